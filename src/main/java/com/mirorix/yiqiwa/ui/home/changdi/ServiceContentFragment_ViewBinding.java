/*
 * Links ServiceContentFragment's fuwu_recycle field to the RecyclerView with that id in the given
 * root view, throwing if the id is missing or has another type. unbind() clears the field once and
 * throws on any repeated call.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ServiceContentFragment_ViewBinding implements Unbinder {
    private ServiceContentFragment target;

    @UiThread
    public ServiceContentFragment_ViewBinding(ServiceContentFragment target, View source) {
        this.target = target;

        target.fuwu_recycle = Utils.findRequiredViewAsType(source, R.id.fuwu_recycle, "field 'fuwu_recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuwu_recycle = null;
    }
}
