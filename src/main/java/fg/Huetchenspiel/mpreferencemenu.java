/*
 * Shows the game's settings as a preference screen with one category, Spiel. activity_create loads
 * the layout and scales the fonts. It then builds the category's two checkbox rows and hands the
 * category to the screen.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The app's settings screen, a preference screen with the game's switches.
 */
public class mpreferencemenu extends android.app.Activity {
	public static mpreferencemenu mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	private static boolean isFirst = true;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance builds the process BA and runs the process globals through main,
		// whose guard keeps them to one run.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.mpreferencemenu");
			processBA.loadHtSubs(this.getClass());
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		activityBA = new BA(this, this, processBA.htSubs, "fg.Huetchenspiel", "fg.Huetchenspiel.mpreferencemenu");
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
		BA.LogInfo("** Activity (mpreferencemenu) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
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

	public static Class<?> getObject() {
		return mpreferencemenu.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public fg.PreferenceMenu.clspreferencescreen _screen = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
fg.PreferenceMenu.clspreferencecategory _category = null;
// The _screen field is never assigned in this class, so it must be set when this layout loads,
// before the category is added.
mostCurrent._activity.LoadLayout("frmpreferencemenu",mostCurrent.activityBA);
// The rows scale their own fonts as they are added
mtypeface._scaleactivityfonts(mostCurrent.activityBA,mostCurrent._activity);
_category = new fg.PreferenceMenu.clspreferencecategory();
// The category needs the activity BA and its title before rows can be added.
_category._initialize(mostCurrent.activityBA,"Spiel");
// Arguments are key, title, the texts for on and off, the default, two empty strings and false.
// The stake switch defaults to off.
_category._addcheckbox("cbxSpielEinsatz","Spieleinsatz","Mit Einsatz","Ohne Einsatz",anywheresoftware.b4a.keywords.Common.False,"","",anywheresoftware.b4a.keywords.Common.False);
// The sound switch takes the same form and defaults to on.
_category._addcheckbox("cbxSound","Sound","Ton an","Ton aus",anywheresoftware.b4a.keywords.Common.True,"","",anywheresoftware.b4a.keywords.Common.False);
// The category is filled first and handed to the screen last.
mostCurrent._screen._addpreferencecategory(_category);
return "";
}
}
