/*
 * Connects the activity to its layout. It looks up each annotated view by id from the given root,
 * fails if a required id is missing, and fills the activity's fields. Five of the views get
 * debounced click listeners that forward to the activity's onClick, and those views are kept so
 * unbind can remove the listeners. unbind works only once: it clears the fields, then detaches and
 * drops the kept views.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * One instance serves one activity; target is null once unbind has run.
 */
public class ChangdiWangDianDetailsActivity_ViewBinding implements Unbinder {
    private ChangdiWangDianDetailsActivity target;

    /**
     * These five hold the clickable views so unbind can remove their listeners after the
     * activity's fields have been cleared.
     */
    private View view7f090093;

    private View view7f0906b6;

    private View view7f09016f;

    private View view7f0900de;

    private View view7f090196;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content is
     * reachable.
     */
    public ChangdiWangDianDetailsActivity_ViewBinding(ChangdiWangDianDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The id lookups need the layout to be inflated into source already, or the required lookups
     * fail.
     */
    public ChangdiWangDianDetailsActivity_ViewBinding(final ChangdiWangDianDetailsActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the error message if the view is missing or has
        // the wrong type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // For a clickable view, the lookup and cast are split so the raw view can be both stored
        // and given its listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f090093 = view;
        // The debouncing listener drops rapid repeat taps, so onClick does not run twice for one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        view7f0906b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy_address, "field 'copy_address' and method 'onClick'");
        target.copy_address = Utils.castView(view, R.id.copy_address, "field 'copy_address'", TextView.class);
        view7f09016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
        target.tag_service_content = Utils.findRequiredViewAsType(source, R.id.tag_service_content, "field 'tag_service_content'", TagFlowLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onClick'");
        target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", TextView.class);
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handler, so only their fields are set.
        target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.my_publish_tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field set to null first, so a second unbind
        // throws instead of running again.
        ChangdiWangDianDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer holds the views.
        target.banner = null;
        target.back = null;
        target.tv_share = null;
        target.name = null;
        target.address = null;
        target.copy_address = null;
        target.phone_num = null;
        target.tag_service_content = null;
        target.content = null;
        target.call = null;
        target.daohang = null;
        target.relative1 = null;
        target.tablayout = null;
        target.viewpager = null;
        target.line4 = null;

        // Each kept view loses its listener before being dropped, so the view no longer refers
        // back to the activity.
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f0906b6.setOnClickListener(null);
        view7f0906b6 = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
    }
}
