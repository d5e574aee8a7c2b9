/*
 * Shows the translated values of an IInfo list in a dialog, with a case- and accent-insensitive
 * search box, and returns the chosen id, or comma-separated ids, to a listener. create packs the
 * info into fragment arguments, and onCreateDialog reads them back, turns the stored id string
 * into display labels and builds the list adapter. In single mode, tapping a row reports that
 * row's id and closes the dialog. In multiple mode, checkbox clicks edit one selection list shared
 * by all rows and rebuild adapter.selectedIds, which the validation button hands to the listener.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerBinding;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding;
import com.talvivo.sdk.internal.models.IInfo;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog to choose a value in a list of values
 */
public class InfoListPickerDialog extends DialogFragment {

	/**
	 * translatedValues and ids are parallel arrays, so label i belongs to id i. filteredValues
	 * holds the labels currently shown, in their original order, and row positions index into it.
	 */
	private String[] translatedValues;
	private long[] ids;
	private List<String> filteredValues;

	private boolean multiple;
	private boolean canSelectAll;
	private String value;

	private OnClickListener listener;

	private ListAdapter adapter;
	private List<String> selectedItems;

	private WprvDialogInfoListPickerBinding binding;

	/**
	 * @param info to choose
	 */
	public static InfoListPickerDialog create(IInfo info) {
		InfoListPickerDialog dialog = new InfoListPickerDialog();
		Bundle bundle = new Bundle();
		bundle.putString("TITLE", info.titleTr());
		bundle.putStringArray("TR_LIST", GoListHelper.getListTranslated(info));
		bundle.putLongArray("ID_LIST", GoListHelper.getListId(info));
		bundle.putBoolean("MULTIPLE", info.getParams().isMultiple());
		bundle.putString("VALUE", info.getValue());
		bundle.putBoolean("CAN_SELECT_ALL", info.getParams().canSelectAll());
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		translatedValues = getArguments().getStringArray("TR_LIST");
		ids = getArguments().getLongArray("ID_LIST");
		multiple = getArguments().getBoolean("MULTIPLE");
		value = getArguments().getString("VALUE");
		filteredValues = new ArrayList<>();
		canSelectAll = getArguments().getBoolean("CAN_SELECT_ALL");
		filteredValues.addAll(Arrays.asList(translatedValues));

		// Build dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WprvAlertDialog);

		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.wprv_dialog_info_list_picker, null, false);
		binding.tvTitle.setText(getArguments().getString("TITLE"));
		selectedItems = new ArrayList<String>();
		// value holds comma-separated ids, for example "3,7". Each id in ids that appears in it
		// adds the label at the same index. This works because filteredValues still equals
		// translatedValues at this point.
		selectedItems = Arrays.asList(value.split(","));
		List<String> itemsToAdd = new ArrayList<String>();
		for (int i = 0; i < ids.length; i++) {
			if (selectedItems.contains(String.valueOf(ids[i]))) {
				itemsToAdd.add(filteredValues.get(i));
			}
		}
		selectedItems = null;
		selectedItems = new ArrayList<String>();
		selectedItems.addAll(itemsToAdd);
		// The first entry acts as the select-all entry: if its label is among the stored
		// selection, every label is marked selected.
		if (canSelectAll && selectedItems.contains(filteredValues.get(0))) {
			selectedItems = null;
			selectedItems = new ArrayList<String>();
			selectedItems.addAll(filteredValues);
		}
		adapter = new ListAdapter(canSelectAll, multiple, translatedValues, selectedItems);
		// selectedIds starts as the incoming value, so validating without touching a checkbox
		// returns it unchanged.
		adapter.selectedIds = value;
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
		builder.setView(binding.getRoot());

		// Only multiple mode needs the validation button, because single mode returns as soon as a
		// row is tapped. confirmSelection calls the listener without a null check, so
		// setOnClickListener must be called first.
		if (multiple) {
			binding.validationButton.setVisibility(View.VISIBLE);
			binding.validationButton.setOnClickListener(v -> confirmSelection());
		}

		binding.butClose.setOnClickListener(v -> InfoListPickerDialog.this.getDialog().cancel());

		binding.etSearch.setSingleLine();
		binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
		binding.etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The filter is rebuilt from the full list on every edit. Both sides are
				// lowercased, NFD-decomposed and stripped of non-ASCII characters, so "Éte"
				// becomes "ete" and matches "été". An empty query keeps every label, since every
				// string contains "".
				filteredValues.clear();
				for (int i = 0; i < translatedValues.length; i++) {
					String wordToFind = Normalizer.normalize(translatedValues[i].toLowerCase(), Normalizer.Form.NFD)
							.replaceAll("[^\\p{ASCII}]", "");
					if (wordToFind.contains(Normalizer.normalize(s.toString().toLowerCase(), Normalizer.Form.NFD)
							.replaceAll("[^\\p{ASCII}]", ""))) {
						filteredValues.add(translatedValues[i]);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});

		return builder.create();
	}

	private void confirmSelection() {
		listener.onChoose(adapter.selectedIds);
		getDialog().dismiss();
	}

	public void setOnClickListener(OnClickListener listener) {
		this.listener = listener;
	}

	public interface OnClickListener {

		void onChoose(String value);

	}

	public class ListAdapter extends RecyclerView.Adapter<DamageViewHolder> {

		/**
		 * selectedValues is handed to every view holder, so all rows read and change this one
		 * list. checkedItems seeds it.
		 */
		List<String> selectedValues = new ArrayList<String>();
		List<String> checkedItems = new ArrayList<String>();
		String selectedIds = "";
		public boolean isMultiple;
		public boolean canSelectAll;

		public ListAdapter(boolean canSelectAll, boolean isMultiple, String[] translatedValues2, List<String> selectedItems) {
			this.isMultiple = isMultiple;
			this.canSelectAll = canSelectAll;
			this.checkedItems = selectedItems;
		}

		@Override
		public int getItemCount() {
			return filteredValues != null ? filteredValues.size() : 0;
		}

		@Override
		public void onBindViewHolder(DamageViewHolder holder, int position) {
			holder.bind(position);
			// In multiple mode the label moves onto the checkbox and the plain text view is
			// blanked.
			if (isMultiple) {
				holder.updateCheckbox(position);
			}
		}

		@Override
		public DamageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			WprvRowAnnotationDamageBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_row_annotation_damage, parent, false);
			// Each new holder copies checkedItems into the shared selectedValues.
			return new DamageViewHolder(itemBinding, canSelectAll, isMultiple, selectedValues, checkedItems);
		}
	}

	private class DamageViewHolder extends RecyclerView.ViewHolder {

		WprvRowAnnotationDamageBinding binding;
		/**
		 * bind overwrites position on every rebind, so the click handlers always use the row's
		 * current index in filteredValues.
		 */
		int position;
		boolean allSelected;
		List<String> selectedValues = new ArrayList<String>();
		boolean canSelectAll;

		DamageViewHolder(WprvRowAnnotationDamageBinding binding, boolean canSelectAll, boolean isMultiple, List<String> selectedValues,
				List<String> selectedItems) {
			super(binding.getRoot());
			this.binding = binding;
			this.selectedValues = selectedValues;
			this.canSelectAll = canSelectAll;

			// Empty labels and labels already present are skipped, so creating several holders
			// does not grow the shared list.
			for (String item : selectedItems) {
				if (!item.isEmpty() && !this.selectedValues.contains(item)) {
					this.selectedValues.add(item);
				}
			}

			if (isMultiple) {
				binding.annotationDamageMultipleCheckbox.setVisibility(View.VISIBLE);
				binding.annotationDamageMultipleCheckbox.setOnClickListener((view) -> {
					// allSelected is recomputed from the shared list's size before each change.
					allSelected = this.selectedValues.size() == translatedValues.length;
					// i maps the filtered position back to the full arrays. indexOf returns the
					// first match, so repeated labels resolve to their first index.
					int i = Arrays.asList(translatedValues).indexOf(filteredValues.get(position));
					if (((CheckBox) view).isChecked()) {
						// Checking row 0 selects every label, but only while its label is the
						// first label, that is, while the select-all entry is visible at the top.
						if (canSelectAll == true && position == 0 && filteredValues.get(0).equals(translatedValues[0])) {
							selectedValues.clear();
							selectedValues.addAll(Arrays.asList(translatedValues));
							allSelected = true;
						} else if (i != -1) {
							if (!selectedValues.contains(translatedValues[i])) {
								this.selectedValues.add(translatedValues[i]);
								// Checking the last missing regular entry also checks the
								// select-all entry. With labels all, A, B, C and A, B already
								// selected, checking C makes the size 3, which equals 4 - 1, so
								// "all" is added.
								if (canSelectAll && !allSelected && this.selectedValues.size() == translatedValues.length - 1) {
									this.selectedValues.add(translatedValues[0]);
									allSelected = true;
								}
							}
						}
					} else if (canSelectAll == true){
						// Unchecking the select-all entry clears everything. Unchecking any other
						// entry while all were selected also drops the select-all entry.
						if (position == 0 && filteredValues.get(0).equals(translatedValues[0])) {
							this.selectedValues.clear();
							allSelected = false;
						} else {
							this.selectedValues.remove(filteredValues.get(position));
							if (allSelected) {
								this.selectedValues.remove(translatedValues[0]);
								allSelected = false;
							}
						}
					} else {
						this.selectedValues.remove(filteredValues.get(position));
					}
					adapter.checkedItems = this.selectedValues;
					adapter.notifyDataSetChanged();
					List<Long> ids = new ArrayList<Long>();

					// When everything is selected and select-all is allowed, only ids[0] is sent.
					// Otherwise the ids of the selected labels are sent in array order: with ids
					// {10, 20, 30} and B, C selected, the result is "20,30".
					if (allSelected == true && canSelectAll == true) {
						ids.add(InfoListPickerDialog.this.ids[0]);
					} else {
						for (int l = 0; l < translatedValues.length; l++) {
							if (this.selectedValues.contains(translatedValues[l])) {
								// m equals l unless labels repeat, in which case it points to the
								// first occurrence.
								int m = Arrays.asList(translatedValues).indexOf(translatedValues[l]);
								ids.add(InfoListPickerDialog.this.ids[m]);
							}
						}
					}

					StringBuffer sb = new StringBuffer();
					for (int j = 0; j < ids.size(); j++) {
						sb.append(ids.get(j));
						if (j < ids.size() - 1) {
							sb.append(",");
						}
					}
					// The single-id form is used only while the select-all label is at the top of
					// the filtered list. Otherwise the joined list built above is used.
					if (allSelected == true && canSelectAll == true && filteredValues.get(0).equals(translatedValues[0])) {
						adapter.selectedIds = String.valueOf(InfoListPickerDialog.this.ids[0]);
					} else {
						adapter.selectedIds = String.valueOf(sb);
					}
				});
			} else {
				binding.tvDamage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Without a listener a tap reports nothing, but the list is still
						// refreshed.
						if (InfoListPickerDialog.this.listener != null) {
							int i = Arrays.asList(translatedValues).indexOf(filteredValues.get(position));
							if (i != -1) {
								listener.onChoose(String.valueOf(ids[i]));
								dismiss();
							}
						}
						adapter.notifyDataSetChanged();
					}
				});
			}
		}

		/**
		 * Ticks the checkbox when the row's label is in the shared selection, so recycled rows
		 * show the current state.
		 */
		public void updateCheckbox(int index) {
			binding.tvDamage.setText("");
			binding.annotationDamageMultipleCheckbox.setText(filteredValues.get(index));
			binding.annotationDamageMultipleCheckbox.setChecked(selectedValues.contains(filteredValues.get(index)));
		}

		/**
		 * Stores the position for the click handlers and shows the filtered label at that index.
		 */
		public void bind(int position) {
			this.position = position;
			binding.tvDamage.setText(filteredValues.get(position));
		}
	}
}
