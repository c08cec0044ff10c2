/*
 * Shows one WenModel entry, chosen by the launching Intent's "state" and "position" extras from
 * one of three shared singleton lists, and lets the user step backward and forward through that
 * list with wraparound. onCreate must run dataInit before viewInit, because viewInit reads the
 * model that dataInit selects. The content layout starts invisible and appears with a slide
 * animation on the first window focus. After that, each step refills the same TextViews and
 * animates only the inner content layout.
 */
package com.xiao.tanggushi;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dk.animation.SwitchAnimationUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiao.tanggushi.instance.ChuList;
import com.xiao.tanggushi.instance.GaoList;
import com.xiao.tanggushi.instance.XiaoList;
import com.xiao.tanggushi.model.WenModel;

public class ContentActivity extends ActionBarActivity{

	private Context context;
	private TextView tvTitle,tvAge,tvWenTitle,tvAuther,tvContent,tvPrinciple,tvTranslate,tvAnnotation,tvAutherIntroduce;
	/**
	 * Entry currently on screen; each prev/next click replaces it.
	 */
	private WenModel model;
	/**
	 * state picks the list (0, 1 or 2) and never changes after dataInit; position is the index
	 * into that list and moves with prev/next.
	 */
	private int state,position;
	/**
	 * Null until the first window focus. Once it is non-null, the full-window entrance animation
	 * does not run again; prev/next clicks also assign it.
	 */
	private SwitchAnimationUtil mSwitchAnimationUtil;
	private LinearLayout linear;
	private RelativeLayout rela;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		context=ContentActivity.this;
		
		dataInit();
		viewInit();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		rela.setVisibility(View.VISIBLE);
		// Focus can change many times, for example on returning from the background, so only the
		// first focus gain runs the entrance animation.
		if (mSwitchAnimationUtil == null) {
			mSwitchAnimationUtil = new SwitchAnimationUtil(60, 500, false);
			mSwitchAnimationUtil.startAnimation(this.getWindow().getDecorView(), SwitchAnimationUtil.AnimationType.HORIZION_RIGHT);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume, so every page started there is ended here under the same
		// class-name key.
		MobclickAgent.onPageEnd(this.getClass().getName());
		MobclickAgent.onPause(context);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName());
		MobclickAgent.onResume(context);
	}
	
	/**
	 * 获取数据
	 */
	public void dataInit(){
		// Missing extras default to 0, so an Intent without extras shows the first entry of list
		// 0.
		state=getIntent().getIntExtra("state", 0);
		position=getIntent().getIntExtra("position", 0);
		// Only 0, 1 and 2 select a list, and position is not range-checked here, so the caller
		// must pass an index inside the chosen list.
		switch (state) {
		case 0:
			model=XiaoList.getInstance().getListWenXiao().get(position);
			break;
		case 1:
			model=ChuList.getInstance().getListWenChu().get(position);
			break;
		case 2:
			model=GaoList.getInstance().getListWenGao().get(position);
			break;
		}
	}
	
	/**
	 * 控件初始化
	 */
	public void viewInit(){
		rela = (RelativeLayout) findViewById(R.id.content_layout);
		// Kept hidden until onWindowFocusChanged shows it, so the content is not seen before the
		// entrance animation starts.
		rela.setVisibility(View.INVISIBLE);
		linear = (LinearLayout) findViewById(R.id.content_content_layout);
		findViewById(R.id.content_btn_back).setOnClickListener(onClick);
		findViewById(R.id.content_btn_next).setOnClickListener(onClick);
		findViewById(R.id.content_btn_pre).setOnClickListener(onClick);
		tvTitle = (TextView) findViewById(R.id.content_tv_title);
		tvAge = (TextView) findViewById(R.id.content_wen_age);
		tvWenTitle = (TextView) findViewById(R.id.content_wen_title);
		tvAuther = (TextView) findViewById(R.id.content_wen_auther);
		tvContent = (TextView) findViewById(R.id.content_wen_content);
		tvPrinciple = (TextView) findViewById(R.id.content_wen_principle);
		tvTranslate = (TextView) findViewById(R.id.content_wen_translate);
		tvAnnotation = (TextView) findViewById(R.id.content_wen_annotation);
		tvAutherIntroduce = (TextView) findViewById(R.id.content_wen_authorIntroduce);
		
		tvAge.setText(model.getAge());
		tvWenTitle.setText(model.getTitle());
		tvAuther.setText(model.getAuthor());
		tvContent.setText(model.getContent());
		tvPrinciple.setText(model.getPrinciple());
		tvTranslate.setText(model.getTranslate());
		tvAnnotation.setText(model.getAnnotation());
		tvAutherIntroduce.setText(model.getAuthorIntroduce());
		switch (state) {
		case 0:
			tvTitle.setText("小学");
			break;
		case 1:
			tvTitle.setText("初中");
			break;
		case 2:
			tvTitle.setText("高中");
			break;
		}
	}
	
	View.OnClickListener onClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.content_btn_back:
				finish();
				break;
			case R.id.content_btn_pre:
				// Wraps backward: with 5 entries, position 0 becomes -1 and is reset to 4, the
				// last index.
				position--;
				switch (state) {
				case 0:
					if (position < 0) {
						position = XiaoList.getInstance().getListWenXiao().size()-1;
					}
					model = XiaoList.getInstance().getListWenXiao().get(position);
					break;
				case 1:
					if (position < 0) {
						position = ChuList.getInstance().getListWenChu().size()-1;
					}
					model = ChuList.getInstance().getListWenChu().get(position);
					break;
				case 2:
					if (position < 0) {
						position = GaoList.getInstance().getListWenGao().size()-1;
					}
					model = GaoList.getInstance().getListWenGao().get(position);
					break;
				}
				// Same field-by-field fill as viewInit; the header title is left alone because
				// state does not change.
				tvAge.setText(model.getAge());
				tvWenTitle.setText(model.getTitle());
				tvAuther.setText(model.getAuthor());
				tvContent.setText(model.getContent());
				tvPrinciple.setText(model.getPrinciple());
				tvTranslate.setText(model.getTranslate());
				tvAnnotation.setText(model.getAnnotation());
				tvAutherIntroduce.setText(model.getAuthorIntroduce());
				// A fresh animator per click slides only the inner content layout, leftwards for
				// "previous" and rightwards for "next".
				mSwitchAnimationUtil = new SwitchAnimationUtil(60, 500, false);
				mSwitchAnimationUtil.startAnimation(linear, SwitchAnimationUtil.AnimationType.HORIZION_LEFT);
				break;
			case R.id.content_btn_next:
				// Wraps forward: with 5 entries, position 4 becomes 5, which equals the size, so
				// it resets to 0.
				position++;
				switch (state) {
				case 0:
					if (position == XiaoList.getInstance().getListWenXiao().size()) {
						position = 0;
					}
					model = XiaoList.getInstance().getListWenXiao().get(position);
					break;
				case 1:
					if (position == ChuList.getInstance().getListWenChu().size()) {
						position = 0;
					}
					model = ChuList.getInstance().getListWenChu().get(position);
					break;
				case 2:
					if (position == GaoList.getInstance().getListWenGao().size()) {
						position = 0;
					}
					model = GaoList.getInstance().getListWenGao().get(position);
					break;
				}
				tvAge.setText(model.getAge());
				tvWenTitle.setText(model.getTitle());
				tvAuther.setText(model.getAuthor());
				tvContent.setText(model.getContent());
				tvPrinciple.setText(model.getPrinciple());
				tvTranslate.setText(model.getTranslate());
				tvAnnotation.setText(model.getAnnotation());
				tvAutherIntroduce.setText(model.getAuthorIntroduce());
				mSwitchAnimationUtil = new SwitchAnimationUtil(60, 500, false);
				mSwitchAnimationUtil.startAnimation(linear, SwitchAnimationUtil.AnimationType.HORIZION_RIGHT);
				break;
			}
		}
	};
}
