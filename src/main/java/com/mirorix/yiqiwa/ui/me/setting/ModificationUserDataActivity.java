/*
 * Lets the user edit their profile or, in a second mode, enter a manager name and phone. On start
 * it fills the form from values cached in SPStaticUtils. It also builds a date picker and a
 * three-level region picker from the province.json asset, and reads the "yemain" intent extra to
 * choose the mode. Picking an image crops it square, shows it and uploads it, keeping the returned
 * object key in portraitKey. Finish either sends the profile through Retrofit and caches some
 * fields on success, or posts the manager fields on EventBus and closes.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.huo.GLYxinxi;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//修改用户资料
public class ModificationUserDataActivity extends BaseActivity {

    //返回
    @BindView(R.id.modification_back)
    TextView modification_back;
    //完成
    @BindView(R.id.modification_user_data_finish)
    TextView modification_user_data_finish;
    //用户头像
    @BindView(R.id.user_image)
    ImageView user_image;
    //设置头像
    @BindView(R.id.set_user_image)
    TextView set_user_image;
    //用户名
    @BindView(R.id.edt_user_name)
    EditText edt_user_name;
    //清除用户名
    @BindView(R.id.clear_name)
    ImageView clear_name;
    //用户电话号
    @BindView(R.id.edt_user_phone_num)
    TextView edt_user_phone_num;
    //清除用户电话号
    @BindView(R.id.clear_phone_num)
    ImageView clear_phone_num;
    //用户出生年月
    @BindView(R.id.user_birth)
    TextView user_birth;
    //用户所在城市
    @BindView(R.id.user_address)
    TextView user_address;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    /**
     * Row holding edtUserHuoyunguanli; initData shows or hides it together with linehuoyunphone
     * according to the yemain mode.
     */
    @BindView(R.id.linehuoyun)
    LinearLayout linehuoyun;
    @BindView(R.id.edt_user_huoyunguanli)
    EditText edtUserHuoyunguanli;
    @BindView(R.id.linehuoyunphone)
    LinearLayout linehuoyunphone;
    @BindView(R.id.edt_user_guanliyuanphone)
    EditText edtUserGuanliyuanphone;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.line_user_birth)
    LinearLayout line_user_birth;
    @BindView(R.id.line_user_address)
    LinearLayout line_user_address;
    @BindView(R.id.clear_huoyun)
    ImageView clearHuoyun;
    @BindView(R.id.clear_huoyunphone)
    ImageView clearHuoyunphone;

    //出生年月
    private TimePickerView pvCustomLunar;
    //年月日
    private int mouth, day;

    /**
     * Mode read from the "yemain" intent extra in initData; "1" selects the profile submit path,
     * and any other value, null included, selects the manager path in onClick.
     */
    private String yemain;
    //用户所在的城市
    private String province, city, county;
    /**
     * Three parallel lists filled by initJsonData: index i is a province,
     * options2Items.get(i).get(c) is a city name in it, and options3Items.get(i).get(c) holds that
     * city's area names; showPickerView reads all three with the same indices.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //用户头像
    private String portraitKey;
    private ArrayList<String> imageUrl = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. No "yemain" extra is
     * added here, so an instance opened this way gets null, shows the manager rows and takes the
     * manager path on finish.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModificationUserDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.clear_name, R.id.clear_phone_num, R.id.line_user_birth,
            R.id.modification_back, R.id.modification_user_data_finish, R.id.clear_huoyun,
            R.id.set_user_image, R.id.line_user_address, R.id.clear_huoyunphone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_name://清除用户名
                edt_user_name.setText("");
                break;
            case R.id.clear_phone_num://清除用户电话
                edt_user_phone_num.setText("");
                break;
            case R.id.modification_back://返回
                finish();
                break;
            case R.id.modification_user_data_finish://完成
                // With yemain "1" only the phone field is checked before the profile is sent;
                // otherwise both manager fields must be non-empty, then a GLYxinxi built from them
                // goes to EventBus subscribers and the screen closes without a server call.
                if ("1".equals(yemain)) {
                    if (edt_user_phone_num.getText().toString().isEmpty()) {
                        ToastUtils.showShort("手机号不能为空");
                    } else {
                        getUerChangeInfo();
                    }
                } else {
                    if (edtUserHuoyunguanli.getText().toString().isEmpty()) {
                        ToastUtils.showShort("管理员名称不能为空");
                    } else {
                        if (edtUserGuanliyuanphone.getText().toString().isEmpty()) {
                            ToastUtils.showShort("管理员电话不能为空");
                        } else {
                            EventBus.getDefault().post(new GLYxinxi(edtUserHuoyunguanli.getText().toString(), edtUserGuanliyuanphone.getText().toString()));
                            finish();
                        }
                    }
                }
                break;
            case R.id.set_user_image://设置头像
                // The gallery allows exactly one image, crops it to a 1:1 ratio and compresses it;
                // the pick comes back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(ModificationUserDataActivity.this);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .isWeChatStyle(true)
                        .setPictureStyle(weChatStyle)
                        .enableCrop(true)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .withAspectRatio(4, 4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.line_user_birth://用户出生年月
                // The keyboard is closed first, then the picker built by initLunarPicker is shown;
                // pvCustomLunar exists here because initData built it when the screen started.
                SoftKeyBoardListener.hideSoftKeyboard(ModificationUserDataActivity.this);
                pvCustomLunar.show(view);
                break;
            case R.id.line_user_address://用户所在城市
                showPickerView();
                break;
            case R.id.clear_huoyun:
                break;
            case R.id.clear_huoyunphone:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK pick is handled, so a cancelled gallery leaves both the preview and
        // portraitKey as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        // The crop path is used, not the original, because cropping is enabled in
                        // the gallery request; only the first item is read since one is the
                        // maximum.
                        String cutPath = localMedias.get(0).getCutPath();
                        //显示图片
                        Glide.with(ModificationUserDataActivity.this).load(cutPath).into(user_image);
                        // The preview shows before the upload finishes. portraitKey changes only when
                        // the upload succeeds, so a submit made before then sends its previous
                        // value, which starts as null.
                        uploadImage(cutPath);
                    }
                    break;
            }
        }
    }

    private void uploadImage(String path) {
        //上传
        OssManager.getInstance().upload(ModificationUserDataActivity.this, 1, path, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                Log.e("上传成功", objectKey + "success");
                // This key is what getUerChangeInfo later sends as the new avatar.
                portraitKey = objectKey;
            }

            @Override
            public void onFailure(int position) {
                // A failed upload leaves portraitKey at its previous value, so a later submit
                // sends the old key, or null if none succeeded, while the preview still shows the
                // new image.
                hideDialog();
                LogUtils.e("position = " + position);
                ToastUtils.showShort("第" + position + "号图上传失败");
            }

            @Override
            public void onProgress(int position, long progress, long max) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding runs, so view access must come after
        // it.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_modification_user_data;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //初始化日期选择器
        initLunarPicker();
        //初始化城市
        initJsonData();

        // The extra is read after both pickers are built; the visibility below follows the same
        // "1" test that onClick uses on finish.
        yemain = getIntent().getStringExtra("yemain");
        if ("1".equals(yemain)) {
            linehuoyun.setVisibility(View.GONE);
            linehuoyunphone.setVisibility(View.GONE);
        } else {
            linehuoyun.setVisibility(View.VISIBLE);
            linehuoyunphone.setVisibility(View.VISIBLE);
        }

        // The manager fields are prefilled only when both GLY_NAME and GLY_PHONE are stored as
        // non-empty; if either is missing, neither field is set.
        if (!SPStaticUtils.getString("GLY_NAME").isEmpty() && !SPStaticUtils.getString("GLY_NAME").equals("")
                && !SPStaticUtils.getString("GLY_PHONE").isEmpty() && !SPStaticUtils.getString("GLY_PHONE").equals("")) {
            edtUserHuoyunguanli.setText(SPStaticUtils.getString("GLY_NAME"));
            edtUserGuanliyuanphone.setText(SPStaticUtils.getString("GLY_PHONE"));
        }
    }

    /**
     * Fills the form from the cached keys that getUerChangeInfo writes back after a successful
     * save, so a later visit shows the saved nickname, birthday and city.
     */
    @Override
    public void init() {
        //设置用户昵称
        edt_user_name.setText(SPStaticUtils.getString("user_nick_name"));
        //设置手机号
        edt_user_phone_num.setText(SPStaticUtils.getString("user_login_phone"));
        //设置用户头像
        Glide.with(this).load("https://pic.example/" + SPStaticUtils.getString("user_portrait")).into(user_image);
        //用户的生日
        user_birth.setText(SPStaticUtils.getString("user_birthday"));
        //设置用户所在的城市
        user_address.setText(SPStaticUtils.getString("sp_address_city"));
        imageUrl.add("https://pic.example/" + SPStaticUtils.getString("user_portrait"));
    }


    /*
     * 提交用户修改的信息
     * */
    public void getUerChangeInfo() {
        // The dialog opened here is closed on every path through the callback below, including a
        // response with no body.
        showDialog();
        // Sends the cached user id, the current portraitKey, the form texts and the picked region;
        // province, city and county stay null unless the region picker was used on this visit.
        Call<JsonEntity> call = getRetrofit().create(Api.class).userChangeInfo(
                SPStaticUtils.getInt("yqw_user_id"),
                portraitKey, edt_user_name.getText().toString(), edt_user_phone_num.getText().toString(),
                user_birth.getText().toString(), province, city, county
        );
        Log.e("修改用户信息", SPStaticUtils.getInt("yqw_user_id") + "----123-----"
                + edt_user_name.getText().toString() + "-----"
                + edt_user_phone_num.getText().toString() + "------"
                + user_birth.getText().toString() + "------"
                + province + "-------" + city + "--------" + portraitKey);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // A response with no body only closes the dialog; the user sees no message and the
                // screen stays open.
                if (response.body() != null) {
                    // On the success code the nickname, the displayed city text and the birthday
                    // are cached for init; the phone and portrait key are not cached here. Code
                    // 500 shows a fixed message, and any other code shows the server's msg.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        //修改的资料成功
                        SPStaticUtils.put("user_nick_name", "" + edt_user_name.getText());
                        SPStaticUtils.put("sp_address_city", "" + user_address.getText());
                        SPStaticUtils.put("user_birthday", "" + user_birth.getText());
                        finish();
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    //自定义布局
    @SuppressLint("WrongConstant")
    private void initLunarPicker() {
        Calendar nowData = Calendar.getInstance(); //当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 2 - 1 = 1 is February and the earliest selectable
        // date is 1 February 1950.
        startDate.set(1950, 2 - 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2022, mouth - 1, day);

        // A selected date is written to user_birth as yyyy-MM-dd and turned black, and
        // getUerChangeInfo later sends that text.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                user_birth.setText(getTime(date));
                user_birth.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setDate(nowData)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener above, and the picker is then dismissed;
                                // the cancel icon only dismisses, so user_birth keeps its text.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EBEBEB"))
                .setContentTextSize(20)
                .build();
    }

    private String getTime(Date date) { //可根据需要自行截取数据显示
        // Formats with a new SimpleDateFormat on each call; 5 March 1990 gives "1990-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    //弹出城市选择器
    private void showPickerView() {// 弹出选择器

        SoftKeyBoardListener.hideSoftKeyboard(ModificationUserDataActivity.this);//收起键盘

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText() + "";
                // The county can be the "" placeholder from initJsonData; a city with no areas
                // yields an address of province plus city only, and county is sent as "".
                city = options2Items.get(options1).get(options2) + "";
                county = options3Items.get(options1).get(options2).get(options3) + "";
                user_address.setText(province + city + county);
                user_address.setTextColor(getResources().getColor(R.color.black));
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        // The three lists share indices, so each province needs a city list and each city at least
        // one area entry, which initJsonData guarantees.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // parseData returns an empty list if the asset cannot be parsed, and the region picker
        // then has no provinces.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // options2Items and options3Items are appended to, not reset, so their indices match
        // options1Items only while this runs once per activity instance. For example, a province
        // whose first city has areas a, b, c and whose second has none gives city entry [first,
        // second] and area entry [[a, b, c], [""]].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // An empty or null area list becomes a single "" entry, so every city keeps
                    // one third-level row and the picker's three lists stay aligned.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is converted separately with Gson; any exception, including a
            // malformed string, ends the loop, and the entries parsed before it are still
            // returned.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object, so toString
                // throws and the catch below ends parsing at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
