/*
 * Delivers the full report Struct once it is loaded, or the exception that stopped it.
 */
package report;

public interface FullDelegate {
    void onReportFullError(Exception e);

    void onReportFullSuccess(Struct report);
}
