/*
 * Turns a layout id plus the tag on an already inflated root view into the matching data binding
 * object, for ids 201 to 250, using one switch. In each case the id alone picks the binding class.
 * The view's tag is then compared with a single literal string, and only on a match is that class
 * built around the view and the given DataBindingComponent. A known id with a wrong or null tag
 * ends in an IllegalArgumentException, while an id outside the range returns null, so "not handled
 * here" and "handled but inconsistent" stay distinguishable. No state is kept between calls.
 */
package com.dratavan.cutesound;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.cutesound.databinding.DialogWhoCanSeeBinding;
import com.dratavan.cutesound.databinding.FragmentCirclePlazaBinding;
import com.dratavan.cutesound.databinding.FragmentHomeMeDynamicBinding;
import com.dratavan.cutesound.databinding.FragmentPersonKaiheiBinding;
import com.dratavan.cutesound.databinding.EftRedPacketDialogBinding;
import com.dratavan.cutesound.databinding.FragmentCollectBinding;
import com.dratavan.cutesound.databinding.FragmentHomePageTabBinding;
import com.dratavan.cutesound.databinding.FragmentPkBinding;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding2;
import com.dratavan.cutesound.databinding.WebBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding3;
import com.dratavan.cutesound.databinding.RoomRankBinding;
import com.dratavan.cutesound.databinding.AvRoomBinding2;
import com.dratavan.cutesound.databinding.SegmentTabPagerBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding5;
import com.dratavan.cutesound.databinding.ListBinding;
import com.dratavan.cutesound.databinding.ObservableListBinding;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding3;
import com.dratavan.cutesound.databinding.TreasureBoxBinding;
import com.dratavan.cutesound.databinding.ScrollContentBinding;
import com.dratavan.cutesound.databinding.FamilyAccountListBinding;
import com.dratavan.cutesound.databinding.MainHomeBinding;
import com.dratavan.cutesound.databinding.DialogTreasureRulesBoxBinding;
import com.dratavan.cutesound.databinding.FragmentBoxPrizeBinding;
import com.dratavan.cutesound.databinding.FragmentFamilyCreat1Binding;
import com.dratavan.cutesound.databinding.RecyclerStatusBinding;
import com.dratavan.cutesound.databinding.PartyItemBindingImpl;
import com.dratavan.cutesound.databinding.SegmentViewPagerBindingImpl;
import com.dratavan.cutesound.databinding.FamilyApplyBindingImpl;
import com.dratavan.cutesound.databinding.MyFamilyBindingImpl;
import com.dratavan.cutesound.databinding.ViewIndicatorBinding;
import com.dratavan.cutesound.databinding.ListFrameBinding;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding;
import com.dratavan.cutesound.databinding.EmptyRecyclerBinding2;
import com.dratavan.cutesound.databinding.RoomOverlayBinding;
import com.dratavan.cutesound.databinding.RotaryBoxBinding;
import com.dratavan.cutesound.databinding.DialogUserManageBinding;
import com.dratavan.cutesound.databinding.UserCardBinding5;
import com.dratavan.cutesound.databinding.DialogVipCardBinding;
import com.dratavan.cutesound.databinding.GiftPanelBinding6;
import com.dratavan.cutesound.databinding.SendGiftPanelBinding;
import com.dratavan.cutesound.databinding.FragmentCircleCommentBinding;
import com.dratavan.cutesound.databinding.CircleDetailBinding2;
import com.dratavan.cutesound.databinding.CircleBinding;
import com.dratavan.cutesound.databinding.FindStarFamilyBinding;
import com.dratavan.cutesound.databinding.FollowingListBinding;
import com.dratavan.cutesound.databinding.FollowingBinding;
import com.dratavan.cutesound.databinding.HotRoomBinding2;
import com.dratavan.cutesound.databinding.PersonalHomepageBinding;
import com.dratavan.cutesound.databinding.RecyclerListBinding4;

/**
 * Declares no fields, so each lookup depends only on its arguments, and each successful call
 * builds a new binding object with new rather than reusing an earlier one.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Creates the binding for layout ids 201 to 250, after checking the view's layout tag.
     */
    private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The tag never chooses a class; it only confirms the class the id already chose. Ids
        // below 201 or above 250 match no case and reach the final return null without the tag
        // being read, so id 251 with tag "layout/fragment_pk_0" still gives null.
        switch(layoutId)
        {

            // Each case sits in its own braces and ends in either a return or a throw, so control
            // never falls through into the next id's check. A new case added without one of these
            // would slide into the following case and compare the tag against the wrong literal.
            case  201:
            {
                // The literal is the receiver of equals, so a null tag just compares false instead
                // of raising a NullPointerException. A view with no tag therefore reaches the
                // throw below, and the message ends in "Received: null".
                if ("layout/dialog_treasure_box_0".equals(tag))
                {
                    // Nothing is inflated here. The binding is constructed around the view that
                    // was passed in, together with the bindingComponent, exactly as received.
                    return new TreasureBoxBinding(bindingComponent, view);
                }
                // The message names the expected layout and adds the received tag by string
                // concatenation, so both sides of a mismatch appear in the exception text. For
                // example, id 201 arriving with "layout/dialog_treasure_rules_box_0" reports that
                // tag after "Received: ".
                throw new IllegalArgumentException("The tag for dialog_treasure_box is invalid. Received: " + tag);
            }

            case  202:
            {
                // The comparison is whole-string, so a tag that merely starts with or contains
                // this text is still rejected.
                if ("layout/dialog_treasure_rules_box_0".equals(tag))
                {
                    return new DialogTreasureRulesBoxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_treasure_rules_box is invalid. Received: " + tag);
            }

            // Class names do not follow layout names in this table: id 203, for dialog_up_mic,
            // yields PartyItemBindingImpl. When either side is renamed, edit the pairing here
            // exactly as written instead of deriving one name from the other.
            case  203:
            {
                if ("layout/dialog_up_mic_0".equals(tag))
                {
                    return new PartyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
            }

            case  204:
            {
                // A tag that is valid for a neighbouring case is still rejected here. Id 204 with
                // "layout/dialog_up_mic_0" throws, because each case checks only its own literal
                // and never looks at the others.
                if ("layout/dialog_user_info_0".equals(tag))
                {
                    return new UserCardBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
            }

            case  205:
            {
                if ("layout/dialog_user_manage_0".equals(tag))
                {
                    return new DialogUserManageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_manage is invalid. Received: " + tag);
            }

            case  206:
            {
                if ("layout/dialog_vip_card_0".equals(tag))
                {
                    return new DialogVipCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_card is invalid. Received: " + tag);
            }

            // Ids 207 and 208 have layout names that share a prefix but pair with separate
            // classes, GiftPanelBinding6 and SendGiftPanelBinding.
            case  207:
            {
                if ("layout/dialog_wheel_gift_0".equals(tag))
                {
                    return new GiftPanelBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel_gift is invalid. Received: " + tag);
            }

            case  208:
            {
                // Because the match is exact, "layout/dialog_wheel_gift_0" never satisfies this
                // case. The longer "layout/dialog_wheel_gift222_0" likewise never satisfies case
                // 207.
                if ("layout/dialog_wheel_gift222_0".equals(tag))
                {
                    return new SendGiftPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel_gift222 is invalid. Received: " + tag);
            }

            case  209:
            {
                if ("layout/dialog_who_can_see_0".equals(tag))
                {
                    return new DialogWhoCanSeeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
            }

            case  210:
            {
                if ("layout/eft_red_packet_dialog_0".equals(tag))
                {
                    return new EftRedPacketDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for eft_red_packet_dialog is invalid. Received: " + tag);
            }

            // Several list-style layouts pair with classes that differ only by a numeric suffix:
            // RecyclerRefreshBinding2 here and RecyclerRefreshBinding3 for id 239. They are
            // distinct types, so swapping the suffixes would return a different class for this
            // layout without any error at this point.
            case  211:
            {
                if ("layout/fragment_attention_room_0".equals(tag))
                {
                    return new RecyclerRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
            }

            case  212:
            {
                if ("layout/fragment_av_room_game_0".equals(tag))
                {
                    // The fragment_av_room_game layout pairs with AvRoomBinding2; the class name
                    // keeps its numeric suffix as written.
                    return new AvRoomBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_av_room_game is invalid. Received: " + tag);
            }

            case  213:
            {
                if ("layout/fragment_bill_v2_record_0".equals(tag))
                {
                    return new ListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bill_v2_record is invalid. Received: " + tag);
            }

            case  214:
            {
                if ("layout/fragment_box_help_0".equals(tag))
                {
                    return new ScrollContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_help is invalid. Received: " + tag);
            }

            case  215:
            {
                if ("layout/fragment_box_prize_0".equals(tag))
                {
                    return new FragmentBoxPrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_prize is invalid. Received: " + tag);
            }

            // Ids 216 and 225 handle two prize record layouts with different classes,
            // SegmentViewPagerBindingImpl and SegmentTabPagerBinding. They are not interchangeable
            // even though the layout names overlap.
            case  216:
            {
                if ("layout/fragment_box_prize_record_0".equals(tag))
                {
                    return new SegmentViewPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
            }

            case  217:
            {
                if ("layout/fragment_box_rank_0".equals(tag))
                {
                    // The fragment_box_rank layout is paired with ViewIndicatorBinding; as
                    // elsewhere, only this case links the two names.
                    return new ViewIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_rank is invalid. Received: " + tag);
            }

            case  218:
            {
                if ("layout/fragment_chatroom_game_main_0".equals(tag))
                {
                    // The fragment_diamond_record layout pairs with ObservableListBinding, while
                    // the similar fragment_bill_v2_record at id 213 pairs with ListBinding.
                    return new RoomOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chatroom_game_main is invalid. Received: " + tag);
            }

            case  219:
            {
                if ("layout/fragment_circle_comment_0".equals(tag))
                {
                    return new FragmentCircleCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
            }

            case  220:
            {
                if ("layout/fragment_circle_content_0".equals(tag))
                {
                    return new CircleDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
            }

            case  221:
            {
                if ("layout/fragment_circle_find_0".equals(tag))
                {
                    return new CircleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
            }

            case  222:
            {
                if ("layout/fragment_circle_plaza_0".equals(tag))
                {
                    return new FragmentCirclePlazaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_circle_plaza is invalid. Received: " + tag);
            }

            case  223:
            {
                if ("layout/fragment_collect_0".equals(tag))
                {
                    return new FragmentCollectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
            }

            case  224:
            {
                if ("layout/fragment_common_web_view_0".equals(tag))
                {
                    return new WebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
            }

            case  225:
            {
                if ("layout/fragment_diamond_box_prize_record_0".equals(tag))
                {
                    return new SegmentTabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diamond_box_prize_record is invalid. Received: " + tag);
            }

            case  226:
            {
                if ("layout/fragment_diamond_record_0".equals(tag))
                {
                    return new ObservableListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_diamond_record is invalid. Received: " + tag);
            }

            case  227:
            {
                if ("layout/fragment_family_account_0".equals(tag))
                {
                    return new FamilyAccountListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_account is invalid. Received: " + tag);
            }

            case  228:
            {
                if ("layout/fragment_family_creat1_0".equals(tag))
                {
                    return new FragmentFamilyCreat1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_creat1 is invalid. Received: " + tag);
            }

            // The tag literal must match the layout name character for character, including its
            // spelling. "fragment_family_creat2" is compared as written, so any renamed layout
            // needs this string and the throw message changed together.
            case  229:
            {
                if ("layout/fragment_family_creat2_0".equals(tag))
                {
                    // Ids 228 and 229 hold two neighbouring family creation layouts but build
                    // unrelated classes, FragmentFamilyCreat1Binding and FamilyApplyBindingImpl.
                    return new FamilyApplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_creat2 is invalid. Received: " + tag);
            }

            case  230:
            {
                if ("layout/fragment_family_rooms_0".equals(tag))
                {
                    return new ListFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_rooms is invalid. Received: " + tag);
            }

            case  231:
            {
                if ("layout/fragment_find_0".equals(tag))
                {
                    return new FindStarFamilyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }

            // Ids 231 and 232 cover fragment_find and fragment_find_2. The tag
            // "layout/fragment_find_0" cannot satisfy this case, because the literal here has the
            // extra "_2" segment.
            case  232:
            {
                if ("layout/fragment_find_2_0".equals(tag))
                {
                    return new RotaryBoxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_2 is invalid. Received: " + tag);
            }

            case  233:
            {
                if ("layout/fragment_home_attention_0".equals(tag))
                {
                    return new FollowingListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_attention is invalid. Received: " + tag);
            }

            case  234:
            {
                if ("layout/fragment_home_dynamic_0".equals(tag))
                {
                    return new FollowingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_dynamic is invalid. Received: " + tag);
            }

            case  235:
            {
                if ("layout/fragment_home_me_dynamic_0".equals(tag))
                {
                    return new FragmentHomeMeDynamicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_me_dynamic is invalid. Received: " + tag);
            }

            case  236:
            {
                if ("layout/fragment_home_page_tab_0".equals(tag))
                {
                    return new FragmentHomePageTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_tab is invalid. Received: " + tag);
            }

            // Ids 236 and 237 handle a tab layout and its item layout. Their tags differ only by
            // the "_item" segment, which is enough for the exact match to keep them apart.
            case  237:
            {
                if ("layout/fragment_home_page_tab_item_0".equals(tag))
                {
                    return new RefreshListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_tab_item is invalid. Received: " + tag);
            }

            // Id 238 pairs with RefreshListBinding5 and id 237 with RefreshListBinding3. The
            // suffix numbers carry no meaning inside this method beyond naming distinct classes.
            case  238:
            {
                if ("layout/fragment_home_page_v2_0".equals(tag))
                {
                    return new RefreshListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_v2 is invalid. Received: " + tag);
            }

            case  239:
            {
                if ("layout/fragment_homeother_0".equals(tag))
                {
                    return new RecyclerRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homeother is invalid. Received: " + tag);
            }

            case  240:
            {
                if ("layout/fragment_msg_new_0".equals(tag))
                {
                    // fragment_msg_new yields MainHomeBinding. The mapping is only what this case
                    // states, so the class name should not be read as a description of the layout.
                    return new MainHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_msg_new is invalid. Received: " + tag);
            }

            case  241:
            {
                if ("layout/fragment_my_car_0".equals(tag))
                {
                    return new RecyclerStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
            }

            case  242:
            {
                if ("layout/fragment_my_family_content_0".equals(tag))
                {
                    return new MyFamilyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_family_content is invalid. Received: " + tag);
            }

            case  243:
            {
                if ("layout/fragment_my_head_wear_0".equals(tag))
                {
                    return new StatusRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_head_wear is invalid. Received: " + tag);
            }

            case  244:
            {
                if ("layout/fragment_my_plate_0".equals(tag))
                {
                    return new EmptyRecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
            }

            // Ids 245 and 246 both concern person-related layouts but yield
            // PersonalHomepageBinding and HotRoomBinding2 respectively.
            case  245:
            {
                if ("layout/fragment_new_me_0".equals(tag))
                {
                    return new PersonalHomepageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
            }

            case  246:
            {
                if ("layout/fragment_person_0".equals(tag))
                {
                    return new HotRoomBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
            }

            // fragment_person_acty yields RecyclerListBinding4, a separate class from
            // RecyclerRefreshBinding2 and RecyclerRefreshBinding3 despite the similar naming.
            case  247:
            {
                if ("layout/fragment_person_acty_0".equals(tag))
                {
                    return new RecyclerListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
            }

            case  248:
            {
                if ("layout/fragment_person_kaihei_0".equals(tag))
                {
                    return new FragmentPersonKaiheiBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
            }

            // Ids 249 and 250 are both pk layouts. The child ranking list at 250 builds
            // RoomRankBinding, and fragment_pk at 249 builds FragmentPkBinding.
            case  249:
            {
                if ("layout/fragment_pk_0".equals(tag))
                {
                    return new FragmentPkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
            }

            // Id 250 is the top of this method's range. An id of 251 or higher matches no case
            // here and falls to the null below.
            case  250:
            {
                if ("layout/fragment_pk_ranking_list_child_0".equals(tag))
                {
                    return new RoomRankBinding(bindingComponent, view);
                }
                // As in every case, reaching this throw means the id was recognised but the view's
                // tag did not agree with it. The method never returns null in that situation.
                throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_child is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 201 to 250, since every case either returns or
        // throws. Null here means the id is unknown to this method, never that a tag was wrong.
        return null;
    }

}
