/*
 * Builds a checkbox preference row bound to a boolean stored under a key: a title, a summary
 * showing one of two texts for the on and off states, and a checkbox on the right. _initialize
 * loads the stored value into the box, adds the row with its dependency key to mallgemein's list
 * and, if a dependency is given, evaluates it once. Tapping the panel flips the box, and the
 * checked-change handler writes the value back, swaps the summary text and passes the key to
 * _dipendencykeychanged. _statuschanged enables or disables the row from another stored value.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscheckbox extends B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "fg.PreferenceMenu.clscheckbox");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 	{
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clscheckbox.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbx = null;
public String _stron = "";
public String _stroff = "";
public String _strkey = "";
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * Order matters: the value is stored before _dipendencykeychanged runs, so anything reading the
 * key in response sees the new state.
 */
public String  _checkbox_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_lblsummary.setText(BA.ObjectToCharSequence(_stron));}
else {
_lblsummary.setText(BA.ObjectToCharSequence(_stroff));};
_mallgemein._manager._setboolean(_strkey,_checked);
_mallgemein._dipendencykeychanged(ba,_strkey);
return "";
}
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_cbx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_stron = "";
_stroff = "";
_strkey = "";
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
return "";
}
/**
 * No IsInitialized check is needed because _initialize always creates the summary label; where 5
 * dip is 5 px, title 30 and summary 40 give 75.
 */
public int  _getheight() throws Exception{
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,String _stronfull,String _stroffofull,boolean _initialvalue,String _dependency,String _dependencyvalue,boolean _dependencyvalueistrue) throws Exception{
innerInitialize(_ba);
_pnl.Initialize(ba,"pnl");
_lbltitel = _mallgemein._itemvalue1(ba,_title,"");
_lblsummary = _mallgemein._itemvalue2(ba,"");
_cbx = _mallgemein._itemcheckbox(ba,"CheckBox");
_cbx.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_strkey = _key;
_stron = _stronfull;
_stroff = _stroffofull;
// The box reflects the value already stored under the key, so the row shows the persisted state
// each time it is built.
_cbx.setChecked(_mallgemein._manager._getboolean(_key));
_strdipendency = _dependency;
_strdipendencyvalue = _dependencyvalue;
_bldipendencyvalueistrue = _dependencyvalueistrue;
fg.PreferenceMenu.mallgemein._preference _p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependency;
_mallgemein._lstpreference.Add((Object)(_p));
if (_cbx.getChecked()) { 
_lblsummary.setText(BA.ObjectToCharSequence(_stron));}
else {
_lblsummary.setText(BA.ObjectToCharSequence(_stroff));};
// Title and summary stop 50 dip short of the right edge, leaving the column where the 48 dip
// checkbox is placed.
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_mallgemein._inttitel);
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_mallgemein._intvalue);
// Checkbox sits on the right, vertically centred in the item
_pnl.AddView((android.view.View)(_cbx.getObject()),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((_mallgemein._inttotal-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_setstandardcolor();
// Runs after _setstandardcolor, but _statuschanged recolours again once it has set the enabled
// state.
if ((_dependency).equals("") == false) { 
_statuschanged();
 };
// Size the summary for the longer of the two texts
if (_stron.length()>_stroff.length()) { 
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_stron));
 }else {
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_stroff));
 };
return "";
}
/**
 * Inverts the checked state; persisting and the summary update are done in
 * _checkbox_checkedchange, not here.
 */
public String  _pnl_click() throws Exception{
_cbx.setChecked(anywheresoftware.b4a.keywords.Common.Not(_cbx.getChecked()));
return "";
}
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
_standardcolor = _mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_standardcolor);
_lblsummary.setTextColor(_standardcolor);
// The checkbox follows the panel's enabled state, so a disabled row cannot be toggled through the
// box either.
_cbx.setEnabled(_pnl.getEnabled());
return "";
}
/**
 * With no dependency value, the row is enabled only when the stored boolean is true. Otherwise the
 * stored string is compared to _strdipendencyvalue and that result must equal
 * _bldipendencyvalueistrue: with value "A" and istrue false, a stored "B" gives false == false and
 * enables the row, while a stored "A" disables it.
 */
public String  _statuschanged() throws Exception{
if (_strdipendencyvalue.equals("")) { 
if (_mallgemein._manager._getboolean(_strdipendency)) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_strdipendencyvalue.equals(_mallgemein._manager._getstring(_strdipendency))==_bldipendencyvalueistrue) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setstandardcolor();
return "";
}
/**
 * Only STATUSCHANGED can be called by name; other names return SubNotFound.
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
