/*
 * Builds a list preference row: a title, an optional summary, a value label showing the current
 * choice, and an icon label at the right edge. Tapping the panel (event prefix "List") runs
 * List_Click, which opens an input-list dialog over the entries and, unless it is cancelled, shows
 * the chosen entry and stores it through mallgemein._manager under _strkey. The starting value is
 * the first entry, replaced by _strvalue when that is non-empty, and then by the stored string
 * when that is non-empty. Like the other rows, it registers in mallgemein._lstpreference and
 * answers STATUSCHANGED by enabling the panel from its dependency key and recolouring every label.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clslist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", clslist.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
/**
 * Entries are held as strings so that IndexOf on the value label's text can find the current
 * choice.
 */
public anywheresoftware.b4a.objects.collections.List _lst1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
/**
 * The storage key is read when the row is built and written when an entry is chosen.
 */
public String _strkey = "";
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
_lst1 = new anywheresoftware.b4a.objects.collections.List();
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_strkey = "";
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
return "";
}
/**
 * Each element is copied through ObjectToString into a new list. An empty input gives a limit of
 * -1, so the loop never runs and an empty list comes back.
 */
public anywheresoftware.b4a.objects.collections.List  _convertlisttosting(anywheresoftware.b4a.objects.collections.List _unconvertedlist) throws Exception{
anywheresoftware.b4a.objects.collections.List _strlist = null;
int _l = 0;
_strlist = new anywheresoftware.b4a.objects.collections.List();
_strlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_unconvertedlist.getSize()-1);
_l = 0 ;
for (;_l <= limit3 ;_l = _l + step3 ) {
_strlist.Add((Object)(BA.ObjectToString(_unconvertedlist.Get(_l))));
 }
};
return _strlist;
}
/**
 * Same as the label row but with the value label added; for example 30 + 40 + 30 + 5 px gives 105
 * on a 1x screen.
 */
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
innerInitialize(_ba);
// The "List" event prefix routes panel clicks to _list_click.
_pnl.Initialize(ba,"List");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lst1.Initialize();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img.setTypeface(TypefaceWrapper.getMATERIALICONS());
// The icon is one glyph from the Material icons typeface; List_Click rotates it while the dialog
// is open.
_img.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))));
_img.setTextSize((float) (32));
_lst1 = _convertlisttosting(_lst);
this._strkey = _strkey;
_lbltitel = mallgemein._itemvalue1(ba,_strtitel,"");
if (_strsummary.length()>0) { 
_lblsummary = mallgemein._itemvalue2(ba,_strsummary);
 };
// The value label starts with entry 0, so the list passed in must hold at least one entry or
// Get(0) fails.
_lblvalue = mallgemein._itemvalue2(ba,BA.ObjectToString(_lst1.Get((int) (0))));
this._strdipendency = _strdipendency;
this._strdipendencyvalue = _strdipendencyvalue;
this._bldipendencyvalueistrue = _bldipendencyvalueistrue;
fg.PreferenceMenu.mallgemein._preference _preference = new fg.PreferenceMenu.mallgemein._preference();
_preference.Initialize();
_preference.cls = this;
_preference.DipendencyKey = _strdipendency;
mallgemein._lstpreference.Add((Object)(_preference));
if ((_strvalue).equals("") ==false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_strvalue));};
// Checked after _strvalue, so a non-empty stored value takes precedence over both the default and
// the first entry.
if ((mallgemein._manager._getstring(_strkey)).equals("") ==false) { 
_lblvalue.setText(BA.ObjectToCharSequence(mallgemein._manager._getstring(_strkey)));};
// The title is 50dip narrower than the screen, which leaves room for the icon placed at
// screenwidth minus 50dip.
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),0,(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mallgemein._intvalue);
 };
// The value label starts under the title at a third of the screen width; when a summary exists it
// is moved further down below.
_pnl.AddView((android.view.View)(_lblvalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (mallgemein._screenwidth/(double)3),mallgemein._intvalue);
// The icon is a 42dip square centred vertically in mallgemein._inttotal: with _inttotal 72 px and
// 42 px, the top is (72 - 42) / 2 = 15.
_pnl.AddView((android.view.View)(_img.getObject()),(int) (mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((mallgemein._inttotal-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
if (_lblsummary.IsInitialized()) { 
// The summary must be resized before the value label is moved, because the new top is the title
// height plus the resized summary height.
_lblsummary.setHeight(mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
_lblvalue.setTop((int) (_lbltitel.getHeight()+_lblsummary.getHeight()));
 };
_setstandardcolor();
// An empty dependency key leaves the panel enabled and skips the check.
if ((_strdipendency).equals("") == false) { 
_statuschanged();
 };
return "";
}
/**
 * Returns as soon as the dialog is shown; the rest of the work runs later when the resumable sub
 * resumes.
 */
public void  _list_click() throws Exception{
ResumableSub_List_Click rsub = new ResumableSub_List_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_List_Click extends BA.ResumableSub {
public ResumableSub_List_Click(fg.PreferenceMenu.clslist parent) {
this.parent = parent;
}
fg.PreferenceMenu.clslist parent;
/**
 * Holds the dialog result between state 5, which sets it, and states 1 and 3, which read it.
 */
int _index = 0;

// Shows the list dialog and stores the chosen entry unless the dialog was cancelled.
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._img.getObject())).SetRotationAnimated(300, 180.0F);
anywheresoftware.b4a.keywords.Common.InputListAsync(parent._lst1, BA.ObjectToCharSequence(parent._lbltitel.getText()), parent._lst1.IndexOf(parent._lblvalue.getText()), ba, true);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", ba, this, null);
// Resuming with the dialog result enters state 5, not state 1.
this.state = 5;
return;

case 1:
this.state = 4;
// Any index other than CANCEL is treated as a choice and leads to state 3; a cancel goes straight
// to state 4 and changes nothing.
if (_index != DialogResponse.CANCEL) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._lblvalue.setText(BA.ObjectToCharSequence(parent._lst1.Get(_index)));
// The value is saved before _dipendencykeychanged is called, so that call can read the new value
// under this key.
mallgemein._manager._setstring(parent._strkey,parent._lblvalue.getText());
mallgemein._dipendencykeychanged(ba,parent._strkey);
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
// The result is unboxed before the icon turns back to 0 degrees, then state 1 decides whether to
// apply it.
_index = (Integer) result[0];
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._img.getObject())).SetRotationAnimated(300, 0.0F);
break;
}
}
}
}
// Event target for InputListAsync; the result is handled by the waiting List_Click.
public void  _inputlist_result(int _index) throws Exception{
}
public String  _setstandardcolor() throws Exception{
int _iitemcolor = 0;
_iitemcolor = 0;
// A single colour, derived from the title's current colour and the panel's enabled state, is
// applied to all four labels.
_iitemcolor = mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_iitemcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_iitemcolor);
 };
_lblvalue.setTextColor(_iitemcolor);
_img.setTextColor(_iitemcolor);
return "";
}
/**
 * The same enable rule as the label row: a boolean check when no expected value is set, otherwise
 * an equality test against the stored string whose result must match _bldipendencyvalueistrue.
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
BA.senderHolder.set(sender);
// Only STATUSCHANGED is dispatched; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "STATUSCHANGED"))
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
