/*
 * Wraps a page of affiliation search results held on the native side. The search text, offset,
 * limit and have-more flag are native fields, count and get read the entries, and next reports its
 * result through a ListDelegate. equals, hashCode and toString look only at the four fields, never
 * at the entries.
 */
package affiliation;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
static { Affiliation.touch(); }

private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native String getFind();
public final native void setFind(String find);public final native long getOffset();
public final native void setOffset(long offset);public final native long getLimit();
public final native void setLimit(long limit);public final native boolean getHaveMore();
public final native void setHaveMore(boolean haveMore);public native long count();

public native AffiliationCode get(long index);

public native void next(ListDelegate delegate);

/**
 * Two lists with the same find text, offset, limit and flag are equal even if their entries
 * differ, because the entries are not compared.
 */
@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof List)) {
        return false;
    }
    List that = (List)o;
        {
        String x = this.getFind();
        String y = that.getFind();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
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

@Override public int hashCode() {
    return Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
}

/**
 * For example, this produces List{Find:abc,Offset:0,Limit:20,HaveMore:true,}, with a trailing
 * comma before the brace.
 */
@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("List").append("{");
    b.append("Find:").append(getFind()).append(",");b.append("Offset:").append(getOffset()).append(",");b.append("Limit:").append(getLimit()).append(",");b.append("HaveMore:").append(getHaveMore()).append(",");return b.append("}").toString();
}

}
