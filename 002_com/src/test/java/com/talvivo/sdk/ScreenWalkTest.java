/*
 * Walks the SDK's report screens in a phone-sized Robolectric window and checks every visible
 * control and text on each screen reached. The single test signs a host in, sends it a request to
 * load a code, and keeps the report intent that the loading activity starts. It reopens that
 * intent fresh for each path, so every walk begins from the same screen. Each step touches a view,
 * opens whatever activity or dialog the touch produced, and walks that window with checkTree.
 * checkTree fails on a zero size, on a view off the screen outside a scrolling parent, or on a
 * clickable view that a touch cannot reach.
 */
package com.talvivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralenix.diot_lsn.Host;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.internal.PhotoJobTest;

import java.time.Duration;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the screens on a phone of 360 by 740 dp, drawn with native graphics, followed by touch from the first one: each
 * control or text shown has a size, lies on the screen (or in a list or page that scrolls to it) and a touch at its
 * centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = {PhotoJobTest.ShootingCamera.class, PhotoJobTest.ShownSurfaceView.class})
public class ScreenWalkTest {

    @Test
    public void theScreensWithinThreeTouchesOfTheStartShowEachControlWhereATouchReachesIt() {
        // Registers a default camera info at id 0 and grants the camera permission before any
        // screen starts, so camera screens opened later find both.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WPConfig.reset(true);
        Host host = new Host();
        try {
            host.signIn();
            host.send("talvivo_plugin", "loadProovCode", "proovCode", "DEMO2024", "lang", "en", "parameters", Map.of("canSave", true));
            WPLoadingActivity loading = Host.launchStarted(host.activity);
            // Waits until the loading activity has recorded a start-for-result, then keeps that
            // intent to reopen the report for each walk below.
            Host.waitUntil(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
            Intent report = shadowOf(loading).getNextStartedActivityForResult().intent;

            // First walk: the close control shows a dialog, and the title opens a sliding menu.
            // One menu entry selects a pager page, and the Summary entry starts another activity.
            WPReportActivity screen = open(report);
            View root = check(screen.getWindow().getDecorView());
            touch(screen.findViewById(R.id.tv_close));
            checkDialog();
            touch(screen.findViewById(R.id.tv_title));
            check(screen.findViewById(R.id.sliding_menu));
            touch(text(root, "3 - Agent"));
            // The '3 - Agent' entry is expected to select the third page, which is zero-based
            // index 2.
            assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
            touch(screen.findViewById(R.id.tv_title));
            touch(text(root, "Summary"));
            check(started(screen));

            // Each of the four tabs is touched on a freshly opened report, so a page left by an
            // earlier tab cannot hide a fault. frames lets the slide finish before the page index
            // and layout are read.
            for (int page = 0; page < 4; page++) {
                screen = open(report);
                TabLayout tabs = screen.findViewById(R.id.tabs);
                // The TabLayout's first child holds the tab views, so its child at page is the tab
                // for that page.
                touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(page));
                frames(screen.getWindow().getDecorView());
                assertEquals(page, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
                check(screen.getWindow().getDecorView());
            }
            // After the loop, screen is the report left on the last tab, index 3, where the Start
            // text is touched.
            touch(text(screen.getWindow().getDecorView(), "Start"));
            check(started(screen));

            // Third walk: the overflow control, a dialog from the Fuel level field, then the scan
            // buttons beside the VIN and Key tag fields, each expected to start an activity.
            screen = open(report);
            touch(screen.findViewById(R.id.img_overflow));
            check(started(screen));
            touch(field(screen, "Fuel level"));
            checkDialog();
            touch(besideField(screen, "VIN", R.id.img_scan));
            // The VIN scanner activity is kept so its barcode button can be touched and what it
            // starts checked as well.
            Activity vin = started(screen);
            check(vin);
            touch(vin.findViewById(R.id.but_barcode));
            check(started(vin));
            touch(besideField(screen, "Key tag", R.id.img_scan));
            check(started(screen));
        } finally {
            // Runs even when an assertion fails partway through a walk.
            host.close();
        }
    }

    // Loads the activity class named in the intent's component and runs setup (create, start,
    // resume) with that intent, then lets posted work run.
    private static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            Host.idle();
            // Drains every start recorded during setup, so a later getNextStartedActivity sees
            // only starts caused by the next touch.
            while (shadowOf(activity).getNextStartedActivity() != null) { }
            return activity;
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test instead of forcing every
            // caller to declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that {@code from} started last. */
    private static Activity started(Activity from) {
        // Because open drained the starts from setup, any start found here came from touches made
        // on from; null means nothing started and fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName(), next);
        return open(next);
    }

    private static void check(Activity activity) {
        check(activity.getWindow().getDecorView());
    }

    // Uses the latest dialog Robolectric tracked and asserts it is showing before walking its own
    // window. Dismissing and idling afterwards keeps the next touch from landing under the open
    // dialog.
    private static void checkDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        check(dialog.getWindow().getDecorView());
        dialog.dismiss();
        Host.idle();
    }

    /** Lets the screen draw a second of frames (a page slides in). */
    private static void frames(View root) {
        // A bitmap the size of the root gives draw a target. Sixty frames of 16 ms advance the
        // main looper by 960 ms, so animations run between draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Touches the centre of v (or of the view around it that takes touches), through its window, once a touch there reaches it. */
    private static void touch(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // Asks the parents to bring the whole view into view at once. The idle lets the scroll and
        // layout settle before the centre is measured.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Host.idle();
        View root = v.getRootView();
        int[] at = centre(v);
        // Hit-tests before dispatching, so a covered view fails with its name instead of the touch
        // silently going to whatever lies on top.
        assertTrue(name(v) + " not reached by a touch", reaches(v, at));
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        long t = SystemClock.uptimeMillis();
        // Screen coordinates minus the root's screen origin give window coordinates: a centre at
        // 180,400 on a root at 0,24 becomes 180,376. Both events share down time t, and the up
        // comes 50 ms later, forming one tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] - origin[0], at[1] - origin[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] - origin[0], at[1] - origin[1], 0));
        Host.idle();
    }

    /** Checks each control and text shown in a view: a size, on the screen or in what scrolls, reached by a touch. */
    private static View check(View view) {
        // Idles first so pending layout is done before sizes and positions are read.
        Host.idle();
        checkTree(view);
        return view;
    }

    private static void checkTree(View v) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        // && binds tighter than ||, so any non-empty text is checked even when it is not
        // clickable, while a clickable view is checked only if it is not empty.
        if (v.isClickable() && !empty(v) || text) {
            if (v.getWidth() == 0 || v.getHeight() == 0) fail(name(v) + " is 0 px");
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            int width = v.getResources().getDisplayMetrics().widthPixels, height = v.getResources().getDisplayMetrics().heightPixels;
            // Inside means the whole bounds lie within the display: on a 720 px wide display, a
            // 100 px view at x 650 ends at 750 and is outside.
            boolean inside = at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= width && at[1] + v.getHeight() <= height;
            // Being off the screen is allowed only under a parent that scrolls, where the view can
            // be brought into view.
            if (!inside && !scrolls(v)) fail(name(v) + " is off the screen at " + at[0] + "," + at[1]);
            Rect shown = new Rect();
            // The cover test runs only for clickable views that are on screen and unclipped at
            // full size. A partly clipped row in a list is therefore not required to take a touch
            // at its centre.
            if (v.isClickable() && inside && v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight()
                    && !reaches(v, centre(v))) {
                fail(name(v) + " is covered");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkTree(((ViewGroup) v).getChildAt(i));
        }
    }

    /** A holder whose content the code hid (nothing in it is shown). */
    private static boolean empty(View v) {
        // A view that is not a group is never empty. A group with no children counts as empty,
        // since the loop finds no child that is not gone.
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (((ViewGroup) v).getChildAt(i).getVisibility() != View.GONE) return false;
        }
        return true;
    }

    private static boolean scrolls(View v) {
        // Climbs every ancestor and stops where the parent is no longer a View.
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** Whether a touch at a point of the screen goes to v: the topmost view of its window there that takes touches is v or lies in it. */
    private static boolean reaches(View v, int[] at) {
        // Takes the topmost clickable view at the point and climbs from it. v is reached if the
        // hit is v or lies inside it, such as a clickable child of a clickable row.
        for (View hit = taker(v.getRootView(), at); hit != null; hit = hit.getParent() instanceof View ? (View) hit.getParent() : null) {
            if (hit == v) return true;
        }
        return false;
    }

    private static View taker(View v, int[] at) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Children are tried last to first because later children draw on top. The right and
            // bottom edges are exclusive, and the first visible containing child that yields a
            // taker wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] c = new int[2];
                child.getLocationOnScreen(c);
                if (child.getVisibility() == View.VISIBLE && at[0] >= c[0] && at[0] < c[0] + child.getWidth() && at[1] >= c[1] && at[1] < c[1] + child.getHeight()) {
                    View taker = taker(child, at);
                    if (taker != null) return taker;
                }
            }
        }
        // With no clickable descendant at the point, a clickable group takes the touch itself.
        // Otherwise null sends the search on to earlier siblings.
        return v.isClickable() ? v : null;
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Integer halves round down: a view 101 px wide at x 20 has its centre at x 70.
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private static String name(View v) {
        // Ids of 0 or below, such as NO_ID, are never looked up as resource names.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }

    private static View find(View v, Predicate<View> p) {
        // Returns the first match in depth-first order, parent before children, and only when it
        // and all its ancestors are visible.
        if (p.test(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View text(View root, String shown) {
        // contentEquals compares against the CharSequence, so styled text matches on its
        // characters alone.
        View found = find(root, x -> x instanceof TextView && shown.contentEquals(((TextView) x).getText()));
        assertNotNull("no text " + shown, found);
        return found;
    }

    private static View field(Activity screen, String hint) {
        // Finds the TextInputLayout by its hint and returns its inner EditText, the view a touch
        // is aimed at.
        View found = find(screen.getWindow().getDecorView(), x -> x instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) x).getHint())));
        assertNotNull("no field " + hint, found);
        return ((TextInputLayout) found).getEditText();
    }

    /** A button of the row that holds a field. */
    private static View besideField(Activity screen, String hint, int id) {
        // Climbs three parents from the EditText to the row holding the field, then looks up id
        // within that row only, so it finds this field's button and not another's.
        return ((View) field(screen, hint).getParent().getParent().getParent()).findViewById(id);
    }
}
