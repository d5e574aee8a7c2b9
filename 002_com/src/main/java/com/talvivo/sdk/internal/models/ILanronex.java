/*
 * Read-only contact-style record (names, company, email, phone, image, id) with a shared DiffUtil
 * callback for list adapters.
 */
package com.talvivo.sdk.internal.models;

import androidx.recyclerview.widget.DiffUtil;

public interface ILanronex {
	/**
	 * Items match when their hash codes are equal, but contents always compare unequal, so every
	 * matched item is rebound on each diff.
	 */
	DiffUtil.ItemCallback<ILanronex> DIFF_CALLBACK = new DiffUtil.ItemCallback<ILanronex>() {
		@Override
		public boolean areItemsTheSame(ILanronex oldItem, ILanronex newItem) {
			return oldItem.hashCode() == newItem.hashCode();
		}

		@Override
		public boolean areContentsTheSame(ILanronex oldItem, ILanronex newItem) {
			return false;
		}
	};

	String company();
	String email();
	String firstName();
	long getId();
	String getImageUrl();
	String lastName();
	String phoneNumber();
}
