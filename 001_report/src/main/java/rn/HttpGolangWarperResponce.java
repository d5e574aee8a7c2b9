/*
 * Holds an HTTP response (status code, body bytes, error) for passing back to Golang, and
 * registers itself with Seq reference tracking under a refnum so both sides can refer to the same
 * object. Fields are filled either one by one through setters or all at once through set.
 */
package rn;

import go.Seq;

import java.util.Arrays;

/** Struct for marshaling the HTTP response passed back to Golang */
public final class HttpGolangWarperResponce implements Seq.Proxy {
    static { Rn.touch(); }
    
    /**
     * Refnum registered with Seq; incRefnum raises its Go reference count and returns the same
     * number.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go-side reference instead of allocating a new one.
     */
    HttpGolangWarperResponce(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public HttpGolangWarperResponce() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private int __New() { return 0; }

    private long statusCode;
    private byte[] data;
    private Exception error;
    
    public final long getStatusCode() { return statusCode; }
    public final void setStatusCode(long v) { this.statusCode = v; }
    
    public final byte[] getData() { return data; }
    public final void setData(byte[] v) { this.data = v; }
    
    public final Exception getError() { return error; }
    public final void setError(Exception v) { this.error = v; }
    
    public void set(long status, byte[] data, Exception error) {
        this.statusCode = status;
        this.data = data;
        this.error = error;
    }
    /**
     * Replaces only the error with a new Exception carrying the message, leaving status and data
     * unchanged.
     */
    public void setStringError(String data) { this.error = new Exception(data); }
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof HttpGolangWarperResponce)) {
            return false;
        }
        HttpGolangWarperResponce that = (HttpGolangWarperResponce)o;
        boolean eq;
        eq = (this.getStatusCode() == that.getStatusCode());
        if (!eq) {
            return false;
        }
        byte[] thisData = this.getData();
        if (thisData == null) {
            eq = that.getData() == null;
        } else {
            // byte[].equals is Object identity, so two distinct arrays with equal bytes compare
            // unequal.
            eq = thisData.equals(that.getData());
        }
        if (!eq) {
            return false;
        }
        if (this.getError() == null) {
            eq = that.getError() == null;
        } else {
            eq = this.getError().equals(that.getError());
        }
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode also hashes the byte[] by identity, which keeps it consistent with
        // equals; the status is boxed to Long.
        return Arrays.hashCode(new Object[] {
            getStatusCode(), getData(), getError()
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("HttpGolangWarperResponce").append("{");
        b.append("StatusCode:").append(getStatusCode()).append(",");
        // Appends the array's default Object string, not its byte contents.
        b.append("Data:").append(getData()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
    
}
