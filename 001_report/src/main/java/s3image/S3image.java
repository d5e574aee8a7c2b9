/*
 * Maps a picture's server path to a file in the local cache and downloads missing pictures over
 * the API, storing them there. getData is the one place that downloads, getPath only computes the
 * location, and getThumb runs getData on its own thread and reports through a ThumbDelegate. get
 * and the two delegate proxies pass through to Go-side code.
 */
package s3image;

import config.Api;

import fscache.Fscache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import go.Seq;

import tallenex.Tallenex;

public abstract class S3image {
    static {
        Seq.touch();
        Fscache.touch();
        Tallenex.touch();
        _init();
    }
    
    private S3image() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static void _init() {}

    /** Local file of the picture s3Path (its name on the server, e.g. "pictures/....jpg"). */
    public static String getPath(String s3Path) { return new File(Fscache.dir("s3"), s3Path).getPath(); }
    
    public static native void get(String s3Path, boolean makeThumb, Delegate cb);
    
    /** The picture's bytes, downloaded into the picture cache first if it is not there. */
    public static byte[] getData(String s3Path) {
        File f = new File(getPath(s3Path));
        try {
            // Only a missing file triggers a download; e.g. "pictures/a b.jpg" is requested as
            // /pictures?path=pictures%2Fa+b.jpg, since URLEncoder escapes the slash and turns the
            // space into a plus.
            if (!f.isFile()) {
                byte[] data = Api.getBytes("/pictures?path=" + URLEncoder.encode(s3Path, StandardCharsets.UTF_8.name()));
                // The picture path may contain folders, so they are created under the cache
                // directory before writing.
                f.getParentFile().mkdirs();
                // Bytes go to a .part file that is renamed afterwards, so a write cut short never
                // leaves a partial file under the final name that the isFile check would accept.
                File tmp = new File(f.getPath() + ".part");
                Files.write(tmp.toPath(), data);
                if (!tmp.renameTo(f)) throw new IOException("cannot write " + f);
                return data;
            }
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    /** Downloads the picture if needed, then gives its local path to thumbCb, on a worker thread. */
    public static void getThumb(String s3Path, ThumbDelegate thumbCb) {
        // Each call starts a new thread, and both callbacks run on it, not on the caller's thread;
        // on failure only onProcessImageError is called.
        new Thread(() -> {
            try {
                getData(s3Path);
            } catch (RuntimeException e) {
                thumbCb.onProcessImageError(e);
                return;
            }
            thumbCb.onProcessImageSuccess(s3Path, getPath(s3Path));
        }).start();
    }
    
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onProcessImageError(Exception err);
        
        @Override
        public native void onProcessImageSuccess(boolean exists, String imagePath);
    }
    
    private static final class proxyThumbDelegate implements Seq.Proxy, ThumbDelegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyThumbDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onProcessImageError(Exception err);
        
        @Override
        public native void onProcessImageSuccess(String s3Path, String thumbPath);
    }
}
