/*
 * Listener that receives a Change through onChange.
 */
package report;

public interface ChangeHandler {
    void onChange(Change change);
}
