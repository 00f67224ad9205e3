/*
 * Binds ChoujiangActivity's twenty-seven views and releases them: twelve wu images, twelve zhe
 * images, the button image, its RelativeLayout and the EditText. Construction looks up each id
 * under a root view, checks its class and stores it in the activity's field. unbind nulls the same
 * fields and detaches the activity, so it may run only once.
 */
package com.mirorix.yiqiwa.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ChoujiangActivity_ViewBinding implements Unbinder {
  private ChoujiangActivity target;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout. The
   * content view must already be set.
   */
  public ChoujiangActivity_ViewBinding(ChoujiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field when the id is absent from source or its view
   * has another class, so the layout must hold all twenty-seven ids.
   */
  public ChoujiangActivity_ViewBinding(ChoujiangActivity target, View source) {
    this.target = target;

    // Lookups follow the activity's field declaration order, not slot order: slot 8 sits between
    // slots 3 and 4.
    target.wu1Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu1_img, "field 'wu1Img'", ImageView.class);
    target.zhe1Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe1_img, "field 'zhe1Img'", ImageView.class);
    target.wu2Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu2_img, "field 'wu2Img'", ImageView.class);
    target.zhe2Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe2_img, "field 'zhe2Img'", ImageView.class);
    target.wu3Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu3_img, "field 'wu3Img'", ImageView.class);
    target.zhe3Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe3_img, "field 'zhe3Img'", ImageView.class);
    target.wu8Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu8_img, "field 'wu8Img'", ImageView.class);
    target.zhe8Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe8_img, "field 'zhe8Img'", ImageView.class);
    target.choujiangBtImg = Utils.findRequiredViewAsType(source, R.id.choujiang_bt_img, "field 'choujiangBtImg'", ImageView.class);
    // The container cjBtRel is the view ChoujiangActivity attaches its click listener to and
    // toggles clickable on.
    target.cjBtRel = Utils.findRequiredViewAsType(source, R.id.choujiang_bt_rel, "field 'cjBtRel'", RelativeLayout.class);
    target.wu4Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu4_img, "field 'wu4Img'", ImageView.class);
    target.zhe4Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe4_img, "field 'zhe4Img'", ImageView.class);
    target.wu7Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu7_img, "field 'wu7Img'", ImageView.class);
    target.zhe7Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe7_img, "field 'zhe7Img'", ImageView.class);
    target.wu6Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu6_img, "field 'wu6Img'", ImageView.class);
    target.zhe6Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe6_img, "field 'zhe6Img'", ImageView.class);
    target.wu5Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu5_img, "field 'wu5Img'", ImageView.class);
    target.zhe5Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe5_img, "field 'zhe5Img'", ImageView.class);
    // The only view here that is not an image or a layout; its class is checked as EditText.
    target.choujiangNumber = Utils.findRequiredViewAsType(source, R.id.choujiang_number, "field 'choujiangNumber'", EditText.class);
    target.wu9Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu9_img, "field 'wu9Img'", ImageView.class);
    target.zhe9Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe9_img, "field 'zhe9Img'", ImageView.class);
    target.wu10Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu10_img, "field 'wu10Img'", ImageView.class);
    target.zhe10Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe10_img, "field 'zhe10Img'", ImageView.class);
    target.wu11Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu11_img, "field 'wu11Img'", ImageView.class);
    target.zhe11Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe11_img, "field 'zhe11Img'", ImageView.class);
    target.wu12Img = Utils.findRequiredViewAsType(source, R.id.choujiang_wu12_img, "field 'wu12Img'", ImageView.class);
    target.zhe12Img = Utils.findRequiredViewAsType(source, R.id.choujiang_zhe12_img, "field 'zhe12Img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field first lets the null check and the detach happen before any view field is
    // cleared.
    ChoujiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's zheViewList and wuViewList still hold these images afterwards, since unbind
    // clears only the fields.
    target.wu1Img = null;
    target.zhe1Img = null;
    target.wu2Img = null;
    target.zhe2Img = null;
    target.wu3Img = null;
    target.zhe3Img = null;
    target.wu8Img = null;
    target.zhe8Img = null;
    target.choujiangBtImg = null;
    target.cjBtRel = null;
    target.wu4Img = null;
    target.zhe4Img = null;
    target.wu7Img = null;
    target.zhe7Img = null;
    target.wu6Img = null;
    target.zhe6Img = null;
    target.wu5Img = null;
    target.zhe5Img = null;
    target.choujiangNumber = null;
    target.wu9Img = null;
    target.zhe9Img = null;
    target.wu10Img = null;
    target.zhe10Img = null;
    target.wu11Img = null;
    target.zhe11Img = null;
    target.wu12Img = null;
    target.zhe12Img = null;
  }
}
