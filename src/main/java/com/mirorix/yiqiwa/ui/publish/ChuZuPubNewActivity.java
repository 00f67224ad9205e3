/*
 * Shows a menu of three image buttons and a back label. Each image opens another screen through a
 * fresh Intent, and the back label closes this screen. Clicks reach onViewClicked through the
 * binding that ButterKnife.bind attaches.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJITuoguanActivity;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJiChuShouActivity;

public class ChuZuPubNewActivity extends AppCompatActivity {

    @BindView(R.id.wjtg)
    ImageView wjtg;
    @BindView(R.id.czfb)
    ImageView czfb;
    @BindView(R.id.wjcs)
    ImageView wjcs;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_zu_pub_new);
     // Binding must follow setContentView, because the binding searches the window's decor view
     // for the ids.
     ButterKnife.bind(this);
    }

    @OnClick({R.id.wjcs,R.id.wjtg,R.id.czfb,R.id.tv_back})
    public void onViewClicked(View v) {
        // A new Intent per click keeps extras from one choice out of another.
        Intent intent = new Intent();
        switch (v.getId()){
            // Only the rental choice adds an extra: ChuzuPubActivity receives a string under the
            // key "roId". The other two screens start with no extras.
            case R.id.czfb:
                //出租发布
                intent.putExtra("roId","xxx");
                intent.setClass(this,ChuzuPubActivity.class);
                startActivity(intent);
                break;
            case R.id.wjcs:
                //挖机出售
                intent.setClass(this, WaJiChuShouActivity.class);
                startActivity(intent);
                break;
            case R.id.wjtg:
                //挖机托管
                intent.setClass(this, WaJITuoguanActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_back:
                finish();
                break;
            // Ids not listed in @OnClick never reach this method, so default is only a fallback.
            default:
                break;
        }
    }
}
