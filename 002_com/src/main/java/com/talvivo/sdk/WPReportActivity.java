package com.talvivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.talvivo.sdk.databinding.WprvActivityReportBinding;
import com.talvivo.sdk.databinding.WprvViewSlidingMenuButtonBinding;
import com.talvivo.sdk.internal.AlphaInAnimation;
import com.talvivo.sdk.internal.AlphaOutAnimation;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ChangeLangActivity;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.ReportTopMenuViewModel;
import com.talvivo.sdk.internal.SaveActivity;
import com.talvivo.sdk.internal.SimpleAnimListener;
import com.talvivo.sdk.internal.SlideInTop;
import com.talvivo.sdk.internal.SlideOutTop;
import com.talvivo.sdk.internal.SummaryActivity;
import com.talvivo.sdk.internal.exceptions.NoValidReportException;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

import keyvalue.Keyvalue;

import user.User;

import tallenex.Tallenex;

public class WPReportActivity extends BaseActivity {


    public static String RESULT_ERROR = "error";
    public static String RESULT_SAVED = "saved";
    public static String RESULT_SUBMITTED = "submitted";
    public static String RESULT_CANCELED = "canceled";

    public static String CODE = "WP_CODE";
    public static String RESULT = "WP_RESULT";
    public static String RESULT_DETAIL = "WP_RESULT_DETAIL";
    public static int CODE_NO_VALID_REPORT = 1;
    public static int CODE_USER_UNAUTHENTIFIED = 2;

    public static final String REPORT_RESULT = "W_ANDROID_P_REPORT_RESULT";

    private WprvActivityReportBinding binding;
    private WPReportViewModel viewModel;
    private ReportTopMenuViewModel topMenuViewModel;

    SparseArray<WprvViewSlidingMenuButtonBinding> menuButtonBindings = new SparseArray<>();

    private Observer<IReport> reportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport iReport) {
            WPReportActivity.this.onReportChanged(iReport);
        }
    };

    private Observer<String> titleObserver = new Observer<String>() {
        @Override
        public void onChanged(String title) {
            binding.tvTitle.setText(title);
        }
    };

    /**
     * Shows or hides the top sliding menu and runs its animations.
     */
    private Observer<Boolean> slidingMenuObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean visible) {
            if (visible != null) {
                Drawable topDrawable = androidx.core.content.ContextCompat.getDrawable(WPReportActivity.this, visible ? R.drawable.wprv_ic_arrow_up : R.drawable.wprv_ic_arrow_down).mutate();
                topDrawable.setColorFilter(viewModel.getMainTint(WPReportActivity.this), PorterDuff.Mode.MULTIPLY);
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, topDrawable, null);
                if (visible) {
                    binding.tvClose.setVisibility(View.INVISIBLE);
                    binding.imgOverflow.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvClose.setVisibility(View.VISIBLE);
                    binding.imgOverflow.setVisibility(View.VISIBLE);
                }
                if (visible && binding.containerSlidingMenu.getVisibility() == View.GONE) {
                    binding.containerSlidingMenu.setVisibility(View.VISIBLE);
                    SlideInTop slideInTop = new SlideInTop(false);
                    binding.slidingMenu.startAnimation(slideInTop);
                    binding.containerSlidingMenu.startAnimation(new AlphaInAnimation(true));
                } else if (!visible && binding.containerSlidingMenu.getVisibility() == View.VISIBLE) {
                    AnimationSet set = new SlideOutTop(false);
                    set.setAnimationListener(new SimpleAnimListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.containerSlidingMenu.setVisibility(View.GONE);
                        }
                    });
                    AlphaOutAnimation alphaOutAnimation = new AlphaOutAnimation(false);
                    binding.containerSlidingMenu.startAnimation(alphaOutAnimation);
                    binding.slidingMenu.startAnimation(set);
                }
            }
        }
    };

    private Observer<Integer> navigationObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer != null) {
                KeyboardUtil.closeKeyboard(WPReportActivity.this);
                for (int i = 0; i < viewModel.getPageCount(); ++i) {
                    if (menuButtonBindings.get(i) != null) {
                        menuButtonBindings.get(i).imgPart.setAlpha(i == integer ? 1f : 0.4f);

                        menuButtonBindings.get(i).tvTitle.setTextColor(i == integer ? viewModel.getMainTint(WPReportActivity.this) : getResources().getColor(R.color.wprv_dark));
                    }
                }
            }
        }
    };

    private Observer<List<Pair<Boolean, Integer>>> invalidCountsObserver = new Observer<List<Pair<Boolean, Integer>>>() {
        @Override
        public void onChanged(List<Pair<Boolean, Integer>> invalidCounts) {
            if (invalidCounts != null) {
                for (int i = 0; i < viewModel.getPageCount(); ++i) {
                    menuButtonBindings.get(i).imgValid.setVisibility(View.GONE);
                    menuButtonBindings.get(i).tvInvalid.setVisibility(View.GONE);
                    if (invalidCounts.get(i).first) {
                        if (invalidCounts.get(i).second == 0) {
                            menuButtonBindings.get(i).imgValid.setVisibility(View.VISIBLE);
                        } else {
                            menuButtonBindings.get(i).tvInvalid.setVisibility(View.VISIBLE);
                            menuButtonBindings.get(i).tvInvalid.setText(String.valueOf(invalidCounts.get(i).second));
                        }
                    }
                }
            }
        }
    };

    private Observer<SparseArray<Drawable>> partIconsObserver = new Observer<SparseArray<Drawable>>() {
        @Override
        public void onChanged(SparseArray<Drawable> drawables) {
            if (drawables != null) {
                for (int i = 0; i < viewModel.getPageCount(); ++i) {
                    if (menuButtonBindings.get(i) != null) {
                        menuButtonBindings.get(i).imgPart.setImageDrawable(drawables.get(i));
                    }
                }
            }
        }
    };


    private void populateSlidingMenu() {
        binding.slidingMenuButtonContainer.removeAllViews();
        for (int i = 0; i < viewModel.getPageCount(); ++i) {
            final WprvViewSlidingMenuButtonBinding buttonBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_view_sliding_menu_button, null, false);
            buttonBinding.tvTitle.setText((i + 1) + " - " + viewModel.getPage(i).getTitle(this));
            final int pageIndex = i;
            buttonBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.setCurrentPage(pageIndex);
                    topMenuViewModel.close();
                }
            });
            menuButtonBindings.put(pageIndex, buttonBinding);
            binding.slidingMenuButtonContainer.addView(buttonBinding.getRoot());
        }
    }

    public static Intent getStartingIntent(Context packageContext) throws IllegalAccessException {
        return getStartingIntent(packageContext, null, null);
    }

    public static Intent getStartingIntent(Context packageContext, WPParameters parameters) throws IllegalAccessException {
        return getStartingIntent(packageContext, parameters, null);
    }

    public static Intent getStartingIntent(Context packageContext, WPParameters parameters, String lng) throws IllegalAccessException {
        if (!ReportProvider.INSTANCE.hasReport()) {
            throw new IllegalAccessException("WPReportActivity can not start if the current report is null");
        }
        WPConfig.forcedLng = lng;
        Intent intent = new Intent(packageContext, WPReportActivity.class);
        intent.putExtra("PARAM", parameters);
        return intent;
    }

    void finishWithResult(int code, String result) {
        setResultWithCode(code, result, 0);
        finish();
    }

    void setResultWithCode(int code, String result, int errorCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT, result);
        if (errorCode != 0) {
            resultIntent.putExtra(CODE, errorCode);
        }
        setResult(code, resultIntent);
    }

    void finishWithError(int errorCode) {
        setResultWithCode(Activity.RESULT_OK, !TextUtils.isEmpty(Keyvalue.get(REPORT_RESULT)) ? Keyvalue.get(REPORT_RESULT) : RESULT_ERROR, errorCode);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8779) {
            finishWithResult(resultCode, RESULT_SUBMITTED);
        }
        if (requestCode == 3960 && resultCode == Activity.RESULT_OK) {
            finishWithResult(resultCode, RESULT_SUBMITTED);
        }

        // Language changed: restart this screen with the new language
        if (requestCode == 3726 && resultCode == Activity.RESULT_OK) {
            Intent intent = getIntent();
            intent.putExtra("CONFIG_LNG", WPConfig.forcedLng);
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if(viewModel.canSave()
                && User.getCurrent() != null
                && viewModel.getReport() != null
                && viewModel.getReport().isValid()
                && (viewModel.getReport().isDropin() || viewModel.getReport().isDropoff())){
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
            builder.setTitle(getString(R.string.wprv_report_edit_alert_close_title_pro));
            builder.setMessage(R.string.wprv_report_edit_alert_close_content_pro);
            builder.setNeutralButton(R.string.wprv_report_edit_alert_close_cancel_pro, null);
            builder.setPositiveButton(R.string.wprv_report_edit_alert_close_save_and_quit_pro, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    final ProgressDialog progressDialog = new ProgressDialog(WPReportActivity.this, R.style.WprvProgressDialog);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(getString(R.string.wprv_report_edit_loading_report_next_step));
                    progressDialog.show();
                    viewModel.getReport().saveToServerTask().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                progressDialog.dismiss();
                                startActivity(SaveActivity.Companion.getIntent(WPReportActivity.this, task.getResult(), viewModel.canUploadBackground(), viewModel.getmustForceBackgroundUpload()));
                                WPConfig.reset(!viewModel.keepCache());
                                finishWithResult(Activity.RESULT_CANCELED, RESULT_SAVED);
                            } else if (task.getException() != null) {
                                progressDialog.dismiss();
                                ErrorDisplayer.displayError(WPReportActivity.this, task.getException());
                            }
                        }
                    });
                }
            });
            builder.setNegativeButton(R.string.wprv_report_edit_alert_close_quit_pro, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    WPConfig.reset(!viewModel.keepCache());
                    setResultWithCode(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
                    WPReportActivity.super.onBackPressed();
                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.wprv_error));
                }
            });
            alertDialog.show();

        } else if(User.getCurrent() != null
            && viewModel.getReport() != null
                && viewModel.getReport().isValid()
                && !viewModel.getReport().isHistory()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
            builder.setTitle(getString(R.string.wprv_report_edit_alert_close_title));
            builder.setMessage(getString(R.string.wprv_report_edit_alert_close_content));
            builder.setPositiveButton(R.string.wprv_global_button_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    WPConfig.reset(!viewModel.keepCache());
                    setResultWithCode(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
                    WPReportActivity.super.onBackPressed();
                }
            });
            builder.setNegativeButton(R.string.wprv_global_cancel, null);
            builder.show();
        } else{
            WPConfig.reset(!viewModel.keepCache());
            setResultWithCode(Activity.RESULT_CANCELED, RESULT_CANCELED, 0);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(WPConfig.forcedReportOrientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(WPConfig.forcedReportOrientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_report);
        viewModel = ViewModelProviders.of(this).get(WPReportViewModel.class);
        topMenuViewModel = ViewModelProviders.of(this).get(ReportTopMenuViewModel.class);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topMenuViewModel.switchMenu();
            }
        });
        binding.topBar.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));
        binding.tvTitle.setTextColor(getResources().getColor(R.color.wprv_headerItemIndexColor));
        binding.tvClose.setTextColor(viewModel.getMainTint(this));
        binding.tvTitle.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getResources(), 4));
        binding.imgOverflow.setColorFilter(viewModel.getMainTint(this), PorterDuff.Mode.MULTIPLY);
         binding.imgOverflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ChangeLangActivity.class);
                startActivityForResult(intent, 3726);
            }
        });

        binding.containerSlidingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topMenuViewModel.slidingMenuVisibility.setValue(false);
            }
        });
        binding.tvShowSummary.setTextColor(viewModel.getMainTint(this));
        binding.butShowSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SummaryActivity.getIntent(WPReportActivity.this));
                topMenuViewModel.close();
            }
        });
        viewModel.reportLiveData.observe(this, reportObserver);
        viewModel.exceptionEmitter.observe(this, new Observer<Exception>() {
            @Override
            public void onChanged(Exception exception) {
                if (exception instanceof NoValidReportException) {
                    finishWithError(CODE_NO_VALID_REPORT);
                } else if (Tallenex.isUserUnauthorized(exception)) {
                    finishWithError(CODE_USER_UNAUTHENTIFIED);
                } else {
                    ErrorDisplayer.displayError(WPReportActivity.this, exception);
                }
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, WPReportFragment.newInstance((WPParameters) getIntent().getParcelableExtra("PARAM")));
        fragmentTransaction.commit();
    }

    protected void onReportChanged(IReport report) {
        if (report == null || !report.isValid()) {
            finishWithError(CODE_NO_VALID_REPORT);
        } else {
            Keyvalue.delete(REPORT_RESULT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        populateSlidingMenu();
        viewModel.titleLiveData.observe(this, titleObserver);
        topMenuViewModel.slidingMenuVisibility.observe(this, slidingMenuObserver);
        viewModel.getNavigationIndexLiveData().observe(this, navigationObserver);
        if (viewModel.getNavigationIndexLiveData().getValue() != null) {
            navigationObserver.onChanged(viewModel.getNavigationIndexLiveData().getValue());
        }
        viewModel.partIcons.observe(this, partIconsObserver);
        if (viewModel.partIcons.getValue() != null) {
            partIconsObserver.onChanged(viewModel.partIcons.getValue());
        }
        viewModel.getInvalidCountsLiveData().observe(this, invalidCountsObserver);
        if (viewModel.getInvalidCountsLiveData().getValue() != null) {
            invalidCountsObserver.onChanged(viewModel.getInvalidCountsLiveData().getValue());
        }
    }
}
