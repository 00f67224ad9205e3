/*
 * Shows the logged-in user's paged message list with pull-to-refresh and load-more. Tapping a
 * message marks it read and opens a screen chosen by its push type. A manage mode lets the user
 * select messages and delete them or mark them read. All list data lives in newsListBeans, which
 * the adapter, the checkbox callbacks and every network callback share, and pageNo holds the page
 * last requested. Each reload sets pageNo to 1, clears the list and calls getNewsList, which
 * appends the returned page. After a successful delete or read the list reloads and getmsgxaioxi
 * refreshes the unread badge. A stored user id of -1 means no user is logged in, and then the
 * empty layout is shown and no list request is made.
 */
package com.mirorix.yiqiwa.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CheckFragmentEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.NewsListBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoShouDeilteActivity;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoshouActivity;
import com.mirorix.yiqiwa.ui.home.pejian.FixDetailsActivity;
import com.mirorix.yiqiwa.ui.home.pejian.PeiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.PeijianFabuActivity;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.WeixiuFabuActivity;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJIanGouMAiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.baseinfo.MyCvActivity;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.my_score.ActivityMyScoretwo;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;
import com.mirorix.yiqiwa.ui.me.mypublished.HuoFangXGActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.ui.msg.MsgFramentListAdapter;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.ui.publish.ChengzuPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChuzuPubActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.ui.publish.ShopInformationPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiJIanGouMaiPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsgFragment extends BaseFragment {

    /**
     * Holds the messages through the adapter. Its visibility is always set opposite to
     * emptylayout.
     */
    @BindView(R.id.sms_lv)
    ListView smsLv;

    /**
     * Shown instead of the list when no user is logged in or when the first page comes back with
     * no records.
     */
    @BindView(R.id.empty_layout)
    LinearLayout emptylayout;
    /**
     * Its text switches between the two labels and is the only record of whether manage mode is
     * on; onViewClicked compares the text to decide which way to switch.
     */
    @BindView(R.id.manager_tv)
    TextView managerTv;
    /**
     * Starts unclickable. It is styled red and made clickable only while at least one item is
     * checked or select-all is on.
     */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Mark-read button, enabled and styled blue under the same conditions as tvDelete and reset
     * together with it.
     */
    @BindView(R.id.tv_weidu)
    TextView tvWeidu;
    /**
     * Its checked state decides whether delete and mark-read act on every message or only on the
     * checked ones.
     */
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    /**
     * Bottom action bar, visible only in manage mode.
     */
    @BindView(R.id.bottom_cb)
    RelativeLayout bottomCb;

    /**
     * Shown outside manage mode and hidden while manage mode is on.
     */
    @BindView(R.id.jiange)
    RelativeLayout jiange;
    /**
     * One-based page index. Load-more increments it before requesting, undoLoadMore decrements it
     * when that request fails, and every reload sets it back to 1.
     */
    private int pageNo = 1;
    /**
     * This list object is never reassigned; it is changed with clear, addAll and set, and
     * notifyDataSetChanged follows so the adapter redraws from the same object it was given in
     * initView().
     */
    private List<NewsListBean> newsListBeans = new ArrayList<>();
    /**
     * Assigned by initView(View) through findViewById. Every refresh and load-more call in this
     * class goes through this field.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView(), so initView() must run before the select-all or refresh listeners
     * fire, since they call notifyDataSetChanged on it.
     */
    private MsgFramentListAdapter adapter;
    /**
     * True only while the item-check callback unchecks select-all itself. The select-all listener
     * returns early on this flag, so those item checks are not cleared.
     */
    private boolean syncingSelectAll;
    /**
     * The most recent list request. Both callbacks compare their call against it by identity and
     * drop the result of any older request.
     */
    private Call<BaseBean<PagesBean<NewsListBean>>> newsListCall;

    /**
     * Only captures the refresh layout from the inflated view; the list and listeners are set up
     * in the no-argument initView() and in initListener().
     */
    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.msg_fr_refreshLayout);

    }

    /**
     * Unbound and cleared in onDestroy when non-null.
     */
    private Unbinder mBinder;

    @BindView(R.id.msg_fr_refreshLayout)
    SmartRefreshLayout msgFrRefreshLayout;

    /**
     * After the fragment detaches, pops the top entry off its fragment manager's back stack.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        getFragmentManager().popBackStack();
    }

    /**
     * Unbinds the ButterKnife views and clears the reference, so a second onDestroy does not
     * unbind again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }


    /**
     * Left empty; loading is driven by onResume and onHiddenChanged instead.
     */
    @Override
    protected void loadData() {
    }


    /**
     * Acts only when the fragment becomes visible again. A logged-out user gets the empty layout
     * and a login prompt; otherwise the list is reloaded from page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                emptylayout.setVisibility(View.VISIBLE);
                smsLv.setVisibility(View.GONE);
                // A new dialog is built each time the fragment is shown while logged out.
                Dialog dialog = new Dialog(getActivity()); // 创建一个dialog对象
                // Tapping outside does not close it, so the prompt is closed through one of its
                // two buttons.
                dialog.setCanceledOnTouchOutside(false);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null); //获取layout布局中的视图控件
                TextView cancel = view.findViewById(R.id.cancel);
                TextView sure = view.findViewById(R.id.sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts a CheckFragmentEvenBean carrying 1 on the default EventBus before
                        // dismissing; whatever reacts to it subscribes elsewhere.
                        CheckFragmentEvenBean checkFragmentEvenBean = new CheckFragmentEvenBean(1);
                        EventBus.getDefault().post(checkFragmentEvenBean);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            } else {
                // The list is cleared before getNewsList because that method appends; without the
                // clear, page 1 would be added after the old rows.
                pageNo = 1;
                newsListBeans.clear();
                getNewsList();
            }
        }
    }

    /**
     * Left empty; data is requested from onResume and onHiddenChanged.
     */
    @Override
    public void initData() {

    }

    /**
     * Layout that holds the bound list, buttons and refresh layout.
     */
    @Override
    public int getContentView() {
        return R.layout.fragment_msg;
    }

    /**
     * Creates the adapter over the shared list and routes item taps; initListener() then adds the
     * button, select-all and refresh listeners.
     */
    @Override
    public void initView() {

        // The callback reports a row's checkbox change with its position, and from it the button
        // state is worked out again.
        adapter = new MsgFramentListAdapter(getActivity(), newsListBeans, new MsgFramentListAdapter.OnClickAdapter() {
            @Override
            public void onChcekMessage(final int position, final boolean ischeck) {
                // Keeps the bean's check flag in step with the row. Unchecking any row unchecks
                // select-all. CompoundButton notifies its listener only on a real state change, so
                // this fires the select-all listener only when the box was checked, and that
                // listener then leaves the other items' checks as they are.
                NewsListBean bean = newsListBeans.get(position);
                // set below writes back the same object already at that position, so the flag
                // change is what matters.
                bean.setCheck(ischeck);
                newsListBeans.set(position, bean);
                if (!ischeck) {
                    syncingSelectAll = true;
                    seleallRb.setChecked(false);
                    syncingSelectAll = false;
                }
                // Both buttons are first reset to the gray, unclickable look and the loop then
                // enables them if any item is still checked. For example, with three rows where
                // only the second was checked, unchecking it leaves no checked item and the
                // buttons stay gray.
                tvDelete.setBackgroundResource(R.drawable.msg_noclick);
                tvDelete.setTextColor(getResources().getColor(R.color.gray));
                tvWeidu.setBackgroundResource(R.drawable.msg_noclick);
                tvWeidu.setTextColor(getResources().getColor(R.color.gray));
                tvDelete.setClickable(false);
                tvWeidu.setClickable(false);
                // The loop does not stop at the first checked item; it applies the same enabled
                // styling again for each one.
                for (int i = 0; i < newsListBeans.size(); i++) {
                    if (newsListBeans.get(i).isCheck()) {
                        tvDelete.setBackgroundResource(R.drawable.msg_shnchu);
                        tvDelete.setTextColor(getResources().getColor(R.color.red));
                        tvWeidu.setBackgroundResource(R.drawable.msg_weidu);
                        tvWeidu.setTextColor(getResources().getColor(R.color.blue));
                        tvDelete.setClickable(true);
                        tvWeidu.setClickable(true);
                    }
                }
            }
        });
        smsLv.setAdapter(adapter);
        // A tap first sends a mark-read request for that message and then opens a screen right
        // away. The read request reloads the list only later, in its own callback.
        smsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("消息列表", "position   " + position + "    pushtypes   " + newsListBeans.get(position).getPushTypes() + "  orderid  " + newsListBeans.get(position).getProductId());
                // Called before the push-type check, so messages with no push type are still
                // marked read.
                getReadmouMessage(newsListBeans.get(position).getUnId());
                // A null or empty push type opens nothing.
                if (newsListBeans.get(position).getPushTypes() != null && !newsListBeans.get(position).getPushTypes().isEmpty()) {
                    Bundle bundle;
                    Intent intent;
                    // open the page that belongs to the message's push type
                    switch (newsListBeans.get(position).getPushTypes()) {
                        case "1":
                        case "2":
                            // Several push types do nothing when the product id is empty; this
                            // branch and the ones like it open their screen only for a non-empty
                            // id.
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent();
                                intent.setClass(context, GoumaiDetailsActivity.class);
                                intent.putExtra("goumai", "2");
                                // The id is parsed to an int here, so "12" becomes the int 12. A
                                // non-numeric id throws NumberFormatException.
                                intent.putExtra("productRoId", Integer.parseInt(newsListBeans.get(position).getProductId()));
                                startActivity(intent);
                            }
                            break;
                        case "3":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                // Passes the product id string through the target's static start
                                // helper.
                                ChuShouDetails.startId(context, newsListBeans.get(position).getProductId());
                            }
                            break;
                        case "4":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                ChuzuDetailsActivity.startId(getActivity(), newsListBeans.get(position).getProductId());
                            }
                            break;
                        case "5":
                        case "25":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent();
                                intent.setClass(context, ChengzuDetailsActivity.class);
                                // Unlike push types 1 and 2, this extra is sent as the raw string,
                                // not a parsed int.
                                intent.putExtra("productRoId", newsListBeans.get(position).getProductId());
                                startActivity(intent);
                            }
                            break;
                        case "6":
                            // Starts the activity from context with FLAG_ACTIVITY_NEW_TASK instead
                            // of through the fragment's startActivity.
                            intent = new Intent(context, CaozuoshouActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("boutique", "0");
                            context.startActivity(intent);
                            break;
                        case "7":
                            // Several push types open this same activity. Only the second argument
                            // differs: 7 sends 2, 11 sends 3, 13 sends 1, 15 sends 0, 22 sends 9,
                            // 32 sends 4, 48 sends 8 and 50 sends 5.
                            ActivityMyPublish.start(context, 2);
                            break;
                        case "9":
                            MyCvActivity.start(context);
                            break;
                        case "11":
                            ActivityMyPublish.start(context, 3);
                            break;
                        case "13":
                            ActivityMyPublish.start(context, 1);
                            break;
                        case "15":
                            ActivityMyPublish.start(context, 0);
                            break;
                        case "21":
                            // An empty product id sends tid -1. Otherwise the id is parsed to an
                            // int and sent as tid.
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), HuoFangXGActivity.class);
                                intent.putExtra("tid", -1);
                                startActivity(intent);
                            } else {
                                intent = new Intent(getContext(), HuoFangXGActivity.class);
                                intent.putExtra("tid", Integer.parseInt(newsListBeans.get(position).getProductId()));
                                startActivity(intent);
                            }
                            break;
                        case "22":
                            ActivityMyPublish.start(context, 9);
                            break;
                        case "23":
                        case "24":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                // The user id is read from preferences, made a string and passed
                                // with the product id.
                                CaozuoShouDeilteActivity.start(getContext(), SPStaticUtils.getInt("yqw_user_id") + "", newsListBeans.get(position).getProductId());
                            }
                            break;
                        case "26":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), ChefangxqActivity.class);
                                intent.putExtra("tid", Integer.parseInt(newsListBeans.get(position).getProductId()));
                                startActivity(intent);
                            }
                            break;
                        case "27":
                            // Nothing opens right away; getUserDetail caches the user's status and
                            // opens its screen from its own callback.
                            getUserDetail();
                            break;
                        case "30":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                FixDetailsActivity.start(getActivity(), newsListBeans.get(position).getProductId());
                            }
                            break;
                        case "31":
                            intent = new Intent();
                            intent.setClass(getContext(), WeixiuFabuActivity.class);
                            getContext().startActivity(intent);
                            break;
                        case "32":
                            ActivityMyPublish.start(context, 4);
                            break;
                        case "34":
                        case "37":
                        case "39":
                            // For types 34, 37 and 39 an empty product id sends the literal "xxx"
                            // as unusedPartsId. Otherwise the id itself is sent.
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), XianZhiPubActivity.class);
                                intent.putExtra("unusedPartsId", "xxx");
                                startActivity(intent);
                            } else {
                                intent = new Intent(getContext(), XianZhiPubActivity.class);
                                // Concatenating with "" makes the extra a String.
                                intent.putExtra("unusedPartsId", "" + newsListBeans.get(position).getProductId());
                                startActivity(intent);
                            }
                            break;
                        case "35":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                PeiJianDetailsActivity.start(getContext(), newsListBeans.get(position).getProductId());
                            }
                            break;
                        case "36":
                            intent = new Intent();
                            intent.setClass(getContext(), PeijianFabuActivity.class);
                            getContext().startActivity(intent);
                            break;
                        case "38":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), XianZhiJianDetailsActivity.class);
                                intent.putExtra("unusedPartsId", "" + newsListBeans.get(position).getProductId());
                                startActivity(intent);
                            }
                            break;
                        case "40":
                        case "42":
                        case "51":
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), XianZhiJIanGouMaiPubActivity.class);
                                intent.putExtra("unusedPartsId", "xxx");
                                startActivity(intent);
                            } else {
                                intent = new Intent(getContext(), XianZhiJIanGouMaiPubActivity.class);
                                intent.putExtra("unusedPartsId", "" + newsListBeans.get(position).getProductId());
                                startActivity(intent);
                            }
                            break;
                        case "41":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent(getContext(), XianZhiJIanGouMAiDetailsActivity.class);
                                intent.putExtra("unusedPartsId", "" + newsListBeans.get(position).getProductId());
                                startActivity(intent);
                            }
                            break;
                        case "43":
                        case "58":
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                // An empty id sends "xxx" and a non-empty one sends the id; the
                                // second argument is "2" either way.
                                ShopInformationPubActivity.start(getContext(), "xxx", "2");
                            } else {
                                ShopInformationPubActivity.start(getContext(), newsListBeans.get(position).getProductId(), "2");
                            }
                            break;
                        case "44":
                        case "53":
                        case "57":
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent();
                                intent.putExtra("sId", "xxx");
                                intent.setClass(getContext(), ChushouPubActivity.class);
                                getContext().startActivity(intent);
                            } else {
                                intent = new Intent();
                                intent.putExtra("sId", newsListBeans.get(position).getProductId());
                                intent.setClass(getContext(), ChushouPubActivity.class);
                                getContext().startActivity(intent);
                            }
                            break;
                        case "45":
                        case "54":
                        case "56":
                            // Sends "xxx" or the product id under roId, the same pattern as types
                            // 44, 53 and 57 use with sId.
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                intent = new Intent();
                                intent.putExtra("roId", "xxx");
                                intent.setClass(getActivity(), ChuzuPubActivity.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent();
                                intent.putExtra("roId", newsListBeans.get(position).getProductId());
                                intent.setClass(getActivity(), ChuzuPubActivity.class);
                                getActivity().startActivity(intent);
                            }
                            break;
                        case "46":
                        case "52":
                        case "55":
                            if (newsListBeans.get(position).getProductId().isEmpty()) {
                                // Unlike the neighbouring cases, an empty id here sends "999" with
                                // "2", while a non-empty id sends the id with "1".
                                ChengzuPubActivity.start(getActivity(), "999", "2");
                            } else {
                                ChengzuPubActivity.start(getActivity(), newsListBeans.get(position).getProductId(), "1");
                            }
                            break;
                        case "47":
                            intent = new Intent();
                            intent.setClass(getContext(), CaozuoShowZePubActivity.class);
                            // The bundle carries type "1" to the publish screen.
                            bundle = new Bundle();
                            bundle.putString("type", "1");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case "48":
                            ActivityMyPublish.start(context, 8);
                            break;
                        case "49":
                            // Branches on the stored value of shangjia_renzhengzt, which
                            // getUserDetail writes. "1" opens store management, or the store edit
                            // screen when dianpuguanlitijiao is stored as false. When that key is
                            // missing it defaults to true.
                            if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                                if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                                    intent = new Intent();
                                    intent.setClass(context, MyDianPuGuanLiActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent();
                                    intent.setClass(context, DianpubianjiActivity.class);
                                    startActivity(intent);
                                }
                            } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")) {
                                ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                            } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")) {
                                ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                            } else {
                                intent = new Intent();
                                intent.setClass(context, ShangJIaRzActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case "50":
                            ActivityMyPublish.start(context, 5);
                            break;
                        case "59":
                            intent = new Intent();
                            intent.setClass(context, ActivityMyScoretwo.class);
                            startActivity(intent);
                            break;
                        case "60":
                            if (!newsListBeans.get(position).getProductId().isEmpty()) {
                                // Only with a product id does it open a confirmation dialog titled
                                // with the message content.
                                ischengjiao(newsListBeans.get(position).getMsgContent(), "" + newsListBeans.get(position).getProductId());
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    /**
     * Both action buttons start unclickable until something is checked. The select-all, refresh
     * and load-more listeners use the adapter built in initView().
     */
    @Override
    public void initListener() {
        tvDelete.setClickable(false);
        tvWeidu.setClickable(false);
        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the bulk update when the item-check callback unchecked select-all itself,
                // so the user's other checks survive.
                if (syncingSelectAll) {
                    return;
                }
                // Sets every bean's check flag to the new state and puts the same beans back into
                // the same list object, so this changes the flags in place.
                List<NewsListBean> newsListBeanlist = new ArrayList<>();
                for (NewsListBean b : newsListBeans
                ) {
                    b.setCheck(isChecked);
                    newsListBeanlist.add(b);
                }
                newsListBeans.clear();
                newsListBeans.addAll(newsListBeanlist);

                // Redraws the rows so their checkboxes match the flags just set.
                adapter.notifyDataSetChanged();
                // Checking select-all enables both buttons and unchecking it disables them. This
                // holds because unchecking by the user has just cleared every item's flag.
                if (isChecked) {
                    tvDelete.setBackgroundResource(R.drawable.msg_shnchu);
                    tvDelete.setTextColor(getResources().getColor(R.color.red));
                    tvWeidu.setBackgroundResource(R.drawable.msg_weidu);
                    tvWeidu.setTextColor(getResources().getColor(R.color.blue));
                    tvDelete.setClickable(true);
                    tvWeidu.setClickable(true);
                } else {
                    tvDelete.setBackgroundResource(R.drawable.msg_noclick);
                    tvDelete.setTextColor(getResources().getColor(R.color.gray));
                    tvWeidu.setBackgroundResource(R.drawable.msg_noclick);
                    tvWeidu.setTextColor(getResources().getColor(R.color.gray));
                    tvDelete.setClickable(false);
                    tvWeidu.setClickable(false);
                }
            }
        });

        // Pull-to-refresh clears the rows and notifies the adapter at once, so the old messages
        // vanish before page 1 comes back.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                newsListBeans.clear();
                adapter.notifyDataSetChanged();
                getNewsList();
            }
        });

        // The page is incremented before the request. For example, 3 becomes 4, and if page 4
        // fails, undoLoadMore puts it back to 3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getNewsList();
            }
        });



    }

    /**
     * Every resume restarts from page 1. If a later reload begins before this response arrives,
     * newsListCall points at the newer call and this response is dropped, so only the newest
     * request appends its rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        newsListBeans.clear();
        getNewsList();
    }

    /**
     * A click on seleall_rb matches no case here; select-all takes effect through its
     * checked-change listener.
     */
    @OnClick({R.id.manager_tv, R.id.seleall_rb, R.id.tv_delete, R.id.tv_weidu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manager_tv:
                // Entering manage mode changes the label, shows the bottom bar, tells the adapter
                // setVisibility(true) and hides the spacer. Leaving reverses all four.
                if (managerTv.getText().toString().equals("管理")) {
                    managerTv.setText("完成");
                    bottomCb.setVisibility(View.VISIBLE);
                    adapter.setVisibility(true);
                    adapter.notifyDataSetChanged();
                    jiange.setVisibility(View.GONE);
                } else {
                    bottomCb.setVisibility(View.GONE);
                    managerTv.setText("管理");
                    jiange.setVisibility(View.VISIBLE);
                    adapter.setVisibility(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                // With select-all on, the delete-all request is sent and individual check flags
                // are not read.
                if (seleallRb.isChecked()) {
                    getDeleteALLMessage();
                } else {
                    getDeleteMessage();
                }
                break;
            case R.id.tv_weidu:
                // Mark-read follows the same rule: select-all on marks everything, otherwise only
                // the checked items.
                if (seleallRb.isChecked()) {
                    getReadALLMessage();
                } else {
                    getReadMessage();
                }
                break;
        }
    }


    /**
     * Requests page pageNo for the stored user and appends the records to newsListBeans. Callers
     * must clear the list first when pageNo is 1.
     */
    public void getNewsList() {
        Api api = getRetrofit().create(Api.class);
        Log.e("消息", SPStaticUtils.getInt("yqw_user_id") + "");
        // A logged-out user only gets the empty layout; no request is made and the refresh
        // indicators are not finished here.
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            emptylayout.setVisibility(View.VISIBLE);
            smsLv.setVisibility(View.GONE);
        } else {
            // The call is stored before enqueue so its callbacks can tell whether a newer request
            // has replaced it.
            newsListCall = api.newsList(pageNo, SPStaticUtils.getInt("yqw_user_id"));
            newsListCall.enqueue(new Callback<BaseBean<PagesBean<NewsListBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<PagesBean<NewsListBean>>> call, Response<BaseBean<PagesBean<NewsListBean>>> response) {
                    // Only the latest request's response is applied.
                    if (call != newsListCall) {
                        return;
                    }
                    hideDialog();
                    // finishRefresh runs for load-more responses too; the load-more indicator is
                    // finished in the branches below.
                    refreshLayout.finishRefresh();
                    if (response.body() != null) {
                        BaseBean<PagesBean<NewsListBean>> baseBean = response.body();
                        if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            Log.e("消息", baseBean.getData().getRecords().size() + "");
                            // Records are appended. Page 1 therefore fills the list the caller
                            // just cleared, and later pages extend it.
                            newsListBeans.addAll(baseBean.getData().getRecords());
                            // On page 1 only the visibility switches. An empty first page also
                            // disables both action buttons, since nothing can be selected.
                            if (pageNo == 1) {
                                if (newsListBeans.size() > 0) {
                                    smsLv.setVisibility(View.VISIBLE);
                                    emptylayout.setVisibility(View.GONE);

                                } else {
                                    emptylayout.setVisibility(View.VISIBLE);
                                    smsLv.setVisibility(View.GONE);
                                    tvDelete.setBackgroundResource(R.drawable.msg_noclick);
                                    tvDelete.setTextColor(getResources().getColor(R.color.gray));
                                    tvWeidu.setBackgroundResource(R.drawable.msg_noclick);
                                    tvWeidu.setTextColor(getResources().getColor(R.color.gray));
                                    tvDelete.setClickable(false);
                                    tvWeidu.setClickable(false);
                                }
                            } else {
                                // On later pages an empty result ends load-more with no more data.
                                // For example, page 4 returning 0 records keeps pageNo at 4.
                                if (baseBean.getData().getRecords().size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                            // If the fragment is no longer attached, getActivity() returns null
                            // and the exception is caught, so the redraw is skipped.
                            try {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            } catch (Exception e) {

                            }
                        } else {
                            // A non-OK code shows the server message, and a missing body is
                            // handled the same way without a toast. Both undo a load-more page
                            // step.
                            ToastUtils.showShort(baseBean.getMsg());
                            undoLoadMore();
                        }
                    } else {
                        undoLoadMore();
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<PagesBean<NewsListBean>>> call, Throwable t) {
                    if (call != newsListCall) {
                        return;
                    }
                    LogUtils.e("请求失败");
                    LogUtils.e(t.getMessage());
                    ToastUtils.showShort("网络错误");
                    hideDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    undoLoadMore();
                }
            });
        }
    }


    /**
     * Only pages past 1 are undone. For example, pageNo 5 becomes 4 and load-more is finished as
     * failed, while a failed page 1 keeps pageNo at 1.
     */
    private void undoLoadMore() {
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Builds a comma-separated list of the unIds of checked messages. Checked unIds 7 and 9 give
     * "7,9".
     */
    public void getDeleteMessage() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < newsListBeans.size(); i++) {
            NewsListBean bean = newsListBeans.get(i);
            if (bean.isCheck()) {
                builder.append(bean.getUnId());
                builder.append(",");
            }
            // The trailing comma is dropped on the last iteration. If nothing is checked there, a
            // toast asks the user to pick at least one. An empty list never enters the loop, so no
            // toast appears.
            if (i == newsListBeans.size() - 1) {
                if (builder.length() > 0) {
                    builder = builder.deleteCharAt(builder.length() - 1);
                } else {
                    ToastUtils.showShort("请至少选择一条");
                }
            }
        }
        Log.e("消息队列", builder + "");
        // On success the list reloads from page 1 and the unread badge is refreshed; a non-OK code
        // only shows the server message.
        getRetrofit().create(Api.class).newsDelete(builder.toString()).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("删除", "删除成功");
                        pageNo = 1;
                        newsListBeans.clear();
                        getNewsList();
                        getmsgxaioxi();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Used when select-all is on: it sends "-1" as the id argument instead of a list of ids.
     */
    public void getDeleteALLMessage() {
        getRetrofit().create(Api.class).newsDelete("-1").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("删除", "删除成功");
                        pageNo = 1;
                        newsListBeans.clear();
                        getNewsList();
                        getmsgxaioxi();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Builds the ids the same way as getDeleteMessage but returns without a request when nothing
     * is checked, including when the list is empty.
     */
    public void getReadMessage() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < newsListBeans.size(); i++) {
            NewsListBean bean = newsListBeans.get(i);
            if (bean.isCheck()) {
                builder.append(bean.getUnId());
                builder.append(",");
            }
            if (i == newsListBeans.size() - 1) {
                if (builder.length() > 0) {
                    builder = builder.deleteCharAt(builder.length() - 1);
                } else {
                    ToastUtils.showShort("请至少选择一条");
                }
            }
        }
        if (builder.length() == 0) {
            return;
        }
        Log.e("消息队列", builder + "");
        getRetrofit().create(Api.class).newsRead(builder.toString()).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {

                        pageNo = 1;
                        newsListBeans.clear();
                        getNewsList();
                        getmsgxaioxi();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Marks one message read when its row is tapped. It does not call hideDialog on success, and
     * failures are only logged.
     */
    public void getReadmouMessage(String id) {
        getRetrofit().create(Api.class).newsRead(id).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {

                        pageNo = 1;
                        newsListBeans.clear();
                        // Any exception thrown while starting the list reload or badge request is
                        // caught and ignored.
                        try {
                            getNewsList();
                            getmsgxaioxi();
                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Used when select-all is on: it sends the empty string as the id argument. Success reloads
     * page 1 and refreshes the badge.
     */
    public void getReadALLMessage() {
        getRetrofit().create(Api.class).newsRead("").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("msg", "已读成功");
                        pageNo = 1;
                        newsListBeans.clear();
                        getNewsList();
                        getmsgxaioxi();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Fetches the current user's unread count and updates the badge on MainActivity. The
     * badge is left untouched while msgnum is null.
     */
    private void getmsgxaioxi() {
        getRetrofit().create(Api.class).msgxaioxi(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null)
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // "0" hides the badge. Any other value is parsed as an int, and above 99
                        // the text is capped: "150" shows "99+" and "42" shows "42". Non-numeric
                        // data throws NumberFormatException.
                        if (response.body().getData().equals("0")) {
                            if (MainActivity.msgnum != null) {
                                MainActivity.msgnum.setVisibility(View.GONE);
                            }
                        } else {
                            if (MainActivity.msgnum != null) {
                                MainActivity.msgnum.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(response.body().getData()) > 99) {
                                    MainActivity.msgnum.setText("99+");
                                } else {
                                    MainActivity.msgnum.setText(response.body().getData());
                                }
                            }
                        }
                        // The raw count is stored under msgnum even when the badge view is null.
                        SPStaticUtils.put("msgnum", response.body().getData());
                    }
            }

            // Failures leave the badge and the stored count unchanged.
            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the user's details, caches several status fields in preferences and then opens
     * TuoCheRenZhengActivity. Push type 49 reads the cached shangjia_renzhengzt and
     * dianpuguanlitijiao.
     */
    public void getUserDetail() {
        getRetrofit().create(Api.class).userDetail(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {

                if (response.body() != null) {
                    BaseBean<XiaXian> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        XiaXian xiaXian = baseBean.getData();
                        // Fields are stored as strings by concatenation, so any getter that
                        // returns null is stored as the text "null".
                        SPStaticUtils.put("tuoceh_renzhengfang", xiaXian.getPersonalAndCompany() + "");
                        SPStaticUtils.put("tuoceh_renzhengzt", xiaXian.getTrailerCompany() + "");
                        SPStaticUtils.put("tuoceh_renzhengsbyy", xiaXian.getFailReasonC() + "");
                        SPStaticUtils.put("shangjia_renzhengzt", xiaXian.getStoreAuth() + "");
                        SPStaticUtils.put("shangjia_renzhengsbyy", xiaXian.getStoreFailBack() + "");
                        // booleanValue() needs a non-null getHadStore(). The stored flag picks
                        // between store management and store editing in push type 49.
                        SPStaticUtils.put("dianpuguanlitijiao", xiaXian.getHadStore().booleanValue());
                        Intent intent1 = new Intent();
                        intent1.setClass(context, TuoCheRenZhengActivity.class);
                        startActivity(intent1);
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<XiaXian>> call, Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Sends the result type, product id, stored nickname and user id as a string. Only response
     * code 10012 shows the server message. Other codes and network failures are silent.
     */
    public void completedSave(final String type, String productId) {
        Log.e("msg", type + "   " + productId);
        getRetrofit().create(Api.class).completedSave(type, productId, SPStaticUtils.getString("user_nick_name"), SPStaticUtils.getInt("yqw_user_id") + "").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == 10012) {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {


            }
        });

    }

    /**
     * Confirmation dialog for push type 60, titled with the message content. Confirm sends
     * completedSave with "1" and cancel with "2", and both then dismiss.
     */
    private void ischengjiao(String name, String productid) {
        // The dialog sits in a one-element array, which the two listeners read to dismiss it.
        final Dialog[] dialog = {new Dialog(getContext())}; // 创建一个dialog对象
        // Tapping outside does not close it, so the dialog closes through one of its two buttons,
        // each of which sends a completedSave request.
        dialog[0].setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xxischengjiao, null); //获取layout布局中的视图控件
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);
        title.setText(name);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completedSave("1", productid);
                dialog[0].dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completedSave("2", productid);
                dialog[0].dismiss();
            }
        });
        dialog[0].setContentView(view);
        dialog[0].show();
    }
}
