/* Stand-in for FlycoTabLayout's OnTabSelectListener (no registry here serves FlycoTabLayout):
 * told which tab the user picked, or that the current tab was picked again. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
