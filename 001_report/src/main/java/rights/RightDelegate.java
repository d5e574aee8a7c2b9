/*
 * Struct.haveRightToCreate calls one of these from a background thread: allowed, payment needed,
 * or error.
 */
package rights;

public interface RightDelegate {
    void onHaveRightToCreate();

    void onRightPaymentNeeded();

    void onRightError(Exception e);
}
