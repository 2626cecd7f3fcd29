/*
 * Bindable room row with a title and a subtitle field, neither initialized here, and an onClick
 * method for a layout to bind.
 */
package com.dratavan.cutesound.home.viewmodel;

import androidx.databinding.ObservableField;

public class RoomItemViewModel {

    public ObservableField<String> title;
    public ObservableField<String> subtitle;

    public final void onClick() {
    }
}
