/*
 * Shows the welcome layout for 1500 milliseconds, then opens BTMainActivity and finishes, so
 * pressing back does not return here.
 */
package com.zalratec.btopmain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zalratec.btopmain.R;

/**
 * 欢迎界面（已经用过一次了）
 */
public class BTWelcomeActivity extends BaseActivity {

    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btmain_activity_welcome);
        // Created on the main thread in onCreate, so the delayed runnable also runs there.
        mHandler = new Handler();
        autoJump();
    }

    private void autoJump(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(BTWelcomeActivity.this, BTMainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

}
