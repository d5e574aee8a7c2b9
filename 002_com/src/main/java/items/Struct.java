/*
 * Holds one item on the Java side. Its scalar fields and four child lists (infos, processes,
 * supports, checklists) live in plain Java fields, which the getters and the count and index
 * methods read directly. getFull fetches the whole item from the API on a background thread and
 * passes it to a delegate. download queues every non-empty picture path of the item, its
 * processes, their damages and its supports on a brivaren manager. getPreviewThumb requests a
 * thumbnail of the item's own picture. equals and hashCode use the scalar fields only, not the
 * lists.
 */
package items;

import brivaren.Downloadable;

import s3image.ThumbDelegate;

public final class Struct implements go.Seq.Proxy, brivaren.Downloadable {
    private final int refnum;
    static { Items.touch(); }
    private static int __New() { return 0; }

    /**
     * String fields start empty rather than null, so getters, equals and toString on a new Struct
     * never see null from them.
     */
    private String identifieur = "";
    private String name = "";
    private String value = "";
    private String valueNorme = "";
    private String refStr = "";
    private long title;
    private long id;
    private long ownerId;
    private long categoryId;
    private long s3pictureId;
    private String picturePath = "";
    private long lastUpdate;
    /**
     * Child lists start empty, so each count method returns 0 on a new Struct and each indexed
     * getter throws until the list has entries.
     */
    private java.util.List<Info> infos = new java.util.ArrayList<>();
    private java.util.List<Process> processes = new java.util.ArrayList<>();
    private java.util.List<Support> supports = new java.util.ArrayList<>();
    private java.util.List<Checklist> checklists = new java.util.ArrayList<>();
    java.util.List<translations.Translation> translations = new java.util.ArrayList<>();
    public Struct() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    /**
     * Wraps an existing refnum instead of calling __New.
     */
    Struct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final String getIdentifieur() { return identifieur; }
    public final native void setIdentifieur(String v);
    
    public final String getName() { return name; }
    public final native void setName(String v);
    
    public final String getValue() { return value; }
    public final native void setValue(String v);
    
    public final String getValueNorme() { return valueNorme; }
    public final native void setValueNorme(String v);
    
    public final String getRefStr() { return refStr; }
    public final native void setRefStr(String v);
    
    public final long getTitle() { return title; }
    public final native void setTitle(long v);
    
    public final long getId() { return id; }
    public final void setId(long v) { id = v; }
    
    public final long getOwnerId() { return ownerId; }
    public final native void setOwnerId(long v);
    
    public final long getCategoryId() { return categoryId; }
    public final native void setCategoryId(long v);
    
    public final long getS3pictureId() { return s3pictureId; }
    public final native void setS3pictureId(long v);
    
    public long infoCount() { return infos.size(); }
    
    /**
     * The long index is cast to int before List.get, so an index outside 0..infoCount()-1 throws
     * IndexOutOfBoundsException; the other indexed getters below follow the same rule.
     */
    public Info getInfo(long index) { return infos.get((int) index); }

    public long processCount() { return processes.size(); }

    public Process getProcess(long index) { return processes.get((int) index); }

    public long supportCount() { return supports.size(); }

    public Support getSupport(long index) { return supports.get((int) index); }

    public long checklistCount() { return checklists.size(); }

    public Checklist getChecklist(long index) { return checklists.get((int) index); }
    
    public native Struct getFullSync();
    
    /** Async: the whole item (infos, processes, supports, checklists, damages) by Id; called back once, on a background thread. */
    public void getFull(final FullDelegate fullDelegate) {
        // Each call starts its own thread, so both delegate callbacks run on that thread and never
        // on the caller's.
        new Thread(() -> {
            Struct full;
            try {
                // Uses this object's current id, so id 42 requests "/items/42". The response body
                // is parsed into a new Struct, and this object is not changed.
                full = config.Api.GSON.fromJson(config.Api.get("/items/" + id), Struct.class);
                // Items.learn receives the fetched item before either callback runs.
                Items.learn(full);
            } catch (RuntimeException e) {
                fullDelegate.onFullError(e);
                return;
            }
            // Runs outside the try, so an exception thrown by the success handler is not also
            // reported through onFullError.
            fullDelegate.onFullSuccess(full);
        }).start();
    }
    
    /** Translated title of the identifier field. */
    public String getTr() { return Items.tr(title); }
    
    public native boolean previewIs(String f);
    
    public long getLastUpdateUnix() { return lastUpdate; }
    
    @Override
    /** Starts the download of the item's pictures into the local S3 cache; delegate gets the progress. */
    public brivaren.Struct download(final brivaren.ManagerDelegate delegate) {
        // Paths are gathered in a fixed order: the item picture, then each process picture
        // followed by every picture of every one of its damages, then each support picture.
        // Example: one process with two damages holding 1 and 3 pictures adds 1 + 1 + 3 = 5 paths.
        java.util.List<String> paths = new java.util.ArrayList<>();
        paths.add(picturePath);
        for (Process p : processes) {
            paths.add(p.getPicturePathS3());
            for (int j = 0; j < p.damageCount(); j++) {
                for (int i = 0; i < p.getDamage(j).count(); i++) paths.add(p.getDamage(j).getPicturePathS3(i));
            }
        }
        for (Support p : supports) paths.add(p.getPicturePathS3());
        // The manager is built with the caller's delegate before any download is queued on it.
        brivaren.Struct manager = brivaren.Brivaren.new_(delegate);
        // Empty paths are skipped, so a part with no picture queues nothing. A path that appears
        // twice is passed to downloadDropin twice.
        for (String path : paths) if (!path.isEmpty()) manager.downloadDropin(path);
        return manager;
    }
    
    /** Async thumbnail of the item's picture (s3image); an item without picture gets the error callback. */
    public void getPreviewThumb(final ThumbDelegate delegate) {
        // When there is no picture, the error callback runs on a new thread rather than inside
        // this call.
        if (!picturePath.isEmpty()) s3image.S3image.getThumb(picturePath, delegate);
        else new Thread(() -> delegate.onProcessImageError(new Exception("no picture"))).start();
    }
    
    @Override
    public native Downloadable asDownloadable();
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        boolean eq = true;
        // Compares Id and nine other scalar fields. picturePath, lastUpdate and the child lists
        // play no part.
        eq = eq && this.getId() == that.getId();
        // Strings are compared null-safely: two nulls match, otherwise String.equals decides.
        eq = eq && (this.getIdentifieur()==null ? that.getIdentifieur()==null : this.getIdentifieur().equals(that.getIdentifieur()));
        eq = eq && (this.getName()==null ? that.getName()==null : this.getName().equals(that.getName()));
        eq = eq && (this.getValue()==null ? that.getValue()==null : this.getValue().equals(that.getValue()));
        eq = eq && (this.getValueNorme()==null ? that.getValueNorme()==null : this.getValueNorme().equals(that.getValueNorme()));
        eq = eq && (this.getRefStr()==null ? that.getRefStr()==null : this.getRefStr().equals(that.getRefStr()));
        eq = eq && this.getTitle() == that.getTitle();
        eq = eq && this.getOwnerId() == that.getOwnerId();
        eq = eq && this.getCategoryId() == that.getCategoryId();
        eq = eq && this.getS3pictureId() == that.getS3pictureId();
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares, in the same order.
        return java.util.Arrays.hashCode(new Object[] {getId(), getIdentifieur(), getName(), getValue(), getValueNorme(), getRefStr(), getTitle(), getOwnerId(), getCategoryId(), getS3pictureId()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Lists the same ten fields as equals, each followed by a comma, including the last.
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Identifieur:").append(getIdentifieur()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ValueNorme:").append(getValueNorme()).append(",");
        b.append("RefStr:").append(getRefStr()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("OwnerId:").append(getOwnerId()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
