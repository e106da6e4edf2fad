/*
 * Shows the local statistics layout and gates its two online buttons on the signed-in user.
 * activity_create enables them only when starter's user email is not empty.
 * currentuserisinitialized enables both later.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The local statistics screen. Saving online and downloading need a signed-in user.
 */
public class mlocalstatistik extends android.app.Activity {
	public static mlocalstatistik mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	private static boolean isFirst = true;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds the process BA. The process globals are
		// run through main by reflection, and main's own guard keeps them to one run.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Huetchenspiel", "fg.Huetchenspiel.mlocalstatistik");
			processBA.loadHtSubs(this.getClass());
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		activityBA = new BA(this, this, processBA.htSubs, "fg.Huetchenspiel", "fg.Huetchenspiel.mlocalstatistik");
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
		BA.LogInfo("** Activity (mlocalstatistik) Create, isFirst = " + isFirst + " **");
		// isFirst is static, so it is true only for the first create in the process.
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
		return mlocalstatistik.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsaveonline = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownload = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// This layout must hold the two buttons that the lines below enable or disable.
mostCurrent._activity.LoadLayout("frmstatistik",mostCurrent.activityBA);
mtypeface._scaleactivityfonts(mostCurrent.activityBA,mostCurrent._activity);
// Without a signed-in user nothing can be saved online or downloaded
mostCurrent._btnsaveonline.setEnabled(anywheresoftware.b4a.keywords.Common.Not((starter._useremail).equals("")));
// Example: an empty user email disables both buttons; any other value enables them.
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.Not((starter._useremail).equals("")));
return "";
}
// Called by the starter service once a user has signed in
public static String  _currentuserisinitialized() throws Exception{
// Both buttons are enabled here without checking the email.
mostCurrent._btnsaveonline.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndownload.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
