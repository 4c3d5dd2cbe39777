package com.gallerel.qspay.customview.lswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch that only shows its state: a tap goes to the click listener, and the owner
 * sets the state with setChecked.
 */
public class LSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public LSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(checked ? Color.parseColor("#FF7C03") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2 - 3;
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
