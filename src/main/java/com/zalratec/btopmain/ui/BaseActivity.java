/*
 * Common parent holding the language flag and a Resources reference; subclasses must call
 * super.onCreate before reading resources, which is null until then.
 */
package com.zalratec.btopmain.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * 所有activity的父类
 */
public class BaseActivity extends Activity{
    /** 中英文模块的选择*/
    protected boolean isZh = true;
    /** 资源管理器*/
    protected Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = this.getResources();
    }
}
