package fg.Huetchenspiel.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out the statistics screen: a toolbar, three stacked level panels with two label columns
 * each, and a row of three buttons.
 */
public class LS_frmstatistik{

/**
 * Every view is looked up by name in vw, so a layout view renamed without changing its key here
 * gives a null lookup and the call throws.
 */
public static void LS_general(BA ba, View rootView, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) throws Exception{
			// Scaling runs before the explicit sizes below, so those sizes are the ones that
			// remain; calling scaleAll later would change them again.
			LayoutBuilder.setScaleRate(0.3);
			LayoutBuilder.scaleAll(vw);
	 
			// Toolbar height is 64 on screens larger than 6.5, 56 in portrait and 48 in landscape,
			// each times scale.
			if (LayoutBuilder.getScreenSize()>6.5) { 
				//large 
				vw.get("toolbar1").vw.setHeight((int)(64.0 * scale)); 
			} 
			else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
				//portrait 
				vw.get("toolbar1").vw.setHeight((int)(56.0 * scale)); 
			}
			else {
				//landscape 
				vw.get("toolbar1").vw.setHeight((int)(48.0 * scale)); 
			}
			
		// Reads the toolbar height set above, so the toolbar branch must run first.
		vw.get("pnllevel1").vw.setTop(vw.get("toolbar1").vw.getTop() + vw.get("toolbar1").vw.getHeight());
		// The first two panels each take a quarter of the height; with height 1000 that is 250.
		vw.get("pnllevel1").vw.setHeight((int)(0.25 * height));
		// A gap of 1*scale separates the panels, e.g. 2 px at scale 2.
		vw.get("pnllevel2").vw.setTop((int)((vw.get("pnllevel1").vw.getTop() + vw.get("pnllevel1").vw.getHeight()) + 1.0 * scale));
		vw.get("pnllevel2").vw.setHeight((int)(0.25 * height));
		vw.get("pnllevel3").vw.setTop((int)((vw.get("pnllevel2").vw.getTop() + vw.get("pnllevel2").vw.getHeight()) + 1.0 * scale));
		// The third panel takes what is left down to the bottom. With toolbar top 0 and height
		// 112, height 1000 and scale 2, panel 2 ends at 614, so panel 3 starts at 616 and is 384
		// tall.
		vw.get("pnllevel3").vw.setHeight((int)(1.0 * height - ((vw.get("pnllevel2").vw.getTop() + vw.get("pnllevel2").vw.getHeight()) + 1.0 * scale)));
		// Headings are full width and 35*scale tall; their tops stay as scaleAll left them.
		vw.get("lbllevel1").vw.setHeight((int)(35.0 * scale));
		vw.get("lbllevel1").vw.setLeft(0);
		vw.get("lbllevel1").vw.setWidth((int)(1.0 * width - 0.0));
		vw.get("lbllevel2").vw.setHeight((int)(35.0 * scale));
		vw.get("lbllevel2").vw.setLeft(0);
		vw.get("lbllevel2").vw.setWidth((int)(1.0 * width - 0.0));
		vw.get("lbllevel3").vw.setHeight((int)(35.0 * scale));
		vw.get("lbllevel3").vw.setLeft(0);
		vw.get("lbllevel3").vw.setWidth((int)(1.0 * width - 0.0));
		// The string round trip still yields 30*scale; the height is set again below once the top
		// is known.
		vw.get("lblspiele1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblspiele1").vw.setLeft((int)(5.0 * scale));
		// The left column runs from 5*scale to 48% of the width; width 1000 at scale 2 gives left
		// 10 and width 470.
		vw.get("lblspiele1").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		vw.get("lblspiele1").vw.setTop(vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight());
		// Bottom minus top reduces to 30*scale, e.g. 60 at scale 2.
		vw.get("lblspiele1").vw.setHeight((int)((vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight())));
		
		vw.get("lblhochstand1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblhochstand1").vw.setLeft((int)(5.0 * scale));
		vw.get("lblhochstand1").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		// Stacks under lblspiele1, so lblspiele1's top must already be set.
		vw.get("lblhochstand1").vw.setTop(vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight());
		vw.get("lblhochstand1").vw.setHeight((int)((vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight())));
		
		vw.get("lblspiele2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblspiele2").vw.setLeft((int)(5.0 * scale));
		vw.get("lblspiele2").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		vw.get("lblspiele2").vw.setTop(vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight());
		vw.get("lblspiele2").vw.setHeight((int)((vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight())));
		
		vw.get("lblhochstand2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblhochstand2").vw.setLeft((int)(5.0 * scale));
		vw.get("lblhochstand2").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		vw.get("lblhochstand2").vw.setTop(vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight());
		vw.get("lblhochstand2").vw.setHeight((int)((vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight())));
		
		vw.get("lblspiele3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblspiele3").vw.setLeft((int)(5.0 * scale));
		vw.get("lblspiele3").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		vw.get("lblspiele3").vw.setTop(vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight());
		vw.get("lblspiele3").vw.setHeight((int)((vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight())));
		
		vw.get("lblhochstand3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblhochstand3").vw.setLeft((int)(5.0 * scale));
		vw.get("lblhochstand3").vw.setWidth((int)(0.48 * width - 5.0 * scale));
		vw.get("lblhochstand3").vw.setTop(vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight());
		vw.get("lblhochstand3").vw.setHeight((int)((vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight())));
		
		vw.get("lblspielegesamt1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		// The right column covers the second half: width 1000 gives left 500 and width 500.
		vw.get("lblspielegesamt1").vw.setLeft((int)(0.5 * width));
		vw.get("lblspielegesamt1").vw.setWidth((int)(1.0 * width - 0.5 * width));
		// Shares the row of lblspiele1, while lblmaximalgewinn1 shares the row of lblhochstand1.
		vw.get("lblspielegesamt1").vw.setTop(vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight());
		vw.get("lblspielegesamt1").vw.setHeight((int)((vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel1").vw.getTop() + vw.get("lbllevel1").vw.getHeight())));
		
		vw.get("lblmaximalgewinn1").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblmaximalgewinn1").vw.setLeft((int)(0.5 * width));
		vw.get("lblmaximalgewinn1").vw.setWidth((int)(1.0 * width - 0.5 * width));
		vw.get("lblmaximalgewinn1").vw.setTop(vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight());
		vw.get("lblmaximalgewinn1").vw.setHeight((int)((vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele1").vw.getTop() + vw.get("lblspiele1").vw.getHeight())));
		
		vw.get("lblspielegesamt2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblspielegesamt2").vw.setLeft((int)(0.5 * width));
		vw.get("lblspielegesamt2").vw.setWidth((int)(1.0 * width - 0.5 * width));
		vw.get("lblspielegesamt2").vw.setTop(vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight());
		vw.get("lblspielegesamt2").vw.setHeight((int)((vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel2").vw.getTop() + vw.get("lbllevel2").vw.getHeight())));
		
		vw.get("lblmaximalgewinn2").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblmaximalgewinn2").vw.setLeft((int)(0.5 * width));
		vw.get("lblmaximalgewinn2").vw.setWidth((int)(1.0 * width - 0.5 * width));
		vw.get("lblmaximalgewinn2").vw.setTop(vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight());
		vw.get("lblmaximalgewinn2").vw.setHeight((int)((vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele2").vw.getTop() + vw.get("lblspiele2").vw.getHeight())));
		
		vw.get("lblspielegesamt3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblspielegesamt3").vw.setLeft((int)(0.5 * width));
		vw.get("lblspielegesamt3").vw.setWidth((int)(1.0 * width - 0.5 * width));
		vw.get("lblspielegesamt3").vw.setTop(vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight());
		vw.get("lblspielegesamt3").vw.setHeight((int)((vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lbllevel3").vw.getTop() + vw.get("lbllevel3").vw.getHeight())));
		
		vw.get("lblmaximalgewinn3").vw.setHeight((int)Double.parseDouble(BA.NumberToString(30.0 * scale)));
		vw.get("lblmaximalgewinn3").vw.setLeft((int)(0.5 * width));
		vw.get("lblmaximalgewinn3").vw.setWidth((int)(1.0 * width - 0.5 * width));
		vw.get("lblmaximalgewinn3").vw.setTop(vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight());
		vw.get("lblmaximalgewinn3").vw.setHeight((int)((vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight()) + Double.parseDouble(BA.NumberToString(30.0 * scale)) - (vw.get("lblspiele3").vw.getTop() + vw.get("lblspiele3").vw.getHeight())));
		
		// The buttons split pnlbuttons into thirds with 5*scale margins. With panel width 900 at
		// scale 2 they span 10..290, 300..590 and 600..890.
		vw.get("btnsaveonline").vw.setLeft((int)(5.0 * scale));
		vw.get("btnsaveonline").vw.setWidth((int)(vw.get("pnlbuttons").vw.getWidth() / 3.0 - 5.0 * scale - 5.0 * scale));
		vw.get("btnsaveonline").vw.setTop(0);
		// Buttons fill the panel height, which this script leaves as scaled.
		vw.get("btnsaveonline").vw.setHeight((int)(vw.get("pnlbuttons").vw.getHeight() - 0.0));
		// Each left edge reads the previous button's final left and width, so the buttons must be
		// placed in this order.
		vw.get("btndownload").vw.setLeft((int)((vw.get("btnsaveonline").vw.getLeft() + vw.get("btnsaveonline").vw.getWidth()) + 5.0 * scale));
		vw.get("btndownload").vw.setWidth((int)(vw.get("pnlbuttons").vw.getWidth() / 3.0 * 2.0 - 5.0 * scale - ((vw.get("btnsaveonline").vw.getLeft() + vw.get("btnsaveonline").vw.getWidth()) + 5.0 * scale)));
		vw.get("btndownload").vw.setTop(0);
		vw.get("btndownload").vw.setHeight((int)(vw.get("pnlbuttons").vw.getHeight() - 0.0));
		vw.get("btnresetstatistik").vw.setLeft((int)((vw.get("btndownload").vw.getLeft() + vw.get("btndownload").vw.getWidth()) + 5.0 * scale));
		vw.get("btnresetstatistik").vw.setWidth((int)(vw.get("pnlbuttons").vw.getWidth() - 5.0 * scale - ((vw.get("btndownload").vw.getLeft() + vw.get("btndownload").vw.getWidth()) + 5.0 * scale)));
		vw.get("btnresetstatistik").vw.setTop(0);
		vw.get("btnresetstatistik").vw.setHeight((int)(vw.get("pnlbuttons").vw.getHeight() - 0.0));
		
		} 
}
