package rights;

/** Rights of the signed-in user, asked of the API. */
public abstract class Rights {
    private Rights() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static final Struct current = new Struct();

    /** The current user's rights. */
    public static Struct getCurrent() { return current; }
}
