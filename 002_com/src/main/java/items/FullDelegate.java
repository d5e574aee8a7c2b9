/*
 * Callbacks delivering a fully loaded item as Struct, or its error.
 */
package items;

public interface FullDelegate {
	public void onFullSuccess(Struct item);
	public void onFullError(Exception e);
}
