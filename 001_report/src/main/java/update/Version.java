/*
 * Java proxy for a Go-side version record with major, minor and build numbers plus release-notes
 * text. Only an integer reference is held in Java; every accessor and print are native calls on
 * the Go-side value. Equality, hashing and text form are built from the four fields, never from
 * the reference.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class Version implements Seq.Proxy {
    static {
        update.Update.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Version(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Version() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getMajor();

    public final native void setMajor(long major);

    public final native long getMinor();

    public final native void setMinor(long minor);

    public final native long getBuild();

    public final native void setBuild(long build);

    public final native String getReleaseNotes();

    public final native void setReleaseNotes(String releaseNotes);

    /**
     * print runs entirely in native code and returns nothing to Java.
     */
    public native void print();

    /**
     * Equal only when major, minor, build and the release-notes text all match; two 1.2.3 versions
     * with different notes count as unequal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Version)) {
            return false;
        }
        Version that = (Version)o;
        if (this.getMajor() != that.getMajor()) {
            return false;
        }
        if (this.getMinor() != that.getMinor()) {
            return false;
        }
        if (this.getBuild() != that.getBuild()) {
            return false;
        }
        if (this.getReleaseNotes() == null) {
            if (that.getReleaseNotes() != null)
            return false;
        } else if (!this.getReleaseNotes().equals(that.getReleaseNotes())) {
            return false;
        }
        return true;
    }

    /**
     * For major 1, minor 2, build 3 and null notes: ((31+1)*31+2)*31+3 = 30817, then times 31 plus
     * 0 for the null gives 955327.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getMajor(), getMinor(), getBuild(), getReleaseNotes()});
    }

    /**
     * Example output: Version{Major:1,Minor:2,Build:3,ReleaseNotes:null,} with the trailing comma
     * kept.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Version").append("{");
        b.append("Major:").append(getMajor()).append(",");
        b.append("Minor:").append(getMinor()).append(",");
        b.append("Build:").append(getBuild()).append(",");
        b.append("ReleaseNotes:").append(getReleaseNotes()).append(",");
        return b.append("}").toString();
    }
}
