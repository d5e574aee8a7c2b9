/*
 * Binds one checklist item of a report to a list row, shown either as a yes/no pair of radio
 * buttons or as a counter with minus and plus buttons. ChecklistPartData wraps an IChecklist, and
 * createViewHolder picks an editable or a read-only holder from the checklist's numerical,
 * read-only and dropoff flags and from the report's history and drop-in state. The holders read
 * the shown value through getCurrentValue, which chooses between the dropoff value and the initial
 * value, and they send edits back through the checklist's writeValue. Both editable holders flag a
 * missing required value through their base class's invalid-state hooks, and mark an initial value
 * that differs from the dropoff value with an unequal icon.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewChecklistBinding;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding;
import com.talvivo.sdk.databinding.WprvViewCounterBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.views.UncheckableRadioButton;

/**
 * PartData object for checklist (Boolean or Numerical)
 */
public class ChecklistPartData extends ValuePartData {
    /**
     * Source of every value, flag and report state used here; the holders also write edits back
     * into it.
     */
    private IChecklist checklist;
    /**
     * When true, the boolean holder hides the row's bottom divider.
     */
    private boolean last;

    /**
     * Handed unchanged to each editable holder's base constructor.
     */
    private Fragment fragment;

    public ChecklistPartData(Fragment fragment, IChecklist checklist, boolean last) {
        // The superclass receives the initial value and the dropoff value as they are when this
        // object is built. Later reads in this class always go back to the checklist itself.
        super(checklist.getValue(), checklist.getDropoffValue());
        this.fragment = fragment;
        this.checklist = checklist;
        this.last = last;
    }

    /**
     * Parse a numerical checklist value
     * @param value value from checklist
     * @return -1 if value empty
     */
    protected static int getNumericValue(String value) {
        // An empty or null string maps to -1, so -1 means "no value", unlike a stored "0". A
        // non-numeric string makes Integer.valueOf throw NumberFormatException.
        return !TextUtils.isEmpty(value) ? Integer.valueOf(value) : -1;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData item) {
        // Rows match on checklist position alone. Any other part type never matches.
        return !(item instanceof ChecklistPartData) ? false : checklist.getPosition() == ((ChecklistPartData) item).checklist.getPosition();
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel wpReportViewModel, LiveData<Boolean> showingInvalidChecklist) {
        // Both branches use the same read-only rule: read-only checklist, history report, or a
        // checklist that is neither dropoff nor in a drop-in report. For example, a non-dropoff
        // checklist in a report that is not drop-in gets the read-only layout.
        if (checklist.isNumerical()) {
            if (checklist.isReadOnly() || checklist.getReport().isHistory() || !(checklist.getDropoff() || checklist.getReport().isDropin())) {
                WprvViewChecklistReadonlyBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_checklist_readonly, null, false);
                return new NumericalChecklistReadOnlyPartDataViewHolder(b);
            }
            // Editable counter. The fragment and the invalid-state LiveData go to the base holder,
            // which decides when missing values are highlighted.
            return new NumericalChecklistPartDataViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_counter, null, false), this.fragment, showingInvalidChecklist);
        }
        if (checklist.isReadOnly() || checklist.getReport().isHistory() || !(checklist.getDropoff() || checklist.getReport().isDropin())) {
            WprvViewChecklistReadonlyBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_checklist_readonly, null, false);
            return new ChecklistReadOnlyPartDataViewHolder(b);
        }
        // Editable yes/no row, built from the radio-button layout.
        return new ChecklistPartDataViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_checklist, null, false), this.fragment, showingInvalidChecklist);
    }

    public IChecklist getChecklist() {
        return this.checklist;
    }

    public Boolean getCurrentBoolValue() {
        // Empty yields null, not false. Any text other than exactly "true", such as "TRUE" or "1",
        // yields false.
        return TextUtils.isEmpty(this.getCurrentValue()) ? null : this.getCurrentValue().equals("true");
    }

    public int getCurrentIntValue() {
        // Goes through getNumericValue, so an empty current value reads as -1.
        return ChecklistPartData.getNumericValue(this.getCurrentValue());
    }

    public String getCurrentValue() {
        // The dropoff value is used only for a dropoff checklist in a report that is not drop-in.
        // Every other case uses the initial value.
        if (!this.checklist.getReport().isDropin() && this.checklist.getDropoff()) {
            return this.checklist.getDropoffValue();
        }
        return this.checklist.getValue();
    }

    public String getDropinValueFormatted(Context context) {
        // Empty and null both show the shared "field empty" string instead of a blank.
        if (TextUtils.isEmpty(this.getChecklist().getValue())) {
            return context.getString(R.string.wprv_field_empty);
        }
        return this.getChecklist().getValue();
    }

    public String getDropoffValueFormatted(Context context) {
        // Same empty handling as getDropinValueFormatted, but applied to the dropoff value.
        if (TextUtils.isEmpty(this.getChecklist().getDropoffValue())) {
            return context.getString(R.string.wprv_field_empty);
        }
        return this.getChecklist().getDropoffValue();
    }

    public boolean isLast() {
        return this.last;
    }

    /**
     * Numerical ViewHolder
     */
    public static class NumericalChecklistPartDataViewHolder extends InvalidateablePartDataViewHolder {
        /**
         * Counter layout with title, count text, initial-value line, minus, plus, equal and lock
         * views.
         */
        private WprvViewCounterBinding binding;
        /**
         * Null until the first bindWith. The click listeners check isBinded so that clicks before
         * binding do nothing.
         */
        private ChecklistPartData partData;

        public NumericalChecklistPartDataViewHolder(final WprvViewCounterBinding binding, Fragment fragment, LiveData<Boolean> showingInvalidChecklist) {
            super(binding.getRoot(), fragment, showingInvalidChecklist);
            this.binding = binding;
            // Minus, traced on the current value: 3 writes "2"; 1 writes "0"; 0 clears the value
            // by writing null and shows the empty text; -1 (already empty) writes nothing. In
            // every case the unequal tag is refreshed afterwards.
            this.binding.butMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NumericalChecklistPartDataViewHolder.this.isBinded()) {
                        int value = NumericalChecklistPartDataViewHolder.this.partData.getCurrentIntValue();
                        // Only positive values are decremented. The value == 0 check below reads
                        // the same local variable, so a decrement from 1 to 0 does not also clear
                        // in the same click.
                        if (value > 0) {
                            String valueStr = String.valueOf(value - 1);
                            NumericalChecklistPartDataViewHolder.this.partData.getChecklist().writeValue(valueStr);
                            NumericalChecklistPartDataViewHolder.this.binding.tvCount.setText((CharSequence) valueStr);
                        }
                        if (value == 0) {
                            NumericalChecklistPartDataViewHolder.this.partData.getChecklist().writeValue(null);
                            NumericalChecklistPartDataViewHolder.this.binding.tvCount.setText((CharSequence) NumericalChecklistPartDataViewHolder.this.getContext().getString(R.string.wprv_field_empty));
                        }
                        NumericalChecklistPartDataViewHolder.this.updateUnequalTag(NumericalChecklistPartDataViewHolder.this.partData.getChecklist());
                    }
                }
            });
            // Plus always adds one to the current numeric value. An empty value (-1) therefore
            // becomes "0", and 4 becomes "5". The count text is set directly, without rebinding.
            this.binding.butPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NumericalChecklistPartDataViewHolder.this.isBinded()) {
                        String newValue = String.valueOf(NumericalChecklistPartDataViewHolder.this.partData.getCurrentIntValue() + 1);
                        NumericalChecklistPartDataViewHolder.this.partData.getChecklist().writeValue(newValue);
                        NumericalChecklistPartDataViewHolder.this.binding.tvCount.setText((CharSequence) newValue);
                        NumericalChecklistPartDataViewHolder.this.updateUnequalTag(NumericalChecklistPartDataViewHolder.this.partData.getChecklist());
                    }
                }
            });
        }

        /**
         * Copy the initial value into the dropoff value
         */
        private void applyDropoffValue(Context context, IChecklist checklist) {
            // Does nothing outside a dropoff report or on a locked checklist.
            if (!checklist.getReport().isDropoff() || checklist.isLocked()) return;

            checklist.writeValue(checklist.getValue());
            // The count is refreshed from the checklist's dropoff value after the write, and shows
            // the empty text when that value is empty.
            binding.tvCount.setText((CharSequence)this.partData.getDropoffValueFormatted(context));
        }

        @Override
        public void bindWith(AbstractPartData data) {
            if (!(data instanceof ChecklistPartData)) throw new IllegalArgumentException();
            this.partData = (ChecklistPartData) data;
            // titleTr supplies the title text.
            this.binding.title.setText(this.partData.getChecklist().titleTr());
            // Invalid styling is applied first. It depends on mLastShowIfInvalid from the base
            // class and on the current value.
            this.updateUIForInvalid();
            // This mirrors getCurrentValue: the initial value is shown in a drop-in report or for
            // a non-dropoff checklist, and the dropoff value otherwise.
            if (this.partData.getChecklist().getReport().isDropin() || !this.partData.getChecklist().getDropoff()) {
               this.binding.tvCount.setText((CharSequence)this.partData.getDropinValueFormatted(this.getContext()));
            } else {
                this.binding.tvCount.setText((CharSequence)this.partData.getDropoffValueFormatted(this.getContext()));
            }

            // An empty current value is drawn grey in the normal face; a filled one is dark and
            // bold. The click listeners change only the text, not this styling.
            if (TextUtils.isEmpty(this.partData.getCurrentValue())) {
                this.binding.tvCount.setTextColor(this.getContext().getResources().getColor(R.color.wprv_grey));
                this.binding.tvCount.setTypeface(Typeface.DEFAULT);
            } else {
                this.binding.tvCount.setTextColor(this.getContext().getResources().getColor(R.color.wprv_dark));
                this.binding.tvCount.setTypeface(Typeface.DEFAULT_BOLD);
            }

            // View type 0 from FieldUtil hides the initial-value line. Any other type shows it,
            // with an empty initial value printed as "0".
            if (FieldUtil.viewTypeByState(this.partData.getChecklist()) == 0) {
                this.binding.tvInitialValue.setVisibility(View.GONE);
            } else {
                this.binding.tvInitialValue.setVisibility(View.VISIBLE);
                String initValue = this.partData.getChecklist().getValue();
                if (TextUtils.isEmpty(initValue)) {
                    initValue = "0";
                }
                this.binding.tvInitialValue.setText((CharSequence) String.format(this.getContext().getString(R.string.wprv_initial_value), initValue));
            }
            // Unequal Tag
            this.updateUnequalTag(this.partData.getChecklist());


            // A locked checklist shows the lock icon and hides both steppers, so its value cannot
            // be changed here.
            if (this.partData.getChecklist().isLocked()) {
                this.binding.imgLock.setVisibility(View.VISIBLE);
                this.binding.butPlus.setVisibility(View.GONE);
                this.binding.butMinus.setVisibility(View.GONE);
            } else {
                this.binding.imgLock.setVisibility(View.GONE);
                this.binding.butPlus.setVisibility(View.VISIBLE);
                this.binding.butMinus.setVisibility(View.VISIBLE);

            }
            // The equal button appears only in a dropoff report, on an unlocked checklist, with a
            // non-empty initial value to copy. Its listener is set again on each bind, so the
            // current partData is used.
            if (!this.partData.getChecklist().getReport().isDropoff() || this.partData.getChecklist().isLocked() || TextUtils.isEmpty(this.partData.getChecklist().getValue())) {
                this.binding.butEqual.setVisibility(View.GONE);
            } else {
                this.binding.butEqual.setVisibility(View.VISIBLE);
                this.binding.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NumericalChecklistPartDataViewHolder.this.applyDropoffValue(NumericalChecklistPartDataViewHolder.this.getContext(), NumericalChecklistPartDataViewHolder.this.partData.getChecklist());
                    }
                });
            }
        }

        @Override
        protected boolean isBinded() {
            // Bound once bindWith has stored partData. Nothing resets it.
            return this.partData != null;
        }

        @Override
        protected boolean isInvalid() {
            // Invalid means the current value is empty, the checklist is required and it is not
            // locked. A locked required field is never flagged.
            return TextUtils.isEmpty(this.partData.getCurrentValue()) && this.partData.getChecklist().getRequired() && !this.partData.getChecklist().isLocked();
        }

        @Override
        protected void updateUIForInvalid() {
            int color;
            // Error styling needs both the base holder's latest show-invalid flag and an invalid
            // value. Otherwise the report's main tint and the normal divider are used.
            if (this.mLastShowIfInvalid && this.isInvalid()) {
                color = getContext().getResources().getColor(R.color.wprv_error);
                this.binding.title.setTextColor(color);
                this.binding.divider.setBackgroundColor(color);
                this.binding.butMinus.setBackgroundResource(R.drawable.wprv_ic_radio_empty_error);
                this.binding.butPlus.setBackgroundResource(R.drawable.wprv_ic_radio_empty_error);
            } else {
                color = WPTheme.getMainTint(getContext(), this.partData.getChecklist().getReport());
                this.binding.title.setTextColor(color);
                this.binding.divider.setBackgroundResource(R.color.wprv_divider);
                this.binding.butMinus.setBackgroundResource(R.drawable.wprv_ic_radio_empty);
                this.binding.butPlus.setBackgroundResource(R.drawable.wprv_ic_radio_empty);
            }
            // The chosen colour is multiplied onto both stepper buttons in either state, so they
            // follow the error colour or the theme tint.
            this.binding.butMinus.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.binding.butPlus.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        /**
         * Mark field has equal/unequal
         */
        public void updateUnequalTag(IChecklist checklist) {
            // Both values pass through getNumericValue, so an empty initial value (-1) and "0" (0)
            // count as unequal, while "5" and "5" count as equal.
            int initV = ChecklistPartData.getNumericValue(checklist.getValue());
            int equV = ChecklistPartData.getNumericValue(checklist.getDropoffValue());
            // Only history or dropoff reports show the unequal tag
            if ((checklist.getReport().isHistory() || checklist.getReport().isDropoff()) && initV != equV) {

                // The unequal icon goes in the right-hand slot of the initial-value text, 4 dp
                // from the text.
                this.binding.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 4));
                this.binding.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, this.getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal), (Drawable) null);
            } else {
                // Clears the icon and resets the padding to 0 dp, so a recycled row keeps no tag
                // from an earlier bind.
                this.binding.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 0));
                this.binding.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        }
    }

    /**
     * Boolean View Holder
     */
    public static class ChecklistPartDataViewHolder extends InvalidateablePartDataViewHolder {
        /**
         * Yes/no layout with two uncheckable radio buttons, a locked-state value text, an
         * initial-value line, an equal button and a lock icon.
         */
        private WprvViewChecklistBinding binding;
        /**
         * Null until bindWith runs, and read by isBinded.
         */
        private ChecklistPartData partData;

        public ChecklistPartDataViewHolder(final WprvViewChecklistBinding binding, Fragment fragment, LiveData<Boolean> showingInvalidChecklist) {
            super(binding.getRoot(), fragment, showingInvalidChecklist);
            this.binding = binding;
        }

        /**
         * Copy the initial value into the dropoff value
         * @param checklist checklist object
         */
        private void applyDropoffValue(IChecklist checklist) {
            // Same gate as in the counter: dropoff report and not locked.
            if (!checklist.getReport().isDropoff() || checklist.isLocked()) return;

            checklist.writeValue(checklist.getValue());
            // Shows the initial value that was just written, without reading it back from the
            // checklist.
            this.showBooleanValue(checklist.getValue());
        }

        /**
         * False when null or empty
         */
        private static boolean isTrueValue(String value) {
            // Only the exact string "true" counts. "false", empty and null all give false.
            return TextUtils.isEmpty(value) ? false : value.equals("true");
        }

        /**
         * Keeps the radio buttons and the locked-state text in step. "true" and "false" check one
         * button and show a bold capitalised yes or no; any other value, including null, unchecks
         * both and shows the grey empty text.
         */
        private void showBooleanValue(String value) {
            if ("true".equals(value)) {
                this.binding.radioYes.setChecked(true);
                this.binding.radioNo.setChecked(false);

                this.binding.tvValue.setText(R.string.wprv_global_yes);
                this.binding.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                this.binding.tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                this.binding.tvValue.setAllCaps(true);
            } else if ("false".equals(value)) {
                this.binding.radioYes.setChecked(false);
                this.binding.radioNo.setChecked(true);

                this.binding.tvValue.setText(R.string.wprv_global_no);
                this.binding.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                this.binding.tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                this.binding.tvValue.setAllCaps(true);
            } else {
                this.binding.radioYes.setChecked(false);
                this.binding.radioNo.setChecked(false);

                this.binding.tvValue.setText(R.string.wprv_field_empty);
                this.binding.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_grey));
                this.binding.tvValue.setTypeface(Typeface.DEFAULT);
                this.binding.tvValue.setAllCaps(false);
            }
        }

        /**
         * Each listener captures the checklist passed in, so every bind installs new listeners for
         * the current row.
         */
        public void addListeners(final IChecklist checklist) {
            this.binding.radioYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    UncheckableRadioButton other = ChecklistPartDataViewHolder.this.binding.radioNo;
                    // Checking Yes first unchecks No. No's own listener then sees checked false,
                    // but Yes is already checked, so it writes nothing. Afterwards "true" is
                    // written.
                    if (checked) {
                        other.setChecked(false);
                        checklist.writeValue("true");
                    } else if (!other.isChecked()) {
                        checklist.writeValue("");
                    }
                }
            });
            this.binding.radioNo.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    UncheckableRadioButton other = ChecklistPartDataViewHolder.this.binding.radioYes;
                    // Mirror of the Yes listener: No writes "false", and unchecking both clears to
                    // "".
                    if (checked) {
                        other.setChecked(false);
                        checklist.writeValue("false");
                    } else if (!other.isChecked()) {
                        checklist.writeValue("");
                    }
                }
            });
        }

        @Override
        public void bindWith(AbstractPartData data) {
            if (!(data instanceof ChecklistPartData)) throw new IllegalArgumentException();
            this.partData = (ChecklistPartData) data;
            // Old listeners are removed and new ones added before showBooleanValue runs, so any
            // check-state change that call makes reaches listeners bound to this row's checklist.
            this.removeListeners();
            this.addListeners(this.partData.getChecklist());
            this.binding.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
            this.binding.title.setText(this.partData.getChecklist().titleTr());
            // The divider is hidden only under the last item of the group.
            this.binding.divider.setVisibility(this.partData.isLast() ? View.GONE : View.VISIBLE);
            // Shows the current value, which is the dropoff value or the initial value as
            // getCurrentValue decides.
            this.showBooleanValue(this.partData.getCurrentValue());
            this.updateUIForInvalid();
            // Locked rows swap the radio group for the read-only value text and show the lock
            // icon. Unlocked rows do the reverse.
            if (this.partData.getChecklist().isLocked()) {
                this.binding.radioGroup.setVisibility(View.GONE);
                this.binding.valueContainer.setVisibility(View.VISIBLE);
                this.binding.imgLock.setVisibility(View.VISIBLE);
            } else {
                this.binding.radioGroup.setVisibility(View.VISIBLE);
                this.binding.valueContainer.setVisibility(View.GONE);
                this.binding.imgLock.setVisibility(View.GONE);
            }

           // The initial-value line appears for any view type other than 0. Its value is printed
           // as yes, no or the empty text, so values other than "true" and "false" read as empty.
           if (FieldUtil.viewTypeByState(this.partData.getChecklist()) == 0) {
                this.binding.tvInitialValue.setVisibility(View.GONE);
            } else {
                this.binding.tvInitialValue.setVisibility(View.VISIBLE);
                String initStr;
                if ("true".equals(this.partData.getChecklist().getValue())) {
                    initStr = String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_global_yes));
                } else if ("false".equals(this.partData.getChecklist().getValue())) {
                    initStr = String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_global_no));
                } else {
                    initStr = String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_field_empty));
                }
                this.binding.tvInitialValue.setText((CharSequence) initStr);
            }
            // Unequal Tag
            this.updateUnequalTag(this.partData.getChecklist());
            // Same visibility rule as the counter's equal button: dropoff report, unlocked, and a
            // non-empty initial value.
            if (!this.partData.getChecklist().getReport().isDropoff()|| this.partData.getChecklist().isLocked() || TextUtils.isEmpty(this.partData.getChecklist().getValue())) {
                this.binding.butEqual.setVisibility(View.GONE);
            } else {
                this.binding.butEqual.setVisibility(View.VISIBLE);
                this.binding.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChecklistPartDataViewHolder.this.applyDropoffValue(ChecklistPartDataViewHolder.this.partData.getChecklist());
                    }
                });
            }
        }

        @Override
        protected boolean isBinded() {
            // Bound once partData is set in bindWith.
            return this.partData != null;
        }

        @Override
        protected boolean isInvalid() {
            // Same rule as the counter: an empty current value on a required, unlocked checklist.
            return TextUtils.isEmpty(this.partData.getCurrentValue()) && this.partData.getChecklist().getRequired() && !this.partData.getChecklist().isLocked();
        }

        /**
         * Passing null detaches both listeners, so setChecked calls made while they are off write
         * nothing to the checklist.
         */
        public void removeListeners() {
            this.binding.radioNo.setOnCheckedChangeListener(null);
            this.binding.radioYes.setOnCheckedChangeListener(null);
        }

        @Override
        protected void updateUIForInvalid() {
            // The error state swaps both radio drawables for the error outline. The normal state
            // restores the yes/no toggle drawables and the theme tint.
            if (this.mLastShowIfInvalid && this.isInvalid()) {
                int colorInvalid = this.getContext().getResources().getColor(R.color.wprv_error);
                this.binding.title.setTextColor(colorInvalid);
                this.binding.divider.setBackgroundColor(colorInvalid);
                this.binding.radioYes.setButtonDrawable(R.drawable.wprv_ic_radio_empty_error);
                this.binding.radioNo.setButtonDrawable(R.drawable.wprv_ic_radio_empty_error);
            } else {
                int colorClassic = WPTheme.getMainTint(getContext(), this.partData.getChecklist().getReport());
                this.binding.title.setTextColor(colorClassic);
                this.binding.divider.setBackgroundResource(R.color.wprv_divider);
                this.binding.radioYes.setButtonDrawable(R.drawable.wprv_yes_toggle_button);
                this.binding.radioNo.setButtonDrawable(R.drawable.wprv_no_toggle_button);
            }
        }

        /**
         * Show equal/unequal tag
         * @param checklist checklist object
         */
        public void updateUnequalTag(IChecklist checklist) {
            // Only history or dropoff reports show the unequal tag
            if ((checklist.getReport().isHistory() || checklist.getReport().isDropoff()) && isTrueValue(checklist.getValue()) != isTrueValue(checklist.getDropoffValue())) {
                // Equality is tested on isTrueValue of each side, so "false" versus empty shows no
                // tag, while "true" versus "false" or versus empty does.
                this.binding.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 4));
                this.binding.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, this.getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal), (Drawable) null);
                // Returns early so the reset below does not undo the icon.
                return;
            }
            // Clears any icon left from an earlier bind of this recycled row.
            this.binding.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 0));
            this.binding.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }

}
