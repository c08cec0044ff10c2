/*
 * Exercises MainActivity on a 1000dp-tall screen through dispatched views, touches and keys rather
 * than calls to its handlers. It covers page switching by radio button and swipe, rows opening
 * ContentActivity, the menu toggles, back-to-exit and the layout appearing on first focus. setUp
 * builds a fresh, fully set-up activity for each test.
 */
package com.xiao.tanggushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qyk.myslidingmenu.lib.SlidingMenu;
import com.xiao.tanggushi.custom.MyViewPager;
import com.xiao.tanggushi.instance.ChuList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void radioTapsAndSwipesSwitchPagesAndTitle() {
		MyViewPager pager = (MyViewPager) activity.findViewById(R.id.main_viewpager);
		assertEquals("小学古诗", title());
		activity.findViewById(R.id.main_radiobtn_gao).performClick();
		// The gao button selects page 2; with 452 and 455 this gives xiao 0, chu 1 and gao 2.
		assertEquals(2, pager.getCurrentItem());
		swipe(pager);
		// After the swipe the pager is on page 1, and the checked radio button and the title
		// follow the page.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(R.id.main_radiobtn_chu, ((RadioGroup) activity.findViewById(R.id.main_radiogroup)).getCheckedRadioButtonId());
		assertEquals("初中古诗", title());
		activity.findViewById(R.id.main_radiobtn_xiao).performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void pagesKeepTheirListsWhenRecreated() {
		// recreate destroys the activity and builds a new one, so the views are looked up again in
		// the new instance.
		activity = controller.recreate().get();
		// The first row of page 1 must still show the first chu poem after recreation.
		ListView list = page(1);
		assertEquals(ChuList.getInstance().getListWenChu().get(0).getTitle(),
				((TextView) list.getChildAt(0).findViewById(R.id.item_wen_tv_title)).getText().toString());
	}

	@Test
	public void rowsShowPoemsAndTapOpensPoemButNotFooter() {
		ListView list = page(1);
		assertEquals(ChuList.getInstance().getListWenChu().get(0).getTitle(),
				((TextView) list.getChildAt(0).findViewById(R.id.item_wen_tv_title)).getText().toString());
		// Tapping row 1 of the chu page must start ContentActivity with state 1 for that page and
		// position 1 for that row.
		tap(list, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("state", -1));
		assertEquals(1, started.getIntExtra("position", -1));
		// The last position, getCount() - 1, is the footer row, and tapping it must start nothing.
		tap(list, list.getCount() - 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void menuButtonMenuKeyAndBackOpenAndCloseTheMenu() {
		SlidingMenu menu = activity.getSlidingMenu();
		// The title bar's back button toggles the menu: the first press opens it and the second
		// closes it.
		activity.findViewById(R.id.main_btn_back).performClick();
		assertTrue(menu.isMenuShowing());
		activity.findViewById(R.id.main_btn_back).performClick();
		assertFalse(menu.isMenuShowing());
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(menu.isMenuShowing());
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(menu.isMenuShowing());
		key(KeyEvent.KEYCODE_MENU);
		// Back with the menu open only closes the menu. The toast count of 0 and the unfinished
		// activity show it was not taken as an exit press.
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(menu.isMenuShowing());
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		// A key the activity doesn't handle must come back unconsumed from dispatchKeyEvent.
		assertFalse(key(KeyEvent.KEYCODE_VOLUME_UP));
	}

	@Test
	public void secondBackWithin2000msExits() throws InterruptedException {
		key(KeyEvent.KEYCODE_BACK);
		assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// MainActivity reads the wall clock, which Robolectric leaves running.
		Thread.sleep(2001);
		// Past the 2000 ms window, this press counts as a new first press: it shows a second toast
		// and does not finish.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		// Coming within 2000 ms of the previous press, this one finishes the activity.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mainLayoutShowsOnFirstWindowFocus() {
		// setup() gives no window focus, so the layout is still INVISIBLE at this point.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_layout).getVisibility());
		controller.windowFocusChanged(true);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.main_layout).getVisibility());
	}

	private String title() {
		return ((TextView) activity.findViewById(R.id.main_tv_title)).getText().toString();
	}

	/**
	 * Relies on the pager's child at index i being the page of index i.
	 */
	private ListView page(int index) {
		return (ListView) ((ViewGroup) activity.findViewById(R.id.main_viewpager)).getChildAt(index);
	}

	/**
	 * Sends only ACTION_DOWN. The result tells whether the activity consumed the key.
	 */
	private boolean key(int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private void tap(ListView list, int position) {
		// Only on-screen rows are children, so the position is shifted by the first visible one:
		// position 1 with first visible 0 is child 1. A row that is off screen gives null.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		// DOWN and UP at the same point, 1 px below the row's top, make a click on that row rather
		// than a scroll.
		touch(list, MotionEvent.ACTION_DOWN, 10, row.getTop() + 1);
		touch(list, MotionEvent.ACTION_UP, 10, row.getTop() + 1);
		// Idling 500 ms lets the list's posted click run, so the started intent is recorded before
		// the caller checks it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Drags from the right edge to the left, as a finger swipes to the next page. */
	private void swipe(View pager) {
		int y = pager.getHeight() / 2;
		// Moves 20 px per step from 10 px inside the right edge. On a 360 px pager that gives x =
		// 350, 330 … 10, with only the first step as DOWN.
		for (int x = pager.getWidth() - 10; x > 0; x -= 20) {
			touch(pager, x == pager.getWidth() - 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
			// The 10 ms gaps give the events distinct times, so the pager can measure the drag's
			// speed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		touch(pager, MotionEvent.ACTION_UP, 0, y);
		// One second lets the pager's settle scroll run to its end before the page is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Coordinates are in the view's own space because the event goes straight to this view.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
