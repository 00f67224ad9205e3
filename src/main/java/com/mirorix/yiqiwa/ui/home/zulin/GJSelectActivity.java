/*
 * Lets the user pick one machinery category from a list and any number of model tags loaded for
 * that category, then posts both choices as a LeiXingGongJuSelect event on EventBus and closes.
 * initData fills the category ListView, attaches a TagFlowLayout adapter to machineList, and
 * requests the models for the current category; each category tap changes mtType, clears the
 * chosen tags and requests again. A reply refills two parallel lists, machineList for tag names
 * and mtIdList for model ids, in the same order, so a tag position leads straight to an id. Tag
 * taps toggle positions in selectedPositions, and the confirm tap turns them into a comma-joined
 * id string.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.mirorix.yiqiwa.model.entity.LeiXingGongJuSelect;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择工具类型/型号
 */
public class GJSelectActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.flowlayout2)
    TagFlowLayout flowlayout2;
    private GjSelectAdapter typeSelectAdapter;

    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();

    //型号编号与型号名称
    List<String> mtIdList = new ArrayList<>();
    /**
     * Parallel to mtIdList: index i holds the name shown on tag i and mtIdList index i holds that
     * model's id, so both must always be cleared and filled together.
     */
    List<String> machineList = new ArrayList<>();

    private TagAdapter<String> tagAdapter2;//类型tag
    private ArrayList<String> machineryTypes;//机械类型（履带式轮式）

    /**
     * Also read in the reply callback, which drops any reply whose requested type no longer
     * matches this field.
     */
    private String mtType ;//机械类型（列表位置，全部时为null）
    /**
     * Tapped tag positions as strings, in tap order; tapping a position already present removes
     * it, so each position appears at most once.
     */
    private List<String> selectedPositions = new ArrayList<>();

    private String machineryType = "全部";//机械类型
    /**
     * Stays "全部" when confirm is pressed with no tag chosen.
     */
    private String mtIds = "全部";//机械型号

    /**
     * Scratch flag of the tag tap loop: false once the tapped position was found and removed, so
     * the loop does not add it back.
     */
    private boolean mtidlistbooler = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through GJSelectActivity_ViewBinding and routes clicks on
        // back and queding to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_gjselect;
    }


    /**
     * 点击事件监听
     */
    @Override
    public void initListener() {

    }

    @Override
    public void init() {

    }

    /**
     * 初始视图
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // List集合添加机械类型
        machineryTypes = new ArrayList<String>();
        // Order matters: an entry's list position is what is sent as mtType, and index 0 means no
        // category filter.
        machineryTypes.add("全部");
        machineryTypes.add("履带式挖掘机");
        machineryTypes.add("轮式挖掘机");
        machineryTypes.add("水陆挖掘机");
        machineryTypes.add("电动挖掘机");
        // The adapter starts with selectedPosition 0, so "全部" is highlighted until another row is
        // tapped.
        typeSelectAdapter = new GjSelectAdapter(machineryTypes, this);
        listview.setAdapter(typeSelectAdapter);


        //类型选择
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeSelectAdapter.setSelectedPosition(position);
                // setSelectedPosition only stores the index; this call redraws the rows so the
                // highlight moves.
                typeSelectAdapter.notifyDataSetChanged();
                //状态值为列表位置，全部时不传
                if (position == 0) {
                    mtType = null;
                } else {
                    mtType = position + "";
                }
                // Old positions would point into the model list of the previous category, so they
                // are dropped before the new request.
                selectedPositions.clear();//重新请求清除
                getMachineTypeAll(mtType);
                // The category name, not its position, is what goes into the posted event.
                machineryType = machineryTypes.get(position);
            }
        });

        if (tagAdapter2 == null) {
            // The adapter is backed by machineList itself, so clearing and refilling that list
            // plus notifyDataChanged redraws the tags without a new adapter.
            tagAdapter2 = new TagAdapter<String>(machineList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Passing flowlayout2 with false gives the tag its layout params without
                    // attaching it twice.
                    TextView tv = (TextView) LayoutInflater.from(GJSelectActivity.this).inflate(R.layout.item_tags_details, flowlayout2, false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout2.setAdapter(tagAdapter2);
        }
        // First load runs with mtType still null, fetching models for all categories.
        getMachineTypeAll(mtType);

        //Tag 选中监听事件
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: with ["1","3"], tapping 3 finds a match at i=1, removes it and leaves
                // ["1"]; tapping 4 finds none, the flag stays true and gives ["1","3","4"].
                if (selectedPositions.size() > 0) {
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        if (selectedPositions.get(i).equals(position + "")) {
                            //若选中为true 移除相同
                            selectedPositions.remove(i);
                            mtidlistbooler = false;
                            break;
                        } else {
                            mtidlistbooler = true;
                        }
                    }
                    if (mtidlistbooler) {
                        selectedPositions.add(position + "");
                    }
                } else {
                    selectedPositions.add(position + "");
                }
                // Returning true marks the tap as handled.
                return true;
            }

        });

    }


    @OnClick({R.id.back, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.queding:
                // Joins the ids of the selected tags with commas in tap order. For example,
                // mtIdList [a, b, c] and selectedPositions ["2", "0"] give "c,a".
                if (selectedPositions.size() > 0) {
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        if (i == 0) {
                            mtIds = mtIdList.get(Integer.parseInt(selectedPositions.get(0)));
                        } else {
                            if (i == selectedPositions.size()) {
                                mtIds = mtIds + mtIdList.get(Integer.parseInt(selectedPositions.get(i)));
                            } else {
                                mtIds = mtIds + "," + mtIdList.get(Integer.parseInt(selectedPositions.get(i)));
                            }
                        }
                    }
                } else {
                    // No tag chosen: sends "全部" in place of ids.
                    mtIds = "全部";
                }

                LeiXingGongJuSelect leiXingGongJu = new LeiXingGongJuSelect(machineryType, mtIds);
                // The event reaches whatever subscriber is registered on the default EventBus; the
                // screen closes right after.
                EventBus.getDefault().post(leiXingGongJu);
                finish();
                break;
        }
    }



    //根据大类型获取小类型
    public void getMachineTypeAll(String mtType) {
        // A reply can arrive after the user has picked another type; only the reply for the
        // current type overwrites both lists.
        final String requestedType = mtType;
        // Asynchronous; the callback runs later, so mtType may have changed by then.
        getRetrofit().create(Api.class).machineTypeAllnew(mtType).enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                if (!TextUtils.equals(requestedType, GJSelectActivity.this.mtType)) {
                    return;
                }
                BaseBeanList<MachineTypeBean> baseBean = response.body();
                // Retrofit gives a null body for a non-2xx reply, so such replies leave the lists
                // untouched.
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    if (baseBean.getData() != null) {

                        // Positions from before would index into the refilled list, so they are
                        // cleared along with both lists.
                        selectedPositions.clear();
                        machineList.clear();
                        mtIdList.clear();
                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            MachineTypeBean machineTypeBean = baseBean.getData().get(i);
                            mtIdList.add(machineTypeBean.getMtId());
                            machineList.add(machineTypeBean.getName());
                        }

                        tagAdapter2.notifyDataChanged();
                    }
                } else {
                    // Any other code shows the server's message and keeps the current tags.
                    ToastUtils.showShort(baseBean.getMsg());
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


}
