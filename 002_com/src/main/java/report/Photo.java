/*
 * Photo operations: dropin and dropoff presence and paths, temporary removal, and writing image
 * bytes.
 */
package report;

public interface Photo {

    boolean haveDropoffState();

    String titleTr();

    boolean haveDropin();

    void removeTemporary();

    String uTplName();

    String getDropinPath();


    String getDropoffPath();

    String writeImage(byte[] data);

    boolean haveDropoff();
}
