/*
 * Reads per-user values out of chat room member and message extension maps, which hold one nested
 * map per account, and turns them into strings, flags, levels and resource URLs for display.
 * Message lookups first resolve which account the message concerns through getAccount, then search
 * the message's local, remote and sender extensions in that order. Noble resources pass through
 * hasRightToDo, which checks the level's NobleRight from NobleDataManager. The loaders fetch a
 * sprite-sheet bitmap with Glide, cut it into frames with ImageSplitter, and apply the result only
 * if the ImageView's tag still names the same source. The only shared state is the fluent-mode
 * flag in BasicConfig.
 */
package com.dratavan.xchat_android_core.noble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ImageSplitter;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

public class NobleUtil {

    /***********************CDN 地址************************/
    private static final String PIC_PROCESSING = "?imageslim";
    /**
     * Host marker: getImageUrlFormat rewrites only URLs that contain this text and returns all
     * others unchanged.
     */
    private static final String ACCESS_URL = "img.cdn.example";


    /**
     * 获取成员进入房间的level
     *
     * @param member
     * @return
     */
    private static int getLevel(ChatRoomMember member) {
        // Reads the numeric noble level from the member's own nested map. A missing map or key, or
        // any type other than String or Integer, yields 0, which hasRightToDo treats as having no
        // rights.
        Map<String, Object> extentsionMap = getExtension(member);
        if (extentsionMap == null) {
            return 0;
        }

        Object level = extentsionMap.get("level");
        String levelStr = null;
        if (level == null) {
            return 0;
        }
        if (level instanceof String) {
            levelStr = (String) level;
            // A numeric string such as "5" gives 5. A non-numeric string makes Integer.valueOf
            // throw NumberFormatException, which is not caught here.
            return Integer.valueOf(levelStr);
        }

        if (level instanceof Integer) {
            return (Integer) level;
        }

        return 0;
    }

    /**
     * 获取自定义扩展属性
     *
     * @param member
     * @return
     */
    public static Map<String, Object> getExtension(ChatRoomMember member) {
        // The member's extension is a map keyed by account, and each account maps to its own
        // nested map. Without an account or an outer map there is nothing to look up, so the
        // method returns null.
        if (member == null || TextUtils.isEmpty(member.getAccount()) || member.getExtension() == null) {
            return null;
        }
        Object extention = member.getExtension().get(member.getAccount());
        if (extention == null) {
            return null;
        }

        // The nested value is cast to Map; any other type fails here with ClassCastException.
        return (Map<String, Object>) extention;
    }

    /**
     * 获得成员信息，通过用户信息，获取指定key对应的value
     *
     * @param key    需要查找的key
     * @param member 目标用户
     * @return value
     */
    public static String getLevel(String key, ChatRoomMember member) {
        // Any stored value is returned through toString, so numbers and booleans come back as text
        // such as "3" or "true". A missing map or key gives an empty string, not null.
        Map<String, Object> extentsionMap = getExtension(member);
        if (extentsionMap == null) {
            return "";
        }

        if (extentsionMap.get(key) == null) {
            return "";
        }
        return extentsionMap.get(key).toString();
    }

    /**
     * 通过消息对应的用户账号，获取扩展属性中指定key对应的value
     *
     * @param key     需要查找的key
     * @param message 消息
     * @return value 对应的value
     */
    public static String getLevel(String key, ChatRoomMessage message) {
        // The account comes from getAccount. For gift and magic custom messages this reads the
        // receiver's nested map rather than the sender's; tip, text and notification messages use
        // the sender account.
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return "";
        }
        return extentsionMap.get(key).toString();

    }

    public static String getLevel(String key, ChatRoomMessage message, String uid) {
        // Performs the same lookup as the two-argument form, but uses the account the caller
        // passes instead of deriving it from the message.
        Map<String, Object> extentsionMap = getExtension(message, uid);
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return "";
        }
        return extentsionMap.get(key).toString();

    }

    /**
     * Performs the same message lookup as getLevel(key, message); only the key decides which value
     * is read.
     */
    public static String getCarName(String key, ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return "";
        }
        return extentsionMap.get(key).toString();
    }

    public static String getEntryEffectUrl(String key, ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return "";
        }
        return extentsionMap.get(key).toString();
    }

    public static int getGender(ChatRoomMember member) {
        Map<String, Object> extentsionMap = getExtension(member);
        if (extentsionMap == null || extentsionMap.get(UserInfo.GENDER) == null) {
            return 0;
        }
        // The cast unboxes the stored object, so the value must be an Integer. A missing map or
        // key gives 0.
        return (int) extentsionMap.get(UserInfo.GENDER);
    }

    public static int getGender(ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(UserInfo.GENDER) == null) {
            return 0;
        }
        return (int) extentsionMap.get(UserInfo.GENDER);
    }

    public static String getUserBubbleUrl(ChatRoomMember member) {
        Map<String, Object> extentsionMap = getExtension(member);
        // Reads the Android-specific bubble key. The value is cast to String rather than
        // converted, so it must already be a String.
        if (extentsionMap == null || extentsionMap.get("bubble_url_android") == null) {
            return "";
        }
        return (String) extentsionMap.get("bubble_url_android");
    }

    public static String getUserBubbleUrl(ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get("bubble_url_android") == null) {
            return "";
        }
        return (String) extentsionMap.get("bubble_url_android");
    }

    /**
     * 获取成员扩展属性中指定key对应的资源，数值类型转为字符串
     */
    public static String getHeadResource(String key, ChatRoomMember member) {
        // Repeats the account-keyed lookup of getExtension inline, but returns an empty string
        // instead of null when data is missing.
        if (member == null || TextUtils.isEmpty(member.getAccount()) || member.getExtension() == null) {
            return "";
        }
        Object extention = member.getExtension().get(member.getAccount());
        if (extention == null) {
            return "";
        }

        Map extentsionMap = (Map) extention;
        // Numeric values are turned into text, so an Integer 2 comes back as "2". Anything else is
        // cast to String, and a missing key makes the method return null, not an empty string.
        if (extentsionMap.get(key) instanceof Integer || extentsionMap.get(key) instanceof Long ||
                extentsionMap.get(key) instanceof Float || extentsionMap.get(key) instanceof Double) {
            return String.valueOf(extentsionMap.get(key));
        }
        return (String) extentsionMap.get(key);
    }

    public static String getCharmLevelWithMember(int charmLevel, ChatRoomMember member, ChatRoomMessage message) {
        // Levels 1 to 30 use the "charmUrl" entry; every other level, including 0, negatives and
        // 31 upward, uses "charmLarge". For example, 12 reads "charmUrl" and 31 reads
        // "charmLarge". The member is used when present, otherwise the message, so the two must
        // not both be null.
        if (charmLevel > 0 && charmLevel < 31) {
            if (member != null) {
                return getLevel("charmUrl", member);
            }
            return getLevel("charmUrl", message);

        } else {
            if (member != null) {
                return getLevel("charmLarge", member);
            }
            return getLevel("charmLarge", message);
        }
    }

    public static String getWealthLevelWithMember(int wealthLevel, ChatRoomMember member, ChatRoomMessage message) {
        String url = "";

        // Uses the same 1-to-30 split as the charm lookup; for example, level 8 reads "wealthUrl".
        if (wealthLevel > 0 && wealthLevel < 31) {
            if (member != null) {
                return getLevel("wealthUrl", member);
            }
            return getLevel("wealthUrl", message);
        }

        if (member != null) {
            url = getLevel("wealthLarge", member);
        } else {
            url = getLevel("wealthLarge", message);
        }

        // When "wealthLarge" is empty or missing, the "weathLarge" key is tried next, so a value
        // under either key yields the large icon.
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else {
            if (member != null) {
                url = getLevel("weathLarge", member);
            } else {
                url = getLevel("weathLarge", message);
            }
        }
        return url;
    }

    public static boolean getBoolean(String key, ChatRoomMember member) {
        Map<String, Object> extentsionMap = getExtension(member);
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return false;
        }
        // The cast unboxes the stored value, so it must be a Boolean. A missing map or key gives
        // false.
        return (Boolean) extentsionMap.get(key);
    }

    public static int getDefUser(ChatRoomMember member) {
        Map<String, Object> extentsionMap = getExtension(member);
        if (extentsionMap == null || extentsionMap.get(UserInfo.IS_DEF_USER) == null) {
            return 0;
        }
        // Missing data gives 0. The stored value must be an Integer for the unboxing cast to work.
        return (int) extentsionMap.get(UserInfo.IS_DEF_USER);
    }


    /**
     * Derives the account from the message through getAccount, then reads the key as a Boolean.
     * getIsOfficial and getIsNewUser below do the same lookup.
     */
    public static boolean getBoolean(String key, ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return false;
        }
        return (Boolean) extentsionMap.get(key);
    }

    public static boolean getIsOfficial(String key, ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return false;
        }
        return (Boolean) extentsionMap.get(key);
    }

    public static boolean getIsNewUser(String key, ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(key) == null) {
            return false;
        }
        return (Boolean) extentsionMap.get(key);
    }

    public static List<String> getUserTagList(ChatRoomMessage message) {
        Map<String, Object> extentsionMap = getExtension(message, getAccount(message));
        if (extentsionMap == null || extentsionMap.get(UserInfo.USER_TAG_LIST) == null) {
            // Missing tags yield null rather than an empty list, so callers must check for null.
            // The stored list is returned as it is, and its element type is not checked.
            return null;
        }
        return (List<String>) extentsionMap.get(UserInfo.USER_TAG_LIST);
    }


    /**
     * 远端发送的消息，可能是在{@link ChatRoomMessage#getLocalExtension()}, {@link ChatRoomMessage#getRemoteExtension()}
     * 或发送者扩展属性里
     *
     * @param message
     * @param uid     用户id
     * @return 返回用户的自定义扩展属性
     */
    public static Map<String, Object> getExtension(ChatRoomMessage message, String uid) {
        // Sources are tried in a fixed order: the local extension first, then the remote
        // extension, then the sender extension carried by the chat room message. The first one
        // holding an entry for the uid wins, so a local value overrides a remote one for the same
        // user. The message itself must not be null.
        Object extention = null;

        if (message.getLocalExtension() != null && message.getLocalExtension().get(uid) != null) {
            extention = message.getLocalExtension().get(uid);
        }
        if (extention == null && message.getRemoteExtension() != null && message.getRemoteExtension().get(uid) != null) {
            extention = message.getRemoteExtension().get(uid);
        }
        if (extention == null && message.getChatRoomMessageExtension() != null &&
                message.getChatRoomMessageExtension().getSenderExtension() != null &&
                message.getChatRoomMessageExtension().getSenderExtension().get(uid) != null) {
            extention = message.getChatRoomMessageExtension().getSenderExtension().get(uid);
        }
        if (extention == null) {
            return null;
        }
        return (Map<String, Object>) extention;
    }

    /**
     * Reads only the sender extension and skips the local and remote extensions that getExtension
     * checks first.
     */
    public static Map<String, Object> getRoomExtension(ChatRoomMessage message, String uid) {
        Object roomExtention = null;
        if (message.getChatRoomMessageExtension() != null &&
                message.getChatRoomMessageExtension().getSenderExtension() != null &&
                message.getChatRoomMessageExtension().getSenderExtension().get(uid) != null) {
            roomExtention = message.getChatRoomMessageExtension().getSenderExtension().get(uid);
        }
        if (roomExtention == null) {
            return null;
        }

        return (Map<String, Object>) roomExtention;
    }

    /**
     * 获取消息对应的用户账号
     *
     * @param message
     * @return
     */
    public static String getAccount(ChatRoomMessage message) throws NullPointerException {
        // Tip, text and notification messages use the sender account. Any other non-custom message
        // type returns an empty string, which matches no extension entry.
        String account = "";
        if (message.getMsgType() == MsgTypeEnum.tip) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.notification) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();

            // Branches on the attachment's first and second codes. When the first code is 3 or the
            // second is 281, the attachment is read as a GiftAttachment and its receiver uid is
            // used. Otherwise, first code 12 takes the multi-gift receiver, 2 and 9 take the
            // attachment's own uid, 16 takes a magic receiver, and any other first code leaves the
            // account empty.
            if (attachment.getFirst() != 3 && attachment.getSecond() != 281) {
                if (attachment.getFirst() == 12) {
                    MultiGiftAttachment attachment1 = (MultiGiftAttachment) attachment;
                    account = "" + attachment1.getMultiGiftReceiveInfo().getUid();
                } else if (attachment.getFirst() == 2) {
                    RoomTipAttachment attachment1 = (RoomTipAttachment) attachment;
                    account = "" + attachment1.getUid();
                } else if (attachment.getFirst() == 9) {
                    FaceAttachment attachment1 = (FaceAttachment) attachment;
                    account = "" + attachment1.getUid();
                } else if (attachment.getFirst() == 16) {//魔法棒
                    // Second code 161 is read as a single-target MagicAttachment; every other
                    // second code under first code 16 is read as the all-mic variant.
                    if (attachment.getSecond() == 161) {
                        MagicAttachment attachment1 = (MagicAttachment) attachment;
                        account = "" + attachment1.getMagicReceivedInfo().getUid();
                    } else {//魔法麦
                        MagicAllMicAttachment attachment1 = (MagicAllMicAttachment) attachment;
                        account = "" + attachment1.getMultiMagicReceivedInfo().getUid();
                    }
                }
            } else {
                GiftAttachment attachment1 = (GiftAttachment) attachment;
                account = "" + attachment1.getGiftReceiveInfo().getUid();
            }
        }

        return account;
    }

    /**
     * 通过贵族信息，获取资源
     *
     * @param key
     * @param message
     * @param uid
     * @return
     */
    public static String getResource(String key, ChatRoomMessage message, String uid) {
        // A message, a uid and a key are all required; if any is missing the result is an empty
        // string.
        if (message == null || TextUtils.isEmpty(uid) || TextUtils.isEmpty(key)) {
            return "";
        }

        Map<String, Object> extentsion = getExtension(message, uid);
        if (extentsion == null) {
            return "";
        }

        // getLevel(Object) accepts only String or Integer levels. Any other type, such as Long,
        // gives null, which leads to an empty result.
        String level = getLevel(extentsion.get("level"));

        int levelInt = -1;
        // The level is parsed and assigned inside the condition. Only a positive level continues,
        // so a level of "0" or "-1" returns an empty string.
        if (!TextUtils.isEmpty(level) && (levelInt = Integer.valueOf(level)) > 0) {
            // Even when a value is stored, a level without the matching noble right gets an empty
            // string.
            if (!hasRightToDo(key, levelInt)) {
                return "";
            }

            Object obj = extentsion.get(key);
            if (obj == null) {
                return "";
            }

            // Values are turned into text: numbers through String.valueOf, booleans as "1" or "0",
            // and strings as they are. For example, level "3", key "halo", a right whose isMicHalo
            // is true and a stored true give "1".
            if (extentsion.get(key) instanceof Integer || extentsion.get(key) instanceof Long ||
                    extentsion.get(key) instanceof Float || extentsion.get(key) instanceof Double) {
                String value = String.valueOf(obj);

                return value;
            }

            if (obj instanceof Boolean) {
                boolean bool = (boolean) obj;
                return (bool ? "1" : "0");
            }

            return (String) obj;
        }
        return "";
    }

    public static void loadHeadWear(final int tag, int headWearId, final int duration, final ImageView imageView) {
        // In fluent mode no headwear is loaded, and the view keeps its current image.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            return;
        }
        // The tag records which resource this view last asked for. A late result for an earlier
        // request, as when the view is reused for another user, is then dropped by the check in
        // onResourceReady.
        imageView.setTag(tag, headWearId);

        // submit() loads the bitmap without binding it to the view. The listener does all the
        // display work and returns false, so Glide's own result handling still runs.
        Glide.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(headWearId)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // On failure the view is left unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The bitmap is treated as a sprite sheet. ImageSplitter cuts it into
                        // frames, and each frame shows for the given duration in milliseconds,
                        // where 0 means 200.
                        List<Drawable> list = ImageSplitter.split(resource);
                        final AnimationDrawable draw = new AnimationDrawable();
                        for (int i = 0; i < list.size(); i++) {
                            draw.addFrame(list.get(i), duration == 0 ? 200 : duration);
                        }

                        // The tag is compared with the id this request captured. A mismatch means
                        // the view has since been tagged with another id, so the frames are
                        // discarded.
                        if ((Integer) imageView.getTag(tag) == headWearId) {
                            // The view update is posted to the view's message queue. The animation
                            // loops because one-shot is turned off.
                            imageView.post(() -> {
                                imageView.setImageDrawable(draw);
                                draw.setOneShot(false);
                                draw.start();
                            });
                        }
                        return false;
                    }
                }).submit();

    }

    public static void loadUrlNoAnim(final int tag, final String headWearUrl, final int duration, ImageView imageView,
                                     AnimDrawablCallback callback) {
        // The URL itself is the tag, and it is compared with equals when the frames arrive.
        imageView.setTag(tag, headWearUrl);

        Glide.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(headWearUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        List<Drawable> list = ImageSplitter.split(resource);
                        final AnimationDrawable draw = new AnimationDrawable();
                        for (int i = 0; i < list.size(); i++) {
                            draw.addFrame(list.get(i), duration == 0 ? 200 : duration);
                        }

                        if (((String) imageView.getTag(tag)).equals(headWearUrl)) {
                            imageView.post(() -> {
                                imageView.setImageDrawable(draw);
                                // One-shot mode with the last frame selected shows the final frame
                                // as a still image. The animation is not started here; the
                                // callback receives the drawable so the caller can decide whether
                                // to run it.
                                draw.setOneShot(true);
                                draw.selectDrawable(draw.getNumberOfFrames() - 1);
                                callback.onResult(draw);
                            });
                        }
                        return false;
                    }
                }).submit();

    }

    public static void loadRes2BipMapNoAnim(Context context, final int tag, final int resId, final int duration,
                                            final ImageView imageView, AnimDrawablCallback callback) {
        imageView.setTag(tag, resId);

        // Decoding and splitting run synchronously on the calling thread, unlike the Glide
        // loaders. The tag was set just above with the same id, so the check below matches.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        List<Drawable> list = ImageSplitter.split(bitmap);
        final AnimationDrawable draw = new AnimationDrawable();
        for (int i = 0; i < list.size(); i++) {
            draw.addFrame(list.get(i), duration == 0 ? 200 : duration);
        }

        if ((Integer) imageView.getTag(tag) == resId) {
            imageView.setImageDrawable(draw);
            draw.setOneShot(true);
            draw.selectDrawable(draw.getNumberOfFrames() - 1);
            callback.onResult(draw);
        }
    }

    /**
     * 资源类型：-1 空，4 svga，2 网络地址，3 颜色，5 气泡，1 本地资源
     */
    public static int getResourceType(String resource) {
        // The checks run in order, and the first match decides. "a.SVGA" gives 4 because the
        // suffix test lowercases the text, and a URL that starts with http and ends in .svga also
        // gives 4. "#FF8800" gives 3, "bubble_x" gives 5, and any other non-empty text, such as a
        // resource name, gives 1. Null or empty gives -1.
        if (TextUtils.isEmpty(resource)) {
            return -1;
        } else if (resource.toLowerCase().endsWith(".svga")) {
            return 4;
        } else if (resource.toLowerCase().startsWith("http")) {
            return 2;
        } else if (resource.startsWith("#")) {
            return 3;
        } else if (resource.toLowerCase().startsWith("bubble")) {
            return 5;
        } else {
            return 1;
        }
    }

    /**
     * Reads the member's own level and passes it on. A level of 0, which also covers a missing
     * level, means no right.
     */
    private static boolean hasRightToDo(String key, ChatRoomMember member) {
        if (TextUtils.isEmpty(key) || member == null) {
            return false;
        }

        int level = getLevel(member);
        if (level == 0) {
            return false;
        }

        return hasRightToDo(key, level);
    }

    private static boolean hasRightToDo(String key, int level) {
        // Non-positive levels and empty keys have no rights.
        if (level <= 0 || TextUtils.isEmpty(key)) {
            return false;
        }

        // 根据key判断贵族是否拥有对应权限，未列出的key默认拥有
        NobleRight right = NobleDataManager.get().getNobleRight(level);
        // A level without a configured NobleRight grants nothing, even for keys the switch would
        // allow.
        if (right == null) {
            return false;
        }

        // Keys that are not listed default to true, and "cardbg" and "zonebg" keep that default
        // explicitly. "badge" is granted if any of the three medal rights is set.
        boolean has = true;
        switch (key) {
            case "open_effect":
                has = right.isOpenEffect();
                break;
            case "halo":
                has = right.isMicHalo();
                break;
            case "headwear":
                has = right.isMicDecorate();
                break;
            case "cardbg":
                break;
            case "bubble":
                has = right.isChatBubble();
                break;
            case "badge":
                has = right.isUserMedal() || right.isRoomMedal() || right.isScreenMedal();
                break;
            case "zonebg":
                break;
            case "banner":
                has = right.isEnterNotice();
                break;
        }

        return has;
    }

    private static String getBiggerBadge(List<String> badges, int level) {
        if (CollectionUtils.isEmpty(badges)) {
            return "";
        }

        // Levels 1 to 7 take the second entry, and any other level takes the first. For example,
        // level 3 with badges ["a","b"] returns "b".
        if (level == 1) {
            return badges.get(1);
        } else if (level == 2) {
            return badges.get(1);
        } else if (level == 3) {
            return badges.get(1);
        } else if (level == 4) {
            return badges.get(1);
        } else if (level == 5) {
            return badges.get(1);
        } else if (level == 6) {
            return badges.get(1);
        } else if (level == 7) {
            return badges.get(1);
        } else {
            return badges.get(0);
        }
    }

    /**
     * Turns a level value into text: a String passes through, an Integer is converted, and null or
     * any other type gives null.
     */
    private static String getLevel(Object obj) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof Integer) {
            return String.valueOf(obj);
        }

        return null;

    }

    public static String getImageUrlFormat(String srcUrl) {
        StringBuilder url = new StringBuilder(srcUrl);

        // Only URLs that contain ACCESS_URL are rewritten; all others are returned unchanged.
        if (srcUrl.contains(ACCESS_URL)) {

            // A URL without a query first gets PIC_PROCESSING, so it ends with
            // "?imageslim|imageView2/1/format/webp/q/75". A URL that already has "?" gets only the
            // part from "|" onward.
            if (!srcUrl.contains("?")) {
                url.append(PIC_PROCESSING);
            }

            url.append('|');
            url.append("imageView2/1");
            url.append("/format/");
            url.append("webp");

            // Fluent mode asks for quality 35 instead of 75, which gives smaller images.
            if (BasicConfig.INSTANCE.isFluentMode()) {
                url.append("/q/").append(35);
            } else {
                url.append("/q/").append(75);
            }
        }

        return url.toString();
    }

    /**预览用*/
    public static void loadPreviewHeadWear(final int tag, final String url, final ImageView imageView) {
        // Shows only the first frame as a still preview, and does not check fluent mode.
        imageView.setTag(tag, url);

        Glide.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // On failure the view is cleared so that an earlier preview does not stay
                        // on screen.
                        imageView.post(() -> imageView.setImageDrawable(null));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        final Drawable draw = ImageSplitter.splitFirst(resource);

                        if (((String) imageView.getTag(tag)).equals(url)) {
                            imageView.post(() -> imageView.setImageDrawable(draw));
                        }
                        return false;
                    }
                }).submit();

    }

    /**加载用*/
    public static void loadHeadWear(final int tag, final String headWearUrl,
                                    final int duration, final ImageView imageView) {
        // Fluent mode shows only a still first frame, and loads the raw URL without the format
        // rewrite.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            loadPreviewHeadWear(tag, headWearUrl, imageView);
            return;
        }


        // The rewritten URL is both the load source and the view tag, so the check below compares
        // against it, not against headWearUrl.
        String weapUrl = getImageUrlFormat(headWearUrl);
        Log.d("loadHeadWear", weapUrl);

        imageView.setTag(tag, weapUrl);

        Glide.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(weapUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        List<Drawable> list = ImageSplitter.split(resource);
                        final AnimationDrawable draw = new AnimationDrawable();
                        for (int i = 0; i < list.size(); i++) {
                            draw.addFrame(list.get(i), duration == 0 ? 200 : duration);
                        }

                        if (((String) imageView.getTag(tag)).equals(weapUrl)) {
                            imageView.post(() -> {
                                imageView.setImageDrawable(draw);
                                draw.setOneShot(false);
                                draw.start();
                            });
                        }
                        return false;
                    }
                }).submit();

    }

    /**
     * Returns the first configured banner for the level, or an empty string when there is no
     * config or no banner.
     */
    public static String getBannerByLevel(int nobleLevel) {
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(nobleLevel);

        if (nobleConfig == null || CollectionUtils.isEmpty(nobleConfig.getBanner())) {
            return "";
        } else {
            List<String> banners = nobleConfig.getBanner();

            return banners.get(0);
        }
    }

    /**
     * Unlike getBannerByLevel, a missing config or an empty effect list gives null rather than an
     * empty string.
     */
    public static String getOpenEffectByLevel(int nobleLevel) {
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(nobleLevel);

        if (nobleConfig == null) {
            return null;
        }

        List<String> effects = nobleConfig.getOpenEffect();

        String effect = CollectionUtils.isEmpty(effects) ? null : effects.get(0);

        return effect;
    }

}
