/*
 * Outcome callbacks for a password recovery request: success or error.
 */
package user;

public  interface RecoverDelegate {
    void onRecoverSuccess();
    void onRecoverError(Exception e);
}
