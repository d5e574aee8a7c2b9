/*
 * Observable state for a data-bound search box above a list: it keeps the full list, an adapter
 * built by the subclass, and the current query text. Typing reaches afterTextChanged in watcher,
 * which stores the text, passes it to the SearchListener and clears isFed until setList supplies
 * new results. isFed, cursorVisible and adapter are pushed to the layout through
 * notifyPropertyChanged. setList must run before addList or getAdapter return anything, since the
 * adapter is only created there.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.talvivo.sdk.BR;

import java.util.List;

public abstract class SearchListViewHolder<M, A extends LoadableListAdapter<M>> extends BaseObservable {
    /**
     * True once results have been supplied through setList; a new query resets it to false.
     */
    public boolean isFed = false;
    protected Context mContext;
    protected String mSearchedText;
    protected SearchListener mListener;
    protected List<M> mFullList;
    protected A mAdapter;

    public abstract String getEmptyText();

    /**
     * The EditText background must be a TransitionDrawable or the cast fails. Gaining focus plays
     * the 200 ms transition forward; losing focus reverses it only if the field was focused
     * before, so an unfocused field is never reversed twice.
     */
    public static void animBackground(EditText editText, boolean prev, boolean isFocused) {
        if(isFocused) {
            TransitionDrawable drawable = (TransitionDrawable) editText.getBackground();
            drawable.startTransition(200);
        } else if (prev && !isFocused){
            TransitionDrawable drawable = (TransitionDrawable) editText.getBackground();
            drawable.reverseTransition(200);
        }
    }

    public static void clearText(EditText et, boolean prev, boolean isFocused) {
    }



    public boolean cursorVisible = false;

    public SearchListViewHolder(Context ctx, SearchListener listener) {
        mContext = ctx;
        mListener = listener;
    }

    /**
     * Each call builds a fresh adapter through initAdapter instead of reusing the old one, then
     * notifies the adapter binding so the view picks up the new instance.
     */
    public void setList(List<M> list, boolean doLimit) {
        mFullList = list;
        isFed = true;
        mAdapter = initAdapter();
        mAdapter.setList(list, doLimit);
        mAdapter.notifyDataSetChanged();
        notifyPropertyChanged(BR.isFed);
        notifyPropertyChanged(BR.adapter);
    }

    public abstract A initAdapter();

    /**
     * Appends to the adapter made by the last setList; before any setList the adapter is null.
     */
    public void addList(List<M> list, boolean doLimit) {
        getAdapter().addList(list, doLimit);
    }

    public String getSearchedText() {
        return mSearchedText;
    }

    /**
     * The listener passed to the constructor must not be null, since every query change is
     * forwarded to it.
     */
    public void setSearchText(String searchText) {
        mSearchedText = searchText;
        mListener.onSearch(mSearchedText);
        isFed = false;
        notifyPropertyChanged(BR.isFed);
        notifyPropertyChanged(BR.cursorVisible);
    }

    public A getAdapter() {
        return mAdapter;
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips the update when the text equals the stored query; the stored query starts
            // null, so the first edit always goes through.
            if (!s.toString().equals(mSearchedText))
                setSearchText(s.toString());
        }
    };

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView tv, int i, KeyEvent keyEvent) {
            // Returning false leaves editor actions to the default handling.
            return false;
        }
    };

    /**
     * Reports 0 until setList has created an adapter.
     */
    public int getCount() {
        if (getAdapter() != null)
            return getAdapter().getItemCount();
        else
            return 0;
    }

    public void setFedFalse() {
        isFed = false;
        notifyPropertyChanged(BR.isFed);
    }

    public View.OnClickListener onEditorClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cursor is only enabled once the user taps the field.
            cursorVisible = true;
            notifyPropertyChanged(BR.cursorVisible);
        }
    };
}
