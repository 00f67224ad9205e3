/*
 * Form for publishing a new haul listing for an excavator, or for changing an existing one. It
 * collects the start and destination, the machine model, tonnage, price, special requirements, a
 * deadline and a contact phone. The intent extra "tid" picks the mode: -1 starts a new listing,
 * pre-filled from a locally stored LitePal draft and offering to keep a draft on exit; any other
 * value loads that record from the server and later sends it back with the id. Other screens
 * return addresses and the admin contact through EventBus events, which fill location fields that
 * fuzhi also fills from a record. The publish calls and saveDrafts read those fields. Each
 * onResume re-checks the user's certification and can block the screen with a dialog.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.HuoYuanPhoneBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.History;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFangXQ;
import com.mirorix.yiqiwa.ui.home.tuoche.huo.GLYxinxi;
import com.mirorix.yiqiwa.ui.home.tuoche.huo.PhoneSelectAdapter;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.setting.ModificationUserDataActivity;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.utils.BorderTextView;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.ViewHelper;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides the BaseActivity hooks getContentView, initListener and initData; getRetrofit,
 * showDialog and hideDialog are inherited from BaseActivity.
 */
public class HuoFangXGActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;

    /**
     * Own-contact choice: shows the stored nickname and login phone, and choosing it copies both
     * into user_name and user_phone and turns it blue.
     */
    @BindView(R.id.test3)
    BorderTextView ownContactOption;
    /**
     * Admin-contact choice; it becomes visible only once both an admin name and phone are known,
     * from stored preferences or a GLYxinxi event.
     */
    @BindView(R.id.test4)
    BorderTextView glyContactOption;
    @BindView(R.id.add_gly)
    LinearLayout addGly;
    @BindView(R.id.xinghaoxaunzei)
    EditText xinghaoxaunzei;
    @BindView(R.id.tv_xinghaonum)
    TextView tvXinghaonum;
    @BindView(R.id.dunweixaunzei)
    EditText dunweixaunzei;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.jiagexaunzei)
    EditText jiagexaunzei;
    @BindView(R.id.xing2)
    TextView xing2;
    @BindView(R.id.tsyq)
    EditText tsyq;
    @BindView(R.id.tsyq_num)
    TextView tsyqNum;
    @BindView(R.id.rl_chufa)
    RelativeLayout rlChufa; //出发地
    @BindView(R.id.tv_adress_start)
    TextView tvAdressStart;
    @BindView(R.id.rl_mudi)
    RelativeLayout rlMudi;  //目的地
    @BindView(R.id.tv_adress_end)
    TextView tvAdressEnd;
    @BindView(R.id.img_icon_mdd)
    ImageView imgIconMdd;
    @BindView(R.id.jiezhiage)
    TextView jiezhiage;
    @BindView(R.id.btn_publish)
    Button btnPublish;    //发布
    @BindView(R.id.img_icon_tcfw)
    ImageView imgIconTcfw;
    /**
     * Phone actually sent on publish; starts as the login phone, is replaced by the record's phone
     * in fuzhi, and can be picked from the popup list.
     */
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    /**
     * Opens the phone popup; huoyuanphone shows it only when the list holds at least one number.
     */
    @BindView(R.id.yj_phone)
    TextView yjPhone;   //一键选择手机号
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.xing3)
    TextView xing3;
    @BindView(R.id.xing4)
    TextView xing4;
    @BindView(R.id.llone)
    LinearLayout llone;
    @BindView(R.id.lltwo)
    LinearLayout lltwo;
    @BindView(R.id.add_phone)
    LinearLayout addPhone;
    /**
     * Rebuilt on each showPop and reset to null by closePopupWindow.
     */
    private PopupWindow pop;
    @BindView(R.id.et_wjbc)
    EditText etWjbc;
    @BindView(R.id.wj_num)
    TextView wjnum;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Set together with user_phone whenever one of the two contact options is chosen.
     */
    private String user_name = "";     //  货主姓名
    private String user_phone = "";  //  货主电话
    /**
     * -1 means a new listing; otherwise the id of the record being edited, which is also passed to
     * huofangsaves.
     */
    private int tid = -1;
    private PhoneSelectAdapter phoneSelectAdapter;
    /**
     * Raw list of phone strings shared with PhoneSelectAdapter; filled once per screen by
     * huoyuanphone and indexed by the popup's item clicks.
     */
    private ArrayList phonelist;
    private String suozaidi, suozaidi1, address, address1; //  货主  所在地
    /**
     * Coordinates stay 0.0 until an address event or a loaded record with non-empty values
     * replaces them, and 0.0 is then what gets sent.
     */
    private Double sjingdu = 0.0;//出发地
    private Double sweidu = 0.0;//出发地
    private Double djingdu = 0.0;//目的地
    private Double dweidu = 0.0;//目的地
    private String glyname, glyphone;// 管理员姓名，电话
    /**
     * Read only by the deadline click, where the values 1 and 2 block opening the picker.
     */
    private int status; //运单状态

    /**
     * Start (unsuffixed) and destination (suffix 1) parts, filled by HistoryEven or fuzhi and sent
     * on publish together with address and address1.
     */
    private String province, city, county;
    private String province1, city1, county1;
    private String jingdu;//  经度
    private String weidu;//   纬度
    private String jingdu1;//  经度
    private String weidu1;


    /**
     * Despite its label, publish fills this from xinghaoxaunzei, the model field, and sends it as
     * the machine-info value; an empty value stops publishing.
     */
    private String etWjbcsm;      //备注说明
    private String dunweixaunzeism;     //吨位说明
    private String tsyqsm;           //特殊要求说明
    private String jiagexaunzeism;    //价格说明

    /**
     * Built once by initTimePicker during initData, so the deadline click relies on initData
     * having run.
     */
    private TimePickerView pvTime; //时间选择器
    /**
     * Deadline in "MM-dd HH:mm" form, set by the picker or copied from a record's closing date; it
     * stays null if neither happens.
     */
    private String time;

    @Override
    public void initListener() {
        // Each counter shows the current length against a fixed maximum, e.g. 12 typed characters
        // give "12/40"; the watcher only updates the counter text and does not shorten the input.
        etWjbc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wjnum.setText(s.length() + "/40");
            }
        });
        tsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tsyqNum.setText(s.length() + "/40");
            }
        });
        xinghaoxaunzei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvXinghaonum.setText(s.length() + "/10");
            }
        });

        dunweixaunzei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    return;
                }
                // Hands the tonnage text to ViewHelper with arguments 0 and 3 after every edit;
                // the price field below uses 0 and 6.
                ViewHelper.setPricePointWithInteger(dunweixaunzei, 0, 3);
            }
        });
        jiagexaunzei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    return;
                }
                ViewHelper.setPricePointWithInteger(jiagexaunzei, 0, 6);
            }
        });
    }


    @Override
    public void initData() {
        // Must run after the layout is bound, since it looks up the scroll view by id.
        hideParentSoftKeyborad(R.id.scrollview, this);//点击空白处关闭键盘
        // Built before any click can reach the deadline row, which calls pvTime.show().
        initTimePicker();  //初始化时间选择器
        ownContactOption.setText(SPStaticUtils.getString("user_nick_name") + " " + SPStaticUtils.getString("user_login_phone"));
        ownContactOption.setTextColor(getResources().getColor(R.color.blue));
        ownContactOption.setBackgroundResource(R.color.blue3);
        user_name = SPStaticUtils.getString("user_nick_name");
        user_phone = SPStaticUtils.getString("user_login_phone");
        tvPhone.setText("" + SPStaticUtils.getString("user_login_phone"));
        tvPhone.setTextColor(Color.parseColor("#000000"));

        // The admin option is shown only when both stored values are non-empty; otherwise it keeps
        // the visibility set in the layout.
        if (!SPStaticUtils.getString("GLY_NAME").isEmpty() && !SPStaticUtils.getString("GLY_NAME").equals("") && !SPStaticUtils.getString("GLY_PHONE").isEmpty() && !SPStaticUtils.getString("GLY_PHONE").equals("")) {
            glyname = SPStaticUtils.getString("GLY_NAME");
            glyphone = SPStaticUtils.getString("GLY_PHONE");
            glyContactOption.setText(glyname + " " + glyphone);
            glyContactOption.setVisibility(View.VISIBLE);
        }
        // Created before the request starts, so the callback always has a list to append to.
        phonelist = new ArrayList();
        huoyuanphone(); //获取货源电话

        tid = getIntent().getIntExtra("tid", -1);
        if (tid == -1) {
            //新建时读取草稿并赋值
            HuoFangXQ huoFangXQ = LitePal.findFirst(HuoFangXQ.class);
            if (huoFangXQ != null) {
                fuzhi(huoFangXQ);
            }
        } else {
            // The form is filled only when the response arrives; until then it shows the defaults
            // set above.
            huofnegdetail(tid);
        }

    }

    /**
     * Runs on every return to the screen, so a change in certification status is caught after
     * visiting other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // SPStaticUtils returns -1 for a missing int key, so the check is skipped when no user id
        // is stored.
        if (SPStaticUtils.getInt("yqw_user_id") != -1) {
            xiaxian(SPStaticUtils.getInt("yqw_user_id") + "");
        }
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.add_gly, R.id.back, R.id.tv_phone, R.id.yj_phone, R.id.rl_phone, R.id.img_icon_tcfw, R.id.rl_chufa, R.id.rl_mudi,
            R.id.xing, R.id.tv_adress_start, R.id.img_icon_mdd, R.id.xing2, R.id.tv_adress_end, R.id.llone, R.id.xing3, R.id.jiezhiage, R.id.test3,
            R.id.test4, R.id.xing4, R.id.dunweixaunzei, R.id.jiagexaunzei, R.id.lltwo, R.id.btn_publish})
    public void onViewClicked(View view) {
        // Ids bound above with no case here, such as the star markers or the phone row, do nothing
        // on click.
        switch (view.getId()) {
            // Only a new listing offers to keep a draft; leaving an edited record discards unsent
            // changes.
            case R.id.back:
                //判断 是否有草稿，有就询问是否保存
                if (tid == -1) {
                    //新建
                    saveDrafts();
                } else {
                    //编辑页
                    finish();
                }


                break;
            case R.id.add_gly:
                // The admin details entered on that screen come back through the GLYxinxi event
                // handled by glyxx.
                Intent intent = new Intent(this, ModificationUserDataActivity.class);
                intent.putExtra("yemain", "2");
                startActivity(intent);
                break;
            case R.id.test3:

                // Switches back to the own contact and greys out the admin choice, so exactly one
                // option is highlighted.
                ownContactOption.setText(SPStaticUtils.getString("user_nick_name") + " " + SPStaticUtils.getString("user_login_phone"));
                ownContactOption.setTextColor(getResources().getColor(R.color.blue));
                ownContactOption.setBackgroundResource(R.color.blue3);

                glyContactOption.setTextColor(getResources().getColor(R.color.black));
                glyContactOption.setBackgroundResource(R.color.white);
                user_name = SPStaticUtils.getString("user_nick_name");
                user_phone = SPStaticUtils.getString("user_login_phone");
                break;
            case R.id.test4:
                // The admin values come from the fields set in initData or glyxx.
                glyContactOption.setText(glyname + " " + glyphone);
                glyContactOption.setTextColor(getResources().getColor(R.color.blue));
                glyContactOption.setBackgroundResource(R.color.blue3);

                ownContactOption.setTextColor(getResources().getColor(R.color.black));
                ownContactOption.setBackgroundResource(R.color.white);
                user_name = glyname;
                user_phone = glyphone;
                break;
            case R.id.yj_phone:
                showPop();
                break;
            // The start text and the start row both open the same picker with "1"; the choice
            // returns as a History event to HistoryEven, and "2" marks the destination.
            case R.id.tv_adress_start:
                Intent chufaIntent = new Intent(this, DizhihistoryActivity.class);//出发地
                chufaIntent.putExtra("dizhi", "1");
                startActivity(chufaIntent);
                break;
            case R.id.tv_adress_end:
                Intent mudiIntent = new Intent(this, DizhihistoryActivity.class);//目的地
                mudiIntent.putExtra("dizhi", "2");
                startActivity(mudiIntent);
                break;
            case R.id.jiezhiage: //截止时间
                // With status 1 or 2 the picker stays closed and a toast explains why.
                if (status != 1 && status != 2) {
                    pvTime.show();
                } else {
                    ToastUtils.showShort("未完成不能修改截止日期");
                }
                break;
            case R.id.rl_chufa:
                Intent intentchufa = new Intent(this, DizhihistoryActivity.class);
                intentchufa.putExtra("dizhi", "1");
                startActivity(intentchufa);
                break;
            case R.id.rl_mudi: //货主目的地
                Intent intentmudi = new Intent(this, DizhihistoryActivity.class);
                intentmudi.putExtra("dizhi", "2");  //目的地
                startActivity(intentmudi);
                break;
            case R.id.btn_publish:  //发布
                // Snapshots the form into the fields the publish calls read, so the values sent
                // are those at the moment of the click.
                etWjbcsm = xinghaoxaunzei.getText().toString();
                dunweixaunzeism = dunweixaunzei.getText().toString();
                tsyqsm = tsyq.getText().toString();
                // An empty price sends none (null), also after an earlier try with a price.
                if (!jiagexaunzei.getText().toString().isEmpty() && !jiagexaunzei.getText().toString().equals("")) {
                    jiagexaunzeism = jiagexaunzei.getText().toString();
                } else {
                    jiagexaunzeism = null;
                }
                // Checks run in the order start, destination, machine info, tonnage, phone, and
                // the first failure shows its toast and stops.
                if (tvAdressStart.getText().toString().equals("") || tvAdressStart.getText().toString().isEmpty()) {
                    ToastUtils.showShort("出发地不能为空");
                    return;
                }

                if (tvAdressEnd.getText().toString().equals("") || tvAdressEnd.getText().toString().isEmpty()) {
                    ToastUtils.showShort("目的地不能为空");
                    return;
                }

                if (etWjbcsm.equals("") || etWjbcsm.isEmpty()) {
                    ToastUtils.showShort("挖机信息不能为空");
                    return;
                }

                if (dunweixaunzeism.equals("") || dunweixaunzeism.isEmpty()) {
                    ToastUtils.showShort("挖机吨位不能为空");
                    return;
                }


                // Uses the simple mobile-number check from the utilcode library. On success the
                // typed number overrides the contact picked with ownContactOption or glyContactOption.
                if (!RegexUtils.isMobileSimple(tvPhone.getText())) {
                    ToastUtils.showShort("手机号不正确");
                    return;
                } else {
                    user_phone = tvPhone.getText().toString();
                }

                // The same snapshot goes to the create call for a new listing or to the update
                // call with tid.
                if (tid == -1) {

                    //新建
                    tuocheasve();
                } else {
                    //重新编辑
                    tuocheasvetid();
                }

                break;
        }
    }


    /**
     * onStart also runs after returning from the address or admin screens; the isRegistered check
     * matters because EventBus throws when one subscriber is registered twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each start re-selects the own contact, so an admin contact chosen earlier is reset after
        // visiting another screen.
        ownContactOption.setText(SPStaticUtils.getString("user_nick_name") + " " + SPStaticUtils.getString("user_login_phone"));
        ownContactOption.setTextColor(getResources().getColor(R.color.blue));
        ownContactOption.setBackgroundResource(R.color.blue3);
        user_name = SPStaticUtils.getString("user_nick_name");
        user_phone = SPStaticUtils.getString("user_login_phone");
    }

    //  出发地  目的地
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HistoryEven(History baseEven) {
        if (baseEven.getTypeid().equals("1")) {
            //出发地
            suozaidi = baseEven.getSuozaidi();
            address = baseEven.getAddress();
            // Blank coordinates keep the previous values; a non-numeric string would make
            // Double.parseDouble throw.
            if (baseEven.getJingdu() != null && !baseEven.getJingdu().isEmpty()) {
                sjingdu = Double.parseDouble(baseEven.getJingdu());
            }
            if (baseEven.getWeidu() != null && !baseEven.getWeidu().isEmpty()) {
                sweidu = Double.parseDouble(baseEven.getWeidu());
            }
            province = baseEven.getProvince();
            city = baseEven.getCity();
            county = baseEven.getCounty();

            // The display is the plain concatenation of the parts, e.g. province "A省", city "B市",
            // county "C区" and address "D路" show "A省B市C区D路".
            tvAdressStart.setText(province + city + county + address);
            tvAdressStart.setTextColor(getResources().getColor(R.color.black));
        } else {
            //目的地
            suozaidi1 = baseEven.getSuozaidi();
            address1 = baseEven.getAddress();
            if (baseEven.getJingdu() != null && !baseEven.getJingdu().isEmpty()) {
                djingdu = Double.parseDouble(baseEven.getJingdu());
            }
            if (baseEven.getWeidu() != null && !baseEven.getWeidu().isEmpty()) {
                dweidu = Double.parseDouble(baseEven.getWeidu());
            }
            province1 = baseEven.getProvince();
            city1 = baseEven.getCity();
            county1 = baseEven.getCounty();

            tvAdressEnd.setText(province1 + city1 + county1 + address1);
            tvAdressEnd.setTextColor(getResources().getColor(R.color.black));
        }

        Log.e("ssss", baseEven + "");
    }

    //  挖机管理员信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glyxx(GLYxinxi baseEven) {
        glyname = baseEven.getGly_name();
        glyphone = baseEven.getGly_phone();

        SPStaticUtils.put("GLY_NAME", glyname);
        SPStaticUtils.put("GLY_PHONE", glyphone);

        glyContactOption.setText(baseEven.getGly_name() + " " + baseEven.getGly_phone());
        glyContactOption.setVisibility(View.VISIBLE);

        Log.e("ssss", baseEven + "");
    }

    //初始化时间选择器
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int year2 = selectedDate.get(Calendar.YEAR);  //获取年份

        int month = selectedDate.get(Calendar.MONTH) + 1;   //获取月份


        int day = selectedDate.get(Calendar.DAY_OF_MONTH);   //获取日

        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);//获取时间

        int minute = selectedDate.get(Calendar.MINUTE);

        int second = selectedDate.get(Calendar.SECOND);
        // 设置初始时间
        Calendar calendar = Calendar.getInstance();
        // The current moment, used both as the picker's initial date and as the start of its
        // range, so earlier dates cannot be scrolled to.
        calendar.set(year2, month - 1, day, hour, minute, second);

        //输出测试日期
        Log.e("当前日期", "当前时间：" + year2 + "年" + month + "月" + day + "日   " + hour + ":" + minute + ":" + second);

        Calendar calendar2 = Calendar.getInstance();//当前日期
        // Upper bound of the selectable range.
        calendar2.set(2300, 12, 31);        //结束日期
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picked month without leading zero and day with one, e.g. "3" and "05"; both are
                // compared as integers.
                String M = DateFormatUtil.getTime(date, "M");   //获取月份

                String dd = DateFormatUtil.getTime(date, "dd");  //获取日

                // A picked month after the captured month is accepted outright; otherwise the day,
                // then the hour, then the minute decide.
                if (Integer.parseInt(M) > month) {
                    //选择的月份在当前月之后
                    String time2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");

                    time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                    Log.e("货主", time + "");
                    jiezhiage.setText(time2 + "截止");
                    jiezhiage.setTextColor(getResources().getColor(R.color.black));
                } else {
                    //同月
                    if (Integer.parseInt(dd) > day) {
                        //选择当前月的某一天
                        String time2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                        time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                        Log.e("货主", time + "");
                        jiezhiage.setText(time2 + "截止");
                        jiezhiage.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        //同一天
                        String time1 = DateFormatUtil.getTime(date, "HH:mm");
                        Log.e("当前日期", "当前时间：" + time1);
                        // "HH:mm" split at the colon, e.g. "09:05" gives "09" and "05", which
                        // parseInt turns into 9 and 5.
                        String[] namesHour = time1.split(":");

                        // Example with captured time 10:30 on the same day: picking 11:00 passes
                        // here, 10:45 passes the minute check below, and 10:20 shows the toast.
                        if (Integer.parseInt(namesHour[0]) > hour) {
                            //选择的时间在当前时间之后
                            String time2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                            time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                            Log.e("货主", time + "");
                            jiezhiage.setText(time2 + "截止");
                            jiezhiage.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            if (Integer.parseInt(namesHour[0]) == hour) {
                                //同一小时，  比较分钟
                                if (Integer.parseInt(namesHour[1]) > minute) {
                                    //选择当前小时之后的分钟
                                    String time2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                                    time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                                    Log.e("货主", time + "");
                                    jiezhiage.setText(time2 + "截止");
                                    jiezhiage.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    ToastUtils.showShort("请选择当前时间之后的时间");
                                }
                            } else {
                                ToastUtils.showShort("请选择当前时间之后的时间");
                            }
                        }
                    }
                }
            }

        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setDate(calendar) // 初始时间
                .setRangDate(calendar, calendar2)//起始終止年月日设定
                .build();

    }


    //　货源发布
    private void tuocheasve() {
        showDialog();

        getRetrofit().create(Api.class).huofangsave(province, city, county, address, sjingdu, sweidu, province1, city1, county1, address1, djingdu, dweidu, etWjbcsm, time, user_phone, dunweixaunzeism, jiagexaunzeism, tsyqsm, SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("user_nick_name"), SPStaticUtils.getString("user_login_phone"), SPStaticUtils.getString("user_portrait")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                hideDialog();

                // With a null body only the dialog is hidden and the screen stays open; success
                // closes the screen, and code 500 shows a generic toast and logs the server
                // message.
                if (response.body() != null) {
                    JsonEntity resultResponse = response.body();
                    if (resultResponse.getCode() == Constants.HTTP_RESPONSE_OK) {
                        finish();
                        ToastUtils.showShort("发布成功");
                    } else if (resultResponse.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                        Log.e("车源发布异常", resultResponse.getMsg());
                    } else {
                        ToastUtils.showShort(resultResponse.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                Log.e("货主发布", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
            }
        });

    }

    // 重新编辑
    private void tuocheasvetid() {
        showDialog();

        getRetrofit().create(Api.class).huofangsaves(province, city, county, address, sjingdu, sweidu, province1, city1, county1, address1, djingdu, dweidu, etWjbcsm, time, user_phone, dunweixaunzeism, jiagexaunzeism, tsyqsm, tid, SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("user_nick_name"), SPStaticUtils.getString("user_login_phone"), SPStaticUtils.getString("user_portrait")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity resultResponse = response.body();
                    if (resultResponse.getCode() == Constants.HTTP_RESPONSE_OK) {
                        finish();
                        ToastUtils.showShort("发布成功");
                    } else if (resultResponse.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(resultResponse.getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("货主发布", "" + t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });

    }


    //　货源详情
    private void huofnegdetail(int id) {
        Log.e("车方详情", id + "" + "cc" + SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).huofnegdetail(id, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<HuoFangXQ>>() {
            @Override
            public void onResponse(Call<BaseBean<HuoFangXQ>> call, Response<BaseBean<HuoFangXQ>> response) {

                if (response.body() != null) {
                    BaseBean resultResponse = response.body();
                    // Only a success code fills the form; any other code leaves it unchanged
                    // without a message.
                    if (resultResponse.getCode() == Constants.HTTP_RESPONSE_OK) {
                        HuoFangXQ huoFangXQ = (HuoFangXQ) resultResponse.getData();

                        fuzhi(huoFangXQ);

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<HuoFangXQ>> call, Throwable t) {
                Log.e("车方详情", t.getMessage() + "");
            }
        });
    }


    //　货源电话

    private void huoyuanphone() {
        Log.e("车方详情", tid + "" + "cc" + SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).huayuanphone(SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBeanList<HuoYuanPhoneBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<HuoYuanPhoneBean>> call, Response<BaseBeanList<HuoYuanPhoneBean>> response) {
                BaseBeanList resultResponse = response.body();
                if (null == resultResponse) return;

                HuoYuanPhoneBean huoYuanPhoneBean;
                // The login phone is appended after the server's numbers only when the server
                // returned some, e.g. two server phones give a list of three and none gives an
                // empty list.
                if (resultResponse.getData().size() > 0) {
                    for (int i = 0; i < resultResponse.getData().size(); i++) {
                        huoYuanPhoneBean = (HuoYuanPhoneBean) resultResponse.getData().get(i);
                        phonelist.add(huoYuanPhoneBean.getPhone() + "");
                    }
                    phonelist.add(SPStaticUtils.getString("user_login_phone") + "");
                }

                if (phonelist.size() > 0) {
                    yjPhone.setVisibility(View.VISIBLE);
                } else {
                    yjPhone.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<BaseBeanList<HuoYuanPhoneBean>> call, Throwable t) {

            }
        });
    }

    //    变量赋值
    private void fuzhi(HuoFangXQ huoFangXQ) {

        Log.e("车方详情", huoFangXQ + "");


        xinghaoxaunzei.setText(huoFangXQ.getTitleText());
        tsyq.setText(huoFangXQ.getRequirements());
        dunweixaunzei.setText(huoFangXQ.getTonnage());
        jiagexaunzei.setText(huoFangXQ.getPrice());

        // The address text is set only when the province is non-empty, so a draft saved before
        // picking an address keeps the empty field that blocks publishing.
        if (huoFangXQ.getSProvince() != null && !huoFangXQ.getSProvince().isEmpty()) {
            tvAdressStart.setText(huoFangXQ.getSProvince() + huoFangXQ.getSCity() + huoFangXQ.getSCounty() + huoFangXQ.getStartingPoint());
        }

        if (huoFangXQ.getDProvince() != null && !huoFangXQ.getDProvince().isEmpty()) {
            tvAdressEnd.setText(huoFangXQ.getDProvince() + huoFangXQ.getDCity() + huoFangXQ.getDCounty() + huoFangXQ.getDestination());
        }

        // Replaces the login phone put in tvPhone by initData.
        tvPhone.setText(huoFangXQ.getTrailPhone());
        // A record's closing date is kept as given, so the deadline is sent back unchanged unless
        // the picker replaces it.
        time = huoFangXQ.getClosingDate();

        province = huoFangXQ.getSProvince();
        city = huoFangXQ.getSCity();
        county = huoFangXQ.getSCounty();
        address = huoFangXQ.getStartingPoint();

        // A record without coordinates leaves them at 0.0 until a new address is picked.
        if (huoFangXQ.getSLongitude() != null && !huoFangXQ.getSLongitude().isEmpty()) {
            sjingdu = Double.parseDouble(huoFangXQ.getSLongitude());
        }

        if (huoFangXQ.getSLatitude() != null && !huoFangXQ.getSLatitude().isEmpty()) {
            sweidu = Double.parseDouble(huoFangXQ.getSLatitude());
        }

        province1 = huoFangXQ.getDProvince();
        city1 = huoFangXQ.getDCity();
        county1 = huoFangXQ.getDCounty();
        address1 = huoFangXQ.getDestination();

        if (huoFangXQ.getDLongitude() != null && !huoFangXQ.getDLongitude().isEmpty()) {
            djingdu = Double.parseDouble(huoFangXQ.getDLongitude());
        }

        if (huoFangXQ.getDLatitude() != null && !huoFangXQ.getDLatitude().isEmpty()) {
            dweidu = Double.parseDouble(huoFangXQ.getDLatitude());
        }

    }

    /**
     * Binding follows super.onCreate, so the content view holding the bound ids must be set by
     * then.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Matches the registration in onStart so the destroyed activity stops receiving address and
     * admin events.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //弹出一键填写手机号
    private void showPop() {
        //填充布局
        View bottView = View.inflate(this, R.layout.layout_bottno_phone_dialog, null);
        TextView album = bottView.findViewById(R.id.tv_album);//标题框
        TextView tv_addphone = bottView.findViewById(R.id.tv_addphone1);//标题框
        TextView cancel = bottView.findViewById(R.id.tv_cancel);
        ListView phone_list = bottView.findViewById(R.id.phone_list);
        // A new adapter per popup, so a highlight from an earlier pick is not carried over.
        phoneSelectAdapter = new PhoneSelectAdapter(phonelist, this);
        phone_list.setAdapter(phoneSelectAdapter);

        //设置布局
        pop = new PopupWindow(bottView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击空白处dismiss
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//根部局需要设置背景

        // Together with the background drawable set above, a touch outside the popup closes it.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //设置透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();//用于控制窗口的显示
        lp.alpha = 0.5f; //设置透明度
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置弹出动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //显示在窗口底部
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置监听
        View.OnClickListener onClickListener = new View.OnClickListener() {
            // The title, add and cancel views all just close the popup.
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_cancel) {
                    closePopupWindow();
                }
                closePopupWindow();
            }
        };
        //item选中颜色
        phone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The picked number goes into tvPhone, where publish validates and sends it.
                phoneSelectAdapter.setSelectedPosition(position);
                phoneSelectAdapter.notifyDataSetChanged();
                tvPhone.setText(phonelist.get(position) + "");
                tvPhone.setTextColor(Color.parseColor("#000000"));
                closePopupWindow();
            }
        });
        //设置监听
        album.setOnClickListener(onClickListener);
        tv_addphone.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }

    /**
     * Clearing pop makes a second call do nothing and lets showPop build a new window.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_huo_fang_xg;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }


    /**
     * Blocking certification dialog: outside touches and the first back press are ignored, and
     * both buttons close the screen after the dialog.
     */
    private void dialogrenzhneg() {
        /* 认证提示弹窗 */

        final Dialog dialog = new Dialog(HuoFangXGActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        View view = LayoutInflater.from(HuoFangXGActivity.this).inflate(R.layout.dialogchefengxqrenzheng2, null);

        TextView textView = view.findViewById(R.id.cancel);

        TextView textView2 = view.findViewById(R.id.sure);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "2" and "4" only show a message; any other status opens the certification
                // screen before this one closes.
                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")) {
                    ToastUtils.showShort("认证信息审核中请耐心等待");
                } else {
                    if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                        ToastUtils.showShort("货主相关功能已冻结，请联系平台");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(HuoFangXGActivity.this, TuoCheRenZhengActivity.class);
                        startActivity(intent);
                    }
                }

                dialog.dismiss();
                finish();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Loads the user's certification data for the given id, stores it in preferences, and shows
     * the blocking dialog unless the status is "1"; a non-OK code, null body or failure closes the
     * screen.
     */
    public void xiaxian(String id) {
        getRetrofit().create(Api.class)
                .getxaixian(id)
                .enqueue(new Callback<BaseBean<XiaXian>>() {
                    @Override
                    public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                        if (response.body() != null) {
                            BaseBean resultResponse = response.body();
                            if (resultResponse.getCode() == Constants.HTTP_RESPONSE_OK) {

                                // Null data returns before anything is stored, so the preferences
                                // keep their earlier values and no dialog is shown.
                                if (resultResponse.getData() == null) return;
                                // Values are stored as strings, so an int status 1 becomes "1",
                                // which the check below and dialogrenzhneg compare against.
                                SPStaticUtils.put("tuoceh_renzhengfang", "" + ((XiaXian) resultResponse.getData()).getPersonalAndCompany());
                                //认证状态：1已通过；2审核中；4冻结
                                SPStaticUtils.put("tuoceh_renzhengzt", "" + ((XiaXian) resultResponse.getData()).getTrailerCompany());
                                SPStaticUtils.put("tuoceh_renzhengsbyy", "" + ((XiaXian) resultResponse.getData()).getFailReasonC());
                                SPStaticUtils.put("user_portrait", ((XiaXian) resultResponse.getData()).getPortrait());

                                //未通过认证时弹出认证提示
                                if (!SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")) {
                                    dialogrenzhneg();
                                }


                            } else {
                                ToastUtils.showShort("网络异常,请稍后重试");
                                finish();
                            }
                        } else {
                            ToastUtils.showShort("网络错误,请稍后重试");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<XiaXian>> call, Throwable t) {
                        ToastUtils.showShort("网络错误,请稍后重试");
                        finish();
                    }
                });
    }

    /**
     * Consumes only the first back-key event, where the repeat count is 0, so the certification
     * dialog cannot be dismissed with back.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };


    /**
     * The hardware back key follows the same path as the back view: the draft dialog for a new
     * listing, closing for an edit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //新建时询问是否保存草稿
            if (tid == -1) {
                //新建
                saveDrafts();
            } else {
                //编辑页
                finish();
            }

        }
        return false;
    }

    /**
     * Asks whether to keep the edit; either answer closes the screen, and both first remove every
     * stored draft.
     */
    private void saveDrafts() {


        CommomDialog commomDialog = new CommomDialog(HuoFangXGActivity.this, "保留此次编辑？", "", (dialog, confirm) -> {
            if (confirm) {
                //更新草稿
                LitePal.deleteAll(HuoFangXQ.class);

                HuoFangXQ existingDraft = LitePal.findFirst(HuoFangXQ.class);

                if (existingDraft == null) {
                    HuoFangXQ draft = new HuoFangXQ();
                    // Raw field text is stored, including empty strings, so fuzhi later restores
                    // exactly what was typed.
                    draft.setTitleText(xinghaoxaunzei.getText().toString());  // 型号
                    draft.setTonnage(dunweixaunzei.getText().toString());  // 吨位
                    draft.setPrice(jiagexaunzei.getText().toString()); //价格
                    draft.setTrailPhone(tvPhone.getText().toString());   //联系电话
                    draft.setRequirements(tsyq.getText().toString());   //备注 特殊要求


                    //出发地信息

                    draft.setSProvince(province);
                    draft.setSCity(city);
                    draft.setSCounty(county);
                    draft.setStartingPoint(address);
                    // Coordinates are stored as text, e.g. 120.15 becomes "120.15" and an unset
                    // 0.0 becomes "0.0", which fuzhi parses back to the same number.
                    draft.setSLongitude(sjingdu + "");
                    draft.setSLatitude(sweidu + "");
                    //目的地信息
                    draft.setDProvince(province1);
                    draft.setDCity(city1);
                    draft.setDCounty(county1);
                    draft.setDestination(address1);
                    draft.setDLongitude(djingdu + "");
                    draft.setDLatitude(dweidu + "");
                    // 截止时间, as it is sent ("MM-dd HH:mm"); null when none was picked.
                    draft.setClosingDate(time);

                    draft.save();
                }
            } else {
                //不保留
                LitePal.deleteAll(HuoFangXQ.class);
            }
            finish();
        });
        commomDialog.setPositiveButton("保留");
        commomDialog.setNegativeButton("不保留");
        commomDialog.setIsShow(0);
        commomDialog.show();


    }


    /*触摸或拖动时隐藏软键盘*/
    protected void hideParentSoftKeyborad(int RootViewId, final Activity activity) {
        View root = findViewById(RootViewId);
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        //检测到拖动隐藏键盘
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

}
