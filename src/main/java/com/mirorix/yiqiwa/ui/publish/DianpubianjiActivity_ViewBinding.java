/*
 * Wires the views of a DianpubianjiActivity screen to that activity's fields and clicks through
 * Butter Knife's helpers. The constructor finds each id under a root view, checks its class and
 * stores it in a target field. Thirteen of the views also get a debouncing listener that calls
 * target.onViewClicked, and this object keeps its own reference to each of them. unbind undoes the
 * work once: it nulls the eighteen target fields, then detaches the thirteen listeners and drops
 * the references. A second unbind throws.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

/**
 * Implements Unbinder so the owner can release every binding with one unbind call when the
 * screen's views go away.
 */
public class DianpubianjiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here marks the bindings as
   * already released.
   */
  private DianpubianjiActivity target;

  /**
   * Each viewXxx field holds the same view as a target field. It is kept here so unbind can still
   * remove that view's click listener after the target's fields are nulled; only views with a
   * click handler have one.
   */
  private View viewContactpersonTitle;

  private View viewYjTvDiqu;

  private View viewCallIbtn;

  private View viewTvBack;

  private View viewBtnPublish;

  private View viewEtContactperson;

  private View viewEtPhone;

  private View viewTvDiqu;

  private View viewRlXiangxiAdresss;

  private View viewTvAdress;

  private View viewRlAdresss;

  private View viewLltwo;

  private View viewImgSpzt;

  @UiThread
  public DianpubianjiActivity_ViewBinding(DianpubianjiActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianpubianjiActivity_ViewBinding(final DianpubianjiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_bcsm is absent under source or is not an EditText; the
    // quoted text names the field in that message.
    target.etBcsm = Utils.findRequiredViewAsType(source, R.id.et_bcsm, "field 'etBcsm'", EditText.class);
    // A clickable view is found and cast in two steps because the raw view is needed again for the
    // saved reference and the listener. The description names both the field and the method so a
    // failure message points at either.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    // The debouncing listener accepts a click only while a flag shared by all such listeners is
    // set. It then clears the flag and posts its reset to the UI thread, so a second tap on any
    // bound view before that reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method, which has to tell them apart by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactperson_title, "field 'contactpersonTitle' and method 'onViewClicked'");
    target.contactpersonTitle = Utils.castView(view, R.id.contactperson_title, "field 'contactpersonTitle'", TextView.class);
    viewContactpersonTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_contactperson, "field 'etContactperson' and method 'onViewClicked'");
    target.etContactperson = Utils.castView(view, R.id.et_contactperson, "field 'etContactperson'", EditText.class);
    viewEtContactperson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adresss, "field 'rlAdresss' and method 'onViewClicked'");
    target.rlAdresss = Utils.castView(view, R.id.rl_adresss, "field 'rlAdresss'", RelativeLayout.class);
    viewRlAdresss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    viewTvDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_adresss, "field 'rlXiangxiAdresss' and method 'onViewClicked'");
    target.rlXiangxiAdresss = Utils.castView(view, R.id.rl_xiangxi_adresss, "field 'rlXiangxiAdresss'", RelativeLayout.class);
    viewRlXiangxiAdresss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_spzt, "field 'imgSpzt' and method 'onViewClicked'");
    // castView checks that the view at img_spzt is a RecyclerView and throws with the field's name
    // if it is not.
    target.imgSpzt = Utils.castView(view, R.id.img_spzt, "field 'imgSpzt'", RecyclerView.class);
    viewImgSpzt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_diqu, "field 'yjTvDiqu' and method 'onViewClicked'");
    target.yjTvDiqu = Utils.castView(view, R.id.yj_tv_diqu, "field 'yjTvDiqu'", TextView.class);
    viewYjTvDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", EditText.class);
    viewTvAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one call and need no saved reference, since
    // unbind only has to null their target field.
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // If a lookup throws, the fields bound above stay set, those below stay unset, and no binding
    // object exists to clear them.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etbcsmnum = Utils.findRequiredViewAsType(source, R.id.etbcsmnum, "field 'etbcsmnum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lltwo, "field 'lltwo' and method 'onViewClicked'");
    target.lltwo = Utils.castView(view, R.id.lltwo, "field 'lltwo'", LinearLayout.class);
    viewLltwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field first, so any later unbind fails the check and
    // throws instead of clearing again.
    DianpubianjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's hold on its views. Code in the activity that
    // reads them after unbind sees null.
    target.etBcsm = null;
    target.btnPublish = null;
    target.contactpersonTitle = null;
    target.etContactperson = null;
    target.callIbtn = null;
    target.etPhone = null;
    target.rlAdresss = null;
    target.tvDiqu = null;
    target.rlXiangxiAdresss = null;
    target.imgSpzt = null;
    target.yjTvDiqu = null;
    target.tvAdress = null;
    target.imgNum = null;
    target.scrollview = null;
    target.tvBack = null;
    target.etbcsmnum = null;
    target.toolbar = null;
    target.lltwo = null;

    // Listeners are removed through the saved references because the matching target fields were
    // just nulled. Each reference is then dropped, so this object holds no views.
    viewContactpersonTitle.setOnClickListener(null);
    viewContactpersonTitle = null;
    viewYjTvDiqu.setOnClickListener(null);
    viewYjTvDiqu = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewEtContactperson.setOnClickListener(null);
    viewEtContactperson = null;
    viewEtPhone.setOnClickListener(null);
    viewEtPhone = null;
    viewTvDiqu.setOnClickListener(null);
    viewTvDiqu = null;
    viewRlXiangxiAdresss.setOnClickListener(null);
    viewRlXiangxiAdresss = null;
    viewTvAdress.setOnClickListener(null);
    viewTvAdress = null;
    viewRlAdresss.setOnClickListener(null);
    viewRlAdresss = null;
    viewLltwo.setOnClickListener(null);
    viewLltwo = null;
    viewImgSpzt.setOnClickListener(null);
    viewImgSpzt = null;
  }
}
