/*
 * Outcome callbacks for a user refresh: the user Struct or an error.
 */
package user;

public  interface RefreshDelegate {
    void refreshSuccess(Struct s);
    void refreshError(Exception e);
}
