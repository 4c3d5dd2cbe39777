// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served here: one tab's title and icons.
// An icon is a drawable resource id (Integer) or a Drawable.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    Object getTabSelectedIcon();

    Object getTabUnselectedIcon();
}
