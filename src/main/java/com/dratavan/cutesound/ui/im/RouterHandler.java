/*
 * Turns a numeric route type plus a string argument into navigation: it opens screens, finishes
 * the current page, posts EventBus events, or runs an account check before choosing a screen.
 * handle serves message and web routes, and bannerSkip serves banner clicks with its own type
 * numbering. Both are stateless static dispatchers. The Context passed in is used to start
 * activities, and several branches require it to be an Activity or a CommonWebViewActivity.
 * Unknown types are ignored by handle but produce an upgrade toast in bannerSkip.
 */
package com.dratavan.cutesound.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallatec.live.home.me.RelationActivity;
import com.google.gson.Gson;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.goldbox.BoxGate;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.decoration.view.DecorationStoreActivity;
import com.dratavan.cutesound.decoration.view.EditPlateActivity;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.recommend.MyRecommendActivity;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.find.InviteAwardActivity;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.im.bean.RouterValueBean;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.search.HomeSearchActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.setting.VerifyPhoneActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.cutesound.utils.ActivityLifecycleHelper;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.event.WebTabSwitchEvent;
import com.dratavan.xchat_android_core.im.event.WebUserCommitEvent;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息路由
 */
public class RouterHandler {

    /**
     * 根据路由类型跳转到对应页面
     *
     * @param type  路由类型
     * @param value 该类型所需的参数
     */
    public static void handle(Context context, int type, String value) {
        // Each case reads value differently: as JSON, a URL, a numeric id, or not at all. Types
        // not listed fall to default and do nothing.
        switch (type) {
            case 1://送礼的路由 json传过来
                // value must be JSON matching RouterValueBean. The room uid inside is a string
                // parsed with Long.parseLong, so it must hold digits only; Long.parseLong throws
                // NumberFormatException otherwise.
                RouterValueBean bean = new Gson().fromJson(value, RouterValueBean.class);
                // The showGiftModal flag chooses between entering the room with the gift panel
                // open and a plain room entry.
                if (bean.isShowGiftModal()) {
                    AVRoomActivity.startWithGift(context, Long.parseLong(bean.getRoomUid()), true);
                } else {
                    AVRoomActivity.start2(context, Long.parseLong(bean.getRoomUid()));
                }
                break;
            case 2:// 网页路由
                CommonWebViewActivity.start(context, value);
                break;
            // Types 3 and 4 both open the same profile screen and ignore value.
            case 3:
                UserProfileLauncher.open(context);
                break;
            case 4:
                UserProfileLauncher.open(context);
                break;
            case 5: // 充值
                ChargeActivity.start(context);
                break;
            case 6: // 用户
                // Unlike type 1, the user id here goes through NumberUtils.toLong rather than
                // Long.parseLong.
                UserProfileLauncher.openUser(context, NumberUtils.toLong(value));
                break;
            case 7: // value 为 0 时进入装扮商城，否则进入我的装扮
                // Types 7, 8 and 12 share one pattern: value 0 opens the decoration store for the
                // current user, and any other value opens the owned-decoration page. Types 8 and
                // 12 pass 1 and 2 to both screens, where 7 uses the two-argument store call and 0.
                // Example: type 12 with value "0" calls DecorationStoreActivity.start(context,
                // uid, 2).
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid());
                } else {
                    MyDecorationActivity.start(context, 0);
                }
                break;
            case 8:
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), 1);
                } else {
                    MyDecorationActivity.start(context, 1);
                }
                break;
            case 11: //群消息
                NimTeamMessageActivity.start(context, value);
                break;
            case 12:
                if (NumberUtils.toInteger(value) == 0) {
                    DecorationStoreActivity.start(context, AuthModel.get().getCurrentUid(), 2);
                } else {
                    MyDecorationActivity.start(context, 2);
                }
                break;
            case 15: //跳转到公开聊天大厅
                PublicChatHallHomeActivity.start(context);
                break;
            case 16: //跳转到绑定支付宝
                // This branch is asynchronous, so handle returns before the lookup finishes. When
                // withdraw info arrives, a bound phone leads to the Alipay binding screen with the
                // info passed as the serializable extra "withdrawInfo". An unbound phone leads to
                // phone binding. A null result or a failed request starts nothing.
                WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(withdrawInfo -> {
                            if (withdrawInfo != null) {
                                // The phone-binding check here reads the cached login user and
                                // makes no server call.
                                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                                    //有绑定手机去绑定支付宝
                                    Intent intent = new Intent(context, BinderAlipayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("withdrawInfo", withdrawInfo);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                } else {
                                    //没绑定手机去绑定手机
                                    context.startActivity(new Intent(context, BinderPhoneActivity.class));
                                }
                            }
                        }, throwable -> {
                            //获取提现信息失败，不跳转
                        });
                break;
            case 17: //跳转到修改绑定手机
                // The Single's outcome decides the screen: success with any string goes to phone
                // verification, and any error goes to phone binding, so a request failure also
                // lands on the binding screen.
                AuthModel.get().isBindPhone()
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String binderPhone) {
                                //有绑定手机
                                context.startActivity(new Intent(context, VerifyPhoneActivity.class));
                            }

                            @Override
                            public void onError(Throwable e) {
                                //没绑定手机去绑定手机
                                context.startActivity(new Intent(context, BinderPhoneActivity.class));
                            }
                        });
                break;
            case 18: //跳转到修改密码
                // This is a synchronous check against the cached login user, unlike the server
                // call in type 17.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    //有绑定手机去修改密码
                    ModifyPwdActivity.start(context, 2);
                } else {
                    //没绑定手机去绑定手机
                    context.startActivity(new Intent(context, BinderPhoneActivity.class));
                }
                break;
            case 20: //跳转到我的推荐详情
                Integer position = NumberUtils.toInteger(value);
                MyRecommendActivity.start(context, position);
                break;

            case 21:
                // GoldBoxActivity is constructed and shown directly rather than launched with an
                // Intent. There is no level check here, unlike banner type 1.
                GoldBoxActivity activity = new GoldBoxActivity(context, true);
                activity.show();
                break;
            case 23:
            case 24: // 关闭当前页面
                // Types 23 and 24 finish only when the context really is an Activity; otherwise
                // nothing happens.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case 25:
                EditPlateActivity.start(context);
                break;
            case 26:
                MyDecorationActivity.start(context, 2);
                break;
            case 31: // 用户信息
                UserProfileLauncher.openUserPage(context, AuthModel.get().getCurrentUid());
                break;
            // Types 32, 33 and 34 must be called from a CommonWebViewActivity, because the context
            // is cast before finishing. Each one finishes the web page, starts MainActivity and
            // posts a WebTabSwitchEvent carrying 0, 1 or 2 respectively. Type 34 builds its event
            // first, but still posts it after MainActivity is started.
            case 32:
                // 退出web
                ((CommonWebViewActivity) context).finish();
                // 回到主页
                MainActivity.start(context);
                // Event 通知跳转tab
                WebTabSwitchEvent webTabSwitchEvent = new WebTabSwitchEvent(0);
                EventBus.getDefault().post(webTabSwitchEvent);
                break;
            case 33:
                ((CommonWebViewActivity) context).finish();
                MainActivity.start(context);
                WebTabSwitchEvent webTabC2CSwitchEvent = new WebTabSwitchEvent(1);
                EventBus.getDefault().post(webTabC2CSwitchEvent);
                break;
            case 34:
                WebTabSwitchEvent webTabGroupSwitchEvent = new WebTabSwitchEvent(2);
                ((CommonWebViewActivity) context).finish();
                MainActivity.start(context);
                EventBus.getDefault().post(webTabGroupSwitchEvent);
                break;
            case 35:
                IngotOpenActivity.start(context);
                break;
            case 36: // 关闭页面
                ((Activity) context).finish();
                break;
            case 37:
                // Requires a CommonWebViewActivity context, whose lifecycle binding is passed to
                // the launch helper.
                CommonWebViewActivity webActivity = (CommonWebViewActivity) context;
                ActivityLifecycleHelper.launch(webActivity, true, webActivity.bindToLifecycle());
                break;
            case 38: // 调用系统浏览器
                // Skips a null or empty value. Any other string is handed to the system as an
                // ACTION_VIEW URI.
                if (!TextUtils.isEmpty(value)) //筛除空串
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                    context.startActivity(intent);
                }
                break;
            case 39:
                // Types 39 and 40 only post a WebUserCommitEvent with true or false; subscribers
                // decide what follows.
                EventBus.getDefault().post(new WebUserCommitEvent(true));
                break;
            case 40:
                EventBus.getDefault().post(new WebUserCommitEvent(false));
                break;
            case 41: // 搜索
                HomeSearchActivity.start(context);
                break;
            case 42: // 访客记录
                context.startActivity(new Intent(context, VisitorListActivity.class));
                break;
            case 43:
                // Types 43, 44 and 45 open the relation screen with 1, 2 and 0 respectively.
                RelationActivity.newInstance(context, 1);
                break;
            case 44:
                RelationActivity.newInstance(context, 2);
                break;
            case 45:
                RelationActivity.newInstance(context, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Banner clicks use their own numbering: 1 is resolved by value, 2 enters a room, 3 opens a
     * web page, 4 does nothing, and any other type tells the user to upgrade.
     */
    public static void bannerSkip(Context context, int clickType, String value) {
        switch (clickType) {
            case 1: { // 宝箱
                // Value "1" opens the gold box only when BoxGate reports it open; otherwise a
                // level toast is shown. Value "2" opens invite awards, and any other value does
                // nothing.
                if ("1".equals(value)) {
                    if(BoxGate.isBoxClosed()) {
                        ToastUtils.showToast("等级不足,暂时无法使用此功能哦~~");
                    } else {
                        GoldBoxActivity boxActivity = new GoldBoxActivity(context, true);
                        boxActivity.show();
                    }
                } else if ("2".equals(value)) {
                    InviteAwardActivity.start(context);
                }
            }
            break;
            case 3: //网页跳转
                CommonWebViewActivity.start(context, value);
                break;
            case 2: // 房间跳转
                // The room uid is converted with NumberUtils.toLong, unlike the Long.parseLong
                // used by handle type 1.
                AVRoomActivity.start2(context, NumberUtils.toLong(value));
                break;
            case 4:
                break;
            default:
                ToastUtils.showToast("不支持跳转类型，请升级app");
                break;
        }
    }
}
