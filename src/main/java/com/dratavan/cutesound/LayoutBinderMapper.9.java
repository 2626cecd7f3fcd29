/*
 * Maps an integer layout id and the tag found on an inflated root view to a new ViewDataBinding of
 * a matching class, for ids 351 through 400. The helper switches on the id and compares the tag
 * with one exact expected string for that id. On a match it builds the binding from the given
 * component and view. On a mismatch it throws an IllegalArgumentException that names the layout
 * and the tag it received. An id that matches no case yields null rather than an exception, so
 * callers must tell an unknown id apart from a bad tag. The helper keeps no state, and each call
 * depends only on its four arguments.
 */
package com.dratavan.cutesound;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.dratavan.cutesound.databinding.ItemPkTeamUserBinding;
import com.dratavan.cutesound.databinding.ItemRoomRankBinding;
import com.dratavan.cutesound.databinding.ItemNameplateBinding;
import com.dratavan.cutesound.databinding.ItemRecordSenderBinding;
import com.dratavan.cutesound.databinding.RankItemBinding;
import com.dratavan.cutesound.databinding.RichRankItemBinding;
import com.dratavan.cutesound.databinding.ThemeCardBinding;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding;
import com.dratavan.cutesound.databinding.PkUserItemBinding2;
import com.dratavan.cutesound.databinding.RoomRankItemBinding;
import com.dratavan.cutesound.databinding.SearchRoomItemBinding2;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding2;
import com.dratavan.cutesound.databinding.JoinTeamItemBinding;
import com.dratavan.cutesound.databinding.CircleRecordItemBinding2;
import com.dratavan.cutesound.databinding.UserInfoItemBinding;
import com.dratavan.cutesound.databinding.TopicMomentsItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemRecyclerviewGameResultBinding;
import com.dratavan.cutesound.databinding.ItemSilverGoldRecordBinding;
import com.dratavan.cutesound.databinding.ItemTopicSearchBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniItemBinding;
import com.dratavan.cutesound.databinding.ItemRecyclerviewWheelSurfMagicRankItemBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordBinding;
import com.dratavan.cutesound.databinding.ItemTopicSquareBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultBinding;
import com.dratavan.cutesound.databinding.ItemRedPacketDetailBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordGiftBinding;
import com.dratavan.cutesound.databinding.ItemTurntableGiftBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.ItemRedReceiveRecordBinding;
import com.dratavan.cutesound.databinding.ItemSilverRecordRedPackageBinding;
import com.dratavan.cutesound.databinding.ItemUserCarBinding;
import com.dratavan.cutesound.databinding.RankItemBinding2;
import com.dratavan.cutesound.databinding.SendRecordItemBinding;
import com.dratavan.cutesound.databinding.BillRecordItemBinding10;
import com.dratavan.cutesound.databinding.UserRankItemBinding;
import com.dratavan.cutesound.databinding.ItemPkUserSmallBinding;
import com.dratavan.cutesound.databinding.ItemRoomBinding;
import com.dratavan.cutesound.databinding.SpanRoomInviteBindingImpl;
import com.dratavan.cutesound.databinding.GiftItemBindingImpl;
import com.dratavan.cutesound.databinding.PkResultDetailBinding;
import com.dratavan.cutesound.databinding.UserHeadwearItemBinding;
import com.dratavan.cutesound.databinding.TeamItemBinding;
import com.dratavan.cutesound.databinding.AvatarScoreBinding;
import com.dratavan.cutesound.databinding.RoomRankingBinding;
import com.dratavan.cutesound.databinding.TeamMemberItemBinding;
import com.dratavan.cutesound.databinding.PkTeamUserBinding;
import com.dratavan.cutesound.databinding.KtvCoverBinding2;
import com.dratavan.cutesound.databinding.UserHeadwearBinding;
import com.dratavan.cutesound.databinding.TeamRecordBinding;

/**
 * Extends the androidx DataBinderMapper. The code here adds only a private lookup helper and
 * declares no fields, so separate calls share nothing but the arguments they are given.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Each case either returns a binding or throws, so no case falls through into the next,
        // even without break statements. An id with no case leaves the switch and reaches the null
        // return. For example, layoutId 401 with any tag returns null, while layoutId 374 with a
        // wrong tag throws.
        switch(layoutId) {
                case 351: {
                    // The expected string is the receiver of equals. A view with no tag (tag null)
                    // therefore makes equals return false instead of throwing a
                    // NullPointerException, and the next line throws an IllegalArgumentException
                    // whose message ends in "Received: null".
                    if ("layout/item_pk_span_live_item_0".equals(tag)) {
                            // The binding class for each tag is fixed in its case and does not
                            // follow from the layout name: here item_pk_span_live_item yields
                            // PkTeamUserBinding. Renaming a layout or a class means editing both
                            // the tag string and the constructor in the same case.
                            return new PkTeamUserBinding(component, view);
                    }
                    // Reached whenever the tag is not exactly the expected string: a different
                    // layout name, a different trailing number, extra whitespace or a non-String
                    // object all fail equals. Concatenation renders the tag through
                    // String.valueOf, which gives its toString text or the word null.
                    throw new IllegalArgumentException("The tag for item_pk_span_live_item is invalid. Received: " + tag);
                }
                case 352: {
                    // The comparison is exact and case-sensitive. A tag of
                    // "layout/item_pk_span_result_item_1" names the same layout but does not
                    // match, so it throws on the next statement instead of returning a binding.
                    if ("layout/item_pk_span_result_item_0".equals(tag)) {
                            return new ItemPkTeamUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_span_result_item is invalid. Received: " + tag);
                }
                case 353: {
                    if ("layout/item_pk_star_ranking_layout_0".equals(tag)) {
                            return new RankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_star_ranking_layout is invalid. Received: " + tag);
                }
                case 354: {
                    if ("layout/item_pk_support_item_0".equals(tag)) {
                            return new PkUserItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_support_item is invalid. Received: " + tag);
                }
                case 355: {
                    // Ids map one to one onto tags. Passing this tag with a neighbouring id such
                    // as 356 fails that case's check and throws, even though the tag is valid for
                    // id 355.
                    if ("layout/item_pk_team_item_0".equals(tag)) {
                            return new JoinTeamItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_item is invalid. Received: " + tag);
                }
                case 356: {
                    if ("layout/item_pk_team_live_item_0".equals(tag)) {
                            return new ItemPkTeamLiveItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_live_item is invalid. Received: " + tag);
                }
                case 357: {
                    if ("layout/item_pk_team_mini_item_0".equals(tag)) {
                            return new ItemPkTeamMiniItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_mini_item is invalid. Received: " + tag);
                }
                case 358: {
                    // The result layout and its tie variant have separate ids, 358 and 359, and
                    // separate binding classes. The extra "_tie" makes the strings differ, so
                    // neither tag is accepted by the other's case.
                    if ("layout/item_pk_team_result_0".equals(tag)) {
                            return new ItemPkTeamResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_result is invalid. Received: " + tag);
                }
                case 359: {
                    if ("layout/item_pk_team_result_tie_0".equals(tag)) {
                            return new ItemPkTeamResultTieBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_team_result_tie is invalid. Received: " + tag);
                }
                case 360: {
                    if ("layout/item_pk_user_0".equals(tag)) {
                            // The returned object only has to be assignable to ViewDataBinding,
                            // the method's declared return type. Callers that need the specific
                            // class must cast it, and the cast must match the class paired with
                            // this tag.
                            return new RankItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
                }
                case 361: {
                    if ("layout/item_pk_user_small_0".equals(tag)) {
                            return new ItemPkUserSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
                }
                case 362: {
                    if ("layout/item_pk_user_two_0".equals(tag)) {
                            return new PkResultDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
                }
                case 363: {
                    if ("layout/item_pk_user_two_small_0".equals(tag)) {
                            return new AvatarScoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
                }
                case 364: {
                    // The component argument goes into every constructor without being inspected.
                    // Whether it may be null is left to the binding classes; this method neither
                    // checks nor replaces it.
                    if ("layout/item_publish_image_0".equals(tag)) {
                            return new KtvCoverBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
                }
                case 365: {
                    if ("layout/item_ranking_layout_0".equals(tag)) {
                            return new ItemRoomRankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_layout is invalid. Received: " + tag);
                }
                case 366: {
                    if ("layout/item_ranking_pk_layout_0".equals(tag)) {
                            return new RichRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_pk_layout is invalid. Received: " + tag);
                }
                case 367: {
                    if ("layout/item_ranking_pk_room_layout_0".equals(tag)) {
                            return new RoomRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_pk_room_layout is invalid. Received: " + tag);
                }
                case 368: {
                    // Each call constructs a fresh binding. Calling again with the same view and
                    // tag creates another object rather than returning an earlier one, because the
                    // method keeps no cache.
                    if ("layout/item_record_0".equals(tag)) {
                            return new CircleRecordItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
                }
                case 369: {
                    // Only the tag is validated here. The method does not check that the view's
                    // children fit the chosen binding class, so any such mismatch would surface
                    // inside the constructor rather than in this switch.
                    if ("layout/item_recyclerview_game_result_0".equals(tag)) {
                            return new ItemRecyclerviewGameResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_game_result is invalid. Received: " + tag);
                }
                case 370: {
                    if ("layout/item_recyclerview_wheel_surf_magic_rank_item_0".equals(tag)) {
                            return new ItemRecyclerviewWheelSurfMagicRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview_wheel_surf_magic_rank_item is invalid. Received: " + tag);
                }
                case 371: {
                    if ("layout/item_red_packet_detail_0".equals(tag)) {
                            return new ItemRedPacketDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
                }
                case 372: {
                    if ("layout/item_red_receive_record_0".equals(tag)) {
                            return new ItemRedReceiveRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
                }
                case 373: {
                    if ("layout/item_red_send_record_0".equals(tag)) {
                            return new SendRecordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
                }
                case 374: {
                    // Worked case: layoutId 374 with tag "layout/item_room_0" takes this branch
                    // and returns a new ItemRoomBinding built from the same component and view.
                    // The same id with tag "layout/item_room_1" skips the branch and throws with
                    // the message "The tag for item_room is invalid. Received:
                    // layout/item_room_1".
                    if ("layout/item_room_0".equals(tag)) {
                            return new ItemRoomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
                }
                case 375: {
                    // Ids 375, 376 and 377 use three layouts whose names differ only in "list",
                    // "select_list" and "selected_list". Their exact strings keep them apart, so
                    // each tag resolves only under its own id.
                    if ("layout/item_room_consortium_list_0".equals(tag)) {
                            return new UserHeadwearItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
                }
                case 376: {
                    if ("layout/item_room_consortium_select_list_0".equals(tag)) {
                            return new RoomRankingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
                }
                case 377: {
                    // The selected-list layout returns UserHeadwearBinding, and id 375 returns
                    // UserHeadwearItemBinding. Any code that casts the result has to follow these
                    // case pairings, not the similarity of the names.
                    if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
                            return new UserHeadwearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
                }
                case 378: {
                    if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
                            return new ItemNameplateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
                }
                case 379: {
                    if ("layout/item_room_theme_0".equals(tag)) {
                            return new ThemeCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
                }
                case 380: {
                    if ("layout/item_search_room_0".equals(tag)) {
                            return new SearchRoomItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
                }
                case 381: {
                    // The thrown exception is unchecked, so it propagates out of this method
                    // unless some caller catches it. No case recovers from a bad tag by falling
                    // back to another binding class.
                    if ("layout/item_search_user_0".equals(tag)) {
                            return new UserInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
                }
                case 382: {
                    if ("layout/item_silver_gold_record_0".equals(tag)) {
                            return new ItemSilverGoldRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
                }
                case 383: {
                    if ("layout/item_silver_record_0".equals(tag)) {
                            return new ItemSilverRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
                }
                case 384: {
                    if ("layout/item_silver_record_gift_0".equals(tag)) {
                            return new ItemSilverRecordGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
                }
                case 385: {
                    // The expected strings share the form "layout/" plus a layout name plus "_0".
                    // A new case has to spell its string the same way the tag on the inflated view
                    // is spelled, or every lookup for it will throw.
                    if ("layout/item_silver_record_red_package_0".equals(tag)) {
                            return new ItemSilverRecordRedPackageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
                }
                case 386: {
                    if ("layout/item_silver_record_settle_0".equals(tag)) {
                            return new BillRecordItemBinding10(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
                }
                case 387: {
                    // This class, whose name ends in Impl, is built directly with the same two
                    // arguments as every other case. The method makes no distinction between such
                    // classes and the rest.
                    if ("layout/item_span_room_invite_list_0".equals(tag)) {
                            return new SpanRoomInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_span_room_invite_list is invalid. Received: " + tag);
                }
                case 388: {
                    if ("layout/item_team_list_0".equals(tag)) {
                            return new TeamItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
                }
                case 389: {
                    if ("layout/item_team_member_list_0".equals(tag)) {
                            return new TeamMemberItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
                }
                case 390: {
                    // The expected string must match the view's tag character for character,
                    // including the spelling "transcation". Changing the spelling here without
                    // changing it on the view would make every lookup for this id throw.
                    if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
                            return new TeamRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
                }
                case 391: {
                    if ("layout/item_thumb_photo_0".equals(tag)) {
                            return new ItemRecordSenderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
                }
                case 392: {
                    // Ids 392 and 393 return two different classes whose names differ only by a
                    // trailing 2. Each is reached only through its own tag, so editing one case
                    // never affects the other.
                    if ("layout/item_topic_0".equals(tag)) {
                            return new TopicSearchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
                }
                case 393: {
                    if ("layout/item_topic_hot_0".equals(tag)) {
                            return new TopicSearchItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_hot is invalid. Received: " + tag);
                }
                case 394: {
                    if ("layout/item_topic_image_0".equals(tag)) {
                            return new TopicMomentsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
                }
                case 395: {
                    if ("layout/item_topic_search_0".equals(tag)) {
                            return new ItemTopicSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
                }
                case 396: {
                    if ("layout/item_topic_square_0".equals(tag)) {
                            return new ItemTopicSquareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_square is invalid. Received: " + tag);
                }
                case 397: {
                    // The error message repeats the layout name without the "layout/" prefix and
                    // the "_0" suffix. When it is reported, only the received tag shows what the
                    // view actually carried.
                    if ("layout/item_turntable_gift_0".equals(tag)) {
                            return new ItemTurntableGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_turntable_gift is invalid. Received: " + tag);
                }
                case 398: {
                    if ("layout/item_user_car_0".equals(tag)) {
                            return new ItemUserCarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_car is invalid. Received: " + tag);
                }
                case 399: {
                    // The cases run in ascending id order from 351 to 400 without gaps. A new id
                    // in this range would duplicate an existing case label and fail to compile.
                    if ("layout/item_user_rank_0".equals(tag)) {
                            return new UserRankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
                }
                case 400: {
                    // This is the highest id handled. Supporting id 401 or above needs a new case;
                    // otherwise such ids pass through the switch to the null return.
                    if ("layout/item_wheel_gift_0".equals(tag)) {
                            return new GiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
                }
        }
        // Only ids with no case reach this line, such as any id below 351 or above 400. A wrong
        // tag for a listed id never gets here, because its case throws first. Callers receive
        // null, not an exception, for these ids and must check for it before using the result.
        return null;
    }
}
