/*
 * Shows a two-level province and city picker read from the provinces.json asset, plus a
 * RecyclerView of often-used cities. initView first attaches the often-used adapter, then
 * initJsonData parses the asset into parallel lists, and listitem wires the views to them.
 * Province names go in provinceList, and each province's city names go in options2Items at the
 * same index. Tapping a province swaps the city tags. Tapping a city tag puts the current province
 * and that city into the launching Intent, sets result code 200 and finishes, while the back view
 * just finishes.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.json.JSONArray;

public class ChnegZhudISelectActivity extends BaseActivity {

    @BindView(R.id.recy_province)
    ListView recy_province;

    @BindView(R.id.recy_city)
    TagFlowLayout recy_city;

    @BindView(R.id.often_city_recycle)
    RecyclerView often_city_recycle;

    private Activity activity;
    private Context context;
    private ArrayAdapter cityAdapter;

    @BindView(R.id.back)
    TextView back;
    private ChangYongCityAdapter changYongCityAdapter;

    private ArrayList<CityOftenJsonBean> cityOftenJsonBeans = new ArrayList<>();
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the city names of the province at provinceList index i, and both click
     * listeners rely on this alignment.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> provinceList = new ArrayList<>();
    /**
     * Shared by the tag adapters and the tag click listener, so it must hold the cities of the
     * current province whenever a tag is tapped.
     */
    private ArrayList<String> cityList = new ArrayList<>();
    private ArrayList<String> dangqianCity = new ArrayList<>();
    private ArrayList<String> zuijinCity = new ArrayList<>();
    private ArrayList<String> hotCity = new ArrayList<>();
    private String selectedProvinceName = "";
    /**
     * Province reported in the result; it is set to the first province when data loads and then to
     * each tapped row.
     */
    private String province = "";
    private String city = "";
    private String shouye = "falst";
    private ArrayList<String> provinceNames = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_chneg_zhud_iselect;
    }

    @Override
    public void initView() {
        initChngyongCity();
        activity = this;
        context = getApplicationContext();
        initJsonData();
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }


    /**
     * Binds provinceList to the ListView and preselects the first province, showing its cities as
     * tags inflated from item_tags_details. It is called once per province during parsing, so by
     * the last call the ListView adapter covers every province, and both listeners are replaced on
     * each call.
     */
    private void listitem() {
        recy_province.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, provinceList));
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityList);
        // With no provinces parsed, no tags are shown and province stays empty.
        if (provinceList.size() > 0) {
            province = provinceList.get(0);
            cityList.clear();
            // Copies the names instead of aliasing options2Items, so clearing cityList later
            // leaves the source lists intact.
            cityList.addAll(options2Items.get(0));
            // Setting a fresh TagAdapter over the refilled cityList makes the layout draw the new
            // tags.
            recy_city.setAdapter(new TagAdapter<String>(cityList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ChnegZhudISelectActivity.this).inflate(R.layout.item_tags_details, recy_city, false);
                    tv.setText(s);
                    return tv;
                }
            });
            cityAdapter.notifyDataSetChanged();
        }

        recy_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with provinces [A, B] and options2Items [[x, y], [z]], tapping row 1
                // sets province to B and the tags to [z].
                province = provinceList.get(position);
                cityList.clear();
                cityList.addAll(options2Items.get(position));
                recy_city.setAdapter(new TagAdapter<String>(cityList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ChnegZhudISelectActivity.this).inflate(R.layout.item_tags_details, recy_city, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                cityAdapter.notifyDataSetChanged();
            }
        });

        recy_city.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reuses the Intent that started this Activity to carry the result; continuing the
                // example, tapping z returns province B and city z with result code 200.
                Intent intent = getIntent();
                Bundle b = new Bundle();
                b.putString("province", province);
                b.putString("city", cityList.get(position));
                intent.putExtras(b);
                setResult(200, intent);
                finish();
                return false;
            }
        });
    }

    /**
     * Reads provinces.json from assets, converts it with parseData, and fills options1Items,
     * provinceList, provinceNames and options2Items in step, one entry per province, so index i
     * names the same province in each list.
     */
    private void initJsonData() {
        //解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "provinces.json");//获取assets目录下的json文件数据
        ArrayList<CityJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items.addAll(jsonBean);
        for (int i = 0; i < jsonBean.size(); i++) {
            provinceList.add(jsonBean.get(i).getName());
            ArrayList<String> tempCities = new ArrayList<>();
            String name = jsonBean.get(i).getName();
            provinceNames.add(name);
            for (int a = 0; a < jsonBean.get(i).getCityList().size(); a++) {
                tempCities.add(jsonBean.get(i).getCityList().get(a).getName());
                ArrayList<String> temAreas = new ArrayList<>();
                temAreas.addAll(jsonBean.get(i).getCityList().get(a).getArea());
            }
            options2Items.add(tempCities);
            listitem();
        }
    }

    /**
     * Parses result as a JSON array and maps each element to a CityJsonBean with Gson. Any
     * exception, including invalid JSON or an element that is not an object (optJSONObject yields
     * null), is printed. The entries parsed before it are then returned, so the list may be
     * partial or empty but is never null.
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
     * Sets up the often-used list with a vertical LinearLayoutManager over cityOftenJsonBeans and
     * handler.
     */
    private void initChngyongCity() {
        changYongCityAdapter = new ChangYongCityAdapter(R.layout.item_changyong, cityOftenJsonBeans, handler);
        often_city_recycle.setAdapter(changYongCityAdapter);
        often_city_recycle.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Bound to the back view only; any other id falls through without action.
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
