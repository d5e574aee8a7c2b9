package report;

import go.Seq;

import items.Damage;

import java.util.Arrays;

public final class ProcessInfosDamages implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    ProcessInfosDamages(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public ProcessInfosDamages() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public final native long getId();

    public final native void setId(long id);

    public final native long getIndex();

    public final native void setIndex(long index);

    public final native long getChoice();

    public final native void setChoice(long choice);

    public final native String getDescription();

    public final native void setDescription(String description);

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

    public native String getTempName(long index);

    public native boolean havePictureToDownload();

    public native boolean haveTemporyData(long index);

    public native void createLink(Process item, Struct report);

    public native void removeLink();

    public native void removeTemporary();

    public final native long getAdditionalPicturesCount();

    public final native void setAdditionalPicturesCount(long additionalPicturesCount);

    public final native long getAdditionalPictureID_1();

    public final native void setAdditionalPictureID_1(long additionalPictureID_1);

    public final native long getAdditionalPictureID_2();

    public final native void setAdditionalPictureID_2(long additionalPictureID_2);

    public final native long getAdditionalPictureID_3();

    public final native void setAdditionalPictureID_3(long additionalPictureID_3);

    public native String getPicturePath(long id);

    public native String getPicturePathS3(long id);

    public native String writeImage(byte[] image);

    public native String writeImageByID(byte[] image, long idImage);

    public native void updatePicturesByItem(Damage item);

    public native long count();

    @Override
    public String toString() {
        return "ProcessInfosDamages" + "{" +
                "Id:" + getId() + "," +
                "Index:" + getIndex() + "," +
                "Choice:" + getChoice() + "," +
                "Description:" + getDescription() + "," +
                "Height:" + getHeight() + "," +
                "Width:" + getWidth() + "," +
                "Left:" + getLeft() + "," +
                "Top:" + getTop() + "," +
                "ProcessID:" + getProcessID() + "," +
                "ProcessPosition:" + getProcessPosition() + "," +
                "AdditionalPicturesCount:" + getAdditionalPicturesCount() + "," +
                "AdditionalPictureID_1:" + getAdditionalPictureID_1() + "," +
                "AdditionalPictureID_2:" + getAdditionalPictureID_2() + "," +
                "AdditionalPictureID_3:" + getAdditionalPictureID_3() + "," +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessInfosDamages)) {
            return false;
        }
        ProcessInfosDamages that = (ProcessInfosDamages) o;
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
        if (thisDescription == null) {
            if (thatDescription != null)
                return false;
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
        return Arrays.hashCode(new Object[] {
            getId(),
            getIndex(),
            getChoice(),
            getDescription(),
            getHeight(),
            getWidth(),
            getLeft(),
            getTop(),
            getProcessID(),
            getProcessPosition(),
            getAdditionalPicturesCount(),
            getAdditionalPictureID_1(),
            getAdditionalPictureID_2(),
            getAdditionalPictureID_3(),
        });
    }
}
