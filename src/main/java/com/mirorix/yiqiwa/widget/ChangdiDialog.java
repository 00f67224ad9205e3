/*
 * Shows an image loaded with Glide, a title and a text in a full-width dialog at the bottom of the
 * screen. The constructor puts the three values into the fragment's arguments, and onCreateView
 * reads them back and then fills the views.
 */
package com.mirorix.yiqiwa.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;

/**
 * Bottom dialog that shows an image, a title and text passed to the constructor, kept in its
 * arguments so that a re-created dialog shows them too.
 */
public class ChangdiDialog extends DialogFragment implements View.OnClickListener{
    private Window window;
    private View frView;
    private String content, imageUrl, name;
    private TextView dialog_title, dialog_content;
    private ImageView dialog_iv;

    /** Used by the framework when it re-creates the dialog; the texts come back from the arguments. */
    public ChangdiDialog() {
    }

    /**
     * The keys written here must match the ones read in onCreateView.
     */
    public ChangdiDialog(String content, String imageUrl, String name) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("imageUrl", imageUrl);
        args.putString("name", name);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read on every view creation. A dialog made with the empty constructor needs arguments
        // set under these keys, otherwise getArguments() returns null here.
        this.content = getArguments().getString("content");
        this.imageUrl = getArguments().getString("imageUrl");
        this.name = getArguments().getString("name");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the window settings in onStart, not the root's layout
        // parameters, place the dialog.
        frView = inflater.inflate(R.layout.dialog_changdi, null);
        intiView();
        return frView;
    }

    private void intiView() {
        dialog_iv = frView.findViewById(R.id.dialog_iv);
        dialog_title = frView.findViewById(R.id.dialog_title);
        dialog_content = frView.findViewById(R.id.dialog_content);
        // The image address is a fixed base followed by imageUrl, so imageUrl must be the part
        // after that base; Glide ties the load to frView.
        Glide.with(frView).load("https://media.example/" + imageUrl).into(dialog_iv);
        dialog_title.setText(name);
        dialog_content.setText(content);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉dialog的背景
        window.setWindowAnimations(R.style.bottomDialog);
        // Only gravity and width are changed; the height stays as the window already has it.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//这里可以控制dialog显示的位置
        wlp.width = getResources().getDisplayMetrics().widthPixels; //设置宽度
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View v) {

    }
}
