/*
 * Shows a bitmap in a SurfaceView, turned 90 degrees when its shape disagrees with the screen
 * orientation, and draws oval notes over it. A shared PhotoOrientationTransformation holds the
 * rotation, the centring offsets, the pan and the zoom. Layout needs both the bitmap size
 * (setBitmap) and the surface size (surfaceChanged), and whichever arrives second runs
 * applyPhotoLayout. Touches go to registered listeners first unless a zoom or note drawing is
 * under way, then to NoteSurfaceGestureDetector, which calls back here to pan, zoom, draw a
 * pending oval or move a note. Note rectangles are kept in bitmap pixels and scaled to photoBounds
 * when drawn.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.DamageAnnotationUtils;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom view showing a photo with its damage notes drawn as {@link DamageOval}s.
 *
 * The {@link NoteSurfaceView} also listens to touch events and provides basic gestures including
 * drawing a new note, moving a note, dragging and zooming the photo.
 */
public class NoteSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener, NoteSurfaceGestureDetector.NoteSurfaceGestureListener {

    /**
     * Set by every init to 12dp in pixels; being static, all instances share the value from the
     * most recently constructed view.
     */
    public static float INDEX_SIZE;

    /**
     * Reused by onDraw to scale note rectangles from bitmap pixels to photoBounds size.
     */
    private final Matrix scaleMatrix = new Matrix();

    /**
     * Receives note-creation events only while enableNoteCreation is in effect; onOvalDone gets
     * the rectangle in bitmap pixels.
     */
    public interface DamageCreationListener {
        void onStartDrag();
        void onOvalDone(RectF rect);
        void onStopDrag();
    }

    public interface NoteSurfaceListener {
        void onOvalMoved(DamageOval damageOval);
        void clickOnExistingNote(DamageOval damageOval);
    }

    private SurfaceHolder holder;
    /**
     * Null until the first surfaceChanged; layout and setTransform wait for it.
     */
    private Rect surfaceBounds;

    private PhotoOrientationTransformation transformation;
    private DamageCreationListener creationListener;
    private NoteSurfaceListener listener;
    /**
     * A transform given to setTransform before the surface size was known, applied later by
     * applyPhotoLayout.
     */
    private NoteSurfaceTransform pendingTransform;
    /**
     * When non-null, applyPhotoLayout throws and onTouch disables panning, zooming and note
     * moving.
     */
    private RectF centerTarget;

    /**
     * Rectangle of the note being drawn, in screen coordinates because onDraw draws it after
     * restoring the canvas.
     */
    private RectF pendingOval;
    /**
     * Positions in this list are the indices used by touchedIndex, movingIndex and the gesture
     * callbacks.
     */
    private List<DamageOval> ovals;
    private Rect bitmapBounds;
    /**
     * Size of the photo after it is fitted to the surface, before pan and zoom, stored unrotated.
     */
    private Rect photoBounds;

    private boolean creatingNote = false;
    private boolean movableAnnotations = true;
    /**
     * Index of the note being dragged, or -1 for none; onDraw highlights it.
     */
    private int movingIndex = -1;

    /**
     * Index of the note under the finger, or -1; almost every other gesture callback resets it.
     */
    private int touchedIndex = -1;

    private Bitmap bitmap;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint borderPaint;
    private Paint textPaint;
    private Paint grayPaint;
    private Paint whiteStrokePaint;
    private Paint debugPaint;
    private NoteSurfaceGestureDetector gestureDetector;
    private List<View.OnTouchListener> touchListeners;
    /**
     * Screen orientation in degrees, 0 for portrait or 90 for landscape, passed to the note
     * drawing helper.
     */
    private int orientation;
    private boolean touchable = true;

    /**
     * Returns identity when either size is missing or both sizes match; otherwise it scales bitmap
     * pixels to photoBounds, for example 0.3 on each axis for a 4000x3000 bitmap shown at
     * 1200x900.
     */
    private Matrix createScaleMatrix() {
        Matrix scaleMatrix = new Matrix();
        if(photoBounds != null && bitmapBounds != null && (photoBounds.height() != bitmapBounds.height() || photoBounds.width() != bitmapBounds.width())) {
            scaleMatrix.setScale((float)photoBounds.width() / bitmapBounds.width(), (float)photoBounds.height() / bitmapBounds.height());
        }
        return scaleMatrix;
    }

    private void applyPhotoLayout() {
        int width, height;
        float photoRatio;
        // With a 90 degree rotation the on-screen aspect is the bitmap's height over its width.
        if (transformation.mOrientation == 0) {
            photoRatio = (float) bitmapBounds.width() / bitmapBounds.height();
        } else {
            photoRatio = (float) bitmapBounds.height() / bitmapBounds.width();
        }
        float viewRatio = (float) surfaceBounds.width() / surfaceBounds.height();
        int photoRight, photoBottom;
        // The photo is sized to cover the whole surface, so one side overflows and is centred
        // below. Example: a 1080x1920 surface (ratio 0.5625) and a 4000x3000 bitmap rotated 90
        // degrees (ratio 0.75) give photoBottom 1920 and photoRight 1440.
        if (viewRatio > photoRatio) {
            photoRight = surfaceBounds.width();
            photoBottom = Math.round(photoRight / photoRatio);
        } else {
            photoBottom = surfaceBounds.height();
            photoRight = Math.round(photoBottom * photoRatio);
        }

        if (transformation.mOrientation == 0) {
            width = photoRight;
            height = photoBottom;
            photoBounds = new Rect(0, 0, width, height);
            transformation.mOrientationTx = 0;
            transformation.mOrientationTy = 0;
            transformation.mCenterTranslateTx = (surfaceBounds.width() - photoBounds.width()) * 0.5f;
            transformation.mCenterTranslateTy = (surfaceBounds.height() - photoBounds.height()) * 0.5f;
        } else {
            width = photoBottom;
            height = photoRight;
            photoBounds = new Rect(0, 0, width, height);
            transformation.mOrientationTx = 0;
            transformation.mOrientationTy = -photoBounds.height();
            transformation.mCenterTranslateTy = (surfaceBounds.width() -  photoBounds.height()) * 0.5f;
            transformation.mCenterTranslateTx = (surfaceBounds.height() - photoBounds.width()) * 0.5f;
        }

        // Re-applies a transform saved before the surface size was known; setTransform ignores
        // null, so nothing happens when none is pending.
        if (centerTarget != null) {
            throwCenterAroundUnsupported();
        } else {
            setTransform(pendingTransform);
        }
    }

    private void throwCenterAroundUnsupported() {
        throw new RuntimeException("The 'center around' feature has been turned off");
    }

    public NoteSurfaceView(Context context) {
        super(context);
        init();
    }

    public NoteSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoteSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // SurfaceView skips onDraw by default; clearing this flag lets invalidate() reach onDraw.
        setWillNotDraw(false);
        Resources resources = getResources();
        holder = getHolder();
        // Touch handling is attached in surfaceCreated and the surface size arrives in
        // surfaceChanged.
        holder.addCallback(this);
        
        float STROKE_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        float BORDER_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
        INDEX_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, resources.getDisplayMetrics());
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        // An alpha of 30 out of 255 keeps the oval fill mostly transparent.
        fillPaint.setAlpha(30);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffffffff);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, resources.getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(0xff888888);
        grayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        whiteStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteStrokePaint.setColor(0xffffffff);
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, resources.getDisplayMetrics()));
        debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        debugPaint.setColor(0xff0000ff);
        debugPaint.setTextSize(30);
        pendingOval = new RectF();
        ovals = new ArrayList<>();
        transformation = new PhotoOrientationTransformation(new PhotoTransformation());
        touchListeners = new ArrayList<>();
        gestureDetector = new NoteSurfaceGestureDetector(getContext(), this);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * A portrait bitmap on a landscape screen, or a landscape bitmap on a portrait screen, is
     * turned 90 degrees. Square bitmaps, or an undefined configuration orientation, pass neither
     * test and keep the previous rotation.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null)  {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && this.bitmap.getHeight() > this.bitmap.getWidth()
                    || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && this.bitmap.getWidth() > this.bitmap.getHeight()) {
                this.transformation.mOrientation = 90;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && this.bitmap.getHeight() > this.bitmap.getWidth()
                    || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && this.bitmap.getWidth() > this.bitmap.getHeight()) {
                this.transformation.mOrientation = 0;
            }
            bitmapBounds = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            // If the surface is not sized yet, surfaceChanged runs the layout later.
            if (surfaceBounds != null) {
                applyPhotoLayout();
            }
        }
        invalidate();
    }

    /**
     * Replaces every note; left, top, width and height become a rectangle in bitmap pixels. A null
     * list throws NullPointerException after the old notes are cleared.
     */
    public void setBubbles(List<IProcessInfos> bubbles) {
        ovals.clear();
        for (IProcessInfos data : bubbles) {
            ovals.add(new DamageOval(data.getIndex(), new RectF(data.getLeft(), data.getTop(), data.getLeft() + data.getWidth(), data.getTop() + data.getHeight())));
        }

        invalidate();
    }

    public void removeBubbles() {
        ovals.clear();
        invalidate();
    }

    /**
     * @param l A listener for touch events on this surface, called before we handle them intrinsically.
     *          A listener returning true consumes the event.
     */
    public void addTouchListener(View.OnTouchListener l) {
        touchListeners.add(l);
    }

    public void removeTouchListener(View.OnTouchListener l) {
        touchListeners.remove(l);
    }

    public void setListener(NoteSurfaceListener listener) {
        this.listener = listener;
    }

    public void setMoveableAnnotations(boolean moveableAnnotations) {
        this.movableAnnotations = moveableAnnotations;
    }

    // SurfaceHolder.Callback

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Touch handling lives only as long as the surface; surfaceDestroyed detaches it.
        setOnTouchListener(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Each size change redoes the layout, which also applies any pending transform, and hands
        // the same bounds to the gesture detector.
        surfaceBounds = new Rect(0, 0, width, height);
        gestureDetector.setBounds(surfaceBounds);
        if (bitmapBounds != null) {
            applyPhotoLayout();
        }

        invalidate();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        setOnTouchListener(null);
    }

    // NoteSurfaceGestureDetector.NoteSurfaceGestureListener

    @Override
    public void startAction() {
        // Forwarded only while note creation is enabled, because disableNoteCreation nulls the
        // listener.
        if (creationListener != null) {
            creationListener.onStartDrag();
        }
    }

    @Override
    public void stopAction() {
        if (creationListener != null) {
            creationListener.onStopDrag();
        }
    }

    @Override
    public void createdNewNote(RectF rect) {
        touchedIndex = -1;
        // Works on a copy so mapRect leaves the caller's rectangle unchanged.
        RectF rawClippedRect = new RectF(rect);
        Matrix canvasMatrix = transformation.canvasMatrix();
        canvasMatrix.invert(canvasMatrix);
        if (photoBounds.height() != bitmapBounds.height() || photoBounds.width() != bitmapBounds.width()) {
            canvasMatrix.postScale((float)bitmapBounds.width() / photoBounds.width(), (float)bitmapBounds.height() / photoBounds.height());
        }
        canvasMatrix.mapRect(rawClippedRect);
        if (creationListener != null) {
            creationListener.onOvalDone(rawClippedRect);
        }
    }

    @Override
    public void drawingNewNote(RectF rect) {
        touchedIndex = -1;
        // onDraw draws this rectangle after canvas.restore, so it stays in screen coordinates.
        pendingOval = rect;
        invalidate();
    }

    @Override
    public void translateBy(float dx, float dy) {
        touchedIndex = -1;
        // After every pan, and after every zoom below, adjustTranslate re-checks the translation
        // against the current view size.
        transformation.translateBy(dx, dy);
        transformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void onScale(float scale, float focalX, float focalY) {
        touchedIndex = -1;
        transformation.onScale(scale, focalX, focalY);
        transformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void startMovingNote(int index) {
        touchedIndex = -1;
        movingIndex = index;
        invalidate();
    }

    @Override
    public void moveNoteBy(int index, float dx, float dy) {
        // Turns a screen drag into a bitmap-pixel offset: times bitmap width over photo width,
        // divided by the zoom scale, with the sign flipped. Under a 90 degree rotation the axes
        // swap, so screen dy drives x and screen dx drives y. Example: a 10 px drag at zoom 2 with
        // a factor of 2.08 moves about 10.4 bitmap pixels. Out-of-range indices are ignored.
        if (index >= 0 && index < ovals.size()) {
            touchedIndex = -1;
            float factor = (float) (bitmapBounds.width()) / (photoBounds.width());
            float offsetX, offsetY;
            if (transformation.mOrientation == 90) {
                offsetX = -dy * factor / transformation.mTransformation.getScale();
                offsetY = dx * factor / transformation.mTransformation.getScale();
            } else {
                offsetX = - dx * factor / transformation.mTransformation.getScale();
                offsetY = - dy * factor / transformation.mTransformation.getScale();
            }
            RectF updatedOval = ovals.get(index).getOval();
            updatedOval.offset(offsetX, offsetY);
            // Pushes the oval back inside the bitmap edge by edge. An oval larger than the bitmap
            // ends up flush with the right or bottom edge, because those checks run after left and
            // top.
            if (updatedOval.left < 0) {
                updatedOval.offset(- updatedOval.left, 0);
            }
            if (updatedOval.right > bitmapBounds.width()) {
                updatedOval.offset(-(updatedOval.right - bitmapBounds.width()), 0);
            }
            if (updatedOval.top < 0) {
                updatedOval.offset(0, - updatedOval.top);
            }
            if (updatedOval.bottom > bitmapBounds.height()) {
                updatedOval.offset(0, -(updatedOval.bottom - bitmapBounds.height()));
            }
            movingIndex = index;
            invalidate();
        }
    }

    @Override
    public void touchingNote(int index) {
        touchedIndex = index;
        invalidate();
    }

    @Override
    public void finishMovingNoteTo(int index, float x, float y) {
        // The listener receives the oval as moveNoteBy left it; both highlight indices are then
        // cleared.
        if (listener != null) {
            listener.onOvalMoved(ovals.get(index));
        }
        touchedIndex = -1;
        movingIndex = -1;
        invalidate();
    }

    @Override
    public void clickOnExistingNote(DamageOval oval) {
        touchedIndex = -1;
        if (listener != null) {
            listener.clickOnExistingNote(oval);
        }
        invalidate();
    }

    /**
     * Draws the bitmap into photoBounds under the shared transform, then each note through
     * DamageAnnotationUtils with the scale matrix, the zoom scale, both rotations and its touched
     * or moving state. Until a bitmap and a layout exist, only the pending oval is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        transformation.apply(canvas);

        if (bitmap != null && photoBounds != null) {
            canvas.drawBitmap(bitmap, bitmapBounds, photoBounds, null);
            if (bitmapBounds != null && photoBounds != null) {
                // Reset each frame so that a photo the same size as the bitmap draws with identity
                // scaling.
                scaleMatrix.reset();
                if (photoBounds != null && bitmapBounds != null && photoBounds.height() != bitmapBounds.height() || photoBounds.width() != bitmapBounds.width()) {
                    scaleMatrix.setScale((float)photoBounds.width() / bitmapBounds.width(), (float)photoBounds.height() / bitmapBounds.height());
                }

                // when the first note has index -1, every note is drawn with its index shifted by one
                if (ovals.size()>0 && ovals.get(0).getIndex() == -1) {
                    for (int i = 0; i < ovals.size(); ++i) {
                        DamageAnnotationUtils.drawDamageOval(new DamageOval(ovals.get(i).getIndex() + 1, (ovals.get(i).getOval())),
                                null, canvas, strokePaint, borderPaint, textPaint, fillPaint, whiteStrokePaint, scaleMatrix, transformation.mTransformation.getScale(),
                                transformation.mOrientation, orientation, touchedIndex == i, movingIndex == i);
                    }
                } else {
                    for (int i = 0; i < ovals.size(); ++i) {
                        DamageAnnotationUtils.drawDamageOval(ovals.get(i), null, canvas, strokePaint, borderPaint, textPaint, fillPaint,
                                whiteStrokePaint, scaleMatrix, transformation.mTransformation.getScale(), transformation.mOrientation,
                                orientation, touchedIndex == i, movingIndex == i);
                    }
                }
            }
        }

        canvas.restore();
        // Drawn outside the saved transform, in screen space. The stroke width set here stays in
        // strokePaint for later frames.
        if (pendingOval != null) {
            strokePaint.setStrokeWidth(4);
            canvas.drawOval(pendingOval, strokePaint);
        }
    }

    /**
     * Also drops centerTarget, so panning and note moving work again in onTouch.
     */
    public void resetZoom() {
        centerTarget = null;
        transformation.resetZoom();
        transformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    public NoteSurfaceTransform getTransform() {
        return transformation.getTransform(surfaceBounds);
    }

    /**
     * Applies the transform at once and clears the pending value when the surface size is known;
     * otherwise keeps it for applyPhotoLayout. A null argument leaves any earlier pending
     * transform in place.
     */
    public void setTransform(NoteSurfaceTransform t) {
        if (t != null) {
            if (surfaceBounds != null) {
                transformation.setTransform(t, surfaceBounds);
                transformation.adjustTranslate(getWidth(), getHeight());
                invalidate();
                t = null;
            }
            pendingTransform = t;
        }
    }

    /**
     * Maps portrait to 0 and landscape to 90 degrees, and redraws only when that changes; any
     * other value is ignored.
     */
    public void setOrientation(int orientation){
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (this.orientation == 0) {
                return;
            } else {
                this.orientation = 0;
            }
        } else if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.orientation == 90) {
                return;
            } else {
                this.orientation = 90;
            }
        } else {
            return;
        }
        invalidate();
    }

    /**
     * Stops note creation and drops the creation listener.
     */
    public void disableNoteCreation() {
        creationListener = null;
        creatingNote = false;
    }

    /**
     * creatingNote is passed to the gesture detector with every touch event.
     */
    public void enableNoteCreation(DamageCreationListener damageCreationListener) {
        creationListener = damageCreationListener;
        creatingNote = true;
    }

    /**
     * Does not invalidate, so the oval stays on screen until the next redraw.
     */
    public void clearPendingOval() {
        pendingOval = null;
    }

    // View.OnTouchListener
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Outside listeners are skipped while the detector is zooming or creating a note, so those
        // gestures always reach it. The first listener that returns true consumes the event.
        if (!gestureDetector.isZooming() && !gestureDetector.isCreatingNote()) {
            for (int i = 0; i < touchListeners.size(); i++) {
                if (touchListeners.get(i).onTouch(view, event)) {
                    return true;
                }
            }
        }

        if (touchable && photoBounds != null) {
            // The inverted canvas matrix and the bitmap-to-photo scale are rebuilt for every
            // event, so hit tests follow the current pan and zoom.
            Matrix fontMatrix = transformation.canvasMatrix();
            fontMatrix.invert(fontMatrix);
            return gestureDetector.onTouchEvent(
                    event,
                    creatingNote,
                    centerTarget == null,
                    movableAnnotations && centerTarget == null,
                    ovals,
                    fontMatrix,
                    createScaleMatrix());
        }
        return false;
    }
}
