/*
 * Runs the report capture screen: a tabbed pager whose pages come from a WPReportViewModel shared
 * through the host activity, plus the location checks a report may require. onCreate prepares the
 * view model, a ReportLocationFinder and a loading dialog, then runs a first location check.
 * onViewCreated starts the view model with the parameters, attaches the page adapter, builds the
 * tabs and subscribes the observers. The observers turn view-model events into tab state, page
 * moves, the signature screen and the loading dialog, while swipes and tab taps go back through
 * setCurrentPage. Error callbacks, permission results, settings returns and resumes all lead to
 * starting the location finder once the requirements are met.
 */
package com.talvivo.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.tabs.TabLayout;
import com.talvivo.sdk.databinding.WprvFragmentReportBinding;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.sdk.internal.GoToSettingsDialog;
import com.talvivo.sdk.internal.PartFragment;
import com.talvivo.sdk.internal.ProcessFragment;
import com.talvivo.sdk.internal.ReportLocationFinder;
import com.talvivo.sdk.internal.SignatureActivity;
import com.talvivo.sdk.internal.ToastUtil;
import com.talvivo.sdk.internal.ValidatableIcon;
import com.talvivo.sdk.internal.models.IReport;

import java.util.Arrays;
import java.util.List;

/**
 * The fragment is used to perform the whole capture thing:
 * <ul>
 *     <li>Form filling</li>
 *     <li>Managing and creating pictures</li>
 *     <li>e-signature</li>
 * </ul>
 */
public class WPReportFragment extends Fragment {

    /**
     * Request codes. REQ_LOC_SETTINGS and REQ_LOCATION_PERMISSION come back to this fragment;
     * REQ_SIGNATURE is passed to the activity's startActivityForResult, so that result reaches the
     * host activity instead.
     */
    public static final int REQ_UPLOAD                                  = 8779;
    public static final int REQ_SIGNATURE                               = 3960;
    public static final int REQ_LOCATION_PERMISSION                     = 4585;
    public static final int REQ_LOC_SETTINGS                            = 4685;

    private WPReportViewModel viewModel;
    private WprvFragmentReportBinding binding;
    private PageAdapter pageAdapter;

    private ReportLocationFinder locationFinder;
    /**
     * onResume clears this flag and reruns checkLocationRequirements(false) once, so coming back
     * from the system location screen rechecks the sensor.
     */
    private boolean settingsReturnPending;  // Is set when leaving for the Location Settings intent
    /**
     * Handed to the ReportLocationFinder in onCreate; it reacts to a resolvable settings error by
     * showing the system resolution, and to a SecurityException by asking for the location
     * permissions.
     */
    private Observer<Throwable> errorObserver = new Observer<Throwable>() {
        // Never reset, so the resolution is launched at most once for this observer, even if the
        // same error arrives again.
        private boolean intentSenderStarted = false;

        @Override
        public void onChanged(Throwable e) {
            // Errors that arrive while the fragment has no host activity are dropped, because
            // every branch below needs a context or a fragment that is still attached.
            if (getActivity() == null) {
                return;
            }
            if (e instanceof ResolvableApiException) {
                if (!intentSenderStarted)  {
                    try {
                        ResolvableApiException ae = (ResolvableApiException) e;
                        // Started through the fragment, so the user's choice returns to
                        // onActivityResult with REQ_LOC_SETTINGS.
                        startIntentSenderForResult(
                                ae.getResolution().getIntentSender(),
                                REQ_LOC_SETTINGS,
                                null,
                                0,0,0,null);
                        // Set only after a launch succeeds, so a failed send leaves a later error
                        // free to try again.
                        this.intentSenderStarted = true;
                    } catch (IntentSender.SendIntentException eae) {
                        ErrorDisplayer.displayError(getContext(), "SendIntentException", String.format(getString(R.string.wprv_alert_location_error_with_message), eae.getLocalizedMessage()));
                    }
                }
            } else if (e instanceof SecurityException) {
                // Runtime permission requests exist only from API 23. Below that nothing happens;
                // on newer versions the answer reaches onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQ_LOCATION_PERMISSION);
                }
            }
        }
    };

    /**
     * Does nothing unless the view model makes geolocation mandatory. If the sensor check passes,
     * it starts the finder when permission is held and otherwise asks for it. When the sensor
     * check fails, the flag chooses whether a granted permission still leads to the settings
     * dialog.
     */
    private void checkLocationRequirements(boolean showAlertIfLocationStillNotFound) {
        if (!viewModel.isGeolocMandatory()) {
            return;
        }

        boolean hasFinePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (AbstractLocationFinder.checkLocationSensor(getContext())) {
            if (AbstractLocationFinder.hasLocationPermission(getActivity())) {
                locationFinder.onCreate(getContext(), WPReportFragment.this, viewModel);
            } else {
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQ_LOCATION_PERMISSION);
            }

        } else {
            // Reads as (no fine and no coarse) or flag. With the sensor off, fine granted and flag
            // false (the onCreate call), no dialog appears; the same state with flag true (a
            // location-needing action with no position) shows it.
            if (!hasFinePermission && !hasCoarsePermission || showAlertIfLocationStillNotFound) {
                showLocationSettingsDialog();
            } else {
                AbstractLocationFinder.checkLocationSensor(getContext());
            }
        }
    }

    /**
     * Offers the system location-source settings. Cancel only closes the dialog, leaving the
     * report without a location until a later check.
     */
    private void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.WprvAlertDialog);
        builder.setTitle(R.string.wprv_global_error);
        builder.setMessage(R.string.wprv_alert_location_text);
        builder.setPositiveButton(R.string.wprv_alert_location_permissions_go_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                // Lets onResume know that the next resume is the return from the settings screen.
                settingsReturnPending = true;
            }
        });
        builder.setNegativeButton(R.string.wprv_global_cancel, null);
        builder.show();
    }

    /**
     * Created in onCreate and shown or dismissed only by the reportLiveData observer while the
     * report loads.
     */
    private ProgressDialog progressDialog;

    public WPReportFragment() {}


    /**
     * Instanciates a new WPReportFragment without any parameters to launch an empty report.
     *
     * @return A new instance of WPReportFragment
     */
    public static WPReportFragment newInstance() {
        // The empty bundle leaves "PARAM" unset, so onViewCreated falls back to a default
        // WPParameters.
        WPReportFragment fragment = new WPReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Instanciates a new WPReportFragment using setters to parametrize it. Have a look
     * att {@link WPParameters} for the setters in question.
     *
     * @param params {@link WPParameters} object containing the parameters to be used
     *
     * @return A new instance of WPReportFragment
     */
    public static WPReportFragment newInstance(WPParameters params) {
        WPReportFragment fragment = new WPReportFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated.
        args.putParcelable("PARAM", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // When the user accepts the resolution started by errorObserver, location can now be
        // delivered, so the finder is started.
        if (requestCode == REQ_LOC_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                locationFinder.onCreate(getContext(), WPReportFragment.this, viewModel);
            }
        }

        // Request code 4830 carries a CAMERA_PERMISSION_NOT_GIVEN extra; when it is true, a dialog
        // pointing to the app settings is shown.
        if (requestCode == 4830) {
            if (data != null && data.getBooleanExtra("CAMERA_PERMISSION_NOT_GIVEN", false)) {
                new GoToSettingsDialog().show(getFragmentManager(), "");
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so the instance outlives this fragment's recreation and is
        // shared with anything else that asks that activity's provider for it.
        viewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
        // Built before checkLocationRequirements below, which may call onCreate on it.
        locationFinder = new ReportLocationFinder(errorObserver);

        progressDialog = new ProgressDialog(getContext());
        // Not cancelable, so the user cannot dismiss it while the report is still loading.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.wprv_vin_loading_data));

        // Runs without the alert; the stronger check with the settings dialog waits until an
        // action actually needs a location.
        checkLocationRequirements(false);

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_report, null, false);
        binding.pager.setOffscreenPageLimit(0);
        binding.pager.setBlocked(false);
        // Only page selection matters here; scroll callbacks are left empty.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // navigationObserver moves the pager itself, which fires this callback again;
                // skipping an index that already matches the view model stops that loop.
                if (position != viewModel.getNavigationIndexLiveData().getValue()) {
                    viewModel.setCurrentPage(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab indicator takes the view model's tint color; the tabs and their container share
        // the header background color.
        binding.tabs.setSelectedTabIndicatorColor(viewModel.getMainTint(getContext()));
        binding.tabs.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));
        binding.tabsContainer.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the finder started by any of the location paths.
        locationFinder.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_LOCATION_PERMISSION) {
            // Looks up each permission's result by name, since the order of the arrays is not
            // fixed.
            int fineLocationResultIndex = Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocationResultIndex = Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_COARSE_LOCATION);
            boolean hasFinePermission = fineLocationResultIndex != -1 && grantResults[fineLocationResultIndex] == PackageManager.PERMISSION_GRANTED;
            boolean hasCoarsePermission = coarseLocationResultIndex != -1 && grantResults[coarseLocationResultIndex] == PackageManager.PERMISSION_GRANTED;
            // Both permissions must be granted; for example, fine denied with coarse granted does
            // not start the finder.
            if (hasFinePermission && hasCoarsePermission) {
                locationFinder.onCreate(getContext(), WPReportFragment.this, viewModel);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The return from the settings screen is handled once, then normal resumes take over.
        if (settingsReturnPending) {
            settingsReturnPending = false;
            checkLocationRequirements(false);
        } else {
            if (viewModel.isGeolocMandatory()) {
                // Restarts a finder that has stopped, but only when permission is already held, so
                // a resume never raises a new permission prompt.
                if (locationFinder != null && locationFinder.isDead() && AbstractLocationFinder.hasLocationPermission(getActivity())) {
                    locationFinder.onCreate(getContext(), WPReportFragment.this, viewModel);
                }
            }
        }
    }

    /**
     * Builds one tab per page, each with a ValidatableIcon as its view, then links tabs and pager
     * both ways. It uses pageAdapter, so it must run after the adapter is created.
     */
    private void setupTabs() {
        TabLayout.Tab tab;
        for (int i = 0; i < viewModel.getPageCount(); i++) {
            tab = binding.tabs.newTab();
            binding.tabs.addTab(tab);
            ValidatableIcon vi = new ValidatableIcon(getContext());
            vi.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            vi.setPadding(0,0,0,0);
            // For the last tab the title is asked for at position getPageCount(), which
            // getPageTitle answers with its fallback "Photo", as it also does for position 0.
            tab.setCustomView(vi).setContentDescription(i < viewModel.getPageCount() -1 ? pageAdapter.getPageTitle(i) : pageAdapter.getPageTitle(viewModel.getPageCount()));
            // The icon index is one-based: the first tab gets 1.
            vi.setIndex(i+1);
        }
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The pager moves the tab selection and tab taps move the pager; onPageSelected then
        // reports the change to the view model.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
    }

    /**
     * Marks the tab at the view-model index as active, then scrolls the pager there if it is not
     * already showing that page.
     */
    private Observer<Integer> navigationObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer != null) {
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    ((ValidatableIcon)binding.tabs.getTabAt(i).getCustomView()).setActive(i == integer);
                }

                if (integer != binding.pager.getCurrentItem()) {
                    binding.pager.setCurrentItem(integer, true);
                    // The pager is blocked and unblocked 600 ms later, which covers the smooth
                    // scroll started just above.
                    binding.pager.setBlocked(true);
                    binding.pager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.pager.setBlocked(false);
                        }
                    }, 600);
                }
            }
        }
    };
    /**
     * The list is indexed like the tabs. Only pairs whose first value is true update the tab's
     * invalid count, so [(true,2),(false,0)] sets 2 on tab 0 and leaves tab 1 as it was. Indexes
     * with no tab are skipped.
     */
    private Observer<List<Pair<Boolean, Integer>>> invalidCountsObserver = new Observer<List<Pair<Boolean, Integer>>>() {
        @Override
        public void onChanged(List<Pair<Boolean, Integer>> pairs) {
            if (pairs != null) {
                for (int i = 0; i < pairs.size(); i++) {
                    if (binding.tabs.getTabAt(i) != null && pairs.get(i).first) {
                        ((ValidatableIcon)binding.tabs.getTabAt(i).getCustomView()).setInvalid(pairs.get(i).second);
                    }
                }
            }
        }
    };
    /**
     * An index with no icon clears that tab's image.
     */
    private Observer<SparseArray<Drawable>> partIconsObserver = new Observer<SparseArray<Drawable>>() {
        @Override
        public void onChanged(SparseArray<Drawable> icons) {
            if (icons != null) {
                for (int i = 0; i < viewModel.getPageCount(); i++) {
                    // mutate() gives each tab its own drawable state, so changes made by
                    // ValidatableIcon do not leak into other users of the same drawable.
                    if (binding.tabs.getTabAt(i) != null) {
                        ((ValidatableIcon)binding.tabs.getTabAt(i).getCustomView()).setImageDrawable(icons.get(i) != null ? icons.get(i).mutate() : null);
                    }
                }
            }
        }
    };

    /**
     * Warns that fields are empty, then moves to the first page whose invalidCount is above zero.
     * If no page has invalid fields, the current page stays.
     */
    private Observer<Void> couldNotSignObserver = new Observer<Void>() {
        @Override
        public void onChanged(Void aVoid) {
            ToastUtil.showLongCenter(getContext(), getString(R.string.wprv_report_edit_empty_field));

            for (int i = 0; i < viewModel.getPageCount(); i++) {
                if (viewModel.getPage(i).invalidCount() > 0) {
                    viewModel.setCurrentPage(i);
                    return;
                }
            }
        }
    };

    private Observer<Void> signObserver = new Observer<Void>() {
        @Override
        public void onChanged(Void aVoid) {
            WPConfig.forcedLng = null;
            // The signature activity is started from the host activity, so its result goes to the
            // activity's onActivityResult with REQ_SIGNATURE, not to this fragment.
            getActivity().startActivityForResult(SignatureActivity.getIntent(getContext(), viewModel.getParameters()), REQ_SIGNATURE);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to default parameters when the arguments or "PARAM" are missing, as with the
        // no-argument newInstance.
        WPParameters params = getArguments() != null && getArguments().getParcelable("PARAM") != null ? getArguments().getParcelable("PARAM") : new WPParameters();
        // Started before the adapter and tabs are built, because both read the page count and
        // pages from the view model.
        viewModel.start(params);

        pageAdapter = new PageAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pageAdapter);
        setupTabs();

        // These observers use the fragment as lifecycle owner, while the report observer below
        // uses the view lifecycle.
        viewModel.getNavigationIndexLiveData().observe(this, navigationObserver);
        viewModel.partIcons.observe(this, partIconsObserver);
        viewModel.getInvalidCountsLiveData().observe(this, invalidCountsObserver);
        viewModel.couldNotSignEventEmitter.observe(this, couldNotSignObserver);
        viewModel.signEventEmitter.observe(this, signObserver);

        // Registered only if geolocation is mandatory when the view is created.
        if (viewModel.isGeolocMandatory()) {
            viewModel.tryToDoLocationRequiredActionWithoutFoundLocation.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean != null) {
                       // Reruns the check with the alert, so a denied or missing location leads to
                       // the settings dialog.
                       checkLocationRequirements(true);
                    }
                }
            });
        }

        viewModel.reportLiveData.observe(getViewLifecycleOwner(), new Observer<IReport>() {
            @Override
            public void onChanged(IReport report) {

                if (report != null) {

                    // Keeps the dialog in step with the report's loading flag; the isShowing
                    // checks avoid a second show or a dismiss with nothing shown.
                    if (report.isLoadingData()) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

            }
        });

    }

    /**
     * Supplies one fragment per view-model page and keeps each one it has created.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by position, so a position that is asked for again gets the same fragment back.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return viewModel.getPageCount();
        }

        @Override public Fragment getItem(int position) {

            // Part pages get a PartFragment that knows its position; every other page gets a
            // ProcessFragment with no arguments.
            if (viewModel.getPage(position).isPartPage()) {
                if (fragments.get(position) == null) {
                    fragments.put(position, PartFragment.newInstance(position));
                }
            } else {
                if (fragments.get(position) == null) {
                    fragments.put(position, ProcessFragment.newInstance());
                }
            }

            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every item as changed on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 1 to getPageCount()-1 use the page's own title; position 0 and
            // anything out of range return "Photo".
            if (position < viewModel.getPageCount() && position > 0) {
                return viewModel.getPage(position).getTitle(getContext());
            } else {
                return "Photo";
            }
        }
    }
}
