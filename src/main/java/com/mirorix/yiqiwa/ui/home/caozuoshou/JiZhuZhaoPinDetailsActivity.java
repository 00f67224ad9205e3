/*
 * Shows the detail of one job-seeking machine operator, looked up by the jhId extra, and handles
 * the actions on it. initData reads the ids, builds the share link and starts the
 * jobHunting/detail POST. Its response fills the views through initViewData, which also stores the
 * phone, store id, certificate URL and the share title and description in fields. The click
 * handlers later read those fields. Sharing renders the scroll view to a bitmap while a QR panel
 * is shown, and calling or feedback first checks whether the shown phone contains an asterisk; if
 * it does, getphone fetches the full number. Retrofit calls carrying the stored user token handle
 * the usage counters and the feedback check.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdiWangDianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.mirorix.yiqiwa.widget.CircleImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import retrofit2.Callback;

//机主招聘详情页面
public class JiZhuZhaoPinDetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.drive_age)
    TextView drive_age;//驾龄
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.activity_resume_dunwei)
    TagFlowLayout activity_resume_dunwei;//设备吨位
    @BindView(R.id.certificate_image)
    ImageView certificate_image;//证书图
    @BindView(R.id.bq_ptrz)
    TextView ptrz;//平台认证标签
    @BindView(R.id.describes)
    TextView describes;//技能描述
    @BindView(R.id.line_cq)
    LinearLayout lineCq;//薪资
    @BindView(R.id.line_db)
    LinearLayout lineDb;
    @BindView(R.id.line_dbcq)
    LinearLayout lineDbcq;//薪资
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.xinzi1)
    TextView xinzi1;//薪资
    @BindView(R.id.xinzi2)
    TextView xinzi2;//薪资
    @BindView(R.id.bq_yqwdb)
    TextView bqYqwdb;//是否已被选中
    @BindView(R.id.cklx)
    TextView cklx;//查看联系
    @BindView(R.id.tv_phone)
    TextView tv_phone;//电话
    @BindView(R.id.job_type)
    TextView job_type;//工作类型
    @BindView(R.id.mtName)
    TextView mtName;//可操作机型
    @BindView(R.id.jobStatus)
    TextView jobStatus;//找工作状态
    @BindView(R.id.job_fanwei)
    TextView job_fanwei;//工作范围
    @BindView(R.id.qiwangdiyu)
    TextView qiwangdiyu;//期望地域
    @BindView(R.id.activity_jineng)
    TagFlowLayout activityJineng;//技能
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;//头像
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.btn_call)
    Button btn_call;//打电话
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;//进入网点详情
    /**
     * Certificate image URLs handed to the image viewer dialog; created in initData and filled
     * with at most the one imageUrl from the detail response.
     */
    ArrayList<String> imgurls;
    @BindView(R.id.activity_resume_add_score)
    TagFlowLayout activity_resume_add_score;
    private TagAdapter<String> shebeiDunweiAdapter;
    private TagAdapter<String> addScoreAdapter;
    /**
     * Holds the most recently inflated tag view; each tag adapter overwrites it on every getView
     * call, so it never refers to a specific tag.
     */
    private TextView tv_sc;
    /**
     * Point names from jobHuntingPointPoList, shown in activity_resume_add_score.
     */
    private List<String> addScroe = new ArrayList<>();
    /**
     * Skill names from skillList; initViewData also joins these into the share description.
     */
    private List<String> addScroejn = new ArrayList<>();
    /**
     * Names from typeList, shown in flowlayout.
     */
    private List<String> projectTypeList = new ArrayList<>();
    /**
     * Comma-split machineTonge values; stays null when that string is empty, which makes the share
     * description skip the tonnage part.
     */
    private String[] tonnageTags;
    private String[] tonnage;
    /**
     * Share title and description start empty; initViewData sets them, and the description
     * branches append to this initial empty value.
     */
    private String prodcutTitle = "";
    private String prodcutDescription = "";
    private String productpath = "";
    /**
     * Built in initData from the base URL, jhId and the stored yqw_user_id; passed to the share
     * popup.
     */
    private String shareUrl;
    private String jhId;
    /**
     * Only set when the extra is present and non-empty; otherwise it is sent as null with the
     * detail request.
     */
    private String jrId;
    private String phoneNum;//机主电话
    private String imgurl;
    @BindView(R.id.iv_avatars)
    CircleImageView ivAvatars;
    /**
     * versionName of the app package, sent as the versionNumber header; stays null if the package
     * lookup fails.
     */
    private String version;

    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.line_fx)//分享界面
            LinearLayout lineFx;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.xzdy)
    TextView xzdy;

    /**
     * Store id from the detail response, used when jinrufainpu opens the store detail screen.
     */
    private String storeId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_jizhuzhaopin_de;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // With no extras, no request is made and jhId stays null, but imgurls is still created
        // below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jhId = extras.getString("jhId");
            if (extras.getString("jrId") != null && !extras.getString("jrId").isEmpty()) {
                jrId = extras.getString("jrId");
            }
            getJiZhuZhaoPinDe(jhId);
            // For example, jhId "15" and user id 7 give BASE_URL +
            // "tuijianyingping/new?jhId=15&userId=7".
            shareUrl = Constants.BASE_URL + "tuijianyingping/new?jhId=" + jhId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
        }
        // The detail request is asynchronous, so this list already exists when initViewData adds
        // the certificate URL to it.
        imgurls = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are only valid from this
        // point on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_share, R.id.call_ibtn, R.id.certificate_image, R.id.btn_call, R.id.jinrufainpu, R.id.xinxi_fankui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xinxi_fankui:
                // An asterisk in the shown phone means the full number has not been fetched yet,
                // so the user is asked to contact the operator before giving feedback.
                if (tv_phone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_call://电话
                // If the number is masked, getphone fetches it, shows the dial dialog and records
                // the call. Otherwise the call is recorded here with type 1 and the dialog opens
                // with the number already shown.
                if (tv_phone.getText().toString().contains("*")) {
                    getphone(3, Integer.parseInt(jhId));
                } else {
                    fenxiangleiji(Integer.parseInt(jhId), 3, 1);
                    CommomDialogUtils.showDialog1(this, tv_phone.getText().toString());
                }

                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.certificate_image://证书
                Log.e("sssssimg", imgurls + "vv");
                // The viewer receives the URL list and a start position of "0" as a string. If the
                // response had no imageUrl, the list is empty.
                ImageDialogFragmentWindow2 dialogFragment = new ImageDialogFragmentWindow2();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dialogimage", imgurls);
                bundle.putString("dialogposition",0+"");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(),"DialogFragment2");
                break;
            case R.id.jinrufainpu:
                // Prefixing with "" turns storeId into a String whatever value the response gave.
                ChangdiWangDianDetailsActivity.start(this, "" + storeId);
                break;
            case R.id.tv_share://分享
                //统计积分
                fenxiangleiji(Integer.parseInt(jhId), 3, 0);
                // The share counter is sent with type 0, while calls use type 1.
                try {
                    // The QR panel becomes visible only while the bitmap is captured; the steps
                    // below must stay in this order so the snapshot includes the panel and the
                    // converted phone text, and the screen then returns to its earlier state.
                    lineFx.setVisibility(View.VISIBLE);
                    //生成二维码
                    Bitmap bitmap = ZXingUtils.createCode("https://download.example/machine/mobile/api/qrcodedownload", BitmapFactory.decodeResource(getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(bitmap);
                    catitle.setText("长按识别二维码，招人快一步");
                    //分享隐藏去遮盖作用
                    String returntel = tv_phone.getText().toString();
                    // Imgsc.returntel rewrites the phone text for the snapshot only; the original
                    // text is saved in returntel and put back after the popup is shown.
                    String tel = Imgsc.returntel(returntel);
                    tv_phone.setText(tel);
                    // The whole scroll view is rendered to a bitmap and handed to the share popup
                    // together with the title, description and share URL.
                    Bitmap bitmapByView = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(this,shareUrl,prodcutTitle,prodcutDescription,Constants.SHAERIMAGEURL,bitmapByView);
                    //还原
                    tv_phone.setText(returntel);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public void getJiZhuZhaoPinDe(String jobHuntingId) {
        // The app's own versionName is read on every detail request so the server gets it as a
        // header.
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo("com.mirorix.yiqiwa", 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Sends jhId and jrId as form params with the saved token; the OkGo cache uses the fixed
        // key "cachePostKey" under CacheMode.DEFAULT.
        PostRequest request = OkGo.post(Constants.BASE_URL + "jobHunting/detail").tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)//
                .params("jhId", jobHuntingId, new boolean[]{})
                .params("jrId", jrId, new boolean[]{})
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .headers("versionNumber", version);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(String str, Call call, Response response) {
                // Only a non-null "data" object reaches initViewData; other responses and errors
                // leave the views as they were.
                JSONObject data = JSON.parseObject(str).getJSONObject("data");
                if (data != null) {
                    initViewData(data);
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Reports a usage event for an item (this screen always passes productType 3, with type 0 for
     * share and 1 for call). The response is ignored, and a failure is only logged.
     */
    public void fenxiangleiji(int id, int productType, int type) {
        getRetrofit().create(Api.class).fenxiangleiji(id, productType, type, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", "" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the unmasked phone for an item. On the OK code it replaces the masked text, opens
     * the dial dialog and records a call. Code -200 opens the Popwindowjifenshow popup and 500
     * toasts the server message. Other codes and a null body do nothing.
     */
    public void getphone(int type, int typeId) {
        getRetrofit().create(Api.class).getphone(type, typeId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseBean<Phone>> call, retrofit2.Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        tv_phone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(JiZhuZhaoPinDetailsActivity.this, response.body().getData().getPhone());
                        fenxiangleiji(Integer.parseInt(jhId), 3, 1);
                    } else if (response.body().getCode() == -200) {
                        Popwindowjifenshow.show(JiZhuZhaoPinDetailsActivity.this);
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseBean<Phone>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Fills the views from the detail JSON and derives the share title and description. The tag
     * lists are fields and this method appends to them. The same addScoreAdapter field is
     * reassigned for the point, skill and type layouts, and each layout keeps the adapter it was
     * given.
     */
    private void initViewData(JSONObject data) {
        JSONArray pointList = data.getJSONArray("jobHuntingPointPoList");
        Log.e("机主招聘", "" + String.valueOf(pointList));
        if (pointList.size() != 0) {
            for (int i = 0; i < pointList.size(); i++) {
                // Each array element is re-parsed from its string form to get a JSONObject
                // regardless of how the array holds it.
                JSONObject jsonObject = JSON.parseObject(String.valueOf(pointList.get(i)));
                addScroe.add(jsonObject.getString("jpName"));
            }
            addScoreAdapter = new TagAdapter<String>(addScroe) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Every tag layout inflates the same item layout, using activity_resume_dunwei
                    // only for layout params without attaching to it.
                    tv_sc = (TextView) LayoutInflater.from(JiZhuZhaoPinDetailsActivity.this).inflate(R.layout.item_tags_bule, activity_resume_dunwei, false);
                    tv_sc.setText(s);
                    return tv_sc;
                }
            };
            activity_resume_add_score.setAdapter(addScoreAdapter);
        }
        JSONArray skillList = data.getJSONArray("skillList");//技能
        if (skillList.size() != 0) {
            for (int i = 0; i < skillList.size(); i++) {
                JSONObject jsonObject = JSON.parseObject(String.valueOf(skillList.get(i)));
                addScroejn.add(jsonObject.getString("skName"));
            }
            addScoreAdapter = new TagAdapter<String>(addScroejn) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv_sc = (TextView) LayoutInflater.from(JiZhuZhaoPinDetailsActivity.this).inflate(R.layout.item_tags_bule, activity_resume_dunwei, false);
                    tv_sc.setText(s);
                    return tv_sc;
                }
            };
            activityJineng.setAdapter(addScoreAdapter);
        }

        JSONArray typeList = data.getJSONArray("typeList");
        // Unlike the point and skill arrays, typeList is checked for null, so a missing key just
        // leaves flowlayout empty.
        if (typeList != null && typeList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {
                JSONObject jsonObject = JSON.parseObject(String.valueOf(typeList.get(i)));
                projectTypeList.add(jsonObject.getString("name"));
            }
            addScoreAdapter = new TagAdapter<String>(projectTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv_sc = (TextView) LayoutInflater.from(JiZhuZhaoPinDetailsActivity.this).inflate(R.layout.item_tags_bule, activity_resume_dunwei, false);
                    tv_sc.setText(s);
                    return tv_sc;
                }
            };
            flowlayout.setAdapter(addScoreAdapter);
        }
        // Shows the view count and the call count from the response in one line.
        cklx.setText("查看" + data.getInteger("viewCount") + "次" + "|联系" + data.getInteger("viewCallCount") + "次");
        storeId = data.getString("storeId");
        tv_name.setText(data.getString("huntName"));
        tv_phone.setText(data.getString("huntPhone"));
        // The phone is kept in phoneNum as first received, even after getphone later replaces the
        // text shown in tv_phone.
        phoneNum = data.getString("huntPhone");
        if (data.getString("jobType").isEmpty()) {
            job_type.setText("-");
        } else {
            job_type.setText(data.getString("jobType"));

        }
        // A null machineryType leaves mtName untouched, and one specific value also switches its
        // text colour to black.
        if (data.getString("machineryType") != null) {
            if (data.getString("machineryType").isEmpty()) {
                mtName.setText("-");
            } else {
                if (data.getString("machineryType").equals("履带式挖掘机")) {
                    mtName.setTextColor(getResources().getColor(R.color.black));
                }
                mtName.setText(data.getString("machineryType"));
            }
        }

        jobStatus.setText(data.getString("jobStatus"));
        if (data.getString("drivingAge").isEmpty()) {
            drive_age.setText("-");
        } else {
            drive_age.setText(data.getString("drivingAge") + "年");
        }
        // provinceOut 0 shows the expected-region label and any other value hides it. The province
        // check below may then hide it again and sets its text even when it is hidden.
        if (data.getInteger("provinceOut") == 0) {
            job_fanwei.setText("不去外地");
            qiwangdiyu.setVisibility(View.VISIBLE);
        } else {
            job_fanwei.setText("可去外地");
            qiwangdiyu.setVisibility(View.GONE);
        }
        // An equal province and city show once, for example province "A" and city "A" give "A",
        // and "A" with "B" gives "A·B".
        if (data.getString("province").isEmpty()) {
            qiwangdiyu.setVisibility(View.GONE);
        } else if (data.getString("province").equals(data.getString("city"))) {
            qiwangdiyu.setText(data.getString("province"));
        } else {
            qiwangdiyu.setText(data.getString("province") + "·" + data.getString("city"));
        }
        // The avatar path from the response is appended to a fixed image host; the same full URL
        // is kept in productpath.
        GlideUtil.showImg(JiZhuZhaoPinDetailsActivity.this, "https://images.example/" + data.getString("userHeadUrl"), iv_avatar);
        productpath = "https://images.example/" + data.getString("userHeadUrl");

        //设备吨位
        String machineTonnage = data.getString("machineTonge");
        // Tonnage arrives as one comma-separated string, for example "10-20吨,50吨以上" gives two
        // tags.
        if (!machineTonnage.isEmpty()) {
            tonnageTags = machineTonnage.split(",");
            shebeiDunweiAdapter = new TagAdapter<String>(tonnageTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv_sc = (TextView) LayoutInflater.from(JiZhuZhaoPinDetailsActivity.this).inflate(R.layout.item_tags_bule, activity_resume_dunwei, false);
                    tv_sc.setText(s);
                    return tv_sc;
                }
            };
            activity_resume_dunwei.setAdapter(shebeiDunweiAdapter);
        }

        //平台认证rz
        if (data.getString("imageUrl") == null || data.getString("imageUrl").equals("")) {
            // The platform certificate badge depends only on whether imageUrl is non-empty, the
            // same value the certificate viewer uses.
            ptrz.setVisibility(View.GONE);
        } else {
            ptrz.setVisibility(View.VISIBLE);
        }

        //是否已经被选中
        if (data.getString("hadSelected").equals("1")) {
            // Only the exact string "1" shows the selected badge.
            bqYqwdb.setVisibility(View.VISIBLE);
        } else {
            bqYqwdb.setVisibility(View.GONE);
        }
        //机主招聘证书图
        // The certificate is what the viewer opens when certificate_image is tapped.
        imgurl = data.getString("imageUrl");
        // Adds only a non-empty URL, so the viewer list holds zero or one entries per response.
        if (imgurl != null && !imgurl.isEmpty()) {
            imgurls.add(imgurl);
        }
        Log.e("机主招聘", "" + imgurl);
        //描述
        describes.setText(data.getString("describes"));
        // Each salary bound shows its own row when non-empty. When both are empty, the combined
        // salary row is hidden and xzdy is shown instead.
        if (data.getString("payMax").equals("")) {
            lineCq.setVisibility(View.GONE);
        } else {
            xinzi2.setText(data.getString("payMax"));
            lineCq.setVisibility(View.VISIBLE);
        }
        if (data.getString("payMin").equals("")) {
            lineDb.setVisibility(View.GONE);
        } else {
            lineDb.setVisibility(View.VISIBLE);
            xinzi1.setText(data.getString("payMin"));
        }
        if (data.getString("payMin").equals("") && data.getString("payMax").equals("")) {
            lineDbcq.setVisibility(View.GONE);
            xzdy.setVisibility(View.VISIBLE);
        }

        //描述
        String s = "";
        // Maps each tonnage tag to a short label joined with "、" and trims the tail on the last
        // tag. If s ends with one of the two labels that end in "挖机、", three characters are cut so
        // the "挖机" added later is not doubled; otherwise only the separator is cut. For example
        // "10-20吨,50吧以上" style input "10-20吨,50吨以上" gives "1字头、大挖机、", trimmed to "1字头、大", and then
        // the description "常开1字头、大挖机".
        if (tonnageTags != null) {
            if (tonnageTags.length > 0) {
                for (int i = 0; i < tonnageTags.length; i++) {
                    switch (tonnageTags[i]) {
                        case "10吨以下":
                            s = s + "小挖机、";
                            break;
                        case "10-20吨":
                            s = s + "1字头、";
                            break;
                        case "20-30吨":
                            s = s + "2字头、";
                            break;
                        case "30-40吨":
                            s = s + "3字头、";
                            break;
                        case "40-50吨":
                            s = s + "4字头、";
                            break;
                        case "50吨以上":
                            s = s + "大挖机、";
                            break;
                    }
                    // Tags matching no case add nothing, and the length check keeps an
                    // all-unmatched list from trimming an empty string.
                    if (i == tonnageTags.length - 1 && s.length() > 0) {

                        if (s.endsWith("大挖机、") || s.endsWith("小挖机、")) {
                            s = s.substring(0, s.length() - 3);
                        } else {
                            s = s.substring(0, s.length() - 1);
                        }
                    }
                }
            }
        }
        String ca = "";
        // Joins skill names with "、" and drops the trailing one at the last index, for example
        // ["A","B"] gives "A、B".
        if (addScroejn.size() > 0) {
            for (int i = 0; i < addScroejn.size(); i++) {
                ca = ca + addScroejn.get(i) + "、";
                if (i == addScroejn.size() - 1) {
                    if (addScroejn.size() > 0) {
                        ca = ca.substring(0, ca.length() - 1);
                    }
                }
            }
        }
        // When machineryType is null the title stays the empty initial value.
        if (data.getString("machineryType") != null) {
            if (data.getString("machineryType").isEmpty()) {
                prodcutTitle = "我是挖机操作手" + data.getString("huntName") + "  找工作";
            } else {
                prodcutTitle = "我是挖机操作手" + data.getString("huntName") + "  找开" + data.getString("machineryType") + "工作";
            }
        }
        // The description combines three optional parts in order: tonnage phrase, driving age,
        // skills. For example, no tonnage, drivingAge "5" and skills "A、B" give "5年驾龄,会A、B"; with
        // tonnage "2字头" it becomes "常开2字头挖机,5年驾龄,会A、B".
        if (s.isEmpty()) {
            if (data.getString("drivingAge").isEmpty()) {
                if (!ca.isEmpty()) {
                    prodcutDescription = prodcutDescription + "会" + ca;
                }
            } else {
                prodcutDescription = data.getString("drivingAge") + "年驾龄";
                if (!ca.isEmpty()) {
                    prodcutDescription = prodcutDescription + ",会" + ca;
                }
            }

        } else {
            prodcutDescription = "常开" + s + "挖机";
            if (data.getString("drivingAge").isEmpty()) {
                if (!ca.isEmpty()) {
                    prodcutDescription = prodcutDescription + "," + "会" + ca;
                }
            } else {
                prodcutDescription = prodcutDescription + "," + data.getString("drivingAge") + "年驾龄";
                if (!ca.isEmpty()) {
                    prodcutDescription = prodcutDescription + "," + "会" + ca;
                }
            }
        }

    }

    // 弹出框
    private void popShowxxfk() {
        // The dialog cannot be dismissed by touching outside it, so only its two buttons close it.
        final Dialog dialog = new Dialog(JiZhuZhaoPinDetailsActivity.this);
        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        View view = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView neirong = view.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        // The cancel view is relabelled as the contact action: it closes the dialog and fetches
        // the phone, the same path as tapping the call button with a masked number.
        cancel.setText("立即联系");
        TextView clean = view.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getphone(3, Integer.parseInt(jhId));
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        dialog.setContentView(view);
        dialog.show();

    }

    private void informationedit() {
        // Asks the server whether feedback is allowed for this item, using the stored user id,
        // product type 6 and jhId.
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"), 6, jhId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈", "" + response.body());
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // On the OK code the feedback screen opens with product type "6", the
                        // operator name as title and jhId as product id. Code -1 shows the
                        // Popwindowxxfkshow popup, 500 shows a toast, and other codes do nothing.
                        Intent intent = new Intent(JiZhuZhaoPinDetailsActivity.this,
                                XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "6");
                        intent.putExtra("title", tv_name.getText().toString());
                        intent.putExtra("productId", jhId + "");
                        startActivity(intent);
                    } else if (response.body().getCode() == -1) {
                        Popwindowxxfkshow.show(JiZhuZhaoPinDetailsActivity.this);
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                // A network failure only toasts and logs; nothing is retried.
                ToastUtils.showShort("网络错误");
                Log.e("是否反馈", "" + t.getMessage());
            }
        });
    }
}
