/*
 * Exposes one query telling whether a damage entry carries a photo.
 */
package com.talvivo.sdk.internal.models;

public interface IDamage {
	boolean hasPhoto();
}
