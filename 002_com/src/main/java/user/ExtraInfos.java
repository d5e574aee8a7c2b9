/*
 * Proxy record of three strings (name, value, type) and a long title. All four properties live on
 * the native side behind native getters and setters. Loading the class runs User's static
 * initialiser, which touches its dependencies first.
 */
package user;

public final class ExtraInfos implements go.Seq.Proxy
{
    /**
     * Unlike Struct and Translation, __New is native here, so the reference number comes from the
     * native side before the object is tracked.
     */
    public         ExtraInfos() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static native int __New();

    static { user.User.touch(); }

    /**
     * Package-private: wraps an existing reference number and registers it without calling __New.
     */
    ExtraInfos(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * Raises go.Seq's count for this number and returns the number.
     */
    public final int incRefnum() { go.Seq.incGoRef(this.refnum, this); return this.refnum; }

    private final int refnum;
    public  final native String     getName();
    public  final native void       setName(String name);
    public  final native String     getValue();
    public  final native void       setValue(String value);
    public  final native String     getType();
    public  final native void       setType(String type);
    public  final native long       getTitle();
    public  final native void       setTitle(long title);
    /**
     * Checked property by property through the native getters: the three strings must be both null
     * or equal, and the titles must match exactly.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ExtraInfos)) {
            return false;
        }
        ExtraInfos that = (ExtraInfos)o;
                            if (this.getName() == null) {
                if (that.getName() != null) {
                    return false;
                }
            } else if (!this.getName().equals(that.getName())) {
                return false;
            }
                                if (this.getValue() == null) {
                if (that.getValue() != null) {
                    return false;
                }
            } else if (!this.getValue().equals(that.getValue())) {
                return false;
            }
                                if (this.getType() == null) {
                if (that.getType() != null) {
                    return false;
                }
            } else if (!this.getType().equals(that.getType())) {
                return false;
            }
                        if (this.getTitle() != that.getTitle()) {
                return false;
            }
                return true;
    }
    /**
     * Hashes the same four values as equals, in the same order, with the title boxed as a Long.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getName(), getValue(), getType(), getTitle()});
    }
    /**
     * Prints ExtraInfos{Name:...,Value:...,Type:...,Title:...,} with a comma before the closing
     * brace as well.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ExtraInfos").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
}
