/*
 * Binds the brand and model RecyclerViews and the back TextView of PinPaiSelectActivity from a
 * root view, and sends debounced back-view clicks to its onClick method. The one-argument
 * constructor binds against the activity's decor view, so the content view must already be set.
 * unbind nulls the fields and removes the listener, and a second call throws.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class PinPaiSelectActivity_ViewBinding implements Unbinder {
    private PinPaiSelectActivity target;

    /**
     * Held only so that unbind can detach the back view's click listener.
     */
    private View tvBackView;

    public PinPaiSelectActivity_ViewBinding(PinPaiSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PinPaiSelectActivity_ViewBinding(final PinPaiSelectActivity target, View source) {
        this.target = target;

        target.all_pinpai_recycle = Utils.findRequiredViewAsType(source, R.id.all_pinpai_recycle, "field 'all_pinpai_recycle'", RecyclerView.class);
        target.all_data_recycle = Utils.findRequiredViewAsType(source, R.id.all_data_recycle, "field 'all_data_recycle'", RecyclerView.class);
        // Throws if tv_back is missing or is not a TextView, so the activity never runs with an
        // unbound back button.
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PinPaiSelectActivity target = this.target;
        // Because target is nulled just below, any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.all_pinpai_recycle = null;
        target.all_data_recycle = null;
        target.tv_back = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
