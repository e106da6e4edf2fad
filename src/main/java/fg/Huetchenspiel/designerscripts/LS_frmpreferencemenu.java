/*
 * Scales all views, chooses a toolbar height from the screen size and orientation, and then
 * stretches the screen view from the toolbar's bottom to the bottom of the layout.
 */
package fg.Huetchenspiel.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmpreferencemenu {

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
designerViewProps.get("screen").vw.setTop((int)(designerViewProps.get("toolbar1").vw.getTop()+designerViewProps.get("toolbar1").vw.getHeight()));
// For example, with a height of 1000, a toolbar top of 0 and a toolbar height of 112, the screen
// starts at 112 and is 888 high.
designerViewProps.get("screen").vw.setHeight((int)((height*1.0)-(designerViewProps.get("toolbar1").vw.getTop()+designerViewProps.get("toolbar1").vw.getHeight())));
}
}
