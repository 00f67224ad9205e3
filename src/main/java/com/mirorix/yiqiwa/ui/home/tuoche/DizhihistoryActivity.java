/*
 * Builds a three-step region choice plus a reusable address history, and returns through answer in
 * both cases. initData reads the dizhi extra, loads the province tree into provinces and its names
 * into provinceNames, and restores the saved history. The spinner listeners then cascade: a
 * province choice refills the cities and resets to the first city, and a city choice refills the
 * counties. The confirm button and a history row both call answer, which rewrites the saved
 * history, posts the History and finishes. provinceNames, cityNames and countyNames back the
 * spinner adapters, so they are cleared and refilled in place rather than replaced.
 */
package com.mirorix.yiqiwa.ui.home.tuoche;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Address picker of the cargo and truck forms. Started with the extra "dizhi" ("1" starting
 * point, "2" destination); answers by posting a History event whose typeid is that value, then
 * closes. A new address is a region (province / city / county from assets/province.json) plus a
 * street address; every answer is also kept, newest first, in a history list (preference
 * "tuoche_dizhi_history") that the next visit offers for one-tap reuse. No coordinates are known
 * here, so jingdu / weidu are empty and the forms keep their previous ones.
 */
public class DizhihistoryActivity extends BaseActivity {

    private static final String HISTORY_KEY = "tuoche_dizhi_history";
    /**
     * answer keeps at most this many entries and drops the oldest beyond it.
     */
    private static final int HISTORY_MAX = 10;

    private TextView back;
    private TextView title;
    private Spinner spProvince;
    private Spinner spCity;
    private Spinner spCounty;
    private EditText etAddress;
    private TextView sure;
    private TextView historyEmpty;
    private ListView historyList;

    /**
     * Any value other than "1" gets the destination title. The value is also written into every
     * answered History as its typeid.
     */
    private String dizhi;
    private JSONArray provinces = new JSONArray();
    /**
     * Index 0 is the placeholder "请选择省份", so spinner position p stands for provinces entry p - 1.
     */
    private final List<String> provinceNames = new ArrayList<>();
    private final List<String> cityNames = new ArrayList<>();
    private final List<String> countyNames = new ArrayList<>();
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> countyAdapter;
    private List<History> histories = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_dizhi_history;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        spProvince = findViewById(R.id.sp_province);
        spCity = findViewById(R.id.sp_city);
        spCounty = findViewById(R.id.sp_county);
        etAddress = findViewById(R.id.et_address);
        sure = findViewById(R.id.sure);
        historyEmpty = findViewById(R.id.history_empty);
        historyList = findViewById(R.id.history_list);
    }

    @Override
    public void initData() {
        dizhi = getIntent().getStringExtra("dizhi");
        if (dizhi == null) {
            dizhi = "1";
        }
        title.setText("1".equals(dizhi) ? "选择出发地" : "选择目的地");
        try {
            provinces = new JSONArray(readAsset("province.json"));
        } catch (Exception e) {
            provinces = new JSONArray();
        }
        provinceNames.add("请选择省份");
        for (int i = 0; i < provinces.length(); i++) {
            provinceNames.add(provinces.optJSONObject(i).optString("name"));
        }
        spProvince.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, provinceNames));
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityNames);
        spCity.setAdapter(cityAdapter);
        countyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, countyNames);
        spCounty.setAdapter(countyAdapter);
        // Starts with empty city and county lists, which matches the placeholder selection.
        fillCities(0);

        String saved = SPStaticUtils.getString(HISTORY_KEY);
        if (saved != null && !saved.isEmpty()) {
            List<History> list = new Gson().fromJson(saved, new TypeToken<List<History>>() {
            }.getType());
            if (list != null) {
                histories = list;
            }
        }
        List<String> rows = new ArrayList<>();
        for (History h : histories) {
            // Rows are built in the same order as histories; the row click relies on this to map a
            // position back to its entry.
            rows.add(h.getSuozaidi() + " " + h.getAddress());
        }
        historyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        historyEmpty.setVisibility(histories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fillCities(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fillCounties(spProvince.getSelectedItemPosition(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = spProvince.getSelectedItemPosition();
                // 0 is the placeholder, and -1 means nothing is selected.
                if (p <= 0) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                String address = etAddress.getText().toString().trim();
                if (address.isEmpty()) {
                    ToastUtils.showShort("请填写详细地址");
                    return;
                }
                // A province without cities gives an empty city and an empty county. For province
                // P with empty city and county, History builds suozaidi "P". When the city equals
                // the province, for example P, P, X, the province is dropped and suozaidi is "PX".
                String city = cityNames.isEmpty() ? "" : String.valueOf(spCity.getSelectedItem());
                String county = countyNames.isEmpty() ? "" : String.valueOf(spCounty.getSelectedItem());
                answer(new History(dizhi, provinceNames.get(p), city, county, address, "", ""));
            }
        });
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                History h = histories.get(position);
                // The saved entry's typeid is overwritten with this visit's dizhi, so an address
                // first used as a starting point can be reused as a destination.
                h.setTypeid(dizhi);
                answer(h);
            }
        });
    }

    /**
     * Example with ten saved entries: if one matches the new region and address, it is dropped and
     * the other nine follow the new entry. If none matches, the new entry and the nine newest are
     * kept and the oldest falls off. Only suozaidi and address are compared, so one address used
     * as both start and destination is a single entry.
     */
    private void answer(History history) {
        // The history keeps one entry per region and address, newest first.
        List<History> kept = new ArrayList<>();
        kept.add(history);
        for (History h : histories) {
            boolean same = h.getSuozaidi().equals(history.getSuozaidi()) && h.getAddress().equals(history.getAddress());
            if (!same && kept.size() < HISTORY_MAX) {
                kept.add(h);
            }
        }
        SPStaticUtils.put(HISTORY_KEY, new Gson().toJson(kept));
        // Posts the same instance that heads the saved list, with typeid equal to dizhi.
        EventBus.getDefault().post(history);
        finish();
    }

    private void fillCities(int provincePosition) {
        cityNames.clear();
        if (provincePosition > 0) {
            JSONArray list = cities(provinces.optJSONObject(provincePosition - 1));
            for (int i = 0; i < list.length(); i++) {
                cityNames.add(list.optJSONObject(i).optString("name"));
            }
        }
        cityAdapter.notifyDataSetChanged();
        // A province change always restarts at the first city and fills that city's counties.
        spCity.setSelection(0);
        fillCounties(provincePosition, 0);
    }

    private void fillCounties(int provincePosition, int cityPosition) {
        countyNames.clear();
        if (provincePosition > 0) {
            // optJSONObject returns null for an index past the end, as when the province has no
            // cities, so the county list stays empty.
            JSONObject city = cities(provinces.optJSONObject(provincePosition - 1)).optJSONObject(cityPosition);
            JSONArray areas = city == null ? null : city.optJSONArray("area");
            if (areas != null) {
                for (int i = 0; i < areas.length(); i++) {
                    countyNames.add(areas.optString(i));
                }
            }
        }
        countyAdapter.notifyDataSetChanged();
    }

    /**
     * province.json names a province's cities "city" (some copies "cityList").
     */
    private static JSONArray cities(JSONObject p) {
        // Never returns null: a missing object or a missing array gives an empty JSONArray, so
        // callers can loop without checks.
        JSONArray list = p == null ? null : p.optJSONArray("city");
        if (list == null && p != null) {
            list = p.optJSONArray("cityList");
        }
        return list == null ? new JSONArray() : list;
    }

    private String readAsset(String name) throws Exception {
        InputStream in = getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. The bytes are decoded as
            // UTF-8 only after all of them are read, so a multi-byte character split across two
            // buffers stays whole.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when reading fails, and the exception still reaches the
            // catch in initData.
            in.close();
        }
    }
}
