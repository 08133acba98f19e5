/*
 * Launch screen with no layout that immediately forwards to the welcome screen or the guide and
 * then finishes itself.
 */
package com.zalratec.btopmain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * app的启动页面
 */
public class BTStartActivity extends BaseActivity{
    private Intent it;
    /**
     * The value 2 selects BTWelcomeActivity; any other value selects BTGuideActivity.
     */
    private int next = 2;//有其他的判断之后二选一
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpToNextActivity();//直接跳转自行更改
    }


    private void jumpToNextActivity(){
        if(next == 2){
            it = new Intent(this,BTWelcomeActivity.class);
        }else it = new Intent(this,BTGuideActivity.class);
        // Posting defers the start until onCreate has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                startActivity(it);
                finish();
            }
        });
    }
}
