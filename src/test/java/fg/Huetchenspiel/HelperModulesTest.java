/*
 * Tests two helper modules, mbbl and mtypeface, through main's BAs after launching main. The mbbl
 * cases cover date conversion, currency formatting, package, version and account lookups, and a
 * size chosen from screen size and orientation. The mtypeface case covers scaling text by the
 * user's font scale. The default time zone is captured when the test instance is built and
 * restored after each test, because the date test changes it and the setting is global to the JVM.
 */
package fg.Huetchenspiel;

import static fg.Huetchenspiel.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HelperModulesTest {
	/**
	 * JUnit builds a new instance per test, so this holds the zone from before that test changed
	 * anything.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void datesConvertFromSqliteAndEpoch() throws Exception {
		launch(main.class);
		BA ba = main.processBA;
		// Fixes the zone, so the date results do not depend on the host machine.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		// A year-month-day value with a time becomes day.month.year, and the time is dropped.
		assertEquals("05.03.2024", mbbl._convertsqlitedatetosysdate(ba, "2024-03-05 10:00"));
		// no "-" after the first character, or not parsable: unchanged
		assertEquals("-05.03.2024", mbbl._convertsqlitedatetosysdate(ba, "-05.03.2024"));
		assertEquals("05-03.2024", mbbl._convertsqlitedatetosysdate(ba, "05-03.2024"));
		// 2024-03-05 00:30 in Berlin is still 2024-03-04 in UTC
		assertEquals("2024-03-05", mbbl._formatepochdate(ba, 1709595000000L));
		assertEquals("2024-03-05", DateTime.Date(1709595000000L)); // the format stays set
	}

	@Test
	public void currencyIsShortenedToMillionsAndBillions() throws Exception {
		launch(main.class);
		BA ba = main.processBA;
		// With _useshortformat false, amounts from a million up are cut to whole millions or
		// billions, not rounded. For example, 1,999,999 gives 1 Mio.
		mbbl._useshortformat = false;
		// Below a million the full amount is kept, with dots as thousands separators.
		assertEquals("999.999 \u20ac", mbbl._formatcurrency(ba, 999999));
		assertEquals("1 Mio. \u20ac", mbbl._formatcurrency(ba, 1999999));
		assertEquals("1 Mrd. \u20ac", mbbl._formatcurrency(ba, 1234567890));
		// a minus sign is no digit
		assertEquals("-100.000 \u20ac", mbbl._formatcurrency(ba, -100000));
		// With _useshortformat true, 123,456,789 stays in full, while a ten-digit amount is shown
		// in millions with separators: 1,234,567,890 gives 1.234 Mio.
		mbbl._useshortformat = true;
		assertEquals("123.456.789 \u20ac", mbbl._formatcurrency(ba, 123456789));
		assertEquals("1.234 Mio. \u20ac", mbbl._formatcurrency(ba, 1234567890));
		assertEquals("-123.456.789 \u20ac", mbbl._formatcurrency(ba, -123456789));
	}

	@Test
	public void deviceAndAppFacts() throws Exception {
		launch(main.class);
		BA ba = main.processBA;
		assertEquals("fg.Huetchenspiel", mbbl._getpackagename(ba));
		assertEquals("1.0", mbbl._getappversionname(ba));
		// With no accounts, the result is an empty string.
		assertEquals("", mbbl._getgoogleaccountname(ba));
		AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
		shadowOf(am).addAccount(new Account("other@example.com", "com.example"));
		shadowOf(am).addAccount(new Account("first@gmail.com", "com.google"));
		shadowOf(am).addAccount(new Account("second@gmail.com", "com.google"));
		// The account of another type is skipped, and the first of the two matching accounts is
		// returned.
		assertEquals("first@gmail.com", mbbl._getgoogleaccountname(ba));
	}

	@Test
	public void adaptiveDipSizeBySizeAndOrientation() throws Exception {
		launch(main.class);
		BA ba = main.processBA;
		// xhdpi: 2 pixels a dip; below 6 inches landscape 32 dip, else 50; from 6 inches portrait 90, else 50
		String[][] cases = {{"w320dp-h470dp-port-xhdpi", "100"}, {"w470dp-h320dp-land-xhdpi", "64"},
				{"w600dp-h960dp-port-xhdpi", "180"}, {"w960dp-h600dp-land-xhdpi", "100"}};
		for (String[] c : cases) {
			// Changes the configuration for each case without relaunching. Landscape under 6
			// inches, for example, gives 32 dip times 2 pixels, which is 64.
			RuntimeEnvironment.setQualifiers(c[0]);
			// The qualifier string is the message, so a failure names its case.
			assertEquals(c[0], Integer.parseInt(c[1]), mbbl._getadaptivedipsize(ba));
		}
	}

	@Test
	@Config(fontScale = 2f)
	public void fontsAreDividedByTheUserFontScale() throws Exception {
		main m = launch(main.class);
		BA ba = main.mostCurrent.activityBA;
		// The Config fontScale of 2 is what the module reads back.
		assertEquals(2f, mtypeface._getuserfontscale(ba), 0);
		TextView bold = label(m, 24, Typeface.DEFAULT_BOLD);
		// A 24 sp label divided by 2 becomes 12 sp, and its bold typeface is swapped for the
		// module's sans-serif bold, still with the BOLD style.
		mtypeface._scaleview(ba, wrap(bold));
		assertSp(12, bold);
		assertSame(mtypeface._sans_serif_bold.getObject(), bold.getTypeface());
		assertEquals(Typeface.BOLD, bold.getTypeface().getStyle());
		// a panel's views at any depth, other typefaces made sans serif
		BALayout outer = new BALayout(m);
		FrameLayout inner = new FrameLayout(m);
		TextView a = label(m, 20, Typeface.MONOSPACE);
		Button b = new Button(m);
		b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		outer.addView(a, new BALayout.LayoutParams(0, 0, 100, 50));
		outer.addView(inner, new BALayout.LayoutParams(0, 50, 100, 50));
		inner.addView(b);
		// The walk reaches the Button inside the nested FrameLayout: 20 sp becomes 10, and 16 sp
		// becomes 8.
		mtypeface._scalepanelfonts(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), outer));
		assertSp(10, a);
		assertSame(mtypeface._sans_serif.getObject(), a.getTypeface());
		assertSp(8, b);
		// the activity's views
		TextView c = label(m, 28, Typeface.DEFAULT);
		m._activity.AddView(c, 0, 0, 100, 50);
		// The activity's own views are scaled in the same way: 28 sp becomes 14.
		mtypeface._scaleactivityfonts(ba, m._activity);
		assertSp(14, c);
		// at scale 1 nothing changes, not even rounding
		RuntimeEnvironment.setFontScale(1f);
		// 24.5 is chosen because any rounding would change it.
		TextView d = label(m, 24.5f, Typeface.DEFAULT);
		mtypeface._scaleview(ba, wrap(d));
		m._activity.AddView(d, 0, 0, 100, 50);
		mtypeface._scaleactivityfonts(ba, m._activity);
		assertSp(24.5f, d);
	}

	private static TextView label(main m, float sp, Typeface tf) {
		TextView t = new TextView(m);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		t.setTypeface(tf);
		return t;
	}

	private static ConcreteViewWrapper wrap(android.view.View v) {
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
	}

	private static void assertSp(float sp, TextView t) {
		// Compares pixels by converting the expected sp with the current display metrics, within
		// 0.01.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, t.getResources().getDisplayMetrics()), t.getTextSize(), 0.01);
	}
}
