/*
 * Runs a form for creating or editing the user's shop: name, phone, a province/city/district
 * region, a detailed address, a description and up to nine pictures. Picked pictures go into the
 * grid list img_address, which always ends with a "mipmap" add slot. A Handler chain uploads them
 * one at a time through OssManager and appends each returned object key to img_aly. On start,
 * dianpuid asks the server for an existing shop; if one is found, initViewData fills the form and
 * sets rsid. Publishing then calls the edit API instead of the add API, with img_aly spread over
 * the slots upimg0 to upimg8.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.annotation.SuppressLint;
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
import com.luck.picture.lib.style.PictureParameterStyle;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.DianPuGunLiBean;
import com.mirorix.yiqiwa.model.entity.JsonBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.ShopAdapter;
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

/**
 * Two lists are shared by every step: img_address feeds the grid, holding storage URLs, local
 * paths and the trailing "mipmap" slot, while img_aly holds only finished upload keys; the
 * uploading flag blocks new gallery picks while the chain runs.
 */
@SuppressLint("DefaultLocale")
public class DianpubianjiActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_dianpubianji;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // The counter is refreshed after every edit and only displays the length against 80;
        // nothing here cuts the text.
        etBcsm.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Typing 12 characters shows "12/80".
                etbcsmnum.setText(s.length()+"/80");
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Touching or dragging the scroll view hides the keyboard.
        hideParentSoftKeyborad(R.id.scrollview, DianpubianjiActivity.this);
        // Must run before showPickerView can be used, since the picker reads the three option
        // lists filled here.
        initJsonData();

        // The grid starts with only the "mipmap" entry, which the item click handler treats as the
        // add-picture slot.
        img_address.add("mipmap");
        shopAdapter = new ShopAdapter(R.layout.item_shops, img_address);
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        imgSpzt.setLayoutManager(manager);
        imgSpzt.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the "mipmap" slot opens the gallery; a tap on any other slot opens a
                // full-screen preview.
                if (img_address.get(position).equals("mipmap")) {
                    // The limit counts finished uploads, so with 3 keys in img_aly the gallery
                    // allows 6 more, and with 9 it refuses.
                    if (9 - img_aly.size() == 0) {
                        ToastUtils.showShort("最多上传9张图片");
                    } else if (uploading) {
                        ToastUtils.showShort("图片上传中,请稍后");
                    } else {
                        // The gallery is only opened when no upload chain is running, so the list
                        // rebuilt in onActivityResult never races an upload in progress.
                        PictureParameterStyle weChatStyle = WeixinStyle.getWeChatStyle(DianpubianjiActivity.this);
                        PictureSelector.create(DianpubianjiActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - img_aly.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWeChatStyle(true)
                                .setPictureStyle(weChatStyle)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else {
                    ImageDialogFragmentWindow2 dialogFragmentWindow = new ImageDialogFragmentWindow2();
                    Bundle bundle = new Bundle();
                    // The preview receives the upload keys, not the grid paths, together with the
                    // tapped position as a string.
                    bundle.putStringArrayList("dialogimage", img_aly);
                    bundle.putString("dialogposition", position + "");
                    dialogFragmentWindow.setArguments(bundle);
                    dialogFragmentWindow.show(getSupportFragmentManager(), "DialogFragment2");
                }
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The same position is removed from img_aly only when that image already has a key,
                // which assumes img_address[i] and img_aly[i] describe the same image.
                if (viewId == R.id.delete_image) {
                    img_address.remove(position);
                    shopAdapter.notifyDataSetChanged();
                    if (position < img_aly.size()) {
                        img_aly.remove(position);
                    }
                }
            }
        });

        // Prefills the shop phone with the phone stored at login.
        if (SPStaticUtils.getString("user_login_phone") != null) {
            etPhone.setText(SPStaticUtils.getString("user_login_phone"));
        }

        // The lookup is asynchronous; until it succeeds rsid stays "xxx", so a publish before then
        // creates a new shop.
        dianpuid();

        etBcsm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Scrolls to the bottom so the description stays in view, and returns false so the
                // field still gets the touch and focus.
                scrollview.fullScroll(View.FOCUS_DOWN);
                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries an address picked on a map; PictureConfig.CHOOSE_REQUEST matches
        // the forResult code used for the gallery.
        switch (requestCode) {
            // Request code 0 fills the address field and stores the picked place's latitude and
            // longitude as strings.
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        tvAdress.setText(bundle.getString("adress"));
                        address = bundle.getString("adress");
                        latitude = bundle.getDouble("latitude") + "";
                        longitude = bundle.getDouble("longitude") + "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // On a non-empty pick the grid is rebuilt: first each uploaded key as a full
                // storage URL, then the new compressed local paths, then "mipmap". For example, 2
                // uploaded and 3 picked gives 6 entries: 2 URLs, 3 paths and the slot.
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    img_address.clear();
                    if (img_aly.size() > 0) {
                        for (int i = 0; i < img_aly.size(); i++) {
                            img_address.add("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + img_aly.get(i));
                        }
                    }
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // The compressed path is used because the gallery was opened with
                        // compress(true).
                        img_address.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    }
                    img_address.add("mipmap");
                    shopAdapter.notifyDataSetChanged();

                    // Starts the upload chain at index 0; the URL entries at the front are skipped
                    // by the handler.
                    uploadImage();
                }
                break;
        }
    }

    // Uploads the images one after another; already uploaded ones are skipped
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the grid entry and msg.what its index in img_address; each message
            // handles one entry.
            String path = (String) msg.obj;
            // Reaching the add slot means every entry before it is done, so the chain ends.
            if (path.equals("mipmap")) {
                uploading = false;
                return;
            }
            // Entries already prefixed with the storage URL were uploaded before, so the next
            // index is posted without uploading.
            if (path.contains("https://syxxpic.oss-cn-chengdu.aliyuncs.com/")) {
                Message message = new Message();
                message.obj = img_address.get(msg.what + 1);
                message.what = msg.what + 1;
                handler.sendMessage(message);
            } else {
                shangchaun(path, msg.what);
            }
        }
    };

    private int imgnumsb = 999;
    /**
     * Set by uploadImage; cleared when the chain reaches "mipmap" or gives up after repeated
     * failures.
     */
    private boolean uploading;
    private void uploadImage() {
        // Needs at least one picture besides the trailing "mipmap" slot before a chain is started.
        if (img_address.size() >= 2) {
            uploading = true;
            Message message = new Message();
            message.obj = img_address.get(0);
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    /**
     * This counter is shared by every image and is reset to 1 on success. Starting at 1, the
     * first two failures retry the same index; the third sets it to 4, resets it to 1 and ends the
     * chain with a toast.
     */
    private int sbch = 1;
    /**
     * Uploads one local file. On success its key is appended to img_aly, so keys keep grid order,
     * and the next index is posted unless the next entry is the add slot; on failure the same
     * index is retried within the sbch limit.
     */
    private void shangchaun(String path, int imgnum) {
        OssManager.getInstance().upload(this, 1, path + "", new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String filePath, String objectKey) {
                img_aly.add(objectKey);
                sbch = 1;
                // The next entry is checked here rather than in the handler, so the flag is
                // cleared as soon as the last real picture finishes.
                if (!img_address.get(imgnum + 1).equals("mipmap")) {
                    Message message = new Message();
                    message.obj = img_address.get(imgnum + 1);
                    message.what = imgnum + 1;
                    handler.sendMessage(message);
                } else {
                    uploading = false;
                }
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(int position) {
                sbch++;
                if (sbch >= 4) {
                    sbch = 1;
                    uploading = false;
                    ToastUtils.showShort("当前网络较差,请稍后重试");
                } else {
                    // A retry reposts the same path and index, so the chain resumes at the failed
                    // picture.
                    Message message2 = new Message();
                    message2.obj = path;
                    message2.what = imgnum;
                    handler.sendMessage(message2);

                    LogUtils.e("position = " + position);
                    // The toast numbers pictures from 1, so index 0 is reported as picture 1.
                    ToastUtils.showShort("第" + (imgnum + 1) + "号图上传失败,正在重新上传");
                }
            }
        });
    }

    @OnClick({R.id.contactperson_title, R.id.yj_tv_diqu, R.id.call_ibtn, R.id.tv_back, R.id.btn_publish, R.id.et_contactperson, R.id.et_phone, R.id.tv_diqu,
            R.id.rl_xiangxi_adresss, R.id.tv_adress, R.id.rl_adresss, R.id.lltwo, R.id.img_spzt})
    public void onViewClicked(View view) {
        // Several bound ids have no case here, so clicks on them do nothing.
        switch (view.getId()) {
            case R.id.rl_xiangxi_adresss:
                showPickerView();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_publish:
                // 店铺信息
                shopname = etContactperson.getText().toString();
                // An empty shop name stops publishing with a toast; the later fields are checked
                // in the same way, in screen order.
                if (shopname.isEmpty() || shopname.equals("")) {
                    ToastUtils.showShort("请填写店铺名称");
                    return;
                }
                shopphone = etPhone.getText().toString();
                if (shopphone.isEmpty() || shopphone.equals("")) {
                    ToastUtils.showShort("请填写店铺电话");
                    return;
                }
                shopdiqu = tvDiqu.getText().toString();
                // The region check uses province, which stays null until a picker selection or a
                // loaded shop; the region text itself is not checked.
                if (province == null) {
                    ToastUtils.showShort("请选择店铺地址");
                    return;
                }
                // The description may be empty and is sent as typed.
                shopbcsm = etBcsm.getText().toString();

                // The address is read again from the text field, so manual edits override an
                // address picked on the map.
                address = tvAdress.getText().toString();
                if (address.isEmpty() || address.equals("")) {
                    ToastUtils.showShort("请填详细地址");
                    return;
                }

                Log.e("配件图片", img_aly + "");

                // img_aly holds only finished uploads, so images still uploading are not sent.
                // Slots past img_aly's size are sent empty.
                upimg0 = upimg1 = upimg2 = upimg3 = upimg4 = upimg5 = upimg6 = upimg7 = upimg8 = "";
                // Key i goes into slot i; with 4 keys, upimg0 to upimg3 are filled and upimg4 to
                // upimg8 stay "".
                if (img_aly.size() > 0) {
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
                    // "xxx" means no existing shop was loaded, so a new one is added; otherwise
                    // rsid identifies the shop to edit.
                    if (rsid.equals("xxx")) {
                        peijanshangadd();
                    } else {
                        peijanshangxiugai();
                    }
                } else {
                    // At least one finished upload is required before anything is sent.
                    ToastUtils.showShort("请上传店铺图片");
                    return;
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.tv_diqu:
                showPickerView();
                break;
            case R.id.yj_tv_diqu:
                showPickerView();
                break;
        }
    }

    /**
     * Sends the stored user id and nickname with the form fields and image slots. A success code
     * toasts and closes the screen, code 500 shows a network toast, other codes show the server
     * message, and a null body shows a service toast.
     */
    private void peijanshangadd() {
        showDialog();
        Log.e("入驻", upimg0 + "SSS" + upimg1 + "SSS" + upimg2 + "SSS" + upimg3 + "SSS" + upimg4 + "SSS" + upimg5 + "SSS" + upimg6 + "SSS" + upimg7 + "SSS" + upimg8);
        getRetrofit().create(Api.class).sahngjiaruzhuadd(SPStaticUtils.getInt("yqw_user_id"),
                SPStaticUtils.getString("user_nick_name"), shopname, shopphone, province, city, qu1, address, shopbcsm,
                upimg0, upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity data = response.body();
                            Log.e("入驻", GsonUtils.toJson(response.body()));
                            if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                                ToastUtils.showShort("请求成功");
                                finish();
                            } else if (data.getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            } else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        } else {
                            ToastUtils.showShort("服务异常,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        // A transport failure is logged and the dialog is closed before the error
                        // toast appears.
                        Log.e("入驻", "" + t.getMessage());
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Edits the loaded shop with the same arguments as the add call, preceded by rsid as an int;
     * unlike the add call, a null body only closes the dialog, with no toast.
     */
    private void peijanshangxiugai() {
        showDialog();
        getRetrofit().create(Api.class).sahngjiaruzhuxiugai(Integer.parseInt(rsid), SPStaticUtils.getInt("yqw_user_id"),
                SPStaticUtils.getString("user_nick_name"), shopname, shopphone, province, city, qu1, address, shopbcsm,
                upimg0, upimg0, upimg1, upimg2, upimg3, upimg4, upimg5, upimg6, upimg7, upimg8)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity data = response.body();
                            Log.e("入驻", GsonUtils.toJson(response.body()));
                            if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                                ToastUtils.showShort("请求成功");
                                finish();
                            } else if (data.getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            } else {
                                ToastUtils.showShort(data.getMsg());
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


    /**
     * Looks up the shop of the stored user id. Only a success code in the body switches the button
     * to edit mode and fills the form; any other reply or failure just closes the dialog and keeps
     * the add mode.
     */
    private void dianpuid() {
        showDialog();
        getRetrofit().create(Api.class).dianpuguanliid(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBean<DianPuGunLiBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<DianPuGunLiBean>> call, Response<BaseBean<DianPuGunLiBean>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            // The code inside the body (not the HTTP status) tells whether the
                            // shop exists.
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                BaseBean<DianPuGunLiBean> data = response.body();
                                Log.e("入驻", data.getData() + "");
                                // The button label is the only visible sign that publishing will
                                // edit rather than add.
                                btnPublish.setText("提交修改");
                                initViewData(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<DianPuGunLiBean>> call, Throwable t) {
                        hideDialog();
                    }
                });
    }

    /**
     * Copies a loaded shop into the form and sets rsid, which switches publishing to the edit
     * call.
     */
    private void initViewData(DianPuGunLiBean data) {
        rsid = data.getRsId() + "";
        etContactperson.setText(data.getName());
        etPhone.setText(data.getPhone());
        // The region text joins province, city and district with no separator, matching the
        // picker's format.
        tvDiqu.setText(data.getProvince() + data.getCity() + data.getCounty());
        province = data.getProvince();
        city = data.getCity();
        qu1 = data.getCounty();
        tvAdress.setText(data.getAddress());
        etBcsm.setText(data.getDescribes());

        // Both lists are rebuilt together: each stored key goes into img_aly and, as a full
        // storage URL, into img_address, followed by the add slot. All entries are URLs, so a
        // later upload chain skips them.
        img_aly.clear();
        img_address.clear();
        for (int i = 0; i < data.getStopShopPicturePoList().size(); i++) {
            img_aly.add(data.getStopShopPicturePoList().get(i).getUrl());
            img_address.add("https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + data.getStopShopPicturePoList().get(i).getUrl());
        }
        img_address.add("mipmap");
        shopAdapter.notifyDataSetChanged();
    }


    /**
     * "xxx" marks that no existing shop has been loaded; initViewData replaces it with the shop
     * id.
     */
    private String rsid = "xxx";
    private ShopAdapter shopAdapter;
    private ShopAdapter shopAdapter1;
    /**
     * Grid data: storage URLs for uploaded pictures, local paths for pending ones and a trailing
     * "mipmap" slot.
     */
    ArrayList img_address = new ArrayList();
    /**
     * Object keys of finished uploads, in grid order; the publish step reads them from here.
     */
    ArrayList img_aly = new ArrayList<>();
    ArrayList img_address1 = new ArrayList<>();
    ArrayList img_aly1 = new ArrayList<>();
    private String province;
    private String city;
    private String qu;
    /**
     * District chosen in the picker or loaded from the shop; it is the value sent as the third
     * region field.
     */
    private String qu1;
    private String latitude;
    private String longitude;
    private String address;

    private String shopname;
    private String shopphone;
    private String shopdiqu;
    private String shopbcsm;

    private String upimg0;
    private String upimg1;
    private String upimg2;
    private String upimg3;
    private String upimg4;
    private String upimg5;
    private String upimg6;
    private String upimg7;
    private String upimg8;
    private String upimgyyzz;

    /**
     * Hides the keyboard and opens the three-level region picker. A selection of (2, 0, 1) takes
     * province item 2, its first city and that city's second district, then writes all three into
     * the region fields.
     */
    private void showPickerView() {
        SoftKeyBoardListener.hideSoftKeyboard(DianpubianjiActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DianpubianjiActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2) + "";
                qu1 = options3Items.get(options1).get(options2).get(options3) + "";
                tvDiqu.setText(province + city + qu1);
                // The region text turns black once a real selection replaces the placeholder.
                tvDiqu.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();
        // The three lists must stay index-aligned per province and city, as initJsonData builds
        // them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @BindView(R.id.et_bcsm)
    EditText etBcsm;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.et_contactperson)
    EditText etContactperson;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_adresss)
    RelativeLayout rlAdresss;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.rl_xiangxi_adresss)
    RelativeLayout rlXiangxiAdresss;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    @BindView(R.id.yj_tv_diqu)
    TextView yjTvDiqu;
    @BindView(R.id.tv_adress)
    EditText tvAdress;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.etbcsmnum)
    TextView etbcsmnum;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.lltwo)
    LinearLayout lltwo;

    /**
     * Reads the province.json asset and builds the picker lists: one province entry, one city list
     * and one list of district lists per province, always appended together so the indices line
     * up.
     */
    private void initJsonData() {//解析data 赋值

        ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(this, "province.json"));//用Gson 转成实体
                /**
                 * 添加省份数据
                 *
                 * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
                 * PickerView会通过getPickerViewText方法获取字符串显示出来。
                 */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_blcList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_blcList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_blcList);
        }
    }

    /**
     * options2Items[i] holds the cities of options1Items[i], and options3Items[i][c] holds the
     * districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Parses a JSON array, converting each object to a JsonBean with Gson; on any exception the
     * trace is printed and the items parsed so far are returned, possibly none.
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Hides the keyboard when the given parent view gets a touch-down or a drag.
     */
    protected void hideParentSoftKeyborad(int resId, final Activity activitys) {
        View parentView = findViewById(resId);
        //为ScrollView设置HandleTouch事件
        parentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        SoftKeyBoardListener.hideSoftKeyboard(activitys);
                        break;

                    default:
                        return false;
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }
        });
    }

}
