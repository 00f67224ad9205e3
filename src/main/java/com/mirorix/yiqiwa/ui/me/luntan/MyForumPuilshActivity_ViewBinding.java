/*
 * Binds the publish screen's title input, tag flow layout, content view, image button, back view
 * and publish view onto MyForumPuilshActivity fields. Clicks on the image, back and publish views
 * are routed to the activity's single onClick. Three view fields keep those clickable views so
 * unbind can remove their listeners after nulling the activity's fields. Build one binding per
 * activity and unbind it only once.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyForumPuilshActivity_ViewBinding implements Unbinder {
    private MyForumPuilshActivity target;

    private View view7f090073;
    private View view7f090093;
    private View view7f09049f;

    /**
     * Variant for activities that uses the decor view as the root; the content view must be set
     * beforehand.
     */
    public MyForumPuilshActivity_ViewBinding(MyForumPuilshActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyForumPuilshActivity_ViewBinding(final MyForumPuilshActivity target, View source) {
        this.target = target;

        View view;
        // The title, tag and content views only receive field assignments and get no listener.
        target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
        target.tag_type = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tag_type'", TagFlowLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // Throws with a message naming the field and the method if add_image is missing from
        // source or is not an ImageView.
        view = Utils.findRequiredView(source, R.id.add_image, "field 'add_image' and method 'onClick'");
        target.add_image = Utils.castView(view, R.id.add_image, "field 'add_image'", ImageView.class);
        view7f090073 = view;
        // Debounced listener forwarding to onClick, which branches on the view id to tell the
        // three clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and publish views use the same ids as MyForumActivity's binding but belong to
        // this activity's own layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f090093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        view7f09049f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyForumPuilshActivity target = this.target;
        // Throws on a second unbind because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_title = null;
        target.tag_type = null;
        target.content = null;
        target.add_image = null;
        target.back = null;
        target.publish = null;

        // Detaches each listener through the saved references, since the activity's fields were
        // nulled above.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f09049f.setOnClickListener(null);
        view7f09049f = null;
    }
}
