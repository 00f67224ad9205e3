/*
 * Binds ShoppDetailsActivity's fourteen view fields to views found under a source view, and wires
 * click handling for four of them: tv_back, address, rladdress and goumai. The constructor finds
 * each view by id, checks its type and assigns it to the activity. For the clickable views it also
 * keeps the view in a field of this class, so unbind can later detach the listener. unbind may be
 * called at most once; it clears the target link, every bound field and every installed listener.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;

public class ShoppDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private ShoppDetailsActivity target;

    /**
     * Each of these four fields holds a view that received a click listener, kept only so unbind
     * can remove that listener.
     */
    private View view7f090635;
    private View view7f090078;
    private View view7f09050f;
    private View view7f090247;

    /**
     * Uses the activity's decor view as the search root, so the content layout must already be
     * attached to the window.
     */
    public ShoppDetailsActivity_ViewBinding(ShoppDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppDetailsActivity_ViewBinding(final ShoppDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, if the id is
        // absent, so a layout lacking tv_back fails here rather than later through a null field.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack', method 'onViewClicked', and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view7f090635 = view;
        // A tap on tv_back calls both activity handlers in this order: the no-argument
        // onViewClicked first, then onViewClicked with the tapped view. The debouncing base class
        // ignores further clicks until it re-enables itself with a task posted to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        // The plain fields below are looked up and cast in one step; a view of the wrong class
        // also throws IllegalStateException.
        target.jfmingxi = Utils.findRequiredViewAsType(source, R.id.jfmingxi, "field 'jfmingxi'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
        target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
        target.btDown = Utils.findRequiredViewAsType(source, R.id.bt_down, "field 'btDown'", TextView.class);
        target.tvShebeinub = Utils.findRequiredViewAsType(source, R.id.tv_shebeinub, "field 'tvShebeinub'", TextView.class);
        target.btnUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btnUp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
        target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
        view7f090078 = view;
        // address, rladdress and goumai all go to the same onViewClicked(View), so the passed view
        // is the only thing that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rladdress, "field 'rladdress' and method 'onViewClicked'");
        target.rladdress = Utils.castView(view, R.id.rladdress, "field 'rladdress'", RelativeLayout.class);
        view7f09050f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
        target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", TextView.class);
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppDetailsActivity target = this.target;
        // A second call throws here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.tvBack = null;
        target.jfmingxi = null;
        target.toolbar = null;
        target.banner = null;
        target.tvJifen = null;
        target.yuanjia = null;
        target.bqPtzy = null;
        target.btDown = null;
        target.tvShebeinub = null;
        target.btnUp = null;
        target.address = null;
        target.rladdress = null;
        target.goumai = null;
        target.line4 = null;

        // Removing the listeners from the stored views means they no longer hold the activity
        // after unbinding.
        view7f090635.setOnClickListener(null);
        view7f090635 = null;
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f09050f.setOnClickListener(null);
        view7f09050f = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
    }
}
