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

    ListUpload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public ListUpload() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public native Upload get(long i0);

    public native void remove(long i0);

    public native Upload getBySessionKey(String i0);

    public native Upload getKey(String i0);

    public native void save();

    public native long count();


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

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ListUpload").append("{");
        return b.append("}").toString();
    }
}
