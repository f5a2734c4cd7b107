// Stand-in for android-signature's PaintActivity (king's handwriting-signature library): the signing screen the app starts.
package android.king.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A pad to sign on. "完成" saves the drawing (cropped to the strokes when "crop" is set, on the
 * "background" colour, as "PNG" or "JPG" per "format") and returns its file as the "path" extra.
 * Extras: background (int colour), crop (boolean), format (String), lineLength (stroke width in px).
 */
public class PaintActivity extends Activity {

    private PaintView mPaintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setTextColor(PenConfig.THEME_COLOR);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaintView.clear();
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setTextColor(PenConfig.THEME_COLOR);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        bar.addView(clear);
        bar.addView(done);
        root.addView(bar);
        mPaintView = new PaintView(this, getIntent().getIntExtra("lineLength", 8));
        root.addView(mPaintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void save() {
        if (mPaintView.isEmpty() || mPaintView.getWidth() == 0 || mPaintView.getHeight() == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int background = getIntent().getIntExtra("background", Color.TRANSPARENT);
        boolean png = !"JPG".equalsIgnoreCase(getIntent().getStringExtra("format"));
        Bitmap bitmap = Bitmap.createBitmap(mPaintView.getWidth(), mPaintView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        mPaintView.drawStrokes(canvas);
        if (getIntent().getBooleanExtra("crop", false)) {
            RectF bounds = mPaintView.strokeBounds();
            int left = Math.max(0, (int) bounds.left);
            int top = Math.max(0, (int) bounds.top);
            int right = Math.min(bitmap.getWidth(), (int) Math.ceil(bounds.right));
            int bottom = Math.min(bitmap.getHeight(), (int) Math.ceil(bounds.bottom));
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "signature_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }

    /** Draws the finger's strokes. */
    static final class PaintView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        PaintView(Context context, int lineWidth) {
            super(context);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeWidth(lineWidth);
        }

        boolean isEmpty() {
            return mPath.isEmpty();
        }

        void clear() {
            mPath.reset();
            invalidate();
        }

        void drawStrokes(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }

        RectF strokeBounds() {
            RectF bounds = new RectF();
            mPath.computeBounds(bounds, true);
            float half = mPaint.getStrokeWidth() / 2f;
            bounds.inset(-half, -half);
            return bounds;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    mPath.lineTo(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
