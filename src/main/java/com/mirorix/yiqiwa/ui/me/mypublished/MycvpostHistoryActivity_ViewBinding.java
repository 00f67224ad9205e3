/*
 * Assigns the activity's three bound view fields by id from a root view and nulls them again on
 * unbind. A missing view or a view of the wrong type fails through findRequiredViewAsType.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MycvpostHistoryActivity_ViewBinding implements Unbinder {
    private MycvpostHistoryActivity target;

    public MycvpostHistoryActivity_ViewBinding(MycvpostHistoryActivity target) {
        // The single-argument form uses the window's decor view as the root, so every view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MycvpostHistoryActivity_ViewBinding(MycvpostHistoryActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
        target.lvSendcv = Utils.findRequiredViewAsType(source, R.id.lv_sendcv, "field 'lvSendcv'", ListView.class);
    }

    @Override
    public void unbind() {
        MycvpostHistoryActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.editTv = null;
        target.lvSendcv = null;
    }
}
