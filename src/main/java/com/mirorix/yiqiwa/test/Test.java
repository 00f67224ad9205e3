/*
 * Activity that lists demo records in a RecyclerView backed by DemoAdapter. It posts one request
 * for page 1 of newBuy/list with fixed location parameters and a token header. It then parses the
 * records in the reply into the shared list and refreshes the adapter. The request is sent once
 * for each onCreate.
 */
package com.mirorix.yiqiwa.test;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Test extends AppCompatActivity {
    RecyclerView demo;

    private TextView tv_dunwei;
    DemoAdapter demoAdapter;
    private       String                token = "YOUR_TOKEN";
    /**
     * The same list object is handed to DemoAdapter, so records appended here in onSuccess appear
     * on screen after notifyDataSetChanged.
     */
    private       List<DemoBean.DataBean.RecordsBean>list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        initView();

    }

    private void initView() {

        demo = findViewById(R.id.demo);
        demo.setLayoutManager(new LinearLayoutManager(this));
        demoAdapter = new DemoAdapter(R.layout.item_demo, list);
        demo.setAdapter(demoAdapter);
        // The request is tagged with this activity and cached under a fixed key; pageNo is always
        // 1 and title is sent empty, so only the first page for that city is fetched.
        OkGo.post(Constants.BASE_URL + "newBuy/list")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .params("city", "成都市")
                .params("province", "四川省")
                .params("ulongitude", "104.07839501063387")
                .params("ulatitude", "30.605046588302145")
                .params("title", "")
                .params("pageNo", 1)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Expects a reply shaped as {data:{records:[...]}}; each element is turned
                        // back into a JSON string and parsed into a RecordsBean, then appended in
                        // reply order.
                        JSONObject jsonObject = JSON.parseObject(s);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray records =  data.getJSONArray("records");
                        for (int i = 0; i < records.size(); i++) {
                            JSONObject jsonObject1 = records.getJSONObject(i);
                            DemoBean.DataBean.RecordsBean recordsBean = JSON.parseObject(jsonObject1.toJSONString(), DemoBean.DataBean.RecordsBean.class);
                            list.add(recordsBean);
                        }
                        demoAdapter.notifyDataSetChanged();
                    }

                    // Errors only reach the base callback, so the list stays empty.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });
    }
}
