/*
 * Handle to a native list object holding a search string, an offset, a limit and a more-results
 * flag, each read and written through native accessors on refnum. count and get read the held
 * entries as Struct, and next reports through a ListDelegate. equals, hashCode and toString read
 * only the four fields. Two handles are therefore equal when those fields match, even if they
 * point at different native objects.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    /**
     * Wraps a reference that already exists natively; the public constructor below instead obtains
     * a new one from __New and registers it the same way.
     */
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public List() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getFind();
    public final native void setFind(String fieldVal);

    public final native long getOffset();
    public final native void setOffset(long fieldVal);

    public final native long getLimit();
    public final native void setLimit(long fieldVal);

    public final native boolean getHaveMore();
    public final native void setHaveMore(boolean fieldVal);

    public native long count();

    public native Struct get(long i);

    public native void next(ListDelegate callback);

    @Override
    public boolean equals(Object o) {
        // Each field read is a native call, and the comparison stops at the first field that
        // differs.
        if ((o == null) || !(o instanceof List))
            return false;
        List that = (List)o;
        // String field Find
        {
            String this_Find = this.getFind();
            String that_Find = that.getFind();
            // Null-safe: two null strings count as equal, while null against any text does not.
            if (this_Find == null) {
                if (that_Find != null) return false;
            } else {
                if (!this_Find.equals(that_Find)) return false;
            }
        }
        {
            long this_Offset = this.getOffset();
            long that_Offset = that.getOffset();
            if (this_Offset != that_Offset) return false;
        }
        {
            long this_Limit = this.getLimit();
            long that_Limit = that.getLimit();
            if (this_Limit != that_Limit) return false;
        }
        // bool field HaveMore
        {
            boolean this_HaveMore = this.getHaveMore();
            boolean that_HaveMore = that.getHaveMore();
            if (this_HaveMore != that_HaveMore) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal Lists hash alike; the primitives are
        // boxed into the array.
        return Arrays.hashCode(new Object[] {
                getFind(),
                getOffset(),
                getLimit(),
                getHaveMore(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // For Find abc, Offset 0, Limit 20 and HaveMore true this gives
        // List{Find:abc,Offset:0,Limit:20,HaveMore:true,}.
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }

    static {
        // Touching Items runs its static block first, so the native package is set up before any
        // native method here is called.
        Items.touch();
    }
}
