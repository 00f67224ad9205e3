/*
 * Connects the fragment's list and empty-state fields to views in the inflated layout by id, and
 * clears them on unbind. unbind works only once; a second call throws IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class RentOutPublishFragment_ViewBinding implements Unbinder {
  private RentOutPublishFragment target;

  public RentOutPublishFragment_ViewBinding(RentOutPublishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentOutPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's empty_layout null checks skip views that are gone.
    target.lvChengzu = null;
    target.empty_layout = null;
  }
}
