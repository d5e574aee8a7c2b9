package com.talvivo.sdk.internal;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * LiveData observer that copies each emitted string into the TextView passed to the constructor.
 */
public class TextObserver implements Observer<String> {
    private TextView textView;

    public TextObserver(TextView tv) {
        this.textView = tv;
    }

    @Override
    public void onChanged(String text) {
        this.textView.setText(text);
    }
}
