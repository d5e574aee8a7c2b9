package com.talvivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bralenix.diot_lsn.Host;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.talvivo.sdk.internal.PartFragment;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SignatureActivity;
import com.talvivo.sdk.internal.SummaryActivity;
import com.talvivo.sdk.internal.UploadActivity;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPathMeasure;
import org.robolectric.shadows.ShadowToast;

import report.Report;

/** Job: open a report by proov code from the plugin channel, complete it, sign it, send it ("submitted"). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProovCodeJobTest.SettablePathMeasure.class)
public class ProovCodeJobTest {
    /** Robolectric's legacy PathMeasure measures only the path given to its constructor; the signature pad sets it later. */
    @Implements(PathMeasure.class)
    public static class SettablePathMeasure extends ShadowPathMeasure {
        @Implementation
        protected void setPath(Path path, boolean forceClosed) {
            __constructor__(path, forceClosed);
        }
    }

    private static final byte[] PHOTO = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};

    private final Host host = new Host();
    private Host.Reply reply;

    @Before
    public void signIn() {
        WPConfig.reset(true);
        assertEquals(true, host.signIn().value);
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void fillsSignsAndSubmitsAProovCodeThenReopensItAtDropoff() throws Exception {
        WPLoadingActivity loading = load("DEMO2024", Map.of("canUploadInBackground", false));
        assertEquals(100, ((ProgressDialog) ShadowDialog.getShownDialogs().get(0)).getProgress());
        WPReportActivity screen = Host.launchStarted(loading);
        IReport report = ReportProvider.INSTANCE.getReport();
        IPart vehicle = report.getPart(0);

        View page = page(screen);
        field(page, "Maker").setText("Renault");
        field(page, "Mileage").setText("12000");
        tap(field(page, "Fuel level"));
        text(dialog(), "1/2").performClick();
        tap(field(page, "Equipment"));
        ((EditText) dialog().findViewById(R.id.et_search)).setText("chain");
        assertEquals(1, ((ViewGroup) dialog().findViewById(R.id.recycler_view)).getChildCount());
        text(dialog(), "Snow chains").performClick();
        ((EditText) dialog().findViewById(R.id.et_search)).setText("");
        text(dialog(), "All").performClick();
        assertEquals(4, all(dialog(), x -> x instanceof CheckBox && ((CheckBox) x).isChecked(), new ArrayList<>()).size());
        assertEquals(screen.getString(R.string.wprv_global_validate), label(dialog(), R.id.validation_button));
        dialog().findViewById(R.id.validation_button).performClick();
        tap(field(page, "Delivery date"));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 5, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.wprv_global_yes), label(page, R.id.radio_yes));
        assertEquals(screen.getString(R.string.wprv_global_no), label(page, R.id.radio_no));
        page.findViewById(R.id.radio_yes).performClick();
        page.findViewById(R.id.but_plus).performClick();
        page.findViewById(R.id.but_plus).performClick();
        comment(page).setText("Scratch on the door");
        Host.waitUntil(() -> "12000".equals(vehicle.getInfos(4).getValue()) && "Scratch on the door".equals(vehicle.getNote()));
        assertEquals("Renault", vehicle.getInfos(2).getValue());
        assertEquals("2", vehicle.getInfos(5).getValue());
        assertEquals("4", vehicle.getInfos(6).getValue());
        assertEquals("All", field(page, "Equipment").getText().toString());
        assertEquals("2024-06-07", vehicle.getInfos(8).getValue());
        assertEquals("true", vehicle.getChecklists(0).getValue());
        assertEquals("1", vehicle.getChecklists(1).getValue());
        View agency = (View) text(page, "Lyon Part-Dieu").getParent();
        assertEquals(View.VISIBLE, agency.findViewById(R.id.img_lock_bottom).getVisibility());

        assertEquals(screen.getString(R.string.wprv_global_close), label(screen.getWindow().getDecorView(), R.id.tv_close));
        assertEquals(screen.getString(R.string.wprv_report_summary_title), label(screen.getWindow().getDecorView(), R.id.tv_show_summary));
        assertEquals(screen.getString(R.string.wprv_section_footer_button_next), label(page(screen), R.id.but_next_step));
        for (int i = 1; i <= 3; i++) {
            page(screen).findViewById(R.id.but_next_step).performClick();
            Host.idle();
            assertEquals(i, index(screen));
        }
        assertEquals(screen.getString(R.string.wprv_section_footer_button_previous), label(page(screen), R.id.but_previous_step));
        page(screen).findViewById(R.id.but_previous_step).performClick();
        Host.idle();
        assertEquals(2, index(screen));
        menu(screen, "4 - Photos");
        TextView sign = page(screen).findViewById(R.id.but_next_step);
        assertEquals(screen.getString(R.string.wprv_report_edit_button_sign_and_finish), sign.getText().toString());
        sign.performClick();
        Host.idle();
        assertEquals(screen.getString(R.string.wprv_report_edit_empty_field), ShadowToast.getTextOfLatestToast());
        assertEquals(0, index(screen));
        assertEquals("[1, , 1, 2]", invalidCounts(screen).toString());
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());

        menu(screen, "3 - Agent");
        field(page(screen), "Last name").setText("Dupont");
        // the photos as the camera screens (another job) store them
        report.writeSupportValue(0, 0, PHOTO);
        report.writeProcessValue(0, PHOTO);
        report.writeProcessValue(1, PHOTO);
        Host.waitUntil(report::isCompleted);

        screen.findViewById(R.id.but_show_summary).performClick();
        View summary = Robolectric.buildActivity(SummaryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        for (String shown : new String[]{"Renault", "12000", "1/2", "All", "Lyon Part-Dieu", "Yes", "Scratch on the door", "Dupont"}) {
            text(summary, shown);
        }

        menu(screen, "4 - Photos");
        page(screen).findViewById(R.id.but_next_step).performClick();
        Host.idle();
        SignatureActivity signature = Host.launchStarted(screen);
        assertEquals("Customer", ((TextView) signature.findViewById(R.id.tv_title)).getText().toString());
        View submit = signature.findViewById(R.id.btn_submit);
        assertEquals(signature.getString(R.string.wprv_section_footer_button_submit), label(signature.getWindow().getDecorView(), R.id.btn_submit));
        assertEquals(signature.getString(R.string.wprv_signature_erase), label(signature.getWindow().getDecorView(), R.id.but_erase));
        assertEquals(signature.getString(R.string.wprv_signature_see_report), label(signature.getWindow().getDecorView(), R.id.but_see_report));
        assertFalse(submit.isEnabled());
        draw(signature.findViewById(R.id.signature_surface));
        assertTrue(submit.isEnabled());
        signature.findViewById(R.id.but_erase).performClick();
        assertFalse(submit.isEnabled());
        draw(signature.findViewById(R.id.signature_surface));
        submit.performClick();
        Host.idle();
        assertEquals("Agent", ((TextView) signature.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(signature).clickMenuItem(R.id.action_do_not_sign);
        assertTrue(submit.isEnabled());
        signature.findViewById(R.id.but_erase).performClick();
        assertFalse(submit.isEnabled());
        shadowOf(signature).clickMenuItem(R.id.action_can_not_sign);
        submit.performClick();
        Host.waitUntil(signature::isFinishing);

        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, shadowOf(signature).getNextStartedActivity()).setup().get();
        assertEquals(View.INVISIBLE, upload.findViewById(R.id.retry_button).getVisibility());
        Host.waitWithClock(upload::isFinishing);
        assertEquals("100%", ((TextView) upload.findViewById(R.id.progress_loading_value)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        shadowOf(screen).receiveResult(signature.getIntent(), shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Host.handBack(loading, screen);
        Host.handBack(host.activity, loading);
        assertEquals("submitted", reply.value);

        JsonObject stored = host.server.find("reports", "proovCode", "DEMO2024");
        assertEquals("dropoff", stored.get("state").getAsString());
        JsonObject storedVehicle = stored.getAsJsonArray("parts").get(0).getAsJsonObject();
        assertEquals("Renault", storedVehicle.getAsJsonArray("infos").get(2).getAsJsonObject().get("value").getAsString());
        assertEquals("Scratch on the door", storedVehicle.get("note").getAsString());
        for (int i = 1; i <= 2; i++) {
            JsonObject signer = stored.getAsJsonArray("parts").get(i).getAsJsonObject();
            assertTrue(signer.get("haveSigned").getAsBoolean());
            assertNotNull(host.server.file(signer.get("signature").getAsString()));
        }

        WPReportActivity again = Host.launchStarted(load("DEMO2024", Map.of()));
        assertTrue(ReportProvider.INSTANCE.getReport().isDropoff());
        View dropoff = page(again);
        assertEquals("Renault", field(dropoff, "Maker").getText().toString());
        assertFalse(field(dropoff, "Maker").isEnabled());
        assertTrue(field(dropoff, "Mileage").isEnabled());
        text(dropoff, "Initial: 12000");
    }

    @Test
    public void cancelOnTheProgressDialogAnswersCanceled() {
        WPLoadingActivity loading;
        synchronized (host.server) {
            reply = host.send("talvivo_plugin", "loadProovCode", "proovCode", "DEMO2024", "lang", "en");
            loading = Host.launchStarted(host.activity);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Host.idle();
        }
        assertTrue(loading.isFinishing());
        Host.handBack(host.activity, loading);
        assertEquals("canceled", reply.value);
    }

    @Test
    public void anUnknownProovCodeOrAnUncertifiedPhoneAnswersError() {
        WPLoadingActivity unknown = load("NOSUCHCODE", Map.of());
        assertTrue(unknown.isFinishing());
        assertFalse(shadowOf(unknown).getResultIntent().getStringExtra(WPReportActivity.RESULT_DETAIL).isEmpty());
        Host.handBack(host.activity, unknown);
        assertEquals("error", reply.value);

        synchronized (host.server) {
            host.server.find("users", "id", 1).addProperty("cellCertified", false);
        }
        assertEquals(true, host.call("talvivo_user_plugin", "connect").value);
        WPLoadingActivity uncertified = load("DEMO2024", Map.of());
        assertTrue(uncertified.isFinishing());
        assertEquals(WPReportActivity.RESULT_ERROR, shadowOf(uncertified).getResultIntent().getStringExtra(WPReportActivity.RESULT));
        assertNull(shadowOf(uncertified).peekNextStartedActivityForResult());
    }

    @Test
    public void aFailedSendShowsRetryWhichSendsAgain() {
        Host.launchStarted(load("DEMO2024", Map.of()));
        String key = ReportProvider.INSTANCE.getReport().setNextStep();
        JsonObject stored = host.server.find("reports", "proovCode", "DEMO2024");
        synchronized (host.server) {
            stored.addProperty("proovCode", "ELSEWHERE");
        }
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, UploadActivity.getIntent(host.activity, key, false, false)).setup().get();
        View retry = upload.findViewById(R.id.retry_button);
        TextView title = upload.findViewById(R.id.tv_title);
        Host.waitWithClock(() -> upload.getString(R.string.wprv_send_title_error).contentEquals(title.getText()));
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertFalse(upload.isFinishing());

        synchronized (host.server) {
            stored.addProperty("proovCode", "DEMO2024");
        }
        retry.performClick();
        assertEquals(View.INVISIBLE, retry.getVisibility());
        Host.waitWithClock(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertEquals("dropoff", host.server.find("reports", "proovCode", "DEMO2024").get("state").getAsString());
    }

    @Test
    public void eachWriteGoesToTheSlotOfTheReportsStep() {
        JsonObject stored = host.server.find("reports", "proovCode", "DEMO2024");
        synchronized (host.server) {
            stored.addProperty("state", "dropoff");
        }
        WPReportActivity screen = Host.launchStarted(load("DEMO2024", Map.of()));
        IPart vehicle = ReportProvider.INSTANCE.getReport().getPart(0);
        View page = page(screen);
        field(page, "Maker").setText("Peugeot");
        field(page, "Mileage").setText("12500");
        page.findViewById(R.id.radio_no).performClick();
        comment(page).setText("Dent at the back");
        Host.waitUntil(() -> "12500".equals(vehicle.getInfos(4).getDropoffValue()) && "Dent at the back".equals(vehicle.getDropoffNote()));
        assertEquals("", vehicle.getInfos(4).getValue());
        assertEquals("", vehicle.getInfos(2).getValue());
        assertEquals("", vehicle.getInfos(2).getDropoffValue());
        assertEquals("false", vehicle.getChecklists(0).getDropoffValue());
        assertEquals("", vehicle.getChecklists(0).getValue());
        assertEquals("", vehicle.getNote());
    }

    @Test
    public void aChecklistHiddenByAnUpdateLeavesItsPage() {
        WPReportActivity screen = Host.launchStarted(load("DEMO2024", Map.of()));
        IPart vehicle = ReportProvider.INSTANCE.getReport().getPart(0);
        assertEquals(1, all(page(screen), x -> x.getId() == R.id.but_plus && x.isShown(), new ArrayList<>()).size());
        Report.getCurrent().getParts(0).getChecklists(1).setHidden(true);
        field(page(screen), "Maker").setText("Renault");
        Host.waitUntil(() -> "Renault".equals(vehicle.getInfos(2).getValue()));
        Host.settle();
        assertEquals(0, all(page(screen), x -> x.getId() == R.id.but_plus && x.isShown(), new ArrayList<>()).size());
        assertEquals("Renault", field(page(screen), "Maker").getText().toString());
    }

    /** Sends loadProovCode and launches the loading screen until it opens the report screen or finishes. */
    private WPLoadingActivity load(String code, Map<String, Object> parameters) {
        reply = host.send("talvivo_plugin", "loadProovCode", "proovCode", code, "lang", "en", "parameters", parameters);
        WPLoadingActivity loading = Host.launchStarted(host.activity);
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null || loading.isFinishing());
        return loading;
    }

    private static int index(WPReportActivity screen) {
        return ViewModelProviders.of(screen).get(WPReportViewModel.class).getCurrentPageIndex();
    }

    /** The view of the page shown by the report screen. */
    private static View page(WPReportActivity screen) {
        Fragment report = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment child : report.getChildFragmentManager().getFragments()) {
            if (child instanceof PartFragment ? ((PartFragment) child).mPagePosition == index(screen) : index(screen) == 3) {
                return child.getView();
            }
        }
        throw new AssertionError("page " + index(screen) + " not shown");
    }

    /** Opens the sliding page menu from the title and picks a page. */
    private static void menu(WPReportActivity screen, String entry) {
        screen.findViewById(R.id.tv_title).performClick();
        Host.idle();
        ((View) text(screen.getWindow().getDecorView(), entry).getParent()).performClick();
        Host.idle();
    }

    /** Counts of missing items on the tabs ("" where none is shown). */
    private static List<String> invalidCounts(WPReportActivity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView count = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_invalid);
            counts.add(count.getVisibility() == View.VISIBLE ? count.getText().toString() : "");
        }
        return counts;
    }

    private static View dialog() {
        Host.idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<View> all(View v, Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), p, out);
        }
        return out;
    }

    private static EditText field(View page, String hint) {
        for (View v : all(page, x -> x instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) x).getHint())), new ArrayList<>())) {
            return ((TextInputLayout) v).getEditText();
        }
        throw new AssertionError("no field " + hint);
    }

    private static EditText comment(View page) {
        List<View> comments = all(page, x -> x instanceof EditText && !(x.getParent().getParent() instanceof TextInputLayout), new ArrayList<>());
        return (EditText) comments.get(comments.size() - 1);
    }

    private static TextView text(View root, String shown) {
        for (View v : all(root, x -> x instanceof TextView && shown.contentEquals(((TextView) x).getText()) && x.isShown(), new ArrayList<>())) {
            return (TextView) v;
        }
        throw new AssertionError("no text " + shown);
    }

    /** The label a button or caption shows. */
    private static String label(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.idle();
    }

    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 20, 0));
        Host.idle();
    }
}
