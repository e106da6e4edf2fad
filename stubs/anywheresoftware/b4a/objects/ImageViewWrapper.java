// Stand-in for the Basic4Android runtime's ImageView, written for this project; the layouts' images
// are plain solid-colour views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView newView(Context context) {
		return new ImageView(context);
	}
}
