/*
 * Turns a numeric layout id plus the tag read from an inflated view into the matching binding
 * object, for the fifty item layouts numbered 301 through 350. createLayoutBinding is the single
 * entry point: it switches on the id, compares the tag with the one string that id expects, then
 * either constructs that binding over the given view and component or throws. Ids outside the
 * block fall through to a null result. No state is kept between calls, and every successful call
 * builds a fresh binding instance.
 */
package com.dratavan.cutesound;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.dratavan.cutesound.databinding.ItemMicMemberBinding;
import com.dratavan.cutesound.databinding.ItemOpenIngotBinding;
import com.dratavan.cutesound.databinding.ItemUserAvatarBinding;
import com.dratavan.cutesound.databinding.FamilyAccountDetailBinding;
import com.dratavan.cutesound.databinding.MicMemberBinding2;
import com.dratavan.cutesound.databinding.PkChatRoomMemberBinding;
import com.dratavan.cutesound.databinding.PersonKaiheiBinding;
import com.dratavan.cutesound.databinding.FamilyApplyBinding;
import com.dratavan.cutesound.databinding.RoomGiftBinding;
import com.dratavan.cutesound.databinding.PkMemberBinding3;
import com.dratavan.cutesound.databinding.GiftWallBinding;
import com.dratavan.cutesound.databinding.RoundAvatarBinding2;
import com.dratavan.cutesound.databinding.BillRecordItemBinding;
import com.dratavan.cutesound.databinding.CircleRecordItemBinding;
import com.dratavan.cutesound.databinding.UserMedalItemBinding;
import com.dratavan.cutesound.databinding.MyFamilyItemBinding;
import com.dratavan.cutesound.databinding.HeadWearItemBinding2;
import com.dratavan.cutesound.databinding.LabelListBinding;
import com.dratavan.cutesound.databinding.PersonalizedLableBinding;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding;
import com.dratavan.cutesound.databinding.HelpVoiceBinding;
import com.dratavan.cutesound.databinding.LastGiftRoomShowBinding;
import com.dratavan.cutesound.databinding.PkMicBinding;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding2;
import com.dratavan.cutesound.databinding.FunRoomItemBinding;
import com.dratavan.cutesound.databinding.NobleUserItemBinding;
import com.dratavan.cutesound.databinding.PkRankLiveBinding;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding3;
import com.dratavan.cutesound.databinding.CircleDynamicItemBinding;
import com.dratavan.cutesound.databinding.MyBgBinding;
import com.dratavan.cutesound.databinding.PkRankResultBinding;
import com.dratavan.cutesound.databinding.FamilyItemBinding;
import com.dratavan.cutesound.databinding.FunRoomItemBinding2;
import com.dratavan.cutesound.databinding.HeadWearItemBinding3;
import com.dratavan.cutesound.databinding.PkUserItemBinding3;
import com.dratavan.cutesound.databinding.FamilyRoomBinding2;
import com.dratavan.cutesound.databinding.HotRoomBinding;
import com.dratavan.cutesound.databinding.MyPlateBinding;
import com.dratavan.cutesound.databinding.PkRecordBinding;
import com.dratavan.cutesound.databinding.FamilyMemberItemBinding4;
import com.dratavan.cutesound.databinding.RankingItemBinding;
import com.dratavan.cutesound.databinding.OnlineChatMemberItemBinding;
import com.dratavan.cutesound.databinding.PkResultItemBinding;
import com.dratavan.cutesound.databinding.HomeItemBinding;
import com.dratavan.cutesound.databinding.KtvCoverBinding;
import com.dratavan.cutesound.databinding.OrderGrabBinding;
import com.dratavan.cutesound.databinding.AvatarNickBinding;
import com.dratavan.cutesound.databinding.UserListItemBinding2;
import com.dratavan.cutesound.databinding.OpenIngotResultBinding;
import com.dratavan.cutesound.databinding.PersonActyBinding;

/**
 * Holds no fields, so each lookup depends only on its arguments; the whole id-to-tag-to-class
 * table lives in the switch below, and adding a layout means adding one case with its own tag
 * check, constructor and error message.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next and
    // only an id with no case reaches the end. For example, id 305 with tag
    // "layout/item_family_member_item_0" returns a new FamilyMemberItemBinding, while id 305 with
    // any other tag throws.
    switch(layoutId) {
      case  301: {
        // Calling equals on the literal rather than on tag means a null tag simply fails the check
        // and reaches the throw below instead of raising a NullPointerException; the message then
        // ends in "Received: null".
        if ("layout/item_family_account_detail_0".equals(tag)) {
          // The binding gets both the component and the view, and the view is the same one whose
          // tag was just checked, so a binding is only ever built over a view carrying this
          // layout's tag.
          return new FamilyAccountDetailBinding(bindingComponent, view);
        }
        // A tag naming a different layout, or this layout with a suffix other than _0, is rejected
        // here; the exception carries the received tag verbatim so the mismatch is visible, and a
        // listed id therefore never returns null.
        throw new IllegalArgumentException("The tag for item_family_account_detail is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_family_apply_list_item_0".equals(tag)) {
          return new FamilyApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_apply_list_item is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_family_avatar_item_0".equals(tag)) {
          // The class constructed does not follow the layout's name: item_family_avatar_item
          // yields RoundAvatarBinding2. The pairing written in each case is what decides the type
          // a caller receives, so the result must be cast to this class, not one guessed from the
          // tag.
          return new RoundAvatarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_family_avatar_recommend_item_0".equals(tag)) {
          return new MyFamilyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_recommend_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_family_member_item_0".equals(tag)) {
          // Four family layouts map to four distinct numbered classes: 305 to
          // FamilyMemberItemBinding, 306 to FamilyMemberItemBinding2, 307 to
          // FamilyMemberItemBinding3 and 310 to FamilyMemberItemBinding4. Swapping any two ids
          // would hand a caller a binding typed for another layout's views.
          return new FamilyMemberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_item is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_family_member_list_item_0".equals(tag)) {
          return new FamilyMemberItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_list_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_family_member_manager_list_item_0".equals(tag)) {
          return new FamilyMemberItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_manager_list_item is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_family_rank_0".equals(tag)) {
          return new FamilyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_rank is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_family_room_0".equals(tag)) {
          return new FamilyRoomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_family_setting_item_0".equals(tag)) {
          return new FamilyMemberItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_setting_item is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_find_adv_0".equals(tag)) {
          // item_find_adv is bound with HomeItemBinding; the tag comparison is the only check
          // tying id 311 to this class, since nothing else in this method inspects the view.
          return new HomeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new UserListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_gift_member_0".equals(tag)) {
          // Ids 313 and 314 both concern gift layouts yet construct unrelated classes,
          // ItemMicMemberBinding and MicMemberBinding2; a caller casting the result must match the
          // class chosen here rather than the layout name.
          return new ItemMicMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_gift_mic_user_0".equals(tag)) {
          return new MicMemberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_mic_user is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_gift_room_show_0".equals(tag)) {
          return new RoomGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room_show is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_gold_record_0".equals(tag)) {
          return new BillRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_head_wear_0".equals(tag)) {
          // HeadWearItemBinding2 here and HeadWearItemBinding3 at id 334 serve item_head_wear and
          // item_my_head_wear respectively, so the two ids cannot share a case even though their
          // class names are close.
          return new HeadWearItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_help_voice_0".equals(tag)) {
          return new HelpVoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_voice is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_home_hot_recommend_0".equals(tag)) {
          // Ids 319 and 321 build FunRoomItemBinding and FunRoomItemBinding2; only the tag strings
          // item_home_hot_recommend and item_home_person_hot keep them apart.
          return new FunRoomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_recommend is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_home_me_dynamic_circle_0".equals(tag)) {
          return new CircleDynamicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_me_dynamic_circle is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_home_person_hot_0".equals(tag)) {
          return new FunRoomItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_person_hot is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_hot_room_0".equals(tag)) {
          return new HotRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_hour_ranking_0".equals(tag)) {
          return new RankingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hour_ranking is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_image_0".equals(tag)) {
          // item_image is bound with KtvCoverBinding; the check is an exact, case-sensitive
          // comparison of the whole string, so "layout/Item_image_0" or a tag with trailing spaces
          // fails and throws.
          return new KtvCoverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_ingot_jackpot_0".equals(tag)) {
          return new OpenIngotResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_jackpot is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_ingot_open_one_0".equals(tag)) {
          return new ItemOpenIngotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_open_one is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_inroom_join_online_0".equals(tag)) {
          // item_inroom_join_online builds PkChatRoomMemberBinding while id 328 builds
          // PkMemberBinding3; each case's message names its own layout, so the exception
          // identifies which id was requested with the wrong tag.
          return new PkChatRoomMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_join_online is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_inroom_pk_join_on_mic_0".equals(tag)) {
          return new PkMemberBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_pk_join_on_mic is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_interact_record_0".equals(tag)) {
          return new CircleRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interact_record is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_label_list_0".equals(tag)) {
          return new LabelListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_last_gift_room_show_0".equals(tag)) {
          return new LastGiftRoomShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_last_gift_room_show is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_lucky_money_member_list_0".equals(tag)) {
          // item_lucky_money_member_list constructs NobleUserItemBinding; as in every case, a
          // match always yields a new instance, never one reused from an earlier call.
          return new NobleUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_money_member_list is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_my_bg_0".equals(tag)) {
          return new MyBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bg is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new HeadWearItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_my_plate_0".equals(tag)) {
          return new MyPlateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_online_wealth_avar_0".equals(tag)) {
          return new OnlineChatMemberItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_wealth_avar is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_order_grab_0".equals(tag)) {
          return new OrderGrabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_grab is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new PersonActyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_person_following_rv_0".equals(tag)) {
          // Ids 338 to 340 pair three person list layouts with PersonActyBinding,
          // ItemUserAvatarBinding and PersonKaiheiBinding; moving a tag string into another of
          // these cases would make both affected ids throw on their real views.
          return new ItemUserAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_following_rv is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new PersonKaiheiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      // Ids run consecutively through the block, each case exactly one more than the previous, so
      // any id from 301 to 350 has a case and can only end in a return or an exception.
      case  341: {
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new GiftWallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new UserMedalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_personalized_lable_0".equals(tag)) {
          return new PersonalizedLableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_lable is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new PkMicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_pk_rank_live_0".equals(tag)) {
          return new PkRankLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_live is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_pk_rank_result_0".equals(tag)) {
          return new PkRankResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result is invalid. Received: " + tag);
      }
      case  347: {
        // item_pk_rank_result_devote extends the item_pk_rank_result name of id 346, but equals
        // compares the full string, so a tag for one never passes the other's check.
        if ("layout/item_pk_rank_result_devote_0".equals(tag)) {
          return new PkUserItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result_devote is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new PkRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_pk_result_user_0".equals(tag)) {
          return new PkResultItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user is invalid. Received: " + tag);
      }
      case  350: {
        // item_pk_result_user_lose builds AvatarNickBinding while item_pk_result_user at id 349
        // builds PkResultItemBinding; 350 is the highest id handled, so 351 and above match no
        // case at all.
        if ("layout/item_pk_result_user_lose_0".equals(tag)) {
          return new AvatarNickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user_lose is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId has no case, for example 300, 351, 0 or a negative value; a null
    // result therefore signals an id outside 301–350, never a bad tag, which always throws above.
    return null;
  }

}
