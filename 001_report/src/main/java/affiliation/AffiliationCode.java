/*
 * Wraps an affiliation code record kept on the native side and identified by refnum, exposing its
 * fields through native getters and setters. The numeric title, description, activation
 * description and remove description fields are paired with getTitleTr, getDescriptionTr,
 * getActivationDescriptionTr and getRemoveDescriptionTr, which return strings. The logo is fetched
 * through a cachedimage Delegate. equals, hashCode and toString are built from the same nine field
 * getters, each a native call, so comparing or printing reads the current native values every
 * time.
 */
package affiliation;

import cachedimage.Delegate;

import go.Seq;

import java.util.Arrays;

public final class AffiliationCode implements Seq.Proxy {
static { Affiliation.touch(); }

private final int refnum;

@Override public final int incRefnum() {
Seq.incGoRef(refnum, this);
return refnum;
}

    /**
     * Wraps an existing reference number instead of allocating a new record.
     */
    AffiliationCode(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

/**
 * Allocates a fresh native record through __New and tracks the returned reference.
 */
public AffiliationCode() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

private static native int __New();

public final native long getId();
public final native void setId(long id);public final native String getCode();
public final native void setCode(String code);public final native long getTitle();
public final native void setTitle(long title);public final native long getDescription();
public final native void setDescription(long description);public final native long getLogoId();
public final native void setLogoId(long logoId);public final native long getActivationDescription();
public final native void setActivationDescription(long activationDescription);public final native long getRemoveDescription();
public final native void setRemoveDescription(long removeDescription);public final native String getEmail();
public final native void setEmail(String email);public final native String getPhone();
public final native void setPhone(String phone);public native String getActivationDescriptionTr();

public native String getDescriptionTr();

public native void getLogo(Delegate cDelegate);

public native String getRemoveDescriptionTr();

public native String getTitleTr();

/**
 * Compares field values, not refnums, so wrappers of two different native records with equal
 * fields are equal. The Tr methods and the logo are not consulted.
 */
@Override public boolean equals(Object o) {
    if (o == null || !(o instanceof AffiliationCode)) {
        return false;
    }
    AffiliationCode that = (AffiliationCode)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
        String x = this.getCode();
        String y = that.getCode();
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
        if (this.getDescription() != that.getDescription()) {
            return false;
        }
        if (this.getLogoId() != that.getLogoId()) {
            return false;
        }
        if (this.getActivationDescription() != that.getActivationDescription()) {
            return false;
        }
        if (this.getRemoveDescription() != that.getRemoveDescription()) {
            return false;
        }
        {
        String x = this.getEmail();
        String y = that.getEmail();
        if (x == null) {
            if (y != null) {
                return false;
            }
        } else if (!x.equals(y)) {
            return false;
        }
    }
        {
        String x = this.getPhone();
        String y = that.getPhone();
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

/**
 * Hashes the same nine values that equals compares, so equal objects get equal hashes. The long
 * values are boxed into the array; for example, Id 7 becomes Long 7.
 */
@Override public int hashCode() {
    return Arrays.hashCode(new Object[] {getId(), getCode(), getTitle(), getDescription(), getLogoId(), getActivationDescription(), getRemoveDescription(), getEmail(), getPhone()});
}

/**
 * Output lists every compared field with a trailing comma before the closing brace, for example
 * AffiliationCode{Id:1,Code:null,...,Phone:x,}, because a null string is appended as null.
 */
@Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("AffiliationCode").append("{");
    b.append("Id:").append(getId()).append(",");b.append("Code:").append(getCode()).append(",");b.append("Title:").append(getTitle()).append(",");b.append("Description:").append(getDescription()).append(",");b.append("LogoId:").append(getLogoId()).append(",");b.append("ActivationDescription:").append(getActivationDescription()).append(",");b.append("RemoveDescription:").append(getRemoveDescription()).append(",");b.append("Email:").append(getEmail()).append(",");b.append("Phone:").append(getPhone()).append(",");return b.append("}").toString();
}

}
