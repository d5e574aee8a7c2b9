/*
 * Completion callback for a pack operation: plain success, or the error.
 */
package pack;

public interface Delegate {
    void onPackError(Exception err);

    void onPackSuccess();
}
