/*
 * Callback interface through which an upload reports either success or the exception that caused
 * it to fail.
 */
package user;

public  interface UploadDelegate {
    void onUploadSuccess();
    void onUploadError(Exception e);
}
