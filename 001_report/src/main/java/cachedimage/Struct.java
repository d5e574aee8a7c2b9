package cachedimage;

import go.Seq;

import java.util.Arrays;

public final class Struct implements Seq.Proxy {
static { Cachedimage.touch(); }

private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static int __New() { return 0; }

long id;
String path = "";

/**
 * id image
 *
 */
public final long getId() { return id; }
public final native void setId(long id);/**
 * content type http header
 *
 */
public final native String getContentType();
public final native void setContentType(String contentType);/**
 * md5 hash cached image
 *
 */
public final native String getMd5();
public final native void setMd5(String md5);/**
 * string request image
 *
 */
public final native String getData();
public final native void setData(String data);/**
 * path to cached images
 *
 */
public final String getPath() { return path; }
public final native void setPath(String path);/**
 * byte[] request image
 *
 */
public native byte[] getDatas();

@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Struct)) {
        return false;
    }
    Struct that = (Struct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
        String x = this.getContentType();
        String y = that.getContentType();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        {
        String x = this.getMd5();
        String y = that.getMd5();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        {
        String x = this.getData();
        String y = that.getData();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        {
        String x = this.getPath();
        String y = that.getPath();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
    return true;
}

@Override public int hashCode() {
    return Arrays.hashCode(new Object[] {getId(), getContentType(), getMd5(), getData(), getPath()});
}

@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Struct").append("{");
    b.append("Id:").append(getId()).append(",");b.append("ContentType:").append(getContentType()).append(",");b.append("Md5:").append(getMd5()).append(",");b.append("Data:").append(getData()).append(",");b.append("Path:").append(getPath()).append(",");return b.append("}").toString();
}

}
