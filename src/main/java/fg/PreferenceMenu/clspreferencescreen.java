/*
 * Builds a scrolling preference screen inside a base panel supplied by the designer. _initialize
 * sets up the scroll view and fill panel, and initializes the manager and preference list held in
 * mallgemein. _designercreateview then places the scroll view inside the base and records its
 * size. Each add method creates one item object, lets it build its panel, and passes that panel
 * with its height to _additemtoscrollview. That method stacks items downward, adds a 1dip gray
 * border after each one, and keeps the fill panel last. The inner panel's height always equals the
 * sum of the item, border and fill heights.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspreferencescreen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clspreferencescreen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clspreferencescreen.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
/**
 * Kept as the last child so the content reaches at least the scroll view's height and the
 * background colour covers the empty area.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlfill = null;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
public String  _addcallactivity(String _strtitel,String _strsummary,Object _objcls,String _strdipendency,boolean _blautostartenabled) throws Exception{
fg.PreferenceMenu.clscallactivity _callactivity = null;
_callactivity = new fg.PreferenceMenu.clscallactivity();
_callactivity._initialize(ba,_strtitel,_strsummary,_objcls,_strdipendency,_blautostartenabled);
_additemtoscrollview(_callactivity._pnl,_callactivity._getheight());
return "";
}
public String  _addcheckbox(String _strkey,String _strtitel,String _stron,String _stroff,boolean _bldefaultvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clscheckbox _checkbox = null;
_checkbox = new fg.PreferenceMenu.clscheckbox();
_checkbox._initialize(ba,_strkey,_strtitel,_stron,_stroff,_bldefaultvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtoscrollview(_checkbox._pnl,_checkbox._getheight());
return "";
}
public String  _addedittext(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
// Forwards to _addedittext0 with the text input type and no password.
_addedittext0(_strkey,_strtitel,android.text.InputType.TYPE_CLASS_TEXT,__c.False,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
public String  _addedittext0(String _strkey,String _strtitel,int _inputtyp,boolean _blpassword,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsedittext _edittext = null;
_edittext = new fg.PreferenceMenu.clsedittext();
_edittext._initialize(ba,_strkey,_strtitel,_inputtyp,_blpassword,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtoscrollview(_edittext._pnl,_edittext._getheight());
return "";
}
public String  _addedittext2(String _strkey,String _strtitel,int _inputtyp,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
// Takes an input type from the caller and never masks the text as a password.
_addedittext0(_strkey,_strtitel,_inputtyp,__c.False,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
public String  _additemtoscrollview(anywheresoftware.b4a.objects.PanelWrapper pnl,int Height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _border = null;
// The fill panel is taken off the end, the item and a 1dip border are appended, then the fill panel follows again
_scv.getPanel().setHeight((int) (_scv.getPanel().getHeight()-_pnlfill.getHeight()));
// The new item's top is the content height after the fill is removed, which is directly under the
// previous border.
_scv.getPanel().AddView((android.view.View)(pnl.getObject()),(int) (0),_scv.getPanel().getHeight(),_scv.getWidth(),Height);
_scv.getPanel().setHeight((int) (_scv.getPanel().getHeight()+pnl.getHeight()));
_border = new anywheresoftware.b4a.objects.PanelWrapper();
_border.Initialize(ba,"");
_border.setColor(__c.Colors.LightGray);
_scv.getPanel().AddView((android.view.View)(_border.getObject()),(int) (0),_scv.getPanel().getHeight(),_scv.getWidth(),__c.DipToCurrent((int) (1)));
_scv.getPanel().setHeight((int) (_scv.getPanel().getHeight()+_border.getHeight()));
// The font size is applied after the item is placed.
mallgemein._setfontsizepanel(ba,pnl);
// With a scroll view 800 high and items totalling 600, the fill is 200 and the content is 800.
// With items totalling 900, the fill is 0 and the content is 900, so scrolling starts only once
// the items exceed the visible height.
int _fillheight = (int) (_scv.getHeight()-_scv.getPanel().getHeight());
if (_fillheight>0) { 
_pnlfill.setHeight(_fillheight);}
else {
_pnlfill.setHeight((int) (0));};
_pnlfill.setTop(_scv.getPanel().getHeight());
_scv.getPanel().setHeight((int) (_scv.getPanel().getHeight()+_pnlfill.getHeight()));
return "";
}
public String  _addlabel(String _strtitel,String _strdetail,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clslabel _label = null;
_label = new fg.PreferenceMenu.clslabel();
_label._initialize(ba,_strtitel,_strdetail,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtoscrollview(_label._pnl,_label._getheight());
return "";
}
public String  _addlist(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clslist _list = null;
_list = new fg.PreferenceMenu.clslist();
_list._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtoscrollview(_list._pnl,_list._getheight());
return "";
}
public String  _addpassword(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
// Uses the no-suggestions input flag together with password masking.
_addedittext0(_strkey,_strtitel,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,__c.True,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
public String  _addpreferencecategory(fg.PreferenceMenu.clspreferencecategory category) throws Exception{
// Taking 1dip off the category's height keeps the category plus its added border at
// category._getheight().
_additemtoscrollview(category._getview(),(int) (category._getheight()-__c.DipToCurrent((int) (1))));
return "";
}
public String  _addradiobutton(String _strkey,String _strtitel,String _strsummary,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clsradiobutton _radiobutton = null;
_radiobutton = new fg.PreferenceMenu.clsradiobutton();
_radiobutton._initialize(ba,_strkey,_strtitel,_strsummary,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtoscrollview(_radiobutton._pnl,_radiobutton._getheight());
return "";
}
public String  _addradiobutton2(String _strkey,String _strtitel,String _strsummary,int _intstartvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsradiobutton2 _radiobutton = null;
_radiobutton = new fg.PreferenceMenu.clsradiobutton2();
_radiobutton._initialize(ba,_strkey,_strtitel,_strsummary,_intstartvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtoscrollview(_radiobutton._pnl,_radiobutton._getheight());
return "";
}
public String  _addscrollview(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clsscrollview _scrollview = null;
_scrollview = new fg.PreferenceMenu.clsscrollview();
_scrollview._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtoscrollview(_scrollview._pnl,_scrollview._getheight());
return "";
}
public String  _addseekbar(String _strkey,String _strtitel,String _strsummary,String _strvalue,int _intmin,int _intmax,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsseekbar _seekbar = null;
_seekbar = new fg.PreferenceMenu.clsseekbar();
_seekbar._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_intmin,_intmax,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtoscrollview(_seekbar._pnl,_seekbar._getheight());
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pnlfill = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _clear() throws Exception{
_scv.getPanel().RemoveAllViews();
// Resets the screen to its state right after _designercreateview. It reads _mbase's size, so it
// needs that method to have run first.
_scv.getPanel().AddView((android.view.View)(_pnlfill.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_scv.getPanel().setHeight(_mbase.getHeight());
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper Base,anywheresoftware.b4a.objects.LabelWrapper lbl,anywheresoftware.b4a.objects.collections.Map Props) throws Exception{
_mbase = Base;
Base.AddView((android.view.View)(_scv.getObject()),(int) (0),(int) (0),Base.getWidth(),Base.getHeight());
_scv.getPanel().AddView((android.view.View)(_pnlfill.getObject()),(int) (0),(int) (0),Base.getWidth(),Base.getHeight());
_scv.getPanel().setHeight(Base.getHeight());
// The designer's Color property is applied to both the scroll view and the fill so they match.
_scv.setColor((int) (BA.ObjectToNumber(Props.Get((Object)("Color")))));
_pnlfill.setColor((int) (BA.ObjectToNumber(Props.Get((Object)("Color")))));
// Records the base size in mallgemein.
_mallgemein._screenwidth = Base.getWidth();
_mallgemein._screenheight = Base.getHeight();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
// The value includes the current fill height.
return _scv.getPanel().getHeight();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
// The starting inner height of 100 is replaced when _designercreateview sets the panel height.
_scv.Initialize(ba,(int) (100));
_pnlfill.Initialize(ba,"");
// Reopens the manager's database each time a screen is initialized.
mallgemein._manager._initialize(ba);
// Initializing and then clearing leaves the shared preference list empty for each new screen.
_mallgemein._lstpreference.Initialize();
_mallgemein._lstpreference.Clear();
return "";
}
}
