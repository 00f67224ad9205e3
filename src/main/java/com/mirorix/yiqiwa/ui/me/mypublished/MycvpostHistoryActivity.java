/*
 * Screen that shows a ListView backed by MycvpostHistoryAdapter over a list created empty in
 * initView. Nothing in this class adds items to the list or handles clicks on the bound views. The
 * empty init, initListener and initData overrides leave all setup to initView.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MycvpostHistoryAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;

import java.util.ArrayList;

public class MycvpostHistoryActivity extends BaseActivity {
    private Context context;
    private Unbinder mBinder;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.lv_sendcv)
    ListView lvSendcv;
    private ArrayList<String> list;
    private MycvpostHistoryAdapter adapter;

    /**
     * The binder is unbound at most once and then cleared, so a repeated destroy call does
     * nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mysendv_history;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The context and list are created here and handed to the adapter before it is attached to
        // the ListView.
        context=this;
        list=new ArrayList<>();
        adapter=new MycvpostHistoryAdapter(list,context);
        lvSendcv.setAdapter(adapter);

    }
}
