/*
 * Republishes the int fields of face.verify.WbcfDrawableIds under the same names in app.face.ids,
 * so callers need not import face.verify. The values are copied once, when this class is
 * initialized.
 */
package app.face.ids;

import face.verify.WbcfDrawableIds;

public final class FaceDrawableIds {
    /**
     * These fields are static but not final, so each is a mutable copy. Assigning one here leaves
     * WbcfDrawableIds unchanged, and none of them is a constant expression that could be used as a
     * switch case label.
     */
    public static int wbcf_checkbox_style_b = WbcfDrawableIds.wbcf_checkbox_style_b;

    public static int wbcf_custom_auth_btn_checked = WbcfDrawableIds.wbcf_custom_auth_btn_checked;

    public static int wbcf_custom_auth_btn_unchecked = WbcfDrawableIds.wbcf_custom_auth_btn_unchecked;

    public static int wbcf_custom_long_tip_bg = WbcfDrawableIds.wbcf_custom_long_tip_bg;

    public static int wbcf_customer_long_tip_bg = WbcfDrawableIds.wbcf_customer_long_tip_bg;

    public static int wbcf_customer_long_tip_bg_white = WbcfDrawableIds.wbcf_customer_long_tip_bg_white;

    public static int wbcf_network_retry_tip_bg = WbcfDrawableIds.wbcf_network_retry_tip_bg;

    public static int wbcf_permission_tip_bg = WbcfDrawableIds.wbcf_permission_tip_bg;

    public static int wbcf_protocol_btn_checked = WbcfDrawableIds.wbcf_protocol_btn_checked;

    public static int wbcf_protocol_btn_unchecked = WbcfDrawableIds.wbcf_protocol_btn_unchecked;

    public static int wbcf_protocol_text_bg = WbcfDrawableIds.wbcf_protocol_text_bg;

    public static int wbcf_protocol_text_bg_white = WbcfDrawableIds.wbcf_protocol_text_bg_white;

    /**
     * If WbcfDrawableIds.wbcf_round changes after this class has loaded, the change is not seen
     * here.
     */
    public static int wbcf_round = WbcfDrawableIds.wbcf_round;

    public static int wbcf_round_corner_dialog_bg = WbcfDrawableIds.wbcf_round_corner_dialog_bg;

    public static int wbcf_round_corner_protocol_pop_bg = WbcfDrawableIds.wbcf_round_corner_protocol_pop_bg;

    public static int wbcf_round_corner_tip_bg = WbcfDrawableIds.wbcf_round_corner_tip_bg;
}
