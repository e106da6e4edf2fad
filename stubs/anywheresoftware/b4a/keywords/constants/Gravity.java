// Stand-in for the Basic4Android runtime's Gravity constants, written for this project.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
}
