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

    private static native int __New();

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
        return Arrays.hashCode(new Object[] {getId(), getIndex(), getChoice(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
    }

    public native long getId();
    public native void setId(long v);

    public native long getIndex();
    public native void setIndex(long v);

    public native long getChoice();
    public native void setChoice(long v);

    public native String getDescription();
    public native void setDescription(String v);

    public native double getHeight();
    public native void setHeight(double v);

    public native double getWidth();
    public native void setWidth(double v);

    public native double getLeft();
    public native void setLeft(double v);

    public native double getTop();
    public native void setTop(double v);

    public native boolean havePictureToDownload();

    public native String getPicturePathS3(long index);

    public native byte[] getData(long width);

    public native long count();
}
