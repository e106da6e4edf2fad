/*
 * Lays out a full-width header panel near the top and a row of three level images directly beneath
 * it. The row splits the screen width into thirds. Each image's left edge comes from the right
 * edge of the image before it, with gaps that scale with density. So the images must be placed in
 * order, from 1 to 3.
 */
package fg.Huetchenspiel.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmlevelauswahl {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The header starts 5% of the height down and takes up 15.2% of the height.
designerViewProps.get("pnlbrett").vw.setTop((int)((height*0.05)));
designerViewProps.get("pnlbrett").vw.setLeft((int)((0)));
designerViewProps.get("pnlbrett").vw.setWidth((int)((width*1.0)-0.0));
designerViewProps.get("pnlbrett").vw.setHeight((int)((height*0.152)));
// The image row begins at the bottom edge of the header.
designerViewProps.get("imglevel1").vw.setTop((int)(designerViewProps.get("pnlbrett").vw.getTop()+designerViewProps.get("pnlbrett").vw.getHeight()));
designerViewProps.get("imglevel2").vw.setTop((int)(designerViewProps.get("imglevel1").vw.getTop()));
designerViewProps.get("imglevel3").vw.setTop((int)(designerViewProps.get("imglevel1").vw.getTop()));
// Width of one of the three level columns
final String _imagespacing = BA.NumberToString((width*1.0)/(double)3);
designerViewProps.get("imglevel1").vw.setHeight((int)((height*0.12)));
designerViewProps.get("imglevel1").vw.setLeft((int)((10.0*scale)));
// The image ends 5*scale before the first third. With a width of 1080 and a scale of 2, the left
// is 20 and the width is 360-10-20=330.
designerViewProps.get("imglevel1").vw.setWidth((int)((Double.parseDouble(_imagespacing)-5.0*scale-10.0*scale)));
designerViewProps.get("imglevel2").vw.setHeight((int)((height*0.12)));
designerViewProps.get("imglevel2").vw.setLeft((int)(designerViewProps.get("imglevel1").vw.getLeft()+designerViewProps.get("imglevel1").vw.getWidth()+10.0*scale));
// Leaves a gap of 10*scale after image 1 and ends 5*scale before two thirds. Continuing the
// example, the left is 370 and the width is 720-10-370=340.
designerViewProps.get("imglevel2").vw.setWidth((int)((Double.parseDouble(_imagespacing)*2-5.0*scale-(designerViewProps.get("imglevel1").vw.getLeft()+designerViewProps.get("imglevel1").vw.getWidth()+10.0*scale))));
designerViewProps.get("imglevel3").vw.setHeight((int)((height*0.12)));
designerViewProps.get("imglevel3").vw.setLeft((int)(designerViewProps.get("imglevel2").vw.getLeft()+designerViewProps.get("imglevel2").vw.getWidth()+10.0*scale));
// Ends 10*scale before the right edge of the screen. Continuing the example, the left is 730 and
// the width is 1080-20-730=330.
designerViewProps.get("imglevel3").vw.setWidth((int)((Double.parseDouble(_imagespacing)*3-10.0*scale-(designerViewProps.get("imglevel2").vw.getLeft()+designerViewProps.get("imglevel2").vw.getWidth()+10.0*scale))));
}
}
