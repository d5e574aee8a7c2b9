/*
 * Contract for objects that download themselves into a Struct, reporting progress to a
 * ManagerDelegate.
 */
package brivaren;

public interface Downloadable {
    Downloadable asDownloadable();

    Struct download(ManagerDelegate delegate);
}
