/*
 * Wires the views of an AcquireCodeActivity layout into the activity's fields and sends clicks on
 * the back and resend views to the activity's onClick. The constructor looks up each required view
 * by id, casts it and stores it on the activity. unbind later clears those fields and detaches
 * both listeners, so it may run only once and only after the constructor. The two view fields keep
 * the clickable views so unbind can still reach them after the activity's own references are
 * nulled.
 */
package com.mirorix.yiqiwa.ui.me.login_regist;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class AcquireCodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private AcquireCodeActivity target;

    private View view7f090062;
    private View view7f09054e;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set before this runs.
     */
    public AcquireCodeActivity_ViewBinding(AcquireCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AcquireCodeActivity_ViewBinding(final AcquireCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.activity_login_back, "field 'activity_login_back' and method 'onClick'");
        target.activity_login_back = Utils.castView(view, R.id.activity_login_back, "field 'activity_login_back'", TextView.class);
        view7f090062 = view;
        // The debouncing listener calls doClick, which passes the clicked view to the activity's
        // shared onClick so it can branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The timer, input and layout views below only get field assignments and no listener.
        target.codeTimer = Utils.findRequiredViewAsType(source, R.id.activity_acquire_code_timer, "field 'codeTimer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_again, "field 'send_again' and method 'onClick'");
        target.send_again = Utils.castView(view, R.id.send_again, "field 'send_again'", TextView.class);
        view7f09054e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.code_ing = Utils.findRequiredViewAsType(source, R.id.code_ing, "field 'code_ing'", LinearLayout.class);
        target.activity_acquire_code_phone_num = Utils.findRequiredViewAsType(source, R.id.activity_acquire_code_phone_num, "field 'activity_acquire_code_phone_num'", TextView.class);
        target.yanzhnegma = Utils.findRequiredViewAsType(source, R.id.yanzhnegma, "field 'yanzhnegma'", EditText.class);
        target.furel = Utils.findRequiredViewAsType(source, R.id.furel, "field 'furel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AcquireCodeActivity target = this.target;
        // Guards against a double unbind, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_login_back = null;
        target.codeTimer = null;
        target.send_again = null;
        target.code_ing = null;
        target.activity_acquire_code_phone_num = null;
        target.yanzhnegma = null;
        target.furel = null;

        // Listener removal goes through the saved view references because the activity's own
        // fields were just cleared above.
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
        view7f09054e.setOnClickListener(null);
        view7f09054e = null;
    }
}
