/*
 * Finds MePostMsgDeActivity's comment list and four text views in its layout and assigns them to
 * the activity's fields, then clears them in unbind. No click listeners are set, so unbind only
 * resets fields.
 */
package com.mirorix.yiqiwa.ui.me.wodefatie;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MePostMsgDeActivity_ViewBinding implements Unbinder {
  private MePostMsgDeActivity target;

  public MePostMsgDeActivity_ViewBinding(MePostMsgDeActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MePostMsgDeActivity_ViewBinding(MePostMsgDeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'item_content'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MePostMsgDeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.item_name = null;
    target.item_title = null;
    target.item_content = null;
    target.item_time = null;
  }
}
