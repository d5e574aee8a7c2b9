/*
 * Handle to a native process record with an id, a name, a picture id, a type, an items id and a
 * numeric title. Each field is read and written through native accessors on refnum. getData
 * returns a byte array from the native side. equals, hashCode and toString leave that array out,
 * so two Processes with the same six fields are equal whatever their data.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class Process implements Seq.Proxy {
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    /**
     * Wraps a refnum handed over from native code and registers it with Seq, as the public
     * constructor does for a fresh object from __New.
     */
    Process(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Process() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getId();
    public final native void setId(long fieldVal);

    public final native String getName();
    public final native void setName(String fieldVal);

    public final native long getS3pictureId();
    public final native void setS3pictureId(long fieldVal);

    public final native String getType();
    public final native void setType(String fieldVal);

    public final native long getItemsId();
    public final native void setItemsId(long fieldVal);

    public final native long getTitle();
    public final native void setTitle(long fieldVal);


    /**
     * Not a field accessor, so it is not matched by a setter and not part of equality.
     */
    public native byte[] getData();

    @Override
    public boolean equals(Object o) {
        // Compares the six fields in declaration order and returns false at the first difference;
        // each read crosses to the native side.
        if ((o == null) || !(o instanceof Process))
            return false;
        Process that = (Process)o;
        {
            long this_Id = this.getId();
            long that_Id = that.getId();
            if (this_Id != that_Id) return false;
        }
        // String field Name
        {
            String this_Name = this.getName();
            String that_Name = that.getName();
            // Name and Type are compared null-safely: both null is equal, one null is not.
            if (this_Name == null) {
                if (that_Name != null) return false;
            } else {
                if (!this_Name.equals(that_Name)) return false;
            }
        }
        {
            long this_S3pictureId = this.getS3pictureId();
            long that_S3pictureId = that.getS3pictureId();
            if (this_S3pictureId != that_S3pictureId) return false;
        }
        // String field Type
        {
            String this_Type = this.getType();
            String that_Type = that.getType();
            if (this_Type == null) {
                if (that_Type != null) return false;
            } else {
                if (!this_Type.equals(that_Type)) return false;
            }
        }
        {
            long this_ItemsId = this.getItemsId();
            long that_ItemsId = that.getItemsId();
            if (this_ItemsId != that_ItemsId) return false;
        }
        {
            long this_Title = this.getTitle();
            long that_Title = that.getTitle();
            if (this_Title != that_Title) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal Processes give equal hash codes.
        return Arrays.hashCode(new Object[] {
                getId(),
                getName(),
                getS3pictureId(),
                getType(),
                getItemsId(),
                getTitle(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // A null Name or Type is appended as the text null, e.g. Process{Id:3,Name:null,...} for
        // such a record.
        b.append("Process").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }

    static {
        // Forces Items to initialize so the native package is ready before any accessor here runs.
        Items.touch();
    }
}
