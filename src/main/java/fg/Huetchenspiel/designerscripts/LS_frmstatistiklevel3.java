package fg.Huetchenspiel.designerscripts;

public class LS_frmstatistiklevel3 {

    /**
     * Lays out a full-width header of four columns with a scroll view below it. Column edges are
     * fractions of width: with width = 1000 they span 0–100, 100–450, 450–600 and 600–1000.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,
        anywheresoftware.b4a.keywords.LayoutValues originalSize, 
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        designerViewProps.get("pnlheader").vw.setTop(0);
        designerViewProps.get("pnlheader").vw.setLeft(0);
        designerViewProps.get("pnlheader").vw.setWidth((int) (0 + (width - 0) * (1)));
        designerViewProps.get("lblpos").vw.setLeft(0);
        designerViewProps.get("lblpos").vw.setWidth((int) (0 + (width - 0) * (0.1)));
        // Each left edge is the previous column's right edge, so the columns tile the header.
        designerViewProps.get("lblusername").vw.setLeft((int) (0 + (width - 0) * (0.1)));
        designerViewProps.get("lblusername").vw.setWidth((int) ((0 + (width - 0) * (0.45)) - (0 + (width - 0) * (0.1))));
        designerViewProps.get("lbldate").vw.setLeft((int) (0 + (width - 0) * (0.45)));
        designerViewProps.get("lbldate").vw.setWidth((int) ((0 + (width - 0) * (0.6)) - (0 + (width - 0) * (0.45))));
        designerViewProps.get("lblscore").vw.setLeft((int) (0 + (width - 0) * (0.6)));
        designerViewProps.get("lblscore").vw.setWidth((int) ((0 + (width - 0) * (1)) - (0 + (width - 0) * (0.6))));
        designerViewProps.get("scvlevel3").vw.setLeft(0);
        designerViewProps.get("scvlevel3").vw.setWidth((int) (0 + (width - 0) * (1)));
        // The scroll view starts below the header and fills the remaining height
        designerViewProps.get("scvlevel3").vw.setTop((int) ((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + (scale * (1.0))));
        // Height is height minus the scroll view's top, so its bottom lands on height.
        designerViewProps.get("scvlevel3").vw.setHeight((int) (0 + (height - 0) * (1) - ((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + (scale * (1.0)))));
}
}
