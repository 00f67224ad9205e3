// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the plain
// footer SmartRefreshLayout shows below its content while pulled up or loading more, a line of text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows only a centred line of text, with no arrow or progress icon, unlike the library's
 * ClassicsFooter, which shows both beside its text.
 */
public class ClassicsFooter extends FrameLayout {

    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        onStateChanged(RefreshState.None);
    }

    /** Shows the text for the layout's new state. */
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case ReleaseToLoad:
                mTitle.setText("释放立即加载");
                break;
            case Loading:
                mTitle.setText("正在加载...");
                break;
            case NoMoreData:
                mTitle.setText("没有更多数据了");
                break;
            default:
                mTitle.setText("上拉加载更多");
                break;
        }
    }

    public TextView getTitleText() {
        return mTitle;
    }
}
