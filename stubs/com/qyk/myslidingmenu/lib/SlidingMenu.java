/*
 * Replacement for the sliding menu library's SlidingMenu, which no registry serves, written from
 * this app's calls. The menu lies behind the content: showMenu slides the content aside so that the
 * behind offset of it stays in view, with the shadow at its edge and the menu faded in; showContent
 * slides it back. Dragging by touch is not done here.
 */
package com.qyk.myslidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	private View menu, content;
	private Drawable shadow;
	private boolean menuShowing, fadeEnabled;
	private int mode, shadowWidth, secondaryShadow, behindOffset, touchModeAbove;
	private float fadeDegree, behindScrollScale, open;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMenu(View view) {
		menu = view;
		addView(view, 0);
	}

	public void setContent(View view) {
		content = view;
		addView(view);
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		slideTo(1);
	}

	public void showContent() {
		menuShowing = false;
		slideTo(0);
	}

	private void slideTo(float to) {
		ValueAnimator animator = ValueAnimator.ofFloat(open, to);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				open = (Float) animation.getAnimatedValue();
				content.setTranslationX(open * (getWidth() - behindOffset));
				menu.setAlpha(fadeEnabled ? 1 - fadeDegree * (1 - open) : 1);
				invalidate();
			}
		});
		animator.start();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (shadow != null && open > 0) {
			int edge = (int) content.getX();
			shadow.setBounds(edge - shadowWidth, 0, edge, getHeight());
			shadow.draw(canvas);
		}
	}

	/**
	 * Stored and never read here. The SlidingMenu library uses the mode to choose the side the
	 * menu opens from, while this stub always slides the content to the right.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setShadowWidth(int shadowWidth) {
		this.shadowWidth = shadowWidth;
	}

	public void setShadowDrawable(int resId) {
		shadow = getResources().getDrawable(resId);
	}

	public void setSecondaryShadowDrawable(int resId) {
		secondaryShadow = resId;
	}

	public void setBehindOffset(int behindOffset) {
		this.behindOffset = behindOffset;
	}

	public void setFadeEnabled(boolean fadeEnabled) {
		this.fadeEnabled = fadeEnabled;
	}

	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	public void setBehindScrollScale(float behindScrollScale) {
		this.behindScrollScale = behindScrollScale;
	}

	public void setTouchModeAbove(int touchModeAbove) {
		this.touchModeAbove = touchModeAbove;
	}
}
