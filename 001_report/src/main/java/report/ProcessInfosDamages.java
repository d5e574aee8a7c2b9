/*
 * Wraps a damage entry held by native code behind an int refnum, using the same construction and
 * reference-tracking pattern as Process. Its properties are an id, an index, a choice, a
 * description, a box given as height, width, left and top, a process id and position, an
 * additional-picture count and three additional picture ids. Native methods handle links to a
 * Process and a Struct, picture paths and temporary data, and image writing. equals, hashCode and
 * toString read only the property getters.
 */
package report;

import go.Seq;

import items.Damage;

import java.util.Arrays;

public final class ProcessInfosDamages implements Seq.Proxy {
    static {
        Report.touch();
    }

    /**
     * This is the only Java-side state. It is set once and passed unchanged to Seq in both
     * constructors and in incRefnum.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: adopts an existing refnum rather than requesting a new one from __New.
     */
    ProcessInfosDamages(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public ProcessInfosDamages() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getId();

    public final native void setId(long id);

    public final native long getIndex();

    public final native void setIndex(long index);

    public final native long getChoice();

    public final native void setChoice(long choice);

    public final native String getDescription();

    public final native void setDescription(String description);

    /**
     * The four box values are doubles, while every other numeric property here is a long.
     */
    public final native double getHeight();

    public final native void setHeight(double height);

    public final native double getWidth();

    public final native void setWidth(double width);

    public final native double getLeft();

    public final native void setLeft(double left);

    public final native double getTop();

    public final native void setTop(double top);

    public final native long getProcessID();

    public final native void setProcessID(long processID);

    public final native long getProcessPosition();

    public final native void setProcessPosition(long processPosition);

    public final native long getAdditionalPicturesCount();

    public final native void setAdditionalPicturesCount(long additionalPicturesCount);

    public final native long getAdditionalPictureID_1();

    public final native void setAdditionalPictureID_1(long additionalPictureID_1);

    public final native long getAdditionalPictureID_2();

    public final native void setAdditionalPictureID_2(long additionalPictureID_2);

    public final native long getAdditionalPictureID_3();

    public final native void setAdditionalPictureID_3(long additionalPictureID_3);

    public native long count();

    public native void createLink(Process _inf, Struct _rep);

    /**
     * Both picture-path lookups take a _pid and declare throws Exception, so callers must handle a
     * checked failure. getTempName and haveTemporyData also take a _pid but declare nothing.
     */
    public native String getPicturePath(long _pid) throws Exception;

    public native String getPicturePathS3(long _pid) throws Exception;

    public native String getTempName(long _pid);

    public native boolean havePictureToDownload();

    public native boolean haveTemporyData(long _pid);

    public native void removeLink();

    public native void removeTemporary();

    public native void updatePicturesByItem(Damage _inf);

    public native String writeImage(byte[] _bytes) throws Exception;

    /**
     * Like writeImage, this takes raw bytes, returns a String and declares throws Exception. It
     * also takes an image id.
     */
    public native String writeImageByID(byte[] _bytes, long _imgId) throws Exception;

    /**
     * Compares fourteen properties by value, never refnum, and stops at the first mismatch. The
     * four doubles use primitive !=, so widths 2.0 and 2.0 match while 2.0 and 2.00001 do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessInfosDamages)) {
            return false;
        }
        ProcessInfosDamages that = (ProcessInfosDamages)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        String thisDescription = this.getDescription();
        String thatDescription = that.getDescription();
        // Description is compared null-safely: null matches only null.
        if (thisDescription == null) {
            if (thatDescription != null) {
                return false;
            }
        } else if (!thisDescription.equals(thatDescription)) {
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
        if (this.getProcessID() != that.getProcessID()) {
            return false;
        }
        if (this.getProcessPosition() != that.getProcessPosition()) {
            return false;
        }
        if (this.getAdditionalPicturesCount() != that.getAdditionalPicturesCount()) {
            return false;
        }
        if (this.getAdditionalPictureID_1() != that.getAdditionalPictureID_1()) {
            return false;
        }
        if (this.getAdditionalPictureID_2() != that.getAdditionalPictureID_2()) {
            return false;
        }
        if (this.getAdditionalPictureID_3() != that.getAdditionalPictureID_3()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen properties as equals, in the same order, boxed to Long, Double
        // and String. A null Description hashes as 0.
        return Arrays.hashCode(new Object[] {getId(), getIndex(), getChoice(), getDescription(), getHeight(), getWidth(), getLeft(), getTop(), getProcessID(), getProcessPosition(), getAdditionalPicturesCount(), getAdditionalPictureID_1(), getAdditionalPictureID_2(), getAdditionalPictureID_3()});
    }

    @Override
    public String toString() {
        // Writes one "Key:value," entry per property, with a trailing comma before the closing
        // brace, e.g. "ProcessInfosDamages{Id:3,...,AdditionalPictureID_3:0,}". Doubles print in
        // Java's default form, such as 12.5.
        StringBuilder b = new StringBuilder();
        b.append("ProcessInfosDamages").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        b.append("ProcessID:").append(getProcessID()).append(",");
        b.append("ProcessPosition:").append(getProcessPosition()).append(",");
        b.append("AdditionalPicturesCount:").append(getAdditionalPicturesCount()).append(",");
        b.append("AdditionalPictureID_1:").append(getAdditionalPictureID_1()).append(",");
        b.append("AdditionalPictureID_2:").append(getAdditionalPictureID_2()).append(",");
        b.append("AdditionalPictureID_3:").append(getAdditionalPictureID_3()).append(",");
        return b.append("}").toString();
    }
}
