/*
 * Runs a full start-up in one test that prints rather than asserts. It resolves the launch intent
 * through the package manager and runs the splash. It then advances the paused main looper's clock
 * and builds whatever activity the splash asked for. Finally it lists the row titles of the first
 * page.
 */
package com.xiao.tanggushi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts the app with Robolectric as the Android host (mvn -q test -Dtest=AppStart): the launcher
 * activity that the manifest names, the splash's 2000 ms, the activity it started, window focus;
 * then prints what the screens show on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity logo = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).get();
		System.out.println(((TextView) logo.findViewById(R.id.logo_textversion)).getText());
		// Idling the main looper for 2000 ms runs the splash's delayed start. With less time,
		// getNextStartedActivity returns null and launch fails with a NullPointerException.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		// Robolectric only records the Intent that the splash started and does not create the
		// activity, so it is built here.
		ActivityController<? extends Activity> main = launch(shadowOf(logo).getNextStartedActivity());
		// Focus is given by hand because setup() doesn't give it. Without it, the main layout
		// stays INVISIBLE, as MainActivityTest checks.
		main.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(((TextView) main.get().findViewById(R.id.main_tv_title)).getText());
		// The pager's child 0 is taken as the first page's list. Rows without the title view, such
		// as a footer, are skipped by the null check.
		ViewGroup list = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.main_viewpager)).getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.item_wen_tv_title);
			if (title != null) {
				System.out.println(title.getText());
			}
		}
	}

	private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
		// The class is loaded by the name in the intent's component, so this works for any
		// activity named there. An intent without a component throws a NullPointerException.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start, postCreate, resume and visible, in
		// that order.
		return Robolectric.buildActivity(activity, intent).setup();
	}
}
