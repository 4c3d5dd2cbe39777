/*
 * Seven consecutive string ids for refresh-footer texts, one per named state from failed to
 * release. They are ordered alphabetically by name rather than by any sequence of states.
 */
package ui.refresh;

public final class RefreshFooterStrings {
  public static final int srl_footer_failed = 2131755370;

  public static final int srl_footer_finish = 2131755371;

  public static final int srl_footer_loading = 2131755372;

  public static final int srl_footer_nothing = 2131755373;

  public static final int srl_footer_pulling = 2131755374;

  public static final int srl_footer_refreshing = 2131755375;

  public static final int srl_footer_release = 2131755376;
}
