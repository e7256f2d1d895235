package com.example.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.example.untils.MyTools;

import java.util.Map;

/**
 * Hands an order string from the backend to the Alipay SDK and shows the result.
 */
public class AlipayUtils {

    private final Activity activity;

    public AlipayUtils(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo) {
        // payV2 blocks until the payment ends, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // 9000 is Alipay's code for a paid order.
            final boolean paid = "9000".equals(result.get("resultStatus"));
            new Handler(Looper.getMainLooper()).post(() ->
                    MyTools.showToast(activity, paid ? "支付成功" : "支付失败"));
        }).start();
    }
}
