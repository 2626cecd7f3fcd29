/*
 * Turns a numeric layout index and the tag found on an already inflated root view into a new,
 * concrete ViewDataBinding for that layout. The caller passes a DataBindingComponent, the root
 * view, the index and the tag. The switch picks the layout by index, and the tag must then equal
 * one fixed string before the matching binding constructor receives the component and view
 * unchanged. No state is kept between calls, so every successful lookup builds a fresh binding. A
 * wrong tag always throws, while an index with no case yields null.
 */
package com.dratavan.cutesound;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.cutesound.databinding.ActivityLocalMusicListBinding;
import com.dratavan.cutesound.databinding.LoginBinding3;
import com.dratavan.cutesound.databinding.ActivityLogoutCodeBinding2;
import com.dratavan.cutesound.databinding.LuckyMoneySendBinding;
import com.dratavan.cutesound.databinding.LuckyMoneyDetailBinding;
import com.dratavan.cutesound.databinding.TitleBarContentBinding;
import com.dratavan.cutesound.databinding.PasswordChangeBinding;
import com.dratavan.cutesound.databinding.ActivityMyDecorationBinding;
import com.dratavan.cutesound.databinding.MyFamilyBinding;
import com.dratavan.cutesound.databinding.ActivityMyLabelsBinding;
import com.dratavan.cutesound.databinding.VoiceRecordBinding;
import com.dratavan.cutesound.databinding.ActivityNewCircleBinding;
import com.dratavan.cutesound.databinding.ActivityNimTeamSetBinding;
import com.dratavan.cutesound.databinding.ActivityOrderGrabBinding;
import com.dratavan.cutesound.databinding.MessageFragmentBinding;
import com.dratavan.cutesound.databinding.ActivityPermissionListBinding2;
import com.dratavan.cutesound.databinding.AvatarListBinding;
import com.dratavan.cutesound.databinding.UserHomepageBindingImpl;
import com.dratavan.cutesound.databinding.UserListBinding2;
import com.dratavan.cutesound.databinding.ActivityPkRecordBinding;
import com.dratavan.cutesound.databinding.PhotoPreviewBinding;
import com.dratavan.cutesound.databinding.PlayerDialogBinding;
import com.dratavan.cutesound.databinding.ActivityPrivacyPolicyBinding;
import com.dratavan.cutesound.databinding.ProxyChargeBinding2;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublishBinding;
import com.dratavan.cutesound.databinding.LabelsTitleBarBinding;
import com.dratavan.cutesound.databinding.ActivityRecommendUsersBinding2;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding;
import com.dratavan.cutesound.databinding.RedPacketBindingImpl;
import com.dratavan.cutesound.databinding.LoginBinding2;
import com.dratavan.cutesound.databinding.ActivityRelationBinding;
import com.dratavan.cutesound.databinding.RemarkBinding;
import com.dratavan.cutesound.databinding.SvgaListBinding;
import com.dratavan.cutesound.databinding.ActivityRoomConsortiumManagerBinding;
import com.dratavan.cutesound.databinding.ActivityRoomFeedBackBinding;
import com.dratavan.cutesound.databinding.ActivityRoomInfoEditBinding;
import com.dratavan.cutesound.databinding.RoomManagerBindingImpl;
import com.dratavan.cutesound.databinding.ActivityRoomSettingBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding20;
import com.dratavan.cutesound.databinding.ActivityRoomTitleEditBinding;
import com.dratavan.cutesound.databinding.RecyclerRefreshLoadMoreBinding;
import com.dratavan.cutesound.databinding.TitleIndicatorBindingImpl;
import com.dratavan.cutesound.databinding.AitFriendsBinding;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBinding;
import com.dratavan.cutesound.databinding.SettingsBinding2;
import com.dratavan.cutesound.databinding.TabViewPagerBinding;
import com.dratavan.cutesound.databinding.ActivityTeamManagementBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberListBinding;

/**
 * Declares no fields, so a lookup depends only on its arguments. Calling it twice with the same
 * view constructs two separate binding objects.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    // Creates the binding for layout indices 51..100 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so none falls through into the next. An index
        // with no case skips the switch entirely and reaches the null return at the bottom.
        switch (layoutId) {
            // Index 51 shows the pattern every case repeats: the index selects one expected tag
            // and one binding class, and both must agree with the view before anything is built.
            case 51:
                // The comparison calls equals on the literal, so a null tag compares false instead
                // of raising NullPointerException and ends in the exception below. The literal is
                // 'layout/' plus the layout name plus '_0', and any other prefix or suffix is
                // rejected.
                if ("layout/activity_local_music_list_0".equals(tag)) {
                    // The view is not inflated or searched here. Only its tag was read, and the
                    // constructor receives the same component and view objects it was given.
                    return new ActivityLocalMusicListBinding(component, view);
                }
                // The received tag is joined into the message by string concatenation, so an
                // untagged view reports 'Received: null'. That tells a missing tag apart from a
                // view tagged for some other layout.
                throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_login2_0".equals(tag)) {
                    // The layout activity_login2 maps to LoginBinding3, not to a class named after
                    // the layout. To find the binding for a layout, follow this table rather than
                    // the class name.
                    return new LoginBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            case 53:
                // The tag literal must match the tag the view actually carries. Changing the
                // layout name in one place but not the other makes every lookup for index 53
                // throw.
                if ("layout/activity_logout_code_0".equals(tag)) {
                    return new ActivityLogoutCodeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_lucky_money_creation_0".equals(tag)) {
                    return new LuckyMoneySendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lucky_money_creation is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_lucky_money_detail_0".equals(tag)) {
                    return new LuckyMoneyDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lucky_money_detail is invalid. Received: " + tag);
            // Index 56 checks for activity_me_circle but builds TitleBarContentBinding, another
            // case where the class name does not echo the layout name.
            case 56:
                if ("layout/activity_me_circle_0".equals(tag)) {
                    return new TitleBarContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_me_circle is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_modify_pwd_0".equals(tag)) {
                    return new PasswordChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_my_decoration_0".equals(tag)) {
                    return new ActivityMyDecorationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_my_family_0".equals(tag)) {
                    return new MyFamilyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
            // Indices are consecutive here: 60 follows 59 with no gap. An index missing from the
            // range 51 to 100 would return null instead of throwing.
            case 60:
                if ("layout/activity_my_labels_0".equals(tag)) {
                    return new ActivityMyLabelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_my_voice_0".equals(tag)) {
                    return new VoiceRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
            case 62:
                if ("layout/activity_new_circle_0".equals(tag)) {
                    return new ActivityNewCircleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_nim_team_set_0".equals(tag)) {
                    return new ActivityNimTeamSetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nim_team_set is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_order_grab_0".equals(tag)) {
                    return new ActivityOrderGrabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_grab is invalid. Received: " + tag);
            // Worked example: index 65 with tag 'layout/activity_p2p_message_0' returns a
            // MessageFragmentBinding. The same index with tag 'layout/activity_publish_0' throws
            // 'The tag for activity_p2p_message is invalid. Received: layout/activity_publish_0',
            // because the tag's own index 77 is never consulted.
            case 65:
                if ("layout/activity_p2p_message_0".equals(tag)) {
                    return new MessageFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_p2p_message is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_permission_list_0".equals(tag)) {
                    return new ActivityPermissionListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_personal_gift_0".equals(tag)) {
                    // The layout activity_personal_gift is served by AvatarListBinding. Code that
                    // casts the returned ViewDataBinding must cast to this class.
                    return new AvatarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_personal_home_other_user_0".equals(tag)) {
                    // UserHomepageBindingImpl is constructed directly and returned through the
                    // ViewDataBinding return type. The same holds for the other Impl classes at
                    // 81, 89 and 94.
                    return new UserHomepageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_home_other_user is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_personal_medal_0".equals(tag)) {
                    // The layout activity_personal_medal maps to UserListBinding2, so the trailing
                    // digit in a class name says nothing about which layout it serves.
                    return new UserListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_pk_record_0".equals(tag)) {
                    return new ActivityPkRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new PhotoPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_preview_video_0".equals(tag)) {
                    // The layout activity_preview_video builds PlayerDialogBinding even though its
                    // name says activity. Only the tag string decides which layout is expected.
                    return new PlayerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_proxy_charge_0".equals(tag)) {
                    return new ProxyChargeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
            // Indices 75 and 76 expect tags that share the prefix
            // 'layout/activity_public_chat_hall_'. Because the match is exact, neither tag is
            // accepted by the other case.
            case 75:
                if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallAitFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallSearchFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_publish_0".equals(tag)) {
                    return new ActivityPublishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            // The layout name activity_recive_order is used as spelled, both in the tag literal
            // and in the message, and it builds LabelsTitleBarBinding.
            case 78:
                if ("layout/activity_recive_order_0".equals(tag)) {
                    return new LabelsTitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_recommend_users_0".equals(tag)) {
                    return new ActivityRecommendUsersBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_record_0".equals(tag)) {
                    return new RecyclerRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
            // This case constructs RedPacketBindingImpl for the layout activity_red_record. Like
            // every case, it creates a new instance per call.
            case 81:
                if ("layout/activity_red_record_0".equals(tag)) {
                    return new RedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
            // Cases 52 and 82 both build classes named Login…, but they are different classes,
            // LoginBinding3 and LoginBinding2, each tied to its own tag. Swapping them would make
            // each lookup throw.
            case 82:
                if ("layout/activity_register_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case 83:
                if ("layout/activity_relation_0".equals(tag)) {
                    return new ActivityRelationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
            case 84:
                if ("layout/activity_remark_0".equals(tag)) {
                    return new RemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_room_bg_0".equals(tag)) {
                    // The layout activity_room_bg maps to SvgaListBinding. A tag of
                    // 'layout/activity_room_bg_0' seen at any other index still throws.
                    return new SvgaListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_room_consortium_manager_0".equals(tag)) {
                    return new ActivityRoomConsortiumManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_room_feed_back_0".equals(tag)) {
                    return new ActivityRoomFeedBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_room_info_edit_0".equals(tag)) {
                    return new ActivityRoomInfoEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_room_manager_0".equals(tag)) {
                    return new RoomManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_room_setting_0".equals(tag)) {
                    return new ActivityRoomSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
            // The layout activity_room_show_gift maps to RefreshListBinding20. The number in the
            // class name is unrelated to the index 91 used here.
            case 91:
                if ("layout/activity_room_show_gift_0".equals(tag)) {
                    return new RefreshListBinding20(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_show_gift is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_room_title_edit_0".equals(tag)) {
                    return new ActivityRoomTitleEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_room_visitor_list_0".equals(tag)) {
                    // The layout activity_room_visitor_list builds RecyclerRefreshLoadMoreBinding,
                    // a separate class from the RecyclerRefreshBinding built at index 80.
                    return new RecyclerRefreshLoadMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_select_friend_0".equals(tag)) {
                    return new TitleIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_select_user_0".equals(tag)) {
                    // The layout activity_select_user builds AitFriendsBinding, while index 75
                    // builds ActivityPublicChatHallAitFriendsBinding, so the two are separate
                    // types.
                    return new AitFriendsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_setpassword_0".equals(tag)) {
                    return new ActivitySetpasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setpassword is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_silver_bean_record_0".equals(tag)) {
                    // The layout activity_silver_bean_record maps to TabViewPagerBinding. A caller
                    // expecting a class named after the layout would fail its cast.
                    return new TabViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_silver_bean_record is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_team_management_0".equals(tag)) {
                    return new ActivityTeamManagementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_management is invalid. Received: " + tag);
            // Index 100 is the highest index with a case, so 101 and above all reach the null
            // return.
            case 100:
                if ("layout/activity_team_member_list_0".equals(tag)) {
                    return new ActivityTeamMemberListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        // This line is reached only for indices below 51 or above 100, such as 0 or 101. A null
        // result therefore means the index has no case here, which is distinct from a tag
        // mismatch, which always throws.
        return null;
    }
}
