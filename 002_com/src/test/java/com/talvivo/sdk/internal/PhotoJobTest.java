package com.talvivo.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bralenix.diot_lsn.Host;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPConfig;
import com.talvivo.sdk.WPLoadingActivity;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.damage_annotation.DamageAdditionalPhotoActivity;
import com.talvivo.sdk.internal.damage_annotation.DamageDetailDialog;
import com.talvivo.sdk.internal.damage_annotation.DammageDetailMatrixDialog;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.WPProcessInfos;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

import report.ProcessInfosDamages;

/** Photos and damages at drop-in and drop-off, from the report screen of DEMO2024 served by the api-server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhotoJobTest.ShootingCamera.class, PhotoJobTest.ShownSurfaceView.class})
public class PhotoJobTest {
    static byte[] jpeg;

    /** Robolectric's camera, answering focus and shutter on the main thread as a device does, with a JPEG. */
    @Implements(Camera.class)
    public static class ShootingCamera extends ShadowCamera {
        static boolean broken;
        @RealObject private Camera real;

        @Implementation
        protected static Camera open() {
            if (broken) throw new RuntimeException("camera in use");
            return ShadowCamera.open(0);
        }

        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, real));
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpg) {
            new Handler(Looper.getMainLooper()).post(() -> jpg.onPictureTaken(jpeg, real));
        }
    }

    /** A SurfaceView whose holder has a Surface (from a SurfaceTexture); create() tells its callbacks it is shown. */
    @Implements(SurfaceView.class)
    public static class ShownSurfaceView extends ShadowSurfaceView {
        @RealObject private SurfaceView view;
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private Surface surface;

            @Override
            public Surface getSurface() {
                if (surface == null) surface = new Surface(new SurfaceTexture(0));
                return surface;
            }
        };

        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        void create() {
            for (SurfaceHolder.Callback c : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                c.surfaceCreated(holder);
                c.surfaceChanged(holder, 0, view.getWidth(), view.getHeight());
            }
        }
    }

    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        jpeg = Files.readAllBytes(Paths.get("stubs/api-server/data/files/items/1/front.jpg"));
        ShootingCamera.broken = false;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Camera camera = Camera.open();
        shadowOf(camera.getParameters()).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.release();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WPConfig.reset(true);
        assertEquals(true, host.signIn().value);
    }

    @After
    public void stop() {
        host.close();
    }

    // ---- jobs ----

    @Test
    public void dropinRequiredPhotosAreTakenRetakenValidatedAndFlaggedDamaged() {
        WPReportActivity report = open(null);
        photoPage(report).getView().findViewById(R.id.but_start).performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        assertEquals("Front 1/2", title(scan));

        answer(scan, shoot(scan), R.id.container_retake);
        assertEquals("Front 1/2", title(scan));
        assertFalse(process(0).haveAnyPicture());
        answer(scan, shoot(scan), R.id.but_no_damage);
        assertEquals("Side 2/2", title(scan));
        assertTrue(process(0).haveAnyPicture());

        PhotoValidationAndDamageActivity check = shoot(scan);
        assertEquals(check.getString(R.string.wprv_camera_photo_report_damage), check.layout.butHasDamage.getText().toString());
        assertEquals(check.getString(R.string.wprv_section_photo_field_nothing_to_report), check.layout.butNoDamage.getText().toString());
        assertEquals(check.getString(R.string.wprv_camera_photo_retake), check.layout.tvRetakePhoto.getText().toString());
        assertEquals(check.getString(R.string.wprv_global_validate), check.layout.tvValidatePhoto.getText().toString());
        check.layout.butHasDamage.performClick();
        PhotoDamageAnnotationActivity annotation = Host.launchStarted(check);
        assertEquals(annotation.getString(R.string.wprv_global_finish), annotation.layout.tvFinishAnnotations.getText().toString());
        annotation.layout.butFinishAnnotations.performClick();
        Host.handBack(check, annotation);
        assertTrue(check.isFinishing());
        Host.handBack(scan, check);
        assertTrue(process(1).haveAnyPicture());
        assertTrue(title(scan).startsWith("Free photo 1"));
        assertEquals(scan.getString(R.string.wprv_global_finish), scan.b.butFinish.getText().toString());
        scan.b.butFinish.performClick();
        Host.handBack(report, scan);

        View page = photoPage(report).getView();
        assertEquals(View.VISIBLE, miniature(page, "Front*").findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, miniature(page, "Side*").findViewById(R.id.ic_camera).getVisibility());
        assertEquals(0, ProcessHelper.getInvalidCount(ReportProvider.INSTANCE.getReport()));

        String front = process(0).getDropinPicturePath();
        miniature(page, "Front*").performClick();
        PhotoValidationActivity list = Host.launchStarted(report);
        assertEquals("Front", title(list).split(" ")[0]);
        list.findViewById(R.id.but_retake_photo).performClick();
        PhotoScanActivity retake = started(list);
        answer(retake, shoot(retake), R.id.but_no_damage);
        assertTrue(retake.isFinishing());
        assertNotEquals(front, process(0).getDropinPicturePath());
        PhotoValidationActivity next = started(retake);
        assertEquals("Side", title(next).split(" ")[0]);
    }

    @Test
    public void freePhotosAreAddedAndDeletedAfterConfirmation() {
        WPReportActivity report = open(null);
        TextView addFreePhoto = photoPage(report).getView().findViewById(R.id.tv_add_free_photo);
        assertEquals(report.getString(R.string.wprv_camera_photo_add), addFreePhoto.getText().toString());
        addFreePhoto.performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        assertTrue(title(scan).startsWith("Free photo 1"));
        answer(scan, shoot(scan), R.id.container_validate);
        assertTrue(title(scan).startsWith("Free photo 2"));
        scan.b.butFinish.performClick();
        Host.handBack(report, scan);
        assertEquals("1/2", counter(report));

        miniature(photoPage(report).getView(), "Free photo 1").performClick();
        PhotoValidationActivity list = Host.launchStarted(report);
        View dialog = list.findViewById(R.id.dialog);
        list.findViewById(R.id.but_delete).performClick();
        dialog.findViewById(R.id.but_dialog_negative).performClick();
        assertTrue(process(2).haveAnyPicture());
        list.findViewById(R.id.but_delete).performClick();
        dialog.findViewById(R.id.but_dialog_positive).performClick();
        assertTrue(list.isFinishing());
        assertFalse(process(2).haveAnyPicture());
        Host.handBack(report, list);
        assertEquals("0/2", counter(report));
    }

    @Test
    public void aPartsSupportPhotoIsTakenFromItsPage() {
        WPReportActivity report = open(null);
        View page = find(report.getSupportFragmentManager(), PartFragment.class).getView();
        miniature(page, "Registration document").performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        assertEquals(0, scan.getIntent().getIntExtra("PHOTO_TYPE", -1));
        answer(scan, shoot(scan), R.id.container_validate);
        assertTrue(scan.isFinishing());
        Host.handBack(report, scan);

        assertFalse(ReportProvider.INSTANCE.getReport().getPart(0).getSupports(0).getDropinPath().isEmpty());
        page = find(report.getSupportFragmentManager(), PartFragment.class).getView();
        miniature(page, "Registration document").performClick();
        PhotoValidationActivity list = Host.launchStarted(report);
        assertTrue(title(list).startsWith("Registration document"));
    }

    @Test
    public void damagesAreDrawnQualifiedPhotographedMovedListedAndRemoved() throws Exception {
        WPParameters parameters = new WPParameters();
        parameters.enableDamageList = true;
        WPReportActivity report = open(parameters);
        ReportProvider.INSTANCE.getReport().getProcess(0).writeImage(jpeg);
        miniature(photoPage(report).getView(), "Front*").performClick();
        PhotoValidationActivity list = Host.launchStarted(report);
        list.findViewById(R.id.but_start_annotation).performClick();
        PhotoDamageAnnotationActivity annotation = started(list);

        View surface = annotation.layout.imageResult;
        ((ShownSurfaceView) Shadow.extract(surface)).create();
        Host.waitUntil(() -> {
            touch(surface, MotionEvent.ACTION_DOWN, 100, 100);
            touch(surface, MotionEvent.ACTION_MOVE, 150, 140);
            touch(surface, MotionEvent.ACTION_MOVE, 200, 180);
            touch(surface, MotionEvent.ACTION_UP, 200, 180);
            return dialog(annotation, "type_dialog") != null;
        });
        click(dialog(annotation, "type_dialog"), "Dent");
        DammageDetailMatrixDialog detail = (DammageDetailMatrixDialog) dialog(annotation, "showDetail");
        assertEquals(annotation.getString(R.string.wprv_damage_summary_edit_damage), detail.layout.butAnnotationUpdate.getText().toString());
        detail.layout.butAnnotationUpdate.performClick();
        Host.idle();
        click(dialog(annotation, "edit_type_dialog"), "Dent");
        click(dialog(annotation, "edit_type_dialog"), "Deep");
        assertEquals("Dent - Deep", detail.layout.tvAnnotationTitle.getText().toString());
        assertTrue(detail.layout.matrixPrice.getText().toString().startsWith("420"));

        detail.layout.butAddPhoto.performClick();
        DamageAdditionalPhotoActivity photos = started(annotation);
        assertEquals(View.GONE, photos.layout.containerFinish.getVisibility());
        for (String index : new String[] {"2/3", "3/3"}) {
            photos.layout.butTakePhoto.performClick();
            Host.waitUntil(() -> photos.layout.tvIndexTotal.getText().toString().equals(index));
            assertEquals(View.VISIBLE, photos.layout.containerFinish.getVisibility());
        }
        photos.layout.butTakePhoto.performClick();
        Host.waitUntil(photos::isFinishing);
        assertEquals(3, detail.layout.containerPhoto.getChildCount());
        detail.layout.editAnnotationComment.setText("Left door");
        detail.layout.butAnnotationValidate.performClick();
        Host.idle();
        assertNull(dialog(annotation, "showDetail"));

        ProcessInfosDamages damage = damage(0, 0);
        assertEquals("Left door", damage.getDescription());
        assertEquals("[\"Dent\",\"Deep\"]", damage.getSelectedAnswers());
        assertEquals(420, damage.getPrice());
        assertEquals(3, damage.count());
        double left = damage.getLeft(), top = damage.getTop();
        touch(surface, MotionEvent.ACTION_DOWN, 150, 140);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(surface, MotionEvent.ACTION_MOVE, 180, 160);
        touch(surface, MotionEvent.ACTION_UP, 180, 160);
        assertTrue(damage.getLeft() != left || damage.getTop() != top);
        annotation.layout.butFinishAnnotations.performClick();
        list.finish();

        View cell = text(photoPage(report).getView(), "Dent");
        assertNotNull(cell);
        while (cell.findViewById(R.id.ic_overflow) == null) cell = (View) cell.getParent();
        cell.findViewById(R.id.ic_overflow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        PhotoDamageAnnotationActivity edit = started(report);
        Host.idle();
        ((DammageDetailMatrixDialog) dialog(edit, "showDetail")).layout.butTrash.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(0, process(0).dropinDamageCount());
        assertNull(text(photoPage(report).getView(), "Dent"));
    }

    @Test
    public void theUploadedDropinPackageCarriesPicturesAndAnnotationsAndTheServerKeepsThem() throws Exception {
        dropoff(false);
        JsonObject stored = host.server.find("reports", "proovCode", "DEMO2024");
        assertEquals("dropoff", stored.get("state").getAsString());
        JsonObject side = stored.getAsJsonArray("processes").get(1).getAsJsonObject();
        assertArrayEquals(jpeg, host.server.file(side.get("picture").getAsString()));
        JsonObject damage = side.getAsJsonArray("damages").get(0).getAsJsonObject();
        assertEquals("[\"Dent\",\"Deep\"]", damage.get("answers").toString());
        assertEquals("Left door", damage.get("description").getAsString());
        assertArrayEquals(jpeg, host.server.file(damage.getAsJsonArray("pictures").get(0).getAsString()));
        JsonObject support = stored.getAsJsonArray("parts").get(0).getAsJsonObject().getAsJsonArray("supports").get(0).getAsJsonObject();
        assertArrayEquals(jpeg, host.server.file(support.get("picture").getAsString()));

        assertTrue(ReportProvider.INSTANCE.getReport().isDropoff());
        assertArrayEquals(jpeg, Files.readAllBytes(new File(process(1).getDropinPicturePath()).toPath()));
        assertEquals("Left door", damage(1, 0).getDescription());
        assertArrayEquals(jpeg, Files.readAllBytes(new File(damage(1, 0).getPicturePath(0)).toPath()));
    }

    @Test
    public void dropoffPhotosAreComparedSignaledWithImportedDamagesAndViewedBesideTheInitialOne() throws Exception {
        WPReportActivity report = dropoff(false);
        photoPage(report).getView().findViewById(R.id.but_start).performClick();
        PhotoComparisonActivity compare = Host.launchStarted(report);
        assertTrue(title(compare).startsWith("Front"));
        compare.findViewById(R.id.but_similar).performClick();
        Host.idle();
        assertTrue(process(0).isCompared());
        assertEquals(1, ProcessHelper.getInvalidCount(ReportProvider.INSTANCE.getReport()));
        assertTrue(title(compare).startsWith("Side"));

        compare.findViewById(R.id.but_different).performClick();
        PhotoScanActivity signal = Host.launchStarted(compare);
        assertEquals(1, signal.getIntent().getIntExtra("MODE", -1));
        PhotoValidationAndDamageActivity check = shoot(signal);
        assertEquals(View.VISIBLE, check.layout.dialog.getRoot().getVisibility());
        check.layout.dialog.butDialogPositive.performClick();
        PhotoDamageAnnotationActivity annotation = Host.launchStarted(check);
        assertEquals(1, annotation.viewModel.getAnnotations().getValue().size());
        annotation.layout.butFinishAnnotations.performClick();
        Host.handBack(check, annotation);
        Host.handBack(signal, check);
        assertEquals(Activity.RESULT_OK, shadowOf(signal).getResultCode());
        Host.handBack(compare, signal);
        assertEquals(View.VISIBLE, compare.findViewById(R.id.dialog).getVisibility());
        compare.findViewById(R.id.but_dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(compare.isFinishing());
        assertTrue(title(started(compare)).startsWith("Free photo 1"));
        assertTrue(process(1).haveAnyDropoffPicture());
        assertEquals(1, process(1).dropoffDamageCount());
        assertEquals(0, ProcessHelper.getInvalidCount(ReportProvider.INSTANCE.getReport()));
        Host.handBack(report, compare);

        miniature(photoPage(report).getView(), "Front*").performClick();
        PhotoViewerActivity viewer = Host.launchStarted(report);
        assertTrue(title(viewer).startsWith("Front"));
        viewer.findViewById(R.id.miniature).performClick();
        InitialPhotoViewerActivity initial = started(viewer);
        assertTrue(title(initial).startsWith("Front"));
    }

    @Test
    public void aFullDropoffReshootsEveryPhotoWithTheInitialOneAtHand() throws Exception {
        WPReportActivity report = dropoff(true);
        photoPage(report).getView().findViewById(R.id.but_start).performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        assertEquals(View.VISIBLE, scan.b.miniature.imgMiniInitial.getVisibility());
        scan.b.miniature.getRoot().performClick();
        InitialPhotoViewerActivity initial = started(scan);
        assertTrue(title(initial).startsWith("Front"));
        assertEquals(initial.getString(R.string.wprv_global_close), ((TextView) initial.findViewById(R.id.but_finish_portrait)).getText().toString());
        initial.findViewById(R.id.but_finish_portrait).performClick();
        assertTrue(initial.isFinishing());

        answer(scan, shoot(scan), R.id.but_no_damage);
        PhotoValidationAndDamageActivity check = shoot(scan);
        assertEquals(View.VISIBLE, check.layout.dialog.getRoot().getVisibility());
        check.layout.dialog.butDialogNegative.performClick();
        answer(scan, check, R.id.but_no_damage);
        scan.b.butFinish.performClick();

        assertTrue(process(0).haveAnyDropoffPicture() && process(1).haveAnyDropoffPicture());
        assertEquals(0, process(1).dropoffDamageCount());
        assertEquals(0, ProcessHelper.getInvalidCount(ReportProvider.INSTANCE.getReport()));
    }

    // ---- rules and error paths ----

    @Test
    public void aDamageStillMissingItsMandatoryPhotoLeavesItsShotIncomplete() throws Exception {
        open(null);
        IReport report = ReportProvider.INSTANCE.getReport();
        report.getProcess(0).writeImage(jpeg);
        report.getProcess(1).writeImage(jpeg);
        report.getProcess(1).createDamage(1, 10, 10, 20, 20);
        assertEquals(0, ProcessHelper.getInvalidCount(report));
        IProcess front = report.getProcess(0);
        IProcessInfos damage = front.dropinDamageGet(front.createDamage(0, 10, 10, 20, 20));
        assertEquals(1, ProcessHelper.getInvalidCount(report));
        damage.writeImage(jpeg);
        assertEquals(0, ProcessHelper.getInvalidCount(report));
    }

    @Test
    public void aPackageThatCannotBeWrittenLeavesTheReportAtItsStep() throws Exception {
        open(null);
        IReport report = ReportProvider.INSTANCE.getReport();
        new File(report.getProcess(0).writeImage(jpeg)).delete();
        assertThrows(IllegalStateException.class, report::setNextStep);
        assertTrue(report.isDropin());
    }

    @Test
    public void aDamagePhotoIsRetakenInPlace() throws Exception {
        WPReportActivity report = open(null);
        IProcess front = ReportProvider.INSTANCE.getReport().getProcess(0);
        front.writeImage(jpeg);
        IProcessInfos damage = front.dropinDamageGet(front.createDamage(0, 10, 10, 20, 20));
        String first = damage.writeImage(jpeg);
        DamageAdditionalPhotoActivity photos = Robolectric.buildActivity(DamageAdditionalPhotoActivity.class,
                DamageAdditionalPhotoActivity.Factory.getIntent(report, 0, 0, 0)).setup().get();
        assertEquals(View.GONE, photos.layout.butTakePhoto.getVisibility());
        photos.layout.butRetakePhoto.performClick();
        photos.layout.butTakePhoto.performClick();
        Host.waitUntil(() -> !first.equals(damage.getPicturePathAt(0)));
        assertEquals(1, damage.getPictureCount());
        assertEquals(View.VISIBLE, photos.layout.containerFinish.getVisibility());
    }

    @Test
    public void withoutAMatrixTheDamageDialogEditsTypeAndComment() throws Exception {
        host.server.find("reports", "proovCode", "DEMO2024").remove("matrix");
        WPReportActivity report = open(null);
        ReportProvider.INSTANCE.getReport().getProcess(0).writeImage(jpeg);
        int index = ReportProvider.INSTANCE.getReport().getProcess(0).createDamage(0, 10, 10, 20, 20);
        PhotoDamageAnnotationActivity annotation = Robolectric.buildActivity(PhotoDamageAnnotationActivity.class,
                PhotoDamageAnnotationActivity.Factory.getIntent(report, 0, 1, -1, null, index)).setup().get();
        Host.idle();
        DamageDetailDialog detail = (DamageDetailDialog) dialog(annotation, "showDetail");
        detail.layout.tvAnnotationTitle.performClick();
        Host.idle();
        click(dialog(annotation, "edit_type_dialog"), "Crack");
        detail.layout.editAnnotationComment.setText("Windscreen");
        detail.layout.butAnnotationValidate.performClick();
        assertEquals(2, damage(0, 0).getChoice());
        assertEquals("Windscreen", damage(0, 0).getDescription());
    }

    @Test
    public void theDamageTypeDialogsCloseWhenTheScreenIsRecreated() throws Exception {
        WPReportActivity report = open(null);
        IProcess front = ReportProvider.INSTANCE.getReport().getProcess(0);
        front.writeImage(jpeg);
        ProcessInfosDamages damage = ((WPProcessInfos) front.dropinDamageGet(front.createDamage(0, 10, 10, 20, 20))).getInfo();
        ActivityController<PhotoDamageAnnotationActivity> annotation = Robolectric.buildActivity(PhotoDamageAnnotationActivity.class,
                PhotoDamageAnnotationActivity.Factory.getIntent(report, 0, 1, -1, null, null)).setup();
        annotation.get().onOvalDone(new RectF(10, 10, 40, 40));
        new AnnotationMatrixListDialog(damage, "", answer -> Unit.INSTANCE).show(annotation.get().getSupportFragmentManager(), "edit_type_dialog");
        Host.idle();
        assertNotNull(dialog(annotation.get(), "type_dialog"));
        assertNotNull(dialog(annotation.get(), "edit_type_dialog"));
        annotation.recreate();
        Host.idle();
        assertNull(dialog(annotation.get(), "type_dialog"));
        assertNull(dialog(annotation.get(), "edit_type_dialog"));
    }

    @Test
    public void aNewFocusPointShowsWhileTheLastOneFades() {
        FocusRectView focus = new FocusRectView(RuntimeEnvironment.getApplication());
        RectF first = new RectF(0, 0, 10, 10);
        focus.setFocusRect(first);
        focus.setFocusResult(first, false);
        focus.setFocusRect(new RectF(50, 50, 60, 60));
        List<Float> centres = new ArrayList<>();
        focus.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                centres.add(cx);
            }
        });
        assertEquals(List.of(55f, 55f, 55f), centres);
    }

    @Test
    public void aRefusedCameraPermissionOffersTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        WPReportActivity report = open(null);
        photoPage(report).getView().findViewById(R.id.but_start).performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        scan.onRequestPermissionsResult(PhotoScanActivity.REQ_CAMERA_PERMISSION, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(scan.isFinishing());
        Host.handBack(report, scan);
        assertNotNull(find(report.getSupportFragmentManager(), GoToSettingsDialog.class));
    }

    @Test
    public void aCameraThatCannotOpenEndsTheScanWithAMessage() {
        ShootingCamera.broken = true;
        WPReportActivity report = open(null);
        photoPage(report).getView().findViewById(R.id.but_start).performClick();
        PhotoScanActivity scan = Host.launchStarted(report);
        assertTrue(scan.isFinishing());
        assertEquals(scan.getString(R.string.wprv_unknown_camera_error), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The report screen of DEMO2024: from the plugin's channel, or with SDK parameters from WPLoadingActivity's Intent. */
    private WPReportActivity open(WPParameters parameters) {
        Activity loading;
        if (parameters == null) {
            host.send("talvivo_plugin", "loadProovCode", "proovCode", "DEMO2024", "lang", "en");
            loading = Host.launchStarted(host.activity);
        } else {
            loading = Robolectric.buildActivity(WPLoadingActivity.class, WPLoadingActivity.getIntent(host.activity, "DEMO2024", parameters, "en")).setup().get();
        }
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        WPReportActivity report = Host.launchStarted(loading);
        Host.settle();
        return report;
    }

    /**
     * Drop-in done (pictures, a qualified damage with its photo, the support photo), its step closed as the signature
     * screen does and its package sent by UploadActivity; then the report screen of DEMO2024 again, at drop-off.
     */
    private WPReportActivity dropoff(boolean full) throws Exception {
        if (full) host.server.find("reports", "proovCode", "DEMO2024").addProperty("fullDropoff", true);
        WPReportActivity dropin = open(null);
        IReport report = ReportProvider.INSTANCE.getReport();
        report.getProcess(0).writeImage(jpeg);
        report.getProcess(1).writeImage(jpeg);
        IProcessInfos damage = report.getProcess(1).dropinDamageGet(report.getProcess(1).createDamage(1, 10, 20, 40, 30));
        ((WPProcessInfos) damage).getInfo().setAnswer("Dent");
        ((WPProcessInfos) damage).getInfo().setAnswer("Deep");
        damage.setDescription("Left door");
        damage.writeImage(jpeg);
        report.getPart(0).getSupports(0).writeImage(jpeg);
        String key = report.setNextStep();
        ReportProvider.INSTANCE.closeReport();
        Activity upload = Robolectric.buildActivity(UploadActivity.class, UploadActivity.getIntent(dropin, key, false, false)).setup().get();
        Host.waitUntil(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        dropin.finish();
        return open(null);
    }

    private static IProcess process(int index) {
        return ReportProvider.INSTANCE.getReport().getProcess(index);
    }

    /** A drop-in damage, in the core. */
    private static ProcessInfosDamages damage(int process, int index) {
        return ((WPProcessInfos) process(process).dropinDamageGet(index)).getInfo();
    }

    private static ProcessFragment photoPage(WPReportActivity report) {
        TabLayout tabs = report.findViewById(R.id.tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Host.idle();
        return find(report.getSupportFragmentManager(), ProcessFragment.class);
    }

    /** Shutter pressed: the validation screen it opens. */
    private static PhotoValidationAndDamageActivity shoot(PhotoScanActivity scan) {
        scan.b.butTakePhoto.performClick();
        Host.waitUntil(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        return Host.launchStarted(scan);
    }

    private static void answer(PhotoScanActivity scan, PhotoValidationAndDamageActivity check, int button) {
        check.findViewById(button).performClick();
        Host.handBack(scan, check);
    }

    /** Starts the activity that {@code from} started (not for a result) last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String title(Activity a) {
        View title = a.findViewById(R.id.photo_title);
        return ((TextView) title.findViewById(R.id.tv_title)).getText() + " " + ((TextView) title.findViewById(R.id.tv_index_total)).getText();
    }

    private static String counter(WPReportActivity report) {
        return ((TextView) photoPage(report).getView().findViewById(R.id.tv_counter)).getText().toString();
    }

    /** The clickable miniature that carries this title. */
    private static View miniature(View root, String title) {
        View v = text(root, title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static DialogFragment dialog(Activity a, String tag) {
        return (DialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment d, String text) {
        Dialog shown = d.getDialog();
        text(shown.getWindow().getDecorView(), text).performClick();
        Host.idle();
    }

    private static View text(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
