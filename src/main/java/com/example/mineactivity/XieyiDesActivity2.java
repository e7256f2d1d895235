package com.example.mineactivity;

import android.os.Bundle;

import com.example.activity.BaseActivity;
import com.example.taiji.R;

/**
 * The membership agreement screen, opened from the xieyi row of StartMemberActivity.
 */
public class XieyiDesActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员协议");
        setLeftIcon(R.mipmap.fanhui);
    }
}
