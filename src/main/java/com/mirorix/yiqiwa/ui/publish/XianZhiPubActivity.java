/*
 * Screen for creating or editing a listing that offers a used part for sale. The "unusedPartsId"
 * extra sets the mode: "xxx" means a new listing that may be restored from a LitePal draft, and
 * any other value is a listing id whose details are fetched from the server and later saved
 * through the modify call. Images pass through two shared lists: img_address backs the grid and
 * img_aly collects uploaded object keys, while handler and shangchaun walk the grid one entry at a
 * time, uploading local files. The three-level region picker reads data parsed once in initView,
 * and each pick runs a geocode that fills longitude and latitude. Publishing runs setData, then
 * verifyPublishDialog, which chooses between the add call and the modify call.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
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
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.PicturesxzBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.ShopAdapter;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiType1Activity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GeoCoderUtil;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.Popwindowshow;
import com.mirorix.yiqiwa.utils.ViewHelper;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiPubActivity extends BaseActivity {
    /**
     * Backing list of the image grid. Each entry is the bucket URL prefix plus an uploaded key, a
     * local compressed path still waiting to upload, or the "mipmap" add tile, which is kept as
     * the last entry. The upload chain uses that last "mipmap" entry as its stop marker.
     */
    ArrayList img_address = new ArrayList();
    /**
     * Object keys of uploaded images, in grid order. Its size caps how many more images can be
     * picked (3 minus size), and setData maps its first three entries onto img1..img3.
     */
    ArrayList img_aly = new ArrayList();
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.edt_priceyj)
    EditText edtPriceyj;
    @BindView(R.id.et_tsyq)
    EditText etTsyq;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.xianzhijian)
    TextView xianzhijian;
    @BindView(R.id.rl_xianzhijian)
    RelativeLayout rlXianzhijian;
    @BindView(R.id.duoyu_bcsm)
    View duoyuBcsm;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.yj_xianzhijian)
    TextView yjXianzhijian;
    @BindView(R.id.yj_quyu)
    TextView yjQuyu;
    /**
     * Form snapshot that verifyPublishDialog and the publish calls read instead of the views.
     * setData fills the text fields and image keys, and initViewData fills them from a draft or
     * server record.
     */
    private String title, xianjia, contactperson, phone, yuanjia, bcsm, img1, img2, img3;
    /**
     * Raw extra. Every use calls equals on it, so the extra must be present, with "xxx" for a new
     * listing.
     */
    private String unusedPartsId;
    /**
     * unusedPartsIds is set only in edit mode; null sends publish to the add call, non-null to the
     * modify call. longitude and latitude are set only by a successful geocode, so they stay null
     * until a region lookup returns a location.
     */
    private String typesOfPartsId, partsModelName, province, city, county, longitude, latitude, unusedPartsIds;

    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_pub;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window pans instead of resizing when the keyboard opens; the touch listeners in
        // initView add a spacer and scroll to the bottom so the lower fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // mSearch is created only after a region is confirmed in showPickerView, so it may still
        // be null here.
        GeoCoderUtil.release(mSearch);
        super.onDestroy();
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Touching the scroll view hides the keyboard.
        hideParentSoftKeyborad(R.id.scrollview, this);

        // 校验商家认证状态
        if (!SPStaticUtils.getString("xzchushouruzhu", "1").equals("0")) {
            // The check runs while "xzchushouruzhu" is anything but "0" (default "1"). isruzhu
            // stores "0", so after the prompt appears once this request is skipped on later
            // visits.
            xiaxian("" + SPStaticUtils.getInt("yqw_user_id"));
        }

        // The adapter holds img_address itself, so every change to that list must be followed by
        // notifyDataSetChanged to update the grid.
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        // The grid starts with only the add tile.
        img_address.add("mipmap");
        imgSpzt.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        imgSpzt.setAdapter(shopAdapter);
        unusedPartsId = getIntent().getStringExtra("unusedPartsId");
        if (unusedPartsId.equals("xxx")) {
            // Restores the single saved draft. Its pictures are merged from PicturesxzBean rows
            // inside initViewData.
            XianZhiListBean xianZhiListBean = LitePal.findFirst(XianZhiListBean.class);
            if (xianZhiListBean != null) {
                initViewData(xianZhiListBean);
            }
        } else {
            unusedPartsIds = unusedPartsId;
            // parseInt throws NumberFormatException if the id is not numeric.
            getRentOutList(Integer.parseInt(unusedPartsId));
        }

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the add tile opens the picker; a tap on any other cell previews images.
                if (img_address.get(position).equals("mipmap")) {

                    // Example: with 2 keys already uploaded, remaining is 1, so the gallery allows
                    // one more pick. With 3 keys it refuses.
                    int remaining = 3 - img_aly.size();
                    if (remaining == 0) {
                        ToastUtils.showShort("最多上传3张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle wechatstyle = WeixinStyle.getWeChatStyle(XianZhiPubActivity.this);
                        PictureSelector.create(XianZhiPubActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3 - img_aly.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(wechatstyle)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }

                } else {
                    // The preview receives the uploaded keys and the tapped grid position.
                    // Positions match img_aly because uploaded images sit at the front of the
                    // grid.
                    ImageDialogFragmentWindow2 dialogFragment = new ImageDialogFragmentWindow2();
                    Bundle bundlem = new Bundle();
                    bundlem.putStringArrayList("dialogimage", img_aly);
                    bundlem.putString("dialogposition", position + "");
                    dialogFragment.setArguments(bundlem);
                    dialogFragment.show(getSupportFragmentManager(), "DialogFragment2");
                }
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the grid entry and, when the position falls inside img_aly, the matching
                // key too. Example: img_aly [a,b] with grid [a,b,local,mipmap]; deleting position
                // 2 removes only the local path from the grid.
                if (view.getId() == R.id.delete_image) {
                    img_address.remove(position);
                    shopAdapter.notifyDataSetChanged();
                    if (position < img_aly.size()) {
                        img_aly.remove(position);
                    }
                }
            }
        });
        // In draft mode this runs after initViewData, so the login phone replaces any phone saved
        // in the draft. In edit mode the server reply arrives later and its phone wins.
        if (SPStaticUtils.getString("user_login_phone") != null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }
    }

    private ShopAdapter shopAdapter;

    @Override
    public void initView() {
        // The keyboard listener hides the spacer whenever the keyboard closes.
        setSoftKeyBoardListener();

        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                //保留几位小数设置
                ViewHelper.setPricePointWithInteger(edtPrice, 0, 7);
            }
        });
        etTsyq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the spacer and scrolls to the bottom so the description stays above the
                // keyboard. Returning false lets the EditText still take the touch and focus.
                duoyuBcsm.setVisibility(View.VISIBLE);
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);

                return false;
            }
        });


        edtPriceyj.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same spacer-and-scroll handling for the original-price field.
                duoyuBcsm.setVisibility(View.VISIBLE);
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);

                return false;
            }
        });
        etTsyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Displays the current length against 80. Example: 12 characters shows "12/80".
                // The watcher only reports the length and does not cut the text.
                tvNumber.setText(editable.length() + "/80");
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns once the title reaches 20 characters and repeats the warning on every
                // later edit at that length; the text is not truncated.
                if (s.length() >= 20) {
                    ToastUtils.showShort("拆车件标题最多20字，请在下方填写详细描述");
                }
            }
        });


        // Region lists must be filled before showPickerView can show anything.
        initJsonData();
    }

    /**
     * 点击事件统一处理类
     *
     * @param view
     */
    @OnClick({R.id.tv_back, R.id.rl_xianzhijian, R.id.rl_adresss, R.id.quyu, R.id.btn_publish, R.id.xianzhijian, R.id.yj_xianzhijian,
            R.id.yj_quyu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                // New listings go through the draft prompt; edits close directly.
                if (unusedPartsId.equals("xxx")) {
                    //保留此次编辑?
                    saveDrafts();
                } else {
                    finish();
                }
                break;
            //发布
            case R.id.btn_publish:
                // setData must run first, because the validation reads the snapshot fields, not
                // the views.
                setData();
                verifyPublishDialog();
                break;

            case R.id.rl_xianzhijian:
            case R.id.xianzhijian:
            case R.id.yj_xianzhijian:
                // Three views open the category chooser; its result comes back under request code
                // 100.
                intent = new Intent(XianZhiPubActivity.this, XianZhiType1Activity.class);
                XianZhiPubActivity.this.startActivityForResult(intent, 100);
                break;

            case R.id.rl_adresss:
            case R.id.quyu:
            case R.id.yj_quyu:
                // The whole address row, its text and the second region label all open the region
                // picker.
                showPickerView();
                break;

        }
    }


    private void setSoftKeyBoardListener() {
        //注册软键盘监听器
        (new SoftKeyBoardListener(this)).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            public void keyBoardShow(int height) {
                Log.e("软键盘状态", "展示" + duoyuBcsm.getVisibility());
            }

            public void keyBoardHide(int height) {
                // Closing the keyboard removes the spacer that the touch listeners added.
                duoyuBcsm.setVisibility(View.GONE);
                Log.e("软键盘状态", "隐藏" + duoyuBcsm.getVisibility());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //返回处理
            case 100:
                // Uses the deepest level whose id is not "全部". Example: typeid3 "全部" and typeid2
                // "12" selects type2. If all three are "全部", nothing changes. All three typeid
                // extras must be present, since equals is called on each.
                if (resultCode == XianZhiType1Activity.RESULT_TYPE) {
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        String type1 = extras.getString("type1");
                        String type2 = extras.getString("type2");
                        String type3 = extras.getString("type3");
                        String typeid1 = extras.getString("typeid1");
                        String typeid2 = extras.getString("typeid2");
                        String typeid3 = extras.getString("typeid3");
                        if (typeid3.equals("全部")) {
                            if (typeid2.equals("全部")) {
                                if (!typeid1.equals("全部")) {
                                    xianzhijian.setText(type1);
                                    typesOfPartsId = typeid1;
                                    partsModelName = type1;
                                }
                            } else {
                                typesOfPartsId = typeid2;
                                partsModelName = type2;
                                xianzhijian.setText(type2);

                            }
                        } else {
                            typesOfPartsId = typeid3;
                            partsModelName = type3;
                            xianzhijian.setText(type3);


                        }


                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // The grid is rebuilt only when the picker returned at least one file.
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    // Rebuild order: uploaded keys with the bucket prefix first, then the new
                    // local compressed paths, then the add tile. Example: img_aly [a] plus 2 picks
                    // gives [prefix+a, p1, p2, mipmap]. Local paths from an earlier pick that
                    // never uploaded are dropped here.
                    img_address.clear();
                    if (img_aly.size() > 0) {
                        for (int i = 0; i < img_aly.size(); i++) {
                            img_address.add("https://pic-bucket.example/" + img_aly.get(i));
                        }
                    }


                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        img_address.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    }
                    img_address.add("mipmap");

                    shopAdapter.notifyDataSetChanged();
                    // Starts the sequential upload of the local entries just added.
                    uploadImage();


                }
                break;
        }
    }

    private int imgsc = 999;

    private void uploadImage() {

        // Two or more entries means at least one image besides the add tile. The chain always
        // starts from index 0.
        if (img_address.size() >= 2) {
            uploading = true;
            Message msg = new Message();
            msg.obj = img_address.get(0);
            msg.what = 0;
            handler.sendMessage(msg);
        }

    }


    private int sbch = 1;
    /**
     * True from the start of the chain until it reaches the add tile or gives up after repeated
     * failures.
     */
    private boolean uploading;
    /**
     * Each message carries a grid entry in obj and its index in what. Prefixed entries are already
     * uploaded and skipped, local paths are uploaded, and "mipmap" ends the chain. Example:
     * [prefix+a, p1, mipmap] skips index 0, uploads index 1, then shangchaun reaches index 2 and
     * clears uploading.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;

            if (!path.equals("mipmap")) {
                if (path.contains("https://pic-bucket.example/")) {
                    Message msg2 = new Message();
                    // The next entry always exists, because the add tile is last and stops the
                    // walk first.
                    msg2.obj = img_address.get(msg.what + 1);
                    msg2.what = msg.what + 1;
                    handler.sendMessage(msg2);
                } else {

                    // shangchaun posts the next index only after this upload succeeds, so only one
                    // upload runs at a time.
                    shangchaun(path, msg.what);
                }


            } else {
                uploading = false;
            }


        }


    };


    /**
     * Uploads one local file through OssManager. On success it appends the returned key to img_aly
     * and hands the next grid index to the handler.
     */
    private void shangchaun(String localPath, int imgnum) {

        OssManager.getInstance().upload(XianZhiPubActivity.this, 1, localPath + "", new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadFilePath, String objectKey) {
                // Keys are added in completion order. Because uploads run one after another, that
                // order matches the grid order.
                img_aly.add(objectKey);
                sbch = 1;

                // Moves on to the next grid entry or ends the chain when it reaches the add tile.
                if (!img_address.get(imgnum + 1).equals("mipmap")) {
                    Message msg = new Message();
                    msg.obj = img_address.get(imgnum + 1);
                    msg.what = imgnum + 1;
                    handler.sendMessage(msg);

                } else {
                    uploading = false;
                }


            }

            @Override
            public void onFailure(int position) {
                // sbch starts at 1 and is reset on success and when the chain gives up. The first
                // failure makes it 2 and retries, the second makes it 3 and retries, and the third
                // makes it 4 and stops the whole chain with a toast.
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    Message msg = new Message();
                    // Retries the same file at the same index; the index is kept so a later
                    // success continues from the right place.
                    msg.obj = localPath;
                    msg.what = imgnum;
                    handler.sendMessage(msg);
                    LogUtils.e("position = " + position);
                    ToastUtils.showShort("第" + (imgnum + 1) + "号图上传失败,正在重新上传");
                }

            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }
        });
    }


    /**
     * 获取闲置配件详情
     *
     * @param id
     */
    public void getRentOutList(int id) {
        // Loads the listing for edit mode with the stored token. Only an OK code fills the form.
        // Other codes and failures are just logged, so the form stays empty.
        getRetrofit().create(Api.class).xianzhiNewxq(id, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<XianZhiListBean>>() {
            @Override

            public void onResponse(Call<BaseBean<XianZhiListBean>> call, Response<BaseBean<XianZhiListBean>> response) {
                if (response.body() != null) {
                    Log.e("闲置列表", "" + response.body());
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        XianZhiListBean data = response.body().getData();
                        initViewData(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<XianZhiListBean>> call, Throwable t) {
                Log.e("闲置列表", "" + t.getMessage());
            }
        });

    }

    //填充数据
    private void initViewData(XianZhiListBean data) {

        // Shared by draft restore and server load. Views and snapshot fields are filled from the
        // same record.
        etTitle.setText(data.getPartsTitle());
        edtPrice.setText(data.getCurrentPrice());
        if (data.getProvince() != null) {
            // The region label is set only when a province exists, and then joins province, city
            // and region.
            quyu.setText(data.getProvince() + data.getCity() + data.getRegion());
        }

        etContactperson.setText(data.getInfoComeFrom());
        etPhone.setText(data.getMobileNumber());
        edtPriceyj.setText(data.getOriginalPrice());
        etTsyq.setText(data.getDescribes());
        // In draft mode the saved picture keys are appended to the record's own list, which must
        // not be null.
        if (unusedPartsId.equals("xxx")) {
            List<PicturesxzBean> picturesxzBeans = LitePal.findAll(PicturesxzBean.class);
            if (picturesxzBeans != null) {
                data.getPictures().addAll(picturesxzBeans);
            }

        }

        if (data.getPictures().size() != 0) {
            Log.e("图片", "" + data.getPictures());
            // The grid is replaced by prefixed keys, but img_aly is appended to, not cleared.
            img_address.clear();
            for (int i = 0; i < data.getPictures().size(); i++) {
                img_aly.add(data.getPictures().get(i).getUrl());
                img_address.add("https://pic-bucket.example/" + data.getPictures().get(i).getUrl());
            }
            Log.e("图片", "" + img_address);
            img_address.add("mipmap");
            Log.e("图片", "" + img_address);

            // Guards the case where this runs before initData has created the adapter.
            if (shopAdapter != null)
                shopAdapter.notifyDataSetChanged();
        }

        // setData never touches region, category id or model name, so these values are what
        // publish sends unless the pickers change them.
        title = data.getPartsTitle();
        xianjia = data.getCurrentPrice();
        province = data.getProvince();
        city = data.getCity();
        county = data.getRegion();
        contactperson = data.getInfoComeFrom();
        phone = data.getMobileNumber();
        yuanjia = data.getOriginalPrice();
        bcsm = data.getDescribes();
        typesOfPartsId = data.getTypesOfPartsId();
        partsModelName = data.getPartsModelName();
        if (data.getPartsModelName() != null) {
            xianzhijian.setText("" + data.getPartsModelName());
        }
    }


    /**
     * 城市选择
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items[i] lists city names of province i, and options3Items[i][c] lists the areas of
     * city c in that province. All three lists must line up index by index for the picker.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    GeoCoder mSearch = null;

    private void showPickerView() {// 弹出选择器
        SoftKeyBoardListener.hideSoftKeyboard(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // The picker returns one index per level, and each index selects from the parallel
                // lists.
                city = "" + options2Items.get(options1).get(options2);
                county = "" + options3Items.get(options1).get(options2).get(options3);
                quyu.setText(province + city + county);

                // Each selection gets a geocoder from GeoCoderUtil.renew, which receives the
                // previous instance.
                mSearch = GeoCoderUtil.renew(mSearch);
                OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        // If the lookup finds no location, longitude and latitude keep their
                        // earlier values.
                        if (result == null || result.getLocation() == null) {
                            return;
                        }
                        String strInfo = String.format(
                                "纬度：%f 经度："
                                        + "%f", result.getLocation().latitude,
                                result.getLocation().longitude);
                        // Stored as strings because the publish calls take them as text.
                        longitude = result.getLocation().longitude + "";
                        latitude = result.getLocation().latitude + "";
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                    }


                };
                mSearch.setOnGetGeoCodeResultListener(listener);
                // Geocodes with the province and city joined as the city and the county as the
                // address.
                mSearch.geocode(new GeoCodeOption()
                        .city(province + city)
                        .address(county));


            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))

                .build();


        // Three-level picker fed by the parallel lists from initJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        // Reads province.json from the app assets.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets one empty entry, so every city keeps a non-empty
                    // third-level list.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }


    /**
     * Turns each element of the JSON array into a JsonBean. If parsing throws, it returns what was
     * parsed so far, which may be empty and leaves the picker with no options.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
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
     * 设置发布数据
     */
    private void setData() {
        title = etTitle.getText().toString();
        xianjia = edtPrice.getText().toString();
        contactperson = etContactperson.getText().toString();
        phone = etPhone.getText().toString();
        yuanjia = edtPriceyj.getText().toString();
        bcsm = etTsyq.getText().toString();
        // Clears the slots first so that deleted images are not sent from an earlier snapshot.
        img1 = null;
        img2 = null;
        img3 = null;
        // Maps the first three keys in order. Example: [a,b] gives img1=a, img2=b, img3=null. Keys
        // past the third are ignored.
        if (img_aly.size() > 0) {
            for (int i = 0; i < img_aly.size(); i++) {
                switch (i) {
                    case 0:
                        img1 = img_aly.get(i) + "";
                        break;
                    case 1:
                        img2 = img_aly.get(i) + "";
                        break;
                    case 2:
                        img3 = img_aly.get(i) + "";
                        break;
                }
            }
        } else {
            img1 = null;
        }
    }

    /**
     * 校验发布页面
     */
    private void verifyPublishDialog() {
        // Checks run in order, and the first missing value shows its toast and stops. img1 is null
        // when no image has finished uploading, so images that were picked but not uploaded do not
        // count.
        if (title == null || title.isEmpty()) {
            ToastUtils.showShort("请填写标题");
        } else if (xianjia == null || xianjia.isEmpty()) {
            ToastUtils.showShort("请填写出售价");
        } else if (province == null || province.isEmpty()) {
            ToastUtils.showShort("请填写地址");
        } else if (contactperson == null || contactperson.isEmpty()) {
            ToastUtils.showShort("请填写联系人");
        } else if (phone == null || phone.isEmpty()) {
            ToastUtils.showShort("请输入正确手机号码");
        } else if (typesOfPartsId == null) {
            ToastUtils.showShort("请选择拆车件类别");
        } else if (img1 == null) {
            ToastUtils.showShort("请上传至少一张图片");
        } else if (unusedPartsIds == null) {
            getPushAdd();
        } else {
            getPushxiugai(unusedPartsIds);
        }
    }


    /**
     * 发布闲置件
     */
    private void getPushAdd() {
        // The progress dialog is hidden in both callbacks.
        showDialog();
        // The arguments are passed by position, so their order must match the Api method's
        // parameter list.
        getRetrofit().create(Api.class).xianzhiAdd(partsModelName, typesOfPartsId, title, xianjia, province, city, county, latitude, longitude,
                contactperson, phone, yuanjia, bcsm, img1, img1, img2, img3, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            // On success an information popup opens and the screen stays open.
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {

                                Popwindowshow.show(XianZhiPubActivity.this, "如拆车件出售信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架拆车件出售信息，谢谢您的支持与合作！");

                            } else if (entity.getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        } else {
                            ToastUtils.showShort("服务异常,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("拆车件", "" + t.getMessage());
                        LogUtils.e(t.getMessage());
                        Log.e("操作手", "" + t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                    }
                });
    }

    /**
     * 修改详情
     */
    private void getPushxiugai(String xiugaiid) {
        showDialog();
        // Same argument list as the add call, with the listing id inserted after the category id.
        getRetrofit().create(Api.class).xianzhixiugai(partsModelName, typesOfPartsId, xiugaiid, title, xianjia, province,
                city, county, latitude, longitude, contactperson, phone, yuanjia, bcsm, img1, img1, img2, img3, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {

                                Popwindowshow.show(XianZhiPubActivity.this, "如拆车件出售信息已成交，为避免接到更多联系电话，请到“我的-我的发布”，下架拆车件出售信息，谢谢您的支持与合作！");

                            } else if (entity.getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                                Log.e("网络异常闲置修改", entity.getMsg());
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        } else {
                            ToastUtils.showShort("服务异常,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("拆车件", "" + t.getMessage());
                        LogUtils.e(t.getMessage());
                        Log.e("操作手", "" + t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back acts like the toolbar back button: new listings go
        // through the draft prompt, and edits simply close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            if (unusedPartsId.equals("xxx")) {
                //保留此次编辑?
                saveDrafts();
            } else {
                finish();
            }

        }
        // false is returned for every key after the back handling above.
        return false;
    }

    private void saveDrafts() {
        // The callback gets confirm true for "保留" and false for "不保留", and closes the screen in
        // both cases.
        CommomDialog cf = new CommomDialog(this, "保留此次编辑？", "", (dialog, confirm) -> {
            if (confirm) {
                // Deleting first means findFirst returns null, so a new draft is always written.
                // Only one draft is ever kept.
                LitePal.deleteAll(XianZhiListBean.class);
                XianZhiListBean xianZhiListBean = LitePal.findFirst(XianZhiListBean.class);
                if (xianZhiListBean == null) {
                    xianZhiListBean = new XianZhiListBean();
                    //标题
                    xianZhiListBean.setPartsTitle(etTitle.getText().toString());
                    //出售价
                    xianZhiListBean.setCurrentPrice(edtPrice.getText().toString());
                    //省
                    xianZhiListBean.setProvince(province);
                    //市
                    xianZhiListBean.setCity(city);
                    //区
                    xianZhiListBean.setRegion(county);
                    //联系人
                    xianZhiListBean.setInfoComeFrom(etContactperson.getText().toString());
                    //手机号码
                    xianZhiListBean.setMobileNumber(etPhone.getText().toString());
                    //原价
                    xianZhiListBean.setOriginalPrice(edtPriceyj.getText().toString());
                    //描述
                    xianZhiListBean.setDescribes(etTsyq.getText().toString());
                    //标签
                    xianZhiListBean.setTypesOfPartsId(typesOfPartsId);
                    xianZhiListBean.setPartsModelName(partsModelName);
                    xianZhiListBean.save();
                }
                // Only uploaded keys are saved as pictures; local paths that never uploaded are
                // lost.
                LitePal.deleteAll(PicturesxzBean.class);
                PicturesxzBean picturesBean = LitePal.findFirst(PicturesxzBean.class);
                if (picturesBean == null && img_aly.size() > 0) {
                    for (int i = 0; i < img_aly.size(); i++) {
                        if (img_aly.get(i) != null) {
                            PicturesxzBean p = new PicturesxzBean(img_aly.get(i) + "");
                            p.save();
                        }
                    }
                }
            } else {
                // Declining removes any stored draft.
                LitePal.deleteAll(XianZhiListBean.class);
                LitePal.deleteAll(PicturesxzBean.class);
            }
            finish();
        });
        cf.setPositiveButton("保留");
        cf.setNegativeButton("不保留");
        cf.setIsShow(0);
        cf.show();
    }


    /**
     * Hides the keyboard on touch-down and on move. Returning false lets the scroll view still
     * scroll.
     */
    protected void hideParentSoftKeyborad(int pRootViewResId, Activity activity) {
        View v = findViewById(pRootViewResId);

        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        return false;

                }
                return false;
            }
        });
    }


    /**
     * Fetches the user's record and caches its status, fail-back text and portrait in
     * SPStaticUtils. A non-OK code, an empty body or a failed call shows a toast and closes the
     * screen.
     */
    public void xiaxian(String userId) {

        getRetrofit().create(Api.class).getxaixian(userId).enqueue(new Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                if (response.body() != null) {
                    BaseBean body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // An OK reply with no data changes nothing.
                        if (body.getData() == null)
                            return;
                        SPStaticUtils.put("shangjia_renzhengzt", ((XiaXian) body.getData()).getStoreAuth() + "");
                        SPStaticUtils.put("shangjia_renzhengsbyy", ((XiaXian) body.getData()).getStoreFailBack() + "");
                        SPStaticUtils.put("user_portrait", ((XiaXian) body.getData()).getPortrait());
                        // Shows the prompt for any stored status other than "1", "2" or "4".
                        // Example: "3" or "null" triggers it.
                        if (!SPStaticUtils.getString("shangjia_renzhengzt").equals("1") && !SPStaticUtils.getString("shangjia_renzhengzt").equals("2") && !SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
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
        // Saved before the dialog shows, so the check in initData is skipped next time whichever
        // button is chosen.
        SPStaticUtils.put("xzchushouruzhu", "0");
        Dialog dialog = new Dialog(this);
        // Touching outside does not close the dialog, so a button must be chosen.
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕不消失

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView sure = inflate.findViewById(R.id.sure);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("为了提升信息可信度，更快卖出，建议您认证商家信息。");
        sure.setText("继续发布");
        cancel.setText("申请入驻");
        // The view labelled to continue only dismisses the dialog.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The view labelled to apply dismisses the dialog and opens ShangJIaRzActivity on top of
        // this screen.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(XianZhiPubActivity.this, ShangJIaRzActivity.class);
                XianZhiPubActivity.this.startActivity(i);
            }
        });
        dialog.setContentView(inflate);
        dialog.show();


    }


}
