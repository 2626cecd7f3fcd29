/*
 * Bindable option row: a selected flag, a title, a subtitle and a click callback, each observable
 * and created with the object, so a layout can bind them right away.
 */
package com.dratavan.cutesound.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class OptionItemViewModel {

    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<OptionClickCallback> clickListener = new ObservableField<>();

    public interface OptionClickCallback {
        void onClick();
    }

}
