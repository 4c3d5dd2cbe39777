// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), not served here: a vertical
// wheel of text items; dragging moves the selection one item per row height.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentItem;
    private String label = "";
    private boolean cyclic;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private float textSize;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float downY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
    }

    public static String textOf(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    public void setItems(List<?> data) {
        items.clear();
        if (data != null) for (Object o : data) items.add(textOf(o));
        if (currentItem >= items.size()) currentItem = Math.max(0, items.size() - 1);
        invalidate();
    }

    public int getItemsCount() { return items.size(); }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) { currentItem = 0; return; }
        currentItem = cyclic ? ((index % items.size()) + items.size()) % items.size()
                : Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() { return currentItem; }

    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }

    public void setLabel(String label) { this.label = label == null ? "" : label; invalidate(); }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    /**
     * Ignored in this stub, so dividers are always two full-width lines; the library draws WRAP
     * and CIRCLE dividers differently.
     */
    public void setDividerType(DividerType type) { }

    public void setTextSize(float sp) { textSize = sp * getResources().getDisplayMetrics().scaledDensity; invalidate(); }

    public void setItemsVisibleCount(int count) { itemsVisible = Math.max(3, count | 1); requestLayout(); }

    public void setLineSpacingMultiplier(float m) { if (m > 0) lineSpacingMultiplier = m; requestLayout(); }

    private float rowHeight() { return textSize * lineSpacingMultiplier; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Items are drawn flat in this stub; the library draws them on a curved wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        int half = itemsVisible / 2;
        for (int d = -half; d <= half; d++) {
            int i = currentItem + d;
            if (cyclic) i = ((i % items.size()) + items.size()) % items.size();
            else if (i < 0 || i >= items.size()) continue;
            paint.setColor(d == 0 ? textColorCenter : textColorOut);
            String text = d == 0 ? items.get(i) + label : items.get(i);
            canvas.drawText(text, getWidth() / 2f, centerY + d * row + textSize / 3, paint);
        }
    }

    /**
     * The library scrolls smoothly with fling inertia and reports the selection once the wheel
     * settles; this stub jumps one item per row height dragged and calls the listener straight
     * away on ACTION_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = (int) ((downY - event.getY()) / rowHeight());
                if (steps != 0) {
                    downY -= steps * rowHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Selects index and tells the listener, as a finished drag does. */
    public void selectItem(int index) {
        setCurrentItem(index);
        if (listener != null) listener.onItemSelected(currentItem);
    }
}
