/*
 * Splash and first-run guide screen. onCreate closes a duplicate launcher start and binds the
 * views, and initView reads the FIRSTStart flag from the SHARE_APP_TAG preferences. On a first run
 * it clears the stored "isfx" list and shows a four-image ViewPager; the last page opens an
 * agreement popup, and accepting it clears the flag. Otherwise it shows img6 for one second. Both
 * paths end in the same routing. With no saved user id the app goes straight to MainActivity. With
 * a saved id, getdingyuelist first asks the server which screen to open.
 */
package com.mirorix.yiqiwa.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BasetwoActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.DingYueBean;
import com.mirorix.yiqiwa.ui.me.setting.WebViewActivity;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.mirorix.yiqiwa.ui.welcome.GuideAdapter;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ListDataSave;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YindaoActivity extends BasetwoActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.img6)
    ImageView img6;
    /**
     * Rebuilt by every showShadow call, so tongyi's listener dismisses whichever popup this field
     * holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * The last guide page and the only page whose click leaves the guide.
     */
    private ImageView img5;

    @Override
    public int getContentView() {
        return R.layout.activity_yindao;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
//使类调用判断第一次启动的方法（判断有无启动的sharedpreferences文件夹，有的话读取sharedpreferences中值：FIRSTStart）
        Boolean isFirst = Boolean.valueOf(getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE).getBoolean("FIRSTStart", true));

        if (isFirst){
            //第一次启动
            yindaotu();
            //清空下分享
            List<Map<String, Object>> list = new ArrayList<>();
            // Overwrites the "isfx" entry of the "yqw" store with an empty list, so nothing saved
            // there survives a first run.
            ListDataSave dataSave = new ListDataSave(this,"yqw");
            dataSave.setDataList("isfx", list);

        }else{
            //不是第一次启动
            img6.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            // The tick interval equals the total and onTick is empty, so this is only a single
            // one-second delay with img6 on screen before onFinish routes on.
            CountDownTimer t=new CountDownTimer(1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) { }

                @Override
                public void onFinish() {
                    // -1 is what SPStaticUtils.getInt returns for a missing key. Without a stored
                    // user id the server check is skipped and MainActivity opens directly.
                    if (SPStaticUtils.getInt("yqw_user_id")==-1){
                        Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                        startActivity(inten);
                        finish();
                    }else {
                        getdingyuelist();
                    }
                }
            };
            t.start();
        }


    }

    /**
     * Builds a full-screen, focusable popup from item_yindao and centers it. The two links open
     * agreement pages in WebViewActivity. tongyi records that the first run is done and only
     * dismisses the popup, leaving img5's tap to move on. tuichu finishes the activity without
     * saving the flag.
     */
    private void showShadow() {
        Log.e("zuihou","ssssvv");
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.item_yindao, null, false);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        final TextView yszc=inflate.findViewById(R.id.yszc);
        TextView yhxy=inflate.findViewById(R.id.yhxy);
        View tongyi=inflate.findViewById(R.id.tongyi);
        View tuichu=inflate.findViewById(R.id.tuichu);
        yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(YindaoActivity.this, "https://app.example/assets/update/yonghuxieyi.html");
            }
        });

        yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(YindaoActivity.this, "https://app.example/assets/update/yingshixieyi.html");
            }
        });
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Save the message that the user has opened the App
                SharedPreferences settings = getSharedPreferences("SHARE_APP_TAG",MODE_PRIVATE);//存放数据
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("FIRSTStart",false);
                // commit writes synchronously, so the flag is stored before the popup closes and
                // an immediate restart already skips the guide.
                editor.commit();
                popupWindow.dismiss();
            }
        });

        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YindaoActivity.this.finish();
            }
        });
        popupWindow.setTouchable(true);


        // The decor view only supplies the window to attach to; Gravity.CENTER with zero offsets
        // centers the popup on screen.
        View readView = getWindow().getDecorView();
        popupWindow.showAtLocation(readView, Gravity.CENTER, 0, 0);
        Log.e("zuihou","ssssvvSS");



    }
    /**
     * Hides img6 and fills the pager with four images through GuideAdapter. Only img5 reacts to a
     * tap, using the same user-id check as the timer path.
     */
    public void yindaotu(){
        img6.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        List<View> views=new ArrayList<View>();
        ImageView img2=new ImageView(this);
        img2.setImageResource(R.mipmap.yindao2);
        views.add(img2);
        ImageView img3=new ImageView(this);
        img3.setImageResource(R.mipmap.yindao3);
        views.add(img3);
        ImageView img4=new ImageView(this);
        img4.setImageResource(R.mipmap.yindao4);
        views.add(img4);
        img5=new ImageView(this);
        img5.setImageResource(R.mipmap.yindao5);
        views.add(img5);
        GuideAdapter adapter=new GuideAdapter(views);
        pager.setAdapter(adapter);
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPStaticUtils.getInt("yqw_user_id")==-1){
                    Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                    startActivity(inten);
                    finish();
                }else {
                    getdingyuelist();
                }
            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {


                // Index 3 is the fourth and last view, so every time the final page is selected a
                // new agreement popup is built and shown.
                if(i==3){
                    showShadow();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launcher icon starts this activity over a task that already exists, it is not
        // the task root. Finishing here returns the user to that task instead of running the
        // splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // ButterKnife.bind must follow setContentView, because the binding looks up pager and img6
        // in the window's decor view.
        setContentView(R.layout.activity_yindao);
        ButterKnife.bind(this);

    }

    //定义一个判断博主是否是订阅用户的方法
    private void getdingyuelist(){
        // Sends the stored user id and leaves the screen on every outcome. A code equal to
        // HTTP_RESPONSE_OK is checked first and opens MainActivity. A code of -1 opens
        // DingYueActivity. Any other code, a null body or a network failure also opens
        // MainActivity.
        getRetrofit().create(Api.class)
                .getdingyuelist(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<DingYueBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<DingYueBean>> call, Response<BaseBeanList<DingYueBean>> response) {
                        // Retrofit gives a null body for unsuccessful responses, and this falls
                        // back to MainActivity as well.
                        if (response.body()!=null) {
                            if (response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                                Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                                startActivity(inten);
                                finish();
                            }else if (response.body().getCode()==-1){
                                Intent inten = new Intent(YindaoActivity.this, DingYueActivity.class);
                                startActivity(inten);
                                finish();
                            }else {
                                Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                                startActivity(inten);
                                finish();
                            }
                        }else {
                            Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                            startActivity(inten);
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<DingYueBean>> call, Throwable t) {
                        Intent inten = new Intent(YindaoActivity.this, MainActivity.class);
                        startActivity(inten);
                        finish();
                    }
                });
    }
}
