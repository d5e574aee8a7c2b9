/*
 * Keeps Upload entries in a Java list that serves get, getKey and count, while remove,
 * getBySessionKey and save are native. equals, hashCode and toString carry no fields.
 */
package report;

import go.Seq;

public final class ListUpload implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    /**
     * Wraps an existing native reference and starts with an empty uploads list.
     */
    ListUpload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); uploads = new java.util.ArrayList<>(); }


    public ListUpload() { this(new java.util.ArrayList<>()); }

    private static int __New() { return 0; }

    private final java.util.List<Upload> uploads;

    ListUpload(java.util.List<Upload> uploads) {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
        this.uploads = uploads;
    }


    /**
     * Narrows the long index to int; an index outside 0 to count()-1 throws
     * IndexOutOfBoundsException.
     */
    public Upload get(long i0) { return uploads.get((int) i0); }

    public native void remove(long i0);

    public native Upload getBySessionKey(String i0);

    /**
     * Linear search that returns the first Upload whose key equals i0, or null when none matches.
     */
    public Upload getKey(String i0) {
        for (Upload u : uploads) if (u.getKey().equals(i0)) return u;
        return null;
    }

    public native void save();

    public long count() { return uploads.size(); }


    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ListUpload)) {
            return false;
        }
        ListUpload that = (ListUpload)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    /**
     * Prints only the type name in braces, as no fields are included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListUpload").append("{");
        return b.append("}").toString();
    }
}
