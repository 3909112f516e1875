/*
 * Base activity that pins the font scale, so text sizes ignore the system font-size setting.
 */
package com.prinefen.middle.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

	private static final String TAG = "BaseActivity";

	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		//setResources改变应用字体大小,本方法忽略字体大小的设置
		Configuration config=new Configuration(res.getConfiguration());
		config.fontScale=1.0f ;
		res.updateConfiguration(config,res.getDisplayMetrics()) ;
		return res;
	}

}
