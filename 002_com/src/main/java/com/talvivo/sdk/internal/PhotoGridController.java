/*
 * Builds a padded vertical panel of photo thumbnails laid out in rows of four equal slots,
 * optionally led by a start button two slots wide, and sends every thumbnail or button tap through
 * one location check before launching the activity that the photo or list supplies. The
 * constructor does all the layout in one pass. It keeps a running count of filled slots in the
 * current row and opens a new row when the next item no longer fits. Thumbnail controllers are
 * kept so that setShowIfInvalid can later push one flag to all of them, and getView returns the
 * finished panel for the caller to attach.
 */
package com.talvivo.sdk.internal;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.AbstractLocationFinder;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewStartPhotoscanBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridController {

    private Fragment fragment;
    private LinearLayout gridLayout;
    private WPReportViewModel reportViewModel;
    private AbstractMiniaturePhotoList miniatureList;

    /**
     * Filled in construction order, one controller per displayed photo, and read only when
     * broadcasting the show-invalid flag.
     */
    private List<AbstractPhotoMiniatureController> controllers;

    /**
     * Held in a field so the layout callback registered in createStartButton can still reach the
     * button after construction.
     */
    private WprvViewStartPhotoscanBinding startButtonBinding;

    public PhotoGridController(
            Fragment fragment,
            WPReportViewModel reportViewModel,
            AbstractMiniaturePhotoList miniatureList,
            boolean showInvalid
    ) {
        this.fragment = fragment;
        this.reportViewModel = reportViewModel;
        this.miniatureList = miniatureList;
        this.controllers = new ArrayList<>();

        gridLayout = createFieldSetLayout();

        LinearLayout curLine = createRowLayout();
        gridLayout.addView(curLine);

        // Slots used in the current row, out of the four that the weight sum set in
        // createRowLayout provides.
        int curLineNbSlots = 0;

        // The start button takes two slots. When double thumbnails exist, a spacer follows it,
        // matching the spacer placed after a double thumbnail that opens a row, so columns line up
        // between rows.
        if (miniatureList.showStartButton()) {
            int mainTint = WPTheme.getMainTint(fragment.getContext(), miniatureList.getReport());
            View button = createStartButton(mainTint);
            curLine.addView(button);
            if (miniatureList.hasDoublePhotoMiniature()) {
                curLine.addView(createSpacer());
            }
            curLineNbSlots = 2;
        }

        // Only the first displayableCount photos of the list get a thumbnail.
        for (int idx = 0; idx < miniatureList.displayableCount(); idx++) {
            final AbstractPhoto photo = miniatureList.get(idx);

            // A double thumbnail needs two free slots, so a row with three or more filled is
            // closed first. For example, after one single (1 slot) a double still fits and the row
            // reaches 3.
            if (miniatureList.hasDoublePhotoMiniature() && photo.hasDropoff()) {
                if (curLineNbSlots >= 3) {
                    curLine = createRowLayout();
                    gridLayout.addView(curLine);
                    curLineNbSlots = 0;
                }
                DoublePhotoMiniatureController controller = new DoublePhotoMiniatureController(photo, fragment, showInvalid, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = photo.getClickActivityIntent(fragment.getContext());
                        if (intent != null) {
                            // Every launch from this panel, thumbnail or start button, uses the
                            // same request code.
                            startActivityForResultIfLocationFound(intent, 4830);
                        }
                    }
                });
                controllers.add(controller);
                controller.addViewTo(curLine);

                // occupied two slots
                curLineNbSlots += 2;

                // True only when the double opened an empty row. After the start button plus a
                // double, the count is 4 and no spacer is added.
                if (curLineNbSlots == 2) {
                    // when line is half full, we add a spacer to align correctly with the start button
                    curLine.addView(createSpacer());
                }
            } else {
                // A single thumbnail takes one slot, so a new row opens only when all four are
                // used.
                if (curLineNbSlots >= 4) {
                    curLine = createRowLayout();
                    gridLayout.addView(curLine);
                    curLineNbSlots = 0;
                }
                SinglePhotoMiniatureController controller = new SinglePhotoMiniatureController(photo, fragment, showInvalid, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = photo.getClickActivityIntent(fragment.getContext());
                        if (intent != null) {
                            startActivityForResultIfLocationFound(intent, 4830);
                        }
                    }
                });
                controllers.add(controller);
                controller.addViewTo(curLine);

                curLineNbSlots++;
            }
        }
    }

    /**
     * Inflates the start button and tints its background with the report's main color. It picks
     * the finish or start texts depending on whether some photo is already complete in the current
     * state. Its root gets zero width and weight 2, so it spans half of a row's weight sum of 4.
     */
    private View createStartButton(int mainTint) {
        startButtonBinding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.wprv_view_start_photoscan, null, false);

        // MULTIPLY keeps the drawable's own shading while coloring it with the tint.
        startButtonBinding.butStart.getBackground().setColorFilter(mainTint, PorterDuff.Mode.MULTIPLY);
        // Elevation is only available from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startButtonBinding.butStart.setElevation(4.0f);
        }

        startButtonBinding.tvStart.setText(miniatureList.hasSomeCompleteInCurState() ?
                R.string.wprv_section_photos_button_finish :
                R.string.wprv_section_photos_button_start);
        startButtonBinding.tvSubtitle.setText(miniatureList.hasSomeCompleteInCurState() ?
                R.string.wprv_section_photos_finish :
                R.string.wprv_section_photos_start);

        startButtonBinding.butStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResultIfLocationFound(miniatureList.startClickIntent(fragment.getContext()), 4830);
            }
        });

        // Registered on the grid rather than the button, because the height is derived from the
        // grid's width.
        gridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the button's minimum height follows the grid width once it is laid out
                startButtonBinding.butStart.setMinimumHeight((int) Math.floor(gridLayout.getWidth() * 0.2d));

                // Removing itself means later width changes do not resize the button. For a grid
                // 1000 px wide, the minimum height becomes floor(1000 × 0.2) = 200 px.
                gridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        startButtonBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                2.0f
        ));

        return startButtonBinding.getRoot();
    }

    /**
     * Outer vertical panel with 11 dp padding on every side and the field-set background color. It
     * fills the parent's width and wraps its rows in height.
     */
    private LinearLayout createFieldSetLayout() {
        // padding
        LinearLayout fieldSetLayout = new LinearLayout(fragment.getContext());
        int padding = (int) DimenUtil.dpToPix(fragment.getResources(), 11);
        fieldSetLayout.setPadding(
                padding,
                padding,
                padding,
                padding
        );

        int color = fragment.getResources().getColor(R.color.wprv_fieldSetBackgroundColor);
        fieldSetLayout.setBackgroundColor(color);

        fieldSetLayout.setOrientation(LinearLayout.VERTICAL);
        fieldSetLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return fieldSetLayout;
    }

    /**
     * Fixed 12 dp gap with zero height and no weight, so it only adds horizontal space.
     */
    private View createSpacer() {
        View spacer = new View(fragment.getContext());
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                (int) DimenUtil.dpToPix(fragment.getResources(), 12),
                0
        ));
        return spacer;
    }

    /**
     * The weight sum of 4 per row is where the four-slot count in the constructor comes from.
     */
    private LinearLayout createRowLayout() {
        LinearLayout lineLayout = new LinearLayout(fragment.getContext());
        lineLayout.setWeightSum(4.0f);
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return lineLayout;
    }

    public View getView() {
        return gridLayout;
    }

    /**
     * Forwards the flag to each thumbnail controller built in the constructor; the start button is
     * not affected.
     */
    public void setShowIfInvalid(boolean showIfInvalid) {
        for (AbstractPhotoMiniatureController controller : controllers) {
            controller.setShowIfInvalid(showIfInvalid);
        }
    }

    /**
     * When the report requires geolocation and none has been found, the intent is not launched.
     * The view model's event is posted instead, carrying whether location permission is granted.
     * The intent is not kept, so nothing launches later on its own.
     */
    public void startActivityForResultIfLocationFound(Intent intent, int requestCode) {
        if(
            reportViewModel.isGeolocMandatory() &&
            !reportViewModel.getLocationFound()
        ) {
            // The user need to get the location BEFORE we start capturing a
            // photo.
            reportViewModel.tryToDoLocationRequiredActionWithoutFoundLocation.postValue(
                AbstractLocationFinder.hasLocationPermission(fragment.getContext())
            );
        } else {
            // The result comes back to the fragment with the given request code.
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
