package report;

import go.Seq;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import brivaren.Brivaren;

import brivaren.Downloadable;
import brivaren.ManagerDelegate;

import config.Api;

import geoloc.Geoloc;

import s3image.ThumbDelegate;

/**
 * @struct Struct
 * @description report is a public struct to give back to javascript a object
 */
@SuppressWarnings("all")
public final class Struct implements Seq.Proxy, Downloadable {
    private final int refnum;

    static {
        // Calling a static method of Report makes the JVM initialise Report before any Struct is
        // used.
        Report.touch();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Struct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private long id;
    private String proovCode = "";
    private long templateId;
    private long categoryId;
    private java.util.Map<String, String> title;
    private boolean dropoff;
    private boolean fullDropoff;
    private boolean showGeolocPDF;
    /** Step: "dropin", "dropoff" (the report has a drop-off step and its drop-in is done) or "history". */
    String state = "dropin";
    private String finishedAt = "";
    private String dropoffFinishedAt = "";
    private String updatedAt = "";
    private geoloc.Struct geoloc;
    /** Damage questions: {question, answers: {answer: node, ...}}; a node without answers ends the path (price, -1 if none). */
    JsonObject matrix;
    private ArrayList<Part> parts = new ArrayList<>();
    private ArrayList<Process> processes = new ArrayList<>();
    /** Pictures taken on the device that no upload package carries yet. */
    ArrayList<String> pending = new ArrayList<>();

    /** Names the report on this device, so that a package sent before the report had a proov code finds it again. */
    String localId = UUID.randomUUID().toString();

    /** Name of the local draft: the proov code, or the template for a report not yet on the server. */
    String key() { return proovCode.isEmpty() ? "template-" + templateId : proovCode; }

    /** Sets the children's back-links and positions (list indexes). */
    Struct link() {
        // Positions are list indexes, the same numbers getParts and getProcess take. This must run
        // again whenever a list is replaced or reordered.
        for (int i = 0; i < parts.size(); i++) parts.get(i).link(this, i);
        for (int i = 0; i < processes.size(); i++) processes.get(i).link(this, i);
        return this;
    }


    /**
     * @title Id
     * @description get/set Field[Id]:*int64 .
     */
    public final native long getId();

    public final native void setId(long id);

    /**
     * @title TitleId
     * @description get/set Field[TitleId]:*int64 .
     */
    public final native long getTitleId();

    public final native void setTitleId(long titleId);

    /**
     * @title DescriptionId
     * @description get/set Field[DescriptionId]:*int64 .
     */
    public final native long getDescriptionId();

    public final native void setDescriptionId(long descriptionId);

    /**
     * @title Dropoff
     * @description get/set Field[Dropoff]:*bool .
     */
    public final boolean getDropoff() { return dropoff; }

    public final native void setDropoff(boolean dropoff);

    /**
     * @title FullDropoff
     * @description get/set Field[FullDropoff]:*bool .
     */
    public final boolean getFullDropoff() { return fullDropoff; }

    public final native void setFullDropoff(boolean fullDropoff);

    /**
     * @title ProovCode
     * @description get/set Field[ProovCode]:*string .
     */
    public final String getProovCode() { return proovCode; }

    /** Sets the code the server gave the report; its local draft follows it. */
    public final void setProovCode(String proovCode) {
        // Holds the Report class lock so that, for threads using the same lock, no other save runs
        // between the delete and the save.
        synchronized (Report.class) {
            // The draft file is named by key(), which depends on proovCode, so the old draft must
            // be deleted before the code changes. Example: templateId 12 with no code removes
            // "template-12", then the save below writes the draft under the new code.
            Report.draft(key()).delete();
            this.proovCode = proovCode;
            Report.save(this);
        }
    }

    /**
     * @title Password
     * @description get/set Field[Password]:*string .
     */
    public final native String getPassword();

    public final native void setPassword(String password);

    /**
     * @title AutoRestart
     * @description get/set Field[AutoRestart]:*bool .
     */
    public final native boolean getAutoRestart();

    public final native void setAutoRestart(boolean autoRestart);

    /**
     * @title RestartState
     * @description get/set Field[RestartState]:*string .
     */
    public final native String getRestartState();

    public final native void setRestartState(String restartState);

    /**
     * @title State
     * @description get/set Field[State]:*string .
     */
    public final native String getState();

    public final native void setState(String state);

    /**
     * @title PreviewPicture
     * @description get/set Field[PreviewPicture]:*int64 .
     */
    public final native long getPreviewPicture();

    public final native void setPreviewPicture(long previewPicture);

    /**
     * @title Mails
     * @description get/set Field[Mails]:*string .
     */
    public final native String getMails();

    public final native void setMails(String mails);

    /**
     * @title RefStr
     * @description get/set Field[RefStr]:*string .
     */
    public final native String getRefStr();

    public final native void setRefStr(String refStr);

    /**
     * @title CategoryId
     * @description get/set Field[CategoryId]:*int64 .
     */
    public final long getCategoryId() { return categoryId; }

    public final native void setCategoryId(long categoryId);

    /**
     * @title Owner
     * @description get/set Field[Owner]:*int64 .
     */
    public final native long getOwner();

    public final native void setOwner(long owner);

    /**
     * @title TemplateId
     * @description get/set Field[TemplateId]:*int64 .
     */
    public final long getTemplateId() { return templateId; }

    public final native void setTemplateId(long templateId);

    /**
     * @title CustomRef
     * @description get/set Field[CustomRef]:*string .
     */
    public final native String getCustomRef();

    public final native void setCustomRef(String customRef);

    /**
     * @title ImageReport
     * @description get/set Field[ImageReport]:*int64 .
     */
    public final native long getImageReport();

    public final native void setImageReport(long imageReport);

    /**
     * @title PdfHeaderBackgroundColor
     * @description get/set Field[PdfHeaderBackgroundColor]:*string .
     */
    public final native String getPdfHeaderBackgroundColor();

    public final native void setPdfHeaderBackgroundColor(String pdfHeaderBackgroundColor);

    /**
     * @title PdfHeaderTextColor
     * @description get/set Field[PdfHeaderTextColor]:*string .
     */
    public final native String getPdfHeaderTextColor();

    public final native void setPdfHeaderTextColor(String pdfHeaderTextColor);

    /**
     * @title UserClose
     * @description get/set Field[UserClose]:*int64 .
     */
    public final native long getUserClose();

    public final native void setUserClose(long userClose);

    /**
     * @title OwnerClose
     * @description get/set Field[OwnerClose]:*int64 .
     */
    public final native long getOwnerClose();

    public final native void setOwnerClose(long ownerClose);

    /**
     * @title SendEmail
     * @description get/set Field[SendEmail]:bool .
     */
    public final native boolean getSendEmail();

    public final native void setSendEmail(boolean sendEmail);

    /**
     * @title ShowGeolocPDF
     * @description get/set Field[ShowGeolocPDF]:bool .
     */
    public final boolean getShowGeolocPDF() { return showGeolocPDF; }

    public final native void setShowGeolocPDF(boolean showGeolocPDF);

    /**
     * @title NeedSetNextStep
     * @description get/set Field[NeedSetNextStep]:bool .
     */
    public final native boolean getNeedSetNextStep();

    public final native void setNeedSetNextStep(boolean needSetNextStep);

    /**
     * @title allOkNoSignaled
     * @description set that in the report all value filled and not signaled is ok.
     */
    public native void allOkNoSignaled();

    /**
     * @title asDownloadable
     * @description return the object as a downloadable object, this handler need to be sent before
     *  to the pull download manager.
     */
    @Override
    public native Downloadable asDownloadable();

    /**
     * @title close
     * @description this function clean a report in his actual state, without send it to the api server.
     *  this process ask the api to lock it on the server. see (completed).
     */
    public void close() { Report.forget(this); }

    /**
     * @title createLink
     * @description make a api call to create a pdf link for the report.
     */
    public native void createLink();

    /**
     * @title delete
     * @description ask to delete on server, the report is not immediately deleted on server, because it depend
     *  to the server and if there delete objects.
     */
    public native void delete(DeleteDelegate callback);

    /**
     * @title download
     * @description this function is a requirement of the pull download package for reports ///
     *  it will download a pdf downloader handler file with the max quality.
     */
    @Override
    public brivaren.Struct download(ManagerDelegate delegate) {
        // One download manager collects the files of every process, then every part.
        brivaren.Struct b = Brivaren.new_(delegate);
        for (Process p : processes) p.download(b);
        for (Part p : parts) p.download(b);
        return b;
    }

    /**
     * @title downloadLastPdf
     * @description download report pdf for user.
     */
    public void downloadLastPdf(PDFDownloadDelegate callback) {
        // Runs on its own thread, so both callbacks are called on that thread, not on the
        // caller's.
        new Thread(() -> {
            File f = new File(fscache.Fscache.dir("pdf"), key() + ".pdf");
            try {
                // Checked inside the try so a report with no proov code is reported through
                // onPdfDownloadedError instead of being thrown to the caller. Past this check
                // key() equals proovCode, so the cache file is "<proovCode>.pdf".
                if (proovCode.isEmpty()) throw new IllegalStateException("the report is not on the server yet");
                Report.write(f, Api.getBytes("/reports/" + proovCode + "/pdf"));
            } catch (RuntimeException e) {
                callback.onPdfDownloadedError(e);
                return;
            }
            // Called outside the try, so an exception thrown by the success callback is never
            // reported as a download error.
            callback.onPdfDownloadedSuccess(f.getPath());
        }).start();
    }

    /**
     * @title downloadLastPdfSync
     * @description do the same job as downloadLastPdf but synchronous ///
     * @return name of the cache file.
     */
    public native String downloadLastPdfSync() throws Exception;

    /**
     * @title getCachePath
     * @description get cache path by key
     * @param key [string]:name of the file
     * @return : path of the private file string
     */
    public native String getCachePath(String key);

    /**
     * @title getCountAllPicture
     * @description return the count of all pictures drop in and drop off and additionals.
     */
    public native long getCountAllPicture();

    /**
     * @title getCountAllPictureRequire
     * @description return all picture needed to terminate the report like:
     *  all require photo picture, part picutres and meta picture.
     */
    public native long getCountAllPictureRequire();

    /**
     * @title getCountAllSignatories
     * @description return the maximum signatories attempted to complete.
     */
    public native long getCountAllSignatories();

    /**
     * @title getDescriptionTr
     * @description return the description translate.
     */
    public native String getDescriptionTr();

    /**
     * @title getDropoffFinishedAt
     * @description get dropoff finish date at as string
     */
    public native String getDropoffFinishedAt();

    /**
     * @title getDropoffFinishedAtUnix
     * @description get dropoff finish date at as timestamp
     */
    public native long getDropoffFinishedAtUnix();

    /**
     * @title getFinishedAt
     * @description get finish date at as string
     */
    public String getFinishedAt() { return finishedAt; }

    /**
     * @title getFinishedAtUnix
     * @description get finish date at as timestamp
     */
    public native long getFinishedAtUnix();

    /**
     * @title getIdentifier
     * @description return the identifier of the report, like Id if you'ld want to sync it with the api server.
     */
    public native String getIdentifier();

    /**
     * @title getLastUpdateUnix
     * @description return the last update in unix time of the report
     */
    public native long getLastUpdateUnix();

    /**
     * @title getLocal
     * @description serialise parts and metas.
     * @return json string of parts and metas of a report.
     */
    public native String getLocal();

    /**
     * @title getMeta
     * @description return a meta by his id, a meta are part of a report unique to it so we can be work directely with a
     * slice ///
     * @param metaId : a generic id, the meta is stored in a slice to be able to work with slice to make it quicly to use.
     * @return a meta
     */
    public native Meta getMeta(long metaId);

    /**
     * @title getParts
     * @description get parts by id
     * @param partId : id of the part
     */
    public Part getParts(long partId) { return parts.get((int) partId); }

    /**
     * @title getPreviewThumb
     * @description get the preview thumb
     */
    public native void getPreviewThumb(ThumbDelegate callback);

    /**
     * @title getProcess
     * @description return the process by his Id
     * @param processId : get by process id
     */
    public Process getProcess(long processId) { return processes.get((int) processId); }

    /**
     * @title getProcessByName
     * @description return the process by his name
     */
    public native Process getProcessByName(String name);

    /**
     * @title getTempJson
     * @description this function return a json all value and temporary value integrate.
     *  is use to save in local database to have to a recover available.
     * @return blob of the report forced as reload.
     */
    public native byte[] getTempJson() throws Exception;

    /**
     * @title getTitleTr
     * @description return the title translate based on user language.
     */
    public native String getTitleTr();

    /**
     * @title getUpdatedAt
     * @description get update at
     */
    public String getUpdatedAt() { return updatedAt; }

    /**
     * @title haveCache
     * @description get cache existence from name
     */
    public native boolean haveCache(String key);

    /**
     * @title haveSignaledPicture
     * @description return if a signaled picture was found.
     */
    public native boolean haveSignaledPicture();

    /**
     * @title isCompleted
     * @description return completed status value
     */
    public boolean isCompleted() {
        // An archived report never counts as completed. A report with no parts and no processes
        // counts as completed.
        if (isHistory()) return false;
        for (Part p : parts) if (!p.isCompleted()) return false;
        for (Process p : processes) if (!p.isCompleted()) return false;
        return true;
    }

    /**
     * @title isDropin
     * @description check if drop in
     */
    public boolean isDropin() { return "dropin".equals(state); }

    /**
     * @title isDropoff
     * @description check if is drop off
     */
    public boolean isDropoff() { return "dropoff".equals(state); }

    /**
     * @title isHistory
     * @description is history
     */
    public boolean isHistory() { return "history".equals(state); }

    /**
     * @title isLocked
     * @description is locked
     */
    public native boolean isLocked();

    /**
     * @title metaCount
     * @description get meta count
     * @return meta count as uint32
     */
    public native long metaCount();

    /**
     * @title partsCount
     * @description get parts count
     * @return parts count as uint32
     */
    public long partsCount() { return parts.size(); }

    /**
     * @title previewIs
     * @description preview is:
     *  are a thumb.
     */
    public native boolean previewIs(String checked);

    /**
     * @title processCount
     * @description get process count
     * @return count as uint32
     */
    public long processCount() { return processes.size(); }

    /**
     * @title removeAllTemporaryProcess
     * @description remove all picture temporary at the time, in case of the user abandon the upload.
     */
    public native void removeAllTemporaryProcess();

    /**
     * @title removeCache
     * @description remove cache file by his identifier
     */
    public native void removeCache(String src);

    /**
     * @title saveCache
     * @description return private file path
     */
    public native String saveCache(String prefix, byte[] content) throws Exception;

    /**
     * @title saveTemp
     * @description save report to the temp
     */
    public void saveTemp() { Report.save(this); }

    /**
     * @title saveToServer
     * @description upload pictures.
     */
    public String saveToServer() { return pack(false); }

    /**
     * @title setLocal
     * @description update a report in his generic version, and update himself to his values.
     * @param json [string]:let in generic json and be parsed to the correct object and record values.
     */
    public void setLocal(String json) {
        com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json);
        // Input that is not a JSON object, or has no "parts" member, is ignored silently. Text
        // that is not valid JSON makes the parser throw before this check.
        if (!e.isJsonObject() || !e.getAsJsonObject().has("parts")) return;
        // Only the parts are taken from the JSON. Every other field of this report keeps its
        // current value.
        parts = Report.GSON.fromJson(e, Struct.class).parts;
        // The new parts need their back-links and positions before the draft is saved.
        link();
        Report.save(this);
    }

    /**
     * @title setNextStep
     * @description We'ld change the status of the report step at the server.
     */
    public String setNextStep() {
        // Closing a step on an archived report is refused. saveToServer is still allowed, since it
        // packs without changing the step.
        if (isHistory()) throw new IllegalStateException("the report is archived");
        return pack(true);
    }

    /**
     * Builds the upload package (zip: report.json + the pictures taken on the device), after moving into place the
     * pictures of this step and, for next, closing the step; registers it as an Upload and returns its key.
     */
    private synchronized String pack(boolean next) {
        // Commits every process and part before anything is serialised, so report.json below
        // reflects this step's pictures in place.
        for (Process p : processes) p.commit();
        for (Part p : parts) p.commit();
        // Snapshot of the step fields taken before they change, so a failed package write can put
        // them back as they were.
        String oldState = state, oldFinishedAt = finishedAt, oldDropoffFinishedAt = dropoffFinishedAt;
        if (next) {
            if (isDropin()) finishedAt = Report.now();
            else dropoffFinishedAt = Report.now();
            // Reads isDropin() before state changes, so it still sees the old step. A drop-in on a
            // report with a drop-off step becomes "dropoff". A drop-in without one becomes
            // "history", and so does a drop-off. History never reaches here with next set, because
            // setNextStep throws first.
            state = isDropin() && dropoff ? "dropoff" : "history";
        }
        // Geoloc is refreshed only when the PDF shows it. Otherwise the previous value is kept and
        // sent.
        if (showGeolocPDF) geoloc = Geoloc.getLastGeoloc();
        // Set on every package, including a plain saveToServer that does not change the step.
        updatedAt = Report.now();
        // Copies pending before clearing it so the catch block can restore exactly these names.
        // pack is synchronized, so another pack call cannot clear them in between.
        ArrayList<String> files = new ArrayList<>(pending);
        pending.clear();
        // One random key names both the zip file and the Upload, and is what the caller gets back.
        String key = UUID.randomUUID().toString();
        File zip = Upload.file(key + ".zip");
        // Try-with-resources closes the stream before the catch block runs, so the partial zip is
        // closed when the catch deletes it.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            z.putNextEntry(new ZipEntry("report.json"));
            // Written after the step change, geoloc and updatedAt, so the package carries the new
            // state and its finish time.
            z.write(Report.GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
            for (String f : files) {
                z.putNextEntry(new ZipEntry(f));
                // Each picture is read whole into memory. A missing or unreadable picture file
                // raises an IOException, which discards the whole package rather than sending it
                // without that picture.
                z.write(Files.readAllBytes(Report.picture(f).toPath()));
            }
        } catch (IOException e) {
            // Rollback for a failed write. The pictures go back into pending so the next package
            // carries them, and the step and its finish times are restored, so a failed
            // setNextStep leaves the report on its old step.
            pending.addAll(files);
            state = oldState;
            finishedAt = oldFinishedAt;
            dropoffFinishedAt = oldDropoffFinishedAt;
            zip.delete();
            // The IOException is wrapped unchecked, so callers of saveToServer and setNextStep see
            // an IllegalStateException with the cause kept.
            throw new IllegalStateException("cannot write the upload package", e);
        }
        // The Upload is registered only once the zip is complete. A package that failed to write
        // is never registered.
        Upload.create(key, this);
        // Saves the draft after registering, so the cleared pending list and the new step persist
        // with the package key.
        Report.save(this);
        return key;
    }

    /**
     * @title setTemplateMode
     * @description switch the report to template mode, all value or enter are reseted.
     */
    public native void setTemplateMode();

    /**
     * @title updateByApi
     * @description update report by api list request
     * @param other [Struct]: other report to merge with the actual data.
     */
    public native void updateByApi(report.Struct other);

    /**
     * @title updateWithItem
     * @description update the report with some item value
     * @param item Struct of item as report item
     * @param dirty change value if dirty
     */
    public void updateWithItem(items.Struct item, boolean dirty, boolean merge) {
        // Only parts that report getItem() as true take the item's values.
        for (Part p : parts) if (p.getItem()) p.updateByItem(item, dirty);
        if (merge) {
            // The item is turned into a JSON tree once and shared by every process.
            JsonObject j = Report.GSON.toJsonTree(item).getAsJsonObject();
            for (Process p : processes) p.takeItem(j);
        }
        // Saved after the merge so the draft holds the item's values.
        Report.save(this);
    }

    /**
     * @title urlForPreview
     * @description return the calculate url for the current preview
     */
    public native String urlForPreview();


    /**
     * Equality compares only the fields behind these getters. parts, processes, pending, localId,
     * matrix and the step dates are not part of it.
     */
    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof report.Struct))
            return false;

        report.Struct that = (report.Struct) o;

        if (this.getId() != that.getId()) return false;
        if (this.getTitleId() != that.getTitleId()) return false;
        if (this.getDescriptionId() != that.getDescriptionId()) return false;
        if (this.getDropoff() != that.getDropoff()) return false;
        if (this.getFullDropoff() != that.getFullDropoff()) return false;
        if (this.getProovCode() == null) {
            if (that.getProovCode() != null) return false;
        } else if (!this.getProovCode().equals(that.getProovCode())) return false;
        if (this.getPassword() == null) {
            if (that.getPassword() != null) return false;
        } else if (!this.getPassword().equals(that.getPassword())) return false;
        if (this.getAutoRestart() != that.getAutoRestart()) return false;
        if (this.getRestartState() == null) {
            if (that.getRestartState() != null) return false;
        } else if (!this.getRestartState().equals(that.getRestartState())) return false;
        if (this.getState() == null) {
            if (that.getState() != null) return false;
        } else if (!this.getState().equals(that.getState())) return false;
        if (this.getPreviewPicture() != that.getPreviewPicture()) return false;
        if (this.getMails() == null) {
            if (that.getMails() != null) return false;
        } else if (!this.getMails().equals(that.getMails())) return false;
        if (this.getRefStr() == null) {
            if (that.getRefStr() != null) return false;
        } else if (!this.getRefStr().equals(that.getRefStr())) return false;
        if (this.getCategoryId() != that.getCategoryId()) return false;
        if (this.getOwner() != that.getOwner()) return false;
        if (this.getTemplateId() != that.getTemplateId()) return false;
        if (this.getCustomRef() == null) {
            if (that.getCustomRef() != null) return false;
        } else if (!this.getCustomRef().equals(that.getCustomRef())) return false;
        if (this.getImageReport() != that.getImageReport()) return false;
        if (this.getPdfHeaderBackgroundColor() == null) {
            if (that.getPdfHeaderBackgroundColor() != null) return false;
        } else if (!this.getPdfHeaderBackgroundColor().equals(that.getPdfHeaderBackgroundColor())) return false;
        if (this.getPdfHeaderTextColor() == null) {
            if (that.getPdfHeaderTextColor() != null) return false;
        } else if (!this.getPdfHeaderTextColor().equals(that.getPdfHeaderTextColor())) return false;
        if (this.getUserClose() != that.getUserClose()) return false;
        if (this.getOwnerClose() != that.getOwnerClose()) return false;
        if (this.getSendEmail() != that.getSendEmail()) return false;
        if (this.getShowGeolocPDF() != that.getShowGeolocPDF()) return false;
        if (this.getNeedSetNextStep() != that.getNeedSetNextStep()) return false;
        return true;
    }

    /**
     * Hashes the same getters that equals compares, in a fixed order, so equal reports always hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                getId(), getTitleId(), getDescriptionId(), getDropoff(), getFullDropoff(), getProovCode(), getPassword(), getAutoRestart(), getRestartState(), getState(), getPreviewPicture(), getMails(), getRefStr(), getCategoryId(), getOwner(), getTemplateId(), getCustomRef(), getImageReport(), getPdfHeaderBackgroundColor(), getPdfHeaderTextColor(), getUserClose(), getOwnerClose(), getSendEmail(), getShowGeolocPDF(), getNeedSetNextStep()
        });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("TitleId:").append(getTitleId()).append(",");
        b.append("DescriptionId:").append(getDescriptionId()).append(",");
        b.append("Dropoff:").append(getDropoff()).append(",");
        b.append("FullDropoff:").append(getFullDropoff()).append(",");
        b.append("ProovCode:").append(getProovCode()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("AutoRestart:").append(getAutoRestart()).append(",");
        b.append("RestartState:").append(getRestartState()).append(",");
        b.append("State:").append(getState()).append(",");
        b.append("PreviewPicture:").append(getPreviewPicture()).append(",");
        b.append("Mails:").append(getMails()).append(",");
        b.append("RefStr:").append(getRefStr()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("TemplateId:").append(getTemplateId()).append(",");
        b.append("CustomRef:").append(getCustomRef()).append(",");
        b.append("ImageReport:").append(getImageReport()).append(",");
        b.append("PdfHeaderBackgroundColor:").append(getPdfHeaderBackgroundColor()).append(",");
        b.append("PdfHeaderTextColor:").append(getPdfHeaderTextColor()).append(",");
        b.append("UserClose:").append(getUserClose()).append(",");
        b.append("OwnerClose:").append(getOwnerClose()).append(",");
        b.append("SendEmail:").append(getSendEmail()).append(",");
        b.append("ShowGeolocPDF:").append(getShowGeolocPDF()).append(",");
        b.append("NeedSetNextStep:").append(getNeedSetNextStep()).append(",");
        return b.append("}").toString();
    }

}
