/*
 * A publishing screen for a tow listing. It collects a start location, and for release type 1 also
 * a destination and a latest waiting time, plus a phone number, a type tag, a length, up to three
 * photos and a description, then posts them all in one Retrofit call. On start it loads the type
 * tags from the server, then either restores a local LitePal draft (when the intent's mtvid is
 * "xxx") or fetches an existing record to edit. Addresses come back as EventBus History events,
 * and photos are uploaded one at a time to OSS through a Handler chain. Publishing runs setData,
 * then verifyPublishDialog, then cheyuanleiixngsave, in that order.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CheyuanleiixngBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.model.entity.PicturecheyuanBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.ShopAdapter;
import com.mirorix.yiqiwa.ui.home.tuoche.DizhihistoryActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.History;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.ViewHelper;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form state lives in plain fields that several callbacks write: tag clicks, HistoryEven, the time
 * picker, the upload chain and initViewData. setData and saveDrafts read them back when the form
 * is sent or stored.
 */
public class CheYuanPubActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.duoyu)
    RelativeLayout duoyu;
    @BindView(R.id.yj_time)
    TextView yjTime;
    @BindView(R.id.zuiwantime)
    LinearLayout zuiwantime;
    @BindView(R.id.yj_tv_adress)
    TextView yjTvAdress;
    @BindView(R.id.yj_tv_adress1)
    TextView yjTvAdress1;
    @BindView(R.id.daodadi)
    LinearLayout daodadi;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.img_spzt1)
    RecyclerView imgSpzt1;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_tv_adress)
    RelativeLayout rlTvAdress;
    @BindView(R.id.rl_tv_adress1)
    RelativeLayout rlTvAdress1;
    @BindView(R.id.tv_adress1)
    TextView tvAdress1;
    /**
     * Tags for flowlayout1. The tapped index is stored directly as releaseType: 0 hides the
     * destination and latest-time rows, and 1 shows them.
     */
    private String[] caretypelist = {"找专车", "顺路车"};
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_entertimes)
    RelativeLayout rlEntertimes;
    @BindView(R.id.yj_tv_entertimes)
    TextView yjTvEntertimes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_cclength)
    EditText etCclength;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private TagAdapter<String> tagAdapterczf;
    /**
     * Backing list of the photo grid. It holds full OSS URLs for uploaded images, local compressed
     * paths still waiting to upload, and a final "mipmap" entry that draws the add tile and marks
     * the end of the upload chain.
     */
    ArrayList img_address1 = new ArrayList();
    /**
     * OSS object keys of uploaded images in upload order, at most three. They line up index by
     * index with the URL entries at the front of img_address1.
     */
    ArrayList img_aly1 = new ArrayList();
    /**
     * First uploaded key, filled by setData. Null means no image, and verifyPublishDialog uses
     * that to refuse publishing.
     */
    private String img;
    private ShopAdapter shopAdapter1;
    /**
     * Parallel lists filled together in getcehyuan, so a tag position indexes both the displayed
     * name and its id.
     */
    private List<String> typeListname = new ArrayList<>();
    private List<String> typeListId = new ArrayList<>();
    private String phone = "";
    private String cclength = "";
    private String describes;
    private String upimg0;
    private String upimg1;
    private String upimg2;
    @BindView(R.id.rl_gongyou)
    LinearLayout rlGongyou;
    /**
     * Start coordinates. They stay 0.0 unless a History event or a restored record supplies a
     * non-empty value.
     */
    private Double sjingdu = 0.0;
    private Double sweidu = 0.0;
    private String province;
    private String city;
    private String address;
    private String county;
    /**
     * Destination coordinates, under the same 0.0 default rule as the start ones.
     */
    private Double djingdu = 0.0;
    private Double dweidu = 0.0;
    private String province1;
    private String city1;
    private String address1;
    private String county1;
    /**
     * Sent as-is to the server. It also picks which validations apply and whether sendTime may be
     * nulled.
     */
    private int releaseType = 0;
    /**
     * Chosen latest time as "yyyy-MM-dd HH:mm". It stays null until a valid future time is picked
     * or restored.
     */
    private String time;
    private TimePickerView pvTime;
    /**
     * Selected type id. Null or empty means no type, which blocks publishing; it must hold digits
     * because the save call parses it as an int.
     */
    private String mttId;
    /**
     * Name of the selected type. An empty string means none, and that lets a second tap on the
     * same tag clear the choice.
     */
    private String mttname = "";
    private TagAdapter<String> tagAdaptertype;
    /**
     * The value "xxx" marks a new listing, which enables draft handling. getcehyuan overwrites it
     * with the intent extra, so until that response arrives the screen acts as a new listing.
     */
    private String mtvid = "xxx";
    /**
     * Record id sent with the save call. It is only set when editing a record whose status is "1";
     * otherwise it stays null.
     */
    private String mtvids;
    /**
     * Record status from the server. The value "1" locks the time picker and makes publish send
     * the record id.
     */
    private String status = "0";

    @Override
    public void initListener() {
        // Touching either lower field shows the duoyu spacer and scrolls to the bottom, so the
        // field is not hidden under the keyboard. keyBoardHide removes the spacer again. Returning
        // false lets the EditText still take focus and handle the touch.
        etCclength.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                duoyu.setVisibility(View.VISIBLE);
                scrollView.fullScroll(View.FOCUS_DOWN);
                return false;
            }
        });
        etTsyq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                duoyu.setVisibility(View.VISIBLE);
                scrollView.fullScroll(View.FOCUS_DOWN);
                return false;
            }
        });
        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Live length counter for the description, e.g. 12 characters shows "12/80".
                tvNumber.setText(editable.length() + "/80");
            }
        });
        etCclength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guard before the formatting call. ViewHelper rewrites etCclength with the limits
                // 1 and 3 on every edit.
                if (s == null) {
                    return;
                }
                ViewHelper.setPricePointWithInteger(etCclength, 1, 3);

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_che_yuan_pub;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Touches on the scroll view now hide the keyboard; see hideParentSoftKeyborad.
        hideParentSoftKeyborad(R.id.scrollView, this);
        // pvTime must be built before any time row is tapped, because onViewClicked calls
        // pvTime.show() without a null check.
        initTimePicker();
        // Loads the type tags asynchronously. Draft or record restore happens only in its success
        // branch, after typeListId is filled, because initViewData matches the saved type id
        // against that list.
        getcehyuan();
        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("车源类型", position + "");
                // The tag position becomes releaseType. For example, tapping the second tag gives
                // 1, which shows the destination and latest-time rows.
                releaseType = position;
                if (releaseType == 0) {
                    daodadi.setVisibility(View.GONE);//目的地
                    zuiwantime.setVisibility(View.GONE);
                } else {
                    zuiwantime.setVisibility(View.VISIBLE);
                    daodadi.setVisibility(View.VISIBLE);//目的地
                }
                // Returning true consumes the tap; the single-select limit set in initView keeps
                // one release tag active.
                return true;
            }
        });
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggle: tapping the already chosen name clears both mttname and mttId, and
                // tapping any other tag replaces them.
                if (mttname.equals(typeListname.get(position))) {
                    mttname = "";
                    mttId = null;
                } else {
                    mttname = typeListname.get(position);
                    mttId = typeListId.get(position);
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        // Pre-fills the phone with the login phone kept in SharedPreferences. A restored record
        // later overwrites it.
        etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        if (tagAdapterczf == null) {
            tagAdapterczf = new TagAdapter<String>(caretypelist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(CheYuanPubActivity.this).inflate(R.layout.item_tags_details, flowlayout1, false);
                    tv.setText(s);
                    return tv;
                }
            };
            flowlayout1.setAdapter(tagAdapterczf);
            // Single selection, with tag 0 selected first, matching the initial releaseType of 0.
            flowlayout1.setMaxSelectCount(1);
            tagAdapterczf.setSelectedList(0);
        }
        if (tagAdaptertype == null) {
            // The adapter wraps the typeListname list itself, so getcehyuan can fill that list
            // later and only needs to call notifyDataChanged.
            tagAdaptertype = new TagAdapter<String>(typeListname) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(CheYuanPubActivity.this).inflate(R.layout.item_tags_details, flowlayout2, false);
                    tv.setText(s);
                    return tv;
                }
            };

            flowlayout2.setAdapter(tagAdaptertype);
            flowlayout2.setMaxSelectCount(1);
        }
        // The grid starts with only the add tile. Every later rebuild of img_address1 ends with
        // this same sentinel.
        img_address1.add("mipmap");//tianjiatupian
        shopAdapter1 = new ShopAdapter(R.layout.item_shops, img_address1);
        // A four-column vertical grid, which fits three photos plus the add tile in one row.
        imgSpzt1.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imgSpzt1.setAdapter(shopAdapter1);
        shopAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sentinel entry opens the picker; any other entry opens a preview.
                if (img_address1.get(position).equals("mipmap")) {
                    // Free slots left. For example, with two uploaded keys, remaining is 1 and the
                    // picker allows one more image.
                    int remaining = 3 - img_aly1.size();
                    if (remaining == 0) {
                        ToastUtils.showShort("最多上传3张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(CheYuanPubActivity.this);
                        // PictureConfig.CHOOSE_REQUEST is the request code onActivityResult checks for.
                        PictureSelector.create(CheYuanPubActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3 - img_aly1.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(weChatStyle)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(2)// multiple selection
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else {
                    // The preview gets the uploaded keys and the tapped grid position. These match
                    // only while every grid entry before the tap has been uploaded.
                    ImageDialogFragmentWindow2 newInstance = new ImageDialogFragmentWindow2();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("dialogimage", img_aly1);
                    bundle.putString("dialogposition", "" + position);
                    newInstance.setArguments(bundle);
                    newInstance.show(getSupportFragmentManager(), "DialogFragment2");
                }
            }
        });
        shopAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_image) {
                    // The grid entry is removed first, so the adapter redraws at once.
                    img_address1.remove(position);
                    shopAdapter1.notifyDataSetChanged();
                    // Removes the same position from the uploaded-path list so both lists stay
                    // index-aligned. An image still uploading or given up has no path yet.
                    if (position < img_aly1.size()) {
                        img_aly1.remove(position);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftKeyBoardListener();
        // Binds the @BindView fields. The keyboard listener set up just before only touches duoyu
        // inside its hide callback.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_tv_adress,R.id.rl_tv_adress1, R.id.rl_time, R.id.tv_adress, R.id.yj_time, R.id.tv_time, R.id.rl_gongyou, R.id.yj_tv_adress, R.id.yj_tv_adress1, R.id.tv_adress1, R.id.tv_back, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // A new listing offers to keep a draft before closing; an edited record just
                // closes.
                if (mtvid.equals("xxx")) {
                    saveDrafts();
                } else {
                    finish();
                }
                break;
            case R.id.rl_tv_adress1:
            case R.id.tv_adress1:
            case R.id.yj_tv_adress1:
                // Destination row. The picker screen gets "2", and the address returns as a
                // History event whose typeid is not "1".
                Intent intent1 = new Intent(this, DizhihistoryActivity.class);
                intent1.putExtra("dizhi","2");
                startActivity(intent1);
                break;
            case R.id.rl_tv_adress:
            case R.id.tv_adress:
            case R.id.yj_tv_adress:
                // Start row. The picker screen gets "1", and HistoryEven treats typeid "1" as the
                // start location.
                Intent intent = new Intent(this, DizhihistoryActivity.class);
                intent.putExtra("dizhi","1");
                startActivity(intent);
                break;
            case R.id.yj_time:
            case R.id.tv_time:
            case R.id.rl_time:
                SoftKeyBoardListener.hideSoftKeyboard(this);
                // Status "1" keeps the saved time as it is. Otherwise the picker opens, and the
                // keyboard is hidden first so it does not cover the picker.
                if (status.equals("1")) {
                    ToastUtils.showShort("当前状态不可修改时间");
                } else {
                    pvTime.show();
                }
                break;
            case R.id.btn_publish:
                // setData must run first, because verifyPublishDialog checks the cclength and img
                // values that it fills.
                setData();
                verifyPublishDialog();
                break;
            default:
                break;
        }
    }

    private void setData() {
        // Copies the current form values into the fields that cheyuanleiixngsave sends.
        phone = etPhone.getText().toString();
        cclength = etCclength.getText().toString();//拖车长度
        // img and the three photo slots are reset on each call, so a removed image is not sent
        // again from an earlier press.
        img = null;
        upimg0 = upimg1 = upimg2 = "";
        // Spreads up to three keys into fixed slots. For example, keys [a, b] give img = a, upimg0
        // = a, upimg1 = b and upimg2 = "". Any key past index 2 is not sent.
        if (img_aly1.size() > 0) {
            img = img_aly1.get(0) + "";
            for (int i = 0; i < img_aly1.size(); i++) {
                switch (i) {
                    case 0:
                        upimg0 = img_aly1.get(i) + "";
                        break;
                    case 1:
                        upimg1 = img_aly1.get(i) + "";
                        break;
                    case 2:
                        upimg2 = img_aly1.get(i) + "";
                        break;
                }
            }
        }
        describes = etTsyq.getText().toString();
    }

    private void verifyPublishDialog() {
        // Checks run in a fixed order; the first failure shows a toast and stops, so only one
        // message appears per press.
        if (province == null) {
            ToastUtils.showShort("请选择所在地");
            return;
        }
        // Destination and latest time are required only for release type 1; type 0 sends them as
        // whatever the fields hold.
        if (releaseType != 0) {
            if (province1 == null) {
                ToastUtils.showShort("请选择目的地");
                return;
            }
            if (time == null) {
                ToastUtils.showShort("请选择最晚等待时间");
                return;
            }
        }
        // Reads the phone straight from the EditText rather than from the phone field copied by
        // setData.
        if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        // Required, and it must also be numeric, because the save call runs Integer.parseInt on
        // it.
        if (mttId == null || mttId.isEmpty()) {
            ToastUtils.showShort("请选择拖车类型");
            return;
        }
        if (cclength.isEmpty()) {
            ToastUtils.showShort("请填写拖车长度");
            return;
        }
        // img is null when setData found no uploaded keys, so photos that are still uploading do
        // not count.
        if (img == null) {
            ToastUtils.showShort("请上传至少一张图片");
            return;
        }
        cheyuanleiixngsave();
    }

    private void cheyuanleiixngsave() {
        // sendTime starts as the picked time. It is replaced with null only for an edited
        // status-"1" record of type 1, whose time is locked.
        String sendTime = time;
        // Only an edited record with status "1" sends its id. New listings and other statuses
        // leave mtvids as it was, null unless set earlier.
        if (!mtvid.equals("xxx")) {
            if (status.equals("1")) {
                mtvids = mtvid;
                if (releaseType == 1) {
                    sendTime = null;
                }
            }
        }
        showDialog();
        // One call carries the whole form plus the user id, token and version name from
        // SharedPreferences. The loading dialog is hidden in both callbacks.
        getRetrofit().create(Api.class).cheyuanleiixngsave(mtvids, releaseType, province, city, county, address, sjingdu, sweidu, province1, city1, county1, address1, djingdu, dweidu, sendTime, phone, Integer.parseInt(mttId), mttname, cclength, img, SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("sp_user_token"), SPStaticUtils.getString("versionname"), describes, upimg0, upimg1, upimg2).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    // Success closes the screen. Code 500 shows a generic network toast, and any
                    // other code shows the server's message. A missing body shows a service error.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        finish();
                        ToastUtils.showShort("上传成功");
                        Log.e("车源上传","上传成功");
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                    Log.e("车源发布",response.body().getMsg());
                } else {
                    Log.e("车源发布","服务器异常");
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                Log.e("车源发布","" + t.getMessage());
                ToastUtils.showShort("网络错误");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so registration is guarded to avoid
        // registering twice; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册EventBus
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HistoryEven(History even) {
        // Address results from DizhihistoryActivity arrive here on the main thread. typeid "1"
        // fills the start fields, and anything else fills the destination fields.
        if (even.getTypeid().equals("1")) {
            address = even.getAddress();
            // Coordinates are parsed only when non-empty; otherwise the previous value, 0.0 at
            // first, is kept.
            if (even.getJingdu() != null && !even.getJingdu().isEmpty())
                sjingdu = Double.parseDouble(even.getJingdu());
            if (even.getWeidu() != null && !even.getWeidu().isEmpty())
                sweidu = Double.parseDouble(even.getWeidu());
            province = even.getProvince();
            city = even.getCity();
            county = even.getCounty();
            // The label joins province, city and county with no separator; the detailed address is
            // kept only in the field.
            tvAdress.setText(province + city + county);
        } else {
            address1 = even.getAddress();
            if (even.getJingdu() != null && !even.getJingdu().isEmpty())
                djingdu = Double.parseDouble(even.getJingdu());
            if (even.getWeidu() != null && !even.getWeidu().isEmpty())
                dweidu = Double.parseDouble(even.getWeidu());
            province1 = even.getProvince();
            city1 = even.getCity();
            county1 = even.getCounty();
            tvAdress1.setText(province1 + city1 + county1);
        }
        Log.e("ssss", even + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the gallery request, and only when at least one image was picked.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && PictureSelector.obtainMultipleResult(data).size() != 0) {
            // Rebuilds the grid from scratch: uploaded keys first, as full URLs, then the new
            // local paths, then the sentinel. For example, one key k1 plus two picks gives
            // [URL(k1), p1, p2, "mipmap"]. Local paths from an earlier failed chain are dropped
            // here.
            img_address1.clear();
            if (img_aly1.size() > 0) {
                for (int i = 0; i < img_aly1.size(); i++) {
                    img_address1.add("https://pics.oss.example/" + img_aly1.get(i));
                }
            }
            for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                img_address1.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
            }
            img_address1.add("mipmap");
            shopAdapter1.notifyDataSetChanged();
            // Starts the chain at index 0; URL entries are skipped, so only the new paths are
            // uploaded.
            uploadImage1();
        }
    }

    /**
     * Upload failure counter. It stays between 1 and 3 while running and resets to 1 when an image
     * gives up or succeeds.
     */
    private int sbch = 1;
    /**
     * True from the start of the chain until it reaches the sentinel or gives up. The add tile
     * checks it.
     */
    private boolean uploading;

    private void uploadImage1() {
        // A size of at least 2 means there is an entry besides the sentinel. msg.what carries the
        // img_address1 index and msg.obj carries its path.
        if (img_address1.size() >= 2) {
            uploading = true;
            Message message = new Message();
            message.obj = img_address1.get(0);
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    // Uploads the local images one after another; already uploaded ones are skipped
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message handles one index of img_address1 and then posts or triggers the next,
            // so uploads run strictly one after another.
            String path = (String) msg.obj;

            if (!path.equals("mipmap")) {
                // An entry with the OSS URL prefix is already uploaded, so the chain moves on to
                // index + 1. The sentinel at the end keeps that index in range.
                if (path.contains("https://pics.oss.example/")) {
                    Message message = new Message();
                    message.obj = img_address1.get(msg.what + 1);
                    message.what = msg.what + 1;
                    handler.sendMessage(message);
                } else {
                    // A local path is uploaded, and shangchaun posts the next step from its
                    // callback.
                    shangchaun(path, msg.what);
                }
            } else {
                // Reaching the sentinel ends the chain and allows the picker again.
                uploading = false;
            }
        }
    };

    private void shangchaun(String path, int imgnum) {
        OssManager.getInstance().upload(this, 1, path + "", new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                // Keys are added in the order they finish. Because uploads run in sequence,
                // img_aly1 stays in the same order as the grid.
                img_aly1.add(objectKey);
                sbch = 1;
                // Moves to the next grid entry, or ends the chain when the next entry is the
                // sentinel.
                if (!img_address1.get(imgnum + 1).equals("mipmap")) {
                    Message message = new Message();
                    message.obj = img_address1.get(imgnum + 1);
                    message.what = imgnum + 1;
                    handler.sendMessage(message);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onFailure(int requestID) {
                // sbch starts at 1, and each failure raises it. At 2 or 3 the same image is
                // retried; at 4 the chain stops and the counter resets. That gives three attempts
                // for each failing image. The counter is also reset on success.
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    Message message = new Message();
                    message.obj = path;
                    message.what = imgnum;
                    handler.sendMessage(message);
                    ToastUtils.showShort("第" + (imgnum + 1) + "号图上传失败,正在重新上传");
                }
            }

            @Override
            public void onProgress(int requestID, long progress, long total) {

            }
        });
    }

    private void getcehyuan() {
        showDialog();
        // Loads the type tags that flowlayout2 shows, and then restores the form.
        getRetrofit().create(Api.class).getcheyuanleiixng().enqueue(new Callback<BaseBeanList<CheyuanleiixngBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CheyuanleiixngBean>> call, Response<BaseBeanList<CheyuanleiixngBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        List<CheyuanleiixngBean> data = response.body().getData();
                        // Both lists are cleared and refilled together so their positions stay
                        // paired.
                        typeListname.clear();
                        typeListId.clear();
                        for (int i = 0; i < data.size(); i++) {
                            typeListname.add(data.get(i).getName());
                            typeListId.add(data.get(i).getMttId());
                        }
                        // The adapter holds typeListname itself, so a notify is enough to redraw
                        // the new tags.
                        tagAdaptertype.notifyDataChanged();
                        Intent intent = getIntent();
                        // The intent supplies the record id ("xxx" for a new listing) and the
                        // release type to preselect.
                        mtvid = intent.getStringExtra("mtvid");
                        String releaseType = intent.getStringExtra("releaseType");
                        // New listing: a saved LitePal draft wins. With no draft, any intent
                        // release type other than "0" preselects tag 1 and shows its rows.
                        if (mtvid.equals("xxx")) {
                            MyshunluListBean myshunluListBean = LitePal.findFirst(MyshunluListBean.class);
                            if (myshunluListBean != null) {
                                initViewData(myshunluListBean);
                            } else {
                                if (!releaseType.equals("0")) {
                                    CheYuanPubActivity.this.releaseType = 1;
                                    tagAdapterczf.setSelectedList(1);
                                    daodadi.setVisibility(View.VISIBLE);//目的地
                                    zuiwantime.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Editing: fetches the record with this id and fills the form from it.
                            getshunludeta(mtvid, releaseType);
                        }
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<CheyuanleiixngBean>> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * 监听器设置(键盘监听)
     */
    private void setSoftKeyBoardListener() {
        //软键盘监听
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Removes the spacer that the touch listeners in initListener show.
                duoyu.setVisibility(View.GONE);
            }
        });
    }

    private void initTimePicker() {
        // Captures the date and time when the picker is built. It becomes the earliest selectable
        // date, and onTimeSelect compares against these values, not against the moment of
        // selection.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // month was raised by 1 for display, so 1 is subtracted again here because Calendar months
        // start at 0.
        calendar.set(year, month - 1, day, hour, minute, second);
        Log.e("当前日期", "当前时间：" + year + "年" + month + "月" + day + "日   " + hour + ":" + minute + ":" + second);

        Calendar calendar2 = Calendar.getInstance();
        // Upper bound of the picker range, far in the future.
        calendar2.set(2300, 12, 31);
        // The picker shows year, month, day, hour and minute, without seconds, and starts at the
        // captured time. A choice is accepted only if it is later than the captured time at minute
        // precision; the accepted value is stored as "yyyy-MM-dd HH:mm" and shown as "MM月dd日
        // HH:mm".
        pvTime = new TimePickerBuilder(CheYuanPubActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String pickedYear = DateFormatUtil.getTime(date, "yyyy");
                String pickedMonth = DateFormatUtil.getTime(date, "M");
                String pickedDay = DateFormatUtil.getTime(date, "dd");
                // A later year, then a later month, then a later day each accept at once. The
                // range start already blocks earlier dates.
                if (Integer.parseInt(pickedYear) > year) {
                    String dateFormat2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                    time = DateFormatUtil.getTime(date, "yyyy-MM-dd HH:mm");
                    tvTime.setText(dateFormat2);
                    tvTime.setTextColor(getResources().getColor(R.color.black));
                } else {
                    if (Integer.parseInt(pickedMonth) > month) {
                        String dateFormat2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                        time = DateFormatUtil.getTime(date, "yyyy-MM-dd HH:mm");
                        Log.e("车源时间", time + "fff");
                        tvTime.setText(dateFormat2);
                        tvTime.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        if (Integer.parseInt(pickedDay) > day) {
                            String dateFormat2 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                            time = DateFormatUtil.getTime(date, "yyyy-MM-dd HH:mm");
                            Log.e("车源时间", time + "fff");
                            tvTime.setText(dateFormat2);
                            tvTime.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            String dateFormat2 = DateFormatUtil.getTime(date, "HH:mm");
                            Log.e("当前日期", "当前时间：" + dateFormat2);
                            String[] split = dateFormat2.split(":");
                            // Same day: a later hour is accepted.
                            if (Integer.parseInt(split[0]) > hour) {
                                String dateFormat3 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                                time = DateFormatUtil.getTime(date, "yyyy-MM-dd HH:mm");
                                Log.e("车源时间", time + "fff");
                                tvTime.setText(dateFormat3);
                                tvTime.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                // Same hour: the minute must be strictly later. For example, if
                                // the picker was built at 10:30, 10:45 is accepted and 10:30 is
                                // rejected.
                                if (Integer.parseInt(split[0]) == hour) {
                                    if (Integer.parseInt(split[1]) > minute) {
                                        String dateFormat3 = DateFormatUtil.getTime(date, "MM月dd日 HH:mm");
                                        time = DateFormatUtil.getTime(date, "yyyy-MM-dd HH:mm");
                                        Log.e("车源时间", time + "fff");
                                        tvTime.setText(dateFormat3);
                                        tvTime.setTextColor(getResources().getColor(R.color.black));
                                    } else {
                                        // A rejected pick leaves time and the label unchanged.
                                        ToastUtils.showShort("请选择当前时间之后的时间");
                                    }
                                } else {
                                    ToastUtils.showShort("请选择当前时间之后的时间");
                                }
                            }
                        }
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(calendar)
                .setRangDate(calendar, calendar2)
                .build();
    }

    /**
     * On failure a network error is shown and the screen closes.
     */
    private void getshunludeta(String mtvId, String releaseType) {
        // Fetches one record by id and release type using the stored token. A response with no
        // body changes nothing.
        getRetrofit().create(Api.class).myshunludetail(mtvId, releaseType, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MyshunluListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {
                // A body with no data shows a service error and leaves the form empty.
                if (response.body() != null) {
                    MyshunluListBean data = response.body().getData();
                    if (data != null) {
                        initViewData(data);
                    } else {
                        ToastUtils.showShort("服务异常,请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
                finish();
            }
        });
    }

    private void initViewData(MyshunluListBean data) {
        // Shared by draft restore and record edit. It sets the release tag and shows or hides the
        // destination rows to match releaseType.
        if (data.getReleaseType().equals("0")) {
            tagAdapterczf.setSelectedList(0);
            releaseType = 0;
            daodadi.setVisibility(View.GONE);//目的地
            zuiwantime.setVisibility(View.GONE);
        } else {
            tagAdapterczf.setSelectedList(1);
            releaseType = 1;
            daodadi.setVisibility(View.VISIBLE);//目的地
            zuiwantime.setVisibility(View.VISIBLE);
            tvAdress1.setText(data.getdProvince() + data.getdCity() + data.getdCounty());
            province1 = data.getdProvince();
            city1 = data.getdCity();
            county1 = data.getdCounty();
            address1 = data.getDestination();
            // These getters are called without a null check, so a restored record must carry
            // non-null strings here; an empty string keeps the default 0.0.
            if (!data.getdLongitude().isEmpty())
                djingdu = Double.parseDouble(data.getdLongitude());
            if (!data.getdLatitude().isEmpty())
                dweidu = Double.parseDouble(data.getdLatitude());
            Log.e("车源时间", data.getWaitingTime() + "s");
            // An empty waiting time leaves time null, so type 1 cannot publish until a time is
            // picked.
            if (!data.getWaitingTime().isEmpty()) {
                if (!mtvid.equals("xxx")) {
                    String dateFormat2 = DateFormatUtil.getDateFormat2(data.getWaitingTime(), "MM月dd日 HH:mm");
                    time = DateFormatUtil.getDateFormat2(data.getWaitingTime(), "yyyy-MM-dd HH:mm");
                    tvTime.setText(dateFormat2);
                    tvTime.setTextColor(getResources().getColor(R.color.black));
                    // Status "1" keeps the formatted time, and the picker is locked for it. Any
                    // other status clears the time and label so a new time must be picked. The
                    // status is stored either way.
                    if (data.getStatus().equals("1")) {
                        status = data.getStatus();
                    } else {
                        time = null;
                        tvTime.setText("");
                        status = data.getStatus();
                    }
                } else {
                    // Draft path: saveDrafts stored time already formatted, so it is reused as-is
                    // and only the label is reformatted.
                    String dateFormat2 = DateFormatUtil.getDateFormat3(data.getWaitingTime(), "MM月dd日 HH:mm");
                    Log.e("车源时间", dateFormat2 + "sss");
                    time = data.getWaitingTime();
                    tvTime.setText(dateFormat2);
                    tvTime.setTextColor(getResources().getColor(R.color.black));
                    Log.e("车源时间", time + "time" + tvTime.getText());
                }
            }
        }
        tvAdress.setText(data.getsProvince() + data.getsCity() + data.getsCounty());
        province = data.getsProvince();
        city = data.getsCity();
        county = data.getsCounty();
        address = data.getStartingPoint();
        if (!data.getsLongitude().isEmpty())
            sjingdu = Double.parseDouble(data.getsLongitude());
        if (!data.getsLatitude().isEmpty())
            sweidu = Double.parseDouble(data.getsLatitude());
        etPhone.setText(data.getPhone());
        etCclength.setText(data.gettLength());
        phone = data.getPhone();
        cclength = data.gettLength();
        // Selects the tag whose id matches. This relies on typeListId being loaded first, which
        // getcehyuan ensures.
        if (!data.getMttId().isEmpty()) {
            for (int i = 0; i < typeListId.size(); i++) {
                if (data.getMttId().equals(typeListId.get(i))) {
                    tagAdaptertype.setSelectedList(i);
                }
            }
        }
        mttId = data.getMttId();
        mttname = data.getMttIdName();
        // For a draft, the photo keys come from their own LitePal table and are appended to the
        // bean's picture list.
        if (mtvid.equals("xxx")) {
            List<PicturecheyuanBean> all = LitePal.findAll(PicturecheyuanBean.class);
            if (all != null) {
                data.getPictureList().addAll(all);
            }
        }
        // With no saved pictures, the grid keeps its current entries.
        if (data.getPictureList().size() != 0) {
            img_address1.clear();
            for (int i = 0; i < data.getPictureList().size(); i++) {
                // Keys are appended to img_aly1 while img_address1 is cleared and rebuilt as URLs
                // plus the sentinel, so each grid entry matches a key.
                img_aly1.add(data.getPictureList().get(i).getUrl());
                img_address1.add("https://pics.oss.example/" + data.getPictureList().get(i).getUrl());
            }
            img_address1.add("mipmap");
            shopAdapter1.notifyDataSetChanged();
        }
        etTsyq.setText(data.getDescribes());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the back button rule: a new listing offers to keep a draft, and an
        // edit just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mtvid.equals("xxx")) {
                saveDrafts();
            } else {
                finish();
            }
        }
        return false;
    }

    private void saveDrafts() {
        // The dialog callback's flag chooses whether to keep the draft. Either choice clears the
        // old rows, and the screen closes afterwards.
        CommomDialog commomDialog = new CommomDialog(this, "保留此次编辑？", "", (confirmDialog, keepDraft) -> {

            if (keepDraft) {
                // Old draft rows are deleted first, so findFirst below returns null and a new bean
                // is always written. This keeps at most one draft.
                LitePal.deleteAll(MyshunluListBean.class);
                MyshunluListBean bean = LitePal.findFirst(MyshunluListBean.class);
                if (bean == null) {
                    bean = new MyshunluListBean();
                    bean.setReleaseType(releaseType + "");
                    bean.setsProvince(province);
                    bean.setsCity(city);
                    bean.setsCounty(county);
                    bean.setStartingPoint(address);

                    // Coordinates are stored as text, e.g. the default 0.0 becomes "0.0".
                    // initViewData parses them back.
                    bean.setsLongitude(sjingdu + "");
                    bean.setsLatitude(sweidu + "");
                    bean.setdProvince(province1);
                    bean.setdCity(city1);
                    bean.setdCounty(county1);
                    bean.setDestination(address1);

                    bean.setdLongitude(djingdu + "");
                    bean.setdLatitude(dweidu + "");
                    Log.e("车源时间", time + "sv");
                    // A null time is not written, so a draft without a picked time restores with
                    // no time.
                    if (time != null)
                        bean.setWaitingTime(time);
                    bean.setPhone(etPhone.getText() + "");
                    if (mttId == null) {
                        bean.setMttId("");
                    } else {
                        bean.setMttId(mttId);
                    }
                    bean.setMttIdName(mttname);
                    bean.settLength(etCclength.getText() + "");
                    // img is only filled by setData, so it holds the value from the last publish
                    // press, or null if publish was never pressed.
                    bean.setVehicleImg(img);
                    bean.setDescribes(etTsyq.getText().toString());
                    bean.save();
                }
                // Photo keys are kept as separate rows, one per key, replacing any earlier ones.
                // initViewData reads them back for a draft.
                LitePal.deleteAll(PicturecheyuanBean.class);
                PicturecheyuanBean bean2 = LitePal.findFirst(PicturecheyuanBean.class);
                if (bean2 == null) {
                    if (img_aly1.size() > 0) {
                        for (int i = 0; i < img_aly1.size(); i++) {
                            bean2 = new PicturecheyuanBean(img_aly1.get(i) + "");
                            bean2.save();
                        }
                    }
                }
            } else {
                // Discarding deletes both draft tables, so the next new listing starts empty.
                LitePal.deleteAll(MyshunluListBean.class);
                LitePal.deleteAll(PicturecheyuanBean.class);
            }
            finish();
        });
        commomDialog.setPositiveButton("保留");
        commomDialog.setNegativeButton("不保留");
        commomDialog.setIsShow(0);
        commomDialog.show();
    }

    protected void hideParentSoftKeyborad(int viewId, final Activity activitys) {
        View parentView = this.findViewById(viewId);
        // A down or move touch on the scroll view hides the keyboard. Returning false still lets
        // the scroll view scroll.
        parentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;
                }
                return false;
            }
        });
    }
}
