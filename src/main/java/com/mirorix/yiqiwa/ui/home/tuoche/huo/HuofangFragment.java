/*
 * Runs a cargo-posting form where the user enters machine info, tonnage, an optional price and
 * requirements, then publishes them. Start and destination addresses arrive as EventBus History
 * events after DizhihistoryActivity is opened, and manager contact data arrives as GLYxinxi
 * events. Both handlers run only while the fragment is registered in onStart. The start fields
 * (province, city, county, address, sjingdu, sweidu) and their "1"-suffixed or d-prefixed
 * destination twins hold shared state that tuocheasve reads when publishing. initData loads extra
 * phone numbers into phonelist, which showPop offers as choices for tvPhone, the number actually
 * sent.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.huo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.HuoYuanPhoneBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.History;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFangXQ;
import com.mirorix.yiqiwa.ui.me.setting.ModificationUserDataActivity;
import com.mirorix.yiqiwa.utils.BorderTextView;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

///货源发布
public class HuofangFragment extends BaseFragment {

    @BindView(R.id.xing)
    TextView xing;
    /**
     * Machine info input; its length is shown against a limit of 10 in tvXinghaonum, and on
     * publish it becomes machineInfo, which must not be empty.
     */
    @BindView(R.id.xinghaoxaunzei)
    EditText xinghaoxaunzei;
    @BindView(R.id.xing2)
    TextView xing2;
    /**
     * Special-requirements input; counted against 40 in tsyqNum and sent as tsyqsm, which may be
     * empty.
     */
    @BindView(R.id.tsyq)
    EditText tsyq;
    @BindView(R.id.xing3)
    TextView xing3;
    /**
     * Tonnage input; required on publish and sent as dunweixaunzeism.
     */
    @BindView(R.id.dunweixaunzei)
    EditText dunweixaunzei;
    @BindView(R.id.xing4)
    TextView xing4;
    /**
     * Price input; optional, sent as jiagexaunzeism, which is null when this field is empty.
     */
    @BindView(R.id.jiagexaunzei)
    EditText jiagexaunzei;

    @BindView(R.id.rl_chufa)
    RelativeLayout rlChufa;
    @BindView(R.id.rl_mudi)
    RelativeLayout rlMudi;
    @BindView(R.id.add_gly)
    LinearLayout addGly;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.et_wjbc)
    EditText etWjbc;
    @BindView(R.id.llone)
    LinearLayout llone;
    @BindView(R.id.lltwo)
    LinearLayout lltwo;
    @BindView(R.id.tv_adress_start)
    TextView tvAdressStart;
    @BindView(R.id.tv_adress_end)
    TextView tvAdressEnd;
    @BindView(R.id.tv_xinghaonum)
    TextView tvXinghaonum;
    @BindView(R.id.tsyq_num)
    TextView tsyqNum;
    @BindView(R.id.wj_num)
    TextView wjnum;
    /**
     * Contact phone that publish really sends; prefilled with the login phone and replaceable by
     * picking an entry in the showPop list.
     */
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    /**
     * Opens the phone picker; visible only once huoyuanphone has put at least one number into
     * phonelist.
     */
    @BindView(R.id.yj_phone)
    TextView yjPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.test3)
    BorderTextView ownContactOption;
    @BindView(R.id.test4)
    BorderTextView glyContactOption;
    /**
     * Shows the chosen deadline as "MM月dd日 HH:mm截止" once onTimeSelect accepts a time.
     */
    @BindView(R.id.jiezhiage)
    TextView jiezhiage;
    @BindView(R.id.img_icon_tcfw)
    ImageView imgIconTcfw;
    @BindView(R.id.img_icon_mdd)
    ImageView imgIconMdd;
    /**
     * Start address parts, written by HistoryEven for typeid "1" or by fuzhi; the "1"-suffixed
     * fields below hold the destination the same way.
     */
    private String suozaidi;
    private String address;
    private String province;
    private String city;
    private String county;
    private String suozaidi1;
    private String address1;
    private String province1;
    private String city1;
    private String county1;

    /**
     * Snapshot of the form taken when btn_publish is clicked, then read by tuocheasve.
     */
    private String machineInfo;
    private String glyname;
    private String glyphone;
    /**
     * Start empty and are set to the login user's nick name and phone in onStart and by the
     * contact options.
     */
    private String user_name = "";
    private String user_phone = "";
    private String dunweixaunzeism;
    private String jiagexaunzeism;
    private String tsyqsm;
    /**
     * Set only by fuzhi from the detail record's status string.
     */
    private int status = 0;
    private PopupWindow pop;
    private int tid;
    /**
     * String coordinates written only by fuzhi; tuocheasve sends the Double fields instead.
     */
    private String jingdu;
    private String weidu;
    /**
     * Start coordinates sent on publish; they stay 0.0 unless a History event carries a non-empty
     * value.
     */
    private Double sjingdu = 0.0;
    private Double sweidu = 0.0;
    private String jingdu1;
    private String weidu1;
    /**
     * Destination coordinates, defaulting to 0.0 in the same way as the start pair.
     */
    private Double djingdu = 0.0;
    private Double dweidu = 0.0;


    private TimePickerView pvTime;
    /**
     * Deadline in "MM-dd HH:mm" form, sent as the time parameter; it stays null until onTimeSelect
     * accepts a date.
     */
    private String time;


    @Override
    public int getContentView() {
        return R.layout.fragment_huofang;
    }

    @Override
    public void initListener() {

        // Each watcher acts after the text changes; the two price-style watchers hand the whole
        // EditText to ViewHelper instead of using s.
        etWjbc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int lengh = s.length();
                // Shows the current length over the limit, e.g. 12 typed characters show "12/40";
                // the counter only displays the length and enforces nothing.
                wjnum.setText(lengh + "/40");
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
                int lengh = s.length();
                tsyqNum.setText(lengh + "/40");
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
                int lengh = s.length();
                tvXinghaonum.setText(lengh + "/10");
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

                if (s == null) {
                    return;
                }
                // Every tonnage edit is passed to ViewHelper with the arguments 0 and 3; price
                // below uses 0 and 6.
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

                if (s == null) {
                    return;
                }
                ViewHelper.setPricePointWithInteger(jiagexaunzei, 0, 6);

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Prefills the contact phone from the stored login phone and shows it in black as real
        // text.
        tvPhone.setText(SPStaticUtils.getString("user_login_phone") + "");
        tvPhone.setTextColor(Color.BLACK);
        // The list must exist before huoyuanphone's callback adds to it and before showPop builds
        // an adapter on it.
        phonelist = new ArrayList();
        // -1 is the value SPStaticUtils.getInt returns when no id is stored, so the extra-phone
        // request runs only for a saved user id.
        if (SPStaticUtils.getInt("yqw_user_id") != -1) {
            huoyuanphone();
        }
    }

    @OnClick({R.id.add_gly, R.id.back, R.id.tv_phone, R.id.yj_phone, R.id.rl_phone, R.id.img_icon_tcfw, R.id.rl_chufa, R.id.rl_mudi,
            R.id.xing, R.id.tv_adress_start, R.id.img_icon_mdd, R.id.xing2, R.id.tv_adress_end, R.id.llone, R.id.xing3, R.id.jiezhiage, R.id.test3,
            R.id.test4, R.id.xing4, R.id.dunweixaunzei, R.id.jiagexaunzei, R.id.lltwo, R.id.btn_publish})
    public void onViewClicked(View view) {
        // Ids bound in the annotation that have no case here fall through the switch and do
        // nothing.
        switch (view.getId()) {

            case R.id.add_gly:
                //添加管理员
                Intent intentgly = new Intent(getContext(), ModificationUserDataActivity.class);
                // Opens the user-data screen with "yemain" set to "2" so a manager can be added.
                intentgly.putExtra("yemain", "2");
                startActivity(intentgly);
                break;
            case R.id.test3:
                // Selects the login user as contact and shows ownContactOption as highlighted and
                // glyContactOption as plain.
                ownContactOption.setText(SPStaticUtils.getString("user_nick_name") + " " + SPStaticUtils.getString("user_login_phone"));
                ownContactOption.setTextColor(getResources().getColor(R.color.blue));
                ownContactOption.setBackgroundResource(R.color.blue3);
                glyContactOption.setTextColor(getResources().getColor(R.color.black));
                glyContactOption.setBackgroundResource(R.color.white);
                user_name = SPStaticUtils.getString("user_nick_name");
                user_phone = SPStaticUtils.getString("user_login_phone");
                break;
            case R.id.test4:
                // glyname and glyphone come from the latest GLYxinxi event; glyxx is what makes
                // this option visible.
                glyContactOption.setText(glyname + " " + glyphone);
                glyContactOption.setTextColor(getResources().getColor(R.color.blue));
                glyContactOption.setBackgroundResource(R.color.blue3);
                ownContactOption.setTextColor(getResources().getColor(R.color.black));
                ownContactOption.setBackgroundResource(R.color.white);
                user_name = glyname;
                user_phone = glyphone;

                break;
            case R.id.btn_publish:
                //货源发布
                machineInfo = xinghaoxaunzei.getText().toString();
                dunweixaunzeism = dunweixaunzei.getText().toString();
                tsyqsm = tsyq.getText().toString();
                // Price is optional. An empty field sets jiagexaunzeism to null, so no price is sent.
                if (!jiagexaunzei.getText().toString().isEmpty() && !jiagexaunzei.getText().toString().equals("")) {
                    jiagexaunzeism = jiagexaunzei.getText().toString();
                } else {
                    jiagexaunzeism = null;
                }
                // Checks run in a fixed order, and only the first failure is toasted; with both
                // start and machine info empty, only "出发地不能为空" appears.
                if (tvAdressStart.getText().toString().equals("") || tvAdressStart.getText().toString().isEmpty()) {
                    ToastUtils.showShort("出发地不能为空");
                } else if (tvAdressEnd.getText().toString().equals("") || tvAdressEnd.getText().toString().isEmpty()) {
                    ToastUtils.showShort("目的地不能为空");
                } else if (machineInfo.equals("") || machineInfo.isEmpty()) {
                    ToastUtils.showShort("挖机信息不能为空");
                } else if (dunweixaunzeism.equals("") || dunweixaunzeism.isEmpty()) {
                    ToastUtils.showShort("挖机吨位不能为空");
                } else if (!RegexUtils.isMobileSimple(tvPhone.getText())) {
                    ToastUtils.showShort("手机号不正确");
                } else {
                    // The publish request always sends this field's text as the contact phone, so
                    // whatever ownContactOption or glyContactOption put into user_phone is replaced
                    // here before tuocheasve runs.
                    user_phone = tvPhone.getText().toString();
                    tuocheasve();
                }
                break;
            case R.id.rl_chufa:
                //出发地历史
                Intent intent = new Intent(getContext(), DizhihistoryActivity.class);
                // "1" requests the start address; HistoryEven treats typeid "1" as start and any
                // other typeid as destination.
                intent.putExtra("dizhi", "1");
                startActivity(intent);
                break;
            case R.id.rl_mudi:
                //目的地历史
                Intent intent1 = new Intent(getContext(), DizhihistoryActivity.class);
                // "2" requests the destination address.
                intent1.putExtra("dizhi", "2");
                startActivity(intent1);
                break;
            case R.id.tv_adress_start:
                //出发地
                Intent intentend = new Intent(getContext(), DizhihistoryActivity.class);
                intentend.putExtra("dizhi", "1");
                startActivity(intentend);
                break;
            case R.id.yj_phone:
                // Offers the phone numbers gathered by huoyuanphone as choices for tvPhone.
                showPop();

                break;
            case R.id.tv_adress_end:
                //目的地
                Intent intentsa = new Intent(getContext(), DizhihistoryActivity.class);
                intentsa.putExtra("dizhi", "2");
                startActivity(intentsa);
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard keeps repeated onStart calls from registering the same subscriber
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each start re-selects the login user as contact, resetting user_name and user_phone even
        // if glyContactOption was chosen before.
        ownContactOption.setText(SPStaticUtils.getString("user_nick_name") + " " + SPStaticUtils.getString("user_login_phone"));
        ownContactOption.setTextColor(getResources().getColor(R.color.blue));
        ownContactOption.setBackgroundResource(R.color.blue3);
        user_name = SPStaticUtils.getString("user_nick_name");
        user_phone = SPStaticUtils.getString("user_login_phone");
    }


    /**
     * Runs on the main thread because it updates views. A coordinate is parsed only when present
     * and non-empty, and otherwise the previous value, 0.0 at first, is kept. The shown address
     * joins province, city, county and address with no separator, so "A","B","C","D" displays as
     * "ABCD".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HistoryEven(History history) {

        if (history.getTypeid().equals("1")) {
            suozaidi = history.getSuozaidi();
            address = history.getAddress();
            if (history.getJingdu() != null && !history.getJingdu().isEmpty()) {
                // Double.parseDouble throws NumberFormatException if the string is not numeric.
                sjingdu = Double.parseDouble(history.getJingdu());
            }
            if (history.getWeidu() != null && !history.getWeidu().isEmpty()) {
                sweidu = Double.parseDouble(history.getWeidu());
            }
            province = history.getProvince();
            city = history.getCity();
            county = history.getCounty();
            tvAdressStart.setText(province + city + county + address);
            tvAdressStart.setTextColor(getResources().getColor(R.color.black));
        } else {
            suozaidi1 = history.getSuozaidi();
            address1 = history.getAddress();
            if (history.getJingdu() != null && !history.getJingdu().isEmpty()) {
                djingdu = Double.parseDouble(history.getJingdu());
            }
            if (history.getWeidu() != null && !history.getWeidu().isEmpty()) {
                dweidu = Double.parseDouble(history.getWeidu());
            }
            province1 = history.getProvince();
            city1 = history.getCity();
            county1 = history.getCounty();
            tvAdressEnd.setText(province1 + city1 + county1 + address1);
            tvAdressEnd.setTextColor(getResources().getColor(R.color.black));
        }
        Log.e("ssss", history + "");
    }

    /**
     * Stores the manager name and phone both in fields, for the test4 option, and in SPStaticUtils
     * under "GLY_NAME" and "GLY_PHONE".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glyxx(GLYxinxi yxinxi) {
        glyname = yxinxi.getGly_name();
        glyphone = yxinxi.getGly_phone();
        SPStaticUtils.put("GLY_NAME", glyname);
        SPStaticUtils.put("GLY_PHONE", glyphone);
        // glyContactOption is made visible only after manager info arrives.
        glyContactOption.setText(yxinxi.getGly_name() + " " + yxinxi.getGly_phone());
        glyContactOption.setVisibility(View.VISIBLE);

        Log.e("ssss", yxinxi + "");
    }


    /**
     * Builds a month/day/hour/minute picker whose range starts at the current moment; onTimeSelect
     * accepts only times later than the moment captured here.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        // Month is made 1-based so it can be compared with the "M" month text produced in
        // onTimeSelect.
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int shi = selectedDate.get(Calendar.HOUR_OF_DAY);
        int min = selectedDate.get(Calendar.MINUTE);
        int sed = selectedDate.get(Calendar.SECOND);
        // Writes back the values just read, so selectedDate still stands for the current time to
        // the second.
        selectedDate.set(year, month - 1, day, shi, min, sed);
        Log.e("当前日期", "当前时间：" + year + "年" + month + "月" + day + "日   " + shi + ":" + min + ":" + sed);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 12 is past December and the lenient calendar
        // rolls this to 31 January 2301.
        endDate.set(2300, 12, 31);
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // 只接受晚于当前时间的截止时间
                String selMonth = DateFormatUtil.getTime(date, "M");
                String selDay = DateFormatUtil.getTime(date, "dd");
                if (Integer.parseInt(selMonth) > month) {
                    String xxtime = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                    // Sent value drops the year, e.g. "03-05 14:45", while the label shows "03月05日
                    // 14:45截止".
                    time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                    Log.e("货主", time + "");
                    jiezhiage.setText(xxtime + "截止");
                    jiezhiage.setTextColor(getResources().getColor(R.color.black));
                } else if (Integer.parseInt(selDay) > day) {
                    String xxtime = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                    time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                    Log.e("货主", time + "");
                    jiezhiage.setText(xxtime + "截止");
                    jiezhiage.setTextColor(getResources().getColor(R.color.black));
                } else {
                    String xtime = DateFormatUtil.getTime(date, "HH:mm");
                    Log.e("当前日期", "当前时间：" + xtime);
                    String[] xtimeSZ = xtime.split(":");

                    // Same month and day: compares the chosen hour, then the minute only when the
                    // hours are equal.
                    if (Integer.parseInt(xtimeSZ[0]) > shi) {
                        String xxtime = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                        time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                        Log.e("货主", time + "");
                        jiezhiage.setText(xxtime + "截止");
                        jiezhiage.setTextColor(getResources().getColor(R.color.black));
                    } else if (Integer.parseInt(xtimeSZ[0]) == shi) {
                        //当前小时和选中小时一直 就判断分钟
                        if (Integer.parseInt(xtimeSZ[1]) > min) {
                            String xxtime = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                            time = DateFormatUtil.getTime(date, "MM-dd HH:mm");
                            Log.e("货主", time + "");
                            jiezhiage.setText(xxtime + "截止");
                            jiezhiage.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            ToastUtils.showShort("请选择当前时间之后的时间");
                        }

                    } else {
                        ToastUtils.showShort("请选择当前时间之后的时间");
                    }

                }


            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})//分别对应 年 月 日 时 分 秒
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();


    }

    /**
     * Shows the progress dialog and sends the start address, the destination address, the form
     * snapshot and the stored user identity in one request. Both callbacks hide the dialog. A null
     * body or a failure toasts "网络错误", code 500 toasts "网络异常", any other non-OK code shows the
     * server message, and OK closes the host activity.
     */
    private void tuocheasve() {
        showDialog();
        getRetrofit().create(Api.class).huofangsave(province, city, county, address, sjingdu, sweidu,
                province1, city1, county1, address1, djingdu, dweidu,
                machineInfo, time, user_phone,
                dunweixaunzeism, jiagexaunzeism, tsyqsm,
                SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("user_nick_name"),
                SPStaticUtils.getString("user_login_phone"), SPStaticUtils.getString("user_portrait"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity baseBean = response.body();
                        Log.e("入驻", GsonUtils.toJson(response.body()));
                        if (baseBean == null) {
                            ToastUtils.showShort("网络错误");
                            return;
                        }
                        if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // The callback can arrive after the fragment is detached, when
                            // getActivity returns null.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            ToastUtils.showShort("发布成功");
                        } else if (baseBean.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        hideDialog();
                        Log.e("货主发布", t.getMessage() + "");
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Loads a detail record by id with the stored token and, on an OK code, copies it into the
     * form through fuzhi.
     */
    private void huofnegdetail(int id) {
        Log.e("车方详情", id + "cc" + SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).huofnegdetail(id, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<HuoFangXQ>>() {
                    @Override
                    public void onResponse(Call<BaseBean<HuoFangXQ>> call, Response<BaseBean<HuoFangXQ>> response) {
                        BaseBean<HuoFangXQ> baseBean = response.body();
                        if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            fuzhi(baseBean.getData());
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBean<HuoFangXQ>> call, Throwable t) {
                        Log.e("车方详情", t.getMessage() + "");

                    }
                });
    }

    private ArrayList phonelist;
    private PhoneSelectAdapter phoneSelectAdapter;

    /**
     * Fetches the user's extra phone numbers with the stored token and appends each one as a
     * string; phonelist is not cleared first.
     */
    private void huoyuanphone() {
        Log.e("车方详情", tid + "cc" + SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).huayuanphone(SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<com.mirorix.yiqiwa.model.entity.BaseBeanList<HuoYuanPhoneBean>>() {
                    @Override
                    public void onResponse(Call<com.mirorix.yiqiwa.model.entity.BaseBeanList<HuoYuanPhoneBean>> call, Response<com.mirorix.yiqiwa.model.entity.BaseBeanList<HuoYuanPhoneBean>> response) {
                        com.mirorix.yiqiwa.model.entity.BaseBeanList<HuoYuanPhoneBean> baseBean = response.body();
                        if (baseBean == null) return;
                        // Example: a reply with phones A and B makes the list [A, B, login phone];
                        // an empty reply adds nothing, so the list stays empty and yjPhone is
                        // hidden.
                        if (baseBean.getData().size() > 0) {
                            for (int i = 0; i < baseBean.getData().size(); i++) {
                                phonelist.add("" + baseBean.getData().get(i).getPhone());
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
                    public void onFailure(Call<com.mirorix.yiqiwa.model.entity.BaseBeanList<HuoYuanPhoneBean>> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills the form from a detail record. The start and destination texts double as address and
     * address1, and coordinates are kept as strings in jingdu/weidu and jingdu1/weidu1.
     */
    private void fuzhi(HuoFangXQ huoFangXQ) {
        Log.e("车方详情", "" + huoFangXQ);


        xinghaoxaunzei.setText(huoFangXQ.getTitleText());
        tsyq.setText(huoFangXQ.getRequirements());
        dunweixaunzei.setText(huoFangXQ.getTonnage());
        jiagexaunzei.setText(huoFangXQ.getPrice());
        tvAdressStart.setText(huoFangXQ.getStartingPoint());
        tvAdressEnd.setText(huoFangXQ.getDestination());
        tvPhone.setText(huoFangXQ.getTrailPhone());
        province = huoFangXQ.getSProvince();
        city = huoFangXQ.getSCity();
        county = huoFangXQ.getSCounty();
        address = huoFangXQ.getStartingPoint();
        jingdu = huoFangXQ.getSLongitude() + "";
        weidu = huoFangXQ.getSLatitude() + "";

        province1 = huoFangXQ.getDProvince();
        city1 = huoFangXQ.getDCity();
        county1 = huoFangXQ.getDCounty();
        address1 = huoFangXQ.getDestination();
        jingdu1 = huoFangXQ.getDLongitude() + "";
        weidu1 = huoFangXQ.getDLatitude() + "";


        // Integer.parseInt throws NumberFormatException when the status is not numeric.
        status = Integer.parseInt(huoFangXQ.getStatus());

    }

    /**
     * Shows a bottom popup listing phonelist through a fresh adapter and dims the activity window
     * to alpha 0.5 until the popup is dismissed.
     */
    private void showPop() {
        //弹出自定义popupWindow
        View contentView = View.inflate(getContext(), R.layout.layout_bottno_phone_dialog, null);


        TextView btnChooseManager = contentView.findViewById(R.id.tv_album);
        TextView btnAddManager = contentView.findViewById(R.id.tv_addphone1);
        TextView btnCancel = contentView.findViewById(R.id.tv_cancel);
        ListView phone_list = contentView.findViewById(R.id.phone_list);
        phoneSelectAdapter = new PhoneSelectAdapter(phonelist, getContext());
        phone_list.setAdapter(phoneSelectAdapter);
        //创建并显示popWindow
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable plus outside touchability and focus lets a touch outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //控制手机进入页面背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                // Dismissal by any route restores full window opacity.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

                lp.alpha = 1f;

                getActivity().getWindow().setAttributes(lp);

            }

        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // Whichever of the three buttons is tapped, the handler ends by calling closePopupWindow;
        // the album and add-phone cases do nothing else.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.tv_album:

                        break;

                    case R.id.tv_addphone1:
                        break;

                    case R.id.tv_cancel:
                        //关闭弹窗
                        if (v.getId() == R.id.tv_cancel) {
                            closePopupWindow();
                        }

                    default:
                        break;
                }
                closePopupWindow();

            }

        };

        // Marks the tapped row as selected and copies its number into tvPhone, which publish then
        // sends as the contact phone.
        phone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                phoneSelectAdapter.setSelectedPosition(position);
                phoneSelectAdapter.notifyDataSetChanged();
                tvPhone.setText("" + phonelist.get(position));

                tvPhone.setTextColor(Color.BLACK);

                closePopupWindow();

            }
        });


        btnChooseManager.setOnClickListener(listener);

        btnAddManager.setOnClickListener(listener);

        btnCancel.setOnClickListener(listener);

    }

    /**
     * Dismisses the popup only while it is showing and drops the reference, so a second call on
     * the same popup does nothing.
     */
    public void closePopupWindow() {

        if (pop != null && pop.isShowing()) {

            pop.dismiss();

            pop = null;

        }

    }

}
