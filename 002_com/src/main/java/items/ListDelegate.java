/*
 * Receives the outcome of an items find: a List or an Exception.
 */
package items;

public interface ListDelegate {
	public void onItemsFindsuccess(List findGen);
	public void onItemsFindError(Exception e);
}
