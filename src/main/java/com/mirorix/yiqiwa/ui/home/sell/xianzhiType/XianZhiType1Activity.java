/*
 * Lets the user narrow a part type through three linked lists and hands the result back to the
 * caller. initData fetches the top level and puts a "全部" row in front of it. A click on a level
 * stores that level's name and id, refills the level below from the chosen item's getTrees(), and
 * empties anything further down, resetting those names and ids to "全部". The confirm button packs
 * the six stored strings into the result, while back closes with no result. The three ArrayLists
 * are shared with their adapters, so every change to them is followed by notifyDataSetChanged.
 */
package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.XianZhiItemBean;
import com.mirorix.yiqiwa.model.entity.XianZhiTypeList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Three-level part-type picker for the publish forms (XianZhiPubActivity,
 * XianZhiJIanGouMaiPubActivity). Same levels as XianZhiTypeActivity, but the choice goes back as
 * the activity result (result code 200, extras type1..type3 and typeid1..typeid3; a level left
 * open is "全部") instead of an EventBus post.
 */
public class XianZhiType1Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Callers must compare the result code against 200, not against Activity.RESULT_OK.
     */
    public static final int RESULT_TYPE = 200;

    private TextView back;
    private TextView queding;
    private ListView province;
    private ListView city;
    private ListView county;
    private ArrayList<XianZhiItemBean> provincelist = new ArrayList<>();
    private ArrayList<XianZhiItemBean> citylist = new ArrayList<>();
    private ArrayList<XianZhiItemBean> countylist = new ArrayList<>();
    private MyxianzhitypeSelectAdapter1 provinceAdapter;
    private MyxianzhitypeSelectAdapter cityAdapter;
    private MyxianzhitypeSelectAdapter countyAdapter;

    /**
     * Each level's name and id start as "全部" and are set back to it whenever a higher level
     * changes. A confirm right after opening therefore returns "全部" in all six extras.
     */
    private String type1 = "全部";
    private String type2 = "全部";
    private String type3 = "全部";
    private String typeid1 = "全部";
    private String typeid2 = "全部";
    private String typeid3 = "全部";

    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_type;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        queding = findViewById(R.id.queding);
        province = findViewById(R.id.province);
        city = findViewById(R.id.city);
        county = findViewById(R.id.county);
        provinceAdapter = new MyxianzhitypeSelectAdapter1(provincelist, this);
        province.setAdapter(provinceAdapter);
        cityAdapter = new MyxianzhitypeSelectAdapter(citylist, this);
        city.setAdapter(cityAdapter);
        countyAdapter = new MyxianzhitypeSelectAdapter(countylist, this);
        county.setAdapter(countyAdapter);
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
        // The request runs in the background; until it answers, the first list is empty and no
        // level can be chosen.
        getRetrofit().create(Api.class).getxainzhijiantype().enqueue(new Callback<XianZhiTypeList>() {
            @Override
            public void onResponse(Call<XianZhiTypeList> call, Response<XianZhiTypeList> response) {
                // A null body or null data leaves every list as it was and shows no message; only
                // onFailure shows a toast.
                if (response.body() != null && response.body().getData() != null) {
                    provincelist.clear();
                    // The added row shifts the server items down by one place, so list position n
                    // holds server item n - 1.
                    provincelist.add(new XianZhiItemBean("全部", "全部"));
                    provincelist.addAll(response.body().getData());
                    // Highlights the "全部" row, which matches the defaults of type1 and typeid1.
                    provinceAdapter.setSelectedPosition(0);
                    provinceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<XianZhiTypeList> call, Throwable t) {
                toast("获取配件类型失败");
            }
        });
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        queding.setOnClickListener(this);
        province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();
                type1 = provincelist.get(position).getDictKey();
                typeid1 = provincelist.get(position).getDictId();
                // Index 0 of each level is "全部"; a real type lists its children under a "全部" of their own.
                fillLevel(citylist, position == 0 ? null : provincelist.get(position));
                // Example: a type with three children gives a second list of four rows, with the
                // first one highlighted. A type with no children, or the "全部" row, leaves the
                // second list empty, so index 0 then highlights nothing.
                cityAdapter.setSelectedPosition(0);
                cityAdapter.notifyDataSetChanged();
                // A new top-level choice empties the third level entirely, because the second
                // level is back at "全部".
                countylist.clear();
                countyAdapter.setSelectedPosition(0);
                countyAdapter.notifyDataSetChanged();
                type2 = "全部";
                typeid2 = "全部";
                type3 = "全部";
                typeid3 = "全部";
            }
        });
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();
                type2 = citylist.get(position).getDictKey();
                typeid2 = citylist.get(position).getDictId();
                // Same scheme one level down: choosing position 0 or an item without children
                // leaves the third list empty.
                fillLevel(countylist, position == 0 ? null : citylist.get(position));
                countyAdapter.setSelectedPosition(0);
                countyAdapter.notifyDataSetChanged();
                type3 = "全部";
                typeid3 = "全部";
            }
        });
        county.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countyAdapter.setSelectedPosition(position);
                countyAdapter.notifyDataSetChanged();
                // The deepest level changes only its own name and id.
                type3 = countylist.get(position).getDictKey();
                typeid3 = countylist.get(position).getDictId();
            }
        });
    }

    /**
     * Refills a lower level with "全部" and the children of the chosen item; empty when nothing
     * specific is chosen or the item has no children.
     */
    private void fillLevel(ArrayList<XianZhiItemBean> level, XianZhiItemBean chosen) {
        level.clear();
        if (chosen != null && chosen.getTrees() != null && chosen.getTrees().size() > 0) {
            level.add(new XianZhiItemBean("全部", "全部"));
            level.addAll(chosen.getTrees());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Finishing without setResult leaves the caller with the default cancelled result and
            // none of the extras.
            finish();
        } else if (v.getId() == R.id.queding) {
            Intent intent = new Intent();
            intent.putExtra("type1", type1);
            intent.putExtra("type2", type2);
            intent.putExtra("type3", type3);
            intent.putExtra("typeid1", typeid1);
            intent.putExtra("typeid2", typeid2);
            intent.putExtra("typeid3", typeid3);
            setResult(RESULT_TYPE, intent);
            finish();
        }
    }
}
