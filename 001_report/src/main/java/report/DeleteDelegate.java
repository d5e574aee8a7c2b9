/*
 * Outcome of deleting a report: success with no value, or the failure.
 */
package report;

public interface DeleteDelegate {
    void onDeleteError(Exception e);

    void onDeleteSuccess();
}
