/*
 * Re-exposes the int fields of face.verify.WbcfActionIds under identical names, copied at class
 * initialization.
 */
package app.face.ids;

import face.verify.WbcfActionIds;

public final class FaceLivenessIds {
    public static int wbcf_blinking = WbcfActionIds.wbcf_blinking;

    public static int wbcf_keep_face_in = WbcfActionIds.wbcf_keep_face_in;

    public static int wbcf_open_mouth = WbcfActionIds.wbcf_open_mouth;

    public static int wbcf_shake_head = WbcfActionIds.wbcf_shake_head;
}
