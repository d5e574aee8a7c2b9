/*
 * Result of a lanronex find: the List that was found, or the error.
 */
package lanronex;

public interface ListDelegate {
    void onLanronexFindError(Exception e);

    void onLanronexFindsuccess(List l);
}
