/*
 * Presents a part's note as one editable list item and writes edits back to the part.
 * CommentPartData hands the note and dropoff note to ValuePartData for content checks and inflates
 * the holder. The holder's constructor styles the field once for dropoff, history or plain
 * reports. bindWith fills the text and points a reused TextWatcher at the current part. Each edit
 * goes through the watcher to part.writeNote, and on a dropoff report with a non-empty note a
 * button copies the note into the dropoff note.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewCommentBinding;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IPart;

public class CommentPartData extends ValuePartData {

    private IPart part;

    public CommentPartData(IPart part) {
        // The note and dropoff note are read from the part at construction and passed to
        // ValuePartData, whose isContentTheSame this class defers to.
        super(part.getNote(), part.getDropoffNote());
        this.part = part;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull WPReportViewModel viewModel, LiveData<Boolean> isTyping) {
        WprvViewCommentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_comment, null, false);
        return new CommentPartDataViewHolder(binding, getPart());
    }

    public IPart getPart() {
        return part;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        if (!(other instanceof CommentPartData))
            return false;
        return super.isContentTheSame(other);
    }

    /**
     * Any two CommentPartData count as the same item whatever part they wrap, so a list diff pairs
     * them and leaves the change check to isContentTheSame.
     */
    @Override
    public boolean isItemTheSame(AbstractPartData other) {

        if (!(other instanceof CommentPartData))
            return false;

        return true;
    }

    static public class CommentPartDataViewHolder extends AbstractPartDataViewHolder {

        private WprvViewCommentBinding binding;
        private CommentWatcher watcher;

        public CommentPartDataViewHolder(@NonNull WprvViewCommentBinding binding, IPart part) {
            super(binding.getRoot());
            this.binding = binding;
            watcher = new CommentWatcher();

            this.binding.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));

            // Because && binds tighter than ||, this reads dropoff OR (history AND notes differ).
            // The initial-value row therefore shows on every dropoff report, and on history
            // reports only when the two notes differ, with the placeholder string standing in for
            // an empty note.
            if (part.getReport().isDropoff() || part.getReport().isHistory() && !TextUtils.equals(part.getNote(), part.getDropoffNote())) {
                binding.containerInitial.setVisibility(View.VISIBLE);
                binding.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), !TextUtils.isEmpty(part.getNote()) ? part.getNote() : getContext().getString(R.string.wprv_field_empty)));
            } else {
                binding.containerInitial.setVisibility(View.GONE);
            }

            // History reports show the note read-only.
            binding.editText.setEnabled(!part.getReport().isHistory());

            // The unequal marker is only ever made visible here, for history reports whose note
            // and dropoff note differ.
            if (part.getReport().isHistory() && !TextUtils.equals(part.getNote(), part.getDropoffNote())) {
                binding.imgUnequal.setVisibility(View.VISIBLE);
            }

            binding.editText.setHintTextColor(part.getReport().isDropoff() ? WPTheme.getMainTint(getContext(), part.getReport()) : getContext().getResources().getColor(R.color.wprv_dark_grey));

            if (part.getReport().isHistory()) {
                // In history mode an empty dropoff note is replaced by the placeholder string in
                // displayNote, so it is drawn in the secondary color rather than the dark one.
                binding.editText.setTextColor(!TextUtils.isEmpty(part.getDropoffNote()) ? getContext().getResources().getColor(R.color.wprv_dark) : getContext().getResources().getColor(R.color.wprv_secondaryTextColor));
                binding.editText.setSupportBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.wprv_fieldBorderDefaultColor)));
            } else {
                binding.editText.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                binding.editText.setSupportBackgroundTintList(WPTheme.getEditTextColorStateList(getContext(), part.getReport()));
            }
        }

        /**
         * Picks the text for the field by mode: the dropoff note on dropoff reports, the dropoff
         * note or the placeholder on history reports, and the note otherwise. For example, a
         * history report with an empty dropoff note shows the field-empty string.
         */
        private String displayNote(IPart part) {
            if (part.getReport().isDropoff())
                return part.getDropoffNote();
            if (part.getReport().isHistory())
                return !TextUtils.isEmpty(part.getDropoffNote()) ? part.getDropoffNote() : getContext().getString(R.string.wprv_field_empty);
            return part.getNote();
        }

        /**
         * Offered only on dropoff reports with a non-empty note. A click copies the note into the
         * dropoff note and into the field; the setText also reaches the watcher if it is attached,
         * which writes the same text again.
         */
        private void showEqualButton(final IPart part) {
            if (part.getReport().isDropoff() && !TextUtils.isEmpty(part.getNote())) {
                binding.butEqual.setVisibility(View.VISIBLE);
                binding.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        part.setDropoffNote(part.getNote());
                        binding.editText.setText(part.getNote());
                    }
                });
            }
        }

        public void addListeners() {
            binding.editText.addTextChangedListener(watcher);
        }

        /**
         * Any item other than CommentPartData is rejected with IllegalArgumentException.
         */
        @Override
        public void bindWith(@NonNull AbstractPartData dataBindInterface) {
            if (!(dataBindInterface instanceof CommentPartData))
                throw new IllegalArgumentException();

            IPart part = ((CommentPartData) dataBindInterface).getPart();

            // The watcher is re-registered and given the new part before any text is set, so
            // writes triggered from here go to the part being bound, not a previous one.
            removeListeners();
            addListeners();

            watcher.setPart(part);

            // When the field already shows the wanted text, setText is skipped, so the cursor and
            // typed text are left untouched and the equal button is not re-evaluated.
            if (TextUtils.equals(displayNote(part), binding.editText.getEditableText().toString()))
                return;

            binding.editText.addTextChangedListener(watcher);

            showEqualButton(part);

            // setText fires afterTextChanged on the attached watcher, so the displayed text is
            // passed to writeNote.
            binding.editText.setText(displayNote(part));
        }

        public void removeListeners() {
            binding.editText.removeTextChangedListener(watcher);
        }

        private class CommentWatcher implements TextWatcher {

            /**
             * Null until setPart is called; bindWith sets it before it changes any text.
             */
            private IPart part;

            public CommentWatcher() {
            }

            public void setPart(IPart part) {
                this.part = part;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                try {
                    part.writeNote(editable.toString());
                    showEqualButton(part);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        }
    }
}
