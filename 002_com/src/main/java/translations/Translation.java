/*
 * Holds one text in thirteen languages plus a numeric id, as a go.Seq.Proxy object, and picks the
 * best available text for a requested language code. The id and the texts are Java fields that
 * getId and getLang read directly. Every setter and every language getter is native, and equals,
 * hashCode and toString go through those getters. Loading the class first runs Translations'
 * static initialiser, which touches go.Seq and config.Config.
 */
package translations;

public final class Translation implements go.Seq.Proxy
{
    /**
     * The reference number comes from __New, which here returns 0, and the object is registered
     * under it with go.Seq.trackGoRef.
     */
    public         Translation() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
    private static int __New() { return 0; }

    /**
     * Read directly by getId and getLang rather than through the native accessors; the defaults
     * are 0 and null.
     */
    private long id;
    private String fr, en, es, pl, nl, de, it, pt, ro, sv, tr, cs, sl;

    static { translations.Translations.touch(); }

    /**
     * Package-private: wraps an existing reference number instead of asking __New for one, then
     * registers it the same way as the public constructor.
     */
    Translation(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    /**
     * Bumps go.Seq's reference count for this number and returns the number.
     */
    public final int incRefnum() { go.Seq.incGoRef(this.refnum, this); return this.refnum; }

    private final int refnum;
    public  final long       getId() { return id; }
    public  final native void       setId(long id);
    public  final native String     getFr();
    public  final native void       setFr(String fr);
    public  final native String     getEn();
    public  final native void       setEn(String en);
    public  final native String     getEs();
    public  final native void       setEs(String es);
    public  final native String     getPl();
    public  final native void       setPl(String pl);
    public  final native String     getNl();
    public  final native void       setNl(String nl);
    public  final native String     getDe();
    public  final native void       setDe(String de);
    public  final native String     getIt();
    public  final native void       setIt(String it);
    public  final native String     getPt();
    public  final native void       setPt(String pt);
    public  final native String     getRo();
    public  final native void       setRo(String ro);
    public  final native String     getSv();
    public  final native void       setSv(String sv);
    public  final native String     getTr();
    public  final native void       setTr(String tr);
    public  final native String     getCs();
    public  final native void       setCs(String cs);
    public  final native String     getSl();
    public  final native void       setSl(String sl);
    /** The text in language arg0 ("fr", "en", ...), else in English, French or the first language it has; "" if none. */
    public       String     getLang(String arg0) {
        // Parallel arrays: codes[i] names the language of texts[i], and this index order (fr
        // first, sl last) is the order used by the last fallback pass.
        String[] codes = {"fr", "en", "es", "pl", "nl", "de", "it", "pt", "ro", "sv", "tr", "cs", "sl"};
        String[] texts = {fr, en, es, pl, nl, de, it, pt, ro, sv, tr, cs, sl};
        // Four passes: the requested code, then "en", then "fr", then null, which accepts any
        // language. Example: arg0 "de" with only es = "Hola" set fails the first three passes and
        // returns "Hola" on the fourth. With arg0 null the first pass already accepts any code, so
        // fr wins over en.
        for (String want : new String[]{arg0, "en", "fr", null}) {
            for (int i = 0; i < codes.length; i++) {
                // Null and empty texts are skipped in every pass, so an empty German text falls
                // through to English just as a missing one does.
                if (texts[i] != null && !texts[i].isEmpty() && (want == null || codes[i].equals(want))) return texts[i];
            }
        }
        // Reached only when all thirteen texts are null or empty, whatever arg0 is.
        return "";
    }
    /** The text in the core's language (config.Config). */
    public       String     getLocal() { return getLang(config.Config.getDefaultLocal()); }
    /**
     * Equal when the other object is a Translation with the same id and, language by language,
     * texts that are both null or equal by String.equals; unlike in getLang, "" and null count as
     * different here.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Translation)) {
            return false;
        }
        Translation that = (Translation)o;
                    if (this.getId() != that.getId()) {
                return false;
            }
                                if (this.getFr() == null) {
                if (that.getFr() != null) {
                    return false;
                }
            } else if (!this.getFr().equals(that.getFr())) {
                return false;
            }
                                if (this.getEn() == null) {
                if (that.getEn() != null) {
                    return false;
                }
            } else if (!this.getEn().equals(that.getEn())) {
                return false;
            }
                                if (this.getEs() == null) {
                if (that.getEs() != null) {
                    return false;
                }
            } else if (!this.getEs().equals(that.getEs())) {
                return false;
            }
                                if (this.getPl() == null) {
                if (that.getPl() != null) {
                    return false;
                }
            } else if (!this.getPl().equals(that.getPl())) {
                return false;
            }
                                if (this.getNl() == null) {
                if (that.getNl() != null) {
                    return false;
                }
            } else if (!this.getNl().equals(that.getNl())) {
                return false;
            }
                                if (this.getDe() == null) {
                if (that.getDe() != null) {
                    return false;
                }
            } else if (!this.getDe().equals(that.getDe())) {
                return false;
            }
                                if (this.getIt() == null) {
                if (that.getIt() != null) {
                    return false;
                }
            } else if (!this.getIt().equals(that.getIt())) {
                return false;
            }
                                if (this.getPt() == null) {
                if (that.getPt() != null) {
                    return false;
                }
            } else if (!this.getPt().equals(that.getPt())) {
                return false;
            }
                                if (this.getRo() == null) {
                if (that.getRo() != null) {
                    return false;
                }
            } else if (!this.getRo().equals(that.getRo())) {
                return false;
            }
                                if (this.getSv() == null) {
                if (that.getSv() != null) {
                    return false;
                }
            } else if (!this.getSv().equals(that.getSv())) {
                return false;
            }
                                if (this.getTr() == null) {
                if (that.getTr() != null) {
                    return false;
                }
            } else if (!this.getTr().equals(that.getTr())) {
                return false;
            }
                                if (this.getCs() == null) {
                if (that.getCs() != null) {
                    return false;
                }
            } else if (!this.getCs().equals(that.getCs())) {
                return false;
            }
                                if (this.getSl() == null) {
                if (that.getSl() != null) {
                    return false;
                }
            } else if (!this.getSl().equals(that.getSl())) {
                return false;
            }
                return true;
    }
    /**
     * Hashes the same fourteen values that equals compares, in the same order, with the id boxed
     * as a Long, so equal objects get equal hashes.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getFr(), getEn(), getEs(), getPl(), getNl(), getDe(), getIt(), getPt(), getRo(), getSv(), getTr(), getCs(), getSl()});
    }
    /**
     * Produces Translation{Id:1,Fr:Bonjour,En:null,...,Sl:null,}: each field is followed by a
     * comma, the last one included, and null texts print as "null".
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
