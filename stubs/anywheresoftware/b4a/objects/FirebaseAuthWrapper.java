// Plain stand-in for the Firebase sign-in service (B4A's FirebaseAuth library), written for this
// project from its caller (starter). There is no real service: nobody is signed in until
// SignInWithGoogle takes the device's first Google account as the user.
package anywheresoftware.b4a.objects;

import android.accounts.Account;
import android.accounts.AccountManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
	private BA ba;
	private String eventName;
	private FirebaseUserWrapper currentUser = new FirebaseUserWrapper();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public FirebaseUserWrapper getCurrentUser() {
		return currentUser;
	}

	/** Signs the device's first "com.google" account in and raises eventName_SignedIn(user); without one nothing happens. */
	public void SignInWithGoogle(BA ba) {
		Account[] accounts = AccountManager.get(ba.context).getAccountsByType("com.google");
		if (accounts.length == 0)
			return;
		FirebaseUserWrapper user = new FirebaseUserWrapper();
		user.setObject(accounts[0]);
		currentUser = user;
		this.ba.raiseEvent(this, eventName + "_SignedIn", user);
	}

	/** The signed-in user: the account it was taken from. */
	public static class FirebaseUserWrapper extends AbsObjectWrapper<Account> {
		public String getEmail() {
			return getObject().name;
		}
	}
}
