/*
 * Drives the library's example screen, testactivity, through its views under Robolectric and
 * checks both what each row shows and what lands in mallgemein._manager. Before each test, setUp
 * starts a new process and launches the activity. Each test then finds a row as the parent of the
 * TextView whose text is the row's title, and clicks the row or a widget inside it. Rows that open
 * a modal dialog go through tapAnswering, which queues the answer on the main looper before the
 * click. Tests that need extra rows build a category with category() and add it to t._screen,
 * which puts its rows into the same window that row() searches.
 */
package fg.PreferenceMenu;

import static fg.Huetchenspiel.AppTestSupport.all;
import static fg.Huetchenspiel.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import fg.Huetchenspiel.AppTestSupport;
import fg.Huetchenspiel.mpreferencemenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/** The library's example, testactivity, used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceScreenTest {
	/**
	 * The launched activity; a test that restarts the process must launch again and replace it.
	 */
	private testactivity t;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
		t = launch(testactivity.class);
	}

	@Test
	public void tappingTheCheckboxStoresItAndSwitchesItsDependentRowAtOnce() throws Exception {
		// Text depends on Checkbox, so it starts disabled while Label, with no dependency, is
		// enabled.
		ViewGroup checkbox = row("Checkbox"), text = row("Text");
		assertTrue(checkbox.isEnabled() && row("Label").isEnabled());
		assertFalse(text.isEnabled());
		// Clicking the whole row must toggle the box, store "cbxTest" and enable the dependent row
		// in the same click.
		checkbox.performClick();
		assertTrue(mallgemein._manager._getboolean("cbxTest"));
		assertEquals("An", text(checkbox, 1));
		assertTrue(text.isEnabled());
		// The CheckBox widget itself is a second way in, and it must store the value and update
		// dependents just as the row click does.
		first(checkbox, CheckBox.class).performClick();
		assertFalse(mallgemein._manager._getboolean("cbxTest"));
		assertFalse(text.isEnabled());
	}

	@Test
	public void eachRowShowsItsStoredValue() throws Exception {
		clspreferencemanager pm = mallgemein._manager;
		pm._setboolean("cbxTest", true);
		pm._setstring("edtTest", "Hallo");
		pm._setstring("lstTest", "Blau");
		pm._setstring("rbTest", "Grün");
		// The value is set by list index, so the third button of Radiobutton2 must come up
		// checked.
		pm._setmapindex("lstRadio2", 2);
		pm._setstring("scvTest", "Groß — 30");
		pm._setstring("sbTest", "-10");
		// Restarting after the writes makes the new activity build every row from the stored
		// values, not from the row defaults.
		AppTestSupport.newProcess();
		t = launch(testactivity.class);
		assertTrue(first(row("Checkbox"), CheckBox.class).isChecked());
		assertEquals("An", text(row("Checkbox"), 1));
		assertTrue(row("Text").isEnabled());
		assertEquals("Hallo", text(row("Text"), 2));
		assertEquals("Blau", text(row("Liste"), 1));
		assertTrue(row("Blau gewählt").isEnabled());
		assertEquals("[false, true, false]", checked(row("Radiobutton")));
		assertEquals("[false, false, true]", checked(row("Radiobutton2")));
		assertEquals("Groß — 30", text(row("Scrollview"), 1));
		assertEquals("-10", text(row("Seekbar"), 1));
		// In negative mode the shown value is the progress minus 10, so the stored "-10" puts the
		// bar at progress 0.
		assertEquals(0, first(row("Seekbar"), SeekBar.class).getProgress());
	}

	@Test
	public void theEditDialogStoresOnOkAndChangesNothingOnCancel() throws Exception {
		// The Text row is disabled until the checkbox is on, so it is switched on first.
		row("Checkbox").performClick();
		ViewGroup text = row("Text");
		tapAnswering(text, d -> {
			((EditText) shadowOf(d).getView()).setText("Hallo");
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		assertEquals("Hallo", text(text, 2));
		assertEquals("Hallo", mallgemein._manager._getstring("edtTest"));
		tapAnswering(text, d -> {
			EditText edit = (EditText) shadowOf(d).getView();
			// A second open must be prefilled with the value stored by the first OK.
			assertEquals("Hallo", edit.getText().toString());
			edit.setText("Anders");
			// The negative button is the cancel, and the checks after it expect the typed "Anders"
			// to be dropped from both the row and the store.
			d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		});
		assertEquals("Hallo", text(text, 2));
		assertEquals("Hallo", mallgemein._manager._getstring("edtTest"));
	}

	@Test
	public void theListDialogStoresTheChosenEntryAndACancelChangesNothing() throws Exception {
		ViewGroup list = row("Liste");
		list.performClick();
		// Item 2 is the third entry, "Blau", which also enables the row that depends on that
		// choice.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("Blau", text(list, 1));
		assertEquals("Blau", mallgemein._manager._getstring("lstTest"));
		assertTrue(row("Blau gewählt").isEnabled());
		list.performClick();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// Dialog.cancel() sends its cancel listener through the main looper, so the looper is
		// idled before the checks are made.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Blau", text(list, 1));
		assertEquals("Blau", mallgemein._manager._getstring("lstTest"));
	}

	@Test
	public void theScrollViewDialogStoresTheCheckedEntryOnOk() throws Exception {
		ViewGroup scroll = row("Scrollview");
		tapAnswering(scroll, d -> {
			List<RadioButton> entries = all(shadowOf(d).getView(), RadioButton.class);
			// Checking entry 2 and then entry 1 must leave only entry 1 checked, so the entries
			// act as one radio group.
			entries.get(2).performClick();
			entries.get(1).performClick();
			assertFalse(entries.get(2).isChecked());
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		assertEquals("Mittel — 20", text(scroll, 1));
		assertEquals("Mittel — 20", mallgemein._manager._getstring("scvTest"));
		// a shown value that is no entry, and OK with no entry checked
		clspreferencecategory category = category();
		// The new row shows "Winzig", which is not its one entry, so it opens with no radio button
		// checked.
		category._addscrollview("scvOther", "Andere", "", "Winzig", "", "", false, Common.ArrayToList(new Object[] {"Klein — 10"}));
		t._screen._addpreferencecategory(category);
		ViewGroup other = row("Andere");
		// With OK pressed and nothing checked, the row keeps showing "Winzig" and the stored value
		// is empty.
		tapAnswering(other, d -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		assertEquals("Winzig", text(other, 1));
		assertEquals("", mallgemein._manager._getstring("scvOther"));
	}

	@Test
	public void aRadioButtonStoresItsTextOrItsIndexAndUnchecksTheOthers() throws Exception {
		ViewGroup radio = row("Radiobutton"), radio2 = row("Radiobutton2");
		// Radiobutton stores the text of the clicked button.
		all(radio, RadioButton.class).get(2).performClick();
		assertEquals("[false, false, true]", checked(radio));
		assertEquals("Blau", mallgemein._manager._getstring("rbTest"));
		// Radiobutton2 stores an index (1), and reading the same key as a string gives the entry
		// at that index, "Grün".
		all(radio2, RadioButton.class).get(1).performClick();
		assertEquals("[false, true, false]", checked(radio2));
		assertEquals(1, mallgemein._manager._getmapindex("lstRadio2"));
		assertEquals("Grün", mallgemein._manager._getstring("lstRadio2"));
	}

	@Test
	public void theSeekbarStoresTheShownValueInNegativeModeAndClampedToTheMinimum() throws Exception {
		ViewGroup seekbar = row("Seekbar");
		// Progress 3 in negative mode gives 3 − 10 = −7, which is both shown and stored.
		first(seekbar, SeekBar.class).setProgress(3);
		assertEquals("-7", text(seekbar, 1));
		assertEquals("-7", mallgemein._manager._getstring("sbTest"));
		clspreferencecategory category = category();
		category._addseekbar("sbMin", "Minimum", "", "10", 5, 20, "", "", false);
		t._screen._addpreferencecategory(category);
		ViewGroup min = row("Minimum");
		// Progress 2 is below the row's minimum of 5, so the shown and stored value is clamped to
		// "5".
		first(min, SeekBar.class).setProgress(2);
		assertEquals("5", text(min, 1));
		assertEquals("5", mallgemein._manager._getstring("sbMin"));
	}

	@Test
	public void callActivityStartsItsActivityAndWithAutostartWhenItsDependencyTurnsTrue() throws Exception {
		row("Einstellungen").performClick();
		assertStarted(mpreferencemenu.class);
		clspreferencecategory category = category();
		category._addcheckbox("cbxAuto", "Auto", "An", "Aus", false, "", "", false);
		// Autostart is tied to cbxAuto, so the activity must start only when cbxAuto turns true.
		category._addcallactivity("Automatisch", "", mpreferencemenu.class, "cbxAuto", true);
		t._screen._addpreferencecategory(category);
		// Adding the row while cbxAuto is false starts nothing and leaves the row disabled.
		assertStarted(null);
		assertFalse(row("Automatisch").isEnabled());
		row("Auto").performClick();
		assertStarted(mpreferencemenu.class);
		assertTrue(row("Automatisch").isEnabled());
		// Turning the dependency back to false disables the row again without starting anything.
		row("Auto").performClick();
		assertStarted(null);
		assertFalse(row("Automatisch").isEnabled());
	}

	private clspreferencecategory category() throws Exception {
		// A fresh category titled "Mehr", initialized on the activity's BA so that its rows belong
		// to the shown activity.
		clspreferencecategory category = new clspreferencecategory();
		category._initialize(t.activityBA, "Mehr");
		return category;
	}

	private void assertStarted(Class<?> activity) {
		// getNextStartedActivity removes the intent it returns, so each check sees only what was
		// started since the one before; null means nothing was started.
		Intent intent = shadowOf(t).getNextStartedActivity();
		if (activity == null)
			assertNull(intent);
		else
			assertEquals(activity.getName(), intent.getComponent().getClassName());
	}

	/** Taps the view, whose click opens a modal dialog, and answers the dialog; a watchdog fails a dialog left open. */
	private static void tapAnswering(View view, Consumer<AlertDialog> answer) throws Exception {
		// The answer is posted before the click because the click only returns after the dialog
		// closes; the answer runs when the dialog's modal loop dispatches main-queue messages, by
		// which time the latest dialog is the one just opened.
		Handler main = new Handler(Looper.getMainLooper());
		AtomicBoolean closed = new AtomicBoolean();
		main.post(() -> answer.accept(ShadowAlertDialog.getLatestAlertDialog()));
		// If no answer closes the dialog, after 5 s this thread posts a check into the same queue,
		// so the modal loop throws an error instead of waiting forever.
		Thread watchdog = new Thread(() -> {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				return;
			}
			main.post(() -> {
				if (!closed.get())
					throw new AssertionError("the dialog was left open");
			});
		});
		watchdog.start();
		try {
			view.performClick();
		} finally {
			// Marking the dialog closed and interrupting the watchdog makes a late check, or one
			// never posted, do nothing.
			closed.set(true);
			watchdog.interrupt();
		}
	}

	/** The row whose title is the text. */
	private ViewGroup row(String title) {
		// Searches every TextView in the window in traversal order; the first one whose text
		// equals the title wins, so a duplicate title returns the first row.
		for (TextView v : all(t.getWindow().getDecorView(), TextView.class))
			if (v.getText().toString().equals(title))
				return (ViewGroup) v.getParent();
		throw new AssertionError("no row " + title);
	}

	private static String text(ViewGroup row, int child) {
		// child is an index within the row; the tests read the shown value at 1, or at 2 for the
		// Text row.
		return ((TextView) row.getChildAt(child)).getText().toString();
	}

	private static String checked(ViewGroup row) {
		// Gives the checked states in view order, e.g. "[false, true, false]" when the middle
		// button is checked.
		List<Boolean> states = new ArrayList<>();
		for (RadioButton b : all(row, RadioButton.class))
			states.add(b.isChecked());
		return states.toString();
	}

	private static <T extends View> T first(View root, Class<T> cls) {
		// The first match in the order that all() returns; fails if the view has none.
		return all(root, cls).get(0);
	}
}
