package lanronex;

import go.Seq;

public final class Struct implements Seq.Proxy {
    static {
        Lanronex.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getId();
    public final native void setId(long v);

    public final native long getUserId();
    public final native void setUserId(long v);

    public final native String getIdentifier();
    public final native void setIdentifier(String v);

    public native String company();

    public native String email();

    public native String firstName();

    public native String get(String p0);

    public native String lastName();

    public native String phoneNumber();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getUserId() != that.getUserId()) {
            return false;
        }
        String thisIdentifier = this.getIdentifier();
        String thatIdentifier = that.getIdentifier();
        if (thisIdentifier == null) {
            if (thatIdentifier != null)
                return false;
        } else if (!thisIdentifier.equals(thatIdentifier)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getUserId(), getIdentifier()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Identifier:").append(getIdentifier()).append(",");
        return b.append("}").toString();
    }
}
