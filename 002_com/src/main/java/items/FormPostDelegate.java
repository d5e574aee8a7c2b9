/*
 * Callbacks for FormStruct.post, signalling completion or the failure that stopped it.
 */
package items;

public interface FormPostDelegate {
	public void formPostSuccess();
	public void formPostError(Exception e);
}
