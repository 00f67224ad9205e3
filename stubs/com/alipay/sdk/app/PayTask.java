// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment goes through the Alipay app, a
// payment host): payV2 answers unpaid, resultStatus "6001" (the user cancelled), unless a test has
// set another answer with PayTask.setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** The answer payV2 gives from now on; null for the default cancel. For tests. */
    public static void setAnswer(Map<String, String> resultMap) {
        answer = resultMap == null ? null : new HashMap<>(resultMap);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> set = answer;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
