/*
 * Maps a numeric layout id plus the tag found on an inflated root view to the generated binding
 * object for that layout, covering ids 251 through 300. The caller supplies the binding component,
 * the root view, the id and the view's tag. The mapper checks that the tag names the same layout
 * the id refers to, and only then constructs the binding around the given view. A mismatched tag
 * fails with an IllegalArgumentException, while an id outside the covered range yields null rather
 * than an exception. No state is kept between calls.
 */
package com.dratavan.cutesound;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.dratavan.cutesound.databinding.FragmentRoomContributeBinding;
import com.dratavan.cutesound.databinding.ItemAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ItemBuyTicketsBinding;
import com.dratavan.cutesound.databinding.FamilyAccountDayBinding;
import com.dratavan.cutesound.databinding.FragmentRoomContributeTabBinding;
import com.dratavan.cutesound.databinding.ItemAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.ItemBuyTicketNyBinding;
import com.dratavan.cutesound.databinding.TabPagerBinding;
import com.dratavan.cutesound.databinding.CircleItemBinding2;
import com.dratavan.cutesound.databinding.CarInfoBinding2;
import com.dratavan.cutesound.databinding.RoomRankBinding2;
import com.dratavan.cutesound.databinding.ListStatusBinding;
import com.dratavan.cutesound.databinding.AttentionRoomBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding3;
import com.dratavan.cutesound.databinding.RoomRankBinding3;
import com.dratavan.cutesound.databinding.PublicChatHallBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding6;
import com.dratavan.cutesound.databinding.BgInfoItemBinding2;
import com.dratavan.cutesound.databinding.CommentItemBinding2;
import com.dratavan.cutesound.databinding.SlidingTabBinding2;
import com.dratavan.cutesound.databinding.BillRecordItemBinding3;
import com.dratavan.cutesound.databinding.TopicTextBinding;
import com.dratavan.cutesound.databinding.TabPagerBinding4;
import com.dratavan.cutesound.databinding.RefreshListBinding8;
import com.dratavan.cutesound.databinding.BillRecordItemBinding5;
import com.dratavan.cutesound.databinding.PrizeItemBinding4;
import com.dratavan.cutesound.databinding.RoomRankBinding4;
import com.dratavan.cutesound.databinding.ListStatusBinding3;
import com.dratavan.cutesound.databinding.BillRecordItemBinding7;
import com.dratavan.cutesound.databinding.PrizeItemBinding6;
import com.dratavan.cutesound.databinding.TabLayoutBinding4;
import com.dratavan.cutesound.databinding.RefreshListBinding12;
import com.dratavan.cutesound.databinding.BillRecordItemBinding9;
import com.dratavan.cutesound.databinding.CircleItemBinding3;
import com.dratavan.cutesound.databinding.ListStatusBinding4;
import com.dratavan.cutesound.databinding.RefreshListBinding14;
import com.dratavan.cutesound.databinding.ItemBoxJackpotBinding;
import com.dratavan.cutesound.databinding.ItemDynamicCircleBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding16;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding4;
import com.dratavan.cutesound.databinding.PrizeItemBinding8;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding3;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding2;
import com.dratavan.cutesound.databinding.HomeRoomListBinding2;
import com.dratavan.cutesound.databinding.PrizeInfoBinding3;
import com.dratavan.cutesound.databinding.PlateInfoBinding2;
import com.dratavan.cutesound.databinding.BaseListBinding3;
import com.dratavan.cutesound.databinding.TeamCurrencyBinding;
import com.dratavan.cutesound.databinding.BuyTicketsItemBinding2;
import com.dratavan.cutesound.databinding.FamilyAccountItemBinding2;

/**
 * Subclass of the data binding library's DataBinderMapper that declares no fields, so every lookup
 * depends only on its arguments, and the same id and tag always produce a binding of the same
 * class.
 */
public class LayoutBinderMapper  extends DataBinderMapper {



  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each of the 50 ids from 251 to 300 has its own case, with no gaps and no shared case bodies.
    // An int id that matches no case skips the whole switch.
    switch(layoutId) {
      // The braces give each case its own block. Every branch ends in either return or throw, so
      // control never falls through into the next case.
      case 251: {
        // Calling equals on the literal rather than on tag means a null tag does not throw
        // NullPointerException here. It simply fails the match and reaches the throw below, whose
        // message ends with "Received: null". The comparison is exact: the tag must be "layout/",
        // then the layout name, then "_0", with nothing before or after.
        if("layout/fragment_pk_ranking_list_room_child_0".equals(tag)) {
          // The view and component are handed straight to the binding's constructor; this method
          // neither inspects nor replaces them.
          return new RoomRankBinding2(component, view);
        }
        // The message names the layout this id stands for and echoes the tag actually received, so
        // an id paired with a view from a different layout shows both sides of the mismatch.
        throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_room_child is invalid. Received: " + tag);
      }
      case 252: {
        if("layout/fragment_pk_star_ranking_list_child_0".equals(tag)) {
          return new RoomRankBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_star_ranking_list_child is invalid. Received: " + tag);
      }
      case 253: {
        // Example: id 253 with tag "layout/fragment_public_chat_hall_my_mesage_0" returns a new
        // PublicChatHallBinding over the given view. The layout name inside the literal must be
        // kept exactly as spelled here, because any change in either spelling stops the match.
        if("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new PublicChatHallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case 254: {
        // Example: id 254 with "layout/fragment_ranking_list_0" returns a TabPagerBinding4. Id 254
        // with "layout/fragment_ranking_list_child_0" throws instead, because that longer string
        // belongs to case 255 and equals does not match on prefixes.
        if("layout/fragment_ranking_list_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case 255: {
        if("layout/fragment_ranking_list_child_0".equals(tag)) {
          // Cases 251, 252 and 255 build RoomRankBinding2, RoomRankBinding3 and RoomRankBinding4
          // respectively. These are distinct classes, one per layout, so swapping the numeric
          // suffixes between cases would construct a different class than the one this tag calls
          // for.
          return new RoomRankBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_child is invalid. Received: " + tag);
      }
      case 256: {
        if("layout/fragment_ranking_list_type_0".equals(tag)) {
          return new TabLayoutBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_type is invalid. Received: " + tag);
      }
      case 257: {
        if("layout/fragment_recycler_ingot_record_0".equals(tag)) {
          return new ListStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_ingot_record is invalid. Received: " + tag);
      }
      case 258: {
        if("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          return new RefreshListBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
      case 259: {
        if("layout/fragment_red_record_0".equals(tag)) {
          return new StatusRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
      }
      case 260: {
        if("layout/fragment_rexylerview_bind_0".equals(tag)) {
          return new BaseListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
      }
      case 261: {
        if("layout/fragment_room_contribute_0".equals(tag)) {
          return new FragmentRoomContributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
      }
      case 262: {
        if("layout/fragment_room_contribute_tab_0".equals(tag)) {
          return new FragmentRoomContributeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
      }
      case 263: {
        if("layout/fragment_room_rank_0".equals(tag)) {
          // Case 263 builds TabPagerBinding with no suffix, while case 254 builds
          // TabPagerBinding4. Likewise, case 264 builds ListStatusBinding, while cases 268 and 257
          // build ListStatusBinding3 and ListStatusBinding4. The suffix, not only the base name,
          // decides which class is built.
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case 264: {
        if("layout/fragment_search_room_0".equals(tag)) {
          return new ListStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
      }
      case 265: {
        if("layout/fragment_search_user_0".equals(tag)) {
          // RefreshListBinding6, 8, 12, 14 and 16 are each tied to one tag, in cases 265, 267,
          // 269, 270 and 258. The order of the suffixes does not follow the order of the ids, so
          // each case must be read on its own rather than inferred from its neighbours.
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case 266: {
        if("layout/fragment_silver_bean_income_0".equals(tag)) {
          return new SlidingTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_bean_income is invalid. Received: " + tag);
      }
      case 267: {
        if("layout/fragment_silver_record_0".equals(tag)) {
          return new RefreshListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
      }
      case 268: {
        if("layout/fragment_team_list_0".equals(tag)) {
          return new ListStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case 269: {
        if("layout/fragment_topic_rank_0".equals(tag)) {
          return new RefreshListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_rank is invalid. Received: " + tag);
      }
      case 270: {
        if("layout/fragment_visitor_list_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
      }
      case 271: {
        if("layout/fragment_xrexylerview_0".equals(tag)) {
          return new RecyclerRefreshBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
      }
      case 272: {
        if("layout/head_fragment_hot_0".equals(tag)) {
          // Every case expects the same "layout/" prefix, whether the layout name itself starts
          // with fragment_, head_, header_ or item_. That part of the name matters only as
          // characters of the exact string.
          return new HomeRoomListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fragment_hot is invalid. Received: " + tag);
      }
      case 273: {
        if("layout/header_team_currency_bill_0".equals(tag)) {
          return new TeamCurrencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
      }
      case 274: {
        if("layout/item_add_personalized_lable_0".equals(tag)) {
          return new ItemAddPersonalizedLableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_personalized_lable is invalid. Received: " + tag);
      }
      case 275: {
        if("layout/item_add_team_member_0".equals(tag)) {
          return new ItemAddTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_team_member is invalid. Received: " + tag);
      }
      case 276: {
        if("layout/item_attention_circle_0".equals(tag)) {
          return new CircleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_circle is invalid. Received: " + tag);
      }
      case 277: {
        if("layout/item_attention_home_0".equals(tag)) {
          return new AttentionRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case 278: {
        if("layout/item_bg_0".equals(tag)) {
          return new BgInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case 279: {
        if("layout/item_bill_record_0".equals(tag)) {
          // Cases 279 through 282 are four consecutive ids whose layouts map to
          // BillRecordItemBinding classes with suffixes 3, 5, 7 and 9, one class per case.
          return new BillRecordItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case 280: {
        if("layout/item_black_gold_record_0".equals(tag)) {
          return new BillRecordItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case 281: {
        if("layout/item_black_record_income_0".equals(tag)) {
          return new BillRecordItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case 282: {
        if("layout/item_black_record_out_0".equals(tag)) {
          return new BillRecordItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      case 283: {
        if("layout/item_box_jackpot_0".equals(tag)) {
          // Cases 283 and 284 differ only by "_ny" in the tag. "layout/item_box_jackpot_0" builds
          // ItemBoxJackpotBinding, while "layout/item_box_jackpot_ny_0" builds PrizeItemBinding8.
          // Passing the second tag with id 283 therefore throws rather than returning either
          // binding.
          return new ItemBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case 284: {
        if("layout/item_box_jackpot_ny_0".equals(tag)) {
          // PrizeItemBinding8 here, PrizeItemBinding4 in case 293 and PrizeItemBinding6 in case
          // 294 are three separate classes, each accepted only with its own tag.
          return new PrizeItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot_ny is invalid. Received: " + tag);
      }
      case 285: {
        if("layout/item_box_result_0".equals(tag)) {
          return new PrizeInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + tag);
      }
      case 286: {
        if("layout/item_buy_key_0".equals(tag)) {
          return new BuyTicketsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_key is invalid. Received: " + tag);
      }
      case 287: {
        if("layout/item_buy_ticket_0".equals(tag)) {
          // Cases 287 and 288 follow the same "_ny" pattern. "layout/item_buy_ticket_0" builds
          // ItemBuyTicketsBinding and "layout/item_buy_ticket_ny_0" builds ItemBuyTicketNyBinding,
          // and neither tag is accepted by the other case.
          return new ItemBuyTicketsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket is invalid. Received: " + tag);
      }
      case 288: {
        if("layout/item_buy_ticket_ny_0".equals(tag)) {
          return new ItemBuyTicketNyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket_ny is invalid. Received: " + tag);
      }
      case 289: {
        if("layout/item_car_shop_0".equals(tag)) {
          return new CarInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case 290: {
        if("layout/item_circle_0".equals(tag)) {
          return new MeCircleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case 291: {
        if("layout/item_circle_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case 292: {
        if("layout/item_common_language_0".equals(tag)) {
          return new TopicTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_language is invalid. Received: " + tag);
      }
      case 293: {
        if("layout/item_diamond_box_jackpot_0".equals(tag)) {
          return new PrizeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case 294: {
        if("layout/item_diamond_box_result_0".equals(tag)) {
          return new PrizeItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_result is invalid. Received: " + tag);
      }
      case 295: {
        if("layout/item_drafts_0".equals(tag)) {
          // Case 295 builds CircleItemBinding3, case 276 builds CircleItemBinding2 and case 290
          // builds MeCircleItemBinding3. The shared suffix 3 between the last two does not make
          // them the same class.
          return new CircleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drafts is invalid. Received: " + tag);
      }
      case 296: {
        if("layout/item_dynamic_circle_0".equals(tag)) {
          return new ItemDynamicCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_circle is invalid. Received: " + tag);
      }
      case 297: {
        if("layout/item_dynamic_top_topic_0".equals(tag)) {
          return new TopicSearchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_top_topic is invalid. Received: " + tag);
      }
      case 298: {
        if("layout/item_edit_my_plate_0".equals(tag)) {
          return new PlateInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_my_plate is invalid. Received: " + tag);
      }
      case 299: {
        if("layout/item_family_account_0".equals(tag)) {
          return new FamilyAccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account is invalid. Received: " + tag);
      }
      case 300: {
        // Case 300 is the top of the covered range. Id 301 matches no case and reaches the return
        // after the switch.
        if("layout/item_family_account_day_0".equals(tag)) {
          return new FamilyAccountDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account_day is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is not one of 251 through 300. A null result and an exception
    // therefore mean different things here: null means the id is unknown to this mapper, while an
    // exception means the id is known but the tag does not match it.
    return null;
  }

 
}
