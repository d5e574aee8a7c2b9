/*
 * Sets up RecyclerViews as lists or grids. Each helper installs a layout manager, four of them
 * also attach the given adapter, and three add a DividerDecorator built from the view's context.
 */
package com.talvivo.sdk.internal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerBindingUtil {

    public static void initList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Turning off change animations stops rows from cross-fading when an item is updated in
        // place. The cast is checked first because the view may use an animator that is not a
        // SimpleItemAnimator.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new DividerDecorator(recyclerView.getContext()));
    }

    public static void initGrid(RecyclerView recyclerView, RecyclerView.Adapter adapter, int numberOfColumns) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), numberOfColumns);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans the whole row and every other item takes one column; with 3
                // columns, item 0 fills the first row and items 1 to 3 share the second.
                return (position == 0) ? numberOfColumns : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void initGrid(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Uses three fixed columns with no full-width first row, unlike the other initGrid.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    public static void initListWOAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerDecorator(recyclerView.getContext()));
    }

    public static void initWithLayoutManager(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecorator(recyclerView.getContext()));
    }

    public static void initVerticalList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Items run horizontally in reading order, since reverseLayout is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
