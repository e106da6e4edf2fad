package fg.Huetchenspiel.designerscripts;

public class LS_frmstatistiklevel3 {

    /**
     * Lays out a full-width header of four columns with a scroll view below it. Column edges are
     * fractions of w: with w = 1000 they span 0–100, 100–450, 450–600 and 600–1000.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,
        anywheresoftware.b4a.keywords.LayoutValues layoutValues, 
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int w, int h, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("pnlheader").vw.setTop(0);
        views.get("pnlheader").vw.setLeft(0);
        views.get("pnlheader").vw.setWidth((int) (0 + (w - 0) * (1)));
        views.get("lblpos").vw.setLeft(0);
        views.get("lblpos").vw.setWidth((int) (0 + (w - 0) * (0.1)));
        // Each left edge is the previous column's right edge, so the columns tile the header.
        views.get("lblusername").vw.setLeft((int) (0 + (w - 0) * (0.1)));
        views.get("lblusername").vw.setWidth((int) ((0 + (w - 0) * (0.45)) - (0 + (w - 0) * (0.1))));
        views.get("lbldate").vw.setLeft((int) (0 + (w - 0) * (0.45)));
        views.get("lbldate").vw.setWidth((int) ((0 + (w - 0) * (0.6)) - (0 + (w - 0) * (0.45))));
        views.get("lblscore").vw.setLeft((int) (0 + (w - 0) * (0.6)));
        views.get("lblscore").vw.setWidth((int) ((0 + (w - 0) * (1)) - (0 + (w - 0) * (0.6))));
        views.get("scvlevel3").vw.setLeft(0);
        views.get("scvlevel3").vw.setWidth((int) (0 + (w - 0) * (1)));
        // The scroll view starts below the header and fills the remaining height
        views.get("scvlevel3").vw.setTop((int) ((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (scale * (1.0))));
        // Height is h minus the scroll view's top, so its bottom lands on h.
        views.get("scvlevel3").vw.setHeight((int) (0 + (h - 0) * (1) - ((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (scale * (1.0)))));
}
}
