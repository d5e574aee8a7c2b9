/*
 * Models one inspection step of a report in memory: a title, an orientation, picture limits, one
 * picture file per phase and a separate damage list for the dropin and dropoff phases. Most
 * changing calls first ask the owning TestReport whether it is in dropin or dropoff state, pick
 * the matching picture or list, change it and then call triggerListener so the report's write
 * listeners hear of it. Picture files are temp files created in the directory given to the
 * constructor. Damages are TestProcessInfos objects that point back to this process. Many
 * interface methods return fixed values or do nothing.
 */
package com.talvivo.sdk.internal.models.mock;

import android.content.res.AssetManager;

import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import report.CProcess;

public class TestProcess implements IProcess {

    public enum Orientation{
        LANDSCAPE,
        PORTRAIT
    }

    private final TestReport mReport;
    /**
     * Directory where picture temp files are created; it is also passed to each damage so that its
     * own pictures are written there too.
     */
    private File mDirectory;
    private final int mPosition;
    private final String mTitle;
    private final Orientation mOrientation;
    private final boolean mRequired;
    private final boolean mAnnotationActive;
    private final boolean mPictureAllowed;
    private final int mMinPictures;
    private final int mMaxPictures;
    /**
     * Current picture file for each phase; null until a picture is written or copied in, and set
     * back to null by removeTemporary.
     */
    private File mDropinPicture;
    private File mDropoffPicture;
    /**
     * Boxed so that null can mean setCompared was never called.
     */
    private Boolean mComparison;
    /**
     * Damages for each phase; removeDamage renumbers the remaining entries so that each index
     * matches its list position.
     */
    private List<IProcessInfos> dropinDamages;
    private List<IProcessInfos> dropoffDamages;








    /**
     * Both damage lists start empty and no picture or comparison is set, so haveAnyPicture and
     * isCompared return false until something is written.
     */
    public TestProcess(File directory,
                       TestReport report,
                       int position,
                       String title,
                       Orientation orientation,
                       boolean required,
                       boolean annotationActive,
                       boolean pictureAllowed,
                       int minPictures,
                       int maxPictures){
        mDirectory = directory;
        mReport = report;
        mTitle = title;
        mOrientation = orientation;
        mPosition = position;
        mRequired = required;
        mAnnotationActive = annotationActive;
        mPictureAllowed = pictureAllowed;
        mMinPictures = minPictures;
        mMaxPictures = maxPictures;
        dropinDamages = new ArrayList<IProcessInfos>();
        dropoffDamages = new ArrayList<IProcessInfos>();
    }



    /**
     * Copies the whole stream in 1024-byte chunks until read returns -1, then closes the output
     * and the input stream; a 2500-byte asset is written as 1024, 1024 and 452 bytes. A read of 0
     * bytes keeps the loop going, since only a negative value ends it.
     */
    private void copyStreamToFile(InputStream input,File output) throws IOException{
        byte[] buffer = new byte[1024];
        FileOutputStream fileOutputStream = new FileOutputStream(output);
        int writeIndex = 0;
        while ((writeIndex = input.read(buffer, 0, buffer.length)) >= 0)
            fileOutputStream.write(buffer, 0, writeIndex);
        fileOutputStream.flush();
        fileOutputStream.close();
        input.close();
    }


    @Override
    public void addInfos(int i, String s, int i1, int i2, float v, float v1, float v2, float v3) {

    }

    /**
     * Adds a damage to the list of the report's current phase and returns its index, which is the
     * list size before the add, so the first damage gets 0 and the next one 1. The phase is
     * checked twice, once to pick the index and once to pick the list. An archived report throws
     * before anything is created.
     */
    @Override
    public int createDamage(int choice, float left, float top, float width, float height) {
        int index;
        if(getReport().isDropin()){
            index = dropinDamageCount();
        }else if(getReport().isDropoff()){
            index = dropoffDamageCount();
        }else{
            throw new UnsupportedOperationException("Can not create a damage if the report is neither in dropin nor dropoff");
        }
        TestProcessInfos newDamage = new TestProcessInfos(mDirectory,this,index,choice,"",left,top,width,height);
        if(getReport().isDropin()){
            dropinDamages.add(newDamage);
        }else if(getReport().isDropoff()){
            dropoffDamages.add(newDamage);
        }
        mReport.triggerListener();
        return newDamage.getIndex();
    }

    /**
     * Adds a dropin damage directly, without checking the report state or notifying listeners; its
     * index is the count plus one, so the first damage added this way gets 1 and the second gets
     * 2.
     */
    public void createDropinDamage(int choice, float left, float top, float width, float height, String description){
        TestProcessInfos newDamage = new TestProcessInfos(mDirectory,this,dropinDamageCount()+1,choice,description,left,top,width,height);
        dropinDamages.add(newDamage);
    }

    /**
     * Same as createDropinDamage but for the dropoff list, also numbering from 1 and without a
     * listener call.
     */
    public void createDropoffDamage(int choice, float left, float top, float width, float height, String description){
        TestProcessInfos newDamage = new TestProcessInfos(mDirectory,this,dropoffDamageCount()+1,choice,description,left,top,width,height);
        dropoffDamages.add(newDamage);
    }


    @Override
    public int dropinDamageCount() {
        return dropinDamages.size();
    }

    @Override
    public IProcessInfos dropinDamageGet(int index) {
        // The index is a list position; a value outside the list makes the list throw
        // IndexOutOfBoundsException.
        return dropinDamages.get(index);
    }

    @Override
    public int dropoffDamageCount() {
        return dropoffDamages.size();
    }

    @Override
    public IProcessInfos dropoffDamageGet(int index) {
        return dropoffDamages.get(index);
    }

    /**
     * Two processes are equal when their positions match, whatever their titles, pictures or
     * damages.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TestProcess)) {
            return false;
        }
        if(((TestProcess)obj).getPosition() == getPosition()){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public CProcess getAdditionnalPictureProcess(int i) {
        return null;
    }

    @Override
    public String getDropinPicturePath() {
        if(mDropinPicture == null){
            return null;
        }
        return mDropinPicture.getPath();
    }

    @Override
    public String getDropoffPicturePath() {
        if(mDropoffPicture == null){
            return null;
        }
        return mDropoffPicture.getPath();
    }

    @Override
    public long getLastChangeTime() {
        return 0;
    }

    /**
     * Any value other than LANDSCAPE, a null orientation included, yields "portrait".
     */
    @Override
    public String getOrientation() {
        if(Orientation.LANDSCAPE.equals(mOrientation)){
            return "landscape";
        }
        return "portrait";
    }

    @Override
    public String getProcessCachedPath() {
        return "";
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public IReport getReport() {
        return mReport;
    }

    @Override
    public boolean getRequired() {
        return mRequired;
    }

    @Override
    public boolean haveAnyDropoffPicture() {
        return mDropoffPicture != null;
    }

    /**
     * Looks only at the dropin picture; the dropoff picture is checked by haveAnyDropoffPicture.
     */
    @Override
    public boolean haveAnyPicture() {
        return mDropinPicture != null;
    }

    @Override
    public void importDropinDamages() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean isAnnotationActive() {
        return mAnnotationActive;
    }

    /**
     * Only the presence of a value counts, so after setCompared(false) this still returns true.
     */
    @Override
    public boolean isCompared() {
        return mComparison != null;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean isPictureAllowed() {
        return mPictureAllowed;
    }

    @Override
    public int maxPictureCount() {
        return mMaxPictures;
    }

    @Override
    public int minPictureCount() {
        return mMinPictures;
    }

    /**
     * Removes the damage through its equals, which matches on process position and index, then
     * renumbers the remaining entries from 0. Removing index 1 of three leaves indexes 0 and 1. If
     * nothing matches, the list is only renumbered. An archived report throws.
     */
    @Override
    public void removeDamage(IProcessInfos info) {
        if(mReport.isDropin()){
            dropinDamages.remove(info);
            for(int i = 0;i < dropinDamages.size();i++){
                dropinDamages.get(i).setIndex(i);
            }
        }else if(mReport.isDropoff()){
            dropoffDamages.remove(info);
            for(int i = 0;i < dropoffDamages.size();i++){
                dropoffDamages.get(i).setIndex(i);
            }
        }else{
            throw new UnsupportedOperationException("Can not remove any damage if the report is neither in dropin or dropoff");
        }
        mReport.triggerListener();
    }

    /**
     * Deletes the picture file of the current phase and clears its field. Every state other than
     * dropin, archived included, takes the dropoff branch.
     */
    @Override
    public void removeTemporary() {
        if(mReport.isDropin()){
            mDropinPicture.delete();
            mDropinPicture = null;
        }else{
            mDropoffPicture.delete();
            mDropoffPicture = null;
        }
        mReport.triggerListener();
    }

    @Override
    public void setCompared(boolean isCompared) {
        mComparison = isCompared;
        mReport.triggerListener();
    }

    /**
     * Copies an asset into a new temp file named from the position, such as process_dropin_3
     * followed by generated characters and .jpg. Unlike writeImage it does not look at the report
     * state, clear damages or notify listeners.
     */
    public void setDropinPictureFromAsset(AssetManager manager,String assetPath) throws IOException{
        mDropinPicture = File.createTempFile("process_dropin_"+mPosition,".jpg",mDirectory);
        copyStreamToFile(manager.open(assetPath),mDropinPicture);
    }

    /**
     * Same as setDropinPictureFromAsset, for the dropoff picture.
     */
    public void setDropoffPictureFromAsset(AssetManager manager, String assetPath) throws IOException{
        mDropoffPicture = File.createTempFile("process_dropoff_"+mPosition,".jpg",mDirectory);
        copyStreamToFile(manager.open(assetPath),mDropoffPicture);
    }

    @Override
    public String titleTr() {
        return mTitle;
    }

    /**
     * Writes the bytes to a new temp file for the current phase and makes that file the phase's
     * picture. It then clears that phase's damages and notifies listeners before returning the
     * file path. In the archived state nothing is written and null is returned.
     */
    @Override
    public String writeImage(byte[] bytes) throws IOException{
        if(mReport.isDropin()){
            mDropinPicture = File.createTempFile("process_dropin_"+mPosition,".jpg",mDirectory);
            BufferedOutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(mDropinPicture));
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                dropinDamages.clear();
                mReport.triggerListener();
                return mDropinPicture.getPath();
        }else if(mReport.isDropoff()){
            mDropoffPicture = File.createTempFile("process_dropoff_"+mPosition,".jpg",mDirectory);
            BufferedOutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(mDropoffPicture));
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                dropoffDamages.clear();
                mReport.triggerListener();
                return mDropoffPicture.getPath();
        }else{
            return null;
        }
    }
}
