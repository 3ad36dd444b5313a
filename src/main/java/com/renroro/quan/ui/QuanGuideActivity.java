package com.renroro.quan.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renroro.quan.R;
import com.renroro.quan.home.widget.TitleBarLayout;

/**
 * 查券教程: a title bar over the guide image and caption from the layout.
 */
public class QuanGuideActivity extends AppCompatActivity {

    private TitleBarLayout mTitleBarLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quan_guide_activity);
        mTitleBarLayout = findViewById(R.id.guide_titlebar);
        mTitleBarLayout.showTitle("查券教程");
    }
}
