/*
 * Handle to a list of Process entries held on the native side. Counting, indexed access,
 * appending, resetting and the status queries are all native calls, while the Java class only
 * keeps its reference number registered with Seq. toString, equals and hashCode read no state.
 */
package report;

import go.Seq;

import java.util.Arrays;

public final class ProcessStateList implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    /**
     * Wraps an existing reference number; the public constructor gets a new one from the native
     * __New.
     */
    ProcessStateList(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public ProcessStateList() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public native String statusDropin();

    public native String statusDropoff();

    public native String compareStatus();

    public native long count();

    public native Process get(long index);

    public native void append(Process item);

    public native void resetAll();

    public native long getFirstIndexNotCompared();

    @Override
    public String toString() {
        return "ProcessStateList" + "{" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessStateList)) {
            return false;
        }
        ProcessStateList that = (ProcessStateList) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
        });
    }
}
