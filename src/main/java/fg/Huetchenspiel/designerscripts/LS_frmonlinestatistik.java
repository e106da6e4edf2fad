/*
 * Scales all views and then gives the toolbar a height. Then the tab strip stretches across the
 * full width and fills the space between the toolbar's bottom and the top of the status bar.
 */
package fg.Huetchenspiel.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmonlinestatistik {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewProps);
// Toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
designerViewProps.get("toolbar1").vw.setHeight((int)((64.0*scale)));
 }else if(BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
designerViewProps.get("toolbar1").vw.setHeight((int)((56.0*scale)));
 }else {
designerViewProps.get("toolbar1").vw.setHeight((int)((48.0*scale)));
 };
designerViewProps.get("tabstrip1").vw.setLeft((int)((0)));
designerViewProps.get("tabstrip1").vw.setWidth((int)((width*1.0)-0.0));
designerViewProps.get("tabstrip1").vw.setTop((int)(designerViewProps.get("toolbar1").vw.getTop()+designerViewProps.get("toolbar1").vw.getHeight()));
// The toolbar height must be set first, since the strip's top and height both read it.
designerViewProps.get("tabstrip1").vw.setHeight((int)((designerViewProps.get("lblstatusbar").vw.getTop()-(designerViewProps.get("toolbar1").vw.getTop()+designerViewProps.get("toolbar1").vw.getHeight()))));
}
}
