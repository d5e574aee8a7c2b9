package items;

import brivaren.Downloadable;

import s3image.ThumbDelegate;

public final class Struct implements go.Seq.Proxy, brivaren.Downloadable {
    private final int refnum;
    static { Items.touch(); }
    private static native int __New();
    public Struct() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    Struct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final native String getIdentifieur();
    public final native void setIdentifieur(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getValue();
    public final native void setValue(String v);
    
    public final native String getValueNorme();
    public final native void setValueNorme(String v);
    
    public final native String getRefStr();
    public final native void setRefStr(String v);
    
    public final native long getTitle();
    public final native void setTitle(long v);
    
    public final native long getId();
    public final native void setId(long v);
    
    public final native long getOwnerId();
    public final native void setOwnerId(long v);
    
    public final native long getCategoryId();
    public final native void setCategoryId(long v);
    
    public final native long getS3pictureId();
    public final native void setS3pictureId(long v);
    
    public native long infoCount();
    
    public native Info getInfo(long index);
    
    public native Struct getFullSync();
    
    public native void getFull(final FullDelegate fullDelegate);
    
    public native String getTr();
    
    public native boolean previewIs(String f);
    
    public native long getLastUpdateUnix();
    
    @Override
    public native brivaren.Struct download(final brivaren.ManagerDelegate delegate);
    
    public native void getPreviewThumb(final ThumbDelegate delegate);
    
    @Override
    public native Downloadable asDownloadable();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        boolean eq = true;
        eq = eq && this.getId() == that.getId();
        eq = eq && (this.getIdentifieur()==null ? that.getIdentifieur()==null : this.getIdentifieur().equals(that.getIdentifieur()));
        eq = eq && (this.getName()==null ? that.getName()==null : this.getName().equals(that.getName()));
        eq = eq && (this.getValue()==null ? that.getValue()==null : this.getValue().equals(that.getValue()));
        eq = eq && (this.getValueNorme()==null ? that.getValueNorme()==null : this.getValueNorme().equals(that.getValueNorme()));
        eq = eq && (this.getRefStr()==null ? that.getRefStr()==null : this.getRefStr().equals(that.getRefStr()));
        eq = eq && this.getTitle() == that.getTitle();
        eq = eq && this.getOwnerId() == that.getOwnerId();
        eq = eq && this.getCategoryId() == that.getCategoryId();
        eq = eq && this.getS3pictureId() == that.getS3pictureId();
        return eq;
    }
    
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getIdentifieur(), getName(), getValue(), getValueNorme(), getRefStr(), getTitle(), getOwnerId(), getCategoryId(), getS3pictureId()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Identifieur:").append(getIdentifieur()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ValueNorme:").append(getValueNorme()).append(",");
        b.append("RefStr:").append(getRefStr()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("OwnerId:").append(getOwnerId()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
