/*
 * Wraps a category record on the native side, reached by refnum, with native accessors for its id,
 * type, value, numeric title, cached id and parent id. Beyond the fields it exposes indexed
 * sub-categories through subCategoryCount and getSubCategory, and indexed templates through
 * templateCount and getTemplate. indexOf, getImage (which uses a cachedimage Delegate) and getTr
 * are also resolved natively. equals compares only the six fields, while equalsObject is a
 * separate native comparison.
 */
package category;

import go.Seq;

import java.util.Arrays;

import templates.Template;

/**
 * Category struct
 *
 */
public final class Struct implements Seq.Proxy {
static { Category.touch(); }

private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

    /**
     * Wraps an existing reference without allocating a new record.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

/**
 * Category struct
 *
 */
public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native long getId();
public final native void setId(long id);public final native String getType();
public final native void setType(String type);public final native String getValue();
public final native void setValue(String value);public final native long getTitle();
public final native void setTitle(long title);public final native long getCachedId();
public final native void setCachedId(long cachedId);public final native long getParentId();
public final native void setParentId(long parentId);public native boolean equalsObject(Struct that);

public native void getImage(cachedimage.Delegate cDelegate);

public native Struct getSubCategory(long index);

public native Template getTemplate(long index);

public native String getTr();

public native long indexOf(Struct category);

public native long subCategoryCount();

public native long templateCount();

/**
 * Compares the six accessor values field by field; sub-categories, templates and refnums are not
 * considered.
 */
@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Struct)) {
        return false;
    }
    Struct that = (Struct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
        // Type and value use null-safe equality, so null equals only null.
        String x = this.getType();
        String y = that.getType();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        {
        String x = this.getValue();
        String y = that.getValue();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getCachedId() != that.getCachedId()) {
            return false;
        }
        if (this.getParentId() != that.getParentId()) {
            return false;
        }
    return true;
}

/**
 * Matches equals by hashing the same six values, with each long boxed, for example getId as a
 * Long.
 */
@Override public int hashCode() {
    return Arrays.hashCode(new Object[] {getId(), getType(), getValue(), getTitle(), getCachedId(), getParentId()});
}

/**
 * Prints the class name as Struct rather than category, and ends with a trailing comma before the
 * closing brace.
 */
@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Struct").append("{");
    b.append("Id:").append(getId()).append(",");b.append("Type:").append(getType()).append(",");b.append("Value:").append(getValue()).append(",");b.append("Title:").append(getTitle()).append(",");b.append("CachedId:").append(getCachedId()).append(",");b.append("ParentId:").append(getParentId()).append(",");return b.append("}").toString();
}

}
