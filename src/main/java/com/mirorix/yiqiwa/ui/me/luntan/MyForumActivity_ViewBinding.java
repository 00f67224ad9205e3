/*
 * Binds MyForumActivity's back, tab strip, pager and publish fields from the view tree and sends
 * clicks on back and publish to the activity's onClick. The constructor keeps its own references
 * to the two clickable views so unbind can detach their listeners after clearing the activity's
 * fields. unbind is valid only once.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class MyForumActivity_ViewBinding implements Unbinder {
    private MyForumActivity target;

    private View view7f090093;
    private View view7f09049f;

    /**
     * Looks up views under the window decor view, so the content layout must be set before this
     * constructor is called.
     */
    public MyForumActivity_ViewBinding(MyForumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyForumActivity_ViewBinding(final MyForumActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if R.id.back is absent or is not a TextView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f090093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });
        // The tab strip and the pager are only assigned and get no listener.
        target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        view7f09049f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyForumActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tablaout = null;
        target.viewpager = null;
        target.publish = null;

        // Uses the saved references because target.back and target.publish are already null at
        // this point.
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f09049f.setOnClickListener(null);
        view7f09049f = null;
    }
}
