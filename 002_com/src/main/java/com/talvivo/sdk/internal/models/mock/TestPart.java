/*
 * A stub IPart with no state, giving fixed answers. The checklist, info and support counts are 0,
 * so a caller that loops up to a count never reaches the indexed getters, which return null
 * anyway. Text and object getters return null, and the setters and writers discard their input.
 */
package com.talvivo.sdk.internal.models.mock;

import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.ISupport;

public class TestPart implements IPart {

    @Override
    public int checklistsCount() {
        return 0;
    }

    @Override
    public String getDropoffNote() {
        return null;
    }

    @Override
    public long getCategorieId() {
        return 0;
    }

    @Override
    public IChecklist getChecklists(int index) {
        return null;
    }

    @Override
    public IInfo getInfos(int index) {
        return null;
    }

    @Override
    public boolean getItem() {
        return false;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public IReport getReport() {
        return null;
    }

    @Override
    public ISupport getSupports(int index) {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Returns true even though the part has no fields, so a caller that checks this flag takes its
     * true branch.
     */
    @Override
    public boolean hasImportableFields() {
        return true;
    }

    @Override
    public int infosCount() {
        return 0;
    }

    @Override
    public boolean isNoteHidden() {
        return false;
    }

    /**
     * This and hasImportableFields are the only methods here that return true.
     */
    @Override
    public boolean isSigner() {
        return true;
    }

    @Override
    public void itsMe() {

    }

    @Override
    public void setDropoffNote(String s) {

    }

    @Override
    public int supportsCount() {
        return 0;
    }

    @Override
    public void updateByLanronex(ILanronex iLanronex) {

    }

    /**
     * The note is not stored, so getNote still returns null after this call.
     */
    @Override
    public void writeNote(String s) {

    }

    /**
     * The signature writers ignore the bytes, including null or empty arrays, and always return
     * null.
     */
    @Override
    public String writeSignature(byte[] bytes) {
        return null;
    }

    @Override
    public String writeSignatureInfo(byte[] bytes) {
        return null;
    }

    @Override
    public String writeSignaturePart(byte[] bytes) {
        return null;
    }
}
