/*
 * Connects the fragment's four @BindView fields to views found by id in the given root view, and
 * clears them again in unbind. Each lookup is required, so a layout missing one of these ids fails
 * when binding rather than leaving a null field.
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

public class MyXianZhiJIanGouMaiFragment_ViewBinding implements Unbinder {

    private MyXianZhiJIanGouMaiFragment target;

    public MyXianZhiJIanGouMaiFragment_ViewBinding(MyXianZhiJIanGouMaiFragment target, View source) {
        this.target = target;

        // The field-name string is used to report which view was missing if a lookup fails.
        target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyXianZhiJIanGouMaiFragment target = this.target;
        // unbind works only once: the first call sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCf = null;
        target.refreshLayout = null;
        target.emptyText = null;
        target.emptyLayout = null;
    }
}
