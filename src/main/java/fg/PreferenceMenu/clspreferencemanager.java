/*
 * Stores preferences as text key/value rows in a SQLite table named main, in the file pm.dat in
 * the internal directory. _initialize must run before any read or write: it opens the database,
 * creates the table, moves entries from the older preference store, then records whether the
 * device language differs from the stored one. Each setter ends in _putsimple, which deletes the
 * key's row and inserts the new value inside a transaction opened by _start and closed by
 * _complete. A list is one value string of "key:value|" pieces ending with an "index:n|" piece
 * that holds the selected position. _getmap parses that string and _setmap writes it back.
 */
package fg.PreferenceMenu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspreferencemanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. It is filled once from the first instance's class and
     * reused by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.PreferenceMenu.clspreferencemanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clspreferencemanager.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Returns SubNotFound for every name, so no sub is dispatched through this path.
        return BA.SubDelegator.SubNotFound;
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _oldmanager = null;
public boolean _languagechanged = false;
public fg.PreferenceMenu.mallgemein _mallgemein = null;
public fg.PreferenceMenu.testactivity _testactivity = null;
/**
 * Compares the device language code with the stored "currentlanguage" entry. On first run the code
 * is stored and the flag stays false, because both values then match. If the stored value is "de"
 * and the device reports "en", the entry is overwritten and _languagechanged becomes true.
 */
public String  _checklanguage() throws Exception{
String _ret = "";
_ret = _getdefaultlanguage();
// Reads the whole table into a map only to test whether this one key exists.
if (__c.Not(_getall().ContainsKey((Object)("currentlanguage")))) { 
_setstring("currentlanguage",_ret);
 };
if ((_getstring("currentlanguage")).equals(_ret) == false) { 
_setstring("currentlanguage",_ret);
_languagechanged = __c.True;
 };
return "";
}
public String  _class_globals() throws Exception{
// Creates the wrapper objects only. The database stays closed until _initialize opens it.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_oldmanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_languagechanged = false;
return "";
}
public String  _close() throws Exception{
_sql1.Close();
return "";
}
/**
 * Only the success path commits the transaction opened by _start. Failure logs the last exception,
 * ends the transaction without committing it and returns false.
 */
public boolean  _complete(boolean success) throws Exception{
if (success) { 
_sql1.TransactionSuccessful();
_sql1.EndTransaction();
 }else {
__c.LogImpl("59568261","Error saving object: "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
// With no TransactionSuccessful call, ending the transaction also undoes the DELETE from _start,
// so the key keeps its previous value.
_sql1.EndTransaction();
 };
return success;
}
public String  _createtable() throws Exception{
// key is the primary key, so a second INSERT for the same key fails. This is why _start deletes
// the row first.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT NONE)");
return "";
}
public boolean  _existkey(String key) throws Exception{
// True when a row exists, including a row with an empty value.
return __c.Not(_sql1.ExecQuerySingleResult2("SELECT key FROM main WHERE key = ?",new String[]{key})== null);
}
public anywheresoftware.b4a.objects.collections.Map  _getall() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
anywheresoftware.b4a.objects.collections.Map _value = null;
_resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_resultset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM main")));
_value = new anywheresoftware.b4a.objects.collections.Map();
_value.Initialize();
while (_resultset.NextRow()) {
// Column 0 is the key and column 1 the value. List values come back as raw unparsed strings.
_value.Put((Object)(_resultset.GetString2((int) (0))),(Object)(_resultset.GetString2((int) (1))));
 }
;
_resultset.Close();
return _value;
}
public boolean  _getboolean(String key) throws Exception{
return _getsimpleboolean(key);
}
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _getcursor(String key) throws Exception{
// The caller must close the returned cursor; both _getsimple methods do so on every path.
return (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_sql1.ExecQuery2("SELECT value FROM main WHERE key = ?",new String[]{key})));
}
public String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Locale.getDefault().getLanguage() by reflection and returns a code such as "en".
_ref.Target = _ref.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
return BA.ObjectToString(_ref.RunMethod("getLanguage"));
}
// Lists are stored as "key:value|key:value|...|index:n|"
public anywheresoftware.b4a.objects.collections.Map  _getmap(String key) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.Map _ret = null;
 int _i = 0;
String[] _a = null;
_ret = new anywheresoftware.b4a.objects.collections.Map();
_ret.Initialize();
_data = _getsimplestring(key);
// "0:Red|1:Blue|index:1|" gives the pieces "0:Red", "1:Blue" and "index:1".
_a = __c.Regex.Split("\\|",_data);
// A single piece, such as a plain value or an empty string, yields an empty map, so values that
// are not lists are left unparsed.
if (_a.length>1) { 
{
final int step1 = 1;
final int limit1 = (int) (_a.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// Splits at the first ":", so a value may itself contain ":". A piece with no ":" makes substring
// throw. The "index" entry becomes an ordinary map key, placed last.
_ret.Put((Object)(_a[_i].substring((int) (0),_a[_i].indexOf(":"))),(Object)(_a[_i].substring((int) (_a[_i].indexOf(":")+1))));
 }
};
 };
return _ret;
}
public String  _getmapcurrentvalue(String key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getmap(key);
// The stored index is used as a position in insertion order. For "0:Red|1:Blue|index:1|" it
// returns "Blue". An empty map gives "".
return BA.ObjectToString((_m.getSize()>0?(_m.GetValueAt((int)(BA.ObjectToNumber(_getmapindex(key))))):("")));
}
public int  _getmapindex(String key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getmap(key);
// Gives -1 when there is no "index" entry, which includes a missing key and a plain value.
return (int) ((_m.ContainsKey((Object)("index"))?BA.ObjectToNumber(_m.Get((Object)("index"))):-1));
}
public String  _getmapvalue(String key,int index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getmap(key);
// index is a position in the parsed map, and the "index" entry counts as the last position.
return BA.ObjectToString(_m.GetValueAt(index));
}
public boolean  _getsimpleboolean(String key) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _s = null;
String _ret = "";
_s = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_s = _getcursor(key);
// A missing key reads as false.
if (_s.NextRow()==__c.False) { 
_s.Close();
return __c.False;
 };
_ret = _s.GetString2((int) (0));
_s.Close();
// Only the stored text "1" counts as true.
if (_ret.equals(BA.NumberToString(1))) { 
return __c.True;
 }else {
return __c.False;
 }
}
public String  _getsimplestring(String key) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _s = null;
String _ret = "";
_s = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_s = _getcursor(key);
// A missing key reads as "".
if (_s.NextRow()==__c.False) { 
_s.Close();
return "";
 };
_ret = _s.GetString2((int) (0));
_s.Close();
return _ret;
}
public String  _getstring(String key) throws Exception{
String _value = "";
_value = "";
_value = _getsimplestring(key);
// A value recognized as a list returns its selected entry instead of the raw string.
if (_value.contains("|index:")) { 
return _getmapcurrentvalue(key);
 }else {
return _value;
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
BA.IterableList _l1 = null;
int _i = 0;
String _key = "";
// Closing first lets _initialize run again without leaving the earlier connection open.
if (_sql1.IsInitialized()) { 
_sql1.Close();};
_sql1.Initialize(__c.File.getDirInternal(),"pm.dat",__c.True);
_createtable();
// Move the entries of the old preference store into the database
if (_oldmanager.GetAll().getSize()>0) { 
_l1 = _oldmanager.GetAll().Keys();
{
final int step9 = 1;
final int limit9 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_key = "";
_key = BA.ObjectToString(_l1.Get(_i));
// Each old entry is tried as a string first. If that read throws, the entry is stored as a boolean
// instead.
try { 
__c.LogImpl("57929865",_key,0);
_setstring(_key,_oldmanager.GetString(_key));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_setboolean(_key,_oldmanager.GetBoolean(_key));
 };
 }
};
// Clearing the old store makes the move happen only once.
_oldmanager.ClearAll();
 };
_checklanguage();
return "";
}
public String  _insertquery(String key,Object value) throws Exception{
// Without a preceding _start, this fails for a key that already exists.
_sql1.ExecNonQuery2("INSERT INTO main VALUES(?, ?)",__c.ArrayToList(new Object[]{(Object)(key),value}));
return "";
}
public boolean  _islanguagechanged() throws Exception{
return _languagechanged;
}
/**
 * Any exception from _start or the insert is recorded and turned into a rollback with a false
 * result, so callers get false instead of an exception.
 */
public boolean  _putsimple(String key,Object value) throws Exception{
try { 
_start(key);
_insertquery(key,value);
return _complete(__c.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _complete(__c.False);
 }
}
public String  _setboolean(String key,boolean value) throws Exception{
_putsimple(key,(Object)(value));
return "";
}
public String  _setdefaultlist(String key,anywheresoftware.b4a.objects.collections.List items,int index) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step2 = 1;
// An empty list writes only "index:n|". _getmap sees that as a single piece, returns an empty map,
// and _getmapindex then gives -1.
final int limit2 = (int) (items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// With items Red and Blue, index 0 and no stored list, the value becomes "0:Red|1:Blue|index:0|".
_sb.Append(BA.NumberToString(_i)).Append(":").Append(BA.ObjectToString(items.Get(_i))).Append("|");
 }
};
// An existing list keeps its selected index
if (_getmapindex(key)>-1) { 
_sb.Append("index").Append(":").Append(BA.NumberToString(_getmapindex(key))).Append("|");
 }else {
_sb.Append("index").Append(":").Append(BA.NumberToString(index)).Append("|");
 };
_putsimple(key,(Object)(_sb.ToString()));
return "";
}
public String  _setmap(String key,anywheresoftware.b4a.objects.collections.Map value) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (value.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Pairs are written in map order, so a map from _getmap puts its "index" pair back last.
_sb.Append(BA.ObjectToString(value.GetKeyAt(_i))).Append(":").Append(BA.ObjectToString(value.GetValueAt(_i))).Append("|");
 }
};
_putsimple(key,(Object)(_sb.ToString()));
return "";
}
public String  _setmapindex(String key,int index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getmap(key);
// A key without an "index" entry, such as a plain value or a missing key, is left untouched.
if (_m.ContainsKey((Object)("index"))) { 
// The map holds the items plus the "index" entry
if (index>_m.getSize()-2) { 
// For "0:Red|1:Blue|index:0|" the size is 3 and the largest valid index is 1. A request of 5
// stores 1, and -2 stores 0.
_m.Put((Object)("index"),(Object)(_m.getSize()-2));}
else if(index<0) { 
_m.Put((Object)("index"),(Object)(0));}
else {
_m.Put((Object)("index"),(Object)(index));};
_setmap(key,_m);
 };
return "";
}
public String  _setmapvalue(String key,String value) throws Exception{
Integer _index = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_index = _getmapindex(key);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _getmap(key);
// Replaces the item whose key is the selected index number. With index 1, "1:Blue" becomes "1:"
// plus the new value. With index -1, a new "-1" entry is added after "index".
_m.Put((Object)(BA.NumberToString(_index)),(Object)(value));
_setmap(key,_m);
return "";
}
public String  _setstring(String key,String value) throws Exception{
String _s = "";
String[] _a = null;
int _i = 0;
_s = _getsimplestring(key);
// For a stored list, select the entry holding the value instead of overwriting it
if (_s.contains("index:")) { 
// A value containing "index:" but not ending in "|" is overwritten as a plain value.
if (_s.endsWith("|")) { 
_a = __c.Regex.Split("\\|",_s);
{
final int step14 = 1;
final int limit14 = (int) (_a.length-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
// The first item piece containing ":" plus the value wins, matched by containment rather than
// equality; the "index" piece is no item. The number before its ":" becomes the index. If no piece
// matches, nothing is stored.
if (_a[_i].startsWith("index:") == false && _a[_i].contains(":"+value)) { 
// With "0:Red|1:Blue|index:0|" and value "Blue", the piece "1:Blue" matches and index 1 is stored.
_setmapindex(key,(int) (Double.parseDouble(_a[_i].substring((int) (0),_a[_i].indexOf(":")))));
return "";
 };
 }
};
 }else {
_putsimple(key,(Object)(value));
 }}
else {
_putsimple(key,(Object)(value));
 };
return "";
}
public String  _start(String key) throws Exception{
// The transaction stays open after this returns, so each _start must be followed by _complete.
_sql1.BeginTransaction();
_sql1.ExecNonQuery2("DELETE FROM main WHERE key = ?",__c.ArrayToList(new Object[]{(Object)(key)}));
return "";
}
}
