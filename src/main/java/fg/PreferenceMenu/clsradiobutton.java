/*
 * Builds one preference row: a panel holding a title label and a grid of radio buttons, one button
 * for each entry of the given list, two per row. _initialize must run first. It resets the fields
 * through innerInitialize, adds this object to mallgemein._lstpreference with its dependency key,
 * and lays out the buttons. It then checks the button whose text equals the stored string for the
 * key, or the summary when nothing is stored, and otherwise the first button. Checking a button
 * writes its text back under the key, and _statuschanged, reachable by name through callSub,
 * enables or disables the panel from another key's value.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsradiobutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance loads the sub lookup table from the class and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per object; later calls go straight to resetting the
        // class globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsradiobutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls _class_globals by reflection, otherwise it runs through the event
        // mechanism; either way the fields are reset, so this must run before _initialize touches
        // any field.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsradiobutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.collections.List _lst1 = null;
public String _strkey = "";
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
/**
 * Vertical offset of the current button row below the title, grown by one _rbtnheight for each row
 * after the first.
 */
public int _intrbtnheight = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[] _rbtn = null;
public String _strsummary = "";
/**
 * Height of one button row, set to 45 dip in _class_globals and also used as the height of each
 * button.
 */
public int _rbtnheight = 0;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;

public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lst1 = new anywheresoftware.b4a.objects.collections.List();
_strkey = "";
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
_intrbtnheight = 0;
// Zero-length placeholder that _initialize replaces, so the fill loop below does nothing here.
_rbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[(int) (0)];
{
int d0 = _rbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rbtn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_strsummary = "";
_rbtnheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
return "";
}
/**
 * Copies the list into a new one with every item turned into a string, so IndexOf in _initialize
 * can match the stored text; for example the items 1 and 2 become "1" and "2". An empty list gives
 * an empty result.
 */
public anywheresoftware.b4a.objects.collections.List  _convertlisttosting(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
int _i = 0;
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_tmplst.Add(BA.ObjectToString(_lst.Get(_i)));
 }
};
return _tmplst;
}
public int  _getheight() throws Exception{
// Title height, plus the accumulated row offset, plus one more row for the last buttons, plus a 5
// dip margin: with five buttons, a 40 px title and density 1 that is 40 + 90 + 45 + 5 = 180.
return (int) (_lbltitel.getHeight()+_intrbtnheight+_rbtnheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _titel,String _summary,String _dependency,String _dependencyvalue,boolean _dipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
innerInitialize(_ba);
mallgemein._preference _pref = null;
int _i = 0;
int _col = 0;
_pnl.Initialize(ba,"");
_lst1.Initialize();
// One button per list entry; the list needs at least one entry because the fallback at the end
// checks button 0.
_rbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[_lst.getSize()];
{
int d0 = _rbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rbtn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_lst1 = _convertlisttosting(_lst);
_strkey = _key;
_lbltitel = mallgemein._itemvalue1(ba,_titel,"");
_strdipendency = _dependency;
_strdipendencyvalue = _dependencyvalue;
_bldipendencyvalueistrue = _dipendencyvalueistrue;
_pref = new mallgemein._preference();
_pref.Initialize();
_pref.cls = this;
_pref.DipendencyKey = _dependency;
// Adds a record holding this object and its dependency key to the shared preference list in
// mallgemein.
mallgemein._lstpreference.Add((Object)(_pref));
if ((_summary).equals("") == false) { 
_strsummary = _summary;
 };
// a stored value overrides the given summary
if ((mallgemein._manager._getstring(_key)).equals("") == false) { 
_strsummary = mallgemein._manager._getstring(_key);
 };
// The title sits 10 dip from the left at the top, is 50 dip narrower than the screen, and is
// mallgemein._inttitel high.
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mallgemein._inttitel);
{
final int step56 = 1;
final int limit56 = (int) (_lst1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit56 ;_i = _i + step56 ) {
_rbtn[_i].Initialize(ba,"rbtn");
_rbtn[_i].setText(BA.ObjectToCharSequence(_lst1.Get(_i)));
_rbtn[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_rbtn[_i].setEllipsize("END");
// two buttons per row; every even position after the first starts a new row
_col = (int) (_i%2);
if (_i>0 && _col==0) { 
_intrbtnheight = (int) (_intrbtnheight+_rbtnheight);
 };
// Right-column buttons are shifted by half the screen, and each button is half the screen minus 10
// dip wide: with a 720 px screen at density 1, i = 3 lands at x = 370, y = title height + 45.
_pnl.AddView((android.view.View)(_rbtn[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+(_col*mallgemein._screenwidth)/(double)2),(int) (_lbltitel.getHeight()+_intrbtnheight),(int) ((mallgemein._screenwidth/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rbtnheight);
 }
};
// Colour and enabled states are set here, and _statuschanged repeats this after it changes the
// panel state.
_setstandardcolor();
if ((_dependency).equals("") == false) { 
_statuschanged();
 };
// IndexOf compares against the string copies in _lst1, so a stored text that no longer appears in
// the list falls back to the first button.
if (_lst1.IndexOf((Object)(_strsummary))>-1) { 
_rbtn[_lst1.IndexOf((Object)(_strsummary))].setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_rbtn[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Stores the text of the button being checked, then notifies dependent preferences. The button being
 * unchecked is ignored.
 */
public String  _rbtn_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_btn = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_checked) { 
mallgemein._manager._setstring(_strkey,_btn.getText());
mallgemein._dipendencykeychanged(ba,_strkey);
 };
return "";
}
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
int _i = 0;
// The title colour comes from mallgemein from the current colour and whether the panel is enabled;
// each button then follows the panel's enabled state.
_standardcolor = mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_standardcolor);
{
final int step2 = 1;
final int limit2 = (int) ((_rbtn.length-1));
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_rbtn[_i].setEnabled(_pnl.getEnabled());
 }
};
return "";
}
public String  _statuschanged() throws Exception{
// without a dependency value the dependency key is read as a boolean switch
if ((_strdipendencyvalue).equals("")) { 
if (mallgemein._manager._getboolean(_strdipendency)==anywheresoftware.b4a.keywords.Common.True) { 
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Enabled when the match result equals the flag: with the flag true the stored value must equal
// _strdipendencyvalue, and with it false it must differ, e.g. value "A", flag false, stored "B"
// gives enabled.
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
// The sender is recorded before dispatch; only STATUSCHANGED is handled, and any other name
// returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STATUSCHANGED"))
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
