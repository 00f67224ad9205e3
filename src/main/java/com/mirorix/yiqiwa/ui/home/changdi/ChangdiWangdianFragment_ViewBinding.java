/*
 * Connects ChangdiWangdianFragment's empty_text field to the view with that id in the given root
 * view, and unbind() clears the field again.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ChangdiWangdianFragment_ViewBinding implements Unbinder {
    private ChangdiWangdianFragment target;

    @UiThread
    public ChangdiWangdianFragment_ViewBinding(ChangdiWangdianFragment target, View source) {
        this.target = target;

        target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangdiWangdianFragment target = this.target;
        // target is nulled on the first unbind, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_text = null;
    }
}
