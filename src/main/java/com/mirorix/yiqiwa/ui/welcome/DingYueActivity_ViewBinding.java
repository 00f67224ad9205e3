/*
 * Binds DingYueActivity's back, dingyue and xiayibu fields to views found in a source view, and
 * routes clicks on back and xiayibu to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the fields and both listeners and may run only
 * once.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class DingYueActivity_ViewBinding implements Unbinder {
    private DingYueActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same views.
     */
    private View view7f090093;
    private View view7f09074a;

    public DingYueActivity_ViewBinding(DingYueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DingYueActivity_ViewBinding(final DingYueActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f090093 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double press does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dingyue = Utils.findRequiredViewAsType(source, R.id.dingyue, "field 'dingyue'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.xiayibu, "field 'xiayibu' and method 'onViewClicked'");
        target.xiayibu = Utils.castView(view, R.id.xiayibu, "field 'xiayibu'", Button.class);
        view7f09074a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DingYueActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.dingyue = null;
        target.xiayibu = null;

        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f09074a.setOnClickListener(null);
        view7f09074a = null;
    }
}
