// Stand-in for the B4A RuntimePermissions library, written for this project from its callers: the
// project only creates one and asks it nothing.
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
