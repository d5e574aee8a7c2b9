/*
 * Result of processing an image: whether it exists and its path, or the error.
 */
package s3image;

public interface Delegate {
    void onProcessImageError(Exception err);

    void onProcessImageSuccess(boolean exists, String imagePath);
}
