/*
 * Lets a user apply for merchant certification as either an individual business ("个体户商家") or a
 * company ("公司商家"), and refills the form from any earlier application. initData picks company
 * mode, shows a rejection reason when the stored status is "3", and calls renzhengfx to load a
 * previous application from the server. Each image slot opens a bottom popup that starts the
 * picture picker. onActivityResult previews the chosen picture, and uploadImage sends it to object
 * storage, storing the returned key in one of three path fields shared by both modes. The publish
 * button checks the visible form and submits it through grrenzhneg or qiyezhneg.
 */
package com.mirorix.yiqiwa.ui.me.shangjiarz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.RenZhengShangJia;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.TextInputUtil;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShangJIaRzActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.huozhu)
    TextView huozhu;
    @BindView(R.id.huozhu1)
    TextView huozhu1;
    @BindView(R.id.gr_rl_name)
    RelativeLayout grRlName;
    @BindView(R.id.gr_et_name)
    EditText grEtName;
    @BindView(R.id.gr_rl_idcard)
    RelativeLayout grRlIdcard;
    @BindView(R.id.gr_et_idcard)
    EditText grEtIdcard;
    @BindView(R.id.gr_img_idcard)
    ImageView grImgIdcard;
    @BindView(R.id.gr_img_idcards)
    ImageView grImgIdcards;
    @BindView(R.id.gr_et_xydm)
    EditText grEtXydm;
    @BindView(R.id.img_gryyzz)
    ImageView imgGryyzz;
    @BindView(R.id.gr_img_idcardfm)
    ImageView grImgIdcardfm;
    @BindView(R.id.gr_xing)
    TextView grXing;
    @BindView(R.id.gr_xing1)
    TextView grXing1;
    @BindView(R.id.qy_rl_name)
    RelativeLayout qyRlName;
    @BindView(R.id.qy_et_name)
    EditText qyEtName;
    @BindView(R.id.qy_rl_idcard)
    RelativeLayout qyRlIdcard;
    @BindView(R.id.qy_et_phone)
    EditText qyEtPhone;
    @BindView(R.id.qy_img_idcard)
    ImageView qyImgIdcard;
    @BindView(R.id.qy_img_idcardfm)
    ImageView qyImgIdcardfm;
    @BindView(R.id.img_yyzz)
    ImageView imgYyzz;
    @BindView(R.id.qy_rl_gly)
    RelativeLayout qyRlGly;
    @BindView(R.id.qy_guanliyuan)
    EditText qyGuanliyuan;
    @BindView(R.id.qy_rl_gly_phone)
    RelativeLayout qyRlGlyPhone;
    @BindView(R.id.qy_guanliyuan_phone)
    EditText qyGuanliyuanPhone;
    @BindView(R.id.qy_xing)
    TextView qyXing;
    @BindView(R.id.qy_xing1)
    TextView qyXing1;
    @BindView(R.id.qy_et_xydm)
    EditText qyEtXydm;
    @BindView(R.id.gerenhuozhu)
    LinearLayout gerenhuozhu;
    @BindView(R.id.qiyehuozhu)
    LinearLayout qiyehuozhu;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.img_wjzp)
    ImageView imgWjzp;
    @BindView(R.id.select_huozhu)
    ImageView selectHuozhu;
    @BindView(R.id.btn_publish)
    Button btnPublish;


    /**
     * Each field holds the popup its picker method is showing right now. A new window replaces it
     * on every show, and it is nulled again when closed.
     */
    private PopupWindow pop, pop1, pop2;
    /**
     * Set by the ID-card slot taps just before showPop: true for a front slot, false for a back
     * slot. onActivityResult reads it for request 909 to pick the preview slot and the upload
     * type.
     */
    private boolean idcardzf;
    private String idcdpath;//身份证正
    /**
     * Object key of the ID back picture. It is null until an upload succeeds or renzhengfx fills
     * it from a previous application.
     */
    private String idcdfmpath;
    /**
     * Object key of the business licence picture, filled the same way as the two ID keys. Both
     * modes read and write these three keys.
     */
    private String yyzzpath;

    /**
     * These five fields copy form text only when publish is pressed, and the two submit requests
     * read them.
     */
    private String gerenidcard;//个人身份证
    private String gerenname;//个人名字
    private String qiyexydm;//信用代码
    private String qiyename;//企业名字
    private String qiyenum;//法人身份证号
    /**
     * Shows the rejection reason; initData fills and reveals its row only when the stored status
     * is "3".
     */
    @BindView(R.id.shenheweitongguo)
    TextView shenheweitongguo;
    @BindView(R.id.shenheweitongguorl)
    RelativeLayout shenheweitongguorl;

    @Override
    public void init() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shang_jia_rz;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Status "3" marks a rejected application. Any other stored value leaves the rejection row
        // as the layout defines it.
        if(SPStaticUtils.getString("shangjia_renzhengzt").equals("3")){
            //审核未通过
            shenheweitongguorl.setVisibility(View.VISIBLE);
            // The reason text comes from local preferences, not from the server call in
            // renzhengfx.
            shenheweitongguo.setText("审核未通过原因:"+SPStaticUtils.getString("shangjia_renzhengsbyy"));
        }


        // huozhu names the active mode and huozhu1 names the mode the user can switch to. Publish
        // and onActivityResult compare huozhu's text to tell which form is live, so these labels
        // double as mode state.
        huozhu1.setText("个体户商家");
        huozhu.setText("公司商家");
        gerenhuozhu.setVisibility(View.GONE);
        qiyehuozhu.setVisibility(View.VISIBLE);
        TextInputUtil.setEditTextInhibitInputSpeChat(qyEtName);
        // Runs after the company default is set, so a previous individual application (type "0")
        // can switch the layout back.
        renzhengfx();
        qyEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every edit, so each keystroke at 20 or more characters
                // shows the warning again; the text itself is not trimmed.
                if(s.length()>=20){
                    ToastUtils.showShort("商家名称最多20个字");
                }
            }
        });
    }

    @Override
    public void initListener() {

    }


    /**
     * Many of the bound ids have no case in the switch below, so clicks on them do nothing.
     */
    @OnClick({R.id.qy_img_idcard, R.id.qy_img_idcardfm, R.id.back, R.id.huozhu1, R.id.img_gryyzz,
            R.id.gr_img_idcardfm, R.id.toolbar_tv, R.id.toolbar, R.id.huozhu, R.id.select_huozhu, R.id.gr_xing,
            R.id.gr_et_name, R.id.gr_rl_name, R.id.gr_xing1, R.id.gr_et_idcard, R.id.gr_rl_idcard,
            R.id.gr_img_idcard, R.id.gerenhuozhu, R.id.qy_xing, R.id.qy_et_name, R.id.qy_rl_name, R.id.qy_xing1,
            R.id.qy_et_phone, R.id.qy_rl_idcard, R.id.qy_guanliyuan, R.id.qy_rl_gly, R.id.qy_guanliyuan_phone,
            R.id.qy_rl_gly_phone, R.id.img_yyzz, R.id.img_wjzp, R.id.btn_publish, R.id.call_ibtn})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id. Image slots open pickers, huozhu1 toggles the mode
        // and btn_publish checks and submits.
        switch (view.getId()) {
            // Opens a dialog from CommomDialogUtils bound to this activity.
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ShangJIaRzActivity.this);
                break;
            case R.id.back:
                finish();
                break;
            // Toggling swaps the two labels and the visible form. Because idcdpath, idcdfmpath and
            // yyzzpath are shared, their keys are prefixed with the file host and reloaded into
            // the now-visible slots, so uploads made in one mode carry over to the other.
            case R.id.huozhu1:
                if(huozhu1.getText().equals("个体户商家")){
                    huozhu1.setText("公司商家");
                    huozhu.setText("个体户商家");
                    gerenhuozhu.setVisibility(View.VISIBLE);
                    qiyehuozhu.setVisibility(View.GONE);
                    Glide.with(this)
                            .load("https://files.example/" + idcdpath)
                            .into(grImgIdcard);
                    Glide.with(this)
                            .load("https://files.example/" + idcdfmpath)
                            .into(grImgIdcardfm);
                    Glide.with(this)
                            .load("https://files.example/" + yyzzpath)
                            .into(imgGryyzz);
                }else {
                    // Reverse direction: back to company mode, reloading the same three keys into
                    // the company slots.
                    huozhu1.setText("个体户商家");
                    huozhu.setText("公司商家");
                    gerenhuozhu.setVisibility(View.GONE);
                    qiyehuozhu.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("https://files.example/" + idcdpath)
                            .into(qyImgIdcard);
                    Glide.with(this)
                            .load("https://files.example/" + idcdfmpath)
                            .into(qyImgIdcardfm);
                    Glide.with(this)
                            .load("https://files.example/" + yyzzpath)
                            .into(imgYyzz);


                }
                break;
            // Both front slots set the flag true and both back slots set it false. The same popup
            // serves all four, and onActivityResult uses huozhu to tell which form's view to
            // update.
            case R.id.gr_img_idcard:
                idcardzf = true;
                showPop();
                break;
            case R.id.gr_img_idcardfm:
                idcardzf = false;
                showPop();
                break;
            case R.id.qy_img_idcard:
                idcardzf = true;
                showPop();

                break;
            case R.id.qy_img_idcardfm:
                idcardzf = false;
                showPop();
                break;
            // The company licence slot uses showPop1 and the individual one uses showPop2. Both
            // return request code 188, so the licence result is handled the same way.
            case R.id.img_yyzz:
                showPop1();
                break;
            case R.id.img_gryyzz:
                showPop2();
                break;
            case R.id.btn_publish:
                //上传
                if(huozhu.getText().equals("个体户商家")){
                    // Checks run in a fixed order: name, ID number, then the three image keys. The
                    // first failure shows a toast and returns before any request is made.
                    if(grEtName.getText().toString().isEmpty()){
                        ToastUtils.showShort("请填写经营者姓名");
                        return;
                    }else {
                        gerenname = grEtName.getText().toString();
                    }
                    if(grEtIdcard.getText().toString().isEmpty()){
                        ToastUtils.showShort("请填写身份证号");
                        return;
                    }else {
                        gerenidcard = grEtIdcard.getText().toString();
                    }
                    // The credit code is optional, so it is copied even when empty.
                    qiyexydm = grEtXydm.getText().toString();
                    // A null key means no upload has finished yet and renzhengfx filled nothing.
                    // An upload still in flight therefore also blocks publish.
                    if(idcdpath==null){
                        ToastUtils.showShort("请上传身份证号正面");
                        return;
                    }
                    if(idcdfmpath==null){
                        ToastUtils.showShort("请上传身份证号反面");
                        return;
                    }
                    if(yyzzpath==null){
                        ToastUtils.showShort("请上传个体营业执照");
                        return;
                    }
                    //网络请求
                    grrenzhneg();

                }else{
                    // Company checks mirror the individual ones, reading the company fields
                    // instead. The text from qyEtPhone is stored in qiyenum.
                    if(qyEtName.getText().toString().isEmpty()){
                        ToastUtils.showShort("请填写法人姓名");
                        return;
                    }else {
                        qiyename = qyEtName.getText().toString();
                    }
                    if(qyEtPhone.getText().toString().isEmpty()){
                        ToastUtils.showShort("请填法人身份证号");
                        return;
                    }else {
                        qiyenum = qyEtPhone.getText().toString();
                    }
                    // As in the individual branch, the credit code is not required.
                    qiyexydm = qyEtXydm.getText().toString();
                    if(idcdpath==null){
                        ToastUtils.showShort("请上传身份证号正面");
                        return;
                    }
                    if(idcdfmpath==null){
                        ToastUtils.showShort("请上传身份证号反面");
                        return;
                    }
                    if(yyzzpath==null){
                        ToastUtils.showShort("请上传营业执照原件");
                        return;
                    }
                    // Runs only after all five checks pass, with the copied fields and the three
                    // keys.
                    qiyezhneg();
                }

                break;
        }
    }

    /**
     * Hides the keyboard, dims the activity window to half opacity and shows a full-width popup at
     * the bottom with album, camera and cancel options. Both picker options return request code
     * 909.
     */
    private void showPop() {
        //隐藏软键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // The dismiss listener puts opacity back to 1, whether the popup closed through an option,
        // an outside touch or back. Without it the window would stay dimmed.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three options. After the switch it always calls
        // closePopupWindow, so cancel calls it twice; the second call finds pop null and does
        // nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureParameterStyle WeChatStyle = WeixinStyle.getWeChatStyle(ShangJIaRzActivity.this);// 微信风格
                        // Gallery limited to exactly one image, with compression on, so
                        // onActivityResult can read the compressed path of the first item.
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数 int
                                .compress(true)// 是否压缩
                                .isWeChatStyle(true)// 是否显示微信风格
                                .setPictureStyle(WeChatStyle)// 设置相册动态风格
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)// 单选or多选
                                .forResult(909);

                        break;
                    case R.id.tv_camera:
                        // The camera result goes through the same request code, so
                        // onActivityResult cannot tell camera from gallery and does not need to.
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)// 是否压缩
                                .rotateEnabled(false)// 裁剪是否可旋转图片
                                .forResult(909);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Same flow as showPop with its own layout and option ids, but both options return request
     * code 188 so the result is treated as the company business licence.
     */
    private void showPop1() {
        //隐藏软键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        View view = View.inflate(this, R.layout.layout_bottom_dialog1, null);
        TextView album = view.findViewById(R.id.tv_album1);
        TextView camera = view.findViewById(R.id.tv_camera1);
        TextView cancel = view.findViewById(R.id.tv_cancel1);
        pop1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop1.setOutsideTouchable(true);
        pop1.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop1.setAnimationStyle(R.style.main_menu_photo_anim);
        pop1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Closes pop1 after any option, as showPop's listener does for pop.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album1:
                        PictureParameterStyle WeChatStyle = WeixinStyle.getWeChatStyle(ShangJIaRzActivity.this);// 微信风格
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数 int
                                .isWeChatStyle(true)// 是否显示微信风格
                                .setPictureStyle(WeChatStyle)// 设置相册动态风格
                                .compress(true)// 是否压缩
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)// 单选or多选
                                .forResult(188);
                        break;
                    case R.id.tv_camera1:
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)// 是否压缩
                                .forResult(188);
                        break;
                    case R.id.tv_cancel1:
                        closePopupWindow1();
                        break;
                }
                closePopupWindow1();
            }
        };
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }


    /**
     * Like showPop1, but it inflates layout_bottom_dialog3 and keeps the window in pop2. It reuses
     * the tv_album1, tv_camera1 and tv_cancel1 ids and the 188 request code, so the result lands
     * in the licence branch.
     */
    private void showPop2() {
        //隐藏软键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        View view = View.inflate(this, R.layout.layout_bottom_dialog3, null);
        TextView album = view.findViewById(R.id.tv_album1);
        TextView camera = view.findViewById(R.id.tv_camera1);
        TextView cancel = view.findViewById(R.id.tv_cancel1);
        pop2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop2.setOutsideTouchable(true);
        pop2.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop2.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop2.setAnimationStyle(R.style.main_menu_photo_anim);
        pop2.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Closes pop2 after any option; the cancel case makes a second call that does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album1:
                        PictureParameterStyle WeChatStyle = WeixinStyle.getWeChatStyle(ShangJIaRzActivity.this);// 微信风格
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数 int
                                .isWeChatStyle(true)// 是否显示微信风格
                                .setPictureStyle(WeChatStyle)// 设置相册动态风格
                                .compress(true)// 是否压缩
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)// 单选or多选
                                .forResult(188);
                        break;
                    case R.id.tv_camera1:
                        PictureSelector.create(ShangJIaRzActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)// 是否压缩
                                .forResult(188);
                        break;
                    case R.id.tv_cancel1:
                        closePopupWindow2();
                        break;
                }
                closePopupWindow2();
            }
        };
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Dismisses and nulls pop only while it is showing. Later calls, or calls before any show, do
     * nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Same guard for pop1.
     */
    public void closePopupWindow1() {
        if (pop1 != null && pop1.isShowing()) {
            pop1.dismiss();
            pop1 = null;
        }
    }
    /**
     * Same guard for pop2.
     */
    public void closePopupWindow2() {
        if (pop2 != null && pop2.isShowing()) {
            pop2.dismiss();
            pop2 = null;
        }
    }
    /**
     * Handles picker results for request codes 909 (ID card) and 188 (business licence). It acts
     * only on RESULT_OK and only when at least one picture came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("sssss","https://files.example/"+"vv");
        if (resultCode == Activity.RESULT_OK) {
            if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                List<LocalMedia> PictureSelectorList = PictureSelector.obtainMultipleResult(data);
                // Uses only the first picture's compressed path. The pickers set compress(true),
                // and that path is both the preview source and the upload source.
                String url=PictureSelectorList.get(0).getCompressPath();
                switch (requestCode) {
                    // ID-card result. The target slot depends on idcardzf and on which form huozhu
                    // says is live.
                    case 909:
                        // idcardzf was set by the ID-card click just before showPop. It tells
                        // whether this picture is the front (upload type 1) or the back (type 2).
                        // The old path is dropped, so publish waits for the new picture's upload.
                        if (idcardzf) {
                            idcdpath = null;
                            if(huozhu.getText().equals("个体户商家")){
                                Glide.with(this)
                                        .load(url)
                                        .into(grImgIdcard);
                                uploadImage(url, 1);
                            }else {
                                Glide.with(this)
                                        .load(url)
                                        .into(qyImgIdcard);
                                uploadImage(url, 1);
                            }
                        } else {
                            idcdfmpath = null;
                            if(huozhu.getText().equals("个体户商家")){
                                Glide.with(this)
                                        .load(url)
                                        .into(grImgIdcardfm);
                                uploadImage(url,2);
                            }else {
                                Glide.with(this)
                                        .load(url)
                                        .into(qyImgIdcardfm);
                                uploadImage(url,2);
                            }

                        }
                        break;
                    // Licence result. The preview goes to the individual or the company slot by
                    // mode, then the shared licence key is cleared and upload type 0 starts.
                    case 188:
                        if(huozhu.getText().equals("个体户商家")){
                            Glide.with(this)
                                    .load(url)
                                    .into(imgGryyzz);
                        }else {
                            Glide.with(this)
                                    .load(url)
                                    .into(imgYyzz);
                        }
                        yyzzpath = null;
                        uploadImage(url, 0);
                        break;
                }
            }

        }
    }
    /**
     * Uploads run asynchronously, and the matching path field is set only in onSuccess. Until then
     * it stays null, as onActivityResult clears it before the upload starts. Type 0 is the
     * licence, 1 the ID front and 2 the ID back; any other value stores nothing.
     */
    private void uploadImage(String url, final int type) {

        // Uploads as position 1, so a failure toast always reports picture 1. The listener runs
        // after the call returns, so the key field stays null until onSuccess.
        OssManager.getInstance().upload(this, 1,  url+"", new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                Log.e("sssss","https://files.example/"+objectKey);
                // 0: 营业执照, 1: 身份证正面, 2: 身份证反面
                switch (type) {
                    case 0:
                        yyzzpath = objectKey;

                        break;
                    case 1:
                        idcdpath = objectKey;

                        break;
                    case 2:
                        idcdfmpath = objectKey;
                        break;
                }
            }

            @Override
            public void onFailure(int position) {
                hideDialog();
                LogUtils.e("position = " + position);
                // The path field for this type stays null, so publish reports the image as
                // missing.
                ToastUtils.showShort("第" + position + "号图上传失败" );
            }
        });
    }


    /**
     * 个人认证
     */
    private void grrenzhneg() {

        // The progress dialog stays up until either callback calls hideDialog.
        showDialog();

        // Sends the user id from preferences, type 0 for an individual business, the typed name,
        // ID number and credit code, and the three object keys.
        getRetrofit().create(Api.class).
                essjgrrenzheng(SPStaticUtils.getInt("yqw_user_id"),
                        0,
                        gerenname,
                        gerenidcard,
                        qiyexydm,
                        idcdpath,
                        idcdfmpath,
                        yyzzpath
                ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // Retrofit gives a null body when the response is unsuccessful or empty, which
                // falls to the server-error toast below.
                if(response.body()!=null){
                    JsonEntity entity=response.body();
                    Log.e("拖车认证",entity.toString());
                    // On success, storing status "2" means a later initData will not show the
                    // rejection row. The screen then closes with a pending-review toast.
                    if(entity.getCode()==Constants.HTTP_RESPONSE_OK){
                        SPStaticUtils.put("shangjia_renzhengzt","2");
                        finish();
                        ToastUtils.showShort("上传成功，待审核");
                    }else if(entity.getCode()==500){
                        ToastUtils.showShort("网络异常");
                    }else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }else {
                    ToastUtils.showShort("服务器异常,请稍后重试");
                }
            }
            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("拖车认证","" + t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * 企业认证
     */
    private void  qiyezhneg() {
        // Shows the progress dialog until a callback hides it.
        showDialog();
        Log.e("拖车认证",SPStaticUtils.getInt("yqw_user_id")+"DD"+qiyename+qiyenum+yyzzpath);
        // Same request shape as the individual one, but with type 1 and the company name and ID
        // number fields.
        getRetrofit().create(Api.class).
                essjqyrenzheng(SPStaticUtils.getInt("yqw_user_id"),
                        1,
                        qiyename,
                        qiyenum,
                        qiyexydm,
                        idcdpath,
                        idcdfmpath,
                        yyzzpath
                        ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if(response.body()!=null){
                    JsonEntity entity=response.body();
                    Log.e("拖车认证",entity.toString());
                    // On success it stores status "2" and finishes, then opens
                    // DianpubianjiActivity. finish only schedules closing, so the new activity
                    // still starts.
                    if(entity.getCode()==Constants.HTTP_RESPONSE_OK){
                        SPStaticUtils.put("shangjia_renzhengzt","2");
                        finish();

                        Intent intent=new Intent();
                        intent.setClass(ShangJIaRzActivity.this, DianpubianjiActivity.class);
                        startActivity(intent);
                    }else if(entity.getCode()==500){
                        ToastUtils.showShort("网络异常");
                    }else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }else {
                    ToastUtils.showShort("服务器异常,请稍后重试");
                }
            }
            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("拖车认证","" + t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }




    /**
     * Loads this user's previous certification and refills the matching form. A missing body, a
     * non-OK code or a marker of "-1" or empty leaves the company defaults from initData.
     */
    private void renzhengfx() {
        showDialog();
        getRetrofit().create(Api.class)
                .essjrenzhengfx(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBean<RenZhengShangJia>>() {
                    @Override
                    public void onResponse(Call<BaseBean<RenZhengShangJia>> call, Response<BaseBean<RenZhengShangJia>> response) {
                        hideDialog();
                        if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                            Log.e("商家复现", "" +response.body().getData() );
                            RenZhengShangJia shangJia=response.body().getData();
                            // An empty or "-1" marker means no earlier application, so nothing is
                            // filled.
                            if(shangJia.getIndividualsAndBusiness().isEmpty()||shangJia.getIndividualsAndBusiness().equals("-1")){
                                return;
                            }

                            // Marker "0" means an individual application: switch to the individual
                            // layout and fill its three text fields. Any other marker is treated
                            // as a company application.
                            if(shangJia.getIndividualsAndBusiness().equals("0")){
                                huozhu1.setText("公司商家");
                                huozhu.setText("个体户商家");
                                gerenhuozhu.setVisibility(View.VISIBLE);
                                qiyehuozhu.setVisibility(View.GONE);

                                grEtName.setText(shangJia.getUserName());
                                grEtIdcard.setText(shangJia.getIdentityId());
                                grEtXydm.setText(shangJia.getCreditCode());
                                // Copying the stored keys into the path fields lets the user
                                // resubmit without uploading the pictures again, because publish
                                // only checks that the keys are non-null.
                                idcdpath=shangJia.getIdentityUrlA();
                                idcdfmpath=shangJia.getIdentityUrlB();
                                yyzzpath=shangJia.getCompanyUrl();
                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getIdentityUrlA())
                                        .into(grImgIdcard);
                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getIdentityUrlB())
                                        .into(grImgIdcardfm);
                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getCompanyUrl())
                                        .into(imgGryyzz);
                            }else {
                                // Company branch: the company labels and layout, then the company
                                // name, ID number and credit code fields.
                                huozhu1.setText("个体户商家");
                                huozhu.setText("公司商家");
                                gerenhuozhu.setVisibility(View.GONE);
                                qiyehuozhu.setVisibility(View.VISIBLE);

                                qyEtName.setText(shangJia.getCompanyName());
                                qyEtPhone.setText(shangJia.getIdentityId());
                                qyEtXydm.setText(shangJia.getCreditCode());
                                // As in the individual branch, the earlier keys pre-satisfy
                                // publish's image checks.
                                idcdpath=shangJia.getIdentityUrlA();
                                idcdfmpath=shangJia.getIdentityUrlB();
                                yyzzpath=shangJia.getCompanyUrl();

                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getIdentityUrlA())
                                        .into(qyImgIdcard);
                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getIdentityUrlB())
                                        .into(qyImgIdcardfm);
                                Glide.with(ShangJIaRzActivity.this)
                                        .load("https://files.example/"+shangJia.getCompanyUrl())
                                        .into(imgYyzz);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<RenZhengShangJia>> call, Throwable t) {
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }


}
