/*
 * Builds the PreferenceMenu example screen in code rather than from a layout. activity_create adds
 * a full-size base panel and creates the screen inside it with a colour property. It then stores a
 * default list and fills one category with a row of each kind before adding it to the screen.
 * Startup in onCreate matches the app's other screens and runs the process globals through main.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The PreferenceMenu library's example: one category with a row of each kind, one row that depends on the checkbox and one that depends on a list value.
 */
public class testactivity extends android.app.Activity {
	public static testactivity mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	private static boolean isFirst = true;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			// The package argument is the app's package, although this class lives in
			// fg.PreferenceMenu.
			processBA = new BA(this.getApplicationContext(), null, null, "fg.Huetchenspiel", "fg.PreferenceMenu.testactivity");
			processBA.loadHtSubs(this.getClass());
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		activityBA = new BA(this, this, processBA.htSubs, "fg.Huetchenspiel", "fg.PreferenceMenu.testactivity");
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
		BA.LogInfo("** Activity (testactivity) Create, isFirst = " + isFirst + " **");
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
		return testactivity.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public fg.PreferenceMenu.clspreferencescreen _screen = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _base = null;
anywheresoftware.b4a.objects.collections.Map _props = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lstscroll = null;
fg.PreferenceMenu.clspreferencecategory _category = null;
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_base.Initialize(mostCurrent.activityBA,"");
// The base panel fills the activity from 0,0; the screen is built inside it.
mostCurrent._activity.AddView((android.view.View)(_base.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_props = new anywheresoftware.b4a.objects.collections.Map();
_props.Initialize();
// The Color entry reaches the screen through the property map, as a designer property would.
_props.Put((Object)("Color"),(Object)(0xfff0f8ff));
mostCurrent._screen = new fg.PreferenceMenu.clspreferencescreen();
// The screen gets this activity as its module and screen as its event name.
mostCurrent._screen._initialize(mostCurrent.activityBA,mostCurrent,"screen");
// The screen is built inside the base panel with a new label and the property map.
mostCurrent._screen._designercreateview(_base,new anywheresoftware.b4a.objects.LabelWrapper(),_props);
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Rot"),(Object)("Grün"),(Object)("Blau")});
// Entries with an em dash are choices, the others captions
_lstscroll = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Größe"),(Object)("Klein — 10"),(Object)("Mittel — 20"),(Object)("Groß — 30")});
// The default list is stored under lstRadio2, the key the radiobutton2 row below also uses, with
// index 0 as its default.
mallgemein._manager._setdefaultlist("lstRadio2",_lst,(int) (0));
_category = new fg.PreferenceMenu.clspreferencecategory();
_category._initialize(mostCurrent.activityBA,"Beispiel");
_category._addcheckbox("cbxTest","Checkbox","An","Aus",anywheresoftware.b4a.keywords.Common.False,"","",anywheresoftware.b4a.keywords.Common.False);
// edtTest names cbxTest as the key it depends on, so its enabled state follows the checkbox.
_category._addedittext("edtTest","Text","Nur mit Checkbox","","cbxTest","",anywheresoftware.b4a.keywords.Common.False);
_category._addpassword("pwdTest","Passwort","","","","",anywheresoftware.b4a.keywords.Common.False);
_category._addlabel("Label","Nur ein Text","","",anywheresoftware.b4a.keywords.Common.False);
_category._addlist("lstTest","Liste","","","","",anywheresoftware.b4a.keywords.Common.False,_lst);
// This label depends on lstTest with the value Blau, so it applies only while that list shows
// Blau.
_category._addlabel("Blau gewählt","Nur wenn die Liste Blau zeigt","lstTest","Blau",anywheresoftware.b4a.keywords.Common.True);
_category._addradiobutton("rbTest","Radiobutton","","","",anywheresoftware.b4a.keywords.Common.False,_lst);
_category._addradiobutton2("lstRadio2","Radiobutton2","",(int) (0),"","",anywheresoftware.b4a.keywords.Common.False);
_category._addscrollview("scvTest","Scrollview","","","","",anywheresoftware.b4a.keywords.Common.False,_lstscroll);
// The seekbar runs from -10 to 10, with its default 0 given as a string.
_category._addseekbar("sbTest","Seekbar","","0",(int) (-10),(int) (10),"","",anywheresoftware.b4a.keywords.Common.False);
// This row opens the app's settings screen, passed as its class.
_category._addcallactivity("Einstellungen","Öffnet die Einstellungen",(Object)(fg.Huetchenspiel.mpreferencemenu.getObject()),"",anywheresoftware.b4a.keywords.Common.False);
// The category is handed to the screen only after all its rows are added.
mostCurrent._screen._addpreferencecategory(_category);
return "";
}
}
