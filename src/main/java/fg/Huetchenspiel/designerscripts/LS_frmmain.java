/*
 * Stacks the layout upward from the title label. The start button sits just above the title, and
 * the playing field sits directly above the button. A level-selection panel takes the same
 * rectangle as the playing field. A message label is set inside the top of that area, and the
 * stake image is centred within the score panel's width.
 */
package fg.Huetchenspiel.designerscripts;

public class LS_frmmain {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The button's bottom edge ends up 10*scale above the top of the title.
designerViewProps.get("btnstart").vw.setTop((int)((designerViewProps.get("lbltitel").vw.getTop()-designerViewProps.get("btnstart").vw.getHeight()-10.0*scale)));
designerViewProps.get("pnlplayingfield").vw.setHeight((int)((height*0.325)));
designerViewProps.get("pnlplayingfield").vw.setLeft((int)((0)));
designerViewProps.get("pnlplayingfield").vw.setWidth((int)((width*1.0)-0.0));
// The field's bottom meets the button's top, so the button must be placed first. With a height of
// 1000, the field is 325 high.
designerViewProps.get("pnlplayingfield").vw.setTop((int)(designerViewProps.get("btnstart").vw.getTop()-designerViewProps.get("pnlplayingfield").vw.getHeight()));
designerViewProps.get("pnllevelauswahl").vw.setHeight((int)(designerViewProps.get("pnlplayingfield").vw.getHeight()));
designerViewProps.get("pnllevelauswahl").vw.setLeft((int)((0)));
designerViewProps.get("pnllevelauswahl").vw.setWidth((int)((width*1.0)-0.0));
designerViewProps.get("pnllevelauswahl").vw.setTop((int)(designerViewProps.get("pnlplayingfield").vw.getTop()));
// The stake image's width is halved with integer division before the subtraction.
designerViewProps.get("imgspieleinsatz").vw.setLeft((int)(designerViewProps.get("pnlspielstand").vw.getWidth()/(double)2-designerViewProps.get("imgspieleinsatz").vw.getWidth()/2));
designerViewProps.get("lblmessage").vw.setTop((int)(designerViewProps.get("pnlplayingfield").vw.getTop()+5.0*scale));
// The label spans the middle 60% of the width, from 20% to 80%.
designerViewProps.get("lblmessage").vw.setLeft((int)((width*0.2)));
designerViewProps.get("lblmessage").vw.setWidth((int)((width*0.8)-(width*0.2)));
}
}
