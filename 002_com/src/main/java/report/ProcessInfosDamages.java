/*
 * One damage entry of a process: a rectangle (left, top, width, height), a description and a
 * choice, close-up pictures kept by their server names, and the answers chosen along the report's
 * damage matrix. The matrix is a JSON tree whose nodes map each answer under "answers" to a child
 * node and may hold a "question" or, at an end, a "price". The entry reaches its report only
 * through the Process given to link, so link must run before edits are saved or pictures are
 * stored. Until then report() is null, changed() saves nothing and writeImage throws. Every setter
 * and every picture or answer change rewrites the report's draft through Report.save, and several
 * accessors are native and hold no Java field.
 */
package report;

import go.Seq;

import items.Damage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

public final class ProcessInfosDamages implements Seq.Proxy {
    static {
        // Calling Report.touch runs Report's static initializer first, which in turn touches the
        // packages Report depends on.
        Report.touch();
    }

    private final int refnum;

    /**
     * Wraps an object that already has a reference number and registers it with Seq, so the number
     * stays tracked for this proxy.
     */
    ProcessInfosDamages(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Gets its reference number from __New and registers it the same way.
     */
    public ProcessInfosDamages() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    long index;
    private long choice;
    private String description = "";
    private double left;
    private double top;
    private double width;
    private double height;
    long processID;
    /** Close-up pictures (server names). */
    ArrayList<String> pictures = new ArrayList<>();
    /** Answers chosen along the report's damage questions (matrix). */
    private ArrayList<String> answers = new ArrayList<>();
    /**
     * Snapshot taken by removeAnswers and given back by cancelEdit; it is transient, so Gson
     * leaves it out of the saved draft and it is gone once the report is reloaded.
     */
    private transient ArrayList<String> answersBefore;
    /**
     * Back link set by link; it is transient, so an entry loaded from JSON has null here until
     * link is called again.
     */
    private transient Process process;

    void link(Process p) { process = p; }

    /**
     * Null while the entry is unlinked or when the process yields no report.
     */
    private Struct report() { return process == null ? null : process.report(); }

    /**
     * Report.save returns at once on null, so changes made before link stay in memory only.
     */
    private void changed() { Report.save(report()); }

    /** The matrix node the chosen answers lead to (null without matrix or on an unknown answer). */
    private JsonObject node() {
        // Starts at the matrix root, so with no answers chosen the root itself is returned.
        Struct r = report();
        JsonObject n = r == null ? null : r.matrix;
        // Each answer steps one level down, e.g. answers ["door", "dent"] lead to
        // matrix.answers.door.answers.dent; one missing step makes the whole path unknown.
        for (String a : answers) {
            if (n == null || !n.has("answers") || !n.getAsJsonObject("answers").has(a)) return null;
            n = n.getAsJsonObject("answers").getAsJsonObject(a);
        }
        return n;
    }

    /**
     * A node is open, still asking a question, when it has a non-empty "answers" object; a node
     * without one, or with it empty, is an end of the matrix.
     */
    private static boolean open(JsonObject n) { return n != null && n.has("answers") && n.getAsJsonObject("answers").size() > 0; }

    @Override
    public final int incRefnum() {
        // Raises Seq's count for this reference number before handing the number out.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public final native long getId();

    public final native void setId(long id);

    public final long getIndex() { return index; }

    /**
     * Each setter stores the value and then rewrites the owning report's draft through changed().
     */
    public final void setIndex(long index) {
        this.index = index;
        changed();
    }

    public final long getChoice() { return choice; }

    public final void setChoice(long choice) {
        this.choice = choice;
        changed();
    }

    public final String getDescription() { return description; }

    public final void setDescription(String description) {
        this.description = description;
        changed();
    }

    public final double getHeight() { return height; }

    public final void setHeight(double height) {
        this.height = height;
        changed();
    }

    public final double getWidth() { return width; }

    public final void setWidth(double width) {
        this.width = width;
        changed();
    }

    public final double getLeft() { return left; }

    public final void setLeft(double left) {
        this.left = left;
        changed();
    }

    public final double getTop() { return top; }

    public final void setTop(double top) {
        this.top = top;
        changed();
    }

    public final long getProcessID() { return processID; }

    public final native void setProcessID(long processID);

    public final native long getProcessPosition();

    public final native void setProcessPosition(long processPosition);

    public native String getTempName(long index);

    public native boolean havePictureToDownload();

    public native boolean haveTemporyData(long index);

    public native void createLink(Process item, Struct report);

    public native void removeLink();

    public native void removeTemporary();

    public final native long getAdditionalPicturesCount();

    public final native void setAdditionalPicturesCount(long additionalPicturesCount);

    public final native long getAdditionalPictureID_1();

    public final native void setAdditionalPictureID_1(long additionalPictureID_1);

    public final native long getAdditionalPictureID_2();

    public final native void setAdditionalPictureID_2(long additionalPictureID_2);

    public final native long getAdditionalPictureID_3();

    public final native void setAdditionalPictureID_3(long additionalPictureID_3);

    /**
     * The id is cast to int and indexes pictures directly, so an id outside 0..count()-1 throws
     * IndexOutOfBoundsException; an empty stored name gives "".
     */
    public String getPicturePath(long id) { return Report.path(pictures.get((int) id)); }

    public native String getPicturePathS3(long id);

    /** Adds a close-up picture; returns its path. */
    public String writeImage(byte[] image) { return writeImageByID(image, pictures.size()); }

    /** Stores the close-up picture idImage (replacing it, or added if idImage is the count); returns its path. */
    public String writeImageByID(byte[] image, long idImage) {
        // Valid ids run from 0 to the current count inclusive: with 2 pictures, id 2 appends, id 1
        // replaces and id 3 throws before any file is written.
        if (idImage < 0 || idImage > pictures.size()) throw new IndexOutOfBoundsException("picture " + idImage + " of " + pictures.size());
        // The new file is written and listed as pending in the report before the list changes;
        // newPicture throws when the entry is unlinked or the report is archived.
        String name = Report.newPicture(report(), image, ".jpg");
        // When replacing, set returns the old name and dropPicture deletes its file only if it is
        // still pending, so a picture already packaged stays on disk.
        if (idImage == pictures.size()) pictures.add(name);
        else Report.dropPicture(report(), pictures.set((int) idImage, name));
        changed();
        return Report.path(name);
    }

    public native void updatePicturesByItem(Damage item);

    /**
     * Counts only the close-ups in pictures, not the additional picture ids.
     */
    public long count() { return pictures.size(); }

    /** The current damage question, "" once the answers lead to the end of the matrix. */
    public String getQuestion() {
        JsonObject n = node();
        // Also empty when the answer path is unknown or the open node has no "question".
        return open(n) && n.has("question") ? n.get("question").getAsString() : "";
    }

    /** Possible answers to the current question, as a JSON array. */
    public String getAnswers() {
        JsonObject n = node();
        // An end or unknown node gives "[]"; otherwise the result is the keys of the node's
        // "answers" object.
        return Report.GSON.toJson(open(n) ? n.getAsJsonObject("answers").keySet() : new ArrayList<String>());
    }

    /** Chooses an answer to the current question (IllegalArgumentException if it is not one of them). */
    public void setAnswer(String answer) {
        JsonObject n = node();
        // Checking against the current node keeps answers a path that node() can walk, as long as
        // the matrix itself does not change.
        if (!open(n) || !n.getAsJsonObject("answers").has(answer)) throw new IllegalArgumentException("not an answer: " + answer);
        answers.add(answer);
        changed();
    }

    /** Goes back to the previous question (IllegalStateException at the first). */
    public void removeLastAnswer() {
        // With one answer left, removing it returns to the root question.
        if (answers.isEmpty()) throw new IllegalStateException("no answer to remove");
        answers.remove(answers.size() - 1);
        changed();
    }

    /** The chosen answers, as a JSON array. */
    public String getSelectedAnswers() { return Report.GSON.toJson(answers); }

    /** Clears the answers for a new choice; cancelEdit brings them back. */
    public void removeAnswers() {
        // The copy keeps the old path even though answers is cleared in place; calling this twice
        // replaces the snapshot with the empty list.
        answersBefore = new ArrayList<>(answers);
        answers.clear();
        changed();
    }

    public void cancelEdit() {
        // Without a snapshot, nothing changes and nothing is saved.
        if (answersBefore == null) return;
        // The snapshot list itself becomes answers, and clearing the field makes a second
        // cancelEdit a no-op.
        answers = answersBefore;
        answersBefore = null;
        changed();
    }

    /** Repair price of the chosen answers' end of the matrix, -1 if none. */
    public long getPrice() {
        JsonObject n = node();
        // Only an end node is priced: with a question still open, an unknown path or an end
        // without "price", the result is -1, while an end {"price": 120} gives 120.
        JsonElement p = n == null || open(n) ? null : n.get("price");
        return p == null ? -1 : p.getAsLong();
    }

    @Override
    public String toString() {
        // Built from the same fourteen accessors that equals and hashCode use, several of them
        // native calls.
        return "ProcessInfosDamages" + "{" +
                "Id:" + getId() + "," +
                "Index:" + getIndex() + "," +
                "Choice:" + getChoice() + "," +
                "Description:" + getDescription() + "," +
                "Height:" + getHeight() + "," +
                "Width:" + getWidth() + "," +
                "Left:" + getLeft() + "," +
                "Top:" + getTop() + "," +
                "ProcessID:" + getProcessID() + "," +
                "ProcessPosition:" + getProcessPosition() + "," +
                "AdditionalPicturesCount:" + getAdditionalPicturesCount() + "," +
                "AdditionalPictureID_1:" + getAdditionalPictureID_1() + "," +
                "AdditionalPictureID_2:" + getAdditionalPictureID_2() + "," +
                "AdditionalPictureID_3:" + getAdditionalPictureID_3() + "," +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the fourteen accessor values one by one; pictures and answers take no
        // part, so entries differing only in them are equal.
        if (o == null || !(o instanceof ProcessInfosDamages)) {
            return false;
        }
        ProcessInfosDamages that = (ProcessInfosDamages) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        String thisDescription = this.getDescription();
        String thatDescription = that.getDescription();
        // Descriptions are compared null-safely, with null equal only to null.
        if (thisDescription == null) {
            if (thatDescription != null)
                return false;
        } else if (!thisDescription.equals(thatDescription)) {
            return false;
        }
        if (this.getHeight() != that.getHeight()) {
            return false;
        }
        if (this.getWidth() != that.getWidth()) {
            return false;
        }
        if (this.getLeft() != that.getLeft()) {
            return false;
        }
        if (this.getTop() != that.getTop()) {
            return false;
        }
        if (this.getProcessID() != that.getProcessID()) {
            return false;
        }
        if (this.getProcessPosition() != that.getProcessPosition()) {
            return false;
        }
        if (this.getAdditionalPicturesCount() != that.getAdditionalPicturesCount()) {
            return false;
        }
        if (this.getAdditionalPictureID_1() != that.getAdditionalPictureID_1()) {
            return false;
        }
        if (this.getAdditionalPictureID_2() != that.getAdditionalPictureID_2()) {
            return false;
        }
        if (this.getAdditionalPictureID_3() != that.getAdditionalPictureID_3()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen values in the same order as equals, with primitives boxed, so
        // equal entries hash alike.
        return Arrays.hashCode(new Object[] {
            getId(),
            getIndex(),
            getChoice(),
            getDescription(),
            getHeight(),
            getWidth(),
            getLeft(),
            getTop(),
            getProcessID(),
            getProcessPosition(),
            getAdditionalPicturesCount(),
            getAdditionalPictureID_1(),
            getAdditionalPictureID_2(),
            getAdditionalPictureID_3(),
        });
    }
}
