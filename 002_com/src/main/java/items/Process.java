/*
 * Proxy for one process record of the core, with id, picture id, type, items id and title on the
 * native side and name, picture path and damages held in Java fields. damageCount and getDamage
 * expose the damage list by index, getPicturePathS3 returns the stored path, and getData asks the
 * core for picture bytes. toString, equals and hashCode use the six getter-backed fields and leave
 * out the picture path and the damages.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class Process implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    /**
     * Raises the core's reference count for this process before its refnum crosses over, keeping
     * the core-side object alive.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Process() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    Process(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String name = "";
    private String picturePath = "";
    private java.util.List<Damage> damages = new java.util.ArrayList<>();

    /** S3 path of the process's picture, "" if none. */
    public String getPicturePathS3() { return picturePath; }

    public long damageCount() { return damages.size(); }

    /**
     * Narrows the long index to int, so valid indexes run from 0 to damageCount()-1; on an empty
     * list every lookup throws.
     */
    public Damage getDamage(long index) { return damages.get((int) index); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Process").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        // Prints the numeric picture id from the core, not the path kept in picturePath.
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Process)) {
            return false;
        }
        Process that = (Process)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getName() == null) {
        	if (that.getName() != null) {
        		return false;
        	}
        } else if (!this.getName().equals(that.getName())) {
            return false;
        }
        // The picture id is compared as a number, so two processes with equal ids but different
        // picturePath still count as equal.
        if (this.getS3pictureId() != that.getS3pictureId()) {
            return false;
        }
        if (this.getType() == null) {
        	if (that.getType() != null) {
        		return false;
        	}
        } else if (!this.getType().equals(that.getType())) {
            return false;
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getId(), getName(), getS3pictureId(), getType(), getItemsId(), getTitle()});
    }

    public final native long getId();
    public final native void setId(long v);

    public final String getName() { return name; }
    public final native void setName(String v);

    public final native long getS3pictureId();
    public final native void setS3pictureId(long v);

    /**
     * Bytes come from the core with no width argument, unlike Damage.getData.
     */
    public native byte[] getData();

    public final native String getType();
    public final native void setType(String v);

    public final native long getItemsId();
    public final native void setItemsId(long v);

    public final native long getTitle();
    public final native void setTitle(long v);
}
