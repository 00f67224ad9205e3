/*
 * Keeps one list, historyList, that is both the adapter's data and what is saved under
 * HISTORY_KEY. Each change to it is therefore followed by a save and, where the screen shows it, a
 * redraw. A keyword reaches search from the keyboard's search key, the search button or a tapped
 * history entry. search moves the keyword to the front, saves, returns it to the caller and
 * finishes.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.SearchHistoryAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.ListDataSave;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: started with startActivityForResult(intent, 1) by ZulinMainActivity, SellMainActivity and
 * CaozuoshouActivity, which read the "search" extra of the result. Keeps the last searches (newest
 * first, no repeats) and offers them as a list; a tapped entry is searched again.
 */
public class SearchActivity extends BaseActivity {
    /** Key of the stored history in the "yqw" ListDataSave preferences. */
    public static final String HISTORY_KEY = "search_history";
    /**
     * Once the history holds more than this many entries, the oldest (last) ones are dropped.
     */
    private static final int HISTORY_MAX = 10;

    EditText et_search;
    TextView tv_search;
    TextView tv_clear;
    LinearLayout line_search_history;
    RecyclerView search_history;
    TextView back;

    private ListDataSave dataSave;
    /**
     * Final and never replaced, because the adapter holds this same instance. initData and the
     * clear action change it in place.
     */
    private final List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        dataSave = new ListDataSave(this, "yqw");
    }

    @Override
    public void initView() {
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        search_history.setLayoutManager(new LinearLayoutManager(this));
        search_history.setAdapter(historyAdapter);
    }

    @Override
    public void initData() {
        // Uses dataSave from init and historyAdapter from initView, so those two must run before
        // this method.
        historyList.clear();
        historyList.addAll(dataSave.getDataList(HISTORY_KEY));
        showHistory();
    }

    @Override
    public void initListener() {
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes historyList directly, because the adapter was built on that
                // same list.
                search(historyList.get(position));
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled and consumed. Any other action returns false and
                // keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et_search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search:
                search(et_search.getText().toString().trim());
                break;
            case R.id.tv_clear:
                historyList.clear();
                // Saving the empty list wipes the stored history too, not just the screen.
                dataSave.setDataList(HISTORY_KEY, historyList);
                showHistory();
                break;
        }
    }

    /**
     * An empty keyword is refused with a toast; otherwise it goes to the top of the history and
     * back to the caller under "search".
     */
    private void search(String keyword) {
        if (keyword.isEmpty()) {
            toast("请输入搜索内容");
            return;
        }
        // remove(Object) first drops an equal entry, so a repeated keyword moves up instead of
        // appearing twice: [a, b, c] searched for b becomes [b, a, c].
        historyList.remove(keyword);
        historyList.add(0, keyword);
        // With ten entries and a new keyword the list reaches eleven, and one pass removes the
        // last.
        while (historyList.size() > HISTORY_MAX) {
            historyList.remove(historyList.size() - 1);
        }
        // The history is saved before finishing, so the next visit lists this keyword even if the
        // caller ignores the result.
        dataSave.setDataList(HISTORY_KEY, historyList);
        Intent intent = new Intent();
        intent.putExtra("search", keyword);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showHistory() {
        // Hides the history block when the list is empty; the adapter is refreshed either way.
        line_search_history.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        historyAdapter.notifyDataSetChanged();
    }
}
