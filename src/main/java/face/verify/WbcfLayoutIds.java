/*
 * Seven layout ids, one apart in name order, running from the base fragment layout to the
 * live-face fragment layout.
 */
package face.verify;

public final class WbcfLayoutIds {
  public static final int wbcf_base_fragment_layout = 2131427651;

  public static final int wbcf_dialog_layout = 2131427652;

  public static final int wbcf_face_guide_layout = 2131427653;

  public static final int wbcf_face_protocol_layout = 2131427654;

  public static final int wbcf_face_verify_layout = 2131427655;

  public static final int wbcf_fragment_face_intention = 2131427656;

  public static final int wbcf_fragment_face_live = 2131427657;
}
