/*
 * Sets RobotMainTainFragment's RecyclerView field from the all_post_recycle id under the given
 * root and clears it on unbind. A second unbind throws.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class RobotMainTainFragment_ViewBinding implements Unbinder {
    private RobotMainTainFragment target;

    public RobotMainTainFragment_ViewBinding(RobotMainTainFragment target, View source) {
        this.target = target;

        // Throws if source lacks this id or the view found is not a RecyclerView.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.all_post_recycle, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RobotMainTainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
    }
}
