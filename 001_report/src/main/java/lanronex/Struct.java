/*
 * A record with an id, a user id and an identifier, plus a list of named string infos. put appends
 * entries and get scans them; company, email, firstName, lastName and phoneNumber are get calls
 * with fixed names. Equality, hashing and the text form cover only id, user id and identifier, so
 * two records with different infos can still be equal.
 */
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

    private static int __New() { return 0; }

    private long id;
    private java.util.List<Infos> infos = new java.util.ArrayList<>();

    void put(String name, String value) {
        Infos i = new Infos();
        i.setName(name);
        // A null value is stored as "", so an entry added here reads back as "" and not as null.
        i.setValue(value == null ? "" : value);
        // Entries are appended without checking for an existing name, so the same name can appear
        // more than once.
        infos.add(i);
    }

    public final long getId() { return id; }
    public final native void setId(long v);

    public final native long getUserId();
    public final native void setUserId(long v);

    public final native String getIdentifier();
    public final native void setIdentifier(String v);

    public String company() { return get("company"); }

    public String email() { return get("email"); }

    public String firstName() { return get("firstName"); }

    /** Value of the info named p0, "" if none. */
    public String get(String p0) {
        // Scans in insertion order and returns on the first match. With two entries named "email",
        // the one added first wins, and with none the loop ends and "" is returned.
        for (Infos i : infos) if (i.getName().equals(p0)) return i.getValue();
        return "";
    }

    public String lastName() { return get("lastName"); }

    public String phoneNumber() { return get("phoneNumber"); }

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
