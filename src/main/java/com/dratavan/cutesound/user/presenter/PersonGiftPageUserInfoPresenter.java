package com.dratavan.cutesound.user.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.PersonGiftPageView;

/**
 * Presenter of the profile's gift wall page; the page loads its gifts itself.
 */
public class PersonGiftPageUserInfoPresenter extends BaseMvpPresenter<PersonGiftPageView> {
}
