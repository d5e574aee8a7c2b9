/*
 * Wraps an object that lives on the native side of the Seq bridge and is identified only by the
 * integer refnum, so each getter and setter calls straight into native code and Java caches no
 * field value. The public constructor asks native code for a new object through __New, while the
 * package constructor adopts an existing refnum. Both register the proxy with Seq.trackGoRef.
 * equals, hashCode and toString read every property again through native calls, so their results
 * follow any later setter call, even one made through another proxy of the same object.
 */
package templates;

import go.Seq;

public final class Template implements Seq.Proxy {
  static { Templates.touch(); }
  /**
   * Handle of the native object; final, so one proxy never switches to another object.
   */
  private final int refnum;

  /**
   * Records one more reference to the same native object through Seq and hands back the unchanged
   * handle, so the object can be passed across the bridge again.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  /**
   * Adopts a handle that already exists instead of creating a new native object; no __New call is
   * made.
   */
  Template(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  public Template() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

  /**
   * Creates a fresh native object with default field values and returns its handle.
   */
  private static native int __New();

  public final native long getId();
  public final native void setId(long v);

  public final native long getTitle();
  public final native void setTitle(long v);

  public final native long getDescription();
  public final native void setDescription(long v);

  public final native boolean getDropoff();
  public final native void setDropoff(boolean v);

  public final native boolean getFullDropoff();
  public final native void setFullDropoff(boolean v);

  public final native boolean getAutoRestart();
  public final native void setAutoRestart(boolean v);

  public final native boolean getShowGeolocPDF();
  public final native void setShowGeolocPDF(boolean v);

  public final native String getType();
  public final native void setType(String v);

  public final native String getMails();
  public final native void setMails(String v);

  public final native long getCategoryId();
  public final native void setCategoryId(long v);

  public final native String getRestartState();
  public final native void setRestartState(String v);

  public final native long getImageReport();
  public final native void setImageReport(long v);

  public final native String getPdfHeaderBackgroundColor();
  public final native void setPdfHeaderBackgroundColor(String v);

  public final native String getPdfHeaderTextColor();
  public final native void setPdfHeaderTextColor(String v);

  public final native long getOwner();
  public final native void setOwner(long v);

  /**
   * Blocking form: returns the JSON text directly and reports failure by throwing.
   */
  public native String getFullJsonStringSync(boolean child) throws Exception;

  /**
   * Non-blocking form: the result arrives through the delegate rather than as a return value;
   * TemplateDelegate declares onTemplateSuccessString and onTemplateError for this.
   */
  public native void getFullJsonString(boolean child, TemplateDelegate d);

  public native String serialize();

  public native boolean haveInCache();

  public native void removeAllCache();

  public native String getDescriptionTr();

  public native String getTitleTr();

  /**
   * Value equality, not identity: two proxies with different refnums are equal when all fifteen
   * properties match. The checks run in declaration order and stop at the first mismatch, and each
   * one costs a native call on both objects. The methods that are not plain properties, such as
   * serialize, haveInCache and the Tr getters, are not compared.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Template)) {
      return false;
    }
    Template that = (Template)o;
    if (!(this.getId() ==  that.getId())) { return false; }
    if (!(this.getTitle() ==  that.getTitle())) { return false; }
    if (!(this.getDescription() ==  that.getDescription())) { return false; }
    if (!(this.getDropoff() ==  that.getDropoff())) { return false; }
    if (!(this.getFullDropoff() ==  that.getFullDropoff())) { return false; }
    if (!(this.getAutoRestart() ==  that.getAutoRestart())) { return false; }
    if (!(this.getShowGeolocPDF() ==  that.getShowGeolocPDF())) { return false; }
    {
        // Null-safe String comparison: null and null match, but null against "" fails, because t
        // != null, and "a" against null fails, because "a".equals(null) is false.
        String s = this.getType();
        String t = that.getType();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getMails();
        String t = that.getMails();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    if (!(this.getCategoryId() ==  that.getCategoryId())) { return false; }
    {
        String s = this.getRestartState();
        String t = that.getRestartState();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    if (!(this.getImageReport() ==  that.getImageReport())) { return false; }
    {
        String s = this.getPdfHeaderBackgroundColor();
        String t = that.getPdfHeaderBackgroundColor();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getPdfHeaderTextColor();
        String t = that.getPdfHeaderTextColor();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    if (!(this.getOwner() ==  that.getOwner())) { return false; }
    return true;
  }

  /**
   * Hashes the same fifteen values in the same order that equals uses, so objects that are equal
   * always get equal hashes. Arrays.hashCode counts a null String as 0, which keeps null-valued
   * properties from throwing.
   */
  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getId(),getTitle(),getDescription(),getDropoff(),getFullDropoff(),getAutoRestart(),getShowGeolocPDF(),getType(),getMails(),getCategoryId(),getRestartState(),getImageReport(),getPdfHeaderBackgroundColor(),getPdfHeaderTextColor(),getOwner()});
  }

  /**
   * Every property, including the last one, appends a trailing comma. For example, Id 1 and Owner
   * 5 give output that begins "Template{Id:1," and ends "Owner:5,}".
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Template").append("{");
    b.append("Id:").append(getId()).append(",");
    b.append("Title:").append(getTitle()).append(",");
    b.append("Description:").append(getDescription()).append(",");
    b.append("Dropoff:").append(getDropoff()).append(",");
    b.append("FullDropoff:").append(getFullDropoff()).append(",");
    b.append("AutoRestart:").append(getAutoRestart()).append(",");
    b.append("ShowGeolocPDF:").append(getShowGeolocPDF()).append(",");
    b.append("Type:").append(getType()).append(",");
    b.append("Mails:").append(getMails()).append(",");
    b.append("CategoryId:").append(getCategoryId()).append(",");
    b.append("RestartState:").append(getRestartState()).append(",");
    b.append("ImageReport:").append(getImageReport()).append(",");
    b.append("PdfHeaderBackgroundColor:").append(getPdfHeaderBackgroundColor()).append(",");
    b.append("PdfHeaderTextColor:").append(getPdfHeaderTextColor()).append(",");
    b.append("Owner:").append(getOwner()).append(",");
    return b.append("}").toString();
  }
}
