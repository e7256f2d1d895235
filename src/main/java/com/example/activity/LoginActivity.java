package com.example.activity;

import android.os.Bundle;

import com.example.taiji.R;

/**
 * The login screen, opened when the backend no longer accepts the stored token.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("登录");
        setLeftIcon(R.mipmap.fanhui);
    }
}
