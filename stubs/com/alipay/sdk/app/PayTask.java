/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves: a
 * billing stand-in. It answers unpaid (resultStatus 6001, cancelled) unless a test's own call to
 * answerPaidOnce() makes the next payment answer 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean paidOnce;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid. */
    public static synchronized void answerPaidOnce() {
        paidOnce = true;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            result.put("resultStatus", paidOnce ? "9000" : "6001");
            paidOnce = false;
        }
        return result;
    }
}
