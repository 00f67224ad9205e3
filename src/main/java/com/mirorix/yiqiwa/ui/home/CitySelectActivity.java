/*
 * Lets the user pick a province or city and returns the choice as an activity result with the
 * extras checkcity and province; when launched with shouye set to true, it also posts the choice
 * on EventBus as a CitySelectEvenBean. initView builds the left list from the bundled
 * provinces.json, after two leading entries, 常用 and 不限区域, at positions 0 and 1. Tapping a province
 * fills the tag grid with its cities from options2Items, which is indexed in step with
 * provinceList. Tag taps save the choice with LitePal and route the name through the Handler,
 * which resolves it into a city and province and finishes the screen.
 */
package com.mirorix.yiqiwa.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ChangYongCityAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.CityJsonBean;
import com.mirorix.yiqiwa.model.entity.CityOftenJsonBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.litepal.LitePal;

/**
 * Describe:选择城市
 */
public class CitySelectActivity extends BaseActivity {
    @Override
    public void init() {

    }

    @BindView(R.id.recy_province)
    ListView recy_province;
    @BindView(R.id.recy_city)
    TagFlowLayout recy_city;
    @BindView(R.id.often_city_recycle)
    RecyclerView often_city_recycle;
    @BindView(R.id.back)
    TextView back;
    private ChangYongCityAdapter changYongCityAdapter;

    private Activity activity;
    private Context context;
    private ArrayList<CityOftenJsonBean> cityOftenJsonBeans = new ArrayList<>();
    /**
     * options1Items, options2Items and provinceList are filled in step by initJsonData, so index n
     * of each refers to the same left-hand row; options2Items holds null for the two leading
     * pseudo rows.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> provinceList = new ArrayList<>();
    private ArrayList<String> cityList = new ArrayList<>();
    private ArrayList<String> dangqianCity = new ArrayList<>();
    private ArrayList<String> zuijinCity = new ArrayList<>();
    private ArrayList<String> hotCity = new ArrayList<>();
    private String selectedProvinceName = "";
    private String province = "";
    private String city = "";
    /**
     * Only the exact value "true" makes the handler and the 不限区域 row post to EventBus; any other
     * value, including this default, only sets the result.
     */
    private String shouye = "falst";
    /**
     * Province of the last tapped city tag; the handler reads it only in its 全部 branch.
     */
    private String djcity = "";
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayAdapter cityAdapter;

    /**
     * Created on the main thread as a field, so messages are handled on the main looper after the
     * sending callback returns. Every message ends in finish() whatever its what value, but only
     * what == 0 builds and sets a result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String name = (String) msg.obj;
            if (msg.what == 0) {
                Log.e("地址", 0 + name+djcity);
                Intent intent = new Intent();
                // 全部 stands for the whole province last recorded in djcity.
                if(name.equals("全部"))
                {
                    intent.putExtra("checkcity", "全省");
                    intent.putExtra("province",djcity);
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(5, "全省",djcity);
                    if(shouye.equals("true"))
                    {
                        EventBus.getDefault().post(citySelectEvenBean);
                    }
                    setResult(RESULT_OK, intent);
                }
               else if (name.contains("市") || name.equals("暂无") || name.contains("州")||name.contains("盟") || name.contains("区") || name.contains("县") || name.contains("澳门") || name.contains("香港") ) {
                    // Takes the first stored record whose city equals name and uses it to recover
                    // that city's province.
                    CitySelectEvenBean savedCity = LitePal.where("city= ?", name).findFirst(CitySelectEvenBean.class);
                    if (savedCity != null) {
                        intent.putExtra("checkcity", name);
                        intent.putExtra("province", savedCity.getProvince());
                        CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(5, name, savedCity.getProvince());
                        if(shouye.equals("true"))
                        {
                            EventBus.getDefault().post(citySelectEvenBean);
                        }
                    }
                    else
                    {
                        CitySelectEvenBean savedProvince = LitePal.where("province= ?", name).findFirst(CitySelectEvenBean.class);
                        if (savedProvince != null) {
                            intent.putExtra("checkcity","全省");
                            intent.putExtra("province", savedProvince.getProvince());
                            CitySelectEvenBean citySelectEvenBean2 = new CitySelectEvenBean(5, "全省", savedProvince.getProvince());
                            if(shouye.equals("true"))
                            {
                                EventBus.getDefault().post(citySelectEvenBean2);
                            }

                        }
                        else
                        {
                            // When neither lookup finds a record, for example for 暂无 with no saved
                            // row, the result falls back to the located city and province held in
                            // Constants.
                            intent.putExtra("checkcity", Constants.DWCITY);
                            intent.putExtra("province", Constants.DWPROVINCE);
                            CitySelectEvenBean citySelectEvenBean2 = new CitySelectEvenBean(5, Constants.DWCITY, Constants.DWPROVINCE);
                            if(shouye.equals("true"))
                            {
                                EventBus.getDefault().post(citySelectEvenBean2);
                            }
                        }
                    }
                    setResult(RESULT_OK, intent);
                }
                else {
                    intent.putExtra("checkcity", "全省");
                    intent.putExtra("province", name);
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(5, "全省", name);
                    if(shouye.equals("true"))
                    {
                        EventBus.getDefault().post(citySelectEvenBean);
                    }
                    setResult(RESULT_OK, intent);
                }
            }
            finish();
        }

    };

    @OnClick({R.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Runs first and touches often_city_recycle, so the bound views must already be set when
        // initView is called; it reads the LitePal history as it stands at this moment.
        initChngyongCity();
        activity = this;
        context = getApplicationContext();
        initJsonData();
        Intent intent = getIntent();
        if (intent.getStringExtra("shouye") != null && !intent.getStringExtra("shouye").isEmpty()) {
            shouye = intent.getStringExtra("shouye");
        }
        // initJsonData above has already filled provinceList, so the left list shows 常用, 不限区域 and
        // then the provinces in file order.
        recy_province.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, provinceList));
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityList);
        recy_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = provinceList.get(position);
                // Row 0 (常用) hides the tag grid and shows the common-city panel instead.
                if(position==0)
                {
                    often_city_recycle.setVisibility(View.VISIBLE);
                    recy_city.setVisibility(View.GONE);
                    changYongCityAdapter.notifyDataSetChanged();

                }
                else if (position==1)
                {
                    Intent intent = new Intent();
                    intent.putExtra("checkcity","不限区域");
                    setResult(RESULT_OK, intent);
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(5, "不限区域","不限区域");
                    if(shouye.equals("true"))
                    {
                        EventBus.getDefault().post(citySelectEvenBean);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
                else
                {
                    often_city_recycle.setVisibility(View.GONE);
                    recy_city.setVisibility(View.VISIBLE);
                    // cityList is cleared and refilled in place because the tag click listener
                    // reads the same list, which keeps its positions aligned with the tags on
                    // screen.
                    cityList.clear();
                    cityList.addAll(options2Items.get(position));
                    recy_city.setAdapter(new TagAdapter<String>(cityList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            final TextView view = (TextView) LayoutInflater.from(CitySelectActivity.this).inflate(R.layout.item_tags_details, recy_city, false);
                            view.setText(s);

                            return view;
                        }
                    });
                    selectedProvinceName = provinceList.get(position);
                }

                cityAdapter.notifyDataSetChanged();
            }

        });
        recy_city.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.putExtra("checkcity", cityList.get(position));
                intent.putExtra("province", province);
                Log.e("城市", cityList.get(position));
                Log.e("操作手应聘地域", province + city);
                Message message = Message.obtain();
                CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(5, cityList.get(position),province);
                // Each tap is stored before routing, so it appears under 最近访问 next time and lets
                // the handler's province lookup succeed for province names it classes as cities.
                citySelectEvenBean.save();

                // 全省 and 其他 stand for the whole province, so the handler gets the province name
                // itself instead of the tag text.
                if(cityList.get(position).equals("全省") || cityList.get(position).equals("其他") )
                {
                    message.obj = province;
                }
                else
                {
                    message.obj = cityList.get(position);
                    djcity = province;

                }
                message.what = 0;
                handler.sendMessage(message);
                return false;
            }
        });

    }

    /**
     * Order matters: the two pseudo rows go in before the provinces so that
     * options2Items.get(position) in the click listener lines up with provinceList; each
     * province's city names become one options2Items entry.
     */
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "provinces.json");//获取assets目录下的json文件数据
        ArrayList<CityJsonBean> provinceBeanList = parseData(JsonData);//用Gson 转成实体
        CityJsonBean allTime = new CityJsonBean();
        allTime.setName("常用");
        allTime.setCityList(null);
        options1Items.add(allTime);
        options2Items.add(null);
        provinceList.add(allTime.getName());
        CityJsonBean bxqy = new CityJsonBean();
        bxqy.setName("不限区域");
        bxqy.setCityList(null);
        options1Items.add(bxqy);
        options2Items.add(null);
        provinceList.add(bxqy.getName());
        options1Items.addAll(provinceBeanList);
        for (int i = 0; i < provinceBeanList.size(); i++) {//遍历省份
            provinceList.add(provinceBeanList.get(i).getName());
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            provinceNames.add(provinceBeanList.get(i).getName());
            for (int c = 0; c < provinceBeanList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = provinceBeanList.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(provinceBeanList.get(i).getCityList().get(c).getArea());
            }
            options2Items.add(cityList);
        }
    }

    /**
     * Parses the JSON array one object at a time; any exception stops parsing and is printed, and
     * the entries parsed so far are returned, so a string that is not a JSON array yields an empty
     * list rather than an error.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds the two groups for the 常用 panel. 当前定位 holds Constants.DWCITY, or 暂无 when that is
     * empty. 最近访问 holds every saved selection, with the province used for records saved as 全省 or
     * 全部, duplicates removed, and 暂无 when nothing is saved.
     */
    private void initChngyongCity() {
        CityOftenJsonBean cityOftenJsonBean = new CityOftenJsonBean();
        cityOftenJsonBean.setTitle("当前定位");

        if (Constants.DWCITY.isEmpty()) {
            dangqianCity.add("暂无");
        } else {
            dangqianCity.add(Constants.DWCITY);
        }
        cityOftenJsonBean.setCity(dangqianCity);
        cityOftenJsonBeans.add(cityOftenJsonBean);
        List<CitySelectEvenBean> all = LitePal.findAll(CitySelectEvenBean.class);
        if (all.size() > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getCity().equals("全省") || all.get(i).getCity().equals("全部")) {
                    zuijinCity.add(all.get(i).getProvince());
                } else {
                    zuijinCity.add(all.get(i).getCity());
                }
            }

        }
        else {
            zuijinCity.add("暂无");
        }
        CityOftenJsonBean cityOftenJsonBean2 = new CityOftenJsonBean();
        cityOftenJsonBean2.setTitle("最近访问");
        ArrayList arrayList = removeDuplicate_1(zuijinCity);
        Log.e("sssss",""+arrayList);
        cityOftenJsonBean2.setCity(arrayList);
        cityOftenJsonBeans.add(cityOftenJsonBean2);
        // The adapter receives the same handler that resolves tag taps.
        changYongCityAdapter = new ChangYongCityAdapter(R.layout.item_changyong, cityOftenJsonBeans, handler);
        often_city_recycle.setAdapter(changYongCityAdapter);
        often_city_recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * list 去除重复的元素
     **/
    public static ArrayList removeDuplicate_1(ArrayList list) {
        // Removes later duplicates in place and keeps each first occurrence; j runs downward, so a
        // removal only shifts entries already checked. Example: [A, B, A, C, B] becomes [A, B, C].
        // An empty or one-element list comes back unchanged.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(i).equals(list.get(j))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initData() {

    }
}
