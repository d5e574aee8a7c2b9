package report;

import go.Seq;

public final class Part implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    Part(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    public Part() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public native void setTemplateMode();

    public native String getTitle();

    public final native long getId();
    public final native void setId(long v);

    public final native long getTitleId();
    public final native void setTitleId(long v);

    public final native boolean getSigner();
    public final native void setSigner(boolean v);

    public final native String getSignOnly();
    public final native void setSignOnly(String v);

    public final native boolean getAutorestart();
    public final native void setAutorestart(boolean v);

    public final native long getPosition();
    public final native void setPosition(long v);

    public final native String getNote();
    public final native void setNote(String v);

    public final native String getDropoffNote();
    public final native void setDropoffNote(String v);

    public final native long getSign();
    public final native void setSign(long v);

    public final native long getDropoffSign();
    public final native void setDropoffSign(long v);

    public final native boolean getItem();
    public final native void setItem(boolean v);

    public final native long getReportId();
    public final native void setReportId(long v);

    public final native long getLanronexId();
    public final native void setLanronexId(long v);

    public final native long getItemsId();
    public final native void setItemsId(long v);

    public final native long getCategorieId();
    public final native void setCategorieId(long v);

    public final native boolean getHiddenNote();
    public final native void setHiddenNote(boolean v);

    public final native boolean getHaveSigned();
    public final native void setHaveSigned(boolean v);

    public native boolean isCompleted();

    public native void changeCguv(boolean i0);

    public native String writeSignaturePartSync(byte[] i0);

    public native String writeSignature(byte[] i0);

    public native String writeSignaturePart(byte[] i0);

    public native String writeInfosPartSync(byte[] i0);

    public native String writeSignatureSync(byte[] i0);

    public native String writeSignatureInfos(byte[] i0);

    public native void webviewResponce(String i0);

    public native void updateByLanronex(lanronex.Struct i0);

    public native void updateByItem(items.Struct i0, boolean i1);

    public native void updateByApi(Part i0);

    public native long infosCount();

    public native Info getInfos(long i0);

    public native long checklistsCount();

    public native Checklist getChecklists(long i0);

    public native long supportsCount();

    public native Support getSupports(long i0);

    public native Struct getReport();

    public native void createLink(Struct i0);

    public native void close();

    public native Info getInfosByName(String i0);

    public native Checklist getChecklistByName(String i0);

    public native Support getSupportsByName(String i0);

    public native boolean hasImportableFields();

    public native void itsMe();

    public native void noSign();


    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Part)) {
            return false;
        }
        Part that = (Part)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitleId() != that.getTitleId()) {
            return false;
        }
        if (this.getSigner() != that.getSigner()) {
            return false;
        }
        String thisSignOnly = this.getSignOnly();
        String thatSignOnly = that.getSignOnly();
        if (thisSignOnly == null) {
            if (thatSignOnly != null) {
                return false;
            }
        } else if (!thisSignOnly.equals(thatSignOnly)) {
            return false;
        }
        if (this.getAutorestart() != that.getAutorestart()) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        String thisNote = this.getNote();
        String thatNote = that.getNote();
        if (thisNote == null) {
            if (thatNote != null) {
                return false;
            }
        } else if (!thisNote.equals(thatNote)) {
            return false;
        }
        String thisDropoffNote = this.getDropoffNote();
        String thatDropoffNote = that.getDropoffNote();
        if (thisDropoffNote == null) {
            if (thatDropoffNote != null) {
                return false;
            }
        } else if (!thisDropoffNote.equals(thatDropoffNote)) {
            return false;
        }
        if (this.getSign() != that.getSign()) {
            return false;
        }
        if (this.getDropoffSign() != that.getDropoffSign()) {
            return false;
        }
        if (this.getItem() != that.getItem()) {
            return false;
        }
        if (this.getReportId() != that.getReportId()) {
            return false;
        }
        if (this.getLanronexId() != that.getLanronexId()) {
            return false;
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        if (this.getCategorieId() != that.getCategorieId()) {
            return false;
        }
        if (this.getHiddenNote() != that.getHiddenNote()) {
            return false;
        }
        if (this.getHaveSigned() != that.getHaveSigned()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getTitleId(), getSigner(), getSignOnly(), getAutorestart(), getPosition(), getNote(), getDropoffNote(), getSign(), getDropoffSign(), getItem(), getReportId(), getLanronexId(), getItemsId(), getCategorieId(), getHiddenNote(), getHaveSigned()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Part").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("TitleId:").append(getTitleId()).append(",");
        b.append("Signer:").append(getSigner()).append(",");
        b.append("SignOnly:").append(getSignOnly()).append(",");
        b.append("Autorestart:").append(getAutorestart()).append(",");
        b.append("Position:").append(getPosition()).append(",");
        b.append("Note:").append(getNote()).append(",");
        b.append("DropoffNote:").append(getDropoffNote()).append(",");
        b.append("Sign:").append(getSign()).append(",");
        b.append("DropoffSign:").append(getDropoffSign()).append(",");
        b.append("Item:").append(getItem()).append(",");
        b.append("ReportId:").append(getReportId()).append(",");
        b.append("LanronexId:").append(getLanronexId()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("CategorieId:").append(getCategorieId()).append(",");
        b.append("HiddenNote:").append(getHiddenNote()).append(",");
        b.append("HaveSigned:").append(getHaveSigned()).append(",");
        return b.append("}").toString();
    }
}
