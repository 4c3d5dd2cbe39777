/*
 * Four distinct int ids for action entries, compile-time constants that are inlined into any code
 * that reads them.
 */
package face.verify;

public final class WbcfActionIds {
  public static final int wbcf_blinking = 2131689473;

  public static final int wbcf_keep_face_in = 2131689474;

  public static final int wbcf_open_mouth = 2131689475;

  public static final int wbcf_shake_head = 2131689476;
}
