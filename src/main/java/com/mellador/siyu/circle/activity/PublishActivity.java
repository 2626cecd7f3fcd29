/*
 * Lets the user compose and publish a circle post made of text, up to nine images or one video, an
 * optional voice clip, a topic and a visibility choice, or keep the post as a local draft. Draft
 * state lives in the shared singleton returned by CirclePublishViewModel.getInstance(), so it
 * survives leaving and reopening the screen until clearInstance() is called after publishing or on
 * exit. Picker, audio recorder, topic search and video preview results come back through
 * onActivityResult and are mirrored both into fields here and into the singleton. Publishing
 * uploads the voice clip first when one is present, then calls publishMoment with the media paths
 * and the upload result.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.BannerItemBinding;
import com.dratavan.cutesound.databinding.CircleEditBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.widget.WhoCanSeeDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import app.circle.moments.CirclePublishViewModel;

import chat.render.MatisseImageLoader;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.dratavan.xchat_android_core.BR;

/**
 * Screen that edits one post, bound through CircleEditBinding2; init() must run before any click
 * handler, because it fills imagePaths, builds the image grid and obtains circleDbModel.
 */
@ContentLayout(R.layout.activity_publish)
public class PublishActivity extends BaseVmActivity<CircleEditBinding2, CirclePublishViewModel> {

    /**
     * Grid adapter that shares its data list with imagePaths, so every edit to imagePaths must be
     * followed by a notify or setNewData call.
     */
    private BaseAdapter<String> imageAdapter;
    /**
     * Realm-backed draft store, obtained in init() and used only by saveDraft().
     */
    private CircleInfoDbModel circleDbModel;
    /**
     * Draft record for this screen, created on the first save and updated in place on later saves
     * so the same id is kept.
     */
    private CircleInfoBean circleInfo;
    /**
     * Selected image paths, always ending with one empty-string placeholder that renders as the
     * add tile, so size() < 2 means no real image; e.g. two photos give ["a.jpg", "b.jpg", ""].
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String videoPath = "";
    private String videoCoverPath = "";
    private String topicText = "";
    private String audioPath = "";
    /**
     * Length reported by the audio recorder and shown as plain text in tvVoiceLength; 0 means no
     * clip.
     */
    private int audioLength = 0;

    /**
     * Grid layout manager whose vertical scrolling can be switched off; scrolling happens only
     * when the flag is true and the base class also allows it.
     */
    public class MyGridLayoutManager extends GridLayoutManager{
        private boolean scrollEnabled = true;
        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
        public void setScrollEnabled(boolean flag){
            this.scrollEnabled = flag;
        }
        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * Writes the current text, topic, voice, video and images into the local draft store, then
     * closes the screen; refuses when there is nothing worth keeping.
     */
    private void saveDraft() {

        // Nothing is saved only when every part is empty, with no voice, no text, no topic, no
        // video and only the placeholder image (size below 2).
        if (TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(mBinding.etContent.getText().toString()) && TextUtils.isEmpty(topicText) && TextUtils.isEmpty(videoPath) && imagePaths.size() < 2) {
            toast("可保存信息过少，再添加一点吧");
            return;
        }

        // A first save builds a new record with a fresh id, timestamp and visibility; an existing
        // record only has its content fields overwritten.
        if (null == circleInfo) {
            circleInfo = new CircleInfoBean();
            // The id is the low 64 bits of a random UUID, so it is random rather than sequential.
            circleInfo.setId(UUID.randomUUID().getLeastSignificantBits());
            circleInfo.setContent(mBinding.etContent.getText().toString().trim());
            circleInfo.setAudioFileUrl(audioPath);
            circleInfo.setTopicText(topicText);
            circleInfo.setAudioLength(audioLength);
            circleInfo.setVideoCoverStr(videoCoverPath);
            circleInfo.setVideoFileStr(videoPath);
            circleInfo.setTime(System.currentTimeMillis());
            circleInfo.setStatus(CirclePublishViewModel.getInstance().privacy);
            // imagePaths is copied as is into a RealmList, so the stored list also carries the
            // trailing empty placeholder.
            RealmList<String> imgList = new RealmList<>();
            for (String path : imagePaths) {
                imgList.add(path);
            }
            circleInfo.setImages(imgList);
            circleDbModel.saveCircleInfo(circleInfo);
        } else {
            // Time and status are left unchanged on an update; only the content, voice, topic,
            // video and images are refreshed.
            circleInfo.setContent(mBinding.etContent.getText().toString().trim());
            circleInfo.setAudioFileUrl(audioPath);
            circleInfo.setTopicText(topicText);
            circleInfo.setAudioLength(audioLength);
            circleInfo.setVideoCoverStr(videoCoverPath);
            circleInfo.setVideoFileStr(videoPath);
            RealmList<String> imgList = new RealmList<>();
            for (String path : imagePaths) {
                imgList.add(path);
            }
            circleInfo.setImages(imgList);
            circleDbModel.saveCircleInfo(circleInfo);
        }
        // A save always ends the activity, so callers must not expect to stay on this screen
        // afterwards.
        toast("保存成功");
        finish();
    }

    /**
     * 判断选择的是否是图片
     */
    private boolean isChooseImage(List<String> paths) {
        // Looks only at the first path, because a picker result is either all images or a single
        // video; the extension is the text after the last dot, lower-cased.
        if (paths.size() > 0) {
            String path = paths.get(0);
            String type = path.substring(path.lastIndexOf(".")).replace(".", "").toLowerCase();
            //jpg  jpeg  png  bmp
            if (type.equals("jpg") || type.equals("jpeg") || type.equals("png") || type.equals("bmp") || type.equals("webp")) {
                return true;
            }
            //mpg  mp4  mov
            else if (type.equals("mpg") || type.equals("mp4") || type.equals("m4v") || type.equals("mov") ||
                    type.equals("3gp") || type.equals("3gpp") || type.equals("3g2") || type.equals("3gpp2") ||
                    type.equals("mkv") || type.equals("webm") || type.equals("ts") || type.equals("avi")) {
                return false;
            }
        }
        // An empty list or an extension found in neither list is treated as images.
        return true;
    }

    /**
     * Leaves at once when there is nothing to lose: no text, only the add tile in the grid, no
     * voice and no topic; otherwise asks whether to keep the edit.
     */
    private void confirmExit() {
        // The check reads the view model's text field rather than the EditText and does not look
        // at the video path.
        if (TextUtils.isEmpty(getViewModel().text.get()) && imageAdapter.getData().size() == 1 && TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(topicText)) {
            finish();
        } else {
            // Both answers log the same statistics event with IsRetain set to No or Yes, and both
            // clear the shared singleton so the next visit starts empty.
            getDialogManager().showOkCancelDialog("保留此次编辑？", "保留", "不保留", new DialogManager.ConfirmCallback() {
                @Override
                public void onCancel() {
                    Map<String, String> map = new HashMap<>(1);
                    map.put("IsRetain", "No");
                    StatisticManager.Instance().onEvent("QQ-IsSave", "发布新圈圈-保留此次编辑", map);
                    CirclePublishViewModel.getInstance().clearInstance();
                    finish();
                }

                @Override
                public void onOk() {
                    Map<String, String> map = new HashMap<>(1);
                    map.put("IsRetain", "Yes");
                    StatisticManager.Instance().onEvent("QQ-IsSave", "发布新圈圈-保留此次编辑", map);
                    // saveDraft() runs before clearInstance(), because a new draft takes its
                    // visibility from the singleton.
                    saveDraft();
                    CirclePublishViewModel.getInstance().clearInstance();
                    finish();
                }
            });
        }
    }

    /**
     * Opens the screen with a topic already chosen; init() reads the extra under the key "topic".
     */
    public static void start(Context context, String topicText) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("topic", topicText);
        context.startActivity(intent);
    }

    /**
     * Opens the audio recorder under request code 102 once RECORD_AUDIO is granted; with no clip
     * it records a new one, otherwise it passes the existing file and length so the recorder can
     * replay or replace it.
     */
    private void toRecordVoice() {
        if (TextUtils.isEmpty(audioPath)) {
            checkPermission(() -> {
                Intent intent = new Intent(PublishActivity.this, AudioRecordActivity.class);
                intent.putExtra("is_update_user_voice", false);
                startActivityForResult(intent, 102);
            }, R.string.ask_again, new String[]{"android.permission.RECORD_AUDIO"});
        } else {
            checkPermission(() -> {
                Intent intent = new Intent(context, AudioRecordActivity.class);
                intent.putExtra("is_update_user_voice", false);
                intent.putExtra("is_file_exist", true);
                intent.putExtra("file_url", audioPath);
                intent.putExtra("audio_file_time", audioLength);
                startActivityForResult(intent, 102);
            }, R.string.ask_again, new String[]{"android.permission.RECORD_AUDIO"});
        }
    }

    /**
     * Drops the chosen video and switches back to image mode, resetting both the singleton video
     * fields and the local paths, then shows the image grid again.
     */
    private void clearVideo() {
        mBinding.flVideo.setVisibility(View.GONE);
        CirclePublishViewModel.getInstance().fileType = "file_type_image";
        CirclePublishViewModel.getInstance().video = "";
        CirclePublishViewModel.getInstance().videoCover = "";
        CirclePublishViewModel.getInstance().locationSuffix = "";
        mBinding.llImages.setVisibility(View.VISIBLE);
        videoPath = "";
        videoCoverPath = "";
        // When text is present, the publish button is left as it is.
        if (!TextUtils.isEmpty(getViewModel().text.get())) {
            return;
        }
        setPublishEnabled(true);
    }

    /**
     * Builds the three-column image grid, whose scrolling is turned off, binds it to imagePaths
     * and adds tap, delete and long-press drag handling.
     */
    private void setupImageList() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this,3);
        gridLayoutManager.setScrollEnabled(false); // 禁止RecyclerView滑动
        mBinding.rvImages.setLayoutManager(gridLayoutManager);
        imageAdapter = new BaseAdapter<String>(R.layout.item_publish_image,
                BR.url, new int[]{R.id.iv_delete}) {
            @Override
            protected void convert(BindingViewHolder helper, String item) {
                super.convert(helper, item);
                BannerItemBinding binding = (BannerItemBinding) helper.getBinding();
                // The last adapter position is always the placeholder, so it shows the add icon
                // with no delete button or index badge.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    binding.ivImage.setImageResource(R.drawable.ic_circle_image_add);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    // Other cells show a 1-based order badge, e.g. position 0 shows "1".
                    binding.tvIndex.setText(helper.getAdapterPosition() + 1 + "");
                }
            }
        };
        imageAdapter.setNewData(imagePaths);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            // An empty item is the add tile and opens the picker under request code 23; a real
            // image opens the preview.
            if (TextUtils.isEmpty(imageAdapter.getItem(position))) {
                if (imageAdapter.getItemCount() > 1) {
                    openImagePicker(23);
                } else {
                    openImagePicker(23);
                }
            } else {
                View imgView = view.findViewById(R.id.image);
                ArrayList<String> paths = new ArrayList<>(imagePaths);
                // The trailing placeholder is removed by value before previewing, so the preview
                // receives only real paths and the tapped position still indexes the same image.
                paths.remove(paths.get(paths.size() - 1));
                PreviewPhotoActivity.startWithTransition(this, imgView, paths, position, false);
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            if (view.getId() == R.id.iv_delete) {
                // Removing from imagePaths also removes from the singleton's attachments when both
                // refer to the same list, and the assignment on the next line makes sure they do.
                imagePaths.remove(position);
                CirclePublishViewModel.getInstance().attachments = imagePaths;
                // fileNames is rebuilt after every change to attachments so the two lists stay
                // index-aligned.
                cacheDecodedImages(CirclePublishViewModel.getInstance().attachments);
                imageAdapter.notifyItemRemoved(position);
                if (!TextUtils.isEmpty(getViewModel().text.get())) {
                    return;
                }
                setPublishEnabled(imagePaths.size() == 1);
            }
        });
        mBinding.rvImages.setAdapter(imageAdapter);
        // Long-press dragging is attached here, so itemTouchHelper must already be initialised,
        // which its field initializer guarantees.
        itemTouchHelper.attachToRecyclerView(mBinding.rvImages);
    }

    /**
     * Copies the topic and voice clip from the singleton back into the fields and views, so a
     * draft kept from an earlier visit shows its topic chip and voice bar.
     */
    private void restoreDraftState() {
        topicText = CirclePublishViewModel.getInstance().textPrefix;
        mBinding.llAddTopic.setVisibility(TextUtils.isEmpty(topicText) ? View.VISIBLE : View.GONE);
        mBinding.llTopicSelected.setVisibility(TextUtils.isEmpty(topicText) ? View.GONE : View.VISIBLE);
        mBinding.tvTopicName.setText(topicText);
        // The voice bar is shown only for a positive duration; a path with zero duration is
        // ignored.
        if (CirclePublishViewModel.getInstance().soundDuration > 0) {
            audioPath = CirclePublishViewModel.getInstance().sound;
            audioLength = CirclePublishViewModel.getInstance().soundDuration;
            mBinding.ivAddVoice.setVisibility(View.GONE);
            mBinding.tvVoiceLength.setText("" + audioLength);
            mBinding.llVoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the screen from, in order, an edited post passed as "bean", a topic passed as
     * "topic" and whatever draft the singleton still holds, then wires the listeners and shows a
     * one-time content notice.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // When editing an existing post, its data is loaded into the singleton first, so every
        // read from the singleton below sees it.
        MeCircleBean circle = (MeCircleBean) getIntent().getSerializableExtra("bean");
        if (circle != null) {
            CirclePublishViewModel.getInstance().loadFromCircle(circle);
            cacheDecodedImages(CirclePublishViewModel.getInstance().attachments);
        }
        // The intent topic is written into the singleton's textPrefix, so the later read of
        // textPrefix keeps it as topicText.
        String topic = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(topic)) {
            topicText = topic;
            CirclePublishViewModel.getInstance().textPrefix = topic;
            mBinding.llAddTopic.setVisibility(View.GONE);
            mBinding.llTopicSelected.setVisibility(View.VISIBLE);
            mBinding.tvTopicName.setText(topic);
            setPublishEnabled(true);
        }
        // With no attachments the list gets only the add placeholder; otherwise imagePaths becomes
        // the singleton's own list, so later edits here change the singleton as well.
        if (CollectionUtils.isEmpty(CirclePublishViewModel.getInstance().attachments)) {
            imagePaths.add("");
        } else {
            imagePaths = CirclePublishViewModel.getInstance().attachments;
            setPublishEnabled(true);
        }

        // Disables publishing when editing a post that has text together with images or a video.
        if (null != circle && !TextUtils.isEmpty(circle.getText()) && (circle.getAttachmentsUrl().size() > 1 || !TextUtils.isEmpty(circle.getVideo()))) {
            setPublishEnabled(false);
        }

        // Each field is taken from the singleton with null or empty mapped to "" and a
        // non-positive duration to 0, so later isEmpty checks and arithmetic never see null.
        videoPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().video) ? "" : CirclePublishViewModel.getInstance().video;
        videoCoverPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().videoCover) ? "" : CirclePublishViewModel.getInstance().videoCover;
        topicText = TextUtils.isEmpty(CirclePublishViewModel.getInstance().textPrefix) ? "" : CirclePublishViewModel.getInstance().textPrefix;
        audioPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().sound) ? "" : CirclePublishViewModel.getInstance().sound;
        audioLength = CirclePublishViewModel.getInstance().soundDuration > 0 ? CirclePublishViewModel.getInstance().soundDuration : 0;
        // A kept or edited post's text goes back into the field before the watcher is added.
        getBinding().etContent.setText(getViewModel().text.get());
        // While images or a video are attached, the publish state is updated on each text change
        // from whether the text is now empty.
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The view model's text is what publishMoment sends.
                getViewModel().text.set(s.toString());
                if (imagePaths.size() > 1 || !StringUtils.isEmpty(videoPath)) {
                    setPublishEnabled(s.length() == 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A draft already in video mode shows the video tile with its cover, a delete button that
        // calls clearVideo() and a play button that opens the preview under request code 100.
        if (CirclePublishViewModel.getInstance().fileType != null && CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
            mBinding.flVideo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, videoCoverPath, mBinding.ivVideoCover);
            mBinding.ivVideoDelete.setOnClickListener(v -> {
                clearVideo();
            });
            mBinding.ivVideoPlay.setOnClickListener(v -> {
                PreviewVideoActivity.startForResult(this, 100, videoPath);
            });
        }
        // The grid is built only after imagePaths has its final list, because the adapter keeps a
        // reference to that list.
        setupImageList();
        restoreDraftState();
        StatisticManager.Instance().onEvent("Page_SendDynamic", "进入动态发布");
        // The draft store is obtained here, so saveDraft() can only run after init().
        circleDbModel = CircleInfoDbModel.get();
        ClickUtil.setOnClick(mBinding.ivAddVoice, v -> toRecordVoice());
        ClickUtil.setOnClick(mBinding.ivVoicePlay, v -> toRecordVoice());
        // The content notice is shown only while the "first_enter_publish" preference is still
        // true, and the flag is then cleared so it appears once per install.
        if ((boolean)SharedPreferenceUtils.get("first_enter_publish", true)) {
            getDialogManager().showOkDialog("温馨提示", "发布的新动态内容设计黄赌毒等非法内容，平台将会进行封号处理", "我知道了", false, null);
            SharedPreferenceUtils.put("first_enter_publish", false);
        }
    }

    /**
     * Uploads the local voice clip through FileModel, bound to this activity's lifecycle, and only
     * on success publishes the post with the upload result as the audio argument.
     */
    public void uploadAndPublish(List<String> imgUrls) {
        // The single callback receives either the uploaded data or a throwable; a failure shows a
        // toast and closes the progress dialog opened by the publish click.
        FileModel.get().uploadFile(audioPath).compose(bindToLifecycle()).subscribe((data, throwable) -> {
            if (null != throwable) {
                toast("上传失败");
                getDialogManager().dismissDialog();
            } else {
                // On success the singleton is cleared before finishing, so the next visit starts a
                // new post.
                getViewModel().publishMoment(imgUrls, data).subscribe(s -> {
                    toast("发布成功");
                    CirclePublishViewModel.getInstance().clearInstance();
                    finish();
                }, e -> {
                    toast("发布失败");
                    getDialogManager().dismissDialog();
                });
            }
        });
    }

    /**
     * Routes results by request and result code: 23 is the media picker, 100 with RESULT_OK
     * carries a topic, result code 32 drops the video, and 102 is the audio recorder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // The chosen files are sorted into the image or the video path by the first path's
            // extension.
            if (isChooseImage(Matisse.obtainPathResult(data))) {
                // The drag-to-sort hint is shown only on the first image selection, tracked by the
                // "first_select_picture" preference.
                Boolean isFirstTime = (Boolean) SharedPreferenceUtils.get("first_select_picture", true);
                if (isFirstTime != null && isFirstTime) {
                    toast("长按可拖动排序哦");
                    SharedPreferenceUtils.put("first_select_picture", false);
                }
                CirclePublishViewModel.getInstance().fileType = "file_type_image";
                setPublishEnabled(false);
                // New images go in before the trailing placeholder, e.g. ["a", ""] plus ["b", "c"]
                // gives ["a", "b", "c", ""].
                imagePaths.addAll(imagePaths.size() - 1, Matisse.obtainPathResult(data));
                CirclePublishViewModel.getInstance().attachments = imagePaths;
                cacheDecodedImages(CirclePublishViewModel.getInstance().attachments);
                imageAdapter.setNewData(imagePaths);
            } else {
                // Only the first path is used as the video; the picker limits videos to one per
                // selection.
                if (Matisse.obtainPathResult(data).size() > 0) {
                    String path = Matisse.obtainPathResult(data).get(0);
                    CirclePublishViewModel.getInstance().fileType = "file_type_video";
                    CirclePublishViewModel.getInstance().video = path;
                    videoPath = path;
                    // A thumbnail is made from the video, written to a file named after the
                    // current time in milliseconds with a .png suffix, and used as the cover.
                    String vPath = BitmapUtil.bitmap2File(BitmapUtil.createVideoThumbnail(path, 1), System.currentTimeMillis() + ".png");
                    if (!TextUtils.isEmpty(vPath)) {
                        videoCoverPath = vPath;
                        CirclePublishViewModel.getInstance().videoCover = vPath;
                        // When no cover file is produced, the cover fields keep their old values.
                        CirclePublishViewModel.getInstance().locationSuffix = BitmapUtils.decodeBitmap(vPath);
                    }
                    mBinding.flVideo.setVisibility(View.VISIBLE);
                    mBinding.llImages.setVisibility(View.GONE);
                    ImageLoadUtils.loadKtvRoundBackground(context, path, mBinding.ivVideoCover);
                    setPublishEnabled(false);
                    mBinding.ivVideoDelete.setOnClickListener(v -> {
                        clearVideo();
                    });
                    mBinding.ivVideoPlay.setOnClickListener(v -> {
                        PreviewVideoActivity.startForResult(this, 100, path);
                    });
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK){
            // Whatever string comes back under "topic" becomes the topic and is also stored in the
            // singleton's textPrefix.
            topicText = data.getStringExtra("topic");
            CirclePublishViewModel.getInstance().textPrefix = topicText;
            mBinding.llAddTopic.setVisibility(View.GONE);
            mBinding.llTopicSelected.setVisibility(View.VISIBLE);
            mBinding.tvTopicName.setText(topicText);
        } else if (resultCode == 32) {
            // Result code 32 is checked regardless of request code and removes the current video.
            clearVideo();
        } else if (requestCode == 102) { // 录制语音返回
            if (null != data) {
                audioPath = data.getStringExtra("AUDIO_LOCAL_FILE");
                audioLength = data.getIntExtra("AUDIO_LENGTH", 0);
                CirclePublishViewModel.getInstance().sound = audioPath;
                CirclePublishViewModel.getInstance().soundDuration = audioLength;
                mBinding.ivAddVoice.setVisibility(View.GONE);
                mBinding.tvVoiceLength.setText("" + audioLength);
                mBinding.llVoice.setVisibility(View.VISIBLE);
            } else {
                // Every voice field and view is reset, both here and in the singleton, so no trace
                // of the clip remains.
                audioPath = "";
                audioLength = 0;
                mBinding.ivAddVoice.setVisibility(View.VISIBLE);
                CirclePublishViewModel.getInstance().sound = "";
                CirclePublishViewModel.getInstance().soundDuration = 0;
                mBinding.tvVoiceLength.setText("0");
                mBinding.llVoice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The back key goes through the same keep-or-discard prompt as the cancel button.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Dispatches all clicks on this screen's views by view id.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ic_cancel:
                confirmExit();
                StatisticManager.Instance().onEvent("Btn_Dynamic_Cannel", "动态发布-取消");
                break;
            case R.id.tv_whosee:
            case R.id.ll_whosee:
                // The dialog opens on the current visibility and, on selection, stores the chosen
                // type in the view model's privacy and shows its label.
                WhoCanSeeDialog whoCanSeeDialog = new WhoCanSeeDialog(this);
                whoCanSeeDialog.setSelectedId(getViewModel().privacy);
                whoCanSeeDialog.setSelectListener(new WhoCanSeeDialog.WhoCanSeeListener() {
                    @Override
                    public void onSelected(int type, String text) {
                        mBinding.tvWhoSee.setText(text);
                        getViewModel().privacy = type;
                        whoCanSeeDialog.dismiss();
                    }
                });
                whoCanSeeDialog.show();
                break;
            case R.id.tv_topic:
            case R.id.ll_topic:
                TopicSearchActivity.startForResult(this);
                break;
            case R.id.iv_topic_del:
                // Removing the topic clears it both locally and in the singleton, then brings back
                // the add-topic row.
                topicText = "";
                CirclePublishViewModel.getInstance().textPrefix = topicText;
                mBinding.llAddTopic.setVisibility(View.VISIBLE);
                mBinding.llTopicSelected.setVisibility(View.GONE);
                mBinding.tvTopicName.setText(topicText);
                break;
            case R.id.iv_voice_del:
                // The voice clip is cleared only after the user confirms; cancelling does nothing.
                getDialogManager().showTitleOkCancelDialog("提示", "确认删除该语音条？", "确认", "取消", new DialogManager.ConfirmCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        audioPath = "";
                        audioLength = 0;
                        CirclePublishViewModel.getInstance().sound = "";
                        CirclePublishViewModel.getInstance().soundDuration = 0;
                        mBinding.ivAddVoice.setVisibility(View.VISIBLE);
                        mBinding.tvVoiceLength.setText("0");
                        mBinding.llVoice.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_publish:
                // Publishing first requires a network connection and then at least one real image
                // or a video, where an image list of size below 2 holds only the placeholder.
                if (!NetworkUtil.isNetAvailable(PublishActivity.this)) {
                    toast("网络错误，请稍后再试");
                    return;
                }
                //至少一张图片或一个视频
                if (imagePaths.size() < 2 && TextUtils.isEmpty(videoPath)) {
                    toast("内容至少应该有一个图片或者一个视频");
                    return;
                }
                // The progress dialog stays open until a failure dismisses it or the screen
                // finishes.
                getDialogManager().showProgressDialog(PublishActivity.this, "请稍后...");
                List<String> imgUrls = new ArrayList<>();
                // A video post sends [cover, video] in that order; an image post sends imagePaths
                // without its trailing placeholder.
                if (CirclePublishViewModel.getInstance().fileType != null && CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
                    imgUrls.add(videoCoverPath);
                    imgUrls.add(videoPath);
                } else {
                    imgUrls.addAll(imagePaths);
                    imgUrls.remove(imgUrls.size() - 1);
                }
                // Audio is uploaded only when a clip exists and the post is not a video; in every
                // other case publishMoment receives "" as the audio argument.
                if (TextUtils.isEmpty(audioPath) || CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
                    getViewModel().publishMoment(imgUrls, "").subscribe(s -> {
                        toast("发布成功");
                        CirclePublishViewModel.getInstance().clearInstance();
                        finish();
                    }, throwable -> {
                        toast("发布失败");
                        getDialogManager().dismissDialog();
                    });
                } else {
                    uploadAndPublish(imgUrls);
                }
                // The statistics event is chosen by whether orderRangeStart is empty, splitting
                // plain posts from order-taking posts.
                if (TextUtils.isEmpty(getViewModel().orderRangeStart.get())) {
                    StatisticManager.Instance().onEvent("Btn_Dynamic_Send", "动态发布-发送");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Dynamic_OrderSend", "动态发布（接单）-发送");
                }
                break;
            case R.id.iv_info:
                getDialogManager().showCircleDialog("我知道了", null);
                break;
            case R.id.tv_save_draft:
                saveDraft();
                break;
            case R.id.fl_clear:
                // Removes the extras held by the view model.
                getViewModel().clearExtras();
                break;
            case R.id.fl_order:
                start(ReciveOrderActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the base class the shared singleton rather than a new instance, so draft state carries
     * over between visits.
     */
    @Override
    protected CirclePublishViewModel creatModel() {
        return CirclePublishViewModel.getInstance();
    }

    /**
     * Opens the media picker for request code 23; only that code is handled.
     */
    private void openImagePicker(int requestCode) {
        if (imageAdapter.getItemCount() > 9) {
            toast("最多只能选择9张图片");
            return;
        }
        if (requestCode == 23) {
            // When the grid already has real images (item count above 1) only images may be added,
            // otherwise images or videos; the image cap is 10 minus the item count, e.g. 3 images
            // plus the placeholder give 4, leaving 6, so at most 9 in total, with 1 video.
            Matisse.from(this)
                    .choose(imageAdapter.getItemCount() > 1 ? MimeType.ofImage() : MimeType.ofAll())
                    .countable(true)
                    .theme(R.style.Matisse_Zhihu)
                    .capture(false)
                    .maxSelectablePerMediaType(10 - imageAdapter.getItemCount(), 1)  // 图片选择的最多数量
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .imageEngine(new MatisseImageLoader())
                    .addFilter(new Filter() {
                        @Override
                        protected Set<MimeType> constraintTypes() {
                            // The filter below applies only to these video MIME types.
                            return new HashSet<MimeType>() {{
                                add(MimeType.MPEG);
                                add(MimeType.MP4);
                                add(MimeType.QUICKTIME);
                                add(MimeType.THREEGPP);
                                add(MimeType.THREEGPP2);
                                add(MimeType.MKV);
                                add(MimeType.WEBM);
                                add(MimeType.TS);
                                add(MimeType.AVI);
                            }};
                        }
                        @Override
                        public IncapableCause filter(Context context, Item item) {
                            // Size is shifted from bytes to KiB, so the limit of 1024 * 200 KiB is
                            // 200 MiB, and the duration limit of 1000 * 60 ms is 60 seconds; a
                            // passing item returns null and any other gets an IncapableCause with
                            // the message.
                            if (item.size >> 10 <= 1024 * 200 && item.duration <= 1000 * 60)
                                return null;
                            return new IncapableCause("视频时长需小于60秒，文件小于200M");
                        }
                    })
                    .forResult(23);
        }
    }

    /**
     * Opens the screen to edit an existing post; init() reads it under the key "bean".
     */
    public static void startWithBean(Context context, MeCircleBean circle) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("bean", circle);
        context.startActivity(intent);
    }

    private void setPublishEnabled(boolean enable) {
        mBinding.tvPublish.setEnabled(true);
        mBinding.tvPublish.setBackgroundResource(R.drawable.bt_shape_00cffb_16dp);
    }

    /**
     * Maps each attachment path through BitmapUtils.decodeBitmap, turning null into "", and stores
     * the result in the singleton's fileNames, one entry per attachment in the same order,
     * including the placeholder.
     */
    private void cacheDecodedImages(ArrayList<String> images) {
        List<String> decodedImages = new ArrayList<>();
        for (String item : images) {
            String decodePath = BitmapUtils.decodeBitmap(item);
            decodedImages.add(null == decodePath ? "" : decodePath);
        }
        CirclePublishViewModel.getInstance().fileNames = decodedImages;
    }

    /**
     * Drag handling for the image grid: real images can be reordered by long press in any
     * direction, and swiping is turned off.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full refresh after a drop renumbers every order badge, which notifyItemMoved alone
            // does not do.
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The trailing placeholder gets no movement flags, so it cannot be picked up.
            if (viewHolder.getAdapterPosition() == imagePaths.size() - 1) {
                return 0;
            }
            // swipeFlags stays 0, so no swipe is possible; the grid branch allows all four drag
            // directions.
            int dragFlags = 0, swipeFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * 返回true，长按可拖动item
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 不支持滑动
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            int srcLayoutPos = srcViewHolder.getAdapterPosition();
            int targetLayoutPos = targetViewHolder.getAdapterPosition();

            // Nothing may be dropped onto the placeholder slot, which keeps it last in the list.
            if (srcLayoutPos == imagePaths.size() - 1 || targetLayoutPos == imagePaths.size() - 1) {
                return false;
            }

            //交换位置
            if (srcLayoutPos < targetLayoutPos) {
                // The moved item travels by adjacent swaps, e.g. moving 0 to 2 in [a, b, c] swaps
                // (0,1) then (1,2), giving [b, c, a].
                for (int i = srcLayoutPos; i < targetLayoutPos; i++) {
                    Collections.swap(imagePaths, i, i + 1);
                }
            } else {
                for (int i = srcLayoutPos; i > targetLayoutPos; i--) {
                    Collections.swap(imagePaths, i, i - 1);
                }
            }
            // The list is reordered before the adapter is told, so the rebound views show the new
            // order.
            imageAdapter.notifyItemMoved(srcLayoutPos, targetLayoutPos);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }
    });
}
