// Stand-in for the B4A Reflection library, written for this project from its callers: calls
// methods and reads fields by name through java.lang.reflect, on Target or on a named class.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	/** Null args and types mean a method without parameters; types are class names. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] paramTypes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < paramTypes.length; i++)
			paramTypes[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(method, paramTypes).invoke(null, args == null ? new Object[0] : args);
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}
}
