/*
 * Outcome of closing a report: success with no value, or the failure.
 */
package report;

public interface CloseDelegate {
    void onCloseError(Exception e);

    void onCloseSuccess();
}
