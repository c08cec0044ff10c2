/*
 * Checks ContentActivity opened with state 2 and position 0. It must show the heading 高中 and every
 * field of GaoList's first poem. Its previous and next buttons must step through that list and
 * wrap at both ends. The back button must finish the activity.
 */
package com.xiao.tanggushi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.xiao.tanggushi.instance.GaoList;
import com.xiao.tanggushi.model.WenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
	private ContentActivity activity;

	@Test
	public void showsPoemAndStepsThroughItsListWrappingAround() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
				.putExtra("state", 2).putExtra("position", 0);
		activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
		ArrayList<WenModel> list = GaoList.getInstance().getListWenGao();
		assertEquals("高中", text(R.id.content_tv_title));
		assertShows(list.get(0));
		activity.findViewById(R.id.content_btn_pre).performClick();
		// Pre from position 0 wraps to index size - 1; with three poems that is index 2.
		assertShows(list.get(list.size() - 1));
		activity.findViewById(R.id.content_btn_next).performClick();
		// Next from the last index wraps back to 0, and a further next then gives index 1.
		assertShows(list.get(0));
		activity.findViewById(R.id.content_btn_next).performClick();
		assertShows(list.get(1));
		activity.findViewById(R.id.content_btn_back).performClick();
		assertTrue(activity.isFinishing());
	}

	private void assertShows(WenModel model) {
		// All eight fields are compared at once, so one failure shows every field that differs.
		// The expected array is ordered like the view ids, with age before author.
		assertArrayEquals(new String[] {model.getTitle(), model.getAge(), model.getAuthor(), model.getContent(),
				model.getPrinciple(), model.getTranslate(), model.getAnnotation(), model.getAuthorIntroduce()},
				new String[] {text(R.id.content_wen_title), text(R.id.content_wen_age), text(R.id.content_wen_auther),
						text(R.id.content_wen_content), text(R.id.content_wen_principle), text(R.id.content_wen_translate),
						text(R.id.content_wen_annotation), text(R.id.content_wen_authorIntroduce)});
	}

	private String text(int id) {
		// Throws ClassCastException if the id isn't a TextView, and NullPointerException if the
		// layout lacks it.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
