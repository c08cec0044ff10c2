/*
 * Replacement for the switch animation library's SwitchAnimationUtil, which no registry serves,
 * written from this app's calls: it slides a view's children in from the left or the right, one
 * after another. The constructor's third argument is taken and not used here.
 */
package com.dk.animation;

import android.view.View;
import android.view.ViewGroup;

public class SwitchAnimationUtil {
	public enum AnimationType {
		HORIZION_LEFT, HORIZION_RIGHT
	}

	private int delay, duration;

	public SwitchAnimationUtil(int delay, int duration, boolean unused) {
		this.delay = delay;
		this.duration = duration;
	}

	public void startAnimation(View root, AnimationType type) {
		ViewGroup group = (ViewGroup) root;
		int from = type == AnimationType.HORIZION_LEFT ? -root.getWidth() : root.getWidth();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			child.setTranslationX(from);
			child.animate().translationX(0).setStartDelay(i * delay).setDuration(duration);
		}
	}
}
