/*
 * Displays one UserPhoto as either a still image or a streamed video, depending on its photo type.
 * The photo must be supplied through getInstance or setPhoto before initiate runs, because
 * initiate reads it to pick which view to show. For video, a SimpleExoPlayer is built lazily and
 * bound to the PlayerView. onSelect and onUnSelect create and tear down that player, so only a
 * selected video page holds one.
 */
package com.dratavan.cutesound.ui.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

public class ShowPhotoOrVideoFragment extends BaseFragment {
    private UserPhoto photo;
    private ImageView iv_img;
    private PlayerView player_view;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;


    /**
     * Keeps the photo in a field and in the fragment arguments, so a fragment that the system
     * creates again (after a rotation or a process restore) reads it back in onInitArguments.
     */
    public static ShowPhotoOrVideoFragment getInstance(UserPhoto photo) {
        ShowPhotoOrVideoFragment f = new ShowPhotoOrVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("photo", photo);
        f.setArguments(bundle);
        f.setPhoto(photo);
        return f;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            photo = (UserPhoto) bundle.getSerializable("photo");
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_show_photo_or_video;
    }

    @Override
    public void onFindViews() {
        iv_img = mView.findViewById(R.id.iv_img);
        player_view = mView.findViewById(R.id.player_view);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void initiate() {
        // Type 1 shows photoUrl as an image and type 2 plays photoUrl as video. Any other value
        // loads getLocalImg into the image view.
        if (photo.getPhotoType() == 1) {
            player_view.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageOrign(iv_img.getContext(), photo.getPhotoUrl(), iv_img);
        } else if (photo.getPhotoType() == 2) {
            player_view.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
            // Skips building a player if onSelect already created one, so the view never gets two
            // players.
            if (player == null) {
                initPlayer();
                player.setPlayWhenReady(getUserVisibleHint());
            }
        }else{
            player_view.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getContext(), photo.getLocalImg(), iv_img);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public UserPhoto getPhoto() {
        return photo;
    }


    public void setPhoto(UserPhoto photo) {
        this.photo = photo;
    }


    /**
     * Builds the player only when none exists. After onUnSelect has released it, selecting again
     * makes a fresh player that starts from the beginning.
     */
    public void onSelect() {
        if (photo.getPhotoType() == 2) {
            if (player == null) {
                initPlayer();
            } else {
                player.setPlayWhenReady(true);
            }
        }
    }

    public void onUnSelect() {
        // Only video pages release. Image pages never create a player through initiate, so there
        // is nothing to free.
        if (photo.getPhotoType() == 2) {
            releasePlayer();
        }
    }

    /**
     * Attaches the player to the view and sets play-when-ready before prepare, so playback begins
     * as soon as the source has buffered.
     */
    private void initPlayer() {
        player_view.requestFocus();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        player_view.setPlayer(player);
        player.setPlayWhenReady(true);


        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                getContext(), Util.getUserAgent(getContext(), "ExoPlayerDemo"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Streams photoUrl directly. The two nulls mean no event handler and no listener are
        // registered for source events.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(photo.getPhotoUrl()),
                dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
    }

    private void releasePlayer() {
        // The null check lets release be called repeatedly. Clearing the fields lets the next
        // onSelect rebuild.
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

}
