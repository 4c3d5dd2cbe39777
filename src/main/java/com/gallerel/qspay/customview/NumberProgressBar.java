/*
 * Draws a horizontal progress bar made of three parts: a rounded track, a gradient-filled reached
 * part clipped to the track's outline, and an optional percentage label. The constructor reads XML
 * attributes, or the theme style, once into plain fields, and each setter changes those fields and
 * then calls invalidate(). Each onDraw first recomputes the bar rectangles. It uses
 * updateProgressLayout when the label shows, with the label on top and the bars 24dp lower, and
 * updateBarRects otherwise, with the bars centred vertically. It then fills the three reusable
 * Paths and resets them after drawing. Max, progress, colours, text size and bar heights survive
 * configuration changes through a Bundle.
 */
package com.gallerel.qspay.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.gallerel.qspay.R;

public class NumberProgressBar extends View {
    /**
     * The maximum progress.
     */
    public int max = 100;

    /**
     * The progress of the reached bar.
     */
    public int progress = 0;

    /**
     * Created anew on every onDraw that draws the reached bar, with the gradient as its shader;
     * initPaints does not build it.
     */
    public Paint reachedPaint;
    public Paint unreachedPaint;
    public Paint textPaint;

    /**
     * Built lazily in onDraw across the full view width, so each colour belongs to an x position
     * rather than to a share of the reached length; the colour setters set it to null to force a
     * rebuild.
     */
    public LinearGradient gradient;

    /**
     * Recomputed at the start of every onDraw; in label mode the reached rectangle is left
     * untouched at progress 0, since it is not drawn then.
     */
    public RectF unreachedRect = new RectF(0, 0, 0, 0);
    public RectF reachedRect = new RectF(0, 0, 0, 0);

    /**
     * updateProgressLayout sets both bar flags; updateBarRects sets neither, so without the label
     * they keep their last values, initially true.
     */
    public boolean unreachedVisible = true;
    public boolean reachedVisible = true;
    public boolean textVisible = true;

    /**
     * Argument of setProgressTextVisibility; in XML, any non-zero value of the visibility
     * attribute hides the label instead.
     */
    public enum ProgressTextVisibility {
        Visible, Invisible
    }

    public String text;
    public float textWidth;
    public float textHeight;
    /**
     * Left edge of the label, chosen so the label is centred on the end of the reached bar, or on
     * the bar start at progress 0.
     */
    public float textX;
    public float textOffset;

    /**
     * for progressbar are reached_bar_height,unreach_bar_height
     */
    public final float defaultReachedHeight = dpToPx(1.5f);
    public final float defaultUnreachedHeight = dpToPx(1.0f);
    public final float defaultBarPadding = dpToPx(3.0f);

    /**
     * Corner radius of the bars.
     */
    public float cornerRadius;

    public int reachedBarStartColor;
    public int reachedBarEndColor;

    /**
     * for progressbar attributes are reached bar color,unreached bar color and
     * progress text color
     */
    // color string "rgb(66, 145, 241)"
    public final int defaultTextColor = Color.rgb(0x42, 0x91, 0xf1);

    // color string "rgb(66, 145, 241)"
    public final int defaultReachedColor = Color.rgb(0x42, 0x91, 0xf1);

    // color "rgb(204, 204, 204)"
    public final int defaultUnreachedColor = Color.rgb(0xcc, 0xcc, 0xcc);
    /**
     * Raw pixels, not passed through dpToPx; it is only the float default handed to getDimension.
     */
    public final int defaultCornerRadius = 5;
    public final float defaultTextSize = spToPx(10);

    public int unreachedBarColor;
    public int textColor;
    public float textSize;
    public float reachedBarHeight;
    public float unreachedBarHeight;
    public float barPadding;
    /**
     * The three paths are reused across frames: onDraw adds rounded rectangles to two of them, and
     * clipPath receives their intersection.
     */
    public Path clipPath;
    public Path unreachedPath;
    public Path reachedPath;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.numberProgressBarStyle);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        // indices into the NumberProgressBar styleable
        reachedBarStartColor = attributes.getColor(5, defaultReachedColor);
        reachedBarEndColor = attributes.getColor(4, defaultReachedColor);
        unreachedBarColor = attributes.getColor(11, defaultUnreachedColor);
        cornerRadius = attributes.getDimension(3, defaultCornerRadius);
        textColor = attributes.getColor(6, defaultTextColor);
        textSize = attributes.getDimension(8, defaultTextSize);
        reachedBarHeight = attributes.getDimension(2, defaultReachedHeight);
        unreachedBarHeight = attributes.getDimension(10, defaultUnreachedHeight);
        barPadding = attributes.getDimension(7, defaultBarPadding);
        // Any non-zero value hides the label; 0 or a missing attribute keeps it visible.
        int textVisible = attributes.getInt(9, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }
        clipPath = new Path();
        unreachedPath = new Path();
        reachedPath = new Path();
        // setMax runs before setProgress, so XML progress is clamped against the XML max.
        setMax(attributes.getInt(0, 100));
        setProgress(attributes.getInt(1, 0));
        attributes.recycle();
        // Runs after the colour and size fields are read, because the paints copy those values;
        // the setMax and setProgress calls before it only touch max, progress and invalidate().
        initPaints();
    }

    public final void updateProgressLayout() {
        // Integer percentage: progress 37 with max 200 gives 3700 / 200 = 18, so "18%"; setMax
        // keeps max positive, so the divisor is never zero.
        text = String.format("%d%%", getProgress() * 100 / getMax());
        textWidth = textPaint.measureText(text);
        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        textHeight = textRect.height();

        // At progress 0 only the track is drawn and the label's centre sits at the left padding,
        // so half the label lies left of the content area.
        if (getProgress() == 0) {
            reachedVisible = false;
            textX = getPaddingLeft() - textWidth / 2f;
        } else {
            reachedVisible = true;
            reachedRect.left = getPaddingLeft();
            // The bar sits barPadding plus 24dp below the top, leaving room for the label, whose
            // baseline onDraw puts at textHeight + 10.
            reachedRect.top = barPadding + dpToPx(24.0f);
            // Content width divided by max gives pixels per unit, times progress, shortened by
            // barPadding and shifted by the left padding: width 400, paddings 20, max 100,
            // progress 50 and barPadding 6.5 give 3.6 * 50 - 6.5 + 20 = 193.5.
            reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight())
                    / (getMax() * 1f) * getProgress() - barPadding + getPaddingLeft();
            reachedRect.bottom = reachedBarHeight + barPadding + dpToPx(24.0f);
            textX = reachedRect.right - textWidth / 2f;
        }
        textOffset = 0;

        unreachedVisible = true;
        // The track spans the full content width and takes the same top and bottom as the reached
        // bar, so both use reachedBarHeight here.
        unreachedRect.left = getPaddingLeft();
        unreachedRect.right = getWidth() - getPaddingRight();
        unreachedRect.top = barPadding + dpToPx(24.0f);
        unreachedRect.bottom = reachedBarHeight + barPadding + dpToPx(24.0f);
    }

    public final void updateBarRects() {
        reachedRect.left = getPaddingLeft();
        // Without the label both bars are centred on the view's vertical middle, each with its own
        // height, and the reached bar ends exactly at its progress position with no barPadding
        // gap.
        reachedRect.top = getHeight() / 2.0f - reachedBarHeight / 2.0f;
        reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f)
                * getProgress() + getPaddingLeft();
        reachedRect.bottom = getHeight() / 2.0f + reachedBarHeight / 2.0f;

        unreachedRect.left = getPaddingLeft();
        unreachedRect.right = getWidth() - getPaddingRight();
        unreachedRect.top = getHeight() / 2.0f + -unreachedBarHeight / 2.0f;
        unreachedRect.bottom = getHeight() / 2.0f + unreachedBarHeight / 2.0f;
    }

    public float dpToPx(float dp) {
        // With density 2.0, 1.5dp gives 3.0 + 0.5 = 3.5 pixels; the result stays a float.
        return (dp * getResources().getDisplayMetrics().density) + 0.5f;
    }

    public final void initPaints() {
        unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedPaint.setColor(unreachedBarColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public final int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop()
                + getPaddingBottom();
        // EXACTLY takes the given size. Otherwise the result is the content minimum plus padding,
        // which under AT_MOST is raised to the offered size for width but capped by it for height.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            // For height AT_MOST 200 with textSize 30 and vertical padding 10, the result is
            // min(40, 200) = 40; for width AT_MOST 500 it is max(30 + padding, 500) = 500, so the
            // bar fills the offered width.
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    public float spToPx(float sp) {
        // Uses scaledDensity so the default label size follows the user's font scale; unlike
        // dpToPx it adds no half pixel.
        return (sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public float getProgressTextSize() {
        return textSize;
    }

    public int getReachedBarEndColor() {
        return reachedBarEndColor;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    public int getReachedBarStartColor() {
        return reachedBarStartColor;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Tallest of the label size and the two bar heights, each truncated to whole pixels.
        return Math.max((int) textSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return (int) textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textVisible) {
            updateProgressLayout();
        } else {
            updateBarRects();
        }
        // draw progress text
        if (textVisible) {
            // y is a baseline: textHeight + 10 puts the top of the glyphs roughly 10 pixels below
            // the view's top.
            canvas.drawText(text, textX, textHeight + 10.0f, textPaint);
        }
        // draw unreached bar
        if (unreachedVisible) {
            // The track outline stays in unreachedPath so that the reached branch can intersect
            // with it.
            unreachedPath.addRoundRect(unreachedRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.drawPath(unreachedPath, unreachedPaint);
        }
        // draw reached bar, clipped to the unreached bar's outline
        if (reachedVisible) {
            reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (gradient == null) {
                // Created once and reused until a colour setter sets it back to null.
                gradient = new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2, reachedBarStartColor, reachedBarEndColor, Shader.TileMode.MIRROR);
            }
            reachedPaint.setShader(gradient);
            reachedPaint.setStyle(Paint.Style.FILL);
            reachedPath.addRoundRect(reachedRect, cornerRadius, cornerRadius, Path.Direction.CW);
            // Intersecting with the track outline keeps the reached fill inside the track's
            // rounded ends.
            clipPath.op(unreachedPath, reachedPath, Path.Op.INTERSECT);
            canvas.drawPath(clipPath, reachedPaint);
            // All three paths are reset for the next frame, since addRoundRect appends to any
            // contours already in a path.
            clipPath.reset();
            unreachedPath.reset();
            reachedPath.reset();
            reachedPaint.reset();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec, true);
        int height = measureSize(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // These keys must match the ones written by onSaveInstanceState.
            textColor = bundle.getInt("text_color");
            textSize = bundle.getFloat("text_size");
            reachedBarHeight = bundle.getFloat("reached_bar_height");
            unreachedBarHeight = bundle.getFloat("unreached_bar_height");
            reachedBarStartColor = bundle.getInt("reached_bar_start_color");
            reachedBarEndColor = bundle.getInt("reached_bar_end_color");
            unreachedBarColor = bundle.getInt("unreached_bar_color");
            // Rebuilds both paints so that they use the restored colours and text size.
            initPaints();

            // Max is restored before progress so that the clamp in setProgress uses the restored
            // max.
            setMax(bundle.getInt("max"));
            setProgress(bundle.getInt("progress"));

            // View's own state was stored under "saved_instance" and must be handed back for the
            // superclass restore.
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Corner radius, bar padding and label visibility are not stored, so after a restore they
        // keep their constructor values.
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putInt("text_color", getTextColor());
        bundle.putFloat("text_size", getProgressTextSize());
        bundle.putFloat("reached_bar_height", getReachedBarHeight());
        bundle.putFloat("unreached_bar_height", getUnreachedBarHeight());
        bundle.putInt("reached_bar_start_color", getReachedBarStartColor());
        bundle.putInt("reached_bar_end_color", getReachedBarEndColor());
        bundle.putInt("unreached_bar_color", getUnreachedBarColor());
        bundle.putInt("max", getMax());
        bundle.putInt("progress", getProgress());

        return bundle;
    }

    public void setMax(int maxProgress) {
        // Zero or negative values are ignored, which keeps the percentage and pixels-per-unit
        // divisions well defined.
        if (maxProgress > 0) {
            this.max = maxProgress;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        if (progress >= 0) {
            // Negative values are ignored and larger ones are clamped: with max 100,
            // setProgress(150) stores 100.
            this.progress = Math.min(progress, getMax());
            invalidate();
        }
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        // The paint is updated as well, because onDraw uses textPaint as it is and never rebuilds
        // it.
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        // Switches onDraw between updateProgressLayout and updateBarRects.
        if (visibility == ProgressTextVisibility.Visible) {
            textVisible = true;
        } else {
            textVisible = false;
        }
        invalidate();
    }

    public void setReachedBarEndColor(int reachedBarEndColor) {
        this.reachedBarEndColor = reachedBarEndColor;
        // Clearing the gradient makes the next onDraw rebuild it with the new colour.
        gradient = null;
        invalidate();
    }

    public void setReachedBarStartColor(int reachedBarStartColor) {
        this.reachedBarStartColor = reachedBarStartColor;
        gradient = null;
        invalidate();
    }

    public void setUnreachedBarColor(int unreachedBarColor) {
        this.unreachedBarColor = unreachedBarColor;
        // Unlike the gradient colours, the track colour goes straight into unreachedPaint.
        unreachedPaint.setColor(unreachedBarColor);
        invalidate();
    }

}
