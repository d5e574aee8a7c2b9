/*
 * Declares the affiliation operations, which are implemented in native code. Each operation has a
 * callback form that reports through AffiliationCodeResponce or ListDelegate, and a Sync form that
 * returns a value or throws. Loading the class first touches Seq and the cachedimage, translations
 * and tallenex packages, then runs _init. The nested proxy classes wrap callback objects held on
 * the native side, identified by a reference number, so they can be used as the Java interfaces.
 */
package affiliation;

import cachedimage.Cachedimage;

import go.Seq;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Affiliation  {
static {
Seq.touch();
Cachedimage.touch();
Translations.touch();
Tallenex.touch();
_init();
}

private Affiliation() {} // uninstantiable

// touch is called from other bound packages to initialize this package
public static void touch() {}

private static native void _init();

/**
 * Add affiliation
 *
 */
public static native void add(String requestId, AffiliationCodeResponce codeResponce);
public static native void addSync(String requestId) throws Exception;
/**
 * Get affiliation code
 *
 */
public static native void getCode(String code, AffiliationCodeResponce codeResponce);
public static native AffiliationCode getCodeSync(String code) throws Exception;
/**
 * Get affiliation list
 *
 * offest - offset affiliation from
 * limit - limit affiliation
 */
public static native void getList(String find, long offest, long limit, ListDelegate listDelegate);
public static native List getListSync(String find, long offest, long limit) throws Exception;
/**
 * Checks rights to use affiliation
 *
 */
public static native boolean haveRightToUse(String requestId) throws Exception;
/**
 * Remove
 *
 */
public static native void remove(String requestId, AffiliationCodeResponce codeResponce);
public static native void removeSync(String requestId) throws Exception;

/**
 * Each proxy registers its refnum with Seq.trackGoRef when it is constructed, and calls incGoRef
 * each time the reference is handed out, so the native object stays referenced while this wrapper
 * is in use.
 */
private static final class proxyAffiliationCodeResponce implements Seq.Proxy, AffiliationCodeResponce {
private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

proxyAffiliationCodeResponce(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

@Override public native void onSuccess(AffiliationCode code);

@Override public native void onError(Exception err);
}
private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

@Override public native void onAffiliationFindSuccess(List list);

@Override public native void onAffiliationFindError(Exception err);
}
}
