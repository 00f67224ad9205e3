/*
 * Fills PhotoPreviewActivity's toolbar, pager, title and save-button fields from the view tree
 * under source, checking each view's type, and clears them again in unbind. None of these views
 * get listeners, so there is nothing to detach. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_preview_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.photo_preview_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.photo_preview_save, "field 'mBtnSave'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.photo_preview_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind reaches the guard above.
    this.target = null;

    target.mViewPager = null;
    target.mToolbar = null;
    target.mBtnSave = null;
    target.mTitle = null;
  }
}
