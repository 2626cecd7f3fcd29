/*
 * Builds a fixed lookup table from data binding layout tag strings to Android layout resource ids,
 * inside a class that extends the data binding library's DataBinderMapper. The table is a static
 * HashMap held by a private nested holder class and filled once, by that holder's static
 * initializer, with 436 entries. Each key has the form layout/<name>_0 and each value is the
 * R.layout constant of the same name from com.tiaopi.live.R. The shown code writes to the map only
 * in that initializer, so every later read sees the same complete table.
 */
package com.dratavan.cutesound;
import androidx.databinding.DataBinderMapper;

import com.tiaopi.live.R;
import java.util.HashMap;

/**
 * Extends DataBinderMapper, the data binding library's abstract class that maps layouts and tags
 * to generated binding objects. The class keeps no instance state of its own; the tag-to-id table
 * lives in the nested holder. Because that holder is a separate nested class, the JVM runs its
 * static initializer only when LayoutIdHolder.layoutIdByName is first read, not when
 * LayoutBinderMapper is loaded or constructed. Building the 436-entry map is therefore put off
 * until the first tag lookup.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Maps a layout tag ("layout/<name>_0") to its layout resource id.
  private static class LayoutIdHolder {
    /**
     * Keys are exact, case-sensitive strings, and get returns null for a tag that is not listed,
     * so a caller has to treat null as an unknown layout before unboxing it. The 436 given to the
     * constructor equals the number of puts below. HashMap rounds that hint up to a 512-slot table
     * with a resize threshold of 384 at the default 0.75 load factor, so the 385th put grows it
     * once to 1024 slots (threshold 768). The remaining puts then fit with no further growth.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<>(436);

    static {
      // Each key is the literal prefix layout/, then the resource name, then the suffix _0, and
      // each value is the R.layout field with that same name; the int constant is autoboxed to
      // Integer. For example, the key layout/activity_account_day_0 with its prefix and suffix
      // removed is activity_account_day, which is exactly the field named on the right. The
      // layout/<name>_0 form matches the tag the data binding library puts on the root view of a
      // binding layout, so a root's tag can be looked up as it is.
      layoutIdByName.put("layout/activity_account_day_0", R.layout.activity_account_day);
      // Entries run in ASCII order of the resource name, where digits sort before the underscore
      // and the underscore sorts before lowercase letters. A HashMap ignores insertion order, so
      // this sequence affects only where a reader finds an entry, never what a lookup returns.
      // Each key appears once, so no put replaces an earlier value and the final size equals the
      // number of lines.
      layoutIdByName.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
      // Adding a binding layout means adding one put whose key and field name agree. If the
      // R.layout field does not exist, compilation fails. If the key string is mistyped, the code
      // still compiles, and the problem only shows up as a null result when the real tag is looked
      // up.
      layoutIdByName.put("layout/activity_add_music_list_0", R.layout.activity_add_music_list);
      layoutIdByName.put("layout/activity_add_personalized_lable_0", R.layout.activity_add_personalized_lable);
      // Lookups compare whole strings, so a name that is a prefix of another causes no clash. Here
      // layout/activity_add_team_member_0 and layout/activity_add_team_member_search_list_0 are
      // two separate keys with two separate ids.
      layoutIdByName.put("layout/activity_add_team_member_0", R.layout.activity_add_team_member);
      layoutIdByName.put("layout/activity_add_team_member_search_list_0", R.layout.activity_add_team_member_search_list);
      // activity_add_team_member_search_list sorts before activity_addinfo because at their first
      // difference the underscore (95) is below the letter i (105).
      layoutIdByName.put("layout/activity_addinfo_0", R.layout.activity_addinfo);
      // The _0 suffix follows the trailing digit, so layout/activity_addinfo2_0 and
      // layout/activity_addinfo_0 differ in the middle of the string and map to two different
      // resource ids.
      layoutIdByName.put("layout/activity_addinfo2_0", R.layout.activity_addinfo2);
      layoutIdByName.put("layout/activity_attention_home_0", R.layout.activity_attention_home);
      // The argument list is split across two lines here; the line break changes nothing, and the
      // pair is stored just like the single-line entries.
      layoutIdByName.put("layout/activity_audiorecord_0", 
              R.layout.activity_audiorecord);
      layoutIdByName.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
      layoutIdByName.put("layout/activity_bills_0", R.layout.activity_bills);
      layoutIdByName.put("layout/activity_bills_gift_0", R.layout.activity_bills_gift);
      layoutIdByName.put("layout/activity_box_buy_tickets_0", R.layout.activity_box_buy_tickets);
      layoutIdByName.put("layout/activity_buglyupgrade_0", 
              R.layout.activity_buglyupgrade);
      layoutIdByName.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      layoutIdByName.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
      layoutIdByName.put("layout/activity_circle_photo_show_0", R.layout.activity_circle_photo_show);
      layoutIdByName.put("layout/activity_create_team_message_0", R.layout.activity_create_team_message);
      layoutIdByName.put("layout/activity_decoration_store_0", R.layout.activity_decoration_store);
      layoutIdByName.put("layout/activity_drafts_0", R.layout.activity_drafts);
      layoutIdByName.put("layout/activity_dynamic_topic_detail_0", R.layout.activity_dynamic_topic_detail);
      layoutIdByName.put("layout/activity_edit_plate_0", R.layout.activity_edit_plate);
      layoutIdByName.put("layout/activity_exchange_gold_0", R.layout.activity_exchange_gold);
      layoutIdByName.put("layout/activity_family_account_0", R.layout.activity_family_account);
      layoutIdByName.put("layout/activity_family_account_detail_0", R.layout.activity_family_account_detail);
      layoutIdByName.put("layout/activity_family_announce_0", R.layout.activity_family_announce);
      layoutIdByName.put("layout/activity_family_creat_0", R.layout.activity_family_creat);
      layoutIdByName.put("layout/activity_family_create_add_0", R.layout.activity_family_create_add);
      layoutIdByName.put("layout/activity_family_edit_info_0", R.layout.activity_family_edit_info);
      layoutIdByName.put("layout/activity_family_empty_0", R.layout.activity_family_empty);
      layoutIdByName.put("layout/activity_family_head_image_0", R.layout.activity_family_head_image);
      layoutIdByName.put("layout/activity_family_list_0", R.layout.activity_family_list);
      layoutIdByName.put("layout/activity_family_member_0", R.layout.activity_family_member);
      layoutIdByName.put("layout/activity_family_member_manager_list_0", R.layout.activity_family_member_manager_list);
      layoutIdByName.put("layout/activity_family_normal_member_list_0", R.layout.activity_family_normal_member_list);
      layoutIdByName.put("layout/activity_family_operation_0", R.layout.activity_family_operation);
      layoutIdByName.put("layout/activity_family_verify_0", R.layout.activity_family_verify);
      layoutIdByName.put("layout/activity_family_vip_manager_0", R.layout.activity_family_vip_manager);
      // activity_forger_teenager_pwd sorts before activity_forget_psw because at the first
      // difference r comes before t; the two are unrelated keys.
      layoutIdByName.put("layout/activity_forger_teenager_pwd_0", R.layout.activity_forger_teenager_pwd);
      layoutIdByName.put("layout/activity_forget_psw_0", 
              R.layout.activity_forget_psw);
      layoutIdByName.put("layout/activity_friend_black_list_manage_0", R.layout.activity_friend_black_list_manage);
      layoutIdByName.put("layout/activity_gender_update_0", R.layout.activity_gender_update);
      layoutIdByName.put("layout/activity_get_verifycode_0", 
              R.layout.activity_get_verifycode);
      layoutIdByName.put("layout/activity_gold_bean_record_0", R.layout.activity_gold_bean_record);
      layoutIdByName.put("layout/activity_gold_box_0", 
              R.layout.activity_gold_box);
      layoutIdByName.put("layout/activity_home_search_0", R.layout.activity_home_search);
      layoutIdByName.put("layout/activity_ingot_open_0", R.layout.activity_ingot_open);
      layoutIdByName.put("layout/activity_input_code_0", R.layout.activity_input_code);
      layoutIdByName.put("layout/activity_interact_record_0", R.layout.activity_interact_record);
      layoutIdByName.put("layout/activity_local_music_list_0", R.layout.activity_local_music_list);
      // activity_login2 comes before activity_logout_code because i sorts before o at the fifth
      // character of the suffix; the digit in login2 plays no part in that order.
      layoutIdByName.put("layout/activity_login2_0", 
              R.layout.activity_login2);
      layoutIdByName.put("layout/activity_logout_code_0", R.layout.activity_logout_code);
      layoutIdByName.put("layout/activity_lucky_money_creation_0", R.layout.activity_lucky_money_creation);
      layoutIdByName.put("layout/activity_lucky_money_detail_0", R.layout.activity_lucky_money_detail);
      layoutIdByName.put("layout/activity_me_circle_0", R.layout.activity_me_circle);
      layoutIdByName.put("layout/activity_modify_pwd_0", 
              R.layout.activity_modify_pwd);
      layoutIdByName.put("layout/activity_my_decoration_0", R.layout.activity_my_decoration);
      layoutIdByName.put("layout/activity_my_family_0", R.layout.activity_my_family);
      layoutIdByName.put("layout/activity_my_labels_0", R.layout.activity_my_labels);
      layoutIdByName.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
      layoutIdByName.put("layout/activity_new_circle_0", R.layout.activity_new_circle);
      layoutIdByName.put("layout/activity_nim_team_set_0", R.layout.activity_nim_team_set);
      layoutIdByName.put("layout/activity_order_grab_0", R.layout.activity_order_grab);
      layoutIdByName.put("layout/activity_p2p_message_0", R.layout.activity_p2p_message);
      layoutIdByName.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
      layoutIdByName.put("layout/activity_personal_gift_0", R.layout.activity_personal_gift);
      layoutIdByName.put("layout/activity_personal_home_other_user_0", R.layout.activity_personal_home_other_user);
      layoutIdByName.put("layout/activity_personal_medal_0", R.layout.activity_personal_medal);
      layoutIdByName.put("layout/activity_pk_record_0", R.layout.activity_pk_record);
      layoutIdByName.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
      layoutIdByName.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      layoutIdByName.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      layoutIdByName.put("layout/activity_proxy_charge_0", R.layout.activity_proxy_charge);
      layoutIdByName.put("layout/activity_public_chat_hall_ait_friends_0", R.layout.activity_public_chat_hall_ait_friends);
      layoutIdByName.put("layout/activity_public_chat_hall_search_friends_0", R.layout.activity_public_chat_hall_search_friends);
      layoutIdByName.put("layout/activity_publish_0", 
              R.layout.activity_publish);
      layoutIdByName.put("layout/activity_recive_order_0", R.layout.activity_recive_order);
      layoutIdByName.put("layout/activity_recommend_users_0", R.layout.activity_recommend_users);
      layoutIdByName.put("layout/activity_record_0", R.layout.activity_record);
      layoutIdByName.put("layout/activity_red_record_0", 
              R.layout.activity_red_record);
      layoutIdByName.put("layout/activity_register_0", 
              R.layout.activity_register);
      layoutIdByName.put("layout/activity_relation_0", R.layout.activity_relation);
      layoutIdByName.put("layout/activity_remark_0", R.layout.activity_remark);
      layoutIdByName.put("layout/activity_room_bg_0", R.layout.activity_room_bg);
      layoutIdByName.put("layout/activity_room_consortium_manager_0", R.layout.activity_room_consortium_manager);
      layoutIdByName.put("layout/activity_room_feed_back_0", R.layout.activity_room_feed_back);
      layoutIdByName.put("layout/activity_room_info_edit_0", R.layout.activity_room_info_edit);
      layoutIdByName.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
      layoutIdByName.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
      layoutIdByName.put("layout/activity_room_show_gift_0", R.layout.activity_room_show_gift);
      layoutIdByName.put("layout/activity_room_title_edit_0", R.layout.activity_room_title_edit);
      layoutIdByName.put("layout/activity_room_visitor_list_0", R.layout.activity_room_visitor_list);
      layoutIdByName.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
      layoutIdByName.put("layout/activity_select_user_0", R.layout.activity_select_user);
      layoutIdByName.put("layout/activity_setpassword_0", 
              R.layout.activity_setpassword);
      layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByName.put("layout/activity_silver_bean_record_0", R.layout.activity_silver_bean_record);
      layoutIdByName.put("layout/activity_team_management_0", R.layout.activity_team_management);
      layoutIdByName.put("layout/activity_team_member_list_0", R.layout.activity_team_member_list);
      layoutIdByName.put("layout/activity_team_member_search_list_0", R.layout.activity_team_member_search_list);
      layoutIdByName.put("layout/activity_team_weekly_bill_0", R.layout.activity_team_weekly_bill);
      layoutIdByName.put("layout/activity_team_weekly_bill_search_0", R.layout.activity_team_weekly_bill_search);
      // activity_teenager_mode and activity_teenager_pwd share a prefix and differ only in their
      // last word, so each key must carry that whole final word to reach its own layout id.
      layoutIdByName.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      layoutIdByName.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
      layoutIdByName.put("layout/activity_tk_video_0", R.layout.activity_tk_video);
      layoutIdByName.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      layoutIdByName.put("layout/activity_topic_search_0", R.layout.activity_topic_search);
      layoutIdByName.put("layout/activity_update_team_name_0", R.layout.activity_update_team_name);
      layoutIdByName.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      layoutIdByName.put("layout/activity_visitor_0", R.layout.activity_visitor);
      layoutIdByName.put("layout/activity_wheel_surf_0", R.layout.activity_wheel_surf);
      layoutIdByName.put("layout/activity_withdraw_bills_0", R.layout.activity_withdraw_bills);
      layoutIdByName.put("layout/activity_ym_more_room_0", R.layout.activity_ym_more_room);
      // Names are sorted as whole strings, not grouped by their first word. That is why
      // all_red_packet_dialog sits after the activity_ names (l sorts after c) and far from the
      // dialog_ entries, even though its name ends in dialog.
      layoutIdByName.put("layout/all_red_packet_dialog_0", R.layout.all_red_packet_dialog);
      layoutIdByName.put("layout/app_nim_message_fragment_0", R.layout.app_nim_message_fragment);
      // The delegate_home_page_ names share one long prefix and differ only at the end.
      // delegate_home_page_recommend_room and delegate_home_page_recommend_room_item are separate
      // keys, and the shorter one comes first because a prefix sorts before its extensions.
      layoutIdByName.put("layout/delegate_home_page_banner_0", R.layout.delegate_home_page_banner);
      layoutIdByName.put("layout/delegate_home_page_popularity_room_0", R.layout.delegate_home_page_popularity_room);
      layoutIdByName.put("layout/delegate_home_page_quick_room_0", R.layout.delegate_home_page_quick_room);
      layoutIdByName.put("layout/delegate_home_page_recommend_room_0", R.layout.delegate_home_page_recommend_room);
      layoutIdByName.put("layout/delegate_home_page_recommend_room_item_0", R.layout.delegate_home_page_recommend_room_item);
      layoutIdByName.put("layout/delegate_home_page_recommend_title_0", R.layout.delegate_home_page_recommend_title);
      layoutIdByName.put("layout/delegate_home_page_recommend_user_0", R.layout.delegate_home_page_recommend_user);
      layoutIdByName.put("layout/delegate_home_page_wall_0", R.layout.delegate_home_page_wall);
      layoutIdByName.put("layout/delegate_home_page_wall_and_rank_0", R.layout.delegate_home_page_wall_and_rank);
      // The dialog_ block maps in the same way as the blocks above it. Any name missing from this
      // block is simply absent from the map, and its tag looks up as null; no fallback or default
      // id is applied anywhere in the shown code.
      layoutIdByName.put("layout/dialog_all_service_fortune_cat_0", R.layout.dialog_all_service_fortune_cat);
      layoutIdByName.put("layout/dialog_blind_date_join_list_0", R.layout.dialog_blind_date_join_list);
      layoutIdByName.put("layout/dialog_bottom_gift_0", R.layout.dialog_bottom_gift);
      layoutIdByName.put("layout/dialog_box_help_0", R.layout.dialog_box_help);
      layoutIdByName.put("layout/dialog_box_jackpot_0", R.layout.dialog_box_jackpot);
      layoutIdByName.put("layout/dialog_box_result_0", R.layout.dialog_box_result);
      layoutIdByName.put("layout/dialog_buy_car_0", R.layout.dialog_buy_car);
      layoutIdByName.put("layout/dialog_buy_key_0", R.layout.dialog_buy_key);
      layoutIdByName.put("layout/dialog_charge_diy_0", R.layout.dialog_charge_diy);
      layoutIdByName.put("layout/dialog_circle_operation_0", R.layout.dialog_circle_operation);
      layoutIdByName.put("layout/dialog_circle_report_0", R.layout.dialog_circle_report);
      layoutIdByName.put("layout/dialog_create_0", R.layout.dialog_create);
      layoutIdByName.put("layout/dialog_create_topic_0", R.layout.dialog_create_topic);
      layoutIdByName.put("layout/dialog_custom_wallet_0", R.layout.dialog_custom_wallet);
      layoutIdByName.put("layout/dialog_diamon_box_setting_0", R.layout.dialog_diamon_box_setting);
      layoutIdByName.put("layout/dialog_diamond_box_0", R.layout.dialog_diamond_box);
      layoutIdByName.put("layout/dialog_diamond_box_animal_0", R.layout.dialog_diamond_box_animal);
      layoutIdByName.put("layout/dialog_diamond_box_help_0", R.layout.dialog_diamond_box_help);
      layoutIdByName.put("layout/dialog_diamond_box_jackpot_0", R.layout.dialog_diamond_box_jackpot);
      layoutIdByName.put("layout/dialog_diamond_box_result_0", R.layout.dialog_diamond_box_result);
      layoutIdByName.put("layout/dialog_diamond_buy_ky_0", R.layout.dialog_diamond_buy_ky);
      layoutIdByName.put("layout/dialog_diy_price_0", R.layout.dialog_diy_price);
      layoutIdByName.put("layout/dialog_edit_my_plate_content_0", R.layout.dialog_edit_my_plate_content);
      layoutIdByName.put("layout/dialog_eft_transfer_0", R.layout.dialog_eft_transfer);
      layoutIdByName.put("layout/dialog_end_result_0", R.layout.dialog_end_result);
      layoutIdByName.put("layout/dialog_end_result_one_0", R.layout.dialog_end_result_one);
      layoutIdByName.put("layout/dialog_end_win_0", R.layout.dialog_end_win);
      layoutIdByName.put("layout/dialog_family_dedicate_0", R.layout.dialog_family_dedicate);
      layoutIdByName.put("layout/dialog_feeling_0", R.layout.dialog_feeling);
      layoutIdByName.put("layout/dialog_first_charge_0", R.layout.dialog_first_charge);
      layoutIdByName.put("layout/dialog_first_charge_get_0", R.layout.dialog_first_charge_get);
      layoutIdByName.put("layout/dialog_fluent_mode_0", R.layout.dialog_fluent_mode);
      layoutIdByName.put("layout/dialog_gift_all_service_0", R.layout.dialog_gift_all_service);
      // The ordering is by text, not by the value the words spell: level_four, level_one,
      // level_three and level_two sort as f, o, th, tw. Any such sequence is placed by that text
      // ordering.
      layoutIdByName.put("layout/dialog_gift_all_service_level_four_0", R.layout.dialog_gift_all_service_level_four);
      layoutIdByName.put("layout/dialog_gift_all_service_level_one_0", R.layout.dialog_gift_all_service_level_one);
      layoutIdByName.put("layout/dialog_gift_all_service_level_three_0", R.layout.dialog_gift_all_service_level_three);
      layoutIdByName.put("layout/dialog_gift_all_service_level_two_0", R.layout.dialog_gift_all_service_level_two);
      layoutIdByName.put("layout/dialog_gift_package_0", R.layout.dialog_gift_package);
      layoutIdByName.put("layout/dialog_gold_more_sheet_0", R.layout.dialog_gold_more_sheet);
      layoutIdByName.put("layout/dialog_gold_more_sheet_ny_0", R.layout.dialog_gold_more_sheet_ny);
      layoutIdByName.put("layout/dialog_guest_card_0", R.layout.dialog_guest_card);
      layoutIdByName.put("layout/dialog_help_voice_0", R.layout.dialog_help_voice);
      layoutIdByName.put("layout/dialog_home_me_right_menu_0", R.layout.dialog_home_me_right_menu);
      layoutIdByName.put("layout/dialog_hour_band_0", R.layout.dialog_hour_band);
      layoutIdByName.put("layout/dialog_hour_tips_0", R.layout.dialog_hour_tips);
      layoutIdByName.put("layout/dialog_ingot_one_prize_0", R.layout.dialog_ingot_one_prize);
      layoutIdByName.put("layout/dialog_install_0", R.layout.dialog_install);
      layoutIdByName.put("layout/dialog_key_deficiency_0", R.layout.dialog_key_deficiency);
      layoutIdByName.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
      layoutIdByName.put("layout/dialog_my_user_info_0", R.layout.dialog_my_user_info);
      layoutIdByName.put("layout/dialog_new_plate_0", R.layout.dialog_new_plate);
      layoutIdByName.put("layout/dialog_order_grab_setting_0", R.layout.dialog_order_grab_setting);
      layoutIdByName.put("layout/dialog_other_user_info_0", R.layout.dialog_other_user_info);
      layoutIdByName.put("layout/dialog_pk_0", R.layout.dialog_pk);
      layoutIdByName.put("layout/dialog_pk_join_0", R.layout.dialog_pk_join);
      layoutIdByName.put("layout/dialog_pk_join_team_0", R.layout.dialog_pk_join_team);
      layoutIdByName.put("layout/dialog_pk_live_double_0", R.layout.dialog_pk_live_double);
      layoutIdByName.put("layout/dialog_pk_live_team_0", R.layout.dialog_pk_live_team);
      // dialog_pk_rank_result and dialog_pk_rank_result_one are distinct keys, and the shorter
      // name, a prefix of the longer, is listed first.
      layoutIdByName.put("layout/dialog_pk_rank_result_0", R.layout.dialog_pk_rank_result);
      layoutIdByName.put("layout/dialog_pk_rank_result_one_0", R.layout.dialog_pk_rank_result_one);
      layoutIdByName.put("layout/dialog_pk_span_room_result_0", R.layout.dialog_pk_span_room_result);
      layoutIdByName.put("layout/dialog_pk_team_result_tie_0", R.layout.dialog_pk_team_result_tie);
      layoutIdByName.put("layout/dialog_pk_team_result_win_0", R.layout.dialog_pk_team_result_win);
      // dialog_pk_time is listed before dialog_pking because the underscore after pk sorts below
      // the letter i.
      layoutIdByName.put("layout/dialog_pk_time_0", R.layout.dialog_pk_time);
      layoutIdByName.put("layout/dialog_pking_0", R.layout.dialog_pking);
      layoutIdByName.put("layout/dialog_pub_head_line_0", R.layout.dialog_pub_head_line);
      layoutIdByName.put("layout/dialog_robot_welcome_0", R.layout.dialog_robot_welcome);
      layoutIdByName.put("layout/dialog_room_more_0", R.layout.dialog_room_more);
      layoutIdByName.put("layout/dialog_room_nameplate_0", R.layout.dialog_room_nameplate);
      layoutIdByName.put("layout/dialog_room_pwd_0", R.layout.dialog_room_pwd);
      layoutIdByName.put("layout/dialog_send_redpacket_0", R.layout.dialog_send_redpacket);
      layoutIdByName.put("layout/dialog_share_home_0", R.layout.dialog_share_home);
      layoutIdByName.put("layout/dialog_start_app_0", R.layout.dialog_start_app);
      layoutIdByName.put("layout/dialog_sys_notify_0", R.layout.dialog_sys_notify);
      layoutIdByName.put("layout/dialog_top_up_guard_0", R.layout.dialog_top_up_guard);
      layoutIdByName.put("layout/dialog_treasure_box_0", R.layout.dialog_treasure_box);
      layoutIdByName.put("layout/dialog_treasure_rules_box_0", R.layout.dialog_treasure_rules_box);
      layoutIdByName.put("layout/dialog_up_mic_0", R.layout.dialog_up_mic);
      layoutIdByName.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
      layoutIdByName.put("layout/dialog_user_manage_0", R.layout.dialog_user_manage);
      layoutIdByName.put("layout/dialog_vip_card_0", R.layout.dialog_vip_card);
      layoutIdByName.put("layout/dialog_wheel_gift_0", R.layout.dialog_wheel_gift);
      // dialog_wheel_gift222 follows dialog_wheel_gift because a prefix sorts first. Its key,
      // layout/dialog_wheel_gift222_0, keeps the digits before the _0 suffix and does not collide
      // with layout/dialog_wheel_gift_0.
      layoutIdByName.put("layout/dialog_wheel_gift222_0", R.layout.dialog_wheel_gift222);
      layoutIdByName.put("layout/dialog_who_can_see_0", R.layout.dialog_who_can_see);
      // eft_red_packet_dialog comes after every dialog_ name because e sorts after d at the first
      // character, whatever the rest of the name says.
      layoutIdByName.put("layout/eft_red_packet_dialog_0", R.layout.eft_red_packet_dialog);
      // The fragment_ entries map in the same way as the others. Each value is still only a layout
      // id; how a binding is created from that id is outside this table.
      layoutIdByName.put("layout/fragment_attention_room_0", R.layout.fragment_attention_room);
      layoutIdByName.put("layout/fragment_av_room_game_0", R.layout.fragment_av_room_game);
      layoutIdByName.put("layout/fragment_bill_v2_record_0", R.layout.fragment_bill_v2_record);
      layoutIdByName.put("layout/fragment_box_help_0", R.layout.fragment_box_help);
      layoutIdByName.put("layout/fragment_box_prize_0", R.layout.fragment_box_prize);
      layoutIdByName.put("layout/fragment_box_prize_record_0", R.layout.fragment_box_prize_record);
      layoutIdByName.put("layout/fragment_box_rank_0", R.layout.fragment_box_rank);
      layoutIdByName.put("layout/fragment_chatroom_game_main_0", R.layout.fragment_chatroom_game_main);
      layoutIdByName.put("layout/fragment_circle_comment_0", R.layout.fragment_circle_comment);
      layoutIdByName.put("layout/fragment_circle_content_0", R.layout.fragment_circle_content);
      layoutIdByName.put("layout/fragment_circle_find_0", R.layout.fragment_circle_find);
      layoutIdByName.put("layout/fragment_circle_plaza_0", R.layout.fragment_circle_plaza);
      layoutIdByName.put("layout/fragment_collect_0", R.layout.fragment_collect);
      layoutIdByName.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
      layoutIdByName.put("layout/fragment_diamond_box_prize_record_0", R.layout.fragment_diamond_box_prize_record);
      layoutIdByName.put("layout/fragment_diamond_record_0", R.layout.fragment_diamond_record);
      layoutIdByName.put("layout/fragment_family_account_0", R.layout.fragment_family_account);
      // fragment_family_creat1 and fragment_family_creat2 differ only in their last digit, so they
      // are adjacent in the sort and are two independent keys.
      layoutIdByName.put("layout/fragment_family_creat1_0", R.layout.fragment_family_creat1);
      layoutIdByName.put("layout/fragment_family_creat2_0", R.layout.fragment_family_creat2);
      layoutIdByName.put("layout/fragment_family_rooms_0", R.layout.fragment_family_rooms);
      layoutIdByName.put("layout/fragment_find_0", R.layout.fragment_find);
      // layout/fragment_find_2_0 contains an underscore-joined digit before the _0 suffix. It does
      // not match layout/fragment_find_0, because lookups compare the whole string.
      layoutIdByName.put("layout/fragment_find_2_0", R.layout.fragment_find_2);
      layoutIdByName.put("layout/fragment_home_attention_0", R.layout.fragment_home_attention);
      layoutIdByName.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
      layoutIdByName.put("layout/fragment_home_me_dynamic_0", R.layout.fragment_home_me_dynamic);
      layoutIdByName.put("layout/fragment_home_page_tab_0", R.layout.fragment_home_page_tab);
      layoutIdByName.put("layout/fragment_home_page_tab_item_0", R.layout.fragment_home_page_tab_item);
      layoutIdByName.put("layout/fragment_home_page_v2_0", R.layout.fragment_home_page_v2);
      layoutIdByName.put("layout/fragment_homeother_0", R.layout.fragment_homeother);
      layoutIdByName.put("layout/fragment_msg_new_0", R.layout.fragment_msg_new);
      layoutIdByName.put("layout/fragment_my_car_0", R.layout.fragment_my_car);
      layoutIdByName.put("layout/fragment_my_family_content_0", R.layout.fragment_my_family_content);
      layoutIdByName.put("layout/fragment_my_head_wear_0", R.layout.fragment_my_head_wear);
      layoutIdByName.put("layout/fragment_my_plate_0", R.layout.fragment_my_plate);
      layoutIdByName.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
      layoutIdByName.put("layout/fragment_person_0", R.layout.fragment_person);
      layoutIdByName.put("layout/fragment_person_acty_0", R.layout.fragment_person_acty);
      layoutIdByName.put("layout/fragment_person_kaihei_0", R.layout.fragment_person_kaihei);
      layoutIdByName.put("layout/fragment_pk_0", R.layout.fragment_pk);
      layoutIdByName.put("layout/fragment_pk_ranking_list_child_0", R.layout.fragment_pk_ranking_list_child);
      layoutIdByName.put("layout/fragment_pk_ranking_list_room_child_0", R.layout.fragment_pk_ranking_list_room_child);
      layoutIdByName.put("layout/fragment_pk_star_ranking_list_child_0", R.layout.fragment_pk_star_ranking_list_child);
      layoutIdByName.put("layout/fragment_public_chat_hall_my_mesage_0", R.layout.fragment_public_chat_hall_my_mesage);
      layoutIdByName.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      layoutIdByName.put("layout/fragment_ranking_list_child_0", R.layout.fragment_ranking_list_child);
      layoutIdByName.put("layout/fragment_ranking_list_type_0", R.layout.fragment_ranking_list_type);
      layoutIdByName.put("layout/fragment_recycler_ingot_record_0", R.layout.fragment_recycler_ingot_record);
      layoutIdByName.put("layout/fragment_recycler_view_bind_no_bg_0", R.layout.fragment_recycler_view_bind_no_bg);
      layoutIdByName.put("layout/fragment_red_record_0", R.layout.fragment_red_record);
      layoutIdByName.put("layout/fragment_rexylerview_bind_0", R.layout.fragment_rexylerview_bind);
      layoutIdByName.put("layout/fragment_room_contribute_0", R.layout.fragment_room_contribute);
      layoutIdByName.put("layout/fragment_room_contribute_tab_0", R.layout.fragment_room_contribute_tab);
      layoutIdByName.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);
      layoutIdByName.put("layout/fragment_search_room_0", R.layout.fragment_search_room);
      layoutIdByName.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      layoutIdByName.put("layout/fragment_silver_bean_income_0", R.layout.fragment_silver_bean_income);
      layoutIdByName.put("layout/fragment_silver_record_0", R.layout.fragment_silver_record);
      layoutIdByName.put("layout/fragment_team_list_0", R.layout.fragment_team_list);
      layoutIdByName.put("layout/fragment_topic_rank_0", R.layout.fragment_topic_rank);
      layoutIdByName.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
      layoutIdByName.put("layout/fragment_xrexylerview_0", R.layout.fragment_xrexylerview);
      // head_fragment_hot precedes header_team_currency_bill because the underscore after head
      // sorts below the letter e.
      layoutIdByName.put("layout/head_fragment_hot_0", R.layout.head_fragment_hot);
      layoutIdByName.put("layout/header_team_currency_bill_0", R.layout.header_team_currency_bill);
      // The item_ block is the largest run of entries. Like every other block it relies on each
      // key matching its field name character for character, including name spellings as they
      // stand, such as item_add_personalized_lable.
      layoutIdByName.put("layout/item_add_personalized_lable_0", R.layout.item_add_personalized_lable);
      layoutIdByName.put("layout/item_add_team_member_0", R.layout.item_add_team_member);
      layoutIdByName.put("layout/item_attention_circle_0", R.layout.item_attention_circle);
      layoutIdByName.put("layout/item_attention_home_0", R.layout.item_attention_home);
      layoutIdByName.put("layout/item_bg_0", R.layout.item_bg);
      layoutIdByName.put("layout/item_bill_record_0", R.layout.item_bill_record);
      layoutIdByName.put("layout/item_black_gold_record_0", R.layout.item_black_gold_record);
      layoutIdByName.put("layout/item_black_record_income_0", R.layout.item_black_record_income);
      layoutIdByName.put("layout/item_black_record_out_0", R.layout.item_black_record_out);
      layoutIdByName.put("layout/item_box_jackpot_0", R.layout.item_box_jackpot);
      layoutIdByName.put("layout/item_box_jackpot_ny_0", R.layout.item_box_jackpot_ny);
      layoutIdByName.put("layout/item_box_result_0", R.layout.item_box_result);
      layoutIdByName.put("layout/item_buy_key_0", R.layout.item_buy_key);
      layoutIdByName.put("layout/item_buy_ticket_0", R.layout.item_buy_ticket);
      layoutIdByName.put("layout/item_buy_ticket_ny_0", R.layout.item_buy_ticket_ny);
      layoutIdByName.put("layout/item_car_shop_0", R.layout.item_car_shop);
      layoutIdByName.put("layout/item_circle_0", R.layout.item_circle);
      layoutIdByName.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
      layoutIdByName.put("layout/item_common_language_0", R.layout.item_common_language);
      layoutIdByName.put("layout/item_diamond_box_jackpot_0", R.layout.item_diamond_box_jackpot);
      layoutIdByName.put("layout/item_diamond_box_result_0", R.layout.item_diamond_box_result);
      layoutIdByName.put("layout/item_drafts_0", R.layout.item_drafts);
      layoutIdByName.put("layout/item_dynamic_circle_0", R.layout.item_dynamic_circle);
      layoutIdByName.put("layout/item_dynamic_top_topic_0", R.layout.item_dynamic_top_topic);
      layoutIdByName.put("layout/item_edit_my_plate_0", R.layout.item_edit_my_plate);
      layoutIdByName.put("layout/item_family_account_0", R.layout.item_family_account);
      layoutIdByName.put("layout/item_family_account_day_0", R.layout.item_family_account_day);
      layoutIdByName.put("layout/item_family_account_detail_0", R.layout.item_family_account_detail);
      layoutIdByName.put("layout/item_family_apply_list_item_0", R.layout.item_family_apply_list_item);
      layoutIdByName.put("layout/item_family_avatar_item_0", R.layout.item_family_avatar_item);
      layoutIdByName.put("layout/item_family_avatar_recommend_item_0", R.layout.item_family_avatar_recommend_item);
      layoutIdByName.put("layout/item_family_member_item_0", R.layout.item_family_member_item);
      layoutIdByName.put("layout/item_family_member_list_item_0", R.layout.item_family_member_list_item);
      layoutIdByName.put("layout/item_family_member_manager_list_item_0", R.layout.item_family_member_manager_list_item);
      layoutIdByName.put("layout/item_family_rank_0", R.layout.item_family_rank);
      layoutIdByName.put("layout/item_family_room_0", R.layout.item_family_room);
      layoutIdByName.put("layout/item_family_setting_item_0", R.layout.item_family_setting_item);
      layoutIdByName.put("layout/item_find_adv_0", R.layout.item_find_adv);
      layoutIdByName.put("layout/item_friend_black_list_manage_0", R.layout.item_friend_black_list_manage);
      layoutIdByName.put("layout/item_gift_member_0", R.layout.item_gift_member);
      layoutIdByName.put("layout/item_gift_mic_user_0", R.layout.item_gift_mic_user);
      layoutIdByName.put("layout/item_gift_room_show_0", R.layout.item_gift_room_show);
      layoutIdByName.put("layout/item_gold_record_0", R.layout.item_gold_record);
      layoutIdByName.put("layout/item_head_wear_0", R.layout.item_head_wear);
      layoutIdByName.put("layout/item_help_voice_0", R.layout.item_help_voice);
      layoutIdByName.put("layout/item_home_hot_recommend_0", R.layout.item_home_hot_recommend);
      layoutIdByName.put("layout/item_home_me_dynamic_circle_0", R.layout.item_home_me_dynamic_circle);
      layoutIdByName.put("layout/item_home_person_hot_0", R.layout.item_home_person_hot);
      layoutIdByName.put("layout/item_hot_room_0", R.layout.item_hot_room);
      layoutIdByName.put("layout/item_hour_ranking_0", R.layout.item_hour_ranking);
      layoutIdByName.put("layout/item_image_0", R.layout.item_image);
      layoutIdByName.put("layout/item_ingot_jackpot_0", R.layout.item_ingot_jackpot);
      layoutIdByName.put("layout/item_ingot_open_one_0", R.layout.item_ingot_open_one);
      layoutIdByName.put("layout/item_inroom_join_online_0", R.layout.item_inroom_join_online);
      layoutIdByName.put("layout/item_inroom_pk_join_on_mic_0", R.layout.item_inroom_pk_join_on_mic);
      layoutIdByName.put("layout/item_interact_record_0", R.layout.item_interact_record);
      layoutIdByName.put("layout/item_label_list_0", R.layout.item_label_list);
      layoutIdByName.put("layout/item_last_gift_room_show_0", R.layout.item_last_gift_room_show);
      layoutIdByName.put("layout/item_lucky_money_member_list_0", R.layout.item_lucky_money_member_list);
      layoutIdByName.put("layout/item_my_bg_0", R.layout.item_my_bg);
      layoutIdByName.put("layout/item_my_head_wear_0", R.layout.item_my_head_wear);
      layoutIdByName.put("layout/item_my_plate_0", R.layout.item_my_plate);
      layoutIdByName.put("layout/item_online_wealth_avar_0", R.layout.item_online_wealth_avar);
      layoutIdByName.put("layout/item_order_grab_0", R.layout.item_order_grab);
      layoutIdByName.put("layout/item_person_acty_rv_0", R.layout.item_person_acty_rv);
      layoutIdByName.put("layout/item_person_following_rv_0", R.layout.item_person_following_rv);
      layoutIdByName.put("layout/item_person_kaihei_rv_0", R.layout.item_person_kaihei_rv);
      layoutIdByName.put("layout/item_personal_gift_0", R.layout.item_personal_gift);
      layoutIdByName.put("layout/item_personal_medal_0", R.layout.item_personal_medal);
      layoutIdByName.put("layout/item_personalized_lable_0", R.layout.item_personalized_lable);
      // The item_pk_ names differ only in their trailing words, so the whole name is needed to
      // tell them apart: item_pk_user, item_pk_user_small, item_pk_user_two and
      // item_pk_user_two_small are four separate ids.
      layoutIdByName.put("layout/item_pk_mic_0", R.layout.item_pk_mic);
      layoutIdByName.put("layout/item_pk_rank_live_0", R.layout.item_pk_rank_live);
      layoutIdByName.put("layout/item_pk_rank_result_0", R.layout.item_pk_rank_result);
      layoutIdByName.put("layout/item_pk_rank_result_devote_0", R.layout.item_pk_rank_result_devote);
      layoutIdByName.put("layout/item_pk_record_0", R.layout.item_pk_record);
      layoutIdByName.put("layout/item_pk_result_user_0", R.layout.item_pk_result_user);
      layoutIdByName.put("layout/item_pk_result_user_lose_0", R.layout.item_pk_result_user_lose);
      layoutIdByName.put("layout/item_pk_span_live_item_0", R.layout.item_pk_span_live_item);
      layoutIdByName.put("layout/item_pk_span_result_item_0", R.layout.item_pk_span_result_item);
      layoutIdByName.put("layout/item_pk_star_ranking_layout_0", R.layout.item_pk_star_ranking_layout);
      layoutIdByName.put("layout/item_pk_support_item_0", R.layout.item_pk_support_item);
      layoutIdByName.put("layout/item_pk_team_item_0", R.layout.item_pk_team_item);
      layoutIdByName.put("layout/item_pk_team_live_item_0", R.layout.item_pk_team_live_item);
      layoutIdByName.put("layout/item_pk_team_mini_item_0", R.layout.item_pk_team_mini_item);
      layoutIdByName.put("layout/item_pk_team_result_0", R.layout.item_pk_team_result);
      layoutIdByName.put("layout/item_pk_team_result_tie_0", R.layout.item_pk_team_result_tie);
      layoutIdByName.put("layout/item_pk_user_0", R.layout.item_pk_user);
      layoutIdByName.put("layout/item_pk_user_small_0", R.layout.item_pk_user_small);
      layoutIdByName.put("layout/item_pk_user_two_0", R.layout.item_pk_user_two);
      layoutIdByName.put("layout/item_pk_user_two_small_0", R.layout.item_pk_user_two_small);
      layoutIdByName.put("layout/item_publish_image_0", R.layout.item_publish_image);
      layoutIdByName.put("layout/item_ranking_layout_0", R.layout.item_ranking_layout);
      layoutIdByName.put("layout/item_ranking_pk_layout_0", R.layout.item_ranking_pk_layout);
      layoutIdByName.put("layout/item_ranking_pk_room_layout_0", R.layout.item_ranking_pk_room_layout);
      layoutIdByName.put("layout/item_record_0", R.layout.item_record);
      layoutIdByName.put("layout/item_recyclerview_game_result_0", R.layout.item_recyclerview_game_result);
      // A long name costs nothing extra beyond hashing the whole key string once per lookup, since
      // String caches its hash after the first computation.
      layoutIdByName.put("layout/item_recyclerview_wheel_surf_magic_rank_item_0", R.layout.item_recyclerview_wheel_surf_magic_rank_item);
      layoutIdByName.put("layout/item_red_packet_detail_0", R.layout.item_red_packet_detail);
      layoutIdByName.put("layout/item_red_receive_record_0", R.layout.item_red_receive_record);
      layoutIdByName.put("layout/item_red_send_record_0", R.layout.item_red_send_record);
      layoutIdByName.put("layout/item_room_0", R.layout.item_room);
      layoutIdByName.put("layout/item_room_consortium_list_0", R.layout.item_room_consortium_list);
      layoutIdByName.put("layout/item_room_consortium_select_list_0", R.layout.item_room_consortium_select_list);
      layoutIdByName.put("layout/item_room_consortium_selected_list_0", R.layout.item_room_consortium_selected_list);
      layoutIdByName.put("layout/item_room_nameplate_dialog_0", R.layout.item_room_nameplate_dialog);
      layoutIdByName.put("layout/item_room_theme_0", R.layout.item_room_theme);
      layoutIdByName.put("layout/item_search_room_0", R.layout.item_search_room);
      layoutIdByName.put("layout/item_search_user_0", R.layout.item_search_user);
      layoutIdByName.put("layout/item_silver_gold_record_0", R.layout.item_silver_gold_record);
      layoutIdByName.put("layout/item_silver_record_0", R.layout.item_silver_record);
      layoutIdByName.put("layout/item_silver_record_gift_0", R.layout.item_silver_record_gift);
      layoutIdByName.put("layout/item_silver_record_red_package_0", R.layout.item_silver_record_red_package);
      layoutIdByName.put("layout/item_silver_record_settle_0", R.layout.item_silver_record_settle);
      layoutIdByName.put("layout/item_span_room_invite_list_0", R.layout.item_span_room_invite_list);
      layoutIdByName.put("layout/item_team_list_0", R.layout.item_team_list);
      layoutIdByName.put("layout/item_team_member_list_0", R.layout.item_team_member_list);
      layoutIdByName.put("layout/item_team_weekly_bill_transcation_record_0", R.layout.item_team_weekly_bill_transcation_record);
      layoutIdByName.put("layout/item_thumb_photo_0", R.layout.item_thumb_photo);
      layoutIdByName.put("layout/item_topic_0", R.layout.item_topic);
      layoutIdByName.put("layout/item_topic_hot_0", R.layout.item_topic_hot);
      layoutIdByName.put("layout/item_topic_image_0", R.layout.item_topic_image);
      layoutIdByName.put("layout/item_topic_search_0", R.layout.item_topic_search);
      layoutIdByName.put("layout/item_topic_square_0", R.layout.item_topic_square);
      layoutIdByName.put("layout/item_turntable_gift_0", R.layout.item_turntable_gift);
      layoutIdByName.put("layout/item_user_car_0", R.layout.item_user_car);
      layoutIdByName.put("layout/item_user_rank_0", R.layout.item_user_rank);
      layoutIdByName.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
      layoutIdByName.put("layout/item_wheel_merber_0", R.layout.item_wheel_merber);
      // items_diamond_bill_records follows item_wheel_merber because the underscore after item
      // sorts below the letter s.
      layoutIdByName.put("layout/items_diamond_bill_records_0", R.layout.items_diamond_bill_records);
      // For names that start with layout_, the key holds the word twice, as in
      // layout/layout_chat_setting_0. The first is the fixed prefix and the second belongs to the
      // resource name, so neither may be dropped when writing such a key.
      layoutIdByName.put("layout/layout_chat_setting_0", R.layout.layout_chat_setting);
      layoutIdByName.put("layout/layout_circle_chat_hall_text_0", R.layout.layout_circle_chat_hall_text);
      layoutIdByName.put("layout/layout_circle_content_0", R.layout.layout_circle_content);
      layoutIdByName.put("layout/layout_circle_info_0", R.layout.layout_circle_info);
      layoutIdByName.put("layout/layout_head_red_0", R.layout.layout_head_red);
      layoutIdByName.put("layout/layout_home_notice_0", R.layout.layout_home_notice);
      layoutIdByName.put("layout/layout_home_top_tag_0", R.layout.layout_home_top_tag);
      layoutIdByName.put("layout/layout_pk_small_0", R.layout.layout_pk_small);
      layoutIdByName.put("layout/layout_pk_small_new_0", R.layout.layout_pk_small_new);
      layoutIdByName.put("layout/layout_refresh_rv_0", R.layout.layout_refresh_rv);
      layoutIdByName.put("layout/layout_refresh_rv_margin_0", R.layout.layout_refresh_rv_margin);
      layoutIdByName.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
      layoutIdByName.put("layout/layout_user_family_0", R.layout.layout_user_family);
      // The list_item_ names come after every layout_ name because i sorts after a at the second
      // character.
      layoutIdByName.put("layout/list_item_box_ranking_0", R.layout.list_item_box_ranking);
      layoutIdByName.put("layout/list_item_diamond_price_record_0", R.layout.list_item_diamond_price_record);
      layoutIdByName.put("layout/list_item_find_star_family_list_0", R.layout.list_item_find_star_family_list);
      layoutIdByName.put("layout/list_item_friend_0", R.layout.list_item_friend);
      layoutIdByName.put("layout/list_item_ingot_record_0", R.layout.list_item_ingot_record);
      layoutIdByName.put("layout/list_item_magic_wall_info_0", R.layout.list_item_magic_wall_info);
      layoutIdByName.put("layout/list_item_price_0", R.layout.list_item_price);
      layoutIdByName.put("layout/list_item_price_record_0", R.layout.list_item_price_record);
      layoutIdByName.put("layout/list_item_price_record_ny_0", R.layout.list_item_price_record_ny);
      layoutIdByName.put("layout/list_item_recommend_user_0", R.layout.list_item_recommend_user);
      layoutIdByName.put("layout/list_item_room_black_0", R.layout.list_item_room_black);
      layoutIdByName.put("layout/list_item_room_visit_0", R.layout.list_item_room_visit);
      layoutIdByName.put("layout/list_item_vip_price_record_0", R.layout.list_item_vip_price_record);
      layoutIdByName.put("layout/list_item_vip_price_record_ny_0", R.layout.list_item_vip_price_record_ny);
      layoutIdByName.put("layout/list_item_visit_0", R.layout.list_item_visit);
      // The closing names, from red_packet_dialog onward, have no shared prefix. Each stands alone
      // and is placed only by its position in the sort.
      layoutIdByName.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
      layoutIdByName.put("layout/tiktok_dialog_chat_more_0", R.layout.tiktok_dialog_chat_more);
      layoutIdByName.put("layout/tk_item_circle_comment_0", R.layout.tk_item_circle_comment);
      layoutIdByName.put("layout/tk_layout_circle_chat_hall_text_0", R.layout.tk_layout_circle_chat_hall_text);
      layoutIdByName.put("layout/wallet_fragment_redbag_0", R.layout.wallet_fragment_redbag);
      // This is the last put. After it the map holds 436 entries, the same number passed to the
      // constructor. The static block then ends, which completes initialization of LayoutIdHolder
      // and makes the full table visible to any thread that reads layoutIdByName.
      layoutIdByName.put("layout/wheel_surf_fragment_room_common_0", R.layout.wheel_surf_fragment_room_common);
    }
  }

}
