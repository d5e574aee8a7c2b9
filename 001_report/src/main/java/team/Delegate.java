/*
 * Completion callback for a team operation: success with no value, or the error.
 */
package team;

public interface Delegate {
    void onTeamError(Exception err);

    void onTeamSuccess();
}
