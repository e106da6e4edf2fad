// Stand-in for the B4A Dialogs library's InputDialog and CustomDialog2, written for this project
// from its callers: modal AlertDialogs that return the button pressed (a DialogResponse value).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputDialog {
	private String input = "";
	private int inputType;
	private boolean passwordMode;

	public void setInput(String text) {
		input = text;
	}

	public String getInput() {
		return input;
	}

	public void setInputType(int type) {
		inputType = type;
	}

	public void setPasswordMode(boolean value) {
		passwordMode = value;
	}

	/** Shows the input and blocks until a button is pressed; the text typed is then Input. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setInputType(inputType);
		if (passwordMode)
			edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		edit.setText(input);
		int result = showModal(message, edit, title, positive, cancel, negative, ba, icon);
		input = edit.getText().toString();
		return result;
	}

	/**
	 * Shows the dialog (a button with empty text is left out) and
	 * runs the main message queue here until a button is pressed (its DialogResponse value) or
	 * the dialog goes away otherwise (CANCEL).
	 */
	static int showModal(String message, View content, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		final int[] result = {Integer.MIN_VALUE};
		DialogInterface.OnClickListener clicked = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(content);
		if (message.length() > 0)
			b.setMessage(message);
		if (title.length() > 0)
			b.setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, clicked);
		if (cancel.length() > 0)
			b.setNegativeButton(cancel, clicked);
		if (negative.length() > 0)
			b.setNeutralButton(negative, clicked);
		AlertDialog dialog = b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (result[0] == Integer.MIN_VALUE)
					result[0] = DialogResponse.CANCEL;
			}
		}).show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (result[0] == Integer.MIN_VALUE) {
				Message msg = (Message) next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		dialog.dismiss();
		return result[0];
	}

	public static class CustomDialog2 {
		private View view;
		private int width, height;

		public void AddView(View view, int width, int height) {
			this.view = view;
			this.width = width;
			this.height = height;
		}

		/** Shows the added view and blocks until a button is pressed; the view is then free again. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			FrameLayout holder = new FrameLayout(ba.context);
			holder.addView(view, new FrameLayout.LayoutParams(width, height));
			try {
				return showModal("", holder, title, positive, cancel, negative, ba, icon);
			} finally {
				holder.removeView(view);
			}
		}
	}
}
