/*
 * Connects LoginActivity to its layout. Each bound id is looked up under a root view and cast to
 * the field's type, then assigned to the matching activity field. The eight clickable views get a
 * debouncing listener that forwards the tap to LoginActivity.onClick. unbind undoes all of this,
 * and a second unbind throws.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, and that is how a repeated unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Kept only for the clickable views, so that unbind can detach their listeners. The phone
     * field and error_tv have no listener and need no entry.
     */
    private View activityLoginBackView;
    private View activityLoginClearView;
    private View activityLoginBtnView;
    private View activityLoginPswView;
    private View activityLoginQqView;
    private View activityLoginWxView;
    private View tvUsercontractView;
    private View tvYinsicontractView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws if the id is absent under source; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.activity_login_back, "field 'activity_login_back' and method 'onClick'");
        // castView throws if the found view is not a TextView, so a layout change of view type
        // fails at bind time rather than on first use.
        target.activity_login_back = Utils.castView(view, R.id.activity_login_back, "field 'activity_login_back'", TextView.class);
        activityLoginBackView = view;
        // DebouncingOnClickListener drops a further click arriving before the previous one has
        // been handled, so a double tap on one view calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The phone field has no click handler, so it is found and cast in one step.
        target.activity_login_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activity_login_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_login_clear, "field 'activity_login_clear' and method 'onClick'");
        target.activity_login_clear = Utils.castView(view, R.id.activity_login_clear, "field 'activity_login_clear'", ImageView.class);
        activityLoginClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.error_tv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'error_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_login_btn, "field 'activity_login_btn' and method 'onClick'");
        target.activity_login_btn = Utils.castView(view, R.id.activity_login_btn, "field 'activity_login_btn'", Button.class);
        activityLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_psw, "field 'activity_login_psw' and method 'onClick'");
        target.activity_login_psw = Utils.castView(view, R.id.activity_login_psw, "field 'activity_login_psw'", TextView.class);
        activityLoginPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_qq, "field 'activity_login_qq' and method 'onClick'");
        target.activity_login_qq = Utils.castView(view, R.id.activity_login_qq, "field 'activity_login_qq'", ImageButton.class);
        activityLoginQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_wx, "field 'activity_login_wx' and method 'onClick'");
        target.activity_login_wx = Utils.castView(view, R.id.activity_login_wx, "field 'activity_login_wx'", ImageButton.class);
        activityLoginWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_usercontract, "field 'tv_usercontract' and method 'onClick'");
        target.tv_usercontract = Utils.castView(view, R.id.tv_usercontract, "field 'tv_usercontract'", TextView.class);
        tvUsercontractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsicontract, "field 'tv_yinsicontract' and method 'onClick'");
        target.tv_yinsicontract = Utils.castView(view, R.id.tv_yinsicontract, "field 'tv_yinsicontract'", TextView.class);
        tvYinsicontractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target was set to null by the first call, so a second call throws here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first so the activity keeps no views. Each listener is then
        // removed so the views no longer reach the activity through onClick.
        target.activity_login_back = null;
        target.activity_login_phone = null;
        target.activity_login_clear = null;
        target.error_tv = null;
        target.activity_login_btn = null;
        target.activity_login_psw = null;
        target.activity_login_qq = null;
        target.activity_login_wx = null;
        target.tv_usercontract = null;
        target.tv_yinsicontract = null;

        activityLoginBackView.setOnClickListener(null);
        activityLoginBackView = null;
        activityLoginClearView.setOnClickListener(null);
        activityLoginClearView = null;
        activityLoginBtnView.setOnClickListener(null);
        activityLoginBtnView = null;
        activityLoginPswView.setOnClickListener(null);
        activityLoginPswView = null;
        activityLoginQqView.setOnClickListener(null);
        activityLoginQqView = null;
        activityLoginWxView.setOnClickListener(null);
        activityLoginWxView = null;
        tvUsercontractView.setOnClickListener(null);
        tvUsercontractView = null;
        tvYinsicontractView.setOnClickListener(null);
        tvYinsicontractView = null;
    }
}
