/*
 * Custom view that captures touch strokes as line segments and draws them, for use as a signature
 * pad. Each touch gesture builds a growing list of coordinates that is copied into a float array
 * on every event, so the view can draw the stroke while it is still in progress. When the finger
 * lifts, the array is stored in the finished-stroke list and the working list is emptied. Both
 * drawing on screen and exporting to a bitmap go through one routine with a shared Paint, which is
 * rebuilt whenever the colour or width changes.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import group.eryu.yundao.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignPanelView extends View {

    /**
     * The initial values serve as fallbacks when the XML attributes are absent, because init
     * passes them as the defaults.
     */
    private int mPenColor = Color.BLACK;
    private float mPenWidth = 10.f;

    /**
     * Finished strokes, one float array per gesture, laid out as x,y pairs that drawLines consumes
     * four values (one segment) at a time.
     */
    private List<float[]> points = new ArrayList<>();
    private List<Float> drawingPoints = new ArrayList<>();
    /**
     * Snapshot of the current stroke that drawOn reads; it is refreshed by convertPoints after
     * each change to drawingPoints.
     */
    private float[] drawingPointsF;

    private Paint pen;

    public SignPanelView(Context context) {
        super(context);
        init(null, 0);
    }

    public SignPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SignPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // With attrs null (code-only constructor), nothing is read from XML and both getters
        // return the defaults.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SignPanelView, defStyle, 0);

        mPenColor = a.getColor(R.styleable.SignPanelView_signPenColor, mPenColor);

        // getDimension returns pixels, so a dp value from XML is already scaled for the screen.
        mPenWidth = a.getDimension(R.styleable.SignPanelView_signPenWidth, mPenWidth);

        a.recycle();

        setupPen();
    }

    /**
     * A new Paint is created rather than updated, so the setters affect only strokes drawn on the
     * next redraw.
     */
    private void setupPen() {
        pen = new Paint();
        pen.setStrokeWidth(mPenWidth);
        pen.setColor(mPenColor);
        pen.setAntiAlias(true);
    }

    private void convertPoints() {
        drawingPointsF = new float[drawingPoints.size()];
        for (int i = 0; i < drawingPoints.size(); i++) {
            drawingPointsF[i] = drawingPoints.get(i);
        }
    }

    /**
     * It returns false as soon as one stroke has been finished; before any touch the snapshot is
     * null, so the view counts as empty.
     */
    public boolean isEmpty() {
        if (points == null) return true;
        if (drawingPointsF == null) return true;
        if (!points.isEmpty()) return false;
        return drawingPointsF.length < 2;

    }

    /**
     * The view must already be laid out with a nonzero size, because createBitmap rejects zero
     * dimensions; pixels not covered by strokes stay transparent.
     */
    public Bitmap getImage() {
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawOn(new Canvas(result));
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new gesture discards any unfinished coordinates and starts from the touch-down point.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (event.getActionIndex() == 0) {
                drawingPoints.clear();
                drawingPoints.add(event.getX());
                drawingPoints.add(event.getY());
                convertPoints();
                postInvalidate();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The point is added once and published, which closes the current segment; the copy
            // added afterwards is kept out of the snapshot until the next event. For example, a
            // touch-down at (1,1) followed by a move to (2,2) publishes [1,1,2,2], one segment;
            // the list then holds [1,1,2,2,2,2], so a move to (3,3) publishes a second segment
            // from (2,2) to (3,3).
            drawingPoints.add(event.getX());
            drawingPoints.add(event.getY());

            convertPoints();

            // repeat the point so it starts the next line segment
            drawingPoints.add(event.getX());
            drawingPoints.add(event.getY());

            postInvalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The lift point completes the segment begun by the last repeated point; a tap without
            // any move yields [x,y,x,y], which is drawn as a zero-length line.
            drawingPoints.add(event.getX());
            drawingPoints.add(event.getY());
            convertPoints();
            // The copy keeps the stored stroke independent of drawingPointsF, which the next line
            // set replaces with an empty array.
            points.add(Arrays.copyOf(drawingPointsF, drawingPoints.size()));
            drawingPoints.clear();
            convertPoints();
            postInvalidate();
        }
        // Returning true on every event keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }

    private void drawOn(Canvas canvas) {
        if (points != null) {
            for (float[] point : points) {
                if (point == null) continue;
                if (point.length <= 0) continue;
                // A two-value array is a single point and cannot form a segment, so it is drawn as
                // a dot.
                if (point.length == 2) {
                    canvas.drawPoint(point[0], point[1], pen);
                } else if (point.length > 2 && point.length % 2 == 0) {
                    canvas.drawLines(point, pen);
                }
            }
        }
        if (drawingPointsF != null) {
            if (drawingPointsF.length == 2) {
                canvas.drawPoint(drawingPointsF[0], drawingPointsF[1], pen);
            } else if (drawingPointsF.length > 2 && drawingPointsF.length % 2 == 0) {
                canvas.drawLines(drawingPointsF, pen);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOn(canvas);
    }

    public void clear() {
        points.clear();
    }

    public int getPenColor() {
        return mPenColor;
    }

    /**
     * Neither setter invalidates the view; the new pen is used at the next draw.
     */
    public void setPenColor(int mPenColor) {
        this.mPenColor = mPenColor;
        setupPen();
    }

    public float getPenWidth() {
        return mPenWidth;
    }

    public void setPenWidth(float mPenWidth) {
        this.mPenWidth = mPenWidth;
        setupPen();
    }
}
