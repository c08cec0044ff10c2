/*
 * Splash screen that shows the installed version, then after a fixed delay opens MainActivity and
 * closes itself; viewInit posts that delayed step and onDestroy cancels it.
 */
package com.xiao.tanggushi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

public class LogoActivity extends ActionBarActivity {

	Context context;
	Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		context = LogoActivity.this;
		
		dataInit();
		viewInit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null clears every pending callback and message on this handler.
		handler.removeCallbacksAndMessages(null);
	}

	public void dataInit() {

	}
	public void viewInit() {
		TextView tvVersion = (TextView) findViewById(R.id.logo_textversion);
		tvVersion.setText(getVersion());
		
		// After 2000 ms this opens MainActivity and finishes the splash screen, so Back does not
		// return to it. onDestroy removes it, so Back during the splash opens nothing.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent mainIntent = new Intent(getApplicationContext(),MainActivity.class);
				startActivity(mainIntent);
				LogoActivity.this.finish();
			}
		}, 2000);
	}
	
	/**
	 * 获取版本号
	 */
	public String getVersion() {
		// Prefixes this package's versionName from PackageManager with "Version "; if the lookup
		// throws, the fixed text "Version 1.0.0" is shown instead.
		String version;
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			version = "Version " + info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			version = "Version 1.0.0";
		}
		return version;
	}
}
