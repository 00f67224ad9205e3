/*
 * Shows one job-recruitment record and lets the user share it, reveal and dial its contact number,
 * submit a resume to it, or send feedback on it. initData reads the ids passed by start and fires
 * two independent requests. One loads the record and hands it to initViewData to fill the views.
 * The other checks the current user's own profile and sets jianliws. The click handler is gated by
 * shared state: jianliws, unreadAndRead (set from the record and after a successful submit), and
 * whether phone_num still holds a number containing "*". Responses arrive in no fixed order, so
 * jianliws stays false until the profile reply lands, and taps made earlier get the
 * complete-profile dialog.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JIzhuZhaoPinDetilsBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitPoBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaozuoShouDeilteActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.call)
    Button call;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.job_type)
    TextView job_type;
    @BindView(R.id.shebeileixing)
    TextView shebeileixing;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.jialing_age)
    TextView jialing_age;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.jiagedanwei)
    TextView jiagedanwei;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cklx)
    TextView cklx;
    @BindView(R.id.job_address)
    TextView job_address;
    @BindView(R.id.toudi)
    TextView toudi;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tag_flow_layout;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.catitle)
    TextView catitle;
    /**
     * Taken from the "uId" extra; sent as the userId of the detail request and appended to
     * shareUrl.
     */
    private String jhId;
    /**
     * Taken from the "jrid" extra; several handlers pass it through Integer.parseInt, so it must
     * be a numeric string before any share, call or feedback tap.
     */
    private String jrid;
    private List<String> type = new ArrayList<>();
    /**
     * Adapter over projectTypeList for flowlayout; a new one is built on every initViewData call.
     */
    private TagAdapter projectAdapter;
    private List<String> projectTypeTags = new ArrayList<>();
    /**
     * Title and description are copied from the loaded record for the share popup; until the
     * detail reply arrives they stay empty.
     */
    private String prodcutTitle = "";
    private String prodcutDescription = "";

    /**
     * Built once in initData from Constants.SHARD_TUIJIANJINGPING plus jrid and jhId.
     */
    private String shareUrl;
    private String danwei="元/天";
    /**
     * Names taken from the record's typeList; like projectTypeTags it is only appended to.
     */
    private List<String> projectTypeList = new ArrayList<>();
    /**
     * "1" means a resume was already submitted. It is set from the record, and again after a
     * successful submit, so a second tap only shows a toast.
     */
    private String unreadAndRead ="0";
    /**
     * Becomes true only when the profile reply has a non-empty name and phone; nothing sets it
     * back to false. It gates both the submit and call buttons.
     */
    private boolean jianliws = false;


    @Override
    public int getContentView() {
        return R.layout.activity_caozuoshou_detelit;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    /**
     * Handles six views; each case works only from fields filled by initData and the two
     * responses.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.call_ibtn, R.id.toudi, R.id.call, R.id.xinxi_fankui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                //分享
                fenxiangleiji(Integer.parseInt(jrid), 2, 0);
                try {
                    // The QR strip is shown only for the capture and hidden again after it, so the
                    // screenshot includes it but the screen does not keep it.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap bitmap = null;
                    bitmap = ZXingUtils.createCode("https://download.example/machine/mobile/api/qrcodedownload"
                            , BitmapFactory.decodeResource(getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(bitmap);
                    catitle.setText("长按识别二维码，优质工作等你来");

                    // The shown number is masked with Imgsc.returntel for the screenshot; the
                    // original text is kept here and restored after the capture.
                    String numText =phone_num.getText().toString();
                    phone_num.setText(Imgsc.returntel(numText));
                    //截屏
                    Bitmap bitmap1 = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(CaozuoShouDeilteActivity.this
                            , shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL,bitmap1);
                    phone_num.setText(numText);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.call_ibtn:
                com.mirorix.yiqiwa.utils.CommomDialogUtils.showDialog(CaozuoShouDeilteActivity.this);
                break;
            case R.id.toudi:
                // Already submitted gives only a toast. Otherwise a complete profile submits
                // directly, and an incomplete one offers the edit dialog.
                if (unreadAndRead.equals("1")){
                    ToastUtils.showLong("已经投递了简历");

                } else {

                    if (jianliws){
                        jobRecruitUserSubmit(jrid);
                    }else {
                        saveDrafts();
                        ToastUtils.showLong("请先完善简历信息!");
                    }

                }

                break;
            case R.id.xinxi_fankui:
                // A "*" in the displayed number means the full number has not been fetched. The
                // user is asked to contact first, and only an unmasked number leads to the
                // feedback check.
                if (phone_num.getText().toString().contains("*")){
                    popShowxxfk();
                }else {
                    informationedit();
                }

                break;
            case R.id.call:
                // Requires a complete profile. A masked number is fetched through getphone, which
                // counts the contact on success; an already revealed number is dialled and counted
                // here directly.
                if (jianliws){

                    if (phone_num.getText().toString().contains("*")){
                        getphone(2,Integer.parseInt(jrid));
                    }else {
                        CommomDialogUtils.showDialog1(CaozuoShouDeilteActivity.this,phone_num.getText().toString());
                        fenxiangleiji(Integer.parseInt(jrid),2,1);
                    }
                }else {
                    saveDrafts();
                    ToastUtils.showLong("请先完善简历信息!");

                }

                break;

            default:
        }
    }

    /**
     * Submits the current user's resume (stored user id) to the given record. Only
     * HTTP_RESPONSE_OK and 500 are handled; other codes and a null body just hide the loading
     * dialog.
     */
    public  void jobRecruitUserSubmit(String jobRecruitId) {
        showDialog();
        getRetrofit()
                .create(Api.class)
                .jobRecruitUserSubmit(jobRecruitId,SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<JsonEntity>(){
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                        hideDialog();
                        if (response.body() != null){
                            JsonEntity data = response.body();

                            switch (data.getCode()){
                                case Constants.HTTP_RESPONSE_OK:
                                    // Marking the record submitted before updating the button
                                    // makes the next toudi tap stop at the "already submitted"
                                    // toast.
                                    unreadAndRead = "1";


                                    ToastUtils.showLong("投递成功");

                                    toudi.setText("已投递");
                                    toudi.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_czs_tdjl_ytd), null, null);
                                    break;
                                case 500:

                                    // On 500 the server message is compared by exact text; only
                                    // the "complete your resume" message reopens the edit dialog,
                                    // and any other text shows a generic network toast.
                                    if (data.getMsg().equals("已经投递了简历")){
                                        ToastUtils.showLong("已经投递了简历");
                                    }else if (data.getMsg().equals("请先完善简历")){
                                        ToastUtils.showLong("请先完善简历");
                                        saveDrafts();
                                    }else {
                                        ToastUtils.showLong("网络异常");
                                    }


                                    break;

                            }


                        }

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        ToastUtils.showLong("网络错误");
                        hideDialog();


                    }
                });
    }


    /**
     * Puts the two ids under the keys initData reads. FLAG_ACTIVITY_NEW_TASK lets callers start it
     * from a context that is not an Activity.
     */
    public static void start(Context context, String uId,String jobRecruitId){
        Intent starter = new Intent(context, CaozuoShouDeilteActivity.class);
        starter.putExtra("uId",uId);
        starter.putExtra("jrid",jobRecruitId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);

    }

    @Override
    public void initData() {
        jhId = getIntent().getStringExtra("uId");
        jrid = getIntent().getStringExtra("jrid");
        Log.e("操作手ID",""+jrid);
        // The profile check and the detail load run in parallel; neither waits for the other.
        getCaozuoshouDelite();
        getCaozuoshouDelite(jrid,jhId);

                shareUrl = Constants.SHARD_TUIJIANJINGPING+jrid+"&userId="+jhId;



    }
    /**
     * Loads the record with its id and owner id plus the stored user id and token. Only
     * HTTP_RESPONSE_OK reaches initViewData; other codes and failures just close the loading
     * dialog and leave the views as laid out.
     */
    public void getCaozuoshouDelite(String jobRecruitId,String userId) {
        showDialog();
        getRetrofit()
                .create(Api.class)
                .jobRecruitDetail(jobRecruitId,userId,SPStaticUtils.getInt("yqw_user_id"),SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<MacJobRecruitPoBean>>(){
                    @Override
                    public void onResponse(Call<BaseBean<MacJobRecruitPoBean>> call, Response<BaseBean<MacJobRecruitPoBean>> response) {
                        hideDialog();
                        if (response.body() != null){
                            BaseBean<MacJobRecruitPoBean> data = response.body();
                            if (data.getCode() == Constants.HTTP_RESPONSE_OK){
                                MacJobRecruitPoBean bean = data.getData();
                                initViewData(bean);

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<MacJobRecruitPoBean>> call, Throwable t) {

                        hideDialog();


                    }
                });
    }

    /**
     * 累计分享或联系次数
     */
    public void fenxiangleiji(int myid ,int typeint,int fxorphone){

        getRetrofit()
                .create(Api.class)
                .fenxiangleiji(myid,typeint,fxorphone,SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {

                        Log.e("累计失败","" + t.getMessage());

                    }
                });

    }

    /**
     * Every caller passes type 2 with the parsed jrid.
     */
    public void getphone(int type, int id) {
        getRetrofit()
                .create(Api.class)
                .getphone(type,id,SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>(){
                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {

                        if(response.body() != null) {
                            BaseBean<Phone> baseBean = response.body();

                            // 200 shows the number, -200 means not enough points, and 500 shows
                            // the server's message. Any other code does nothing visible, and a
                            // failure shows a network-error toast.
                            if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {

                                // Writing the full number into phone_num removes the "*". Later
                                // call taps then skip this request and dial directly, and feedback
                                // taps go to informationedit.
                                phone_num.setText(baseBean.getData().getPhone());

                                CommomDialogUtils.showDialog1(CaozuoShouDeilteActivity.this,response.body().getData().getPhone());
                                fenxiangleiji(Integer.parseInt(jrid),2,1);

                            } else if (baseBean.getCode() == -200) {
                                //积分不足的弹窗
                                Popwindowjifenshow.show(CaozuoShouDeilteActivity.this);
                            } else if (baseBean.getCode() == 500){
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<Phone>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }


                });
    }



    /**
     * Fills every view from the record, with a placeholder for each missing field. It also sets
     * unreadAndRead, the share title and description, and appends to both tag lists.
     */
    private void initViewData(MacJobRecruitPoBean data) {
        Log.e("操作手应聘",""+data);
        if (data.getTitle() == null || data.getTitle().equals("")) {
            title.setText("暂无标题") ;
        } else {

            title.setText(data.getTitle());
        }

        // This value replaces whatever was set earlier and decides the button text and icon below.
        unreadAndRead = data.getUnreadAndRead();
        Log.e("是否投递",unreadAndRead+"   "+data.getUnreadAndRead());

        if (unreadAndRead.equals("1")){
            toudi.setText("已投递");
            toudi.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_czs_tdjl_ytd), null, null);


        }else {
            toudi.setText("投递简历");
            toudi.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_czs_tdjl_wtd), null, null);

        }

        // The relative time compares calendar fields of now and the update date separately. For
        // example, today the 15th and an update on the 14th of the same month and year gives "昨天"
        // plus HH:mm. On the 1st, an update on the last day of the previous month fails the month
        // check and shows the full "MM月dd日 HH:mm" form instead.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("M");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");

        Date d = new Date(System.currentTimeMillis());
        //当天日期号
        int nowday = Integer.parseInt(sdf.format(d));
        int nowmoth = Integer.parseInt(sdf1.format(d));
        int nowyear = Integer.parseInt(sdf2.format(d));

        // An empty update date shows a placeholder; otherwise the day, month and year are parsed
        // from DateFormatUtil output.
        if (data.getUpdateDate().isEmpty()) {
            time.setText("暂无");
        } else {

           int timeday = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(),"dd"));
           //发布的月份
            int timemouth = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(),"M"));
           //发布的年份
            int timeYear = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(),"yyyy"));

            // Same day shows only HH:mm. Same year but older shows month, day and time. A
            // different year shows the date without time.
            if (timeYear == nowyear ){
                if (timemouth == nowmoth){
                    if (nowday == timeday){

                        time.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(),"HH:mm"));

                    }else if (nowday-1==timeday){

                        time.setText("昨天" +DateFormatUtil.getDateFormat(data.getUpdateDate(),"HH:mm") );
                    }else if (nowday-2==timeday){
                        time.setText("前天"+DateFormatUtil.getDateFormat(data.getUpdateDate(),"HH:mm"));
                    }else {
                        time.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(),"MM月dd日 HH:mm"));
                    }

                }else {


                    time.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(),"MM月dd日 HH:mm"));
                }
            }else {

                time.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(),"yyyy年MM月dd日"));

            }


        }

        if (data.getContactName() == null || data.getContactName().equals("")
                || data.getContactName().isEmpty()) {
            user_name.setText("暂无");
        } else {
            user_name.setText(data.getContactName());
        }

        // Only null is replaced; an empty phone string is shown as empty.
        if (data.getPhone() ==null){
            phone_num.setText("暂无");
        }else {
            phone_num.setText(data.getPhone());
        }



        // The "代班" type gets a per-day price unit and every other type a per-month one. A missing
        // type leaves the unit at its layout default.
        if (data.getJobType() == null || data.getJobType().equals("")) {
            job_type.setText("-");
        } else {
            job_type.setText(data.getJobType());

            if (data.getJobType().equals("代班")){
                jiagedanwei.setText("元/天");
            }else{
                jiagedanwei.setText("元/月");
            }


        }

        // When province and city are equal the name is shown once; otherwise they are joined with
        // "·". A missing province clears the address.
        if (data.getProvince() == null || data.getProvince().equals("")){
            job_address.setText("");
        }else
        if (data.getProvince().equals(data.getCity())) {
            job_address.setText(data.getProvince());

        } else {
            job_address.setText(data.getProvince() + "·" + data.getCity());
        }


        cklx.setText("查看" + data.getViewCount() + "次" + "|联系" + data.getViewCallCount() + "次");


        // A stored head path is relative and is appended to the image host; without one, the
        // default header image is loaded.
        if (data.getUserHeadUrl() == null || data.getUserHeadUrl().equals("")) {
            GlideUtil.showImg(CaozuoShouDeilteActivity.this, "http://images.example/default/default_header.png", avatar);

        } else {

            GlideUtil.showImg(CaozuoShouDeilteActivity.this, "https://images.example/" + data.getUserHeadUrl(), avatar);


        }

        if (data.getMachineryType() == null || data.getMachineryType().equals("")){

            shebeileixing.setText("—");
        }else {
            // Only this one machinery type switches the text to black; others keep the layout
            // color.
            if (data.getMachineryType().equals("履带式挖掘机")){

                shebeileixing.setTextColor(getResources().getColor(R.color.black));
            }

            shebeileixing.setText(data.getMachineryType());
        }

        if (data.getDescribes()== null || data.getDescribes().equals("")){
            content.setText("-");
        }else {
            content.setText(data.getDescribes());

        }

        if (data.getDrivingAge() ==null ||data.getDrivingAge().equals("")){

            jialing_age.setText("-");

        }else {

            // The driving age is shown as a lower bound, e.g. "3" becomes "3年以上".
            jialing_age.setText(data.getDrivingAge()+"年以上");
        }

        // Null, "面议" or empty salary shows the negotiable placeholder and hides the unit label set
        // above; otherwise the range text is shown as given.
        if (data.getSalaryRange() == null || data.getSalaryRange().equals("面议") || data.getSalaryRange().isEmpty()){

            min.setText("薪酬电议");
            jiagedanwei.setVisibility(View.GONE);

        }else {
            min.setText(data.getSalaryRange());
        }



        // Either value can be null when the record lacks it; these are what the share popup
        // receives.
        prodcutDescription = data.getDescribes();
        prodcutTitle = data.getTitle();


        // "a,b" becomes two tags and "a" becomes one. projectTypeTags is a field that is appended to and
        // never cleared, so each call to this method adds its tags again.
        if (data.getProjectType() != null && !data.getProjectType().equals("")){
            if (data.getProjectType().contains(",")) {
                String[] split = data.getProjectType().split(",");
                for (int i = 0; i < split.length; i++) {
                    projectTypeTags.add(split[i]);
                }

                TagAdapter tagAdapter = new TagAdapter<String>(projectTypeTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(CaozuoShouDeilteActivity.this).inflate(
                                R.layout.item_tags_bule, tag_flow_layout, false);
                        tv.setText(s);
                        return tv;
                    }

                };
                tag_flow_layout.setAdapter(tagAdapter);
            } else {
                projectTypeTags.add(data.getProjectType());
                TagAdapter tagAdapter = new TagAdapter<String>(projectTypeTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(CaozuoShouDeilteActivity.this).inflate(
                                R.layout.item_tags_bule, tag_flow_layout, false);
                        tv.setText(s);
                        return tv;
                    }

                };
                tag_flow_layout.setAdapter(tagAdapter);
            }
        }


        //项目类型
        if (data.getTypeList().size()>0){
            for (int i=0;i<data.getTypeList().size();i++){
                projectTypeList.add(data.getTypeList().get(i).getName()+"");
            }
        }
        // The adapter is rebuilt over the whole accumulated list, so the flow layout shows every
        // name added so far.
        projectAdapter =new TagAdapter<String>(projectTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(CaozuoShouDeilteActivity.this).inflate(
                        R.layout.item_tags_bule, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
       flowlayout.setAdapter(projectAdapter);



    }

    /**
     * Loads the current user's own profile by the stored jhid and token. Only a reply with
     * HTTP_RESPONSE_OK and a non-empty name and phone sets jianliws. Failures and other codes are
     * only logged or ignored, leaving the flag unchanged.
     */
    public void getCaozuoshouDelite() {
        getRetrofit()
                .create(Api.class)
                .getJobHuntingDetail(SPStaticUtils.getString("sp_user_jhid"),SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<JIzhuZhaoPinDetilsBean>>(){

                    @Override
                    public void onResponse(Call<BaseBean<JIzhuZhaoPinDetilsBean>> call, Response<BaseBean<JIzhuZhaoPinDetilsBean>> response) {

                        if (response.body() != null){

                            BaseBean<JIzhuZhaoPinDetilsBean> data = response.body();
                            if (data != null && data.getCode() == Constants.HTTP_RESPONSE_OK)
                            {

                                JIzhuZhaoPinDetilsBean bean = data.getData();
                                if(bean.getHuntName()!= null && !bean.getHuntName().isEmpty()  && bean.getHuntPhone() != null && !bean.getHuntPhone().isEmpty() ) {
                                    jianliws = true;

                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<JIzhuZhaoPinDetilsBean>> call, Throwable t) {


                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());

                    }


                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the base
        // onCreate.
        ButterKnife.bind(this);


    }
    /**
     * 是否完善简历
     * */
    private void saveDrafts() {

        CommomDialog dialog = new CommomDialog(this, "是否完善简历？", "", (dialog1, confirm) -> {
            if (confirm) {
                Intent intent = new Intent();
                intent.setClass(this, CaozuoShowZePubActivity.class);
                Bundle b = new Bundle();
                b.putString("type", "1");
                intent.putExtras(b);
                startActivity(intent);
            }

        });
        dialog.setPositiveButton("完善");
        dialog.setNegativeButton("取消");
        dialog.setIsShow(0);
        dialog.show();


    }

    /**
     * Reuses the points-popup layout as a prompt: its "cancel" view is relabelled to contact now
     * and runs getphone after dismissing, while "clean" only dismisses.
     */
    private void  popShowxxfk(){
        Dialog dialog = new Dialog(this);
//                点击外部时不自动消失
        dialog.setCanceledOnTouchOutside(false);
        View myView = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView cancel = myView.findViewById(R.id.cancel);

        TextView neirong = myView.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");

        cancel.setText("立即联系");
        TextView clean = myView.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                getphone(2,Integer.parseInt(jrid));



            }
        });

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(myView);
        dialog.show();

    }
    /**
     * Asks the server whether this user may send feedback on the record (product type 5). OK opens
     * XinXiFanKuiActivity with the same type, the shown title and the id. -1 shows the feedback
     * popup, and 500 shows a network toast.
     */
    private void informationedit() {
        getRetrofit()
                .create(Api.class)
                .informationedit(SPStaticUtils.getInt("yqw_user_id"),5,jrid)
                .enqueue(new Callback<JsonEntity>(){
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null){
                            Log.e("是否反馈",""+String.valueOf(response.body()));
                            JsonEntity data = response.body();
                            if (data.getCode()==Constants.HTTP_RESPONSE_OK){


                                Intent intent = new Intent(CaozuoShouDeilteActivity.this,XinXiFanKuiActivity.class);
                                intent.putExtra("productType","5");
                                intent.putExtra("title",CaozuoShouDeilteActivity.this.title.getText().toString());
                                intent.putExtra("productId",""+CaozuoShouDeilteActivity.this.jrid);
                                startActivity(intent);

                            }else if (data.getCode()==-1){
                                Popwindowxxfkshow.show(CaozuoShouDeilteActivity.this);
                            }else if (data.getCode()==500){
                                ToastUtils.showShort("网络异常");
                            }




                        }


                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        ToastUtils.showShort("网络错误");

                        Log.e("是否反馈","" + t.getMessage());

                    }
                });
    }





}
