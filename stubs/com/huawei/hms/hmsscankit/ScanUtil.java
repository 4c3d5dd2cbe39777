// Stand-in for Huawei's scan kit (com.huawei.hms): draws codes and reads them from bitmaps with
// ZXing (com.google.zxing:core).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws codes with ZXing's MultiFormatWriter and reads them with MultiFormatReader, mapping
 * scan-type flags to ZXing formats through format and type; an unmapped type is drawn as a QR
 * code, and an unmapped read format comes back as ALL_SCAN_TYPE.
 */
public class ScanUtil {
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("content and size must be given", null);
        }
        HmsBuildBitmapOption opt = option != null ? option : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, opt.bitmapMargin);
        if (opt.qrLogoBitmap != null) hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format(type), width, height, hints);
        } catch (Exception e) {
            throw new WriterException(e.getMessage(), e);
        }
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? opt.bitmapColor : opt.bitmapBackgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        if (opt.qrLogoBitmap != null && type == HmsScanBase.QRCODE_SCAN_TYPE) {
            int side = Math.min(w, h) / 5;
            int left = (w - side) / 2, top = (h - side) / 2;
            new Canvas(bitmap).drawBitmap(opt.qrLogoBitmap, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    /** Reads every code ZXing finds in bitmap; an empty array when there is none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, Object options) {
        // The options argument is ignored, so every format ZXing reads is tried, whereas the real
        // kit limits the search to the types in its options; one decode call also yields at most
        // one code.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return new HmsScan[]{new HmsScan(r.getText(), type(r.getBarcodeFormat()))};
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }

    private static BarcodeFormat format(int type) {
        switch (type) {
            case HmsScanBase.AZTEC_SCAN_TYPE: return BarcodeFormat.AZTEC;
            case HmsScanBase.DATAMATRIX_SCAN_TYPE: return BarcodeFormat.DATA_MATRIX;
            case HmsScanBase.PDF417_SCAN_TYPE: return BarcodeFormat.PDF_417;
            case HmsScanBase.CODE128_SCAN_TYPE: return BarcodeFormat.CODE_128;
            case HmsScanBase.EAN13_SCAN_TYPE: return BarcodeFormat.EAN_13;
            default: return BarcodeFormat.QR_CODE;
        }
    }

    private static int type(BarcodeFormat format) {
        switch (format) {
            case QR_CODE: return HmsScanBase.QRCODE_SCAN_TYPE;
            case AZTEC: return HmsScanBase.AZTEC_SCAN_TYPE;
            case DATA_MATRIX: return HmsScanBase.DATAMATRIX_SCAN_TYPE;
            case PDF_417: return HmsScanBase.PDF417_SCAN_TYPE;
            case CODE_128: return HmsScanBase.CODE128_SCAN_TYPE;
            case EAN_13: return HmsScanBase.EAN13_SCAN_TYPE;
            default: return HmsScanBase.ALL_SCAN_TYPE;
        }
    }
}
