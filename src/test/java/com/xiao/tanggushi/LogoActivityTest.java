/*
 * Checks the splash screen. It must show the version text, start nothing before 2000 ms, start
 * MainActivity at 2000 ms and finish itself.
 */
package com.xiao.tanggushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

	@Test
	public void showsVersionThenOpensMainAfter2000ms() {
		// Read before setup, so both waits below count from the moment the activity began
		// building.
		long start = SystemClock.uptimeMillis();
		LogoActivity activity = Robolectric.buildActivity(LogoActivity.class).setup().get();
		assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.logo_textversion)).getText().toString());
		// Subtracting the clock read after setup keeps the total at start + 1999. If setup moved
		// the clock 5 ms, this idles 1994 ms, one millisecond short of the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// This last millisecond reaches 2000 ms and runs the delayed start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
