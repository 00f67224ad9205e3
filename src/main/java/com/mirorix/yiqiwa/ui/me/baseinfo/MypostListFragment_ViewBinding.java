/*
 * Binds MypostListFragment's ListView from a source view on construction and clears it on unbind.
 * The lookup is required, so a missing lv_post fails immediately, and a second unbind throws.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MypostListFragment_ViewBinding implements Unbinder {
  private MypostListFragment target;

  public MypostListFragment_ViewBinding(MypostListFragment target, View source) {
    this.target = target;

    target.lvPost = Utils.findRequiredViewAsType(source, R.id.lv_post, "field 'lvPost'", ListView.class);
  }

  @Override
  public void unbind() {
    MypostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPost = null;
  }
}
