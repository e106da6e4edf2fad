/*
 * Drives main's level choice and menu through clicks and key events, and checks the layout of each
 * screen the menu starts. Views are found by their designer names through AppTestSupport. The key
 * helper sends a key-down straight to main's onKeyDown and returns whether it was handled.
 * Robolectric records but does not start activities, so the menu test reads the recorded intent
 * and launches that class itself. The remaining tests check how the local statistics, online
 * statistics and settings screens stack below their toolbars. They also check that the settings
 * switches show and store stored values.
 */
package fg.Huetchenspiel;

import static fg.Huetchenspiel.AppTestSupport.all;
import static fg.Huetchenspiel.AppTestSupport.launch;
import static fg.Huetchenspiel.AppTestSupport.lp;
import static fg.Huetchenspiel.AppTestSupport.view;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import anywheresoftware.b4a.objects.BALayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The level choice, the menu and the screens it starts. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
	}

	/**
	 * Returns main's handled flag, which the menu tests require to be true.
	 */
	static boolean key(main m, int code) {
		return m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	@Test
	public void aLevelTapHidesTheChoiceAndLeavesOnlyThatLevelInThePlayingField() throws Exception {
		main m = launch(main.class);
		View root = m._activity.getObject();
		ViewGroup field = m._pnlplayingfield.getObject();
		view(root, "imglevel1").performClick();
		assertFalse(m._pnllevelauswahl.getVisible());
		// Each level tap replaces the field's content: level 1 leaves three views, level 2 four,
		// level 3 five. imghut1 is gone after the switch.
		assertEquals(3, field.getChildCount());
		assertNotNull(view(field, "imghut3"));
		view(root, "imglevel2").performClick();
		assertEquals(4, field.getChildCount());
		assertNotNull(view(field, "imghut4"));
		view(root, "imglevel3").performClick();
		assertEquals(5, field.getChildCount());
		assertNotNull(view(field, "imgkugelbecher3"));
		assertNull(view(field, "imghut1"));
	}

	@Test
	public void theMenuKeyOpensTheMenuWhoseButtonsStartTheThreeScreens() throws Exception {
		main m = launch(main.class);
		View root = m._activity.getObject();
		Object[][] buttons = {{"btnlocalstatistik", mlocalstatistik.class, "pnllevel3"}, {"btnonlinestatistik", monlinestatistik.class, "tabstrip1"},
				{"btnpreferencemenu", mpreferencemenu.class, "screen"}};
		for (Object[] b : buttons) {
			// The menu is opened again on each pass, because a button click closes it.
			assertTrue(key(m, KeyEvent.KEYCODE_MENU));
			BALayout.LayoutParams menu = (BALayout.LayoutParams) m._pnlmenu.getObject().getLayoutParams();
			assertEquals(0, menu.top);
			assertEquals(m._activity.getWidth(), menu.width);
			assertEquals(m._activity.getHeight(), menu.height);
			assertNotNull(view(m._pnlmenu.getObject(), "pnlseparator"));
			view(root, (String) b[0]).performClick();
			assertNull(view(root, "lblmenutitel"));
			// The click only records an intent on the shadow; launch then builds that class so its
			// layout can be checked.
			String started = shadowOf(m).getNextStartedActivity().getComponent().getClassName();
			assertEquals(((Class<?>) b[1]).getName(), started);
			Activity screen = launch(Class.forName(started).asSubclass(Activity.class));
			assertNotNull(view(screen.findViewById(android.R.id.content), (String) b[2]));
		}
	}

	@Test
	public void theMenuKeyAgainOrBackClosesTheMenu() throws Exception {
		main m = launch(main.class);
		View root = m._activity.getObject();
		for (int close : new int[] {KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BACK}) {
			// The menu is closed first by the menu key and then by the back key, and both must
			// report the key as handled.
			key(m, KeyEvent.KEYCODE_MENU);
			assertNotNull(view(root, "lblmenutitel"));
			assertTrue(key(m, close));
			assertNull(view(root, "lblmenutitel"));
		}
		key(m, KeyEvent.KEYCODE_MENU);
		assertNotNull("the menu opens again after closing", view(root, "btnpreferencemenu"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void localStatisticsStacksItsThreePanelsBelowTheToolbar() throws Exception {
		mlocalstatistik ls = launch(mlocalstatistik.class);
		View root = ls._activity.getObject();
		int height = ls._activity.getHeight();
		BALayout.LayoutParams tb = lp(root, "toolbar1"), p1 = lp(root, "pnllevel1"), p2 = lp(root, "pnllevel2"), p3 = lp(root, "pnllevel3");
		// The three panels stack under the toolbar. The first two each get a quarter of the
		// height, cut to an int, with 2 pixels between panels. The third fills to the bottom.
		assertEquals(tb.top + tb.height, p1.top);
		assertEquals((int) (0.25 * height), p1.height);
		assertEquals(p1.top + p1.height + 2, p2.top);
		assertEquals((int) (0.25 * height), p2.height);
		assertEquals(p2.top + p2.height + 2, p3.top);
		assertEquals(height, p3.top + p3.height);
	}

	@Test
	public void onlineStatisticsShowsOneLevelPageAtATimeAndATabTapSwitches() throws Exception {
		monlinestatistik os = launch(monlinestatistik.class);
		View root = os._activity.getObject();
		BALayout.LayoutParams tb = lp(root, "toolbar1"), strip = lp(root, "tabstrip1"), status = lp(root, "lblstatusbar");
		assertEquals(tb.top + tb.height, strip.top);
		assertEquals(status.top, strip.top + strip.height);
		ViewGroup tabs = os._tabstrip1.getObject();
		View[] pages = new View[3];
		for (int i = 0; i < 3; i++)
			pages[i] = (View) view(tabs, "scvlevel" + (i + 1)).getParent();
		assertVisiblePage(pages, 0);
		// The tab is found by its text among the strip's direct children, and a click on it must
		// show the third page.
		for (int i = 0; i < tabs.getChildCount(); i++)
			if (tabs.getChildAt(i) instanceof TextView && "Level 3".equals(((TextView) tabs.getChildAt(i)).getText().toString()))
				tabs.getChildAt(i).performClick();
		assertVisiblePage(pages, 2);
	}

	static void assertVisiblePage(View[] pages, int shown) {
		// Exactly the page at index shown is visible.
		for (int i = 0; i < pages.length; i++)
			assertEquals("page " + (i + 1), i == shown, pages[i].getVisibility() == View.VISIBLE);
	}

	@Test
	public void settingsShowTheStoredSwitchesAndATapStoresTheNewValue() throws Exception {
		launch(main.class);
		// Stored before the settings screen launches, so the screen must show these values.
		starter._preferencemanager._setboolean("cbxSpielEinsatz", true);
		starter._preferencemanager._setboolean("cbxSound", false);
		mpreferencemenu pm = launch(mpreferencemenu.class);
		View root = pm._activity.getObject();
		BALayout.LayoutParams tb = lp(root, "toolbar1"), screen = lp(root, "screen");
		assertEquals(tb.top + tb.height, screen.top);
		assertEquals(pm._activity.getHeight(), screen.top + screen.height);
		// The two checkboxes come in layout order. The asserts show the first follows
		// cbxSpielEinsatz and the second cbxSound.
		List<CheckBox> boxes = all(view(root, "screen"), CheckBox.class);
		assertEquals(2, boxes.size());
		assertTrue(boxes.get(0).isChecked());
		assertFalse(boxes.get(1).isChecked());
		// Each click flips a box, and the new value must be stored at once, with no save step.
		boxes.get(0).performClick();
		boxes.get(1).performClick();
		assertFalse(starter._preferencemanager._getboolean("cbxSpielEinsatz"));
		assertTrue(starter._preferencemanager._getboolean("cbxSound"));
	}
}
