/*
 * Adjusts on-screen text for the user's accessibility font scale and switches labels and buttons
 * to sans serif typefaces. _process_globals builds the two shared typefaces, normal and bold, that
 * _changetypeface assigns. _scaleactivityfonts, _scalepanelfonts and _scaleview each read the
 * scale once through _getuserfontscale and pass views to _scaleviewtext, which divides each text
 * size by that scale. The panel and single-view paths also change the typeface; the activity path
 * only rescales.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

public class mtypeface {
private static mtypeface mostCurrent = new mtypeface();
public static TypefaceWrapper _sans_serif = null;
public static TypefaceWrapper _sans_serif_bold = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public mallgemein _mallgemein = null;
public testactivity _testactivity = null;
public main _main = null;
public mbbl _mbbl = null;
public starter _starter = null;
public mlocalstatistik _mlocalstatistik = null;
public monlinestatistik _monlinestatistik = null;
public mpreferencemenu _mpreferencemenu = null;
public mallg _mallg = null;
public httputils2service _httputils2service = null;
/**
 * There is no module instance to hand out, so any call fails with a RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * A new Accessibility2 is made on each call and returns the user's system font scale, where 1 is
 * the default size; callers compare with exactly 1 to skip rescaling.
 */
public static float  _getuserfontscale(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _accessibility2 = null;
_accessibility2 = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
return _accessibility2.GetUserFontScale();
}
/**
 * Builds the shared sans serif typefaces once; until this runs both static fields are null. The
 * first pair of assignments is replaced right away by the wrapped CreateNew results.
 */
public static String  _process_globals() throws Exception{
_sans_serif = new TypefaceWrapper();
_sans_serif_bold = new TypefaceWrapper();
_sans_serif = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(Common.Typeface.SANS_SERIF,Common.Typeface.STYLE_NORMAL));
_sans_serif_bold = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(Common.Typeface.SANS_SERIF,Common.Typeface.STYLE_BOLD));
return "";
}
// Divides the text size of a label or button by the given scale, rounded to one decimal place
public static String  _scaleviewtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _scale) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
// Dividing by the user font scale offsets the enlargement the system applies; a scale of 2 halves
// the stored size. Views that are neither kind fall through and return unchanged.
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject())));
// NumberFormat2 gets at least 1 integer digit, at most 0 fraction digits and grouping off, so the
// new size is a whole number: size 20 with scale 1.3 gives 15.38, formatted "15", set as 15.
// Grouping must stay off, or a result of 1000 or more would carry a separator and
// Double.parseDouble would throw.
_lbl.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_lbl.getTextSize()/(double)_scale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
 }else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())));
_btn.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_btn.getTextSize()/(double)_scale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
 }else {
return "";
 };
return "";
}
// Replaces the typeface of a label or button with sans serif, keeping bold text bold
public static String  _changetypeface(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
try { 
// Only a typeface equal to DEFAULT_BOLD counts as bold; any other typeface, including other bold
// ones, becomes normal sans serif.
if (_view.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject())));
if (_lbl.getTypeface().equals(Common.Typeface.DEFAULT_BOLD)) { 
_lbl.setTypeface((android.graphics.Typeface)(_sans_serif_bold.getObject()));
 }else {
_lbl.setTypeface((android.graphics.Typeface)(_sans_serif.getObject()));
 };
 }else if(_view.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_view.getObject())));
if (_btn.getTypeface().equals(Common.Typeface.DEFAULT_BOLD)) { 
_btn.setTypeface((android.graphics.Typeface)(_sans_serif_bold.getObject()));
 }else {
_btn.setTypeface((android.graphics.Typeface)(_sans_serif.getObject()));
 };
 };
 } 
       catch (Exception e) {
			// Errors are only logged
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The exception is stored on processBA when one exists, else on the given BA, and its message is
// logged after the ChangeTypeface prefix, so callers never see the failure.
Common.LogImpl("","ChangeTypeface"+Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Walks every view of the activity, nested ones included, and rescales text without touching
 * typefaces.
 */
public static String  _scaleactivityfonts(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _ac) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int viewCount;
// The scale is read once up front and used for all views in the loop.
_scale = _getuserfontscale(_ba);
// One wrapper is reused, its object swapped to each view in turn, so no wrapper is kept per view.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
views = _ac.GetAllViewsRecursive();
index = 0;
viewCount = views.getSize();
for (; index < viewCount;index++){
_v.setObject((android.view.View)(views.Get(index)));
// At scale 1 division changes nothing, so the call is skipped; views without text are ignored
// inside _scaleviewtext.
if (_scale!=1) { 
_scaleviewtext(_ba,_v,_scale);};
 }
;
return "";
}
/**
 * Same walk as _scaleactivityfonts over the panel's nested views, but each view also gets its
 * typeface changed, and that step runs even when the scale is 1.
 */
public static String  _scalepanelfonts(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList views;
int index;
int viewCount;
_scale = _getuserfontscale(_ba);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
views = _pnl.GetAllViewsRecursive();
index = 0;
viewCount = views.getSize();
for (; index < viewCount;index++){
_v.setObject((android.view.View)(views.Get(index)));
if (_scale!=1) { 
_scaleviewtext(_ba,_v,_scale);};
_changetypeface(_ba,_v);
 }
;
return "";
}
/**
 * Handles this one view only; children of a container are not visited.
 */
public static String  _scaleview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
float _scale = 0f;
_scale = _getuserfontscale(_ba);
if (_scale!=1) { 
_scaleviewtext(_ba,_v,_scale);};
_changetypeface(_ba,_v);
return "";
}
}
