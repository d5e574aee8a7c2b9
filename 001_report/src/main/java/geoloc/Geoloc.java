package geoloc;

/** The device's last known location, kept for the report (PDF geoloc, signature). */
public abstract class Geoloc {
    private Geoloc() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static final String KEY = "geoloc.last";

    public static void saveLastGeoloc(double longitude, double latitude, double altitude) {
        keyvalue.Keyvalue.set(KEY, longitude + "," + latitude + "," + altitude);
    }

    /** The last location saved, or null if none. */
    public static Struct getLastGeoloc() {
        String[] v = keyvalue.Keyvalue.get(KEY).split(",");
        return v.length == 3 ? new Struct(Double.parseDouble(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2])) : null;
    }
}
