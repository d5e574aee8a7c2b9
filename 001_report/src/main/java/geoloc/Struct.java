/*
 * Immutable location built by Geoloc.getLastGeoloc from the saved comma-separated triple, in the
 * same longitude, latitude, altitude order; each value is set once in the constructor.
 */
package geoloc;

/** A location: longitude, latitude (degrees), altitude (metres). */
public final class Struct {
    private final double longitude;
    private final double latitude;
    private final double altitude;

    public Struct(double longitude, double latitude, double altitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public double getLongitude() { return longitude; }

    public double getLatitude() { return latitude; }

    public double getAltitude() { return altitude; }
}
