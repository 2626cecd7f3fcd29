/*
 * Controller of the short video player. It has no views of its own: the TikTokView of the page
 * being played is added to it as a component, and it never warns about mobile data.
 */
package com.drarotra.dkplayer.widget.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
