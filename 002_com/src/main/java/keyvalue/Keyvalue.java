/*
 * Stores string pairs in keyvalue.properties inside the directory that Fscache.dir returns. Every
 * call reads the whole file, and every change rewrites it. The public methods are synchronized on
 * the class, so calls do not interleave between a load and its store.
 */
package keyvalue;

import fscache.Fscache;

import go.Seq;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public abstract class Keyvalue {
    static { Seq.touch(); Fscache.touch(); _init(); }
    
    private Keyvalue() {} // uninstantiable
    private static void _init() {}
    
    public static void touch() {}
    
    public static synchronized void set(String k, String v) {
        Properties p = load();
        // A null value is stored as "" because Properties rejects nulls.
        p.setProperty(k, v == null ? "" : v);
        store(p);
    }
    /**
     * Returns "" when the key or the whole file is missing.
     */
    public static synchronized String get(String k) { return load().getProperty(k, ""); }
    public static synchronized void delete(String k) {
        Properties p = load();
        // The file is rewritten only when the key was actually present.
        if (p.remove(k) != null) store(p);
    }

    private static File file() { return new File(Fscache.dir(""), "keyvalue.properties"); }

    private static Properties load() {
        Properties p = new Properties();
        File f = file();
        // No file yet means an empty set; a read failure becomes an IllegalStateException.
        if (f.isFile()) try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
        return p;
    }

    private static void store(Properties p) {
        try (OutputStream out = new FileOutputStream(file())) {
            p.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file(), e);
        }
    }
}
