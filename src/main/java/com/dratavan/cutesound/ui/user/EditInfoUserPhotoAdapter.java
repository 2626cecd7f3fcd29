package com.dratavan.cutesound.ui.user;

import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.List;

/**
 * The photo grid of the profile editor: the user's photos and videos followed by the add tile
 * while fewer than MAX_PHOTOS are there.
 */
public class EditInfoUserPhotoAdapter extends UserPhotoAdapter {
    private static final int MAX_PHOTOS = 6;

    public EditInfoUserPhotoAdapter(List<UserPhoto> data) {
        super(data, 1);
    }

    public void setPhotoUrls(List<UserPhoto> photos) {
        getData().clear();
        if (photos != null) {
            getData().addAll(photos);
        }
        setSelf(true);
    }

    @Override
    protected boolean canAdd() {
        return getData().size() < MAX_PHOTOS;
    }
}
