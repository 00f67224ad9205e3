/*
 * Binds TuiHuoActivity's eleven view fields to views under a source view and routes taps on
 * tv_back and tijiao to the activity's onViewClicked(View). Each view is looked up by id and cast
 * to its declared type. The two clickable views are also kept here so unbind can strip their
 * listeners. unbind reverses the constructor and may run only once: it clears the target link,
 * every field and both listeners.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class TuiHuoActivity_ViewBinding implements Unbinder {
    private TuiHuoActivity target;

    /**
     * Views that were given click listeners, stored only so unbind can reach them.
     */
    private View view7f090635;
    private View view7f0905e1;

    /**
     * Searches the decor view, which contains everything set as the activity's content.
     */
    public TuiHuoActivity_ViewBinding(TuiHuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TuiHuoActivity_ViewBinding(final TuiHuoActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if tv_back is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view7f090635 = view;
        // Both click targets share onViewClicked(View). The debounced listener drops repeat taps
        // until its posted re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.xing5 = Utils.findRequiredViewAsType(source, R.id.xing5, "field 'xing5'", TextView.class);
        // Type-checked lookups: a missing id or a view of another class throws
        // IllegalStateException instead of leaving a null or wrongly typed field.
        target.gongsiName = Utils.findRequiredViewAsType(source, R.id.gongsi_name, "field 'gongsiName'", EditText.class);
        target.xing4 = Utils.findRequiredViewAsType(source, R.id.xing4, "field 'xing4'", TextView.class);
        target.etKuaididan = Utils.findRequiredViewAsType(source, R.id.et_kuaididan, "field 'etKuaididan'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
        target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
        view7f0905e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relatye = Utils.findRequiredViewAsType(source, R.id.relatye, "field 'relatye'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TuiHuoActivity target = this.target;
        // A second call fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.toolbar = null;
        target.xing5 = null;
        target.gongsiName = null;
        target.xing4 = null;
        target.etKuaididan = null;
        target.etContent = null;
        target.tvNumber = null;
        target.scrollview = null;
        target.tijiao = null;
        target.relatye = null;

        // Detaching the listeners drops their references to the activity.
        view7f090635.setOnClickListener(null);
        view7f090635 = null;
        view7f0905e1.setOnClickListener(null);
        view7f0905e1 = null;
    }
}
