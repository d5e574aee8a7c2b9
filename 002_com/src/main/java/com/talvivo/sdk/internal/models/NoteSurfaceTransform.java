package com.talvivo.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteSurfaceTransform implements Parcelable {

	public float mScaleFactor;
	public float mScaleFocusX;
	public float mScaleFocusY;
	public float mTranslateX;
	public float mTranslateY;

	public NoteSurfaceTransform(float scaleFactor, float scaleFocusX, float scaleFocusY, float translateX,
	                            float translateY) {
		this.mScaleFactor = scaleFactor;
		this.mScaleFocusX = scaleFocusX;
		this.mScaleFocusY = scaleFocusY;
		this.mTranslateX = translateX;
		this.mTranslateY = translateY;
	}

	NoteSurfaceTransform(Parcel in) {
		this.mScaleFactor = in.readFloat();
		this.mScaleFocusX = in.readFloat();
		this.mScaleFocusY = in.readFloat();
		this.mTranslateX = in.readFloat();
		this.mTranslateY = in.readFloat();
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable's
	 * marshaled representation
	 *
	 * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Flatten this object in to a Parcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.mScaleFactor);
		dest.writeFloat(this.mScaleFocusX);
		dest.writeFloat(this.mScaleFocusY);
		dest.writeFloat(this.mTranslateX);
		dest.writeFloat(this.mTranslateY);
	}

	public static final Creator<NoteSurfaceTransform> CREATOR = new Creator<NoteSurfaceTransform>() {

		@Override
		public NoteSurfaceTransform createFromParcel(Parcel source) {
			return new NoteSurfaceTransform(source);
		}

		@Override
		public NoteSurfaceTransform[] newArray(int size) {
			return new NoteSurfaceTransform[size];
		}
	};
}
