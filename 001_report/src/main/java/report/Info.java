package report;

import com.google.gson.JsonObject;

import config.Api;

import go.Seq;

import java.util.Map;

/** An info field of a part: text, number, date (yyyy-MM-dd), list (entry id, or ids comma-separated), dropdown, scan, vin_scan, plate_scan, webview. */
public final class Info implements Seq.Proxy {
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Info(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Info() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private long id;
    private long fieldId;
    private String name = "";
    private Map<String, String> title;
    private String type = "text";
    private boolean required;
    private boolean dropoff;
    private boolean readOnly;
    private boolean hidden;
    private String value = "";
    private String dropoffValue = "";
    private InfosParameters params = new InfosParameters();
    private transient Part part;
    private transient long position;

    void link(Part p, long pos) {
        part = p;
        position = pos;
    }

    /** The value of the report's current step. */
    String current() { return Report.isDropoffValue(part, dropoff) ? dropoffValue : value; }

    public final long getFieldId() { return fieldId; }

    public final String getName() { return name; }

    public final String getType() { return type; }

    public final boolean getRequired() { return required; }

    public final boolean getDropoff() { return dropoff; }

    public final boolean getReadOnly() { return readOnly; }

    public final boolean getHidden() { return hidden; }

    public final long getPosition() { return position; }

    public final String getValue() { return value; }

    public final void setValue(String v) {
        value = v;
        Report.save(part == null ? null : part.getReport());
    }

    public final String getDropoffValue() { return dropoffValue; }

    public final void setDropoffValue(String v) {
        dropoffValue = v;
        Report.save(part == null ? null : part.getReport());
    }

    public InfosParameters getParams() { return params; }

    public Part getPart() { return part; }

    public boolean haveDropoff() { return dropoff; }

    public String titleTr() { return Report.tr(title); }

    public boolean isCompleted() { return Report.completed(part, hidden || readOnly || !required, dropoff, value, dropoffValue); }

    /** Writes v into the value of the report's step (drop-in value, or drop-off value of a drop-off field); returns the value kept. */
    public String writeValue(String v) {
        if (readOnly || !Report.writable(part, dropoff)) return current();
        if (Report.isDropoffValue(part, dropoff)) setDropoffValue(v);
        else setValue(v);
        return v;
    }

    /** Decodes the VIN of this field with the API and fills the part's infos named after the answer's members (maker, modelYear, ...). */
    public void searchVin(VINDelegate cb) {
        new Thread(() -> {
            try {
                JsonObject vin = Api.get("/vin/" + current().trim()).getAsJsonObject();
                for (Map.Entry<String, com.google.gson.JsonElement> e : vin.entrySet()) {
                    for (long i = 0; i < part.infosCount(); i++) {
                        Info other = part.getInfos(i);
                        if (other != this && other.name.equalsIgnoreCase(e.getKey()) && e.getValue().isJsonPrimitive()) other.writeValue(e.getValue().getAsString());
                    }
                }
            } catch (RuntimeException e) {
                cb.onVINError(e);
                return;
            }
            cb.onVINSuccess();
        }).start();
    }
}
