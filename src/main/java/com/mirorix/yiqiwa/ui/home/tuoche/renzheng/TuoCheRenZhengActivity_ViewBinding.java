/*
 * Binds the views of TuoCheRenZhengActivity's layout to the activity's fields, routes their clicks
 * to the activity, and undoes both on request. The constructor looks up 34 views by resource id
 * under one root view, checks each against its declared widget type and stores it on the activity.
 * For 29 of them it also attaches a debounced click listener that passes the clicked View to the
 * activity's onViewClicked, and keeps that View in one of this class's own fields. unbind uses
 * those kept views to detach the listeners and nulls every activity field. It must run after the
 * constructor and only once, so the activity's view fields are usable only between the two calls.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.renzheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

/**
 * Holds the bound activity in target and one reference to each view that got a listener. A
 * non-null target is the only thing that separates the bound state from the unbound one.
 */
public class TuoCheRenZhengActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. A null here makes a second unbind
     * call throw instead of running again.
     */
    private TuoCheRenZhengActivity target;
    /**
     * Each view7f… field keeps the exact View that received a click listener, one field per
     * listener and in binding order. unbind can then call setOnClickListener(null) on it without
     * searching the layout again.
     */
    private View view7f090093;
    private View view7f0905fd;
    private View view7f0905fb;
    private View view7f090269;
    private View view7f090544;
    private View view7f090255;
    private View view7f09024d;
    private View view7f090253;
    private View view7f090256;
    private View view7f09024c;
    private View view7f090252;
    private View view7f09024f;
    private View view7f09023f;
    private View view7f0904c8;
    private View view7f0904bc;
    private View view7f0904c6;
    private View view7f0904c9;
    private View view7f0904bd;
    private View view7f0904c5;
    private View view7f0904bf;
    private View view7f0904c3;
    private View view7f0904c0;
    private View view7f0904c4;
    private View view7f0902bb;
    private View view7f0902b9;
    private View view7f0900c9;
    private View view7f0900e0;
    private View view7f090250;
    private View view7f09026a;

    /**
     * Uses the activity's decor view as the root, so every lookup searches the whole window. The
     * content view must already be set, for example by setContentView; otherwise the first
     * required lookup finds nothing and throws.
     */
    public TuoCheRenZhengActivity_ViewBinding(TuoCheRenZhengActivity tuoCheRenZhengActivity) {
        this(tuoCheRenZhengActivity, tuoCheRenZhengActivity.getWindow().getDecorView());
    }

    /**
     * Binds all fields against the given root view. The activity parameter is final because every
     * anonymous listener below captures it, so each clickable view holds a reference to the
     * activity until unbind detaches the listener. If an id is missing or its view has another
     * type, an exception is thrown partway through, and the fields and listeners set before that
     * point stay in place.
     */
    public TuoCheRenZhengActivity_ViewBinding(final TuoCheRenZhengActivity tuoCheRenZhengActivity, View view) {
        this.target = tuoCheRenZhengActivity;
        // The description string names both the field and the handler. It only appears in the
        // error message when this id is absent under view.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks that the found View is a TextView before assigning it. The lookup and
        // the cast are done separately because the untyped View is still needed for the kept field
        // and the listener below.
        tuoCheRenZhengActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", TextView.class);
        // Kept here because unbind nulls the activity's back field before it detaches listeners,
        // so this copy is the only way to reach the view at that point.
        this.view7f090093 = findRequiredView;
        // DebouncingOnClickListener runs doClick only while its enabled flag is set. It clears the
        // flag and posts a reset to the main thread, so a fast double tap calls onViewClicked
        // once. The flag is shared by all such listeners, so a near-simultaneous tap on another
        // bound view is dropped too.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // Every listener in this constructor forwards to this one handler with only the
                // clicked View. Nothing else tells the handler which of the 29 views was tapped.
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // Both toolbarTv and the toolbar container below are clickable. A tap on the TextView goes
        // to its own listener, and a tap elsewhere in the RelativeLayout goes to the toolbar's, so
        // onViewClicked receives a different View in each case.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.toolbar_tv, "field 'toolbarTv' and method 'onViewClicked'");
        tuoCheRenZhengActivity.toolbarTv = Utils.castView(findRequiredView2, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        this.view7f0905fd = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        // Cast to RelativeLayout, so the layout must declare this id on a RelativeLayout or a
        // subclass; any other type makes the cast throw.
        tuoCheRenZhengActivity.toolbar = Utils.castView(findRequiredView3, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        this.view7f0905fb = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // Same four steps as above: untyped lookup, typed cast onto the activity field, kept
        // reference, forwarding listener.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.huozhu, "field 'huozhu' and method 'onViewClicked'");
        tuoCheRenZhengActivity.huozhu = Utils.castView(findRequiredView4, R.id.huozhu, "field 'huozhu'", TextView.class);
        this.view7f090269 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // selectHuozhu must be an ImageView, or a subclass such as ImageButton, for the cast to
        // pass.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.select_huozhu, "field 'selectHuozhu' and method 'onViewClicked'");
        tuoCheRenZhengActivity.selectHuozhu = Utils.castView(findRequiredView5, R.id.select_huozhu, "field 'selectHuozhu'", ImageView.class);
        this.view7f090544 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The gr… fields are bound first, ending with their LinearLayout container gerenhuozhu.
        // The qy… fields follow, and their container qiyehuozhu is bound later without a listener.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.gr_xing, "field 'grXing' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grXing = Utils.castView(findRequiredView6, R.id.gr_xing, "field 'grXing'", TextView.class);
        this.view7f090255 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // Setting a click listener also marks this EditText clickable. Taps on it reach the same
        // onViewClicked as the buttons, with the EditText as the View.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.gr_et_name, "field 'grEtName' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grEtName = Utils.castView(findRequiredView7, R.id.gr_et_name, "field 'grEtName'", EditText.class);
        this.view7f09024d = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The row container and the EditText inside it each have a listener. A tap on the EditText
        // stays with the EditText, and only taps on the rest of the row arrive here with grRlName.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.gr_rl_name, "field 'grRlName' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grRlName = Utils.castView(findRequiredView8, R.id.gr_rl_name, "field 'grRlName'", RelativeLayout.class);
        this.view7f090253 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // grXing1 follows the same TextView pattern as grXing above.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.gr_xing1, "field 'grXing1' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grXing1 = Utils.castView(findRequiredView9, R.id.gr_xing1, "field 'grXing1'", TextView.class);
        this.view7f090256 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // Like grEtName, this input field forwards taps to onViewClicked as well as accepting
        // text.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.gr_et_idcard, "field 'grEtIdcard' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grEtIdcard = Utils.castView(findRequiredView10, R.id.gr_et_idcard, "field 'grEtIdcard'", EditText.class);
        this.view7f09024c = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The container for grEtIdcard, with the same split between a tap on the field and a tap
        // on the row as grRlName.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.gr_rl_idcard, "field 'grRlIdcard' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grRlIdcard = Utils.castView(findRequiredView11, R.id.gr_rl_idcard, "field 'grRlIdcard'", RelativeLayout.class);
        this.view7f090252 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // One of the three gr image views with a listener. grImgIdcardfm is bound later, and
        // grImgIdcards is bound at the end without one.
        View findRequiredView12 = Utils.findRequiredView(view, R.id.gr_img_idcard, "field 'grImgIdcard' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grImgIdcard = Utils.castView(findRequiredView12, R.id.gr_img_idcard, "field 'grImgIdcard'", ImageView.class);
        this.view7f09024f = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // gerenhuozhu is a LinearLayout with its own listener. Children that have listeners handle
        // their own taps, so this View arrives at onViewClicked only for taps on the rest of the
        // container.
        View findRequiredView13 = Utils.findRequiredView(view, R.id.gerenhuozhu, "field 'gerenhuozhu' and method 'onViewClicked'");
        tuoCheRenZhengActivity.gerenhuozhu = Utils.castView(findRequiredView13, R.id.gerenhuozhu, "field 'gerenhuozhu'", LinearLayout.class);
        this.view7f09023f = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The qy… fields below mirror the gr… ones: label TextViews, EditTexts and their
        // RelativeLayout rows, each with a forwarding listener.
        View findRequiredView14 = Utils.findRequiredView(view, R.id.qy_xing, "field 'qyXing' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyXing = Utils.castView(findRequiredView14, R.id.qy_xing, "field 'qyXing'", TextView.class);
        this.view7f0904c8 = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyEtName, like the other qy EditTexts bound with a listener, sends taps to
        // onViewClicked.
        View findRequiredView15 = Utils.findRequiredView(view, R.id.qy_et_name, "field 'qyEtName' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyEtName = Utils.castView(findRequiredView15, R.id.qy_et_name, "field 'qyEtName'", EditText.class);
        this.view7f0904bc = findRequiredView15;
        findRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The row around qyEtName. A tap outside the EditText arrives at onViewClicked with this
        // RelativeLayout.
        View findRequiredView16 = Utils.findRequiredView(view, R.id.qy_rl_name, "field 'qyRlName' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyRlName = Utils.castView(findRequiredView16, R.id.qy_rl_name, "field 'qyRlName'", RelativeLayout.class);
        this.view7f0904c6 = findRequiredView16;
        findRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyXing1 is a TextView, matching the cast used for qyXing.
        View findRequiredView17 = Utils.findRequiredView(view, R.id.qy_xing1, "field 'qyXing1' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyXing1 = Utils.castView(findRequiredView17, R.id.qy_xing1, "field 'qyXing1'", TextView.class);
        this.view7f0904c9 = findRequiredView17;
        findRequiredView17.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyEtPhone is cast to EditText and gets a forwarding listener like qyEtName.
        View findRequiredView18 = Utils.findRequiredView(view, R.id.qy_et_phone, "field 'qyEtPhone' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyEtPhone = Utils.castView(findRequiredView18, R.id.qy_et_phone, "field 'qyEtPhone'", EditText.class);
        this.view7f0904bd = findRequiredView18;
        findRequiredView18.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // This row has a listener of its own, separate from any child inside it.
        View findRequiredView19 = Utils.findRequiredView(view, R.id.qy_rl_idcard, "field 'qyRlIdcard' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyRlIdcard = Utils.castView(findRequiredView19, R.id.qy_rl_idcard, "field 'qyRlIdcard'", RelativeLayout.class);
        this.view7f0904c5 = findRequiredView19;
        findRequiredView19.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyGuanliyuan is cast to EditText, so the layout must hold an EditText, or a subclass,
        // under this id.
        View findRequiredView20 = Utils.findRequiredView(view, R.id.qy_guanliyuan, "field 'qyGuanliyuan' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyGuanliyuan = Utils.castView(findRequiredView20, R.id.qy_guanliyuan, "field 'qyGuanliyuan'", EditText.class);
        this.view7f0904bf = findRequiredView20;
        findRequiredView20.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyRlGly is the RelativeLayout row bound next to qyGuanliyuan; taps on it reach
        // onViewClicked with this View.
        View findRequiredView21 = Utils.findRequiredView(view, R.id.qy_rl_gly, "field 'qyRlGly' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyRlGly = Utils.castView(findRequiredView21, R.id.qy_rl_gly, "field 'qyRlGly'", RelativeLayout.class);
        this.view7f0904c3 = findRequiredView21;
        findRequiredView21.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qyGuanliyuanPhone is an EditText with a forwarding listener like the other qy input
        // fields.
        View findRequiredView22 = Utils.findRequiredView(view, R.id.qy_guanliyuan_phone, "field 'qyGuanliyuanPhone' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyGuanliyuanPhone = Utils.castView(findRequiredView22, R.id.qy_guanliyuan_phone, "field 'qyGuanliyuanPhone'", EditText.class);
        this.view7f0904c0 = findRequiredView22;
        findRequiredView22.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // The last of the qy rows bound with a listener.
        View findRequiredView23 = Utils.findRequiredView(view, R.id.qy_rl_gly_phone, "field 'qyRlGlyPhone' and method 'onViewClicked'");
        tuoCheRenZhengActivity.qyRlGlyPhone = Utils.castView(findRequiredView23, R.id.qy_rl_gly_phone, "field 'qyRlGlyPhone'", RelativeLayout.class);
        this.view7f0904c4 = findRequiredView23;
        findRequiredView23.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // imgYyzz is an ImageView whose taps are forwarded like every other bound click.
        View findRequiredView24 = Utils.findRequiredView(view, R.id.img_yyzz, "field 'imgYyzz' and method 'onViewClicked'");
        tuoCheRenZhengActivity.imgYyzz = Utils.castView(findRequiredView24, R.id.img_yyzz, "field 'imgYyzz'", ImageView.class);
        this.view7f0902bb = findRequiredView24;
        findRequiredView24.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // imgWjzp follows the same ImageView pattern as imgYyzz.
        View findRequiredView25 = Utils.findRequiredView(view, R.id.img_wjzp, "field 'imgWjzp' and method 'onViewClicked'");
        tuoCheRenZhengActivity.imgWjzp = Utils.castView(findRequiredView25, R.id.img_wjzp, "field 'imgWjzp'", ImageView.class);
        this.view7f0902b9 = findRequiredView25;
        findRequiredView25.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // qiyehuozhu gets no listener. findRequiredViewAsType looks it up and casts it in one
        // step, and nothing is kept in this class, so unbind only nulls the activity field.
        tuoCheRenZhengActivity.qiyehuozhu = Utils.findRequiredViewAsType(view, R.id.qiyehuozhu, "field 'qiyehuozhu'", LinearLayout.class);
        // The Button cast accepts Button or any subclass. Its tap goes to the same onViewClicked
        // as every other bound view.
        View findRequiredView26 = Utils.findRequiredView(view, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
        tuoCheRenZhengActivity.btnPublish = Utils.castView(findRequiredView26, R.id.btn_publish, "field 'btnPublish'", Button.class);
        this.view7f0900c9 = findRequiredView26;
        findRequiredView26.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // callIbtn is cast to ImageView, which passes for an ImageButton as well, since
        // ImageButton extends ImageView.
        View findRequiredView27 = Utils.findRequiredView(view, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
        tuoCheRenZhengActivity.callIbtn = Utils.castView(findRequiredView27, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
        this.view7f0900e0 = findRequiredView27;
        findRequiredView27.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // grImgIdcardfm is bound after the qy group but belongs with the gr image views. Its
        // listener works the same way.
        View findRequiredView28 = Utils.findRequiredView(view, R.id.gr_img_idcardfm, "field 'grImgIdcardfm' and method 'onViewClicked'");
        tuoCheRenZhengActivity.grImgIdcardfm = Utils.castView(findRequiredView28, R.id.gr_img_idcardfm, "field 'grImgIdcardfm'", ImageView.class);
        this.view7f090250 = findRequiredView28;
        findRequiredView28.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // huozhu1 is the last view that gets a listener. It matches the final pair of removals in
        // unbind.
        View findRequiredView29 = Utils.findRequiredView(view, R.id.huozhu1, "field 'huozhu1' and method 'onViewClicked'");
        tuoCheRenZhengActivity.huozhu1 = Utils.castView(findRequiredView29, R.id.huozhu1, "field 'huozhu1'", TextView.class);
        this.view7f09026a = findRequiredView29;
        findRequiredView29.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                tuoCheRenZhengActivity.onViewClicked(view2);
            }
        });
        // Bound without a listener or a kept reference, so taps on it never reach onViewClicked.
        tuoCheRenZhengActivity.grImgIdcards = Utils.findRequiredViewAsType(view, R.id.gr_img_idcards, "field 'grImgIdcards'", ImageView.class);
        tuoCheRenZhengActivity.shenheweitongguo = Utils.findRequiredViewAsType(view, R.id.shenheweitongguo, "field 'shenheweitongguo'", TextView.class);
        tuoCheRenZhengActivity.shenheweitongguorl = Utils.findRequiredViewAsType(view, R.id.shenheweitongguorl, "field 'shenheweitongguorl'", RelativeLayout.class);
        // Unlike the other qy EditTexts, qyEtXydm has no click listener. Taps on it are not
        // forwarded, and unbind only nulls its field.
        tuoCheRenZhengActivity.qyEtXydm = Utils.findRequiredViewAsType(view, R.id.qy_et_xydm, "field 'qyEtXydm'", EditText.class);
    }

    /**
     * Undoes the constructor in three steps: mark the binding cleared, null all 34 activity
     * fields, then detach and drop the 29 kept views.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        TuoCheRenZhengActivity tuoCheRenZhengActivity = this.target;
        // A null target means unbind already ran. Without this check, a second call would reach
        // the already-nulled view7f… fields and fail with a NullPointerException on the first
        // setOnClickListener.
        if (tuoCheRenZhengActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding holds no activity reference once unbind returns.
        this.target = null;
        // From here on, activity code that reads any of these fields, such as a late callback,
        // gets null.
        tuoCheRenZhengActivity.back = null;
        tuoCheRenZhengActivity.toolbarTv = null;
        tuoCheRenZhengActivity.toolbar = null;
        tuoCheRenZhengActivity.huozhu = null;
        tuoCheRenZhengActivity.selectHuozhu = null;
        tuoCheRenZhengActivity.grXing = null;
        tuoCheRenZhengActivity.grEtName = null;
        tuoCheRenZhengActivity.grRlName = null;
        tuoCheRenZhengActivity.grXing1 = null;
        tuoCheRenZhengActivity.grEtIdcard = null;
        tuoCheRenZhengActivity.grRlIdcard = null;
        tuoCheRenZhengActivity.grImgIdcard = null;
        tuoCheRenZhengActivity.gerenhuozhu = null;
        tuoCheRenZhengActivity.qyXing = null;
        tuoCheRenZhengActivity.qyEtName = null;
        tuoCheRenZhengActivity.qyRlName = null;
        tuoCheRenZhengActivity.qyXing1 = null;
        tuoCheRenZhengActivity.qyEtPhone = null;
        tuoCheRenZhengActivity.qyRlIdcard = null;
        tuoCheRenZhengActivity.qyGuanliyuan = null;
        tuoCheRenZhengActivity.qyRlGly = null;
        tuoCheRenZhengActivity.qyGuanliyuanPhone = null;
        tuoCheRenZhengActivity.qyRlGlyPhone = null;
        tuoCheRenZhengActivity.imgYyzz = null;
        tuoCheRenZhengActivity.imgWjzp = null;
        tuoCheRenZhengActivity.qiyehuozhu = null;
        tuoCheRenZhengActivity.btnPublish = null;
        tuoCheRenZhengActivity.callIbtn = null;
        tuoCheRenZhengActivity.grImgIdcardfm = null;
        tuoCheRenZhengActivity.huozhu1 = null;
        tuoCheRenZhengActivity.grImgIdcards = null;
        tuoCheRenZhengActivity.shenheweitongguo = null;
        tuoCheRenZhengActivity.shenheweitongguorl = null;
        tuoCheRenZhengActivity.qyEtXydm = null;
        // Listeners are removed through the kept views because the activity fields were nulled
        // above. Each removal also drops the view's hold on the listener and, with it, the
        // captured activity.
        this.view7f090093.setOnClickListener(null);
        this.view7f090093 = null;
        this.view7f0905fd.setOnClickListener(null);
        this.view7f0905fd = null;
        this.view7f0905fb.setOnClickListener(null);
        this.view7f0905fb = null;
        this.view7f090269.setOnClickListener(null);
        this.view7f090269 = null;
        this.view7f090544.setOnClickListener(null);
        this.view7f090544 = null;
        this.view7f090255.setOnClickListener(null);
        this.view7f090255 = null;
        this.view7f09024d.setOnClickListener(null);
        this.view7f09024d = null;
        this.view7f090253.setOnClickListener(null);
        this.view7f090253 = null;
        this.view7f090256.setOnClickListener(null);
        this.view7f090256 = null;
        this.view7f09024c.setOnClickListener(null);
        this.view7f09024c = null;
        this.view7f090252.setOnClickListener(null);
        this.view7f090252 = null;
        this.view7f09024f.setOnClickListener(null);
        this.view7f09024f = null;
        this.view7f09023f.setOnClickListener(null);
        this.view7f09023f = null;
        this.view7f0904c8.setOnClickListener(null);
        this.view7f0904c8 = null;
        this.view7f0904bc.setOnClickListener(null);
        this.view7f0904bc = null;
        this.view7f0904c6.setOnClickListener(null);
        this.view7f0904c6 = null;
        this.view7f0904c9.setOnClickListener(null);
        this.view7f0904c9 = null;
        this.view7f0904bd.setOnClickListener(null);
        this.view7f0904bd = null;
        this.view7f0904c5.setOnClickListener(null);
        this.view7f0904c5 = null;
        this.view7f0904bf.setOnClickListener(null);
        this.view7f0904bf = null;
        this.view7f0904c3.setOnClickListener(null);
        this.view7f0904c3 = null;
        this.view7f0904c0.setOnClickListener(null);
        this.view7f0904c0 = null;
        this.view7f0904c4.setOnClickListener(null);
        this.view7f0904c4 = null;
        this.view7f0902bb.setOnClickListener(null);
        this.view7f0902bb = null;
        this.view7f0902b9.setOnClickListener(null);
        this.view7f0902b9 = null;
        // btnPublish and callIbtn are detached like the others, even though their activity fields
        // are already null.
        this.view7f0900c9.setOnClickListener(null);
        this.view7f0900c9 = null;
        this.view7f0900e0.setOnClickListener(null);
        this.view7f0900e0 = null;
        this.view7f090250.setOnClickListener(null);
        this.view7f090250 = null;
        // Each kept view is detached before its field is nulled. Swapping the two lines would call
        // setOnClickListener on null and throw.
        this.view7f09026a.setOnClickListener(null);
        this.view7f09026a = null;
    }
}
