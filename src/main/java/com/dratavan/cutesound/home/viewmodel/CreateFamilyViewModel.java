/*
 * Holds data-binding fields for a family page and two actions: a toast shown only when FamilyModel
 * reports no family, and opening the family-creation web page in CommonWebViewActivity. The
 * context given to the constructor is used by both actions. The observable fields are declared but
 * not initialized in this class, so they are null until assigned.
 */
package com.dratavan.cutesound.home.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.family.model.FamilyModel;

public class CreateFamilyViewModel {

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> hint;
    public ObservableField<String> label;
    public ObservableArrayList<EntryItemViewModel> items;
    public ObservableField<OptionItemViewModel> firstOption;
    public ObservableField<OptionItemViewModel> secondOption;
    public ObservableField<OptionItemViewModel> thirdOption;
    public ObservableField<OptionItemViewModel> fourthOption;
    public ObservableArrayList<RoomItemViewModel> roomItems;
    public ObservableField<Boolean> hasFamily;
    public ObservableField<Boolean> loginVisible;

    /**
     * Kept for the lifetime of this object; it must be able to show a toast and start an activity.
     */
    private Context context;

    public CreateFamilyViewModel(Context context) {
        this.context = context;
    }

    /**
     * 没有家族时弹出提示
     */
    public final void showNoFamilyToast() {
        if (FamilyModel.Instance().getMyFamily() == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        }
    }

    public final void refresh() {
    }

    /**
     * 创建家族
     */
    public final void openCreateFamilyPage() {
        CommonWebViewActivity.start(context, UriProvider.getCreateFamilyUrl());
    }


}
