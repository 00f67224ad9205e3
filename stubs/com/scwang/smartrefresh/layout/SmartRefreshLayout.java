// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// around one content view (plus an optional ClassicsHeader / ClassicsFooter child; plain ones are
// added when the layout declares none). Pulling the content down past the header's height calls the
// OnRefreshListener; pulling up at the bottom, or scrolling the content to its end, calls the
// OnLoadMoreListener. The header / footer stay open until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view between a header above and a footer below, both shifted by a single
 * signed offset. A downward drag on content that is already at its top, released past the header's
 * height, runs the refresh listener. An upward drag at the bottom, or scrolling a list to its end,
 * runs the load-more listener once load-more is enabled and data has not run out. Each listener
 * stays in charge until its finish call resets the offset to zero and the state to None.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;

    private RefreshState mState = RefreshState.None;
    /** How far the content is moved: positive shows the header, negative the footer. */
    private int mSpinner = 0;

    private boolean mDragging;
    private boolean mDraggingDown;
    private float mTouchY;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View target = findScrollTarget(mContent);
                    if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                        postLoadMore();
                    }
                }
            };

    /** RecyclerViews report scrolling to their own listeners, not always to the tree observer. */
    private final RecyclerView.OnScrollListener mListScrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                postLoadMore();
            }
        }
    };
    private RecyclerView mWatchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- children ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ClassicsHeader) {
            if (mHeader != null && mHeader != child) {
                removeView(mHeader);
            }
            mHeader = (ClassicsHeader) child;
        } else if (child instanceof ClassicsFooter) {
            if (mFooter != null && mFooter != child) {
                removeView(mFooter);
            }
            mFooter = (ClassicsFooter) child;
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mHeader) {
            mHeader = null;
        } else if (child == mFooter) {
            mFooter = null;
        } else if (child == mContent) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v != mHeader && v != mFooter) {
                    mContent = v;
                    break;
                }
            }
        }
    }

    private void ensureHeaderAndFooter() {
        if (mHeader == null) {
            addView(new ClassicsHeader(getContext()), 0,
                    new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            addView(new ClassicsFooter(getContext()),
                    new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeader || child == mFooter) {
                measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        contentWidth += getPaddingLeft() + getPaddingRight();
        contentHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
        View target = findScrollTarget(mContent);
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mListScrollWatcher);
            }
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListScrollWatcher);
        }
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                int hb = top + Math.max(mSpinner, 0);
                child.layout(cl, hb - h, cl + w, hb);
            } else if (child == mFooter) {
                int ft = bottom + Math.min(mSpinner, 0);
                child.layout(cl, ft, cl + w, ft + h);
            } else {
                int ct = top + lp.topMargin + mSpinner;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        invalidate();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    // ---- gestures ----

    /** The view whose scrolling decides whether a drag pulls the header or footer. */
    private static View findScrollTarget(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View target = findScrollTarget(mContent);
        return target != null && target.canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private int headerHeight() {
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mTouchSlop * 4;
    }

    private int footerHeight() {
        return mFooter != null && mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : mTouchSlop * 4;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - mTouchY;
                if (!mDragging && mState == RefreshState.None) {
                    if (dy > mTouchSlop && !contentCanScroll(-1)) {
                        mDragging = true;
                        mDraggingDown = true;
                    } else if (dy < -mTouchSlop && canLoadMore() && !contentCanScroll(1)) {
                        mDragging = true;
                        mDraggingDown = false;
                    }
                    if (mDragging) {
                        mTouchY = event.getY();
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                if (mDragging) {
                    int moved = (int) ((event.getY() - mTouchY) / 2);
                    if (mDraggingDown) {
                        int spinner = Math.max(moved, 0);
                        moveSpinner(spinner, spinner >= headerHeight()
                                ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        int spinner = Math.min(moved, 0);
                        moveSpinner(spinner, -spinner >= footerHeight()
                                ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh(false);
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore(false);
                    } else {
                        moveSpinner(0, RefreshState.None);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The offset and state change at once and the children are laid out again on the spot, so the
     * header and footer jump into place with no animation, unlike the library, which animates them
     * open and closed.
     */
    private void moveSpinner(int spinner, RefreshState state) {
        mSpinner = spinner;
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(mNoMoreData && state == RefreshState.None ? RefreshState.NoMoreData : state);
        }
        layoutChildren();
    }

    private void startRefresh(boolean posted) {
        mNoMoreData = false;
        moveSpinner(headerHeight(), RefreshState.Refreshing);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh();
                }
            }
        };
        if (posted) {
            mHandler.post(call);
        } else {
            call.run();
        }
    }

    private void startLoadMore(boolean posted) {
        moveSpinner(-footerHeight(), RefreshState.Loading);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        };
        if (posted) {
            mHandler.post(call);
        } else {
            call.run();
        }
    }

    private void postLoadMore() {
        if (mState == RefreshState.None && canLoadMore()) {
            startLoadMore(true);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !canLoadMore()) {
            return false;
        }
        startLoadMore(true);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            moveSpinner(0, RefreshState.None);
        }
        return this;
    }

    /** Ends the running refresh or load-more and stops further load-more until the next refresh. */
    @Override
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        mNoMoreData = true;
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            moveSpinner(0, RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored in this stub, so a failed load closes the footer just as a
        // good one does. The library's ClassicsFooter shows its failure text when this flag is
        // false.
        if (mState == RefreshState.Loading) {
            moveSpinner(0, RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(true);
    }

    /** The current state (None, Refreshing, Loading, ...). */
    public RefreshState getState() {
        return mState;
    }
}
