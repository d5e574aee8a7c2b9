package cachedimage;

import config.Api;

import fscache.Fscache;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import go.Seq;

import utils.Utils;

import tallenex.Tallenex;

/**
 * cached image from file store
 *
 */
public abstract class Cachedimage  {
static {
Seq.touch();
Fscache.touch();
Utils.touch();
Tallenex.touch();
_init();
}

private Cachedimage() {} // uninstantiable

// touch is called from other bound packages to initialize this package
public static void touch() {}

private static void _init() {}

private static File file(long id) { return new File(Fscache.dir("images"), String.valueOf(id)); }

/**
 * Static function. Return cachedimage with file name
 *
 * id - image id
 */
public static native void get(long id, Delegate delegate);
/**
 * Static function. Return byte[] cached image from file
 *
 * id - image id
 */
public static native byte[] getCache(long id);
/**
 * Static function. Return path to location cached image file
 *
 * id - image id
 */
public static String getPath(long id) { return file(id).isFile() ? file(id).getPath() : ""; }
/**
 * Static function. Return path to location cached small image file
 *
 * id - image id
 */
public static native String getPathThumb(long id);
/**
 * Static function. Return cachedimage with file name
 *
 * id - image id
 */
public static Struct getSync(long id) throws Exception {
    File f = file(id);
    if (!f.isFile()) {
        byte[] data = Api.getBytes("/images/" + id);
        File tmp = new File(f.getPath() + ".part");
        Files.write(tmp.toPath(), data);
        if (!tmp.renameTo(f)) throw new IOException("cannot write " + f);
    }
    Struct s = new Struct();
    s.id = id;
    s.path = f.getPath();
    return s;
}
/**
 * Static function. Return small cachedimage with file name
 *
 * id - image id
 */
public static native void getThumb(long id, Delegate delegate);
/**
 * Static function. Save image and save cached  image with small resolution
 *
 */
public static native String setCache(Struct image);

private static final class proxyDelegate implements Seq.Proxy, Delegate {
private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

@Override public native void onCachedImageSuccess(long id, String path);

@Override public native void onCachedImageError(Exception err);
}
}
