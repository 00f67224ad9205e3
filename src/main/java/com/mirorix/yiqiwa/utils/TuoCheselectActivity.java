/*
 * Drives a three-level list through one shared rows list and one ArrayAdapter. Each level refills
 * rows and the path label, and the province and city fields record how deep the user has gone.
 * initData loads the asset once and shows the province level. Row clicks either go down a level or
 * post the answer and close, and back goes up a level.
 */
package com.mirorix.yiqiwa.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.CitySelecttuoche;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker of the towing screens (and of the CV form). Started with the int extra "ids" (see
 * CitySelecttuoche); it walks province → city → county from assets/province.json and answers by
 * posting a CitySelecttuoche event with that id, then closes. The first row of each level takes
 * the whole level: "全国" posts empty province, city and county, "全省" the province only, "全市"
 * province and city.
 */
public class TuoCheselectActivity extends BaseActivity {

    private TextView back;
    private TextView selectPath;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private final List<String> rows = new ArrayList<>();

    /**
     * Copied unchanged into every posted event; it is 0 when the extra is missing.
     */
    private int ids;
    private JSONArray provinces = new JSONArray();
    /**
     * Level state: with both fields null the province list is shown, with only city null the city
     * list, and with both set the county list.
     */
    private JSONObject province;
    private JSONObject city;

    @Override
    public int getContentView() {
        return R.layout.activity_tuo_che_select;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        selectPath = findViewById(R.id.select_path);
        listView = findViewById(R.id.select_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ids = getIntent().getIntExtra("ids", 0);
        try {
            // A missing or unreadable asset leaves an empty array, so only the 全国 row appears.
            provinces = new JSONArray(readAsset("province.json"));
        } catch (Exception e) {
            provinces = new JSONArray();
        }
        showProvinces();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes up one level; at the province level it closes without answering.
                if (city != null) {
                    showCities();
                } else if (province != null) {
                    showProvinces();
                } else {
                    finish();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is always the whole-level row, so list entries sit at position - 1. For
                // example, tapping position 3 on the province list picks provinces index 2.
                if (province == null) {
                    if (position == 0) {
                        answer("", "", "");
                    } else {
                        province = provinces.optJSONObject(position - 1);
                        showCities();
                    }
                } else if (city == null) {
                    if (position == 0) {
                        answer(province.optString("name"), "", "");
                    } else {
                        city = cities(province).optJSONObject(position - 1);
                        showCounties();
                    }
                } else {
                    if (position == 0) {
                        answer(province.optString("name"), city.optString("name"), "");
                    } else {
                        // County rows are plain strings copied from area, so the tapped row text
                        // is the county name itself.
                        answer(province.optString("name"), city.optString("name"), rows.get(position));
                    }
                }
            }
        });
    }

    private void answer(String p, String c, String x) {
        // The choice reaches the caller only through this event; nothing is passed back through
        // setResult.
        EventBus.getDefault().post(new CitySelecttuoche(ids, p, c, x));
        finish();
    }

    private void showProvinces() {
        // Clearing both fields puts the state back at the top level, which back relies on to
        // decide when to close.
        province = null;
        city = null;
        rows.clear();
        rows.add("全国");
        for (int i = 0; i < provinces.length(); i++) {
            rows.add(provinces.optJSONObject(i).optString("name"));
        }
        selectPath.setText("选择省份");
        adapter.notifyDataSetChanged();
    }

    private void showCities() {
        // Resets city so that going back from the county list leaves the state at the city level
        // again.
        city = null;
        rows.clear();
        rows.add("全省");
        JSONArray list = cities(province);
        for (int i = 0; i < list.length(); i++) {
            rows.add(list.optJSONObject(i).optString("name"));
        }
        selectPath.setText(province.optString("name"));
        adapter.notifyDataSetChanged();
    }

    private void showCounties() {
        rows.clear();
        rows.add("全市");
        // A city without an area array shows only the 全市 row.
        JSONArray areas = city.optJSONArray("area");
        if (areas != null) {
            for (int i = 0; i < areas.length(); i++) {
                rows.add(areas.optString(i));
            }
        }
        selectPath.setText(province.optString("name") + " " + city.optString("name"));
        adapter.notifyDataSetChanged();
    }

    /**
     * province.json names a province's cities "city" (some copies "cityList").
     */
    private static JSONArray cities(JSONObject p) {
        JSONArray list = p.optJSONArray("city");
        if (list == null) {
            list = p.optJSONArray("cityList");
        }
        // If neither key is present the result is an empty array, which leaves only the 全省 row.
        return list == null ? new JSONArray() : list;
    }

    private String readAsset(String name) throws Exception {
        InputStream in = getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. The bytes are decoded as UTF-8 only after
            // all of them are collected, so a multi-byte character split across two buffers still
            // decodes correctly.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
