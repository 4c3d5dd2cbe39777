package ui.refresh;

/** Layout resource id of the classic refresh footer. */
public final class RefreshClassicsFooterId {
  /**
   * Compile-time constant, so classes using it inline the value and need rebuilding when it
   * changes.
   */
  public static final int srl_classics_footer = 2131427620;
}
