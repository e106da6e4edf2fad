// Stand-in for the Basic4Android runtime's class base, written for this project from its callers.
package anywheresoftware.b4a;

public interface B4AClass {
	boolean IsInitialized();

	BA getBA();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}

		public BA getBA() {
			return ba;
		}

		/** The BA of the module that created this instance. */
		public BA getActivityBA() {
			return ba.processBA == null ? ba : ba.processBA;
		}
	}
}
