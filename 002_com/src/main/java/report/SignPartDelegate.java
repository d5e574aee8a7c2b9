/*
 * Callbacks for a signature upload: one on success, one with its error.
 */
package report;

public interface SignPartDelegate {
    void onSignatureUploadSuccess();

    void onSignatureUploadError(Exception err);

}
