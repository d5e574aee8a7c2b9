/*
 * One page of search results: find, offset, limit and haveMore describe the page and are read from
 * Java fields, as are the items, while every setter and next are native. Items.getList builds a
 * page by Gson decoding, then walks count and get to learn each item's translations. equals,
 * hashCode and toString cover only the four page fields, never the items.
 */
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

    /**
     * Gson uses this no-argument constructor when decoding a page in Items.getList, so decoded
     * lists are registered with Seq like any other.
     */
    public List() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    List(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String find = "";
    private long offset;
    private long limit;
    private boolean haveMore;
    /**
     * Starts empty, so count() is 0 until items are filled in.
     */
    private java.util.List<Struct> items = new java.util.ArrayList<>();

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

    public long count() { return items.size(); }

    /**
     * The index is cast to int, so it must lie between 0 and count()-1; get(count()) throws
     * IndexOutOfBoundsException.
     */
    public Struct get(long index) { return items.get((int) index); }

    public native void next(ListDelegate delegate);

    public final String getFind() { return find; }
    public final native void setFind(String v);

    public final long getOffset() { return offset; }
    public final native void setOffset(long v);

    public final long getLimit() { return limit; }
    public final native void setLimit(long v);

    public final boolean getHaveMore() { return haveMore; }
    public final native void setHaveMore(boolean v);
}
