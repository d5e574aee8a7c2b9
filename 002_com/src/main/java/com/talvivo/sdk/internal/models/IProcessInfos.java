/*
 * Contract for one damage entry of a process. The entry holds a choice, a description, an index
 * and a rectangle given as top, left, width and height. Its pictures are read by position and
 * written from bytes. copy produces a new entry carrying the same values.
 */
package com.talvivo.sdk.internal.models;

public interface IProcessInfos {
    IProcessInfos copy();
    String getAdditionnalPictureProcess(int position);
    int getChoice();
    String getDescription();
    float getHeight();
    int getIndex();
    float getLeft();
    int getMaxPictureCount();
    int getMinPictureCount();
    int getPictureCount();
    String getPicturePathAt(int position);
    int getProcessId();
    float getTop();
    float getWidth();
    void setChoice(int choice);
    void setDescription(String description);
    void setIndex(int index);
    void setRect(float top, float left, float width, float height);
    String writeImage(byte[] src);
    String writeImageAt(byte[] src, int position);
}
