/*
 * Completion callback for a category operation: success with no value, or the error.
 */
package category;

public interface Delegate {
    void onCategorySuccess();

    void onCategoryError(Exception err);
}
