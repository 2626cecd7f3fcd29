/*
 * Bindable entry item: an observable title and an observable click callback that a layout can
 * invoke through EntryClickCallback.
 */
package com.dratavan.cutesound.home.viewmodel;

import androidx.databinding.ObservableField;

public class EntryItemViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<EntryClickCallback> clickListener;

    public EntryItemViewModel() {
        new ObservableField<>();
        clickListener = new ObservableField<>();
    }

    public interface EntryClickCallback {
        void onClick();
    }
}
