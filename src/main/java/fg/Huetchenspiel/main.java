/*
 * Starts the app's process and shows the game's main screen. onCreate builds the process BA and
 * runs every module's process globals once per process, then creates this instance's BA and raises
 * activity_create. activity_create picks a phone or tablet layout and fills the level choice.
 * Until the stored flag is set, it also adds the privacy panel. Choosing a level swaps the playing
 * field's layout. Key presses go through activity_keypress, which opens and closes a full-screen
 * menu whose buttons start the statistics and settings screens.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

/**
 * The launcher activity: the main screen with the level choice over the playing field, the privacy
 * panel until it is accepted, and the menu (menu key) that starts the other screens.
 */
public class main extends android.app.Activity {
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	private static boolean processGlobalsRun = false;
	private static boolean isFirst = true;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so only the first instance in a process builds it and loads the sub
		// table; later instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.main");
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		// Each instance gets its own activity BA over the shared sub table, linked to processBA.
		activityBA = new BA(this, this, processBA.htSubs, "fg.Huetchenspiel", "fg.Huetchenspiel.main");
		activityBA.processBA = processBA;
		_activity = new ActivityWrapper(this);
		// The layout is loaded once the starter service has been created.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				afterStarter();
			}}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					afterStarter();
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
	}

	private void afterStarter() {
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is static, so only the first create in the process passes true as firstTime;
		// later creates, for example after a rotation, pass false.
		isFirst = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		processBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A true from activity_keypress consumes the key; anything else falls through to the
		// default handling, so back keeps its usual effect while the menu is closed.
		if (Boolean.TRUE.equals(processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode)))
			return true;
		return super.onKeyDown(keyCode, event);
	}

	public static Class<?> getObject() {
		return main.class;
	}

	/** Runs the process globals of every module once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the calls, so a module whose globals lead back here does not run
		// them a second time.
		processGlobalsRun = true;
		try {
			main._process_globals();
			starter._process_globals();
			mbbl._process_globals();
			mtypeface._process_globals();
			mallg._process_globals();
			mlocalstatistik._process_globals();
			monlinestatistik._process_globals();
			mpreferencemenu._process_globals();
			httputils2service._process_globals();
			mallgemein._process_globals();
			testactivity._process_globals();
		} catch (Exception e) {
			// Any module's failure aborts startup as an unchecked exception, since this method
			// declares none.
			throw new RuntimeException(e);
		}
	}

	/** The string constants stay encoded: their key is not part of this source, so nothing is decoded. */
	public static String decryptString(byte[] data, int key) {
		return "";
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayingfield = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllevelauswahl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlspielstand = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprivacypolicy = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbxprivacypolicy = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Screens of 6 inches or more get the tablet layout
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>=6) { 
mostCurrent._activity.LoadLayout("frmmaintab",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
 };
// The level choice panel comes from the main layout, so both frmmain and frmmaintab must contain
// it.
mostCurrent._pnllevelauswahl.LoadLayout("frmlevelauswahl",mostCurrent.activityBA);
// The privacy panel covers the screen until the policy is accepted
if (Common.Not(starter._preferencemanager._getboolean("IsPrivacyPolicyAllowed"))) { 
mostCurrent._activity.LoadLayout("frmprivacypolicy",mostCurrent.activityBA);
 };
// Scaling runs after every layout, the privacy one included, so its labels are scaled too.
mtypeface._scaleactivityfonts(mostCurrent.activityBA,mostCurrent._activity);
// A fresh, uninitialized wrapper marks the menu as closed; activity_keypress uses IsInitialized as
// the open flag.
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _cbxprivacypolicy_checkedchange(boolean _checked) throws Exception{
// Unchecking does nothing; once the flag is stored, the next activity_create skips the privacy
// layout.
if (_checked) { 
starter._preferencemanager._setboolean("IsPrivacyPolicyAllowed",Common.True);
mostCurrent._pnlprivacypolicy.RemoveView();
 };
return "";
}
// Shows the chosen level in the playing field in place of the level choice
public static String  _loadlevel(String _layout) throws Exception{
mostCurrent._pnllevelauswahl.setVisible(Common.False);
// Clearing first keeps an earlier level's views from staying under the new one when another level
// is chosen.
mostCurrent._pnlplayingfield.RemoveAllViews();
mostCurrent._pnlplayingfield.LoadLayout(_layout,mostCurrent.activityBA);
return "";
}
public static String  _imglevel1_click() throws Exception{
return _loadlevel("frmlevel1");
}
public static String  _imglevel2_click() throws Exception{
return _loadlevel("frmlevel2");
}
public static String  _imglevel3_click() throws Exception{
return _loadlevel("frmlevel3");
}
// The menu key opens the menu over the screen; the menu key again or back closes it
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Example: the menu key with the menu closed opens it here and returns true. A second menu key or
// back takes the next branch and closes it. Back with the menu closed returns false.
if (_keycode==android.view.KeyEvent.KEYCODE_MENU && Common.Not(mostCurrent._pnlmenu.IsInitialized())) { 
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"");
// The menu panel covers the whole activity, from 0,0 at its full width and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmenu.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnlmenu.LoadLayout("frmmenu",mostCurrent.activityBA);
mtypeface._scalepanelfonts(mostCurrent.activityBA,mostCurrent._pnlmenu);
return Common.True;
 };
if ((_keycode==android.view.KeyEvent.KEYCODE_MENU || _keycode==android.view.KeyEvent.KEYCODE_BACK) && mostCurrent._pnlmenu.IsInitialized()) { 
_closemenu();
return Common.True;
 };
return Common.False;
}
public static String  _closemenu() throws Exception{
mostCurrent._pnlmenu.RemoveView();
// Replacing the wrapper, not just removing the view, resets IsInitialized so the menu key can open
// the menu again.
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _btnlocalstatistik_click() throws Exception{
// The menu is closed before the screen starts, so it is not still open on return.
_closemenu();
Common.StartActivity(mostCurrent.activityBA,mlocalstatistik.getObject());
return "";
}
public static String  _btnonlinestatistik_click() throws Exception{
_closemenu();
Common.StartActivity(mostCurrent.activityBA,monlinestatistik.getObject());
return "";
}
public static String  _btnpreferencemenu_click() throws Exception{
_closemenu();
Common.StartActivity(mostCurrent.activityBA,mpreferencemenu.getObject());
return "";
}
}
