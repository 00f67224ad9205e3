/*
 * Assigns the fragment's four bound view fields by id from the inflated root, failing through
 * findRequiredViewAsType when a view is missing or has the wrong type. unbind nulls those fields,
 * which is what the fragment's null checks on refreshLayout rely on.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class MyXianzhijianFragment_ViewBinding implements Unbinder {
    private MyXianzhijianFragment target;

    public MyXianzhijianFragment_ViewBinding(MyXianzhijianFragment target, View source) {
        this.target = target;

        target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyXianzhijianFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCf = null;
        target.refreshLayout = null;
        target.emptyText = null;
        target.emptyLayout = null;
    }
}
