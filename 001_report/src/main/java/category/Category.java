package category;

import cachedimage.Cachedimage;

import config.Api;
import config.ApiException;

import fscache.Fscache;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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

private static void _init() {}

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
public static void getImage(long id, Callback callback) {
    new Thread(() -> {
        File f = new File(Fscache.dir("categories"), String.valueOf(id));
        try {
            if (!f.isFile()) Files.write(f.toPath(), Api.getBytes("/categories/" + id + "/image"));
        } catch (ApiException e) {
            if (e.getStatus() == 404) callback.onSuccess("");
            else callback.onError(e);
            return;
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(f.getPath());
    }).start();
}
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
