/*
 * Runs a twelve-slot prize wheel. Tapping the button lights one highlight image after another, one
 * step every 800 ms, until the target slot is reached, then names the prize in a toast. initData
 * must run setView before building list, since list gets one prize per entry of zheViewList. The
 * click handler calls setWuID, which sets stopIndex and starts the chain in startCJ. Each posted
 * step calls showView and reposts itself through startCJ, sharing index, stopIndex and sudu, and
 * the final step resets them.
 */
package com.mirorix.yiqiwa.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoujiangActivity extends BaseActivity {
    @BindView(R.id.choujiang_wu1_img)
    ImageView wu1Img;
    @BindView(R.id.choujiang_zhe1_img)
    ImageView zhe1Img;
    @BindView(R.id.choujiang_wu2_img)
    ImageView wu2Img;
    @BindView(R.id.choujiang_zhe2_img)
    ImageView zhe2Img;
    @BindView(R.id.choujiang_wu3_img)
    ImageView wu3Img;
    @BindView(R.id.choujiang_zhe3_img)
    ImageView zhe3Img;
    @BindView(R.id.choujiang_wu8_img)
    ImageView wu8Img;
    @BindView(R.id.choujiang_zhe8_img)
    ImageView zhe8Img;
    @BindView(R.id.choujiang_bt_img)
    ImageView choujiangBtImg;
    @BindView(R.id.choujiang_bt_rel)
    RelativeLayout cjBtRel;
    @BindView(R.id.choujiang_wu4_img)
    ImageView wu4Img;
    @BindView(R.id.choujiang_zhe4_img)
    ImageView zhe4Img;
    @BindView(R.id.choujiang_wu7_img)
    ImageView wu7Img;
    @BindView(R.id.choujiang_zhe7_img)
    ImageView zhe7Img;
    @BindView(R.id.choujiang_wu6_img)
    ImageView wu6Img;
    @BindView(R.id.choujiang_zhe6_img)
    ImageView zhe6Img;
    @BindView(R.id.choujiang_wu5_img)
    ImageView wu5Img;
    @BindView(R.id.choujiang_zhe5_img)
    ImageView zhe5Img;
    @BindView(R.id.choujiang_number)
    EditText choujiangNumber;
    @BindView(R.id.choujiang_wu9_img)
    ImageView wu9Img;
    @BindView(R.id.choujiang_zhe9_img)
    ImageView zhe9Img;
    @BindView(R.id.choujiang_wu10_img)
    ImageView wu10Img;
    @BindView(R.id.choujiang_zhe10_img)
    ImageView zhe10Img;
    @BindView(R.id.choujiang_wu11_img)
    ImageView wu11Img;
    @BindView(R.id.choujiang_zhe11_img)
    ImageView zhe11Img;
    @BindView(R.id.choujiang_wu12_img)
    ImageView wu12Img;
    @BindView(R.id.choujiang_zhe12_img)
    ImageView zhe12Img;

    /**
     * Highlight images in slot order. The wheel position modulo this list's size picks the one
     * that is visible.
     */
    List<ImageView> zheViewList = new ArrayList<>();
    List<ImageView> wuViewList = new ArrayList<>();
    /**
     * One prize per slot, with id equal to the slot index, so ids run 0 to 11.
     */
    List<DataBean2> list = new ArrayList<>();
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Steps taken in the current spin; reset to 0 when the spin ends.
     */
    int index = 0;
    /**
     * Starts at 100, is raised in startCJ once the wheel passes the last slot, and is reset to 100
     * when a spin ends.
     */
    int sudu = 100;
    /**
     * Total steps of the current spin; the spin ends when index reaches it.
     */
    int stopIndex = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_choujiang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // setView must come first, because the loop below sizes list from zheViewList and would
        // add no prizes while it is empty.
        setView();
        for (int i = 0; i < zheViewList.size(); i++) {
            DataBean2 dataBean = new DataBean2();
            dataBean.setId(i);
            dataBean.setName("奖品" + i);
            list.add(dataBean);
        }
        cjBtRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = 0;
                // The prize id comes from parsing the fixed string "0", so every spin lands on
                // slot 0. The range check still rejects ids outside list.
                id = Integer.parseInt("0");
                if (id < 0 || id > (list.size() - 1)) {
                    return;
                }
                // Keeps a second tap from starting another chain while one runs. The delayed
                // announcement in showView re-enables the button.
                cjBtRel.setClickable(false);
                setWuID(id);
            }
        });
    }

    private void setWuID(int id) {
        int stopPosition = 0;
        // Takes the last slot whose id matches. With no match, the spin stops on slot 0.
        for (int i = 0; i < list.size(); i++) {
            if (id == list.get(i).getId()) {
                stopPosition = i;
            }
        }
        // run two full rounds before stopping on the prize
        stopIndex = stopPosition + list.size() * 2;
        // Lights slot 0 so the wheel shows a starting position during the first 800 ms wait.
        zheViewList.get(0).setVisibility(View.VISIBLE);
        startCJ();
    }

    @Override
    public void initListener() {

    }

    private void setView() {
        zheViewList.add(zhe1Img);
        zheViewList.add(zhe2Img);
        zheViewList.add(zhe3Img);
        zheViewList.add(zhe4Img);
        zheViewList.add(zhe5Img);
        zheViewList.add(zhe6Img);
        zheViewList.add(zhe7Img);
        zheViewList.add(zhe8Img);
        zheViewList.add(zhe9Img);
        zheViewList.add(zhe10Img);
        zheViewList.add(zhe11Img);
        zheViewList.add(zhe12Img);
        wuViewList.add(wu1Img);
        wuViewList.add(wu2Img);
        wuViewList.add(wu3Img);
        wuViewList.add(wu4Img);
        wuViewList.add(wu5Img);
        wuViewList.add(wu6Img);
        wuViewList.add(wu7Img);
        wuViewList.add(wu8Img);
        wuViewList.add(wu9Img);
        wuViewList.add(wu10Img);
        wuViewList.add(wu11Img);
        wuViewList.add(wu12Img);
    }

    private void startCJ() {

        // Rejects a target shorter than two rounds. After setWuID, stopIndex is at least twice the
        // list size, which is 24 for twelve slots.
        if ((stopIndex < list.size() * 2)) {
            Toast.makeText(this, "抽奖出错", Toast.LENGTH_SHORT).show();
            return;
        }
        // From the second round on, each step adds (int)(900 / stopIndex − list size) to sudu.
        // With stopIndex 24, 900/24 = 37.5, and minus 12 gives 25.5, so sudu grows by 25.
        if (index > (list.size() - 1)) {
            float ceng = ((float) 900) / stopIndex;
            float cengcheng = ceng - list.size();
            sudu = sudu + (int) cengcheng;
        }
        runnable = new Runnable() {
            @Override
            public void run() {

                // Each run advances one slot. For stopIndex 24, runs 1 to 23 move index up to 23
                // and schedule the next run. Run 24 lands on index 24, which is 24 % 12 = slot 0.
                if (index + 1 < stopIndex) {
                    index += 1;
                    showView(index);
                    startCJ();
                } else {
                    index += 1;
                    showView(index);
                    // The state is reset only after showView has compared against stopIndex to
                    // pick its final branch.
                    handler.removeCallbacks(runnable);
                    index = 0;
                    stopIndex = 0;
                    sudu = 100;
                }
            }
        };
        handler.postDelayed(runnable, 800);
    }


    private void showView(int position) {
        for (int i = 0; i < zheViewList.size(); i++) {
            zheViewList.get(i).setVisibility(View.GONE);
        }
        // Before the last step, only the current slot is lit. At the last step it stays lit for
        // 800 ms, and then the prize is announced and the button is enabled again.
        if (position < stopIndex) {
            Log.e("选择中", "" + position);
            Log.e("选择中", "显示" + (position % list.size()));
            zheViewList.get(position % list.size()).setVisibility(View.VISIBLE);
        } else {
            zheViewList.get(position % list.size()).setVisibility(View.VISIBLE);
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // The runnable captures position, so resetting index and stopIndex does not
                    // change which prize is named.
                    zheViewList.get(position % list.size()).setVisibility(View.GONE);
                    Toast.makeText(ChoujiangActivity.this, "抽中" + list.get(position % list.size()).getName(), Toast.LENGTH_SHORT).show();
                    cjBtRel.setClickable(true);
                }
            };
            handler.postDelayed(r, 800);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending step and the final announcement so no runnable touches views or shows
        // a toast after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
