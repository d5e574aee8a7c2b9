package com.talvivo.sdk;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bralenix.diot_lsn.Host;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.talvivo.sdk.internal.ChangeLangActivity;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SaveActivity;
import com.talvivo.sdk.internal.SignatureActivity;
import com.talvivo.sdk.internal.SummaryActivity;
import com.talvivo.sdk.internal.UploadActivity;
import com.talvivo.sdk.internal.WebViewActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import report.Report;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SaveAndSettingsJobTest.ShadowFusedLocation.class, SaveAndSettingsJobTest.ShadowLocationSettings.class})
public class SaveAndSettingsJobTest {
    private final Host host = new Host();
    private WPLoadingActivity loading;
    private Host.Reply reply;

    /**
     * A fresh app process for each test: WorkManager runs its work at once on the calling thread, on an in-memory
     * database (what work-testing sets up; its 2.7.1 is not served), in the default process (Robolectric leaves the
     * application's processName unset); FileProvider forgets the roots it cached for another test's folders.
     */
    @Before
    public void freshProcess() throws Exception {
        Host.inMemoryWorkManager();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        WorkManagerImpl.setDelegate(null);
        host.close();
    }

    @Test
    public void saveAndQuitSendsTheDraftAndAnswersSaved() {
        WPReportActivity screen = open(Map.of("canSave", true, "canUploadInBackground", false));
        Report.getCurrent().getParts(0).getInfos(2).writeValue("Renault");

        screen.findViewById(R.id.tv_close).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(screen::isFinishing);
        assertEquals("saved", close(screen));
        assertFalse(Report.haveCurrent());

        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.waitWithClock(save::isFinishing);
        assertEquals("Renault", storedValue(0, 2));
        assertEquals(0, Report.getListUpload().count());
    }

    @Test
    public void aSaveThatFailsTakesDownItsProgressAndShowsTheError() throws Exception {
        WPReportActivity screen = open(Map.of("canSave", true));
        new File(ReportProvider.INSTANCE.getReport().getProcess(0).writeImage(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9})).delete();
        screen.findViewById(R.id.tv_close).performClick();
        AlertDialog error = dialogAfter(() -> click(DialogInterface.BUTTON_POSITIVE));
        assertTrue(error.isShowing());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFailedSendIsRetried() {
        SaveActivity save = saveAndQuitWhileTheServerIsDown(false);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("no route"));
        serverDown(false);
        click(DialogInterface.BUTTON_POSITIVE);
        Host.waitWithClock(save::isFinishing);
        assertEquals("Renault", storedValue(0, 2));
    }

    @Test
    public void cancellingAFailedSendKeepsThePackageWithoutBackgroundWork() throws Exception {
        SaveActivity save = saveAndQuitWhileTheServerIsDown(false);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(save.isFinishing());
        assertEquals(1, Report.getListUpload().count());
        assertTrue(WorkManager.getInstance(save).getWorkInfosByTag(WPReportUploadWork.class.getName()).get().isEmpty());
    }

    @Test
    public void uploadLaterHandsThePackageToTheWorkerWhichRetriesUntilSent() throws Exception {
        SaveActivity save = saveAndQuitWhileTheServerIsDown(true);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(save.isFinishing());

        List<WorkInfo> work = WorkManager.getInstance(save).getWorkInfosByTag(WPReportUploadWork.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertEquals(1, work.get(0).getRunAttemptCount());
        assertEquals(1, Report.getListUpload().count());

        serverDown(false);
        // the retry's back-off has passed (WorkManager 2.7 reads the wall clock, which Robolectric's looper does not move)
        WorkManagerImpl wm = WorkManagerImpl.getInstance(save);
        wm.getWorkDatabase().workSpecDao().setPeriodStartTime(work.get(0).getId().toString(), 0);
        wm.rescheduleEligibleWork();
        Host.idle();
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(save).getWorkInfoById(work.get(0).getId()).get().getState());
        assertEquals("Renault", storedValue(0, 2));
        assertEquals(0, Report.getListUpload().count());
    }

    @Test
    public void quitWithoutKeepCacheAnswersCanceledAndForgetsTheReport() {
        WPReportActivity screen = open(Map.of());
        screen.findViewById(R.id.tv_close).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("canceled", close(screen));

        assertEquals(false, host.call("talvivo_plugin", "haveReportInCache").value);
        Host.Reply resume = host.call("talvivo_plugin", "loadReportInCache");
        assertEquals("WPReportActivity can not start if the current report is null", resume.errorMessage);
    }

    @Test
    public void aKeptReportComesBackAfterARestart() {
        WPReportActivity screen = open(Map.of("keepCache", true));
        Report.getCurrent().getParts(0).getInfos(2).writeValue("Renault");
        screen.findViewById(R.id.tv_close).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("canceled", close(screen));

        Report.restor();
        Host.Reply resume = host.send("talvivo_plugin", "loadReportInCache");
        WPReportActivity again = Host.launchStarted(host.activity);
        Host.settle();
        assertEquals("Renault", Report.getCurrent().getParts(0).getInfos(2).getValue());
        again.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        Host.handBack(host.activity, again);
        assertEquals("canceled", resume.value);
    }

    @Test
    public void aNewLanguageRestartsTheReportScreenInIt() {
        WPReportActivity screen = open(Map.of());
        assertEquals("Vehicle", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        screen.findViewById(R.id.img_overflow).performClick();
        ChangeLangActivity lang = Host.launchStarted(screen);
        RecyclerView list = lang.findViewById(R.id.recycler_view);
        Host.idle();
        assertEquals(14, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clique_item).performClick();
        Host.waitUntil(lang::isFinishing);

        Host.handBack(screen, lang);
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        WPReportActivity restarted = Robolectric.buildActivity(WPReportActivity.class, restart).setup().get();
        assertEquals("Véhicule", ((TextView) restarted.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("fr", config.Config.getDefaultLocal());
    }

    @Test
    public void leavingTheLanguageListWithoutChoiceKeepsTheReportScreen() {
        WPReportActivity screen = open(Map.of());
        screen.findViewById(R.id.img_overflow).performClick();
        ChangeLangActivity lang = Host.launchStarted(screen);
        RecyclerView list = lang.findViewById(R.id.recycler_view);
        Host.idle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_found).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_found).getVisibility());
        shadowOf(lang).clickMenuItem(android.R.id.home);
        Host.handBack(screen, lang);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void termsAndPrivacyComeAsPdfFromTheServer() throws Exception {
        SignatureActivity sign = signature(open(Map.of()));
        Intent view = started(() -> shadowOf(sign).clickMenuItem(R.string.wprv_signature_alert_settings_tos));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(pdf(sign, sign.getString(R.string.wprv_signature_alert_settings_tos)).contains("(Terms of use)"));

        started(() -> shadowOf(sign).clickMenuItem(R.string.wprv_see_data_convention));
        assertTrue(pdf(sign, sign.getString(R.string.wprv_see_data_convention)).contains("(Privacy policy)"));
    }

    @Test
    public void customLinksOpenTheirPdfOrPageAndSeeReportTheSummary() throws Exception {
        Map<String, Object> options = Map.of("footerText", "<b>Rental terms</b>", "options", List.of(
                Map.of("title", "Rental", "action", 0, "url", host.server.url() + "/documents/terms"),
                Map.of("title", "Form", "action", 1, "url", host.server.url() + "/forms/vehicle-check")));
        SignatureActivity sign = signature(open(Map.of("signatureOptions", options)));
        assertEquals("Rental terms", ((TextView) sign.findViewById(R.id.tv_info)).getText().toString());

        assertEquals("application/pdf", started(() -> shadowOf(sign).clickMenuItem(666)).getType());
        assertTrue(pdf(sign, "Rental").contains("(Terms of use)"));

        Intent web = started(() -> shadowOf(sign).clickMenuItem(667));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(host.server.url() + "/forms/vehicle-check", shadowOf((WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());

        Intent summary = started(() -> shadowOf(sign).clickMenuItem(R.id.action_see_report));
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
    }

    @Test
    public void aPdfThatCannotBeHadOrShownEndsInAnError() {
        Map<String, Object> options = Map.of("footerText", "", "options", List.of(
                Map.of("title", "Missing", "action", 0, "url", "/documents/none")));
        SignatureActivity sign = signature(open(Map.of("signatureOptions", options)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AlertDialog missing = dialogAfter(() -> shadowOf(sign).clickMenuItem(666));
        assertTrue(shadowOf(missing).getMessage().toString().contains("/documents/none"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AlertDialog noViewer = dialogAfter(() -> shadowOf(sign).clickMenuItem(R.string.wprv_signature_alert_settings_tos));
        assertEquals(sign.getString(R.string.wprv_global_error_no_app_found_to_open), shadowOf(noViewer).getMessage().toString());
        assertNull(shadowOf(sign).peekNextStartedActivity());
    }

    @Test
    public void theLocationAskedByTheReportGoesWithThePackage() throws Exception {
        host.server.find("reports", "proovCode", "DEMO2024").addProperty("showGeolocPDF", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.76);
        here.setLongitude(4.85);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);

        SignatureActivity sign = signature(open(Map.of()));
        Host.idle();
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signing_content).getVisibility());
        for (int signer = 0; signer < 2; signer++) {
            shadowOf(sign).clickMenuItem(R.id.action_do_not_sign);
            sign.findViewById(R.id.btn_submit).performClick();
            Host.idle();
        }
        Intent upload = shadowOf(sign).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        UploadActivity up = Robolectric.buildActivity(UploadActivity.class, upload).setup().get();
        Host.waitWithClock(up::isFinishing);
        JsonObject geoloc = stored().getAsJsonObject("geoloc");
        assertEquals(45.76, geoloc.get("latitude").getAsDouble(), 1e-6);
        assertEquals(4.85, geoloc.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void refusingTheLocationClosesTheSignatureScreen() {
        host.server.find("reports", "proovCode", "DEMO2024").addProperty("showGeolocPDF", true);
        SignatureActivity sign = signature(open(Map.of()));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.locating_content).getVisibility());
        assertNotNull(shadowOf(sign).getLastRequestedPermission());
        sign.onRequestPermissionsResult(SignatureActivity.REQ_LOCATION_PERMISSION, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(sign.isFinishing());
        assertEquals(sign.getString(R.string.wprv_alert_location_text), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Signs in and opens DEMO2024 through the channel, up to the report screen. */
    private WPReportActivity open(Map<String, Object> parameters) {
        host.signIn();
        reply = host.send("talvivo_plugin", "loadProovCode", "proovCode", "DEMO2024", "lang", "en", "parameters", parameters);
        loading = Host.launchStarted(host.activity);
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        WPReportActivity screen = Host.launchStarted(loading);
        Host.settle();
        return screen;
    }

    /** Save and quit of a changed DEMO2024 while the server can't be reached: SaveActivity shows its error dialog. */
    private SaveActivity saveAndQuitWhileTheServerIsDown(boolean canUploadInBackground) {
        WPReportActivity screen = open(Map.of("canSave", true, "canUploadInBackground", canUploadInBackground));
        Report.getCurrent().getParts(0).getInfos(2).writeValue("Renault");
        serverDown(true);
        screen.findViewById(R.id.tv_close).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(screen::isFinishing);
        SaveActivity[] save = new SaveActivity[1];
        dialogAfter(() -> save[0] = Robolectric.buildActivity(SaveActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get());
        return save[0];
    }

    /** The report screen's result, handed back through the loading screen: what the plugin answers. */
    private Object close(WPReportActivity screen) {
        Host.handBack(loading, screen);
        Host.handBack(host.activity, loading);
        return reply.value;
    }

    /** The signature screen as the report screen starts it. */
    private static SignatureActivity signature(WPReportActivity screen) {
        WPParameters params = screen.getIntent().getParcelableExtra("PARAM");
        return Robolectric.buildActivity(SignatureActivity.class, SignatureActivity.getIntent(screen, params)).setup().get();
    }

    /** The dialog that what action sets off shows (the screens answer from other threads). */
    private static AlertDialog dialogAfter(Runnable action) {
        android.app.Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        Host.idle();
    }

    /** The activity started by what action sets off (the PDF comes after its download). */
    private static Intent started(Runnable action) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        action.run();
        Host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String pdf(android.app.Activity from, String title) throws Exception {
        return new String(Files.readAllBytes(new File(from.getExternalCacheDir(), "pdf/" + title + ".pdf").toPath()), "ISO-8859-1");
    }

    /** Points the core at a path the server does not have, or back at the server. */
    private void serverDown(boolean down) {
        System.setProperty("talvivo.api.url", host.server.url() + (down ? "/down" : ""));
    }

    private JsonObject stored() {
        return host.server.find("reports", "proovCode", "DEMO2024");
    }

    private String storedValue(int part, int info) {
        return stored().getAsJsonArray("parts").get(part).getAsJsonObject().getAsJsonArray("infos").get(info).getAsJsonObject().get("value").getAsString();
    }

    /**
     * Stands in on the host for Play services' fused location, which has no service here: fixes and updates come
     * from Android's LocationManager (Robolectric's ShadowLocationManager).
     */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class ShadowFusedLocation {
        private LocationManager manager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        @Implementation
        protected void __constructor__(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Implementation
        protected Task<Location> getLastLocation() {
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(List.of(location)));
            listeners.put(callback, listener);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }
    }

    /** Play services' location settings check, answered from LocationManager's location setting. */
    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class ShadowLocationSettings {
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }
}
