/*
 * Java handle to a Go-side object carrying one string field, Result, addressed by its go.Seq
 * reference number; creating the object and reading or writing Result run natively, while equals,
 * hashCode and toString are built here on Result.
 */
package services;

import go.Seq;

import java.util.Arrays;

public final class OcrResult implements Seq.Proxy {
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
    OcrResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public OcrResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private native int __New();
    
    public final native String getResult();
    public final native void setResult(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OcrResult)) {
            return false;
        }
        OcrResult that = (OcrResult)o;
        boolean eq;
        if (this.getResult() == null) {
            eq = that.getResult() == null;
        } else {
            eq = this.getResult().equals(that.getResult());
        }
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getResult()
        });
    }
    
    /**
     * Output keeps a trailing comma, e.g. OcrResult{Result:text,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OcrResult").append("{");
        b.append("Result:").append(getResult()).append(",");
        return b.append("}").toString();
    }
    
}
