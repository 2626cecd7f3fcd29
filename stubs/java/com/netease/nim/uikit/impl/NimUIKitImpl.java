// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.ImageLoaderKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/** The UIKit's state: options, the session look, listeners and which view holder shows which attachment. */
public class NimUIKitImpl {
    public static SessionCustomization commonP2PSessionCustomization;
    public static SessionCustomization commonTeamSessionCustomization;
    public static String account;
    public static SessionEventListener sessionListener;
    public static ContactEventListener contactEventListener;
    public static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static final UIKitOptions options = new UIKitOptions();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final ImageLoaderKit imageLoaderKit = new ImageLoaderKit();
    private static CustomPushContentProvider customPushContentProvider;

    /**
     * This getter always returns the default-constructed UIKitOptions of this stub, whereas the
     * UIKit returns the options passed to its init call.
     */
    public static UIKitOptions getOptions() {
        return options;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    /**
     * This getter always returns null in this stub, since nothing here sets the field, while the
     * UIKit returns the provider passed to NimUIKit.setCustomPushContentProvider.
     */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    public static String getAccount() {
        return account;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    /** The view holder class registered for the attachment's class (or one of its superclasses), null if none. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(MsgAttachment attachment) {
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }
}
