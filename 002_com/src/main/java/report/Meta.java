/*
 * Wraps a native title/value pair referenced through Seq: a numeric title and a string value, each
 * with a native getter and setter, plus getTitleTr, a native string accessor. Equality, hashing
 * and text output use title and value only.
 */
package report;

import go.Seq;

public final class Meta implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    /**
     * Wraps an existing native object by reference number and registers this wrapper with Seq.
     */
    Meta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * Creates a new native object and registers it with Seq.
     */
    public Meta() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public native String getTitleTr();

    public final native long getTitle();
    public final native void setTitle(long v);

    public final native String getValue();
    public final native void setValue(String v);


    /**
     * Titles are compared as longs; values match when both are null or the strings are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Meta)) {
            return false;
        }
        Meta that = (Meta)o;
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        String thisValue = this.getValue();
        String thatValue = that.getValue();
        if (thisValue == null) {
            if (thatValue != null) {
                return false;
            }
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Boxes title and value, matching equals so equal metas hash alike.
        return java.util.Arrays.hashCode(new Object[] {getTitle(), getValue()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Meta").append("{");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Value:").append(getValue()).append(",");
        return b.append("}").toString();
    }
}
