// Stand-in for the Basic4Android runtime's SeekBar, written for this project from its callers:
// raises <name>_valuechanged(value, userChanged) when the value changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	protected SeekBar newView(Context context) {
		return new SeekBar(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			private int lastValue = getObject().getProgress();

			/** Android also calls this when only the maximum is set; the event is raised when the value changes. */
			public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
				if (value == lastValue)
					return;
				lastValue = value;
				ba.raiseEvent(bar, eventName + "_valuechanged", value, fromUser);
			}

			public void onStartTrackingTouch(SeekBar bar) {
			}

			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}

	public int getValue() {
		return getObject().getProgress();
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
