/*
 * Callback contract: implementers receive a Version object through one method.
 */
package update;

public interface Delegate {
  public void onUpdateNeeded(Version newVersion);
}
