/*
 * Builds a preference row whose radio button options come from a map stored under the key, with an
 * optional summary label under the title and buttons two per row. The chosen option is kept as a
 * position in the map's "index" entry rather than as text. _initialize picks that position from
 * the start value or the stored index, writes the map back and checks the matching button.
 * Checking another button stores its tag position through _setmapindex and tells mallgemein the
 * key changed. The object registers itself in mallgemein._lstpreference, and _statuschanged,
 * reachable through callSub, enables or disables the panel from another key's value.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsradiobutton2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One lookup table is loaded by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per object; repeated calls only rerun the field reset.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsradiobutton2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Resets every field to its start value, by reflection in shell mode or through the event
        // otherwise, so _initialize must call this before using fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fg.PreferenceMenu.clsradiobutton2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
/**
 * Stays uninitialized when no summary is given, which _initialize checks with IsInitialized before
 * adding it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.collections.Map _mp = null;
public String _strkey = "";
public String _strdipendency = "";
public String _strdipendencyvalue = "";
public boolean _bldipendencyvalueistrue = false;
/**
 * Offset of the current button row below the title; it starts at the summary label's height when
 * there is one.
 */
public int _intrbtnheight = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[] _rbtn = null;
/**
 * Position of the checked option among the map entries other than "index".
 */
public int _index = 0;
public int _rbtnheight = 0;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;

public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_strkey = "";
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
_intrbtnheight = 0;
_rbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[(int) (0)];
{
int d0 = _rbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rbtn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_index = (int) (0);
_rbtnheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
return "";
}
/**
 * Because _intrbtnheight already includes the summary height, the sum covers the title, the
 * summary, every row but the last, the last row and a 5 dip margin.
 */
public int  _getheight() throws Exception{
return (int) (_lbltitel.getHeight()+_intrbtnheight+_rbtnheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _titel,String _summary,int _startvalue,String _dependency,String _dependencyvalue,boolean _dipendencyvalueistrue) throws Exception{
innerInitialize(_ba);
mallgemein._preference _pref = null;
int _i = 0;
int _pos = 0;
int _col = 0;
_pnl.Initialize(ba,"");
_mp.Initialize();
// The map returned by the manager for this key replaces the one just initialized, and the buttons
// follow its entries in map order.
_mp = mallgemein._manager._getmap(_key);
// one button per map entry except the stored "index" entry
_rbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper[(int) (_mp.getSize()-1)];
{
int d0 = _rbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rbtn[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
_strkey = _key;
_lbltitel = mallgemein._itemvalue1(ba,_titel,"");
if (_summary.length()>0) { 
_lblsummary = mallgemein._itemvalue2(ba,_summary);
 };
_strdipendency = _dependency;
_strdipendencyvalue = _dependencyvalue;
_bldipendencyvalueistrue = _dipendencyvalueistrue;
_pref = new mallgemein._preference();
_pref.Initialize();
_pref.cls = this;
_pref.DipendencyKey = _dependency;
mallgemein._lstpreference.Add((Object)(_pref));
// The start value is kept only if it is below the number of options: with three options plus the
// index entry the size is 4, so start values 0 to 2 are kept and 3 or more become 0.
if (_startvalue<_mp.getSize()-1) { 
_index = _startvalue;
 }else {
_index = (int) (0);
 };
// a stored index overrides the start value
if (mallgemein._manager._getmapindex(_key)>-1) { 
_index = mallgemein._manager._getmapindex(_key);
 };
// The resolved index is written into the map and the map is saved under the key, so a stored index
// exists even before the user picks anything.
_mp.Put((Object)("index"),(Object)(_index));
mallgemein._manager._setmap(_key,_mp);
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mallgemein._inttitel);
if (_lblsummary.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
// The summary sits directly under the title, 55 dip narrower than the screen, and its height is
// then recomputed from its text, so a long summary pushes the buttons down.
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),mallgemein._intvalue);
_lblsummary.setHeight(mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
_intrbtnheight = _lblsummary.getHeight();
 };
{
final int step59 = 1;
final int limit59 = (int) (_mp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit59 ;_i = _i + step59 ) {
// _pos counts only option entries, so the index entry is skipped wherever it sits: keys a, index,
// b put a at position 0 and b at 1.
if ((_mp.GetKeyAt(_i)).equals("index") == false) { 
_rbtn[_pos].Initialize(ba,"rbtn");
_rbtn[_pos].setText(BA.ObjectToCharSequence(_mp.GetValueAt(_i)));
// The tag keeps the button's position, so the change handler can store it without searching.
_rbtn[_pos].setTag((Object)(_pos));
_rbtn[_pos].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_rbtn[_pos].setEllipsize("END");
// two buttons per row; every even position after the first starts a new row
_col = (int) (_pos%2);
if (_pos>0 && _col==0) { 
_intrbtnheight = (int) (_intrbtnheight+_rbtnheight);
 };
// Rows start below the summary because _intrbtnheight began at its height: with a 60 px summary at
// density 1, position 2 lands at title height + 60 + 45.
_pnl.AddView((android.view.View)(_rbtn[_pos].getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+(_col*mallgemein._screenwidth)/(double)2),(int) (_lbltitel.getHeight()+_intrbtnheight),(int) ((mallgemein._screenwidth/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rbtnheight);
_pos = (int) (_pos+1);
};
 }
};
_setstandardcolor();
if ((_dependency).equals("") == false) { 
_statuschanged();
 };
// A stored index is used as it is and must be below the number of buttons.
_rbtn[_index].setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _rbtn_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_btn = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The button being checked stores the position taken from the tag as the map index, then notifies
// dependent preferences. The button being unchecked is ignored.
if (_checked) { 
// ObjectToNumber turns the tag back into the int position saved as the map index.
mallgemein._manager._setmapindex(_strkey,(int)(BA.ObjectToNumber(_btn.getTag())));
mallgemein._dipendencykeychanged(ba,_strkey);
 };
return "";
}
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
int _i = 0;
// The title colour is derived by mallgemein from the current colour and the panel's enabled state,
// and every button copies that state.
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
// The panel is enabled when the equality result matches the flag, so a false flag enables it
// whenever the stored value differs from _strdipendencyvalue.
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
// Only STATUSCHANGED is dispatched after the sender is recorded; other names return SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "STATUSCHANGED"))
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
