// Stand-in for FlycoTabLayout (com.flyco.tablayout): told when a tab is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position, int oldPosition);

    void onTabReselect(int position);
}
