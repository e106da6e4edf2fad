/*
 * Shows the online statistics as three tab pages, one per level. After the same startup as the
 * app's other screens, activity_create loads the frame layout, adds the level layouts to the tab
 * strip in order and scales the fonts.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The online statistics screen: one page per level in the tab strip.
 */
public class monlinestatistik extends android.app.Activity {
	public static monlinestatistik mostCurrent;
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
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.monlinestatistik");
			processBA.loadHtSubs(this.getClass());
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		activityBA = new BA(this, this, processBA.htSubs, "fg.Huetchenspiel", "fg.Huetchenspiel.monlinestatistik");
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
		BA.LogInfo("** Activity (monlinestatistik) Create, isFirst = " + isFirst + " **");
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
		return monlinestatistik.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The tab strip used below must come from this layout.
mostCurrent._activity.LoadLayout("frmonlinestatistik",mostCurrent.activityBA);
// Each LoadLayout adds one page with the given tab title, so the order of these calls is the order
// of the tabs.
mostCurrent._tabstrip1.LoadLayout("frmstatistiklevel1",BA.ObjectToCharSequence("Level 1"));
mostCurrent._tabstrip1.LoadLayout("frmstatistiklevel2",BA.ObjectToCharSequence("Level 2"));
mostCurrent._tabstrip1.LoadLayout("frmstatistiklevel3",BA.ObjectToCharSequence("Level 3"));
// Scaling runs last, after all three pages are in place.
mtypeface._scaleactivityfonts(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
}
