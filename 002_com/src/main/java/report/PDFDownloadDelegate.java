/*
 * Callbacks for a PDF download: a path string on success, an exception on failure.
 */
package report;

public interface PDFDownloadDelegate {
	void onPdfDownloadedSuccess(String path);

	void onPdfDownloadedError(Exception error);
}
