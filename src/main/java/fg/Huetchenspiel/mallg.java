package fg.Huetchenspiel;

/**
 * Code module of the app's shared globals; the given code only names it as a type.
 */
public class mallg {
private static mallg mostCurrent = new mallg();
public anywheresoftware.b4a.keywords.Common __c = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
