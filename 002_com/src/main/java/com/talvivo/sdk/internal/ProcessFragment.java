/*
 * Shows the photo step of a report as a vertical stack: an optional date block, the required-photo
 * header and grid, the free-photo section, an optional damage summary, and then the
 * sign-and-finish buttons. The fragment shares WPReportViewModel with its activity. onViewCreated
 * subscribes to the report and to the invalid counts with the view lifecycle. Each report change
 * builds new free and required lists, and the container is rebuilt only when they differ from the
 * cached ones. onDestroyView clears that cache, so a recreated view always rebuilds. The
 * show-invalid flag is kept in saved state and pushed into both grid controllers.
 */
package com.talvivo.sdk.internal;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvFragmentProcessBinding;
import com.talvivo.sdk.databinding.WprvViewFreePhotoBinding;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class ProcessFragment extends Fragment {
    /**
     * Set in onCreateView; showPhotoSections fills its container, so it can only run once the view
     * exists.
     */
    WprvFragmentProcessBinding binding;

    private PhotoGridController freeGridController;
    private PhotoGridController requiredGridController;
    /**
     * Whether grids highlight invalid photos; restored from "SHOW_INVALID" in onCreate and updated
     * by the invalid-count observer.
     */
    private boolean showInvalid = false;
    private ProcessHeaderViewController headerController;
    /**
     * The lists last rendered; reportObserver compares new lists against these, and null forces a
     * rebuild.
     */
    private ProcessFreeMiniaturePhotoList freeList;
    private ProcessRequiredMiniaturePhotoList requiredList;
    /**
     * Created once in onCreate and reused across every rebuild of the container.
     */
    private DamageSummaryController damageSummary;

    public static ProcessFragment newInstance() {
        return new ProcessFragment();
    }

    private WPReportViewModel viewModel;

    /**
     * Builds the free-photo section. It has a title, a taken/total counter (2 taken out of 5 free
     * gives "2/5"), the free grid, and an add button tinted with the report's main colour.
     * freeGridController must already exist, as showPhotoSections ensures by creating it first.
     */
    private View createFreePhotoSection(final IReport report, final ProcessFreeMiniaturePhotoList freePhotos) {
        WprvViewFreePhotoBinding b = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.wprv_view_free_photo, null, false);
        b.tvTitle.setText(R.string.wprv_section_fieldset_header_title_photos_free);
        b.tvCounter.setText(freePhotos.takenCount() + "/" + freePhotos.size());
        b.tvAddFreePhoto.setTextColor(WPTheme.getMainTint(getContext(), report));

        b.tvAddFreePhoto.setCompoundDrawablePadding((int)DimenUtil.dpToPix(getResources(),10));
        // Fix icon color for versions below M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            b.tvAddFreePhoto.setCompoundDrawableTintList(ColorStateList.valueOf(WPTheme.getMainTint(getContext(), report)));
        } else {
            for (int i = 0; i < b.tvAddFreePhoto.getCompoundDrawables().length; i++) {
                if (b.tvAddFreePhoto.getCompoundDrawables()[i] != null) {
                    Drawable tmp = b.tvAddFreePhoto.getCompoundDrawables()[i];
                    DrawableCompat.setTintList(tmp, ColorStateList.valueOf(WPTheme.getMainTint(getContext(), report)));
                }
            }
        }

        b.photoContainer.addView(freeGridController.getView());

        // Shown only when some free slot is untaken and has no overlay (exactly the slots the free
        // grid hides), and never for history reports.
        if (freePhotos.hasUntakenFreePhotoWithoutOverlay() && !report.isHistory()) {
            b.tvAddFreePhoto.setVisibility(View.VISIBLE);
            b.tvAddFreePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the list captured at build time; -1 means every free slot is
                    // already taken or overlaid.
                    int position = freePhotos.getFirstEmptyPhotoIndex();
                    if (position == -1) {
                        // no empty photo left, do nothing
                        return;
                    }
                    // The position is a report-wide process index, not a grid position. Request
                    // code 4830 is matched in onActivityResult.
                    Intent intent = PhotoScanActivity.getIntent(getContext(), position, 1, -1);
                    freeGridController.startActivityForResultIfLocationFound(intent, 4830);
                }
            });
        } else {
            b.tvAddFreePhoto.setVisibility(View.GONE);
        }

        // A history report with no free photo taken hides the whole section, counter included.
        if (report.isHistory() && freePhotos.takenCount() == 0) {
            b.getRoot().setVisibility(View.GONE);
        }

        return b.getRoot();
    }

    /**
     * Adds views in display order: the date block for dropoff or history reports, the required
     * header and grid when there are required processes, the divider and free section when there
     * are free ones, the damage summary when enabled, and finally the buttons.
     */
    private void showPhotoSections(IReport report, ProcessRequiredMiniaturePhotoList requiredList,
                                   ProcessFreeMiniaturePhotoList freePhotos) {
        // be sure to forget the old container
        binding.container.removeAllViews();

        headerController = new ProcessHeaderViewController();
        // New grid controllers replace the previous ones on each rebuild; the invalid-count
        // observer always reaches the current pair through these fields.
        requiredGridController = new PhotoGridController(this, viewModel, requiredList, showInvalid);
        freeGridController = new PhotoGridController(this, viewModel, freePhotos, showInvalid);

        if (report.isDropoff() || report.isHistory()) {
            DateBlockController dateBlockController = new DateBlockController(
                    getContext(), getLayoutInflater(), viewModel,
                    false);
            binding.container.addView(dateBlockController.getView());
        }
        if (report.requiredProcessCount() > 0) {
            binding.container.addView(headerController.createHeader(
                    getLayoutInflater(), R.string.wprv_report_edit_photo_scan_title).getRoot());
            binding.container.addView(requiredGridController.getView());
        }
        if (report.freeProcessCount() > 0) {
            binding.container.addView(ProcessHeaderViewController.createSectionDivider(getLayoutInflater()));
            binding.container.addView(createFreePhotoSection(report, freePhotos));
        }

        // update photo grids
        requiredGridController.setShowIfInvalid(showInvalid);
        freeGridController.setShowIfInvalid(showInvalid);

        if (viewModel.getParameters().enableDamageList) {
            binding.container.addView(damageSummary.getView(report));
        }

        SignAndFinishButtonController.setUI(getActivity(),
                getContext(), viewModel, binding.butSignContainer, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4830 is the request code of the add-free-photo scan; when the result says camera
        // permission was refused, the user is offered a dialog leading to settings.
        if (requestCode == 4830) {
            if (data != null && data.getBooleanExtra("CAMERA_PERMISSION_NOT_GIVEN", false)) {
                new GoToSettingsDialog().show(getFragmentManager(), "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment sees the same report state as the activity and
        // its other fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
        if (savedInstanceState != null) {
            // Restores the highlight state across recreation; false when nothing was saved.
            showInvalid = savedInstanceState.getBoolean("SHOW_INVALID", false);
        }
        damageSummary = new DamageSummaryController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_process, container, false);
        // The report must already be available in the view model, since its tint is read here
        // before any observer runs.
        binding.butPreviousStep.setTextColor(WPTheme.getMainTint(getContext(), viewModel.getReport()));
        binding.butPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.goToPreviousStep();
            } });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache makes the first report emission on a recreated view rebuild the
        // sections into the new binding.
        freeList = null;
        requiredList = null;
        // Stops reportObserver from calling showPhotoSections against a binding whose view is
        // being destroyed.
        viewModel.reportLiveData.removeObserver(reportObserver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("SHOW_INVALID", showInvalid);
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignores null or invalid reports and rebuilds only on a real change, so repeated emissions of
     * an unchanged report keep the current views and grid state.
     */
    private Observer<IReport> reportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport report) {
            if (report == null || !report.isValid()) {
                return;
            }
            ProcessFreeMiniaturePhotoList newFreeList = new ProcessFreeMiniaturePhotoList(report);
            ProcessRequiredMiniaturePhotoList newRequiredList = new ProcessRequiredMiniaturePhotoList(report);
            // A rebuild is needed when nothing was rendered yet, or when either list differs, for
            // example when one photo's change time or URL has moved.
            if (freeList == null || requiredList == null ||
                    !freeList.isSameThan(newFreeList) || !requiredList.isSameThan(newRequiredList)) {
                freeList = newFreeList;
                requiredList = newRequiredList;
                showPhotoSections(report,
                        requiredList, freeList);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Maps the invalid-count history to the boolean of its last pair; a null list maps to
        // null, which the observer treats as false.
        Transformations.map(viewModel.getInvalidCountsLiveData(), new Function<List<Pair<Boolean, Integer>>, Boolean>() {
            @Override
            public Boolean apply(List<Pair<Boolean, Integer>> input) {
                if (input == null) {
                    return null;
                }
                return input.get(input.size() - 1).first;
            }
        }).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showInvalidNew) {
                if (showInvalidNew == null) {
                    showInvalidNew = false;
                }
                // Grids are touched only on an actual change. The controllers can still be null
                // here when no valid report has arrived yet.
                if (showInvalid != showInvalidNew) {
                    showInvalid = showInvalidNew;
                    if (requiredGridController != null) {
                        requiredGridController.setShowIfInvalid(showInvalid);
                    }
                    if (freeGridController != null) {
                        freeGridController.setShowIfInvalid(showInvalid);
                    }
                }
            }
        });

        // Registered after the invalid-count observer, with the view lifecycle, so updates stop
        // when the view is destroyed.
        viewModel.reportLiveData.observe(getViewLifecycleOwner(), reportObserver);
    }
}
