/*
 * Form for sending a delivery address for a prize gift record. initData reads the gift id, image
 * path and share title and subtitle from the launching Intent, then builds three parallel
 * province, city and district lists from the asset province.json for an options picker. Tapping
 * the address row opens the picker, and its choice fills province, city and district. The confirm
 * button checks login, phone length, region and detail address, then opens sharing and posts the
 * address. The posting flag blocks a second request while one is in flight, and isfirst blocks
 * further posts after a success.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DengLuDialog;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddresstianxieActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.xing3)
    TextView xing3;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.suozaiaddress)
    TextView suozaiaddress;
    @BindView(R.id.rl_dizhi)
    RelativeLayout rlDizhi;
    @BindView(R.id.xing4)
    TextView xing4;
    @BindView(R.id.xingbc)
    TextView xingbc;
    @BindView(R.id.bcsm)
    EditText bcsm;
    @BindView(R.id.rl_bc)
    RelativeLayout rlBc;
    @BindView(R.id.queding)
    Button queding;

    @BindView(R.id.deta)
    EditText xxdz;
    @BindView(R.id.rl_xq)
    RelativeLayout rlXq;
    /**
     * The lists stay index-aligned: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province. The picker
     * indexes all three with the same positions.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String giftId="";
    /**
     * isfirst turns false after a successful submit and posting is true while a request runs; the
     * confirm handler posts only when isfirst is true and posting is false.
     */
    private boolean isfirst=true;
    private boolean posting;
    private String giftShareUrl,imgpath="",dictTitle="",dictSubTitle="";
    /**
     * These stay null until the picker reports a choice; the province==null check on confirm
     * relies on that.
     */
    private String province;
    private String city;
    private String district;
    @Override
    public int getContentView() {
        return R.layout.activity_addresstianxie;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        // getStringExtra returns null for a missing extra, which replaces the "" defaults; a null
        // giftId becomes the text "null" when concatenated into the share URL.
        giftId = intent.getStringExtra("giftId");
        imgpath = intent.getStringExtra("imgpath");
        dictTitle = intent.getStringExtra("dictTitle");
        dictSubTitle = intent.getStringExtra("dictSubTitle");
        initJsonData();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null, and the @OnClick handlers unregistered, until this bind
        // call.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back, R.id.toolbar_tv, R.id.phone, R.id.toolbar, R.id.xing4, R.id.suozaiaddress, R.id.rl_bc, R.id.xing3, R.id.deta, R.id.rl_dizhi, R.id.xingbc, R.id.bcsm, R.id.queding})
    public void onViewClicked(View view) {
        // Only back, queding, suozaiaddress and rl_dizhi do anything; the other bound ids fall
        // into empty cases.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xingbc:
                break;
            case R.id.bcsm:
                break;
            case R.id.suozaiaddress:
                showPickerView();
                break;
            case R.id.xing4:

                break;
            case R.id.queding:
                // -1 means no user id is stored, so the user is sent to log in before any
                // validation.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    ToastUtils.showShort("请先登录后再提交");
                    DengLuDialog.denglu(this);
                    return;
                }
                // The length test covers the empty cases as well; any 11-or-more-character text
                // passes, such as "12345678901".
                if (phone.getText().toString().equals("")||phone.getText().toString().isEmpty()||phone.getText().toString().length()<11) {
                    ToastUtils.showShort("请输入正确手机号码");
                } else if (province==null) {
                    ToastUtils.showShort("请选择省市区");
                } else if (xxdz.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择详细地址");
                } else {

                    // With user id 7 and giftId "g1" this gives BASE_URL +
                    // "share/gift?uId=7&giftRecordId=g1". Sharing runs on every valid tap, while
                    // the post below runs only the first time.
                    giftShareUrl = Constants.BASE_URL+"share/gift?uId="+SPStaticUtils.getInt("yqw_user_id")+"&giftRecordId="+ giftId;
                    ShareUtils.share(AddresstianxieActivity.this, giftShareUrl,dictTitle,dictSubTitle,"https://images.example/"+imgpath );
                    if (isfirst && !posting) {
                        posting = true;
                        // The parts are joined with no separators, and the +"" turns the remark
                        // Editable into a String.
                        postaddress(giftId,province+city+district+xxdz.getText(),bcsm.getText()+"");
                    }

                }
                break;
            case R.id.xing3:

                break;
            case R.id.deta:

                break;
            case R.id.rl_dizhi:
                showPickerView();
                break;

            case R.id.phone:
                break;
        }
    }

    private void postaddress(String giftRecordId,String address, String remark) {
        // Sends the gift record id, the raw phone text, the joined address, the remark and the
        // stored token.
        getRetrofit().create(Api.class).getshiwuaddress(giftRecordId,phone.getText().toString(),address,remark,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {

            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // Reset first, so any response lets the user try again unless the submit
                // succeeded.
                posting = false;
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        isfirst = false;
                        // The gray background marks that later taps will not post again, because
                        // isfirst is now false.
                        queding.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                        showCenterShortToast("提交成功");

                    } else if (response.body().getCode() == 500) {
                        showCenterShortToast("网络异常");
                    } else {
                        showCenterShortToast(response.body().getMsg());
                    }
                    // A null body is reported to the user in the branch below.
                    Log.e("提交", response.body().getMsg());
                } else {
                    showCenterShortToast("网络异常");
                }

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                posting = false;
                Log.e("提交", String.valueOf(t.getMessage()));
                showCenterShortToast("网络错误");
            }
        });
    }
    /**
     * Centers the toast instead of using the default bottom position.
     */
    public void showCenterShortToast(String string) {
        Toast toast = Toast.makeText(this, string, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void showPickerView() {
        // Hides the keyboard so it does not cover the picker.
        SoftKeyBoardListener.hideSoftKeyboard(this);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();

                // option2 indexes the chosen province's city list; options3 indexes that city's
                // district list. A city with no area data yields "", so the label reads province
                // plus city only.
                city = options2Items.get(options1).get(option2) + "";

                district = options3Items.get(options1).get(option2).get(options3) + "";


                suozaiaddress.setText(province+city+district);
                suozaiaddress.setTextColor(getResources().getColor(R.color.black));




            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setCancelColor(getResources().getColor(R.color.gray)).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //解析json数据格式
    private void initJsonData() {//解析数据

        // Reads province.json from assets; if parsing fails, parseData gives an empty list and the
        // picker has no entries.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;


        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The "" placeholder gives every city at least one third-level entry, keeping
                    // the three lists the same shape for the picker.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());//添加该城市所有地区数据
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Each array element is turned back into a string and parsed by Gson into a JsonBean. Any
     * exception prints a stack trace and returns the entries parsed up to that point.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
