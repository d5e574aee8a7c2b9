/*
 * Proxy for a native translation record with a numeric id and thirteen String fields named by
 * short codes. Each accessor is native, so values are read again on each call. The public
 * constructor allocates a record through __New, while the package constructor wraps an existing
 * refnum. Both register the handle with Seq. getLang and getLocal are native lookups that take no
 * part in equality. equals, hashCode and toString cover Id and the thirteen String fields.
 */
package translations;

import go.Seq;

public final class Translation implements Seq.Proxy {
  static { Translations.touch(); }
  /**
   * Handle of the native record; final, so each proxy stays tied to one record.
   */
  private final int refnum;

  /**
   * Adds a native-side reference to the same record and returns its unchanged handle for passing
   * across the bridge.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  /**
   * Wraps a handle that already exists; no new native record is created.
   */
  Translation(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  public Translation() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

  /**
   * Allocates a new native record and returns its handle.
   */
  private static native int __New();

  public final native long getId();
  public final native void setId(long v);

  public final native String getFr();
  public final native void setFr(String v);

  public final native String getEn();
  public final native void setEn(String v);

  public final native String getEs();
  public final native void setEs(String v);

  public final native String getPl();
  public final native void setPl(String v);

  public final native String getNl();
  public final native void setNl(String v);

  public final native String getDe();
  public final native void setDe(String v);

  public final native String getIt();
  public final native void setIt(String v);

  public final native String getPt();
  public final native void setPt(String v);

  public final native String getRo();
  public final native void setRo(String v);

  public final native String getSv();
  public final native void setSv(String v);

  public final native String getTr();
  public final native void setTr(String v);

  public final native String getCs();
  public final native void setCs(String v);

  public final native String getSl();
  public final native void setSl(String v);

  /**
   * Native lookup keyed by the given String; the argument is passed through unchanged, so any
   * matching or fallback happens in native code.
   */
  public native String getLang(String lang);

  /**
   * Takes no argument, so which field it picks is decided entirely in native code.
   */
  public native String getLocal();

  /**
   * Compares Id with == and then each of the thirteen String fields with a null-safe check,
   * returning false at the first difference. Two distinct proxies are equal when these values
   * match, even if their refnums differ. A record with Fr "x" and every other String null equals
   * another with the same values, because both-null pairs pass.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Translation)) {
      return false;
    }
    Translation that = (Translation)o;
    if (!(this.getId() ==  that.getId())) { return false; }
    {
        // Both null counts as a match; null against a non-null value, including "", does not.
        String s = this.getFr();
        String t = that.getFr();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getEn();
        String t = that.getEn();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getEs();
        String t = that.getEs();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getPl();
        String t = that.getPl();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getNl();
        String t = that.getNl();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getDe();
        String t = that.getDe();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getIt();
        String t = that.getIt();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getPt();
        String t = that.getPt();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getRo();
        String t = that.getRo();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getSv();
        String t = that.getSv();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getTr();
        String t = that.getTr();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getCs();
        String t = that.getCs();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    {
        String s = this.getSl();
        String t = that.getSl();
        if (s == null) {
            if (t != null) {
                return false;
            }
        } else if (!s.equals(t)) {
            return false;
        }
    }
    return true;
  }

  /**
   * Hashes Id and the thirteen Strings in the same order equals checks them, so equal records
   * always share a hash. Null Strings count as 0 inside Arrays.hashCode.
   */
  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getId(),getFr(),getEn(),getEs(),getPl(),getNl(),getDe(),getIt(),getPt(),getRo(),getSv(),getTr(),getCs(),getSl()});
  }

  /**
   * Each field, including Sl, appends a trailing comma, so the text ends with ",}". For example,
   * Id 7 gives "Translation{Id:7,", and a null field prints as "null".
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Translation").append("{");
    b.append("Id:").append(getId()).append(",");
    b.append("Fr:").append(getFr()).append(",");
    b.append("En:").append(getEn()).append(",");
    b.append("Es:").append(getEs()).append(",");
    b.append("Pl:").append(getPl()).append(",");
    b.append("Nl:").append(getNl()).append(",");
    b.append("De:").append(getDe()).append(",");
    b.append("It:").append(getIt()).append(",");
    b.append("Pt:").append(getPt()).append(",");
    b.append("Ro:").append(getRo()).append(",");
    b.append("Sv:").append(getSv()).append(",");
    b.append("Tr:").append(getTr()).append(",");
    b.append("Cs:").append(getCs()).append(",");
    b.append("Sl:").append(getSl()).append(",");
    return b.append("}").toString();
  }
}
