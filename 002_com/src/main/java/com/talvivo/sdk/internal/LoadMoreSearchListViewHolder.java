/*
 * Keeps a searchable list that loads further pages as the user scrolls and drives a
 * pull-to-refresh indicator through data binding. The scroll listener reads positions from
 * layoutManager and calls the LoadMoreListener near the end of an adapter that still has more.
 * Each time a list is set or appended, the refreshing flag is cleared and observers are told.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.BR;

import java.util.List;

public abstract class LoadMoreSearchListViewHolder<M, A extends LoadableListAdapter<M>> extends SearchListViewHolder<M, A> {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public boolean refreshing;

    private LoadMoreListener loadMoreListener;

    public static final int LOADING_STEP = 20;

    protected boolean isLoadingMore = false;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls count, and only while the adapter reports more pages, so
            // scrolling up or reaching the real end never requests a load.
            if (dy > 0 //check for scroll down
                    && LoadMoreSearchListViewHolder.this.getAdapter().hasMore()) {
                double lastVisibleItem = layoutManager
                        .findLastVisibleItemPosition();

                // The threshold is the item count minus half of LOADING_STEP. With 40 items it is
                // 30, so a last visible position of 31 calls onLoadMore. The check repeats on
                // every qualifying scroll event.
                if (lastVisibleItem > LoadMoreSearchListViewHolder.this
                        .getAdapter().getItemCount() - LOADING_STEP / 2) {
                    isLoadingMore = true;
                    loadMoreListener.onLoadMore();
                }
            }
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * The scroll listener takes positions from this manager, so it must be the manager set on the
     * RecyclerView that listener is added to.
     */
    public LinearLayoutManager layoutManager;

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // mListener is the search listener passed to the constructor.
            mListener.onRefresh();
        }
    };

    public LoadMoreSearchListViewHolder(Context context, SearchListener mListener, LoadMoreListener loadMoreListener) {
        super(context, mListener);
        layoutManager = new LinearLayoutManager(context);
        this.loadMoreListener = loadMoreListener;
        refreshing = false;

    }

    @Override
    public void addList(List<M> list, boolean hasMore) {
        super.addList(list, hasMore);
        // Clearing the flag after the base update and notifying the bound property stops the
        // refresh indicator once new data arrives.
        this.refreshing = false;
        notifyPropertyChanged(BR.refreshing);
    }

    @Override
    public void setList(List<M> list, boolean hasMore) {
        super.setList(list, hasMore);
        // Same reset as addList, so a full replace also ends a refresh.
        this.refreshing = false;
        notifyPropertyChanged(BR.refreshing);
    }

    public static void addScrollListener(RecyclerView recyclerView,
                                         RecyclerView.OnScrollListener scrollListener
    ) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static void loadReportImage(ImageView imageView, String url) {
        // A null or empty url clears the image with resource 0 instead of starting a load.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = BitmapLoader.getDefaultNoCache()
                    .transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool()));
            Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
        } else {
            imageView.setImageResource(0);
        }
    }
}
