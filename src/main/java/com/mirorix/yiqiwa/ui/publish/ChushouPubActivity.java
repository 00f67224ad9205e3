/*
 * Builds and posts an excavator sale listing. The form collects type, tools, brand and model,
 * price, factory date, hours, location, contacts and up to nine pictures, and sends them through
 * Api.sellAdd. The "sId" extra picks the mode: "xxx" fills the form from a LitePal draft, a number
 * loads a listing through sellDetail, and no value starts empty. When filling, the tool list for
 * the stored type is fetched first, because initViewData finds tool positions by id. Pictures live
 * in img_address, the grid with a trailing "mipmap" add cell, and img_aly, the uploaded keys. A
 * Handler uploads the grid one picture at a time.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacSellPoDetailBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.PicturecsBean;
import com.mirorix.yiqiwa.model.entity.PinPaiEventBean;
import com.mirorix.yiqiwa.model.entity.TypeListcsBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.ShopAdapter;
import com.mirorix.yiqiwa.ui.home.sell.anjie.BengZhuActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.Popwindowshow;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form values live in two places: the bound views and the string fields below. setData copies the
 * text fields just before validation, while pickers, tag listeners, initViewData and the EventBus
 * subscriber write their fields directly.
 */
public class ChushouPubActivity extends BaseActivity {
    @BindView(R.id.rl_tv_adress)
    RelativeLayout rlTvAdress;
    @BindView(R.id.tv_pinpaitype)
    TextView tvPinpaitype;
    //string类型id
    private String sId;
    //传的对象数据
    private MacSellPoDetailBean macSellPoDetailBeanss;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Longitude and latitude of the chosen area as decimal strings, from geocoding province plus
     * city with the district as address; they are passed to BaiduAdressPickActivity as its
     * starting point.
     */
    private String dtjingdu;
    private String dtweidu;
    /**
     * Sent as the address field of sellAdd; the area picker sets it to the combined area text and
     * the detailed address result (request code 0) replaces it, so whichever ran last is sent.
     */
    private String address;
    /**
     * Extra space that initView's touch listeners make visible before scrolling to the bottom on
     * tall screens; the keyboard listener hides it again when the keyboard closes.
     */
    @BindView(R.id.duoyu)
    RelativeLayout duoyu;
    //停放地址
    @BindView(R.id.rl_xiangxi_address)
    RelativeLayout rlXiangxiAddress;
    @BindView(R.id.et_buchongshuoming)
    TextView etBuchongshuoming;
    //停放地址详细
    @BindView(R.id.xiangxi_address)
    TextView xiangxi_address;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.chuzuimage1)
    ImageView chuzuimage1;
    @BindView(R.id.delete_1image)
    ImageView delete1image;
    @BindView(R.id.show_image1)
    RelativeLayout showImage1;
    @BindView(R.id.chuzuimage2)
    ImageView chuzuimage2;
    @BindView(R.id.delete_2image)
    ImageView delete2image;
    @BindView(R.id.show_image2)
    RelativeLayout showImage2;
    @BindView(R.id.chuzuimage3)
    ImageView chuzuimage3;
    @BindView(R.id.delete_3image)
    ImageView delete3image;
    @BindView(R.id.show_image3)
    RelativeLayout showImage3;
    @BindView(R.id.bengzhu)
    ImageView bengzhu;
    @BindView(R.id.add_image)
    ImageView add_image;
    private EditText editText;
    private TextView btn1, btn2;
    private TextView textnub;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    /**
     * All three tag adapters are created once in initListener. tagAdapter2 wraps shebeitypeList
     * itself, so refilling that list and calling notifyDataChanged redraws the tool tags without a
     * new adapter.
     */
    private TagAdapter<String> tagAdapter1;
    private TagAdapter<String> tagAdapter2;
    private TagAdapter<String> machineryTypeTagAdapter;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    //出售停放地址
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    //出售价格
    @BindView(R.id.et_price)
    EditText etPrice;
    //出售出厂年限
    @BindView(R.id.tv_entertime)
    TextView tvEntertime;
    //出厂年限
    @BindView(R.id.rl_entertime)
    RelativeLayout rlEntertime;
    //联系人
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.et_shijianbiao)
    EditText etShijianbiao;
    @BindView(R.id.et_zhengjixuliehao)
    EditText etZhengjixuliehao;
    //环保
    @BindView(R.id.et_huanbaobiaoshihao)
    EditText etHuanbaobiaoshihao;
    //发动机号
    @BindView(R.id.et_fadongjihao)
    EditText etFadongjihao;
    private PictureParameterStyle mPictureParameterStyle;
    private String xingHaoName;
    private String pinpaiName;
    //联系电话
    @BindView(R.id.et_phone)
    EditText etPhone;
    //特殊要求
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    //机型
    private String mbId;
    /**
     * Model id, "1" until a model is chosen or a listing is loaded; the brand id mbId above stays
     * null until the PinPaiEventBean event, request code 4 or initViewData sets it, and publishing
     * is refused while it is null.
     */
    private String mbmId = "1";
    private String typeList;
    /**
     * Request fields read by getRentOutAdd exactly as they stand; setData refreshes the
     * text-backed ones, while province, city, county, latitude and longitude come only from the
     * area picker or loaded data.
     */
    private String price;
    private String factoryDate;
    private String workTime;
    private String envCode;
    private String enginCode;
    private String companyName;
    private String contactPerson;
    private String contactPhone;
    private String province;
    private String longitude;
    private String latitude;
    private String city;
    private String county;
    private String serialNumber;
    private String describes;
    private String mtId;
    /**
     * Comma-joined server ids of the selected tools, rebuilt by setData from the positions in
     * mtidlist.
     */
    private String mtIds;
    /**
     * Nine picture slots sent to sellAdd, upimg0 to upimg3 here and upimg4 to upimg8 further down;
     * setData empties all of them and refills them from img_aly in order.
     */
    private String upimg0;
    private String upimg1;
    private String upimg2;
    private String upimg3;
    //title
    private String title;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.flowlayout4)
    TagFlowLayout flowlayout4;
    @BindView(R.id.btn_publish)
    Button btnPublish;

    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    //承租方
    @BindView(R.id.contactperson_title)
    TextView contactperson_title;

    // 添加上传的照片
    private String pictureList1;
    private String pictureList2;
    private String pictureList3;

    private String fileStr1;
    private String fileStr2;
    private String fileStr3;
    private String fileStr4;
    private String fileStr5;
    private String fileStr6;
    private String fileStr7;
    private String fileStr8;
    private String fileStr9;

    private String upimg4;
    private String upimg5;
    private String upimg6;
    private String upimg7;
    private String upimg8;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    //出厂年限
    @BindView(R.id.yj_entertime)
    TextView yjEntertime;
    @BindView(R.id.yj_tv_adress)
    TextView yjTvAdress;
    @BindView(R.id.yj_xiangxi_address)
    TextView yjXiangxiAddress;
    private String coverImage;

    /**
     * The three levels of the region wheel, built by initJsonData: options2Items.get(p) holds the
     * city names of province p and options3Items.get(p).get(c) the districts of city c of that
     * province, so all three lists must share the same positions.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Geocoder shared by the area picker and the detailed address button; it is passed through
     * GeoCoderUtil.renew before each search and handed to GeoCoderUtil.release in onDestroy.
     */
    GeoCoder mSearch = null;
    private String arrivalTime = "";
    //出租方
    private String[] chengzufangList = {"个人", "公司"};

    /**
     * Machine types in code order: position p sends type code p + 1 to machineTypeAllnew, and the
     * draft and detail switches in initData and getRentOutDetail use the same 1 to 4 mapping. The
     * ownership list just above has the company entry at position 1, which initViewData selects by
     * comparing with that entry.
     */
    private String[] machineryTypeList = {"履带式挖掘机", "轮式挖掘机", "水陆挖掘机", "电动挖掘机"};
    //工具类型列表
    List<MachineTypeBean> machineTypeBeans = new ArrayList();
    /**
     * Tool names shown as tags by tagAdapter2. shebeiTypeListId below holds the matching server
     * ids at the same positions, so the two are always cleared and refilled together by the tool
     * list replies.
     */
    private List<String> shebeitypeList = new ArrayList<>();

    private List<String> shebeiTypeListId = new ArrayList<>();
    /**
     * Year and month picker for the factory date, limited to January 2000 through today;
     * onViewClicked shows this one.
     */
    private TimePickerView pvTime;
    // 承租方
    private String rentFrom = "个人";

    // 工具类型
    private String mtType = "1";

    private List<String> listStr = new ArrayList<>();

    //图片地址集合
    ArrayList<String> img_address = new ArrayList<>();
    /**
     * Server object keys of pictures already uploaded, appended in upload order. setData spreads
     * them over upimg0 to upimg8, publishing needs at least one, and saveDrafts stores them.
     * img_address above is the grid: hosted pictures with the image host prefix, new local picks
     * as compressed paths, and the "mipmap" add cell last.
     */
    ArrayList<String> img_aly = new ArrayList<>();
    /**
     * Selected tool positions as decimal strings, indexes into shebeiTypeListId and
     * shebeitypeList; cleared when the machine type changes or before a load fills it again.
     */
    private List<String> mtidlist = new ArrayList<>();
    //单选类型
    private String machineryType = "履带式挖掘机";

    /**
     * Listing id sent as the first argument of sellAdd; empty unless initData got a numeric sId
     * and loaded that listing.
     */
    private String sidss = "";
    /**
     * Scratch flag of the tool tag click handler: true after the scan when the tapped position was
     * not in mtidlist, so it is appended.
     */
    private boolean mtidlistbooler = true;
    private TimePickerView pvTime2;
    private int num = 1;
    private int imgsc = 999;
    private ShopAdapter shopAdapter;
    /**
     * Attempt counter for the picture currently uploading, starting at 1; shangchaun raises it on
     * each failure and resets it on success or when giving up.
     */
    private int sbch = 1;
    /**
     * True from uploadImage until the upload chain reaches the add cell or gives up after three
     * failures; both picture pickers refuse to open while it is set, so a second chain cannot
     * start over the same grid.
     */
    private boolean uploading;
    /**
     * Counts tool list requests; only the reply to the latest one is applied.
     */
    private int machineTypeSeq;

    /**
     * Copies the text fields into the request fields and derives the picture slots and tool ids;
     * verifyPublishDialog calls it first so its checks and the request see the current input.
     */
    private void setData() {
        contactPerson = etContactperson.getText().toString();
        contactPhone = etPhone.getText().toString();
        workTime = etShijianbiao.getText().toString();
        serialNumber = etZhengjixuliehao.getText().toString();
        price = etPrice.getText().toString();
        describes = etTsyq.getText().toString();
        title = etTitle.getText().toString();
        envCode = etHuanbaobiaoshihao.getText().toString();
        enginCode = etFadongjihao.getText().toString();
        // All slots are emptied first so a picture removed since an earlier attempt is not sent
        // again. Example: img_aly [a, b] gives upimg0 = a, upimg1 = b and upimg2 to upimg8 empty;
        // keys past the ninth fall into the default case and are ignored.
        upimg0 = upimg1 = upimg2 = upimg3 = upimg4 = upimg5 = upimg6 = upimg7 = upimg8 = "";
        if (img_aly.size() > 0) {
            for (int j = 0; j < img_aly.size(); j++) {
                switch (j) {
                    case 0:
                        upimg0 = img_aly.get(j) + "";
                        break;
                    case 1:
                        upimg1 = img_aly.get(j) + "";
                        break;
                    case 2:
                        upimg2 = img_aly.get(j) + "";
                        break;
                    case 3:
                        upimg3 = img_aly.get(j) + "";
                        break;
                    case 4:
                        upimg4 = img_aly.get(j) + "";
                        break;
                    case 5:
                        upimg5 = img_aly.get(j) + "";
                        break;
                    case 6:
                        upimg6 = img_aly.get(j) + "";
                        break;
                    case 7:
                        upimg7 = img_aly.get(j) + "";
                        break;
                    case 8:
                        upimg8 = img_aly.get(j) + "";
                        break;
                    default:
                        break;
                }
            }
        }
        // Each mtidlist entry is a position turned into a server id. Example: mtidlist ["0", "2"]
        // with shebeiTypeListId ["7", "9", "12"] gives mtIds "7,12". With an empty mtidlist mtIds
        // keeps its earlier value, but verifyPublishDialog stops before sending in that case.
        if (mtidlist.size() > 0) {
            for (int j = 0; j < mtidlist.size(); j++) {
                if (j == 0) {
                    mtIds = shebeiTypeListId.get(Integer.parseInt(mtidlist.get(0)));
                } else if (j == mtidlist.size()) {
                    mtIds = mtIds + shebeiTypeListId.get(Integer.parseInt(mtidlist.get(j)));
                } else {
                    mtIds = mtIds + "," + shebeiTypeListId.get(Integer.parseInt(mtidlist.get(j)));
                }
            }
        }
    }


    /**
     * Passes productId as an int extra under "prdocutId"; initData chooses its mode only from the
     * "sId" string extra, so this entry opens the empty form. FLAG_ACTIVITY_NEW_TASK lets callers
     * start it from a context that is not an activity.
     */
    public static void start(Context context, int productId) {
        Intent intent = new Intent(context, ChushouPubActivity.class);
        intent.putExtra("prdocutId", productId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds two identical year and month pickers, January 2000 through the current date and
     * opening on today; both write factoryDate and the factory date label, and onViewClicked shows
     * pvTime.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2000, 0, 1) is January 1, 2000, the earliest date
        // the wheels allow.
        startDate.set(2000, 0, 1);

        Calendar nowDate = Calendar.getInstance();

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formatted with the pattern yyyy-MM, so a pick of March 2015 stores and shows
                // "2015-03".
                factoryDate = DateFormatUtil.getTime(date, "yyyy-MM");
                tvEntertime.setText(factoryDate);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(nowDate)
                .setRangDate(startDate, nowDate)
                .build();

        Calendar startDate2 = Calendar.getInstance();
        startDate2.set(2000, 0, 1);

        Calendar nowDate2 = Calendar.getInstance();

        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                factoryDate = DateFormatUtil.getTimeYM(date) + "";
                tvEntertime.setText(factoryDate);
                Log.e("出售出厂年限", factoryDate + "s");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(nowDate2)
                .setRangDate(startDate2, nowDate2)
                .build();
    }

    /**
     * Creates the ownership, machine type and tool adapters once; the null checks keep a repeated
     * call from replacing an adapter and losing its selection. The first ownership and first
     * machine type are preselected to match the starting values of rentFrom and machineryType.
     */
    @Override
    public void initListener() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        //归属权标签
        if (tagAdapter1 == null) {
            tagAdapter1 = new TagAdapter<String>(chengzufangList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv1 = (TextView) mInflater.inflate(R.layout.item_tags_details, flowlayout1, false);
                    tv1.setText(s);
                    return tv1;
                }
            };
            flowlayout1.setAdapter(tagAdapter1);
            tagAdapter1.setSelectedList(0);
        }
        //挖掘机类型标签
        if (machineryTypeTagAdapter == null) {
            machineryTypeTagAdapter = new TagAdapter<String>(machineryTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ChushouPubActivity.this)
                            .inflate(R.layout.item_tags_details, flowlayout4, false);
                    tv.setText(s);
                    return tv;
                }
            };
            flowlayout4.setAdapter(machineryTypeTagAdapter);
            machineryTypeTagAdapter.setSelectedList(0);
        }
        LayoutInflater mInflater1 = LayoutInflater.from(this);
        //工具标签
        if (tagAdapter2 == null) {
            // shebeitypeList is still empty here; the tool list replies fill it later and call
            // notifyDataChanged.
            tagAdapter2 = new TagAdapter<String>(shebeitypeList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    tv2 = (TextView) mInflater1.inflate(R.layout.item_tags_details, flowlayout2, false);
                    tv2.setText(s);
                    return tv2;
                }
            };
            flowlayout2.setAdapter(tagAdapter2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftKeyBoardListener();
        ButterKnife.bind(this);
    }

    /**
     * Only the hide event acts: it removes the extra space that the touch listeners in initView
     * show.
     */
    private void setSoftKeyBoardListener() {
        //监听虚拟键盘
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                duoyu.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On screens taller than 1920 pixels, touching one of the lower fields shows the duoyu space
     * and scrolls to the bottom, while the work time field instead scrolls to y = 550. Each
     * listener returns false, so the touch still reaches the EditText for focus and cursor
     * placement.
     */
    @Override
    public void initView() {
        initTimePicker();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        Log.e("屏幕宽高", width + "高" + height);
        if (height > 1920) {
            etHuanbaobiaoshihao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);

                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etFadongjihao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);

                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etZhengjixuliehao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);

                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etContactperson.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etPhone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etTsyq.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    duoyu.setVisibility(View.VISIBLE);
                    //主动滚到底部：
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    return false;
                }
            });
            etShijianbiao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //滚动到指定位置
                    scrollView.scrollTo(0, 550);
                    return false;
                }
            });
        }
    }

    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_chushou_pub;
    }

    /**
     * Runs the merchant check, sets up the region data and default tool list, wires the tag, grid
     * and text listeners, then starts a draft or listing load when sId asks for one. Contact and
     * phone are prefilled from the stored login values; a later load overwrites them.
     */
    @Override
    public void initData() {
        // isruzhu writes "0" under "chushouruzhu" when it shows its prompt, so once the prompt has
        // appeared later launches skip the merchant check.
        if (!SPStaticUtils.getString("chushouruzhu", "1").equals("0")) {
            xiaxian(SPStaticUtils.getInt("yqw_user_id") + "");
        }
        // Panning instead of resizing keeps the layout size fixed while the keyboard is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        hideParentSoftKeyborad(R.id.scrollView);
        initJsonData();
        // Loads the tools for the default type code "1" so an empty form has a list. A draft or
        // listing load below sends its own request, and machineTypeSeq makes only the newest reply
        // apply.
        getMachineTypeAll(mtType);

        // At most one ownership tag can be selected, so rentFrom holds a single value or null.
        flowlayout1.setMaxSelectCount(1);
        flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("承租方", rentFrom + "ss" + tagAdapter1.getItem(position));

                // Tapping the tag that is already selected clears rentFrom; + "" turns a null
                // rentFrom into the text "null", so the comparison never throws. The contact label
                // below follows the tapped position even when the tap deselected it.
                if (tagAdapter1.getItem(position).equals(rentFrom + "")) {
                    rentFrom = null;
                } else {
                    rentFrom = tagAdapter1.getItem(position);
                }
                Log.e("承租方", rentFrom + "ss");
                if (position == 0) {
                    contactperson_title.setText("联系人");
                    etContactperson.setHint("请填写联系人");
                } else {
                    contactperson_title.setText("公司名称");
                    etContactperson.setHint("请输入公司名称");
                }
                return false;
            }
        });

        flowlayout4.setMaxSelectCount(1);
        flowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Tool positions belong to the previous type's list, so they are cleared before
                // the new list loads. An empty set means the type was deselected.
                if (selectPosSet.isEmpty()) {
                    machineryType = null;
                }
                Iterator<Integer> iterator = selectPosSet.iterator();

                while (iterator.hasNext()) {
                    int selectindex = iterator.next();

                    // Same toggle as the ownership tags: picking the current type again clears
                    // machineryType without reloading tools, while a new type sets the code from
                    // the position (0 to 3 becomes 1 to 4) and reloads.
                    if (machineryTypeTagAdapter.getItem(selectindex).equals(machineryType + "")) {
                        machineryType = null;
                    } else {
                        machineryType = machineryTypeTagAdapter.getItem(selectindex);
                        mtType = (selectindex + 1) + "";
                        mtidlist.clear();
                        getMachineTypeAll(mtType);
                    }
                }
            }
        });

        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Toggles the tapped position in mtidlist. Example: with ["0", "3"], tapping 3
                // removes "3" and leaves ["0"], tapping 5 finds no match and appends "5".
                if (mtidlist.size() > 0) {
                    for (int j = 0; j < mtidlist.size(); j++) {
                        if (mtidlist.get(j).equals(position + "")) {
                            mtidlist.remove(j);
                            mtidlistbooler = false;
                            break;
                        } else {
                            mtidlistbooler = true;
                        }
                    }
                    if (mtidlistbooler == true) {
                        mtidlist.add(position + "");
                    }
                } else {
                    mtidlist.add(position + "");

                }

                return true;
            }
        });
        // "xxx" marks draft mode, where the form is filled from the LitePal draft. Without sId the
        // form starts empty. Any other value must be a numeric listing id; it is parsed here, so a
        // non-number throws.
        sId = getIntent().getStringExtra("sId");
        if (sId == null) {
            sId = "";
        }
        if (sId.equals("xxx")) {
            MacSellPoDetailBean macSellPoDetailBean = LitePal.findFirst(MacSellPoDetailBean.class);
            if (macSellPoDetailBean != null) {
                // Draft type names map to codes 1 to 4 in the order of machineryTypeList. An unknown
                // name loads nothing, and the draft is not shown.
                switch (macSellPoDetailBean.getMachineryType() + "") {
                    case "履带式挖掘机":
                        getMachineTypeAll1("1");
                        break;
                    case "轮式挖掘机":
                        getMachineTypeAll1("2");
                        break;
                    case "水陆挖掘机":
                        getMachineTypeAll1("3");
                        break;
                    case "电动挖掘机":
                        getMachineTypeAll1("4");
                        break;
                }
            }
        } else if (!sId.isEmpty()) {
            sidss = sId;
            getRentOutDetail(Integer.parseInt(sId));
        }
        // The grid starts with only the add cell; initViewData and picker results rebuild the list
        // later.
        img_address.add("mipmap");
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        //设置布局管理器
        imgSpzt.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imgSpzt.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add cell is recognised by its "mipmap" text, not by position. 9 minus the
                // uploaded count is the room left: with four uploaded keys the picker allows five
                // more, and with nine it refuses.
                if (img_address.get(position).equals("mipmap")) {
                    if (9 - img_aly.size() == 0) {
                        ToastUtils.showShort("最多上传9张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(ChushouPubActivity.this);
                        PictureSelector.create(ChushouPubActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - img_aly.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isWeChatStyle(true)
                                .setPictureStyle(mPictureParameterStyle)
                                .compress(true)// 是否压缩 true or false
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else {
                    // Any picture cell opens the viewer with the uploaded keys in img_aly and the
                    // tapped position as a string.
                    ImageDialogFragmentWindow2 dialog = new ImageDialogFragmentWindow2();
                    Bundle args = new Bundle();
                    args.putStringArrayList("dialogimage", img_aly);
                    args.putString("dialogposition", position + "");
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "DialogFragment2");
                }

            }
        });


        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        // Uploaded paths fill img_aly in display order and the upload chain stops
                        // at a picture that gave up, so a position past its end has no path.
                        img_address.remove(position);
                        shopAdapter.notifyDataSetChanged();
                        if (position < img_aly.size()) {
                            img_aly.remove(position);
                        }
                        break;

                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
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
                // After each edit ViewHelper.setPricePointWithInteger applies its limits to the
                // price text, with 1 and 3 passed as given.
                ViewHelper.setPricePointWithInteger(etPrice, 1, 3);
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
            public void afterTextChanged(Editable s) {
                // Shows the count against 80 characters, e.g. 12 characters gives "12/80".
                tvNumber.setText(s.length() + "/80");

            }
        });
        // Prefills from stored login values; initViewData later overwrites both fields when a
        // listing or draft loads.
        if (SPStaticUtils.getString("user_nick_name") != null) {
            etContactperson.setText(SPStaticUtils.getString("user_nick_name"));
        }

        if (SPStaticUtils.getString("user_login_phone") != null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }

    }

    /**
     * 出售详情
     *
     * @param sellId
     */
    private void getRentOutDetail(int sellId) {
        // Fetches the listing with the stored user token but does not fill the form: the tool list
        // for the listing's type must arrive first so stored tool ids can be matched, so the reply
        // only starts getMachineTypeAll1, whose own reply calls initViewData with
        // macSellPoDetailBeanss.
        showDialog();
        Api api = getRetrofit().create(Api.class);

        Call<BaseBean<MacSellPoDetailBean>> call = api.sellDetail(sellId, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<MacSellPoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacSellPoDetailBean>> call, Response<BaseBean<MacSellPoDetailBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacSellPoDetailBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macSellPoDetailBeanss = bean.getData();
                        if (macSellPoDetailBeanss != null) {
                            // Type names map to codes 1 to 4 in the order of machineryTypeList; a
                            // name outside the list starts no request and the form stays empty.
                            switch (macSellPoDetailBeanss.getMachineryType()) {
                                case "履带式挖掘机":
                                    getMachineTypeAll1("1");
                                    break;
                                case "轮式挖掘机":
                                    getMachineTypeAll1("2");
                                    break;
                                case "水陆挖掘机":
                                    getMachineTypeAll1("3");
                                    break;
                                case "电动挖掘机":
                                    getMachineTypeAll1("4");
                                    break;
                            }
                        }

                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MacSellPoDetailBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                Log.e("出售", "ffffffff" + t.getMessage());
                hideDialog();
            }
        });

    }

    /**
     * Fills the form and request fields from a listing or draft. It relies on the tool lists
     * already holding the tools of that listing's type, because selected tools are found by
     * matching their mtId against shebeiTypeListId.
     */
    private void initViewData(MacSellPoDetailBean macSellPoDetailBean) {
        Log.e("出售", macSellPoDetailBean.toString());
        // A draft keeps its pictures and tools in separate LitePal tables, so they are appended to
        // the bean's own lists here before the common fill below.
        if (sId.equals("xxx")) {
            List<PicturecsBean> picturecsBeans = LitePal.findAll(PicturecsBean.class);
            if (picturecsBeans != null) {
                macSellPoDetailBean.getPictureList().addAll(picturecsBeans);
            }
            List<TypeListcsBean> typeListcsBeans = LitePal.findAll(TypeListcsBean.class);
            macSellPoDetailBean.getTypeList().addAll(typeListcsBeans);
            Log.e("出售工具", macSellPoDetailBean.getTypeList() + "");

        }


        tvPinpaitype.setText(macSellPoDetailBean.getMbName() + macSellPoDetailBean.getMbmName());
        // Only the company entry selects position 1; any other value, null included, selects
        // position 0.
        if ("公司".equals(macSellPoDetailBean.getRentFrom())) {
            tagAdapter1.setSelectedList(1);
        } else {
            tagAdapter1.setSelectedList(0);
        }


        // Marks the type tag whose text equals the stored type; the request field machineryType is
        // set further down.
        if (!macSellPoDetailBean.getMachineryType().isEmpty()) {
            for (int j = 0; j < machineryTypeList.length; j++) {
                if (macSellPoDetailBean.getMachineryType().equals(machineryTypeList[j])) {
                    machineryTypeTagAdapter.setSelectedList(j);
                }
            }
        }


        // Each stored tool is looked up by id among the loaded tools, its position is appended to
        // mtidlist and the positions are selected together. Example: stored ids ["9", "12"]
        // against shebeiTypeListId ["7", "9", "12"] append "1" and "2" and select positions 1 and
        // 2. The cases cover one to eight stored tools.
        if (macSellPoDetailBean.getTypeList() != null && macSellPoDetailBean.getTypeList().size() > 0) {
            switch (macSellPoDetailBean.getTypeList().size()) {
                case 1:
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            tagAdapter2.setSelectedList(j);
                            mtidlist.add(j + "");
                        }
                    }
                    break;
                case 2:
                    int pos1 = 0, pos2 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos1 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos2 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos1, pos2);

                    break;
                case 3:
                    int pos3 = 0, pos4 = 0, pos5 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos3 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos4 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos5 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos3, pos4, pos5);

                    break;
                case 4:
                    int pos6 = 0, pos7 = 0, pos8 = 0, pos9 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos6 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos7 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos8 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(3).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos9 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos6, pos7, pos8, pos9);

                    break;
                case 5:
                    int pos10 = 0, pos11 = 0, pos12 = 0, pos13 = 0, pos14 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos10 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos11 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos12 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(3).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos13 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(4).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos14 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos10, pos11, pos12, pos13, pos14);

                    break;
                case 6:
                    int pos15 = 0, pos16 = 0, pos17 = 0, pos18 = 0, pos19 = 0, pos20 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos15 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos16 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos17 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(3).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos18 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(4).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos19 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(5).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos20 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos15, pos16, pos17, pos18, pos19, pos20);

                    break;
                case 7:
                    int pos21 = 0, pos22 = 0, pos23 = 0, pos24 = 0, pos25 = 0, pos26 = 0, pos27 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos21 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos22 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos23 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(3).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos24 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(4).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos25 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(5).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos26 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(6).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos27 = j;
                        }
                    }
                    tagAdapter2.setSelectedList(pos21, pos22, pos23, pos24, pos25, pos26, pos27);

                    break;
                case 8:
                    int pos28 = 0, pos29 = 0, pos30 = 0, pos31 = 0, pos32 = 0, pos33 = 0, pos34 = 0, pos35 = 0;
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(0).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos28 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(1).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos29 = j;
                        }
                    }

                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(2).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos30 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(3).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos31 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(4).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos32 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(5).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos33 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(6).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos34 = j;
                        }
                    }
                    for (int j = 0; j < shebeiTypeListId.size(); j++) {
                        if (macSellPoDetailBean.getTypeList().get(7).getMtId().equals(shebeiTypeListId.get(j))) {
                            mtidlist.add(j + "");
                            pos35 = j;
                        }
                    }

                    tagAdapter2.setSelectedList(pos28, pos29, pos30, pos31, pos32, pos33, pos34, pos35);
                    break;
            }
        }

        // Both the views and the request fields are set, so publishing without changes sends the
        // loaded values.
        etPrice.setText(macSellPoDetailBean.getPrice());
        tvEntertime.setText(macSellPoDetailBean.getFactoryDate());
        etShijianbiao.setText(macSellPoDetailBean.getWorkTime());
        etContactperson.setText(macSellPoDetailBean.getContactPerson());
        etPhone.setText(macSellPoDetailBean.getContactPhone());

        tvAdress.setText(macSellPoDetailBean.getProvince() + macSellPoDetailBean.getCity() + macSellPoDetailBean.getCounty());
        etTsyq.setText(macSellPoDetailBean.getDescribes());
        etZhengjixuliehao.setText(macSellPoDetailBean.getSerialNumber());
        machineryType = macSellPoDetailBean.getMachineryType();
        mbId = macSellPoDetailBean.getMbId();
        mbmId = macSellPoDetailBean.getMbmId();
        typeList = macSellPoDetailBean.getMbmName();
        price = macSellPoDetailBean.getPrice();
        factoryDate = macSellPoDetailBean.getFactoryDate();
        workTime = macSellPoDetailBean.getWorkTime();
        province = macSellPoDetailBean.getProvince();
        city = macSellPoDetailBean.getCity();
        county = macSellPoDetailBean.getCounty();
        latitude = macSellPoDetailBean.getLatitude();
        longitude = macSellPoDetailBean.getLongitude();
        // Stored pictures are already on the server: their keys go into img_aly and image host
        // URLs into the grid, so the upload handler skips them later. An empty picture list leaves
        // the grid as it was.
        if (macSellPoDetailBean.getPictureList().size() != 0) {
            img_address.clear();
            for (int j = 0; j < macSellPoDetailBean.getPictureList().size(); j++) {
                img_aly.add(macSellPoDetailBean.getPictureList().get(j).getUrl());
                img_address.add("https://images.example/" + macSellPoDetailBean.getPictureList().get(j).getUrl());
            }
            img_address.add("mipmap");
            shopAdapter.notifyDataSetChanged();
        }
//      承租方及联系方式
        rentFrom = macSellPoDetailBean.getRentFrom();
        contactPerson = macSellPoDetailBean.getContactPerson();
        contactPhone = macSellPoDetailBean.getContactPhone();
        describes = macSellPoDetailBean.getDescribes();
        serialNumber = macSellPoDetailBean.getSerialNumber();
    }

    /**
     * Replaces the tool tags with the list for a type code and selects the first tool. Each call
     * takes the next machineTypeSeq value; a reply whose number is no longer current is dropped.
     * Example: switching type twice quickly sends requests 2 and 3, and reply 2 returns without
     * touching the lists.
     */
    public void getMachineTypeAll(String type) {
        showDialog();
        final int seq = ++machineTypeSeq;
        Api api = getRetrofit().create(Api.class);

        Call<BaseBeanList<MachineTypeBean>> call = api.machineTypeAllnew(type);
        call.enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // The check comes after hideDialog, so a dropped reply still closes the
                        // loading dialog its request opened.
                        if (seq != machineTypeSeq) {
                            return;
                        }
                        machineTypeBeans = bean.getData();
                        // Names and ids are cleared and refilled in the same loop so their
                        // positions stay paired.
                        shebeitypeList.clear();
                        shebeiTypeListId.clear();

                        for (int j = 0; j < bean.getData().size(); j++) {
                            MachineTypeBean machineTypeBean = bean.getData().get(j);
                            shebeitypeList.add(machineTypeBean.getName());
                            shebeiTypeListId.add(machineTypeBean.getMtId());
                        }
                        tagAdapter2.notifyDataChanged();
                        // mtidlist and the on-screen selection are set in step, both to position
                        // 0.
                        mtidlist.add("0");
                        tagAdapter2.setSelectedList(0);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Variant used before filling a draft or a loaded listing: after refilling the tool lists it
     * clears mtidlist and calls initViewData instead of selecting the first tool. It shares
     * machineTypeSeq with getMachineTypeAll, so whichever request was sent last decides the tool
     * list.
     */
    public void getMachineTypeAll1(String type) {
        showDialog();
        final int seq = ++machineTypeSeq;
        Api api = getRetrofit().create(Api.class);

        Call<BaseBeanList<MachineTypeBean>> call = api.machineTypeAllnew(type);
        call.enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (seq != machineTypeSeq) {
                            return;
                        }
                        machineTypeBeans = bean.getData();
                        shebeitypeList.clear();
                        shebeiTypeListId.clear();
                        tagAdapter2.notifyDataChanged();
                        for (int j = 0; j < bean.getData().size(); j++) {
                            MachineTypeBean machineTypeBean = bean.getData().get(j);
                            shebeitypeList.add(machineTypeBean.getName());
                            shebeiTypeListId.add(machineTypeBean.getMtId());
                            // True only on the last iteration, so the fill runs once with the
                            // complete list; an empty list never gets here and fills nothing.
                            if (shebeitypeList.size() == bean.getData().size()) {
                                tagAdapter2.notifyDataChanged();
                                Log.e("出售工具", shebeitypeList + "");

                                mtidlist.clear();
                                // The draft is read again from LitePal at reply time rather than
                                // passed in from initData.
                                if (sId.equals("xxx")) {
                                    MacSellPoDetailBean macSellPoDetailBean = LitePal.findFirst(MacSellPoDetailBean.class);
                                    if (macSellPoDetailBean != null) {
                                        initViewData(macSellPoDetailBean);
                                    }
                                } else {
                                    if (macSellPoDetailBeanss != null) {
                                        initViewData(macSellPoDetailBeanss);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.rl_tv_adress, R.id.tv_adress, R.id.rl_xiangxi_address, R.id.xiangxi_address, R.id.delete_1image, R.id.delete_2image, R.id.delete_3image, R.id.tv_pinpaitype, R.id.rl_entertime, R.id.bengzhu, R.id.btn_publish, R.id.add_image, R.id.call_ibtn, R.id.yj_entertime, R.id.yj_tv_adress, R.id.yj_xiangxi_address, R.id.et_buchongshuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                // In draft mode leaving asks whether to keep the draft, and saveDrafts finishes
                // afterwards; in any other mode the screen closes at once.
                if (sId.equals("xxx")) {
                    saveDrafts();
                } else {
                    finish();
                }
                break;
            // 联系电话
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ChushouPubActivity.this);
                break;
            //出售地址
            case R.id.rl_tv_adress:
                showPickerView();
                break;
            case R.id.tv_adress:
                showPickerView();

                break;
            case R.id.yj_tv_adress:
                showPickerView();
                break;
            //出售详细地址
            case R.id.rl_xiangxi_address:
            case R.id.xiangxi_address:
            case R.id.yj_xiangxi_address:
                // city is null until the area picker has been used. The area is geocoded first,
                // and BaiduAdressPickActivity opens with request code 0 centred on the result; a
                // lookup without a location opens nothing.
                if (city != null) {
                    mSearch = GeoCoderUtil.renew(mSearch);
                    mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {
                            if (result == null || result.getLocation() == null) {
                                return;
                            }
                            String strInfo = String.format("纬度：%f 经度：%f",
                                    result.getLocation().latitude, result.getLocation().longitude);
                            dtjingdu = result.getLocation().longitude + "";
                            dtweidu = result.getLocation().latitude + "";
                            Intent intent = new Intent(ChushouPubActivity.this, BaiduAdressPickActivity.class);
                            intent.putExtra("city", city);
                            intent.putExtra("dtweidu", dtweidu);
                            intent.putExtra("dtjingdu", dtjingdu);
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        }
                    });
                    mSearch.geocode(new GeoCodeOption()
                            .city(province + city)
                            .address(county));
                } else {
                    ToastUtils.showShort("请先选择停放地址");
                }
                break;
            //出厂年限
            case R.id.yj_entertime:
            case R.id.rl_entertime:
                SoftKeyBoardListener.hideSoftKeyboard(ChushouPubActivity.this);
                pvTime.show();
                break;
            case R.id.delete_1image:
                showImage1.setVisibility(View.GONE);
                pictureList1 = "";
                break;
            case R.id.delete_2image:
                showImage2.setVisibility(View.GONE);
                pictureList2 = "";
                break;
            case R.id.delete_3image:
                showImage3.setVisibility(View.GONE);
                pictureList3 = "";
                break;
            case R.id.bengzhu:
                Intent bengzhuintent = new Intent(ChushouPubActivity.this, BengZhuActivity.class);
                bengzhuintent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(bengzhuintent);
                break;
            // 选择型号
            case R.id.tv_pinpaitype:
                // Started without a request code, so the brand and model choice can only come back
                // through the PinPaiEventBean subscriber.
                Intent intent = new Intent(ChushouPubActivity.this, PinPaiJSActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            //发布
            case R.id.btn_publish:
                //检验发布
                verifyPublishDialog();
                break;
            case R.id.add_image:
                // This picker allows three pictures and shares PictureConfig.CHOOSE_REQUEST with
                // the grid picker, so its results go through the same rebuild and upload path.
                if (uploading) {
                    ToastUtils.showShort("图片上传中,请稍后");
                    break;
                }
                PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(this);

                PictureSelector.create(ChushouPubActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3)// 最大图片选择数量
                        .compress(true)// 是否压缩 true or false
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            //补充说明
            case R.id.et_buchongshuoming:
                showDialog();
                break;
        }
    }

    /**
     * 校验发布
     */
    private void verifyPublishDialog() {
        // Checks run in a fixed order and stop at the first failure with one toast, so the order
        // decides which message the user sees; when every check passes, getRentOutAdd sends the
        // form. setData runs first so text fields are current.
        setData();
        if (machineryType == null) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        // Tools are checked before brand, so an empty tool selection reports the tools message
        // even when the brand is also missing.
        if (mtidlist.size() > 0) {
            if (mbId == null) {
                ToastUtils.showShort("请选择品牌型号");
                return;
            }
        } else {
            ToastUtils.showShort("请选择工具");
            return;
        }
        if (price == null || price.isEmpty()) {
            ToastUtils.showShort("请选择出售价格");
            return;
        }
        Log.e("出售出厂年限", factoryDate + "");
        // factoryDate only has to be non-null; it comes from the date picker or the loaded
        // listing.
        if (factoryDate == null) {
            ToastUtils.showShort("请选择出厂年限");
            return;
        }
        if (workTime == null || workTime.isEmpty()) {
            ToastUtils.showShort("请选择工作时间");
            return;
        }
        if (province == null) {
            ToastUtils.showShort("请选择停放地址");
            return;
        }
        if (rentFrom == null) {
            ToastUtils.showShort("请选择归属权");
            return;
        }
        if (contactPerson == null || contactPerson.isEmpty()) {
            ToastUtils.showShort("请填写联系人名称");
            return;
        }
        // The phone is read from the view rather than contactPhone and must match RegexUtils'
        // simple mobile number pattern.
        if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        // Pictures still uploading are not yet in img_aly, so they do not count toward the one
        // picture required.
        if (img_aly.size() > 0) {
            getRentOutAdd();
        } else {
            ToastUtils.showShort("请上传至少一张图片");
        }
    }

    @Override
    public void onStart() {
        // Registers only when not already registered, so returning to the screen does not register
        // twice; onDestroy unregisters, which keeps the subscriber active while the screen is
        // stopped.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PinPaiEventBean(PinPaiEventBean event) {
        mbId = event.getMbId();
        mbmId = event.getMbmId();//型号Id
        xingHaoName = event.getMbmName();
        pinpaiName = event.getMbName();
        tvPinpaitype.setText(pinpaiName + "  " + xingHaoName);
    }

    /**
     * 出售发布
     */
    public void getRentOutAdd() {
        // Arguments are positional and must stay in Api.sellAdd's order. contactPerson is passed
        // twice, and upimg0 appears both early and among the nine picture slots. sidss is empty
        // unless a listing was loaded.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.sellAdd(sidss, title, rentFrom, upimg0, contactPerson,
                contactPerson, contactPhone, province, city, county, address, mtId, mbId, mbmId,
                price, factoryDate, describes, serialNumber, envCode, enginCode,
                upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8, workTime, machineryType, mtIds,
                SPStaticUtils.getInt("yqw_user_id"), SPStaticUtils.getString("versionname"), SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    Log.e("出租发布", GsonUtils.toJson(response.body()) + "");
                    // Success shows a notice popup and keeps the screen open; code 500 gets a
                    // generic network message, any other code the server's message, and an empty
                    // body a service error.
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Popwindowshow.show(ChushouPubActivity.this, "如出售信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架出售信息，谢谢您的支持与合作！");
                    } else if (bean.getCode() == 500) {
                        ToastUtils.showShort("网络异常,信息发布失败");
                        Log.e("出售信息", bean.getMsg() + "");

                    } else {
                        ToastUtils.showShort(bean.getMsg());

                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                Log.e("出售信息", "" + t.getMessage());
                hideDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 is the detailed address picker, CHOOSE_REQUEST serves both picture pickers, and
        // code 4 carries a brand and model choice.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (null != bundle) {
                        // The text arrives under the key "adress" and replaces the address sent
                        // with the listing.
                        address = bundle.getString("adress");
                        xiangxi_address.setText(bundle.getString("adress"));
                    }
                }
                break;
            // Rebuilds the grid as uploaded pictures first (image host URLs from img_aly), then
            // the new picks, then the add cell, and starts the upload chain. Example: img_aly [a]
            // and two picks give [URL of a, path1, path2, "mipmap"]; the handler skips index 0 and
            // uploads indexes 1 and 2.
            case PictureConfig.CHOOSE_REQUEST:
                //图片选择结果回调
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    img_address.clear();
                    if (img_aly.size() > 0) {
                        for (int k = 0; k < img_aly.size(); k++) {
                            img_address.add("https://images.example/" + img_aly.get(k));
                        }
                    }
                    for (int k = 0; k < PictureSelector.obtainMultipleResult(data).size(); k++) {
                        // Both pickers ask for compression, so the compressed path is the file
                        // shown and uploaded.
                        img_address.add(PictureSelector.obtainMultipleResult(data).get(k).getCompressPath());
                    }
                    img_address.add("mipmap");
                    shopAdapter.notifyDataSetChanged();
                    uploadImage();
                }
                break;
            case 4:
                if (data != null) {
                    mbmId = data.getStringExtra("xingHaoId");
                    mbId = data.getStringExtra("pinpaiId");
                    xingHaoName = data.getStringExtra("xinghaoName");
                    tvPinpaitype.setText(xingHaoName);
                }
                break;
        }
    }

    private void uploadImage() {
        // At least two items means at least one picture before the add cell; the chain starts at
        // index 0 with msg.what carrying the index.
        if (img_address.size() >= 2) {
            uploading = true;
            Message msg = new Message();
            msg.obj = img_address.get(0);
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    //逐张上传，已上传的地址直接跳过
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is a grid item and msg.what its index. A hosted URL is skipped by posting
            // the next index, a local path is uploaded and its callback posts the next one, and
            // the add cell ends the chain, so only one upload runs at a time, in grid order.
            String path = (String) msg.obj;
            if (!path.equals("mipmap")) {
                if (path.contains("https://images.example/")) {
                    Message mag = new Message();
                    mag.obj = img_address.get(msg.what + 1);
                    mag.what = msg.what + 1;
                    handler.sendMessage(mag);
                } else {
                    shangchaun(path, msg.what);
                }
            } else {
                uploading = false;
            }
        }
    };

    /**
     * Uploads one local file through OssManager. On success it appends the returned object key to
     * img_aly and continues with index + 1, which always exists because the grid ends with the add
     * cell; on failure it retries or gives up as counted by sbch.
     */
    private void shangchaun(String path, int index) {
        OssManager.getInstance().upload(this, 1, path + "", new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                // Keys are appended in completion order, which matches grid order because the
                // chain runs one upload at a time.
                img_aly.add(objectKey);
                sbch = 1;
                if (!img_address.get(index + 1).equals("mipmap")) {
                    Message msg = new Message();
                    msg.obj = img_address.get(index + 1);
                    msg.what = index + 1;
                    handler.sendMessage(msg);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onFailure(int position) {
                // sbch starts at 1 and is reset on success, so it counts failures of one picture.
                // The first and second failures retry the same index (sbch becomes 2, then 3). The
                // third gives up and resets sbch to 1. A picture that gave up never reaches
                // img_aly.
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    // Posts the same path and index again, so the handler uploads the same picture
                    // once more; index + 1 in the toast is its 1-based place in the grid.
                    Message msg = new Message();
                    msg.obj = path;
                    msg.what = index;
                    handler.sendMessage(msg);
                    LogUtils.e("position = " + position);
                    ToastUtils.showShort("第" + (index + 1) + "号图上传失败,正在重新上传");
                }
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
            }
        });
    }

    /**
     * 主项目位置拾取
     */
    private void showPickerView() {// 弹出县级选择器
        // Opens a province, city and district wheel over the three option lists. A pick sets
        // province, city, county and address, then geocodes the area to fill latitude and
        // longitude. The lookup is asynchronous, so the coordinates keep their earlier values
        // until it answers, and a failed lookup leaves them unchanged.
        SoftKeyBoardListener.hideSoftKeyboard(ChushouPubActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ChushouPubActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2) + "";
                county = options3Items.get(options1).get(options2).get(options3) + "";
                tvAdress.setText(province + city + county);
                address = tvAdress.getText().toString();
                mSearch = GeoCoderUtil.renew(mSearch);
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        if (result == null || result.getLocation() == null) {
                            return;
                        }
                        String strInfo = String.format("纬度：%f 经度：%f",
                                result.getLocation().latitude, result.getLocation().longitude);
                        longitude = result.getLocation().longitude + "";
                        latitude = result.getLocation().latitude + "";
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                    }
                });
                // 以下是地图定位

                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(county));
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                //设置选中项文字颜色
                .setTextColorCenter(Color.BLACK)
                //设置滚轮文字大小
                .setContentTextSize(20)
                //设置取消按钮颜色
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();

        // The three levels are linked, so each wheel shows the entries below the current selection
        // of the one before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * 主项目地址选取
     */

    private void initJsonData() {
        // Reads province.json through GetJsonDataUtil and builds the three picker levels. A city
        // whose area list is null or empty gets one empty string, so each city has at least one
        // district entry for the third wheel to return.
        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        String JsonData = jsonDataUtil.getJson(this, "province.json");

        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        options1Items = jsonBean;

        // For each province, one list of city names and one list of district lists are built at
        // the same city positions, then added at the province's position.
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                ArrayList<String> city_AreaList = new ArrayList<>();
                if (jsonBean.get(i).getCityList().get(c).getArea() == null) {
                    city_AreaList.add("");
                } else {
                    if (jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                        city_AreaList.add("");
                    } else {
                        city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                    }
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    public ArrayList<JsonBean> parseData(String result) {
        // Parses a JSON array of province objects with Gson, one element at a time. Any exception
        // is printed and the entries read so far are returned, so bad data shortens the list
        // instead of failing; a non-object element makes optJSONObject return null and ends the
        // loop that way.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * The back key follows the toolbar back button: draft mode asks about keeping the draft, any
     * other mode finishes.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sId.equals("xxx")) {
                saveDrafts();
            } else {
                finish();
            }

        }
        return false;
    }

    /**
     * Keeping replaces the stored draft: each LitePal table is emptied first, so the findFirst
     * check after deleteAll finds nothing and a single fresh row is written. Text fields come from
     * the views, pictures from img_aly, so pictures still uploading are not kept. Declining
     * deletes all three tables, and both answers finish the screen.
     */
    private void saveDrafts() {
        CommomDialog dialog = new CommomDialog(ChushouPubActivity.this, "保留此次编辑？", "", (dialog1, confirm) -> {
            if (confirm) {
                LitePal.deleteAll(MacSellPoDetailBean.class);
                MacSellPoDetailBean macSellPoDetailBean = LitePal.findFirst(MacSellPoDetailBean.class);
                if (macSellPoDetailBean == null) {
                    //保存草稿
                    MacSellPoDetailBean macSellPoDetailBean1 = new MacSellPoDetailBean();

                    macSellPoDetailBean1.setMachineryType(machineryType);
                    macSellPoDetailBean1.setMtId(mtId);
                    macSellPoDetailBean1.setMbId(mbId);
                    macSellPoDetailBean1.setMbmId(mbmId);
                    macSellPoDetailBean1.setMbName(pinpaiName);
                    macSellPoDetailBean1.setMbmName(xingHaoName);
                    macSellPoDetailBean1.setPrice(etPrice.getText().toString());
                    macSellPoDetailBean1.setFactoryDate(factoryDate);
                    macSellPoDetailBean1.setWorkTime(etShijianbiao.getText().toString());
                    macSellPoDetailBean1.setProvince(province);
                    macSellPoDetailBean1.setCity(city);
                    macSellPoDetailBean1.setCounty(county);
                    macSellPoDetailBean1.setRentFrom(rentFrom);
                    macSellPoDetailBean1.setContactPerson(etContactperson.getText().toString());
                    macSellPoDetailBean1.setContactPhone(etPhone.getText().toString());
                    macSellPoDetailBean1.setSerialNumber(etZhengjixuliehao.getText().toString());
                    macSellPoDetailBean1.setDescribes(etTsyq.getText().toString());
                    macSellPoDetailBean1.setLatitude(latitude);
                    macSellPoDetailBean1.setLongitude(longitude);

                    macSellPoDetailBean1.save();
                }
                LitePal.deleteAll(PicturecsBean.class);
                PicturecsBean picturecsBean = LitePal.findFirst(PicturecsBean.class);
                if (picturecsBean == null) {
                    if (img_aly.size() > 0) {
                        for (int j = 0; j < img_aly.size(); j++) {
                            PicturecsBean picturecsBean1 = new PicturecsBean("" + img_aly.get(j));
                            picturecsBean1.save();
                        }
                    }
                }


                LitePal.deleteAll(TypeListcsBean.class);
                TypeListcsBean typeListcsBean = LitePal.findFirst(TypeListcsBean.class);
                if (typeListcsBean == null) {
                    if (mtidlist.size() > 0) {
                        for (int j = 0; j < mtidlist.size(); j++) {
                            // Each selected position gives the server id and name at the same
                            // index of the two tool lists; initViewData later matches the stored
                            // ids against the newly loaded tool list.
                            TypeListcsBean typeListcsBean1 = new TypeListcsBean("", shebeiTypeListId.get(Integer.parseInt(mtidlist.get(j))), shebeitypeList.get(Integer.parseInt(mtidlist.get(j))), "", "");
                            typeListcsBean1.save();

                        }
                    }
                }


            } else {
                LitePal.deleteAll(MacSellPoDetailBean.class);
                LitePal.deleteAll(TypeListcsBean.class);
                LitePal.deleteAll(PicturecsBean.class);
            }
            finish();

        });


        dialog.setPositiveButton("保留");
        dialog.setNegativeButton("不保留");
        dialog.setIsShow(0);
        dialog.show();
    }

    /**
     * Builds a PictureSelector theme with dark status, title and navigation bars, a white
     * container, numbered check marks and the WeChat-style controls set below.
     */
    private PictureParameterStyle getWeChatStyle() {
        // 相册主题
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.white);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中右侧图片
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 相册标题字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.tupianxuanzhongselect;
        // 微信样式
        // 微信相册标题下拉按钮风格背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式选择勾选背景色
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式返回按钮
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 微信相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 微信选择数量时字体样式颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        return mPictureParameterStyle;
    }


    /**
     * Fetches the user's merchant state and stores the auth state, failure reason and portrait in
     * preferences. States 1, 2 and 4 pass silently, and any other state shows the isruzhu prompt.
     * A non-OK code, an empty body or a network failure closes the screen, while an OK reply
     * without data just returns.
     */
    public void xiaxian(String userid) {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<XiaXian>> call = api.getxaixian(userid);
        call.enqueue(new Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                if (response.body() != null) {
                    BaseBean<XiaXian> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (bean.getData() == null) {
                            return;
                        }
                        // + "" stores a null auth state as the text "null", which fails the 1, 2
                        // and 4 test below and shows the prompt.
                        SPStaticUtils.put("shangjia_renzhengzt", bean.getData().getStoreAuth() + "");
                        SPStaticUtils.put("shangjia_renzhengsbyy", bean.getData().getStoreFailBack() + "");
                        SPStaticUtils.put("user_portrait", bean.getData().getPortrait());
                        Log.e("状态", SPStaticUtils.getString("shangjia_renzhengzt") + "");

                        if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1") || SPStaticUtils.getString("shangjia_renzhengzt").equals("2") || SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                        } else {
                            isruzhu();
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


    private void isruzhu() {
        // Written before the dialog shows, so initData skips the merchant check on later launches
        // whichever button is pressed.
        SPStaticUtils.put("chushouruzhu", "0");
        final Dialog dialog = new Dialog(this);
        // The dialog cannot be dismissed by touching outside it; one of its two buttons must be
        // pressed.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shengjiaisruzhu, null);
        //取消按钮
        TextView cancel = view.findViewById(R.id.cancel);
        //确定按钮
        TextView sure = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);
        title.setText("为了提升信息可信度，更快卖出，建议您认证商家信息。");
        sure.setText("继续发布");
        cancel.setText("申请入驻");
        // The sure button, labelled to continue publishing, only closes the dialog and leaves the
        // form open.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The cancel button, labelled to apply, closes the dialog and opens ShangJIaRzActivity on
        // top of the form.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(ChushouPubActivity.this, ShangJIaRzActivity.class);
                startActivity(intent);

            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Hides the keyboard whenever a touch goes down or moves on the given view. Returning false
     * leaves the event to the view itself, so the scroll view still scrolls.
     */
    protected void hideParentSoftKeyborad(int parentLayoutId) {
        View parentView = findViewById(parentLayoutId);
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(ChushouPubActivity.this);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(ChushouPubActivity.this);
                        break;
                }
                return false;
            }
        });

    }


}
