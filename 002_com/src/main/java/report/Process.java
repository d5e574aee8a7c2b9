package report;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import go.Seq;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each step keeps its own picture, annotations and damages. temp holds the picture just taken at
 * the report's current step until commit moves it into that step's field.
 */
public final class Process implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    Process(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * __New always returns 0, so every Process built here is tracked under refnum 0.
     */
    public Process() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private long id;
    private String name = "";
    private Map<String, String> title;
    private String orientation = "";
    private boolean required;
    /** Taken at the drop-off too: compared with the drop-in picture, or shot again when the report's fullDropoff is set. */
    private boolean dropoff;
    private boolean isAnnotationsActive;
    private boolean isPictureAllowed;
    private long maxPicturesCount;
    private long mandatoryPicturesCount;
    /** Overlay image of the shot (cachedimage id). */
    private long cachedId;
    /** Pictures (server names) of the drop-in and drop-off, and the one taken at this step and not packaged yet. */
    private String picture = "";
    private String dropoffPicture = "";
    private String temp = "";
    private boolean compared;
    private ArrayList<ProcessInfos> infos = new ArrayList<>();
    private ArrayList<ProcessInfos> dropoffInfos = new ArrayList<>();
    private ArrayList<ProcessInfosDamages> damages = new ArrayList<>();
    private ArrayList<ProcessInfosDamages> dropoffDamages = new ArrayList<>();
    /** Processes of the damages' additional pictures (overlays). */
    private ArrayList<CProcess> additional = new ArrayList<>();
    /**
     * No constructor sets these. Until link runs, report is null and the process counts as
     * drop-in.
     */
    private transient Struct report;
    private transient long position;

    void link(Struct r, long pos) {
        report = r;
        position = pos;
        for (ProcessInfosDamages d : damages) d.link(this);
        for (ProcessInfosDamages d : dropoffDamages) d.link(this);
    }

    Struct report() { return report; }

    private boolean atDropin() { return report == null || report.isDropin(); }

    /** Damages of the report's step. */
    private ArrayList<ProcessInfosDamages> stepDamages() { return atDropin() ? damages : dropoffDamages; }

    /**
     * The step is read at commit time, so commit has to run before the report changes step;
     * otherwise a drop-in shot would land in dropoffPicture. An empty temp leaves the committed
     * picture as it is.
     */
    void commit() {
        if (temp.isEmpty()) return;
        if (atDropin()) picture = temp;
        else dropoffPicture = temp;
        temp = "";
    }

    /**
     * A cachedId of 0 means no overlay, so nothing is fetched for it. Damage pictures are fetched
     * with the step of their list.
     */
    void download(brivaren.Struct b) {
        b.downloadDropin(picture);
        b.downloadDropoff(dropoffPicture);
        if (cachedId != 0) b.downloadCalque(cachedId);
        for (CProcess c : additional) if (c.cachedId != 0) b.downloadCalque(c.cachedId);
        for (ProcessInfosDamages d : damages) for (String p : d.pictures) b.downloadDropin(p);
        for (ProcessInfosDamages d : dropoffDamages) for (String p : d.pictures) b.downloadDropoff(p);
    }

    /** Takes the picture and damages of the fleet item's process of the same name. */
    void takeItem(JsonObject item) {
        if (!item.has("processes")) return;
        for (JsonElement e : item.getAsJsonArray("processes")) {
            JsonObject p = e.getAsJsonObject();
            // Every entry with this name is taken, ignoring case, not only the first one.
            if (!name.equalsIgnoreCase(p.get("name").getAsString())) continue;
            String path = p.has("picturePath") ? p.get("picturePath").getAsString() : "";
            if (!path.isEmpty()) {
                // The pending picture is dropped so that a later commit cannot overwrite the
                // item's picture with it.
                Report.dropPicture(report, temp);
                temp = "";
                if (atDropin()) picture = path;
                else dropoffPicture = path;
            }
            if (p.has("damages")) for (JsonElement de : p.getAsJsonArray("damages")) {
                ProcessInfosDamages d = Report.GSON.fromJson(de, ProcessInfosDamages.class);
                // Damage pictures come from picturesPathS3 and are appended after Gson has read
                // the damage.
                JsonArray pics = de.getAsJsonObject().getAsJsonArray("picturesPathS3");
                if (pics != null) for (JsonElement pic : pics) d.pictures.add(pic.getAsString());
                // Appended to the current step's damages. addInfoDamage resets the index and
                // processID and saves after each one.
                addInfoDamage(d);
            }
        }
    }

    /**
     * With pictures allowed, each damage needs at least mandatoryPicturesCount pictures: with 2
     * required, a damage holding 1 fails. An empty list passes, and so does any list when pictures
     * are not allowed.
     */
    private boolean damagesDone(ArrayList<ProcessInfosDamages> list) {
        if (isPictureAllowed) for (ProcessInfosDamages d : list) if (d.count() < mandatoryPicturesCount) return false;
        return true;
    }

    /**
     * Keeps each damage's index equal to its position. After index 1 is removed from 0, 1, 2, the
     * last one becomes 1.
     */
    private void renumber(ArrayList<ProcessInfosDamages> list) {
        for (int i = 0; i < list.size(); i++) list.get(i).index = i;
    }


    public native String uTplName();

    public boolean isCompared() { return compared; }

    public native void setTemplateMode();

    public String titleTr() { return Report.tr(title); }

    public native long uid();

    /** Drop-in: picture of a required shot, damage pictures; drop-off: a required shot is shot again (or, when not asked to, compared). */
    public boolean isCompleted() {
        // With no report, or a history report, nothing is left to do.
        if (report == null || report.isHistory()) return true;
        // A pending temp counts too, since getPicturePath prefers it at drop-in.
        if (report.isDropin()) return (!required || haveAnyPicture()) && damagesDone(damages);
        // Comparing spares the retake only while fullDropoff is off.
        if (required && !haveAnyDropoffPicture() && (report.getFullDropoff() || !compared)) return false;
        return damagesDone(dropoffDamages);
    }

    public native void onChange(String i0);

    public native void updateByApi(Process i0);

    public native void updateByItem(items.Process i0);

    /** Stores the picture of the report's step (replacing one taken before at this step); returns its path. */
    public String writeImage(byte[] i0) {
        // The new file is stored before the previous temp is dropped. The committed picture stays
        // until commit.
        String name = Report.newPicture(report, i0, ".jpg");
        Report.dropPicture(report, temp);
        temp = name;
        Report.save(report);
        return Report.path(name);
    }

    public native String getTempPath();

    public native void saveHandler(ChangeHandler i0);

    public native boolean haveTemporyData();

    public native String getPicturePathS3();

    public native String getDropoffPicturePathS3();

    public native boolean haveDropoffPictureToDownload();

    public native ProcessInfos infosGet(long i0);

    public native Change getLastChange();

    public native long dropoffInfosCount();

    public native ProcessInfos dropoffInfosGet(long i0);

    public ProcessInfosDamages getDropoffInfosDamages(long i0) { return dropoffDamages.get((int) i0); }

    public native void setInfoDamage(long i0, long i1, String i2, double i3, double i4, double i5, double i6);

    public native void infosClean();

    /** Adds an annotation (index, previous/choice, block type, x, y, width, height) to the report's step. */
    public void addInfos(long i0, long i1, String i2, double i3, double i4, double i5, double i6) {
        ProcessInfos p = new ProcessInfos();
        p.index = i0;
        p.choice = i1;
        p.description = i2;
        p.left = i3;
        p.top = i4;
        p.width = i5;
        p.height = i6;
        (atDropin() ? infos : dropoffInfos).add(p);
        Report.save(report);
    }

    public void removeInfos(long i0) {
        // For an unknown index, nothing is removed and nothing is saved.
        if ((atDropin() ? infos : dropoffInfos).removeIf(p -> p.index == i0)) Report.save(report);
    }

    /**
     * A pending temp shows here only at drop-in; at drop-off it shows in getDropoffPicturePath.
     */
    public String getPicturePath() { return Report.path(!temp.isEmpty() && atDropin() ? temp : picture); }

    /** Drops the picture taken at this step. */
    public void removeTemporary() {
        // The committed picture of either step is kept.
        Report.dropPicture(report, temp);
        temp = "";
        Report.save(report);
    }

    public native long infosCount();

    public native boolean havePictureToDownload();

    public boolean haveAnyDropoffPicture() { return !getDropoffPicturePath().isEmpty(); }

    /**
     * getInfosDamages and countInfosDamages always read the drop-in list, whatever the step.
     * Adding and removing work on the current step's list.
     */
    public ProcessInfosDamages getInfosDamages(long i0) { return damages.get((int) i0); }

    /** Copies the drop-in damages into the drop-off ones (import of the initial damages). */
    public void duplicateInfoDamages() {
        for (ProcessInfosDamages d : damages) {
            // A Gson round trip gives separate copies, so editing a drop-off damage leaves the
            // drop-in one unchanged. link sets the back-reference on each copy again.
            ProcessInfosDamages copy = Report.GSON.fromJson(Report.GSON.toJsonTree(d), ProcessInfosDamages.class);
            copy.link(this);
            // Appended to the drop-off damages already there, so calling this twice copies twice.
            dropoffDamages.add(copy);
        }
        renumber(dropoffDamages);
        Report.save(report);
    }

    /** Removes the damage of this index from the report's step; the others' indexes stay their positions. */
    public void removeInfoDamage(long i0) {
        ArrayList<ProcessInfosDamages> list = stepDamages();
        // An unknown index changes and saves nothing. Otherwise the later damages move down one
        // place.
        if (!list.removeIf(d -> d.index == i0)) return;
        renumber(list);
        Report.save(report);
    }

    public native String imgType();

    public long getProcessCachedId() { return cachedId; }

    public void setCompared(boolean i0) {
        compared = i0;
        Report.save(report);
    }

    /** Process of the damages' additional picture i0 (an empty one, without overlay, if the template has none). */
    public CProcess getAdditionalPictureProcess(long i0) { return i0 < additional.size() ? additional.get((int) i0) : new CProcess(); }

    public String getDropoffPicturePath() { return Report.path(!temp.isEmpty() && !atDropin() ? temp : dropoffPicture); }

    /** Adds the damage to the report's step; its index is its position. */
    public void addInfoDamage(ProcessInfosDamages i0) {
        ArrayList<ProcessInfosDamages> list = stepDamages();
        // The caller's index is replaced: with 3 damages at this step, the new one gets 3.
        // processID is set to this process's id.
        i0.index = list.size();
        i0.processID = id;
        i0.link(this);
        list.add(i0);
        Report.save(report);
    }

    public boolean haveAnyPicture() { return !getPicturePath().isEmpty(); }

    public long countInfosDamages() { return damages.size(); }

    public long countDropoffInfosDamages() { return dropoffDamages.size(); }

    public native Struct getReport();

    public native void createLink(Struct i0);

    public native void close();

    public final native long getId();
    public final native void setId(long v);

    public final native String getName();
    public final native void setName(String v);

    public final native long getTitle();
    public final native void setTitle(long v);

    public final native long getProcessId();
    public final native void setProcessId(long v);

    public final native long getCategoryId();
    public final native void setCategoryId(long v);

    public final String getOrientation() { return orientation; }
    public final native void setOrientation(String v);

    public final native boolean getDropoff();
    public final native void setDropoff(boolean v);

    public final boolean getRequired() { return required; }
    public final native void setRequired(boolean v);

    public final native boolean getNoRestart();
    public final native void setNoRestart(boolean v);

    public final native long getPictureId();
    public final native void setPictureId(long v);

    public final native long getDropoffPictureId();
    public final native void setDropoffPictureId(long v);

    public final boolean getIsAnnotationsActive() { return isAnnotationsActive; }
    public final native void setIsAnnotationsActive(boolean v);

    public final boolean getIsPictureAllowed() { return isPictureAllowed; }
    public final native void setIsPictureAllowed(boolean v);

    public final long getMaxPicturesCount() { return maxPicturesCount; }
    public final native void setMaxPicturesCount(long v);

    public final long getMandatoryPicturesCount() { return mandatoryPicturesCount; }
    public final native void setMandatoryPicturesCount(long v);

    public final long getPosition() { return position; }
    public final native void setPosition(long v);

    public final native long getFirstAdditionalProcess();
    public final native void setFirstAdditionalProcess(long v);

    public final native long getSecondAdditionalProcess();
    public final native void setSecondAdditionalProcess(long v);

    public final native long getThirdAdditionalProcess();
    public final native void setThirdAdditionalProcess(long v);

    public final native long getReportId();
    public final native void setReportId(long v);

    public final native boolean getNeedToDelete();
    public final native void setNeedToDelete(boolean v);


    /**
     * Compares only the getter values below, several of them native. Pictures, temp, compared,
     * annotations, damages and additional are left out. hashCode hashes the same getters.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Process)) {
            return false;
        }
        Process that = (Process)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getProcessId() != that.getProcessId()) {
            return false;
        }
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        String thisOrientation = this.getOrientation();
        String thatOrientation = that.getOrientation();
        if (thisOrientation == null) {
            if (thatOrientation != null) {
                return false;
            }
        } else if (!thisOrientation.equals(thatOrientation)) {
            return false;
        }
        if (this.getDropoff() != that.getDropoff()) {
            return false;
        }
        if (this.getRequired() != that.getRequired()) {
            return false;
        }
        if (this.getNoRestart() != that.getNoRestart()) {
            return false;
        }
        if (this.getPictureId() != that.getPictureId()) {
            return false;
        }
        if (this.getDropoffPictureId() != that.getDropoffPictureId()) {
            return false;
        }
        if (this.getIsAnnotationsActive() != that.getIsAnnotationsActive()) {
            return false;
        }
        if (this.getIsPictureAllowed() != that.getIsPictureAllowed()) {
            return false;
        }
        if (this.getMaxPicturesCount() != that.getMaxPicturesCount()) {
            return false;
        }
        if (this.getMandatoryPicturesCount() != that.getMandatoryPicturesCount()) {
            return false;
        }
        if (this.getPosition() != that.getPosition()) {
            return false;
        }
        if (this.getFirstAdditionalProcess() != that.getFirstAdditionalProcess()) {
            return false;
        }
        if (this.getSecondAdditionalProcess() != that.getSecondAdditionalProcess()) {
            return false;
        }
        if (this.getThirdAdditionalProcess() != that.getThirdAdditionalProcess()) {
            return false;
        }
        if (this.getReportId() != that.getReportId()) {
            return false;
        }
        if (this.getNeedToDelete() != that.getNeedToDelete()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getId(), getName(), getTitle(), getProcessId(), getCategoryId(), getOrientation(), getDropoff(), getRequired(), getNoRestart(), getPictureId(), getDropoffPictureId(), getIsAnnotationsActive(), getIsPictureAllowed(), getMaxPicturesCount(), getMandatoryPicturesCount(), getPosition(), getFirstAdditionalProcess(), getSecondAdditionalProcess(), getThirdAdditionalProcess(), getReportId(), getNeedToDelete()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Process").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("ProcessId:").append(getProcessId()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("Orientation:").append(getOrientation()).append(",");
        b.append("Dropoff:").append(getDropoff()).append(",");
        b.append("Required:").append(getRequired()).append(",");
        b.append("NoRestart:").append(getNoRestart()).append(",");
        b.append("PictureId:").append(getPictureId()).append(",");
        b.append("DropoffPictureId:").append(getDropoffPictureId()).append(",");
        b.append("IsAnnotationsActive:").append(getIsAnnotationsActive()).append(",");
        b.append("IsPictureAllowed:").append(getIsPictureAllowed()).append(",");
        b.append("MaxPicturesCount:").append(getMaxPicturesCount()).append(",");
        b.append("MandatoryPicturesCount:").append(getMandatoryPicturesCount()).append(",");
        b.append("Position:").append(getPosition()).append(",");
        b.append("FirstAdditionalProcess:").append(getFirstAdditionalProcess()).append(",");
        b.append("SecondAdditionalProcess:").append(getSecondAdditionalProcess()).append(",");
        b.append("ThirdAdditionalProcess:").append(getThirdAdditionalProcess()).append(",");
        b.append("ReportId:").append(getReportId()).append(",");
        b.append("NeedToDelete:").append(getNeedToDelete()).append(",");
        return b.append("}").toString();
    }
}
