package com.mirorix.yiqiwa.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CheckFragmentEvenBean;
import com.mirorix.yiqiwa.model.entity.ChouJIangKaiQi;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.PeijianFabuActivity;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.WeixiuFabuActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.baseinfo.MyCvActivity;
import com.mirorix.yiqiwa.ui.me.baseinfo.MyqrActivity;
import com.mirorix.yiqiwa.ui.me.choujiang.GonggeChoujiangActivity;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.luntan.MyForumActivity;
import com.mirorix.yiqiwa.ui.me.my_score.ActivityMyScoretwo;
import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;
import com.mirorix.yiqiwa.ui.me.my_score.MyBankActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;
import com.mirorix.yiqiwa.ui.me.region_mang.MyOrderActivity;
import com.mirorix.yiqiwa.ui.me.setting.FeedbackActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.ModificationUserDataActivity;
import com.mirorix.yiqiwa.ui.me.setting.SettingActivity;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.ui.me.shopp.ShoppActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChuZuHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChushouHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.EmployHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.LeaseHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ShopHistoryActivity;
import com.mirorix.yiqiwa.ui.me.wodefatie.MePostMsgActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.KaishiChouJInagDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Des 我的主页
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_goumaihistory)
    TextView tvGoumaihistory;
    @BindView(R.id.tv_zulinhistory)
    TextView tvZulinhistory;
    @BindView(R.id.tv_goumaipub)
    TextView tvGoumaipub;
    @BindView(R.id.tv_chushoupub)
    TextView tvChushoupub;
    @BindView(R.id.tv_chengzupub)
    TextView tvChengzupub;
    @BindView(R.id.tv_huoyuan)
    TextView tvHuoyuan;
    @BindView(R.id.tv_chuzupub)
    TextView tvChuzupub;
    @BindView(R.id.tv_xianzhijian)
    TextView tvXianzhijian;
    @BindView(R.id.tv_xianzhijiangoumai)
    TextView tvXianzhijiangoumai;
    @BindView(R.id.tv_qy_qiatan)
    TextView tvQyQiatan;
    @BindView(R.id.tv_qy_allorder)
    TextView tvQyAllorder;
    @BindView(R.id.tv_qy_historyorder)
    TextView tvQyHistoryorder;
    @BindView(R.id.tv_myluntan)
    TextView tvMyluntan;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    @BindView(R.id.tv_yaoqingren)
    TextView tvYaoqingren;
    @BindView(R.id.tv_bankcardnub)
    TextView tvBankcardnub;
    @BindView(R.id.tv_myqrcode)
    TextView tvMyqrcode;
    @BindView(R.id.tv_chushouhistory)
    TextView tv_chushouhistory;
    @BindView(R.id.tv_chuzuhistory)
    TextView tv_chuzuhistory;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_zhaopingpub)
    TextView tvZhaopingpub;
    @BindView(R.id.tv_zhaopingpub1)
    TextView tvZhaopingpub1;
    @BindView(R.id.tv_yingpinghistory)
    TextView tvYingpinghistory;
    @BindView(R.id.tv_myfatie)
    TextView tv_myfatie;
    @BindView(R.id.yjfk_ibtn)
    ImageView yjfkIbtn;
    @BindView(R.id.xiaoxinum)
    TextView xiaoxinum;
    @BindView(R.id.rl_editprofil)
    RelativeLayout rlEditprofil;
    @BindView(R.id.tv_editprofil)
    TextView tvEditprofil;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.my_cv)
    TextView myCv;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.title_tv_qy)
    TextView titleTvQy;
    @BindView(R.id.jiaoyijilu)
    TextView jiaoyijilu;
    @BindView(R.id.faabu)
    TextView faabu;
    @BindView(R.id.my_tuoche)
    TextView myTuoche;
    @BindView(R.id.my_shangjia)
    TextView myShangjia;
    @BindView(R.id.line_score)
    LinearLayout line_score;
    @BindView(R.id.line_bank)
    LinearLayout line_bank;
    @BindView(R.id.line_cjhd)
    LinearLayout lineCjhd;
    @BindView(R.id.line_jfsc)
    LinearLayout lineJfsc;
    @BindView(R.id.jfscimg)
    ImageView jfscimg;
    @BindView(R.id.line_sjdp)
    LinearLayout lineSjdp;
    @BindView(R.id.line_zqjf)
    LinearLayout lineZqjf;
    @BindView(R.id.my_dainpu)
    TextView myDainpu;
    @BindView(R.id.my_pj)
    TextView myPj;
    @BindView(R.id.my_wx)
    TextView myWx;
    @BindView(R.id.shunluxinxi)
    TextView shunluxinxi;
    @BindView(R.id.cehyuanxinxi)
    TextView cehyuanxinxi;
    @BindView(R.id.wdfb)
    LinearLayout wdfb;
    @BindView(R.id.wodefabu)
    TextView wodefabu;
    @BindView(R.id.management)
    RelativeLayout management;
    private Controller anchor;


    public MeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            getUserDetail();
            if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                //注册Dialog
                final Dialog dialog = new Dialog(getActivity());
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
                TextView cancelTv = view.findViewById(R.id.cancel);
                TextView sureTv = view.findViewById(R.id.sure);
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(getContext(), LoginActivity.class));
                        dialog.dismiss();
                    }
                });
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        CheckFragmentEvenBean bean = new CheckFragmentEvenBean(1);
                        EventBus.getDefault().post(bean);

                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserDetail();
                getxaioxi();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (SPStaticUtils.getBoolean("zuihouyiye", false)) {


            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                //注册Dialog
                final Dialog dialog = new Dialog(getActivity());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
                TextView cancelTv = view.findViewById(R.id.cancel);
                TextView sureTv = view.findViewById(R.id.sure);
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(getContext(), LoginActivity.class));
                        dialog.dismiss();
                    }
                });
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        CheckFragmentEvenBean bean = new CheckFragmentEvenBean(1);
                        EventBus.getDefault().post(bean);
                        dialog.dismiss();


                    }
                });

                dialog.setContentView(view);
                dialog.show();

            } else {
                getxaioxi();
            }


            if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                myShangjia.setText("商家已认证");
            } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("0")) {
                myShangjia.setText("二手商家入驻");
            } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("3")) {
                myShangjia.setText("审核失败");
            } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                myShangjia.setText("商家已认证");
            } else {
                myShangjia.setText("审核中");
            }
            if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")) {
                myTuoche.setText("货主已认证");
            } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("0")) {
                myTuoche.setText("货主未认证");
            } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("3")) {
                myTuoche.setText("审核失败");
            } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                myTuoche.setText("货主已认证");
            } else {
                myTuoche.setText("审核中");
            }
        } else {
            yindaoDialog();
        }
    }

    @Override
    public void initData() {
        Glide.with(context).load("http://static-images.example/default/my/LuckyDraw.gif").into(jfscimg);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        getUserDetail();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_user;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LogOutEvenBean bean) {
        if (bean.getId() == 0) {
            getUserDetail();
        }
    }

    /**
     * 获取用户详情
     */
    public void getUserDetail() {
        Log.e("用户详情", "" + SPStaticUtils.getInt("yqw_user_id"));
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            nameTv.setText("未登录");
            tvPhone.setText("");
            tvJifen.setText("0");
            tvHuiyuan.setText("");
            tvYaoqingren.setText("");
            Glide.with(context).load("http://static-images.example/default/default_header.png").into(avatarIv);
            MainActivity.xiaoxinum.setVisibility(View.GONE);
            xiaoxinum.setVisibility(View.GONE);
            return;
        }
        getRetrofit().create(Api.class).userDetail(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBean<XiaXian>>() {
                    @Override
                    public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                        hideDialog();
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            BaseBean<XiaXian> bean = response.body();
                            if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                XiaXian data = bean.getData();
                                Log.e("用户详情", "" + data);
                                nameTv.setText("" + data.getNickName());
                                tvPhone.setText(data.getLoginPhone());
                                tvJifen.setText("" + data.getLeftScore());
                                tvHuiyuan.setText("会员ID:  " + data.getUId());
                                if (data.getRecommendId().isEmpty() || data.getRecommendName().isEmpty()) {
                                    tvYaoqingren.setText("");
                                } else {
                                    tvYaoqingren.setText("邀请人ID: " + data.getRecommendId() + "(" + data.getRecommendName() + ")");
                                }
                                if (!data.getCardNumber().isEmpty() && !data.getCardNumber().equals("")) {
                                    tvBankcardnub.setText("1");
                                }
                                Glide.with(MeFragment.this.context).load("https://static-images.example/" + data.getPortrait())
                                        .into(avatarIv);
                                SPStaticUtils.put("user_nick_name", "" + data.getNickName());
                                SPStaticUtils.put("user_login_phone", "" + data.getLoginPhone());
                                SPStaticUtils.put("user_birthday", "" + data.getBirthday());
                                SPStaticUtils.put("user_portrait", data.getPortrait());
                                SPStaticUtils.put("sp_user_jhid", "" + data.getJhId());
                                //货主认证方
                                SPStaticUtils.put("tuoceh_renzhengfang", "" + data.getPersonalAndCompany());
                                //货主认证状态
                                SPStaticUtils.put("tuoceh_renzhengzt", "" + data.getTrailerCompany());
                                //未通过原因
                                SPStaticUtils.put("tuoceh_renzhengsbyy", "" + data.getFailReasonC());
                                //2待审核1通过3审核失败
                                SPStaticUtils.put("shangjia_renzhengzt", "" + data.getStoreAuth());
                                //未通过原因
                                SPStaticUtils.put("shangjia_renzhengsbyy", "" + data.getStoreFailBack());

                                SPStaticUtils.put("dianpuguanlitijiao", data.getHadStore().booleanValue());


                                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")) {
                                    myTuoche.setText("货主已认证");
                                } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("0")) {
                                    myTuoche.setText("货主未认证");
                                } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("3")) {
                                    myTuoche.setText("审核失败");
                                }else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                                    myTuoche.setText("货主已认证");
                                }
                                else {
                                    myTuoche.setText("审核中");
                                }
                                if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                                    myShangjia.setText("商家已认证");
                                } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("0")) {
                                    myShangjia.setText("二手商家入驻");
                                } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("3")) {
                                    myShangjia.setText("审核失败");
                                }else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                                    myShangjia.setText("商家已认证");
                                }
                                else {
                                    myShangjia.setText("审核中");
                                }

                                if (data.getType() == 1) {
                                    management.setVisibility(View.GONE);
                                }


                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<XiaXian>> call, Throwable e) {
                        refreshLayout.finishRefresh();
                        nameTv.setText("");
                        tvPhone.setText("");
                        tvHuiyuan.setText(" ");
                        tvYaoqingren.setText("");
                        avatarIv.setImageDrawable(getResources().getDrawable(R.mipmap.pic_tx));
                        LogUtils.e("请求失败");
                        LogUtils.e(e.getMessage());
                        Log.e("用户详情", "" + e.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                    }
                });
    }

    private void getxaioxi() {

        Log.e("消息数", "kaishi1");
        getRetrofit().create(Api.class).weiduxaioxi(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("消息数", "" + response.body());
                                if (response.body().getData().equals("0")) {
                                    MainActivity.xiaoxinum.setVisibility(View.GONE);
                                    xiaoxinum.setVisibility(View.GONE);
                                } else {
                                    xiaoxinum.setVisibility(View.VISIBLE);
                                    if (Integer.parseInt(response.body().getData()) > 99) {
                                        xiaoxinum.setText("99+");
                                        MainActivity.xiaoxinum.setText("99+");
                                    } else {
                                        xiaoxinum.setText(response.body().getData());
                                        MainActivity.xiaoxinum.setText(response.body().getData());
                                    }

                                }
                                SPStaticUtils.put("weidunum",response.body().getData());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable e) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    public void getUserMyCollectAndScore() {
        getRetrofit().create(Api.class).userMyCollectAndScore(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBean<MyCollectCount>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyCollectCount>> call, Response<BaseBean<MyCollectCount>> response) {
                        hideDialog();
                        BaseBean<MyCollectCount> bean = response.body();
                        if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            MyCollectCount data = bean.getData();

                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyCollectCount>> call, Throwable e) {
                        LogUtils.e("请求失败");
                        LogUtils.e(e.getMessage());
                        hideDialog();
                    }
                });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        getFragmentManager().popBackStack();
    }

    /**
     * 订单管理-预约订单
     */
    public void getOrderMangerReserveOrder() {
        getRetrofit().create(Api.class).orderMangerReserveOrder(SPStaticUtils.getInt("yqw_user_id"), 1)
                .enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                        BaseBean<PagesBean<MacOrderSubPo>> bean = response.body();
                        if (bean.getCode() != Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable e) {
                        LogUtils.e("请求失败");
                        LogUtils.e(e.getMessage());
                        hideDialog();
                    }
                });
    }

    @OnClick({R.id.setting, R.id.tv_qy_allorder, R.id.line_bank, R.id.line_score, R.id.line_cjhd,
            R.id.line_zqjf, R.id.line_jfsc, R.id.tv_qy_qiatan, R.id.tv_qy_historyorder, R.id.my_cv,
            R.id.tv_chushouhistory, R.id.rl_editprofil, R.id.tv_chuzupub, R.id.tv_myqrcode, R.id.tv_chuzuhistory,
            R.id.tv_zhaopingpub, R.id.tv_zulinhistory, R.id.tv_myluntan, R.id.tv_zhaopingpub1, R.id.tv_yingpinghistory,
            R.id.my_dainpu, R.id.my_shangjia, R.id.tv_xianzhijian, R.id.tv_yaoqingren, R.id.tv_xianzhijiangoumai,
            R.id.tv_myfatie, R.id.my_tuoche, R.id.cehyuanxinxi, R.id.shunluxinxi, R.id.tv_qy_historyorder,
            R.id.tv_chushoupub, R.id.tv_chuzuhistory, R.id.tv_yingpinghistory, R.id.yjfk_ibtn, R.id.my_pj,
            R.id.my_wx, R.id.tv_chengzupub, R.id.tv_goumaipub, R.id.tv_huoyuan, R.id.tv_goumaihistory})
    public void onViewClicked(View view) {
        Intent intent2 = new Intent();
        switch (view.getId()) {
            case R.id.rl_editprofil:
            case R.id.tv_editprofil://编辑个人资料
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), ModificationUserDataActivity.class);
                    intent.putExtra("yemain","1");
                    startActivity(intent);
                }
                break;
            case R.id.cehyuanxinxi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 8);
                }
                break;
            case R.id.shunluxinxi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 9);
                }
                break;
            case R.id.my_wx:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, WeixiuFabuActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.my_pj:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, PeijianFabuActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.my_cv:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyCvActivity.start(context);
                }
                break;
            case R.id.my_dainpu:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                        if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                            intent2.setClass(context, MyDianPuGuanLiActivity.class);
                            startActivity(intent2);
                        } else {
                            intent2.setClass(context, DianpubianjiActivity.class);
                            startActivity(intent2);
                        }
                    } else {
                        isruzhu();
                    }
                }
                break;
            case R.id.line_zqjf:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, JiFenRenWuActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.line_jfsc:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, ShoppActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.my_tuoche:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")) {
                        ToastUtils.showShort("货主已认证");
                    } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                        ToastUtils.showShort("货主相关功能已冻结，请联系平台");
                    } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")) {
                        ToastUtils.showShort("认证信息审核中请耐心等待");
                    } else {
                        intent2.setClass(context, TuoCheRenZhengActivity.class);
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.my_shangjia:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                        if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                            intent2.setClass(context, MyDianPuGuanLiActivity.class);
                            startActivity(intent2);
                        } else {
                            intent2.setClass(context, DianpubianjiActivity.class);
                            startActivity(intent2);
                        }
                    } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                        ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                    } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")) {
                        ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                    } else {
                        intent2.setClass(context, ShangJIaRzActivity.class);
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.setting:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, SettingActivity.class);
                    startActivity(intent2);
                }
                break;


            //租货历史
            case R.id.tv_zulinhistory:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    LeaseHistoryActivity.start(context);
                }

                break;
            //购买历史
            case R.id.tv_goumaihistory:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ShopHistoryActivity.start(context);
                }
                break;
            //出售历史
            case R.id.tv_chushouhistory:

                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ChushouHistoryActivity.start(context);
                }
                break;
            //出租历史
            case R.id.tv_chuzuhistory:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ChuZuHistoryActivity.start(context);
                }
                break;
            //意见反馈
            case R.id.yjfk_ibtn:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                }
                break;

            //求购发布
            case R.id.tv_goumaipub:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 2);
                }
                break;
            //出售发布
            case R.id.tv_chushoupub:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 3);
                }
                break;
            //承租发布
            case R.id.tv_chengzupub:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 0);
                }
                break;
            //货源
            case R.id.tv_huoyuan:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 7);
                }
                break;
            //出租发布
            case R.id.tv_chuzupub:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 1);
                }
                break;
            //招聘发布
            case R.id.tv_zhaopingpub:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 6);
                }
                break;
            //应聘历史
            case R.id.tv_yingpinghistory:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    EmployHistoryActivity.start(context);
                }
                break;
            //闲置件出售发布
            case R.id.tv_xianzhijian:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 5);
                }
                break;
            //闲置件求购发布
            case R.id.tv_xianzhijiangoumai:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    ActivityMyPublish.start(context, 4);
                }
                break;
            case R.id.tv_myfatie:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MePostMsgActivity.start(context);
                }
                break;
            //我的论坛
            case R.id.tv_myluntan:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyForumActivity.start(context);
                }
                break;
            //我的二维码
            case R.id.tv_myqrcode:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, MyqrActivity.class);
                    startActivity(intent2);
                }
                break;

            //全部订单
            case R.id.tv_qy_allorder:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyOrderActivity.start(context, "0");
                }
                break;
            //预约订单
            case R.id.tv_qy_qiatan:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyOrderActivity.start(context, "1");
                }
                break;
            //历史订单
            case R.id.tv_qy_historyorder:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyOrderActivity.start(context, "2");
                }
                break;

            //银行卡
            case R.id.line_bank:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MyBankActivity.start(context);
                }
                break;
            case R.id.line_cjhd:
                gethuodongkaiguyan();
                break;
            case R.id.line_score:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent2.setClass(context, ActivityMyScoretwo.class);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }

    private void yindaoDialog() {
        SPStaticUtils.put("zuihouyiye", true);
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
        (anchor = NewbieGuide.with(getActivity())
                .setLabel("anchor")//设置引导层标示区分多个引导层,必传!否则报错
                .setShowCounts(2)//设置引导层显示次数
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        CheckFragmentEvenBean bean = new CheckFragmentEvenBean(1);
                        EventBus.getDefault().post(bean);
                    }
                })
                .addGuidePage(GuidePage.newInstance()//添加一页引导页
                        .addHighLight(lineZqjf, HighLight
                                .Shape
                                .ROUND_RECTANGLE, 20, 20, new RelativeGuide(R.layout.yindaofive_item, Gravity.TOP, 50))
                        .addHighLight(lineSjdp, HighLight
                                .Shape
                                .ROUND_RECTANGLE, 20, 20, new RelativeGuide(R.layout.yindaofive_item2, Gravity.LEFT, 50))
                        .addHighLight(wodefabu, HighLight
                                .Shape
                                .ROUND_RECTANGLE, 20, 20, null)

                        .setLayoutRes(R.layout.yindaofive)//使用自定义布局

                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imageView = view.findViewById(R.id.wdfnk);
                                RelativeLayout.LayoutParams
                                        layoutParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                                layoutParam.topMargin = 30;
                                imageView.setLayoutParams(layoutParam);
                            }
                        })
                        .setEnterAnimation(enterAnimation)//进入动画
                        .setExitAnimation(exitAnimation)//退出动画

                )
                .build())
                .show();
    }


    private void isruzhu() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancelTv = view.findViewById(R.id.cancel);
        TextView sureTv = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);

        title.setText("店铺管理功能仅对商家用户开放！");

        sureTv.setText("取消");
        cancelTv.setText("立即入驻");
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                    ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")) {
                    ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                } else {
                    Intent intent = new Intent(getActivity(), ShangJIaRzActivity.class);
                    startActivity(intent);
                }

            }
        });

        dialog.setContentView(view);
        dialog.show();
    }


    private void isruzhu2() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancelTv = view.findViewById(R.id.cancel);
        TextView sureTv = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);

        title.setText("您已成功入驻，是否立即编辑店铺信息");

        sureTv.setText("取消");
        cancelTv.setText("编辑");
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                    Intent intent2 = new Intent();
                    intent2.setClass(context, MyDianPuGuanLiActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(context, DianpubianjiActivity.class);
                    startActivity(intent2);
                }
                dialog.dismiss();

            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    public void gethuodongkaiguyan() {

        //0活动还没有开始，1活动进行中 -1活动已结束
        String flag = "123456";
        getRetrofit().create(Api.class).getchoujiangkaiqi(flag)
                .enqueue(new Callback<BaseBean<ChouJIangKaiQi>>() {
                    @Override
                    public void onResponse(Call<BaseBean<ChouJIangKaiQi>> call, Response<BaseBean<ChouJIangKaiQi>> response) {

                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                ChouJIangKaiQi chouJIangKaiQi = response.body().getData();

                                switch (chouJIangKaiQi.getCurrentAlive()) {
                                    case "0":
                                        KaishiChouJInagDialog.show(getContext(), chouJIangKaiQi.getBeforeActivityTitle(), chouJIangKaiQi.getBeforeActivity());
                                        break;
                                    case "-1":
                                        KaishiChouJInagDialog.show(getContext(), chouJIangKaiQi.getAfterActivityTitle(), chouJIangKaiQi.getAfterActivity());
                                        break;
                                    case "1":
                                        Intent intents = new Intent(context, GonggeChoujiangActivity.class);
                                        activity.startActivity(intents);
                                        break;
                                }
                            } else {
                                ToastUtils.showShort("网络异常");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<ChouJIangKaiQi>> call, Throwable e) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }
}
