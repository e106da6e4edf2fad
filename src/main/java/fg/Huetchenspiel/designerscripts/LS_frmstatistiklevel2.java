package fg.Huetchenspiel.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Same layout as LS_frmstatistiklevel1, but around scvlevel2.
 */
public class LS_frmstatistiklevel2{

public static void LS_general(BA ba, View rootView, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) throws Exception{
			LayoutBuilder.setScaleRate(0.3);
			

		vw.get("pnlheader").vw.setTop(0);
		vw.get("pnlheader").vw.setLeft(0);
		vw.get("pnlheader").vw.setWidth((int)(1.0 * width - 0.0));
		// Column edges at 10, 45 and 60 percent of the width must match the rows shown in the
		// scroll view.
		vw.get("lblpos").vw.setLeft(0);
		vw.get("lblpos").vw.setWidth((int)(0.1 * width - 0.0));
		vw.get("lblusername").vw.setLeft((int)(0.1 * width));
		vw.get("lblusername").vw.setWidth((int)(0.45 * width - 0.1 * width));
		vw.get("lbldate").vw.setLeft((int)(0.45 * width));
		vw.get("lbldate").vw.setWidth((int)(0.6 * width - 0.45 * width));
		vw.get("lblscore").vw.setLeft((int)(0.6 * width));
		vw.get("lblscore").vw.setWidth((int)(1.0 * width - 0.6 * width));
		vw.get("scvlevel2").vw.setLeft(0);
		vw.get("scvlevel2").vw.setWidth((int)(1.0 * width - 0.0));
		// Uses pnlheader's existing height, which is not set here; the scroll view fills from
		// 1*scale below it to the bottom.
		vw.get("scvlevel2").vw.setTop((int)((vw.get("pnlheader").vw.getTop() + vw.get("pnlheader").vw.getHeight()) + 1.0 * scale));
		vw.get("scvlevel2").vw.setHeight((int)(1.0 * height - ((vw.get("pnlheader").vw.getTop() + vw.get("pnlheader").vw.getHeight()) + 1.0 * scale)));
		} 
}
