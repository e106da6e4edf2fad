/*
 * Sets the width of imghut1 to one eighth of the layout width and then makes imghut2 and imghut3
 * equally wide.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmlevel1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The cast truncates, so a width of 1080 gives 135 and a width of 1001 gives 125.
designerViewProps.get("imghut1").vw.setWidth((int)(width*0.125));
// This reads the width set on the line above, so that line must run first.
designerViewProps.get("imghut2").vw.setWidth(designerViewProps.get("imghut1").vw.getWidth());
designerViewProps.get("imghut3").vw.setWidth(designerViewProps.get("imghut1").vw.getWidth());
}
}
