/*
 * Backs a report-filling screen. `start` builds one page per visible report part, plus an optional
 * trailing photo-scan page, and records in `partIndexes` which part each page position shows.
 * Navigation moves a page-index LiveData, which drives the title and marks the page being left as
 * visited. The visited flags and the report feed `InvalidCountPerPage`, which emits a (visited,
 * invalid count) pair per page. `canSign` follows the report's completion, and `signAndFinish`
 * checks completion and creation rights before emitting a sign, could-not-sign or exception event.
 * `start` must run before any method that reads `parameters`, and it rebuilds only once until
 * `reset` clears the started flag.
 */
package com.talvivo.sdk;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import category.Category;

import com.talvivo.sdk.internal.AbstractReportPage;
import com.talvivo.sdk.internal.PartHelper;
import com.talvivo.sdk.internal.PartReportPage;
import com.talvivo.sdk.internal.PhotoScanReportPage;
import com.talvivo.sdk.internal.ProcessHelper;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.exceptions.NoValidReportException;
import com.talvivo.sdk.internal.livedata.WPReportLiveData;
import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;

import rights.RightDelegate;
import rights.Rights;

public class WPReportViewModel extends AndroidViewModel {
    /**
     * Set by `start` so that later calls do nothing; only `reset` clears it again.
     */
    private boolean started = false;

    private WPParameters parameters;

    private List<AbstractReportPage> pages;
    /**
     * Maps page position to report part index, and the value `partsCount` stands for the
     * photo-scan page. Example: with parts 0..2, part 1 hidden and processes present, the entries
     * are 0→0, 1→2 and 2→3.
     */
    private SparseIntArray partIndexes;
    private boolean locationFound = false;

    public SingleLiveEvent<Void> couldNotSignEventEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> signEventEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Exception> exceptionEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> tryToDoLocationRequiredActionWithoutFoundLocation = new SingleLiveEvent<>();

    public WPReportLiveData reportLiveData;
    public LiveData<String> titleLiveData;

    public LiveData<Boolean> canSign;

    private MutableLiveData<Integer> navigationIndex = new MutableLiveData<>();
    /**
     * Keyed by page position; a page is flagged only when the user navigates away from it.
     */
    private MutableLiveData<SparseBooleanArray> visitedPages;
    /**
     * Until `start` runs this is an empty placeholder that never gets a value; `start` replaces it
     * with an `InvalidCountPerPage`.
     */
    private LiveData<List<Pair<Boolean, Integer>>> invalidCounts;
    public ReportIconsLiveData partIcons;

    public WPReportViewModel(@NonNull Application application) {
        super(application);
        // Starting at 0 lets the navigation methods unbox the value directly without a null check.
        navigationIndex.setValue(0);
        visitedPages = new MutableLiveData<>();
        // An empty array is set up front because `markPageVisited` takes the current value and
        // mutates it in place.
        visitedPages.setValue(new SparseBooleanArray());
        invalidCounts = new MutableLiveData<>();

        partIcons = new ReportIconsLiveData();

        pages = new ArrayList<>();
        partIndexes = new SparseIntArray();

        // Wraps the report that `ReportProvider` holds at the time the view model is constructed.
        reportLiveData = new WPReportLiveData(ReportProvider.INSTANCE.getReport());

        titleLiveData = Transformations.map(navigationIndex, new Function<Integer, String>() {
            @Override
            public String apply(Integer input) {
                // Yields an empty title while no pages exist, since `getPage` returns null on an
                // empty list.
                if (input != null && getPage(input) != null)
                    return getPage(input).getTitle(getApplication());
                else
                    return "";
            }
        });

        canSign = Transformations.map(reportLiveData, new Function<IReport, Boolean>() {
            @Override
            public Boolean apply(IReport report) {
                // Returns null rather than false when there is no usable report, so observers can
                // tell "cannot judge yet" from "not completed".
                if (report == null || !report.isValid())
                    return null;
                else
                    return report.isCompleted();
            }
        });
    }

    private void markPageVisited(int pos) {
        // Visits are recorded only for a live, editable report, and nothing is stored when the
        // report is missing, invalid or a history entry.
        if (!(getReport() == null || !getReport().isValid() || getReport().isHistory())) {
            SparseBooleanArray pagesVisited = visitedPages.getValue();
            pagesVisited.put(pos, true);
            // The same array instance is set again so that observers, including
            // `InvalidCountPerPage`, are notified of the change.
            visitedPages.setValue(pagesVisited);
        }
    }

    public boolean canSave() {
        return this.parameters.canSave;
    }

    public boolean canUploadBackground() {
        return this.parameters.canUploadInBackground;
    }

    public int getCurrentPageIndex() {
        // Never null, because the constructor sets 0 and `setCurrentPage` only ever stores an int.
        return navigationIndex.getValue();
    }

    public LiveData<List<Pair<Boolean, Integer>>> getInvalidCountsLiveData() {
        return invalidCounts;
    }

    public boolean getLocationFound() {
        return locationFound;
    }

    public int getMainTint(Context context) {
        return WPTheme.getMainTint(context, reportLiveData.getValue());
    }

    public LiveData<Integer> getNavigationIndexLiveData() {
        return navigationIndex;
    }

    public AbstractReportPage getPage(int pageIndex) {
        if (pages == null || pages.isEmpty()) {
            return null;
        }

        // Only emptiness is checked here, so an index outside 0..size-1 throws
        // `IndexOutOfBoundsException`.
        return pages.get(pageIndex);
    }

    public int getPageCount() {
        return pages != null ? pages.size() : 0;
    }

    public WPParameters getParameters() {
        return parameters;
    }

    public IReport getReport() {
        return reportLiveData.getValue();
    }

    public boolean getmustForceBackgroundUpload() {
        return parameters.mustForceBackgroundUpload;
    }

    public void goToNextStep() {
        int index = navigationIndex.getValue();
        // Stops at the last page: with 4 pages, index 3 stays at 3.
        if (index < pages.size() - 1) {
            int newIndex = index + 1;
            setCurrentPage(newIndex);
        }
    }

    public void goToPreviousStep() {
        int index = navigationIndex.getValue();
        if (index > 0) {
            int newIndex = index - 1;
            setCurrentPage(newIndex);
        }
    }

    public boolean isGeolocMandatory() {
        return getReport().isGeolocEnabled();
    }

    public boolean keepCache() {
        return parameters.keepCache;
    }

    public boolean mustHaveSignature() {
        return getReport().hasSigner();
    }

    public int pagePositionToPartIndex(int pagePosition) {
        // `SparseIntArray.get` returns 0 for a position with no entry, which is the same value as
        // part 0.
        return partIndexes.get(pagePosition);
    }

    public void reset() {
        this.started = false;
        // Re-emits the current report so that observers refresh, and the next `start` call will
        // rebuild the pages.
        reportLiveData.publish();
    }

    private void requestSignature() {
        if (getReport() != null && getReport().isValid()) {
            // When `getProovCode` is empty, the right to create is checked before the sign event
            // is sent; when a code is present, the event is sent directly.
            if (getReport().getProovCode().isEmpty()) {
                Rights.getCurrent().haveRightToCreate(new RightDelegate() {
                    @Override
                    public void onHaveRightToCreate() {
                        // `postValue` may be called from any thread, unlike `setValue`.
                        signEventEmitter.postValue(null);
                    }

                    @Override
                    public void onRightError(Exception exception) {
                        exceptionEmitter.postValue(exception);
                    }

                    // Nothing is emitted in this case, so the screen receives neither a sign event
                    // nor an error.
                    @Override
                    public void onRightPaymentNeeded() {
                        // on ne gère pas le paiement
                    }
                });
            } else
                signEventEmitter.postValue(null);
        } else
            exceptionEmitter.postValue(new NoValidReportException());
    }

    public void setCurrentPage(int index) {
        // Marks the page being left, not the target page, so the final page is flagged only after
        // the user navigates away from it.
        markPageVisited(navigationIndex.getValue());
        // Skipping `setValue` for an unchanged index keeps `titleLiveData` from emitting the same
        // title again.
        if (navigationIndex.getValue() != index) {
            navigationIndex.setValue(index);
        }
    }

    public void setLocationFound() {
        this.locationFound = true;
    }

    public void signAndFinish() {
        // Returns silently with no event, unlike `requestSignature`, which emits
        // `NoValidReportException` for the same condition.
        if (getReport() == null || !getReport().isValid())
            return;

        if (getReport().isCompleted())
            requestSignature();
        else
            this.couldNotSignEventEmitter.call();
    }

    public void start(WPParameters parameters) {
        if (!started) {
            started = true;

            this.parameters = parameters;

            if (pages == null) {
                pages = new ArrayList<>();
            }

            pages.clear();
            partIndexes.clear();

            if(getReport() != null && getReport().isValid()) {
                // The loop runs through `partsCount` inclusive, and its extra final step stands
                // for the photo-scan page. Example: with 3 parts, `i` goes 0, 1, 2, 3.
                for (int i = 0; i <= getReport().partsCount(); i++) {
                    WPPartOption partOption = WPPartOption.getOrDefault(parameters.partOptions.get(i), parameters);

                    if (partOption.isVisible) {
                        // Stored before the page is added, so `pages.size()` is the position the
                        // new page will take and the keys stay dense from 0.
                        partIndexes.put(pages.size(), i);

                        if (i == getReport().partsCount()) {
                            if (getReport().processCount() > 0)
                                pages.add(new PhotoScanReportPage(getReport(), partOption.isImportSectionVisible));
                        } else
                            pages.add(new PartReportPage(getReport().getPart(i), partOption.isImportSectionVisible));
                    }
                }

                // Icons are keyed by the same page positions as `pages`.
                partIcons.start(getApplication(), pages);

                List<Pair<Boolean, Integer>> pageInvalidCounts = new ArrayList<>();
                for (int i = 0; i < pages.size(); i++) {
                    pageInvalidCounts.add(Pair.create(false, pages.get(i).invalidCount()));
                }

                // Receives the same `partIndexes` instance that was just filled, so its counts
                // line up with the page positions.
                invalidCounts = new InvalidCountPerPage(reportLiveData, visitedPages, partIndexes);
            }
        }
    }

    /**
     * Emits only once both a valid report and a visited-pages array have arrived, recomputing the
     * whole list each time either source changes.
     */
    public static class InvalidCountPerPage extends MediatorLiveData<List<Pair<Boolean, Integer>>> {
        private SparseIntArray partIndexes;
        private IReport report;
        private SparseBooleanArray visitedPages;

        public InvalidCountPerPage(LiveData<IReport> sourceReport, LiveData<SparseBooleanArray> sourceVisitedPages, SparseIntArray partIndexes) {
            this.partIndexes = partIndexes;

            addSource(sourceReport, new Observer<IReport>() {
                @Override
                public void onChanged(IReport report) {
                    // A null or invalid report is ignored, so the last valid report stays in use.
                    if (!(report == null || !report.isValid())) {
                        InvalidCountPerPage.this.report = report;
                        publish();
                    }
                }
            });

            addSource(sourceVisitedPages, new Observer<SparseBooleanArray>() {
                @Override
                public void onChanged(SparseBooleanArray sparseBooleanArray) {
                    if (sparseBooleanArray != null) {
                        InvalidCountPerPage.this.visitedPages = sparseBooleanArray;
                        publish();
                    }
                }
            });
        }

        private void publish() {
            if (report != null && report.isValid() && visitedPages != null) {
                List<Pair<Boolean, Integer>> invalidCounts = new ArrayList<>();
                // Uses `i` as a page position, which relies on `start` having keyed `partIndexes`
                // densely from 0.
                for (int i = 0; i < partIndexes.size(); i++) {
                    int invalidCount;
                    // A part index equal to `partsCount` marks the photo-scan page, so its count
                    // comes from `ProcessHelper` over the whole report.
                    if (partIndexes.get(i) == report.partsCount()) {
                        invalidCount = ProcessHelper.getInvalidCount(report);
                    } else {
                        invalidCount = PartHelper.getInvalidCount(report.getPart(partIndexes.get(i)));
                    }

                    // An unvisited page reads as false, because `SparseBooleanArray.get` defaults
                    // to false.
                    invalidCounts.add(Pair.create(visitedPages.get(i), invalidCount));
                }

                // `setValue` is used here because `MediatorLiveData` delivers source changes on
                // the main thread.
                setValue(invalidCounts);
            }
        }
    }

    /**
     * Holds one icon per page position and posts the whole array again as icons are filled in.
     */
    public static class ReportIconsLiveData extends MediatorLiveData<SparseArray<Drawable>> {
        SparseArray<Drawable> icons = new SparseArray<>();

        public void start(Application app, List<AbstractReportPage> pages) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isPartPage()) {
                    // c'est une piece
                    long categoryId = pages.get(i).getCategorieId();
                    @DrawableRes int drawableRes = pages.get(i).getDefaultDrawable();

                    if (categoryId != 0) {
                        // A null placeholder holds the slot while `Category.getImage` runs; the
                        // callback is given this LiveData, the page position and the default
                        // drawable.
                        icons.put(i, null);
                        Category.getImage(categoryId, new ReportIconCallback(this, app, drawableRes, i));
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(app, drawableRes);
                        icons.put(i, drawable);
                        postValue(icons);
                    }
                } else {
                    // Pages that are not part pages get the camera icon.
                    Drawable drawable = ContextCompat.getDrawable(app, R.drawable.wprv_ic_camera);
                    icons.put(i, drawable);
                }
            }

            // This final post also covers the camera icons, which are stored without a post of
            // their own.
            postValue(icons);
        }
    }
}
