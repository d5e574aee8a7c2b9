package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvFragmentPartBinding;
import com.talvivo.sdk.internal.inflators.IPartLayoutInflator;
import com.talvivo.sdk.internal.inflators.PartLayoutInflatorSyncIml;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;
import com.talvivo.sdk.internal.models.part.PartDataDiffUtil;
import com.talvivo.sdk.internal.models.part.PartDataListCreator;

import java.util.ArrayList;
import java.util.List;

public class PartFragment extends Fragment {
  public static final String PAGE_POSITION = "PAGE_POSITION";
  public IPart mPart;
  public int mPagePosition;
  private WprvFragmentPartBinding binding;
  public WPReportViewModel mViewModel;
  public LiveData<Boolean> mShowInvalidLiveData;
  private List<AbstractPartData> partDataList;
  private SparseArray<AbstractPartDataViewHolder> viewHolders;
  private IPartLayoutInflator partLayoutInflator;
  private Observer<IReport> reportObserver = new Observer<IReport>() {
    @Override
    public void onChanged(@Nullable IReport report) {
      if (report != null && report.isValid()) {
        applyReport(report);
      }
    }
  };

  private void applyReport(@NonNull IReport report) {
    mPart = report.getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
    boolean canImport = !mPart.getItem()
        && mPart.hasImportableFields()
        && !mPart.getItem()
        && mViewModel.getPage(mPagePosition).showImport()
        && (report.isDropin()
        || report.isDropoff());
    boolean canTakePhoto = report.isDropoff() || report.isHistory();
    boolean canFillHumanInfos = report.isDropin() && canImportFromPreviousPages() && mViewModel.getPage(mPagePosition).showImport();
    boolean nextExists = mPagePosition < mViewModel.getPageCount() - 1;
    boolean prevExists = mPagePosition > 0;
    List<AbstractPartData> newList = PartDataListCreator.create(this, mPart, canImport, canTakePhoto, canFillHumanInfos, nextExists, prevExists);

    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PartDataDiffUtil(partDataList, newList));

    partDataList.clear();
    partDataList.addAll(newList);

    diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
      @Override
      public void onInserted(int position, int count) {
        partLayoutInflator.inflate(partDataList.subList(position, position + count), binding.container, viewHolders);
      }

      @Override
      public void onRemoved(int position, int count) {
        viewHolders.clear();
        partLayoutInflator.inflate(partDataList, binding.container, viewHolders);
      }

      @Override
      public void onMoved(int fromPosition, int toPosition) {
        throw new RuntimeException("Unsupported operation");
      }

      @Override
      public void onChanged(int position, int count, @Nullable Object payload) {
        for (int i = position; i < position + count; i++) {
          viewHolders.get(i).bindWith(partDataList.get(i));
        }
      }
    });

    SignAndFinishButtonController.setUI(this.getActivity(), getContext(), mViewModel, binding.butSignContainer, !nextExists);
  }

  /**
   * Return true if the current part is an item with importable fields and no previous item page has importable fields
   */
  private boolean canImportFromPreviousPages() {
    if (!mPart.getItem() || !mPart.hasImportableFields()) return false;
    for (int i = 0; i < mViewModel.pagePositionToPartIndex(mPagePosition); i++) {
      if (!mViewModel.getPage(i).isHuman() && mViewModel.getPage(i).hasImportableFields()) return false;
    }
    return true;
  }

  public static PartFragment newInstance(int position) {
    PartFragment fragment = new PartFragment();
    Bundle args = new Bundle();
    args.putInt(PAGE_POSITION, position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // User has scanned a text or a qr code or a barCode
    if (requestCode == 23814) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        long fieldId = data.getLongExtra(ScanBarCodeActivity.SCAN_FIELD_ID, -1);
        if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
          IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
          for (int j = 0; j < part.infosCount(); j++) {
            if (part.getInfos(j).getFieldId() == fieldId) {
              String barcodeValue = data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT);
              part.getInfos(j).writeValue(barcodeValue);
              return;
            }
          }
        }
      }
    } else if (requestCode == 23823 || requestCode == 23824) {
      // Update the field with the returned value
      if (resultCode == Activity.RESULT_OK && data != null) {
        long fieldId = data.getLongExtra("FIELD_ID", -1);
        if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
          IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
          for (int j = 0; j < part.infosCount(); j++) {
            if (part.getInfos(j).getFieldId() == fieldId) {
              String text = data.getStringExtra("RESULT");
              part.getInfos(j).writeValue(text);
              return;
            }
          }
        }
      }
    }

    // Update the field with the returned value
    if (requestCode == 45021) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        long fieldId = data.getLongExtra("FIELD_ID", -1);
        if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
          IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
          for (int j = 0; j < part.infosCount(); j++) {
            if (part.getInfos(j).getFieldId() == fieldId) {
              String text = data.getStringExtra("RESULT");
              part.getInfos(j).writeValue(text);
            }
          }
        }
      }
    }

    if (requestCode == 4830 && data != null) {
      boolean sendToSettings = data.getBooleanExtra("CAMERA_PERMISSION_NOT_GIVEN", false);
      if (sendToSettings) {
        GoToSettingsDialog goToSettingsDialog = new GoToSettingsDialog();
        goToSettingsDialog.show(getFragmentManager(), "");
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mViewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
    mPagePosition = getArguments().getInt(PAGE_POSITION);
    mShowInvalidLiveData = Transformations.map(
        mViewModel.getInvalidCountsLiveData(),
        new Function<List<Pair<Boolean, Integer>>, Boolean>() {
          @Override
          public Boolean apply(List<Pair<Boolean, Integer>> invalidCounts) {
            if (invalidCounts != null) {
              return invalidCounts.get(mPagePosition).first;
            } else {
              return null;
            }
          }
        }
    );
    partDataList = new ArrayList<>();
    viewHolders = new SparseArray<>();
    partLayoutInflator = new PartLayoutInflatorSyncIml(this, mViewModel, mShowInvalidLiveData);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_part, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    binding.container.removeAllViews();
    partDataList.clear();
    viewHolders.clear();
    mViewModel.reportLiveData.removeObserver(reportObserver);
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    mViewModel.reportLiveData.observe(this, reportObserver);

    mViewModel.getNavigationIndexLiveData().removeObservers(getViewLifecycleOwner());
    mViewModel.getNavigationIndexLiveData().observe(getViewLifecycleOwner(), index -> {
      if (index == mPagePosition) {

        // Trigger each view holder's call to action after 500ms
        new Handler().postDelayed(()-> {
          if (viewHolders != null) {
            for (int i = 0; i < viewHolders.size(); i++) {
              viewHolders.valueAt(i).callToAction();
            }
          }
        }, 500);

      }
    });
  }
}
