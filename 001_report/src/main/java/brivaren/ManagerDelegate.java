/*
 * Receives download progress as a total amount and the amount done so far.
 */
package brivaren;

public interface ManagerDelegate {
    void onDownloadProgress(long total, long done);
}
