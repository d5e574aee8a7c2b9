/*
 * Sign-in callbacks: success with the user, error, lock, or a second authentication needed.
 */
package user;

public  interface Delegate {
    void onUserLock(Exception e);
    void onUserNeedMultipleAuthentication(long nb, String lastName);
    void onUserSuccess(Struct s);
    void onUserError(Exception e);
}
