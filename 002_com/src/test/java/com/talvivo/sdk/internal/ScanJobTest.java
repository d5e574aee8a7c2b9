package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bralenix.diot_lsn.Host;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPConfig;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.views.PlateValidationDialog;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Arrays;
import javax.imageio.ImageIO;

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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** Scanning into the fields of a part page (barcode, VIN, plate), VIN lookup and web-view fields. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScanJobTest.Preview.class, ScanJobTest.Jpeg.class, ScanJobTest.Ocr.class, ScanJobTest.Block.class})
public class ScanJobTest {
    private static final String VIN = "VF1AB000123456789";

    private final Host host = new Host();
    private WPReportActivity report;
    private PartFragment page;

    @Before
    public void camera() {
        // A back camera at id 0 and the CAMERA grant let the scanner screens open the camera
        // without a permission prompt.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        // Configuration and the host are reset after each test so that one sign-in or report does
        // not leak into the next.
        WPConfig.reset(true);
        host.close();
    }

    // ---- the jobs, from the first part page of report DEMO2024

    @Test
    public void barcodeLandsInTheScanField() {
        open();
        ScanBarCodeActivity scanner = tap("Key tag", R.id.img_scan);
        scanner.handleResult(new Result("I12345678901234567", null, null, BarcodeFormat.CODE_128));
        Host.handBack(report, scanner);
        assertEquals("12345678901234567", shown("Key tag"));
    }

    @Test
    public void vinReadByTheCameraLandsInTheVinField() {
        open();
        VINScannerActivity scanner = tap("VIN", R.id.img_scan);
        show(scanner.getViewModel().getCameraService(), VIN);
        scanner.getLayout().butCamera.performClick();
        Host.waitUntil(scanner::isFinishing);
        Host.handBack(report, scanner);
        assertEquals(VIN, shown("VIN"));
    }

    @Test
    public void vinBarcodeLandsInTheVinField() {
        open();
        field("VIN").findViewById(R.id.img_scan).performClick();
        Host.idle();
        // The request is kept so that the forwarded result can later be delivered against it.
        ShadowActivity.IntentForResult asked = shadowOf(report).peekNextStartedActivityForResult();
        VINScannerActivity ocr = Host.launchStarted(report);
        ocr.getLayout().butBarcode.performClick();
        Intent next = shadowOf(ocr).getNextStartedActivity();
        // FORWARD_RESULT makes the barcode scanner answer the report directly, because the OCR
        // scanner that started it has already finished.
        assertTrue(ocr.isFinishing() && (next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        VINBarCodeScannerActivity scanner = Robolectric.buildActivity(VINBarCodeScannerActivity.class, next).setup().get();
        scanner.handleResult(new Result(VIN, null, null, BarcodeFormat.CODE_39));
        // the forwarded result reaches the page that asked the VIN scanner
        shadowOf(report).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Host.idle();
        assertEquals(VIN, shown("VIN"));
    }

    @Test
    public void vinLookupFillsThePartsSiblingFields() {
        open();
        type("VIN", VIN, 12);
        search();
        assertEquals("Renault", shown("Maker"));
        assertEquals("2002", shown("Model year"));
        assertNotEquals(errorColor(), hintColor("VIN"));
    }

    @Test
    public void plateReadByTheCameraLandsInThePlateFieldOnceValidated() {
        open();
        PlateScannerActivity scanner = tap("Plate", R.id.img_scan);
        // The validation dialog shows the plate without its dashes.
        PlateValidationDialog first = read(scanner, "GH-456-JK", null);
        assertEquals("GH456JK", ((TextView) first.getView().findViewById(R.id.plate_txt)).getText().toString());
        first.getView().findViewById(R.id.retry_button).performClick();
        // The previous dialog is passed in so that the wait is for a new dialog, not the one just
        // dismissed.
        PlateValidationDialog second = read(scanner, "1ABC100", first);
        assertEquals("1ABC100", ((TextView) second.getView().findViewById(R.id.plate_txt)).getText().toString());
        second.getView().findViewById(R.id.retry_button).performClick();
        read(scanner, "1ABC123", second).getView().findViewById(R.id.validation_button).performClick();
        Host.handBack(report, scanner);
        assertEquals("1ABC123", shown("Plate"));
    }

    @Test
    public void webViewPageValueLandsInTheField() {
        open();
        InfoWebViewActivity web = tap("Check form", R.id.but_action);
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.webview));
        assertEquals(host.server.url() + "/forms/vehicle-check", view.getLastLoadedUrl());
        ((SubmitCallback) view.getJavascriptInterface("callback")).setJson("{\"tyres\":\"Worn\"}");
        Host.handBack(report, web);
        assertEquals("{\"tyres\":\"Worn\"}", value(22));
    }

    // ---- rules and error paths

    @Test
    public void scannedCodeKeepsItsLeadingIUnlessEighteenCharactersLong() {
        assertEquals("I1234567890123456", scanned("I1234567890123456"));
        assertEquals("A12345678901234567", scanned("A12345678901234567"));
    }

    @Test
    public void vinScannersStayOpenWithAMessageWhenNoVinIsRead() {
        host.signIn();
        VINScannerActivity ocr = Robolectric.buildActivity(VINScannerActivity.class, VINScannerActivity.Companion.getIntent(host.activity, 12)).setup().get();
        CameraService camera = ocr.getViewModel().getCameraService();
        // No frame has reached the camera yet, and the dialog's message is empty.
        assertEquals("", shoot(ocr));
        show(camera, null);
        assertEquals(ocr.getString(R.string.wprv_vin_not_found), shoot(ocr));
        host.call("talvivo_user_plugin", "logout");
        show(camera, VIN);
        // After logout the lookup fails with the server's message, and the scanner still stays
        // open.
        assertEquals("unauthorized", shoot(ocr));
        assertFalse(ocr.isFinishing());

        VINBarCodeScannerActivity bar = Robolectric.buildActivity(VINBarCodeScannerActivity.class, VINBarCodeScannerActivity.Companion.getIntent(host.activity, 12)).setup().get();
        bar.handleResult(null);
        assertEquals(bar.getString(R.string.wprv_vin_not_found), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(bar.isFinishing());
    }

    @Test
    public void failedVinLookupFlagsTheField() {
        open();
        type("VIN", "NOTAVIN", 12);
        search();
        assertEquals(errorColor(), hintColor("VIN"));
        assertEquals("", shown("Maker"));
    }

    @Test
    public void plateTypedByHandAfterLeavingTheScanner() {
        open();
        PlateScannerActivity scanner = tap("Plate", R.id.img_scan);
        read(scanner, "GH-456-JK", null).getView().findViewById(R.id.hand_made_button).performClick();
        Host.handBack(report, scanner);
        assertEquals("AB-123-CD", shown("Plate"));
        // No assertion follows. type() only returns once the core holds the typed plate.
        type("Plate", "EF-789-GH", 11);
    }

    // ---- helpers

    private void open() {
        host.signIn();
        host.send("talvivo_plugin", "loadProovCode", "proovCode", "DEMO2024", "lang", "en");
        Activity loading = Host.launchStarted(host.activity);
        // The loading screen starts the report for a result, and that start is waited for before
        // it is launched.
        Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        report = Host.launchStarted(loading);
        page = find(report.getSupportFragmentManager());
    }

    private static PartFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Part pages can sit in child fragment managers, so the search recurses. Position 0 is
            // the first part page.
            if (f instanceof PartFragment && ((PartFragment) f).mPagePosition == 0) return (PartFragment) f;
            PartFragment in = find(f.getChildFragmentManager());
            if (in != null) return in;
        }
        return null;
    }

    /** The view of the page's field with that title. */
    private View field(String title) {
        ViewGroup list = page.getView().findViewById(R.id.container);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            TextInputLayout input = v.findViewById(R.id.text_input);
            TextView action = v.findViewById(R.id.but_action);
            // && binds before ||, so a row matches either on its input hint or on its action
            // button text.
            if (input != null && title.equals(String.valueOf(input.getHint())) || action != null && title.equals(action.getText().toString())) return v;
        }
        throw new AssertionError("no field " + title);
    }

    /** Taps the button of a field and starts the screen it asks for. */
    private <T extends Activity> T tap(String title, int button) {
        field(title).findViewById(button).performClick();
        // The click's startActivity runs before the started screen is launched.
        Host.idle();
        return Host.launchStarted(report);
    }

    private String shown(String title) {
        return ((TextView) field(title).findViewById(R.id.edit_text)).getText().toString();
    }

    private int hintColor(String title) {
        return ((TextView) field(title).findViewById(R.id.edit_text)).getCurrentHintTextColor();
    }

    private int errorColor() {
        return report.getResources().getColor(R.color.wprv_fieldErrorColor);
    }

    /** The core's value of the page's info with that field id. */
    private String value(long fieldId) {
        IPart part = page.mViewModel.getReport().getPart(0);
        for (int j = 0; j < part.infosCount(); j++) {
            if (part.getInfos(j).getFieldId() == fieldId) return part.getInfos(j).getValue();
        }
        throw new AssertionError("no field id " + fieldId);
    }

    private void type(String title, String text, long fieldId) {
        ((TextView) field(title).findViewById(R.id.edit_text)).setText(text);
        // The text reaches the core asynchronously, so this waits until the info with that field
        // id holds it.
        Host.waitUntil(() -> text.equals(value(fieldId)));
    }

    private void search() {
        field("VIN").findViewById(R.id.img_search).performClick();
        // The lookup is finished once the report stops loading. Idling afterwards lets the page
        // show the filled fields.
        Host.waitUntil(() -> !page.mViewModel.getReport().isLoadingData());
        Host.idle();
    }

    private static String scanned(String code) {
        ScanBarCodeActivity scanner = Robolectric.buildActivity(ScanBarCodeActivity.class, ScanBarCodeActivity.getIntent(RuntimeEnvironment.getApplication(), 20)).setup().get();
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.CODE_128));
        return shadowOf(scanner).getResultIntent().getStringExtra(ScanBarCodeActivity.BARCODE_RESULT);
    }

    /** Shoots with the VIN scanner; the message of the dialog it shows. */
    private static String shoot(VINScannerActivity scanner) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        scanner.getLayout().butCamera.performClick();
        // The progress dialog shown while shooting is skipped, so only the result dialog is taken.
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != scanner.getProgressDialog());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Shows the plate scanner a plate (as a QR code); the validation dialog it opens. */
    private static PlateValidationDialog read(PlateScannerActivity scanner, String plate, PlateValidationDialog previous) {
        show(scanner.getViewModel().getCameraService(), plate);
        // Main-looper tasks due within half a second run before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FragmentManager fm = scanner.getSupportFragmentManager();
        Host.waitUntil(() -> fm.findFragmentByTag("plate") != null && fm.findFragmentByTag("plate") != previous);
        return (PlateValidationDialog) fm.findFragmentByTag("plate");
    }

    /** A preview frame of the camera: a QR code of text (none if null) in the middle of a white NV21 picture. */
    private static void show(CameraService service, String text) {
        int w = service.getPreviewWidth(), h = service.getPreviewHeight();
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes. A 640x480 preview
        // gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // A luma of 255 makes every pixel white.
        Arrays.fill(nv21, (byte) 255);
        // A chroma of 128 is neutral, so the picture has no colour cast.
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        if (text != null) {
            try {
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
                for (int y = 0; y < m.getHeight(); y++)
                    for (int x = 0; x < m.getWidth(); x++)
                        if (m.get(x, y)) nv21[((h - m.getHeight()) / 2 + y) * w + (w - m.getWidth()) / 2 + x] = 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        // The camera is read from the service's field named "camera", because the shadow needs the
        // real Camera to deliver the frame to the preview callback.
        shadowOf((Camera) ReflectionHelpers.getField(service, "camera")).invokePreviewCallback(nv21);
    }

    // ---- what Robolectric lacks: the preview surface, YuvImage's JPEG encoder, Google's on-device text recognizer

    @Implements(SurfaceView.class)
    public static class Preview extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            // The same Surface is returned on every call, so code that compares or reuses the
            // holder's surface sees one object.
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /** The luma of the rectangle as a grey JPEG. */
    @Implements(YuvImage.class)
    public static class Jpeg {
        @RealObject private YuvImage real;

        @Implementation
        protected boolean compressToJpeg(Rect r, int quality, OutputStream out) {
            BufferedImage img = new BufferedImage(r.width(), r.height(), BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < r.height(); y++)
                for (int x = 0; x < r.width(); x++)
                    img.getRaster().setSample(x, y, 0, real.getYuvData()[(r.top + y) * real.getWidth() + r.left + x] & 0xff);
            try {
                return ImageIO.write(img, "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Reads the QR code in the frame's luma as one text block. */
    @Implements(TextRecognizer.class)
    public static class Ocr {
        @Implementation
        public SparseArray<TextBlock> detect(Frame frame) {
            SparseArray<TextBlock> blocks = new SparseArray<>();
            int w = frame.getMetadata().getWidth(), h = frame.getMetadata().getHeight();
            try {
                // The whole frame is decoded as a QR code, so any text shown by show() comes back
                // as the recognised text.
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(frame.getGrayscaleImageData().array(), w, h, 0, 0, w, h, false)))).getText();
                // TextBlock has no public constructor, so one is made by reflection with an empty
                // line array. Its value lives in the Block shadow.
                Constructor<TextBlock> c = TextBlock.class.getDeclaredConstructor(SparseArray.class);
                c.setAccessible(true);
                TextBlock block = c.newInstance(new SparseArray<>());
                ((Block) Shadow.extract(block)).value = text;
                blocks.put(0, block);
            } catch (ReaderException e) {
                // no text in sight
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return blocks;
        }
    }

    @Implements(TextBlock.class)
    public static class Block {
        String value;

        @Implementation
        public String getValue() {
            return value;
        }

        @Implementation
        public Rect getBoundingBox() {
            // Each character is given 40 px of width, so a 17-character VIN gets a 680x40 box.
            return new Rect(0, 0, 40 * value.length(), 40);
        }
    }
}
