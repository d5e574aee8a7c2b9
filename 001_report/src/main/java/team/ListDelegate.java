/*
 * Result of a team search: the List that was found, or the error.
 */
package team;

public interface ListDelegate {
    void onTeamFindError(Exception err);

    void onTeamFindsuccess(List l);
}
