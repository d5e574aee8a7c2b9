/*
 * Answer of an existence check: whether the report exists, or the error.
 */
package report;

public interface ExistDelegate {
    void reportExist(boolean ok);

    void reportExistError(Exception e);
}
