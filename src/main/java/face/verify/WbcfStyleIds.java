/*
 * Style ids for an alert button, protocol and face themes in Black, Custom and White variants, and
 * one text style, each one above the previous.
 */
package face.verify;

public final class WbcfStyleIds {
  public static final int wbcfAlertButton = 2131821714;

  public static final int wbcfFaceProtocolThemeBlack = 2131821715;

  public static final int wbcfFaceProtocolThemeCustom = 2131821716;

  public static final int wbcfFaceProtocolThemeWhite = 2131821717;

  /**
   * The face themes repeat the protocol themes' Black, Custom, White order, and each sits three
   * above its protocol counterpart.
   */
  public static final int wbcfFaceThemeBlack = 2131821718;

  public static final int wbcfFaceThemeCustom = 2131821719;

  public static final int wbcfFaceThemeWhite = 2131821720;

  public static final int wbcf_white_text_16sp_style = 2131821721;
}
