/*
 * Requests one position fix from the Baidu location client and writes province, city, latitude and
 * longitude into a text view. The client is built and configured in init, gets its listener in
 * initListener and starts in initData. So init must run before the other two, or the shared
 * locationClient field is still null. The listener stops the client on its first callback, and
 * onDestroy stops it again for the case where no fix arrived.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

/**
 * The map screen AddAdressActivity opens (地图选点): it asks the location service for the device's
 * position once and shows it (province, city, coordinates). AddAdressActivity waits for no result.
 */
public class MapViewActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    private LocationClient locationClient;

    @Override
    public int getContentView() {
        return R.layout.activity_map_view;
    }

    @Override
    public void initView() {
        tvLocation.setText("定位中...");
    }

    @Override
    public void init() {
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    @Override
    public void initListener() {
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                // The client is stopped first, so even a null or late result ends location
                // requests; the isFinishing check keeps a closing screen from being updated.
                if (location == null || isFinishing()) {
                    return;
                }
                tvLocation.setText(location.getProvince() + location.getCity()
                        + "\n" + location.getLatitude() + ", " + location.getLongitude());
            }
        });
    }

    @Override
    public void initData() {
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        locationClient.stop();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
