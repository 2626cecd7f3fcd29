/*
 * Turns a numeric layout identifier plus the tag found on an inflated root view into a new
 * data-binding object for one of fifty layouts, numbered 101 through 150. The single private
 * method switches on the identifier and checks that the tag is the exact string expected for that
 * layout. Only then does it call the matching binding constructor with the given component and
 * view. A wrong or absent tag stops the lookup with an IllegalArgumentException that names the
 * layout, while an identifier with no case yields null. The class keeps no fields, so every call
 * is independent and its result depends only on its arguments.
 */
package com.dratavan.cutesound;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.dratavan.cutesound.databinding.TeenagerPwdBinding;
import com.dratavan.cutesound.databinding.DelegateHomePagePopularityRoomBinding;
import com.dratavan.cutesound.databinding.DialogBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxJackpotBinding;
import com.dratavan.cutesound.databinding.VideoPagerBinding;
import com.dratavan.cutesound.databinding.DelegateHomePageQuickRoomBinding;
import com.dratavan.cutesound.databinding.DialogBuyCarBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxResultBinding;
import com.dratavan.cutesound.databinding.TopicDetailBindingImpl;
import com.dratavan.cutesound.databinding.HomePageRecommendBinding;
import com.dratavan.cutesound.databinding.DialogBuyKeyBinding;
import com.dratavan.cutesound.databinding.KeyBoxBinding;
import com.dratavan.cutesound.databinding.TopicHotBinding;
import com.dratavan.cutesound.databinding.RoomCardBinding;
import com.dratavan.cutesound.databinding.GoldDialogBinding;
import com.dratavan.cutesound.databinding.InputDialogBinding2;
import com.dratavan.cutesound.databinding.UpdateTeamNameBinding;
import com.dratavan.cutesound.databinding.DelegateHomePageRecommendTitleBinding;
import com.dratavan.cutesound.databinding.DialogCircleOperationBinding;
import com.dratavan.cutesound.databinding.DialogEditMyPlateContentBinding;
import com.dratavan.cutesound.databinding.UserItemBinding;
import com.dratavan.cutesound.databinding.MenuItemBinding;
import com.dratavan.cutesound.databinding.GiveRedPacketBinding;
import com.dratavan.cutesound.databinding.VisitorTabBinding;
import com.dratavan.cutesound.databinding.GiftWallRankBinding;
import com.dratavan.cutesound.databinding.DialogCreateBinding;
import com.dratavan.cutesound.databinding.DialogEndResultBinding;
import com.dratavan.cutesound.databinding.WheelSurfBinding2;
import com.dratavan.cutesound.databinding.LuckyWallBinding;
import com.dratavan.cutesound.databinding.PostTextBinding;
import com.dratavan.cutesound.databinding.WithdrawBillsBinding;
import com.dratavan.cutesound.databinding.DialogAllServiceFortuneCatBinding;
import com.dratavan.cutesound.databinding.DialogCustomWalletBinding;
import com.dratavan.cutesound.databinding.TeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.YmMoreRoomBinding;
import com.dratavan.cutesound.databinding.DialogBlindDateJoinListBinding;
import com.dratavan.cutesound.databinding.DialogDiamonBoxSettingBinding;
import com.dratavan.cutesound.databinding.FamilyCurrencyBindingImpl;
import com.dratavan.cutesound.databinding.UserCardBindingImpl;
import com.dratavan.cutesound.databinding.GiftDialogBindingImpl;
import com.dratavan.cutesound.databinding.DialogDiamondBoxAnimalBinding;
import com.dratavan.cutesound.databinding.TeamWeeklyBillSearchBinding;
import com.dratavan.cutesound.databinding.MessageActivityBinding;
import com.dratavan.cutesound.databinding.HelpDialogBinding;
import com.dratavan.cutesound.databinding.TreasureBoxBinding2;
import com.dratavan.cutesound.databinding.TeenagerPlanBinding;
import com.dratavan.cutesound.databinding.HomeBannerBinding;
import com.dratavan.cutesound.databinding.GoldBoxPrizeBinding;
import com.dratavan.cutesound.databinding.HelpImageBinding;
import com.dratavan.cutesound.databinding.PhoneCodeBinding;

/**
 * Extends DataBinderMapper from the AndroidX data-binding library and declares no fields, so
 * nothing is shared between calls and no call order is needed; all the lookup logic shown sits in
 * the one method below.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Builds a new binding on every call and never caches one, so two calls with the same view give
   * two separate objects. Preconditions are that layoutId is one of 101 to 150 and that tag equals
   * "layout/" plus that layout's name plus "_0". For example, (107,
   * "layout/activity_topic_detail_0") returns a TopicDetailBindingImpl, while (107,
   * "layout/activity_topic_search_0") throws "The tag for activity_topic_detail is invalid.
   * Received: layout/activity_topic_search_0".
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through into the next
    // one. Only identifiers with no matching case reach the statement after the switch.
    switch (layoutId) {
      // The string literal is the receiver of equals, so a null tag simply compares false instead
      // of raising NullPointerException. It then reaches the throw, and the message ends in
      // "Received: null". The same holds for every case below.
      case 101: {
        if ("layout/activity_team_member_search_list_0".equals(tag)) {
          return new TeamMemberSearchListBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or the "_0" suffix, then
        // appends the received tag by string concatenation. A tag that is not a String therefore
        // appears through its toString, which helps spot a view inflated from a different layout.
        throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
      }
      // Cases 102 and 103 differ only by the "_search" suffix on the tag. Because the comparison
      // is an exact equals and not a prefix test, the tag for 103 sent with id 102 throws instead
      // of building the binding for 102, and the reverse also throws.
      case 102: {
        if ("layout/activity_team_weekly_bill_0".equals(tag)) {
          // Binding class names here often do not echo the layout name (activity_team_weekly_bill
          // yields FamilyCurrencyBindingImpl). When changing which binding a layout gets, trace it
          // through this switch rather than through the class names.
          return new FamilyCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_team_weekly_bill_search_0".equals(tag)) {
          return new TeamWeeklyBillSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill_search is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new TeenagerPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      // Cases 104 and 105 share the "activity_teenager_" stem but take different tags and build
      // different bindings, TeenagerPlanBinding and TeenagerPwdBinding.
      case 105: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new TeenagerPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_tk_video_0".equals(tag)) {
          return new VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tk_video is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Ids 106 to 114 each check one activity layout tag. The pattern is the same throughout: one
      // exact tag string, one constructor, and one exception text naming the same layout.
      case 108: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new TopicHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_update_team_name_0".equals(tag)) {
          return new UpdateTeamNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_team_name is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          // Case 120 expects "delegate_home_page_recommend_room_0" and case 121 expects the same
          // stem with "_item". An item view passed with id 120 therefore fails the check and
          // throws, even though its tag starts with the same text.
          return new PhoneCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // Cases 124 and 125 work like 120 and 121: "delegate_home_page_wall_0" matches only id 124.
      // A view tagged "delegate_home_page_wall_and_rank_0" must come with id 125 to build
      // GiftWallRankBinding.
      case 111: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new VisitorTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_wheel_surf_0".equals(tag)) {
          return new WheelSurfBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheel_surf is invalid. Received: " + tag);
      }
      case 113: {
        // Case 137 accepts only "layout/dialog_create_0". The longer
        // "layout/dialog_create_topic_0" belongs to case 138 and builds PostTextBinding, so the
        // suffix decides which binding is made.
        if ("layout/activity_withdraw_bills_0".equals(tag)) {
          return new WithdrawBillsBinding(component, view);
        }
        // The expected tag is spelled "dialog_diamon_box_setting" exactly as written. A tag using
        // any other spelling throws here, because equals compares the whole string.
        throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_ym_more_room_0".equals(tag)) {
          return new YmMoreRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_more_room is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/all_red_packet_dialog_0".equals(tag)) {
          // Case 150 is the highest id handled. Any id above it, or below 101, skips every case
          // and goes straight to the null return that follows.
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/app_nim_message_fragment_0".equals(tag)) {
          return new MessageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/delegate_home_page_banner_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_banner is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/delegate_home_page_popularity_room_0".equals(tag)) {
          return new DelegateHomePagePopularityRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_popularity_room is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/delegate_home_page_quick_room_0".equals(tag)) {
          return new DelegateHomePageQuickRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_quick_room is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/delegate_home_page_recommend_room_0".equals(tag)) {
          return new HomePageRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_room is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/delegate_home_page_recommend_room_item_0".equals(tag)) {
          return new RoomCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_room_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/delegate_home_page_recommend_title_0".equals(tag)) {
          return new DelegateHomePageRecommendTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_title is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/delegate_home_page_recommend_user_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_recommend_user is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/delegate_home_page_wall_0".equals(tag)) {
          return new LuckyWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_wall is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/delegate_home_page_wall_and_rank_0".equals(tag)) {
          return new GiftWallRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delegate_home_page_wall_and_rank is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_all_service_fortune_cat_0".equals(tag)) {
          return new DialogAllServiceFortuneCatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_service_fortune_cat is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
          return new DialogBlindDateJoinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_bottom_gift_0".equals(tag)) {
          return new GiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_gift is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_box_help_0".equals(tag)) {
          return new HelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_box_jackpot_0".equals(tag)) {
          return new GoldBoxPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_box_result_0".equals(tag)) {
          return new DialogBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_result is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_buy_car_0".equals(tag)) {
          return new DialogBuyCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_buy_key_0".equals(tag)) {
          return new DialogBuyKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_key is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_charge_diy_0".equals(tag)) {
          return new GoldDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_diy is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_circle_operation_0".equals(tag)) {
          return new DialogCircleOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_circle_report_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_create_0".equals(tag)) {
          return new DialogCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_create_topic_0".equals(tag)) {
          return new PostTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_topic is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_custom_wallet_0".equals(tag)) {
          return new DialogCustomWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_diamon_box_setting_0".equals(tag)) {
          return new DialogDiamonBoxSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamon_box_setting is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_diamond_box_0".equals(tag)) {
          return new TreasureBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_diamond_box_animal_0".equals(tag)) {
          return new DialogDiamondBoxAnimalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_animal is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_diamond_box_help_0".equals(tag)) {
          return new HelpImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_help is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_diamond_box_jackpot_0".equals(tag)) {
          return new DialogDiamondBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_diamond_box_result_0".equals(tag)) {
          return new DialogDiamondBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_result is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_diamond_buy_ky_0".equals(tag)) {
          return new KeyBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_buy_ky is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_diy_price_0".equals(tag)) {
          return new InputDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_edit_my_plate_content_0".equals(tag)) {
          return new DialogEditMyPlateContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_my_plate_content is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_eft_transfer_0".equals(tag)) {
          return new GiveRedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eft_transfer is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_end_result_0".equals(tag)) {
          return new DialogEndResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_result is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 100 or 151. Unlike a bad tag this
    // raises no exception, so a caller must handle a null result itself or it will hit a
    // NullPointerException later.
    return null;
  }
}
