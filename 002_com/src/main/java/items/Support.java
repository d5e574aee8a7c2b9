/*
 * Wraps one support record. Name and picture path are held in Java fields, while id, picture id,
 * type, owning item id, title and the data bytes come from native calls. items.Struct.download
 * reads getPicturePathS3 from each support to queue its picture.
 */
package items;

public final class Support implements go.Seq.Proxy {
    private final int refnum;
    static { Items.touch(); }
    private static int __New() { return 0; }

    /**
     * Both start empty, so a support with no picture returns an empty path, which
     * items.Struct.download skips.
     */
    private String name = "";
    private String picturePath = "";

    /** S3 path of the support's picture, "" if none. */
    public String getPicturePathS3() { return picturePath; }
    public Support() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    Support(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final native long getId();
    public final native void setId(long v);
    
    public final String getName() { return name; }
    public final native void setName(String v);
    
    public final native long getS3pictureId();
    public final native void setS3pictureId(long v);
    
    public final native String getType();
    public final native void setType(String v);
    
    public final native long getItemsId();
    public final native void setItemsId(long v);
    
    public final native long getTitle();
    public final native void setTitle(long v);
    
    public native byte[] getData();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Support)) {
            return false;
        }
        Support that = (Support)o;
        boolean eq = true;
        // Compares six fields in order and stops at the first mismatch. picturePath and getData
        // play no part in equality.
        eq = eq && this.getId() == that.getId();
        // Name and type are compared null-safely: two nulls match, otherwise String.equals
        // decides.
        eq = eq && (this.getName()==null ? that.getName()==null : this.getName().equals(that.getName()));
        eq = eq && this.getS3pictureId() == that.getS3pictureId();
        eq = eq && (this.getType()==null ? that.getType()==null : this.getType().equals(that.getType()));
        eq = eq && this.getItemsId() == that.getItemsId();
        eq = eq && this.getTitle() == that.getTitle();
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, in the same order.
        return java.util.Arrays.hashCode(new Object[] {getId(), getName(), getS3pictureId(), getType(), getItemsId(), getTitle()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces Support{Id:..,Name:..,S3pictureId:..,Type:..,ItemsId:..,Title:..,} with a
        // trailing comma.
        b.append("Support").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
