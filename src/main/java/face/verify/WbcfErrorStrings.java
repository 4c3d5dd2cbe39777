/*
 * Three consecutive string ids, named for error and permission messages, all compile-time
 * constants.
 */
package face.verify;

public final class WbcfErrorStrings {
  public static final int wbcf_light_get_pic_failed = 2131755397;

  public static final int wbcf_open_camera_permission = 2131755398;

  public static final int wbcf_request_fail = 2131755399;
}
