/*
 * Draws a barcode scanning overlay. It darkens the area outside a square frame centred on the
 * display, prints a prompt below the frame and draws four corner brackets. A scan-line bitmap
 * slides down the frame, and each onDraw schedules another redraw of the frame area 5 ms later to
 * keep it moving. The frame is placed from the display size, while the mask and text use the
 * view's size.
 */
package com.gallerel.qspay.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.gallerel.qspay.R;

public class AutoScanView extends View {




    // 遮罩层颜色
    public final int maskColor = Color.parseColor("#60000000");
    // 四个边角颜色
    public final int cornerColor = Color.parseColor("#76EE00");
    // 扫描线颜色
    public final int scanLineColor = Color.parseColor("#FF0000");
    // 文字颜色
    public final int textColor = Color.parseColor("#92FF01");

    public Paint maskPaint;
    public Paint cornerPaint;
    public Paint scanLinePaint;
    public Paint textPaint;

    // 边角长度
    public final int cornerLength = dpToPx(20);
    // 边角宽度
    public final int cornerWidth = dpToPx(2);

    // 文字和扫描框的距离
    public final int textMargin = dpToPx(36);

    /**
     * Pixel distance of the scan line below the frame top; onDraw advances and resets it.
     */
    public int scanOffset = 0;

    public AutoScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, 0, 0);
    }

    public AutoScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 设置遮罩层画笔
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);


        // 设置四个边角的画笔
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStrokeWidth(cornerWidth);
        cornerPaint.setStyle(Paint.Style.STROKE);

        // 设置扫描线画笔
        scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanLinePaint.setColor(scanLineColor);

        // 设置文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(18));
    }

    // 转换dp转px的方法
    public final int dpToPx(int dip) {
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 2 dp gives
        // 5.5 + 0.5 = 6 px.
        return (int) (dip * density + 0.5f);
    }


    // 取屏幕宽度的7/8，并限制在给定的最小值和最大值之间
    public final int computeFrameSize(int width, int minSize, int maxSize) {
        // Example: a 1080 px wide display gives 945, which stays; a 1440 px display gives 1260,
        // clamped to 1200. The max check runs last, so it wins if minSize exceeds maxSize.
        int size = width * 7 / 8;
        if (size < minSize) {
            size = minSize;
        }
        if(size > maxSize) {
            size = maxSize;
        }
        return size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int x = width / 2;
        int y = height / 2;
        // On a 1080 x 1920 display this gives a 945 px frame at left 68, top 488, right 1013,
        // bottom 1433.
        int frameSize = computeFrameSize(width, 240, 1200);

        Point point = new Point(x, y);
        int left = point.x - frameSize / 2;
        int top = point.y - frameSize / 2;
        Rect frameRect = new Rect(left, top, left + frameSize, top + frameSize);

        // 画出遮罩层
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0, 0, viewWidth, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(frameRect.right + 1, frameRect.top, viewWidth, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(0, frameRect.bottom + 1, viewWidth, viewHeight, maskPaint);

        // 绘制提示文字
        String text = "请扫描机器背面条形码";
        // Centred across the view by measured text width; the y value is the text baseline,
        // textMargin below the frame bottom.
        canvas.drawText(text, (viewWidth - textPaint.measureText(text)) / 2, frameRect.bottom + textMargin, textPaint);

        // 绘制四个边角
        // 左上角
        Path path = new Path();
        // Each bracket is inset by half the stroke width so the stroke's outer edge lies on the
        // frame edge rather than outside it.
        path.moveTo(frameRect.left + cornerLength, frameRect.top + cornerWidth / 2);
        path.lineTo(frameRect.left + cornerWidth / 2, frameRect.top + cornerWidth / 2);
        path.lineTo(frameRect.left + cornerWidth / 2, frameRect.top + cornerLength);
        canvas.drawPath(path, cornerPaint);
        // 右上角
        path = new Path();
        path.moveTo(frameRect.right - cornerLength, frameRect.top + cornerWidth / 2);
        path.lineTo(frameRect.right - cornerWidth / 2, frameRect.top + cornerWidth / 2);
        path.lineTo(frameRect.right - cornerWidth / 2, frameRect.top + cornerLength);
        canvas.drawPath(path, cornerPaint);
        // 左下角
        path = new Path();
        path.moveTo(frameRect.left + cornerWidth / 2, frameRect.bottom - cornerLength);
        path.lineTo(frameRect.left + cornerWidth / 2, frameRect.bottom - cornerWidth / 2);
        path.lineTo(frameRect.left + cornerLength, frameRect.bottom - cornerWidth / 2);
        canvas.drawPath(path, cornerPaint);
        // 右下角
        path = new Path();
        path.moveTo(frameRect.right - cornerLength, frameRect.bottom - cornerWidth / 2);
        path.lineTo(frameRect.right - cornerWidth / 2, frameRect.bottom - cornerWidth / 2);
        path.lineTo(frameRect.right - cornerWidth / 2, frameRect.bottom - cornerLength);
        canvas.drawPath(path, cornerPaint);

        // 绘制扫描线
        if (scanOffset > frameRect.bottom - frameRect.top - dpToPx(10)) {
            scanOffset = 0;
        } else {
            scanOffset += 2;
            Rect rect = new Rect();
            rect.left = frameRect.left;
            rect.top = frameRect.top + scanOffset;
            rect.right = frameRect.right;
            rect.bottom = frameRect.top + dpToPx(10) + scanOffset;

            BitmapDrawable bitmapDrawable = (BitmapDrawable)getResources().getDrawable(R.mipmap.icon_scan_line);
            // The bitmap is scaled into rect, a band 10 dp tall spanning the frame width.
            canvas.drawBitmap(bitmapDrawable.getBitmap(), null, rect, scanLinePaint);
        }

        // Only the frame area is invalidated; the 5 ms delay, together with the 2 px step, sets
        // the line's speed.
        postInvalidateDelayed(5, frameRect.left, frameRect.top, frameRect.right, frameRect.bottom);
    }


}
