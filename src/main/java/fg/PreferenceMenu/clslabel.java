/*
 * Builds one display-only preference row: a panel holding a title label and, when detail text is
 * given, a summary label under it. _initialize must run first: innerInitialize recreates the
 * fields through class_globals, then the labels are built, the row is registered in
 * mallgemein._lstpreference with its dependency key, and the labels are laid out. When a
 * dependency key is set, _statuschanged enables or disables the panel from the stored value, and
 * _setstandardcolor recolours the labels from the panel's enabled state. _getheight gives the row
 * height to whoever stacks the row.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance loads the sub table and later instances reuse
     * it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only when none exists yet, but class_globals runs on every call, which
     * recreates the view wrappers and clears the dependency fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clslabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", clslabel.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
return "";
}
/**
 * Height is the title, plus the summary if it was created, plus 5dip padding; for example 30 px +
 * 40 px + 5 px on a 1x screen gives 75.
 */
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strtitel,String _strdetail,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
innerInitialize(_ba);
_pnl.Initialize(ba,"");
// The wrapper made in class_globals is replaced by the label that mallgemein._itemvalue1 returns.
_lbltitel = mallgemein._itemvalue1(ba,_strtitel,"");
// With empty detail, _lblsummary stays the uninitialized wrapper from class_globals; every
// IsInitialized check below depends on that.
if (_strdetail.length()>0) { 
_lblsummary = mallgemein._itemvalue2(ba,_strdetail);
 };
this._strdipendency = _strdipendency;
this._strdipendencyvalue = _strdipendencyvalue;
this._bldipendencyvalueistrue = _bldipendencyvalueistrue;
// The record links this instance to its dependency key in the shared list, and callSub later
// routes STATUSCHANGED to it.
fg.PreferenceMenu.mallgemein._preference _preference = new fg.PreferenceMenu.mallgemein._preference();
_preference.Initialize();
_preference.cls = this;
_preference.DipendencyKey = _strdipendency;
mallgemein._lstpreference.Add((Object)(_preference));
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),0,(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
// The summary's top is the title's current height, so it sits directly under the title.
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mallgemein._intvalue);
 };
// This first colouring covers rows without a dependency; rows with one are recoloured again inside
// _statuschanged.
_setstandardcolor();
if ((_strdipendency).equals("") == false) { 
_statuschanged();
 };
if (_lblsummary.IsInitialized()) { 
// The summary is resized to fit its text last; because _getheight reads it afterwards, the caller
// stacks the row with the adjusted height.
_lblsummary.setHeight(mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
 };
return "";
}
/**
 * Only the panel's enabled flag changes here; the label colours stay as they are until
 * _setstandardcolor runs.
 */
public String  _setenabled(boolean _enabledvalue) throws Exception{
_pnl.setEnabled(_enabledvalue);
return "";
}
public String  _setstandardcolor() throws Exception{
int _iitemcolor = 0;
_iitemcolor = 0;
_iitemcolor = mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_iitemcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_iitemcolor);
 };
return "";
}
/**
 * With no expected value, the panel is enabled only when the boolean stored under the dependency
 * key is true. Otherwise the string comparison result must equal _bldipendencyvalueistrue: for
 * expected "A" with the flag false, a stored "B" enables the panel and a stored "A" disables it.
 */
public String  _statuschanged() throws Exception{
if ((_strdipendencyvalue).equals("")) { 
if (mallgemein._manager._getboolean(_strdipendency)==anywheresoftware.b4a.keywords.Common.True) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((_strdipendencyvalue).equals(mallgemein._manager._getstring(_strdipendency))==_bldipendencyvalueistrue) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setstandardcolor();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// STATUSCHANGED is the only name dispatched; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STATUSCHANGED"))
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
