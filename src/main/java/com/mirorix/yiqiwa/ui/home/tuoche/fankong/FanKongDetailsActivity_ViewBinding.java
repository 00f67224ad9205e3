/*
 * Connects a details screen's layout views to fields of its activity and sends clicks from six of
 * those views to the activity's onViewClicked. The constructor looks up each required view in a
 * source view, checks its type and assigns it to the activity. For the six clickable views it also
 * keeps a reference and sets a listener. unbind() must run once, after binding, to null every
 * field and detach those listeners.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

/**
 * Implements the ButterKnife Unbinder contract, so the activity can keep this object and call
 * unbind() when its views go away.
 */
public class FanKongDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), and unbind() uses it to tell whether it has
     * already run.
     */
    private FanKongDetailsActivity target;

    /**
     * Holds the six views that got click listeners, so unbind() can remove those listeners without
     * looking the views up again.
     */
    private View view2131296372;
    private View view2131297124;
    private View view2131297185;
    private View view2131297678;
    private View view2131296344;
    private View view2131296966;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public FanKongDetailsActivity_ViewBinding(FanKongDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FanKongDetailsActivity_ViewBinding(final FanKongDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type fails here at bind time and not later.
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2131296372 = view;
        // The debouncing listener drops a click that comes too soon after another one, and every
        // clickable view shares the same handler, so onViewClicked must branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        view2131297678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and type-checked in one call and are not kept in
        // a listener field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tvQiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_qiaoshu, "field 'tvQiaoshu'", TextView.class);
        target.tvTuochechengdu = Utils.findRequiredViewAsType(source, R.id.tv_tuochechengdu, "field 'tvTuochechengdu'", TextView.class);
        target.zhixianjuli = Utils.findRequiredViewAsType(source, R.id.zhixianjuli, "field 'zhixianjuli'", TextView.class);
        target.imgRecy = Utils.findRequiredViewAsType(source, R.id.img_recy, "field 'imgRecy'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
        target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
        view2131297124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
        target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
        // btnContact is the only clickable view bound as a Button, while callIbtn below is bound
        // as an ImageView.
        target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
        target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
        target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
        target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local first, so the activity's fields can still be cleared after
        // this.target is set to null.
        FanKongDetailsActivity target = this.target;
        // A second call finds target already null and throws, so calling unbind() twice is an
        // error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvShare = null;
        target.toolbar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.address = null;
        target.time = null;
        target.tvQiaoshu = null;
        target.tvTuochechengdu = null;
        target.zhixianjuli = null;
        target.imgRecy = null;
        target.tvContent = null;
        target.btnAddcolle = null;
        target.xinxiFankui = null;
        target.btnContact = null;
        target.callIbtn = null;
        target.catitle = null;
        target.caewm = null;
        target.lineFx = null;
        target.scrollView = null;

        // Each anonymous listener holds the final target, so removing the listeners stops these
        // views from keeping the activity reachable after unbinding.
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131297678.setOnClickListener(null);
        view2131297678 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
    }
}
