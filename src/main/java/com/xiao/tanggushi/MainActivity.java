/*
 * Main screen with a swipeable pager of three WenFragment pages (arguments 0, 1, 2) and a sliding
 * side menu filled by MenuFragment. onCreate configures the menu, then builds the fragment list
 * and adapter, then wires the views, so viewInit finds the adapter ready. A radio group and the
 * pager update each other, with isCheck breaking the loop. MENU toggles the menu, and BACK closes
 * it or needs a second press within two seconds to exit.
 */
package com.xiao.tanggushi;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dk.animation.SwitchAnimationUtil;
import com.qyk.myslidingmenu.lib.SlidingMenu;
import com.qyk.myslidingmenu.lib.app.SlidingActivity;
import com.umeng.analytics.MobclickAgent;
import com.xiao.tanggushi.adapter.FragmentAdapter;
import com.xiao.tanggushi.custom.MyViewPager;
import com.xiao.tanggushi.fragment.MenuFragment;
import com.xiao.tanggushi.fragment.WenFragment;

import java.util.ArrayList;

public class MainActivity extends SlidingActivity {

	private ArrayList<Fragment> listFragment;
	private FragmentAdapter fAdapter;
	private MyViewPager mvp;
	private RadioGroup rg;
	private SlidingMenu slidingMenu;
	/**
	 * Time of the last BACK press that showed the exit toast; it starts at 0, so the first press
	 * always shows the toast.
	 */
	private long mExitTime;
	private TextView tvTitle;
	private SwitchAnimationUtil mSwitchAnimationUtil;
	private RelativeLayout rela;
	private Context context;
	/**
	 * True only while onPageSelected is checking a radio button, so the resulting onCheckedChanged
	 * does not call setCurrentItem back on the pager.
	 */
	private boolean isCheck;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBehindContentView(R.layout.menu_fragment);
		setContentView(R.layout.activity_main);
		context=MainActivity.this;
		
		// Turns off Umeng's automatic activity timing; onResume and onPause report pages by class
		// name instead.
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(context);
		slidingMenuInit();
		dataInit();
		viewInit();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		rela.setVisibility(View.VISIBLE);
		// Only the first focus gain runs the entrance animation; later focus changes just keep the
		// layout visible.
		if (mSwitchAnimationUtil == null) {
			mSwitchAnimationUtil = new SwitchAnimationUtil(50, 400,	false);
			mSwitchAnimationUtil.startAnimation(this.getWindow().getDecorView(), SwitchAnimationUtil.AnimationType.HORIZION_RIGHT);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getName());
		MobclickAgent.onPause(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
		MobclickAgent.onResume(context);
	}

	public void dataInit() {
		listFragment = new ArrayList<Fragment>();
		// The order here fixes the page indices 0, 1 and 2 used by setCurrentItem and
		// onPageSelected.
		listFragment.add(new WenFragment(0));
		listFragment.add(new WenFragment(1));
		listFragment.add(new WenFragment(2));
		fAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
	}

	public void viewInit() {
		rg = (RadioGroup) findViewById(R.id.main_radiogroup);
		// This check runs before the listener is attached, so it does not move the pager at
		// startup.
		rg.check(R.id.main_radiobtn_xiao);
		rg.setOnCheckedChangeListener(onChecked);
		mvp = (MyViewPager) findViewById(R.id.main_viewpager);
		mvp.setPagingEnabled(true);
		mvp.setAdapter(fAdapter);
		mvp.setOnPageChangeListener(onPagerChange);
		tvTitle = (TextView) findViewById(R.id.main_tv_title);
		rela = (RelativeLayout) findViewById(R.id.main_layout);
		rela.setVisibility(View.INVISIBLE);
		findViewById(R.id.main_btn_back).setOnClickListener(onClick);
	}

	View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_btn_back:
				if (slidingMenu.isMenuShowing()) {
					slidingMenu.showContent();
				} else {
					slidingMenu.showMenu();
				}
				break;
			}
		}
	};
	
	RadioGroup.OnCheckedChangeListener onChecked=new RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Skipped when onPageSelected caused the check; otherwise a tapped button moves the
			// pager to the matching page.
			if (!isCheck) {
				switch (checkedId) {
				case R.id.main_radiobtn_xiao:
					mvp.setCurrentItem(0);
					break;
				case R.id.main_radiobtn_chu:
					mvp.setCurrentItem(1);
					break;
				case R.id.main_radiobtn_gao:
					mvp.setCurrentItem(2);
					break;
				}
			}
		}
	};
	
	ViewPager.OnPageChangeListener onPagerChange=new ViewPager.OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {
			isCheck=true;
			// Each page sets its radio button and header title; isCheck stays true around rg.check
			// so the radio listener ignores it.
			switch (position) {
			case 0:
				rg.check(R.id.main_radiobtn_xiao);
				tvTitle.setText("小学古诗");
				break;
			case 1:
				rg.check(R.id.main_radiobtn_chu);
				tvTitle.setText("初中古诗");
				break;
			case 2:
				rg.check(R.id.main_radiobtn_gao);
				tvTitle.setText("高中古诗");
				break;
			}
			isCheck=false;
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (slidingMenu.isMenuShowing()) {
				slidingMenu.showContent();
			} else {
				slidingMenu.showMenu();
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// An open menu is closed first, so BACK never exits while the menu is showing.
			if (slidingMenu.isMenuShowing()) {
				slidingMenu.showContent();
			} else {
				// Example: BACK at 10000 ms shows the toast and stores 10000. A press at 11500 ms
				// (1500 ms later) finishes, while one at 12500 ms shows the toast again and
				// restarts the window.
				if ((System.currentTimeMillis() - mExitTime) > 2000) {
					Toast.makeText(context, "再按一次返回桌面", Toast.LENGTH_SHORT).show();
					mExitTime = System.currentTimeMillis();
				} else {
					finish();
				}
			}
		} else {
			// Other keys, such as volume, get the default handling.
			return super.onKeyDown(keyCode, event);
		}
		// MENU and BACK are handled above.
		return true;
	}
	
	/**
	 * Replaces the menu_fragment container with a new MenuFragment and sizes the menu from the
	 * screen width: on a 1080 px wide screen, the shadow is 1080/40 = 27 px and the behind offset
	 * is 1080/1.8 = 600 px.
	 */
	public void slidingMenuInit(){
		MenuFragment menuFragment = new MenuFragment();
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.menu_fragment, menuFragment);
		ft.commit();
		
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(0);
		slidingMenu.setShadowWidth(getResources().getDisplayMetrics().widthPixels/40);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setSecondaryShadowDrawable(R.drawable.right_shadow);
		slidingMenu.setBehindOffset((int) (getResources().getDisplayMetrics().widthPixels/1.8f));
		slidingMenu.setFadeEnabled(true);
		slidingMenu.setFadeDegree(0.6f);
		slidingMenu.setBehindScrollScale(0.4f);
		slidingMenu.setTouchModeAbove(0);
	}
}
