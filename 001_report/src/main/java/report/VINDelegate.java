/*
 * Info.searchVin calls exactly one of these methods from its background thread: success after the
 * infos are filled, or the error.
 */
package report;

public interface VINDelegate {
    void onVINError(Exception e);

    void onVINSuccess();
}
