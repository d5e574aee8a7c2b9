package com.talvivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;

import com.bralenix.diot_lsn.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.sdk.internal.ProcessFragment;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SaveActivity;
import com.talvivo.sdk.internal.SignatureActivity;
import com.talvivo.sdk.internal.UploadActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import report.Report;
import report.Struct;

@RunWith(RobolectricTestRunner.class)
public class TemplateJobTest {
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};
    private final Host host = new Host();
    private Host.Reply reply;
    private WPLoadingActivity loading;
    private Map<String, Object> parameters = new HashMap<>();

    @Before
    public void signIn() {
        // Each test starts signed in, and the sign-in must succeed.
        assertEquals(true, host.signIn().value);
    }

    @After
    public void stop() {
        WorkManagerImpl.setDelegate(null);
        host.close();
    }

    /** Template 1's parts as a Flutter app fills them: every required info and checklist. */
    private static String filledParts() throws Exception {
        // The path is relative to the working directory the tests run in; only the first
        // template's parts are taken.
        JsonArray parts = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/api-server/data/templates.json").toPath())))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("parts");
        // Each row is part index, array name, item index and value: {"0", "infos", "4", "48210"}
        // sets parts[0].infos[4].value to "48210". All values are strings, the checklist ones too.
        String[][] values = {{"0", "infos", "0", "AB-123-CD"}, {"0", "infos", "4", "48210"}, {"0", "infos", "5", "3"}, {"0", "infos", "8", "2024-06-01"},
                {"0", "checklists", "0", "true"}, {"0", "checklists", "1", "2"}, {"1", "infos", "1", "Martin"}, {"2", "infos", "1", "Dupont"}};
        for (String[] v : values) {
            parts.get(Integer.parseInt(v[0])).getAsJsonObject().getAsJsonArray(v[1]).get(Integer.parseInt(v[2])).getAsJsonObject().addProperty("value", v[3]);
        }
        JsonObject data = new JsonObject();
        data.add("parts", parts);
        // The data is sent as an object whose only member is "parts".
        return data.toString();
    }

    /** loadTemplate on the plugin's channel; runs the loading screen until it opens the report screen or ends. */
    private void load(int templateId, String dataToFillTemplate) {
        reply = host.send("talvivo_plugin", "loadTemplate", "templateId", templateId, "lang", "en", "parameters", parameters, "dataToFillTemplate", dataToFillTemplate);
        loading = Host.launchStarted(host.activity);
        // Stops on any of three outcomes: the report screen started, the loading screen ending, or
        // an alert showing.
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null || loading.isFinishing() || alert() != null);
    }

    /** The message of the alert dialog shown last (not a progress dialog), if it is still showing. */
    private static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null when the last alert was dismissed or is a ProgressDialog, which extends
        // AlertDialog.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? String.valueOf(shadowOf(d).getMessage()) : null;
    }

    /** "Sign and finish" on the photo page (the last one). */
    private static void signAndFinish(WPReportActivity report) {
        ViewPager pager = report.findViewById(R.id.pager);
        // The photo page is the last one, at count minus one.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Host.idle();
        // The pages' fragments are children of the container fragment; only the ProcessFragment
        // gets the click.
        for (Fragment f : report.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            if (f instanceof ProcessFragment) f.getView().findViewById(R.id.but_sign_container).findViewById(R.id.but_next_step).performClick();
        }
    }

    /** The report screen on template 1, filled and with its photos. */
    private WPReportActivity openCompleted() throws Exception {
        load(1, filledParts());
        WPReportActivity report = Host.launchStarted(loading);
        // Gives processes 0 and 1 a picture, and one support too, so the report is complete.
        for (int i = 0; i < 2; i++) ReportProvider.INSTANCE.getReport().writeProcessValue(i, JPEG);
        ReportProvider.INSTANCE.getReport().writeSupportValue(0, 0, JPEG);
        return report;
    }

    @Test
    public void opensANewReportFromTheTemplateWithItsDraftAndDataThenSignsOnceTheRightIsGiven() throws Exception {
        // an earlier session left a draft of template 1 with its photos taken
        WPReportDownloader earlier = new WPReportDownloader();
        List<Struct> loaded = new ArrayList<>();
        earlier.getReportDownloadedLiveData().observeForever(loaded::add);
        earlier.loadTemplate(1, -1, true);
        Host.waitUntil(() -> !loaded.isEmpty());
        for (int i = 0; i < 2; i++) ReportProvider.INSTANCE.getReport().writeProcessValue(i, JPEG);

        // the replacement's account has no credits (unpaid) until a test gives it some
        host.server.find("rights", "userId", 1).addProperty("credits", 5);
        load(1, filledParts());
        ShadowActivity.IntentForResult opened = shadowOf(loading).peekNextStartedActivityForResult();
        assertEquals(8779, opened.requestCode);
        WPReportActivity report = Host.launchStarted(loading);
        Struct r = Report.getCurrent();
        // A report opened from a template has an empty proovCode.
        assertEquals("", r.getProovCode());
        assertEquals(1, r.getTemplateId());
        assertEquals("Martin", r.getParts(1).getInfos(1).getValue());
        // The earlier draft's photos carry over into the report opened from the template.
        assertTrue(r.getProcess(0).haveAnyPicture() && r.getProcess(1).haveAnyPicture());

        ReportProvider.INSTANCE.getReport().writeSupportValue(0, 0, JPEG);
        signAndFinish(report);
        Host.waitUntil(() -> shadowOf(report).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signature = shadowOf(report).peekNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), signature.intent.getComponent().getClassName());
        assertEquals(WPReportFragment.REQ_SIGNATURE, signature.requestCode);
    }

    @Test
    public void aReportSavedToTheServerThenResumedAndSubmittedStaysOneReport() throws Exception {
        host.server.find("rights", "userId", 1).addProperty("credits", 5);
        int reports = host.server.table("reports").size();
        Host.inMemoryWorkManager(); // the upload screen hands what is left to WorkManager
        parameters = Map.of("canSave", true, "keepCache", true, "canUploadInBackground", false);
        WPReportActivity report = openCompleted();
        Host.settle();
        Report.getCurrent().getParts(0).getInfos(2).writeValue("Renault");
        Host.settle();
        report.findViewById(R.id.tv_close).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(report::isFinishing);
        Host.destroy(report); // else its fields, still observing the report, rebind and write under the resumed one
        Host.handBack(loading, report);
        Host.handBack(host.activity, loading);
        assertEquals("saved", reply.value);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        Host.waitWithClock(save::isFinishing);
        // The save has given the report its proovCode, which is the key for finding it on the
        // server.
        String code = Report.getCurrent().getProovCode();
        assertEquals("Renault", storedValue(code, 2));

        reply = host.send("talvivo_plugin", "loadReportInCache");
        ShadowActivity.IntentForResult resume = shadowOf(host.activity).getNextStartedActivityForResult();
        ActivityController<WPReportActivity> again = Robolectric.buildActivity(WPReportActivity.class, resume.intent).setup();
        Host.settle();
        Report.getCurrent().getParts(0).getInfos(3).writeValue("2019");
        Host.settle();
        signAndFinish(again.get());
        Host.idle();
        SignatureActivity signature = Host.launchStarted(again.get());
        again.pause().stop(); // covered by the signature screen, as on a device: its fields no longer rebind
        Host.settle(); // and their last delayed writes land before the report closes
        for (int signer = 0; signer < 2; signer++) {
            shadowOf(signature).clickMenuItem(R.id.action_can_not_sign);
            signature.findViewById(R.id.btn_submit).performClick();
            Host.idle();
        }
        Host.waitUntil(signature::isFinishing);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, shadowOf(signature).getNextStartedActivity()).setup().get();
        Host.waitWithClock(upload::isFinishing);
        // Robolectric does not return results by itself: the upload result goes to the report
        // screen, then the report screen's result goes to the host activity, which answers the
        // pending reply.
        shadowOf(again.get()).receiveResult(signature.getIntent(), shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Host.idle();
        shadowOf(host.activity).receiveResult(resume.intent, shadowOf(again.get()).getResultCode(), shadowOf(again.get()).getResultIntent());
        Host.idle();
        assertEquals("submitted", reply.value);

        // The save and the later submit write the same record, so there is one report more, not
        // two.
        assertEquals(reports + 1, host.server.table("reports").size());
        assertEquals("dropoff", host.server.find("reports", "proovCode", code).get("state").getAsString());
        assertEquals("Renault", storedValue(code, 2));
        assertEquals("2019", storedValue(code, 3));
    }

    private String storedValue(String code, int info) {
        return host.server.find("reports", "proovCode", code).getAsJsonArray("parts").get(0).getAsJsonObject()
                .getAsJsonArray("infos").get(info).getAsJsonObject().get("value").getAsString();
    }

    @Test
    public void aRefusedRightShowsItsMessageInsteadOfTheSignature() throws Exception {
        host.server.find("rights", "userId", 1).addProperty("createReport", false);
        WPReportActivity report = openCompleted();
        signAndFinish(report);
        // Another alert may show first, so the wait is for the one carrying this message.
        Host.waitUntil(() -> alert() != null && alert().contains("may not create"));
        assertEquals("This account may not create reports", alert());
        assertNull(shadowOf(report).peekNextStartedActivityForResult());
    }

    @Test
    public void dataThatIsNotJsonEndsTheLoadingWithAnError() {
        load(1, "{not json");
        // The message is also used as the assertion's failure text.
        assertTrue(alert(), alert().contains("MalformedJsonException"));
        assertNull(shadowOf(loading).peekNextStartedActivityForResult());
        // Dismissing the error lets the loading screen end with an error result.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Host.idle();
        Host.handBack(host.activity, loading);
        assertEquals("error", reply.value);
    }

    @Test
    public void anUnknownTemplateEndsWithTheServersMessage() {
        // No fill data, and the server has no template 99.
        load(99, null);
        assertTrue(loading.isFinishing());
        assertEquals("no template 99", shadowOf(loading).getResultIntent().getStringExtra(WPReportActivity.RESULT_DETAIL));
        Host.handBack(host.activity, loading);
        assertEquals("error", reply.value);
    }

    @Test
    public void theDownloaderPrefillsTheTemplateFromAFleetItemAndItsPictures() throws Exception {
        WPReportDownloader downloader = new WPReportDownloader();
        List<Struct> loaded = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        downloader.getReportDownloadedLiveData().observeForever(loaded::add);
        downloader.getDownloadProgressLiveData().observeForever(progress::add);
        downloader.loadTemplate(1, 1, true);
        Host.waitUntil(() -> !loaded.isEmpty());
        // The last progress value is 100 once the report is delivered.
        assertEquals(100, (int) progress.get(progress.size() - 1));

        JsonObject vehicle = JsonParser.parseString(Report.getCurrentStr()).getAsJsonObject().getAsJsonArray("parts").get(0).getAsJsonObject();
        // The vehicle part is linked to fleet item 1, the one passed to loadTemplate.
        assertEquals(1, vehicle.get("itemsId").getAsLong());
        assertEquals("VF1RFB00X56789012", vehicle.getAsJsonArray("infos").get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("48210", vehicle.getAsJsonArray("infos").get(4).getAsJsonObject().get("value").getAsString());
        assertEquals("true", vehicle.getAsJsonArray("checklists").get(0).getAsJsonObject().get("value").getAsString());
        report.Process front = loaded.get(0).getProcess(0);
        assertEquals(1, front.countInfosDamages());
        assertTrue(Files.readAllBytes(new File(front.getPicturePath()).toPath()).length > 0);
        assertTrue(Files.readAllBytes(new File(loaded.get(0).getProcess(1).getPicturePath()).toPath()).length > 0);
    }

    @Test
    public void theDownloaderReportsAnUnknownFleetItem() {
        WPReportDownloader downloader = new WPReportDownloader();
        List<Object> events = new ArrayList<>();
        downloader.getReportDownloadedLiveData().observeForever(events::add);
        downloader.getErrorEmitterLiveData().observeForever(events::add);
        downloader.loadTemplate(1, 99, true);
        Host.waitUntil(() -> !events.isEmpty());
        // Only the error arrives; no report is emitted.
        assertEquals("item not found", ((Throwable) events.get(0)).getMessage());
    }
}
