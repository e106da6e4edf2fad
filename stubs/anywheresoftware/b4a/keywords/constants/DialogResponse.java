// Stand-in for the Basic4Android runtime's DialogResponse constants, written for this project; they
// are Android's dialog button values.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEGATIVE,
			NEGATIVE = DialogInterface.BUTTON_NEUTRAL;
}
