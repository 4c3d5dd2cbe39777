/*
 * Integer constants for tab view ids and for named options such as sides (TOP, LEFT, RIGHT,
 * BOTTOM, BOTH, NONE) and styles. The two assigned in the static block are not compile-time
 * constants, so callers read them at run time, while the others get inlined.
 */
package ui.tab;

public final class TabIds {
    public static final int iv_tab_icon;
    public static final int tv_tab_title;
    public static final int rtv_msg_tip = 2131231609;
    public static final int ll_tap = 2131231379;

    public static final int TOP = 2131230744;
    public static final int LEFT = 2131230730;
    public static final int RIGHT = 2131230736;
    public static final int BOTTOM = 2131230723;
    public static final int BOTH = 2131230722;
    public static final int NONE = 2131230733;
    public static final int BLOCK = 2131230721;
    public static final int TRIANGLE = 2131230747;
    public static final int NORMAL = 2131230734;
    public static final int SELECT = 2131230737;

    static {
        iv_tab_icon = 2131231311;
        tv_tab_title = 2131232088;
    }
}
