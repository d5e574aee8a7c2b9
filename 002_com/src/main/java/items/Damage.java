/*
 * Proxy for one damage record of the native core, with id and index behind native accessors and
 * choice, description, size, position and S3 picture paths held in Java fields. The eight
 * getter-backed values feed toString, equals and hashCode, and the picture list takes part in none
 * of them. count and getPicturePathS3 expose that list by index, while havePictureToDownload and
 * getData are answered by the core.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class Damage implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Damage() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    Damage(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    /**
     * Java-side state read by the plain getters; each matching setter is native, and the doubles
     * start at 0.0.
     */
    private long choice;
    private String description = "";
    private double height;
    private double width;
    private double left;
    private double top;
    /**
     * Backs count and getPicturePathS3; while the list is empty, count is 0 and any picture lookup
     * throws IndexOutOfBoundsException.
     */
    private java.util.List<String> picturesPathS3 = new java.util.ArrayList<>();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Damage").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Damage)) {
            return false;
        }
        Damage that = (Damage)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        if (this.getDescription() == null) {
        	if (that.getDescription() != null) {
        		return false;
        	}
        } else if (!this.getDescription().equals(that.getDescription())) {
            return false;
        }
        if (this.getHeight() != that.getHeight()) {
            return false;
        }
        if (this.getWidth() != that.getWidth()) {
            return false;
        }
        if (this.getLeft() != that.getLeft()) {
            return false;
        }
        if (this.getTop() != that.getTop()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight values equals compares, in the same order, so equal damages
        // hash equal.
        return Arrays.hashCode(new Object[] {getId(), getIndex(), getChoice(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
    }

    public native long getId();
    public native void setId(long v);

    public native long getIndex();
    public native void setIndex(long v);

    public long getChoice() { return choice; }
    public native void setChoice(long v);

    public String getDescription() { return description; }
    public native void setDescription(String v);

    public double getHeight() { return height; }
    public native void setHeight(double v);

    public double getWidth() { return width; }
    public native void setWidth(double v);

    public double getLeft() { return left; }
    public native void setLeft(double v);

    public double getTop() { return top; }
    public native void setTop(double v);

    /**
     * Answered by the core, unlike the picture paths; getPicturePathS3 below narrows its long
     * index to int, so an index of 4294967296 wraps to 0, and only 0 to count()-1 are valid.
     */
    public native boolean havePictureToDownload();

    /** S3 path of picture index of the damage. */
    public String getPicturePathS3(long index) { return picturesPathS3.get((int) index); }

    /**
     * Picture bytes come from the core, for the width requested.
     */
    public native byte[] getData(long width);

    /** Number of pictures of the damage. */
    public long count() { return picturesPathS3.size(); }
}
