// Stand-in for the Basic4Android runtime's Colors constants, written for this project.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, Gray = 0xFF888888, LightGray = 0xFFCDCDCD, Transparent = 0;
}
