/*
 * Screen for entering an address, with an address field, a history list and a button that opens
 * MapViewActivity. initView finds the views, and init then attaches the history adapter to
 * lv_history, so init depends on initView having run first. Typing keeps et_adressout equal to the
 * trimmed text of the field. Tapping a history entry copies that entry into the field.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.AdressHistoryAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;

import java.util.ArrayList;

public class AddAdressActivity extends BaseActivity implements View.OnClickListener {

    private Unbinder mBinder;
    private TextView ev_clear,tv_commit,tv_gomap;
    private EditText et_adress;
    private ListView lv_history;
    private String et_adressout;
    /**
     * Backs the history adapter; the item click handler reads entries from it by position, so it
     * must stay in step with what the adapter shows.
     */
    private ArrayList<String> searchlist = new ArrayList<>();
    private AdressHistoryAdapter adapter;




    @Override
    public void initView() {
        lv_history = findViewById(R.id.lv_history);
        tv_commit = findViewById(R.id.tv_commit);
        tv_gomap = findViewById(R.id.tv_gomap);
        et_adress = findViewById(R.id.et_adress);
        ev_clear = findViewById(R.id.ev_clear);
    }

    @Override
    public void init() {
        // The returned Unbinder is kept so onDestroy can release the bindings.
        mBinder = ButterKnife.bind(this);
        adapter = new AdressHistoryAdapter(this, searchlist);
        lv_history.setAdapter(adapter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_adress;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_gomap) {
            startActivity(new Intent(AddAdressActivity.this,MapViewActivity.class));
        }
    }



    @Override
    public void initListener() {
        tv_gomap.setOnClickListener(this);
        et_adress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s; both hold the same text, trimmed here of
                // leading and trailing whitespace.
                et_adressout=et_adress.getText().toString().trim();

            }
        });
        lv_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires the TextWatcher, so et_adressout also becomes the chosen entry.
                et_adress.setText(searchlist.get(position));

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinder is set only in init, so this call assumes init ran before the activity is
        // destroyed.
        mBinder.unbind();
    }
}
