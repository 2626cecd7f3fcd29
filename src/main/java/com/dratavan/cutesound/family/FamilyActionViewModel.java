/*
 * Exposes family actions to a screen. Check-in and fetching the user's family go straight to
 * FamilyRepository.api with AuthModel's ticket and uid plus RxHelper.handleSchedulers(), while
 * quitting and applying to join reuse the repository wrappers.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.family.bean.FamilyCheckInBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

public class FamilyActionViewModel extends BaseViewModel {
    public Single<ServiceResult<FamilyCheckInBean>> checkIn() {
        // FamilyRepository has no wrapper for checkIn, so this uses the package-visible api field.
        return FamilyRepository.get().api.checkIn(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).
                compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<MyFamilyInfo>> getMyFamily() {
        // Goes to the api directly and applies RxHelper.handleSchedulers() itself, which
        // FamilyRepository.getMyFamily leaves out.
        return FamilyRepository.get().api.getMyFamily2(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).
                compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> quitFamily() {
        return FamilyRepository.get().quitFamily();
    }

    public Single<ServiceResult<String>> applyToFamily(int familyId) {
        // Always sends an empty application message; only familyId varies.
        return FamilyRepository.get().applyJoinFamily("", familyId);
    }
}
