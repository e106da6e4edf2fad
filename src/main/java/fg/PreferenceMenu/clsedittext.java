/*
 * Builds a text preference row: a title, an optional summary, a value label and an icon label on
 * the right. Tapping the panel opens a modal input dialog prefilled with the current value;
 * confirming stores the text under the key, updates the label and passes the key to
 * _dipendencykeychanged. The shown value comes from the stored string when one exists, otherwise
 * from the default passed in. _statuschanged enables or disables the row from another stored
 * value, and _setstandardcolor recolours the labels and the icon to match.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsedittext extends B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "fg.PreferenceMenu.clsedittext");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 	{
			this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsedittext.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
/**
 * Handed to the dialog unchanged; its meaning is set by the dialog's input-type values.
 */
public int _inputtype = 0;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public String _strkey = "";
public boolean _ispasswordmode = false;
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_inputtype = 0;
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_strkey = "";
_ispasswordmode = false;
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
return "";
}
/**
 * Reached through the panel click, since _pnl is initialised with the event name EditText. The
 * dialog starts from the label's text even in password mode, where that label is hidden.
 */
public String  _edittext_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _dialog = null;
int _result = 0;
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_dialog.setInput(_lblvalue.getText());
_dialog.setInputType(_inputtype);
_dialog.setPasswordMode(_ispasswordmode);
// Show returns only when the dialog closes; only the positive button changes anything, so Cancel
// leaves the label, the stored value and dependents untouched.
_result = _dialog.Show("",_lbltitel.getText(),"OK","Cancel","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_lblvalue.setText(BA.ObjectToCharSequence(_dialog.getInput()));
// Storing before _dipendencykeychanged means code reacting to the change reads the new text.
_mallgemein._manager._setstring(_strkey,_lblvalue.getText());
_mallgemein._dipendencykeychanged(ba,_strkey);
 };
return "";
}
/**
 * Adds title, optional summary and value heights plus 5 dip; where 5 dip is 5 px, 30 + 20 + 25 + 5
 * gives 80, or 60 without a summary.
 */
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,int _inputtype2,boolean _ispasswordmode2,String _summary,String _value,String _dependency,String _dependencyvalue,boolean _dependencyvalueistrue) throws Exception{
innerInitialize(_ba);
_pnl.Initialize(ba,"EditText");
// The icon label is drawn centred in the icon typeface at size 32 and recoloured with the rest of
// the row.
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_img.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf040))));
_img.setTextSize((float) (32));
_lbltitel = _mallgemein._itemvalue1(ba,_title,"");
// A null summary throws; an empty one leaves _lblsummary uninitialised, and each later use checks
// IsInitialized.
if (_summary.length()>0) { 
_lblsummary = _mallgemein._itemvalue2(ba,_summary);
 };
_lblvalue = _mallgemein._itemvalue2(ba,_value);
_inputtype = _inputtype2;
_strkey = _key;
_ispasswordmode = _ispasswordmode2;
_strdipendency = _dependency;
_strdipendencyvalue = _dependencyvalue;
_bldipendencyvalueistrue = _dependencyvalueistrue;
fg.PreferenceMenu.mallgemein._preference _p = new fg.PreferenceMenu.mallgemein._preference();
_p.Initialize();
_p.cls = this;
_p.DipendencyKey = _dependency;
_mallgemein._lstpreference.Add((Object)(_p));
// In password mode the value is not shown in the row, only edited through the dialog.
_lblvalue.setVisible(anywheresoftware.b4a.keywords.Common.Not(_ispasswordmode));
if ((_value).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_lblvalue.setText(BA.ObjectToCharSequence(_value));};
// A stored value overrides the default one
if ((_mallgemein._manager._getstring(_key)).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_lblvalue.setText(BA.ObjectToCharSequence(_mallgemein._manager._getstring(_key)));};
// The title spans the width minus 50 dip, leaving room for the 42 dip icon placed at that offset.
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),_mallgemein._intvalue);
 };
// The value starts right under the title and is moved below the summary once the summary has been
// sized.
_pnl.AddView((android.view.View)(_lblvalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_mallgemein._intvalue);
// Icon sits on the right, vertically centred in the item
_pnl.AddView((android.view.View)(_img.getObject()),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((_mallgemein._inttotal-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
// Sizing must come before the move: title 30 and a summary resized to 40 put the value's top at
// 70.
if (_lblsummary.IsInitialized()) { 
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
_lblvalue.setTop((int) (_lbltitel.getHeight()+_lblsummary.getHeight()));
 };
_setstandardcolor();
// Without a dependency the panel keeps its default enabled state.
if (_dependency.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_statuschanged();};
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
_lblvalue.setTextColor(_standardcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_standardcolor);};
_img.setTextColor(_standardcolor);
return "";
}
/**
 * Same rule as the checkbox row: with no dependency value the stored boolean decides; otherwise
 * the row is enabled when (stored string equals _strdipendencyvalue) equals
 * _bldipendencyvalueistrue, so value "x" with istrue true enables it only while "x" is stored.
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
 * Only STATUSCHANGED dispatches; every other name returns SubNotFound.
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
