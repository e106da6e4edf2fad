/*
 * Checks what a first start of main sets up. This covers the starter service's sounds and
 * language, the default preference values, the playing-field layout, and the privacy panel that
 * covers the screen until the policy is accepted. A second test shows that stored preferences
 * survive newProcess, which resets the modules' static state but not the stored preferences. The
 * third test runs under a larger screen qualifier and checks where the tablet layout places the
 * title and the privacy checkbox.
 */
package fg.Huetchenspiel;

import static fg.Huetchenspiel.AppTestSupport.launch;
import static fg.Huetchenspiel.AppTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Before
	public void setUp() throws Exception {
		AppTestSupport.newProcess();
	}

	@Test
	public void startLoadsSoundsSettingsAndMainScreenBehindThePrivacyPanel() throws Exception {
		main m = launch(main.class);
		// All six players can reach PREPARED because newProcess gives every media source a stub
		// duration.
		for (MediaPlayer mp : new MediaPlayer[] {starter._sound1.getObject(), starter._sound2.getObject(), starter._sound3.getObject(),
				starter._sounds[0].getObject(), starter._sounds[1].getObject(), starter._sounds[2].getObject()})
			assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(mp).getState());
		assertTrue(starter._language.IsInitialized());
		Map all = starter._preferencemanager._getall();
		// Defaults are stored as strings: "0" and "1" for switches, empty for the user fields.
		assertEquals("0", all.Get("cbxSpielEinsatz"));
		assertEquals("1", all.Get("cbxSound"));
		assertEquals("0", all.Get("IsPrivacyPolicyAllowed"));
		assertEquals("", all.Get("UserId"));
		assertEquals("", all.Get("UserAccount"));
		// frmmain as LS_frmmain places it on the 320x470 screen
		assertEquals((int) (470 * 0.325), m._pnlplayingfield.getHeight());
		// The start button begins exactly where the playing field ends.
		assertEquals(m._btnstart.getTop(), m._pnlplayingfield.getTop() + m._pnlplayingfield.getHeight());
		// The level choice panel sits at the field's top, over it.
		assertEquals(m._pnlplayingfield.getTop(), m._pnllevelauswahl.getTop());
		assertNotNull(view(m._pnllevelauswahl.getObject(), "imglevel3"));
		// the privacy panel covers the screen until the policy is accepted
		View privacy = view(m._activity.getObject(), "pnlprivacypolicy");
		assertEquals(m._activity.getWidth(), privacy.getLayoutParams().width);
		assertEquals(m._activity.getHeight(), privacy.getLayoutParams().height);
		// Checking the box must both store the acceptance and take the panel off the screen.
		m._cbxprivacypolicy.setChecked(true);
		assertTrue(starter._preferencemanager._getboolean("IsPrivacyPolicyAllowed"));
		assertNull(privacy.getParent());
	}

	@Test
	public void storedSettingsAndTheAcceptedPolicyOutlastARestart() throws Exception {
		launch(main.class);
		starter._preferencemanager._setboolean("IsPrivacyPolicyAllowed", true);
		starter._preferencemanager._setboolean("cbxSound", false);
		// The second process starts with null statics, yet it reads the values written before the
		// reset.
		AppTestSupport.newProcess();
		main m = launch(main.class);
		assertNull(view(m._activity.getObject(), "pnlprivacypolicy"));
		assertFalse(starter._preferencemanager._getboolean("cbxSound"));
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp")
	public void aSevenInchScreenGetsTheTabletLayoutWithThePrivacyCheckboxOnScreen() throws Exception {
		main m = launch(main.class);
		// On this 960 high screen the title sits at 770, and the checkbox ends exactly at the
		// bottom edge.
		assertEquals(770, m._lbltitel.getTop());
		assertEquals(960, m._cbxprivacypolicy.getTop() + m._cbxprivacypolicy.getHeight());
	}
}
