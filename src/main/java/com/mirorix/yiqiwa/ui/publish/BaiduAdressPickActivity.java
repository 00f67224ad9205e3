/*
 * Lets the user choose an address: either the area passed in, or a place found by geocoding typed
 * text within that city. The chosen row is returned as the result. initData puts one row in places
 * for the area at the parsed centre point. Each successful search inserts a row at index 0, and
 * the list is trimmed to MAX_ROWS by removing the second-to-last row, so the area row always stays
 * last. Tapping any row returns its name and coordinates. The GeoCoder is renewed for each search
 * through GeoCoderUtil and released in onDestroy.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the detailed address of a publish form. Callers start it for a result (request code 0)
 * with "city" and the point of the chosen area ("dtweidu", "dtjingdu", as text) and read back
 * RESULT_OK with "adress" (String), "latitude" and "longitude" (double). The list offers the area
 * itself and the addresses the user searched for in that city (geocoded); tapping one returns it.
 */
public class BaiduAdressPickActivity extends BaseActivity {

    /** The list shows the area and the last searches, at most this many rows. */
    private static final int MAX_ROWS = 4;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_address)
    ListView lvAddress;

    /**
     * Never null after initData, because a missing extra becomes "".
     */
    private String city;
    /**
     * Built from the text extras. A missing or unparsable coordinate becomes 0.
     */
    private LatLng center;
    /**
     * The adapter's backing list. Searched rows come newest first, and the area row is always
     * last.
     */
    private final List<PoiInfo> places = new ArrayList<>();
    private BaiduAdressListAdapter adapter;
    private GeoCoder geoCoder;

    @Override
    public int getContentView() {
        return R.layout.activity_baidu_adress_pick;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        if (city == null) {
            city = "";
        }
        // For example, "39.9" and "116.4" give (39.9, 116.4). "abc" for either extra gives 0 for
        // that coordinate.
        center = new LatLng(parse(intent.getStringExtra("dtweidu")), parse(intent.getStringExtra("dtjingdu")));
        tvCity.setText(city);
        PoiInfo area = new PoiInfo();
        area.name = city;
        area.address = city;
        area.location = center;
        // The area row goes in first. Because searches insert at index 0, it ends up as the last
        // row.
        places.add(area);
        adapter = new BaiduAdressListAdapter(places, this, center);
        lvAddress.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes places directly, which is the list the adapter was built
                // on.
                PoiInfo place = places.get(position);
                Bundle bundle = new Bundle();
                // The row's name is returned as "adress". That is the city for the area row and
                // the typed text for a searched row.
                bundle.putString("adress", place.name);
                bundle.putDouble("latitude", place.getLocation().latitude);
                bundle.putDouble("longitude", place.getLocation().longitude);
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /** Geocodes the typed address in the city; the place found goes to the top of the list. */
    private void search(final String text) {
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // A renewed coder is taken for every search. The listener is set again each time because
        // it captures this search's text.
        geoCoder = GeoCoderUtil.renew(geoCoder);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                    ToastUtils.showShort("未找到该地址");
                    return;
                }
                PoiInfo place = new PoiInfo();
                // The typed text, not any name from the geocoder, becomes the row's name and so
                // the returned address.
                place.name = text;
                place.address = city;
                place.location = geoCodeResult.getLocation();
                places.add(0, place);
                // Trims the oldest search, at index size-2, and never the area row at size-1. For
                // example, [s3,s2,s1,area] plus s4 gives five rows. Removing index 3 drops s1 and
                // leaves [s4,s3,s2,area].
                while (places.size() > MAX_ROWS) {
                    places.remove(places.size() - 2);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            }
        });
        // A false return from geocode is reported at once. Otherwise the answer arrives in the
        // listener above.
        if (!geoCoder.geocode(new GeoCodeOption().city(city).address(text))) {
            ToastUtils.showShort("定位服务不可用");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases whichever coder the last search renewed, before the activity itself is
        // destroyed.
        GeoCoderUtil.release(geoCoder);
        super.onDestroy();
    }

    /**
     * Turns a null or unparsable value into 0 instead of throwing.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
