/*
 * Builds a screen for filling in a publishing form. A tag row switches which fields show, and a
 * three-level province/city/district picker fills either the start or the destination region text.
 * A separate map-picking activity returns detailed addresses, and two time pickers fill the start
 * and end times. initData loads the bundled province.json into three parallel lists and then
 * builds both time pickers, so click handlers that show a picker depend on it having run. Region
 * picks reach their TextView through the adressTarget field, and map results come back through
 * onActivityResult, keyed by request code.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.ui.publish.BaiduAdressPickActivity;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

public class FankongfabuActivity extends BaseActivity {

    /**
     * Labels shown as tags in flowlayout1 and flowlayout2; the flowlayout1 click listener acts
     * only on whether position 0 or another position was tapped.
     */
    private String[] fabutypeList={"快车", "返空"};
    private String[] mudiditypeList={"快车", "返空"};

    /**
     * Three parallel lists: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province. The picker
     * callback indexes all three with the same options1 and options2, so their sizes must line up.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items =new ArrayList<>();
    private String province;
    private String city;
    private String district;
    /**
     * Set by each region click handler just before showPickerView, so one shared picker callback
     * knows whether to fill the start or the destination region.
     */
    private TextView adressTarget;
    private TimePickerView pvTime;
    /**
     * Holds the chosen start time as "MM-dd HH:mm", written only by the pvTime callback when the
     * time is accepted.
     */
    private String startTime;
    private String  endTime;
    private TimePickerView pvTime2;
    /**
     * Filled only from a request-code-0 map result, with coordinates stored as decimal strings.
     */
    private String address;
    private String latitude;
    private String longitude;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.danjai)
    EditText danjai;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;

    @BindView(R.id.xiangxi_address)
    TextView xiangxiAddress;
    @BindView(R.id.rl_xiangxi_address)
    RelativeLayout rlXiangxiAddress;
    @BindView(R.id.jzstart)
    TextView jzstart;
    @BindView(R.id.jzend)
    TextView jzend;
    @BindView(R.id.yj_adress)
    TextView yjAdress;
    @BindView(R.id.yj_xiangxi_address)
    TextView yjXiangxiAddress;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initJsonData();

        // One inflater is shared by both tag adapters' getView methods.
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Captures the current date and time once, so later checks compare against when the screen
        // was set up.
        initTimePicker();

        TagAdapter mAdapter = new TagAdapter<String>(fabutypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates with attachToRoot false because TagFlowLayout adds the returned view
                // itself.
                TextView tv= (TextView) mInflater.inflate(R.layout.item_tags_details,
                        flowlayout1, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout1.setAdapter(mAdapter);


        TagAdapter mAdapter1 = new TagAdapter<String>(mudiditypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv= (TextView) mInflater.inflate(R.layout.item_tags_details,
                        flowlayout2, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout2.setAdapter(mAdapter1);

        // Only flowlayout1 reacts to taps: position 0 hides the detailed-address row and shows
        // flowlayout2, and any other position does the reverse. Returning true marks the tap as
        // handled.
        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position==0){
                    rlXiangxiAddress.setVisibility(View.GONE);
                    flowlayout2.setVisibility(View.VISIBLE);
                }else {
                    rlXiangxiAddress.setVisibility(View.VISIBLE);
                    flowlayout2.setVisibility(View.GONE);
                }
                return true;
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_fankongfabu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; the view fields stay null until this
        // line runs.
        ButterKnife.bind(this);
    }

    /**
     * Ids listed here that have no case in the switch fall through and do nothing.
     */
    @OnClick({R.id.back, R.id.toolbar_tv, R.id.toolbar, R.id.flowlayout1, R.id.tv_adress, R.id.yj_adress, R.id.rl_adresss, R.id.xiangxi_address,
            R.id.yj_xiangxi_address, R.id.rl_xiangxi_address, R.id.flowlayout2, R.id.jzstart, R.id.jzend, R.id.danjai, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_adress:
                // The region text and its surrounding row both target tvAdress, so tapping either
                // opens the same picker.
                adressTarget = tvAdress;
                showPickerView();
                break;
            case R.id.rl_adresss:
                adressTarget = tvAdress;
                showPickerView();
                break;
            case R.id.xiangxi_address:
                startActivityForResult(new Intent(this, BaiduAdressPickActivity.class), 0);
                break;
            case R.id.rl_xiangxi_address:
                startActivityForResult(new Intent(this, BaiduAdressPickActivity.class), 0);
                break;
            case R.id.yj_adress:
                // Points the shared picker callback at the destination region text instead of the
                // start one.
                adressTarget = yjAdress;
                showPickerView();
                break;
            case R.id.yj_xiangxi_address:
                startActivityForResult(new Intent(this, BaiduAdressPickActivity.class), 1);
                break;
            case R.id.jzstart:
                // pvTime and pvTime2 exist only after initTimePicker has run from initData.
                pvTime.show();
                break;
            case R.id.jzend:
                pvTime2.show();
                break;
            case R.id.btn_publish:
                break;
        }
    }

    private void showPickerView() {// 弹出选择器

        // A new picker is built on every call, reading whatever the three option lists hold at
        // that moment.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(FankongfabuActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province =  options1Items.get(options1).getPickerViewText() + "省";
                city = options2Items.get(options1).get(options2) + "";
                district = options3Items.get(options1).get(options2).get(options3) + "";
                adressTarget.setText(province + city + district);
                adressTarget.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initJsonData() {

        GetJsonDataUtil mGetJsonDataUtil = new GetJsonDataUtil();

        // Reads the province.json asset as one string through the project utility.
        String JsonData = mGetJsonDataUtil.getJson(this, "province.json");//获取json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // options1Items is replaced, but options2Items and options3Items are appended to below, so
        // they stay aligned with it only if this method runs once per activity instance.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with null or empty area data gets the single entry "", so its
                    // district column has one blank row and the district string ends up empty.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Any exception, such as malformed JSON or an array element that is not an object
     * (optJSONObject returns null), is caught and ends the loop. The list then holds only the
     * entries parsed before the failure, or none.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The start detailed-address launches use request code 0 and update xiangxiAddress. The
        // destination launch uses request code 1 and updates yjXiangxiAddress.
        if (requestCode == 0 || requestCode == 1) {
            // Canceled or failed picks leave the current text unchanged.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // A request-code-1 result only updates the destination detailed text; it does not
                // store the address or coordinates.
                if (bundle != null && requestCode == 1) {
                    yjXiangxiAddress.setText(bundle.getString("adress"));
                    yjXiangxiAddress.setTextColor(getResources().getColor(R.color.black));
                } else if (bundle != null) {
                    xiangxiAddress.setText(bundle.getString("adress"));
                    xiangxiAddress.setTextColor(getResources().getColor(R.color.black));
                    address = bundle.getString("adress");
                    // Bundle.getDouble returns 0.0 when the key is missing, so latitude becomes
                    // "0.0" in that case.
                    latitude = bundle.getDouble("latitude")+"";
                    longitude = bundle.getDouble("longitude") +"";
                }
            }

        }
    }

    /**
     * Both pickers close over the month, day, hour and minute read here, so "now" stays fixed at
     * the moment the pickers were built.
     */
    private  void initTimePicker(){
        //当前日期
        Calendar instant = Calendar.getInstance();
        int year=instant.get(Calendar.YEAR);
        // month is made 1-based so it can be compared with the unpadded "M" month that
        // DateFormatUtil gives for a selected date.
        final int month=instant.get(Calendar.MONTH)+1;
        final int day=instant.get(Calendar.DATE);
        final int hour=instant.get(Calendar.HOUR_OF_DAY);
        final int minute=instant.get(Calendar.MINUTE);
        final int second=instant.get(Calendar.SECOND);


        // Calendar months are 0-based, so month-1 is passed back.
        instant.set(year, month-1, day, hour, minute, second); //Calendar对象默认日期时间为当前系统
        Log.e("当前日期","当前时间："+year+"年"+month+"月"+day+"日   "+hour+":"+minute+":"+second);

        //可选的最大时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2300, 12, 31);

        // A time is accepted if its month is later than the captured month; otherwise if its day
        // is later; otherwise if its hour and minute are later. For example, with the captured
        // time 5 March 14:20, choosing 5 March 14:25 passes through month 3, day 05 and hour 14 to
        // minute 25>20, and stores "03-05 14:25". Choosing 14:20 shows the toast instead.
        pvTime = new TimePickerBuilder(FankongfabuActivity.this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selmonth = DateFormatUtil.getTime(date, "M");
                // "dd" may have a leading zero, which Integer.parseInt accepts ("05" becomes 5).
                String selday = DateFormatUtil.getTime(date, "dd");
                if(Integer.parseInt(selmonth)>month){
                    // The stored text has no year, for example "03-15 09:30".
                    startTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                    jzstart.setText(startTime);
                    jzstart.setTextColor(getResources().getColor(R.color.black));
                }else if(Integer.parseInt(selday)>day){
                    startTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                    jzstart.setText(startTime);
                    jzstart.setTextColor(getResources().getColor(R.color.black));
                }else {
                    String s = DateFormatUtil.getTime(date, "HH:mm");
                    Log.e("当前日期", "当前时间：" + s);
                    // "HH:mm" always splits into exactly two parts, hour and minute.
                    String[] split = s.split(":");
                    if(Integer.parseInt(split[0])>hour){
                        startTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                        jzstart.setText(startTime);
                        jzstart.setTextColor(getResources().getColor(R.color.black));
                    }else if (Integer.parseInt(split[0])==hour){
                        if(Integer.parseInt(split[1])>minute){
                            startTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                            jzstart.setText(startTime);
                            jzstart.setTextColor(getResources().getColor(R.color.black));
                        }else {
                            ToastUtils.showShort("请选择当前时间之后的时间");
                        }
                    }else {
                        ToastUtils.showShort("请选择当前时间之后的时间");
                    }
                }
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setDate(instant)
                .setRangDate(instant, endDate)//起始终止年月日设定
                .build();

        // Applies the same acceptance rule to the end time, comparing only with the captured
        // current time and not with startTime.
        pvTime2 = new TimePickerBuilder(FankongfabuActivity.this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selmonth = DateFormatUtil.getTime(date, "M");
                String selday = DateFormatUtil.getTime(date, "dd");
                if(Integer.parseInt(selmonth)>month){
                    // endTime uses the same "MM-dd HH:mm" form as startTime.
                    endTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                    jzend.setText(endTime);
                    jzend.setTextColor(getResources().getColor(R.color.black));
                }else if(Integer.parseInt(selday)>day){
                    endTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                    jzend.setText(endTime);
                    jzend.setTextColor(getResources().getColor(R.color.black));
                }else {
                    String s = DateFormatUtil.getTime(date, "HH:mm");
                    Log.e("当前日期", "当前时间：" + s);
                    String[] split = s.split(":");
                    if(Integer.parseInt(split[0])>hour){
                        endTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                        jzend.setText(endTime);
                        jzend.setTextColor(getResources().getColor(R.color.black));
                    }else if (Integer.parseInt(split[0])==hour){
                        if(Integer.parseInt(split[1])>minute){
                            endTime =DateFormatUtil.getTime(date,"MM-dd HH:mm");
                            jzend.setText(endTime);
                            jzend.setTextColor(getResources().getColor(R.color.black));
                        }else {
                            ToastUtils.showShort("请选择当前时间之后的时间");
                        }
                    }else {
                        ToastUtils.showShort("请选择当前时间之后的时间");
                    }
                }
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setDate(instant)
                .setRangDate(instant, endDate)//起始终止年月日设定
                .build();
    }

}
