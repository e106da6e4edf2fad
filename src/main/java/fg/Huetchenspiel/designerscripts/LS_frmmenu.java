/*
 * Scales every view with the rate set first. Then it places a thin separator just under the menu
 * title.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmmenu {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This must run after setScaleRate so that the rate applies.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewProps);
designerViewProps.get("pnlseparator").vw.setHeight((int)((1.0*scale)));
// For example, with a scale of 2 the separator is 2 pixels high and sits 8 pixels below the
// title's bottom.
designerViewProps.get("pnlseparator").vw.setTop((int)(designerViewProps.get("lblmenutitel").vw.getTop()+designerViewProps.get("lblmenutitel").vw.getHeight()+4.0*scale));
}
}
