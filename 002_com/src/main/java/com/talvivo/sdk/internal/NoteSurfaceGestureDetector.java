/*
 * Turns raw touch events on a note surface into listener callbacks for panning, pinch zoom,
 * tapping a note, dragging a note after a long press and drawing a new note rectangle. The caller
 * passes every event to onTouchEvent together with the current notes and two matrices.
 * Single-pointer events run a small state machine built on mode and the creatingNote, movingNote
 * and dragging flags. With zoom allowed, two-pointer events go to the scale detector and then to
 * the gesture detector. setBounds must be called before a note is drawn, since the drawn rectangle
 * is clamped to those bounds.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;

import java.util.List;

public class NoteSurfaceGestureDetector {
    public interface NoteSurfaceGestureListener {
        void translateBy(float tx, float ty);
        void onScale(float scale, float focusx, float focusy);
        void createdNewNote(RectF newNoteRect);
        void drawingNewNote(RectF newNoteRect);
        void touchingNote(int index);
        void clickOnExistingNote(DamageOval annotation);
        void startMovingNote(int index);
        void moveNoteBy(int index, float tx, float ty);
        void finishMovingNoteTo(int index, float x, float y);
        void startAction();
        void stopAction();
    }

    private NoteSurfaceGestureListener listener;

    private ScaleListener scaleListener;
    private ScaleGestureDetector scaleDetector;
    private ScrollListener scrollListener;
    private GestureDetector gestureDetector;
    private Rect bounds;
    private Handler handler;

    /**
     * -1 when idle, 0 while zooming, 1 while a new note is being drawn. isCreatingNote and
     * isZooming read it.
     */
    private int mode = -1;
    private boolean dragging = false;
    private long touchTime;
    private volatile boolean creatingNote = false;
    private volatile boolean movingNote = false;
    /**
     * Index of the note under the last ACTION_DOWN, or -1. A tap counts as a click only if
     * ACTION_UP lands on the same index.
     */
    private int touchedNoteIndex;
    private boolean scaling = false;
    private float downX;
    private volatile float lastX;
    private float downY;
    private volatile float lastY;
    private volatile float noteStartX;
    private volatile float noteStartY;
    private final float touchSlop;
    private final float minNoteSize;
    private boolean longPressPending = false;
    private RectF noteRect;

    public NoteSurfaceGestureDetector(Context context, NoteSurfaceGestureListener listener) {
        this.listener = listener;
        scaleListener = new ScaleListener();
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        scrollListener = new ScrollListener();
        gestureDetector = new GestureDetector(context, scrollListener);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 32 dp converted to pixels, for example 64 px at density 2. It serves both as padding
        // around a drawn note and as the size of a note made by a plain tap.
        minNoteSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        noteRect = new RectF();
        // The no-argument Handler uses the looper of the thread that builds this object, so the
        // long-press runnable runs on that thread.
        handler = new Handler();
    }

    /**
     * The touch point goes through the first matrix and each oval through the second, and the
     * containment test compares them in that shared space. Returns -1 when nothing is hit.
     */
    private int findNoteAt(float x, float y, Matrix toBitmapSpace, Matrix toScreenSpace, List<DamageOval> annotations) {
        RectF rect = new RectF();
        RectF indexRect = new RectF();

        final float[] coords = {x, y};
        toBitmapSpace.mapPoints(coords);

        int index = -1;
        for (int i = 0; i < annotations.size(); i++) {
            RectF oval = annotations.get(i).getOval();
            rect.set(oval);
            // A tab to the left of the oval also counts as a hit. It is 2*INDEX_SIZE wide and
            // 2*INDEX_SIZE tall, centred on the oval's vertical middle.
            indexRect.set(oval.left - NoteSurfaceView.INDEX_SIZE * 2, oval.centerY() - NoteSurfaceView.INDEX_SIZE, oval.left, oval.centerY() + NoteSurfaceView.INDEX_SIZE);
            toScreenSpace.mapRect(rect);
            toScreenSpace.mapRect(indexRect);
            if (rect.contains(coords[0], coords[1]) || indexRect.contains(coords[0], coords[1])) {
                // The first match in list order wins, so overlapping notes resolve to the lower
                // index.
                index = i;
                break;
            }
        }
        return index;
    }

    public boolean isCreatingNote() {
        return mode == 1;
    }

    public boolean isZooming() {
        return mode == 0;
    }

    public boolean onTouchEvent(MotionEvent event, boolean editMode, boolean allowZoom, boolean allowLongPress, List<DamageOval> annotations, Matrix noteMatrix, Matrix toViewMatrix) {
        // Any event other than a move, or a move past the touch slop from the down point, cancels
        // a pending long press. The delayed runnable then does nothing. ACTION_DOWN re-arms it
        // further below.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            longPressPending = false;
        }

        if (event.getPointerCount() == 1) {
            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (movingNote) {
                        if (touchedNoteIndex != -1) {
                            dragging = true;
                            // The delta is previous minus current, so moving the finger right or
                            // down gives negative values. lastX and lastY are then updated so each
                            // move reports only its own step.
                            listener.moveNoteBy(touchedNoteIndex, lastX - event.getX(), lastY - event.getY());
                            lastX = event.getX();
                            lastY = event.getY();
                            return true;
                        }
                    }
                    if (dragging || Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                        dragging = true;

                        // Outside edit mode the drag is consumed without drawing or starting a
                        // note.
                        if (!editMode) return true;

                        lastX = event.getX();
                        lastY = event.getY();
                        if (creatingNote) {

                            // The rectangle spans the start point and the finger, widened by
                            // minNoteSize on every side and clamped to 0 and to the bounds. With a
                            // minNoteSize of 32, a start of (100,100) and a finger at (60,150),
                            // the rectangle is left 28, top 68, right 132, bottom 182.
                            float left = noteStartX <= lastX ? noteStartX : lastX;
                            left -= minNoteSize;
                            if (left < 0) left = 0;
                            float right = noteStartX < lastX ? lastX : noteStartX;
                            right += minNoteSize;
                            if (right > bounds.right) right = bounds.right;
                            float top = noteStartY <= lastY ? noteStartY : lastY;
                            top -= minNoteSize;
                            if (top < 0) top = 0;
                            float bottom = noteStartY < lastY ? lastY : noteStartY;
                            bottom += minNoteSize;
                            if (bottom > bounds.bottom) bottom = bounds.bottom;
                            noteRect.set(left, top, right, bottom);
                            listener.drawingNewNote(noteRect);
                            return true;
                        } else if (event.getPointerCount() == 1 && mode != 0 && System.currentTimeMillis() - touchTime < 1000) {
                                creatingNote = true;
                                noteStartX = event.getX();
                                noteStartY = event.getY();
                                mode = 1;
                                return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    listener.stopAction();
                    // click action
                    if (!creatingNote && !movingNote) {
                        // With no note being drawn or moved, the up point is tested again. Lifting
                        // off a different note, or off none, is not a click.
                        int index = findNoteAt(event.getX(), event.getY(), noteMatrix, toViewMatrix, annotations);
                        if (index == touchedNoteIndex && touchedNoteIndex != -1) {
                            listener.clickOnExistingNote(annotations.get(touchedNoteIndex));
                            return true;
                        }
                    }
                    // end longpress drag and drop
                    if (movingNote) {
                        // The final position is passed in screen coordinates from the event. Both
                        // flags are reset so the next gesture starts clean.
                        listener.finishMovingNoteTo(touchedNoteIndex, event.getX(), event.getY());
                        movingNote = false;
                        creatingNote = false;
                        return true;
                    }

                    if (editMode) {
                        // new note handling
                        if (mode == 1 || mode == -1) {
                            // A plain tap has no drawn rectangle, so one of zero size is placed at
                            // the down point and then enlarged below.
                            if (!creatingNote) {
                                noteStartX = downX;
                                noteStartY = downY;
                                noteRect.set(noteStartX, noteStartY, noteStartX, noteStartY);
                            }
                            // Any rectangle not larger than minNoteSize in both height and width
                            // becomes a square of that size from the start corner. With a
                            // minNoteSize of 32 and a start at (50,80), the square is (50,80) to
                            // (82,112).
                            if (!(noteRect.height() > minNoteSize &&
                                    noteRect.width() > minNoteSize)) {
                                noteRect.set(noteStartX, noteStartY, noteStartX + minNoteSize, noteStartY + minNoteSize);
                            }
                            listener.createdNewNote(noteRect);
                            movingNote = false;
                            creatingNote = false;
                            return true;
                        }
                    }

                    // Reached only when nothing above consumed the up event.
                    mode = -1;
                    break;
                case MotionEvent.ACTION_DOWN:
                    listener.startAction();
                    // Removes a long-press runnable left over from an earlier gesture so it cannot
                    // fire for the new touch.
                    handler.removeCallbacksAndMessages(null);
                    longPressPending = allowLongPress;
                    dragging = false;
                    touchTime = System.currentTimeMillis();

                    // The hit test runs before the down coordinates are stored. The index found
                    // here decides both the long press and a later click.
                    touchedNoteIndex = findNoteAt(event.getX(), event.getY(), noteMatrix, toViewMatrix, annotations);

                    downX = event.getX();
                    downY = event.getY();
                    lastX = event.getX();
                    lastY = event.getY();

                    if (touchedNoteIndex != -1) {
                        listener.touchingNote(touchedNoteIndex);
                        if (allowLongPress) {
                            // After one second, if no later event has cleared longPressPending,
                            // the touched note switches into moving mode.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (longPressPending) {
                                        longPressPending = false;
                                        movingNote = true;
                                        listener.startMovingNote(touchedNoteIndex);
                                    }
                                }
                            }, 1000);
                        }
                    }
                    break;
            }
        }
        if (allowZoom) {
            if (event.getPointerCount() == 2) {
                // Events reach the gesture detector only when the scale detector returned true.
                // Pans are therefore reported only within that two-finger path.
                boolean scaled = scaleDetector.onTouchEvent(event);
                boolean handled = false;
                if (scaled) {
                    mode = 0;
                    handled = gestureDetector.onTouchEvent(event);
                }
                if (handled) {
                    mode = 0;
                    // Resetting the index stops a note touched at the start of a pinch from being
                    // clicked or moved afterwards.
                    touchedNoteIndex = -1;
                }

                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mode = -1;
                }
                return scaled || handled;
            }
        }
        return true;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The scale factor is relative to the previous scale event, and the focus point is
            // where the two fingers are centred.
            listener.onScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // The scaling flag is true between scale begin and end. While it is set,
            // ScrollListener suppresses panning.
            scaling = true;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            scaling = false;
        }
    }
    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float scrollX, float scrollY) {
            // Panning is skipped during a pinch so the view is not moved and zoomed by the same
            // gesture.
            if (!scaling)
                listener.translateBy(scrollX, scrollY);
            return true;
        }
    }
}
