/*
 * Wraps a native list of Process entries behind an int refnum, created and tracked the same way as
 * the other wrappers. append, get and count work on its entries, and the status methods return
 * natively computed strings. It exposes no properties, so equals, hashCode and toString reflect
 * none of the list's content.
 */
package report;

import go.Seq;

import java.util.Arrays;

public final class ProcessStateList implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    ProcessStateList(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * New list: __New supplies the refnum before tracking starts.
     */
    public ProcessStateList() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public native void append(Process _p);

    public native String compareStatus();

    public native long count();

    public native Process get(long _i);

    public native long getFirstIndexNotCompared();

    public native void resetAll();

    public native String statusDropin();

    public native String statusDropoff();

    /**
     * Any two ProcessStateList wrappers compare equal, whatever they contain. hashCode is always
     * 1, which is what Arrays.hashCode returns for an empty array, and toString is always
     * "ProcessStateList{}".
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessStateList)) {
            return false;
        }
        ProcessStateList that = (ProcessStateList)o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProcessStateList").append("{");
        return b.append("}").toString();
    }
}
