/*
 * Builds one preference row that opens an activity when tapped: a panel with a title label and an
 * optional summary label. _initialize creates the views, adds the row with its dependency key to
 * mallgemein's preference list and, if a dependency is given, evaluates it once. _statuschanged
 * enables or disables the panel from the boolean stored under that key and, when autostart is on,
 * may start the activity itself. _setstandardcolor then recolours the labels to match, and
 * _getheight reports the row's height.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscallactivity extends B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator {
	/**
	 * Shared by all instances and filled from the first instance's BA, so later instances reuse
	 * the same sub table.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Must run before any view is initialised, because the views are created against ba; it also
	 * resets the fields through class_globals, so values assigned before it would be overwritten.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "fg.PreferenceMenu.clscallactivity");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 	{
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clscallactivity.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public String _strdipendency = "";
public boolean _autostartenabled = false;
public Object _exactivity = null;
public boolean _isfirsttime = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_strdipendency = "";
_autostartenabled = false;
_exactivity = new Object();
_isfirsttime = false;
return "";
}
/**
 * Sums title and summary heights plus a 5 dip gap; where 5 dip is 5 px, title 30 and summary 20
 * give 55, and 35 without a summary.
 */
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _title,String _summary,Object _activity,String _dependency,boolean _autostart) throws Exception{
innerInitialize(_ba);
_pnl.Initialize(ba,"pnl");
_exactivity = _activity;
_lbltitel = _mallgemein._itemvalue1(ba,_title,"");
// A null summary throws here; an empty one leaves _lblsummary uninitialised, which the
// IsInitialized checks below rely on to skip it.
if (_summary.length()>0) { 
_lblsummary = _mallgemein._itemvalue2(ba,_summary);
 };
_strdipendency = _dependency;
_autostartenabled = _autostart;
fg.PreferenceMenu.mallgemein._preference _p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependency;
_mallgemein._lstpreference.Add((Object)(_p));
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
// The summary is placed directly under the title and then resized to fit its own text.
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_mallgemein._intvalue);
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
 };
_setstandardcolor();
// The first status update must not start the activity
_isfirsttime = anywheresoftware.b4a.keywords.Common.True;
// Rows without a dependency keep the panel's default enabled state and are not evaluated here.
if ((_dependency).equals("") == false) { 
_statuschanged();
 };
_isfirsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the activity object passed to _initialize; _statuschanged also calls this for autostart.
 */
public String  _pnl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_exactivity);
return "";
}
public String  _setenabled(boolean _enabledvalue) throws Exception{
_pnl.setEnabled(_enabledvalue);
return "";
}
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
_standardcolor = _mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_standardcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_standardcolor);};
return "";
}
/**
 * Enabled only when the boolean stored under the dependency key is true. With autostart, a true
 * value also launches the activity, except during _initialize while _isfirsttime is set; a later
 * change of the key to true enables the row and opens the activity at once.
 */
public String  _statuschanged() throws Exception{
if (_autostartenabled) { 
if (_mallgemein._manager._getboolean(_strdipendency)) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(_isfirsttime)) { 
_pnl_click();};
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_mallgemein._manager._getboolean(_strdipendency)) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setstandardcolor();
return "";
}
/**
 * Only STATUSCHANGED is reachable by name; any other sub name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STATUSCHANGED")) {
return _statuschanged();
}
return BA.SubDelegator.SubNotFound;
}
}
