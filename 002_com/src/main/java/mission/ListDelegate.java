package mission;

public interface ListDelegate {
    
    // Called when fetching a mission list succeeds
    void onMissionFindSuccess(List missionList);
    
    // Called when fetching a mission list fails
    void onMissionFindError(Exception error);
    
}
