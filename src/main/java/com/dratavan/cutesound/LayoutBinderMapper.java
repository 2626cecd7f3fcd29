/*
 * Builds a static lookup table, filled once per process when the class is first initialized, that
 * maps Android layout resource IDs to consecutive integers from 1 to 436. A single static
 * initializer fills the whole table, so every entry exists before any code can read the field, and
 * this class never writes to it afterwards. Keys are the generated R.layout constants, values
 * follow ascending order of layout name, and each value appears exactly once. A caller holding a
 * layout ID can turn it into its position in this sequence with one binary-search lookup, where a
 * result of 0 means the layout is not in the table.
 */
package com.dratavan.cutesound;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.tiaopi.live.R;

// Maps layout resource IDs to their numeric keys.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Sized for exactly the 436 puts below, so filling it never triggers the growth that
     * SparseIntArray performs by copying into a larger buffer; a 437th entry would still work, at
     * the cost of one reallocation. SparseIntArray stores keys and values in primitive int arrays,
     * which avoids the Integer boxing a HashMap would need for 436 pairs. The field is final, so
     * the reference cannot be swapped, but the contents stay mutable; because it is private, only
     * this class can reach them.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(436);

    static {
        // Numbering starts at 1 rather than 0 because SparseIntArray.get(key) returns 0 for an
        // absent key, so with these values a 0 from get can only mean the layout is missing. For
        // example, get(R.layout.activity_account_day) yields 1, while get on any layout not listed
        // yields 0. The static block runs once during class initialization, and the JVM's
        // class-initialization locking makes any other thread that touches the class wait until
        // all 436 puts are done.
        layoutIds.put(R.layout.activity_account_day, 1);
        layoutIds.put(R.layout.activity_activity_center, 2);
        layoutIds.put(R.layout.activity_add_music_list, 3);
        layoutIds.put(R.layout.activity_add_personalized_lable, 4);
        layoutIds.put(R.layout.activity_add_team_member, 5);
        layoutIds.put(R.layout.activity_add_team_member_search_list, 6);
        // Names compare character by character, so activity_addinfo comes after the
        // add_team_member entries: at the fourth character after the prefix, '_' (0x5F) sorts
        // before 'i' (0x69). Keeping this name order makes each value equal to the layout's rank
        // among all registered names. A layout placed out of order would still look up correctly
        // but would break that correspondence.
        layoutIds.put(R.layout.activity_addinfo, 7);
        layoutIds.put(R.layout.activity_addinfo2, 8);
        layoutIds.put(R.layout.activity_attention_home, 9);
        layoutIds.put(R.layout.activity_audiorecord, 10);
        layoutIds.put(R.layout.activity_bill_record, 11);
        layoutIds.put(R.layout.activity_bills, 12);
        layoutIds.put(R.layout.activity_bills_gift, 13);
        layoutIds.put(R.layout.activity_box_buy_tickets, 14);
        layoutIds.put(R.layout.activity_buglyupgrade, 15);
        layoutIds.put(R.layout.activity_chat_room, 16);
        layoutIds.put(R.layout.activity_circle_detail, 17);
        layoutIds.put(R.layout.activity_circle_photo_show, 18);
        layoutIds.put(R.layout.activity_create_team_message, 19);
        layoutIds.put(R.layout.activity_decoration_store, 20);
        layoutIds.put(R.layout.activity_drafts, 21);
        layoutIds.put(R.layout.activity_dynamic_topic_detail, 22);
        layoutIds.put(R.layout.activity_edit_plate, 23);
        layoutIds.put(R.layout.activity_exchange_gold, 24);
        layoutIds.put(R.layout.activity_family_account, 25);
        layoutIds.put(R.layout.activity_family_account_detail, 26);
        layoutIds.put(R.layout.activity_family_announce, 27);
        layoutIds.put(R.layout.activity_family_creat, 28);
        layoutIds.put(R.layout.activity_family_create_add, 29);
        layoutIds.put(R.layout.activity_family_edit_info, 30);
        layoutIds.put(R.layout.activity_family_empty, 31);
        layoutIds.put(R.layout.activity_family_head_image, 32);
        layoutIds.put(R.layout.activity_family_list, 33);
        layoutIds.put(R.layout.activity_family_member, 34);
        layoutIds.put(R.layout.activity_family_member_manager_list, 35);
        layoutIds.put(R.layout.activity_family_normal_member_list, 36);
        layoutIds.put(R.layout.activity_family_operation, 37);
        layoutIds.put(R.layout.activity_family_verify, 38);
        layoutIds.put(R.layout.activity_family_vip_manager, 39);
        // activity_forger_teenager_pwd gets 40 and activity_forget_psw gets 41 because the names
        // first differ at 'r' versus 't'. A new layout inserted between them in name order would
        // take 41 and push every later value, through the final 436, up by one, so the numbers of
        // many existing layouts would change, not only the new one's.
        layoutIds.put(R.layout.activity_forger_teenager_pwd, 40);
        layoutIds.put(R.layout.activity_forget_psw, 41);
        layoutIds.put(R.layout.activity_friend_black_list_manage, 42);
        layoutIds.put(R.layout.activity_gender_update, 43);
        layoutIds.put(R.layout.activity_get_verifycode, 44);
        layoutIds.put(R.layout.activity_gold_bean_record, 45);
        layoutIds.put(R.layout.activity_gold_box, 46);
        layoutIds.put(R.layout.activity_home_search, 47);
        layoutIds.put(R.layout.activity_ingot_open, 48);
        layoutIds.put(R.layout.activity_input_code, 49);
        layoutIds.put(R.layout.activity_interact_record, 50);
        layoutIds.put(R.layout.activity_local_music_list, 51);
        // A lookup such as get(R.layout.activity_login2) returns 52 after a binary search over the
        // 436 keys. The search takes at most 9 probes, since 2^9 = 512 is the first power of two
        // above 436. It runs over the resource IDs, which SparseIntArray keeps sorted, not over
        // the names or the values written here.
        layoutIds.put(R.layout.activity_login2, 52);
        layoutIds.put(R.layout.activity_logout_code, 53);
        layoutIds.put(R.layout.activity_lucky_money_creation, 54);
        layoutIds.put(R.layout.activity_lucky_money_detail, 55);
        layoutIds.put(R.layout.activity_me_circle, 56);
        layoutIds.put(R.layout.activity_modify_pwd, 57);
        layoutIds.put(R.layout.activity_my_decoration, 58);
        layoutIds.put(R.layout.activity_my_family, 59);
        layoutIds.put(R.layout.activity_my_labels, 60);
        layoutIds.put(R.layout.activity_my_voice, 61);
        layoutIds.put(R.layout.activity_new_circle, 62);
        layoutIds.put(R.layout.activity_nim_team_set, 63);
        layoutIds.put(R.layout.activity_order_grab, 64);
        layoutIds.put(R.layout.activity_p2p_message, 65);
        layoutIds.put(R.layout.activity_permission_list, 66);
        layoutIds.put(R.layout.activity_personal_gift, 67);
        layoutIds.put(R.layout.activity_personal_home_other_user, 68);
        layoutIds.put(R.layout.activity_personal_medal, 69);
        layoutIds.put(R.layout.activity_pk_record, 70);
        layoutIds.put(R.layout.activity_preview_photo, 71);
        // put on a key that is already present replaces its value instead of adding a second
        // entry. Listing the same R.layout constant twice would therefore keep only the later
        // number, bring size() down to 435, and leave the earlier number with no layout mapped to
        // it.
        layoutIds.put(R.layout.activity_preview_video, 72);
        layoutIds.put(R.layout.activity_privacy_policy, 73);
        layoutIds.put(R.layout.activity_proxy_charge, 74);
        layoutIds.put(R.layout.activity_public_chat_hall_ait_friends, 75);
        layoutIds.put(R.layout.activity_public_chat_hall_search_friends, 76);
        layoutIds.put(R.layout.activity_publish, 77);
        layoutIds.put(R.layout.activity_recive_order, 78);
        layoutIds.put(R.layout.activity_recommend_users, 79);
        layoutIds.put(R.layout.activity_record, 80);
        layoutIds.put(R.layout.activity_red_record, 81);
        layoutIds.put(R.layout.activity_register, 82);
        layoutIds.put(R.layout.activity_relation, 83);
        layoutIds.put(R.layout.activity_remark, 84);
        layoutIds.put(R.layout.activity_room_bg, 85);
        layoutIds.put(R.layout.activity_room_consortium_manager, 86);
        layoutIds.put(R.layout.activity_room_feed_back, 87);
        layoutIds.put(R.layout.activity_room_info_edit, 88);
        layoutIds.put(R.layout.activity_room_manager, 89);
        layoutIds.put(R.layout.activity_room_setting, 90);
        layoutIds.put(R.layout.activity_room_show_gift, 91);
        layoutIds.put(R.layout.activity_room_title_edit, 92);
        layoutIds.put(R.layout.activity_room_visitor_list, 93);
        layoutIds.put(R.layout.activity_select_friend, 94);
        layoutIds.put(R.layout.activity_select_user, 95);
        layoutIds.put(R.layout.activity_setpassword, 96);
        layoutIds.put(R.layout.activity_setting, 97);
        layoutIds.put(R.layout.activity_silver_bean_record, 98);
        layoutIds.put(R.layout.activity_team_management, 99);
        layoutIds.put(R.layout.activity_team_member_list, 100);
        layoutIds.put(R.layout.activity_team_member_search_list, 101);
        layoutIds.put(R.layout.activity_team_weekly_bill, 102);
        layoutIds.put(R.layout.activity_team_weekly_bill_search, 103);
        layoutIds.put(R.layout.activity_teenager_mode, 104);
        layoutIds.put(R.layout.activity_teenager_pwd, 105);
        layoutIds.put(R.layout.activity_tk_video, 106);
        layoutIds.put(R.layout.activity_topic_detail, 107);
        layoutIds.put(R.layout.activity_topic_search, 108);
        layoutIds.put(R.layout.activity_update_team_name, 109);
        layoutIds.put(R.layout.activity_verify_phone, 110);
        layoutIds.put(R.layout.activity_visitor, 111);
        layoutIds.put(R.layout.activity_wheel_surf, 112);
        layoutIds.put(R.layout.activity_withdraw_bills, 113);
        layoutIds.put(R.layout.activity_ym_more_room, 114);
        // The numbering does not restart when the name prefix changes. The last activity_ entry
        // holds 114, so this entry continues at 115 and the whole table shares one sequence. This
        // keeps every value distinct, which a value needs in order to identify exactly one layout.
        layoutIds.put(R.layout.all_red_packet_dialog, 115);
        // app_nim_message_fragment takes 116, right after all_red_packet_dialog, because the names
        // differ at the second character and 'p' is above 'l'.
        layoutIds.put(R.layout.app_nim_message_fragment, 116);
        // The delegate_ entries run from 117 to 125, nine values. They sit between app_ and
        // dialog_ because 'e' after the shared 'd' is lower than the 'i' of dialog_.
        layoutIds.put(R.layout.delegate_home_page_banner, 117);
        layoutIds.put(R.layout.delegate_home_page_popularity_room, 118);
        layoutIds.put(R.layout.delegate_home_page_quick_room, 119);
        layoutIds.put(R.layout.delegate_home_page_recommend_room, 120);
        layoutIds.put(R.layout.delegate_home_page_recommend_room_item, 121);
        layoutIds.put(R.layout.delegate_home_page_recommend_title, 122);
        layoutIds.put(R.layout.delegate_home_page_recommend_user, 123);
        layoutIds.put(R.layout.delegate_home_page_wall, 124);
        layoutIds.put(R.layout.delegate_home_page_wall_and_rank, 125);
        // The dialog_ entries run from 126 here to 209 at dialog_who_can_see, 84 entries in all,
        // since 209 − 126 + 1 = 84. Checking such ranges after an edit quickly confirms that no
        // number was skipped or repeated.
        layoutIds.put(R.layout.dialog_all_service_fortune_cat, 126);
        layoutIds.put(R.layout.dialog_blind_date_join_list, 127);
        layoutIds.put(R.layout.dialog_bottom_gift, 128);
        layoutIds.put(R.layout.dialog_box_help, 129);
        layoutIds.put(R.layout.dialog_box_jackpot, 130);
        layoutIds.put(R.layout.dialog_box_result, 131);
        layoutIds.put(R.layout.dialog_buy_car, 132);
        layoutIds.put(R.layout.dialog_buy_key, 133);
        layoutIds.put(R.layout.dialog_charge_diy, 134);
        layoutIds.put(R.layout.dialog_circle_operation, 135);
        layoutIds.put(R.layout.dialog_circle_report, 136);
        layoutIds.put(R.layout.dialog_create, 137);
        layoutIds.put(R.layout.dialog_create_topic, 138);
        layoutIds.put(R.layout.dialog_custom_wallet, 139);
        // dialog_diamon_box_setting sorts before dialog_diamond_box because after the shared
        // 'diamon' the first name has '_' and the second has 'd', and '_' (0x5F) is lower than 'd'
        // (0x64).
        layoutIds.put(R.layout.dialog_diamon_box_setting, 140);
        layoutIds.put(R.layout.dialog_diamond_box, 141);
        layoutIds.put(R.layout.dialog_diamond_box_animal, 142);
        layoutIds.put(R.layout.dialog_diamond_box_help, 143);
        layoutIds.put(R.layout.dialog_diamond_box_jackpot, 144);
        layoutIds.put(R.layout.dialog_diamond_box_result, 145);
        layoutIds.put(R.layout.dialog_diamond_buy_ky, 146);
        layoutIds.put(R.layout.dialog_diy_price, 147);
        layoutIds.put(R.layout.dialog_edit_my_plate_content, 148);
        layoutIds.put(R.layout.dialog_eft_transfer, 149);
        layoutIds.put(R.layout.dialog_end_result, 150);
        layoutIds.put(R.layout.dialog_end_result_one, 151);
        layoutIds.put(R.layout.dialog_end_win, 152);
        layoutIds.put(R.layout.dialog_family_dedicate, 153);
        layoutIds.put(R.layout.dialog_feeling, 154);
        layoutIds.put(R.layout.dialog_first_charge, 155);
        layoutIds.put(R.layout.dialog_first_charge_get, 156);
        layoutIds.put(R.layout.dialog_fluent_mode, 157);
        layoutIds.put(R.layout.dialog_gift_all_service, 158);
        // The level_ entries are ordered by spelling, so four, one, three and two receive 159 to
        // 162 in that order. The values follow the letters of the names, not the order the words
        // would suggest.
        layoutIds.put(R.layout.dialog_gift_all_service_level_four, 159);
        layoutIds.put(R.layout.dialog_gift_all_service_level_one, 160);
        layoutIds.put(R.layout.dialog_gift_all_service_level_three, 161);
        layoutIds.put(R.layout.dialog_gift_all_service_level_two, 162);
        layoutIds.put(R.layout.dialog_gift_package, 163);
        layoutIds.put(R.layout.dialog_gold_more_sheet, 164);
        layoutIds.put(R.layout.dialog_gold_more_sheet_ny, 165);
        layoutIds.put(R.layout.dialog_guest_card, 166);
        layoutIds.put(R.layout.dialog_help_voice, 167);
        layoutIds.put(R.layout.dialog_home_me_right_menu, 168);
        layoutIds.put(R.layout.dialog_hour_band, 169);
        layoutIds.put(R.layout.dialog_hour_tips, 170);
        layoutIds.put(R.layout.dialog_ingot_one_prize, 171);
        layoutIds.put(R.layout.dialog_install, 172);
        layoutIds.put(R.layout.dialog_key_deficiency, 173);
        layoutIds.put(R.layout.dialog_level_up, 174);
        layoutIds.put(R.layout.dialog_my_user_info, 175);
        layoutIds.put(R.layout.dialog_new_plate, 176);
        layoutIds.put(R.layout.dialog_order_grab_setting, 177);
        layoutIds.put(R.layout.dialog_other_user_info, 178);
        layoutIds.put(R.layout.dialog_pk, 179);
        layoutIds.put(R.layout.dialog_pk_join, 180);
        layoutIds.put(R.layout.dialog_pk_join_team, 181);
        layoutIds.put(R.layout.dialog_pk_live_double, 182);
        layoutIds.put(R.layout.dialog_pk_live_team, 183);
        layoutIds.put(R.layout.dialog_pk_rank_result, 184);
        layoutIds.put(R.layout.dialog_pk_rank_result_one, 185);
        layoutIds.put(R.layout.dialog_pk_span_room_result, 186);
        layoutIds.put(R.layout.dialog_pk_team_result_tie, 187);
        layoutIds.put(R.layout.dialog_pk_team_result_win, 188);
        layoutIds.put(R.layout.dialog_pk_time, 189);
        layoutIds.put(R.layout.dialog_pking, 190);
        layoutIds.put(R.layout.dialog_pub_head_line, 191);
        layoutIds.put(R.layout.dialog_robot_welcome, 192);
        layoutIds.put(R.layout.dialog_room_more, 193);
        layoutIds.put(R.layout.dialog_room_nameplate, 194);
        layoutIds.put(R.layout.dialog_room_pwd, 195);
        layoutIds.put(R.layout.dialog_send_redpacket, 196);
        layoutIds.put(R.layout.dialog_share_home, 197);
        layoutIds.put(R.layout.dialog_start_app, 198);
        layoutIds.put(R.layout.dialog_sys_notify, 199);
        layoutIds.put(R.layout.dialog_top_up_guard, 200);
        layoutIds.put(R.layout.dialog_treasure_box, 201);
        layoutIds.put(R.layout.dialog_treasure_rules_box, 202);
        layoutIds.put(R.layout.dialog_up_mic, 203);
        layoutIds.put(R.layout.dialog_user_info, 204);
        layoutIds.put(R.layout.dialog_user_manage, 205);
        layoutIds.put(R.layout.dialog_vip_card, 206);
        layoutIds.put(R.layout.dialog_wheel_gift, 207);
        // A name that extends another sorts right after it, so dialog_wheel_gift takes 207 and
        // dialog_wheel_gift222 takes 208.
        layoutIds.put(R.layout.dialog_wheel_gift222, 208);
        layoutIds.put(R.layout.dialog_who_can_see, 209);
        layoutIds.put(R.layout.eft_red_packet_dialog, 210);
        // The fragment_ entries span 211 to 271, which is 61 values. The single eft_ entry at 210
        // sits between dialog_ and fragment_ because 'e' falls between 'd' and 'f'.
        layoutIds.put(R.layout.fragment_attention_room, 211);
        layoutIds.put(R.layout.fragment_av_room_game, 212);
        layoutIds.put(R.layout.fragment_bill_v2_record, 213);
        layoutIds.put(R.layout.fragment_box_help, 214);
        layoutIds.put(R.layout.fragment_box_prize, 215);
        layoutIds.put(R.layout.fragment_box_prize_record, 216);
        layoutIds.put(R.layout.fragment_box_rank, 217);
        layoutIds.put(R.layout.fragment_chatroom_game_main, 218);
        layoutIds.put(R.layout.fragment_circle_comment, 219);
        layoutIds.put(R.layout.fragment_circle_content, 220);
        layoutIds.put(R.layout.fragment_circle_find, 221);
        layoutIds.put(R.layout.fragment_circle_plaza, 222);
        layoutIds.put(R.layout.fragment_collect, 223);
        layoutIds.put(R.layout.fragment_common_web_view, 224);
        layoutIds.put(R.layout.fragment_diamond_box_prize_record, 225);
        layoutIds.put(R.layout.fragment_diamond_record, 226);
        layoutIds.put(R.layout.fragment_family_account, 227);
        layoutIds.put(R.layout.fragment_family_creat1, 228);
        layoutIds.put(R.layout.fragment_family_creat2, 229);
        layoutIds.put(R.layout.fragment_family_rooms, 230);
        layoutIds.put(R.layout.fragment_find, 231);
        layoutIds.put(R.layout.fragment_find_2, 232);
        layoutIds.put(R.layout.fragment_home_attention, 233);
        layoutIds.put(R.layout.fragment_home_dynamic, 234);
        layoutIds.put(R.layout.fragment_home_me_dynamic, 235);
        layoutIds.put(R.layout.fragment_home_page_tab, 236);
        layoutIds.put(R.layout.fragment_home_page_tab_item, 237);
        layoutIds.put(R.layout.fragment_home_page_v2, 238);
        layoutIds.put(R.layout.fragment_homeother, 239);
        layoutIds.put(R.layout.fragment_msg_new, 240);
        layoutIds.put(R.layout.fragment_my_car, 241);
        layoutIds.put(R.layout.fragment_my_family_content, 242);
        layoutIds.put(R.layout.fragment_my_head_wear, 243);
        layoutIds.put(R.layout.fragment_my_plate, 244);
        layoutIds.put(R.layout.fragment_new_me, 245);
        layoutIds.put(R.layout.fragment_person, 246);
        layoutIds.put(R.layout.fragment_person_acty, 247);
        layoutIds.put(R.layout.fragment_person_kaihei, 248);
        layoutIds.put(R.layout.fragment_pk, 249);
        layoutIds.put(R.layout.fragment_pk_ranking_list_child, 250);
        layoutIds.put(R.layout.fragment_pk_ranking_list_room_child, 251);
        layoutIds.put(R.layout.fragment_pk_star_ranking_list_child, 252);
        layoutIds.put(R.layout.fragment_public_chat_hall_my_mesage, 253);
        layoutIds.put(R.layout.fragment_ranking_list, 254);
        layoutIds.put(R.layout.fragment_ranking_list_child, 255);
        layoutIds.put(R.layout.fragment_ranking_list_type, 256);
        layoutIds.put(R.layout.fragment_recycler_ingot_record, 257);
        layoutIds.put(R.layout.fragment_recycler_view_bind_no_bg, 258);
        layoutIds.put(R.layout.fragment_red_record, 259);
        layoutIds.put(R.layout.fragment_rexylerview_bind, 260);
        layoutIds.put(R.layout.fragment_room_contribute, 261);
        layoutIds.put(R.layout.fragment_room_contribute_tab, 262);
        layoutIds.put(R.layout.fragment_room_rank, 263);
        layoutIds.put(R.layout.fragment_search_room, 264);
        layoutIds.put(R.layout.fragment_search_user, 265);
        layoutIds.put(R.layout.fragment_silver_bean_income, 266);
        layoutIds.put(R.layout.fragment_silver_record, 267);
        layoutIds.put(R.layout.fragment_team_list, 268);
        layoutIds.put(R.layout.fragment_topic_rank, 269);
        layoutIds.put(R.layout.fragment_visitor_list, 270);
        layoutIds.put(R.layout.fragment_xrexylerview, 271);
        // head_fragment_hot comes before header_team_currency_bill because at the fifth character
        // '_' sorts below 'e', so the two take 272 and 273.
        layoutIds.put(R.layout.head_fragment_hot, 272);
        layoutIds.put(R.layout.header_team_currency_bill, 273);
        // The item_ entries form the largest run, 274 to 401, which is 128 values. Their keys,
        // like all keys here, are the IDs the resource compiler assigned, so SparseIntArray may
        // hold them internally in a different order from these numbers. keyAt(0) returns the
        // smallest ID, which is not necessarily the layout numbered 1 or this one.
        layoutIds.put(R.layout.item_add_personalized_lable, 274);
        layoutIds.put(R.layout.item_add_team_member, 275);
        layoutIds.put(R.layout.item_attention_circle, 276);
        layoutIds.put(R.layout.item_attention_home, 277);
        layoutIds.put(R.layout.item_bg, 278);
        layoutIds.put(R.layout.item_bill_record, 279);
        layoutIds.put(R.layout.item_black_gold_record, 280);
        // item_black_gold_record (280) comes before item_black_record_income (281) because 'g' is
        // lower than 'r'. The income and out variants then follow each other in name order.
        layoutIds.put(R.layout.item_black_record_income, 281);
        layoutIds.put(R.layout.item_black_record_out, 282);
        layoutIds.put(R.layout.item_box_jackpot, 283);
        layoutIds.put(R.layout.item_box_jackpot_ny, 284);
        layoutIds.put(R.layout.item_box_result, 285);
        layoutIds.put(R.layout.item_buy_key, 286);
        layoutIds.put(R.layout.item_buy_ticket, 287);
        layoutIds.put(R.layout.item_buy_ticket_ny, 288);
        layoutIds.put(R.layout.item_car_shop, 289);
        layoutIds.put(R.layout.item_circle, 290);
        layoutIds.put(R.layout.item_circle_comment, 291);
        layoutIds.put(R.layout.item_common_language, 292);
        layoutIds.put(R.layout.item_diamond_box_jackpot, 293);
        layoutIds.put(R.layout.item_diamond_box_result, 294);
        layoutIds.put(R.layout.item_drafts, 295);
        layoutIds.put(R.layout.item_dynamic_circle, 296);
        layoutIds.put(R.layout.item_dynamic_top_topic, 297);
        layoutIds.put(R.layout.item_edit_my_plate, 298);
        layoutIds.put(R.layout.item_family_account, 299);
        layoutIds.put(R.layout.item_family_account_day, 300);
        layoutIds.put(R.layout.item_family_account_detail, 301);
        layoutIds.put(R.layout.item_family_apply_list_item, 302);
        layoutIds.put(R.layout.item_family_avatar_item, 303);
        layoutIds.put(R.layout.item_family_avatar_recommend_item, 304);
        layoutIds.put(R.layout.item_family_member_item, 305);
        layoutIds.put(R.layout.item_family_member_list_item, 306);
        layoutIds.put(R.layout.item_family_member_manager_list_item, 307);
        layoutIds.put(R.layout.item_family_rank, 308);
        layoutIds.put(R.layout.item_family_room, 309);
        layoutIds.put(R.layout.item_family_setting_item, 310);
        layoutIds.put(R.layout.item_find_adv, 311);
        layoutIds.put(R.layout.item_friend_black_list_manage, 312);
        layoutIds.put(R.layout.item_gift_member, 313);
        layoutIds.put(R.layout.item_gift_mic_user, 314);
        layoutIds.put(R.layout.item_gift_room_show, 315);
        layoutIds.put(R.layout.item_gold_record, 316);
        layoutIds.put(R.layout.item_head_wear, 317);
        layoutIds.put(R.layout.item_help_voice, 318);
        layoutIds.put(R.layout.item_home_hot_recommend, 319);
        layoutIds.put(R.layout.item_home_me_dynamic_circle, 320);
        layoutIds.put(R.layout.item_home_person_hot, 321);
        layoutIds.put(R.layout.item_hot_room, 322);
        layoutIds.put(R.layout.item_hour_ranking, 323);
        layoutIds.put(R.layout.item_image, 324);
        layoutIds.put(R.layout.item_ingot_jackpot, 325);
        layoutIds.put(R.layout.item_ingot_open_one, 326);
        layoutIds.put(R.layout.item_inroom_join_online, 327);
        layoutIds.put(R.layout.item_inroom_pk_join_on_mic, 328);
        layoutIds.put(R.layout.item_interact_record, 329);
        layoutIds.put(R.layout.item_label_list, 330);
        layoutIds.put(R.layout.item_last_gift_room_show, 331);
        layoutIds.put(R.layout.item_lucky_money_member_list, 332);
        layoutIds.put(R.layout.item_my_bg, 333);
        layoutIds.put(R.layout.item_my_head_wear, 334);
        layoutIds.put(R.layout.item_my_plate, 335);
        layoutIds.put(R.layout.item_online_wealth_avar, 336);
        layoutIds.put(R.layout.item_order_grab, 337);
        layoutIds.put(R.layout.item_person_acty_rv, 338);
        layoutIds.put(R.layout.item_person_following_rv, 339);
        layoutIds.put(R.layout.item_person_kaihei_rv, 340);
        layoutIds.put(R.layout.item_personal_gift, 341);
        layoutIds.put(R.layout.item_personal_medal, 342);
        layoutIds.put(R.layout.item_personalized_lable, 343);
        layoutIds.put(R.layout.item_pk_mic, 344);
        layoutIds.put(R.layout.item_pk_rank_live, 345);
        layoutIds.put(R.layout.item_pk_rank_result, 346);
        layoutIds.put(R.layout.item_pk_rank_result_devote, 347);
        layoutIds.put(R.layout.item_pk_record, 348);
        layoutIds.put(R.layout.item_pk_result_user, 349);
        layoutIds.put(R.layout.item_pk_result_user_lose, 350);
        layoutIds.put(R.layout.item_pk_span_live_item, 351);
        layoutIds.put(R.layout.item_pk_span_result_item, 352);
        layoutIds.put(R.layout.item_pk_star_ranking_layout, 353);
        layoutIds.put(R.layout.item_pk_support_item, 354);
        layoutIds.put(R.layout.item_pk_team_item, 355);
        layoutIds.put(R.layout.item_pk_team_live_item, 356);
        layoutIds.put(R.layout.item_pk_team_mini_item, 357);
        layoutIds.put(R.layout.item_pk_team_result, 358);
        layoutIds.put(R.layout.item_pk_team_result_tie, 359);
        layoutIds.put(R.layout.item_pk_user, 360);
        layoutIds.put(R.layout.item_pk_user_small, 361);
        layoutIds.put(R.layout.item_pk_user_two, 362);
        // item_pk_user_small (361) and item_pk_user_two (362) are ordered on 's' versus 't'.
        // item_pk_user_two_small then follows its own shorter prefix at 363.
        layoutIds.put(R.layout.item_pk_user_two_small, 363);
        layoutIds.put(R.layout.item_publish_image, 364);
        layoutIds.put(R.layout.item_ranking_layout, 365);
        layoutIds.put(R.layout.item_ranking_pk_layout, 366);
        layoutIds.put(R.layout.item_ranking_pk_room_layout, 367);
        layoutIds.put(R.layout.item_record, 368);
        layoutIds.put(R.layout.item_recyclerview_game_result, 369);
        layoutIds.put(R.layout.item_recyclerview_wheel_surf_magic_rank_item, 370);
        layoutIds.put(R.layout.item_red_packet_detail, 371);
        layoutIds.put(R.layout.item_red_receive_record, 372);
        layoutIds.put(R.layout.item_red_send_record, 373);
        layoutIds.put(R.layout.item_room, 374);
        layoutIds.put(R.layout.item_room_consortium_list, 375);
        layoutIds.put(R.layout.item_room_consortium_select_list, 376);
        layoutIds.put(R.layout.item_room_consortium_selected_list, 377);
        layoutIds.put(R.layout.item_room_nameplate_dialog, 378);
        layoutIds.put(R.layout.item_room_theme, 379);
        layoutIds.put(R.layout.item_search_room, 380);
        layoutIds.put(R.layout.item_search_user, 381);
        layoutIds.put(R.layout.item_silver_gold_record, 382);
        layoutIds.put(R.layout.item_silver_record, 383);
        layoutIds.put(R.layout.item_silver_record_gift, 384);
        layoutIds.put(R.layout.item_silver_record_red_package, 385);
        layoutIds.put(R.layout.item_silver_record_settle, 386);
        layoutIds.put(R.layout.item_span_room_invite_list, 387);
        layoutIds.put(R.layout.item_team_list, 388);
        layoutIds.put(R.layout.item_team_member_list, 389);
        layoutIds.put(R.layout.item_team_weekly_bill_transcation_record, 390);
        layoutIds.put(R.layout.item_thumb_photo, 391);
        layoutIds.put(R.layout.item_topic, 392);
        layoutIds.put(R.layout.item_topic_hot, 393);
        layoutIds.put(R.layout.item_topic_image, 394);
        layoutIds.put(R.layout.item_topic_search, 395);
        layoutIds.put(R.layout.item_topic_square, 396);
        layoutIds.put(R.layout.item_turntable_gift, 397);
        layoutIds.put(R.layout.item_user_car, 398);
        layoutIds.put(R.layout.item_user_rank, 399);
        layoutIds.put(R.layout.item_wheel_gift, 400);
        layoutIds.put(R.layout.item_wheel_merber, 401);
        // items_ sorts after every item_ name because 's' (0x73) is above '_' (0x5F). This single
        // entry therefore lands at 402, after item_wheel_merber at 401, rather than next to the
        // item_diamond entries at 293 and 294.
        layoutIds.put(R.layout.items_diamond_bill_records, 402);
        // The layout_ entries cover 403 to 415, thirteen values. The list_item_ entries follow
        // from 416 to 430, fifteen values.
        layoutIds.put(R.layout.layout_chat_setting, 403);
        layoutIds.put(R.layout.layout_circle_chat_hall_text, 404);
        layoutIds.put(R.layout.layout_circle_content, 405);
        layoutIds.put(R.layout.layout_circle_info, 406);
        layoutIds.put(R.layout.layout_head_red, 407);
        layoutIds.put(R.layout.layout_home_notice, 408);
        layoutIds.put(R.layout.layout_home_top_tag, 409);
        layoutIds.put(R.layout.layout_pk_small, 410);
        layoutIds.put(R.layout.layout_pk_small_new, 411);
        layoutIds.put(R.layout.layout_refresh_rv, 412);
        layoutIds.put(R.layout.layout_refresh_rv_margin, 413);
        layoutIds.put(R.layout.layout_room_rank, 414);
        layoutIds.put(R.layout.layout_user_family, 415);
        layoutIds.put(R.layout.list_item_box_ranking, 416);
        layoutIds.put(R.layout.list_item_diamond_price_record, 417);
        layoutIds.put(R.layout.list_item_find_star_family_list, 418);
        layoutIds.put(R.layout.list_item_friend, 419);
        layoutIds.put(R.layout.list_item_ingot_record, 420);
        layoutIds.put(R.layout.list_item_magic_wall_info, 421);
        layoutIds.put(R.layout.list_item_price, 422);
        layoutIds.put(R.layout.list_item_price_record, 423);
        layoutIds.put(R.layout.list_item_price_record_ny, 424);
        layoutIds.put(R.layout.list_item_recommend_user, 425);
        layoutIds.put(R.layout.list_item_room_black, 426);
        layoutIds.put(R.layout.list_item_room_visit, 427);
        layoutIds.put(R.layout.list_item_vip_price_record, 428);
        layoutIds.put(R.layout.list_item_vip_price_record_ny, 429);
        layoutIds.put(R.layout.list_item_visit, 430);
        // red_packet_dialog at 431 is placed apart from all_red_packet_dialog at 115 and
        // eft_red_packet_dialog at 210. The table orders by the whole name from its first
        // character, so names that share an ending are not grouped together.
        layoutIds.put(R.layout.red_packet_dialog, 431);
        // tiktok_ comes before tk_ because the names differ at the second character, 'i' versus
        // 'k'. So 432 goes here, and the two tk_ entries take 433 and 434.
        layoutIds.put(R.layout.tiktok_dialog_chat_more, 432);
        layoutIds.put(R.layout.tk_item_circle_comment, 433);
        layoutIds.put(R.layout.tk_layout_circle_chat_hall_text, 434);
        layoutIds.put(R.layout.wallet_fragment_redbag, 435);
        // This last put brings size() to 436, equal to the capacity given at construction, and the
        // highest value is also 436. Because the values are unique and start at 1, the highest
        // value always equals the entry count as long as none is skipped. A plain get() on this
        // table can only return 0 or a number from 1 to 436.
        layoutIds.put(R.layout.wheel_surf_fragment_room_common, 436);
    }

}
