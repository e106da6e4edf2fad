/*
 * Builds one category section: a title label followed by a vertical stack of preference rows, all
 * inside the panel _pnltitel. _initialize must run before any add method; it places the title and
 * starts the running offset _intheight at the title's height. Each add method creates a row
 * object, initializes it with this section's ba and its own arguments, and passes the row's panel
 * and _getheight() to _additemtopanel, which stacks it below the previous row with a separator.
 * _getview hands out the panel and _getheight the stacked height, for the container that places
 * the section.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspreferencecategory extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clspreferencecategory");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", clspreferencecategory.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
/**
 * The running y offset for the next row; after each add it equals the section's total height,
 * separators included.
 */
public int _intheight = 0;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * Unlike most add methods, this one takes no dependency value or polarity; the object and
 * auto-start flag are passed to the row unchanged.
 */
public String  _addcallactivity(String _strtitel,String _strsummary,Object _objcls,String _strdipendency,boolean _blautostartenabled) throws Exception{
fg.PreferenceMenu.clscallactivity _clscall = null;
_clscall = new fg.PreferenceMenu.clscallactivity();
_clscall._initialize(ba,_strtitel,_strsummary,_objcls,_strdipendency,_blautostartenabled);
_additemtopanel(_clscall._pnl,_clscall._getheight());
return "";
}
/**
 * The row gets both texts and the default value as given; the row's height is read only after its
 * _initialize finishes.
 */
public String  _addcheckbox(String _strkey,String _strtitel,String _stron,String _stroff,boolean _bldefaultvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clscheckbox _clscb = null;
_clscb = new fg.PreferenceMenu.clscheckbox();
_clscb._initialize(ba,_strkey,_strtitel,_stron,_stroff,_bldefaultvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtopanel(_clscb._pnl,_clscb._getheight());
return "";
}
public String  _addedittext(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
// Forwards to _addedittext0 with the text input type and no password.
_addedittext0(_strkey,_strtitel,android.text.InputType.TYPE_CLASS_TEXT,anywheresoftware.b4a.keywords.Common.False,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
/**
 * The only method that builds an edit-text row; the plain, typed and password variants all pass
 * through here.
 */
public String  _addedittext0(String _strkey,String _strtitel,int _inputtyp,boolean _blpassword,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsedittext _clsedittext = null;
_clsedittext = new fg.PreferenceMenu.clsedittext();
_clsedittext._initialize(ba,_strkey,_strtitel,_inputtyp,_blpassword,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtopanel(_clsedittext._pnl,_clsedittext._getheight());
return "";
}
/**
 * The caller chooses the input type, while the password flag is fixed to false.
 */
public String  _addedittext2(String _strkey,String _strtitel,int _inputtyp,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
_addedittext0(_strkey,_strtitel,_inputtyp,anywheresoftware.b4a.keywords.Common.False,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
/**
 * Places the row at the running offset and then advances the offset by the row height plus 1dip.
 * For example, offset 23, row 60 and 1dip = 1 px gives a new offset of 84. A 1dip LightGray strip
 * is then added in that gap, just above the new offset.
 */
public String  _additemtopanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _intheight1) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
// The row spans the full screen width at the current offset, using the height the row reported.
_pnltitel.AddView((android.view.View)(_pnl.getObject()),0,_intheight,mallgemein._screenwidth,_intheight1);
_intheight = (int) (_intheight+_intheight1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// A new separator panel is made for every row, so the section also ends with a separator below its
// last row.
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.Initialize(ba,"");
_pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pnltitel.AddView((android.view.View)(_pnl1.getObject()),0,(int) (_intheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mallgemein._screenwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * A label row has no storage key, only a title, detail text and an optional dependency.
 */
public String  _addlabel(String _strtitel,String _strdetail,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clslabel _clslabel = null;
_clslabel = new fg.PreferenceMenu.clslabel();
_clslabel._initialize(ba,_strtitel,_strdetail,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtopanel(_clslabel._pnl,_clslabel._getheight());
return "";
}
/**
 * The list passed in must hold at least one entry, because the list row reads entry 0 during its
 * _initialize.
 */
public String  _addlist(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clslist _clslist = null;
_clslist = new fg.PreferenceMenu.clslist();
_clslist._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtopanel(_clslist._pnl,_clslist._getheight());
return "";
}
/**
 * Uses the no-suggestions input flag with the password flag set to true and sends everything else
 * through unchanged.
 */
public String  _addpassword(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
_addedittext0(_strkey,_strtitel,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,anywheresoftware.b4a.keywords.Common.True,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
return "";
}
/**
 * The radio-button row is built from a list of options and, unlike the list row, is given no
 * starting value.
 */
public String  _addradiobutton(String _strkey,String _strtitel,String _strsummary,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clsradiobutton _clsrb = null;
_clsrb = new fg.PreferenceMenu.clsradiobutton();
_clsrb._initialize(ba,_strkey,_strtitel,_strsummary,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtopanel(_clsrb._pnl,_clsrb._getheight());
return "";
}
/**
 * This variant passes an integer start value instead of a list of options.
 */
public String  _addradiobutton2(String _strkey,String _strtitel,String _strsummary,int _intstartvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsradiobutton2 _clsrb2 = null;
_clsrb2 = new fg.PreferenceMenu.clsradiobutton2();
_clsrb2._initialize(ba,_strkey,_strtitel,_strsummary,_intstartvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtopanel(_clsrb2._pnl,_clsrb2._getheight());
return "";
}
/**
 * Arguments are passed unchanged to the scroll-view row; only its panel and height are used here.
 */
public String  _addscrollview(String _strkey,String _strtitel,String _strsummary,String _strvalue,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
fg.PreferenceMenu.clsscrollview _clsscrollview = null;
_clsscrollview = new fg.PreferenceMenu.clsscrollview();
_clsscrollview._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue,_lst);
_additemtopanel(_clsscrollview._pnl,_clsscrollview._getheight());
return "";
}
/**
 * The minimum and maximum go to the seek-bar row alongside the string value, unchanged.
 */
public String  _addseekbar(String _strkey,String _strtitel,String _strsummary,String _strvalue,int _intmin,int _intmax,String _strdipendency,String _strdipendencyvalue,boolean _bldipendencyvalueistrue) throws Exception{
fg.PreferenceMenu.clsseekbar _clsseekbar = null;
_clsseekbar = new fg.PreferenceMenu.clsseekbar();
_clsseekbar._initialize(ba,_strkey,_strtitel,_strsummary,_strvalue,_intmin,_intmax,_strdipendency,_strdipendencyvalue,_bldipendencyvalueistrue);
_additemtopanel(_clsseekbar._pnl,_clsseekbar._getheight());
return "";
}
/**
 * Runs from innerInitialize and resets the offset to 0 before _initialize sets it to the title
 * height.
 */
public String  _class_globals() throws Exception{
_pnltitel = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_intheight = 0;
return "";
}
/**
 * Before any row is added this is just the title's height; each add grows it by the row height
 * plus 1dip.
 */
public int  _getheight() throws Exception{
return _intheight;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getview() throws Exception{
return _pnltitel;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strtitel) throws Exception{
innerInitialize(_ba);
// The title label is added at 23dip tall, and the offset is then taken from the label's height as
// read after that AddView.
_lbltitel = mallgemein._itemtitel(ba,_strtitel);
_pnltitel.Initialize(ba,"");
_pnltitel.AddView((android.view.View)(_lbltitel.getObject()),(int) (0),(int) (0),mallgemein._screenwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23)));
_intheight = _lbltitel.getHeight();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub names are dispatched here, so every callSub returns SubNotFound; STATUSCHANGED reaches
// the rows, not the section.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
