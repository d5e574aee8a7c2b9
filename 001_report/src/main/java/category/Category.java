package category;

import cachedimage.Cachedimage;

import go.Seq;

import keyvalue.Keyvalue;

import templates.Templates;

import translations.Translations;

import tallenex.Tallenex;

/**
 * Category
 *
 */
public abstract class Category  {
static {
Seq.touch();
Cachedimage.touch();
Keyvalue.touch();
Templates.touch();
Translations.touch();
Tallenex.touch();
_init();
}

private Category() {} // uninstantiable

// touch is called from other bound packages to initialize this package
public static void touch() {}

private static native void _init();

public static final String CURRENT_TEMPLATE_LIST_KEY = "CURRENT_TEMPLATE_LIST_KEY";

/**
 * Static function. Array category count
 *
 */
public static native long categoryCount();
/**
 * Static function. Category element array
 *
 */
public static native Struct get(long index);
/**
 * Return image through the callback
 *
 */
public static native void getImage(long id, Callback callback);
/**
 * Return image in string
 *
 */
public static native String getImageSync(long id) throws Exception;
/**
 * Static function. Index element category in array
 * Return index category in array or -1 was index not found
 *
 */
public static native long indexOf(Struct category);
/**
 * Static function.
 * Refresh category database
 *
 */
public static native void refresh(Delegate delegate);

private static final class proxyCallback implements Seq.Proxy, Callback {
private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

proxyCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

@Override public native void onSuccess(String string);

@Override public native void onError(Exception err);
}
private static final class proxyDelegate implements Seq.Proxy, Delegate {
private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

@Override public native void onCategorySuccess();

@Override public native void onCategoryError(Exception err);
}
}
