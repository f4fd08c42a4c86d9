/*
 * Registers itself as its own scroll listener and calls onLoadMore once when the last row comes
 * into view during a user scroll. mIsLoadingMore blocks further calls until the owner calls
 * onLoadMoreComplete, which also hides the progress bar. So that call is needed after every load,
 * whether it succeeded or not.
 */
package com.drasaro.sardashtpress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A ListView that asks its listener for more rows when the user scrolls to the last row. The
 * footer (layout load_more_footer) shows a progress bar while a load runs.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	private OnLoadMoreListener mOnLoadMoreListener;
	private boolean mIsLoadingMore = false;
	/**
	 * Tracked so that onScroll calls made while idle, such as after the adapter changes, never
	 * start a load.
	 */
	private int mCurrentScrollState = SCROLL_STATE_IDLE;
	private final View mFooterView;
	private final ProgressBar mProgressBarLoadMore;

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFooterView = LayoutInflater.from(context).inflate(R.layout.load_more_footer, this, false);
		mProgressBarLoadMore = (ProgressBar) mFooterView.findViewById(R.id.load_more_progressBar);
		mProgressBarLoadMore.setVisibility(View.GONE);
		// Added with no data and not selectable, so the footer is not a clickable row. It still
		// counts as one in onScroll's totalItemCount.
		addFooterView(mFooterView, null, false);
		// The super call is used because the listener slot holds this view itself.
		super.setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mOnLoadMoreListener == null || mIsLoadingMore || mCurrentScrollState == SCROLL_STATE_IDLE)
			return;
		// All rows on screen at once: there is nothing to scroll to.
		if (visibleItemCount == totalItemCount)
			return;
		// With 20 rows plus the footer, totalItemCount is 21. The load fires once the visible
		// window reaches the end, e.g. first 15 plus 6 visible = 21.
		if (firstVisibleItem + visibleItemCount >= totalItemCount) {
			mIsLoadingMore = true;
			mProgressBarLoadMore.setVisibility(View.VISIBLE);
			mOnLoadMoreListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mCurrentScrollState = scrollState;
	}

	public void onLoadMoreComplete() {
		mIsLoadingMore = false;
		mProgressBarLoadMore.setVisibility(View.GONE);
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}
}
