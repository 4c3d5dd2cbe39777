/*
 * Eleven image ids, consecutive ints in name order, that readers compile in as literal values.
 */
package face.verify;

public final class WbcfImageIds {
  public static final int wbcf_back = 2131558573;

  public static final int wbcf_change_camera_facing = 2131558574;

  public static final int wbcf_permission_icon = 2131558575;

  public static final int wbcf_protocal_b = 2131558576;

  public static final int wbcf_protocol_checked_b = 2131558577;

  public static final int wbcf_protocol_triangel = 2131558578;

  public static final int wbcf_protocol_uncheck_b = 2131558579;

  /**
   * The three wbcf_will_play ids are consecutive, so wbcf_will_play1 + 2 equals wbcf_will_play3.
   */
  public static final int wbcf_will_play1 = 2131558580;

  public static final int wbcf_will_play2 = 2131558581;

  public static final int wbcf_will_play3 = 2131558582;

  public static final int wbcf_will_protocol = 2131558583;
}
