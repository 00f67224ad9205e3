/*
 * Binds ModificationPswActivity's five view fields under a root view and sends clicks on the
 * finish and back views to its single onClick, which branches on the view id. Lookups throw when
 * an id is missing or is the wrong type. unbind reverses all of this and may be called only once.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ModificationPswActivity_ViewBinding implements Unbinder {
    private ModificationPswActivity target;

    /**
     * These keep the two clickable views so unbind can detach their listeners after the activity
     * fields are nulled.
     */
    private View view7f0903f7;
    private View view7f0903f6;

    /**
     * Uses the window's decor view, so setContentView must already have run for the lookups to
     * succeed.
     */
    public ModificationPswActivity_ViewBinding(ModificationPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModificationPswActivity_ViewBinding(final ModificationPswActivity target, View source) {
        this.target = target;

        View view;
        target.et_old_psw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'et_old_psw'", EditText.class);
        target.et_new_psw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'et_new_psw'", EditText.class);
        target.et_new_psw_again = Utils.findRequiredViewAsType(source, R.id.et_new_psw_again, "field 'et_new_psw_again'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modification_psw_btn_finish, "field 'modification_psw_btn_finish' and method 'onClick'");
        target.modification_psw_btn_finish = Utils.castView(view, R.id.modification_psw_btn_finish, "field 'modification_psw_btn_finish'", Button.class);
        view7f0903f7 = view;
        // Both listeners call the same onClick, which tells the finish and back views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modification_back, "field 'modification_back' and method 'onClick'");
        target.modification_back = Utils.castView(view, R.id.modification_back, "field 'modification_back'", TextView.class);
        view7f0903f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModificationPswActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all five bound views.
        target.et_old_psw = null;
        target.et_new_psw = null;
        target.et_new_psw_again = null;
        target.modification_psw_btn_finish = null;
        target.modification_back = null;

        // The anonymous listeners hold the activity, so each one is removed from its stored view
        // before that reference is dropped.
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f0903f6.setOnClickListener(null);
        view7f0903f6 = null;
    }
}
