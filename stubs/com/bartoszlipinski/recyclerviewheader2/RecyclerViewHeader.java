// Stand-in for RecyclerViewHeader2 (com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader): a
// RelativeLayout declared over a RecyclerView (same parent, same top) that attachTo turns into the
// list's header: the list's first row is pushed down by the header's height, and the header moves
// up as the list scrolls.
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView mRecyclerView;
    private RecyclerView.ItemDecoration mDecoration;
    private RecyclerView.OnScrollListener mScrollListener;
    private int mLastHeight = -1;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void attachTo(@NonNull RecyclerView recycler) {
        detach();
        mRecyclerView = recycler;
        mDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        };
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                followList();
            }
        };
        recycler.addItemDecoration(mDecoration);
        recycler.addOnScrollListener(mScrollListener);
        setVisibility(VISIBLE);
    }

    public final void detach() {
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(mDecoration);
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView = null;
        }
        setTranslationY(0);
    }

    private void followList() {
        if (mRecyclerView == null) {
            return;
        }
        setTranslationY(-mRecyclerView.computeVerticalScrollOffset());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mRecyclerView != null && getHeight() != mLastHeight) {
            mLastHeight = getHeight();
            final RecyclerView recycler = mRecyclerView;
            recycler.post(new Runnable() {
                @Override
                public void run() {
                    if (!recycler.isComputingLayout()) {
                        recycler.invalidateItemDecorations();
                    }
                    followList();
                }
            });
        }
    }
}
