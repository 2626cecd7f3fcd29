/*
 * A user's photos in a grid. On one's own page an add tile leads to the profile editor, where
 * photos are uploaded, and tapping a photo asks whether to delete it (PhotoDeleteListener);
 * on another user's page a tap opens the photo viewer.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.ArrayList;
import java.util.List;

public class UserModifyPhotosActivity extends BaseActivity {
    /**
     * The user whose album is shown. Without a userId extra it defaults to the current user, which
     * makes the page one's own.
     */
    private long userId;
    private RecyclerView recyclerView;
    /**
     * The activity's list of fetched photos, which deletePhoto indexes into; the adapter works on
     * its own copy of it.
     */
    private final List<UserPhoto> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_modify_photos);
        initTitleBar("我的相册");
        userId = getIntent().getLongExtra("userId", AuthModel.get().getCurrentUid());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume picks up photos added in the profile editor that the add tile
        // opens.
        loadPhotos();
    }

    private boolean isSelf() {
        // Compared on each call rather than stored, so it follows the current login.
        return userId == AuthModel.get().getCurrentUid();
    }

    @SuppressLint("CheckResult")
    private void loadPhotos() {
        UserModel.get().requestUserPassedPhotoAndVideo(String.valueOf(userId)).subscribe((list, e) -> {
            if (e != null) {
                toast(e.getMessage());
                return;
            }
            photos.clear();
            if (list != null) photos.addAll(list);
            // A fresh adapter is built on each load from a copy of photos. The add tile is
            // appended after the photos, so a tapped photo's index in the adapter equals its index
            // in photos.
            UserPhotoAdapter adapter = new UserPhotoAdapter(photos, 0);
            adapter.setSelf(isSelf());
            adapter.setImageClickListener(new UserPhotoAdapter.ImageClickListener() {
                @Override
                public void addClick() {
                    startActivity(new Intent(UserModifyPhotosActivity.this, UserInfoModifyActivity.class));
                }

                @Override
                public void click(int position, UserPhoto photo) {
                    if (isSelf()) {
                        getDialogManager().showOkCancelDialog("确定删除这张照片？", "确定", "取消",
                                new PhotoDeleteListener(UserModifyPhotosActivity.this, position));
                    } else {
                        Intent intent = new Intent(UserModifyPhotosActivity.this, ShowPhotoActivity.class);
                        intent.putExtra("position", position);
                        // Wrapped in a new ArrayList for putExtra's Serializable overload; the
                        // viewer is told which position to start at.
                        intent.putExtra("photoList", new ArrayList<>(photos));
                        startActivity(intent);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        });
    }

    @SuppressLint("CheckResult")
    public void deletePhoto(int position) {
        // Positions outside the list, for example from a list that changed while the dialog was
        // open, are ignored.
        if (position < 0 || position >= photos.size()) return;
        UserModel.get().requestDeletePhoto(photos.get(position).getPid()).subscribe((result, e) -> {
            if (e != null) {
                toast(e.getMessage());
            } else {
                // On success the whole album is fetched again instead of removing the entry
                // locally, so the grid follows what the server now holds.
                loadPhotos();
            }
        });
    }
}
