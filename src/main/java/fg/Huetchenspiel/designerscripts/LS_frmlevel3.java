/*
 * Lays out a table panel, a wand strip along its bottom and three square cup images. All sizes
 * come from the screen height. The cups then sit one third of the way down the panel and are
 * spaced across its width. Every later step reads positions and sizes set earlier, so the lines
 * must keep their order.
 */
package fg.Huetchenspiel.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmlevel3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewProps,
        int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With a height of 1000, the panel gets a top of 10 and a height of 315.
designerViewProps.get("pnltablett").vw.setTop((int)((height*0.01)));
designerViewProps.get("pnltablett").vw.setHeight((int)((height*0.315)));
designerViewProps.get("pnltablettwand").vw.setHeight((int)((height*0.075)));
// The bottom edge of the wand matches the panel's bottom edge. With the values above this gives 10
// + 315 - 75 = 250.
designerViewProps.get("pnltablettwand").vw.setTop((int)(designerViewProps.get("pnltablett").vw.getTop()+designerViewProps.get("pnltablett").vw.getHeight()-designerViewProps.get("pnltablettwand").vw.getHeight()));
// Side length of the square cup images, derived from the screen height
final String _strkugelsizedimension = BA.NumberToString(height*0.08349999999999999);
designerViewProps.get("imgkugelbecher1").vw.setWidth((int)(Double.parseDouble(_strkugelsizedimension)));
designerViewProps.get("imgkugelbecher1").vw.setHeight((int)(Double.parseDouble(_strkugelsizedimension)));
designerViewProps.get("imgkugelbecher2").vw.setWidth((int)(Double.parseDouble(_strkugelsizedimension)));
designerViewProps.get("imgkugelbecher2").vw.setHeight((int)(Double.parseDouble(_strkugelsizedimension)));
designerViewProps.get("imgkugelbecher3").vw.setWidth((int)(Double.parseDouble(_strkugelsizedimension)));
designerViewProps.get("imgkugelbecher3").vw.setHeight((int)(Double.parseDouble(_strkugelsizedimension)));
// Column step for the cups; each cup is centred on a multiple of it
final String _strkugelcolumnplacement = BA.NumberToString(designerViewProps.get("pnltablett").vw.getWidth()/(double)4+designerViewProps.get("pnltablett").vw.getLeft());
// All three cups share one top, a third of the panel height below its top: 10 + 315/3 = 115.
designerViewProps.get("imgkugelbecher1").vw.setTop((int)(designerViewProps.get("pnltablett").vw.getTop()+designerViewProps.get("pnltablett").vw.getHeight()/(double)3));
designerViewProps.get("imgkugelbecher2").vw.setTop((int)(designerViewProps.get("pnltablett").vw.getTop()+designerViewProps.get("pnltablett").vw.getHeight()/(double)3));
designerViewProps.get("imgkugelbecher3").vw.setTop((int)(designerViewProps.get("pnltablett").vw.getTop()+designerViewProps.get("pnltablett").vw.getHeight()/(double)3));
// Subtracting half the cup width centres cup k on k times the step. All three cups use
// imgkugelbecher1's width, which matches the others because of the sizing above. With a step of
// 270 and a width of 83, the lefts come out as 228, 498 and 768.
designerViewProps.get("imgkugelbecher1").vw.setLeft((int)(1*Double.parseDouble(_strkugelcolumnplacement)-designerViewProps.get("imgkugelbecher1").vw.getWidth()/(double)2));
designerViewProps.get("imgkugelbecher2").vw.setLeft((int)(2*Double.parseDouble(_strkugelcolumnplacement)-designerViewProps.get("imgkugelbecher1").vw.getWidth()/(double)2));
designerViewProps.get("imgkugelbecher3").vw.setLeft((int)(3*Double.parseDouble(_strkugelcolumnplacement)-designerViewProps.get("imgkugelbecher1").vw.getWidth()/(double)2));
}
}
