/*
 * Scales all views, then puts the checkbox at the bottom of pnlprivacypolicy's height. The web
 * view fills the space above it, across the panel's full width.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmprivacypolicy {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewProps);
// The checkbox's bottom edge lines up with the panel height. For example, a panel 800 high and a
// checkbox 60 high give a top of 700.
designerViewProps.get("cbxprivacypolicy").vw.setTop((int)(designerViewProps.get("pnlprivacypolicy").vw.getHeight()-designerViewProps.get("cbxprivacypolicy").vw.getHeight()));
designerViewProps.get("cbxprivacypolicy").vw.setLeft((int)((5.0*scale)));
// An inset of 5*scale on the left is taken off the width so the checkbox still reaches the panel's
// right edge.
designerViewProps.get("cbxprivacypolicy").vw.setWidth((int)((designerViewProps.get("pnlprivacypolicy").vw.getWidth()-5.0*scale)));
designerViewProps.get("wbvprivacypolicy").vw.setTop((int)((0)));
// The web view ends where the checkbox begins, so the checkbox top must be set before this line.
designerViewProps.get("wbvprivacypolicy").vw.setHeight((int)((designerViewProps.get("cbxprivacypolicy").vw.getTop()-0.0)));
designerViewProps.get("wbvprivacypolicy").vw.setLeft((int)((0)));
designerViewProps.get("wbvprivacypolicy").vw.setWidth((int)((designerViewProps.get("pnlprivacypolicy").vw.getWidth()-0.0)));
}
}
