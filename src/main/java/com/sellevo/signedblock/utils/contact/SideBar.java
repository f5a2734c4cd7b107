/*
 * Draws the 26 letters plus "#" as a vertical strip and turns a finger position on it into a
 * letter. Each letter gets an equal band of the view height, and touches map to a band index. Each
 * change of index is reported to the listener and shown in an optional dialog TextView. mChoose
 * carries the highlighted index from dispatchTouchEvent to onDraw.
 */
package com.sellevo.signedblock.utils.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧字母索引条
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * 触摸字母回调
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is selected; any other value is an index into LETTERS.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 触摸时居中显示当前字母的 TextView
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division, e.g. height 810 gives 30-pixel bands; leftover pixels stay empty at
        // the bottom.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#199EFE") : Color.parseColor("#666666"));
            mPaint.setAntiAlias(true);
            // Text is 70% of the band height, e.g. 21 for a 30-pixel band.
            mPaint.setTextSize(singleHeight * 0.7f);
            float x = width / 2f - mPaint.measureText(LETTERS[i]) / 2;
            // The band's bottom edge is the text baseline, e.g. letter 0 draws at y = 30.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Maps y to a band, e.g. y = 400 in an 810-pixel view gives 400 / 810 * 27 = 13.3, index
        // 13, "N"; the int cast truncates toward zero, so a y slightly above the top still gives
        // 0.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            // Returning true on every event keeps the whole gesture here, so moves keep arriving
            // after the first down.
            return true;
        }
        // Only a change to a valid index fires the listener, so sliding within one band reports
        // its letter once.
        if (c != mChoose && c >= 0 && c < LETTERS.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            mChoose = c;
            invalidate();
        }
        return true;
    }
}
