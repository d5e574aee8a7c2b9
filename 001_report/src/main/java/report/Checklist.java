package report;

import go.Seq;

public final class Checklist implements Seq.Proxy, Field {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Checklist(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Checklist() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getId();
    public final native void setId(long v);

    public final native long getTitleId();
    public final native void setTitleId(long v);

    public final native String getName();
    public final native void setName(String v);

    public final native boolean getRequired();
    public final native void setRequired(boolean v);

    public final native boolean getDropoff();
    public final native void setDropoff(boolean v);

    public final native String getType();
    public final native void setType(String v);

    public final native boolean getNoRestart();
    public final native void setNoRestart(boolean v);

    public final native boolean getReadOnly();
    public final native void setReadOnly(boolean v);

    public final native boolean getHidden();
    public final native void setHidden(boolean v);

    public final native String getSection();
    public final native void setSection(String v);

    public final native long getFieldId();
    public final native void setFieldId(long v);

    public final native long getPartId();
    public final native void setPartId(long v);

    public final native long getReportId();
    public final native void setReportId(long v);

    public final native long getPosition();
    public final native void setPosition(long v);

    public final native String getValue();
    public final native void setValue(String v);

    public final native String getDropoffValue();
    public final native void setDropoffValue(String v);

    public native void createLink(Struct p0, Part p1);

    @Override public native String dropoffValueF();

    @Override public native Field getAsField();

    public native Change getLastChange();

    @Override public native InfosParameters getParams();

    @Override public native Part getPart();

    @Override public native Struct getReport();

    @Override public native boolean haveDropoff();

    public native boolean isCompleted();

    @Override public native boolean isRequire();

    @Override public native String nameF();

    public native void onChange(String p0);

    public native void removeLink();

    public native void saveHandler(ChangeHandler p0);

    public native void setTemplateMode();

    @Override public native String titleTr();

    @Override public native String typeF();

    public native void updateByApi(Checklist p0);

    @Override public native String valueF();

    public native void webviewResponce(String p0);

    @Override public native String writeValue(String p0);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Checklist)) {
            return false;
        }
        Checklist that = (Checklist)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitleId() != that.getTitleId()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getRequired() != that.getRequired()) {
            return false;
        }
        if (this.getDropoff() != that.getDropoff()) {
            return false;
        }
        String thisType = this.getType();
        String thatType = that.getType();
        if (thisType == null) {
            if (thatType != null)
                return false;
        } else if (!thisType.equals(thatType)) {
            return false;
        }
        if (this.getNoRestart() != that.getNoRestart()) {
            return false;
        }
        if (this.getReadOnly() != that.getReadOnly()) {
            return false;
        }
        if (this.getHidden() != that.getHidden()) {
            return false;
        }
        String thisSection = this.getSection();
        String thatSection = that.getSection();
        if (thisSection == null) {
            if (thatSection != null)
                return false;
        } else if (!thisSection.equals(thatSection)) {
            return false;
        }
        if (this.getFieldId() != that.getFieldId()) {
            return false;
        }
        if (this.getPartId() != that.getPartId()) {
            return false;
        }
        if (this.getReportId() != that.getReportId()) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        String thisValue = this.getValue();
        String thatValue = that.getValue();
        if (thisValue == null) {
            if (thatValue != null)
                return false;
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        String thisDropoffValue = this.getDropoffValue();
        String thatDropoffValue = that.getDropoffValue();
        if (thisDropoffValue == null) {
            if (thatDropoffValue != null)
                return false;
        } else if (!thisDropoffValue.equals(thatDropoffValue)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getTitleId(), getName(), getRequired(), getDropoff(), getType(), getNoRestart(), getReadOnly(), getHidden(), getSection(), getFieldId(), getPartId(), getReportId(), getPosition(), getValue(), getDropoffValue()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Checklist").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("TitleId:").append(getTitleId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Required:").append(getRequired()).append(",");
        b.append("Dropoff:").append(getDropoff()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("NoRestart:").append(getNoRestart()).append(",");
        b.append("ReadOnly:").append(getReadOnly()).append(",");
        b.append("Hidden:").append(getHidden()).append(",");
        b.append("Section:").append(getSection()).append(",");
        b.append("FieldId:").append(getFieldId()).append(",");
        b.append("PartId:").append(getPartId()).append(",");
        b.append("ReportId:").append(getReportId()).append(",");
        b.append("Position:").append(getPosition()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("DropoffValue:").append(getDropoffValue()).append(",");
        return b.append("}").toString();
    }
}
