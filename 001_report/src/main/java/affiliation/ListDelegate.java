/*
 * Receives a search's List of results or its error.
 */
package affiliation;

public interface ListDelegate {
public void onAffiliationFindSuccess(List aList);

public void onAffiliationFindError(Exception err);

}
