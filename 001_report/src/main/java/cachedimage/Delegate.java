/*
 * Result of a cached-image request: an id and file path on success, or the error.
 */
package cachedimage;

public interface Delegate {
    void onCachedImageSuccess(long id, String path);

    void onCachedImageError(Exception err);
}
