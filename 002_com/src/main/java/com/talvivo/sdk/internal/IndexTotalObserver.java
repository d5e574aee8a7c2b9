/*
 * Shows a LiveData pair as index over total in a TextView, for example (3, 10) as "3/10"; a null
 * pair leaves the text unchanged.
 */
package com.talvivo.sdk.internal;

import android.util.Pair;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public class IndexTotalObserver implements Observer<Pair<Integer, Integer>> {

    private TextView textView;

    public IndexTotalObserver(TextView textView){
        this.textView = textView;
    }

    @Override
    public void onChanged(Pair<Integer, Integer> indexTotal) {
        if(indexTotal != null){
            textView.setText(String.valueOf(indexTotal.first) + "/" + String.valueOf(indexTotal.second));
        }
    }
}
