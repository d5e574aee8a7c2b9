/*
 * Proxy for one field of a form held by the core; all six data fields go through native getters
 * and setters, so every read crosses into the core. toString, equals and hashCode read those same
 * six getters. getParams and getTr hand back further values computed by the core, the first as an
 * InfosParameters proxy.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class FormItemStruct implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    /**
     * Raises the core's reference count for this field before its refnum is passed across, so the
     * core-side object outlives the call.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FormItemStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    FormItemStruct(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Here the core allocates a fresh object and returns its refnum, which the public constructor
     * then registers with Seq.
     */
    private static native int __New();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormItemStruct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        return b.append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FormItemStruct)) {
            return false;
        }
        FormItemStruct that = (FormItemStruct)o;
        // Every getter in this chain is a native call, so a full comparison crosses into the core
        // many times; it returns at the first mismatch.
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getName() == null) {
        	if (that.getName() != null) {
        		return false;
        	}
        } else if (!this.getName().equals(that.getName())) {
            return false;
        }
        if (this.getType() == null) {
        	if (that.getType() != null) {
        		return false;
        	}
        } else if (!this.getType().equals(that.getType())) {
            return false;
        }
        if (this.getValue() == null) {
        	if (that.getValue() != null) {
        		return false;
        	}
        } else if (!this.getValue().equals(that.getValue())) {
            return false;
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getId(), getTitle(), getName(), getType(), getValue(), getItemsId()});
    }

    public native long getId();
    public native void setId(long v);

    public native long getTitle();
    public native void setTitle(long v);

    public native String getName();
    public native void setName(String v);

    public native String getType();
    public native void setType(String v);

    public native String getValue();
    public native void setValue(String v);

    public native long getItemsId();
    public native void setItemsId(long v);

    /**
     * Returns a core-side proxy; since InfosParameters.equals treats any two instances as equal,
     * compare parameters through their list methods.
     */
    public native InfosParameters getParams();

    public native String getTr();
}
