// Stand-in for the Basic4Android runtime's type for any view, written for this project.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
