/*
 * Exposes package-level Go functions as static native methods covering encryption and decryption
 * of byte arrays and files, image checks and resizing, cell formatting, path lookup, directory
 * creation, random strings and SHA-1 hashing. The class cannot be instantiated, and its static
 * block runs once, on first use. Only the methods declared with throws Exception have a declared
 * failure path; the others return their result directly.
 */
package utils;

import go.Seq;

import tallenex.Tallenex;

// Java class utils.Utils is a proxy for talking to a Go program.
public abstract class Utils {
    
    // touch is called from other bound packages to initialize this package.
    public static void touch() {}
    
    static {
        // Order matters here: the native library must be loaded before Tallenex initialises and
        // before the native _init call can run.
        Seq.touch(); // for loading the native library
        Tallenex.touch();
        _init();
    }
    
    private Utils() {} // uninstantiable
    
    private static native void _init();

    public static native byte[] compressToPng(byte[] buffer) throws Exception;
    public static native void crypteRSAFile(java.lang.String inputPath, java.lang.String outputPath) throws Exception;
    public static native byte[] crypteRsa(byte[] in);
    public static native byte[] decrypt(java.lang.String s, byte[] in) throws Exception;
    public static native void decryptFile(java.lang.String inputPath, java.lang.String outputPath) throws Exception;
    public static native byte[] decrypteRsa(byte[] in);
    public static native byte[] encrypt(java.lang.String s, byte[] bits) throws Exception;
    public static native void encrypteFile(java.lang.String inputPath, java.lang.String outputPath) throws Exception;
    public static native java.lang.String formatCell(java.lang.String cellType, java.lang.String cellCoordinates) throws Exception;
    public static native java.lang.String getDocumentsPath(java.lang.String name);
    public static native java.lang.String getHomePath();
    public static native java.lang.String getOs();
    public static native boolean isValidImage(byte[] b);
    public static native void mkdirAll(java.lang.String name);
    public static native java.lang.String randomString(long length);
    public static native void resizeImage(java.lang.String inputPath, java.lang.String outputPath) throws Exception;
    public static native java.lang.String sha1(byte[] b);
}
