/*
 * Int ids for drawable entries, listed in name order, with each value one greater than the one
 * before. Static final ints with constant initializers are compile-time constants, so code that
 * reads them stores the number itself and must be rebuilt if a value here changes.
 */
package face.verify;

public final class WbcfDrawableIds {
  public static final int wbcf_checkbox_style_b = 2131165544;

  /**
   * The custom auth button's checked and unchecked ids are adjacent values, 2131165545 and
   * 2131165546.
   */
  public static final int wbcf_custom_auth_btn_checked = 2131165545;

  public static final int wbcf_custom_auth_btn_unchecked = 2131165546;

  public static final int wbcf_custom_long_tip_bg = 2131165547;

  public static final int wbcf_customer_long_tip_bg = 2131165548;

  public static final int wbcf_customer_long_tip_bg_white = 2131165549;

  public static final int wbcf_network_retry_tip_bg = 2131165550;

  public static final int wbcf_permission_tip_bg = 2131165551;

  /**
   * The protocol button's checked and unchecked ids are also adjacent, 2131165552 and 2131165553.
   */
  public static final int wbcf_protocol_btn_checked = 2131165552;

  public static final int wbcf_protocol_btn_unchecked = 2131165553;

  public static final int wbcf_protocol_text_bg = 2131165554;

  public static final int wbcf_protocol_text_bg_white = 2131165555;

  public static final int wbcf_round = 2131165556;

  public static final int wbcf_round_corner_dialog_bg = 2131165557;

  public static final int wbcf_round_corner_protocol_pop_bg = 2131165558;

  public static final int wbcf_round_corner_tip_bg = 2131165559;

  public static final int wbcf_will_asr_progress_bar = 2131165560;

  public static final int wbcf_will_audio_bg = 2131165561;

  public static final int wbcf_will_count_down_bg = 2131165562;

  public static final int wbcf_will_play_ani = 2131165563;

  /**
   * There are three progress-bar ids in a row: this one, then its reached and unreach entries at
   * the next two values.
   */
  public static final int wbcf_will_progress_bar = 2131165564;

  public static final int wbcf_will_progress_bar_reached = 2131165565;

  public static final int wbcf_will_progress_bar_unreach = 2131165566;

  public static final int wbcf_will_text_bg = 2131165567;
}
