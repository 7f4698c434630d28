package org.welvoria.school;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout resource ids to their internal binding ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Capacity 290 matches the number of put calls in the static block, so the key and value
     * arrays are sized once and never grow during class initialization. A 291st entry would still
     * work, but it would trigger one resize. Keys are R.layout resource ids and values are small
     * internal ids. SparseIntArray stores both as primitive ints, so nothing is boxed as it would
     * be with a HashMap<Integer, Integer>. A lookup is a binary search over the sorted keys: with
     * 290 keys that is at most 9 comparisons, since log2(290) is about 8.2. For a key that is
     * absent, get(key) returns 0, so 0 cannot serve as an internal id; that is why numbering
     * starts at 1. The field is private and only written in the static block below, so after class
     * initialization this class only reads it.
     */
    private static final  android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(290);

    static {
        // This block runs exactly once, during class initialization. The JVM completes that before
        // any other thread can use the class, so every entry is visible to all readers without
        // extra locking. The values run from 1 to 290 with no gaps and no repeats, one per layout,
        // assigned in alphabetical order of layout name. Each value must stay unique, because two
        // layouts sharing a value could not be told apart by the id alone. Each key must also stay
        // unique: a second put for the same layout silently overwrites the first value and leaves
        // the table one entry short of 290. The order of these calls does not affect lookups,
        // because SparseIntArray keeps its keys sorted on insertion; the alphabetical order only
        // keeps the numbering easy to follow. Inserting a layout in the middle renumbers
        // everything after it. For example, a new layout between activity_main (6) and
        // activity_splash (7) would take 7, activity_splash would become 8, and wave_view_loading
        // would become 291, one past the capacity given above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_groups_item_view, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epub_reader, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_sign_in, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_motion, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suspension, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 9);
        // activity_web_rtc_call (10), fragment_web_rtc_call (114) and fragment_webrtc (115) are
        // three separate layouts with similar names. Each has its own key and its own value, so
        // none of them can be dropped or merged just because the names match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_rtc_call, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_member_item_view, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_form_element_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_chart_element_view, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmr_exercise_search_result_item_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmr_food_search_result_item_view, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmr_select_exercise_itemview, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmr_select_food_itemview, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmrstudentexercise_itemview, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmrstudentfoodprogram_itemview, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_bottom_sheet_view, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_row_item_view, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_action_bar, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_call_element, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_element_date_mark, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_progress_chart_element_view, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_details_product, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_main_view, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devider_drawer, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_members, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_type, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_members, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_select, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zoom_img, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_member_search, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dietplan_itemview, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donut_chart_element_view, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exerciseplan_itemview, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_control_view, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_to_send_row, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_boolean_element, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_file_input_layout, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_label_element_layout, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_area_input_element, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_input_layout, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmr_add_exercise_dialog, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmr_add_food_dialog, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmr_select_exercise_list, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmr_select_food_list, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmraddexercise, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmraddfood, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmrstudentexercise, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bmrstudentfood, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bottom_navigation, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_file_picker, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_music_player, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_shop_bottom_sheet, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_chats, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_lock_more_opetion, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bilan_calories, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_student, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmr, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmrstudentprogram, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_pay_dialog, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_histtory, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dietcreationdialog, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dietplan, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discussion, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercisecreationdialog, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exerciseplan, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_shop_bottom_sheet, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_event, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_profile, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_person_consultation, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_consultation, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_gallery, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_consultation, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_description, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_properties, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_diets, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_exercises, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programshowdialog, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_cart, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_new_cart, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replies, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop_bottom_sheet, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_address, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_category, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_details_product, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_products, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_sub_category, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studentprofile, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_students, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_search, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_charging, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_rtc_call, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webrtc, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_base_intro, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_btm_dlg_buy_score, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_buy_tile_bottom, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_comment, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_discuss, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_edit_profile, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_factors_list, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_filter_bottom_sheet, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_formmaker, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_gallery, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_html, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mchat_entry, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mchat_message, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mchats_all, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mchats_group, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_mchats_private, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_message, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_new_update, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_pdf_render, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_qrcode, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_reservation, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_simplelive, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_tile_history, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_video_player, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item_view, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_inner_row_itemview, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeadp_row_itemview, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_count_down_const, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_entry_view, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_program, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_program, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_file, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fill_view_shop_sub_category, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_shop_products, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_person_consultation, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shop_products, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mchat_entry_view, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_search_row, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_receive, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_send, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_consultation, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_consultation, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_address, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_products, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_category, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_auto_complete_view, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_checkbox_section, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_empty_view, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_range_section, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_select_section, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_products_receipt, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_sub_category, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_answer, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_chat_members, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_online_members, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_history, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_chart_element_view, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_profile, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_slider_item, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_snackbar, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_state_footer, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_profile, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_toolbar, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_chart_element_view, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_chart_view, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mchat_entry_fragment_old, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membershiplist_itemview, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_profile_view, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_drawer_layout, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_bottom_nav_buttons, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_date_picker, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_flash_card, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_loading_view, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_network_problem, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_no_content_problem, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_no_contetnt_no_reload, 199);
        // row_chat_message_recive and row_chat_message_send map to neighbouring values, 213 and
        // 214. They are still independent entries, because the value depends only on alphabetical
        // position and not on any pairing between the two layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_rate_bar, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_reply_comment, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_reply_message, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_web_view_home_elemnt, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pie_chart_element_view, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_form_elemet, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rel_text_form_element, 206);
        // The receive variants use spellings that differ in places, such as "receive" and
        // "recieve". The layout names are resource identifiers and must match them exactly,
        // because R.layout fields are generated from the file names and a corrected spelling here
        // would not compile.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_file_receive, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_file_send, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_image_receive, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_image_send, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message_empty, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message_recive, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message_send, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_video_receive, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_video_send, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_voice_receive, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_voice_send, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_receive_image_view, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_receive_video, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_recieve_file_view, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_recieve_voice_message, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_recive, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_send, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_send_file_view, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_send_image_view, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_send_video_view, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_send_voice_message, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_system_message, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_group_view, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_factor_info_item, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_factor_list, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_flash_card_home_itemview, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_element_list, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery_detail, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_count_down_itemview, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_filter_element, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_fix_footer_itemview, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_horizontal_scroll_itemview, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_inner_horizontal_scroll_itemview, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_luckywheel, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_multi_roulette_itemview, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_onlineslider_viewitem, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_simple_element, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_slider_itemview, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_template_itemview, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_vote_itemview, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_horizontal_scroll_itemview, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_intro, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multi_roulette, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multi_roulette_inc, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_multi, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_single, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_text, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receipt_cart_list, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recycle_template, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_select_list, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_list, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_template_search_view, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tile_template, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_type_popup, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_shop_category_item, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_shop_rectangle, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_shop_rectangle2, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swiperefresh_head_layout, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_chart_element_view, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_inner_view, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_main_adapter_view, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_epub, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attach_bottom_sheet, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_player, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connection_problem, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connection_problem_glass_shadowed, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_snackbar, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_file_picker_bottom_sheet, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_lock, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_properties_shop_product_details, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_filter_checkbox, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_filter_select, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_category_map, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_type_one, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_type_two, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_txt_frg_update, 289);
        // This is the last entry. Its value, 290, equals both the count of entries and the initial
        // capacity on the field above, so all three must change together when a layout is added or
        // removed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wave_view_loading, 290);
    }

}
