/*
 * Java handle to a Go-side object carrying one string field, Data, addressed by its go.Seq
 * reference number; creating the object and reading or writing Data run natively, while equals,
 * hashCode and toString are built here on Data.
 */
package services;

import go.Seq;

import java.util.Arrays;

public final class OcrRequest implements Seq.Proxy {
    static { Services.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go-side object; the public no-argument constructor creates a new one
     * through __New.
     */
    OcrRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OcrRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    /**
     * Value equality on Data only, with two null values counting as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OcrRequest)) {
            return false;
        }
        OcrRequest that = (OcrRequest)o;
        boolean eq;
        if (this.getData() == null) {
            eq = that.getData() == null;
        } else {
            eq = this.getData().equals(that.getData());
        }
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getData()
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OcrRequest").append("{");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
    
}
