/*
 * Holds the text, topic, video and cover strings, audio URL and length, time, status and image
 * list of one post as a Realm-managed object that can also go through Java serialization.
 * CircleInfoDbModel saves, finds and deletes these objects, and it matches on the field named id
 * by its string name, so renaming that field breaks those queries without a compile error.
 * Extending RealmObject is what lets Realm persist instances and call deleteFromRealm on them.
 */
package com.dratavan.xchat_android_core.circle.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class CircleInfoBean extends RealmObject implements Serializable {

    /**
     * A boxed Long, so an id that was never set is null rather than 0; CircleInfoDbModel compares
     * it against Long.valueOf of the id it is given.
     */
    private Long id;
    private String content;//文字内容
    private String videoFileStr;
    private String videoCoverStr;
    private String topicText;
    private String audioFileUrl;
    private int audioLength;
    private long time;
    /**
     * Public, unlike the other fields, so code can set it without calling setStatus; it is also
     * the one field left out of toString.
     */
    public int status;

    /**
     * Kept as a RealmList, the list type Realm uses for persisted list fields, so the image
     * strings are stored together with the object.
     */
    private RealmList<String> images;

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.audioFileUrl = audioFileUrl;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RealmList<String> getImages() {
        return images;
    }

    public void setImages(RealmList<String> images) {
        this.images = images;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTopicText() {
        return topicText;
    }

    public void setTopicText(String topicText) {
        this.topicText = topicText;
    }

    public String getVideoCoverStr() {
        return videoCoverStr;
    }

    public void setVideoCoverStr(String videoCoverStr) {
        this.videoCoverStr = videoCoverStr;
    }

    public String getVideoFileStr() {
        return videoFileStr;
    }

    public void setVideoFileStr(String videoFileStr) {
        this.videoFileStr = videoFileStr;
    }

    @Override
    public String toString() {
        return "CircleInfoBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", videoFileStr='" + videoFileStr + '\'' +
                ", videoCoverStr='" + videoCoverStr + '\'' +
                ", topicText='" + topicText + '\'' +
                ", audioFileUrl='" + audioFileUrl + '\'' +
                ", audioLength=" + audioLength +
                ", time=" + time +
                ", images=" + images +
                '}';
    }
}
