/*
 * Binds the views of a ShunLu details screen to the fields of the given ShunLuDetailsActivity and
 * routes clicks on six of those views to its onViewClicked method. The constructor looks up every
 * view by resource id under a root view, checks its type and stores it on the activity. It also
 * keeps its own handle on each clickable view. unbind later clears the activity's fields and
 * detaches those listeners, and it can run only once per binding.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.shunlu;

import android.view.View;
import android.widget.Button;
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

public class ShunLuDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its being null is how a repeated unbind is
     * detected.
     */
    private ShunLuDetailsActivity target;
    /**
     * Handles on the six views that got click listeners, kept so unbind can remove exactly those
     * listeners without going back through the activity's fields.
     */
    private View backView;
    private View shareView;
    private View addColleView;
    private View feedbackView;
    private View contactView;
    private View callView;


    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups below fail and the constructor throws.
     */
    public ShunLuDetailsActivity_ViewBinding(ShunLuDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another class makes the ButterKnife
     * helper throw, and the quoted text names the field or method for that error.
     */
    public ShunLuDetailsActivity_ViewBinding(final ShunLuDetailsActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // The six listeners all call the same onViewClicked with the clicked view, so the activity
        // must tell back, share, favourite, feedback, contact and call apart by the view's id. The
        // debouncing base class drops a further click that arrives before the last one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views from here on get no listener; they are only assigned to the activity's fields and
        // found in the order written.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.dengdaitime = Utils.findRequiredViewAsType(source, R.id.dengdaitime, "field 'dengdaitime'", TextView.class);
        target.layoutda = Utils.findRequiredViewAsType(source, R.id.layoutda, "field 'layoutda'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.cfdi = Utils.findRequiredViewAsType(source, R.id.cfdi, "field 'cfdi'", TextView.class);
        target.mddi = Utils.findRequiredViewAsType(source, R.id.mddi, "field 'mddi'", TextView.class);
        target.tvQiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_qiaoshu, "field 'tvQiaoshu'", TextView.class);
        target.tvTuochechengdu = Utils.findRequiredViewAsType(source, R.id.tv_tuochechengdu, "field 'tvTuochechengdu'", TextView.class);
        target.zhixianjuli = Utils.findRequiredViewAsType(source, R.id.zhixianjuli, "field 'zhixianjuli'", TextView.class);
        target.imgRecy = Utils.findRequiredViewAsType(source, R.id.img_recy, "field 'imgRecy'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
        // The favourite control is typed as a TextView here, so the layout may use any TextView
        // subclass for it, such as a Button.
        target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
        addColleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
        target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
        // Unlike the other clickable views, the contact control must be a Button or a subclass of
        // it, or the cast check throws.
        target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
        // The call control is bound as an ImageView, so an ImageButton in the layout also passes
        // the cast check.
        target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
        target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
        target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
        // Every lookup, including this last one, must succeed before the constructor returns, so a
        // partly bound activity is never left behind.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        ShunLuDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first call has already set the target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's bound view fields are null, so any code that reads them after
        // unbind must handle null.
        target.back = null;
        target.tvShare = null;
        target.toolbar = null;
        target.title = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tv1 = null;
        target.dengdaitime = null;
        target.layoutda = null;
        target.time = null;
        target.cfdi = null;
        target.mddi = null;
        target.tvQiaoshu = null;
        target.tvTuochechengdu = null;
        target.zhixianjuli = null;
        target.imgRecy = null;
        target.tvContent = null;
        target.btnAddcolle = null;
        target.xinxiFankui = null;
        target.btnContact = null;
        target.callIbtn = null;
        target.catitle = null;
        target.caewm = null;
        target.lineFx = null;
        target.scrollView = null;

        // Removing each listener drops the anonymous objects that capture the activity, so the
        // views no longer reach it through their click listeners.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        addColleView.setOnClickListener(null);
        addColleView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        callView.setOnClickListener(null);
        callView = null;
    }
}
