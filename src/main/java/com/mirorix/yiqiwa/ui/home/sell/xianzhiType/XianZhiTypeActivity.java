/*
 * Lets the user pick a category at up to three nested levels, then posts the choice on the default
 * EventBus and closes. initJsonData fetches the top level over Retrofit into provincelist. A click
 * on one level rebuilds the next level's list from the clicked item's getTrees() and resets every
 * deeper level. Throughout, the six type and typeid fields track what is selected on screen. Each
 * non-empty list starts with a "全部" placeholder, so row 0 at any level means no narrower choice,
 * and the confirm button packs the fields with the id extra into a XianZhiTypeSelectBean.
 */
package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.XianZhiItemBean;
import com.mirorix.yiqiwa.model.entity.XianZhiTypeList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Three-level type picker; the chosen keys and ids are posted as a {@link XianZhiTypeSelectBean}.
 */
public class XianZhiTypeActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.province)
    ListView province;
    @BindView(R.id.city)
    ListView city;
    @BindView(R.id.county)
    ListView county;
    @BindView(R.id.queding)
    TextView queding;
    /**
     * The click handlers clear and refill these same list instances, then notify the adapter built
     * over each one in initData.
     */
    private ArrayList<XianZhiItemBean> provincelist = new ArrayList<>();
    private ArrayList<XianZhiItemBean> citylist = new ArrayList<>();
    private ArrayList<XianZhiItemBean> countylist = new ArrayList<>();
    /**
     * Top-level items exactly as the server returned them, without the placeholder row.
     */
    private List<XianZhiItemBean> listone; // 返回的内容列表，包含了数据

    int selectedLevel1Position = 0;

    /**
     * Taken from the "id" extra in init and passed unchanged into the posted bean.
     */
    private String id;


    private MyxianzhitypeSelectAdapter mycitySelectAdapter1;
    private MyxianzhitypeSelectAdapter mycitySelectAdapter2;
    private MyxianzhitypeSelectAdapter1 mycitySelectAdapter;

    /**
     * Current selection, one key and one id per level; every reset sets both to "全部", the same
     * values the placeholder rows carry.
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

    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {
        // A missing or empty extra falls back to "x", the same default the bean's id field has.
        id = getIntent().getStringExtra("id");
        if (id == null || id.isEmpty()) {
            id = "x";
        }
    }


    @Override
    public void initData() {
        // This only enqueues the request, so provincelist is still empty when the adapters are
        // attached below; Retrofit delivers the callback later on the main thread, after
        // mycitySelectAdapter has been assigned, and the callback fills the list and notifies it.
        initJsonData();
        mycitySelectAdapter = new MyxianzhitypeSelectAdapter1(provincelist, this);
        province.setAdapter(mycitySelectAdapter);

        mycitySelectAdapter1 = new MyxianzhitypeSelectAdapter(citylist, this);
        city.setAdapter(mycitySelectAdapter1);

        mycitySelectAdapter2 = new MyxianzhitypeSelectAdapter(countylist, this);
        county.setAdapter(mycitySelectAdapter2);


        province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedLevel1Position = position;
                mycitySelectAdapter.setSelectedPosition(position);
                mycitySelectAdapter.notifyDataSetChanged();

                // The else branch only matters while provincelist is empty; once data has loaded,
                // position is always a visible row.
                if (provincelist.size() > 0) {
                    typeid1 = provincelist.get(position).getDictId();
                    type1 = provincelist.get(position).getDictKey();
                } else {
                    typeid1 = "全部";
                    type1 = "全部";
                }

                // Row 0 is the placeholder and is skipped, so its getTrees() is never read. For
                // example, clicking row 2 whose tree holds 3 children gives a citylist of 4 rows:
                // "全部" followed by those 3. Clicking row 0, or an item with no children, leaves
                // the list empty.
                citylist.clear();
                if (position != 0) {
                    if (provincelist.get(position).getTrees().size() > 0) {
                        citylist.add(new XianZhiItemBean("全部", "全部"));
                        citylist.addAll(provincelist.get(position).getTrees());
                    }
                }
                // Moving the level-2 highlight back to row 0 and emptying level 3 keeps a stale
                // deeper choice from being posted under a new parent.
                mycitySelectAdapter1.setSelectedPosition(0);
                mycitySelectAdapter1.notifyDataSetChanged();

                // Both branches give "全部": either the placeholder row's values or the literal.
                if (citylist.size() > 0) {
                    type2=citylist.get(0).getDictKey();
                    typeid2=citylist.get(0).getDictId();
                } else {
                    type2="全部";
                    typeid2="全部";
                }

                countylist.clear();
                mycitySelectAdapter2.setSelectedPosition(0);
                mycitySelectAdapter2.notifyDataSetChanged();

                type3 = "全部";
                typeid3 = "全部";
            }
        });

        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mycitySelectAdapter1.setSelectedPosition(position);
                mycitySelectAdapter1.notifyDataSetChanged();

                if (citylist.size() > 0) {
                    type2 = citylist.get(position).getDictKey();
                    typeid2 = citylist.get(position).getDictId();
                } else {
                    type2 = "全部";
                    typeid2 = "全部";
                }


                // Builds level 3 the same way as level 2 is built from a level-1 click, again
                // skipping the placeholder in row 0.
                countylist.clear();
                if (position != 0) {
                    if (citylist.get(position).getTrees().size() > 0) {
                        countylist.add(new XianZhiItemBean("全部", "全部"));
                        countylist.addAll(citylist.get(position).getTrees());
                    }
                }
                mycitySelectAdapter2.setSelectedPosition(0);
                mycitySelectAdapter2.notifyDataSetChanged();

                if (countylist.size() > 0) {
                    type3 = countylist.get(0).getDictKey();
                    typeid3 = countylist.get(0).getDictId();
                } else {
                    type3 = "全部";
                    typeid3 = "全部";
                }
            }
        });

        county.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mycitySelectAdapter2.setSelectedPosition(position);
                mycitySelectAdapter2.notifyDataSetChanged();

                // The click fixes only the level-3 pair, because no level lies below it.
                if (countylist.size() > 0) {
                    type3 = countylist.get(position).getDictKey();
                    typeid3 = countylist.get(position).getDictId();
                } else {
                    type3 = "全部";
                    typeid3 = "全部";
                }
            }
        });
    }

    private void initJsonData() {
        Api api = getRetrofit().create(Api.class);
        api.getxainzhijiantype().enqueue(new Callback<XianZhiTypeList>() {
            @Override
            public void onResponse(Call<XianZhiTypeList> call, Response<XianZhiTypeList> response) {
                // A null body leaves provincelist empty, so the level-1 list shows no rows.
                if (response.body() != null) {
                    listone = response.body().getData();
                    // The placeholder goes first so that row 0 means "全部". The selection then
                    // starts on that row, which sets type1 and typeid1 to its values.
                    provincelist.add(new XianZhiItemBean("全部", "全部"));
                    provincelist.addAll(listone);
                    if (provincelist.size() > 0) {
                        type1 = provincelist.get(0).getDictKey();
                        typeid1 = provincelist.get(0).getDictId();
                    } else {
                        type1 = "全部";
                        typeid1 = "全部";
                    }
                    mycitySelectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<XianZhiTypeList> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view (see
        // XianZhiTypeActivity_ViewBinding), so it must run after super.onCreate, once the layout
        // is in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.queding:
                Log.e("选中配件", type1 + typeid1 + type2 + typeid2 + type3 + typeid3);
                // The bean holds whatever the fields hold at this moment. Any level the user never
                // touched stays "全部". The activity finishes right after posting.
                XianZhiTypeSelectBean xianZhiTypeSelectBean = new XianZhiTypeSelectBean(id, type1, type2, type3, typeid1, typeid2, typeid3);
                EventBus.getDefault().post(xianZhiTypeSelectBean);
                finish();
                break;
        }
    }
}
