// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview), not served by any registry.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * A banner: a ViewPager2 showing the pages of a {@link BaseBannerAdapter}, turning to the next page
 * every interval while auto-play is on (after the last page comes the first), with an optional
 * {@link IndicatorView} following the current page.
 */
public class BannerViewPager<T> extends RelativeLayout {

    /** One page at a time. */
    public static final int PAGE_STYLE_NORMAL = 0;
    /** Neighbour pages peek in at the sides (reveal width), separated by the page margin. */
    public static final int PAGE_STYLE_MULTI_PAGE = 2;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay;
    private boolean mLooping;
    private int mInterval = 3000;
    private int mPageStyle = PAGE_STYLE_NORMAL;
    private int mPageMargin;
    private int mRevealLeft;
    private int mRevealRight;
    private int mIndicatorGap = -1;
    private int mIndicatorWidth = -1;

    /**
     * Auto-play keeps running through a drag here, while the library's banner pauses its loop when
     * the pager is touched and resumes it on release.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // With 3 pages the order is 0, 1, 2, then a jump back to 0 without animation; the
                // library, with looping on, instead keeps paging forward smoothly over a much
                // larger virtual item count.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) mIndicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** The page style: 0 one page at a time; any other style shows the neighbour pages at the sides, smaller (styles 4 and 8). */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    /** Space between pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** How far the neighbour pages show at each side, in pixels (multi-page styles). */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mRevealLeft = leftRevealWidth;
        mRevealRight = rightRevealWidth;
        return this;
    }

    private void applyPageStyle() {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        if (mPageStyle == PAGE_STYLE_NORMAL) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            recyclerView.setPadding(mRevealLeft + mPageMargin, 0, mRevealRight + mPageMargin, 0);
            // Every style other than 0 and 2 gets the same vertical shrink here (a page one
            // position off is drawn at 0.85 of its height), unlike the library, whose overlap and
            // scale styles use different transforms.
            if (mPageStyle != PAGE_STYLE_MULTI_PAGE) {
                transformer.addTransformer((page, position) -> {
                    float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                    page.setScaleY(scale);
                });
            }
        }
        recyclerView.setClipToPadding(false);
        mViewPager.setPageTransformer(transformer);
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        mIndicatorWidth = width;
        applyIndicatorStyle();
        return this;
    }

    private void applyIndicatorStyle() {
        if (mIndicatorView == null) return;
        if (mIndicatorGap >= 0) mIndicatorView.setSliderGap(mIndicatorGap);
        if (mIndicatorWidth >= 0) mIndicatorView.setSliderWidth(mIndicatorWidth);
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) mAdapter.setPageClickListener(listener);
        return this;
    }

    /** Shows these pages (call after the setters). */
    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setPageClickListener(mOnPageClickListener);
        mAdapter.setData(data);
        applyPageStyle();
        mViewPager.setAdapter(mAdapter);
        onPagesChanged();
    }

    /** Replaces the pages and starts again from the first. */
    @SuppressWarnings("NotifyDataSetChanged")
    public void refreshData(List<T> data) {
        if (mAdapter == null) return;
        stopLoop();
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        onPagesChanged();
    }

    private void onPagesChanged() {
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(mAdapter.getItemCount());
            mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
        }
        startLoop();
    }

    public void startLoop() {
        if (mLooping || !mAutoPlay || mAdapter == null || mAdapter.getItemCount() <= 1) return;
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
