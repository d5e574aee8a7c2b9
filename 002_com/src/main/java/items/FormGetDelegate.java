/*
 * Callbacks for Items.formGet, receiving the loaded form or the failure.
 */
package items;

public interface FormGetDelegate {
	public void formGetSuccess(FormStruct form);
	public void formGetError(Exception e);
}
