package report;

import go.Seq;

import java.util.Map;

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

    private static int __New() { return 0; }

    String name = "";
    private Map<String, String> title;
    /** "boolean" ("true"/"false") or "numeric". */
    private String type = "boolean";
    private boolean required;
    private boolean dropoff;
    private boolean readOnly;
    private boolean hidden;
    private String value = "";
    private String dropoffValue = "";
    private transient Part part;
    private transient long position;

    void link(Part p, long pos) {
        part = p;
        position = pos;
    }

    String current() { return Report.isDropoffValue(part, dropoff) ? dropoffValue : value; }

    public final native long getId();
    public final native void setId(long v);

    public final native long getTitleId();
    public final native void setTitleId(long v);

    public final native String getName();
    public final native void setName(String v);

    public final boolean getRequired() { return required; }
    public final void setRequired(boolean v) { required = v; }

    public final boolean getDropoff() { return dropoff; }
    public final void setDropoff(boolean v) { dropoff = v; }

    public final String getType() { return type; }
    public final void setType(String v) { type = v; }

    public final native boolean getNoRestart();
    public final native void setNoRestart(boolean v);

    public final boolean getReadOnly() { return readOnly; }
    public final void setReadOnly(boolean v) { readOnly = v; }

    public final boolean getHidden() { return hidden; }
    public final void setHidden(boolean v) { hidden = v; }

    public final native String getSection();
    public final native void setSection(String v);

    public final native long getFieldId();
    public final native void setFieldId(long v);

    public final native long getPartId();
    public final native void setPartId(long v);

    public final native long getReportId();
    public final native void setReportId(long v);

    public final long getPosition() { return position; }
    public final void setPosition(long v) { position = v; }

    public final String getValue() { return value; }
    public final void setValue(String v) { value = v; }

    public final String getDropoffValue() { return dropoffValue; }
    public final void setDropoffValue(String v) { dropoffValue = v; }

    public native void createLink(Struct p0, Part p1);

    @Override public native String dropoffValueF();

    @Override public native Field getAsField();

    public native Change getLastChange();

    @Override public native InfosParameters getParams();

    @Override public native Part getPart();

    @Override public native Struct getReport();

    @Override public boolean haveDropoff() { return dropoff; }

    public boolean isCompleted() { return Report.completed(part, hidden || readOnly || !required, dropoff, value, dropoffValue); }

    @Override public native boolean isRequire();

    @Override public native String nameF();

    public native void onChange(String p0);

    public native void removeLink();

    public native void saveHandler(ChangeHandler p0);

    public native void setTemplateMode();

    @Override public String titleTr() { return Report.tr(title); }

    @Override public native String typeF();

    public native void updateByApi(Checklist p0);

    @Override public native String valueF();

    public native void webviewResponce(String p0);

    /** Writes p0 into the value of the report's step; returns the value kept. */
    @Override public String writeValue(String p0) {
        if (readOnly || !Report.writable(part, dropoff)) return current();
        if (Report.isDropoffValue(part, dropoff)) dropoffValue = p0;
        else value = p0;
        Report.save(part == null ? null : part.getReport());
        return p0;
    }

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
