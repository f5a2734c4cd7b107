package com.lanbenia.im;

/**
 * Holds only nested tables of int constants. Being final, it cannot be subclassed, and none of its
 * members carries mutable state.
 */
public final class R2 {
/**
 * Maps each layout name to a distinct int. The values run without gaps from 0x141b (5147) to
 * 0x15e0 (5600), which gives 454 entries. They rise by one in the same order as the names, so no
 * two fields share a value. An entry's position follows from its value: about_layout is 0x1443 −
 * 0x141b = 0x28 = 40, so it is the 41st entry.
 */
public static final class layout {

	/**
	 * Each field is static final and initialised with a literal, so it is a compile-time constant.
	 * The Java compiler copies the number into every class that reads it, which means a changed
	 * value here does not reach callers compiled against the old one until they are rebuilt as
	 * well. Being constants, these fields can also serve as case labels in a switch.
	 */
	public static final int _xpopup_bottom_popup_view=0x141b;
	public static final int _xpopup_center_impl_confirm=0x141c;
	public static final int _xpopup_center_impl_list=0x141d;
	public static final int _xpopup_center_impl_loading=0x141e;
	public static final int _xpopup_center_popup_view=0x141f;
	public static final int _xpopup_divider=0x1420;
	public static final int _xpopup_drawer_popup_view=0x1421;
	public static final int _xpopup_fullscreen_popup_view=0x1422;
	public static final int _xpopup_image_viewer_popup_view=0x1423;
	/**
	 * These two names differ only by an underscore, but they hold different values (0x1424 and
	 * 0x1425). Writing one in place of the other selects the neighbouring number without any
	 * compile error.
	 */
	public static final int _xpopup_part_shadow_popup_view=0x1424;
	public static final int _xpopup_partshadow_popup_view=0x1425;
	/**
	 * Entries starting with an underscore come before the "abc_" ones because '_' (0x5F) sorts
	 * before 'a' (0x61) in character order.
	 */
	public static final int abc_action_bar_title_item=0x1426;
	public static final int abc_action_bar_up_container=0x1427;
	public static final int abc_action_bar_view_list_nav_layout=0x1428;
	public static final int abc_action_menu_item_layout=0x1429;
	public static final int abc_action_menu_layout=0x142a;
	public static final int abc_action_mode_bar=0x142b;
	public static final int abc_action_mode_close_item_material=0x142c;
	public static final int abc_activity_chooser_view=0x142d;
	public static final int abc_activity_chooser_view_list_item=0x142e;
	public static final int abc_alert_dialog_button_bar_material=0x142f;
	public static final int abc_alert_dialog_material=0x1430;
	public static final int abc_alert_dialog_title_material=0x1431;
	public static final int abc_cascading_menu_item_layout=0x1432;
	public static final int abc_dialog_title_material=0x1433;
	public static final int abc_expanded_menu_layout=0x1434;
	public static final int abc_list_menu_item_checkbox=0x1435;
	public static final int abc_list_menu_item_icon=0x1436;
	public static final int abc_list_menu_item_layout=0x1437;
	public static final int abc_list_menu_item_radio=0x1438;
	public static final int abc_popup_menu_header_item_layout=0x1439;
	public static final int abc_popup_menu_item_layout=0x143a;
	public static final int abc_screen_content_include=0x143b;
	public static final int abc_screen_simple=0x143c;
	public static final int abc_screen_simple_overlay_action_mode=0x143d;
	public static final int abc_screen_toolbar=0x143e;
	public static final int abc_search_dropdown_item_icons_2line=0x143f;
	public static final int abc_search_view=0x1440;
	public static final int abc_select_dialog_material=0x1441;
	public static final int abc_tooltip=0x1442;
	/**
	 * Worked offset: 0x1443 − 0x141b = 40, so this is entry 41 counting from the first field.
	 */
	public static final int about_layout=0x1443;
	public static final int ack_msg_detail_item=0x1444;
	public static final int ack_msg_info_layout=0x1445;
	public static final int ack_msg_readed_layout=0x1446;
	public static final int ack_msg_unread_layout=0x1447;
	public static final int act_header1=0x1448;
	public static final int act_rank=0x1449;
	public static final int activity_add_moments=0x144a;
	public static final int activity_complete_info=0x144b;
	public static final int activity_endisable_service=0x144c;
	public static final int activity_group_members_list=0x144d;
	public static final int activity_matisse=0x144e;
	public static final int activity_media_preview=0x144f;
	public static final int activity_moments=0x1450;
	public static final int activity_msg_migration=0x1451;
	public static final int activity_my_group_list=0x1452;
	public static final int activity_perviewimg=0x1453;
	public static final int activity_play_video=0x1454;
	public static final int activity_privatization_config=0x1455;
	public static final int activity_robot_profile=0x1456;
	public static final int activity_setting_new=0x1457;
	/**
	 * This and the next entry share a prefix but are separate constants, 0x1458 and 0x1459. Adding
	 * "_new" to a reference changes the number it resolves to.
	 */
	public static final int activity_user_info=0x1458;
	public static final int activity_user_info_new=0x1459;
	public static final int activity_video=0x145a;
	public static final int activity_watch_multi_retweet_picture=0x145b;
	public static final int activity_welcome=0x145c;
	public static final int add_friend_activity=0x145d;
	public static final int album_list_item=0x145e;
	public static final int amap_marker_window_info=0x145f;
	public static final int banner_image=0x1460;
	public static final int bga_baseadapter_empty_view=0x1461;
	public static final int bga_baseadapter_item_databinding_dummy=0x1462;
	public static final int bga_pp_activity_photo_picker=0x1463;
	public static final int bga_pp_activity_photo_picker_preview=0x1464;
	public static final int bga_pp_activity_photo_preview=0x1465;
	public static final int bga_pp_al_photo_picker=0x1466;
	public static final int bga_pp_al_photo_picker_preview=0x1467;
	public static final int bga_pp_al_photo_preview=0x1468;
	public static final int bga_pp_dialog_loading=0x1469;
	public static final int bga_pp_item_nine_photo=0x146a;
	public static final int bga_pp_item_photo_camera=0x146b;
	public static final int bga_pp_item_photo_folder=0x146c;
	public static final int bga_pp_item_photo_picker=0x146d;
	public static final int bga_pp_pw_photo_folder=0x146e;
	public static final int bga_pp_toolbar_viewstub=0x146f;
	public static final int black_list_activity=0x1470;
	public static final int black_list_item=0x1471;
	public static final int bottom_dialog_collect=0x1472;
	/**
	 * Names are ordered character by character, and '_' sorts before 'v'. That places camera
	 * (0x1473) and camera_view (0x1474) ahead of cameraview_gl_view (0x1475).
	 */
	public static final int camera=0x1473;
	public static final int camera_view=0x1474;
	public static final int cameraview_gl_view=0x1475;
	public static final int cameraview_layout_focus_marker=0x1476;
	public static final int cameraview_surface_view=0x1477;
	public static final int cameraview_texture_view=0x1478;
	public static final int chat_main=0x1479;
	public static final int chat_room_activity=0x147a;
	public static final int chat_room_barrage=0x147b;
	public static final int chat_room_fragment=0x147c;
	public static final int chat_room_item=0x147d;
	public static final int chat_room_master_tab=0x147e;
	public static final int chat_room_message_tab=0x147f;
	public static final int chat_room_people_tab=0x1480;
	/**
	 * Shorter names sort before longer names they are a prefix of, and '_' sorts before 's'. So
	 * chat_room_tab (0x1481) precedes chat_room_tab_layout (0x1482), which precedes chat_rooms
	 * (0x1483).
	 */
	public static final int chat_room_tab=0x1481;
	public static final int chat_room_tab_layout=0x1482;
	public static final int chat_rooms=0x1483;
	public static final int chatroom_rock_paper_scissors=0x1484;
	public static final int contacts_list=0x1485;
	public static final int custom_camera_view=0x1486;
	public static final int custom_dialog=0x1487;
	public static final int design_bottom_navigation_item=0x1488;
	public static final int design_bottom_sheet_dialog=0x1489;
	public static final int design_layout_snackbar=0x148a;
	public static final int design_layout_snackbar_include=0x148b;
	public static final int design_layout_tab_icon=0x148c;
	public static final int design_layout_tab_text=0x148d;
	public static final int design_menu_item_action_area=0x148e;
	public static final int design_navigation_item=0x148f;
	public static final int design_navigation_item_header=0x1490;
	public static final int design_navigation_item_separator=0x1491;
	public static final int design_navigation_item_subheader=0x1492;
	public static final int design_navigation_menu=0x1493;
	public static final int design_navigation_menu_item=0x1494;
	public static final int design_text_input_end_icon=0x1495;
	public static final int design_text_input_password_icon=0x1496;
	public static final int design_text_input_start_icon=0x1497;
	public static final int dialog_black=0x1498;
	public static final int dialog_group_classify=0x1499;
	public static final int dialog_home_add=0x149a;
	public static final int dialog_letter_hint=0x149b;
	public static final int dialog_loading_on=0x149c;
	public static final int dialog_mine_qrcode=0x149d;
	public static final int dialog_moments_select_type=0x149e;
	public static final int dialog_pomotion=0x149f;
	public static final int dialog_recent_session=0x14a0;
	public static final int dialog_redpacker_ad=0x14a1;
	public static final int dialog_share_poster=0x14a2;
	public static final int dialog_share_register=0x14a3;
	public static final int file_browser_activity=0x14a4;
	public static final int file_browser_list_item=0x14a5;
	public static final int file_download_activity=0x14a6;
	public static final int flow_camera_view=0x14a7;
	public static final int fra_mine_team=0x14a8;
	public static final int fragment_capture=0x14a9;
	public static final int fragment_live_main=0x14aa;
	public static final int fragment_media_selection=0x14ab;
	public static final int fragment_preview_item=0x14ac;
	public static final int fragment_user_like=0x14ad;
	public static final int fragment_user_shop=0x14ae;
	public static final int func_contacts_item=0x14af;
	public static final int global_search_detail=0x14b0;
	public static final int global_search_result=0x14b1;
	public static final int group_list_activity=0x14b2;
	public static final int guide_loading3=0x14b3;
	public static final int h_line=0x14b4;
	public static final int header_administrator_add=0x14b5;
	public static final int header_administrator_manage=0x14b6;
	public static final int header_friend=0x14b7;
	public static final int home_group_header=0x14b8;
	public static final int hwpush_trans_activity=0x14b9;
	public static final int icon_list_item=0x14ba;
	public static final int im_friend=0x14bb;
	public static final int im_main_fragment_footer=0x14bc;
	public static final int include_mine_head=0x14bd;
	public static final int include_search_bar=0x14be;
	public static final int item_administrator_add=0x14bf;
	public static final int item_administrator_manage=0x14c0;
	public static final int item_apply_add=0x14c1;
	public static final int item_area=0x14c2;
	public static final int item_business_negotiation_group=0x14c3;
	public static final int item_comment_tag=0x14c4;
	public static final int item_complete_info_label=0x14c5;
	public static final int item_create_group=0x14c6;
	public static final int item_create_group_label=0x14c7;
	public static final int item_custom_notification=0x14c8;
	public static final int item_dynamic_bottom=0x14c9;
	public static final int item_dynamic_flag=0x14ca;
	/**
	 * Numbered variants follow their unsuffixed base name directly. Here item_dynamic_flag
	 * (0x14ca) is followed by flag1 (0x14cb) and flag2 (0x14cc).
	 */
	public static final int item_dynamic_flag1=0x14cb;
	public static final int item_dynamic_flag2=0x14cc;
	public static final int item_dynamic_img=0x14cd;
	public static final int item_dynamic_previewimg=0x14ce;
	public static final int item_dynamic_top=0x14cf;
	public static final int item_emoji_manage=0x14d0;
	public static final int item_friends=0x14d1;
	public static final int item_frient_layout=0x14d2;
	public static final int item_frient_layout2=0x14d3;
	public static final int item_frient_layout3=0x14d4;
	public static final int item_gift_screen=0x14d5;
	public static final int item_group=0x14d6;
	public static final int item_group_classify=0x14d7;
	public static final int item_group_classify_more=0x14d8;
	public static final int item_group_hot=0x14d9;
	public static final int item_group_member=0x14da;
	public static final int item_growup_smart2=0x14db;
	public static final int item_home_group_classify=0x14dc;
	public static final int item_like=0x14dd;
	public static final int item_material=0x14de;
	public static final int item_material_only_icon=0x14df;
	public static final int item_national=0x14e0;
	public static final int item_near=0x14e1;
	public static final int item_near2=0x14e2;
	public static final int item_near3=0x14e3;
	public static final int item_new_friend=0x14e4;
	public static final int item_nim_session=0x14e5;
	public static final int item_normal=0x14e6;
	public static final int item_notification_layout=0x14e7;
	public static final int item_person_content=0x14e8;
	public static final int item_person_content_list=0x14e9;
	public static final int item_person_head=0x14ea;
	public static final int item_prize_record=0x14eb;
	public static final int item_rank=0x14ec;
	public static final int item_rank2=0x14ed;
	public static final int item_search_friend=0x14ee;
	public static final int item_spreadcredit_goods=0x14ef;
	public static final int item_system_msg=0x14f0;
	public static final int item_tag=0x14f1;
	public static final int js_bridge_activity=0x14f2;
	public static final int jz_dialog_brightness=0x14f3;
	public static final int jz_dialog_progress=0x14f4;
	public static final int jz_dialog_volume=0x14f5;
	public static final int jz_layout_clarity=0x14f6;
	public static final int jz_layout_clarity_item=0x14f7;
	public static final int jz_layout_std=0x14f8;
	public static final int layout_add_friends=0x14f9;
	public static final int layout_add_group=0x14fa;
	public static final int layout_administrator_add=0x14fb;
	public static final int layout_administrator_manage=0x14fc;
	public static final int layout_area=0x14fd;
	public static final int layout_balance_bill_list=0x14fe;
	public static final int layout_base_recycler_view=0x14ff;
	public static final int layout_check_in=0x1500;
	public static final int layout_classfiy_group=0x1501;
	public static final int layout_classify_group_list=0x1502;
	public static final int layout_collect=0x1503;
	public static final int layout_complaint=0x1504;
	public static final int layout_confirm=0x1505;
	public static final int layout_create_group_dialog=0x1506;
	public static final int layout_dynamic_list=0x1507;
	public static final int layout_edit_field=0x1508;
	public static final int layout_edit_signature=0x1509;
	public static final int layout_emoji_manage=0x150a;
	public static final int layout_friend=0x150b;
	public static final int layout_friends=0x150c;
	public static final int layout_group_ad_fragment=0x150d;
	public static final int layout_group_chat=0x150e;
	public static final int layout_group_chat2=0x150f;
	public static final int layout_group_classify_leveli=0x1510;
	public static final int layout_group_hot=0x1511;
	public static final int layout_group_info=0x1512;
	public static final int layout_group_list=0x1513;
	public static final int layout_group_my=0x1514;
	public static final int layout_group_qrcode=0x1515;
	public static final int layout_home_group=0x1516;
	public static final int layout_immsg=0x1517;
	public static final int layout_item_mine_collection_item=0x1518;
	public static final int layout_mall_city=0x1519;
	public static final int layout_mine=0x151a;
	public static final int layout_mine_accoutsafe=0x151b;
	public static final int layout_mine_qrcode=0x151c;
	public static final int layout_mine_server_notify=0x151d;
	public static final int layout_mine_setup=0x151e;
	public static final int layout_national=0x151f;
	public static final int layout_near=0x1520;
	public static final int layout_near_friend=0x1521;
	public static final int layout_new_friend=0x1522;
	public static final int layout_notice=0x1523;
	public static final int layout_notification=0x1524;
	public static final int layout_one_step_ad=0x1525;
	public static final int layout_person_content=0x1526;
	public static final int layout_search_friend=0x1527;
	public static final int layout_search_friend_new=0x1528;
	public static final int layout_send_addgroupfriend=0x1529;
	public static final int layout_setgroup_classify=0x152a;
	public static final int layout_system_msg=0x152b;
	public static final int layout_tab=0x152c;
	public static final int layout_tab_bottom=0x152d;
	public static final int layout_tab_left=0x152e;
	public static final int layout_tab_right=0x152f;
	public static final int layout_tab_segment=0x1530;
	public static final int layout_tab_top=0x1531;
	public static final int layout_webview=0x1532;
	public static final int login_activity=0x1533;
	public static final int main=0x1534;
	public static final int main_tab_fragment_container=0x1535;
	public static final int map_view_amap_layout=0x1536;
	public static final int map_view_amap_navigation_layout=0x1537;
	public static final int master_fragment=0x1538;
	public static final int media_grid_content=0x1539;
	public static final int media_grid_item=0x153a;
	public static final int message_history_activity=0x153b;
	public static final int message_info_activity=0x153c;
	public static final int message_search_activity=0x153d;
	public static final int message_search_empty_view=0x153e;
	public static final int message_search_list_view_item=0x153f;
	public static final int message_system_notification_view_item=0x1540;
	public static final int mine_collection_aduio=0x1541;
	public static final int mine_collection_video=0x1542;
	public static final int mtrl_alert_dialog=0x1543;
	public static final int mtrl_alert_dialog_actions=0x1544;
	public static final int mtrl_alert_dialog_title=0x1545;
	public static final int mtrl_alert_select_dialog_item=0x1546;
	public static final int mtrl_alert_select_dialog_multichoice=0x1547;
	public static final int mtrl_alert_select_dialog_singlechoice=0x1548;
	/**
	 * The next two names differ by a single letter, "day_of_week" against "days_of_week". They
	 * hold distinct values, 0x154a and 0x154b.
	 */
	public static final int mtrl_calendar_day=0x1549;
	public static final int mtrl_calendar_day_of_week=0x154a;
	public static final int mtrl_calendar_days_of_week=0x154b;
	public static final int mtrl_calendar_horizontal=0x154c;
	public static final int mtrl_calendar_month=0x154d;
	public static final int mtrl_calendar_month_labeled=0x154e;
	public static final int mtrl_calendar_month_navigation=0x154f;
	public static final int mtrl_calendar_months=0x1550;
	public static final int mtrl_calendar_vertical=0x1551;
	public static final int mtrl_calendar_year=0x1552;
	public static final int mtrl_layout_snackbar=0x1553;
	public static final int mtrl_layout_snackbar_include=0x1554;
	public static final int mtrl_picker_actions=0x1555;
	public static final int mtrl_picker_dialog=0x1556;
	public static final int mtrl_picker_fullscreen=0x1557;
	public static final int mtrl_picker_header_dialog=0x1558;
	public static final int mtrl_picker_header_fullscreen=0x1559;
	public static final int mtrl_picker_header_selection_text=0x155a;
	public static final int mtrl_picker_header_title_text=0x155b;
	public static final int mtrl_picker_header_toggle=0x155c;
	public static final int mtrl_picker_text_input_date=0x155d;
	public static final int mtrl_picker_text_input_date_range=0x155e;
	public static final int multiport_activity=0x155f;
	public static final int multiport_item=0x1560;
	public static final int multiport_status_bar=0x1561;
	public static final int network_status_bar=0x1562;
	public static final int nim_action_bar_custom_view=0x1563;
	public static final int nim_action_bar_right_clickable_tv=0x1564;
	public static final int nim_action_bar_right_picker_preview=0x1565;
	public static final int nim_actions_item_layout=0x1566;
	public static final int nim_activity_camera=0x1567;
	public static final int nim_activity_gl_video=0x1568;
	public static final int nim_activity_image_crop=0x1569;
	public static final int nim_activity_image_grid=0x156a;
	public static final int nim_activity_image_preview=0x156b;
	public static final int nim_activity_image_preview_retake=0x156c;
	public static final int nim_adapter_folder_list_item=0x156d;
	public static final int nim_adapter_image_list_camera=0x156e;
	public static final int nim_adapter_image_list_item=0x156f;
	public static final int nim_adapter_image_list_section=0x1570;
	public static final int nim_adapter_preview_item=0x1571;
	public static final int nim_advanced_team_announce=0x1572;
	public static final int nim_advanced_team_announce_list_item=0x1573;
	public static final int nim_advanced_team_create_announce=0x1574;
	public static final int nim_advanced_team_info_activity=0x1575;
	public static final int nim_advanced_team_info_divider_item=0x1576;
	public static final int nim_advanced_team_join_activity=0x1577;
	public static final int nim_advanced_team_member_info_layout=0x1578;
	public static final int nim_advanced_team_nickname_activity=0x1579;
	public static final int nim_advanced_team_search_activity=0x157a;
	public static final int nim_ait_contact_label_item=0x157b;
	public static final int nim_ait_contact_robot_item=0x157c;
	public static final int nim_ait_contact_team_member_item=0x157d;
	public static final int nim_capture_video_activity=0x157e;
	public static final int nim_chat_room_message_fragment=0x157f;
	public static final int nim_contact_loading_frame=0x1580;
	public static final int nim_contact_select_area_item=0x1581;
	public static final int nim_contact_text_item=0x1582;
	public static final int nim_contacts=0x1583;
	public static final int nim_contacts_abc_item=0x1584;
	public static final int nim_contacts_count_item=0x1585;
	public static final int nim_contacts_item=0x1586;
	public static final int nim_contacts_select=0x1587;
	public static final int nim_contacts_select_item=0x1588;
	public static final int nim_crop_image_activity=0x1589;
	public static final int nim_custom_dialog_list_item=0x158a;
	public static final int nim_easy_alert_dialog_bottom_button=0x158b;
	public static final int nim_easy_alert_dialog_default_layout=0x158c;
	public static final int nim_easy_alert_dialog_title=0x158d;
	public static final int nim_easy_alert_dialog_with_edit_text=0x158e;
	public static final int nim_easy_alert_dialog_with_listview=0x158f;
	public static final int nim_easy_progress_dialog=0x1590;
	public static final int nim_emoji_item=0x1591;
	public static final int nim_emoji_layout=0x1592;
	public static final int nim_image_layout_multi_touch=0x1593;
	public static final int nim_image_preview_item=0x1594;
	public static final int nim_include_top_bar_cancel=0x1595;
	public static final int nim_include_top_bar_ok=0x1596;
	public static final int nim_include_top_bar_select=0x1597;
	public static final int nim_list_activity_layout=0x1598;
	public static final int nim_listview_refresh=0x1599;
	public static final int nim_media_item_date=0x159a;
	public static final int nim_media_item_normal=0x159b;
	public static final int nim_menu_dialog=0x159c;
	public static final int nim_menu_dialog_item=0x159d;
	public static final int nim_message_activity=0x159e;
	public static final int nim_message_activity_actions_layout=0x159f;
	public static final int nim_message_activity_bottom_layout=0x15a0;
	public static final int nim_message_activity_reply_layout=0x15a1;
	public static final int nim_message_activity_text_layout=0x15a2;
	public static final int nim_message_fragment=0x15a3;
	public static final int nim_message_item=0x15a4;
	public static final int nim_message_item_audio=0x15a5;
	public static final int nim_message_item_avchat=0x15a6;
	public static final int nim_message_item_file=0x15a7;
	public static final int nim_message_item_location=0x15a8;
	public static final int nim_message_item_multi_retweet=0x15a9;
	public static final int nim_message_item_notification=0x15aa;
	public static final int nim_message_item_picture=0x15ab;
	public static final int nim_message_item_robot=0x15ac;
	public static final int nim_message_item_rts=0x15ad;
	public static final int nim_message_item_snapchat=0x15ae;
	public static final int nim_message_item_sticker=0x15af;
	public static final int nim_message_item_text=0x15b0;
	public static final int nim_message_item_thumb_progress_bar_text=0x15b1;
	public static final int nim_message_item_unknown=0x15b2;
	public static final int nim_message_item_video=0x15b3;
	public static final int nim_message_robot_image=0x15b4;
	public static final int nim_message_robot_link=0x15b5;
	public static final int nim_message_robot_text=0x15b6;
	public static final int nim_msg_list_fetch_load_more=0x15b7;
	public static final int nim_msg_select=0x15b8;
	public static final int nim_multi_retweet_item=0x15b9;
	public static final int nim_new_message_tip_layout=0x15ba;
	public static final int nim_pick_image_activity=0x15bb;
	public static final int nim_picker_album_activity=0x15bc;
	public static final int nim_picker_image_folder_activity=0x15bd;
	public static final int nim_picker_image_preview_activity=0x15be;
	public static final int nim_picker_images_fragment=0x15bf;
	public static final int nim_picker_photo_grid_item=0x15c0;
	public static final int nim_picker_photofolder_item=0x15c1;
	public static final int nim_popup_menu_black_layout=0x15c2;
	public static final int nim_popup_menu_layout=0x15c3;
	public static final int nim_popup_menu_list_black_item=0x15c4;
	public static final int nim_popup_menu_list_item=0x15c5;
	public static final int nim_preview_image_from_camera_activity=0x15c6;
	public static final int nim_preview_image_from_local_activity=0x15c7;
	public static final int nim_preview_image_layout_multi_touch=0x15c8;
	public static final int nim_preview_image_layout_zoom_control=0x15c9;
	public static final int nim_pull_to_refresh_header_custom=0x15ca;
	public static final int nim_read_recipt_layout=0x15cb;
	public static final int nim_recent_contact_list_item=0x15cc;
	public static final int nim_recent_contact_list_item_load_more=0x15cd;
	public static final int nim_recent_contacts=0x15ce;
	public static final int nim_robot_list_item=0x15cf;
	public static final int nim_session_select=0x15d0;
	public static final int nim_simple_load_more=0x15d1;
	public static final int nim_sticker_picker_view=0x15d2;
	public static final int nim_team_info_activity=0x15d3;
	public static final int nim_team_info_divider_item=0x15d4;
	public static final int nim_team_member_grid_layout=0x15d5;
	public static final int nim_team_member_item=0x15d6;
	public static final int nim_team_member_list_layout=0x15d7;
	public static final int nim_team_message_activity=0x15d8;
	public static final int nim_team_name_activity=0x15d9;
	public static final int nim_user_profile_toggle_item=0x15da;
	public static final int nim_voice_trans_layout=0x15db;
	public static final int nim_watch_media_download_progress_layout=0x15dc;
	public static final int nim_watch_multi_retweet_activity=0x15dd;
	public static final int nim_watch_pic_video_menu_activity=0x15de;
	public static final int nim_watch_picture_activity=0x15df;
	/**
	 * Last and highest value: 0x15e0 = 5147 + 453. The closing brace on this line ends the nested
	 * layout class, and the brace below it ends R2.
	 */
	public static final int nim_watch_snapchat_activity=0x15e0;}
}
