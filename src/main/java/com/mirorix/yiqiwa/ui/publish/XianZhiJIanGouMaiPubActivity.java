/*
 * Runs the form for publishing, or editing, a request to buy spare car parts. The intent extra
 * "unusedPartsId" picks the mode: "xxx" restores a locally saved LitePal draft, while any other
 * value is parsed as an integer, its details are loaded from the server, and the id is kept in
 * unusedPartsIds so that publishing goes to the edit endpoint instead of the add endpoint. Region,
 * coordinates and part type are filled from a three-level city picker, a Baidu geocode lookup and
 * a result from XianZhiType1Activity. Text fields are copied into the string fields only when
 * publishing, then validated and sent.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.XianZhiListGouMAIBean;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiType1Activity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.Popwindowshow;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Desc    闲置件购买信息发布
 */

public class XianZhiJIanGouMaiPubActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.xiangxiaddress)
    EditText xiangxiaddress;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.edt_priceyj)
    EditText edtPriceyj;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.xianzhijian)
    TextView xianzhijian;
    @BindView(R.id.rl_xianzhijian)
    RelativeLayout rlXianzhijian;
    @BindView(R.id.duoyu_bcsm)
    View duoyuBcsm;
    @BindView(R.id.yj_xianzhijian)
    TextView yjXianzhijian;

    /**
     * Three parallel picker tables built by initJsonData: options2Items.get(p) lists the cities of
     * province p, and options3Items.get(p).get(c) lists the areas of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Form state sent to the server; province, city, county, latitude, longitude, typesOfPartsId
     * and partsModelName are set only by the picker, the geocoder, the type result or
     * initViewData, never read back from views.
     */
    private String unusedPartsId, province, city, county, contactperson, phone, title, xiangxiaddres, bcsm, latitude, longitude
            , yuanjia, typesOfPartsId, partsModelName, img1, img2, img3, unusedPartsIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The geocoder from the latest region pick is handed back to GeoCoderUtil before the
        // activity goes away; it is still null if no region was ever picked.
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_jian_gou_mai;
    }


    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // The picker tables must be built here, because showPickerView hands them to the picker as
        // they stand when it opens.
        initJsonData();
        hideParentSoftKeyborad(R.id.scrollview, this);
        unusedPartsId = getIntent().getStringExtra("unusedPartsId");
        // "xxx" marks a new request; the stored draft, if one exists, refills the form.
        if (unusedPartsId.equals("xxx")) {
            XianZhiListGouMAIBean bean = LitePal.findFirst(XianZhiListGouMAIBean.class);
            if (bean != null) {
                initViewData(bean);
            }
        } else {
            // Only this branch sets unusedPartsIds, which is what makes verifyPublishDialog call
            // the edit endpoint rather than the add endpoint.
            unusedPartsIds = unusedPartsId;
            // A non-numeric id here makes Integer.parseInt throw a NumberFormatException.
            getRentOutList(Integer.parseInt(unusedPartsIds));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Touching either the remarks or the price field shows the duoyuBcsm view and scrolls to
        // the bottom, so the field stays visible above the keyboard.
        etTsyq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                duoyuBcsm.setVisibility(View.VISIBLE);
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // opens the keyboard.
                return false;
            }
        });
        edtPriceyj.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                duoyuBcsm.setVisibility(View.VISIBLE);
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                return false;
            }
        });
        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 80, e.g. "12/80" after twelve characters.
                tvNumber.setText(s.length() + "/80");
            }
        });
        // Prefills the phone number saved at login.
        etPhone.setText(SPStaticUtils.getString("user_login_phone"));
    }

    @OnClick({R.id.xianzhijian, R.id.tv_back, R.id.quyu, R.id.rl_adresss, R.id.btn_publish, R.id.yj_xianzhijian, R.id.rl_xianzhijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Both type labels open the type chooser with request code 100, which onActivityResult
            // matches.
            case R.id.xianzhijian:
            case R.id.yj_xianzhijian:
                Intent intent = new Intent(this, XianZhiType1Activity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.quyu:
            case R.id.rl_adresss:
                showPickerView();
                break;
            case R.id.btn_publish:
                verifyPublishDialog();
                break;
            case R.id.rl_xianzhijian:
                Intent intent2 = new Intent(this, XianZhiType1Activity.class);
                startActivityForResult(intent2, 100);
                break;
        }
    }

    //提交验证弹窗
    private void verifyPublishDialog() {
        // Copies the current text of every text field into the fields first, so the checks and the
        // request use what is on screen now.
        setData();
        if (title == null || title.isEmpty()) {
            ToastUtils.showShort("请填写标题");
            return;
        }
        // Only province is checked, because the picker sets province, city and county together.
        if (province == null || province.isEmpty()) {
            ToastUtils.showShort("请填写地址");
            return;
        }
        if (contactperson == null || contactperson.isEmpty()) {
            ToastUtils.showShort("请填写联系人");
            return;
        }
        //校验手机号码是否正确
        if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        // Only null counts as missing here; the type stays null until a type is picked or a draft
        // or server record supplies one.
        if (typesOfPartsId == null) {
            ToastUtils.showShort("请选择拆车件类别");
            return;
        }
        //添加布拆车件信息
        if (unusedPartsIds == null) {
            getPushAdd();
        } else {//修改
            getPushxiugai(unusedPartsIds);
        }
    }

    //发布求购
    private void getPushAdd() {
        // The progress dialog is hidden in both callbacks, so it never stays open after the call
        // ends.
        showDialog();
        // Coordinates are whatever the geocoder has stored by the time of the call; before any
        // lookup returns they are null. The trailing "1" is passed as it stands.
        getRetrofit().create(Api.class).xianzhigoumaiAdd(title, province, city, county, latitude,
                longitude, xiangxiaddres, contactperson, phone, partsModelName, typesOfPartsId, yuanjia, bcsm,
                SPStaticUtils.getString("sp_user_token"), "1").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    // Success shows a popup telling the user to delist the request once it is
                    // done; code 500 shows a fixed network message, and any other code shows the
                    // server's own msg.
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindowshow.show(XianZhiJIanGouMaiPubActivity.this, "如拆车件购买信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架拆车件购买信息，谢谢您的支持与合作！");
                    } else if (entity.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("拆车件", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                Log.e("操作手", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    //修改闲置件求购
    private void getPushxiugai(String unusedPartsId) {
        showDialog();
        // Same parameters as the add call, with the record id in front.
        getRetrofit().create(Api.class).xianzhigoumaixiugai(unusedPartsId, title, province, city, county,
                latitude, longitude, xiangxiaddres, contactperson, phone, partsModelName, typesOfPartsId, yuanjia, bcsm,
                SPStaticUtils.getString("sp_user_token"), "1").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // As in the add path, a null body hides the progress dialog and shows a
                // generic message.
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindowshow.show(XianZhiJIanGouMaiPubActivity.this, "如拆车件购买信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架拆车件购买信息，谢谢您的支持与合作！");
                    } else if (entity.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                        // Log.e throws if getMsg() returns null here.
                        Log.e("网络异常闲置修改", entity.getMsg());
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("拆车件", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                Log.e("操作手", "" + t.getMessage());
                // The failure toast for an edit differs from the add path's "网络错误".
                ToastUtils.showShort("信息发布失败");
                hideDialog();
            }
        });
    }

    //赋值全局变量
    private void setData() {
        // Only the free-text fields are refreshed; region, coordinates and type keep the values
        // set by their own flows.
        title = etTitle.getText().toString();
        xiangxiaddres = xiangxiaddress.getText().toString();
        contactperson = etContactperson.getText().toString();
        phone = etPhone.getText().toString();
        yuanjia = edtPriceyj.getText().toString();
        bcsm = etTsyq.getText().toString();
    }

    //初始化页面数据
    private void initViewData(XianZhiListGouMAIBean bean) {
        // Fills both the views and the backing fields, so publishing an untouched draft or record
        // resends the same values. Coordinates are not among them, so they stay null until the
        // region is picked again.
        etTitle.setText(bean.getPartsTitle());
        if (bean.getProvince() != null) {
            // The region label is shown only when a province exists; city and region are joined as
            // given.
            quyu.setText(bean.getProvince() + bean.getCity() + bean.getRegion());
        }
        etContactperson.setText(bean.getInfoComeFrom());
        etPhone.setText(bean.getMobileNumber());
        edtPriceyj.setText(bean.getCurrentPrice());
        etTsyq.setText(bean.getDescribes());
        xiangxiaddress.setText(bean.getAddress());
        title = bean.getPartsTitle();
        yuanjia = bean.getCurrentPrice();
        province = bean.getProvince();
        city = bean.getCity();
        county = bean.getRegion();
        contactperson = bean.getInfoComeFrom();
        phone = bean.getMobileNumber();
        bcsm = bean.getDescribes();
        xiangxiaddres = bean.getAddress();
        typesOfPartsId = bean.getTypesOfPartsId();
        partsModelName = bean.getPartsModelName();
        if (bean.getPartsModelName() != null) {
            // The empty-string prefix turns the value into a String before it is set as text.
            xianzhijian.setText("" + bean.getPartsModelName());
        }
    }

    /**
     * Reassigned on every region pick and released in onDestroy.
     */
    GeoCoder mSearch = null;

    //选择城市
    private void showPickerView() {
        // The keyboard is closed first so it does not cover the picker.
        SoftKeyBoardListener.hideSoftKeyboard(XianZhiJIanGouMaiPubActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices walk the parallel tables, e.g. options1=2, options2=0,
                // options3=3 take province 2, its first city, and that city's fourth area. For a
                // city with no areas the only entry is the empty placeholder.
                province = options1Items.get(options1).getPickerViewText();
                city = "" + options2Items.get(options1).get(options2);
                county = "" + options3Items.get(options1).get(options2).get(options3);
                quyu.setText(province + city + county);
//                经纬度解析
                mSearch = GeoCoderUtil.renew(mSearch);
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        // An empty or location-less result returns early, so coordinates from an
                        // earlier pick stay in place.
                        if (result == null || result.getLocation() == null) {
                            return;
                        }
                        // Stored as strings, because they are sent with the other string
                        // parameters.
                        longitude = "" + result.getLocation().longitude;
                        latitude = "" + result.getLocation().latitude;
                    }

                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                    }
                });
                // The lookup is scoped by province plus city as the city and the area as the
                // address; the result arrives later on the listener.
                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(county));

            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //拆车件类型监听
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with XianZhiType1Activity.RESULT_TYPE and non-null data is
        // handled; anything else leaves the type unchanged.
        if (requestCode == 100) {
            if (resultCode == XianZhiType1Activity.RESULT_TYPE) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String type1 = bundle.getString("type1");
                    String type2 = bundle.getString("type2");
                    String type3 = bundle.getString("type3");
                    String typeid1 = bundle.getString("typeid1");
                    String typeid2 = bundle.getString("typeid2");
                    String typeid3 = bundle.getString("typeid3");
                    // The deepest level whose id is not "全部" wins. For example, typeid1 "5",
                    // typeid2 "12", typeid3 "全部" picks the second level, so typesOfPartsId becomes
                    // "12" and the label shows type2. If all three are "全部", nothing changes.
                    if (typeid3.equals("全部")) {
                        if (typeid2.equals("全部")) {
                            if (!typeid1.equals("全部")) {
                                xianzhijian.setText(type1);
                                typesOfPartsId = typeid1;
                                partsModelName = type1;
                            }
                        } else {
                            typesOfPartsId = typeid2;
                            partsModelName = type2;
                            xianzhijian.setText(type2);
                        }
                    } else {
                        typesOfPartsId = typeid3;
                        partsModelName = type3;
                        xianzhijian.setText(type3);
                    }
                }
            }
        }
    }

    //解析文件
    private void initJsonData() {
        // Reads the bundled province.json and flattens it into the three picker tables.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean; //添加[省]数据
        // Each province adds exactly one entry to options2Items and one to options3Items, which
        // keeps all three tables aligned by province index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（全为第二级）
            ArrayList<ArrayList<String>> provinceAreaLists = new ArrayList<>();//该省的地区列表（第三级）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历[市]
                String CityName = jsonBean.get(i).getCityList().get(j).getName();//添加市数据到当前省份下
                CityList.add(CityName);
                ArrayList<String> area = new ArrayList<>();
                // A city with a null or empty area list gets a single empty string, so the third
                // column always has an item at index 0.
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    area.add("");
                } else {
                    area.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                provinceAreaLists.add(area);
            }
            options2Items.add(CityList);
            options3Items.add(provinceAreaLists);
        }
    }

    /**
     * Parses a JSON array of province objects one by one with Gson. If parsing throws, the trace
     * is printed and the beans parsed so far are returned, which is an empty list when the text is
     * not a JSON array.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    //获取拆车件求购详情
    public void getRentOutList(int goodId) {
        // Loads the saved record with the user token; on an OK code its data fills the form
        // through initViewData.
        getRetrofit().create(Api.class).xianzhigoumaiNewxq(goodId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<XianZhiListGouMAIBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<XianZhiListGouMAIBean>> call, Response<BaseBean<XianZhiListGouMAIBean>> response) {
                        if (response.body() != null) {
                            Log.e("闲置列表", "" + response.body());
                            // A body with any other code, a null body, or a failure leaves the
                            // form empty; these cases are only logged.
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                XianZhiListGouMAIBean Bean = response.body().getData();
                                initViewData(Bean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<XianZhiListGouMAIBean>> call, Throwable t) {
                        Log.e("闲置列表", "" + t.getMessage());
                    }
                });
    }

    //点击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In new-request mode, back asks whether to keep the edits as a draft; in edit mode it
        // simply closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (unusedPartsId.equals("xxx")) {
                saveDrafts();
            } else finish();
        }
        // Always returns false, for back and every other key alike.
        return false;
    }

    private void saveDrafts() {
        // The dialog callback decides what happens to the single local draft row and then closes
        // the screen.
        CommomDialog dialog = new CommomDialog(this, "保留此次编辑？", "", new CommomDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean positiveCicked) {
                // Confirming stores the current view text together with the picked region and type
                // as a new LitePal row.
                if (positiveCicked) {
                    //点击保存,自动以新的形式保存在本地数据库
                    LitePal.deleteAll(XianZhiListGouMAIBean.class);
                    XianZhiListGouMAIBean findFirst = LitePal.findFirst(XianZhiListGouMAIBean.class);
                    // Any earlier draft of this type is removed first, so the current edits
                    // replace it. Coordinates and the edit id are not stored.
                    if (findFirst == null) {
                        XianZhiListGouMAIBean tikaung = new XianZhiListGouMAIBean();
                        tikaung.setPartsTitle(etTitle.getText().toString());
                        tikaung.setCurrentPrice(edtPriceyj.getText().toString());
                        tikaung.setProvince(province);
                        tikaung.setCity(city);
                        tikaung.setRegion(county);
                        tikaung.setAddress(xiangxiaddress.getText().toString());
                        tikaung.setInfoComeFrom(etContactperson.getText().toString());
                        tikaung.setMobileNumber(etPhone.getText().toString());
                        tikaung.setDescribes(etTsyq.getText().toString());
                        tikaung.setTypesOfPartsId(typesOfPartsId);
                        tikaung.setPartsModelName(partsModelName);
                        tikaung.save();
                    }
                } else {
                    // Declining removes any stored draft, so the next new request opens blank.
                    LitePal.deleteAll(XianZhiListGouMAIBean.class);

                }
                // Runs after either button, so the screen closes whatever the choice.
                finish();
            }
        });
        dialog.setPositiveButton("保留");
        dialog.setNegativeButton("不保留");
        dialog.setIsShow(0);
        dialog.show();
    }

    //触摸空白处隐藏键盘
    protected void hideParentSoftKeyborad(int id, final Activity activity) {

        // The touch listener goes on the container found by the id given, the scroll view in
        // initData.
        View view = findViewById(id);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Both press and drag close the keyboard, so starting to scroll hides it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //点击EditText以外的地方隐藏键盘
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指拖动scrollview时，隐藏键盘
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                }
                // Returning false lets the ScrollView still handle the touch and scroll.
                return false;
            }
        });
    }
}
