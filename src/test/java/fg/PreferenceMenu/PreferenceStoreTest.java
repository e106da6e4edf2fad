/*
 * Checks the preference store, mallgemein._manager, that testactivity opens. The tests write
 * through its setters and read back, including after a new process, and check the text form a list
 * value takes: each entry as "i:text|" followed by "index:i|". setUp restarts and launches the
 * activity so that _manager is ready before every test. The last two tests build their own
 * clspreferencemanager on testactivity.processBA and call _initialize again and again, to check
 * what each call moves or flags.
 */
package fg.PreferenceMenu;

import static fg.Huetchenspiel.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anywheresoftware.b4a.keywords.Common;

import fg.Huetchenspiel.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The preference store, pm.dat, as the library's example has opened it. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
	private clspreferencemanager pm;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
		launch(testactivity.class);
		pm = mallgemein._manager;
	}

	private void colours(String key, int index) throws Exception {
		// Every list test uses the entries Rot, Grün and Blau, with the given index selected.
		pm._setdefaultlist(key, Common.ArrayToList(new Object[] {"Rot", "Grün", "Blau"}), index);
	}

	@Test
	public void stringsBooleansAndListsAreKeptInPmDatOverARestart() throws Exception {
		pm._setstring("name", "Anna");
		pm._setboolean("sound", true);
		colours("colour", 1);
		AppTestSupport.newProcess();
		launch(testactivity.class);
		pm = mallgemein._manager;
		assertEquals("Anna", pm._getstring("name"));
		assertTrue(pm._getboolean("sound"));
		// Index 1 is the selected entry, so reading the key as a string gives "Grün".
		assertEquals("0:Rot|1:Grün|2:Blau|index:1|", pm._getall().Get("colour"));
		assertEquals("Grün", pm._getstring("colour"));
		assertTrue(pm._existkey("name"));
		assertFalse(pm._existkey("nothing"));
	}

	@Test
	public void onlyTheText1ReadsTrue() throws Exception {
		// Only the text "1" reads as true; "true" reads false, false is written as "0", and a
		// missing key reads false.
		pm._setstring("flag", "1");
		assertTrue(pm._getboolean("flag"));
		pm._setstring("flag", "true");
		assertFalse(pm._getboolean("flag"));
		pm._setboolean("flag", false);
		assertEquals("0", pm._getstring("flag"));
		assertFalse(pm._getboolean("missing"));
	}

	@Test
	public void aListIndexIsClampedToItsEntriesAndKeptWhenTheListIsSetAgain() throws Exception {
		colours("colour", 0);
		pm._setmapindex("colour", 7);
		assertEquals(2, pm._getmapindex("colour"));
		assertEquals("Blau", pm._getstring("colour"));
		// Setting the same list again must keep the stored index 2 rather than reset it to the
		// given 0.
		colours("colour", 0);
		assertEquals(2, pm._getmapindex("colour"));
		pm._setmapindex("colour", -1);
		assertEquals(0, pm._getmapindex("colour"));
		pm._setmapindex("colour", 1);
		assertEquals("Grün", pm._getstring("colour"));
		// a plain value has no index to keep
		pm._setstring("plain", "Blau");
		colours("plain", 1);
		assertEquals("Grün", pm._getstring("plain"));
	}

	@Test
	public void aValueSelectsItsListEntryAndSetMapValueReplacesTheSelectedOne() throws Exception {
		colours("colour", 0);
		// Setting an entry's text selects that entry's index.
		pm._setstring("colour", "Blau");
		assertEquals(2, pm._getmapindex("colour"));
		pm._setstring("colour", "Lila");
		// Neither "Lila" nor "2" is an entry text, so both leave the list and its index unchanged,
		// as the next line checks.
		pm._setstring("colour", "2"); // the stored index's number, no entry
		assertEquals("0:Rot|1:Grün|2:Blau|index:2|", pm._getall().Get("colour"));
		pm._setstring("colour", "Grün");
		// Only the selected entry, index 1, is replaced; the other entries stay readable by index.
		pm._setmapvalue("colour", "Gelb");
		assertEquals("0:Rot|1:Gelb|2:Blau|index:1|", pm._getall().Get("colour"));
		assertEquals("Rot", pm._getmapvalue("colour", 0));
		assertEquals("Blau", pm._getmapvalue("colour", 2));
	}

	@Test
	public void oldSharedPreferencesAreMovedOnce() throws Exception {
		SharedPreferences old = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// commit() writes synchronously, so the values exist before the store is initialized.
		old.edit().putString("oldName", "Berta").putBoolean("oldSound", true).commit();
		clspreferencemanager store = new clspreferencemanager();
		store._initialize(testactivity.processBA);
		assertEquals("Berta", store._getstring("oldName"));
		assertTrue(store._getboolean("oldSound"));
		// The values move into the new store, and the old default preferences are left empty.
		assertTrue(old.getAll().isEmpty());
		store._setstring("oldName", "Carla");
		// A second initialize finds nothing left to move, so "Carla" is not overwritten with
		// "Berta".
		store._initialize(testactivity.processBA);
		assertEquals("Carla", store._getstring("oldName"));
	}

	@Test
	public void aChangedDeviceLanguageSetsTheFlagOnce() throws Exception {
		// Locale.setDefault is JVM-wide, so the old locale is restored in finally to keep it out
		// of other tests.
		Locale before = Locale.getDefault();
		try {
			clspreferencemanager store = new clspreferencemanager();
			store._initialize(testactivity.processBA);
			assertFalse(store._islanguagechanged());
			Locale.setDefault(Locale.GERMAN);
			// Only the first initialize after the locale changes raises the flag and stores "de";
			// the third call, with the same locale, clears it.
			store._initialize(testactivity.processBA);
			assertTrue(store._islanguagechanged());
			assertEquals("de", store._getstring("currentlanguage"));
			store._initialize(testactivity.processBA);
			assertFalse(store._islanguagechanged());
		} finally {
			Locale.setDefault(before);
		}
	}
}
