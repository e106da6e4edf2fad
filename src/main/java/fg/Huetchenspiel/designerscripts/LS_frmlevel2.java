/*
 * Sets the width of imghut1 to one eighth of the layout width, and imghut2 to imghut4 copy that
 * width, so all four views come out equally wide.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmlevel2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// For example, a width of 1080 gives 135; the cast drops any fraction.
designerViewProps.get("imghut1").vw.setWidth((int)(width*0.125));
// Each copy reads imghut1 after it has been resized, so the order of these lines matters.
designerViewProps.get("imghut2").vw.setWidth(designerViewProps.get("imghut1").vw.getWidth());
designerViewProps.get("imghut3").vw.setWidth(designerViewProps.get("imghut1").vw.getWidth());
designerViewProps.get("imghut4").vw.setWidth(designerViewProps.get("imghut1").vw.getWidth());
}
}
