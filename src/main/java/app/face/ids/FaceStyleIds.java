/*
 * Re-exposes the int fields of face.verify.WbcfStyleIds under identical names, keeping the
 * source's mix of camelCase and underscore names. The values are copied when this class
 * initializes.
 */
package app.face.ids;

import face.verify.WbcfStyleIds;

public final class FaceStyleIds {
    public static int wbcfAlertButton = WbcfStyleIds.wbcfAlertButton;

    public static int wbcfFaceProtocolThemeBlack = WbcfStyleIds.wbcfFaceProtocolThemeBlack;

    public static int wbcfFaceProtocolThemeCustom = WbcfStyleIds.wbcfFaceProtocolThemeCustom;

    public static int wbcfFaceProtocolThemeWhite = WbcfStyleIds.wbcfFaceProtocolThemeWhite;

    public static int wbcfFaceThemeBlack = WbcfStyleIds.wbcfFaceThemeBlack;

    public static int wbcfFaceThemeCustom = WbcfStyleIds.wbcfFaceThemeCustom;

    public static int wbcfFaceThemeWhite = WbcfStyleIds.wbcfFaceThemeWhite;

    /**
     * Reassigning this static changes only this copy, not WbcfStyleIds.wbcf_white_text_16sp_style.
     */
    public static int wbcf_white_text_16sp_style = WbcfStyleIds.wbcf_white_text_16sp_style;
}
