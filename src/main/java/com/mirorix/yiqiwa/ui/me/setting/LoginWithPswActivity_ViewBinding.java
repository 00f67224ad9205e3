/*
 * Binds LoginWithPswActivity's eighteen view fields to views found under a root view, and routes
 * clicks on ten of them to the activity's onViewClicked. The constructor looks up each id with
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type, and
 * assigns the result to the activity field. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind may run only once: it nulls the activity
 * fields, detaches every listener and drops the stored views, so the views no longer reach the
 * activity.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class LoginWithPswActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null and checks it on entry, which is how a
     * second unbind is detected.
     */
    private LoginWithPswActivity target;

    /**
     * Each of these ten fields holds one clickable view, so unbind can still reach it and remove
     * its listener after the matching activity field has been nulled.
     */
    private View view7f090149;
    private View view7f0903a6;
    private View view7f0906ac;
    private View view7f090663;
    private View view7f0905b7;
    private View view7f090321;
    private View view7f0906d4;
    private View view7f0906e3;
    private View view7f090635;
    private View view7f09039b;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or the
     * required lookups throw.
     */
    public LoginWithPswActivity_ViewBinding(LoginWithPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginWithPswActivity_ViewBinding(final LoginWithPswActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: the view is found as a plain View, cast for the activity
        // field, stored in its viewXXX field, then given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.pnTv = Utils.findRequiredViewAsType(source, R.id.pn_tv, "field 'pnTv'", EditText.class);
        target.erroTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'erroTv'", TextView.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        // The description string is used only in the exception message when the id is absent, and
        // it names both the field and the click method it was bound for.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
        target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", TextView.class);
        view7f090149 = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click. All ten listeners call
        // the same onViewClicked, so that method has to tell the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ediRl = Utils.findRequiredViewAsType(source, R.id.edi_rl, "field 'ediRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        view7f0906ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgaotpsw, "field 'tvForgaotpsw' and method 'onViewClicked'");
        target.tvForgaotpsw = Utils.castView(view, R.id.tv_forgaotpsw, "field 'tvForgaotpsw'", TextView.class);
        view7f090663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_qqlogin, "field 'tbQqlogin' and method 'onViewClicked'");
        target.tbQqlogin = Utils.castView(view, R.id.tb_qqlogin, "field 'tbQqlogin'", ImageButton.class);
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxlogin, "field 'ivWxlogin' and method 'onViewClicked'");
        target.ivWxlogin = Utils.castView(view, R.id.iv_wxlogin, "field 'ivWxlogin'", ImageButton.class);
        view7f090321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox gets a field but no listener and no stored view, so unbind only nulls its
        // field.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_usercontract, "field 'tvUsercontract' and method 'onViewClicked'");
        target.tvUsercontract = Utils.castView(view, R.id.tv_usercontract, "field 'tvUsercontract'", TextView.class);
        view7f0906d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsicontract, "field 'tvYinsicontract' and method 'onViewClicked'");
        target.tvYinsicontract = Utils.castView(view, R.id.tv_yinsicontract, "field 'tvYinsicontract'", TextView.class);
        view7f0906e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view7f090635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visible, "field 'llVisible' and method 'onViewClicked'");
        target.llVisible = Utils.castView(view, R.id.ll_visible, "field 'llVisible'", LinearLayout.class);
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local, then clears the field before the work, so a repeated call
        // hits the null check and throws instead of unbinding twice.
        LoginWithPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity no longer holds any bound view.
        target.toolbar = null;
        target.title = null;
        target.subtitle = null;
        target.pnTv = null;
        target.erroTv = null;
        target.etPsw = null;
        target.clearBtn = null;
        target.ediRl = null;
        target.loginBtn = null;
        target.tvRegist = null;
        target.tvForgaotpsw = null;
        target.tbQqlogin = null;
        target.ivWxlogin = null;
        target.checkbox = null;
        target.tvUsercontract = null;
        target.tvYinsicontract = null;
        target.tvBack = null;
        target.llVisible = null;

        // Each anonymous listener captured the activity, so it is removed through the stored view;
        // leaving it attached would keep the activity reachable from the view hierarchy.
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f0906ac.setOnClickListener(null);
        view7f0906ac = null;
        view7f090663.setOnClickListener(null);
        view7f090663 = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
        view7f0906d4.setOnClickListener(null);
        view7f0906d4 = null;
        view7f0906e3.setOnClickListener(null);
        view7f0906e3 = null;
        view7f090635.setOnClickListener(null);
        view7f090635 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
    }
}
