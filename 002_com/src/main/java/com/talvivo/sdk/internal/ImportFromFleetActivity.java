/*
 * Lets the user search items, page through results and import one into the current report.
 * Searches and extra pages go through Items.getList in pages of 20, and their delegates push
 * results to listViewHolder on the UI thread. Picking an item asks whether to download it;
 * startImport then shows a progress dialog and fetches the full item through FleetFullDelegate,
 * whose callbacks may start a download and end in finishItemImport. The fields importing,
 * pendingItemId, destroyed and progressDialog are shared with those helper classes and read from
 * their background callbacks.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityImportFromFleetBinding;
import com.talvivo.sdk.internal.logic.DateUtils;

import items.Items;
import items.List;
import items.ListDelegate;
import items.Struct;

import java.util.Date;

public class ImportFromFleetActivity extends AppCompatActivity implements SearchListener, LoadMoreSearchListViewHolder.LoadMoreListener, OnImportListener<Struct> {
    public static int REQ_IMPORT = 2839;
    public static final String PART_POSITION = "PART_POSITION";
    public static final String THEME = "Theme";
    public static final String ITEM_RESULT = "ItemResult";
    private static final int REQ_SCAN = 4024;
    private WprvActivityImportFromFleetBinding binding;
    ItemListViewHolder listViewHolder;

    /**
     * True while a load-more request is in flight; set in onLoadMore and cleared by both load-more
     * runnables.
     */
    boolean loadingMore;
    ProgressDialog progressDialog;
    /**
     * Guards against starting a second import; set in startImport and cleared by finishItemImport,
     * ShowFullErrorRunnable and a failed download.
     */
    boolean importing = false;
    /**
     * -1 means no cancel is pending; otherwise the id of the item whose import the user cancelled
     * from the progress dialog.
     */
    long pendingItemId = -1;

    /**
     * Set in onDestroy so late background callbacks skip UI work on a destroyed activity.
     */
    boolean destroyed = false;

    public static Intent getIntent(Context context, int partPosition) {
        Intent intent = new Intent(context, ImportFromFleetActivity.class);
        intent.putExtra(PART_POSITION, partPosition);

        return intent;
    }

    /**
     * May be called off the UI thread, from the download waiting thread or the full-item callback,
     * so the finishing UI work is posted with runOnUiThread. The report is updated only when the
     * item was not cancelled.
     */
    final void finishItemImport(
            final Struct item, final boolean download) {
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }
        if (pendingItemId != item.getId()) {
            ReportProvider.INSTANCE.getReport().updateWithItem(item, download);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        progressDialog.setProgress(100);
                        Intent data = new Intent();

                        setResult(RESULT_OK, data);
                        importing = false;
                        if (progressDialog.isShowing() && !destroyed) {
                            progressDialog.dismiss();
                        }
                        finish();
                    }
                }
            });
        } else {
            // Cancelled item: the report is left untouched and the state is reset, with
            // pendingItemId back to -1 so later progress updates show again.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            importing = false;
            pendingItemId = -1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_SCAN) {
            if (resultCode == RESULT_OK) {
                // The scanned code becomes the search text; notifyPropertyChanged refreshes the
                // bound searchedText field.
                listViewHolder.setSearchText(data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
                listViewHolder.notifyPropertyChanged(BR.searchedText);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_import_from_fleet);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.wprv_import_item_title);
        // Get the intent extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getInt(PART_POSITION, -1);
        }

        listViewHolder = new ItemListViewHolder(this, this, this, this);
        binding.setVm(listViewHolder);

        binding.search.butScan.setColorFilter(getResources().getColor(R.color.wprv_fieldActiveColor));
        binding.search.butScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(ScanBarCodeActivity.getIntent(ImportFromFleetActivity.this), REQ_SCAN);
            }
        });

        // Max 100 matches the percentage from DownloadProgressRunnable; a null number format hides
        // the count text, and non-cancelable means only the Cancel button closes it.
        progressDialog = new ProgressDialog(this, R.style.WprvProgressDialog);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onImportClick(final Struct item) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.WprvAlertDialog);
        builder.setTitle(R.string.wprv_section_alert_import_confirmation_title);
        // getLastUpdateUnix is in seconds and is multiplied by 1000 for Date, which takes
        // milliseconds.
        builder.setMessage(
                String.format(
                        this.getString(R.string.wprv_section_alert_import_confirmation_content),
                        DateUtils.toSimpleDateTime(new Date(item.getLastUpdateUnix() * 1000L))
                )
        );

        // Yes imports with download, No imports without it, and Cancel only closes the dialog.
        builder.setPositiveButton(R.string.wprv_global_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startImport(item, true);
            }
        });

        builder.setNegativeButton(R.string.wprv_global_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startImport(item, false);
            }
        });

        builder.setNeutralButton(R.string.wprv_global_cancel, null);
        builder.show();
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the rows already shown: with 40 rows the request asks for 20
        // items from offset 40.
        long offset = ((ItemAdapter) listViewHolder.getAdapter()).getList().size();
        ListDelegate delegate = new LoadMoreListDelegate(this, offset);
        // Only one load-more request runs at a time; a call while one is pending does nothing.
        if (!loadingMore) {
            loadingMore = true;
            Items.getList(listViewHolder.getSearchedText(), offset, 20, delegate);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Refresh asks for the next page after the current rows rather than reloading from offset
        // 0.
        onLoadMore();
    }

    @Override
    public void onSearch(String searchText) {
        // A new search always starts at offset 0 and replaces the list through setList, unlike
        // load-more, which appends.
        Items.getList(searchText, 0, 20, new ListDelegate() {
            @Override
            public void onItemsFindError(final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            ErrorDisplayer.displayError(ImportFromFleetActivity.this, ImportFromFleetActivity.this.getString(R.string.wprv_global_error), e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onItemsFindsuccess(final List list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listViewHolder.setList(GoListHelper.getItemList(list), list.getHaveMore());
                    }
                });
            }
        });
    }

    /**
     * Ignored while another import runs. Resets the dialog to 0, wires Cancel to record the item
     * id, and starts the full-item fetch; the fetch keeps running after Cancel and the id is
     * checked in its callbacks.
     */
    private void startImport(final Struct item, final boolean download) {
        if (importing) {
            return;
        }

        importing = true;

        progressDialog.setProgress(0);
        progressDialog.setIndeterminate(false);
        progressDialog.setButton(ProgressDialog.BUTTON_NEUTRAL, getString(R.string.wprv_global_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pendingItemId = item.getId();
                    }
                });
        progressDialog.show();

        item.getFull(new FleetFullDelegate(this, download));
    }
}
