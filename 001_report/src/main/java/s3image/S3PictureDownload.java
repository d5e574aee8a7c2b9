/*
 * Java handle to a Go-side object with Data and Path string fields, reached through its go.Seq
 * reference number. Field reads and writes, object creation and getDatas run natively, while
 * equality, hashing and printing are built here from the two fields.
 */
package s3image;

import go.Seq;

import java.util.Arrays;

public final class S3PictureDownload implements Seq.Proxy {
    static { S3image.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object that already exists on the Go side; the public constructor instead asks
     * __New for a new one.
     */
    S3PictureDownload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public S3PictureDownload() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native String getPath();
    public final native void setPath(String v);
    
    public native byte[] getDatas();
    /**
     * Equal when Data and Path match by value, two nulls counting as equal; getDatas takes no
     * part, and hashCode uses the same two fields.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof S3PictureDownload)) {
            return false;
        }
        S3PictureDownload that = (S3PictureDownload)o;
        boolean eq;
        if (this.getData() == null) {
            eq = that.getData() == null;
        } else {
            eq = this.getData().equals(that.getData());
        }
        if (!eq) {
            return false;
        }
        if (this.getPath() == null) {
            eq = that.getPath() == null;
        } else {
            eq = this.getPath().equals(that.getPath());
        }
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getData(), getPath()
        });
    }
    
    /**
     * Prints with a trailing comma, e.g. S3PictureDownload{Data:a,Path:b,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("S3PictureDownload").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
    
}
