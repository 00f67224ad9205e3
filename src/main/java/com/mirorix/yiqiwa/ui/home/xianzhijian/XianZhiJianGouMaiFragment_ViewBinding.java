/*
 * Looks up the fragment's view fields by id in the given root view and connects the clickable
 * label to onViewClicked. unbind reverses this by clearing the fields and the listener. The
 * constructor must run before the fragment's fields are used, and unbind may run only once.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class XianZhiJianGouMaiFragment_ViewBinding implements Unbinder {
    private XianZhiJianGouMaiFragment target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View view7f090522;

    public XianZhiJianGouMaiFragment_ViewBinding(final XianZhiJianGouMaiFragment target, View source) {
        this.target = target;

        target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sahixuanxzpj, "field 'sahixuanxzpj' and method 'onViewClicked'");
        target.sahixuanxzpj = Utils.castView(view, R.id.sahixuanxzpj, "field 'sahixuanxzpj'", TextView.class);
        view7f090522 = view;
        // The debouncing listener ignores rapid repeated clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        XianZhiJianGouMaiFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCf = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.sahixuanxzpj = null;

        view7f090522.setOnClickListener(null);
        view7f090522 = null;
    }
}
