/*
 * Re-exposes three int fields of face.verify.WbcfErrorStrings under identical names, copied at
 * class initialization.
 */
package app.face.ids;

import face.verify.WbcfErrorStrings;

public final class FaceStringIds {
    public static int wbcf_light_get_pic_failed = WbcfErrorStrings.wbcf_light_get_pic_failed;

    public static int wbcf_open_camera_permission = WbcfErrorStrings.wbcf_open_camera_permission;
    public static int wbcf_request_fail = WbcfErrorStrings.wbcf_request_fail;
}
