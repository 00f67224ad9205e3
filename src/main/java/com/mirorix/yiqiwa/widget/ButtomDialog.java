/*
 * Shows a full-width dialog anchored to the bottom of the window with three buttons. Only the
 * change-picture button acts: it opens the PictureSelector gallery through openAlbum. onCreate
 * inflates the view and wires the buttons, then resizes the window.
 */
package com.mirorix.yiqiwa.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirorix.yiqiwa.R;

import java.util.ArrayList;
import java.util.List;

public class ButtomDialog extends Dialog {
    private Context context;
    private List<LocalMedia> selectList;
    private Button btn_big, btn_btn_changepic, cancle;

    /**
     * The context is kept for inflating the layout and for the Activity cast in openAlbum; the
     * style resource sets the dialog's theme.
     */
    public ButtomDialog(Context context, List<LocalMedia> selectList) {
        super(context, R.style.ButtomDialog);
        this.context = context;
        this.selectList = selectList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initListener, because the listeners are attached to the buttons
        // it looks up; in the other order those buttons would still be null.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // The list given to the constructor is replaced here with a new empty one, so openAlbum
        // hands an empty list to selectionMedia.
        selectList = new ArrayList<>();

        Window window;
        WindowManager.LayoutParams lp;
        // The window attributes are set after setContentView so they apply to the created window:
        // MATCH_PARENT spans the screen width and WRAP_CONTENT sizes the height to the layout.
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    private void initView() {
        // The view is inflated with no parent, so the root's own layout width and height are not
        // applied; the window attributes set in onCreate decide the dialog's size.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_bottom, null);
        setContentView(view);
        btn_big = view.findViewById(R.id.btn_big);
        btn_btn_changepic = view.findViewById(R.id.btn_changepic);
        cancle = view.findViewById(R.id.cancle);
    }

    private void initListener() {

        btn_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btn_btn_changepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * This is public so code holding the dialog can open the picker directly; the dialog itself is
     * not dismissed here.
     */
    public void openAlbum(){
        // Throws ClassCastException if the dialog was built with a non-Activity context. At most
        // one item can be chosen. The result reaches the activity's onActivityResult with request
        // code PictureConfig.CHOOSE_REQUEST, so the check there must use the same code.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofAll())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
