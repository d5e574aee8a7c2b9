/*
 * Result of processing an image: the s3Path and a thumbnail path, or the error.
 */
package s3image;

public interface ThumbDelegate {
    void onProcessImageError(Exception err);

    void onProcessImageSuccess(String s3Path, String thumbPath);
}
