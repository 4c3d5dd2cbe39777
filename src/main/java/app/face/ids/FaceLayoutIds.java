/*
 * Mirrors the int fields of face.verify.WbcfLayoutIds under the same names. Each is copied when
 * this class initializes, and because the fields are non-final, none can serve as a switch case
 * label.
 */
package app.face.ids;

import face.verify.WbcfLayoutIds;

public final class FaceLayoutIds {

    public static int wbcf_base_fragment_layout = WbcfLayoutIds.wbcf_base_fragment_layout;

    public static int wbcf_dialog_layout = WbcfLayoutIds.wbcf_dialog_layout;

    public static int wbcf_face_guide_layout = WbcfLayoutIds.wbcf_face_guide_layout;

    public static int wbcf_face_protocol_layout = WbcfLayoutIds.wbcf_face_protocol_layout;

    public static int wbcf_face_verify_layout = WbcfLayoutIds.wbcf_face_verify_layout;

    public static int wbcf_fragment_face_live = WbcfLayoutIds.wbcf_fragment_face_live;
}
