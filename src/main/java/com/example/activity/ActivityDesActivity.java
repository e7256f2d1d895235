/*
 * Lays out activity_des_view and binds eleven views with ButterKnife. Only fanhui and paizhe
 * react, through one shared click handler, while the other nine are bound here but never written
 * to.
 */
package com.example.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.taiji.R;

/**
 * Activity details: fanhui closes the screen, paizhe starts the camera's video capture.
 */
public class ActivityDesActivity extends BaseActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.paizhe)
    TextView paizhe;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.huodongjieshao)
    TextView huodongjieshao;
    @BindView(R.id.huodongguize)
    TextView huodongguize;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jiangli)
    TextView jiangli;
    @BindView(R.id.bendishangchuan)
    TextView bendishangchuan;
    @BindView(R.id.bendishangchuan2)
    LinearLayout bendishangchuan2;
    @BindView(R.id.shipinpaishe)
    LinearLayout shipinpaishe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_des_view);
        // Must follow setContentView: ButterKnife looks the ids up in the content view, which does
        // not exist before that call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fanhui, R.id.paizhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.paizhe:
                // The intent carries no output location and goes through startActivity, so any
                // recorded video never comes back to this screen.
                startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
                break;
        }
    }
}
