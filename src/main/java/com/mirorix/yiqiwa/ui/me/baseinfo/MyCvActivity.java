/*
 * Shows the signed-in user's job-hunting résumé and lets them edit, share, refresh or change its
 * publish state. Every onResume calls getCaozuoshouDelite, which fetches the détail record using
 * the id and token held in SPStaticUtils and hands it to initViewData. initViewData fills the
 * views and then stores jhId, status and the share fields that the click handlers read. Until a
 * load succeeds, status stays empty, so share, refresh and state taps only toast a network error.
 * A successful setState triggers a fresh load, so the button text always ends up matching the
 * server's status.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JIzhuZhaoPinDetilsBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Layout comes from getContentView and views are bound in onCreate; the init hooks are left empty
 * because all data work starts from onResume.
 */
public class MyCvActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.compile)
    TextView compile;
    @BindView(R.id.fenxiang)
    TextView fenxiang;
    @BindView(R.id.shauxin)
    TextView shauxin;
    @BindView(R.id.cv_state)
    Button cv_state;

    /**
     * Empty until the first successful load; the click handlers treat empty as "not loaded" and
     * only act on the values "0" to "4" that initViewData copies from the server.
     */
    private String status="";

    /**
     * Set by initViewData and sent by setState; the refresh action does not use it and reads the
     * id from SPStaticUtils instead.
     */
    private String jhId;
    /**
     * Built in initViewData from BASE_URL, jhId and the stored user id; passed to ShareUtils when
     * sharing is allowed.
     */
    private String shareUrl;
    @BindView(R.id.tv_name)
    TextView name;            //姓名
    @BindView(R.id.tv_phone)
    TextView phone_num;      //电话
    @BindView(R.id.job_fanwei)
    TextView job_scope;     //外地
    @BindView(R.id.qiwangdiyu)
    TextView qiwangdiyu;     //期望地区
    @BindView(R.id.iv_avatar)
    ImageView avatar_iv;     //头像
    @BindView(R.id.rv_pic)
    ImageView rv_pic;   //肖像
    /**
     * Overwritten by every tag adapter's getView, so it only ever holds the most recently inflated
     * tag view.
     */
    private TextView tv_sc;
    @BindView(R.id.drive_age)
    TextView drive_age;   //驾龄
    @BindView(R.id.xinzi1)
    TextView xinzi1;   //最低薪资
    @BindView(R.id.xinzi2)
    TextView xinzi2;   //最高薪资
    @BindView(R.id.line_dbcq)
    LinearLayout lineDbcq;
    @BindView(R.id.line_db)
    LinearLayout lineDb;
    @BindView(R.id.line_cq)
    LinearLayout lineCq;
    @BindView(R.id.xzdy)
    TextView xzdy;
    @BindView(R.id.cklx)
    TextView cklx;


    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;  //求职类型
    @BindView(R.id.activity_resume_dunwei)
    TagFlowLayout flowlayoutDunwei; //设备吨位
    @BindView(R.id.activity_jineng)
    TagFlowLayout flowlayoutJineng; //技能
    @BindView(R.id.activity_resume_add_score)
    TagFlowLayout fl_add_score;   //加分项
    @BindView(R.id.job_type)
    TextView  job_type;
    @BindView(R.id.mtName)
    TextView  mtName;   //挖机类型
    @BindView(R.id.describes)
    TextView  describes;  //描述信息

    /**
     * Kept across loads and cleared before each refill, so a reload replaces the job-type tags
     * instead of appending to them.
     */
    private List<String> projectTypeList = new ArrayList<>();
    /**
     * Title, description and image path for sharing, all rebuilt by initViewData; the title is
     * only reassigned when the machinery type is non-null, otherwise it keeps its earlier value.
     */
    private String prodcutTitle = "";
    private String prodcutDescription = "";
    private String productpath = "";
    /**
     * ButterKnife routes all five bound ids here; each branch decides from the current status
     * string what is allowed.
     */
    @OnClick({R.id.back, R.id.cv_state, R.id.shauxin, R.id.fenxiang, R.id.compile})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.compile:
                // Opens the edit screen with type "1"; no result is awaited because onResume
                // reloads the résumé when this screen comes back.
                Intent intent=new Intent();
                intent.setClass(this, CaozuoShowZePubActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("type","1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fenxiang:
                // Sharing is allowed only for status "0"; any other loaded status gets a "go
                // online first" toast.
                if (!status.isEmpty()) {
                    if (status.equals("0")) {
                        ShareUtils.share(this, shareUrl, prodcutTitle, prodcutDescription, productpath);
                    } else {
                        ToastUtils.showShort("上线后才能分享");
                    }
                } else {
                    ToastUtils.showShort("网络异常");
                }
                break;
            case R.id.shauxin:
                if (!status.isEmpty()) {
                    if (status.equals("0")) {
                        // Refresh is likewise limited to status "0" and passes the stored id
                        // string, which userbrushNew parses as an int.
                        userbrushNew(SPStaticUtils.getString("sp_user_jhid"));
                    } else {
                        ToastUtils.showShort("上线后才能刷新");
                    }
                } else {
                    ToastUtils.showShort("网络异常");
                }
                break;
            case R.id.cv_state:
                // The early return leaves onClick entirely, so nothing below runs before data has
                // loaded.
                if (status.isEmpty()) {
                        ToastUtils.showShort("网络异常");
                        return;
                }
                switch (status) {
                    case "0":   //已发布-》去下线
                        // Status is not changed locally here; on success setState reloads the
                        // detail, and initViewData then updates status and the button.
                        setState(1);
                        break;
                    case "1":   //已下架
                        // For "1" and "2" the button and status switch to review ("4") at once, so
                        // a second tap shows the review toast instead of sending another request.
                        setState(4);
                        status = "4";
                        cv_state.setText("审核中");
                        break;
                    case "4":   //审核中
                        ToastUtils.showLong("简历审核中");
                        break;
                    case "3":   //禁用
                        ToastUtils.showLong("您简历已被拉入黑名单,请联系管理员");
                        break;
                    case "2":   //审核拒绝-》去重新(直接发布)
                        setState(4);
                        status = "4";
                        cv_state.setText("审核中");
                        break;
                }
                break;
            }
        }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as an
     * application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCvActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Replaced on each load that has a non-empty tonnage string.
     */
    private TagAdapter<String> shebeiDunweiAdapter;
    /**
     * Split tonnage labels, reset to null at the start of each load and later read to build the
     * share description.
     */
    private String[] tonnages;

    /**
     * Shows the progress dialog and enqueues the detail request. In onResponse the dialog is
     * hidden first; a body with the OK code goes to initViewData, code 500 and any other code give
     * different toasts, and a null body does nothing further. Called from onResume and after a
     * successful setState.
     */
    public void getCaozuoshouDelite() {
        showDialog();
        getRetrofit().create(Api.class).getJobHuntingDetail(SPStaticUtils.getString("sp_user_jhid"), SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<JIzhuZhaoPinDetilsBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<JIzhuZhaoPinDetilsBean>> call, Response<BaseBean<JIzhuZhaoPinDetilsBean>> response) {
                        hideDialog();
                        // Retrofit gives a null body for non-2xx responses, so those end silently
                        // once the dialog is hidden.
                        if (response.body() != null) {
                            BaseBean<JIzhuZhaoPinDetilsBean> baseBean = response.body();
                            if (baseBean != null) {
                                if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    initViewData(baseBean.getData());
                                } else if(baseBean.getCode()==500){
                                    ToastUtils.showShort("网络异常");
                                } else { /*错误提示*/
                                    ToastUtils.showShort("服务异常,请稍后重试");
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean<JIzhuZhaoPinDetilsBean>> call, Throwable t) {
                        // On transport failure the dialog is hidden, a toast is shown and the
                        // throwable's message is logged.
                        LogUtils.e("请求失败");
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                        LogUtils.e(t.getMessage());
                    }
                });
    }

    /**
     * Fills every view from one detail record and then derives the state the click handlers depend
     * on: jhId, status, the share URL, title and description. Several fields have isEmpty called
     * on them directly, so they must arrive as non-null strings.
     */
    private void initViewData(JIzhuZhaoPinDetilsBean data) {
        Log.e("操作手简历",""+data.toString());
        //期望工作类型
        job_type.setText(data.getJobType());
        //驾龄
        if (data.getDrivingAge().isEmpty()) {
            // An empty driving age shows "-"; otherwise "年" is appended, e.g. "5" shows "5年".
            drive_age.setText("-");
        } else {
            drive_age.setText(data.getDrivingAge() + "年");
        }
        //姓名
        if (data.getHuntName().isEmpty()) {
            name.setText("-");
        } else {
            name.setText(data.getHuntName());
        }
        //电话
        if (data.getHuntPhone().isEmpty()) {
            phone_num.setText("-");
        } else {
            phone_num.setText(data.getHuntPhone());
        }
        // Counts are joined into one line, e.g. viewCount 12 and callCount 3 give "查看12次|联系3次".
        cklx.setText("查看"+data.getViewCount()+"次|联系"+data.getViewCallCount()+"次");
        //头像picture
        GlideUtil.showImg(this,"https://images.example/"+data.getUserHeadUrl(),avatar_iv);
        //肖像pic
        GlideUtil.showImg(this,"https://images.example/"+data.getImageUrl(),rv_pic);
        //挖机类型

        if (data.getMachineryType() != null && !data.getMachineryType().isEmpty()) {
            // Only this exact machinery type sets the text black; because the view is reused, the
            // colour then stays black for later loads in the same screen.
            if (data.getMachineryType().equals("履带式挖掘机")) {
                mtName.setTextColor(getResources().getColor(R.color.black));
            }
            mtName.setText(data.getMachineryType());
        } else {
            mtName.setText("-");
        }

        //外地
           if (data.getProvinceOut().equals("0")) {
                // A provinceOut of "0" shows the region view, and any other value hides it; the
                // province block below can only hide it again or set its text, never make it
                // visible.
                job_scope.setText("不去外地");
                qiwangdiyu.setVisibility(View.VISIBLE);
            } else {
                job_scope.setText("可去外地");
                qiwangdiyu.setVisibility(View.GONE);
            }
            //期望薪资
             if (data.getPayMax().isEmpty()) {
                   // Each salary bound is shown only when non-empty, and the wrapper row is hidden
                   // in favour of xzdy only when both are empty, e.g. min "5000" with an empty max
                   // shows lineDbcq and lineDb but hides lineCq.
                   lineCq.setVisibility(View.GONE);
             } else {
                   xinzi2.setText(data.getPayMax());
                   lineCq.setVisibility(View.VISIBLE);
             }
             if (data.getPayMin().isEmpty()) {
                   lineDb.setVisibility(View.GONE);
                } else {
                   lineDb.setVisibility(View.VISIBLE);
                   xinzi1.setText(data.getPayMin());
                  }
             if (data.getPayMax().isEmpty() && data.getPayMin().isEmpty()) {
                 lineDbcq.setVisibility(View.GONE);
                 xzdy.setVisibility(View.VISIBLE);
             } else {
                 lineDbcq.setVisibility(View.VISIBLE);
                 xzdy.setVisibility(View.GONE);
             }

            //意向地区
            if (data.getProvince().isEmpty()) {
                // An empty province hides the region; when province equals city only one name is
                // shown, otherwise both are joined with "·".
                qiwangdiyu.setVisibility(View.GONE);
            } else if (data.getProvince().equals(data.getCity())) {
                qiwangdiyu.setText(data.getProvince());
            } else {
                qiwangdiyu.setText(data.getProvince() + "·" + data.getCity());
            }

      //设备吨位
      tonnages = null;
      // The comma-separated tonnage string becomes one tag per label, e.g. "10吨以下,20-30吨" gives
      // two tags; when it is null or empty the previous adapter is left on flowlayoutDunwei.
      if(data.getMachineTonge()!=null){
          String shebeidunwei = data.getMachineTonge();
          if (!shebeidunwei.isEmpty()) {
              tonnages = data.getMachineTonge().split(",");
              shebeiDunweiAdapter = new TagAdapter<String>(tonnages) {
                  @Override
                  public View getView(final FlowLayout parent, int position, String o) {
                      // Each tag is inflated with a parent for layout params but not attached,
                      // since TagFlowLayout adds the returned view itself.
                      tv_sc = (TextView) LayoutInflater.from(MyCvActivity.this).inflate(R.layout.item_tags_bule, flowlayoutDunwei, false);
                      tv_sc.setText(o);
                      return tv_sc;
                  }
              };
              flowlayoutDunwei.setAdapter(shebeiDunweiAdapter);
          }
      }
       //加分项
        if (data.getJobHuntingPointPoList().size() > 0) {
            String[] addScores = new String[data.getJobHuntingPointPoList().size()];
            for (int i = 0; i < data.getJobHuntingPointPoList().size(); i++) {
                addScores[i] = data.getJobHuntingPointPoList().get(i).getJpName();
            }
            TagAdapter<String> addScoreAdapter = new TagAdapter<String>(addScores) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    tv_sc = (TextView) LayoutInflater.from(MyCvActivity.this).inflate(R.layout.item_tags_bule, flowlayoutDunwei, false);
                    tv_sc.setText(o);
                    return tv_sc;
                }
            };
            fl_add_score.setAdapter(addScoreAdapter);
        }
        //技能
        if (data.getSkillList().size() > 0) {
            // Skill names fill an array for the skill tags; the same list is read again below to
            // build the share description.
            String[] skills = new String[data.getSkillList().size()];
            for (int i = 0; i < data.getSkillList().size(); i++) {
                Log.e("我的简历",data.getSkillList().get(i).getSkName());
                skills[i] = data.getSkillList().get(i).getSkName();
            }
            TagAdapter<String> skillAdapter = new TagAdapter<String>(skills) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    tv_sc = (TextView) LayoutInflater.from(MyCvActivity.this).inflate(R.layout.item_tags_bule, flowlayoutDunwei, false);
                    tv_sc.setText(o);
                    return tv_sc;
                }
            };
            flowlayoutJineng.setAdapter(skillAdapter);
        }
        // Job types are only rebuilt when the list is non-null; a non-null empty list clears the
        // backing list but sets no new adapter.
        if(data.getTypeList()!=null){
                projectTypeList.clear();
            if (data.getTypeList().size() != 0) {
                for (int i = 0; i < data.getTypeList().size(); i++) {
                    projectTypeList.add(data.getTypeList().get(i).getName());
                }
                TagAdapter<String> adapter = new TagAdapter<String>(projectTypeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        tv_sc = (TextView) LayoutInflater.from(MyCvActivity.this).inflate(R.layout.item_tags_bule, flowlayoutDunwei, false);
                        tv_sc.setText(s);
                        return tv_sc;
                    }
                };
                flowlayout.setAdapter(adapter);
            }
        }
        //补充信息
        describes.setText(data.getDescribes());
        // jhId and status are stored after the views are filled; from here on the click handlers
        // stop treating the data as missing.
        jhId=data.getJhId();
        status=data.getStatus();
        // With jhId "88" and stored user id 7 this gives BASE_URL +
        // "tuijianyingping/new?jhId=88&userId=7".
        shareUrl = Constants.BASE_URL+"tuijianyingping/new"+"?jhId="+jhId+"&userId="+SPStaticUtils.getInt("yqw_user_id");
        productpath = "https://images.example/" + data.getUserHeadUrl();
        // An empty type gives "我是挖机操作手" + name + "  找工作"; a non-empty type T gives the same prefix
        // with "  找开" + T + "工作".
        if (data.getMachineryType() != null) {
            if (data.getMachineryType().isEmpty()) {
                prodcutTitle =  "我是挖机操作手" + data.getHuntName() + "  找工作";
            } else {
                prodcutTitle =  "我是挖机操作手" + data.getHuntName() + "  找开" + data.getMachineryType() + "工作";
            }
        }
        /**
         * 拼接分享文字
         * */
        String chan = "";
        String jineng = "";
        // tonnages is a field that is cleared on each load and only assigned when the tonnage string
        // is non-empty.
        if (tonnages != null && tonnages.length > 0) {
            for (int i = 0; i < tonnages.length; i++) {
                // Each known label adds a short form followed by "、"; labels not listed add
                // nothing, so chan can stay empty even when tonnages has entries.
                switch (tonnages[i]) {
                    case "10吨以下":
                        chan = chan + "小挖机、";
                        break;
                    case "10-20吨":
                        chan = chan + "1字头、";
                        break;
                    case "20-30吨":
                        chan = chan + "2字头、";
                        break;
                    case "30-40吨":
                        chan = chan + "3字头、";
                        break;
                    case "40-50吨":
                        chan = chan + "4字头、";
                        break;
                    case "50吨以上":
                        chan = chan + "大挖机、";
                        break;
                }
                if (i == (tonnages.length - 1)) {
                    if (chan.length() > 0) {
                        // Trims the trailing separator on the last tonnage value. The two
                        // 4-character labels lose 3 characters so that the "挖机" appended in prodcutDescription is not
                        // doubled: "10吨以下,20-30吨" gives "小挖机、2字头、", which becomes "小挖机、2字头" and
                        // then "常开小挖机、2字头挖机". A lone "50吨以上" becomes "大", giving "常开大挖机".
                        if (chan.endsWith("大挖机、") || chan.endsWith("小挖机、")) {
                            chan = chan.substring(0, chan.length() - 3);
                        } else {
                            chan = chan.substring(0, chan.length() - 1);
                        }
                    }
                }
            }
        }

        // Skill names are joined with "、", and the trailing separator is removed at the last
        // index, e.g. skills A and B give "A、B".
        if (data.getSkillList().size() > 0) {
            for (int i = 0; i < data.getSkillList().size(); i++) {
                jineng = jineng + (data.getSkillList().get(i).getSkName() + "、");
                if ((i == (data.getSkillList().size() - 1)) && (data.getSkillList().size() > 0)) {
                    jineng = jineng.substring(0, jineng.length() - 1);
                }
            }
        }

        // Reset each load and built from up to three parts joined by commas: tonnage phrase,
        // driving age, skills. For example chan "2字头", age "5" and skills "A" give
        // "常开2字头挖机,5年驾龄,会A"; no tonnage and no age with skills "A" gives "会A"; all three empty
        // leave it "".
        prodcutDescription = "";
        if (chan.isEmpty()) {
            if (data.getDrivingAge().isEmpty()) {
                if (!jineng.isEmpty()) {
                    prodcutDescription = prodcutDescription + "会" + jineng;
                }
            } else {
                prodcutDescription = data.getDrivingAge() + "年驾龄";
                if (!jineng.isEmpty()) {
                    prodcutDescription = prodcutDescription + ",会" + jineng;
                }
            }
        } else {
            prodcutDescription = "常开" + chan + "挖机";
            if (data.getDrivingAge().isEmpty()) {
                if (!jineng.isEmpty()) {
                    prodcutDescription = prodcutDescription + ",会" + jineng;
                }
            } else {
                prodcutDescription = prodcutDescription + "," + data.getDrivingAge() + "年驾龄";
                if (!jineng.isEmpty()) {
                    prodcutDescription = prodcutDescription + ",会" + jineng;
                }
            }
        }
        //设置按钮状态
        switch (status) {
            // Button text is set only for "0", "1" and "4"; for "2" and "3" it keeps whatever text
            // it had. The view/contact counts are hidden only during review, and INVISIBLE keeps
            // their space in the layout.
            case "0":
                cv_state.setText("下架");
                cklx.setVisibility(View.VISIBLE);
                break;
            case "1":
                cv_state.setText("上架");
                cklx.setVisibility(View.VISIBLE);
                break;
            case "4":
                cv_state.setText("审核中");
                cklx.setVisibility(View.INVISIBLE);
                break;
            case "2":
                cklx.setVisibility(View.VISIBLE);
                break;
            case "3":
                cklx.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the current jhId with the requested status; a response with the OK code reloads the
     * whole résumé so button and status come from the server, code 500 gives a network toast, and
     * any other code shows the server's message.
     */
    private void setState(int staus){
        showDialog();
        getRetrofit().create(Api.class).jobHuntingChangStatus(jhId,staus).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        getCaozuoshouDelite();
                    } else if(baseBean.getCode()==500){
                        ToastUtils.showLong("网络异常");
                    }else{
                        ToastUtils.showLong(baseBean.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                // On failure the local status is left as it is, including a "4" set just before
                // the call.
                ToastUtils.showLong("网络错误");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, e.g. after the edit screen closes, so the shown
        // data and status are refreshed each time.
        getCaozuoshouDelite();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler after super.onCreate, so the
        // lookups run against the activity's current content.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        // Layout whose ids the @BindView fields and @OnClick handler refer to.
        return R.layout.activity_mycv;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 刷新置顶
     */

    public void userbrushNew(String jhId) {
        // Sends the stored version name, the fixed value 5, the id parsed as an int and the stored
        // user id. Integer.parseInt throws NumberFormatException if the stored id string is empty
        // or not numeric. Success only shows a toast and does not reload the résumé.
        showDialog();
        getRetrofit().create(Api.class).userbrushNew(SPStaticUtils.getString("versionname"), 5,Integer.parseInt(jhId), SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            Log.e("刷新置顶", response.body() + "aa");
                            JsonEntity baseBean = response.body();
                            if (baseBean != null) {
                                // OK shows the success toast, code 500 shows the network toast,
                                // and any other code shows the server's message.
                                if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    ToastUtils.showShort("刷新置顶成功");
                                } else if(baseBean.getCode()==500){
                                    ToastUtils.showShort("网络异常");
                                }else {
                                    ToastUtils.showShort(baseBean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        // A transport failure hides the dialog and shows a generic network-error
                        // toast without logging.
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }


}
