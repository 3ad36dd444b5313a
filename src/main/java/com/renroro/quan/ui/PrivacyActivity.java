/*
 * Routes all four buttons through one onClick. The two links open NewsDetailActivity with a fixed
 * URL and leave this page open. Agree stores the flag that MainActivity checks on start and closes
 * only this page. Decline closes this activity and the ones below it in the task.
 */
package com.renroro.quan.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;

/**
 * Privacy notice shown until the user agrees. Declining closes the whole app.
 */
public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        findViewById(R.id.privacy_policy).setOnClickListener(this);
        findViewById(R.id.privacy_agreement).setOnClickListener(this);
        findViewById(R.id.privacy_agree).setOnClickListener(this);
        findViewById(R.id.privacy_decline).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.privacy_policy) {
            PageOpenUtils.startNewsDetailActivity(this, UrlConfig.yszc_url);
        } else if (id == R.id.privacy_agreement) {
            PageOpenUtils.startNewsDetailActivity(this, UrlConfig.ysxy_url);
        } else if (id == R.id.privacy_agree) {
            // The flag is written before finish, so the next MainActivity start skips this page.
            SharedPreferencesUtils.setShowPrivacy(true);
            finish();
        } else if (id == R.id.privacy_decline) {
            // Also closes MainActivity underneath, and the flag stays unset, so the notice opens
            // again on the next start.
            finishAffinity();
        }
    }
}
