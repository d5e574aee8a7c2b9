package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralenix.diot_lsn.Host;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.internal.models.ILanronex;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import report.Report;

/**
 * Runs against the server and signed-in session of Host; each test gets a fresh Host and closes it
 * in stop().
 */
@RunWith(RobolectricTestRunner.class)
public class ImportJobTest {
    private final Host host = new Host();

    /** The phone's contacts, as the contacts provider answers the queries of ContactImporter: one contact, id 7. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Keyed by URI path. The first row is the column names; every later row is one cursor row.
         */
        private static final Map<String, String[][]> TABLES = new HashMap<>();

        static {
            TABLES.put("/contacts/7", new String[][]{{"_id"}, {"7"}});
            // data2, data3 and data5 are the given, family and middle name columns of
            // ContactsContract's structured name. The null middle name covers a contact that has
            // none.
            TABLES.put("/data", new String[][]{{"data2", "data3", "data5"}, {"Ana", "Silva", null}});
            // data2 is the phone type: 1 is TYPE_HOME and 2 is TYPE_MOBILE. The phone-contact test
            // expects +33600000002, the type-2 row, so the home number comes first here and must
            // not be taken.
            TABLES.put("/data/phones", new String[][]{{"data1", "data2"}, {"+33100000001", "1"}, {"+33600000002", "2"}});
            TABLES.put("/data/emails", new String[][]{{"data1"}, {"ana.silva@example.org"}});
        }

        /**
         * Returning true marks the provider as loaded; otherwise the resolver would not use it.
         */
        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[][] table = TABLES.get(uri.getPath());
            MatrixCursor c = new MatrixCursor(table[0]);
            for (int i = 1; i < table.length; i++) c.addRow(table[i]);
            return c;
        }

        /**
         * The import only reads, so inserts, deletes and updates change nothing.
         */
        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Every test starts signed in, with template 1 downloaded. The wait ends at the first value
     * the live data posts, whatever it is.
     */
    @Before
    public void openTemplate() {
        // Compared as an object, so a null value fails the assertion instead of throwing on
        // unboxing.
        assertEquals(true, host.signIn().value);
        WPReportDownloader downloader = new WPReportDownloader();
        List<Object> loaded = new ArrayList<>();
        downloader.getReportDownloadedLiveData().observeForever(loaded::add);
        downloader.loadTemplate(1, -1, true);
        Host.waitUntil(() -> !loaded.isEmpty());
    }

    @After
    public void stop() {
        host.close();
    }

    /**
     * The import section must be visible by default, or the import buttons the tests click are not
     * on the part pages. setup() runs the screen through create, start and resume.
     */
    private ActivityController<WPReportActivity> openReport() throws Exception {
        WPParameters params = new WPParameters();
        params.isImportSectionVisibleByDefault = true;
        return Robolectric.buildActivity(WPReportActivity.class, WPReportActivity.getStartingIntent(host.activity, params)).setup();
    }

    /** Turns the report screen to the page of a part. */
    private static View page(WPReportActivity report, int position) {
        ((ViewPager) report.findViewById(R.id.pager)).setCurrentItem(position);
        // Lets the pager create the fragment for this position before it is looked up.
        Host.idle();
        // Part pages are children of the container fragment. The pager also keeps neighbouring
        // pages, so the match is on the PAGE_POSITION argument.
        for (Fragment f : report.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            if (f instanceof PartFragment && f.getArguments().getInt(PartFragment.PAGE_POSITION) == position) return f.getView();
        }
        throw new AssertionError("no page " + position);
    }

    /** The texts of a page's editable fields, in order. */
    private static List<String> fields(View v, List<String> out) {
        // Only EditTexts with id edit_text count, collected depth-first, so "in order" means
        // view-tree order.
        if (v instanceof EditText && v.getId() == R.id.edit_text) out.add(((EditText) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Leaves the report screen for the screen it started. */
    private static <T extends Activity> T leave(ActivityController<WPReportActivity> report) {
        // Paused and stopped as the system does when a started screen covers it, so comeBack can
        // restart it.
        report.pause().stop();
        return Host.launchStarted(report.get());
    }

    /** Back on the report screen with the result of the screen it started. */
    private static void comeBack(ActivityController<WPReportActivity> report, Activity finished) {
        // Restart, then the result, then resume: Android delivers onActivityResult before
        // onResume, and the report must see the import when it resumes.
        report.restart();
        Host.handBack(report.get(), finished);
        report.resume();
        Host.idle();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Falls back to any RecyclerView in the window when the list has another id.
        return list != null ? list : find(a.getWindow().getDecorView());
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        // Views that are not groups have no children, and the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static int count(RecyclerView list) {
        // No adapter yet counts as zero rows, so waits can poll before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. Only rows inside 480x800 can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle();
    }

    /** The message of the alert dialog shown last (not a progress dialog), if it is still showing. */
    private static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it is excluded by type. A showing alert with no
        // message gives "null", which still ends a wait on alert() != null.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? String.valueOf(shadowOf(d).getMessage()) : null;
    }

    /**
     * Types the search and waits for at least one row.
     */
    private ImportFromFleetActivity fleetFound(String search) {
        ImportFromFleetActivity fleet = Robolectric.buildActivity(ImportFromFleetActivity.class, ImportFromFleetActivity.getIntent(host.activity, 0)).setup().get();
        ((EditText) fleet.findViewById(R.id.edit_text)).setText(search);
        Host.waitUntil(() -> count(list(fleet)) > 0);
        return fleet;
    }

    /**
     * Reads parts[part][list][index].value from the current report's JSON; an index out of range
     * throws.
     */
    private static String value(int part, String list, int index) {
        return JsonParser.parseString(Report.getCurrentStr()).getAsJsonObject().getAsJsonArray("parts").get(part).getAsJsonObject()
                .getAsJsonArray(list).get(index).getAsJsonObject().get("value").getAsString();
    }

    /**
     * The positive button of the item dialog imports the item with its photos; the negative
     * button, in the next tests, imports it without them.
     */
    @Test
    public void importsTheFleetItemOfAScannedCodeWithItsPhotos() throws Exception {
        ActivityController<WPReportActivity> report = openReport();
        page(report.get(), 0).findViewById(R.id.but_import_fleet).performClick();
        ImportFromFleetActivity fleet = leave(report);

        // Granted before the scan button is tapped, so the scanner opens without a permission
        // request.
        shadowOf(fleet.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fleet.findViewById(R.id.but_scan).performClick();
        ScanBarCodeActivity scan = Host.launchStarted(fleet);
        // Stands for a decoded CODE_128 barcode.
        scan.handleResult(new Result("AB-123-CD", null, null, BarcodeFormat.CODE_128));
        Host.handBack(fleet, scan);
        assertEquals("AB-123-CD", ((EditText) fleet.findViewById(R.id.edit_text)).getText().toString());
        Host.waitUntil(() -> count(list(fleet)) == 1);
        tapRow(list(fleet), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(fleet::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fleet).getResultCode());

        comeBack(report, fleet);
        // The scanned plate ends up in the first field of part 0.
        assertEquals("AB-123-CD", fields(page(report.get(), 0), new ArrayList<>()).get(0));
        assertEquals("VF1RFB00X56789012", value(0, "infos", 1));
        // The imported photo is written to the front process's picture file.
        assertTrue(new File(Report.getCurrent().getProcess(0).getPicturePath()).length() > 0);
    }

    @Test
    public void searchesTheFleetPageByPage() {
        // Twenty-five items, ids 101 to 125, all named Van, so the search needs more than one
        // page.
        for (int i = 1; i <= 25; i++) {
            host.server.table("items").add(JsonParser.parseString("{id:" + (100 + i) + ",ownerId:1,name:'Van',value:'VAN-" + i + "',lastUpdate:1717236000,infos:[]}"));
        }
        ImportFromFleetActivity fleet = fleetFound("Van");
        assertEquals(21, count(list(fleet)));
        // Scrolls far past the end so the last row shows and the next page is asked for.
        list(fleet).scrollBy(0, 100000);
        Host.waitUntil(() -> count(list(fleet)) == 25);
    }

    @Test
    public void withoutPhotosTheItemFillsOnlyTheEmptyFields() {
        // Info 4 is filled beforehand. The import must leave it as it is and fill only empty
        // fields such as info 0.
        ReportProvider.INSTANCE.getReport().writeInfoValue(0, 4, "50000");
        ImportFromFleetActivity fleet = fleetFound("Clio");
        tapRow(list(fleet), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.waitUntil(fleet::isFinishing);
        assertEquals("AB-123-CD", value(0, "infos", 0));
        assertEquals("50000", value(0, "infos", 4));
        assertFalse(Report.getCurrent().getProcess(0).haveAnyPicture());
    }

    @Test
    public void aFailedPhotoDownloadIsShownAndTheUserCanPickAgain() {
        // Item 9 points to a picture the server cannot deliver, so the download with photos fails.
        host.server.table("items").add(JsonParser.parseString("{id:9,ownerId:1,name:'Ghost',value:'GH-000',picturePath:'items/9/none.jpg',lastUpdate:1717236000,infos:[{name:'plate',value:'GH-000'}]}"));
        ImportFromFleetActivity fleet = fleetFound("GH-000");
        tapRow(list(fleet), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> alert() != null);
        assertEquals(fleet.getString(R.string.wprv_global_error_network), alert());
        // The fleet screen stays open after the error, so the same row can be picked again.
        assertFalse(fleet.isFinishing());

        tapRow(list(fleet), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.waitUntil(fleet::isFinishing);
        assertEquals("GH-000", value(0, "infos", 0));
    }

    @Test
    public void importsAServerContactAndTheSignedInUserFromTheReportPages() throws Exception {
        ActivityController<WPReportActivity> report = openReport();
        // Part 1 is where contacts are imported; part 2, further down, imports the signed-in user.
        page(report.get(), 1).findViewById(R.id.but_import_contact).performClick();
        ImportContactActivity contacts = leave(report);
        // Filtering by "rossi" brings the three contacts down to one. Tapping that row finishes at
        // once with RESULT_OK, with no dialog.
        Host.waitUntil(() -> count(list(contacts)) == 3);
        ((EditText) contacts.findViewById(R.id.edit_text)).setText("rossi");
        Host.waitUntil(() -> count(list(contacts)) == 1);
        tapRow(list(contacts), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertTrue(contacts.isFinishing());

        comeBack(report, contacts);
        // Five fields of part 1 in view order; the last is left empty.
        assertEquals("[Sofia, Rossi, sofia.rossi@example.org, +39021234567, ]", fields(page(report.get(), 1), new ArrayList<>()).toString());
        page(report.get(), 2).findViewById(R.id.but_import_me).performClick();
        Host.idle();
        assertEquals("[Léa, Dupont]", fields(page(report.get(), 2), new ArrayList<>()).toString());
    }

    @Test
    public void listsContactsPageByPageAndRefreshes() {
        // Seventy contacts, ids 110 to 179, each with its own last name from N10 to N79. Added to
        // the three rows the list shows in the other test, that makes 73.
        for (int i = 10; i < 80; i++) {
            host.server.table("contacts").add(JsonParser.parseString("{id:" + (100 + i) + ",userId:1,identifier:'X',infos:[{name:'firstName',value:'Zed'},{name:'lastName',value:'N" + i + "'}]}"));
        }
        ImportContactActivity contacts = Robolectric.buildActivity(ImportContactActivity.class, ImportContactActivity.getIntent(host.activity, 1)).setup().get();
        Host.waitUntil(() -> count(list(contacts)) > 0);
        list(contacts).scrollBy(0, 100000);
        Host.waitUntil(() -> count(list(contacts)) >= 73);
        Set<String> names = new HashSet<>();
        for (ILanronex c : ((ContactAdapter) list(contacts).getAdapter()).getCurrentList()) names.add(c.lastName());
        // Each last name is distinct, so a set as large as the list means no row came twice across
        // pages.
        assertEquals(count(list(contacts)), names.size());

        // One more contact, then the refresh listener is called directly instead of a swipe.
        // Exactly 74 rows means the reload does not repeat rows already loaded.
        host.server.table("contacts").add(JsonParser.parseString("{id:999,userId:1,identifier:'Y',infos:[{name:'firstName',value:'Aaron'},{name:'lastName',value:'Newcomer'}]}"));
        ((ContactListFragment) contacts.getSupportFragmentManager().findFragmentByTag("ContactList")).mOnRefreshListener.onRefresh();
        Host.waitUntil(() -> count(list(contacts)) == 74);
    }

    @Test
    public void importsAPhoneContactOnceTheContactsPermissionIsGiven() {
        // Registered under the contacts authority, so the resolver's queries reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        ImportContactActivity contacts = Robolectric.buildActivity(ImportContactActivity.class, ImportContactActivity.getIntent(host.activity, 1)).setup().get();
        String[] permission = {Manifest.permission.READ_CONTACTS};
        shadowOf(contacts).clickMenuItem(R.id.contact);
        // The permission request is recorded as an activity started for result with REQ_PERM;
        // reading it here removes it from the queue.
        assertEquals(ImportContactActivity.REQ_PERM, shadowOf(contacts).getNextStartedActivityForResult().requestCode);
        contacts.onRequestPermissionsResult(ImportContactActivity.REQ_PERM, permission, new int[]{PackageManager.PERMISSION_DENIED});
        // With the queue emptied above, null means a refusal started no picker.
        assertNull(shadowOf(contacts).peekNextStartedActivityForResult());

        // Granted in the shadow too, so a permission check agrees with the granted result.
        shadowOf(contacts.getApplication()).grantPermissions(permission);
        contacts.onRequestPermissionsResult(ImportContactActivity.REQ_PERM, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked URI has the path /contacts/7, which PhoneContacts answers.
        shadowOf(contacts).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertTrue(contacts.isFinishing());
        // First name, last name, email and the mobile number fill infos 0 to 3 of part 1; the home
        // number is not used.
        assertEquals("Ana Silva ana.silva@example.org +33600000002", value(1, "infos", 0) + " " + value(1, "infos", 1) + " " + value(1, "infos", 2) + " " + value(1, "infos", 3));
    }

    @Test
    public void importsAContactFromAQrCodeAndRefusesAnUnreadableOne() {
        ImportContactActivity contacts = Robolectric.buildActivity(ImportContactActivity.class, ImportContactActivity.getIntent(host.activity, 2)).setup().get();
        shadowOf(contacts.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        contacts.findViewById(R.id.but_scan).performClick();
        ScanBarCodeActivity scan = Host.launchStarted(contacts);
        // A QR code that does not hold contact JSON shows wprv_global_error as a toast and keeps
        // the screen open.
        scan.handleResult(new Result("not a contact", null, null, BarcodeFormat.QR_CODE));
        Host.handBack(contacts, scan);
        assertEquals(contacts.getString(R.string.wprv_global_error), ShadowToast.getTextOfLatestToast());
        assertFalse(contacts.isFinishing());

        contacts.findViewById(R.id.but_scan).performClick();
        ScanBarCodeActivity again = Host.launchStarted(contacts);
        // JSON with firstname, lastname and phone keys is imported into part 2 and finishes the
        // screen.
        again.handleResult(new Result("{\"firstname\":\"Tom\",\"lastname\":\"Moreau\",\"phone\":\"+33700000003\"}", null, null, BarcodeFormat.QR_CODE));
        Host.handBack(contacts, again);
        assertTrue(contacts.isFinishing());
        assertEquals("Tom Moreau", value(2, "infos", 0) + " " + value(2, "infos", 1));
    }

    @Test
    public void aContactListThatCannotLoadShowsTheError() {
        // The server is stopped before the screen opens, so the first load fails.
        host.server.stop();
        ImportContactActivity contacts = Robolectric.buildActivity(ImportContactActivity.class, ImportContactActivity.getIntent(host.activity, 1)).setup().get();
        Host.waitUntil(() -> alert() != null);
        assertFalse(contacts.isFinishing());
    }
}
