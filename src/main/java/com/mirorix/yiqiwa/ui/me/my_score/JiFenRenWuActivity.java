/*
 * Loads and shows two server lists of points tasks: earning tasks (type "0") and spending tasks
 * (type "1"), each requested with the token stored under "sp_user_token". A tap on an earning
 * task's button is routed by the task's sortNum and then its hadCompleted value. "0" sends the
 * user off to do the task: sign in, open a screen, share an invite link or show a pop-up. "1"
 * claims the points through getjifen, and "2" does nothing. A successful sign-in or claim clears
 * the earning list and fetches it again. onResume also refetches it, while the spending list is
 * fetched only once, from initData.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JFHQBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.pejian.PeijianfixActivity;
import com.mirorix.yiqiwa.ui.me.setting.ModificationUserDataActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.MoreWindow;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JiFenRenWuActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.jfmingxi)
    TextView jfmingxi;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.jfhq_recy)
    RecyclerView jfhqRecy;
    @BindView(R.id.jfxh_recy)
    RecyclerView jfxhRecy;


    private JFHQAdapter hqAdapter;
    /**
     * Rows of the earning list. It is only ever cleared and refilled in place, with the adapter
     * notified after each change, and the tap handler reads rows from it by adapter position.
     */
    private ArrayList<JFHQBean> jfhqBeans = new ArrayList<>();

    /**
     * Rows of the spending list. The only code that fills it appends without clearing first.
     */
    private ArrayList<JFHQBean> jfhqBeansxaiohao = new ArrayList<>();
    private JFXHAdapter xhAdapter;

    /**
     * Invite link built by share tasks "5" and "6"; each share overwrites it.
     */
    private String strRegister;  //分享地址


    /**
     * Stays null until the first showMoreWindow call, which creates it and runs init() once; later
     * calls reuse the same window.
     */
    private MoreWindow mMoreWindow = null;    // popupWindow弹出框
    private PopupWindow pop;

    private boolean isOpen = false;

    @Override
    public int getContentView() {
        // Layout that holds the toolbar and the two RecyclerViews bound below.
        return R.layout.activity_ji_fen_ren_wu;
    }

    @Override
    public void init() {

    }

    /**
     * Creating the window lazily means init() runs once per screen instance, however many pop-up
     * tasks are tapped.
     */
    private void showMoreWindow(View anchor) {
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(anchor, 100);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {


        // Returning false turns off vertical scrolling for this list, so its rows are laid out
        // without the list scrolling them itself; the spending list below is set up the same way.
        jfhqRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adapter over jfhqBeans, drawing each row with item_jifenhuoqu.
        hqAdapter = new JFHQAdapter(R.layout.item_jifenhuoqu, jfhqBeans);

        jfhqRecy.setAdapter(hqAdapter);

        jfxhRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adapter over jfhqBeansxaiohao, drawing each row with item_jifenxiaohao.
        xhAdapter = new JFXHAdapter(R.layout.item_jifenxiaohao, jfhqBeansxaiohao);

        jfxhRecy.setAdapter(xhAdapter);


        // Only child views with id butText are handled. position indexes jfhqBeans, so the list
        // must not change between the bind and the tap.
        hqAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.butText:
                        // A Java switch on a String compares with equals and throws
                        // NullPointerException if the value is null. A sortNum outside "1" to "10"
                        // matches no case, and the tap does nothing.
                        switch (jfhqBeans.get(position).getSortNum()) {
                            case "1":

                                // Same pattern as every task below except "2": "0" starts the
                                // task, "1" claims its points, and "2" or any other value is
                                // ignored.
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":
                                        // Signs in on the server; on success the list is reloaded,
                                        // so the row's state moves on.
                                        qiandao();
                                        break;

                                    case "1":
                                        // Claims the points for this row's questId; on success the
                                        // list is reloaded.
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;


                            case "2":
                                // Task "2" does not look at hadCompleted, so the tap always opens
                                // ZHiFuActivity and this task has no claim path in this handler.
                                Intent intent1 = new Intent(JiFenRenWuActivity.this, ZHiFuActivity.class);
                                startActivity(intent1);
                                break;

                            case "3":
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":
                                        // Opens the profile editor with extra "yemain" set to "1".
                                        Intent intent = new Intent(JiFenRenWuActivity.this, ModificationUserDataActivity.class);
                                        intent.putExtra("yemain", "1");
                                        startActivity(intent);
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }


                                break;
                            case "4":
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":

                                        // Opens CaozuoShowZePubActivity with "type" set to "1" in
                                        // its extras bundle.
                                        Intent intent11 = new Intent();
                                        intent11.setClass(JiFenRenWuActivity.this, CaozuoShowZePubActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "1");
                                        intent11.putExtras(bundle);
                                        startActivity(intent11);

                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;

                            case "5":

                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":
                                        // Invite link: BASE_URL + "tuijianzhuche/new" with uId,
                                        // name and code taken from SPStaticUtils, URL-encoded. Stored values of
                                        // 12, "Li" and "AB" give
                                        // ...tuijianzhuche/new?uId=12&name=Li&code=AB. Task "6"
                                        // builds and shares the same link.
                                        strRegister = Constants.BASE_URL + "tuijianzhuche/new?uId=" + SPStaticUtils.getInt("yqw_user_id") + "&name=" + Uri.encode(SPStaticUtils.getString("user_nick_name")) + "&code=" + Uri.encode(SPStaticUtils.getString("user_myCode"));
                                        //分享
                                        ShareUtils.share(JiFenRenWuActivity.this, strRegister, SPStaticUtils.getString("user_nick_name") + "邀请你加入易起挖", "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                                        // Only the share sheet is opened here; the list is not
                                        // refreshed until onResume runs.
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;

                            case "6":

                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":
                                        // Uri.encode keeps "&" or "=" in a nickname from breaking
                                        // the query string: a nickname of "A&B" is sent as
                                        // name=A%26B.
                                        strRegister = Constants.BASE_URL + "tuijianzhuche/new?uId=" + SPStaticUtils.getInt("yqw_user_id") + "&name=" + Uri.encode(SPStaticUtils.getString("user_nick_name")) + "&code=" + Uri.encode(SPStaticUtils.getString("user_myCode"));
                                        //分享
                                        ShareUtils.share(JiFenRenWuActivity.this, strRegister, SPStaticUtils.getString("user_nick_name") + "邀请你加入易起挖", "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;


                            // Tasks "7", "8" and "9" are handled alike: when not done, each shows
                            // the MoreWindow pop-up anchored to the tapped button.
                            case "7":
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":

                                        isOpen = false;
                                        if (isOpen) {
                                            mMoreWindow.dismiss();
                                            isOpen = false;


                                        } else {
                                            // The tapped button becomes the pop-up's anchor.
                                            showMoreWindow(view);
                                            isOpen = true;
                                        }
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;


                            case "8":
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":

                                        isOpen = false;
                                        if (isOpen) {
                                            mMoreWindow.dismiss();
                                            isOpen = false;


                                        } else {
                                            showMoreWindow(view);
                                            isOpen = true;
                                        }
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;


                            case "9":
                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":

                                        isOpen = false;
                                        if (isOpen) {
                                            mMoreWindow.dismiss();
                                            isOpen = false;


                                        } else {
                                            showMoreWindow(view);
                                            isOpen = true;
                                        }
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }
                                break;

                            case "10":
                                //零配件发布

                                switch (jfhqBeans.get(position).getHadCompleted()) {
                                    case "0":
                                        // Sets the shared static Constants.PJWXCODE to "2" before
                                        // the screen opens; the value stays set after this screen
                                        // is left.
                                        Constants.PJWXCODE = "2";
                                        Intent intent = new Intent(JiFenRenWuActivity.this, PeijianfixActivity.class);
                                        // This is the only launch in this screen that adds
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The parts screen receives extra "boutique" set to "2".
                                        intent.putExtra("boutique", "2");
                                        startActivity(intent);
                                        break;

                                    case "1":
                                        getjifen(jfhqBeans.get(position).getQuestId());
                                        break;

                                    case "2":
                                        break;


                                }


                                break;


                        }

                        break;

                }

            }
        });

        // The spending list loads only here. Its callback appends without clearing, so a second
        // call would show every row twice.
        getUserjifenxiaohao();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so an earning task done on another screen
        // shows its new hadCompleted state on return.
        getUserjifenhuoqu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and connects the @OnClick handler below.
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {

    }


    /**
     * Back closes the screen; jfmingxi opens ActivityMyScoretwo.
     */
    @OnClick({R.id.jfmingxi, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;
            case R.id.jfmingxi:
                Intent intent = new Intent();
                intent.setClass(JiFenRenWuActivity.this, ActivityMyScoretwo.class);
                startActivity(intent);

                break;
        }
    }

    //积分获取任务列表
    public void getUserjifenhuoqu() {

        // Retrofit on Android runs these callbacks on the main thread, so the adapter can be
        // notified directly. A reply with a null body, a reply whose code is not HTTP_RESPONSE_OK,
        // and a failed call each show a different toast.
        getRetrofit().create(Api.class)
                .getquests("0", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBeanList<JFHQBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<JFHQBean>> call, Response<BaseBeanList<JFHQBean>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Clear-then-add makes the list match the reply exactly.
                                // ArrayList.addAll throws NullPointerException if getData()
                                // returns null.
                                jfhqBeans.clear();
                                jfhqBeans.addAll(response.body().getData());
                                hqAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShort("网络异常");

                            }

                        } else {
                            ToastUtils.showShort("网络错误!");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<JFHQBean>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");

                    }
                });

    }

    //带加载框刷新积分获取任务列表
    public void getnewUserjifenhuoqu() {
        // Same request and handling as getUserjifenhuoqu, wrapped in a loading dialog.
        showDialog();

        getRetrofit().create(Api.class)
                .getquests("0", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBeanList<JFHQBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<JFHQBean>> call, Response<BaseBeanList<JFHQBean>> response) {
                        // The dialog is hidden first in both callbacks, so it closes whatever the
                        // outcome.
                        hideDialog();
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {

                                jfhqBeans.clear();
                                jfhqBeans.addAll(response.body().getData());
                                hqAdapter.notifyDataSetChanged();


                            } else {
                                ToastUtils.showShort("网络异常");

                            }

                        } else {
                            ToastUtils.showShort("网络错误!");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<JFHQBean>> call, Throwable t) {
                        hideDialog();
                        ToastUtils.showShort("网络错误");

                    }
                });

    }


    //积分消耗任务列表
    public void getUserjifenxiaohao() {

        // Type "1" asks for the spending tasks.
        getRetrofit().create(Api.class)
                .getquests("1", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBeanList<JFHQBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<JFHQBean>> call, Response<BaseBeanList<JFHQBean>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Appends to the rows already present.
                                jfhqBeansxaiohao.addAll(response.body().getData());
                                xhAdapter.notifyDataSetChanged();

                            }
                        }

                    }

                    // A failed spending request leaves the list as it was and shows nothing.
                    @Override
                    public void onFailure(Call<BaseBeanList<JFHQBean>> call, Throwable t) {


                    }
                });

    }

    //签到
    public void qiandao() {
        // Sign-in call, authenticated only by the stored token.
        getRetrofit().create(Api.class)
                .qiandao(SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                // The old rows are cleared and the adapter notified before the
                                // reload, so the list shows empty until the new rows arrive.
                                jfhqBeans.clear();
                                hqAdapter.notifyDataSetChanged();
                                getUserjifenhuoqu();


                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });

    }


    //领取任务积分
    public void getjifen(String questId) {
        // Claims the points of one task, identified by questId.
        getRetrofit().create(Api.class)
                .getjifen(questId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Uses the same clear, notify and reload sequence as qiandao, so
                                // the claimed row comes back with its new state.
                                jfhqBeans.clear();
                                hqAdapter.notifyDataSetChanged();
                                getUserjifenhuoqu();


                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        ToastUtils.showShort("网络错误");

                    }
                });

    }


}
