/*
 * Screen for editing the signed-in user's profile: nickname, contact phone, birthday and avatar.
 * Text watchers copy the trimmed name and phone into fields, and a year-month-day picker stores
 * the chosen date in birthday and shows it in tv_year. Choosing an avatar opens the gallery
 * through PictureSelector; the result comes back in onActivityResult, is shown at once with Glide
 * and uploaded through OssManager, whose success callback keeps the returned URL in portrait.
 * getUserDetail fetches the user record through Retrofit, writes every field into SPStaticUtils
 * preferences and then closes the screen.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.ButtomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoEditActivity extends BaseActivity implements View.OnClickListener {
    private Unbinder mBinder;
    private TextView back, finish , tv_adresschange, tv_change_avatar, tv_yearchange, clear1, clear2;
    private EditText et_name, et_phone;
    /**
     * Passed both to ButtomDialog and to the gallery as its preselection; the picked image is read
     * from the result Intent, not from this list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Each value stays null until its source fires: nickName and contactPhone come from the text
     * watchers, birthday from the picker as yyyy-MM-dd, and portrait from the upload callback.
     */
    private String nickName, contactPhone, portrait, birthday;
    private ImageView iv_avarta;
    private TextView tv_year;
    private TextView tv_adress;
    /**
     * Built in initTimePicker and shown by the tv_yearchange click, so init must run before that
     * click can be handled.
     */
    private TimePickerView pvTime;
    @Override
    protected void onDestroy() {
        // The null check keeps unbind from running when no binder was stored.
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_userinfo;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the application
     * context, which Android requires that flag for.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context , UserInfoEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        finish = findViewById(R.id.finish);
        tv_change_avatar=findViewById(R.id.tv_change_avatar);
        tv_adresschange=findViewById(R.id.tv_adresschange);
        tv_yearchange=findViewById(R.id.tv_yearchange);
        clear1=findViewById(R.id.clear1);
        clear2=findViewById(R.id.clear2);
        et_name=findViewById(R.id.et_name);
        et_phone=findViewById(R.id.et_phone);

        tv_adress=findViewById(R.id.adress_tv);
        tv_year=findViewById(R.id.year_tv);

        iv_avarta=findViewById(R.id.iv_avatar);

        tv_change_avatar.setOnClickListener(this);
        back.setOnClickListener(this);
        finish.setOnClickListener(this);
        clear1.setOnClickListener(this);
        clear2.setOnClickListener(this);
        tv_yearchange.setOnClickListener(this);

    }

    @Override
    public void init() {
        //时间选择器
        initTimePicker();

    }

    /**
     * The range runs from 1960-01-01 (Calendar months are zero-based, so 1-1 is January) up to the
     * current time. The picker opens on today and cannot go past it.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960,1-1,1);
        Calendar endDate = Calendar.getInstance();//获取当前系统时间
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Choosing 5 March 1990 gives "1990-03-05", which is both stored and displayed.
                birthday = DateFormatUtil.getTime(date, "yyyy-MM-dd");
                tv_year.setText(birthday);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//显示 年月日
                .setDate(endDate)
                .setOutSideCancelable(true) //点击外部模糊框是否可以消失
                .setTitleText("出生年月").setTitleColor(getResources().getColor(R.color.black)).setTitleSize(16)
                .setRangDate(startDate, endDate)//限制时间选择范围
                .build();
    }

    @Override
    public void initListener() {
        // afterTextChanged trims before storing, so typing "  Tom " keeps "Tom". The clear
        // buttons' setText("") also fires the watcher and leaves "".
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                nickName = s.toString().trim();
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                contactPhone = s.toString().trim();
            }
        });
    }

    @Override
    public void initData() {
        // Clear buttons are shown only if the fields already hold non-blank text when this runs;
        // whitespace-only text counts as empty because of trim.
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            clear2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            clear1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showDialog() {

        ButtomDialog dialog = new ButtomDialog(this, selectList);
        dialog.show();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.finish:
                getUerChangeInfo();
                break;
            case R.id.clear1:
                et_name.setText("");
                break;
            case R.id.clear2:
                et_phone.setText("");
                break;
            case R.id.tv_yearchange:
                // pvTime is non-null only after initTimePicker has run.
                pvTime.show();
                break;
            case R.id.tv_change_avatar:
                openAlbum(); // 相册
                break;
        }
    }


    /**
     * 打开相册
     */
    public void openAlbum() {
        // Single selection with the camera allowed and thumbnails loaded at 160x160. The request
        // code must match the case handled in onActivityResult.
        PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(this);
        // Single selection with the camera allowed. The request code PictureConfig.CHOOSE_REQUEST
        // must match the case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageSpanCount(4)
                .isWeChatStyle(true)
                .setPictureStyle(weChatStyle)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the gallery request is handled; a cancelled pick leaves the avatar
        // and portrait untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Single-selection mode means the first item is the chosen one; the code
                    // relies on the list holding at least one item.
                    String imgPath = localMedia.get(0).getPath();
                    // Shows the local file before the upload finishes; portrait changes only once
                    // OssManager reports success.
                    Glide.with(this).load(imgPath).circleCrop().into(iv_avarta);
                    // 上传图片
                    uploadImage(imgPath);
                    break;
            }
        }
        // Runs for every result, including cancelled ones, and logs the Intent, which may be null.
        Log.e("Matisse", "mSelected: " + data);


    }



    /**
     * 用户编辑个人信息
     */

    public void getUerChangeInfo() {

        LogUtils.e("用户ID:"+SPStaticUtils.getInt("yqw_user_id"));

        showDialog();

    }


    /**
     * Uses the stored user id for the userDetail request. hideDialog runs first in onResponse so
     * the progress dialog closes on every response path.
     */
    public void getUserDetail() {
        getRetrofit().create(Api.class).userDetail(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {

                hideDialog();

                 BaseBean<XiaXian> baseBean = response.body();
                 // Retrofit leaves the body null for non-2xx HTTP statuses; that case is only
                 // logged, and the screen stays open.
                 if (baseBean == null) {
                     LogUtils.e("请求失败");
                     return;
                 }
                // 存储本地
                 if(baseBean.getCode() == Constants.HTTP_RESPONSE_OK){
                     XiaXian userInfo = baseBean.getData();
                     // These keys are the shared store other screens read the profile from; each
                     // value keeps its getter's type.
                     SPStaticUtils.put("yqw_user_id", userInfo.getUId());
                     SPStaticUtils.put("user_nick_name", userInfo.getNickName());
                     SPStaticUtils.put("user_login_phone", userInfo.getLoginPhone());
                     SPStaticUtils.put("user_portrait", userInfo.getPortrait());
                     SPStaticUtils.put("user_type", userInfo.getType());
                     SPStaticUtils.put("user_birthday", userInfo.getBirthday());
                     SPStaticUtils.put("user_totalScore", userInfo.getTotalScore());
                     SPStaticUtils.put("user_leftScore", userInfo.getLeftScore());
                     SPStaticUtils.put("user_myCode", userInfo.getMyCode());
                     SPStaticUtils.put("user_cardNumber", userInfo.getCardNumber());
                     SPStaticUtils.put("user_cardBank", userInfo.getCardBank());
                     SPStaticUtils.put("user_status", userInfo.getStatus());
                     SPStaticUtils.put("user_contact_phone",userInfo.getContactPhone());
                     // Concatenating with "" stores jhId as a string, so a jhId of 12 is saved as
                     // "12" and must be read back with getString.
                     SPStaticUtils.put("sp_user_jhid",""+userInfo.getJhId());
                     // Closes the screen only after the preferences are written, and only on the
                     // OK code.
                     finish();

                 }else {
                     // For any other code the server's message is shown and the screen stays open.
                     ToastUtils.showShort(baseBean.getMsg());
                 }

            }

            @Override
            public void onFailure(Call<BaseBean<XiaXian>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                // The dialog is hidden on network failure too, so it never stays up after either
                // callback.
                hideDialog();
            }
        });
    }



    /**
     * 阿里云上传单张图片
     * @param  path 图片路径
     */
    private void uploadImage(String path) {
        OssManager.getInstance().upload(this, 1, path, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String path, String url) {
                // Keeps the remote URL; the avatar view already shows the local file.
                portrait = url;
            }

            @Override
            public void onFailure(int position) {
                hideDialog();
                LogUtils.e("position = " + position);
                ToastUtils.showShort("第" + position + "号图上传失败");
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }
        });
    }

}
