/*
 * Sets the designer scale rate to 0.3 and then scales the views in designerViewProps through
 * scaleAll, with no view positioned or sized individually.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmwebview {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,
        anywheresoftware.b4a.keywords.LayoutValues originalSize, 
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewProps);
    }
}
