/*
 * Binds ChuzuPubActivity's view fields to the views in a layout and routes their clicks back to
 * the activity. The constructor finds each view by resource id under a root view, checks its type
 * and stores it in the activity's matching field. Nineteen of these views also get a debounced
 * click listener that calls target.onViewClicked(v), and each such view is also kept in a private
 * field here. unbind later nulls every activity field, removes those nineteen listeners and clears
 * this object's own references; it may run only once.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so that whoever created the binding can call unbind() to release the
 * activity's views and listeners when they are no longer needed.
 */
public class ChuzuPubActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that null is how a
     * second unbind call is detected and rejected.
     */
    private ChuzuPubActivity target;

    /**
     * Each of these nineteen fields keeps a view that got a click listener, so unbind can detach
     * the listener without searching the layout again; the views bound without a listener have no
     * field here.
     */
    private View rlXiangxiAddressView;
    private View yjAdressView;
    private View yjXiangxiAddressView;
    private View yjTvEntertimeView;
    private View tvBackView;
    private View rlAdresssView;
    private View rlEntertimeView;
    private View etBuchongshuomingView;
    private View btnPublishView;
    private View shebeipinpaiView;
    private View addImageView;
    private View chuzuimage1View;
    private View delete1imageView;
    private View chuzuimage2View;
    private View delete2imageView;
    private View chuzuimage3View;
    private View delete3imageView;
    private View xiangxiAddressView;
    private View callIbtnView;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be inflated when this runs; a missing id makes Utils.findRequiredView throw an
     * IllegalStateException that includes the description string.
     */
    public ChuzuPubActivity_ViewBinding(ChuzuPubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it directly; the listeners
     * do not read this.target, so nulling that field in unbind does not stop them, and they must
     * be removed separately.
     */
    public ChuzuPubActivity_ViewBinding(final ChuzuPubActivity target, View source) {
        this.target = target;

        // One temporary variable is reused for each view that needs both a cast and a listener,
        // because the uncast View is what is stored and given the listener.
        View view;
        // The description names both the field and the handler method, so the exception for a
        // missing id says which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout.class and throws if the type
        // differs; for example, if rl_xiangxi_address were a TextView in the layout, construction
        // would stop here.
        target.rlXiangxiAddress = Utils.castView(view, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress'", RelativeLayout.class);
        rlXiangxiAddressView = view;
        // DebouncingOnClickListener ignores further clicks from any of these debounced listeners
        // until the current one is re-enabled on the main thread, which stops a fast double tap
        // from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same onViewClicked, so that method can
                // only tell the views apart through v, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yj_adress, "field 'yjAdress' and method 'onViewClicked'");
        target.yjAdress = Utils.castView(view, R.id.yj_adress, "field 'yjAdress'", TextView.class);
        yjAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress' and method 'onViewClicked'");
        target.yjXiangxiAddress = Utils.castView(view, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress'", TextView.class);
        yjXiangxiAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yj_tv_entertime, "field 'yjTvEntertime' and method 'onViewClicked'");
        target.yjTvEntertime = Utils.castView(view, R.id.yj_tv_entertime, "field 'yjTvEntertime'", TextView.class);
        yjTvEntertimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; views bound this
        // way get no listener and so need no stored field.
        target.contactperson_title = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactperson_title'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.duoyu = Utils.findRequiredViewAsType(source, R.id.duoyu, "field 'duoyu'", RelativeLayout.class);
        target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // flowlayout4, flowlayout1 and flowlayout2 must be TagFlowLayout instances in the layout,
        // or the cast check throws.
        target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
        // img_spzt is bound as a RecyclerView, so the layout element with this id must be a
        // RecyclerView or a subclass.
        target.imgSpzt = Utils.findRequiredViewAsType(source, R.id.img_spzt, "field 'imgSpzt'", RecyclerView.class);
        target.rlGongyou = Utils.findRequiredViewAsType(source, R.id.rl_gongyou, "field 'rlGongyou'", LinearLayout.class);
        // The back view is bound the same way as the address rows: stored on the activity, kept in
        // tvBackView, and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
        target.et_contactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'et_contactperson'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // rl_adresss and rl_entertime below are clickable RelativeLayouts; the TextViews tv_adress
        // and tv_entertime next to each of them are bound with no listener.
        view = Utils.findRequiredView(source, R.id.rl_adresss, "field 'rl_adresss' and method 'onViewClicked'");
        target.rl_adresss = Utils.castView(view, R.id.rl_adresss, "field 'rl_adresss'", RelativeLayout.class);
        rlAdresssView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
        target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
        // The three et_gongq* inputs are each followed by a tv_yugu_* TextView; all six are bound
        // only as fields, with no listener.
        target.et_gongqngqi1 = Utils.findRequiredViewAsType(source, R.id.et_gongqngqi1, "field 'et_gongqngqi1'", EditText.class);
        target.tv_yugu_hour = Utils.findRequiredViewAsType(source, R.id.tv_yugu_hour, "field 'tv_yugu_hour'", TextView.class);
        target.et_gongqi2 = Utils.findRequiredViewAsType(source, R.id.et_gongqi2, "field 'et_gongqi2'", EditText.class);
        target.tv_yugu_month = Utils.findRequiredViewAsType(source, R.id.tv_yugu_month, "field 'tv_yugu_month'", TextView.class);
        target.et_gongqi3 = Utils.findRequiredViewAsType(source, R.id.et_gongqi3, "field 'et_gongqi3'", EditText.class);
        target.tv_yugu_day = Utils.findRequiredViewAsType(source, R.id.tv_yugu_day, "field 'tv_yugu_day'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_entertime, "field 'rl_entertime' and method 'onViewClicked'");
        target.rl_entertime = Utils.castView(view, R.id.rl_entertime, "field 'rl_entertime'", RelativeLayout.class);
        rlEntertimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_entertime = Utils.findRequiredViewAsType(source, R.id.tv_entertime, "field 'tv_entertime'", TextView.class);
        target.et_shijianbiao = Utils.findRequiredViewAsType(source, R.id.et_shijianbiao, "field 'et_shijianbiao'", EditText.class);
        // et_buchongshuoming is cast to TextView with a click listener, not to EditText; an
        // EditText in the layout would still pass, because EditText extends TextView.
        view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'et_buchongshuoming' and method 'onViewClicked'");
        target.et_buchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'et_buchongshuoming'", TextView.class);
        etBuchongshuomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_chandourongliang = Utils.findRequiredViewAsType(source, R.id.et_chandourongliang, "field 'et_chandourongliang'", EditText.class);
        // The publish button gets the same debounced listener, so one rapid double tap reaches
        // onViewClicked only once.
        view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onViewClicked'");
        target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", Button.class);
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shebeipinpai, "field 'shebeipinpai' and method 'onViewClicked'");
        target.shebeipinpai = Utils.castView(view, R.id.shebeipinpai, "field 'shebeipinpai'", TextView.class);
        shebeipinpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // add_image, the three chuzuimage views and the three delete_*image views are ImageViews
        // that each route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onViewClicked'");
        target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", ImageView.class);
        addImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three show_image containers are bound without listeners; the clicks inside them come
        // from the chuzuimage and delete_*image views bound below.
        target.show_image1 = Utils.findRequiredViewAsType(source, R.id.show_image1, "field 'show_image1'", RelativeLayout.class);
        target.show_image2 = Utils.findRequiredViewAsType(source, R.id.show_image2, "field 'show_image2'", RelativeLayout.class);
        target.show_image3 = Utils.findRequiredViewAsType(source, R.id.show_image3, "field 'show_image3'", RelativeLayout.class);
        // Images and delete icons are bound in pairs, 1 to 3, and each gets its own stored view
        // field, so unbind detaches all six separately.
        view = Utils.findRequiredView(source, R.id.chuzuimage1, "field 'chuzuimage1' and method 'onViewClicked'");
        target.chuzuimage1 = Utils.castView(view, R.id.chuzuimage1, "field 'chuzuimage1'", ImageView.class);
        chuzuimage1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_1image, "field 'delete_1image' and method 'onViewClicked'");
        target.delete_1image = Utils.castView(view, R.id.delete_1image, "field 'delete_1image'", ImageView.class);
        delete1imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chuzuimage2, "field 'chuzuimage2' and method 'onViewClicked'");
        target.chuzuimage2 = Utils.castView(view, R.id.chuzuimage2, "field 'chuzuimage2'", ImageView.class);
        chuzuimage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_2image, "field 'delete_2image' and method 'onViewClicked'");
        target.delete_2image = Utils.castView(view, R.id.delete_2image, "field 'delete_2image'", ImageView.class);
        delete2imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chuzuimage3, "field 'chuzuimage3' and method 'onViewClicked'");
        target.chuzuimage3 = Utils.castView(view, R.id.chuzuimage3, "field 'chuzuimage3'", ImageView.class);
        chuzuimage3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_3image, "field 'delete_3image' and method 'onViewClicked'");
        target.delete_3image = Utils.castView(view, R.id.delete_3image, "field 'delete_3image'", ImageView.class);
        delete3imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // xiangxi_address is a separate view from rl_xiangxi_address and yj_xiangxi_address at the
        // top; all three have listeners and all go to the same handler.
        view = Utils.findRequiredView(source, R.id.xiangxi_address, "field 'xiangxi_address' and method 'onViewClicked'");
        target.xiangxi_address = Utils.castView(view, R.id.xiangxi_address, "field 'xiangxi_address'", TextView.class);
        xiangxiAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // call_ibtn is the last view bound; if any earlier lookup or cast throws, construction
        // stops and the views after it stay unbound.
        view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
        target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
        callIbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases what the constructor set up: first the activity's view fields, then the stored
     * click listeners.
     */
    @Override
    public void unbind() {
        // Copies target to a local so the clearing below can still reach the activity after the
        // field is nulled.
        ChuzuPubActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called at most
        // once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before any other step marks the binding as cleared, so a repeated call
        // is rejected even if a later step were to fail.
        this.target = null;

        // After this block, any activity code that reads one of these forty-five fields gets null,
        // so such code must not run after unbind.
        target.rlXiangxiAddress = null;
        target.yjAdress = null;
        target.yjXiangxiAddress = null;
        target.yjTvEntertime = null;
        target.contactperson_title = null;
        target.scrollview = null;
        target.duoyu = null;
        target.etTsyq = null;
        target.tvNumber = null;
        target.flowlayout4 = null;
        target.imgSpzt = null;
        target.rlGongyou = null;
        target.tv_back = null;
        target.et_title = null;
        target.flowlayout1 = null;
        target.et_contactperson = null;
        target.et_phone = null;
        target.rl_adresss = null;
        target.tv_adress = null;
        target.flowlayout2 = null;
        target.et_gongqngqi1 = null;
        target.tv_yugu_hour = null;
        target.et_gongqi2 = null;
        target.tv_yugu_month = null;
        target.et_gongqi3 = null;
        target.tv_yugu_day = null;
        target.rl_entertime = null;
        target.tv_entertime = null;
        target.et_shijianbiao = null;
        target.et_buchongshuoming = null;
        target.et_chandourongliang = null;
        target.btn_publish = null;
        target.shebeipinpai = null;
        target.add_image = null;
        target.show_image1 = null;
        target.show_image2 = null;
        target.show_image3 = null;
        target.chuzuimage1 = null;
        target.delete_1image = null;
        target.chuzuimage2 = null;
        target.delete_2image = null;
        target.chuzuimage3 = null;
        target.delete_3image = null;
        target.xiangxi_address = null;
        target.call_ibtn = null;

        // Setting each listener to null removes the anonymous listener, which captured the
        // activity, so the view no longer refers to it and later clicks on it call nothing.
        rlXiangxiAddressView.setOnClickListener(null);
        rlXiangxiAddressView = null;
        yjAdressView.setOnClickListener(null);
        yjAdressView = null;
        yjXiangxiAddressView.setOnClickListener(null);
        yjXiangxiAddressView = null;
        yjTvEntertimeView.setOnClickListener(null);
        yjTvEntertimeView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        rlAdresssView.setOnClickListener(null);
        rlAdresssView = null;
        rlEntertimeView.setOnClickListener(null);
        rlEntertimeView = null;
        etBuchongshuomingView.setOnClickListener(null);
        etBuchongshuomingView = null;
        btnPublishView.setOnClickListener(null);
        btnPublishView = null;
        shebeipinpaiView.setOnClickListener(null);
        shebeipinpaiView = null;
        addImageView.setOnClickListener(null);
        addImageView = null;
        chuzuimage1View.setOnClickListener(null);
        chuzuimage1View = null;
        delete1imageView.setOnClickListener(null);
        delete1imageView = null;
        chuzuimage2View.setOnClickListener(null);
        chuzuimage2View = null;
        delete2imageView.setOnClickListener(null);
        delete2imageView = null;
        chuzuimage3View.setOnClickListener(null);
        chuzuimage3View = null;
        delete3imageView.setOnClickListener(null);
        delete3imageView = null;
        xiangxiAddressView.setOnClickListener(null);
        xiangxiAddressView = null;
        // call_ibtn's listener is removed last; at that point every one of the nineteen stored
        // views has lost its listener and its field here is null.
        callIbtnView.setOnClickListener(null);
        callIbtnView = null;
    }
}
