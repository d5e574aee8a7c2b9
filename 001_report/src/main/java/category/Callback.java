/*
 * Result of an asynchronous call: a string on success, or the exception on failure.
 */
package category;

public interface Callback {
    void onSuccess(String string);

    void onError(Exception err);
}
