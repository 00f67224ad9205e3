/*
 * A form for publishing or editing a parts shop record: name, phone, a region from a three-level
 * picker built from province.json, a detailed address, a description, up to nine shop photos and
 * one license photo. Picked photos sit in img_address and img_address1, each ending with a
 * "mipmap" entry that draws the add tile, while uploaded storage keys collect in img_aly and
 * img_aly1. Shop photos upload one at a time through a Handler chain guarded by the uploading
 * flag, and the license photo uploads as soon as it is picked. On start, dianpuid loads any
 * existing record, and if one is found it fills the form and replaces rsid, so publishing then
 * calls the edit endpoint instead of the add endpoint.
 */
package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GetJsonDataUtil;
import com.mirorix.yiqiwa.utils.GlideEngine;
import com.mirorix.yiqiwa.utils.OssManager;
import com.mirorix.yiqiwa.utils.WeixinStyle;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeijianFabuActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Shop fields copied from the form only when publish is pressed; they are the values sent to
     * the server.
     */
    private String shopdiqu;
    private String shopname;
    private String shopphone;
    private String shopbcsm;
    /**
     * Grid adapter over img_address, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private ShopAdapter shopAdapter;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.et_bcsm)
    EditText etBcsm;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.tv_adress)
    EditText tvAdress;
    @BindView(R.id.rl_xiangxi_adresss)
    RelativeLayout rlXiangxiAdresss;
    @BindView(R.id.etbcsmnum)
    TextView etbcsmnum;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.lltwo)
    LinearLayout lltwo;
    @BindView(R.id.img_spzt1)
    RecyclerView imgSpzt1;
    @BindView(R.id.img_num1)
    TextView imgNum1;
    @BindView(R.id.yj_tv_diqu)
    TextView yjTvDiqu;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Grid adapter over img_address1 for the single license photo.
     */
    private ShopAdapter shopAdapter1;
    /**
     * upimg0 to upimg8 hold the uploaded shop photo keys in order, filled just before a publish
     * request.
     */
    private String upimg0;
    private String upimg1;
    private String upimg2;
    private String upimg3;
    private String upimg4;
    private String upimg5;
    private String upimg6;
    private String upimg7;
    private String upimg8;
    /**
     * Key of the uploaded license photo, or null when none is uploaded.
     */
    private String upimgyyzz;


    /**
     * Picker data: options2Items is indexed by province, and options3Items by province then city,
     * so all three lists must stay index-aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * A null province means no region has been picked or loaded, which blocks publishing.
     */
    private String province;
    private String city;
    private String qu1;
    private String qu;
    /**
     * Display list of the shop grid: remote URLs for photos already uploaded, local compressed
     * paths for new picks, then the "mipmap" add-tile entry as the last element.
     */
    ArrayList img_address = new ArrayList();
    /**
     * Storage keys of uploaded shop photos, appended in upload order. The publish step and the
     * preview dialog read from this list.
     */
    ArrayList img_aly = new ArrayList();

    /**
     * "xxx" marks that no record exists yet; initViewData replaces it with the record id, which
     * the edit request parses as an int.
     */
    private String rsid = "xxx";

    /**
     * License grid list and license keys, in the same layout as the shop lists but with at most
     * one photo.
     */
    ArrayList img_address1 = new ArrayList();
    ArrayList img_aly1 = new ArrayList();

    private int imgnumsb = 999;

    /**
     * Address text and the coordinates from a request-0 result; the coordinates are kept as
     * strings.
     */
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Consecutive upload failure counter for the shop photo chain, reset on each success.
     */
    private int sbch = 1;
    /**
     * True while the sequential photo upload chain is running.
     */
    private volatile boolean uploading = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        // Layout id handed to the base class.
        return R.layout.activity_peijian_fabu;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Keeps the description counter in step with the text; for example, 12 characters show as
        // "12/80". The counter shows the limit but does not enforce it.
        etBcsm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                etbcsmnum.setText(s.length() + "/80");
            }
        });
    }

    @Override
    public void initData() {
        // Set up before anything else: the keyboard hides on scroll touches, and the picker lists
        // are built before any region picker can open.
        hideParentSoftKeyborad(R.id.scrollview, this);
        initJsonData();
        // At first the shop list holds only the add tile, so the grid shows one tile and no
        // photos.
        img_address.add("mipmap");
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        // Both photo grids use four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        imgSpzt.setLayoutManager(gridLayoutManager);
        imgSpzt.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add tile opens the gallery; any other tile opens a preview. Free slots are
                // counted from uploaded keys, so with 3 keys the gallery allows up to 6 new picks.
                if (img_address.get(position).equals("mipmap")) {
                    int freeSlots = 9 - img_aly.size();
                    if (freeSlots == 0) {
                        ToastUtils.showShort("最多上传9张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(PeijianFabuActivity.this);
                        PictureSelector.create(PeijianFabuActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - img_aly.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(mPictureParameterStyle)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }

                } else {
                    // The preview gets the key list img_aly, not the display URLs, together with
                    // the tapped position as a string.
                    ImageDialogFragmentWindow2 imageDialogFragmentWindow = new ImageDialogFragmentWindow2();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("dialogimage", img_aly);
                    bundle.putString("dialogposition", position + "");
                    imageDialogFragmentWindow.setArguments(bundle);
                    imageDialogFragmentWindow.show(getSupportFragmentManager(), "DialogFragment2");
                }
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        // A delete during an upload would shift the indices the handler chain is
                        // using, so it is refused.
                        if (uploading) {
                            ToastUtils.showShort("图片上传中,请稍后");
                            break;
                        }
                        // Uploaded photos come first, so a key is removed only when one exists
                        // at that index.
                        img_address.remove(position);
                        shopAdapter.notifyDataSetChanged();
                        // The counter leaves out the add tile: 4 remaining entries show as "3/9".
                        imgNum.setText(img_address.size() - 1 + "/9");
                        if (position < img_aly.size()) {
                            img_aly.remove(position);
                        }
                        break;
                }
            }
        });

        //营业执照
        img_address1.add("mipmap");
        // The license grid starts with just its add tile, like the shop grid.
        shopAdapter1 = new ShopAdapter(R.layout.item_shops, img_address1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        imgSpzt1.setLayoutManager(gridLayoutManager1);
        imgSpzt1.setAdapter(shopAdapter1);
        shopAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile reacts here; it opens the gallery for exactly one image under
                // request code 909. Tapping an existing license photo does nothing.
                if (img_address1.get(position).equals("mipmap")) {
                    PictureParameterStyle mPictureParameterStyle = WeixinStyle.getWeChatStyle(PeijianFabuActivity.this);
                    PictureSelector.create(PeijianFabuActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .isWeChatStyle(true)
                            .setPictureStyle(mPictureParameterStyle)
                            .compress(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(909);
                }
            }
        });

        shopAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        // A license delete is not blocked during upload, unlike the shop photo
                        // delete.
                        img_address1.remove(position);
                        shopAdapter1.notifyDataSetChanged();
                        imgNum1.setText(img_address1.size() - 1 + "/1");
                        if (position < img_aly1.size()) {
                            img_aly1.remove(position);
                        }
                        break;

                }
            }
        });

        // Prefills the phone field with the stored login phone when one is saved.
        if (SPStaticUtils.getString("user_login_phone") != null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }

        // Called last, so a loaded record overwrites the defaults set above.
        dianpuid();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: CHOOSE_REQUEST for shop photos, 909 for the license, 0 for an address
        // result.
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST:
                //配件商品照片
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    img_address.clear();
                    if (img_aly.size() > 0) {
                        for (int j = 0; j < img_aly.size(); j++) {
                            // Uploaded entries get the remote URL prefix so that the handler can
                            // tell them apart and skip them.
                            img_address.add("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + img_aly.get(j));
                        }
                    }
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        img_address.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    }
                    img_address.add("mipmap");
                    imgNum.setText(img_address.size() - 1 + "/9");
                    shopAdapter.notifyDataSetChanged();

                    // Starts the chain at index 0; entries that are already uploaded are skipped,
                    // so only the new paths upload.
                    uploadImage();
                }

                break;
            case 909:
                //营业执照
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    // The license list is replaced outright by the new pick and uploaded at once.
                    img_address1.clear();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        img_address1.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    }
                    img_address1.add("mipmap");
                    imgNum1.setText(img_address1.size() - 1 + "/1");
                    shopAdapter1.notifyDataSetChanged();

                    uploadImage1();
                }

                break;
            case 0:
                // Any result other than RESULT_OK leaves the address untouched. The coordinates
                // are stored as strings.
                if (resultCode == RESULT_OK) {
                    // The address result comes in extras under "adress", with coordinates as
                    // doubles.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        tvAdress.setText(bundle.getString("adress"));
                        address = bundle.getString("adress");
                        latitude = bundle.getDouble("latitude") + "";
                        longitude = bundle.getDouble("longitude") + "";
                    }

                }

                break;

        }
    }

    /**
     * Each message carries an img_address entry in obj and its index in what. The add tile ends
     * the chain, an entry with the remote prefix skips ahead to the next index, and anything else
     * uploads. Trace for [URL, path, add tile]: index 0 skips, index 1 uploads, and its success
     * finds the add tile at index 2 and clears uploading.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The chain depends on every non-add entry being either a remote URL or a local path.
            String res = (String) msg.obj;
            if (!res.equals("mipmap")) {
                if (res.contains("https://syxxpic.oss-cn-chengdu.aliyuncs.com/")){
                    Message message = new Message();
                    message.obj=img_address.get(msg.what+1);
                    message.what=msg.what+1;
                    handler.sendMessage(message);
                }else {
                    shangchaun(res,msg.what);
                }
            } else {
                uploading = false;
            }
        }
    };

    private void uploadImage() {
        // Two or more entries are needed to hold at least one photo, since the add tile is always
        // last; otherwise the flag stays off and nothing is sent.
        if (img_address.size() < 2) {

        } else {
            uploading = true;
            Message message = new Message();
            message.obj = img_address.get(0);
            message.what = 0;
            handler.sendMessage(message);
        }

    }
    /**
     * Uploads one local path and moves the chain on from the callback, so only one shop upload is
     * in flight at a time, and keys join img_aly in display order.
     */
    private void shangchaun(String res,int imgnum){
        OssManager.getInstance().upload(PeijianFabuActivity.this, 1, "" + res, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String filename, String ossKey) {
                //添加到上传成功的集合中
                img_aly.add(ossKey);
                sbch = 1;
                // Index imgnum+1 exists because the current entry is not the add tile and the list
                // always ends with one.
                if (!img_address.get(imgnum+1).equals("mipmap")){

                    Message msg = new Message();
                    msg.obj = img_address.get(imgnum+1);
                    msg.what = imgnum+1;
                    handler.sendMessage(msg);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onFailure(int position) {
                // sbch counts consecutive failures and is reset here and on success. It starts at
                // 1, so the first two failures requeue the same index. The third failure makes it
                // 4, which resets it to 1 and abandons the rest of the chain.
                sbch++;

                if (sbch>=4){
                    sbch=1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                }else {
                    Message msg = new Message();
                    // On a retry the same path and index are sent again, and the upload repeats
                    // from the handler.
                    msg.obj = res;
                    msg.what = imgnum;
                    handler.sendMessage(msg);
                    LogUtils.e("position = " + position);
                    // The toast numbers photos from 1, so index 2 shows as number 3.
                    ToastUtils.showShort("第"+(imgnum+1)+"号图上传失败,正在重新上传");
                }

            }

            @Override
            public void onProgress(int i, long l, long l1) {

            }
        });

    }

    /**
     * Clears the keys, then starts one upload for each non-add entry with no chain or flag, so
     * keys arrive in callback order. At most one photo is expected because the gallery is limited
     * to one.
     */
    private void uploadImage1() {
        img_aly1.clear();
        for (int i = 0; i < img_address1.size(); i++) {
            if (!img_address1.get(i).equals("mipmap")) {
                OssManager.getInstance().upload(PeijianFabuActivity.this, 1, "" + img_address1.get(i), new OssManager.OnUploadListener() {
                    @Override
                    public void onSuccess(int position, String filename, String ossKey) {
                        //添加到上传成功的集合中
                        img_aly1.add(ossKey);
                    }

                    @Override
                    public void onFailure(int position) {
                        // On failure the dialog hides and a toast shows the position that the
                        // upload manager reports.
                        hideDialog();
                        LogUtils.e("position = " + position);
                        ToastUtils.showShort("第" + position + "号图上传失败");
                    }

                    @Override
                    public void onProgress(int i, long l, long l1) {

                    }
                });
            }
        }

    }


    @OnClick({R.id.contactperson_title, R.id.yj_tv_diqu, R.id.call_ibtn, R.id.tv_back, R.id.btn_publish, R.id.et_contactperson, R.id.et_phone, R.id.tv_diqu,
            R.id.rl_xiangxi_adresss, R.id.tv_adress, R.id.rl_adresss, R.id.lltwo, R.id.img_spzt})
    public void onViewClicked(View view) {
        // All three region views open the same picker. Publish checks name, phone, picked region,
        // detailed address and at least one uploaded shop photo in that order, and stops at the
        // first one that fails.
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_xiangxi_adresss:
                //详细地址
                showPickerView();
                break;
            case R.id.tv_diqu:
                showPickerView();
                break;
            case R.id.yj_tv_diqu:
                showPickerView();
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(PeijianFabuActivity.this);
                break;
            case R.id.btn_publish:
                shopname = etContactperson.getText().toString();
                if (shopname.isEmpty() || shopname.equals("")) {
                    ToastUtils.showShort("请填写店铺名称");
                } else {
                    shopphone = etPhone.getText().toString();
                    if (shopphone.isEmpty() || shopphone.equals("")) {
                        ToastUtils.showShort("请填写店铺电话");
                    } else {
                        // The region text is read, but the check below goes by province, which
                        // only the picker or a loaded record sets.
                        shopdiqu = tvDiqu.getText().toString();
                        if (province == null) {
                            ToastUtils.showShort("请选择店铺地址");
                        } else {
                            shopbcsm = etBcsm.getText().toString();
                            address = tvAdress.getText().toString();
                            if (address.isEmpty() || address.equals("")) {
                                ToastUtils.showShort("请填详细地址");
                            } else {
                                Log.e("配件图片", "" + img_aly);
                                // Only finished uploads count; a photo still uploading is not in
                                // img_aly yet.
                                if (img_aly.size() > 0) {
                                    // Uploaded keys fill upimg0 to upimg8 by position. Slots at or
                                    // beyond img_aly.size() are left empty.
                                    upimg0 = upimg1 = upimg2 = upimg3 = upimg4 = upimg5 = upimg6 = upimg7 = upimg8 = null;
                                    // With 3 keys, the loop sets upimg0 to upimg2, and upimg3 to
                                    // upimg8 stay null from the reset above.
                                    for (int i = 0; i < img_aly.size(); i++) {
                                        switch (i) {
                                            case 0:
                                                upimg0 = img_aly.get(i) + "";
                                                break;
                                            case 1:
                                                upimg1 = img_aly.get(i) + "";
                                                break;
                                            case 2:
                                                upimg2 = img_aly.get(i) + "";
                                                break;
                                            case 3:
                                                upimg3 = img_aly.get(i) + "";
                                                break;
                                            case 4:
                                                upimg4 = img_aly.get(i) + "";
                                                break;
                                            case 5:
                                                upimg5 = img_aly.get(i) + "";
                                                break;
                                            case 6:
                                                upimg6 = img_aly.get(i) + "";
                                                break;
                                            case 7:
                                                upimg7 = img_aly.get(i) + "";
                                                break;
                                            case 8:
                                                upimg8 = img_aly.get(i) + "";
                                                break;
                                        }
                                    }

                                    // The license is optional; upimgyyzz stays null when no
                                    // license key exists.
                                    upimgyyzz = null;
                                    if (img_aly1.size() > 0) {
                                        upimgyyzz = img_aly1.get(0) + "";
                                    }

                                    // Add or edit is chosen by whether a record was loaded into
                                    // rsid.
                                    if (rsid.equals("xxx")) {
                                        peijanshangadd();
                                    } else {
                                        peijanshangxiugai();
                                    }
                                } else {
                                    ToastUtils.showShort("请上传店铺图片");
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    private void peijanshangadd() {
        // Sends the stored user id and nickname, the form fields, upimg0 in the slot after the
        // description and again as the first photo, the license key, then all nine photo slots.
        showDialog();
        Log.e("入驻", upimg0 + "SSS" + upimg1 + "SSS" + upimg2 + "SSS" + upimg3 + "SSS" + upimg4 + "SSS" + upimg5 + "SSS" + upimg6 + "SSS" + upimg7 + "SSS" + upimg8);
        getRetrofit().create(Api.class).peijanshangadd(
                SPStaticUtils.getInt("yqw_user_id")
                , SPStaticUtils.getString("user_nick_name")
                , shopname
                , shopphone
                , province
                , city
                , qu1
                , address
                , shopbcsm
                , upimg0
                , upimgyyzz
                , upimg0
                , upimg1
                , upimg2
                , upimg3
                , upimg4
                , upimg5
                , upimg6
                , upimg7
                , upimg8
        ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // A null body shows a service error toast. Code OK closes the screen, code 500
                // shows a network toast, and any other code shows the server message.
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    Log.e("入驻", GsonUtils.toJson(response.body()));
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        ToastUtils.showShort("信息已提交，待审核");
                        finish();
                    } else {
                        if (jsonEntity.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        } else {
                            ToastUtils.showShort(jsonEntity.getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                }

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("入驻", "" + t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    private void peijanshangxiugai() {
        Log.e("入驻", upimg0 + "SSS" + upimg1 + "SSS" + upimg2 + "SSS" + upimg3 + "SSS" + upimg4 + "SSS" + upimg5 + "SSS" + upimg6 + "SSS" + upimg7 + "SSS" + upimg8);
        showDialog();
        // The same fields as the add request, led by the record id from rsid, which is numeric
        // only after initViewData has run.
        getRetrofit().create(Api.class).peijanshangxiugai(
                Integer.parseInt(rsid)
                , SPStaticUtils.getInt("yqw_user_id")
                , SPStaticUtils.getString("user_nick_name")
                , shopname
                , shopphone
                , province
                , city
                , qu1
                , address
                , shopbcsm
                , upimg0
                , upimgyyzz
                , upimg0
                , upimg1
                , upimg2
                , upimg3
                , upimg4
                , upimg5
                , upimg6
                , upimg7
                , upimg8
        ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // With a null body only the dialog hides; no toast is shown here.
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    Log.e("入驻", GsonUtils.toJson(response.body()));
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        ToastUtils.showShort("信息已提交，待审核");
                        finish();
                    } else {
                        if (jsonEntity.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        } else {
                            ToastUtils.showShort(jsonEntity.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                Log.e("入驻", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
            }
        });
    }

    private void dianpuid() {
        showDialog();
        // Looks up the current user's shop. Only a body with code OK fills the form and relabels
        // the button; any other outcome leaves rsid as "xxx", so publishing adds a new record.
        getRetrofit().create(Api.class).dianpuid(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<Peijianxq>>() {
            @Override
            public void onResponse(Call<BaseBean<Peijianxq>> call, Response<BaseBean<Peijianxq>> response) {
                hideDialog();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        BaseBean peijianxqBaseBean = response.body();
                        Log.e("入驻", peijianxqBaseBean.getData() + "");
                        btnPublish.setText("提交修改");
                        initViewData((Peijianxq) peijianxqBaseBean.getData());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<Peijianxq>> call, Throwable t) {
                hideDialog();
            }
        });
    }


    private void initViewData(Peijianxq peijianxq) {
        Log.e("配件发布详情", "" + peijianxq);

        // Setting rsid here is what switches publish to the edit request.
        rsid = peijianxq.getRsId() + "";
        etContactperson.setText(peijianxq.getName());
        etPhone.setText(peijianxq.getPhone());
        // The region label joins province, city and county with no separator.
        tvDiqu.setText(peijianxq.getProvince() + peijianxq.getCity() + peijianxq.getCounty());
        province = peijianxq.getProvince();
        city = peijianxq.getCity();
        qu1 = peijianxq.getCounty();
        tvAdress.setText(peijianxq.getAddress());
        etBcsm.setText(peijianxq.getDescribes());

        img_aly.clear();
        img_address.clear();
        // Loaded photos go into img_aly as keys and into img_address as prefixed URLs, so the
        // upload chain later treats them as done.
        for (int i = 0; i < peijianxq.getPartShopPicturePoList().size(); i++) {
            img_aly.add(peijianxq.getPartShopPicturePoList().get(i).getUrl());
            img_address.add("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + peijianxq.getPartShopPicturePoList().get(i).getUrl());
        }
        img_address.add("mipmap");
        shopAdapter.notifyDataSetChanged();
        imgNum.setText(img_address.size() - 1 + "/9");

        img_address1.clear();
        img_aly1.clear();
        // The license is added only when the record's license string is not empty.
        if (!peijianxq.getLicenseImage().isEmpty()) {
            img_aly1.add(peijianxq.getLicenseImage());
            img_address1.add("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + peijianxq.getLicenseImage());
        }
        img_address1.add("mipmap");
        shopAdapter1.notifyDataSetChanged();
        imgNum1.setText(img_address1.size() - 1 + "/1");


    }


    private void showPickerView() {
        // Hides the keyboard so it does not cover the picker.
        SoftKeyBoardListener.hideSoftKeyboard(PeijianFabuActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // The three selected indexes select into the aligned lists: province from
                // options1Items, city from options2Items[p], area from options3Items[p][c]. For a
                // city with no areas this gives "" as qu1.
                city = options2Items.get(options1).get(option2) + "";
                qu1 = options3Items.get(options1).get(option2).get(options3) + "";
                tvDiqu.setText(province + city + qu1);
                tvDiqu.setTextColor(getResources().getColor(R.color.black));
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 读取本地资源的城市数据
     */
    private void initJsonData() {
        // Reads the bundled province.json, parses it, and builds the second and third picker
        // levels.
        GetJsonDataUtil gj = new GetJsonDataUtil();
        String JsonData = gj.getJson(this, "province.json");//获取province.json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson转成实体
        // options1Items is replaced, but options2Items and options3Items are appended to, so they
        // stay aligned with it only if this runs once per instance.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with a null or empty area list gets one "" entry, so the third column
                // always has something to select.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);//城市添加到第二级集合
            options3Items.add(Province_AreaList);//地区添加到第三级集合
        }
    }

    /**
     * Parses a JSON array one element at a time with Gson. Any exception stops parsing and is only
     * printed, so the entries parsed before it are returned, or an empty list if none were.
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

    protected void hideParentSoftKeyborad(int id, final Activity activity) {
        View v = findViewById(id);
        // Hides the keyboard on touch down and move, and returns false so the scroll view still
        // gets the touch and scrolls.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activity);
                        break;
                }
                return false;
            }

        });

    }
}
