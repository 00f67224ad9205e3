/*
 * Lets the user pick a machine model, grouped by tonnage band, for the brand whose id and name
 * arrive in the launching intent. initData reads the extras, starts the model request, wires the
 * list-click and side-index listeners, and adds a floating overlay label to the window. The
 * response callback sorts the models into six band lists and concatenates them in band order into
 * xinghaoall, which backs the adapter; the adapter records where each band's first row sits in
 * alphaIndexer. Touching the side index or dragging the list shows the current band in the
 * overlay, and OverlayThread hides it 700 ms later; picking a row posts a PinPaiEventBean on
 * EventBus and closes the screen.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.model.entity.PinPaiEventBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.jiansuo.Bind;
import com.mirorix.yiqiwa.utils.jiansuo.TonnageListView;
import com.mirorix.yiqiwa.utils.jiansuo.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XingHaoActivity extends BaseActivity implements AbsListView.OnScrollListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    TonnageListView lettersLv;
    @BindView(R.id.quexinghao)
    TextView quexinghao;
    private CityListsAdapter cityListsAdapter;
    /**
     * Single backing list shared by the adapter, the click handler and onScroll, so a row position
     * is always an index into this list; models appear in band order, not server order.
     */
    private List<MachineModelBean> xinghaoall = new ArrayList<>();
    /**
     * Per-band buckets (xinghao1 to xinghao6, lowest tonnage first) filled by the response
     * callback, keeping the server's order within each band.
     */
    private List<MachineModelBean> xinghao1 = new ArrayList<>();
    private List<MachineModelBean> xinghao2 = new ArrayList<>();
    private List<MachineModelBean> xinghao3 = new ArrayList<>();
    private List<MachineModelBean> xinghao4 = new ArrayList<>();
    private List<MachineModelBean> xinghao5 = new ArrayList<>();
    private List<MachineModelBean> xinghao6 = new ArrayList<>();
    /**
     * Maps a band label to the position of that band's first row; it stays null until the adapter
     * is built, which the index listener checks before jumping.
     */
    private HashMap<String, Integer> alphaIndexer;
    private TextView overlay;
    /**
     * True once the overlay has been added to the window; onScroll updates the overlay only while
     * this is set, and onDestroy clears it.
     */
    private boolean mReady = false;
    private OverlayThread overlayThread; //隐藏吨位提示框
    private String mbId;
    private String mbName;
    /**
     * Row last jumped to from the side index.
     */
    private int positionxq;
    /**
     * True only while the user drags or flings the list; the side-index listener clears it so that
     * its own setSelection call does not also drive the overlay from onScroll.
     */
    private boolean isScroll = false;

    @Override
    public int getContentView() {
        return R.layout.activity_xing_hao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The overlay was added straight to the WindowManager rather than to the activity's
        // layout, so it must be removed here or the window manager keeps holding it after the
        // activity is gone.
        if (overlay != null) {
            WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
            windowManager.removeView(overlay);
            overlay = null;
            mReady = false;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Handler bound to the current thread, used only to schedule hiding the overlay;
        // overlayThread is the single Runnable reposted after every show.
        handler = new Handler();
        overlayThread = new OverlayThread();
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        ViewBinder.bind(this);
        Intent intent = getIntent();
        mbId = intent.getStringExtra("mbId");
        mbName = intent.getStringExtra("mbName");
        // The model request runs only when the mbId extra is present; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (mbId != null) {
            getMachineModelType(Integer.parseInt(mbId));
        }
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The selection is stored and redrawn so the checkmark moves, even though the
                // screen finishes right after.
                cityListsAdapter.setSelectedPosition(position);
                cityListsAdapter.notifyDataSetChanged();
                PinPaiEventBean pinPaiEventBean=new PinPaiEventBean();
                // position indexes xinghaoall, the same list the adapter shows, so the clicked row
                // and the model match; the brand name comes from the intent, not from the model.
                pinPaiEventBean.setMbId(xinghaoall.get(position).getMbId());
                pinPaiEventBean.setMbName(mbName);
                pinPaiEventBean.setMbmId(xinghaoall.get(position).getMbmId());
                pinPaiEventBean.setMbmName(xinghaoall.get(position).getName());
                EventBus.getDefault().post(pinPaiEventBean);
                finish();
            }
        });
        totalCityLv.setOnScrollListener(this);
        lettersLv.setOnTouchingLetterChangedListener(new TonnageListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Log.e("地域1", s);
                isScroll = false;
                // The side index supplies short codes, and this switch maps each to the full band
                // label used as a tonnage value and as an alphaIndexer key, e.g. "20-" becomes
                // "10-20吨". Any other code passes through unchanged.
                switch (s) {
                    case "10-":
                        s = "10吨以下";
                        break;
                    case "20-":
                        s = "10-20吨";
                        break;
                    case "30-":
                        s = "20-30吨";
                        break;
                    case "40-":
                        s = "30-40吨";
                        break;
                    case "50-":
                        s = "40-50吨";
                        break;
                    case "50+":
                        s = "50吨以上";
                        break;
                }
                // Jumps only if the adapter exists and the band has at least one model; a band
                // with no models has no key, so touching it does nothing.
                if (alphaIndexer != null && alphaIndexer.get(s) != null) {
                    positionxq = alphaIndexer.get(s);
                    totalCityLv.setSelection(positionxq);
                    overlay.setText(s);
                    overlay.setVisibility(View.VISIBLE);
                    // Removing before reposting restarts the 700 ms countdown on each touch, so
                    // rapid touches keep the label visible instead of hiding it early.
                    handler.removeCallbacks(overlayThread);
                    handler.postDelayed(overlayThread, 700);
                }
            }
        });
        initOverlay();
    }

    /**
     * 初始化吨位分组弹出提示框
     */
    private void initOverlay() {
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // An application-level window that is neither focusable nor touchable, so the label floats
        // above the activity without taking touches or key focus from the list; the translucent
        // pixel format allows a see-through background.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlay, param);
    }

    public void getMachineModelType(int typeId) {
        // The progress dialog is dismissed in both callbacks, including when the response body is
        // null.
        showDialog();
        getRetrofit().create(Api.class).machineModelType(typeId, 1)
                .enqueue(new Callback<BaseBeanList<MachineModelBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<MachineModelBean>> call, Response<BaseBeanList<MachineModelBean>> response) {
                        hideDialog();
                        // A null body leaves the list empty and shows no message.
                        if (response.body() != null) {
                            BaseBeanList<MachineModelBean> baseBean = response.body();
                            if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                List<MachineModelBean> data = baseBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Models whose tonnage matches none of the six labels are
                                    // dropped. Example: server order A "20-30吨", B "10吨以下", C
                                    // "20-30吨" gives xinghao1 = [B], xinghao3 = [A, C], and later
                                    // xinghaoall = [B, A, C].
                                    switch (data.get(i).getTonnage()) {
                                        case "10吨以下":
                                            xinghao1.add(data.get(i));
                                            break;
                                        case "10-20吨":
                                            xinghao2.add(data.get(i));
                                            break;
                                        case "20-30吨":
                                            xinghao3.add(data.get(i));
                                            break;
                                        case "30-40吨":
                                            xinghao4.add(data.get(i));
                                            break;
                                        case "40-50吨":
                                            xinghao5.add(data.get(i));
                                            break;
                                        case "50吨以上":
                                            xinghao6.add(data.get(i));
                                            break;
                                    }
                                }
                                // Concatenating the buckets in band order makes equal tonnages
                                // contiguous, which the adapter's group headers and index
                                // positions depend on.
                                for (int i = 0; i < xinghao1.size(); i++) {
                                    xinghaoall.add(xinghao1.get(i));
                                }
                                for (int i = 0; i < xinghao2.size(); i++) {
                                    xinghaoall.add(xinghao2.get(i));
                                }
                                for (int i = 0; i < xinghao3.size(); i++) {
                                    xinghaoall.add(xinghao3.get(i));
                                }
                                for (int i = 0; i < xinghao4.size(); i++) {
                                    xinghaoall.add(xinghao4.get(i));
                                }
                                for (int i = 0; i < xinghao5.size(); i++) {
                                    xinghaoall.add(xinghao5.get(i));
                                }
                                for (int i = 0; i < xinghao6.size(); i++) {
                                    xinghaoall.add(xinghao6.get(i));
                                }
                                // The adapter constructor rebuilds alphaIndexer from this list, so
                                // the side index works only after this point.
                                cityListsAdapter = new CityListsAdapter(XingHaoActivity.this, xinghaoall);
                                totalCityLv.setAdapter(cityListsAdapter);
                            } else {
                                // A non-OK code shows the server's message and leaves the list
                                // empty.
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<MachineModelBean>> call, Throwable t) {
                        // On network failure the error is only logged and the dialog dismissed;
                        // the list stays empty.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    @OnClick({R.id.quexinghao, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quexinghao:
                // Opens TiJIaoXinXIActivity on top without finishing this screen.
                startActivity(new Intent(XingHaoActivity.this,TiJIaoXinXIActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * 按吨位分组的型号listview的适配器
     */
    private class CityListsAdapter extends BaseAdapter {
        /**
         * Starts at 0, so the first row shows as selected until the user clicks another.
         */
        private int selectedPosition = 0;// 选中的位置
        private Context context;
        private List<MachineModelBean> models;
        private LayoutInflater inflater;

        /**
         * 按吨位分组的型号listview的适配器，并记录每组的起始位置
         */
        CityListsAdapter(Context context, List<MachineModelBean> models) {
            this.context = context;
            this.models = models;
            this.inflater = LayoutInflater.from(context);
            // Writes the outer activity's alphaIndexer as a side effect, replacing any earlier
            // map.
            alphaIndexer = new HashMap<String, Integer>();
            for (int i = 0; i < models.size(); i++) {
                // 当前吨位分组
                String currentStr = models.get(i).getTonnage();
                // 上一个吨位分组
                // 不相同说明是新组内容，组增
                String previewStr = (i - 1) >= 0 ? models.get(i - 1).getTonnage() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(currentStr);
                    Log.e("地域", name + "id" + i);
                    alphaIndexer.put(name, i);
                }
            }
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public int getCount() {
            return models == null ? 0 : models.size();
        }

        @Override
        public Object getItem(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.e("地域", "你你你1");
            ViewHolder viewHolder = null;
            // Inflates and binds a holder only for a new row; recycled rows reuse the holder kept
            // in the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.city_list_item_layout, null);
                ViewBinder.bind(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            MachineModelBean model = models.get(position);
            // The header is reset to visible first because recycled rows may carry a hidden header
            // from their previous position.
            viewHolder.cityKeyTv.setVisibility(View.VISIBLE);
            viewHolder.cityKeyTv.setText(getAlpha(model.getTonnage()));
            viewHolder.cityNameTv.setText(model.getName());
            // Row 0 always shows its header; later rows hide it when they share the previous row's
            // band.
            if (position > 0) {// 控制组的显示与隐藏
                if (models.get(position - 1).getTonnage().equals(model.getTonnage())) {
                    viewHolder.cityKeyTv.setVisibility(View.GONE);
                } else {
                    viewHolder.cityKeyTv.setVisibility(View.VISIBLE);
                }
            }
            /**
             * 设置选中位置改变字体颜色
             */
            if (selectedPosition == position) {
                // Both branches set colour and checkmark explicitly, since a recycled row may
                // still show a previous selection state.
                viewHolder.cityNameTv.setTextColor(context.getResources().getColor(R.color.blue));
                viewHolder.xzimg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cityNameTv.setTextColor(Color.BLACK);
                viewHolder.xzimg.setVisibility(View.GONE);
            }

            return convertView;
        }

        private class ViewHolder {
            @Bind(R.id.xz_img)
            ImageView xzimg;
            @Bind(R.id.city_key_tv)
            TextView cityKeyTv;
            @Bind(R.id.city_name_tv)
            TextView cityNameTv;
        }

    }

    /**
     * Returns the tonnage label unchanged, so the same string serves as header text, overlay text
     * and alphaIndexer key.
     */
    private String getAlpha(String sortKey) {
        return sortKey;
    }

    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Runs on the handler's thread after the 700 ms delay and hides the label completely.
            overlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Any other state, such as idle, clears the flag so later scroll callbacks leave the
        // overlay alone.
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) { //滑动的时候
            isScroll = true;
        } else {
            isScroll = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isScroll) { //仅在用户滑动时显示提示
            return;
        }
        if (mReady) {
            // firstVisibleItem indexes xinghaoall, so the overlay shows the band of the topmost
            // visible row.
            String str = getAlpha(xinghaoall.get(firstVisibleItem).getTonnage());
            overlay.setText(str);
            overlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 700);
        }
    }
}
