package items;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public List() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    List(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        if (this.getFind() == null) {
        	if (that.getFind() != null) {
        		return false;
        	}
        } else if (!this.getFind().equals(that.getFind())) {
            return false;
        }
        if (this.getOffset() != that.getOffset()) {
            return false;
        }
        if (this.getLimit() != that.getLimit()) {
            return false;
        }
        if (this.getHaveMore() != that.getHaveMore()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
    }

    public native long count();

    public native Struct get(long index);

    public native void next(ListDelegate delegate);

    public final native String getFind();
    public final native void setFind(String v);

    public final native long getOffset();
    public final native void setOffset(long v);

    public final native long getLimit();
    public final native void setLimit(long v);

    public final native boolean getHaveMore();
    public final native void setHaveMore(boolean v);
}
