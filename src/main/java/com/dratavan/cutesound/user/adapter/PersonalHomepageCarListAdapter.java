package com.dratavan.cutesound.user.adapter;

/**
 * The car row of the profile page; its host opens the decoration store when asked.
 */
public class PersonalHomepageCarListAdapter {
    public interface CarListListener {
        void openDecorationStore();
    }
}
