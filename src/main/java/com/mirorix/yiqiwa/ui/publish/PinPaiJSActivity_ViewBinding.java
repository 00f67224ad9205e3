/*
 * Binds PinPaiJSActivity's city list, letter index and two text views from a root view into the
 * activity's fields, and sends clicks on the back and quepinpai views to its onViewClicked method.
 * The one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. unbind clears the fields and listeners and may run only once.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.jiansuo.LetterListView;

public class PinPaiJSActivity_ViewBinding implements Unbinder {
    private PinPaiJSActivity target;

    /**
     * Kept so that unbind can remove the click listeners; the activity's own field references are
     * nulled separately.
     */
    private View tvBackView;
    private View quepinpaiView;

    public PinPaiJSActivity_ViewBinding(PinPaiJSActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PinPaiJSActivity_ViewBinding(final PinPaiJSActivity target, View source) {
        this.target = target;

        target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
        target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", LetterListView.class);
        // A required lookup throws if the id is missing from the layout or the view has the wrong
        // type, so binding fails at once instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // Both listeners are debounced and pass the clicked view to the same onViewClicked method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.quepinpai, "field 'quepinpai' and method 'onViewClicked'");
        target.quepinpai = Utils.castView(view, R.id.quepinpai, "field 'quepinpai'", TextView.class);
        quepinpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PinPaiJSActivity target = this.target;
        // Clearing target first means a second unbind throws here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalCityLv = null;
        target.lettersLv = null;
        target.tvBack = null;
        target.quepinpai = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
        quepinpaiView.setOnClickListener(null);
        quepinpaiView = null;
    }
}
