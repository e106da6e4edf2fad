package fg.PreferenceMenu;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module shared by the preference rows: the preference store, the list of rows that depend on
 * another key, the row sizes and the builders of the rows' views.
 */
public class mallgemein {
private static mallgemein mostCurrent = new mallgemein();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static fg.PreferenceMenu.clspreferencemanager _manager = null;
public static anywheresoftware.b4a.objects.collections.List _lstpreference = null;
public static int _screenwidth = 0;
public static int _screenheight = 0;
public static int _inttitel = 0;
public static int _intvalue = 0;
public static int _inttotal = 0;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * A registered row: the row's class instance and the key its enabled state depends on.
 */
public static class _preference{
public boolean IsInitialized;
public Object cls;
public String DipendencyKey;
public void Initialize() {
IsInitialized = true;
cls = new Object();
DipendencyKey = "";
}
@Override
public String toString() {
return BA.ObjectToString(cls) + ", " + DipendencyKey;
}}
public static String  _process_globals() throws Exception{
_manager = new fg.PreferenceMenu.clspreferencemanager();
_lstpreference = new anywheresoftware.b4a.objects.collections.List();
_screenwidth = 0;
_screenheight = 0;
// Heights of a row's title line and value line, and of a row with both
_inttitel = Common.DipToCurrent((int) (30));
_intvalue = Common.DipToCurrent((int) (25));
_inttotal = (int) (_inttitel+_intvalue);
return "";
}
/**
 * Every row that depends on key updates its enabled state at once.
 */
public static String  _dipendencykeychanged(BA _ba,String _key) throws Exception{
_preference _p = null;
int _i = 0;
for (_i = 0; _i < _lstpreference.getSize(); _i++) {
_p = (_preference)(_lstpreference.Get(_i));
if ((_p.DipendencyKey).equals(_key)) { 
Common.CallSubNew(_ba,_p.cls,"StatusChanged");
 };
 }
;
return "";
}
public static anywheresoftware.b4a.objects.LabelWrapper  _itemtitel(BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (14));
_lbl.setTextColor(0xff1565c0);
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
return _lbl;
}
public static anywheresoftware.b4a.objects.LabelWrapper  _itemvalue1(BA _ba,String _text,String _eventname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,_eventname);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (18));
_lbl.setTextColor(Common.Colors.Black);
return _lbl;
}
public static anywheresoftware.b4a.objects.LabelWrapper  _itemvalue2(BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (14));
_lbl.setTextColor(Common.Colors.Gray);
return _lbl;
}
public static anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper  _itemcheckbox(BA _ba,String _eventname) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbx = null;
_cbx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cbx.Initialize(_ba,_eventname);
return _cbx;
}
public static anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper  _itemradiobutton(BA _ba,String _eventname) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb.Initialize(_ba,_eventname);
return _rb;
}
public static anywheresoftware.b4a.objects.SeekBarWrapper  _itemseekbar(BA _ba,String _eventname) throws Exception{
anywheresoftware.b4a.objects.SeekBarWrapper _sb = null;
_sb = new anywheresoftware.b4a.objects.SeekBarWrapper();
_sb.Initialize(_ba,_eventname);
return _sb;
}
/**
 * Height of the text when it wraps at the label's width.
 */
public static int  _getlebelheight(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
android.widget.TextView _tv = _lbl.getObject();
return android.text.StaticLayout.Builder.obtain(_text,0,_text.length(),_tv.getPaint(),Math.max(1,_lbl.getWidth())).build().getHeight()+_tv.getPaddingTop()+_tv.getPaddingBottom();
}
/**
 * The colour itself while enabled, a faded one while disabled.
 */
public static int  _gettextcolor(BA _ba,int _color,boolean _enabled) throws Exception{
if (_enabled) { 
return (int) (_color|0xff000000);
 };
return (int) ((_color&0x00ffffff)|0x60000000);
}
/**
 * Text sizes follow the user's font scale back, so the rows keep their fixed heights.
 */
public static String  _setfontsizepanel(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
float _scale = new anywheresoftware.b4a.objects.Accessibility.Accessibility2().GetUserFontScale();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
BA.IterableList _views = _pnl.GetAllViewsRecursive();
for (int _i = 0; _i < _views.getSize(); _i++) {
if (_views.Get(_i) instanceof android.widget.TextView && _scale!=1) { 
_lbl.setObject((android.widget.TextView)(_views.Get(_i)));
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)_scale));
 };
 }
;
return "";
}
}
