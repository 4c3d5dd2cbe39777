/*
 * Turns an EditText into a fixed-length PIN box. Characters typed into the editable text are moved
 * into inputText and the visible text is cleared, so the field itself stays empty. onDraw splits
 * the width into maxLength cells and draws a border, dividers between cells and one dot per
 * collected character. All three steps use a single shared Paint, and each step sets the colour,
 * width or style it needs before drawing. The delete key removes the last collected character, and
 * a keystroke that arrives once inputText is full goes to the listener and hides the keyboard.
 */
package com.gallerel.qspay.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordEditText extends AppCompatEditText {

    public Paint paint = new Paint();

    //边框颜色
    public int borderColor;
    //边框宽度
    public int borderWidth;
    //边框圆角度数
    public int cornerRadius;

    //分割线宽度
    public int dividerWidth;
    //分割线颜色
    public int dividerColor;

    //圆点半径
    public int dotRadius;
    //圆点颜色
    public int dotColor;

    //最大长度
    public int maxLength = 6;
    //输入文本
    public String inputText = "";

    //每格宽度
    public int cellWidth;

    public OnInputOverListener inputListener;


    protected PasswordEditText() {
        super(null);
    }

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 关闭键盘事件
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * 绘制外边框
     */
    public final void drawBorder(Canvas canvas) {
        //设置线宽度&&颜色
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        //绘制矩形 考虑边框宽度
        RectF rect = new RectF(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth);
        //绘制圆角度数
        if (cornerRadius == 0) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * 绘制分割线
     */
    public final void drawDividers(Canvas canvas) {
        paint.setStrokeWidth(dividerWidth);
        paint.setColor(dividerColor);
        for (int i = 0; i < maxLength - 1; i++) {
            // With border 2, divider 2 and cell width 98, the first divider lies at 2 + 98 + 2 =
            // 102.
            final float startX = borderWidth + cellWidth * (i + 1) + (i + 1) * dividerWidth;
            canvas.drawLine(startX,
                    borderWidth, startX, getHeight() - borderWidth, paint);
        }
    }

    /**
     * 绘制圆点
     */
    public final void drawDots(Canvas canvas) {
        int length = inputText.length();
        paint.setColor(dotColor);
        paint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < length; i++) {
            // Centre of cell i: with the same numbers the first dot is at 2 + 49 = 51 and the
            // second at 2 + 2 + 98 + 49 = 151.
            final float x = borderWidth + dividerWidth * i + cellWidth * i + cellWidth / 2;
            final float y = getHeight() / 2;
            canvas.drawCircle(x, y, dotRadius, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division: width 600 with six cells and divider 2 gives (600 - 10) / 6 = 98,
        // which leaves 2 pixels unused.
        cellWidth = (getWidth() - (maxLength - 1) * dividerWidth) / maxLength;

        // draw border
        drawBorder(canvas);

        // draw divider
        drawDividers(canvas);

        // draw cipher
        drawDots(canvas);
    }


    /**
     * 监听删除操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && inputText.length() != 0) {
            inputText = inputText.substring(0, inputText.length() - 1);
            invalidate();
        }
        // The key still reaches the superclass, so the editor's normal handling runs as well.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // inputText is null while the superclass constructor runs, because field initialisers run
        // after it; this check skips any call made then.
        if (inputText != null) {
            if (inputText.length() < maxLength) {
                // The whole current text is appended, so pasting several characters adds all of
                // them, even beyond maxLength.
                inputText += text.toString();
            } else if (text.length() != 0) {
                if (inputListener != null) {
                    inputListener.onInputOver(inputText);
                    hideKeyboard();
                }
            }

            // 记录完成后需要清空输入框的残留
            if (text.toString().length() != 0) {
                setText("");
            }

        }
    }

    /**
     * 设置输入监听器
     */
    public void setOnInputOverListener(OnInputOverListener listener) {
        inputListener = listener;
    }

    public interface OnInputOverListener {

        /**
         * 输入完成回调
         */
        void onInputOver(String password);

    }

}
