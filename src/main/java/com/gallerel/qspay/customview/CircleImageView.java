/*
 * Image view that turns each bitmap passed to setImageBitmap into a square one. It shows a circle
 * of the image ringed by a border border_width pixels wide in border_color.
 */
package com.gallerel.qspay.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public int border_width = 10;
    public int border_color = Color.WHITE;

    public CircleImageView(Context context) {
        this(context, null);
    }


    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置边框宽度、颜色
     */
    public void setBorder(int border_width, int border_color) {
        this.border_width = border_width;
        this.border_color = border_color;
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            super.setImageBitmap(null);
            return;
        }
        // Example: a 300 x 200 bitmap gives size 200, a border disc of radius 100 and, with the
        // default width 10, an image circle of radius 90.
        int size = Math.min(bm.getWidth(), bm.getHeight());// bitmap
        // 宽、高
        // 取bitmap最小边
        Bitmap outBitmap = Bitmap.createBitmap(size, size, bm.getConfig());// 生成在画布上的Bitmap
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setColor(border_color);
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        Path path = new Path();
        path.addCircle(size / 2, size / 2, size / 2 - border_width, Path.Direction.CW);
        canvas.clipPath(path);
        // The source is drawn at the origin without scaling, so for a non-square bitmap the circle
        // shows its top-left size by size area.
        canvas.drawBitmap(bm, new Matrix(), paint);
        super.setImageBitmap(outBitmap);
    }

}
