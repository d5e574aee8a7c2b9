/*
 * Proxy for a form the core builds for one category. Its category id is the only field printed,
 * compared and hashed, and its items are walked with formItemsCount and formItemsGet. post reports
 * to a FormPostDelegate, while postSync takes no delegate and returns nothing.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class FormStruct implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FormStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    FormStruct(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormStruct").append("{");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FormStruct)) {
            return false;
        }
        FormStruct that = (FormStruct)o;
        // Two forms are equal when their category ids match, whatever items they hold.
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getCategoryId()});
    }

    public native long getCategoryId();
    public native void setCategoryId(long v);

    public native void post(FormPostDelegate delegate);
    public native void postSync();

    public native long formItemsCount();
    /**
     * The index stays a long all the way to the core, with no narrowing to int on the Java side.
     */
    public native FormItemStruct formItemsGet(long index);
}
