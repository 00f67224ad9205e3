/*
 * Binds ChuZuHistoryActivity's five view fields to views under a source view and sends debounced
 * taps on back_tv to the activity's onClick(View). The constructor throws IllegalStateException if
 * any id is missing or has the wrong type. unbind is allowed only once; it clears the target, all
 * five fields and the back button's listener.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mirorix.yiqiwa.R;

public class ChuZuHistoryActivity_ViewBinding implements Unbinder {
    private ChuZuHistoryActivity target;

    /**
     * Holds back_tv so unbind can remove its click listener.
     */
    private View view7f090094;

    public ChuZuHistoryActivity_ViewBinding(ChuZuHistoryActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChuZuHistoryActivity_ViewBinding(final ChuZuHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onClick'");
        target.back_tv = Utils.castView(view, R.id.back_tv, "field 'back_tv'", TextView.class);
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // chuzu_refreshLayout is bound as the RefreshLayout interface, so any view class that
        // implements it passes the cast.
        target.chuzu_refreshLayout = Utils.findRequiredViewAsType(source, R.id.chuzu_refreshLayout, "field 'chuzu_refreshLayout'", RefreshLayout.class);
        target.lv_chuzu = Utils.findRequiredViewAsType(source, R.id.lv_chuzu, "field 'lv_chuzu'", RecyclerView.class);
        target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
        target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    }

    @Override
    public void unbind() {
        ChuZuHistoryActivity target = this.target;
        // Throws on a repeated call, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_tv = null;
        target.chuzu_refreshLayout = null;
        target.lv_chuzu = null;
        target.tradehistory_empty = null;
        target.empty_text = null;

        // Detaching the listener drops its reference to the activity.
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
    }
}
