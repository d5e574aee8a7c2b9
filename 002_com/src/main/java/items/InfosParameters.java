/*
 * Proxy for a core-side list of choices, queried by count, by position, by id and by text. It
 * holds no Java state, so toString prints an empty body, equals accepts any other InfosParameters,
 * and hashCode is one constant for all.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class InfosParameters implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public InfosParameters() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    InfosParameters(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("InfosParameters").append("{");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof InfosParameters)) {
            return false;
        }
        InfosParameters that = (InfosParameters)o;
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance hashes to 1, in step with
        // equals.
        return Arrays.hashCode(new Object[] {});
    }

    public native long listCount();

    public native String getListTr(long position);

    public native long getListPosition(long id);

    public native long getListIdByPosition(String tr);
}
