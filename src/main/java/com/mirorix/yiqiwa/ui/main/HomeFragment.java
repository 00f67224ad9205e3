/*
 * Home screen fragment: it loads banner images, a recommended product list filtered by city and
 * province, a scrolling notice feed and an optional promotional popup over Retrofit, then routes
 * taps on menu entries, banners, list rows and notices to other activities. A stored user id of -1
 * in SPStaticUtils marks a guest, who is sent to login or shown a login dialog before guarded
 * destinations. City filter state (cityss, provincess) is written by the EventBus handler CityEven
 * and read by getHomeNewProduct, both on selection and on pull-to-refresh. productBeans and
 * homeBannerImages are the lists that click positions index into, so each must stay in step with
 * what its adapter or banner shows. homeisshow follows onHiddenChanged and decides whether the
 * promotional popup opens when its response arrives.
 */
package com.mirorix.yiqiwa.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CheckFragmentEvenBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.HomeBannerImages;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LingQuxainjin;
import com.mirorix.yiqiwa.model.entity.ProductBean;
import com.mirorix.yiqiwa.model.entity.ShouyePMD;
import com.mirorix.yiqiwa.ui.home.BaoXianSevers.BaoXainActivity;
import com.mirorix.yiqiwa.ui.home.BaoXianSevers.caozuozheng.CaoZuoZhengBanLiActivity;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.XinxifeiActivity;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoshouActivity;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdifuwuActivity;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ShangJiaShowActivity;
import com.mirorix.yiqiwa.ui.home.pejian.PeijianfixActivity;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.sell.GouMaiListAdapterNew;
import com.mirorix.yiqiwa.ui.home.sell.SellMainActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.TuoCheActivity;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJianActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinMainActivity;
import com.mirorix.yiqiwa.ui.me.choujiang.GonggeChoujiangActivity;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.ui.me.setting.WebViewActivity;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DengLuDialog;
import com.mirorix.yiqiwa.utils.GlideImageLoader;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.MoreWindow;
import com.mirorix.yiqiwa.widget.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class HomeFragment extends BaseFragment {
    /**
     * Cleared on pull-to-refresh and refilled in place by getHomeDiscountZone, which then notifies
     * adapter.
     */
    private List<ProductBean> homeProducts = new ArrayList<>();

    private HomeProductAdapter adapter;

    /**
     * Recommended products shown in lvTuijian. The row click listener indexes this list by
     * position, so it is refilled in place (clear then addAll) and never reassigned.
     */
    private List<ProductBean> productBeans = new ArrayList<>();

    /**
     * Replaced by a new TuijianAdapter over productBeans after every successful getHomeNewProduct.
     */
    private TuijianAdapter list_adapter;
    /**
     * Replaced wholesale by the server list in getHomeBanner. onBannerType indexes it by banner
     * position, which lines up because imgList is built from it in the same order.
     */
    private List<HomeBannerImages> homeBannerImages = new ArrayList<>();
    /**
     * Image URLs handed to the banner, one per entry of homeBannerImages and in the same order.
     */
    private List<String> imgList;

    @BindView(R.id.rv_tejia)
    RecyclerView rvTejia;
    /**
     * The two refresh layouts and the banner are looked up by id in initView(View) instead of
     * through ButterKnife.
     */
    SmartRefreshLayout refreshLayout2;
    SmartRefreshLayout refreshLayout;
    Banner banner;
    /**
     * Every notice received by getPMDBean is appended here. The popup list in showPop and its item
     * click handler both read from it by position.
     */
    private ArrayList<ShouyePMD> shouyePMDS = new ArrayList<ShouyePMD>();

    /**
     * Released and nulled in onDestroyView when it has been set.
     */
    private Unbinder mBinder;
    /**
     * Created on first use in showMoreWindow and reused afterwards.
     */
    private MoreWindow mMoreWindow;

    @BindView(R.id.location_tv)
    TextView locationTv;

    @BindView(R.id.tv_msg)
    ImageView tvMsg;

    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;
    @BindView(R.id.pmdline)
    LinearLayout pmdline;


    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Notice list popup created by showPop; closePopupWindow dismisses it and clears the field.
     */
    private PopupWindow pop;
    /**
     * Promotional popup created by showPoplingjing; closePopupWindow1 dismisses it and clears the
     * field.
     */
    private PopupWindow pop1;


    private HomePDMAdapter homePDMAdapter;
    GeoCoder mSearch = null;


    /**
     * True while the fragment is not hidden, as kept by onHiddenChanged. tuijianqingqiu opens the
     * promotional popup only while it is true.
     */
    private boolean homeisshow = true;
    /**
     * Holds the banner height computed in initListener; the initial 50 applies only until then.
     */
    private int bannerheight = 50;


    /**
     * Set in onAttach by casting the host context, so a host that is not MainActivity makes
     * onAttach throw ClassCastException.
     */
    private MainActivity activity;

    @BindView(R.id.lv_tuijian)
    MyListView lvTuijian;

    private boolean isOpen = false;
    private String mCity = "";   //选择的城市名
    private String cityss = "";   //筛选用的城市名
    private String provincess = "";   //筛选用的省份名
    /**
     * Rebuilt on every share tap from the stored user id.
     */
    private String inviteUrl;
    /**
     * Share link used when the stored user id is -1 and there is no id to append.
     */
    private String guestInviteUrl = Constants.BASE_URL + "tuijianzhuche/new";
    /**
     * Last promotional payload whose status was 1; read by showPoplingjing and its click handlers,
     * which check it for null.
     */
    private LingQuxainjin lingQuxainjin;
    private HomeQuickAdapter adapter3;

    String id = "channel_001";
    String name = "name";
    int inti = 1;
    Handler handler = new Handler();


    @BindView(R.id.lingjiangweb)
    ImageView lingjiangweb;

    @BindView(R.id.menu1)
    TextView menu1;
    @BindView(R.id.menu2)
    TextView menu2;
    @BindView(R.id.menu4)
    TextView menu4;
    @BindView(R.id.menu5)
    TextView menu5;
    @BindView(R.id.menu5s)
    TextView menu5s;
    @BindView(R.id.menu6)
    TextView menu6;
    @BindView(R.id.menu7)
    TextView menu7;
    @BindView(R.id.menu8)
    TextView menu8;
    @BindView(R.id.munu3)
    TextView munu3;
    @BindView(R.id.menu9)
    TextView menu9;
    @BindView(R.id.menu10)
    TextView menu10;
//新手指导

    @BindView(R.id.qiandao)
    ImageView qiandao;
    /**
     * Besides being a highlight target, pic1's position in the window decides where the image on
     * the first guide page is placed.
     */
    @BindView(R.id.pic1)
    TextView pic1;
    @BindView(R.id.pic2)
    TextView pic2;
    /**
     * Highlighted on the second guide page.
     */
    @BindView(R.id.manager_tv)
    TextView managerTv;

    @BindView(R.id.menu14)
    TextView menu14;
    @BindView(R.id.menu13)
    TextView menu13;

    //新手指导结束

    @Override
    public void initView() {

// The guide built here highlights bound views (qiandao, pic1, menu2, managerTv), so those fields
// must already be bound when this runs.
yindaoye();

    }
    /**
     * Kept in a field so the listeners inside the guide can call remove(). It is assigned when
     * build() returns, before show(), so every listener that reads it sees it set.
     */
    private Controller anchor;
    /**
     * Builds and shows a five-page NewbieGuide. The skip button on each of pages one to four
     * removes the guide and stores "zuihouyiye" as true. Reaching the fifth page removes it as
     * well. Each page change to pages 1 to 4 also posts a CheckFragmentEvenBean to subscribers.
     */
    private void yindaoye() {
        // Fade in and fade out over 600 ms each. setFillAfter keeps the final alpha once an
        // animation ends. The same two instances are shared by all five pages.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // The label names this guide to the library; the builder chain adds the pages in order, so
        // their indices run from 0 to 4.
        anchor =  NewbieGuide.with(this)
                .setLabel("page")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {

                    @Override
                    public void onPageChanged(int page) {
                        // Page indices start at 0 and no event is sent for page 0. For pages 1 to
                        // 4 the event carries the page index minus one, so for example reaching
                        // page 2 posts CheckFragmentEvenBean(1).
                        switch(page) {
                            case 1:
                                CheckFragmentEvenBean checkFragmentEvenBean = new CheckFragmentEvenBean(0);
                                EventBus.getDefault().post(checkFragmentEvenBean);
                                break;
                            case 2:
                                CheckFragmentEvenBean checkFragmentEvenBean2 = new CheckFragmentEvenBean(1);
                                EventBus.getDefault().post(checkFragmentEvenBean2);
                                break;
                            case 3:
                                CheckFragmentEvenBean checkFragmentEvenBean3 = new CheckFragmentEvenBean(2);
                                EventBus.getDefault().post(checkFragmentEvenBean3);
                                break;
                            case 4:
                                // Page 4 is the last, transparent page, so the guide is removed
                                // the moment it is reached and the user never sees that page as a
                                // step.
                                anchor.remove();
                                CheckFragmentEvenBean checkFragmentEvenBean4 = new CheckFragmentEvenBean(3);
                                EventBus.getDefault().post(checkFragmentEvenBean4);
                                break;
                        }

                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(getResources().getColor(R.color.yindaobg))
                        .addHighLight(qiandao, HighLight.Shape.ROUND_RECTANGLE, 20, 10, null)
                        .addHighLight(pic1, HighLight.Shape.ROUND_RECTANGLE, 20, 10,
                                new RelativeGuide(R.layout.yindaoone_item,  Gravity.TOP, 50
                                ))
                        .addHighLight(menu2, HighLight.Shape.ROUND_RECTANGLE, 20, 10,
                                new RelativeGuide(R.layout.yindaoone_item2,  Gravity.TOP, 50
                                ))
                        .setLayoutRes(R.layout.yindaoone)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // Skip button on this page: removing the guide ends it at once,
                                // and the stored "zuihouyiye" flag records that it was skipped.
                                // Pages two to four repeat the same handler.
                                ImageView tiaoguoyd1 = view.findViewById(R.id.tiaoguoyd1);
                                tiaoguoyd1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        anchor.remove();
                                        SPStaticUtils.put("zuihouyiye",true);
                                    }
                                });
                                // Resizes and moves the image inside this page's layout so that it
                                // sits over pic1; the cast requires that image to live inside a
                                // RelativeLayout.
                                ImageView  pclView = view.findViewById(R.id.pclyindao);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pclView.getLayoutParams();


                                // getLocationInWindow fills [x, y] in window pixels, so
                                // location[1] is the top edge of pic1.
                                int[] location = new int[2];
                                pic1.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                                // The threshold picks the offset. With y = 1300 and a height of
                                // 180 the margin is 1300 − 180 = 1120. With y = 1000 the margin is
                                // 1000 − 180/9*8 = 1000 − 160 = 840. Integer division truncates
                                // before the multiply, so a height of 100 gives 11*8 = 88.
                                if(location[1]>1260){
                                    layoutParams.topMargin = location[1] - pic1.getHeight();
                                }else {
                                    layoutParams.topMargin = location[1] - pic1.getHeight() / 9 * 8;
                                }

                                // Screen width in pixels from the default display; the height on
                                // the next line is read and discarded.
                                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                                int width = wm.getDefaultDisplay().getWidth();
                                wm.getDefaultDisplay().getHeight();

                                // Half the screen width less 40 px, with a height of two thirds of
                                // that: for a 1080 px screen, (1080 − 40)/2 = 520 and 520/3*2 =
                                // 173*2 = 346.
                                layoutParams.width = (width - 40)/2;

                                layoutParams.height =  layoutParams.width/3*2;

                                pclView.setLayoutParams(layoutParams);

                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation))
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(getResources().getColor(R.color.yindaobg))
                        .addHighLight(managerTv, HighLight.Shape.ROUND_RECTANGLE, 20, 10, null)
                        .setLayoutRes(R.layout.yindaotwo)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView tiaoguoyd1 = view.findViewById(R.id.tiaoguoyd1);
                                tiaoguoyd1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        anchor.remove();
                                        SPStaticUtils.put("zuihouyiye",true);
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .addGuidePage(GuidePage.newInstance()

                        .setBackgroundColor(getResources().getColor(R.color.yindaobg))
                        .addHighLight(MainActivity.publish, HighLight.Shape.ROUND_RECTANGLE, 20, 20, null)
                        .setLayoutRes(R.layout.yindaothree)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView tiaoguoyd1 = view.findViewById(R.id.tiaoguoyd1);
                                tiaoguoyd1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        anchor.remove();
                                        SPStaticUtils.put("zuihouyiye",true);
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .addGuidePage(GuidePage.newInstance()

                        .setBackgroundColor(getResources().getColor(R.color.yindaobg))
                        .setLayoutRes(R.layout.yindaofour)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView tiaoguoyd1 = view.findViewById(R.id.tiaoguoyd1);
                                tiaoguoyd1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        anchor.remove();
                                        SPStaticUtils.put("zuihouyiye",true);

                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .addGuidePage(GuidePage.newInstance()

                .setBackgroundColor(getResources().getColor(R.color.transparent))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .build();

      // Shows the guide built above; anchor is already assigned, so the listeners can use it as
      // soon as pages appear.
      anchor.show();

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(Context context) {
              super.onAttach(context);
        // Saved so that later code can start activities from the host and build adapters with it.
        activity = (MainActivity) context;
    }


    /**
     * Creates and initialises MoreWindow on the first call only; later calls reuse the same window
     * and just show it anchored at v.
     */
    private void showMoreWindow(View v) {
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(getActivity());
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(v, 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind stops a later onDestroyView from unbinding the same binder twice.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the result code 4 that the city picker returns; the location tap starts that
        // picker with request code 4. An empty "checkcity" leaves the label as it was, and mCity
        // is not used for the product filter.
        if (resultCode == 4) {
            mCity = data.getStringExtra("checkcity");
            if (!mCity.isEmpty()) {
                locationTv.setText(mCity);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nothing is loaded here; all requests start from initData.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Starts the four home requests: banner, recommended products with the current filter, notice
     * feed and promotion. They run asynchronously, so their callbacks can arrive in any order.
     */
    @Override
    public void initData() {
        getHomeBanner();
         getHomeNewProduct(cityss, provincess);
        getPMDBean();
        // Tapping the scrolling notice bar opens the full notice list popup.
        viewflipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();

            }
        });
        tuijianqingqiu();


    }

    @Override
    public void initView(View rootView) {


        // Both refresh layouts and the banner are found in rootView here, so initListener, which
        // uses refreshLayout and banner, must run after this method.
        refreshLayout2 = rootView.findViewById(R.id.refreshLayout2);
        refreshLayout = rootView.findViewById(R.id.home_refreshLayout);

        banner = rootView.findViewById(R.id.home_banner);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_rv_divider));
        // Auto-rewind for the horizontal strip: when the last item is completely visible, a
        // runnable scrolls left by 99999 px after 2.5 s, which brings it back to the start. Every
        // scroll callback that sees that state posts its own runnable.
        rvTejia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {

                    Handler handler2 = new Handler();
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvTejia.scrollBy(-99999, 0);
                        }
                    }, 2500);
                }

            }
        });
        // The list starts on the empty productBeans; getHomeNewProduct fills it later.
        list_adapter = new TuijianAdapter(activity, productBeans);
        lvTuijian.setAdapter(list_adapter);
        lvTuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A user id of -1, which is also what SPStaticUtils returns for a missing key,
                // counts as a guest and goes to login instead of a detail page.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Type 1 products open the rental detail screen and every other type opens the
                    // sale detail screen; both receive the product id as the string extra
                    // "productRoId".
                    if (productBeans.get(i).getType() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(context, ChuzuDetailsActivity.class);
                        intent.putExtra("productRoId", productBeans.get(i).getId() + "");
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, ChuShouDetails.class);
                        intent.putExtra("productRoId", productBeans.get(i).getId() + "");
                        startActivity(intent);

                    }
                }

            }
        });
    }


    @Override
    public void initListener() {

        // Pull-to-refresh empties both product lists and resets the adapter so the list shows
        // empty at once. It then re-requests the banner and products with the current filter. The
        // spinner is stopped by finishRefresh in those callbacks.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homeProducts.clear();
                productBeans.clear();
                lvTuijian.setAdapter(list_adapter);
                getHomeBanner();
                getHomeNewProduct(cityss, provincess);
            }
        });
        // There is no paging: load-more finishes at once and shows a toast saying this is the end
        // of the list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                ToastUtils.showShort("已经是最底部,没有其他数据了");
            }
        });
        // Banner images load through GlideImageLoader, and each slide stays for 8000 ms.
        banner.setImageLoader(new GlideImageLoader());
        banner.setDelayTime(8000);
        ViewGroup.LayoutParams para;
        para = banner.getLayoutParams();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        // Height is the width less 32 px, scaled by 15/32. For a 1080 px screen, (1048*15)/32 =
        // 15720/32 = 491 after integer division.
        para.height = ((width - 32) * 15) / 32;
        bannerheight = para.height;

        banner.setLayoutParams(para);

        // Banner clicks pass the slide position to onBannerType.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onBannerType(position);
            }
        });


        // Same rewind rule as the listener added in initView(View).
        rvTejia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {

                    Handler handler2 = new Handler();
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvTejia.scrollBy(-99999, 0);
                        }
                    }, 2500);
                }


            }
        });

    }


    /**
     * Fetches banner entries and restarts the banner with their image URLs. A response without a
     * body returns before hideDialog or finishRefresh runs. Only the OK code stops the refresh
     * spinner; any other code toasts the server message.
     */
    public void getHomeBanner() {


        getRetrofit().create(Api.class)
                .homeBanner()
                .enqueue(new Callback<BaseBeanList<HomeBannerImages>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<HomeBannerImages>> call, Response<BaseBeanList<HomeBannerImages>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        hideDialog();
                        BaseBeanList<HomeBannerImages> baseBeanList = response.body();
                        if (baseBeanList != null) {
                            if (baseBeanList.getCode() == Constants.HTTP_RESPONSE_OK) {
                                refreshLayout.finishRefresh();
                                homeBannerImages = baseBeanList.getData();
                                 // An empty list keeps the images the banner already shows;
                                 // homeBannerImages has still been replaced at this point.
                                 if (homeBannerImages.size()!=0){
                                     imgList = new ArrayList<>();
                                     for (HomeBannerImages bannerImage : homeBannerImages) {

                                         imgList.add(bannerImage.getImageUrl());
                                     }
                                     if (!(imgList.size()<=0)&&banner != null) {
                                         banner.setImages(imgList);
                                         banner.start();

                                     }
                                 }

                            } else {

                                ToastUtils.showShort(baseBeanList.getMsg()   );

                            }
                        }
                    }

                    // Network failure: the error is logged and a network error toast is shown. The
                    // refresh spinner is left running here.
                    @Override
                    public void onFailure(Call<BaseBeanList<HomeBannerImages>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        ToastUtils.showShort("网络错误");
                        LogUtils.e(t.getMessage());

                    }
                });
    }

    /**
     * Replaces homeProducts with the discount zone items and notifies adapter. As in the other
     * calls, a missing body returns before hideDialog.
     */
    public void getHomeDiscountZone() {

        getRetrofit().create(Api.class)
                .homeDiscountZone()
                .enqueue(new Callback<BaseBeanList<ProductBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<ProductBean>> call, Response<BaseBeanList<ProductBean>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        hideDialog();
                        BaseBeanList<ProductBean> baseBeanList = response.body();

                        if (baseBeanList.getCode() == Constants.HTTP_RESPONSE_OK) {
                            homeProducts.clear();
                            homeProducts.addAll(baseBeanList.getData());
                              adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(baseBeanList.getMsg()    );

                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<ProductBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        ToastUtils.showShort("网络错误");

                    }
                });
    }

    /**
     * Fetches the notices for the scrolling bar. Each notice becomes an item_flipper view whose
     * text is its content, with the getWenXin value highlighted in blue by HighLightKeyWordUtil.
     * Views and data are appended without clearing, so a second call adds the same notices again.
     */
    public void getPMDBean() {
        getRetrofit().create(Api.class)
                .homepmd()
                .enqueue(new Callback<BaseBeanList<ShouyePMD>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<ShouyePMD>> call, Response<BaseBeanList<ShouyePMD>> response) {

                        BaseBeanList<ShouyePMD> baseBeanList = response.body();
                        if (baseBeanList == null) {
                            return;
                        }
                        // An empty list hides the whole notice bar.
                        if (baseBeanList.getData().size() > 0) {
                            pmdline.setVisibility(View.VISIBLE);
                            shouyePMDS.addAll(baseBeanList.getData());
                            for (int i = 0; i < baseBeanList.getData().size(); i++) {
                                View inflate = getLayoutInflater().inflate(R.layout.item_flipper, null);
                                SpannableString word = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.blue), baseBeanList.getData().get(i).getContent(), baseBeanList.getData().get(i).getWenXin());
                                TextView v = inflate.findViewById(R.id.tv1);
                                v.setText(word);
                                viewflipper.addView(inflate);
                                // The 2000 ms interval and startFlipping run once per notice
                                // inside the loop; repeating them has the same effect as running
                                // them once.
                                viewflipper.setFlipInterval(2000);//设置轮播间隔
                                viewflipper.startFlipping();//开启轮播
                            }
                        } else {
                            pmdline.setVisibility(View.GONE);

                        }

                    }

                    // A failed notice request is ignored and the bar keeps its current state.
                    @Override
                    public void onFailure(Call<BaseBeanList<ShouyePMD>> call, Throwable t) {


                    }
                });


    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Loads recommended products for the given city and province. Any response with a body hides
     * the dialog and finishes the refresh, even when the code is not OK. Failure does the same
     * after a toast.
     */
    public void getHomeNewProduct(String city, String province) {

        getRetrofit().create(Api.class)
                .homeNewProduct(city, province)
                .enqueue(new Callback<BaseBeanList<ProductBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<ProductBean>> call, Response<BaseBeanList<ProductBean>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        hideDialog();
                        refreshLayout.finishRefresh();
                        BaseBeanList<ProductBean> baseBeanList = response.body();
                        Log.e("推荐产品", "" + baseBeanList.getData());
                        if (baseBeanList.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // Refilled in place rather than reassigned, so the row click listener,
                            // which reads productBeans, sees the same rows as the new adapter.
                            productBeans.clear();
                            productBeans.addAll(baseBeanList.getData());
                            Log.e("推荐产品", "" + productBeans.toString());
                            list_adapter = new TuijianAdapter(activity, productBeans);
                            lvTuijian.setAdapter(list_adapter);
                        } else {
                            ToastUtils.showShort(baseBeanList.getMsg()   );
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<ProductBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                        refreshLayout.finishRefresh();

                    }
                });
    }

    /**
     * ButterKnife routes clicks on these ids to this method, and the switch picks the destination
     * by view id. Several destinations get a "boutique" string extra whose value depends on the
     * entry tapped. Ids without a case here do nothing.
     */
    @OnClick({R.id.location_tv, R.id.tv_msg, R.id.menu1, R.id.menu2, R.id.menu4, R.id.menu5, R.id.menu6,
            R.id.menu7, R.id.menu9, R.id.menu10, R.id.menu5s,
            R.id.munu3, R.id.pic1, R.id.qiandao, R.id.pic2, R.id.menu13,R.id.menu14, R.id.manager_tv

    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Opens the city picker with the extra "shouye" set to "true". The chosen city comes
            // back through onActivityResult when the result code is 4.
            case R.id.location_tv:
                Intent intent = new Intent(getActivity(), CitySelectActivity.class);
                intent.putExtra("shouye", "true");
                startActivityForResult(intent, 4);

                break;
            case R.id.tv_msg:
                //分享邀请注册链接
                Log.e("userid", "" + SPStaticUtils.getInt("yqw_user_id"));
                // Guests share the plain invite link. A signed-in user with id 42 shares
                // Constants.BASE_URL + "tuijianzhuche/new?uId=42". Title and subtitle are the same
                // in both cases.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    Log.e("userid", "是");
                    ShareUtils.share(getActivity(), guestInviteUrl, SPStaticUtils.getString("user_nick_name") + "邀请你加入易起挖", "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                } else {
                    Log.e("userid", "否");
                    inviteUrl = Constants.BASE_URL + "tuijianzhuche/new?uId=" + SPStaticUtils.getInt("yqw_user_id");
                    ShareUtils.share(getActivity(), inviteUrl, SPStaticUtils.getString("user_nick_name") + "邀请你加入易起挖", "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                }

                break;


            case R.id.menu1:
                Intent intentxinxifei = new Intent();
                intentxinxifei.setClass(context, XinxifeiActivity.class);
                startActivity(intentxinxifei);
                break;
            case R.id.menu2:
                Intent intentzulin = new Intent();
                intentzulin.setClass(context, ZulinMainActivity.class);
                intentzulin.putExtra("boutique", "0");
                startActivity(intentzulin);
                break;
            case R.id.menu4:
                // Started through context with FLAG_ACTIVITY_NEW_TASK rather than through the
                // fragment.
                Intent intent1 = new Intent(context, CaozuoshouActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("boutique", "0");
                context.startActivity(intent1);
                break;
            // Opens the web page at Constants.BASE_WZ + "mortgage" and reports counter 9 through
            // tongji.
            case R.id.menu13:
                Web1ViewActivity.start(getActivity(), Constants.BASE_WZ+"mortgage");
                tongji(9);
                break;
            case R.id.menu14:

                Intent intentBaoXian = new Intent(context, BaoXainActivity.class);
                activity.startActivity(intentBaoXian);
                break;
            // Constants.PJWXCODE is a static value shared across the app and is set to "0" before
            // PeijianfixActivity starts.
            case R.id.menu5:
                Constants.PJWXCODE = "0";
                Intent intent2 = new Intent(context, PeijianfixActivity.class);
                intent2.setFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                break;
            // Same screen as menu4, but the "boutique" value is "1" instead of "0".
            case R.id.pic2:

                Intent intent11 = new Intent(context, CaozuoshouActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent11.putExtra("boutique", "1");
                context.startActivity(intent11);
                break;
            case R.id.menu6:
                ChangdifuwuActivity.start(context);
                break;
            case R.id.menu7:
                Intent intent21 = new Intent();
                intent21.setClass(context, TuoCheActivity.class);
                startActivity(intent21);
                break;
            case R.id.menu9:
                Intent intent22 = new Intent(context, XianZhiJianActivity.class);
                activity.startActivity(intent22);
                break;
            case R.id.menu10:
                Intent intent222 = new Intent(context, CaoZuoZhengBanLiActivity.class);
                activity.startActivity(intent222);
                break;
            case R.id.munu3:
                Intent intent5 = new Intent();
                intent5.setClass(context, SellMainActivity.class);
                intent5.putExtra("boutique", "0");
                startActivity(intent5);
                break;
            case R.id.pic1:

                Intent intent3 = new Intent(context, ShangJiaShowActivity.class);
                activity.startActivity(intent3);
                break;
            // Guests go to login; signed-in users go to JiFenRenWuActivity.
            case R.id.qiandao:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    Intent intent4 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent4);
                } else {
                    Intent intent6 = new Intent();

                    intent6.setClass(context, JiFenRenWuActivity.class);
                    startActivity(intent6);
                }
        }
    }




    /**
     * Posts to handler a notify of adapter. If the RecyclerView is in the middle of a layout pass
     * when the runnable runs, it posts itself again instead of notifying, and repeats until the
     * layout pass is over.
     */
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recyclerView, final GouMaiListAdapterNew adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                }
            }
        });
    }

    /**
     * Acts on the banner at position, which indexes homeBannerImages. Guests get the login dialog.
     * Otherwise getType picks the action. Type 1 opens the jump value as a web page. Type 2
     * matches the jump value against section names. Types 3 to 6 pass it as an id to a detail
     * screen. Type 7 shows the banner image full size, 8 opens the lottery, 9 and 10 open service
     * screens, and 11 runs the merchant status check. Any other type does nothing.
     */
    public void onBannerType(int position) {

        HomeBannerImages homeBannerImages4 = homeBannerImages.get(position);

        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            DengLuDialog.denglu(getContext());
        } else {
            HomeBannerImages bannerImage = homeBannerImages.get(position);
            String jumpurl = bannerImage.getJump();
            if (bannerImage.getType() == 1) {
                WebViewActivity.start(getActivity(), jumpurl);
            } else if (bannerImage.getType() == 2) {
                Log.e("bannerpath",jumpurl+"");
                // String switch on the section name sent by the server; a name that matches no
                // case does nothing.
                switch (jumpurl) {

                    case "二手出售":
                        Intent intent5 = new Intent();
                        intent5.setClass(context, SellMainActivity.class);
                        intent5.putExtra("boutique", "0");
                        activity.startActivity(intent5);
                        break;
                    case "二手购买":
                        Intent intent51 = new Intent();
                        intent51.setClass(context, SellMainActivity.class);
                        intent51.putExtra("boutique", "1");
                        activity.startActivity(intent51);
                        break;
                    case "我要配件":
                        Constants.PJWXCODE = "0";
                        Intent intent2 = new Intent(context, PeijianfixActivity.class);
                        intent2.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("boutique", "0");
                        context.startActivity(intent2);
                        break;
                    case "我要维修":
                        Constants.PJWXCODE = "0";
                        Intent intent22 = new Intent(context, PeijianfixActivity.class);
                        intent22.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent22.putExtra("boutique", "1");
                        context.startActivity(intent22);
                        break;
                    // Unlike the parts and repair entries, which use "0", this one sets PJWXCODE
                    // and the "boutique" extra to "2".
                    case "商家入驻":
                        Constants.PJWXCODE = "2";
                        Intent intent23 = new Intent(context, PeijianfixActivity.class);
                        intent23.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent23.putExtra("boutique", "2");
                        context.startActivity(intent23);
                        break;
                    case "拆车件购买":
                        Intent intent6 = new Intent();
                        intent6.setClass(context, XianZhiJianActivity.class);
                        startActivity(intent6);
                        break;
                    case "拆车件出售":
                        Intent intent62 = new Intent();
                        intent62.setClass(context, XianZhiJianActivity.class);
                        intent62.putExtra("boutique", "1");
                        startActivity(intent62);
                        break;
                    case "顺路信息":
                        Intent intent63 = new Intent();
                        intent63.setClass(context, TuoCheActivity.class);
                        intent63.putExtra("boutique", "2");
                        startActivity(intent63);
                        break;
                    case "车源展示":
                        Intent intent215 = new Intent();
                        intent215.setClass(context, TuoCheActivity.class);
                        intent215.putExtra("boutique", "1");
                        startActivity(intent215);
                        break;
                    case "货源展示":
                        Intent intent2s1 = new Intent();
                        intent2s1.setClass(context, TuoCheActivity.class);
                        intent2s1.putExtra("boutique", "0");
                        startActivity(intent2s1);
                        break;
                    case "雇主承租":
                        Intent intentzulin1 = new Intent();
                        intentzulin1.setClass(context, ZulinMainActivity.class);
                        intentzulin1.putExtra("boutique", "0");
                        startActivity(intentzulin1);
                        break;
                    //机主出租
                    case "机主出租":
                        Intent intentzulin2 = new Intent();
                        intentzulin2.setClass(context, ZulinMainActivity.class);
                        intentzulin2.putExtra("boutique", "2");
                        startActivity(intentzulin2);
                        break;
                    case "操作手服务":
                        Intent intent21 = new Intent(context, CaozuoshouActivity.class);
                        intent21.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent21);
                        break;
                    case "操作手简历":
                        Intent intent211 = new Intent(context, CaozuoshouActivity.class);
                        intent211.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent211.putExtra("boutique", "2");
                        context.startActivity(intent211);
                        break;
                    //招聘长期
                    case "招聘长期":
                        Intent intent3 = new Intent(context, CaozuoshouActivity.class);
                        intent3.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("boutique", "0");
                        context.startActivity(intent3);
                        break;
                    case "招聘代班":
                        Intent intent31 = new Intent(context, CaozuoshouActivity.class);
                        intent31.setFlags(FLAG_ACTIVITY_NEW_TASK);
                        intent31.putExtra("boutique", "1");
                        context.startActivity(intent31);
                        break;
                    case "线下直营":
                        ChangdifuwuActivity.start(context);
                        break;
                }
            } else if (bannerImage.getType() == 3) {
                ChuShouDetails.startId(context, jumpurl);
            } else if (bannerImage.getType() == 4) {
                ChengzuDetailsActivity.startId(context, jumpurl);
            } else if (bannerImage.getType() == 5) {
                ChuzuDetailsActivity.startId(context, jumpurl);
            } else if (bannerImage.getType() == 6) {
                ChengzuDetailsActivity.startId(context, jumpurl);
            } else if (homeBannerImages.get(position).getType() == 7) {//为7是查看大图
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(homeBannerImages.get(position).getImageUrl());
                ImageDialogFragmentWindow2 imageDialog = new ImageDialogFragmentWindow2();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dialogimage", imageUrls);
                bundle.putString("dialogposition", "0");
                imageDialog.setArguments(bundle);
                imageDialog.show(getActivity().getSupportFragmentManager(), "DialogFragment2");
            } else if (homeBannerImages.get(position).getType() == 8) {//8是跳转抽奖页面
                Intent intent23 = new Intent(context, GonggeChoujiangActivity.class);
                activity.startActivity(intent23);
            }  else if (bannerImage.getType() == 9) {

                Intent intentBaoXian = new Intent(context, BaoXainActivity.class);
                activity.startActivity(intentBaoXian);
            } else if (bannerImage.getType() == 10) {
                Intent intent = new Intent(context, CaoZuoZhengBanLiActivity.class);
                activity.startActivity(intent);
            } else if (bannerImage.getType() == 11) {
                // Merchant status is read from the stored "shangjia_renzhengzt". "1" opens store
                // management, or the store editor when "dianpuguanlitijiao" is false (it defaults
                // to true). "4" and "2" only show a toast. Any other value, including a missing
                // key, which SPStaticUtils reads as an empty string, opens merchant sign-up.
                if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {

                    if (SPStaticUtils.getBoolean("dianpuguanlitijiao",true)){
                        Intent intent = new Intent();

                        intent.setClass(context, MyDianPuGuanLiActivity.class);
                        startActivity(intent);
                    }else {

                        Intent intent = new Intent();

                        intent.setClass(context, DianpubianjiActivity.class);
                        startActivity(intent);
                    }

                } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {

                    ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");

                } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")) {
                    ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");



                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, ShangJIaRzActivity.class);
                    startActivity(intent);
                }
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check lets onStart run
        // many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean event) {
        if (event.getId() == 5) {
            String province = event.getProvince();
            String city = event.getCity();
            // "全省" or "其他" as the city filters by province alone, so the city is cleared. A
            // specific city sets cityss and the province that comes with it.
            if (city.equals("全省") || city.equals("其他")) {
                locationTv.setText(province);
                cityss = "";
                provincess = province;
            } else {
                locationTv.setText(city);
                cityss = city;
                provincess = province;
            }
            // A label reading the "no area limit" text clears both filter fields, so the request
            // carries empty city and province.
            if (locationTv.getText().equals("不限区域")) {
                provincess = "";
                cityss = "";
            }

            getHomeNewProduct(cityss, provincess);
        }
    }

    /**
     * Builds a fresh notice popup listing all of shouyePMDS and replaces pop with it. It dims the
     * activity window to alpha 0.5 while the popup is open, and the dismiss listener sets alpha
     * back to 1.
     */
    private void showPop() {
        View contentview = View.inflate(getContext(), R.layout.shouyepmd_dialog, null);

        ImageView clean = contentview.findViewById(R.id.clean);
        ListView weixinlist = contentview.findViewById(R.id.weixin_list);
        homePDMAdapter = new HomePDMAdapter(shouyePMDS, getContext());
        weixinlist.setAdapter(homePDMAdapter);

        pop = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景（例如：pop拉出，按物理返回键，pop消失）

        pop.setBackgroundDrawable(new ColorDrawable(0));

        // Outside touches dismiss the popup, and focus lets the back key dismiss it, which works
        // together with the background set above.
        pop.setOutsideTouchable(true);

        pop.setFocusable(true);

        // Dimming is applied to the whole activity window, not to the popup.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();

        params.alpha = 0.5f;

        getActivity().getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        // Shown centred over the activity's decor view.
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);//这个是你pop窗口要添加到的父控件
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closePopupWindow();
            }
        });

        // A notice with getWeiPhone() == 1 closes the popup and dials a fixed number through
        // call(). Any other notice copies its getWenXin text to the clipboard. It then tries to
        // launch another app's launcher activity, named by package and class, and shows a toast
        // when that activity is not found.
        weixinlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (shouyePMDS.get(position).getWeiPhone() == 1) {
                    closePopupWindow();
                    call("4000000000");
                } else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本放到系统剪贴板里。
                    cm.setText(shouyePMDS.get(position).getWenXin());
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                }
            }
        });

    }

    /**
     * Safe to call repeatedly: it acts only while pop exists and is showing, and it clears the
     * field, which also fires the dismiss listener that restores the window alpha.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("主页", "主页暂停");

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("主页", "主页开始");

    }


    /**
     * Builds and shows the promotional popup, but only while the fragment manager is not
     * destroyed. Both images load from URLs built from lingQuxainjin, with the same placeholder
     * shown while loading, on error and for a null URL. The window is dimmed as in showPop.
     */
    private void showPoplingjing() {

        if (!getFragmentManager().isDestroyed()) {
            View contentview = View.inflate(getContext(), R.layout.lingquxianjin_dialog, null);
            ImageView clean = contentview.findViewById(R.id.clean);
            ImageView webtz = contentview.findViewById(R.id.webtz);
            ImageView dibubg = contentview.findViewById(R.id.dibubg);

            if (lingQuxainjin != null) {

                Glide.with(context).load("https://media.example/" + lingQuxainjin.getMainUrl()).error(R.mipmap.test_wjj).placeholder(R.mipmap.test_wjj).fallback(R.mipmap.test_wjj).into(dibubg);

                Glide.with(context).load("https://media.example/" + lingQuxainjin.getCopyUrl()).error(R.mipmap.test_wjj).placeholder(R.mipmap.test_wjj).fallback(R.mipmap.test_wjj).into(webtz);
            }
            pop1 = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景（例如：pop拉出，按物理返回键，pop消失）

            pop1.setBackgroundDrawable(new ColorDrawable(0));

            pop1.setOutsideTouchable(true);

            pop1.setFocusable(true);

            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();

            params.alpha = 0.5f;

            getActivity().getWindow().setAttributes(params);
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            pop1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            });
            pop1.setAnimationStyle(R.style.main_menu_photo_anim);
            if (null != pop1) {

                if (pop1.isShowing() == false) {

                    if (getActivity().getWindow().getDecorView() != null) {

                        pop1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);//这个是你pop窗口要添加到的父控件
                    }
                }
            }


            // One listener serves all three views. The close icon closes this popup. Either image,
            // when getIntranet is "1", opens the lottery for signed-in users and the login dialog
            // for guests. Otherwise the image opens getJumpUrl in the web view screen.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.clean:

                            closePopupWindow1();

                            break;

                        case R.id.webtz:
                            if (lingQuxainjin != null) {
                                if (lingQuxainjin.getIntranet().equals("1")) {
                                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                                        DengLuDialog.denglu(getContext());
                                    } else {
                                        closePopupWindow1();
                                        Intent intent23 = new Intent(context, GonggeChoujiangActivity.class);
                                        activity.startActivity(intent23);
                                    }
                                } else {
                                    WebViewActivity.start(getActivity(), lingQuxainjin.getJumpUrl());
                                }
                            }

                            break;
                        case R.id.dibubg:
                            if (lingQuxainjin != null) {
                                if (lingQuxainjin.getIntranet().equals("1")) {
                                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                                        DengLuDialog.denglu(getContext());
                                    } else {
                                        closePopupWindow1();
                                        Intent intent23 = new Intent(context, GonggeChoujiangActivity.class);
                                        activity.startActivity(intent23);
                                    }
                                } else {
                                    WebViewActivity.start(getActivity(), lingQuxainjin.getJumpUrl());
                                }
                            }

                            break;
                    }
                    closePopupWindow();
                }
            };

            clean.setOnClickListener(onClickListener);
            dibubg.setOnClickListener(onClickListener);
            webtz.setOnClickListener(onClickListener);
        }


    }

    /**
     * Same guarded dismiss as closePopupWindow, applied to pop1.
     */
    public void closePopupWindow1() {
        if (pop1 != null && pop1.isShowing()) {
            pop1.dismiss();
            pop1 = null;
        }

    }

    /**
     * Requests the promotion. Unlike the other requests, it checks the HTTP status code against
     * HTTP_RESPONSE_OK, not a code in the body. With status 1 the payload is stored, and the popup
     * opens only while homeisshow is true; while hidden the payload is stored but not shown.
     * Failures are ignored.
     */
    private void tuijianqingqiu() {
        getRetrofit().create(Api.class)
                .xianjinlingquqingqiu()
                .enqueue(new Callback<BaseBean<LingQuxainjin>>() {
                    @Override
                    public void onResponse(Call<BaseBean<LingQuxainjin>> call, Response<BaseBean<LingQuxainjin>> response) {
                        if (response.code() == Constants.HTTP_RESPONSE_OK) {
                            BaseBean<LingQuxainjin> body = response.body();
                            if (body.getData().getStatus() == 1) {
                                lingQuxainjin = body.getData();
                                if (homeisshow == true) {
                                    showPoplingjing();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<LingQuxainjin>> call, Throwable t) {

                    }
                });

    }

    /**
     * 跳转到应用详情设置页面
     */
    public static void gotoAppDetailIntent(Activity activity) {
        // Sends the settings action with a "package:" URI built from the given activity's package
        // name, so the system opens that app's details page.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(localIntent);
    }

    /**
     * homeisshow follows the hidden state, whether or not the marquee ever started. The flipper
     * is stopped or restarted only when it actually changes state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) { // 不在最前端显示 相当于调用了onPause();
            homeisshow = false;
            if (viewflipper != null && viewflipper.isFlipping()) {
                Log.e("主页", "主页结束" );
                homeisshow = false;
                viewflipper.stopFlipping();
            }

        } else { // 在最前端显示 相当于调用了onResume();
            homeisshow = true;
            // The null checks cover calls that arrive before the flipper has been bound.
            if (viewflipper != null && !viewflipper.isFlipping()) {
                Log.e("主页", "主页开始" );

                viewflipper.startFlipping();
                homeisshow = true;

            }
        }
    }


    /**
     * Sends counter i with Constants.TONGJI and the stored "sp_user_token". Success and failure
     * are only logged, and the log text does not depend on i.
     */
    public void tongji(int i) {
        getRetrofit().create(Api.class)
                .tongji(i, Constants.TONGJI, SPStaticUtils.getString("sp_user_token"))

                .enqueue(new Callback<JsonEntity>() {

                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        Log.e("统计", "二手按揭统计成功");
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable e) {
                        Log.e("统计", "租赁统计失败");
                    }
                });


    }

    /**
     * Builds a dialog that closes when tapped outside. The view with id sure is labelled as cancel
     * and only closes the dialog. The view with id cancel is labelled as edit and opens store
     * management, or the store editor when "dianpuguanlitijiao" is false, before closing.
     */
    private void isruzhu() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater mLi = LayoutInflater.from(getActivity());
        View view = mLi.inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        TextView title_tv = view.findViewById(R.id.title);

        title_tv.setText("您已成功入驻，是否立即编辑店铺信息");
        sure.setText("取消");
        cancel.setText("编辑");

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPStaticUtils.getBoolean("dianpuguanlitijiao",true)){
                    Intent intent = new Intent();

                    intent.setClass(context, MyDianPuGuanLiActivity.class);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent();

                    intent.setClass(context, DianpubianjiActivity.class);
                    startActivity(intent);
                }

                dialog.dismiss();

            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
