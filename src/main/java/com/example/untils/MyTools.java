/*
 * Shows a short toast; it needs the main thread, as AlipayUtils ensures.
 */
package com.example.untils;

import android.content.Context;
import android.widget.Toast;

public class MyTools {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
