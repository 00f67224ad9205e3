/*
 * Binds ChangdifuwuActivity's annotated fields to views found in a root view and sends clicks on
 * the back, city and call views to its onClick method. The one-argument constructor uses the
 * window's decor view as that root. The three clickable views are kept in fields so that unbind()
 * can remove their listeners after nulling the activity's fields, and a second unbind() throws.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class ChangdifuwuActivity_ViewBinding implements Unbinder {
    private ChangdifuwuActivity target;

    private View backView;
    private View llChangecityView;
    private View callIbtnView;

    @UiThread
    public ChangdifuwuActivity_ViewBinding(ChangdifuwuActivity target) {
        // The decor view spans the whole window, so every id in the activity's content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangdifuwuActivity_ViewBinding(final ChangdifuwuActivity target, View source) {
        this.target = target;

        target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        View view;
        // findRequiredView throws, naming the field and method, if the id is absent from the
        // layout; castView throws in the same way if the view has a different type.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_changecity, "field 'll_changecity' and method 'onClick'");
        target.ll_changecity = Utils.castView(view, R.id.ll_changecity, "field 'll_changecity'", LinearLayout.class);
        llChangecityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.peijian_fix_address = Utils.findRequiredViewAsType(source, R.id.peijian_fix_address, "field 'peijian_fix_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onClick'");
        target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
        callIbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangdifuwuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablaout = null;
        target.viewpager = null;
        target.back = null;
        target.ll_changecity = null;
        target.peijian_fix_address = null;
        target.callIbtn = null;

        // Removing the listeners means the views no longer hold the activity through their click
        // callbacks.
        backView.setOnClickListener(null);
        backView = null;
        llChangecityView.setOnClickListener(null);
        llChangecityView = null;
        callIbtnView.setOnClickListener(null);
        callIbtnView = null;
    }
}
