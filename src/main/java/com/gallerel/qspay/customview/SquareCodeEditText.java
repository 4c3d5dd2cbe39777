/*
 * Hides the typed digits behind a drawing of boxes. Input is limited to six number characters,
 * with no cursor or background. onDraw paints one box for each place and a dot for each character
 * present. onTextChanged redraws the field and calls the listener at six characters.
 */
package com.gallerel.qspay.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit code field drawn as six squares, each filled with a dot once its digit is typed.
 * The listener hears the code when the sixth digit is in.
 */
public class SquareCodeEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputTextListener listener;

    public SquareCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnInputTextListener(OnInputTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves six characters, so deleting one digit and typing
        // another calls the listener again.
        if (listener != null && text.length() == LENGTH) {
            listener.onInputText(text);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each square takes the smaller of width/6 and height. A 600 by 80 view gives min(100, 80)
        // = 80, so the boxes fill 480 pixels from the left edge and 120 pixels stay empty. The
        // value of top centers the row vertically.
        float side = Math.min(getWidth() / (float) LENGTH, getHeight());
        float top = (getHeight() - side) / 2;
        // super.onDraw is never called, so the text itself is not painted; only the number of
        // characters affects the drawing.
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float left = i * side;
            canvas.drawRect(left + 1, top + 1, left + side - 1, top + side - 1, boxPaint);
            if (i < typed) {
                canvas.drawCircle(left + side / 2, top + side / 2, side / 8, dotPaint);
            }
        }
    }

    public interface OnInputTextListener {
        void onInputText(CharSequence text);
    }
}
