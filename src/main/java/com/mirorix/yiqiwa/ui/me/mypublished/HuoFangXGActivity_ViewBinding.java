/*
 * Wires the views of a HuoFangXGActivity layout to that activity's fields and sends clicks from
 * most of them to its single onViewClicked(View) method. The constructor looks up each id under a
 * root view and casts it to the field's declared type. For a clickable view it also attaches a
 * debouncing listener and keeps the view in a matching *Click field. unbind() reverses this: it
 * clears every target field, removes each stored listener and drops the stored views. Binding must
 * happen once the layout is in place, and unbind() may run only once per binding, because a second
 * call throws.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.BorderTextView;

public class HuoFangXGActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs and is null afterwards, which is how unbind()
     * detects a repeat call.
     */
    private HuoFangXGActivity target;

    /**
     * Each *Click field keeps the view that received a listener, so unbind() can detach the
     * listener without looking the view up again. Views bound without a listener (etWjbc, wjnum,
     * tsyqNum, tsyq, xinghaoxaunzei, tvXinghaonum, addPhone, scrollview) have no such field.
     */
    private View imgIconTcfwClick;
    private View xingClick;
    private View tvAdressStartClick;
    private View imgIconMddClick;
    private View xing2Click;
    private View tvAdressEndClick;
    private View lloneClick;
    private View xing3Click;
    private View jiezhiageClick;
    private View ownContactOptionClick;
    private View glyContactOptionClick;
    private View xing4Click;
    private View dunweixaunzeiClick;
    private View jiagexaunzeiClick;
    private View lltwoClick;
    private View btnPublishClick;
    private View addGlyClick;
    private View rlChufaClick;
    private View rlMudiClick;
    private View backClick;
    private View tvPhoneClick;
    private View yjPhoneClick;
    private View rlPhoneClick;

    public HuoFangXGActivity_ViewBinding(HuoFangXGActivity target) {
        // Uses the window's decor view as the search root, so this form works only after the
        // activity has set its content view; before that, the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every id below must exist under source and have the
     * requested type, or Utils throws an IllegalStateException naming the field, and the fields
     * after that one stay unbound.
     */
    public HuoFangXGActivity_ViewBinding(final HuoFangXGActivity target, View source) {
        this.target = target;

        // view is reassigned for every lookup. Each listener captures the final target rather than
        // view, so reassigning view later does not change what a listener calls.
        View view;
        // The description string is used only in the exception message when the id is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.img_icon_tcfw, "field 'imgIconTcfw' and method 'onViewClicked'");
        target.imgIconTcfw = Utils.castView(view, R.id.img_icon_tcfw, "field 'imgIconTcfw'", ImageView.class);
        imgIconTcfwClick = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
        // later main-thread pass, so a quick double tap reaches onViewClicked once. The enabled
        // flag is shared by all these listeners, so a near-simultaneous tap on a second bound view
        // is dropped too. The tapped view is passed on, so onViewClicked must tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // xing, xing2, xing3 and xing4 are TextViews bound the same way, and each one is also a
        // click source of its own.
        view = Utils.findRequiredView(source, R.id.xing, "field 'xing' and method 'onViewClicked'");
        target.xing = Utils.castView(view, R.id.xing, "field 'xing'", TextView.class);
        xingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvAdressStart and tvAdressEnd, the icons imgIconTcfw and imgIconMdd, and the rows
        // rlChufa and rlMudi further down are all separate click sources. onViewClicked receives
        // whichever one was tapped, so an icon and the text beside it are not merged here.
        view = Utils.findRequiredView(source, R.id.tv_adress_start, "field 'tvAdressStart' and method 'onViewClicked'");
        target.tvAdressStart = Utils.castView(view, R.id.tv_adress_start, "field 'tvAdressStart'", TextView.class);
        tvAdressStartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_icon_mdd, "field 'imgIconMdd' and method 'onViewClicked'");
        target.imgIconMdd = Utils.castView(view, R.id.img_icon_mdd, "field 'imgIconMdd'", ImageView.class);
        imgIconMddClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing2, "field 'xing2' and method 'onViewClicked'");
        target.xing2 = Utils.castView(view, R.id.xing2, "field 'xing2'", TextView.class);
        xing2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_adress_end, "field 'tvAdressEnd' and method 'onViewClicked'");
        target.tvAdressEnd = Utils.castView(view, R.id.tv_adress_end, "field 'tvAdressEnd'", TextView.class);
        tvAdressEndClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A tap on the row itself, outside any child that handles clicks, reaches onViewClicked
        // with the row as the view.
        view = Utils.findRequiredView(source, R.id.llone, "field 'llone' and method 'onViewClicked'");
        target.llone = Utils.castView(view, R.id.llone, "field 'llone'", LinearLayout.class);
        lloneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing3, "field 'xing3' and method 'onViewClicked'");
        target.xing3 = Utils.castView(view, R.id.xing3, "field 'xing3'", TextView.class);
        xing3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiezhiage, "field 'jiezhiage' and method 'onViewClicked'");
        target.jiezhiage = Utils.castView(view, R.id.jiezhiage, "field 'jiezhiage'", TextView.class);
        jiezhiageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout ids test3 and test4 do not match the field names ownContactOption and
        // glyContactOption, so renaming either id in the layout breaks this lookup.
        view = Utils.findRequiredView(source, R.id.test3, "field 'ownContactOption' and method 'onViewClicked'");
        // ownContactOption and glyContactOption are cast to BorderTextView. The layout must declare
        // that class, because a plain TextView fails the cast when binding.
        target.ownContactOption = Utils.castView(view, R.id.test3, "field 'ownContactOption'", BorderTextView.class);
        ownContactOptionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // glyContactOption pairs with ownContactOption. Both report to the same method, which must
        // distinguish test3 from test4 by id.
        view = Utils.findRequiredView(source, R.id.test4, "field 'glyContactOption' and method 'onViewClicked'");
        target.glyContactOption = Utils.castView(view, R.id.test4, "field 'glyContactOption'", BorderTextView.class);
        glyContactOptionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing4, "field 'xing4' and method 'onViewClicked'");
        target.xing4 = Utils.castView(view, R.id.xing4, "field 'xing4'", TextView.class);
        xing4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // dunweixaunzei, jiagexaunzei and, later, tvPhone are EditTexts that also carry a click
        // listener. Setting a listener makes the view clickable, so onViewClicked runs on a tap as
        // well as normal text editing.
        view = Utils.findRequiredView(source, R.id.dunweixaunzei, "field 'dunweixaunzei' and method 'onViewClicked'");
        target.dunweixaunzei = Utils.castView(view, R.id.dunweixaunzei, "field 'dunweixaunzei'", EditText.class);
        dunweixaunzeiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiagexaunzei, "field 'jiagexaunzei' and method 'onViewClicked'");
        target.jiagexaunzei = Utils.castView(view, R.id.jiagexaunzei, "field 'jiagexaunzei'", EditText.class);
        jiagexaunzeiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltwo, "field 'lltwo' and method 'onViewClicked'");
        target.lltwo = Utils.castView(view, R.id.lltwo, "field 'lltwo'", LinearLayout.class);
        lltwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnPublish reports to the same onViewClicked as every other clickable view here, so the
        // publish action is chosen there by view id, not by a separate handler.
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
        target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
        btnPublishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. etWjbc and wjnum get no
        // listener and therefore have no *Click field to clean up.
        target.etWjbc = Utils.findRequiredViewAsType(source, R.id.et_wjbc, "field 'etWjbc'", EditText.class);
        target.wjnum = Utils.findRequiredViewAsType(source, R.id.wj_num, "field 'wjnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_gly, "field 'addGly' and method 'onViewClicked'");
        target.addGly = Utils.castView(view, R.id.add_gly, "field 'addGly'", LinearLayout.class);
        addGlyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tsyqNum = Utils.findRequiredViewAsType(source, R.id.tsyq_num, "field 'tsyqNum'", TextView.class);
        target.tsyq = Utils.findRequiredViewAsType(source, R.id.tsyq, "field 'tsyq'", EditText.class);
        // rlChufa and rlMudi are whole RelativeLayout rows bound as click sources, next to the
        // text and icon views above that report separately.
        view = Utils.findRequiredView(source, R.id.rl_chufa, "field 'rlChufa' and method 'onViewClicked'");
        target.rlChufa = Utils.castView(view, R.id.rl_chufa, "field 'rlChufa'", RelativeLayout.class);
        rlChufaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mudi, "field 'rlMudi' and method 'onViewClicked'");
        target.rlMudi = Utils.castView(view, R.id.rl_mudi, "field 'rlMudi'", RelativeLayout.class);
        rlMudiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back is a TextView, not a toolbar navigation button, so going back depends entirely on
        // onViewClicked handling its id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xinghaoxaunzei = Utils.findRequiredViewAsType(source, R.id.xinghaoxaunzei, "field 'xinghaoxaunzei'", EditText.class);
        target.tvXinghaonum = Utils.findRequiredViewAsType(source, R.id.tv_xinghaonum, "field 'tvXinghaonum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        tvPhoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // yjPhone and rlPhone follow the same pattern as tvPhone, so three phone-related views
        // each report their own clicks.
        view = Utils.findRequiredView(source, R.id.yj_phone, "field 'yjPhone' and method 'onViewClicked'");
        target.yjPhone = Utils.castView(view, R.id.yj_phone, "field 'yjPhone'", TextView.class);
        yjPhoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // addPhone and scrollview are bound without listeners. Any field added to the activity
        // must be bound in this constructor and also cleared in unbind().
        target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls this.target before clearing anything, so a
        // second unbind() finds null and throws instead of clearing twice.
        HuoFangXGActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to its views. Activity code that
        // touches these fields after unbind() will see null.
        target.imgIconTcfw = null;
        target.xing = null;
        target.tvAdressStart = null;
        target.imgIconMdd = null;
        target.xing2 = null;
        target.tvAdressEnd = null;
        target.llone = null;
        target.xing3 = null;
        target.jiezhiage = null;
        target.ownContactOption = null;
        target.glyContactOption = null;
        target.xing4 = null;
        target.dunweixaunzei = null;
        target.jiagexaunzei = null;
        target.lltwo = null;
        target.btnPublish = null;
        target.etWjbc = null;
        target.wjnum = null;
        target.addGly = null;
        target.tsyqNum = null;
        target.tsyq = null;
        target.rlChufa = null;
        target.rlMudi = null;
        target.back = null;
        target.xinghaoxaunzei = null;
        target.tvXinghaonum = null;
        target.tvPhone = null;
        target.yjPhone = null;
        target.rlPhone = null;
        target.addPhone = null;
        target.scrollview = null;

        // Listeners are removed through the stored views because the target fields were already
        // nulled above. Each listener reaches the activity through the captured target, so leaving
        // a listener attached would keep the activity reachable from its view.
        imgIconTcfwClick.setOnClickListener(null);
        imgIconTcfwClick = null;
        xingClick.setOnClickListener(null);
        xingClick = null;
        tvAdressStartClick.setOnClickListener(null);
        tvAdressStartClick = null;
        imgIconMddClick.setOnClickListener(null);
        imgIconMddClick = null;
        xing2Click.setOnClickListener(null);
        xing2Click = null;
        tvAdressEndClick.setOnClickListener(null);
        tvAdressEndClick = null;
        lloneClick.setOnClickListener(null);
        lloneClick = null;
        xing3Click.setOnClickListener(null);
        xing3Click = null;
        jiezhiageClick.setOnClickListener(null);
        jiezhiageClick = null;
        ownContactOptionClick.setOnClickListener(null);
        ownContactOptionClick = null;
        glyContactOptionClick.setOnClickListener(null);
        glyContactOptionClick = null;
        xing4Click.setOnClickListener(null);
        xing4Click = null;
        dunweixaunzeiClick.setOnClickListener(null);
        dunweixaunzeiClick = null;
        jiagexaunzeiClick.setOnClickListener(null);
        jiagexaunzeiClick = null;
        lltwoClick.setOnClickListener(null);
        lltwoClick = null;
        btnPublishClick.setOnClickListener(null);
        btnPublishClick = null;
        addGlyClick.setOnClickListener(null);
        addGlyClick = null;
        rlChufaClick.setOnClickListener(null);
        rlChufaClick = null;
        rlMudiClick.setOnClickListener(null);
        rlMudiClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        tvPhoneClick.setOnClickListener(null);
        tvPhoneClick = null;
        yjPhoneClick.setOnClickListener(null);
        yjPhoneClick = null;
        rlPhoneClick.setOnClickListener(null);
        rlPhoneClick = null;
    }
}
