/*
 * Exposes a native mission record through native accessors. It holds scalar fields plus nested
 * geoloc and report structs and two user structs. It also offers native helpers: a picture
 * download reported to a cachedimage delegate, translated report text, two date values, a logo
 * check and JSON output. equals, hashCode and toString cover eleven fields and hand the nested
 * structs to their own equals, hashCode and toString.
 */
package mission;

import cachedimage.Delegate;

public final class Struct implements go.Seq.Proxy {
    private final int refnum;
    static { Mission.touch(); }
    private static native int __New();
    public Struct() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    Struct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final native long getId();
    public final native void setId(long v);
    
    public final native String getEmail();
    public final native void setEmail(String v);
    
    public final native String getProovCode();
    public final native void setProovCode(String v);
    
    public final native String getTitle();
    public final native void setTitle(String v);
    
    public final native String getDescription();
    public final native void setDescription(String v);
    
    public final native geoloc.Struct getGeoloc();
    public final native void setGeoloc(geoloc.Struct v);
    
    public final native long getOwner();
    public final native void setOwner(long v);
    
    public final native report.Struct getReport();
    public final native void setReport(report.Struct v);
    
    public final native long getUserLogo();
    public final native void setUserLogo(long v);
    
    public final native user.Struct getOwnerInfos();
    public final native void setOwnerInfos(user.Struct v);
    
    public final native user.Struct getReceivedInfos();
    public final native void setReceivedInfos(user.Struct v);
    
    public native void downloadPictureMission(final Delegate delegate);
    
    public native String getReportTr();
    
    public native long getDueDateUnix();
    
    public native long getStartDateUnix();
    
    public native boolean haveLogo();
    
    public native String toJson();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        boolean eq = true;
        // Fields are compared in declaration order and the chain stops at the first mismatch.
        // Every getter here is a native call.
        eq = eq && this.getId() == that.getId();
        eq = eq && (this.getEmail()==null ? that.getEmail()==null : this.getEmail().equals(that.getEmail()));
        eq = eq && (this.getProovCode()==null ? that.getProovCode()==null : this.getProovCode().equals(that.getProovCode()));
        eq = eq && (this.getTitle()==null ? that.getTitle()==null : this.getTitle().equals(that.getTitle()));
        eq = eq && (this.getDescription()==null ? that.getDescription()==null : this.getDescription().equals(that.getDescription()));
        // A nested struct may be null; two nulls match, otherwise geoloc.Struct.equals decides.
        // The report and user lines below follow the same rule, and each such getter may be called
        // twice per object.
        eq = eq && (this.getGeoloc()==null ? that.getGeoloc()==null : this.getGeoloc().equals(that.getGeoloc()));
        eq = eq && this.getOwner() == that.getOwner();
        eq = eq && (this.getReport()==null ? that.getReport()==null : this.getReport().equals(that.getReport()));
        eq = eq && this.getUserLogo() == that.getUserLogo();
        eq = eq && (this.getOwnerInfos()==null ? that.getOwnerInfos()==null : this.getOwnerInfos().equals(that.getOwnerInfos()));
        eq = eq && (this.getReceivedInfos()==null ? that.getReceivedInfos()==null : this.getReceivedInfos().equals(that.getReceivedInfos()));
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eleven values that equals compares. Nested structs add their own
        // hashCode, and a null one adds 0.
        return java.util.Arrays.hashCode(new Object[] {getId(), getEmail(), getProovCode(), getTitle(), getDescription(), getGeoloc(), getOwner(), getReport(), getUserLogo(), getOwnerInfos(), getReceivedInfos()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Nested structs print through their own toString, and a null one prints as "null".
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("ProovCode:").append(getProovCode()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Geoloc:").append(getGeoloc()).append(",");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("Report:").append(getReport()).append(",");
        b.append("UserLogo:").append(getUserLogo()).append(",");
        b.append("OwnerInfos:").append(getOwnerInfos()).append(",");
        b.append("ReceivedInfos:").append(getReceivedInfos()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
