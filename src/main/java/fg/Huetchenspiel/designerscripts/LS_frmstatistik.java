/*
 * Lays out a screen with a toolbar, three sections stacked below it and a row of three buttons.
 * Each section has a full-width title row and two columns of two rows, each row 30*scale high. A
 * single static routine first scales every view, then sizes the toolbar for screen size and
 * orientation. It places each later view from the final top and height of views placed before it,
 * so statement order matters. Moving a placement above the view it reads from makes it use that
 * view's scaled designer position instead.
 */
package fg.Huetchenspiel.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine; it has no fields and keeps no state between calls.
 */
public class LS_frmstatistik{

/**
 * Every view is looked up by name in designerViewProps, so a layout view renamed without changing
 * its key here gives a null lookup and the call throws.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewProps, int width, int height, float scale) throws Exception{
			// The rate is set first because scaleAll, which scales every view in the map, uses it;
			// the statements that follow then override parts of those scaled positions.
			LayoutBuilder.setScaleRate(0.3);
			LayoutBuilder.scaleAll(designerViewProps);
	 
			// The first branch looks only at screen size, so a screen above 6.5 gets the 64*scale
			// toolbar in either orientation; otherwise portrait gets 56*scale and landscape
			// 48*scale, e.g. 128, 112 or 96 at scale 2.
			if (LayoutBuilder.getScreenSize()>6.5) { 
				//large 
				designerViewProps.get("toolbar1").vw.setHeight((int)(64.0 * scale)); 
			} 
			else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
				//portrait 
				designerViewProps.get("toolbar1").vw.setHeight((int)(56.0 * scale)); 
			}
			else {
				//landscape 
				designerViewProps.get("toolbar1").vw.setHeight((int)(48.0 * scale)); 
			}
			
		// Must follow the toolbar sizing, since the first section starts exactly at the toolbar's
		// bottom edge with no gap.
		designerViewProps.get("pnllevel1").vw.setTop(designerViewProps.get("toolbar1").vw.getTop() + designerViewProps.get("toolbar1").vw.getHeight());
		// Each of the first two sections takes a quarter of the layout height, e.g. 200 for a
		// height of 800.
		designerViewProps.get("pnllevel1").vw.setHeight((int)(0.25 * height));
		// A 1*scale gap separates sections: toolbar top 0 and height 112, section height 200 and
		// scale 2 put this top at 312 + 2 = 314.
		designerViewProps.get("pnllevel2").vw.setTop((int)((designerViewProps.get("pnllevel1").vw.getTop() + designerViewProps.get("pnllevel1").vw.getHeight()) + 1.0 * scale));
		designerViewProps.get("pnllevel2").vw.setHeight((int)(0.25 * height));
		designerViewProps.get("pnllevel3").vw.setTop((int)((designerViewProps.get("pnllevel2").vw.getTop() + designerViewProps.get("pnllevel2").vw.getHeight()) + 1.0 * scale));
		// The third section takes what is left below the second section plus the gap; continuing
		// the example, 800 - (314 + 200 + 2) = 284, so the sections end at the layout's bottom.
		designerViewProps.get("pnllevel3").vw.setHeight((int)(1.0 * height - ((designerViewProps.get("pnllevel2").vw.getTop() + designerViewProps.get("pnllevel2").vw.getHeight()) + 1.0 * scale)));
		// Title labels get a fixed height and the full layout width, but their top is not set
		// here, so it stays where scaleAll put it and the rows below are placed from it.
		designerViewProps.get("lbllevel1").vw.setHeight((int)(35.0 * scale));
		designerViewProps.get("lbllevel1").vw.setLeft(0);
		designerViewProps.get("lbllevel1").vw.setWidth((int)(1.0 * width - 0.0));
		designerViewProps.get("lbllevel2").vw.setHeight((int)(35.0 * scale));
		designerViewProps.get("lbllevel2").vw.setLeft(0);
		designerViewProps.get("lbllevel2").vw.setWidth((int)(1.0 * width - 0.0));
		designerViewProps.get("lbllevel3").vw.setHeight((int)(35.0 * scale));
		designerViewProps.get("lbllevel3").vw.setLeft(0);
		designerViewProps.get("lbllevel3").vw.setWidth((int)(1.0 * width - 0.0));
		// The 30*scale height goes through BA.NumberToString and Double.parseDouble before the int
		// cast, so scale 1.5 gives 45.
		designerViewProps.get("lblspiele1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspiele1").vw.setLeft((int)(5.0 * scale));
		// The left column starts 5*scale in and subtracts that margin from its width, so its right
		// edge sits at 48% of the width; width 480 and scale 2 give left 10 and width (int)220.4 =
		// 220.
		designerViewProps.get("lblspiele1").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		// The first row of each section starts right under that section's title label, so the
		// title's height must already be final.
		designerViewProps.get("lblspiele1").vw.setTop(designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight());
		// The same bottom edge is added and subtracted, so the height works out to the 30*scale
		// already set above.
		designerViewProps.get("lblspiele1").vw.setHeight((int)((designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight())));
		
		// The second left row reads the first row's top and height, so this block must stay after
		// the first row's block.
		designerViewProps.get("lblhochstand1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblhochstand1").vw.setLeft((int)(5.0 * scale));
		designerViewProps.get("lblhochstand1").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		designerViewProps.get("lblhochstand1").vw.setTop(designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight());
		designerViewProps.get("lblhochstand1").vw.setHeight((int)((designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight())));
		
		// The second section repeats the two left rows, anchored under its own title label.
		designerViewProps.get("lblspiele2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspiele2").vw.setLeft((int)(5.0 * scale));
		designerViewProps.get("lblspiele2").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		designerViewProps.get("lblspiele2").vw.setTop(designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight());
		designerViewProps.get("lblspiele2").vw.setHeight((int)((designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight())));
		
		designerViewProps.get("lblhochstand2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblhochstand2").vw.setLeft((int)(5.0 * scale));
		designerViewProps.get("lblhochstand2").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		designerViewProps.get("lblhochstand2").vw.setTop(designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight());
		designerViewProps.get("lblhochstand2").vw.setHeight((int)((designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight())));
		
		designerViewProps.get("lblspiele3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspiele3").vw.setLeft((int)(5.0 * scale));
		designerViewProps.get("lblspiele3").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		designerViewProps.get("lblspiele3").vw.setTop(designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight());
		designerViewProps.get("lblspiele3").vw.setHeight((int)((designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight())));
		
		designerViewProps.get("lblhochstand3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblhochstand3").vw.setLeft((int)(5.0 * scale));
		designerViewProps.get("lblhochstand3").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		designerViewProps.get("lblhochstand3").vw.setTop(designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight());
		designerViewProps.get("lblhochstand3").vw.setHeight((int)((designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight())));
		
		// The right column begins at half the width and runs to the right edge, leaving 2% between
		// columns; width 481 gives left (int)240.5 = 240 and width (int)240.5 = 240.
		designerViewProps.get("lblspielegesamt1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspielegesamt1").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblspielegesamt1").vw.setWidth((int)(1.0 * width - 0.5 * width));
		// Same top as the first left row, so both columns share that row line.
		designerViewProps.get("lblspielegesamt1").vw.setTop(designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight());
		designerViewProps.get("lblspielegesamt1").vw.setHeight((int)((designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel1").vw.getTop() + designerViewProps.get("lbllevel1").vw.getHeight())));
		
		designerViewProps.get("lblmaximalgewinn1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblmaximalgewinn1").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblmaximalgewinn1").vw.setWidth((int)(1.0 * width - 0.5 * width));
		// Anchored under the first left row, so its top equals the second left row's top and the
		// two line up.
		designerViewProps.get("lblmaximalgewinn1").vw.setTop(designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight());
		designerViewProps.get("lblmaximalgewinn1").vw.setHeight((int)((designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele1").vw.getTop() + designerViewProps.get("lblspiele1").vw.getHeight())));
		
		// The second section's right column follows the same anchoring as the first section's.
		designerViewProps.get("lblspielegesamt2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspielegesamt2").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblspielegesamt2").vw.setWidth((int)(1.0 * width - 0.5 * width));
		designerViewProps.get("lblspielegesamt2").vw.setTop(designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight());
		designerViewProps.get("lblspielegesamt2").vw.setHeight((int)((designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel2").vw.getTop() + designerViewProps.get("lbllevel2").vw.getHeight())));
		
		designerViewProps.get("lblmaximalgewinn2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblmaximalgewinn2").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblmaximalgewinn2").vw.setWidth((int)(1.0 * width - 0.5 * width));
		designerViewProps.get("lblmaximalgewinn2").vw.setTop(designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight());
		designerViewProps.get("lblmaximalgewinn2").vw.setHeight((int)((designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele2").vw.getTop() + designerViewProps.get("lblspiele2").vw.getHeight())));
		
		designerViewProps.get("lblspielegesamt3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblspielegesamt3").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblspielegesamt3").vw.setWidth((int)(1.0 * width - 0.5 * width));
		designerViewProps.get("lblspielegesamt3").vw.setTop(designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight());
		designerViewProps.get("lblspielegesamt3").vw.setHeight((int)((designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lbllevel3").vw.getTop() + designerViewProps.get("lbllevel3").vw.getHeight())));
		
		designerViewProps.get("lblmaximalgewinn3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		designerViewProps.get("lblmaximalgewinn3").vw.setLeft((int)(0.5 * width));
		designerViewProps.get("lblmaximalgewinn3").vw.setWidth((int)(1.0 * width - 0.5 * width));
		designerViewProps.get("lblmaximalgewinn3").vw.setTop(designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight());
		designerViewProps.get("lblmaximalgewinn3").vw.setHeight((int)((designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (designerViewProps.get("lblspiele3").vw.getTop() + designerViewProps.get("lblspiele3").vw.getHeight())));
		
		// The buttons fill the button container, whose size is not set here and so comes from
		// scaleAll; each sits at top 0 with the container's full height, separated by 5*scale.
		designerViewProps.get("btnsaveonline").vw.setLeft((int)(5.0 * scale));
		// Container width 600 and scale 2 give left 10 and width 200 - 10 - 10 = 180, ending at
		// 190.
		designerViewProps.get("btnsaveonline").vw.setWidth((int)(designerViewProps.get("pnlbuttons").vw.getWidth() / 3.0 - 5.0 * scale - 5.0 * scale));
		designerViewProps.get("btnsaveonline").vw.setTop(0);
		designerViewProps.get("btnsaveonline").vw.setHeight((int)(designerViewProps.get("pnlbuttons").vw.getHeight() - 0.0));
		designerViewProps.get("btndownload").vw.setLeft((int)((designerViewProps.get("btnsaveonline").vw.getLeft() + designerViewProps.get("btnsaveonline").vw.getWidth()) + 5.0 * scale));
		// The right edge stops 5*scale before two-thirds of the container: in the same example,
		// left 200 and width 400 - 10 - 200 = 190.
		designerViewProps.get("btndownload").vw.setWidth((int)(designerViewProps.get("pnlbuttons").vw.getWidth() / 3.0 * 2.0 - 5.0 * scale - ((designerViewProps.get("btnsaveonline").vw.getLeft() + designerViewProps.get("btnsaveonline").vw.getWidth()) + 5.0 * scale)));
		designerViewProps.get("btndownload").vw.setTop(0);
		designerViewProps.get("btndownload").vw.setHeight((int)(designerViewProps.get("pnlbuttons").vw.getHeight() - 0.0));
		designerViewProps.get("btnresetstatistik").vw.setLeft((int)((designerViewProps.get("btndownload").vw.getLeft() + designerViewProps.get("btndownload").vw.getWidth()) + 5.0 * scale));
		// Ends 5*scale before the container's right edge: left 400, width 600 - 10 - 400 = 190, so
		// the first button is 10 narrower than the others.
		designerViewProps.get("btnresetstatistik").vw.setWidth((int)(designerViewProps.get("pnlbuttons").vw.getWidth() - 5.0 * scale - ((designerViewProps.get("btndownload").vw.getLeft() + designerViewProps.get("btndownload").vw.getWidth()) + 5.0 * scale)));
		designerViewProps.get("btnresetstatistik").vw.setTop(0);
		designerViewProps.get("btnresetstatistik").vw.setHeight((int)(designerViewProps.get("pnlbuttons").vw.getHeight() - 0.0));
		
		} 
}
