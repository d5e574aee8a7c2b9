/*
 * Shows a bottom sheet with a scanned plate string and three buttons that report the user's choice
 * to the host and then close the sheet. The caller sets plate and colorInt before the view is
 * built. onAttach takes the listener from the attached context, so that context must implement
 * BottomSheetListener. Each click calls the listener before dismiss.
 */
package com.talvivo.sdk.internal.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.sdk.R;

public class PlateValidationDialog extends BottomSheetDialogFragment {
    /**
     * Read when the view is built and again on validate, so it must be set before the sheet is
     * shown.
     */
    public String plate = "";
    /**
     * The value -1 keeps the layout's own button background; any other value repaints the validate
     * button in that color.
     */
    public int colorInt = -1;

    public interface BottomSheetListener {
        void onPlateValidate(String text);
        void onRetryScan();
        void onHandMadePlate();
    }

    private BottomSheetListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.wprv_modal_plate_validation, container, false);

        // The sheet can't be cancelled, so the user is meant to leave it through one of the three
        // buttons.
        setCancelable(false);

        Button validateBtn = view.findViewById(R.id.validation_button);
        if (colorInt != -1) {
            validateBtn.setBackgroundResource(R.drawable.wprv_bg_rounded_5);
            // This cast works only if the rounded background resource inflates to a
            // GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) validateBtn.getBackground();
            drawable.setColor(colorInt);
        }
        Button retryScanBtn = view.findViewById(R.id.retry_button);
        Button handMadePlateBtn = view.findViewById(R.id.hand_made_button);

        TextView plateTxt = view.findViewById(R.id.plate_txt);

        plateTxt.setText(plate);

        validateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends the plate field rather than the label's text.
                mListener.onPlateValidate(plate);

                dismiss();
            }
        });

        retryScanBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mListener.onRetryScan();

                dismiss();
            }
        });

        handMadePlateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mListener.onHandMadePlate();

                dismiss();
            }
        });
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.WprvBottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes getTheme() so the bottom sheet uses the library's style.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Rethrown with a message naming the context that lacks the interface.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }
}
