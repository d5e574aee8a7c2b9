/*
 * Holds one damage mark on a process: a choice value, a description, a rectangle given as left,
 * top, width and height, an index and a list of picture temp files. The process id and the picture
 * limits are read through the owning TestProcess, so they follow that process instead of being
 * stored here. Pictures are written as temp files in the shared directory, either added at the end
 * of the list or replacing an existing slot.
 */
package com.talvivo.sdk.internal.models.mock;

import com.talvivo.sdk.internal.models.IProcessInfos;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

public final class TestProcessInfos implements IProcessInfos {

	private final File directory;
	
	private final TestProcess process;

	/**
	 * Position in the owning process's damage list; TestProcess.removeDamage rewrites it after a
	 * removal.
	 */
	private int index;

	private int choice;

	private String description;

	private float left;

	private float top;

	private float width;

	private float height;
	
	/**
	 * Picture files in the order they were added; getPictureCount and getPicturePathAt read from
	 * this list.
	 */
	private final List<File> tmpFiles;
	
	public final List<File> getTmpFiles() {
		return this.tmpFiles;
	}

	/**
	 * The copy shares the directory and the process but starts with an empty picture list, so
	 * getPictureCount on it returns 0.
	 */
	public IProcessInfos copy() {
		 return new TestProcessInfos(this.directory, this.process, this.index, this.choice, this.description, this.left, this.top, this.width, this.height);
	}

	/**
	 * Equality uses only the owning process position and the index; choice, rectangle and pictures
	 * are ignored, and this is how removeDamage finds the entry to drop.
	 */
	public boolean equals(Object other) {
	      if (!(other instanceof TestProcessInfos)) {
	         return false;
	      } else {
	         TestProcessInfos it = (TestProcessInfos)other;
	         return it.getProcessId() == this.getProcessId() && it.getIndex() == this.getIndex();
	      }
	   }

	public String getAdditionnalPictureProcess(int index) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
	}

	public int getChoice() {
		return this.choice;
	}

	public String getDescription() {
		 return this.description;
	}

	public float getHeight() {
		return this.height;
	}

	public int getIndex() {
		return this.index;
	}

	public float getLeft() {
		return this.left;
	}

	public int getMaxPictureCount() {
		return this.process.maxPictureCount();
	}

	public int getMinPictureCount() {
		return this.process.minPictureCount();
	}

	public int getPictureCount() {
		return this.tmpFiles.size();
	}

	public String getPicturePathAt(int i) {
		// Returns null for any index outside 0 to count minus one; with two pictures, an i of 2 or
		// of -1 gives null.
		return (0 <= i ? this.getPictureCount() > i : false)?((File)this.tmpFiles.get(i)).getPath():null;
	}

	public int getProcessId() {
		return this.process.getPosition();
	}

	public float getTop() {
		return this.top;
	}

	public float getWidth() {
		return this.width;
	}

	public void setChoice(int choice) {
		this.choice = choice;
	}

	public void setDescription(String description) {
		 this.description = description;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setRect(float x, float y, float width, float height) {
		this.left = x;
		this.top = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Adds a new picture file named after the damage index, so the file for index 4 starts with
	 * processinfo_4. Any I/O error is rethrown unchecked.
	 */
	public String writeImage(byte[] image) {
		try {
			File tmpFile = File.createTempFile("processinfo_" + this.index, ".jpg", this.directory);
			BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile));
			os.write(image);
			os.flush();
			os.close();
			this.tmpFiles.add(tmpFile);
			String path = tmpFile.getPath();
			return path;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Replaces the file in an existing slot; a slot at or above getPictureCount makes List.set
	 * throw. The file name still comes from the damage index, not from the slot.
	 */
	public String writeImageAt(byte[] arr, int index)  {
		try {
		   File tmpFile = File.createTempFile("processinfo_" + this.index, ".jpg", directory);
		      BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile));
		      os.write(arr);
		      os.flush();
		      os.close();
		      tmpFiles.set(index, tmpFile);
		      return tmpFile.getPath();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	   public TestProcessInfos(File directory, TestProcess process, int index, int choice, String description, float left, float top, float width, float height) {
		this.directory = directory;
		this.process = process;
		this.index = index;
		this.choice = choice;
		this.description = description;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.tmpFiles = new ArrayList<>();
	}

}
