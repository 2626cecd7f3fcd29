/*
 * Turns a numeric layout id, plus the tag found on an inflated root view, into the matching data
 * binding object for ids 151 through 200. createBinding2 is one switch. Each case compares the tag
 * against a single fixed string, then either constructs one binding class from the given component
 * and view or throws IllegalArgumentException naming the layout. Ids outside that range reach the
 * default and yield null, so a caller can tell "not handled here" apart from "handled but the tag
 * is wrong". Nothing is kept between calls, and every successful call builds a new binding object.
 */
package com.dratavan.cutesound;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratavan.cutesound.databinding.DialogFluentModeBinding2;
import com.dratavan.cutesound.databinding.DialogHourTipsBinding2;
import com.dratavan.cutesound.databinding.DialogPkLiveTeamBinding;
import com.dratavan.cutesound.databinding.DialogSendRedpacketBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceBinding;
import com.dratavan.cutesound.databinding.DialogIngotOnePrizeBinding;
import com.dratavan.cutesound.databinding.DialogPkRankResultBinding;
import com.dratavan.cutesound.databinding.DialogShareHomeBinding;
import com.dratavan.cutesound.databinding.GiftMessageBinding;
import com.dratavan.cutesound.databinding.VersionDialogBinding;
import com.dratavan.cutesound.databinding.PkResultBinding;
import com.dratavan.cutesound.databinding.BannerBinding2;
import com.dratavan.cutesound.databinding.GiftNoticeBinding;
import com.dratavan.cutesound.databinding.CardHintBinding;
import com.dratavan.cutesound.databinding.PkProgressBinding;
import com.dratavan.cutesound.databinding.ImageTextBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelThreeBinding;
import com.dratavan.cutesound.databinding.DialogLevelUpBinding;
import com.dratavan.cutesound.databinding.PkResultBinding2;
import com.dratavan.cutesound.databinding.GuardTabBinding;
import com.dratavan.cutesound.databinding.AllServiceGiftBinding;
import com.dratavan.cutesound.databinding.UserInfoBinding;
import com.dratavan.cutesound.databinding.PkResultBinding3;
import com.dratavan.cutesound.databinding.DialogGiftPackageBinding;
import com.dratavan.cutesound.databinding.DialogNewPlateBinding;
import com.dratavan.cutesound.databinding.DialogPkTimeBinding;
import com.dratavan.cutesound.databinding.PkResultBinding4;
import com.dratavan.cutesound.databinding.SettingsBinding3;
import com.dratavan.cutesound.databinding.ReplySettingsBinding;
import com.dratavan.cutesound.databinding.PkResultBindingImpl;
import com.dratavan.cutesound.databinding.DialogEndWinBinding;
import com.dratavan.cutesound.databinding.DialogGoldMoreSheetNyBinding;
import com.dratavan.cutesound.databinding.UserProfileBinding3;
import com.dratavan.cutesound.databinding.BoxDialogBinding;
import com.dratavan.cutesound.databinding.DialogFamilyDedicateBinding;
import com.dratavan.cutesound.databinding.DialogGuestCardBinding;
import com.dratavan.cutesound.databinding.DialogPkBinding;
import com.dratavan.cutesound.databinding.DialogRobotWelcomeBinding;
import com.dratavan.cutesound.databinding.DialogFeelingBinding;
import com.dratavan.cutesound.databinding.DialogHelpVoiceBinding;
import com.dratavan.cutesound.databinding.DialogPkJoinBinding;
import com.dratavan.cutesound.databinding.DialogRoomMoreBinding;
import com.dratavan.cutesound.databinding.GiftPanelBinding4;
import com.dratavan.cutesound.databinding.UserInfoBinding4;
import com.dratavan.cutesound.databinding.PkTeamBinding2;
import com.dratavan.cutesound.databinding.NameplateBinding;
import com.dratavan.cutesound.databinding.ImageCardBinding;
import com.dratavan.cutesound.databinding.HourRankBinding;
import com.dratavan.cutesound.databinding.PkLiveBinding2;
import com.dratavan.cutesound.databinding.PhoneInputBinding;

/**
 * Part of the layout binder mapping: maps layout tags to their binding objects
 * for layout ids 151 through 200, via createBinding2.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Has three outcomes. It returns a new binding when localizedLayoutId is in 151 to 200 and tag
     * is the expected String. It throws IllegalArgumentException when the id is known but the tag
     * differs. It returns null for any other id. Because each test calls equals on the string
     * literal, a null tag never causes a NullPointerException; it fails the match and gives a
     * message ending in "Received: null". Trace: id 172 with "layout/dialog_install_0" yields a
     * VersionDialogBinding, and id 201 returns null. The same id 172 with
     * "layout/dialog_install_1" throws "The tag for dialog_install is invalid. Received:
     * layout/dialog_install_1".
     */
    private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The compiler requires each case label to be unique, so each id maps to exactly one
        // expected tag and one binding class. Every case ends in a return or a throw, so control
        // never falls through from one case into the next.
        switch (localizedLayoutId) {
            // Id 151 expects the dialog_end_result_one tag but constructs PkResultBinding4.
            // Throughout this switch the class built is fixed by the case alone, not by any
            // likeness between its name and the layout name, so never choose or move a class by
            // its name when editing a case.
            case 151:
                // Only a String with exactly this content matches. A tag of another type fails
                // String.equals even if its text looks the same, and so does the same text with
                // different case or spacing; both lead to the throw below.
                if ("layout/dialog_end_result_one_0".equals(tag)) {
                    // A new instance is created on every call and nothing is cached here, so two
                    // calls with the same view produce two separate binding objects.
                    return new PkResultBinding4(bindingComponent, view);
                }
                // The message carries the layout name without the "layout/" prefix and the "_0"
                // suffix, then appends the received tag through string concatenation, so a wrong
                // value appears verbatim in the exception. Keep this name in step with the string
                // tested above when either one changes.
                throw new IllegalArgumentException("The tag for dialog_end_result_one is invalid. Received: " + tag);
            case 152:
                if ("layout/dialog_end_win_0".equals(tag)) {
                    return new DialogEndWinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_end_win is invalid. Received: " + tag);
            case 153:
                if ("layout/dialog_family_dedicate_0".equals(tag)) {
                    return new DialogFamilyDedicateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_family_dedicate is invalid. Received: " + tag);
            case 154:
                if ("layout/dialog_feeling_0".equals(tag)) {
                    return new DialogFeelingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
            case 155:
                if ("layout/dialog_first_charge_0".equals(tag)) {
                    return new GiftPanelBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
            case 156:
                if ("layout/dialog_first_charge_get_0".equals(tag)) {
                    return new ImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge_get is invalid. Received: " + tag);
            case 157:
                if ("layout/dialog_fluent_mode_0".equals(tag)) {
                    return new DialogFluentModeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fluent_mode is invalid. Received: " + tag);
            case 158:
                if ("layout/dialog_gift_all_service_0".equals(tag)) {
                    return new DialogGiftAllServiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
            // Ids 158 to 162 cover five dialog_gift_all_service layouts. Only 158 and 161 build
            // classes whose names echo their layout. Ids 159, 160 and 162 build
            // GiftMessageBinding, GiftNoticeBinding and AllServiceGiftBinding, so the numeric id,
            // not the naming, is the link to rely on.
            case 159:
                if ("layout/dialog_gift_all_service_level_four_0".equals(tag)) {
                    return new GiftMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_four is invalid. Received: " + tag);
            case 160:
                if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
                    return new GiftNoticeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
            case 161:
                if ("layout/dialog_gift_all_service_level_three_0".equals(tag)) {
                    return new DialogGiftAllServiceLevelThreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_three is invalid. Received: " + tag);
            case 162:
                if ("layout/dialog_gift_all_service_level_two_0".equals(tag)) {
                    return new AllServiceGiftBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_two is invalid. Received: " + tag);
            case 163:
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new DialogGiftPackageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            // The tags for ids 164 and 165 differ only by the "_ny" part, but equals needs the
            // whole string. The tag for one therefore never satisfies the other, and each id keeps
            // its own class: SettingsBinding3 for 164, DialogGoldMoreSheetNyBinding for 165.
            case 164:
                if ("layout/dialog_gold_more_sheet_0".equals(tag)) {
                    return new SettingsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gold_more_sheet is invalid. Received: " + tag);
            case 165:
                if ("layout/dialog_gold_more_sheet_ny_0".equals(tag)) {
                    return new DialogGoldMoreSheetNyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gold_more_sheet_ny is invalid. Received: " + tag);
            case 166:
                if ("layout/dialog_guest_card_0".equals(tag)) {
                    return new DialogGuestCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guest_card is invalid. Received: " + tag);
            case 167:
                if ("layout/dialog_help_voice_0".equals(tag)) {
                    return new DialogHelpVoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_voice is invalid. Received: " + tag);
            case 168:
                if ("layout/dialog_home_me_right_menu_0".equals(tag)) {
                    return new UserInfoBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_me_right_menu is invalid. Received: " + tag);
            case 169:
                if ("layout/dialog_hour_band_0".equals(tag)) {
                    return new HourRankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hour_band is invalid. Received: " + tag);
            case 170:
                if ("layout/dialog_hour_tips_0".equals(tag)) {
                    return new DialogHourTipsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hour_tips is invalid. Received: " + tag);
            case 171:
                if ("layout/dialog_ingot_one_prize_0".equals(tag)) {
                    return new DialogIngotOnePrizeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ingot_one_prize is invalid. Received: " + tag);
            // Id 172 is the one used in the trace on the method: this exact tag builds a
            // VersionDialogBinding, and any other tag throws with dialog_install in the message.
            case 172:
                if ("layout/dialog_install_0".equals(tag)) {
                    return new VersionDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
            case 173:
                if ("layout/dialog_key_deficiency_0".equals(tag)) {
                    return new CardHintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_key_deficiency is invalid. Received: " + tag);
            case 174:
                if ("layout/dialog_level_up_0".equals(tag)) {
                    return new DialogLevelUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
            // Ids 168, 175 and 178 build UserInfoBinding4, UserInfoBinding and UserProfileBinding3
            // for dialog_home_me_right_menu, dialog_my_user_info and dialog_other_user_info. With
            // names this close, check the id and the tag string together before changing any of
            // these three cases.
            case 175:
                if ("layout/dialog_my_user_info_0".equals(tag)) {
                    return new UserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_my_user_info is invalid. Received: " + tag);
            case 176:
                if ("layout/dialog_new_plate_0".equals(tag)) {
                    return new DialogNewPlateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
            case 177:
                if ("layout/dialog_order_grab_setting_0".equals(tag)) {
                    return new ReplySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_order_grab_setting is invalid. Received: " + tag);
            case 178:
                if ("layout/dialog_other_user_info_0".equals(tag)) {
                    return new UserProfileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_other_user_info is invalid. Received: " + tag);
            case 179:
                if ("layout/dialog_pk_0".equals(tag)) {
                    return new DialogPkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
            case 180:
                if ("layout/dialog_pk_join_0".equals(tag)) {
                    return new DialogPkJoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_join is invalid. Received: " + tag);
            // Id 181 builds PkTeamBinding2 for dialog_pk_join_team, while id 183 builds
            // DialogPkLiveTeamBinding for dialog_pk_live_team. The two tags share a "team" ending
            // but differ earlier in the string, so neither can match the other's case.
            case 181:
                if ("layout/dialog_pk_join_team_0".equals(tag)) {
                    return new PkTeamBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_join_team is invalid. Received: " + tag);
            case 182:
                if ("layout/dialog_pk_live_double_0".equals(tag)) {
                    return new PkLiveBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_live_double is invalid. Received: " + tag);
            case 183:
                if ("layout/dialog_pk_live_team_0".equals(tag)) {
                    return new DialogPkLiveTeamBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_live_team is invalid. Received: " + tag);
            case 184:
                if ("layout/dialog_pk_rank_result_0".equals(tag)) {
                    return new DialogPkRankResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_rank_result is invalid. Received: " + tag);
            // Ids 185, 187, 188 and 190 build PkResultBinding, PkResultBinding2, PkResultBinding3
            // and PkResultBindingImpl, and id 151 builds PkResultBinding4. All five share the
            // ViewDataBinding return type, so swapping two constructors would still compile but
            // would hand a layout the binding meant for another layout.
            case 185:
                if ("layout/dialog_pk_rank_result_one_0".equals(tag)) {
                    return new PkResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_rank_result_one is invalid. Received: " + tag);
            case 186:
                if ("layout/dialog_pk_span_room_result_0".equals(tag)) {
                    return new PkProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_span_room_result is invalid. Received: " + tag);
            case 187:
                if ("layout/dialog_pk_team_result_tie_0".equals(tag)) {
                    return new PkResultBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_team_result_tie is invalid. Received: " + tag);
            case 188:
                if ("layout/dialog_pk_team_result_win_0".equals(tag)) {
                    return new PkResultBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_team_result_win is invalid. Received: " + tag);
            case 189:
                if ("layout/dialog_pk_time_0".equals(tag)) {
                    return new DialogPkTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
            // The dialog_pking tag is tested in full, so it cannot be confused with the longer
            // dialog_pk_* tags above even though those begin with the same characters.
            case 190:
                if ("layout/dialog_pking_0".equals(tag)) {
                    return new PkResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
            case 191:
                if ("layout/dialog_pub_head_line_0".equals(tag)) {
                    return new BoxDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
            case 192:
                if ("layout/dialog_robot_welcome_0".equals(tag)) {
                    return new DialogRobotWelcomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
            case 193:
                if ("layout/dialog_room_more_0".equals(tag)) {
                    return new DialogRoomMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
            case 194:
                if ("layout/dialog_room_nameplate_0".equals(tag)) {
                    return new NameplateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
            case 195:
                if ("layout/dialog_room_pwd_0".equals(tag)) {
                    return new PhoneInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
            case 196:
                if ("layout/dialog_send_redpacket_0".equals(tag)) {
                    return new DialogSendRedpacketBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
            case 197:
                if ("layout/dialog_share_home_0".equals(tag)) {
                    return new DialogShareHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
            // Ids 198 and 199 build BannerBinding2 and ImageTextBinding. The thrown messages
            // differ only in the layout name, so the message is the quickest way to find which
            // case rejected a tag.
            case 198:
                if ("layout/dialog_start_app_0".equals(tag)) {
                    return new BannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_start_app is invalid. Received: " + tag);
            case 199:
                if ("layout/dialog_sys_notify_0".equals(tag)) {
                    return new ImageTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
            // Id 200 is the highest id this switch handles. A layout id above it that has no case
            // here reaches the default and gets null, not an exception, so a new id needs its own
            // case with a matching tag string, message name and class.
            case 200:
                if ("layout/dialog_top_up_guard_0".equals(tag)) {
                    return new GuardTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_top_up_guard is invalid. Received: " + tag);
            // Reached for every id below 151 or above 200, including zero and negative values.
            // Returning null here, instead of throwing, marks the id as not recognised by this
            // method. A recognised id with a bad tag always throws, so the two failures never look
            // the same to a caller.
            default:
                return null;
        }
    }
}
