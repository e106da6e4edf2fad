/*
 * Sizes a four-column header row to the full width and fits a scroll view into the remaining
 * height below it, using fixed fractions of the layout size.
 */
package fg.Huetchenspiel.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmstatistiklevel2{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewProps, int width, int height, float scale) throws Exception{
			// Sets the scale rate alone; this routine calls no scaleAll after it.
			LayoutBuilder.setScaleRate(0.3);
			

		designerViewProps.get("pnlheader").vw.setTop(0);
		designerViewProps.get("pnlheader").vw.setLeft(0);
		designerViewProps.get("pnlheader").vw.setWidth((int)(1.0 * width - 0.0));
		// Columns split the width at 10%, 45% and 60%; width 1000 gives left/width 0/100, 100/350,
		// 450/150 and 600/400.
		designerViewProps.get("lblpos").vw.setLeft(0);
		designerViewProps.get("lblpos").vw.setWidth((int)(0.1 * width - 0.0));
		designerViewProps.get("lblusername").vw.setLeft((int)(0.1 * width));
		designerViewProps.get("lblusername").vw.setWidth((int)(0.45 * width - 0.1 * width));
		designerViewProps.get("lbldate").vw.setLeft((int)(0.45 * width));
		designerViewProps.get("lbldate").vw.setWidth((int)(0.6 * width - 0.45 * width));
		designerViewProps.get("lblscore").vw.setLeft((int)(0.6 * width));
		designerViewProps.get("lblscore").vw.setWidth((int)(1.0 * width - 0.6 * width));
		designerViewProps.get("scvlevel2").vw.setLeft(0);
		designerViewProps.get("scvlevel2").vw.setWidth((int)(1.0 * width - 0.0));
		// The scroll view starts 1*scale below the header's bottom and takes the rest of the
		// height; header top 0 and height 60 at scale 2 give top 62 and, for height 800, a height
		// of 738.
		designerViewProps.get("scvlevel2").vw.setTop((int)((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + 1.0 * scale));
		designerViewProps.get("scvlevel2").vw.setHeight((int)(1.0 * height - ((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + 1.0 * scale)));
		} 
}
