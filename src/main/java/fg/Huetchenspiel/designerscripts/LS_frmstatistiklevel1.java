/*
 * Places a four-column header row across the full width and a scroll view that fills the space
 * under it, all from fixed fractions of the layout width and height.
 */
package fg.Huetchenspiel.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmstatistiklevel1{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewProps, int width, int height, float scale) throws Exception{
			// Only the scale rate is set; no scaleAll call follows in this routine.
			LayoutBuilder.setScaleRate(0.3);
			

		designerViewProps.get("pnlheader").vw.setTop(0);
		designerViewProps.get("pnlheader").vw.setLeft(0);
		designerViewProps.get("pnlheader").vw.setWidth((int)(1.0 * width - 0.0));
		// Column edges sit at 0, 10%, 45% and 60% of the width; for width 400 that gives
		// left/width 0/40, 40/140, 180/60 and 240/160.
		designerViewProps.get("lblpos").vw.setLeft(0);
		designerViewProps.get("lblpos").vw.setWidth((int)(0.1 * width - 0.0));
		designerViewProps.get("lblusername").vw.setLeft((int)(0.1 * width));
		designerViewProps.get("lblusername").vw.setWidth((int)(0.45 * width - 0.1 * width));
		designerViewProps.get("lbldate").vw.setLeft((int)(0.45 * width));
		designerViewProps.get("lbldate").vw.setWidth((int)(0.6 * width - 0.45 * width));
		designerViewProps.get("lblscore").vw.setLeft((int)(0.6 * width));
		designerViewProps.get("lblscore").vw.setWidth((int)(1.0 * width - 0.6 * width));
		designerViewProps.get("scvlevel1").vw.setLeft(0);
		designerViewProps.get("scvlevel1").vw.setWidth((int)(1.0 * width - 0.0));
		// The header's height is not set here, so the scroll view starts 1*scale below whatever
		// height it has and stretches to the layout's bottom.
		designerViewProps.get("scvlevel1").vw.setTop((int)((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + 1.0 * scale));
		designerViewProps.get("scvlevel1").vw.setHeight((int)(1.0 * height - ((designerViewProps.get("pnlheader").vw.getTop() + designerViewProps.get("pnlheader").vw.getHeight()) + 1.0 * scale)));
		} 
}
