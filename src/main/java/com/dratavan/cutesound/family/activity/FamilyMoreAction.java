/*
 * Title-bar image action whose tap opens MyFamilyActivity's more-menu popup, anchored under the
 * tapped view. The activity adds it only after its own family has loaded.
 */
package com.dratavan.cutesound.family.activity;

import android.view.View;

import com.dratavan.cutesound.base.TitleBar;

class FamilyMoreAction extends TitleBar.ImageAction {

    final MyFamilyActivity activity;

    FamilyMoreAction(MyFamilyActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.showMoreMenu(view);
    }
}
