/*
 * Handle to a native item record with ten plain fields plus methods whose results are computed on
 * the native side. It implements Downloadable from brivaren, so a Struct can be passed wherever
 * that type is expected, and download takes a ManagerDelegate and returns a brivaren.Struct.
 * getFull loads a fuller Struct asynchronously through a FullDelegate, and getFullSync does the
 * same by blocking and throwing. Infos are read by index alongside infoCount. equals, hashCode and
 * toString use only the ten fields, never the computed values.
 */
package items;

import go.Seq;

import java.util.Arrays;

import brivaren.Downloadable;
import brivaren.ManagerDelegate;

import s3image.ThumbDelegate;

public final class Struct implements Seq.Proxy, Downloadable {
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    /**
     * Adopts a native reference passed in from the other side; the public constructor below
     * creates a new native object through __New instead.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Struct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getId();
    public final native void setId(long fieldVal);

    public final native String getIdentifieur();
    public final native void setIdentifieur(String fieldVal);

    public final native String getName();
    public final native void setName(String fieldVal);

    public final native String getValue();
    public final native void setValue(String fieldVal);

    public final native String getValueNorme();
    public final native void setValueNorme(String fieldVal);

    public final native String getRefStr();
    public final native void setRefStr(String fieldVal);

    public final native long getTitle();
    public final native void setTitle(long fieldVal);

    public final native long getOwnerId();
    public final native void setOwnerId(long fieldVal);

    public final native long getCategoryId();
    public final native void setCategoryId(long fieldVal);

    public final native long getS3pictureId();
    public final native void setS3pictureId(long fieldVal);


    /**
     * These methods work on the native object behind refnum and none of their results take part in
     * equals or hashCode.
     */
    public native Downloadable asDownloadable();

    /**
     * brivaren.Struct is written fully qualified because the bare name Struct in this package
     * means this class.
     */
    public native brivaren.Struct download(ManagerDelegate dlmgr);

    /**
     * Returns at once; onFullSuccess receives the fuller Struct or onFullError the failure, while
     * getFullSync returns it directly or throws.
     */
    public native void getFull(FullDelegate callback);

    public native Struct getFullSync() throws Exception;

    /**
     * Read together with infoCount to walk the infos by index.
     */
    public native Info getInfo(long idx);

    public native long getLastUpdateUnix();

    /**
     * The thumbnail is delivered later through the s3image ThumbDelegate rather than returned.
     */
    public native void getPreviewThumb(ThumbDelegate callback);

    public native String getTr();

    public native long infoCount();

    public native boolean previewIs(String type);

    @Override
    public boolean equals(Object o) {
        // Walks the ten fields in declaration order and returns false at the first mismatch; every
        // read is a native call.
        if ((o == null) || !(o instanceof Struct))
            return false;
        Struct that = (Struct)o;
        {
            long this_Id = this.getId();
            long that_Id = that.getId();
            if (this_Id != that_Id) return false;
        }
        // String field Identifieur
        {
            String this_Identifieur = this.getIdentifieur();
            String that_Identifieur = that.getIdentifieur();
            // The five string fields use the same null-safe rule: both null is equal, one null is
            // not.
            if (this_Identifieur == null) {
                if (that_Identifieur != null) return false;
            } else {
                if (!this_Identifieur.equals(that_Identifieur)) return false;
            }
        }
        // String field Name
        {
            String this_Name = this.getName();
            String that_Name = that.getName();
            if (this_Name == null) {
                if (that_Name != null) return false;
            } else {
                if (!this_Name.equals(that_Name)) return false;
            }
        }
        // String field Value
        {
            String this_Value = this.getValue();
            String that_Value = that.getValue();
            if (this_Value == null) {
                if (that_Value != null) return false;
            } else {
                if (!this_Value.equals(that_Value)) return false;
            }
        }
        // String field ValueNorme
        {
            String this_ValueNorme = this.getValueNorme();
            String that_ValueNorme = that.getValueNorme();
            if (this_ValueNorme == null) {
                if (that_ValueNorme != null) return false;
            } else {
                if (!this_ValueNorme.equals(that_ValueNorme)) return false;
            }
        }
        // String field RefStr
        {
            String this_RefStr = this.getRefStr();
            String that_RefStr = that.getRefStr();
            if (this_RefStr == null) {
                if (that_RefStr != null) return false;
            } else {
                if (!this_RefStr.equals(that_RefStr)) return false;
            }
        }
        {
            long this_Title = this.getTitle();
            long that_Title = that.getTitle();
            if (this_Title != that_Title) return false;
        }
        {
            long this_OwnerId = this.getOwnerId();
            long that_OwnerId = that.getOwnerId();
            if (this_OwnerId != that_OwnerId) return false;
        }
        {
            long this_CategoryId = this.getCategoryId();
            long that_CategoryId = that.getCategoryId();
            if (this_CategoryId != that_CategoryId) return false;
        }
        {
            long this_S3pictureId = this.getS3pictureId();
            long that_S3pictureId = that.getS3pictureId();
            if (this_S3pictureId != that_S3pictureId) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same ten fields as equals, so equal Structs hash alike; the numeric values are boxed
        // into the array.
        return Arrays.hashCode(new Object[] {
                getId(),
                getIdentifieur(),
                getName(),
                getValue(),
                getValueNorme(),
                getRefStr(),
                getTitle(),
                getOwnerId(),
                getCategoryId(),
                getS3pictureId(),
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Lists the ten fields in declaration order, each followed by a comma, e.g.
        // Struct{Id:5,Identifieur:null,...,S3pictureId:0,} with null strings shown as null.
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

    static {
        // Touching Items runs its static block, setting up the native package before any method of
        // Struct is called.
        Items.touch();
    }
}
