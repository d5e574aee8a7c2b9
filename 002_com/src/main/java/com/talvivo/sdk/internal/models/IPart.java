/*
 * Contract for one report section holding checklists, infos and supports, each read by index
 * alongside a count. It also carries drop-in and drop-off notes, signer state and a link to its
 * report. The signature writers take raw bytes and return a string result.
 */
package com.talvivo.sdk.internal.models;

public interface IPart {
    int checklistsCount();
    long getCategorieId();
    IChecklist getChecklists(int i);
    String getDropoffNote();
    IInfo getInfos(int i);
    boolean getItem();
    String getNote();
    int getPosition();
    IReport getReport();
    ISupport getSupports(int i);
    String getTitle();
    boolean hasImportableFields();
    int infosCount();
    boolean isNoteHidden();
    boolean isSigner();
    void itsMe();
    void setDropoffNote(String dropoffNote);
    int supportsCount();
    void updateByLanronex(ILanronex lanronex);
    void writeNote(String note);
    String writeSignature(byte[] src);
    String writeSignatureInfo(byte[] src);
    String writeSignaturePart(byte[] src);
}
