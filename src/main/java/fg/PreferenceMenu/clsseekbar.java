/*
 * Shows one preference row with a seek bar: a title, an optional summary, a value label in the
 * left third and the bar across the rest. _initialize sets the bar range, takes the start value
 * from its argument or from the string stored for the key in mallgemein._manager, and registers
 * the instance in mallgemein._lstpreference with its dependency key. Each bar move updates the
 * label, stores the shown value under the key and passes the key to
 * mallgemein._dipendencykeychanged. When the absolute minimum and maximum are equal, the bar
 * position is offset so that negative values can be shown.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Method table shared by all instances and loaded once, on the first initialization.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once, then runs _class_globals to reset every field; _initialize calls this
     * first.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsseekbar.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
public String _strkey = "";
public anywheresoftware.b4a.objects.SeekBarWrapper _sbar = null;
/**
 * Keeps the signed minimum, while _intminvalue and _intmaxvalue hold absolute values.
 */
public int _mnvalue = 0;
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
/**
 * When true, the shown value is the bar position minus _intminvalue.
 */
public boolean _iswithnegativevalue = false;
public int _intminvalue = 0;
public int _intmaxvalue = 0;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_strkey = "";
_sbar = new anywheresoftware.b4a.objects.SeekBarWrapper();
_mnvalue = 0;
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
_iswithnegativevalue = false;
_intminvalue = 0;
_intmaxvalue = 0;
return "";
}
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,String _summary,String _value,int _minvalue,int _maxvalue,String _dipendencykey,String _dipendencyvalue,boolean _dipendencyvalueistrue) throws Exception{
innerInitialize(_ba);
_pnl.Initialize(ba,"");
// The sign is dropped here; only the equal-magnitude case below brings negative values back,
// through the offset.
_intminvalue = (int) (anywheresoftware.b4a.keywords.Common.Abs(_minvalue));
_intmaxvalue = (int) (anywheresoftware.b4a.keywords.Common.Abs(_maxvalue));
_lbltitel = _mallgemein._itemvalue1(ba,_title,"");
if (_summary.length()>0) { 
_lblsummary = _mallgemein._itemvalue2(ba,_summary);
 };
_lblvalue = _mallgemein._itemvalue2(ba,_value);
_sbar = _mallgemein._itemseekbar(ba,"SeekBar");
// equal bounds select a range with negative values: the bar runs from 0 to min+max, shifted by min
if (_intminvalue==_intmaxvalue) { 
_sbar.setMax((int) (_intminvalue+_intmaxvalue));
_mnvalue = _minvalue;
// Bounds -10 and 10 give a bar max of 20, and a start value of "-3" goes into the label as -3+10 =
// 7, the bar position.
_lblvalue.setText(BA.ObjectToCharSequence(Double.parseDouble(_value)+_intminvalue));
_iswithnegativevalue = anywheresoftware.b4a.keywords.Common.True;
 }else {
_sbar.setMax(_maxvalue);
_mnvalue = _minvalue;
_iswithnegativevalue = anywheresoftware.b4a.keywords.Common.False;
 };
_lbltitel.setText(BA.ObjectToCharSequence(_title));
_strkey = _key;
_strdipendency = _dipendencykey;
_strdipendencyvalue = _dipendencyvalue;
_bldipendencyvalueistrue = _dipendencyvalueistrue;
fg.PreferenceMenu.mallgemein._preference _pref = new fg.PreferenceMenu.mallgemein._preference();
_pref.Initialize();
_pref.cls = this;
_pref.DipendencyKey = _dipendencykey;
_mallgemein._lstpreference.Add((Object)(_pref));
// The stored string is the shown value, so in offset mode it is shifted by _intminvalue just like
// the argument.
if ((_mallgemein._manager._getstring(_key)).equals("") == false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_mallgemein._manager._getstring(_key)));
if (_iswithnegativevalue) { 
_lblvalue.setText(BA.ObjectToCharSequence(Double.parseDouble(_mallgemein._manager._getstring(_key))+_intminvalue));
 };
 };
// The label text has to parse as a number here; an empty or non-numeric value throws.
_sbar.setValue((int) (Double.parseDouble(_lblvalue.getText())));
// A bar already at that position raises no ValueChanged, so the label is turned into the shown value here.
if (_iswithnegativevalue) { 
_lblvalue.setText(BA.ObjectToCharSequence(_sbar.getValue()-_intminvalue));
 };
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),_mallgemein._screenwidth,_mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_mallgemein._intvalue);
 };
_pnl.AddView((android.view.View)(_lblvalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) ((_mallgemein._screenwidth)/(double)3),_mallgemein._intvalue);
// The bar starts at one third of the screen width and sits 7 dip above the top of the value label.
_pnl.AddView((android.view.View)(_sbar.getObject()),(int) ((_mallgemein._screenwidth)/(double)3),(int) (_lbltitel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),_mallgemein._screenwidth-_lblvalue.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_mallgemein._intvalue+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
if (_lblsummary.IsInitialized()) { 
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
_lblvalue.setTop((int) (_lbltitel.getHeight()+_lblsummary.getHeight()));
_sbar.setTop((int) (_lblvalue.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
_setstandardcolor();
if ((_dipendencykey).equals("") == false) { 
_statuschanged();
 };
return "";
}
/**
 * Receives the bar position. In offset mode it stores the shown value, so position 7 with a
 * minimum of 10 stores "-3". A position below _mnvalue is handled by calling itself with _mnvalue:
 * with min 5, dragging to 2 leaves both the label and the stored string at 5, and
 * _dipendencykeychanged runs for each call.
 */
public String  _seekbar_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_iswithnegativevalue) { 
_lblvalue.setText(BA.ObjectToCharSequence(_value-_intminvalue));
_mallgemein._manager._setstring(_strkey,BA.ObjectToString(_lblvalue.getText()));
if (_value<_mnvalue) { 
_seekbar_valuechanged(_mnvalue,anywheresoftware.b4a.keywords.Common.False);};
 }else {
_lblvalue.setText(BA.ObjectToCharSequence(_value));
_mallgemein._manager._setstring(_strkey,BA.NumberToString(_value));
if (_value<_mnvalue) { 
_seekbar_valuechanged(_mnvalue,anywheresoftware.b4a.keywords.Common.False);};
 };
_mallgemein._dipendencykeychanged(ba,_strkey);
return "";
}
/**
 * Colors follow the panel's enabled state, and the bar is enabled or disabled along with the
 * panel, so it stops taking input.
 */
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
_standardcolor = 0;
_standardcolor = _mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_standardcolor);
_lblvalue.setTextColor(_standardcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_standardcolor);};
_sbar.setEnabled(_pnl.getEnabled());
return "";
}
/**
 * Same rule as the list row: the boolean under _strdipendency when there is no dependency value,
 * otherwise the string match compared with _bldipendencyvalueistrue.
 */
public String  _statuschanged() throws Exception{
if ((_strdipendencyvalue).equals("")) { 
if (_mallgemein._manager._getboolean(_strdipendency)) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((_strdipendencyvalue.equals(_mallgemein._manager._getstring(_strdipendency)))==_bldipendencyvalueistrue) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setstandardcolor();
return "";
}
/**
 * Runs statuschanged when it is asked for by name; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub,"STATUSCHANGED")) 
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
