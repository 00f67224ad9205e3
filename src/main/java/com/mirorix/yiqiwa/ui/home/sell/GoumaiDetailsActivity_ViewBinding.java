/*
 * Binds the views of the purchase detail screen to a GoumaiDetailsActivity and sends clicks on its
 * buttons to the activity's single onViewClicked handler. The constructor looks up each view by
 * id, casts it into the matching field, and gives six views (collect, contact, call, feedback,
 * back and share) a DebouncingOnClickListener. unbind reverses this by nulling every field and
 * removing those six listeners, and it can run only once for each binding.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class GoumaiDetailsActivity_ViewBinding implements Unbinder {
    private GoumaiDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listeners. Back and share have no activity field,
     * so these fields are the only place this class holds them.
     */
    private View addColleView;
    private View contactView;
    private View callView;
    private View feedbackView;
    private View backView;
    private View shareView;


    /**
     * Uses the window's decor view as the root, so the activity's content view must be set before
     * this runs or the required lookups throw.
     */
    public GoumaiDetailsActivity_ViewBinding(GoumaiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in order, so a missing or mistyped view throws partway through and
     * leaves the earlier fields already set.
     */
    public GoumaiDetailsActivity_ViewBinding(GoumaiDetailsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tv_shebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tv_shebeileixing'", TextView.class);
        target.tvShebeidunwei = Utils.findRequiredViewAsType(source, R.id.tv_shebeidunwei, "field 'tvShebeidunwei'", TextView.class);
        target.tv_shebeipinpai = Utils.findRequiredViewAsType(source, R.id.tv_shebeipinpai, "field 'tv_shebeipinpai'", TextView.class);
        target.tv_shebeishuliang = Utils.findRequiredViewAsType(source, R.id.tv_shebeishuliang, "field 'tv_shebeishuliang'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_jiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
        target.nianxianyaoqiu = Utils.findRequiredViewAsType(source, R.id.nianxianyaoqiu, "field 'nianxianyaoqiu'", TextView.class);

        // A view that needs both a field and a listener is found with findRequiredView and then
        // cast, and the plain View reference is kept for unbind.
        View btn_addcolle = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btn_addcolle' and method 'onViewClicked'");
        target.btn_addcolle = Utils.castView(btn_addcolle, R.id.btn_addcolle, "field 'btn_addcolle'", TextView.class);
        addColleView = btn_addcolle;
        // onViewClicked receives the clicked view, so the activity tells the views apart by id.
        // The debouncing listener ignores taps that follow too closely on one it has just handled.
        btn_addcolle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View btnContact = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
        target.btnContact = Utils.castView(btnContact, R.id.btn_contact, "field 'btnContact'", Button.class);
        contactView = btnContact;
        btnContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

        View call_ibtn = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");

        target.call_ibtn = Utils.castView(call_ibtn, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
        callView = call_ibtn;
        call_ibtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.liulannum = Utils.findRequiredViewAsType(source, R.id.liulannum, "field 'liulannum'", TextView.class);
        target.jiagebiaoqian = Utils.findRequiredViewAsType(source, R.id.jiagebiaoqian, "field 'jiagebiaoqian'", TextView.class);

        View xinxi_fankui = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
        target.xinxiFankui = Utils.castView(xinxi_fankui, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
        feedbackView = xinxi_fankui;
        xinxi_fankui.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", TextView.class);
        target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
        target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
        target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

        // Back has only a listener and no field, so it is found with findRequiredView alone; share
        // below is handled the same way.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        shareView = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoumaiDetailsActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTime = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tv_shebeileixing = null;
        target.tvShebeidunwei = null;
        target.tv_shebeipinpai = null;
        target.tv_shebeishuliang = null;
        target.tvAddress = null;
        target.tv_jiage = null;
        target.nianxianyaoqiu = null;
        target.btn_addcolle = null;
        target.btnContact = null;
        target.tvContent = null;
        target.call_ibtn = null;
        target.liulannum = null;
        target.jiagebiaoqian = null;
        target.xinxiFankui = null;
        target.gfrz = null;
        target.catitle = null;
        target.caewm = null;
        target.lineFx = null;
        target.scrollView = null;

        // Each anonymous listener captures the activity through target, so removing the listeners
        // stops these views from keeping the activity reachable.
        addColleView.setOnClickListener(null);
        addColleView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        callView.setOnClickListener(null);
        callView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
