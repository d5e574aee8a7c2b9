package fscache;

import java.io.File;

/** Folder under which the core keeps its files (user, key-values, reports, pictures). */
public abstract class Fscache {
    private Fscache() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static String path;

    /** Set by the SDK from its Context (files folder). */
    public static synchronized void setPath(String p) { path = p; }

    /** The folder set by setPath, else the process's temporary folder. */
    public static synchronized String getPath() {
        return path != null ? path : new File(System.getProperty("java.io.tmpdir"), "talvivo").getPath();
    }

    /** Sub-folder of the cache folder, created. */
    public static File dir(String sub) {
        File d = new File(getPath(), sub);
        if (!d.isDirectory() && !d.mkdirs()) throw new IllegalStateException("cannot create " + d);
        return d;
    }
}
