/*
 * Runs a verification form in two modes, a personal one (name, ID number, front and back ID
 * photos) and a company one (name, phone, credit code, licence photo), and sends the visible mode
 * to the server through Api. On start it shows the company mode, shows a rejection reason when the
 * stored status is "3", and calls renzhengfx, which may switch modes and prefill the fields from
 * an earlier submission. Each image is picked with PictureSelector, previewed with Glide and
 * uploaded through OssManager. The returned object key goes into one of three path fields, and
 * submission is blocked while the needed keys are null. The label text of huozhu, not view
 * visibility, decides which mode the submit button validates and sends, so the labels and the
 * visible layouts must be changed together.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.renzheng;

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
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.TextInputUtil;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TuoCheRenZhengActivity extends BaseActivity {

    /**
     * Bottom popup for the two ID photos. It is created in showPop and dismissed and nulled by
     * closePopupWindow.
     */
    private PopupWindow pop;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.shenheweitongguorl)
    RelativeLayout shenheweitongguorl;
    /**
     * Bottom popup for the licence image (img_yyzz). It is created in showPop1 and dismissed and
     * nulled by closePopupWindow1.
     */
    private PopupWindow pop1;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.gr_et_name)
    EditText grEtName;
    @BindView(R.id.gr_rl_name)
    RelativeLayout grRlName;
    @BindView(R.id.gr_et_idcard)
    EditText grEtIdcard;
    @BindView(R.id.gr_rl_idcard)
    RelativeLayout grRlIdcard;
    @BindView(R.id.gr_img_idcard)
    ImageView grImgIdcard;
    @BindView(R.id.gr_img_idcardfm)
    ImageView grImgIdcardfm;
    @BindView(R.id.gerenhuozhu)
    LinearLayout gerenhuozhu;
    @BindView(R.id.img_yyzz)
    ImageView imgYyzz;
    @BindView(R.id.img_wjzp)
    ImageView imgWjzp;
    @BindView(R.id.qy_et_name)
    EditText qyEtName;
    @BindView(R.id.qy_rl_name)
    RelativeLayout qyRlName;
    @BindView(R.id.gr_img_idcards)
    ImageView grImgIdcards;
    @BindView(R.id.qy_et_phone)
    EditText qyEtPhone;
    @BindView(R.id.qy_rl_idcard)
    RelativeLayout qyRlIdcard;
    @BindView(R.id.qy_et_xydm)
    EditText qyEtXydm;
    @BindView(R.id.qy_guanliyuan)
    EditText qyGuanliyuan;
    @BindView(R.id.qy_rl_gly)
    RelativeLayout qyRlGly;
    @BindView(R.id.qy_guanliyuan_phone)
    EditText qyGuanliyuanPhone;
    @BindView(R.id.qy_rl_gly_phone)
    RelativeLayout qyRlGlyPhone;
    @BindView(R.id.qiyehuozhu)
    LinearLayout qiyehuozhu;
    @BindView(R.id.select_huozhu)
    ImageView selectHuozhu;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.gr_xing)
    TextView grXing;
    @BindView(R.id.gr_xing1)
    TextView grXing1;
    @BindView(R.id.qy_xing)
    TextView qyXing;
    @BindView(R.id.qy_xing1)
    TextView qyXing1;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.huozhu)
    TextView huozhu;
    @BindView(R.id.huozhu1)
    TextView huozhu1;
    @BindView(R.id.shenheweitongguo)
    TextView shenheweitongguo;
    /**
     * True when the front ID image was tapped and false for the back. Both sides share request
     * code 909, so onActivityResult reads this flag to decide which preview and which path field
     * receive the picked image.
     */
    private boolean idcardzf;
    //个人姓名
    private String gerenname;
    //个人身份证
    private String gerenidcard;
    //企业姓名
    private String qiyename;
    //企业电话
    private String qiyenum;
    //企业信用代码
    private String qiyexydm;
    /**
     * These three fields hold object keys returned by the OSS upload (or prefilled by renzhengfx),
     * not local file paths. Null means no upload has finished yet, and btn_publish refuses to
     * submit while a required key is null.
     */
    private String yyzzpath;
    private String idcdpath;
    private String idcdfmpath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tuo_che_ren_zheng;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    /**
     * Sets the default company mode first, then starts renzhengfx. Because that call is
     * asynchronous, its response can later overwrite the mode and the fields set here.
     */
    @Override
    public void initData() {
        // Only stored status "3" reveals the rejection banner, with the reason read from a second
        // preference key. Any other status leaves the banner as the layout defines it.
        if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("3")) {
            shenheweitongguorl.setVisibility(View.VISIBLE);
            shenheweitongguo.setText("审核未通过原因:" + SPStaticUtils.getString("tuoceh_renzhengsbyy"));
        }
        // huozhu shows the active mode and huozhu1 shows the mode a tap switches to. btn_publish
        // branches on huozhu's text, so these labels must match the visible layout.
        huozhu1.setText("个人货主");
        huozhu.setText("企业货主");
        gerenhuozhu.setVisibility(View.GONE);
        qiyehuozhu.setVisibility(View.VISIBLE);
        //输入框禁止输入特殊字符
        TextInputUtil.setEditTextInhibitInputSpeChat(qyEtName);
        //认证放心
        renzhengfx();
        // The watcher only warns and never truncates. For example, typing the 20th character shows
        // the toast, and every later edit while the length is still 20 or more shows it again.
        qyEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 20) {
                    ToastUtils.showShort("商家名称最多20个字");
                }
            }
        });
    }

    @Override
    public void initListener() {

    }


    /**
     * Many ids are bound here, but only back, img_yyzz, call_ibtn, the two personal ID images,
     * btn_publish and huozhu1 have cases. Every other bound id reaches default and does nothing.
     */
    @OnClick({R.id.back, R.id.huozhu1, R.id.gr_img_idcardfm, R.id.toolbar_tv, R.id.toolbar, R.id.huozhu, R.id.select_huozhu, R.id.gr_xing,
            R.id.gr_et_name, R.id.gr_rl_name, R.id.gr_xing1, R.id.gr_et_idcard, R.id.gr_rl_idcard, R.id.gr_img_idcard, R.id.gerenhuozhu, R.id.qy_xing, R.id.qy_et_xydm,
            R.id.qy_rl_name, R.id.qy_xing1, R.id.qy_guanliyuan, R.id.qy_rl_idcard, R.id.qy_img_idcard, R.id.qy_rl_gly, R.id.qy_img_idcardfm, R.id.qy_rl_gly_phone, R.id.img_yyzz,
            R.id.img_wjzp, R.id.btn_publish, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_yyzz:
                showPop1();
                break;
            case R.id.call_ibtn:
                //跳转dialog
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.gr_img_idcard:
                // The side flag must be set before the popup opens, because the picker result
                // arrives later in onActivityResult and is routed by this value.
                idcardzf = true;
                showPop();
                break;
            case R.id.gr_img_idcardfm:
                idcardzf = false;
                showPop();
                break;
            case R.id.btn_publish:
                // The mode is chosen by huozhu's current label. "个人货主" means the personal form is
                // active, and any other text takes the company branch.
                if (huozhu.getText().equals("个人货主")) {
                    //个人信息保存提交
                    if (grEtName.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请填写真实姓名");
                        return;
                    }
                    gerenname = grEtName.getText().toString();
                    if (grEtIdcard.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请填写身份证号");
                        return;
                    }
                    gerenidcard = grEtIdcard.getText().toString();
                    //验证个人身份证图片
                    if (idcdpath == null) {
                        ToastUtils.showShort("请上传身份证号正面");
                        return;
                    }
                    if (idcdfmpath == null) {
                        ToastUtils.showShort("请上传身份证号反面");
                        return;
                    }
                    //保存个人车主身份认证
                    grrenzhneg();
                } else {
                    //验证企业名称
                    if (qyEtName.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请填写企业名称");
                        return;
                    }
                    qiyename = qyEtName.getText().toString();
                    if (qyEtPhone.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请填写身电话号码");
                        return;
                    }
                    qiyenum = qyEtPhone.getText().toString();
                    // The credit code is read without any check, so an empty code is submitted as
                    // is.
                    qiyexydm = qyEtXydm.getText().toString();
                    //验证营业执照
                    if (yyzzpath == null) {
                        ToastUtils.showShort("请上传企业营业执照");
                        return;
                    }
                    //保存企业车主身份认证
                    qiyezhneg();
                }

                break;
            // Swaps both labels and both layouts together, which keeps huozhu's text in line with
            // the visible form that btn_publish will validate.
            case R.id.huozhu1:
                if (huozhu1.getText().equals("个人货主")) {
                    huozhu1.setText("企业货主");
                    huozhu.setText("个人货主");
                    gerenhuozhu.setVisibility(View.VISIBLE);
                    qiyehuozhu.setVisibility(View.GONE);
                } else {
                    huozhu1.setText("个人货主");
                    huozhu.setText("企业货主");
                    gerenhuozhu.setVisibility(View.GONE);
                    qiyehuozhu.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard, shows a bottom popup with album, camera and cancel options, and dims the
     * window behind it. Album and camera both start PictureSelector with request code 909, and
     * idcardzf later routes the result to the front or back slot.
     */
    private void showPop() {
        //隐藏键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        //创建PopupWindow
        View popView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = popView.findViewById(R.id.tv_album);
        TextView tv_camera = popView.findViewById(R.id.tv_camera);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //透明背景
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With outside touch and focus enabled, a tap outside or the back key dismisses the popup.
        // Those paths also run the dismiss listener that restores the window alpha.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置背景灰色
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window alpha 0.5 dims the activity. It returns to 1 only in the OnDismissListener, so
        // every way of hiding the popup must go through dismiss.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //关闭时再把背景色变回来
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // closePopupWindow runs after every case. For cancel it runs twice, and the second call
        // does nothing because the first one set pop to null.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(TuoCheRenZhengActivity.this);
                        // The gallery is limited to exactly one image, with compression on, which
                        // is why onActivityResult reads getCompressPath from the first result.
                        PictureSelector.create(TuoCheRenZhengActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(mPictureParameterStyle)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(909);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(TuoCheRenZhengActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .rotateEnabled(false)
                                .forResult(909);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * Same flow as showPop, but it uses the dialog1 layout, ids ending in 1, pop1 and request code
     * 188, so the result goes to the licence image and yyzzpath. Its camera call leaves out
     * rotateEnabled(false).
     */
    private void showPop1() {
        //隐藏键盘
        SoftKeyBoardListener.hideSoftKeyboard(this);
        //创建PopupWindow
        View popView = View.inflate(this, R.layout.layout_bottom_dialog1, null);
        TextView tv_album = popView.findViewById(R.id.tv_album1);
        TextView tv_camera = popView.findViewById(R.id.tv_camera1);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel1);
        pop1 = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //透明背景
        pop1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop1.setOutsideTouchable(true);
        pop1.setFocusable(true);
        //设置背景灰色
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //关闭时再把背景色变回来
        pop1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop1.setAnimationStyle(R.style.main_menu_photo_anim);
        pop1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album1:
                        PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(TuoCheRenZhengActivity.this);
                        PictureSelector.create(TuoCheRenZhengActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(mPictureParameterStyle)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(188);
                        break;
                    case R.id.tv_camera1:
                        PictureSelector.create(TuoCheRenZhengActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(188);
                        break;
                    case R.id.tv_cancel1:
                        closePopupWindow1();
                        break;
                }
                closePopupWindow1();
            }
        };
        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭PopupWindow
     */
    public void closePopupWindow() {
        // The null and isShowing check makes repeat calls harmless. Nulling pop after dismiss lets
        // showPop build a fresh popup next time.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 关闭PopupWindow
     */
    public void closePopupWindow1() {
        if (pop1 != null && pop1.isShowing()) {
            pop1.dismiss();
            pop1 = null;
        }
    }

    /**
     * Example: the user taps the back ID image, so idcardzf is false, then picks a photo. The
     * result arrives with code 909, grImgIdcardfm shows the compressed local file, idcdfmpath is
     * cleared, and uploadImage(path, 2) runs. When the upload succeeds, idcdfmpath holds the
     * returned key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("sssss", "https://oss-bucket.example/vv");
        // A cancelled picker does not return RESULT_OK, so the earlier preview and key are kept.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Both pickers enable compression, so the compressed file, not the original, is
                // what gets previewed and uploaded.
                String path = selectList.get(0).getCompressPath();
                switch (requestCode) {
                    case 909:
                        if (idcardzf) {
                            Glide.with(this).load(path).into(grImgIdcard);
                            // Clearing the key before the upload stops a submit from sending the
                            // previous image's key while the new photo is showing. The user must
                            // wait for the new upload to succeed.
                            idcdpath = null;
                            uploadImage(path, 1);
                        } else {
                            Glide.with(this).load(path).into(grImgIdcardfm);
                            idcdfmpath = null;
                            uploadImage(path, 2);
                        }
                        break;
                    case 188:
                        Glide.with(this).load(path).into(imgYyzz);
                        yyzzpath = null;
                        uploadImage(path, 0);
                        break;
                }
            }
        }
    }

    /**
     * lx picks the field that receives the returned key: 0 for the licence, 1 for the ID front and
     * 2 for the back. The field changes only in onSuccess. After a failure it stays null, so the
     * user has to pick the image again before submitting.
     */
    private void uploadImage(String pt, int lx) {
        OssManager.getInstance().upload(this, 1, "" + pt, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String imagePath, String endPoint) {
                Log.e("sssss", "https://oss-bucket.example/" + endPoint);
                // The lambda-free anonymous class captures lx, which is effectively final. Values
                // other than 0, 1 or 2 would upload without storing the key anywhere.
                switch (lx) {
                    case 0:
                        yyzzpath = endPoint;
                        break;
                    case 1:
                        idcdpath = endPoint;
                        break;
                    case 2:
                        idcdfmpath = endPoint;
                        break;
                }
            }

            @Override
            public void onFailure(int position) {
                hideDialog();
                LogUtils.e("position = " + position);
                // The position shown is the one OssManager reports. Here the upload is started
                // with position 1.
                ToastUtils.showShort("第" + position + "号图上传失败");

            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }
        });
    }

    //保存个人车主
    private void grrenzhneg() {
        // Sends the user id from preferences, type 0, name, ID number and both ID keys. Code OK
        // stores status "2" and closes the screen, code 500 shows a network message, any other
        // code shows the server's msg, and a null body shows a server error.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.grrenzheng(SPStaticUtils.getInt("yqw_user_id"), 0, gerenname, gerenidcard, idcdpath, idcdfmpath).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (null != response.body()) {
                    JsonEntity body = response.body();
                    Log.e("拖车认证", body.toString());
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Storing "2" locally means the rejection banner, which needs "3", stays
                        // hidden when the screen is opened again.
                        SPStaticUtils.put("tuoceh_renzhengzt", "2");
                        finish();
                        ToastUtils.showShort("上传成功，待审核");
                    } else if (body.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务器异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // String.valueOf prevents a null message from breaking the log call.
                Log.e("拖车认证", String.valueOf(t.getMessage()));
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    //保存企业车主
    private void qiyezhneg() {
        // The company submit uses the same response handling as grrenzhneg, but sends type 1 with
        // the company name, phone, credit code and licence key.
        showDialog();
        Log.e("拖车认证", SPStaticUtils.getInt("yqw_user_id") + "DD" + qiyename + qiyenum + yyzzpath);
        Api api = getRetrofit().create(Api.class);
        api.qyrenzheng(SPStaticUtils.getInt("yqw_user_id"), 1, qiyename, qiyenum, qiyexydm, yyzzpath).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (null != response.body()) {
                    JsonEntity body = response.body();
                    Log.e("拖车认证", body.toString());
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        SPStaticUtils.put("tuoceh_renzhengzt", "2");
                        finish();
                        ToastUtils.showShort("上传成功，待审核");
                    } else if (body.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务器异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("拖车认证", String.valueOf(t.getMessage()));
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    //认证放心
    private void renzhengfx() {
        // Loads the user's earlier submission. On code OK the button becomes "重新提交" whatever the
        // data holds. A type of "0" switches to the personal mode and prefills it, and any other
        // non-empty value except "-1" prefills the company mode.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.renzhengfx(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<RenZhengShangJia>>() {
            @Override
            public void onResponse(Call<BaseBean<RenZhengShangJia>> call, Response<BaseBean<RenZhengShangJia>> response) {
                hideDialog();
                if (null != response.body() && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    btnPublish.setText("重新提交");
                    RenZhengShangJia data = response.body().getData();
                    // An empty type or "-1" leaves the default company form untouched, although
                    // the button text has already changed.
                    if (!data.getIndividualsAndBusiness().isEmpty()) {
                        if (!data.getIndividualsAndBusiness().equals("-1")) {
                            if (data.getIndividualsAndBusiness().equals("0")) {
                                huozhu1.setText("企业货主");
                                huozhu.setText("个人货主");
                                gerenhuozhu.setVisibility(View.VISIBLE);
                                qiyehuozhu.setVisibility(View.GONE);
                                grEtName.setText(data.getUserName());
                                grEtIdcard.setText(data.getIdentityId());
                                // The raw keys go into the path fields, so a resubmission without
                                // new photos sends the existing keys. Only the Glide previews add
                                // the fixed bucket URL prefix, which matches how the upload
                                // callback stores the bare endPoint.
                                idcdpath = data.getIdentityUrlA();
                                idcdfmpath = data.getIdentityUrlB();
                                Glide.with(TuoCheRenZhengActivity.this).load("https://oss-bucket.example/" + data.getIdentityUrlA()).into(grImgIdcard);
                                Glide.with(TuoCheRenZhengActivity.this).load("https://oss-bucket.example/" + data.getIdentityUrlB()).into(grImgIdcardfm);
                            } else {
                                huozhu1.setText("个人货主");
                                huozhu.setText("企业货主");
                                gerenhuozhu.setVisibility(View.GONE);
                                qiyehuozhu.setVisibility(View.VISIBLE);
                                qyEtName.setText(data.getCompanyName());
                                qyEtPhone.setText(data.getCompanyPhone());
                                qyEtXydm.setText(data.getCreditCode());
                                // Prefilling yyzzpath satisfies the licence check in btn_publish
                                // without a new upload.
                                yyzzpath = data.getCompanyUrl();
                                Glide.with(TuoCheRenZhengActivity.this).load("https://oss-bucket.example/" + data.getCompanyUrl()).into(imgYyzz);
                            }
                        }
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
