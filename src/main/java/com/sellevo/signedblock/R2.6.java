package com.sellevo.signedblock;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class R2 {
  /**
   * Each value is one higher than the one before it, in name order, from 0x2dbf to 0x2ef0. That
   * gives 306 constants, since 0x2ef0 - 0x2dbf + 1 = 306. No literal is computed from another, so
   * the gapless run is a convention of this file and the compiler does not check it. A new entry
   * inserted by name would need every later literal in this class renumbered to keep the run.
   */
  public static final class layout {
    /**
     * Every field is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies the number into each class that reads it, so a changed value only
     * reaches callers that are recompiled. A field that lost its final modifier could no longer be
     * used as a switch case label or an annotation argument.
     */
    public static final int _xpopup_adapter_text = 0x2dbf;

    public static final int _xpopup_adapter_text_match = 0x2dc0;

    public static final int _xpopup_attach_impl_list = 0x2dc1;

    public static final int _xpopup_attach_popup_view = 0x2dc2;

    public static final int _xpopup_bottom_impl_list = 0x2dc3;

    public static final int _xpopup_bottom_popup_view = 0x2dc4;

    public static final int _xpopup_center_impl_confirm = 0x2dc5;

    public static final int _xpopup_center_impl_list = 0x2dc6;

    public static final int _xpopup_center_impl_loading = 0x2dc7;

    public static final int _xpopup_center_popup_view = 0x2dc8;

    public static final int _xpopup_divider = 0x2dc9;

    public static final int _xpopup_drawer_popup_view = 0x2dca;

    public static final int _xpopup_fullscreen_popup_view = 0x2dcb;

    public static final int _xpopup_image_viewer_popup_view = 0x2dcc;

    public static final int _xpopup_part_shadow_popup_view = 0x2dcd;

    /**
     * This field and _xpopup_part_shadow_popup_view (0x2dcd) are separate fields with separate
     * values, not aliases. Removing either one breaks every reference to that name, and the other
     * name keeps its own number.
     */
    public static final int _xpopup_partshadow_popup_view = 0x2dce;

    public static final int abc_action_bar_title_item = 0x2dcf;

    public static final int abc_action_bar_up_container = 0x2dd0;

    public static final int abc_action_menu_item_layout = 0x2dd1;

    public static final int abc_action_menu_layout = 0x2dd2;

    public static final int abc_action_mode_bar = 0x2dd3;

    public static final int abc_action_mode_close_item_material = 0x2dd4;

    public static final int abc_activity_chooser_view = 0x2dd5;

    public static final int abc_activity_chooser_view_list_item = 0x2dd6;

    public static final int abc_alert_dialog_button_bar_material = 0x2dd7;

    public static final int abc_alert_dialog_material = 0x2dd8;

    public static final int abc_alert_dialog_title_material = 0x2dd9;

    public static final int abc_cascading_menu_item_layout = 0x2dda;

    public static final int abc_dialog_title_material = 0x2ddb;

    public static final int abc_expanded_menu_layout = 0x2ddc;

    public static final int abc_list_menu_item_checkbox = 0x2ddd;

    public static final int abc_list_menu_item_icon = 0x2dde;

    public static final int abc_list_menu_item_layout = 0x2ddf;

    public static final int abc_list_menu_item_radio = 0x2de0;

    public static final int abc_popup_menu_header_item_layout = 0x2de1;

    public static final int abc_popup_menu_item_layout = 0x2de2;

    public static final int abc_screen_content_include = 0x2de3;

    public static final int abc_screen_simple = 0x2de4;

    public static final int abc_screen_simple_overlay_action_mode = 0x2de5;

    public static final int abc_screen_toolbar = 0x2de6;

    public static final int abc_search_dropdown_item_icons_2line = 0x2de7;

    public static final int abc_search_view = 0x2de8;

    public static final int abc_select_dialog_material = 0x2de9;

    public static final int abc_tooltip = 0x2dea;

    public static final int about_layout = 0x2deb;

    public static final int ack_msg_detail_item = 0x2dec;

    public static final int ack_msg_info_layout = 0x2ded;

    public static final int ack_msg_readed_layout = 0x2dee;

    public static final int ack_msg_unread_layout = 0x2def;

    public static final int act_header1 = 0x2df0;

    public static final int act_rank = 0x2df1;

    public static final int activity_about_us = 0x2df2;

    public static final int activity_account_safe = 0x2df3;

    public static final int activity_add_bank_card = 0x2df4;

    public static final int activity_add_folder_list = 0x2df5;

    public static final int activity_add_moments = 0x2df6;

    public static final int activity_add_reminder_events = 0x2df7;

    public static final int activity_add_sign = 0x2df8;

    public static final int activity_add_sign_wx_or_appstation = 0x2df9;

    public static final int activity_add_to_personal_album_list = 0x2dfa;

    public static final int activity_admin_management_list = 0x2dfb;

    public static final int activity_apply_for_success = 0x2dfc;

    public static final int activity_apply_for_use_seal_list = 0x2dfd;

    public static final int activity_approval = 0x2dfe;

    public static final int activity_approval_admin_setting_list = 0x2dff;

    public static final int activity_approval_apply_to_approver = 0x2e00;

    public static final int activity_approval_cc_people_detail = 0x2e01;

    public static final int activity_approval_filter = 0x2e02;

    public static final int activity_approval_flow = 0x2e03;

    public static final int activity_approval_level = 0x2e04;

    public static final int activity_approval_level_new = 0x2e05;

    public static final int activity_approval_main_list = 0x2e06;

    public static final int activity_approval_process_progress_list = 0x2e07;

    public static final int activity_approval_refause = 0x2e08;

    public static final int activity_approval_template_type = 0x2e09;

    public static final int activity_assign_flow = 0x2e0a;

    public static final int activity_attendance = 0x2e0b;

    public static final int activity_attendance_approve_list = 0x2e0c;

    public static final int activity_auth_code = 0x2e0d;

    public static final int activity_auth_info_upload_success = 0x2e0e;

    public static final int activity_auth_other = 0x2e0f;

    public static final int activity_auth_records = 0x2e10;

    public static final int activity_auth_records_list = 0x2e11;

    public static final int activity_auth_role = 0x2e12;

    public static final int activity_auth_setting = 0x2e13;

    public static final int activity_auth_staff = 0x2e14;

    public static final int activity_bank = 0x2e15;

    public static final int activity_base = 0x2e16;

    public static final int activity_base_rv_list = 0x2e17;

    public static final int activity_ble = 0x2e18;

    /**
     * activity_ble, activity_ble2 and activity_ble3 are separate consecutive values (0x2e18,
     * 0x2e19, 0x2e1a). The digit suffix is part of each name, so renaming one breaks the code that
     * uses it.
     */
    public static final int activity_ble2 = 0x2e19;

    public static final int activity_ble3 = 0x2e1a;

    public static final int activity_blockchain_conference_details = 0x2e1b;

    public static final int activity_blockchain_paperless_sel = 0x2e1c;

    /**
     * activity_browse_pdf, activity_browse_pdf_new and activity_browse_pdf_old are three distinct
     * constants: 0x2e1d, 0x2e1e and 0x2e1f. Each is referenced on its own by name.
     */
    public static final int activity_browse_pdf = 0x2e1d;

    public static final int activity_browse_pdf_new = 0x2e1e;

    public static final int activity_browse_pdf_old = 0x2e1f;

    public static final int activity_buy_agency = 0x2e20;

    public static final int activity_buy_package = 0x2e21;

    public static final int activity_camera = 0x2e22;

    public static final int activity_cancel_account_verification_code = 0x2e23;

    public static final int activity_capacity_expansion_buy = 0x2e24;

    public static final int activity_change_album_cover = 0x2e25;

    public static final int activity_change_legal_person = 0x2e26;

    public static final int activity_chat = 0x2e27;

    public static final int activity_choose_photo_compare_reference = 0x2e28;

    public static final int activity_circleview = 0x2e29;

    public static final int activity_city_list_select = 0x2e2a;

    public static final int activity_citylist = 0x2e2b;

    public static final int activity_click_use_seal = 0x2e2c;

    public static final int activity_clock_record_list = 0x2e2d;

    public static final int activity_cloud_storage = 0x2e2e;

    public static final int activity_commission = 0x2e2f;

    public static final int activity_complete_info = 0x2e30;

    public static final int activity_completed_contract = 0x2e31;

    public static final int activity_conference_participants_list = 0x2e32;

    public static final int activity_contract_approval_list = 0x2e33;

    public static final int activity_contract_approval_list_detail = 0x2e34;

    public static final int activity_contract_definition_file = 0x2e35;

    public static final int activity_contract_detail = 0x2e36;

    public static final int activity_contract_history_file_list = 0x2e37;

    public static final int activity_contract_issued_list = 0x2e38;

    public static final int activity_contract_list = 0x2e39;

    public static final int activity_contract_message = 0x2e3a;

    public static final int activity_contract_sign_or_issuing_entrance = 0x2e3b;

    public static final int activity_contract_template_list = 0x2e3c;

    public static final int activity_copy_to_list = 0x2e3d;

    public static final int activity_definition_file = 0x2e3e;

    public static final int activity_definition_photo = 0x2e3f;

    public static final int activity_detailed_work_report = 0x2e40;

    public static final int activity_deviceinfo = 0x2e41;

    public static final int activity_deviceinfo2 = 0x2e42;

    public static final int activity_dimission_or_check_salary = 0x2e43;

    public static final int activity_document_center_main_list = 0x2e44;

    public static final int activity_document_center_main_list_new = 0x2e45;

    public static final int activity_draft_list = 0x2e46;

    public static final int activity_edit_staff = 0x2e47;

    public static final int activity_electronic_clock = 0x2e48;

    public static final int activity_electronic_clock_set_manger = 0x2e49;

    public static final int activity_endisable_service = 0x2e4a;

    public static final int activity_entered_enterprises_info = 0x2e4b;

    public static final int activity_enterprise_activitys_create = 0x2e4c;

    public static final int activity_enterprise_activitys_info_update = 0x2e4d;

    public static final int activity_enterprise_activitys_list_activity = 0x2e4e;

    public static final int activity_enterprise_activitys_list_detail = 0x2e4f;

    public static final int activity_enterprise_certificate_legal_person = 0x2e50;

    public static final int activity_enterprise_certificate_no_legal_person = 0x2e51;

    public static final int activity_enterprise_clocking_settings = 0x2e52;

    public static final int activity_enterprise_employees_clock_record_list = 0x2e53;

    public static final int activity_enterprise_list = 0x2e54;

    public static final int activity_enterprise_setting = 0x2e55;

    public static final int activity_entry_files_sign = 0x2e56;

    public static final int activity_entry_information_submit = 0x2e57;

    public static final int activity_family_album_setting = 0x2e58;

    public static final int activity_family_space_manage = 0x2e59;

    public static final int activity_feedback = 0x2e5a;

    public static final int activity_file_channel = 0x2e5b;

    public static final int activity_file_issue = 0x2e5c;

    public static final int activity_file_mandate = 0x2e5d;

    public static final int activity_file_take_evidence = 0x2e5e;

    public static final int activity_file_take_evidence_upload_success = 0x2e5f;

    public static final int activity_file_take_evidence_upload_success_saveway = 0x2e60;

    public static final int activity_fill_clock_apply_list = 0x2e61;

    public static final int activity_fill_clock_apply_list_detail = 0x2e62;

    public static final int activity_fill_clock_detail = 0x2e63;

    public static final int activity_finished_contract = 0x2e64;

    public static final int activity_flow_role = 0x2e65;

    public static final int activity_flow_rule = 0x2e66;

    public static final int activity_folder_detail = 0x2e67;

    public static final int activity_forget_sign_pwd = 0x2e68;

    public static final int activity_forgot_password = 0x2e69;

    public static final int activity_forwardto_the_family_album = 0x2e6a;

    public static final int activity_generate_auth_code = 0x2e6b;

    public static final int activity_give_back_seal_page = 0x2e6c;

    public static final int activity_go_out_all_user_clock_record_list = 0x2e6d;

    public static final int activity_go_out_do_thing = 0x2e6e;

    public static final int activity_go_out_do_thing_detail = 0x2e6f;

    public static final int activity_go_out_user_clock_record_list = 0x2e70;

    public static final int activity_group_members_list = 0x2e71;

    public static final int activity_guide = 0x2e72;

    public static final int activity_historical_task = 0x2e73;

    public static final int activity_home_specific_historical_task = 0x2e74;

    public static final int activity_home_specific_task_list_detail = 0x2e75;

    public static final int activity_home_specific_task_main_list = 0x2e76;

    public static final int activity_home_use_seal_detail = 0x2e77;

    public static final int activity_id_scan = 0x2e78;

    public static final int activity_id_scan2 = 0x2e79;

    public static final int activity_idcard = 0x2e7a;

    public static final int activity_image_seal = 0x2e7b;

    public static final int activity_image_similarity_result = 0x2e7c;

    public static final int activity_in_chapter_apply = 0x2e7d;

    public static final int activity_in_chapter_apply_flow_path = 0x2e7e;

    public static final int activity_in_sign = 0x2e7f;

    public static final int activity_initiate_business_talk = 0x2e80;

    public static final int activity_initiate_meeting = 0x2e81;

    public static final int activity_instruction_apply_for_list = 0x2e82;

    public static final int activity_instruction_apply_for_list_detail = 0x2e83;

    public static final int activity_intelligent_seal = 0x2e84;

    public static final int activity_introduce = 0x2e85;

    public static final int activity_invite = 0x2e86;

    public static final int activity_invite_partners = 0x2e87;

    public static final int activity_invite_people_list = 0x2e88;

    public static final int activity_invite_people_list_org = 0x2e89;

    public static final int activity_issued_document_details = 0x2e8a;

    public static final int activity_leave_request = 0x2e8b;

    public static final int activity_list_participants = 0x2e8c;

    public static final int activity_login = 0x2e8d;

    public static final int activity_look_over_report_list = 0x2e8e;

    public static final int activity_main = 0x2e8f;

    public static final int activity_manual_check = 0x2e90;

    public static final int activity_manual_check_status = 0x2e91;

    public static final int activity_matisse = 0x2e92;

    public static final int activity_media_preview = 0x2e93;

    public static final int activity_meeting_main_list = 0x2e94;

    public static final int activity_meeting_people_list = 0x2e95;

    public static final int activity_members_confirm_list = 0x2e96;

    public static final int activity_moblie_phone_number_verification = 0x2e97;

    public static final int activity_modify_password = 0x2e98;

    public static final int activity_modify_sign_pwd = 0x2e99;

    public static final int activity_moments = 0x2e9a;

    public static final int activity_msg_detail = 0x2e9b;

    public static final int activity_msg_migration = 0x2e9c;

    public static final int activity_my_asset = 0x2e9d;

    public static final int activity_my_group_list = 0x2e9e;

    public static final int activity_my_package = 0x2e9f;

    public static final int activity_new_seal = 0x2ea0;

    public static final int activity_non_mainland = 0x2ea1;

    public static final int activity_notify_setting = 0x2ea2;

    public static final int activity_obtaining_physical_logs_list = 0x2ea3;

    public static final int activity_official_letter_upload = 0x2ea4;

    public static final int activity_order = 0x2ea5;

    public static final int activity_order_confirm = 0x2ea6;

    public static final int activity_other_selection_process = 0x2ea7;

    public static final int activity_paper_file_list = 0x2ea8;

    public static final int activity_participants_list = 0x2ea9;

    public static final int activity_pdf = 0x2eaa;

    public static final int activity_pdf_parameter_fill = 0x2eab;

    public static final int activity_performance_details = 0x2eac;

    public static final int activity_performance_ranking = 0x2ead;

    public static final int activity_permanent_partnent_trade_record = 0x2eae;

    public static final int activity_permanent_partner = 0x2eaf;

    public static final int activity_permission = 0x2eb0;

    public static final int activity_permission_setting = 0x2eb1;

    public static final int activity_person_manager = 0x2eb2;

    public static final int activity_personal_album_setting = 0x2eb3;

    public static final int activity_personal_authentication_code = 0x2eb4;

    public static final int activity_personal_authentication_way = 0x2eb5;

    public static final int activity_personal_info_setting = 0x2eb6;

    public static final int activity_personal_photo_album_list = 0x2eb7;

    public static final int activity_personnel_manage = 0x2eb8;

    public static final int activity_perviewimg = 0x2eb9;

    public static final int activity_photo_compare_preview = 0x2eba;

    public static final int activity_photo_list_redact = 0x2ebb;

    public static final int activity_photo_preview = 0x2ebc;

    public static final int activity_photo_show_list = 0x2ebd;

    public static final int activity_physical_seal_apply_for = 0x2ebe;

    public static final int activity_physical_seal_apply_for_list = 0x2ebf;

    public static final int activity_play_video = 0x2ec0;

    public static final int activity_play_video2 = 0x2ec1;

    public static final int activity_preview = 0x2ec2;

    public static final int activity_preview_and_download_list = 0x2ec3;

    public static final int activity_preview_file = 0x2ec4;

    public static final int activity_privatization_config = 0x2ec5;

    public static final int activity_proof_report = 0x2ec6;

    public static final int activity_public_payment_certification = 0x2ec7;

    public static final int activity_publish_comment = 0x2ec8;

    public static final int activity_receiver_sign = 0x2ec9;

    public static final int activity_recharge = 0x2eca;

    public static final int activity_recharge_his = 0x2ecb;

    public static final int activity_register = 0x2ecc;

    public static final int activity_register_success = 0x2ecd;

    public static final int activity_registered_event = 0x2ece;

    public static final int activity_rejected_cause = 0x2ecf;

    public static final int activity_robot_profile = 0x2ed0;

    public static final int activity_role_manager = 0x2ed1;

    public static final int activity_role_member = 0x2ed2;

    public static final int activity_save_photo_album = 0x2ed3;

    public static final int activity_scan_custom = 0x2ed4;

    public static final int activity_seal = 0x2ed5;

    public static final int activity_seal2 = 0x2ed6;

    public static final int activity_seal_apply_for = 0x2ed7;

    public static final int activity_seal_apply_for2 = 0x2ed8;

    public static final int activity_seal_auth_to_role = 0x2ed9;

    public static final int activity_seal_can_user = 0x2eda;

    public static final int activity_seal_confirm_detail = 0x2edb;

    public static final int activity_seal_details = 0x2edc;

    public static final int activity_seal_manage = 0x2edd;

    public static final int activity_seal_management = 0x2ede;

    public static final int activity_seal_select_staff = 0x2edf;

    public static final int activity_seal_select_status = 0x2ee0;

    public static final int activity_seal_select_type = 0x2ee1;

    public static final int activity_search_auth = 0x2ee2;

    public static final int activity_search_clock_address = 0x2ee3;

    public static final int activity_search_contract = 0x2ee4;

    public static final int activity_search_person = 0x2ee5;

    public static final int activity_search_staff = 0x2ee6;

    public static final int activity_sel_contract_template = 0x2ee7;

    public static final int activity_sel_upload_compare_photo_way = 0x2ee8;

    public static final int activity_select_address_location = 0x2ee9;

    public static final int activity_select_approval_process = 0x2eea;

    public static final int activity_select_approval_type = 0x2eeb;

    public static final int activity_select_approver = 0x2eec;

    public static final int activity_select_approver_next = 0x2eed;

    public static final int activity_select_contract_subject = 0x2eee;

    public static final int activity_select_family_list = 0x2eef;

    /**
     * This is the last layout value. An entry appended here as 0x2ef1 keeps the run unbroken, and
     * no value shown in this file is used before menu begins at 0x3398.
     */
    public static final int activity_select_file_approval_process = 0x2ef0;
  }

  /**
   * Menu values run from 0x3398 to 0x33a1, ten in all. The 1191 numbers between the last layout
   * value 0x2ef0 and 0x3398 belong to no constant in this file, so the layout and menu ranges
   * cannot meet.
   */
  public static final class menu {
    /**
     * Across layout, menu, plurals and string, no two fields share a value, so a number alone
     * identifies the one field it came from. The four ranges are 0x2dbf-0x2ef0, 0x3398-0x33a1,
     * 0x33a2 and 0x3e00-0x3e90, and none of them overlap.
     */
    public static final int bga_pp_menu_photo_picker = 0x3398;

    public static final int bga_pp_menu_photo_picker_preview = 0x3399;

    public static final int bga_pp_menu_photo_preview = 0x339a;

    public static final int custom_notification_activity_menu = 0x339b;

    public static final int file_searcher_activity_menu = 0x339c;

    public static final int global_search_menu = 0x339d;

    public static final int main_activity_menu = 0x339e;

    public static final int menu_navigation_selector = 0x339f;

    public static final int nim_contacts_search_menu = 0x33a0;

    public static final int notification_menu = 0x33a1;
  }

  /**
   * The single plurals value 0x33a2 is the next number after the last menu value, 0x33a1, so menu
   * and plurals form one continuous run. A menu entry appended at 0x33a2 would give two fields the
   * same number, and the compiler would not report it.
   */
  public static final class plurals {
    /**
     * This is the only member of plurals. Removing it leaves the class empty but leaves the menu
     * values unchanged.
     */
    public static final int mtrl_badge_content_description = 0x33a2;
  }

  /**
   * String values start at 0x3e00, which is 2653 numbers past the plurals value, and end at
   * 0x3e90, giving 145 constants. The class name is lower case, so it is distinct from
   * java.lang.String, and code refers to it as R2.string. Each member holds an int, not text.
   */
  public static final class string {
    /**
     * The first string entry sits exactly at 0x3e00. The last one,
     * you_will_unbind_the_following_seals, is 0x3e00 + 144 = 0x3e90.
     */
    public static final int updating = 0x3e00;

    public static final int upgrade_info = 0x3e01;

    public static final int upgrade_introduce = 0x3e02;

    public static final int upload_compare_picture = 0x3e03;

    public static final int upload_file = 0x3e04;

    public static final int upload_file2 = 0x3e05;

    public static final int upload_file_error = 0x3e06;

    public static final int upload_file_save_way = 0x3e07;

    public static final int upload_file_save_way_tips = 0x3e08;

    public static final int upload_file_success = 0x3e09;

    public static final int upload_file_success_notice_tips = 0x3e0a;

    public static final int upload_file_tips = 0x3e0b;

    public static final int upload_file_type = 0x3e0c;

    public static final int upload_place = 0x3e0d;

    public static final int upload_time = 0x3e0e;

    /**
     * The upsdk_ entries sort after upload_ because 's' follows 'l', and they keep the same
     * one-step spacing (0x3e0f to 0x3e25). Adding an entry between them would need every later
     * string literal shifted by one.
     */
    public static final int upsdk_app_download_info_new = 0x3e0f;

    public static final int upsdk_app_download_installing = 0x3e10;

    public static final int upsdk_app_size = 0x3e11;

    public static final int upsdk_app_version = 0x3e12;

    public static final int upsdk_appstore_install = 0x3e13;

    public static final int upsdk_cancel = 0x3e14;

    public static final int upsdk_checking_update_prompt = 0x3e15;

    public static final int upsdk_choice_update = 0x3e16;

    public static final int upsdk_detail = 0x3e17;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x3e18;

    public static final int upsdk_mobile_dld_warn = 0x3e19;

    public static final int upsdk_no_available_network_prompt_toast = 0x3e1a;

    public static final int upsdk_ota_app_name = 0x3e1b;

    public static final int upsdk_ota_cancel = 0x3e1c;

    public static final int upsdk_ota_force_cancel_new = 0x3e1d;

    public static final int upsdk_ota_notify_updatebtn = 0x3e1e;

    public static final int upsdk_ota_title = 0x3e1f;

    public static final int upsdk_storage_utils = 0x3e20;

    public static final int upsdk_store_url = 0x3e21;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x3e22;

    public static final int upsdk_third_app_dl_install_failed = 0x3e23;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x3e24;

    public static final int upsdk_update_check_no_new_version = 0x3e25;

    /**
     * use_seal_count_is_not_input, use_seal_count_use_up and use_seal_count_use_up_please_apply
     * are three separate values, 0x3e2a to 0x3e2c. They are not variants of one field.
     */
    public static final int use_manual_audit_channel = 0x3e26;

    public static final int use_seal_approval_process = 0x3e27;

    public static final int use_seal_code = 0x3e28;

    public static final int use_seal_count = 0x3e29;

    public static final int use_seal_count_is_not_input = 0x3e2a;

    public static final int use_seal_count_use_up = 0x3e2b;

    public static final int use_seal_count_use_up_please_apply = 0x3e2c;

    public static final int use_template = 0x3e2d;

    public static final int user_agreement = 0x3e2e;

    public static final int user_agreement_url = 0x3e2f;

    public static final int user_info_update_cancel = 0x3e30;

    public static final int user_info_update_failed = 0x3e31;

    public static final int user_info_update_success = 0x3e32;

    public static final int user_information = 0x3e33;

    public static final int user_manual = 0x3e34;

    public static final int user_not_exsit = 0x3e35;

    public static final int user_person = 0x3e36;

    public static final int user_profile = 0x3e37;

    public static final int user_register = 0x3e38;

    public static final int user_service_agreement = 0x3e39;

    public static final int user_tips = 0x3e3a;

    public static final int usual_signatory = 0x3e3b;

    public static final int usual_usual_sign_company = 0x3e3c;

    public static final int validity_to = 0x3e3d;

    public static final int verification_code_login = 0x3e3e;

    public static final int verify_now = 0x3e3f;

    public static final int verify_reminder = 0x3e40;

    public static final int verify_sign = 0x3e41;

    public static final int verify_sign_success = 0x3e42;

    public static final int version_number = 0x3e43;

    public static final int version_update_notice = 0x3e44;

    public static final int version_upgrade = 0x3e45;

    public static final int vibrate = 0x3e46;

    public static final int video_exception = 0x3e47;

    public static final int video_loading_failed = 0x3e48;

    public static final int video_network_not_good = 0x3e49;

    public static final int video_play = 0x3e4a;

    public static final int video_record = 0x3e4b;

    public static final int video_record_short = 0x3e4c;

    public static final int viewed_list = 0x3e4d;

    public static final int vip_content = 0x3e4e;

    public static final int vip_discount = 0x3e4f;

    public static final int vip_explain = 0x3e50;

    public static final int visit_object = 0x3e51;

    public static final int visit_registration = 0x3e52;

    public static final int visit_signin = 0x3e53;

    public static final int visit_signin_setting = 0x3e54;

    public static final int visit_time = 0x3e55;

    public static final int visitor_information_history = 0x3e56;

    public static final int visitor_information_look_over = 0x3e57;

    public static final int visitor_information_look_over_tips = 0x3e58;

    public static final int visitor_name = 0x3e59;

    public static final int voice_to_text = 0x3e5a;

    public static final int wait_for_reply = 0x3e5b;

    public static final int wait_look_create_group = 0x3e5c;

    public static final int wait_me_read = 0x3e5d;

    public static final int wait_me_sign = 0x3e5e;

    public static final int wait_others_sign = 0x3e5f;

    public static final int wait_review = 0x3e60;

    public static final int waitfor_image_local = 0x3e61;

    public static final int waive = 0x3e62;

    public static final int warm_prompt = 0x3e63;

    public static final int warm_tips = 0x3e64;

    public static final int warn_contract_name_empty = 0x3e65;

    public static final int warn_file_name_empty = 0x3e66;

    public static final int warn_refuse_seal = 0x3e67;

    public static final int web_version = 0x3e68;

    public static final int website_address = 0x3e69;

    public static final int wechat = 0x3e6a;

    public static final int wechat_nickname = 0x3e6b;

    public static final int wechat_withdrawal = 0x3e6c;

    public static final int wechat_withdrawal_closed = 0x3e6d;

    public static final int withdraw = 0x3e6e;

    public static final int withdraw_deposit = 0x3e6f;

    public static final int withdraw_deposit_his = 0x3e70;

    public static final int withdraw_reason = 0x3e71;

    public static final int withdraw_success = 0x3e72;

    public static final int withdrawal_apply_success = 0x3e73;

    public static final int withdrawal_service_charge = 0x3e74;

    public static final int withdrawal_state_to_withdrawal_record_update = 0x3e75;

    public static final int withdrawal_success = 0x3e76;

    public static final int withdrawal_to_alipay = 0x3e77;

    public static final int withdrawal_to_bank = 0x3e78;

    public static final int withdrawal_to_wechat = 0x3e79;

    public static final int withdrawal_valid_balance = 0x3e7a;

    public static final int withdrawal_way = 0x3e7b;

    public static final int withdrawal_way_two = 0x3e7c;

    public static final int withdrawn_msg = 0x3e7d;

    public static final int without_content = 0x3e7e;

    public static final int work_time_text = 0x3e7f;

    public static final int write_down_the_story_behind_the_photo = 0x3e80;

    public static final int write_down_the_story_behind_the_video = 0x3e81;

    public static final int write_proposal_meeting = 0x3e82;

    /**
     * wx_appid is an int like every other member here, as are user_agreement_url (0x3e2f) and
     * upsdk_store_url (0x3e21). Whatever text these identify is not stored in this file.
     */
    public static final int wx_appid = 0x3e83;

    public static final int xpopup_cancel = 0x3e84;

    public static final int xpopup_ok = 0x3e85;

    public static final int xpopup_save = 0x3e86;

    public static final int yes = 0x3e87;

    public static final int yes_text = 0x3e88;

    public static final int yesterday_commission_dollar = 0x3e89;

    public static final int you_cannot_include_numbers_in_name = 0x3e8a;

    public static final int you_do_not_own_enterprise_and_cannot_do = 0x3e8b;

    public static final int you_have_not_joined_any_family = 0x3e8c;

    public static final int you_need_to_install_the_QQ_client = 0x3e8d;

    public static final int you_need_to_install_the_WeChat_client = 0x3e8e;

    public static final int you_will_install_the_following_seals = 0x3e8f;

    /**
     * An entry appended after this one would take 0x3e91 and keep the run without renumbering
     * anything above it.
     */
    public static final int you_will_unbind_the_following_seals = 0x3e90;
  }
}
