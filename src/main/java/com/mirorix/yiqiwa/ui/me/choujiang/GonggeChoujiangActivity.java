/*
 * Runs a twelve-cell grid lottery page. Start-up fills the cells from the prize list request,
 * starts a scrolling list of recent winners and starts a one-second background flash loop on
 * handler1, while every onResume refreshes the remaining draw count and score. A draw click, once
 * prizes are loaded, asks the server for a result and turns it into a stop position. A highlight
 * then steps around the twelve overlays on handler with a growing delay and stops on that cell.
 * 800 ms later it opens a dialog chosen by that cell's prize parentId. The three view lists, list
 * and jingPinList share one cell index, so position i in each refers to the same grid cell.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.me.DataBean2;
import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.AutoPollRecyclerView;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.MobileInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GonggeChoujiangActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;  //返回
    @BindView(R.id.syjf)
    TextView syjf; //剩余积分
    @BindView(R.id.text_sycs)
    TextView textSycs; //剩余次数
    @BindView(R.id.recy_zjxx)
    AutoPollRecyclerView recyZjxx; //中奖信息
    @BindView(R.id.img_kaishi)
    ImageView imgKaishi;  //开始抽奖
    @BindView(R.id.but_kaishi)
    RelativeLayout butKaishi;  //开始抽奖
    @BindView(R.id.zhe1img)
    ImageView zhe1img;
    @BindView(R.id.zhe2img)
    ImageView zhe2img;
    @BindView(R.id.zhe3img)
    ImageView zhe3img;
    @BindView(R.id.zhe4img)
    ImageView zhe4img;
    @BindView(R.id.zhe5img)
    ImageView zhe5img;
    @BindView(R.id.zhe6img)
    ImageView zhe6img;
    @BindView(R.id.zjtext1)
    TextView zjtext1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.zjtext2)
    TextView zjtext2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.zjtext3)
    TextView zjtext3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.zjtext4)
    TextView zjtext4;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.zjtext5)
    TextView zjtext5;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.zjtext6)
    TextView zjtext6;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.zjtext7)
    TextView zjtext7;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.zjtext8)
    TextView zjtext8;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.zhe7img)
    ImageView zhe7img;
    @BindView(R.id.zhe8img)
    ImageView zhe8img;
    @BindView(R.id.zhe9img)
    ImageView zhe9img;
    @BindView(R.id.zhe10img)
    ImageView zhe10img;
    @BindView(R.id.zhe11img)
    ImageView zhe11img;
    @BindView(R.id.zhe12img)
    ImageView zhe12img;
    @BindView(R.id.zjtext9)
    TextView zjtext9;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.zjtext10)
    TextView zjtext10;
    @BindView(R.id.img10)
    ImageView img10;
    @BindView(R.id.zjtext11)
    TextView zjtext11;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.zjtext12)
    TextView zjtext12;
    @BindView(R.id.img12)
    ImageView img12;
    @BindView(R.id.zjxx)
    TextView zjxx;
    @BindView(R.id.hdgz)
    TextView hdgz;
    @BindView(R.id.kaishi)
    TextView kaishi;
    @BindView(R.id.rel_cly)
    RelativeLayout relCly;
    @BindView(R.id.line_bg)
    LinearLayout lineBg;
    /**
     * The three view lists are parallel and filled by setView in cell order, so index i in each is
     * the same cell: overlay, prize image and prize name.
     */
    List<ImageView> zheViewList = new ArrayList<>();//盖住背景图片的list
    List<ImageView> wuList = new ArrayList<>();//背景图片的list
    List<TextView> textList = new ArrayList<>();  //文字的list
    /**
     * One entry per overlay, with id equal to its own position, built in initData after setView.
     * Its size, 12, is the lap length used by every modulo and by stopIndex.
     */
    List<DataBean2> list = new ArrayList<>();
    /**
     * Latest successful draw result; it is read later by the delayed dialog runnable in showView,
     * not at the moment it arrives.
     */
    private ChoujiangBean choujiangBean;  //抽完奖获取的奖品的具体信息
    /**
     * Counter whose parity picks the background image in qiehuanbg; it only advances while
     * isActive is false.
     */
    public int time = 1;
    boolean isActive = false;
    /**
     * Becomes true only when the prize request returns the OK code, and it is never reset. Both
     * draw buttons check it before requesting a draw.
     */
    private boolean jiangpinLoaded = false;
    private Onechoujiangcishu onechoujiangcishu;
    private List<JingPin> jingPinList;
    private int shengyjifern;
    private int shengyucishu;

    @Override
    public void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, for example after the login or points-task screens, so
        // the draw count, score and button label reflect the server again.
        getchoujiangcishu();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Log.e("唯一标识", MobileInfoUtil.getUniqueId(this));

        // The winners list and the background flash loop are started before the views are
        // collected; neither depends on the cell lists.
        mingdanzhongjiang();
        shanshyuobg();
        Typeface font1 = Typeface.createFromAsset(getAssets(), "text.ttf");
        kaishi.setTypeface(font1);
        textSycs.setTypeface(font1);
        zjxx.setTypeface(font1);

        hdgz.setTypeface(font1);

        // Must run before the loop below, which sizes list by zheViewList (12 entries). Otherwise
        // list stays empty and every draw would be rejected in startCJ.
        setView();//盖住的VIEW
        for (int i = 0; i < zheViewList.size(); i++) {  //循环
            DataBean2 dataBean = new DataBean2();
            dataBean.setId(i);
            dataBean.setName("奖品" + i);
            list.add(dataBean);
        }

        // Only swaps the button artwork: one image while pressed and another on release.
        butKaishi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                if (action == MotionEvent.ACTION_DOWN) {
                    // 按下修改为（DOWN），可参考修改为其它
                    imgKaishi.setBackground(getResources().getDrawable(R.mipmap.button_pic_zp_zj));
                } else if (action == MotionEvent.ACTION_UP) {
                    imgKaishi.setBackground(getResources().getDrawable(R.mipmap.button_pic_zp_zj_ax));
                }
                // Returning false leaves the event unconsumed, so the normal click still reaches
                // onViewClicked.
                return false;
            }
        });
    }

    private void mingdanzhongjiang() {

        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<PagesBean<MingdanBean>>> call = api.getzhongjiang("1", "30");

        call.enqueue(new Callback<BaseBean<PagesBean<MingdanBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MingdanBean>>> call, Response<BaseBean<PagesBean<MingdanBean>>> response) {
                // The adapter and auto-scroll are installed only for an OK response with at least
                // one record. An empty result, another code or a failure leaves the list blank
                // with no message.
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (response.body().getData().getRecords().size() > 0) {
                            AutoPollAdapter pollAdapter = new AutoPollAdapter(getApplicationContext(), response.body().getData().getRecords());
                            recyZjxx.setLayoutManager(new LinearLayoutManager(GonggeChoujiangActivity.this, LinearLayoutManager.VERTICAL, false));
                            recyZjxx.setAdapter(pollAdapter);
                            recyZjxx.start();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MingdanBean>>> call, Throwable t) {

            }
        });
    }

    private void qiehuanbg() {
        // While isActive is true the background stays on its current image and time does not move.
        if (!isActive) {
            // Odd counts show pic_az_zp_2 and even counts pic_az_zp_1, so with the one-second loop
            // the two images alternate every second.
            if (time % 2 == 1) {
                lineBg.setBackground(getResources().getDrawable(R.mipmap.pic_az_zp_2));
            } else {
                lineBg.setBackground(getResources().getDrawable(R.mipmap.pic_az_zp_1));
            }

            time++;

        }

    }

    Handler handler1 = new Handler();

    private void shanshyuobg() {
        // Each run reposts itself 1000 ms later, so the loop runs until handler1's queue is
        // cleared in the back handling or onDestroy.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {

                qiehuanbg();
                shanshyuobg();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(GonggeChoujiangActivity.this);

    }

    private void setWuID(int wuID) {

        // Because each id equals its position, this finds index == wuID for any id from 0 to 11.
        // An id not found leaves index at 0.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (wuID == list.get(i).getId()) {
                index = i;
            }
        }
        // Three full laps of 12 cells plus the target. For example, wuID 4 gives 36 + 4 = 40, and
        // since 40 % 12 = 4 the highlight stops on cell 4.
        stopIndex = list.size() * 3 + index;//stopIndex，停止位置
        // Shows cell 0 right away, so the highlight is visible before the first delayed step.
        zheViewList.get(0).setVisibility(View.VISIBLE);//显示第一个遮罩

        startCJ();//开始抽奖

    }

    /**
     * The add order defines the cell numbering for all three lists and must match the grid
     * positions in the layout, since prize i is drawn into cell i.
     */
    private void setView() { //盖住背景的图片
        zheViewList.add(zhe1img);
        zheViewList.add(zhe2img);
        zheViewList.add(zhe3img);
        zheViewList.add(zhe4img);
        zheViewList.add(zhe5img);
        zheViewList.add(zhe6img);
        zheViewList.add(zhe7img);
        zheViewList.add(zhe8img);
        zheViewList.add(zhe9img);
        zheViewList.add(zhe10img);
        zheViewList.add(zhe11img);
        zheViewList.add(zhe12img);

        wuList.add(img1);
        wuList.add(img2);
        wuList.add(img3);
        wuList.add(img4);
        wuList.add(img5);
        wuList.add(img6);
        wuList.add(img7);
        wuList.add(img8);
        wuList.add(img9);
        wuList.add(img10);
        wuList.add(img11);
        wuList.add(img12);

        textList.add(zjtext1);
        textList.add(zjtext2);
        textList.add(zjtext3);
        textList.add(zjtext4);
        textList.add(zjtext5);
        textList.add(zjtext6);
        textList.add(zjtext7);
        textList.add(zjtext8);
        textList.add(zjtext9);
        textList.add(zjtext10);
        textList.add(zjtext11);
        textList.add(zjtext12);

        // The prize request starts only after the lists exist, because its response writes into
        // textList and wuList by index.
        getjaingpin();
    }

    private void getjaingpin() {
        // The loading dialog is hidden in both callbacks, so it closes whether the request
        // succeeds or fails.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<JingPin>> call = api.getjingpin(1);

        call.enqueue(new Callback<BaseBeanList<JingPin>>() {
            @Override
            public void onResponse(Call<BaseBeanList<JingPin>> call, Response<BaseBeanList<JingPin>> response) {
                hideDialog();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Prize i fills text and image of cell i, so the server list is expected
                        // to hold at most the 12 cells. The same list later decides which dialog a
                        // stopped cell opens.
                        jingPinList = response.body().getData();
                        jiangpinLoaded = true;
                        for (int i = 0; i < jingPinList.size(); i++) {
                            textList.get(i).setText(jingPinList.get(i).getDictKey());
                            GlideUtil.showImg(GonggeChoujiangActivity.this, "https://pic.example/" + jingPinList.get(i).getDictValue(), wuList.get(i));
                        }

                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }


                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<JingPin>> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });

    }

    private void getchoujiangcishu() {
        Api api = getRetrofit().create(Api.class);
        // Sends the device's unique id with the stored token, so a guest with no login is still
        // counted by device.
        Call<BaseBean<Onechoujiangcishu>> call = api.getchoujiangcishu(MobileInfoUtil.getUniqueId(this), SPStaticUtils.getString("sp_user_token"));

        call.enqueue(new Callback<BaseBean<Onechoujiangcishu>>() {
            @Override
            public void onResponse(Call<BaseBean<Onechoujiangcishu>> call, Response<BaseBean<Onechoujiangcishu>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        onechoujiangcishu = response.body().getData();
                        Log.e("未登录", String.valueOf(response.body().getData()));
                        textSycs.setText("今日剩余次数" + onechoujiangcishu.getRemaining() + "次");
                        syjf.setText("剩余积分:" + onechoujiangcishu.getScore());
                        // The score arrives as text, and parseInt throws NumberFormatException
                        // unless it is a plain decimal integer. The parsed value seeds the local
                        // tally that each later draw subtracts from.
                        syjifen = Integer.parseInt(onechoujiangcishu.getScore());
                        // A user id of -1 is treated as a guest, who sees the free draw count on
                        // the button instead of the plain start label.
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            kaishi.setText("免费抽奖" + onechoujiangcishu.getRemaining() + "次");
                        } else {
                            kaishi.setText("开始抽奖");
                        }

                        // Checked last so that a remaining count of "0" overrides either label set
                        // above.
                        if (onechoujiangcishu.getRemaining().equals("0")) {
                            kaishi.setText("抽奖次数已用完");
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<Onechoujiangcishu>> call, Throwable t) {

            }
        });
    }

    /**
     * Local score tally: it is reset from the server in getchoujiangcishu and after a points
     * prize, and reduced by each draw's expend in between.
     */
    private int syjifen = 0;
    /**
     * True only while a draw request is in flight; it blocks repeated taps from sending a second
     * request before the first answers.
     */
    private boolean choujiangzhong = false;

    private void getchoujian() {
        if (choujiangzhong) {
            return;
        }
        choujiangzhong = true;
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<ChoujiangBean>> call = api.getchoujiang(MobileInfoUtil.getUniqueId(this), SPStaticUtils.getString("sp_user_token"));

        call.enqueue(new Callback<BaseBean<ChoujiangBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ChoujiangBean>> call, Response<BaseBean<ChoujiangBean>> response) {
                // Cleared as soon as any response arrives. From here until the animation ends,
                // repeat draws are blocked by the disabled clickability set below instead.
                choujiangzhong = false;
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {

                        choujiangBean = response.body().getData();
                        // sortNum is treated as one-based, so sortNum 5 becomes cell 4, which also
                        // indexes jingPinList when the highlight lands there.
                        int jiangpinId = Integer.parseInt(choujiangBean.getGift().getSortNum() - 1 + "");
                        // An out-of-range cell returns quietly: no animation runs, the buttons
                        // stay enabled, and the count and score labels are not updated.
                        if (jiangpinId < 0 || jiangpinId > list.size() - 1) {
                            return;
                        }
                        // Both start views are disabled before the animation starts; only the
                        // delayed result runnable in showView enables them again.
                        butKaishi.setClickable(false);
                        kaishi.setClickable(false);
                        setWuID(jiangpinId);//list中的id，和获取到抽中奖品的id相匹配，（把奖品遮住）
                        textSycs.setText("今日剩余次数" + choujiangBean.getRemaining() + "次");//剩下次数
                        // This reduces syjifen by this draw's cost and shows the result.
                        syjifen -= choujiangBean.getExpend();
                        syjf.setText("剩余积分:" + syjifen);//剩余积分

                        if (choujiangBean.getRemaining().equals("0")) {
                            kaishi.setText("抽奖次数已用完");
                        }
                    } else if (response.body().getCode() == -200) {
                        jifenbuzupop();
                    } else if (response.body().getCode() == -201) {
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            weidenglucishubuzupop();
                        } else {
                            cishubuzupop();
                        }

                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }


                }
            }

            @Override
            public void onFailure(Call<BaseBean<ChoujiangBean>> call, Throwable t) {
                // Clearing the flag on failure lets the user retry after the network error toast.
                choujiangzhong = false;
                ToastUtils.showShort("网络错误");
            }
        });
    }


    //抽奖部分

    Runnable runnable;
    /**
     * Drives the stepping highlight; runnable holds the latest posted step so it can be removed.
     */
    Handler handler = new Handler();
    /**
     * Steps taken in the current spin; it returns to 0 when the spin ends, so the next spin starts
     * from cell 0.
     */
    int index = 0;
    /**
     * Delay in milliseconds before the next step. It starts at 100, grows after the first lap and
     * is reset to 100 at the end.
     */
    int sudu = 100;
    int stopIndex = 0;

    /**
     * 开始抽奖
     */
    private void startCJ() {

        // Any real stopIndex is at least 36, so a value under 24 means setWuID did not run for
        // this spin, or list is empty. Without this guard the modulo in showView would divide by
        // zero on an empty list.
        if (stopIndex < list.size() * 2) {//加判断防止报错
            Toast.makeText(this, "抽奖出错", Toast.LENGTH_SHORT).show();
            return;
        }
        if (index > list.size() - 1) {//抽过一次后，sudu 会变得越来越大

            // Precedence makes this (900 / stopIndex) - 12. For stopIndex 40 that is 22.5 - 12 =
            // 10.5, truncated to 10, so each step after the first lap waits 10 ms longer than the
            // one before.
            float su = 900.0f / stopIndex - list.size();//设置一个梯度，让速度越来越慢
            sudu += (int) su;

        }
        // Each step schedules only the next one, so at most one step is pending and removing
        // runnable stops the spin.
        handler.postDelayed(runnable = new Runnable() {//开始抽奖
            @Override
            public void run() {
                // When index reaches stopIndex, showView is called with the stop position and
                // startCJ posts one more step. That step finds index == stopIndex and resets the
                // state for the next draw.
                if (index < stopIndex) {
                    index++;
                    showView(index);//显示，
                    startCJ();//这个是个递归调用
                } else {
                    handler.removeCallbacks(runnable);//停止抽奖
                    index = 0;
                    stopIndex = 0;
                    sudu = 100;

                }

            }
        }, sudu);
    }

    /**
     * 同一时间只显示一个遮罩，其余的设置成隐藏；到达停止位置后弹出中奖窗口
     */
    private void showView(final int position) {
        // Hiding every overlay first guarantees exactly one highlighted cell per step.
        for (int i = 0; i < zheViewList.size(); i++) {
            zheViewList.get(i).setVisibility(View.GONE);
        }

        if (position < stopIndex) { ///当位置小于停止位置的时候，开始抽奖

            // The position keeps counting past 12 across laps, and the modulo maps it back to a
            // cell, for example step 25 lights cell 1.
            zheViewList.get(position % list.size()).setVisibility(View.VISIBLE);
        } else {//到达停止位置之后，延迟几毫秒弹出中奖窗口

            zheViewList.get(position % list.size()).setVisibility(View.VISIBLE);
            // Uses handler1, so the 800 ms result delay is cancelled together with the background
            // loop on back or destroy.
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zheViewList.get(position % list.size()).setVisibility(View.GONE);//停
                    // The landing cell's prize decides the dialog: "0" shows the no-win dialog,
                    // "1" the physical-gift dialog and "2" the points dialog. Any other value
                    // opens nothing.
                    switch (jingPinList.get(position % list.size()).getParentId()) {
                        case "0":

                            if (choujiangBean != null) {
                                xiexeicanyupop(choujiangBean);
                            }
                            break;
                        case "1":

                            if (choujiangBean != null) {
                                shiwupop(choujiangBean);

                            }
                            break;
                        case "2":
                            if (choujiangBean != null) {
                                syjf.setText("剩余积分:" + choujiangBean.getScore());
                                // Points are only re-based from the server here. Other draws only
                                // subtract their cost from syjifen.
                                syjifen = Integer.parseInt(choujiangBean.getScore());
                                jifenpop(choujiangBean);
                            }
                            break;

                    }
                    // Re-enabled after the switch, so the draw buttons return even when no dialog
                    // matched.
                    butKaishi.setClickable(true);
                    kaishi.setClickable(true);
                }
            }, 800);


        }
    }


    @Override
    public void initListener() {

    }


    /**
     * text_sycs is bound here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tv_back, R.id.text_sycs, R.id.kaishi, R.id.but_kaishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Stops both the spin and the handler1 queue (flash loop and pending result
                // dialog) before the page finishes.
                handler.removeCallbacks(runnable);
                handler1.removeCallbacksAndMessages(null);
                finish();
                break;
            case R.id.kaishi:

                // The result dialogs read jingPinList, so drawing before it has loaded is refused
                // with a toast.
                if (jiangpinLoaded) {
                    getchoujian();
                } else {
                    ToastUtils.showShort("网络异常,请稍后重试");
                }


                break;
            case R.id.but_kaishi:

                // Same gate and request as the kaishi case, so either start view triggers one
                // draw.
                if (jiangpinLoaded) {
                    getchoujian();
                } else {
                    ToastUtils.showShort("网络异常,请稍后重试");
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Also when the page is destroyed without the back key (e.g. recreated), so neither the
        // flashing loop nor the pending result dialog outlives it.
        handler.removeCallbacks(runnable);
        handler1.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back stops the spin and handler1's queue and then finishes. Returning false
                // leaves the key to the default handling as well.
                handler.removeCallbacks(runnable);
                handler1.removeCallbacksAndMessages(null);
                finish();
                break;
        }
        return false;
    }

    private void shiwupop(ChoujiangBean choujiangBean) {
        // Physical-prize dialog: it shows the gift name and image, and its button opens the
        // address entry page for that gift.
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_shiwu, null);

        TextView neirongText = view.findViewById(R.id.neirong);
        ImageView chouzhongImg = view.findViewById(R.id.chouzhongimg);

        neirongText.setText(choujiangBean.getGift().getDictKey());

        GlideUtil.showImg(GonggeChoujiangActivity.this, "https://pic.example/" + choujiangBean.getGift().getTips(), chouzhongImg);
        Button button = view.findViewById(R.id.btn_publish);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(GonggeChoujiangActivity.this, AddresstianxieActivity.class);
                // Each extra is built by string concatenation, so a null gift field arrives as the
                // text "null".
                intent.putExtra("giftId", choujiangBean.getGift().getDictId() + "");
                intent.putExtra("imgpath", choujiangBean.getGift().getTips() + "");
                intent.putExtra("dictTitle", choujiangBean.getGift().getDictTitle() + "");
                intent.putExtra("dictSubTitle", choujiangBean.getGift().getDictSubTitle() + "");

                startActivity(intent);

            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * No-win dialog: it shows the gift image, and both buttons simply dismiss.
     */
    private void xiexeicanyupop(ChoujiangBean choujiangBean) {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_weizhong, null);

        ImageView chouzhongImg = view.findViewById(R.id.chouzhongimg);


        GlideUtil.showImg(GonggeChoujiangActivity.this, "https://pic.example/" + choujiangBean.getGift().getTips(), chouzhongImg);
        TextView cleanText = view.findViewById(R.id.clean);
        TextView queDingText = view.findViewById(R.id.queding);

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queDingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * Points-prize dialog: it shows the points won with a leading plus sign and the gift image.
     */
    private void jifenpop(ChoujiangBean choujiangBean) {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_jifen, null);
        TextView neirongText = view.findViewById(R.id.neirong);
        ImageView chouzhongImg = view.findViewById(R.id.chouzhongimg);
        neirongText.setText("+" + choujiangBean.getGift().getDictKey());
        GlideUtil.showImg(GonggeChoujiangActivity.this, "https://pic.example/" + choujiangBean.getGift().getTips(), chouzhongImg);
        TextView cleanText = view.findViewById(R.id.clean);
        TextView queDingText = view.findViewById(R.id.queding);
        // For a guest (user id -1) the confirm label becomes a login prompt, and tapping it opens
        // LoginActivity before dismissing.
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            queDingText.setText("登录领取");
        }
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queDingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(GonggeChoujiangActivity.this, LoginActivity.class));
                }
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * Shown to a logged-in user with no draws left; both buttons only dismiss.
     */
    private void cishubuzupop() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_cishubuzu, null);

        TextView cleanText = view.findViewById(R.id.clean);
        TextView queDingText = view.findViewById(R.id.queding);

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queDingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * Reuses the no-draws layout but replaces its text and confirm label so a guest is sent to
     * LoginActivity.
     */
    private void weidenglucishubuzupop() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_cishubuzu, null);

        TextView cleanText = view.findViewById(R.id.clean);
        TextView queDingText = view.findViewById(R.id.queding);
        TextView neirongText = view.findViewById(R.id.neirong);
        neirongText.setText("请注册登录获取抽奖次数");
        queDingText.setText("前往登录");
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queDingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GonggeChoujiangActivity.this, LoginActivity.class));
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * Shown for code -200; confirm opens the points task page and cancel only dismisses.
     */
    private void jifenbuzupop() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.choujiang_jifenbuzu, null);

        TextView cleanText = view.findViewById(R.id.clean);
        TextView queDingText = view.findViewById(R.id.queding);

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queDingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GonggeChoujiangActivity.this, JiFenRenWuActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }


    }

    @Override
    public int getContentView() {
        // Layout that holds every view bound by the @BindView fields above.
        return R.layout.activity_gongge_choujiang;
    }


}
