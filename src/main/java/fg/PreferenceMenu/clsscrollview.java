/*
 * Shows one preference row whose value is picked from a list: a panel with a title, an optional
 * summary, the current value and an arrow icon, where a tap on the panel opens a dialog with one
 * radio button per selectable entry. _initialize builds the row, takes the stored string for the
 * key from mallgemein._manager, and registers the instance in mallgemein._lstpreference with its
 * dependency key. The dialog writes the chosen entry back under the key and passes the key to
 * mallgemein._dipendencykeychanged. _indexrbcheked is shared by the radio-button event, the dialog
 * and the save step, and statuschanged enables or disables the row from another stored preference.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsscrollview extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Method table shared by all instances; it is filled on the first initialization and passed to
	 * each later BA, so the class is scanned only once.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, then runs _class_globals, which replaces
     * every view and list field with a fresh wrapper; _initialize therefore calls this before it
     * touches any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clsscrollview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsscrollview.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
public anywheresoftware.b4a.objects.collections.List _lst1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public String _strkey = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrview = null;
/**
 * Index into _lst1 of the checked entry, or -1 when the shown value is not one of the entries.
 */
public int _indexrbcheked = 0;
/**
 * Key of the preference that decides whether this row is enabled; empty means no dependency. The
 * two fields below set how that key's stored value is tested in statuschanged.
 */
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
_scrview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_indexrbcheked = 0;
_strdipendency = "";
_strdipendencyvalue = "";
_bldipendencyvalueistrue = false;
return "";
}
/**
 * Copies the list into a new one, with each item turned into its string form, so that IndexOf on
 * the label text in _initialize can match entries given as other types. An empty list gives an
 * empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _convertlisttosting(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _strlist = null;
int _i = 0;
_strlist = new anywheresoftware.b4a.objects.collections.List();
_strlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_strlist.Add((Object)(BA.ObjectToString(_lst.Get(_i))));
}
};
return _strlist;
}
/**
 * Sum of the label heights plus a 5 dip gap; the summary counts only when a summary text was
 * given, because only then is _lblsummary initialized.
 */
public int  _getheight() throws Exception{
if (_lblsummary.IsInitialized()) { 
return (int) (_lbltitel.getHeight()+_lblsummary.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
return (int) (_lbltitel.getHeight()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,String _title,String _summary,String _value,String _dipendencykey,String _dipendencyvalue,boolean _dipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
innerInitialize(_ba);
// The event name "List" routes taps on the panel to _list_click.
_pnl.Initialize(ba,"List");
_lst1.Initialize();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Icon glyph drawn with the Material Icons typeface; _list_click rotates it while the dialog is
// open.
_img.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))));
_img.setTextSize((float) (32));
_lst1 = _convertlisttosting(_lst);
_strkey = _key;
_lbltitel = _mallgemein._itemvalue1(ba,_title,"");
if (_summary.length()>0) { 
_lblsummary = _mallgemein._itemvalue2(ba,_summary);
 };
// The first entry is the fallback value, so _lst has to hold at least one entry.
_lblvalue = _mallgemein._itemvalue2(ba,BA.ObjectToString(_lst1.Get((int) (0))));
_strdipendency = _dipendencykey;
_strdipendencyvalue = _dipendencyvalue;
_bldipendencyvalueistrue = _dipendencyvalueistrue;
// Registers this row, together with its dependency key, in the list shared through mallgemein.
fg.PreferenceMenu.mallgemein._preference _pref = new fg.PreferenceMenu.mallgemein._preference();
_pref.Initialize();
_pref.cls = this;
_pref.DipendencyKey = _dipendencykey;
_mallgemein._lstpreference.Add((Object)(_pref));
_scrview.Initialize(ba,(int) (100));
if ((_value).equals("") == false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_value));
 };
// a stored value overrides the preselected one
if ((_mallgemein._manager._getstring(_key)).equals("") == false) { 
_lblvalue.setText(BA.ObjectToCharSequence(_mallgemein._manager._getstring(_key)));
 };
// Matched against the text as shown, so a value that is not a list entry gives -1 and no radio
// button is pre-checked.
_indexrbcheked = _lst1.IndexOf((Object)(_lblvalue.getText()));
_pnl.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),_mallgemein._inttitel);
if (_lblsummary.IsInitialized()) { 
// Summary and value both start just below the title; the value label is moved below the summary
// further down, once the summary height is known.
_pnl.AddView((android.view.View)(_lblsummary.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_mallgemein._intvalue);
 };
_pnl.AddView((android.view.View)(_lblvalue.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_lbltitel.getHeight(),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_mallgemein._intvalue);
// Icon is a 42 dip square placed 50 dip from the right edge and centered vertically in _inttotal:
// with an _inttotal of 60 dip its top is (60-42)/2 = 9 dip.
_pnl.AddView((android.view.View)(_img.getObject()),(int) (_mallgemein._screenwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((_mallgemein._inttotal-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
if (_lblsummary.IsInitialized()) { 
_lblsummary.setHeight(_mallgemein._getlebelheight(ba,_lblsummary,_lblsummary.getText()));
_lblvalue.setTop((int) (_lbltitel.getHeight()+_lblsummary.getHeight()));
 };
_setstandardcolor();
// Only rows with a dependency key are enabled or disabled at start; the others keep the panel's
// default enabled state.
if ((_dipendencykey).equals("") == false) { 
_statuschanged();
 };
return "";
}
/**
 * Handles a tap on an entry's label by checking that row's radio button, which raises
 * rb_checkedchange and so updates _indexrbcheked.
 */
public String  _lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
// the label's tag holds the radio button of its row
_rb.setObject((android.widget.RadioButton)(_lbl.getTag()));
_rb.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the selection dialog on every opening: each entry of _lst1 gets a 50 dip row in _pnllst,
 * stacked by index, with a 1 dip gray line under it, and the whole panel goes into the reused
 * _scrview. The dialog blocks until it is closed; afterwards _indexrbcheked, updated by
 * rb_checkedchange while it was open, decides the saved value.
 */
public String  _list_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2 _dlg = null;
anywheresoftware.b4a.objects.PanelWrapper _pnllst = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
int _dlgwidts = 0;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _img1 = null;
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2();
_pnllst = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllst.Initialize(ba,"");
_img1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Wraps the same icon view so it can be rotated: 180 degrees while the dialog is open, back to 0
// after it closes.
_img1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _img.getObject());
_img1.SetRotationAnimated((int) (300),(float) (180));
_dlgwidts = 0;
// Dialog width is 85% of the screen width in portrait, and 60% less 5 dip in landscape.
if (_mallgemein._screenheight>_mallgemein._screenwidth) { 
_dlgwidts = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba);}
else {
_dlgwidts = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));};
// The scroll view is reused between openings, so the rows of the previous opening are removed
// first.
_scrview.getPanel().RemoveAllViews();
_scrview.getPanel().setHeight((int) (0));
{
final int step12 = 1;
final int limit12 = (int) (_lst1.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _mallgemein._itemvalue1(ba,BA.ObjectToString(_lst1.Get(_i)),"lbl");
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb = _mallgemein._itemradiobutton(ba,"rb");
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline.Initialize(ba,"");
_pnlline.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The radio button's tag is its entry index, read back in rb_checkedchange.
_rb.setTag((Object)(_i));
// entries containing an em dash are selectable rows, the others are centered captions
if (_lbl.getText().contains("—")) { 
_lbl.setTextSize((float) (18));
// Selectable row: the label takes the width less 55 dip and the radio button takes the last 50
// dip. Entry 2 starts at 2*50 = 100 dip.
_pnllst.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_i*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (_dlgwidts-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnllst.AddView((android.view.View)(_rb.getObject()),(int) (_dlgwidts-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_i*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
// A caption row's radio button is created but never added to the panel, so it cannot be tapped.
_pnllst.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_i*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),_dlgwidts,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
_pnllst.AddView((android.view.View)(_pnlline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) ((_i+1)*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (_dlgwidts-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if (_i==_indexrbcheked) { 
_rb.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Lets lbl_click find this row's radio button from the tapped label.
_lbl.setTag(_rb.getObject());
 }
};
// After the loop _i equals the entry count, so with 4 entries the content panel is 4*50 = 200 dip
// tall.
_scrview.getPanel().AddView((android.view.View)(_pnllst.getObject()),(int) (0),(int) (0),_pnl.getWidth(),(int) (_i*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))));
_scrview.getPanel().setHeight(_pnllst.getHeight());
_mallgemein._setfontsizepanel(ba,_pnllst);
_scrview.FullScroll(anywheresoftware.b4a.keywords.Common.True);
// Scrolls toward the checked entry: index 3 gives an offset of 3*51 = 153 dip.
_scrview.setScrollPosition((int) (_indexrbcheked*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51)))));
_dlg.AddView((android.view.View)(_scrview.getObject()),_dlgwidts,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba));
_result = 0;
// Blocks until the dialog closes; the row's title is its caption and OK is its only button.
_result = _dlg.Show(BA.ObjectToString(_lbltitel.getText()),"OK","","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_img1.SetRotationAnimated((int) (300),(float) (0));
// The label is updated before it is stored, because the stored string is read back from the label
// text. OK with no entry checked changes nothing.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && _indexrbcheked>-1) { 
_lblvalue.setText(BA.ObjectToCharSequence(_lst1.Get(_indexrbcheked)));
_mallgemein._manager._setstring(_strkey,BA.ObjectToString(_lblvalue.getText()));
_mallgemein._dipendencykeychanged(ba,_strkey);
};
return "";
}
/**
 * Only the button that became checked updates the index; the event for a button that became
 * unchecked is ignored.
 */
public String  _rb_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_checked) { 
_indexrbcheked = (int) (BA.ObjectToNumber(_rb.getTag()));};
return "";
}
/**
 * Gets the text color from mallgemein for the current title color and the panel's enabled state,
 * and applies it to every label and the icon, so the row's look follows its enabled state.
 */
public String  _setstandardcolor() throws Exception{
int _standardcolor = 0;
_standardcolor = 0;
_standardcolor = _mallgemein._gettextcolor(ba,_lbltitel.getTextColor(),_pnl.getEnabled());
_lbltitel.setTextColor(_standardcolor);
if (_lblsummary.IsInitialized()) { 
_lblsummary.setTextColor(_standardcolor);};
_lblvalue.setTextColor(_standardcolor);
_img.setTextColor(_standardcolor);
return "";
}
/**
 * With no dependency value, the row follows the boolean stored under _strdipendency. Otherwise it
 * is enabled when (stored string equals _strdipendencyvalue) matches _bldipendencyvalueistrue:
 * with the value "A" and the flag false, any stored string but "A" enables it. Colors are
 * refreshed afterwards.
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
 * Lets a caller that reaches this object by sub name run statuschanged; any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub,"STATUSCHANGED")) 
	return _statuschanged();
return BA.SubDelegator.SubNotFound;
}
}
