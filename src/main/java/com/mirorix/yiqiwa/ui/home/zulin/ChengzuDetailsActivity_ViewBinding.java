/*
 * Wires ChengzuDetailsActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's fields. For seven of those views it also installs a click listener that
 * forwards the tapped view to the activity's onViewClicked. unbind reverses both steps, first
 * clearing the fields and then detaching the seven listeners. The constructor has to run after the
 * activity's content view is set, and unbind is valid only once.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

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

public class ChengzuDetailsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null so that a repeated call can be detected.
     */
    private ChengzuDetailsActivity target;

    /**
     * The seven clickable views are kept here as well as in the activity's fields. This lets
     * unbind still reach them to remove their listeners after the activity's fields have been
     * cleared.
     */
    private View backView;
    private View shareView;
    private View phoneView;
    private View xinxiFankuiView;
    private View btnAddcolleView;
    private View btnContactView;
    private View callIbtnView;

    public ChengzuDetailsActivity_ViewBinding(ChengzuDetailsActivity target) {
        // The decor view is the root of the whole window, so ids are searched across everything
        // the activity shows. If this runs before the content view is set, the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public ChengzuDetailsActivity_ViewBinding(final ChengzuDetailsActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view. The view is fetched once as a plain
        // View and then cast to its field's type, so the field and the listener refer to the same
        // object.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners call the same onViewClicked, which has to tell the views
                // apart by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views get no listener. findRequiredViewAsType looks up and type-checks in a
        // single step and throws with the field name if the id is missing or the class differs.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
        target.cklx = Utils.findRequiredViewAsType(source, R.id.cklx, "field 'cklx'", TextView.class);
        target.tvChengzugongqidw = Utils.findRequiredViewAsType(source, R.id.tv_chengzugongqidw, "field 'tvChengzugongqidw'", TextView.class);
        target.dunweitype = Utils.findRequiredViewAsType(source, R.id.dunweitype, "field 'dunweitype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
        target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
        xinxiFankuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gfrz = Utils.findRequiredViewAsType(source, R.id.gfrz, "field 'gfrz'", TextView.class);
        // The scroll view, image and layout fields are checked against their own classes, so
        // changing their element type in the layout fails here.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
        target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
        target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
        target.tvShebeidunwei = Utils.findRequiredViewAsType(source, R.id.tv_shebeidunwei, "field 'tvShebeidunwei'", TextView.class);
        target.tvYuzujiage = Utils.findRequiredViewAsType(source, R.id.tv_yuzujiage, "field 'tvYuzujiage'", TextView.class);
        target.tvFukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_fukuanfangshi, "field 'tvFukuanfangshi'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvChengzugongqi = Utils.findRequiredViewAsType(source, R.id.tv_chengzugongqi, "field 'tvChengzugongqi'", TextView.class);
        target.tvShebeishuliang = Utils.findRequiredViewAsType(source, R.id.tv_shebeishuliang, "field 'tvShebeishuliang'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
        target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
        btnAddcolleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
        // Unlike the other clickable views, which are cast to TextView, btnContact is cast to
        // Button. Its layout element must therefore stay a Button or a subclass of Button.
        target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
        btnContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
        // The call view is cast to ImageView, but it goes through the same forwarding listener as
        // the text views.
        target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
        callIbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChengzuDetailsActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding on to its views after unbinding.
        target.back = null;
        target.tvShare = null;
        target.tvTag = null;
        target.title = null;
        target.tvTime = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvShebeileixing = null;
        target.cklx = null;
        target.tvChengzugongqidw = null;
        target.dunweitype = null;
        target.xinxiFankui = null;
        target.gfrz = null;
        target.scrollview = null;
        target.caewm = null;
        target.catitle = null;
        target.lineFx = null;
        target.tvShebeidunwei = null;
        target.tvYuzujiage = null;
        target.tvFukuanfangshi = null;
        target.tvAddress = null;
        target.tvChengzugongqi = null;
        target.tvShebeishuliang = null;
        target.tvContent = null;
        target.btnAddcolle = null;
        target.btnContact = null;
        target.call_ibtn = null;

        // Each listener captures the activity, so removing the listeners drops the views'
        // references back to it. The stored views are then released as well.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        xinxiFankuiView.setOnClickListener(null);
        xinxiFankuiView = null;
        btnAddcolleView.setOnClickListener(null);
        btnAddcolleView = null;
        btnContactView.setOnClickListener(null);
        btnContactView = null;
        callIbtnView.setOnClickListener(null);
        callIbtnView = null;
    }
}
