// Stand-in for gomobile's Java runtime (golang.org/x/mobile bind/java Seq.java), which `gomobile bind`
// ships inside its .aar and no registry serves. Only the members the bindings call. It loads no native
// library: the core behind the bound classes is written in Java in place, so there is no Go side whose
// references need counting, and the reference calls have nothing to do.
package go;

public class Seq {
    /** Loads nothing: there is no Go library behind the bindings. */
    public static void touch() {
    }

    public static void incGoRef(int refnum, GoObject obj) {
    }

    public static void trackGoRef(int refnum, GoObject obj) {
    }

    public interface GoObject {
        int incRefnum();
    }

    public interface Proxy extends GoObject {
    }
}
