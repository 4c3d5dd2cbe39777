/*
 * Republishes the int fields of face.verify.WbcfImageIds under the same names. Each value is
 * copied once at class initialization into a non-final static, which can be reassigned without
 * touching the source.
 */
package app.face.ids;

import face.verify.WbcfImageIds;

public final class FaceIconIds {
    public static int wbcf_back = WbcfImageIds.wbcf_back;

    public static int wbcf_change_camera_facing = WbcfImageIds.wbcf_change_camera_facing;

    public static int wbcf_permission_icon = WbcfImageIds.wbcf_permission_icon;

    public static int wbcf_protocal_b = WbcfImageIds.wbcf_protocal_b;

    public static int wbcf_protocol_checked_b = WbcfImageIds.wbcf_protocol_checked_b;

    public static int wbcf_protocol_triangel = WbcfImageIds.wbcf_protocol_triangel;

    public static int wbcf_protocol_uncheck_b = WbcfImageIds.wbcf_protocol_uncheck_b;
}
