// Stand-in for Huawei's scan kit (com.huawei.hms): how ScanUtil.buildBitmap draws a code.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Creator's defaults are black on white with margin 1 and no logo; ScanUtil.buildBitmap reads the
 * four fields directly.
 */
public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int bitmapBackgroundColor;
    public final int bitmapMargin;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator c) {
        bitmapColor = c.bitmapColor;
        bitmapBackgroundColor = c.bitmapBackgroundColor;
        bitmapMargin = c.bitmapMargin;
        qrLogoBitmap = c.qrLogoBitmap;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;
        private int bitmapMargin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapColor(int color) { bitmapColor = color; return this; }

        public Creator setBitmapBackgroundColor(int color) { bitmapBackgroundColor = color; return this; }

        public Creator setBitmapMargin(int margin) { bitmapMargin = margin; return this; }

        public Creator setQRLogoBitmap(Bitmap logo) { qrLogoBitmap = logo; return this; }

        public HmsBuildBitmapOption create() { return new HmsBuildBitmapOption(this); }
    }
}
