package report;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import go.Seq;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Bound to Seq by refnum. The infos, checklists and supports keep their order, and each child gets
 * its index from link.
 */
public final class Part implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    Part(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * __New always returns 0, so every Part built with this constructor is tracked under refnum 0.
     */
    public Part() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private long id;
    private Map<String, String> title;
    private boolean signer;
    /** Describes an object (fleet item) rather than a person. */
    private boolean item;
    private long itemsId;
    private long lanronexId;
    private long categorieId;
    private boolean hiddenNote;
    private String note = "";
    private String dropoffNote = "";
    /** Signature pictures (server names) of the drop-in and drop-off steps: the drawing, the name/date block, the part. */
    private String signature = "", signatureInfos = "", signaturePart = "";
    private String dropoffSignature = "", dropoffSignatureInfos = "", dropoffSignaturePart = "";
    private boolean haveSigned;
    private ArrayList<Info> infos = new ArrayList<>();
    private ArrayList<Checklist> checklists = new ArrayList<>();
    private ArrayList<Support> supports = new ArrayList<>();
    /**
     * No constructor sets these; they stay null and 0 until link runs. The writeSignature methods
     * dereference report, so link must come first.
     */
    private transient Struct report;
    private transient long position;

    /**
     * Call again after a list changes or the part is read back, since each child's index is its
     * current position.
     */
    void link(Struct r, long pos) {
        report = r;
        position = pos;
        for (int i = 0; i < infos.size(); i++) infos.get(i).link(this, i);
        for (int i = 0; i < checklists.size(); i++) checklists.get(i).link(this, i);
        for (int i = 0; i < supports.size(); i++) supports.get(i).link(this, i);
    }

    /**
     * Only supports take part in commit and download; infos and checklists do not.
     */
    void commit() {
        for (Support s : supports) s.commit();
    }

    void download(brivaren.Struct b) {
        for (Support s : supports) s.download(b);
    }

    /** Writes v into each writable info whose name is one of names (lower case, without "_"); overwrite: also non-empty ones. */
    private void fill(String v, boolean overwrite, String... names) {
        // A null or empty value writes nothing, so a blank import field never clears an info.
        if (v == null || v.isEmpty()) return;
        for (Info i : infos) {
            // Names are lowercased with Locale.ROOT and have "_" removed, so "First_Name" matches
            // "firstname" whatever the device locale.
            String n = i.getName().toLowerCase(Locale.ROOT).replace("_", "");
            for (String name : names) if (n.equals(name) && (overwrite || i.current().isEmpty())) i.writeValue(v);
        }
    }


    public native void setTemplateMode();

    public String getTitle() { return Report.tr(title); }

    public final native long getId();
    public final native void setId(long v);

    public final native long getTitleId();
    public final native void setTitleId(long v);

    public final boolean getSigner() { return signer; }
    public final native void setSigner(boolean v);

    public final native String getSignOnly();
    public final native void setSignOnly(String v);

    public final native boolean getAutorestart();
    public final native void setAutorestart(boolean v);

    public final long getPosition() { return position; }
    public final native void setPosition(long v);

    public final String getNote() { return note; }
    public final void setNote(String v) {
        note = v;
        Report.save(report);
    }

    public final String getDropoffNote() { return dropoffNote; }
    public final void setDropoffNote(String v) {
        dropoffNote = v;
        Report.save(report);
    }

    public final native long getSign();
    public final native void setSign(long v);

    public final native long getDropoffSign();
    public final native void setDropoffSign(long v);

    public final boolean getItem() { return item; }
    public final native void setItem(boolean v);

    public final native long getReportId();
    public final native void setReportId(long v);

    public final native long getLanronexId();
    public final native void setLanronexId(long v);

    public final native long getItemsId();
    public final native void setItemsId(long v);

    public final long getCategorieId() { return categorieId; }
    public final native void setCategorieId(long v);

    public final boolean getHiddenNote() { return hiddenNote; }
    public final native void setHiddenNote(boolean v);

    public final boolean getHaveSigned() { return haveSigned; }
    public final native void setHaveSigned(boolean v);

    /**
     * Stops at the first unfinished info, checklist or support. A part with all three lists empty
     * is complete.
     */
    public boolean isCompleted() {
        for (Info i : infos) if (!i.isCompleted()) return false;
        for (Checklist c : checklists) if (!c.isCompleted()) return false;
        for (Support s : supports) if (!s.isCompleted()) return false;
        return true;
    }

    public native void changeCguv(boolean i0);

    public native String writeSignaturePartSync(byte[] i0);

    /** Stores the signature drawing of this step; it goes with the upload package. */
    public String writeSignature(byte[] i0) {
        // The new picture is stored before the old one of the same step is dropped, so if storing
        // throws, the previous signature stays.
        String name = Report.newPicture(report, i0, ".png");
        // Only the current step's name changes; the other step's signature is kept.
        if (report.isDropin()) {
            Report.dropPicture(report, signature);
            signature = name;
        } else {
            Report.dropPicture(report, dropoffSignature);
            dropoffSignature = name;
        }
        // Only the drawing sets haveSigned; the info and part pictures leave it as it is.
        haveSigned = true;
        Report.save(report);
        return Report.path(name);
    }

    public String writeSignaturePart(byte[] i0) {
        String name = Report.newPicture(report, i0, ".png");
        if (report.isDropin()) {
            Report.dropPicture(report, signaturePart);
            signaturePart = name;
        } else {
            Report.dropPicture(report, dropoffSignaturePart);
            dropoffSignaturePart = name;
        }
        Report.save(report);
        return Report.path(name);
    }

    public native String writeInfosPartSync(byte[] i0);

    public native String writeSignatureSync(byte[] i0);

    public String writeSignatureInfos(byte[] i0) {
        String name = Report.newPicture(report, i0, ".png");
        if (report.isDropin()) {
            Report.dropPicture(report, signatureInfos);
            signatureInfos = name;
        } else {
            Report.dropPicture(report, dropoffSignatureInfos);
            dropoffSignatureInfos = name;
        }
        Report.save(report);
        return Report.path(name);
    }

    public native void webviewResponce(String i0);

    /** Fills the infos from a contact: names, e-mail, phone, company, and any other info by its name. */
    public void updateByLanronex(lanronex.Struct i0) {
        for (Info i : infos) {
            // First pass: any info whose exact name is a key of the contact. Null or empty values
            // are skipped.
            String v = i0.get(i.getName());
            if (v != null && !v.isEmpty()) i.writeValue(v);
        }
        // Second pass, over the first one: the named contact fields, matched by fill's normalized
        // names.
        fill(i0.firstName(), true, "firstname");
        fill(i0.lastName(), true, "lastname");
        fill(i0.email(), true, "email", "mail");
        fill(i0.phoneNumber(), true, "phone", "phonenumber", "cell");
        fill(i0.company(), true, "company");
        // The contact id is kept even when no info was written.
        lanronexId = i0.getId();
        Report.save(report);
    }

    /** Takes the fleet item's values into the infos and checklists of the same name; i1: also over values already entered. */
    public void updateByItem(items.Struct i0, boolean i1) {
        // The item is turned into a JSON tree with Report.GSON and read by the names "infos",
        // "checklists", "name" and "value".
        JsonObject item = Report.GSON.toJsonTree(i0).getAsJsonObject();
        for (String list : new String[]{"infos", "checklists"}) {
            if (!item.has(list)) continue;
            for (JsonElement e : item.getAsJsonArray(list)) {
                JsonObject f = e.getAsJsonObject();
                // Entries without a name or a value are skipped.
                if (!f.has("name") || !f.has("value")) continue;
                String name = f.get("name").getAsString(), v = f.get("value").getAsString();
                // Names are compared ignoring case but, unlike fill, keep "_". An info and a
                // checklist of the same name both take the value, and so do several infos of that
                // name.
                for (Info i : infos) if (i.getName().equalsIgnoreCase(name) && (i1 || i.current().isEmpty())) i.writeValue(v);
                for (Checklist c : checklists) if (c.name.equalsIgnoreCase(name) && (i1 || c.current().isEmpty())) c.writeValue(v);
            }
        }
        itemsId = i0.getId();
        Report.save(report);
    }

    public native void updateByApi(Part i0);

    public long infosCount() { return infos.size(); }

    /**
     * i0 must be from 0 to infosCount() - 1, or the list throws IndexOutOfBoundsException. The
     * checklists and supports getters follow the same rule.
     */
    public Info getInfos(long i0) { return infos.get((int) i0); }

    public long checklistsCount() { return checklists.size(); }

    public Checklist getChecklists(long i0) { return checklists.get((int) i0); }

    public long supportsCount() { return supports.size(); }

    public Support getSupports(long i0) { return supports.get((int) i0); }

    public Struct getReport() { return report; }

    public native void createLink(Struct i0);

    public native void close();

    public native Info getInfosByName(String i0);

    public native Checklist getChecklistByName(String i0);

    public native Support getSupportsByName(String i0);

    /** An import (fleet item, contact) can fill one of its infos: a visible, writable, named info. */
    public boolean hasImportableFields() {
        for (Info i : infos) if (!i.getHidden() && !i.getReadOnly() && !i.getName().isEmpty()) return true;
        return false;
    }

    /** Fills the infos with the signed-in user's identity. */
    public void itsMe() {
        user.Struct u = user.User.getCurrent();
        // With no user signed in, this throws before anything is written or saved.
        if (u == null) throw new IllegalStateException("no user signed in");
        fill(u.getFirstName(), true, "firstname");
        fill(u.getLastName(), true, "lastname");
        fill(u.getEmail(), true, "email", "mail");
        fill(u.getCell(), true, "phone", "phonenumber", "cell");
        fill(u.getCompany(), true, "company");
        Report.save(report);
    }

    public native void noSign();


    /**
     * Compares only the getter values below, several of them native. The title map, signatures,
     * infos, checklists and supports are left out. hashCode hashes the same getters, so the two
     * stay consistent.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Part)) {
            return false;
        }
        Part that = (Part)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitleId() != that.getTitleId()) {
            return false;
        }
        if (this.getSigner() != that.getSigner()) {
            return false;
        }
        String thisSignOnly = this.getSignOnly();
        String thatSignOnly = that.getSignOnly();
        if (thisSignOnly == null) {
            if (thatSignOnly != null) {
                return false;
            }
        } else if (!thisSignOnly.equals(thatSignOnly)) {
            return false;
        }
        if (this.getAutorestart() != that.getAutorestart()) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        String thisNote = this.getNote();
        String thatNote = that.getNote();
        if (thisNote == null) {
            if (thatNote != null) {
                return false;
            }
        } else if (!thisNote.equals(thatNote)) {
            return false;
        }
        String thisDropoffNote = this.getDropoffNote();
        String thatDropoffNote = that.getDropoffNote();
        if (thisDropoffNote == null) {
            if (thatDropoffNote != null) {
                return false;
            }
        } else if (!thisDropoffNote.equals(thatDropoffNote)) {
            return false;
        }
        if (this.getSign() != that.getSign()) {
            return false;
        }
        if (this.getDropoffSign() != that.getDropoffSign()) {
            return false;
        }
        if (this.getItem() != that.getItem()) {
            return false;
        }
        if (this.getReportId() != that.getReportId()) {
            return false;
        }
        if (this.getLanronexId() != that.getLanronexId()) {
            return false;
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        if (this.getCategorieId() != that.getCategorieId()) {
            return false;
        }
        if (this.getHiddenNote() != that.getHiddenNote()) {
            return false;
        }
        if (this.getHaveSigned() != that.getHaveSigned()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getTitleId(), getSigner(), getSignOnly(), getAutorestart(), getPosition(), getNote(), getDropoffNote(), getSign(), getDropoffSign(), getItem(), getReportId(), getLanronexId(), getItemsId(), getCategorieId(), getHiddenNote(), getHaveSigned()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Part").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("TitleId:").append(getTitleId()).append(",");
        b.append("Signer:").append(getSigner()).append(",");
        b.append("SignOnly:").append(getSignOnly()).append(",");
        b.append("Autorestart:").append(getAutorestart()).append(",");
        b.append("Position:").append(getPosition()).append(",");
        b.append("Note:").append(getNote()).append(",");
        b.append("DropoffNote:").append(getDropoffNote()).append(",");
        b.append("Sign:").append(getSign()).append(",");
        b.append("DropoffSign:").append(getDropoffSign()).append(",");
        b.append("Item:").append(getItem()).append(",");
        b.append("ReportId:").append(getReportId()).append(",");
        b.append("LanronexId:").append(getLanronexId()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("CategorieId:").append(getCategorieId()).append(",");
        b.append("HiddenNote:").append(getHiddenNote()).append(",");
        b.append("HaveSigned:").append(getHaveSigned()).append(",");
        return b.append("}").toString();
    }
}
