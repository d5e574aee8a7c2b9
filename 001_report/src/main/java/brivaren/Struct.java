package brivaren;

import go.Seq;

public final class Struct implements Seq.Proxy {
    static {
        Brivaren.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getTotal();
    public final native void setTotal(long v);

    public final native long getFinished();
    public final native void setFinished(long v);

    public final native long getSuccess();
    public final native void setSuccess(long v);

    public final native long getError();
    public final native void setError(long v);

    public final native ManagerDelegate getManager();
    public final native void setManager(ManagerDelegate v);

    public native boolean downloadCalque(long p0);

    public native boolean downloadDropin(String p0);

    public native boolean downloadDropoff(String p0);

    public native String getLastErrorString();

    public native boolean haveInCacheS3(String p0);

    public native boolean haveToDownload();

    public native void printError();

    public native boolean waits();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getTotal() != that.getTotal()) {
            return false;
        }
        if (this.getFinished() != that.getFinished()) {
            return false;
        }
        if (this.getSuccess() != that.getSuccess()) {
            return false;
        }
        if (this.getError() != that.getError()) {
            return false;
        }
        ManagerDelegate thisManager = this.getManager();
        ManagerDelegate thatManager = that.getManager();
        if (thisManager == null) {
            if (thatManager != null)
                return false;
        } else if (!thisManager.equals(thatManager)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getTotal(), getFinished(), getSuccess(), getError(), getManager()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Total:").append(getTotal()).append(",");
        b.append("Finished:").append(getFinished()).append(",");
        b.append("Success:").append(getSuccess()).append(",");
        b.append("Error:").append(getError()).append(",");
        b.append("Manager:").append(getManager()).append(",");
        return b.append("}").toString();
    }
}
