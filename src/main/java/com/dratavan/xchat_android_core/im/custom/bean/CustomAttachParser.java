/*
 * Converts the JSON body of a custom message into a typed CustomAttachment, and builds that body
 * for sending. packData writes an envelope with the integer keys first and second plus an optional
 * data object. parse reads the same envelope: first picks a family and second picks a subtype
 * within it. It then constructs the matching attachment and gives the data object to that
 * attachment's fromJson. Blank input, unmatched code pairs and any exception during parsing all
 * give null, so callers must handle a missing attachment; one code pair is posted to EventBus
 * instead of being returned.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_library.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the messaging SDK as a MsgAttachmentParser, so parse is called with the raw
 * attachment string of each incoming custom message, and its result becomes that message's
 * attachment.
 */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String TAG = "CustomAttachParser";

    /**
     * Produces the same envelope that parse reads, so a pair written here, such as first 3 and
     * second 32, is parsed back into the type chosen for that pair below.
     */
    public static String packData(int first, int second, JSONObject data) {
        JSONObject envelope = new JSONObject();
        envelope.put("first", first);
        envelope.put("second", second);
        // Without an object, the data key is left out entirely rather than written as null, so
        // parse later reads a null data object for this message.
        if (data != null) {
            envelope.put("data", data);
        }
        // Returns the compact JSON text of the envelope; key order plays no part, because parse
        // looks each key up by name.
        return envelope.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        // Logs the whole raw payload at info level on every call, before any check, so empty and
        // malformed inputs also show up in the log.
        LogUtils.info("CustomAttachParser", "CustomAttachParser: json=" + json);
        // Stays null unless a case below assigns it; null is the result for every input that
        // matches no known code pair.
        CustomAttachment attachment = null;

        // Rejects both an empty string and the literal text null, so only a non-blank payload
        // reaches the JSON parser.
        if (!TextUtils.isEmpty(json) && !TextUtils.equals("null", json)) {
            try {
                JSONObject envelope = JSON.parseObject(json);
                // getInteger returns a boxed value, and unboxing it to int throws when the key is
                // missing. That exception is caught below, so a payload without first or second
                // yields null.
                int first = envelope.getInteger("first");
                int second = envelope.getInteger("second");
                // Only first is matched at this level. Each case then checks second itself, and a
                // second that no branch handles leaves the attachment null without logging
                // anything.
                switch (first) {
                    case 1: {
                        attachment = new AuctionAttachment(first, second);
                        break;
                    }
                    case 2: {
                        attachment = new RoomTipAttachment(first, second);
                        break;
                    }
                    case 3: {
                        // For example, second 32 builds RoomGiftAttachment, 34 or 37 builds
                        // AllGiftAttachment, and any other value, such as 31, falls through to
                        // GiftAttachment.
                        if (second == 32) {
                            attachment = new RoomGiftAttachment(first, second);
                        } else if (second == 34 || second == 37) {
                            attachment = new AllGiftAttachment(first, second);
                        } else {
                            attachment = new GiftAttachment(first, second);
                        }
                        break;
                    }
                    case 6: {
                        attachment = new OpenRoomNotiAttachment(first, second);
                        break;
                    }
                    case 8: {
                        attachment = new RoomQueueMsgAttachment(first, second);
                        break;
                    }
                    case 9: {
                        // Only 91 and 92 are handled here, so any other second in this family
                        // returns null.
                        if (second == 91) {
                            attachment = new FaceAttachment(first, second);
                        } else if (second == 92) {
                            attachment = new FaceGameRollAttachment(first, second);
                        }
                        break;
                    }
                    case 10: {
                        attachment = new NoticeAttachment(first, second);
                        break;
                    }
                    case 11: {
                        attachment = new RedPacketAttachment(first, second);
                        break;
                    }
                    case 12: {
                        // Both 121 and 123 map to the same MultiGiftAttachment type, which keeps
                        // the received second value.
                        if (second == 121 || second == 123) {
                            attachment = new MultiGiftAttachment(first, second);
                        } else if (second == 122) {
                            attachment = new MultiLuckyGiftAttachment(first, second);
                        }
                        break;
                    }
                    case 13: {
                        attachment = new LotteryAttachment(first, second);
                        break;
                    }
                    case 14: {
                        attachment = new NobleAttachment(first, second);
                        break;
                    }
                    case 15: {
                        attachment = new CarAttachment(first, second);
                        break;
                    }
                    case 16: {
                        if (second == 162) {
                            // These constructors take no codes, so the first and second values
                            // read from the payload are not passed to the attachment here.
                            attachment = new MagicAllMicAttachment();
                        } else if (second == 161) {
                            attachment = new MagicAttachment();
                        }
                        break;
                    }
                    case 18: {
                        if (second == 181) {
                            // The literals match the tested values, so this gives the same result
                            // as passing first and second, but it only covers 181 and 182.
                            attachment = new RoomQueueMsgAttachment(18, 181);
                        } else if (second == 182) {
                            attachment = new RoomQueueMsgAttachment(18, 182);
                        }
                        break;
                    }
                    case 19: {
                        if (second == 191) {
                            attachment = new HomeNotifyMsgAttachment(first, second);
                        }
                        break;
                    }
                    case 20: {
                        if (second == 201) {
                            // 201, 206 and 204 each get their own type. Any other second, such as
                            // 203, builds RoomInfoAttachment(20, 202), so the second value stored
                            // on the attachment becomes 202 whatever was received.
                            attachment = new RoomInfoAttachment(20, 201);
                        } else if (second == 206) {
                            attachment = new ScreenTipsAttachment(20, 206);
                        } else if (second == 204) {
                            attachment = new RoomTipsAttachment(20, 204);
                        } else {
                            attachment = new RoomInfoAttachment(20, 202);
                        }
                        break;
                    }
                    case 21: {
                        if (second == 211) {
                            attachment = new LuckyMoneyAttachment();
                        } else if (second == 212) {
                            attachment = new LuckyMoneyTipsAttachment();
                        }
                        break;
                    }
                    case 22: {
                        if (second == 221) {
                            attachment = new RoomInfoAttachment(first, second);
                        } else if (second == 222) {
                            attachment = new InAppSharingFamilyAttachment();
                        } else if (second == 223) {
                            attachment = new InAppSharingTeamAttachment();
                        } else if (second == 224) {
                            attachment = new InAppSharingVoiceAttachment();
                        } else if (second == 225) {
                            attachment = new ShareCircleAttachment();
                        } else if (second == 226) {
                            attachment = new ShareH5InfoAttachment();
                        }

                        break;
                    }
                    case 23: {
                        // Only the subtype is passed here; the family value 23 is not given to
                        // this constructor.
                        attachment = new SysMsgAttachment(second);
                        break;
                    }
                    case 24: {
                        attachment = new LevelUpAttachment(24, second);
                        break;
                    }
                    case 25: {
                        attachment = new FaceAttachment(25, second);
                        break;
                    }
                    case 26: {
                        // Unlike most families, this one has a default. Any second other than 265
                        // to 269 or 271, for example 270, builds RoomBoxPrizeAttachment.
                        switch (second) {
                            case 265:
                                attachment = new RoomBoxGiftAttachment(first, second);
                                break;
                            case 266:
                                attachment = new MultiGiftAttachment(first, second);
                                break;
                            case 267:
                            // 267, 268 and 269 share RoomBoxCritAttachment and keep their own
                            // second value, so that type receives which of the three arrived.
                            case 268:
                            case 269:
                                attachment = new RoomBoxCritAttachment(first, second);
                                break;
                            case 271:
                                attachment = new TurnTableTopNoticeAttachment(first, 271);
                                break;
                            default:
                                attachment = new RoomBoxPrizeAttachment(first, second);
                                break;
                        }
                        break;
                    }
                    case 27: {
                        attachment = new MusicInfoAttachment(first, second);
                        break;
                    }
                    // 283 is not handled in this family, so it returns null along with any other
                    // unlisted second.
                    case 28: {
                        if (second == 281) {
                            attachment = new GiftAttachment(28, 281);
                        } else if (second == 282) {
                            attachment = new AitFriendsAttachment();
                        } else if (second == 284) {
                            attachment = new AitMeAttachment();
                        }

                        break;
                    }
                    // This case has no braces, unlike its neighbours; it declares no local
                    // variables, so its scope needs none.
                    case 38:
                        if (second == 381) {
                            attachment = new SysMsgMengShengCommunityAttachment(first, second);
                        } else if (second == 382) {
                            attachment = new SysMsgMengShengTopicAttachment(first, second);
                        } else if (second == 383) {
                            attachment = new SysMsgMengShengH5Attachment(first, second);
                        }
                        break;
                    case 39: {
                        // 393, 395 and 396 get dedicated types. Every other second in this family,
                        // for example 391, becomes FCMsgCounterAttachment.
                        if (second == 393) {
                            attachment = new MomentAuditPassAttachment();
                        } else if (second == 395) {
                            attachment = new MomentGiftSendAttachment();
                        } else if (second == 396) {
                            attachment = new MomentCommentAttachment();
                        } else {
                            attachment = new FCMsgCounterAttachment();
                        }

                        break;
                    }
                    case 42: {
                        if (second == 421) {
                            attachment = new RoomGiftValueAttachment();
                        }
                        break;
                    }
                    case 43: {
                        if (second == 431) {
                            attachment = new LeaveModeAttachment();
                        }
                        break;
                    }
                    case 44: {
                        // The inner switch has no default, so a second outside 441 to 443 leaves
                        // the attachment null.
                        switch (second) {
                            case 441:
                            case 442:
                            case 443:
                                attachment = new BoxCatActAttachment(second);
                                break;
                        }
                        break;
                    }
                    case 45: {
                        if (second == 451) {
                            attachment = new BlindDateAttachment(second);
                        }
                        break;
                    }
                    case 46: {
                        attachment = new RoomSysMsgAttachment(first, second);
                        break;
                    }
                    case 48: {
                        // 481 and 485 share one type, 482 to 484 share another, and 486 has its
                        // own; each constructor receives only the second value.
                        if (second == 481 || second == 485) {
                            attachment = new RoomTurnTableAttachment(second);
                        } else if (second == 482 || second == 483 || second == 484) {
                            attachment = new RoomCritAttachment(second);
                        } else if (second == 486) {
                            attachment = new RoomCritStopCountTimeAttachment(second);
                        }

                        break;
                    }
                    case 50: {
                        if (second == 501) {
                            attachment = new RedPacket3Attachment(first, second);
                        } else if (second == 502) {
                            attachment = new OpenRedPacketAttachment();
                        }
                        break;
                    }
                    case 52: {
                        if (second == 521) {
                            attachment = new HomeDynamicAttachment();
                        } else if (second == 522) {
                            attachment = new HomeGangUpAttachment();
                        }

                        break;
                    }
                    case 53: {
                        // Only 535 is special here. Any other second, for example 531, becomes a
                        // LevelUpAttachment carrying family 53.
                        if (second == 535) {
                            attachment = new GuestCardAttachment();
                        } else {
                            attachment = new LevelUpAttachment(53, second);
                        }
                        break;
                    }
                    case 55: {
                        attachment = new GiftPackageAttachment(55, second);
                        break;
                    }
                    case 58: {
                        // Six listed seconds build FamilyAttachment. Every other value in this
                        // family, such as 581, is treated as HomeNotifyMsgAttachment, which family
                        // 19 also uses for 191.
                        if (second == 580 || second == 585 || second == 587 || second == 588
                                || second == 589 || second == 590) {
                            attachment = new FamilyAttachment(first, second);
                        } else {
                            attachment = new HomeNotifyMsgAttachment(first, second);
                        }
                        break;
                    }
                    case 59: {
                        attachment = new GuardAttachment(first, second);
                        break;
                    }
                    case 60: {
                        attachment = new EFTAttachment(first, second);
                        break;
                    }
                    case 61: {
                        attachment = new PkAttachment(second);
                        break;
                    }
                    case 62: {
                        attachment = new PkV3Attachment(second);
                        break;
                    }
                    case 63: {
                        attachment = new SpanRoomInviteAttachment(first, second);
                        break;
                    }
                    case 64: {
                        attachment = new FirstChargeAttachment(64, second);
                        break;
                    }
                    case 65: {
                        // The recommendation is only posted as an event; no attachment is returned
                        HomeRecommendAttachment recommendAttachment = new HomeRecommendAttachment(65, second);
                        // The data object is read and applied here, because attachment stays null
                        // for this case and the shared fromJson step after the switch is skipped.
                        JSONObject jsonObject = envelope.getJSONObject("data");
                        recommendAttachment.fromJson(jsonObject);
                        // The recommendation is delivered through the default EventBus while parse
                        // runs; the caller still receives null for this message.
                        EventBus.getDefault().post(recommendAttachment.getRecommend());
                        break;
                    }
                    case 88: {
                        if (second == 882) {
                            attachment = new H5RunAttachment(88, 882);
                        }
                        break;
                    }
                    case 89: {
                        if (second == 890) {
                            // For 890 the data value is read as a raw string and passed to the
                            // constructor. Because attachment is then non-null, the same data key
                            // is also applied again below as a JSON object through fromJson.
                            String data = envelope.getString("data");
                            attachment = new CardExchangeAttachment(89, 890, data);
                        } else if (second == 891) {
                            attachment = new TurnTableJoyTimeAttachment(89, 891);
                        }
                        break;
                    }
                    case 90: {
                        attachment = new PkBannerAttachment(90, second);
                        break;
                    }
                    case 700: {
                        attachment = new InvitePkAttachment(first, second);
                        break;
                    }
                    case 800: {
                        attachment = new RoomQuitAttachment(first, second);
                        break;
                    }
                    default:
                        // Only reached for an unknown first value; unknown second values inside a
                        // known family do not reach this log.
                        AbsNimLog.e("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!!" + "first=" + first + "&&second=" + second);
                        break;
                }
                // Read once for every family. It is null when the payload had no data key, as
                // packData produces when given a null object, and it is passed on to fromJson
                // unchanged.
                JSONObject dataObject = envelope.getJSONObject("data");
                // Skips population when no attachment was built. That covers unmatched pairs and
                // family 65, which was populated separately above.
                if (attachment != null) {
                    attachment.fromJson(dataObject);
                }
            } catch (Exception e) {
                // Every exception, whether from JSON parsing, from unboxing a missing code or from
                // fromJson, is caught here. It is printed and logged with its message, and parse
                // returns instead of throwing.
                e.printStackTrace();
                AbsNimLog.e("解析出差" + e.getMessage());
                attachment = null;
            }
        }
        // Null means the payload was blank, unmatched, diverted to EventBus, or failed at any point
        // during parsing.
        return attachment;
    }
}
