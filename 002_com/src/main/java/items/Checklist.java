/*
 * Wraps one checklist entry of the native core behind a refnum, as a proxy registered with
 * gomobile's Seq. Id, type, items id and title go through native accessors, while name and value
 * are Java fields that start as empty strings and are read directly. toString, equals and hashCode
 * all read through the getters, so each field comes from whichever side its getter uses.
 */
package items;

import go.Seq;

import java.util.Arrays;

public final class Checklist implements Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    /**
     * Called when the proxy is handed to the core; it raises the core's reference count for refnum
     * and returns the handle to pass along.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Checklist() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps a core object the caller already holds a refnum for, and registers it with Seq just as
     * the public constructor does.
     */
    Checklist(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String name = "";
    private String value = "";

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Checklist").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }

    /**
     * Compares fields in declaration order and stops at the first difference; String fields use
     * null-aware equals, long fields use ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Checklist)) {
            return false;
        }
        Checklist that = (Checklist)o;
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
        if (this.getValue() == null) {
        	if (that.getValue() != null) {
        		return false;
        	}
        } else if (!this.getValue().equals(that.getValue())) {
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
        return Arrays.hashCode(new Object[] {getId(), getName(), getValue(), getType(), getItemsId(), getTitle()});
    }

    public native long getId();
    public native void setId(long v);

    public String getName() { return name; }
    public native void setName(String v);

    public String getValue() { return value; }
    public native void setValue(String v);

    public native String getType();
    public native void setType(String v);

    public native long getItemsId();
    public native void setItemsId(long v);

    public native long getTitle();
    public native void setTitle(long v);
}
