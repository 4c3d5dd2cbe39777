/*
 * View ids for the classic refresh arrow, progress and title. They are not contiguous: one value
 * is skipped between arrow and progress.
 */
package ui.refresh;

public final class RefreshClassicsIds {
  public static final int srl_classics_arrow = 2131231686;

  public static final int srl_classics_progress = 2131231688;

  public static final int srl_classics_title = 2131231689;
}
