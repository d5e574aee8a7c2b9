/*
 * Callbacks receiving either a list query's exception or its resulting List.
 */
package report;

public interface ListDelegate {
	void onReportFindError(Exception error);

	void onReportFindsuccess(List list);
}
