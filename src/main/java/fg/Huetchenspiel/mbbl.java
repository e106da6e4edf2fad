/*
 * Holds shared helper functions as a static code module: date reformatting, screen-dependent
 * sizes, app and account lookups, and shortening of euro amounts. _formatcurrency turns a long
 * into digits and then, by the _useshortformat flag, passes them to one of two formatters that
 * keep only the leading digits and append a unit and the euro sign. The date helpers change the
 * global DateTime date format and leave it changed, which affects any later DateTime.Date call
 * elsewhere in the app.
 */
package fg.Huetchenspiel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

import fg.PreferenceMenu.mallgemein;
import fg.PreferenceMenu.testactivity;

public class mbbl {
	private static mbbl mostCurrent = new mbbl();
    public static List _lista = null;
    public static List _listb = null;
    public static List _listc = null;
    public static boolean _useshortformat = false;
    public Common __c = null;
    public mallgemein _mallgemein = null;
    public testactivity _testactivity = null;
    public main _main = null;
    public starter _starter = null;
    public mlocalstatistik _mlocalstatistik = null;
    public monlinestatistik _monlinestatistik = null;
    public mpreferencemenu _mpreferencemenu = null;
    public mallg _mallg = null;
    public mtypeface _mtypeface = null;
    public httputils2service _httputils2service = null;

	public static Object getObject() {
		// A code module has no instance to return.
		throw new RuntimeException("Code module does not support this method.");
	}

public static String _convertsqlitedatetosysdate(BA ba, String _sqlitedate) throws Exception {
	try {
		// Only text with a dash after its first character is read as a yyyy-MM-dd date; anything
		// else comes back unchanged.
		if (_sqlitedate.indexOf("-") > 0) {
			DateTime.setDateFormat("yyyy-MM-dd");
			// Only the first ten characters are parsed, so any time part is dropped; input shorter
			// than ten characters throws and falls into the catch, which returns it unchanged.
			long _ticks = DateTime.DateParse(_sqlitedate.substring(0, 10));
			DateTime.setDateFormat("dd.MM.yyyy");
			return DateTime.Date(_ticks);
		}
		return _sqlitedate;
	} catch (Exception e) {
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		Common.LogImpl("67012364", "ConvertSQLiteDateToSysDate: LastException=" + BA.ObjectToString(Common.LastException(ba)), 0);
		return _sqlitedate;
	}
}

/**
 * Screens under 6 get 32 dip in landscape and 50 in portrait; larger screens get 90 dip in
 * portrait and 50 in landscape.
 */
public static int _getadaptivedipsize(BA ba) throws Exception {
	if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() < 6.0) {
		if (Common.PerXToCurrent(100.0F, ba) > Common.PerYToCurrent(100.0F, ba)) {
			return Common.DipToCurrent(32);
		}
		return Common.DipToCurrent(50);
	}
	if (Common.PerYToCurrent(100.0F, ba) > Common.PerXToCurrent(100.0F, ba)) {
		return Common.DipToCurrent(90);
	}
	return Common.DipToCurrent(50);
}

public static String _getappversionname(BA ba) throws Exception {
	return new PackageManagerWrapper().GetVersionName(_getpackagename(ba));
}

public static String _formatepochdate(BA ba, long _epochdate) throws Exception {
	// Sets the global date format and leaves it set after returning.
	DateTime.setDateFormat("yyyy-MM-dd");
	return DateTime.Date(_epochdate);
}

public static String _getpackagename(BA ba) throws Exception {
	// Reads the package name from a static field of BA through reflection.
	return BA.ObjectToString(new Reflection().GetStaticField("anywheresoftware.b4a.BA", "packageName"));
}

public static String _formatcurrency(BA ba, long _amount) throws Exception {
	String _newamount = BA.NumberToString(_amount);
	// The length checks below count digits, so a minus sign on a negative amount does not count.
	if (_useshortformat) {
		return _formatamountmillions(ba, _newamount);
	}
	return _formatcompactamount(ba, _newamount);
}

public static String _getgoogleaccountname(BA ba) throws Exception {
	Reflection _ac = new Reflection();
	_ac.Target = _ac.RunStaticMethod("android.accounts.AccountManager", "get",
			new Object[]{_ac.GetContext(ba.processBA != null ? ba.processBA : ba)},
			new String[]{"android.content.Context"});
	// Only the first account of the requested type is used; with none, the result is an empty
	// string.
	Object[] _accounts = (Object[]) _ac.RunMethod2("getAccountsByType", "com.google", "java.lang.String");
	if (_accounts.length > 0) {
		_ac.Target = _accounts[0];
		return BA.ObjectToString(_ac.GetField("name"));
	}
	return "";
}

/**
 * Resets the three lists and switches back to the compact currency format.
 */
public static String _process_globals() throws Exception {
	_lista = new List();
	_listb = new List();
	_listc = new List();
	_useshortformat = false;
	return "";
}

// Shortens the amount to millions (Mio.) or billions (Mrd.) by dropping the trailing digits
public static String _formatcompactamount(BA ba, String _amount) throws Exception {
	if (_amount.replace("-", "").length() < 7) {
		// Under seven digits the full number is kept with grouping; any comma separator is turned
		// into a dot, so 123456 becomes "123.456 €".
		_amount = Common.NumberFormat2(Double.parseDouble(_amount), 1, 0, 0, true).replace(",", ".");
	} else if (_amount.replace("-", "").length() < 10) {
		// The last six characters are dropped without rounding: 12345678 becomes "12 Mio. €".
		_amount = Common.NumberFormat2(Double.parseDouble(_amount.substring(0, _amount.length() - 6)), 1, 0, 0, true).replace(",", ".") + " Mio.";
	} else if (_amount.replace("-", "").length() >= 10) {
		// The last nine characters are dropped: 1234567890 becomes "1 Mrd. €".
		_amount = Common.NumberFormat2(Double.parseDouble(_amount.substring(0, _amount.length() - 9)), 1, 0, 0, true).replace(",", ".") + " Mrd.";
	}
	return _amount + " \u20ac";
}

// Shortens only amounts of ten or more digits, to millions (Mio.)
public static String _formatamountmillions(BA ba, String _amount) throws Exception {
	if (_amount.replace("-", "").length() < 10) {
		_amount = Common.NumberFormat2(Double.parseDouble(_amount), 1, 0, 0, true).replace(",", ".");
	} else {
		// The last six characters are dropped without rounding: 1234567890 becomes "1.234 Mio. €",
		// while 123456789 stays at full length.
		_amount = Common.NumberFormat2(Double.parseDouble(_amount.substring(0, _amount.length() - 6)), 1, 0, 0, true).replace(",", ".") + " Mio.";
	}
	return _amount + " \u20ac";
}
}
