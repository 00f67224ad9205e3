/*
 * Binds the fix-details screen's views into a FixDetailsActivity. It looks up each required view
 * under a root view, casts it, and stores it in the matching activity field. Nine of those views
 * also get a debouncing click listener that forwards to the activity's single onClick(View). Each
 * of these nine is kept in a private field so that unbind() can detach its listener. unbind() also
 * nulls every bound activity field, and it may run only once per binding.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class FixDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings were already cleared and a second
   * unbind() throws.
   */
  private FixDetailsActivity target;

  /**
   * This field and the eight below each hold one clickable view, so unbind() can remove the
   * listener it was given.
   */
  private View view7f0906b6;

  private View view7f09006d;

  private View view7f09006a;

  private View view7f09006b;

  private View view7f09006c;

  private View view7f090093;

  private View view7f0900de;

  private View view7f090225;

  private View view7f090224;

  /**
   * Binds against the activity window's decor view, so the layout must already be set on the
   * window; otherwise the required lookups fail.
   */
  public FixDetailsActivity_ViewBinding(FixDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, and the
   * quoted description names the field in the error message.
   */
  public FixDetailsActivity_ViewBinding(final FixDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.imgSpzt = Utils.findRequiredViewAsType(source, R.id.img_spzt, "field 'imgSpzt'", RecyclerView.class);
    // Clickable views are found once, then cast for the field, remembered for unbind(), and given
    // a listener, all from the same View instance.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f0906b6 = view;
    // All nine listeners call the same target.onClick, so the activity has to tell the views apart
    // by the id of the clicked view; the debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.peijian_title = Utils.findRequiredViewAsType(source, R.id.peijian_title, "field 'peijian_title'", TextView.class);
    target.activity_peijian_score = Utils.findRequiredViewAsType(source, R.id.activity_peijian_score, "field 'activity_peijian_score'", TextView.class);
    target.activity_peijian_address = Utils.findRequiredViewAsType(source, R.id.activity_peijian_address, "field 'activity_peijian_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_peijian_phone_num, "field 'activity_peijian_phone_num' and method 'onClick'");
    target.activity_peijian_phone_num = Utils.castView(view, R.id.activity_peijian_phone_num, "field 'activity_peijian_phone_num'", TextView.class);
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_peijian_image1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.activity_peijian_image1, "field 'imageView1'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_peijian_image2, "field 'imageView2' and method 'onClick'");
    target.imageView2 = Utils.castView(view, R.id.activity_peijian_image2, "field 'imageView2'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_peijian_image3, "field 'imageView3' and method 'onClick'");
    target.imageView3 = Utils.castView(view, R.id.activity_peijian_image3, "field 'imageView3'", ImageView.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_photo = Utils.findRequiredViewAsType(source, R.id.line_photo, "field 'line_photo'", LinearLayout.class);
    // The field name differs from the layout id it is bound to (pingjia_recycle), so search by id
    // when tracing this list in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pingjia_recycle, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_comment = Utils.findRequiredViewAsType(source, R.id.no_comment, "field 'no_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fix_fuzhi_address, "field 'fix_fuzhi_address' and method 'onClick'");
    target.fix_fuzhi_address = Utils.castView(view, R.id.fix_fuzhi_address, "field 'fix_fuzhi_address'", TextView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fix_delita_daohang, "field 'fix_delita_daohang' and method 'onClick'");
    target.fix_delita_daohang = Utils.castView(view, R.id.fix_delita_daohang, "field 'fix_delita_daohang'", TextView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photo_num = Utils.findRequiredViewAsType(source, R.id.photo_num, "field 'photo_num'", TextView.class);
  }

  /**
   * Clears this.target before nulling anything, so a second call reaches the throw instead of
   * repeating the work.
   */
  @Override
  public void unbind() {
    FixDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no views after unbinding.
    target.imgSpzt = null;
    target.tvShare = null;
    target.catitle = null;
    target.caewm = null;
    target.lineFx = null;
    target.scrollView = null;
    target.peijian_title = null;
    target.activity_peijian_score = null;
    target.activity_peijian_address = null;
    target.activity_peijian_phone_num = null;
    target.content = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.line_photo = null;
    target.mRecyclerView = null;
    target.back = null;
    target.call = null;
    target.no_comment = null;
    target.fix_fuzhi_address = null;
    target.fix_delita_daohang = null;
    target.photo_num = null;

    // The anonymous listeners capture the activity, so removing them from the views drops the view
    // tree's references back to it.
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
