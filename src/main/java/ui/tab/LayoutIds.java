/*
 * Integer constants for the tab layout variants. The five assigned in the static block are not
 * compile-time constants, so callers read them at run time instead of inlining them.
 */
package ui.tab;

public final class LayoutIds {
    public static final int layout_tab;
    public static final int layout_tab_bottom;
    public static final int layout_tab_left;
    public static final int layout_tab_right;
    public static final int layout_tab_top;
    public static final int layout_tab_segment = 2131427522;

    static {
        layout_tab = 2131427518;
        layout_tab_bottom = 2131427519;
        layout_tab_left = 2131427520;
        layout_tab_right = 2131427521;
        layout_tab_top = 2131427523;
    }
}
