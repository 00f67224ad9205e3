package com.mirorix.yiqiwa.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.PinPaiEventBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.jiansuo.LetterListView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Brand picker of the rent-out and sale forms (their 品牌型号 row). Lists every brand grouped by the
 * first letter of its name, with a letter bar on the side. Tapping a brand opens XingHaoActivity
 * with "mbId" and "mbName"; the model picked there comes back to the form as a PinPaiEventBean,
 * and this screen closes on the same event. 缺少品牌 opens TiJIaoXinXIActivity.
 */
public class PinPaiJSActivity extends BaseActivity {

    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView lettersLv;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.quepinpai)
    TextView quepinpai;

    /** Brands sorted by letter; the adapter and the letter bar index into this list. */
    private final List<MachineBrandBean> brands = new ArrayList<>();
    /** Letter of the brand at the same position of brands. */
    private final List<String> letters = new ArrayList<>();
    /** First position of each letter in brands. */
    private final HashMap<String, Integer> letterIndex = new HashMap<>();
    private BrandAdapter brandAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_pin_pai_js;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        brandAdapter = new BrandAdapter(this);
        totalCityLv.setAdapter(brandAdapter);
    }

    @Override
    public void initListener() {
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandAdapter.setSelectedPosition(position);
                brandAdapter.notifyDataSetChanged();
                Intent intent = new Intent(PinPaiJSActivity.this, XingHaoActivity.class);
                intent.putExtra("mbId", brands.get(position).getMbId());
                intent.putExtra("mbName", brands.get(position).getName());
                startActivity(intent);
            }
        });
        lettersLv.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Integer position = letterIndex.get(s);
                if (position != null) {
                    totalCityLv.setSelection(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        getMachineBrandAll();
    }

    private void getMachineBrandAll() {
        showDialog();
        getRetrofit().create(Api.class).machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {
                hideDialog();
                BaseBeanList<MachineBrandBean> body = response.body();
                if (body == null) {
                    ToastUtils.showShort("服务异常,请稍后重试");
                } else if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    setBrands(body.getData());
                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Sorts the brands by letter (a stable sort, so the server's order stays within a letter)
     * and records where each letter starts.
     */
    private void setBrands(List<MachineBrandBean> data) {
        brands.clear();
        letters.clear();
        letterIndex.clear();
        if (data != null) {
            List<String> keys = new ArrayList<>();
            for (MachineBrandBean bean : data) {
                keys.add(letterOf(bean.getName()));
            }
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                order.add(i);
            }
            Collections.sort(order, (a, b) -> keys.get(a).compareTo(keys.get(b)));
            for (int i : order) {
                brands.add(data.get(i));
                letters.add(keys.get(i));
                if (!letterIndex.containsKey(keys.get(i))) {
                    letterIndex.put(keys.get(i), brands.size() - 1);
                }
            }
        }
        brandAdapter.notifyDataSetChanged();
    }

    /** GB2312 code of the first character of each pinyin initial, A to Z (I, U and V have none). */
    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * The index letter of a brand name: a Latin first letter as it is (upper case), a Chinese
     * first character by the pinyin initial of its GB2312 code (level-1 characters), "#" for
     * anything else.
     */
    static String letterOf(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (!Charset.isSupported("GB2312")) {
            return "#";
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length == 2) {
            int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
            for (int i = GB_LETTERS.length() - 1; i >= 0; i--) {
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[GB_BOUNDS.length - 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinPaiChosen(PinPaiEventBean data) {
        // The model screen has posted the choice to the form: the brand list is done too.
        finish();
    }

    @OnClick({R.id.tv_back, R.id.quepinpai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.quepinpai:
                startActivity(new Intent(this, TiJIaoXinXIActivity.class));
                break;
            default:
                break;
        }
    }

    /** Brand rows with a letter header on the first brand of each letter. */
    private class BrandAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private int selectedPosition = -1;

        BrandAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public int getCount() {
            return brands.size();
        }

        @Override
        public Object getItem(int position) {
            return brands.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.city_list_item_layout, parent, false);
            }
            TextView key = convertView.findViewById(R.id.city_key_tv);
            TextView name = convertView.findViewById(R.id.city_name_tv);
            ImageView mark = convertView.findViewById(R.id.xz_img);
            String letter = letters.get(position);
            key.setText(letter);
            key.setVisibility(position > 0 && letters.get(position - 1).equals(letter) ? View.GONE : View.VISIBLE);
            name.setText(brands.get(position).getName());
            boolean selected = position == selectedPosition;
            name.setTextColor(selected ? getResources().getColor(R.color.blue) : Color.BLACK);
            mark.setVisibility(selected ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
