/*
 * Loads the designer layouts into panels of chosen pixel sizes and checks the resulting layout
 * params against the sizes their scripts are meant to produce. Each test first launches main for
 * its activity BA and root panel. The load helper adds a sized panel to main's screen and loads a
 * layout into it, and AppTestSupport's view and lp helpers find views by their designer names. The
 * toolbar cases switch density and orientation through Config qualifiers. At xhdpi each dip is two
 * pixels, so the expected pixel heights are twice the dip values in the test names.
 */
package fg.Huetchenspiel;

import static fg.Huetchenspiel.AppTestSupport.launch;
import static fg.Huetchenspiel.AppTestSupport.lp;
import static fg.Huetchenspiel.AppTestSupport.view;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.objects.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the designer scripts' comments state, where they can break. */
@RunWith(RobolectricTestRunner.class)
public class LayoutScriptTest {
	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
	}

	/** A panel of the given size on main's screen with the layout loaded into it. */
	static View load(main m, String layout, int width, int height) throws Exception {
		PanelWrapper p = new PanelWrapper();
		p.Initialize(m.activityBA, "");
		// The panel gets its size before LoadLayout, so the script computes from these pixel
		// sizes.
		m._activity.AddView(p.getObject(), 0, 0, width, height);
		p.LoadLayout(layout, m.activityBA);
		return p.getObject();
	}

	@Test
	public void level3OnA1000PxTallFieldGivesTheTrayAndCupsOfTheComment() throws Exception {
		main m = launch(main.class);
		// The field is resized before the level tap, so the level layout is built for 800 by 1000.
		m._pnlplayingfield.setWidth(800);
		m._pnlplayingfield.setHeight(1000);
		view(m._activity.getObject(), "imglevel3").performClick();
		View field = m._pnlplayingfield.getObject();
		BALayout.LayoutParams tray = lp(field, "pnltablett"), wall = lp(field, "pnltablettwand");
		assertEquals(10, tray.top);
		assertEquals(315, tray.height);
		assertEquals(75, wall.height);
		// The wall ends at 250 + 75 = 325, the tray's bottom edge (10 + 315).
		assertEquals(250, wall.top);
		assertEquals("the tray spans the field", 800, tray.width);
		// The left edges step by 200, a quarter of the 800 width, and 158 + 83 / 2 is about 200,
		// so the cups are spaced evenly.
		int[] lefts = {158, 358, 558};
		for (int i = 0; i < 3; i++) {
			BALayout.LayoutParams cup = lp(field, "imgkugelbecher" + (i + 1));
			assertEquals(83, cup.width);
			assertEquals(83, cup.height);
			assertEquals(115, cup.top);
			assertEquals(lefts[i], cup.left);
		}
	}

	/** Launches the three screens with a toolbar and checks its height. */
	static void assertToolbarHeights(int expected) throws Exception {
		// The three screens are launched one after another in the same process. Each is searched
		// from its content view, so the toolbar inside the root layout is found.
		for (Class<? extends Activity> c : new Class[] {mlocalstatistik.class, monlinestatistik.class, mpreferencemenu.class}) {
			Activity a = launch(c);
			assertEquals(c.getSimpleName(), expected, lp(a.findViewById(android.R.id.content), "toolbar1").height);
		}
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp-xhdpi")
	public void theToolbarIs64OnScreensAbove6Point5Inches() throws Exception {
		// 64 dip at 2 pixels per dip.
		assertToolbarHeights(128);
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp-port-xhdpi")
	public void theToolbarIs56InPortrait() throws Exception {
		// 56 dip at 2 pixels per dip.
		assertToolbarHeights(112);
	}

	@Test
	@Config(qualifiers = "w470dp-h320dp-land-xhdpi")
	public void theToolbarIs48InLandscape() throws Exception {
		// 48 dip at 2 pixels per dip.
		assertToolbarHeights(96);
	}

	@Test
	public void statisticsColumnsSitAt10_45_60PercentWithoutGaps() throws Exception {
		main m = launch(main.class);
		String[] columns = {"lblpos", "lblusername", "lbldate", "lblscore"};
		// On a 1000 wide page these edges are 0, 10, 45, 60 and 100 percent. Each column must end
		// where the next begins.
		int[] edges = {0, 100, 450, 600, 1000};
		for (int level = 1; level <= 3; level++) {
			View page = load(m, "frmstatistiklevel" + level, 1000, 800);
			for (int i = 0; i < 4; i++) {
				BALayout.LayoutParams c = lp(page, columns[i]);
				assertEquals(level + columns[i], edges[i], c.left);
				assertEquals(level + columns[i], edges[i + 1], c.left + c.width);
			}
			BALayout.LayoutParams header = lp(page, "pnlheader"), list = lp(page, "scvlevel" + level);
			assertEquals(1000, header.width);
			// The list starts one pixel below the header and fills the panel down to its 800
			// bottom.
			assertEquals(header.top + header.height + 1, list.top);
			assertEquals(800, list.top + list.height);
		}
	}

	@Test
	public void allSixteenLayoutsLoadAndRunTheirScripts() throws Exception {
		main m = launch(main.class);
		for (String name : new String[] {"frmmain", "frmmaintab", "frmlevelauswahl", "frmlevel1", "frmlevel2", "frmlevel3", "frmmenu", "frmprivacypolicy",
				"frmstatistik", "frmonlinestatistik", "frmstatistiklevel1", "frmstatistiklevel2", "frmstatistiklevel3", "frmpreferencemenu", "frmuserdialog",
				"frmwebview"}) {
			View panel = load(m, name, 800, 1000);
			// At least one child shows that the layout was loaded; an exception from a script
			// would fail the test here too.
			assertTrue(name, ((android.view.ViewGroup) panel).getChildCount() > 0);
		}
	}
}
