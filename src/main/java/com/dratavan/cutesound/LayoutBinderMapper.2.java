/*
 * Maps a layout id plus the root view of an inflated layout to a new ViewDataBinding, for fifty
 * activity layouts. LayoutBinderMapper extends the data binding library's DataBinderMapper. Its
 * private lookup pairs each integer id with exactly one expected tag string and exactly one
 * binding class. A tag that doesn't match the id makes the lookup throw IllegalArgumentException
 * rather than build a binding over a view of another layout. Ids outside 1 to 50 yield null, and
 * no state is kept between calls, so lookups may run in any order.
 */
package com.dratavan.cutesound;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.cutesound.databinding.ActivityBoxBuyTicketsBinding2;
import com.dratavan.cutesound.databinding.ActivityFamilyAnnounceBinding;
import com.dratavan.cutesound.databinding.ActivityForgerTeenagerPwdBinding2;
import com.dratavan.cutesound.databinding.FamilyCreateBinding;
import com.dratavan.cutesound.databinding.LoginBinding;
import com.dratavan.cutesound.databinding.CreateRoomBinding;
import com.dratavan.cutesound.databinding.RecyclerTitleBinding;
import com.dratavan.cutesound.databinding.FrameButtonsBinding2;
import com.dratavan.cutesound.databinding.FamilyUncheckedInfoBinding;
import com.dratavan.cutesound.databinding.TitleBarRecyclerBinding;
import com.dratavan.cutesound.databinding.ContentEditBinding;
import com.dratavan.cutesound.databinding.MemberListActivityBinding;
import com.dratavan.cutesound.databinding.ViewPagerActivityBinding;
import com.dratavan.cutesound.databinding.AddMenuBinding;
import com.dratavan.cutesound.databinding.PhoneVerifyBinding;
import com.dratavan.cutesound.databinding.ActivityAddTeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.ActivityCreateTeamMessageBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyHeadImageBinding2;
import com.dratavan.cutesound.databinding.ActivityGoldBeanRecordBinding;
import com.dratavan.cutesound.databinding.InviteCodeBinding;
import com.dratavan.cutesound.databinding.ActivityDecorationStoreBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyListBinding2;
import com.dratavan.cutesound.databinding.ActivityGoldBoxBinding;
import com.dratavan.cutesound.databinding.ProfileEditBinding;
import com.dratavan.cutesound.databinding.EmptyRecyclerBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberBinding;
import com.dratavan.cutesound.databinding.ActivityHomeSearchBinding;
import com.dratavan.cutesound.databinding.TitleTabsBinding;
import com.dratavan.cutesound.databinding.TopicSquareVoteBinding;
import com.dratavan.cutesound.databinding.SearchListBinding2;
import com.dratavan.cutesound.databinding.IngotOpenBinding;
import com.dratavan.cutesound.databinding.VoiceRecordBinding2;
import com.dratavan.cutesound.databinding.TitleStatusListBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyNormalMemberListBinding;
import com.dratavan.cutesound.databinding.ActivityInputCodeBinding;
import com.dratavan.cutesound.databinding.BaseListBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGoldBindingImpl;
import com.dratavan.cutesound.databinding.ActivityFamilyOperationBinding;
import com.dratavan.cutesound.databinding.ActivityInteractRecordBinding;
import com.dratavan.cutesound.databinding.CalendarBinding;
import com.dratavan.cutesound.databinding.FamilyRoomBinding3;
import com.dratavan.cutesound.databinding.WechatLoginBinding;
import com.dratavan.cutesound.databinding.GoldRecordBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountListBinding2;
import com.dratavan.cutesound.databinding.FamilyInfoBinding4;

/**
 * Holds no fields, so every result depends only on the arguments of the lookup, and each
 * successful call constructs a fresh binding object around the given view.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case compares against one string literal using the literal's equals, so a null tag
    // never raises a NullPointerException; it just fails the match and reaches the throw. Every
    // case block ends in a return or a throw, so no case falls through into the next.
    switch(layoutId) {
                  // Example: layoutId 1 with tag "layout/activity_account_day_0" returns a new
                  // FamilyAccountBinding over the view, while layoutId 1 with any other string, or
                  // null, throws.
                  case 1: {
            // Only a tag ending in _0 is accepted for each id here; a tag for the same layout name
            // with any other suffix fails the comparison and throws.
            if ("layout/activity_account_day_0".equals(tag)) {
              // Written fully qualified because this class is not among the imports; it lives in
              // the same databinding package as the imported ones.
              return new com.dratavan.cutesound.databinding.FamilyAccountBinding(bindingComponent, view);
            }
            // The message drops the layout/ prefix and _0 suffix from the expected name and
            // appends what arrived, so id 1 with a null tag gives "The tag for
            // activity_account_day is invalid. Received: null".
            throw new IllegalArgumentException("The tag for activity_account_day is invalid. Received: " + tag);
          }
                // Ids follow the layout names in character order: activity_account_day is 1,
                // activity_activity_center is 2, and so on up to activity_interact_record at 50.
                case 2: {
            if ("layout/activity_activity_center_0".equals(tag)) {
              return new com.dratavan.cutesound.databinding.ActivityActivityCenterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
          }
                case 3: {
            if ("layout/activity_add_music_list_0".equals(tag)) {
              return new com.dratavan.cutesound.databinding.MusicBoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
          }
                case 4: {
            if ("layout/activity_add_personalized_lable_0".equals(tag)) {
              // The class built need not carry the layout's name: activity_add_personalized_lable
              // maps to ContentEditBinding, so trace a binding back to its layout by the tag
              // string, not by the class name.
              return new ContentEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_personalized_lable is invalid. Received: " + tag);
          }
                case 5: {
            if ("layout/activity_add_team_member_0".equals(tag)) {
              return new MemberListActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
          }
                case 6: {
            if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
              return new ActivityAddTeamMemberSearchListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
          }
                case 7: {
            if ("layout/activity_addinfo_0".equals(tag)) {
              // ProfileEditBinding is created for activity_addinfo, while case 8,
              // activity_addinfo2, gets InviteCodeBinding; two near-identical layout names resolve
              // to unrelated classes.
              return new ProfileEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_addinfo is invalid. Received: " + tag);
          }
                case 8: {
            if ("layout/activity_addinfo2_0".equals(tag)) {
              return new InviteCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
          }
                case 9: {
            if ("layout/activity_attention_home_0".equals(tag)) {
              return new TitleTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
          }
                case 10: {
            if ("layout/activity_audiorecord_0".equals(tag)) {
              return new VoiceRecordBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
          }
                // Underscore sorts before letters, which is why activity_bill_record takes id 11
                // ahead of activity_bills at 12.
                case 11: {
            if ("layout/activity_bill_record_0".equals(tag)) {
              return new BaseListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
          }
                case 12: {
            if ("layout/activity_bills_0".equals(tag)) {
              return new CalendarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
          }
                case 13: {
            if ("layout/activity_bills_gift_0".equals(tag)) {
              // Cases 11, 13 and 24 construct classes whose names end in Impl directly; they take
              // the same two arguments, the component and the root view, as every other case.
              return new GoldRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
          }
                case 14: {
            if ("layout/activity_box_buy_tickets_0".equals(tag)) {
              return new ActivityBoxBuyTicketsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_box_buy_tickets is invalid. Received: " + tag);
          }
                case 15: {
            if ("layout/activity_buglyupgrade_0".equals(tag)) {
              // DownloadDialogBinding is built for this activity layout; the pairing in this case
              // is the only link between that class and this tag.
              return new com.dratavan.cutesound.databinding.DownloadDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
          }
                case 16: {
            if ("layout/activity_chat_room_0".equals(tag)) {
              // The DataBindingComponent is handed on unchanged to every constructor in this
              // switch, with no null check, so whatever the caller passes is what each binding
              // receives.
              return new com.dratavan.cutesound.databinding.RoomContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
          }
                case 17: {
            if ("layout/activity_circle_detail_0".equals(tag)) {
              return new FrameButtonsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
          }
                case 18: {
            if ("layout/activity_circle_photo_show_0".equals(tag)) {
              return new ViewPagerActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
          }
                case 19: {
            if ("layout/activity_create_team_message_0".equals(tag)) {
              return new ActivityCreateTeamMessageBinding(bindingComponent, view);
            }
            // Every throw stops the lookup at once, before any binding is constructed, so a failed
            // tag check leaves nothing half-built.
            throw new IllegalArgumentException("The tag for activity_create_team_message is invalid. Received: " + tag);
          }
                case 20: {
            if ("layout/activity_decoration_store_0".equals(tag)) {
              return new ActivityDecorationStoreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
          }
                case 21: {
            if ("layout/activity_drafts_0".equals(tag)) {
              return new EmptyRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
          }
                case 22: {
            if ("layout/activity_dynamic_topic_detail_0".equals(tag)) {
              // The tag is passed in separately, so this method never reads the view itself; it
              // only hands the view to the constructor.
              return new TopicSquareVoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dynamic_topic_detail is invalid. Received: " + tag);
          }
                case 23: {
            if ("layout/activity_edit_plate_0".equals(tag)) {
              return new TitleStatusListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_plate is invalid. Received: " + tag);
          }
                case 24: {
            if ("layout/activity_exchange_gold_0".equals(tag)) {
              return new ExchangeGoldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
          }
                case 25: {
            if ("layout/activity_family_account_0".equals(tag)) {
              // Case 25, activity_family_account, builds FamilyRoomBinding3, while case 1,
              // activity_account_day, builds FamilyAccountBinding; layout and class names cross
              // over here, so go by the tag strings when changing a case.
              return new FamilyRoomBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_account is invalid. Received: " + tag);
          }
                case 26: {
            if ("layout/activity_family_account_detail_0".equals(tag)) {
              return new FamilyAccountListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_account_detail is invalid. Received: " + tag);
          }
                case 27: {
            if ("layout/activity_family_announce_0".equals(tag)) {
              return new ActivityFamilyAnnounceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_announce is invalid. Received: " + tag);
          }
                case 28: {
            // activity_family_creat sorts before activity_family_create_add because it is a prefix
            // of it, which puts them at ids 28 and 29.
            if ("layout/activity_family_creat_0".equals(tag)) {
              return new FamilyCreateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_creat is invalid. Received: " + tag);
          }
                case 29: {
            if ("layout/activity_family_create_add_0".equals(tag)) {
              return new CreateRoomBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_create_add is invalid. Received: " + tag);
          }
                case 30: {
            if ("layout/activity_family_edit_info_0".equals(tag)) {
              return new FamilyUncheckedInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_edit_info is invalid. Received: " + tag);
          }
                case 31: {
            if ("layout/activity_family_empty_0".equals(tag)) {
              // activity_family_empty gets AddMenuBinding; a view that really carries this tag
              // still ends in the throw if it arrives with any id other than 31.
              return new AddMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_empty is invalid. Received: " + tag);
          }
                case 32: {
            if ("layout/activity_family_head_image_0".equals(tag)) {
              return new ActivityFamilyHeadImageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_head_image is invalid. Received: " + tag);
          }
                case 33: {
            if ("layout/activity_family_list_0".equals(tag)) {
              return new ActivityFamilyListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
          }
                case 34: {
            if ("layout/activity_family_member_0".equals(tag)) {
              return new ActivityFamilyMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
          }
                case 35: {
            if ("layout/activity_family_member_manager_list_0".equals(tag)) {
              // SearchListBinding2 serves activity_family_member_manager_list only; the similarly
              // named activity_family_normal_member_list at 36 has its own class.
              return new SearchListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member_manager_list is invalid. Received: " + tag);
          }
                case 36: {
            if ("layout/activity_family_normal_member_list_0".equals(tag)) {
              return new ActivityFamilyNormalMemberListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_normal_member_list is invalid. Received: " + tag);
          }
                case 37: {
            if ("layout/activity_family_operation_0".equals(tag)) {
              return new ActivityFamilyOperationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_operation is invalid. Received: " + tag);
          }
                case 38: {
            if ("layout/activity_family_verify_0".equals(tag)) {
              return new WechatLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_verify is invalid. Received: " + tag);
          }
                case 39: {
            if ("layout/activity_family_vip_manager_0".equals(tag)) {
              return new FamilyInfoBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_vip_manager is invalid. Received: " + tag);
          }
                case 40: {
            // activity_forger_teenager_pwd comes before activity_forget_psw at 41 because r sorts
            // before t; both strings are compared exactly as written, character for character.
            if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
              return new ActivityForgerTeenagerPwdBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
          }
                case 41: {
            if ("layout/activity_forget_psw_0".equals(tag)) {
              return new LoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
          }
                case 42: {
            if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
              return new RecyclerTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
          }
                case 43: {
            if ("layout/activity_gender_update_0".equals(tag)) {
              return new TitleBarRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
          }
                case 44: {
            if ("layout/activity_get_verifycode_0".equals(tag)) {
              return new PhoneVerifyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_get_verifycode is invalid. Received: " + tag);
          }
                case 45: {
            if ("layout/activity_gold_bean_record_0".equals(tag)) {
              // Each of the fifty cases constructs a different binding class, so the id alone
              // decides the class, and the tag only confirms that the view belongs to that id.
              return new ActivityGoldBeanRecordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_bean_record is invalid. Received: " + tag);
          }
                case 46: {
            if ("layout/activity_gold_box_0".equals(tag)) {
              return new ActivityGoldBoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
          }
                case 47: {
            if ("layout/activity_home_search_0".equals(tag)) {
              return new ActivityHomeSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
          }
                case 48: {
            if ("layout/activity_ingot_open_0".equals(tag)) {
              return new IngotOpenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ingot_open is invalid. Received: " + tag);
          }
                case 49: {
            if ("layout/activity_input_code_0".equals(tag)) {
              return new ActivityInputCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
          }
                case 50: {
            // This is the last handled id; 0, negative ids and 51 and above skip every case and
            // reach the return below.
            if ("layout/activity_interact_record_0".equals(tag)) {
              return new ActivityInteractRecordBinding(bindingComponent, view);
            }
            // A view whose tag belongs to another layout fails here too: id 50 with tag
            // "layout/activity_input_code_0" throws with "Received: layout/activity_input_code_0"
            // in the message.
            throw new IllegalArgumentException("The tag for activity_interact_record is invalid. Received: " + tag);
          }
      }
    // Null means the id is not one of the fifty handled above; a caller can tell this apart from a
    // known id with a wrong tag, since that case throws instead.
    return null;
  }

}
