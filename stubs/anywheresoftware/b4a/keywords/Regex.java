// Stand-in for the Basic4Android runtime's Regex keyword, written for this project.
package anywheresoftware.b4a.keywords;

public class Regex {
	public static String[] Split(String pattern, String text) {
		return text.split(pattern);
	}
}
