/*
 * Builds the layout upward from the title label. The start button sits above the title, and the
 * full-width playing field sits directly above the button. The level-selection panel is given the
 * same rectangle as the playing field. A message label is placed near the top of the field, and
 * the stake image is centred on the score panel's width.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmmaintab {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This puts a 10*scale gap between the button's bottom and the title's top.
designerViewProps.get("btnstart").vw.setTop((int)((designerViewProps.get("lbltitel").vw.getTop()-designerViewProps.get("btnstart").vw.getHeight()-10.0*scale)));
designerViewProps.get("pnlplayingfield").vw.setHeight((int)((height*0.325)));
designerViewProps.get("pnlplayingfield").vw.setLeft((int)((0)));
designerViewProps.get("pnlplayingfield").vw.setWidth((int)((width*1.0)-0.0));
// This reads the button top set earlier. For example, a height of 1000 gives a field 325 high,
// ending at the button.
designerViewProps.get("pnlplayingfield").vw.setTop((int)(designerViewProps.get("btnstart").vw.getTop()-designerViewProps.get("pnlplayingfield").vw.getHeight()));
designerViewProps.get("pnllevelauswahl").vw.setHeight((int)(designerViewProps.get("pnlplayingfield").vw.getHeight()));
designerViewProps.get("pnllevelauswahl").vw.setLeft((int)((0)));
designerViewProps.get("pnllevelauswahl").vw.setWidth((int)((width*1.0)-0.0));
designerViewProps.get("pnllevelauswahl").vw.setTop((int)(designerViewProps.get("pnlplayingfield").vw.getTop()));
// The stake image's width is divided as an integer before the subtraction, so an odd width loses
// half a pixel.
designerViewProps.get("imgspieleinsatz").vw.setLeft((int)(designerViewProps.get("pnlspielstand").vw.getWidth()/(double)2-designerViewProps.get("imgspieleinsatz").vw.getWidth()/2));
// The label sits 5*scale below the field's top and reaches from 20% to 80% of the width.
designerViewProps.get("lblmessage").vw.setTop((int)(designerViewProps.get("pnlplayingfield").vw.getTop()+5.0*scale));
designerViewProps.get("lblmessage").vw.setLeft((int)((width*0.2)));
designerViewProps.get("lblmessage").vw.setWidth((int)((width*0.8)-(width*0.2)));
}
}
