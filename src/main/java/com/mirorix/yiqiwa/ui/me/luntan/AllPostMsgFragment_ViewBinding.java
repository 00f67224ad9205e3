/*
 * Assigns the fragment's RecyclerView, empty-state layout and empty-state text fields by looking
 * up each id under the given root view, and nulls them again on unbind. No click listeners are
 * attached, so unbind only clears fields.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class AllPostMsgFragment_ViewBinding implements Unbinder {
    private AllPostMsgFragment target;

    /**
     * Each lookup throws if its id is missing from source or has the wrong type, so the root must
     * contain all three views.
     */
    public AllPostMsgFragment_ViewBinding(AllPostMsgFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.all_post_recycle, "field 'mRecycleView'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
        target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    }

    @Override
    public void unbind() {
        AllPostMsgFragment target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.empty_layout = null;
        target.empty_text = null;
    }
}
