/*
 * Wraps a process record held by native code and exposes it to Java through an int refnum and
 * native accessors. Each constructor ends by passing refnum and the new wrapper to Seq.trackGoRef,
 * and incRefnum passes the same pair to Seq.incGoRef. No property data is stored in Java; refnum
 * is the only field. The property getters and setters run natively, as do the operations on infos,
 * damages, pictures and change handling. equals, hashCode and toString are built only from the
 * property getters, so each call to them makes one native call per property it reads.
 */
package report;

import go.Seq;

import java.util.Arrays;

public final class Process implements Seq.Proxy {
    static {
        Report.touch();
    }

    /**
     * This is the only Java-side state. It is fixed for the life of the wrapper and is passed
     * unchanged to Seq both at construction and in incRefnum.
     */
    private final int refnum;

    /**
     * Returns refnum unchanged after reporting an extra reference through Seq.incGoRef, so
     * repeated calls all return the same number.
     */
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: wraps a refnum that already exists instead of requesting a new one, then
     * registers this wrapper for it.
     */
    Process(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Public path for a new record: __New supplies the refnum. The assignment must come first,
     * because the final field cannot be read by trackGoRef before it is set.
     */
    public Process() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Each property is a native getter and setter pair. The values read here are exactly the ones
     * compared in equals, hashed in hashCode and printed in toString.
     */
    public final native long getId();

    public final native void setId(long id);

    public final native String getName();

    public final native void setName(String name);

    public final native long getTitle();

    public final native void setTitle(long title);

    public final native long getProcessId();

    public final native void setProcessId(long processId);

    public final native long getCategoryId();

    public final native void setCategoryId(long categoryId);

    public final native String getOrientation();

    public final native void setOrientation(String orientation);

    public final native boolean getDropoff();

    public final native void setDropoff(boolean dropoff);

    public final native boolean getRequired();

    public final native void setRequired(boolean required);

    public final native boolean getNoRestart();

    public final native void setNoRestart(boolean noRestart);

    public final native long getPictureId();

    public final native void setPictureId(long pictureId);

    public final native long getDropoffPictureId();

    public final native void setDropoffPictureId(long dropoffPictureId);

    public final native boolean getIsAnnotationsActive();

    public final native void setIsAnnotationsActive(boolean isAnnotationsActive);

    public final native boolean getIsPictureAllowed();

    public final native void setIsPictureAllowed(boolean isPictureAllowed);

    public final native long getMaxPicturesCount();

    public final native void setMaxPicturesCount(long maxPicturesCount);

    public final native long getMandatoryPicturesCount();

    public final native void setMandatoryPicturesCount(long mandatoryPicturesCount);

    public final native long getPosition();

    public final native void setPosition(long position);

    public final native long getFirstAdditionalProcess();

    public final native void setFirstAdditionalProcess(long firstAdditionalProcess);

    public final native long getSecondAdditionalProcess();

    public final native void setSecondAdditionalProcess(long secondAdditionalProcess);

    public final native long getThirdAdditionalProcess();

    public final native void setThirdAdditionalProcess(long thirdAdditionalProcess);

    public final native long getReportId();

    public final native void setReportId(long reportId);

    public final native boolean getNeedToDelete();

    public final native void setNeedToDelete(boolean needToDelete);

    /**
     * None of the native operations from here on are called by equals, hashCode or toString. Any
     * state they change affects equality only as far as it shows through the property getters
     * above.
     */
    public native void addInfoDamage(ProcessInfosDamages _damage);

    /**
     * Takes the same index, prev, block type, x, y, width and height arguments as setInfoDamage
     * further down.
     */
    public native void addInfos(long _index, long _prev, String _blocType, double _x, double _y, double _width, double _height);

    public native void close();

    public native long countDropoffInfosDamages();

    public native long countInfosDamages();

    public native void createLink(Struct _rep);

    public native long dropoffInfosCount();

    public native ProcessInfos dropoffInfosGet(long _i);

    public native void duplicateInfoDamages();

    public native CProcess getAdditionalPictureProcess(long _param);

    public native ProcessInfosDamages getDropoffInfosDamages(long _param);

    public native String getDropoffPicturePath();

    public native String getDropoffPicturePathS3();

    public native ProcessInfosDamages getInfosDamages(long _param);

    public native Change getLastChange();

    public native String getPicturePath();

    public native String getPicturePathS3();

    public native long getProcessCachedId();

    public native Struct getReport();

    public native String getTempPath();

    public native boolean haveAnyDropoffPicture();

    public native boolean haveAnyPicture();

    public native boolean haveDropoffPictureToDownload();

    public native boolean havePictureToDownload();

    public native boolean haveTemporyData();

    public native String imgType();

    public native void infosClean();

    public native long infosCount();

    public native ProcessInfos infosGet(long _i);

    public native boolean isCompared();

    public native boolean isCompleted();

    public native void onChange(String _jsonChange);

    public native void removeInfoDamage(long _dbId);

    public native void removeInfos(long _index);

    public native void removeTemporary();

    public native void saveHandler(ChangeHandler _change);

    public native void setCompared(boolean _compared);

    public native void setInfoDamage(long _index, long _prev, String _blocType, double _x, double _y, double _width, double _height);

    public native void setTemplateMode();

    public native String titleTr();

    public native long uid();

    public native String uTplName();

    public native void updateByApi(Process _api);

    /**
     * The parameter is items.Process, a separate class. It must be named in full because the
     * simple name Process already means report.Process here.
     */
    public native void updateByItem(items.Process _item);

    /**
     * Declares throws Exception, so callers must catch or propagate it; the picture-path getters
     * above declare nothing.
     */
    public native String writeImage(byte[] _bytes) throws Exception;

    /**
     * Equality is by property values, not by refnum, so two wrappers with different refnums are
     * equal when all twenty-one properties match. Comparison stops at the first mismatch: a
     * difference in Id costs two native calls, while a full match costs forty-two.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Process)) {
            return false;
        }
        Process that = (Process)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        // Strings are compared null-safely. Two null names match, but null against a non-null name
        // fails in either order.
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getProcessId() != that.getProcessId()) {
            return false;
        }
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        // Orientation follows the same null-safe rule as Name.
        String thisOrientation = this.getOrientation();
        String thatOrientation = that.getOrientation();
        if (thisOrientation == null) {
            if (thatOrientation != null) {
                return false;
            }
        } else if (!thisOrientation.equals(thatOrientation)) {
            return false;
        }
        // Booleans and longs are compared as primitives with !=, so no boxing happens in equals.
        if (this.getDropoff() != that.getDropoff()) {
            return false;
        }
        if (this.getRequired() != that.getRequired()) {
            return false;
        }
        if (this.getNoRestart() != that.getNoRestart()) {
            return false;
        }
        if (this.getPictureId() != that.getPictureId()) {
            return false;
        }
        if (this.getDropoffPictureId() != that.getDropoffPictureId()) {
            return false;
        }
        if (this.getIsAnnotationsActive() != that.getIsAnnotationsActive()) {
            return false;
        }
        if (this.getIsPictureAllowed() != that.getIsPictureAllowed()) {
            return false;
        }
        if (this.getMaxPicturesCount() != that.getMaxPicturesCount()) {
            return false;
        }
        if (this.getMandatoryPicturesCount() != that.getMandatoryPicturesCount()) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        if (this.getFirstAdditionalProcess() != that.getFirstAdditionalProcess()) {
            return false;
        }
        if (this.getSecondAdditionalProcess() != that.getSecondAdditionalProcess()) {
            return false;
        }
        if (this.getThirdAdditionalProcess() != that.getThirdAdditionalProcess()) {
            return false;
        }
        if (this.getReportId() != that.getReportId()) {
            return false;
        }
        if (this.getNeedToDelete() != that.getNeedToDelete()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same properties, in the same order, that equals compares. Primitives are
        // boxed to Long and Boolean, and a null Name or Orientation contributes 0, so wrappers
        // that are equal under equals always produce the same hash.
        return Arrays.hashCode(new Object[] {getId(), getName(), getTitle(), getProcessId(), getCategoryId(), getOrientation(), getDropoff(), getRequired(), getNoRestart(), getPictureId(), getDropoffPictureId(), getIsAnnotationsActive(), getIsPictureAllowed(), getMaxPicturesCount(), getMandatoryPicturesCount(), getPosition(), getFirstAdditionalProcess(), getSecondAdditionalProcess(), getThirdAdditionalProcess(), getReportId(), getNeedToDelete()});
    }

    @Override
    public String toString() {
        // Writes one "Key:value," entry per property, with a comma after the last one too, e.g.
        // "Process{Id:7,Name:null,...,NeedToDelete:false,}". A null string property prints as the
        // text null.
        StringBuilder b = new StringBuilder();
        b.append("Process").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("ProcessId:").append(getProcessId()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("Orientation:").append(getOrientation()).append(",");
        b.append("Dropoff:").append(getDropoff()).append(",");
        b.append("Required:").append(getRequired()).append(",");
        b.append("NoRestart:").append(getNoRestart()).append(",");
        b.append("PictureId:").append(getPictureId()).append(",");
        b.append("DropoffPictureId:").append(getDropoffPictureId()).append(",");
        b.append("IsAnnotationsActive:").append(getIsAnnotationsActive()).append(",");
        b.append("IsPictureAllowed:").append(getIsPictureAllowed()).append(",");
        b.append("MaxPicturesCount:").append(getMaxPicturesCount()).append(",");
        b.append("MandatoryPicturesCount:").append(getMandatoryPicturesCount()).append(",");
        b.append("Position:").append(getPosition()).append(",");
        b.append("FirstAdditionalProcess:").append(getFirstAdditionalProcess()).append(",");
        b.append("SecondAdditionalProcess:").append(getSecondAdditionalProcess()).append(",");
        b.append("ThirdAdditionalProcess:").append(getThirdAdditionalProcess()).append(",");
        b.append("ReportId:").append(getReportId()).append(",");
        b.append("NeedToDelete:").append(getNeedToDelete()).append(",");
        return b.append("}").toString();
    }
}
