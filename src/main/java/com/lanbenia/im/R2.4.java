package com.lanbenia.im;

/**
 * R2 holds only int constants grouped by nested class, with no methods or state. Each constant is
 * static final and set from a literal, so it is a constant expression. Java copies its value into
 * every class that reads it, so a changed number here reaches other classes only when they are
 * recompiled. Being constant expressions also lets these names serve as switch case labels and
 * annotation arguments.
 */
public final class R2 {
	/**
	 * The three nested classes use ranges that do not overlap: id runs 0x0d60 to 0x0ede, integer
	 * runs 0x1400 to 0x1415, and layout runs 0x15e1 to 0x164b. A value from one class therefore
	 * never equals a value from another in this file. Code must still say which class a name comes
	 * from, because the names themselves can repeat across classes.
	 */
	public static final class layout {
		/**
		 * Layout values start here and rise by exactly one per line in name order. The nth entry
		 * is 0x15e1 + n - 1. For example, ps_custom_preview_image is the 32nd entry, so its value
		 * is 0x15e1 + 31 = 0x1600. The last entry, x_view_recycler_content_layout, is the 107th,
		 * giving 0x15e1 + 106 = 0x164b.
		 */
		public static final int nim_watch_video_activity=0x15e1;
		public static final int nim_widget_video_view_default=0x15e2;
		public static final int nin_group_msgtip=0x15e3;
		public static final int nin_group_verfiy=0x15e4;
		public static final int no_disturb_activity=0x15e5;
		public static final int no_disturb_footer=0x15e6;
		public static final int notification_action=0x15e7;
		public static final int notification_action_tombstone=0x15e8;
		public static final int notification_media_action=0x15e9;
		public static final int notification_media_cancel_action=0x15ea;
		public static final int notification_template_big_media=0x15eb;
		public static final int notification_template_big_media_custom=0x15ec;
		public static final int notification_template_big_media_narrow=0x15ed;
		public static final int notification_template_big_media_narrow_custom=0x15ee;
		public static final int notification_template_custom_big=0x15ef;
		public static final int notification_template_icon_group=0x15f0;
		public static final int notification_template_lines_media=0x15f1;
		public static final int notification_template_media=0x15f2;
		public static final int notification_template_media_custom=0x15f3;
		public static final int notification_template_part_chronometer=0x15f4;
		public static final int notification_template_part_time=0x15f5;
		public static final int online_people_fragment=0x15f6;
		public static final int online_people_item=0x15f7;
		public static final int photo_capture_item=0x15f8;
		public static final int pop_folder=0x15f9;
		public static final int ps_activity_container=0x15fa;
		public static final int ps_album_folder_item=0x15fb;
		public static final int ps_alert_dialog=0x15fc;
		public static final int ps_bottom_nav_bar=0x15fd;
		public static final int ps_common_dialog=0x15fe;
		public static final int ps_complete_selected_layout=0x15ff;
		public static final int ps_custom_preview_image=0x1600;
		public static final int ps_dialog_camera_selected=0x1601;
		public static final int ps_empty=0x1602;
		public static final int ps_fragment_preview=0x1603;
		public static final int ps_fragment_selector=0x1604;
		public static final int ps_item_grid_audio=0x1605;
		public static final int ps_item_grid_camera=0x1606;
		public static final int ps_item_grid_image=0x1607;
		public static final int ps_item_grid_video=0x1608;
		public static final int ps_preview_audio=0x1609;
		public static final int ps_preview_gallery_item=0x160a;
		public static final int ps_preview_image=0x160b;
		public static final int ps_preview_video=0x160c;
		public static final int ps_remind_dialog=0x160d;
		public static final int ps_title_bar=0x160e;
		public static final int ps_window_folder=0x160f;
		public static final int pull_to_refresh_header=0x1610;
		public static final int push_expandable_big_image_notification=0x1611;
		public static final int push_expandable_big_text_notification=0x1612;
		public static final int push_pure_pic_notification_f6=0x1613;
		public static final int push_pure_pic_notification_f7=0x1614;
		public static final int push_pure_pic_notification_f8=0x1615;
		public static final int push_pure_pic_notification_f9=0x1616;
		public static final int push_pure_pic_notification_f9_275=0x1617;
		public static final int quick_view_load_more=0x1618;
		public static final int refresh_footer=0x1619;
		public static final int refresh_header=0x161a;
		public static final int rock_paper_scissors=0x161b;
		public static final int round_message_view=0x161c;
		public static final int select_dialog_item_material=0x161d;
		public static final int select_dialog_multichoice_material=0x161e;
		public static final int select_dialog_singlechoice_material=0x161f;
		public static final int send_ack_msg_layout=0x1620;
		public static final int session_list=0x1621;
		public static final int setting_item_base=0x1622;
		public static final int settings_activity=0x1623;
		public static final int settings_logout_footer=0x1624;
		public static final int splash=0x1625;
		public static final int srl_classics_footer=0x1626;
		public static final int srl_classics_header=0x1627;
		public static final int support_simple_spinner_dropdown_item=0x1628;
		public static final int system_notification_message_activity=0x1629;
		public static final int tab_layout_main=0x162a;
		public static final int team_avchat_activity=0x162b;
		public static final int team_avchat_call_layout=0x162c;
		public static final int team_avchat_holder=0x162d;
		public static final int team_avchat_surface_layout=0x162e;
		public static final int team_g2_item=0x162f;
		public static final int test_action_chip=0x1630;
		public static final int test_design_checkbox=0x1631;
		public static final int test_reflow_chipgroup=0x1632;
		public static final int test_toolbar=0x1633;
		public static final int test_toolbar_custom_background=0x1634;
		public static final int test_toolbar_elevation=0x1635;
		public static final int test_toolbar_surface=0x1636;
		public static final int text_view_with_line_height_from_appearance=0x1637;
		public static final int text_view_with_line_height_from_layout=0x1638;
		public static final int text_view_with_line_height_from_style=0x1639;
		public static final int text_view_with_theme_line_height=0x163a;
		public static final int text_view_without_line_height=0x163b;
		public static final int tool_bar=0x163c;
		public static final int tooltip=0x163d;
		public static final int top_dialog=0x163e;
		public static final int unread_ack_msg_fragment=0x163f;
		public static final int user_profile_activity=0x1640;
		public static final int user_profile_birth_layout=0x1641;
		public static final int user_profile_edit_item=0x1642;
		public static final int user_profile_edittext_layout=0x1643;
		public static final int user_profile_gender_layout=0x1644;
		public static final int user_profile_item=0x1645;
		public static final int user_profile_set_activity=0x1646;
		public static final int video_call_layout=0x1647;
		public static final int view_empty=0x1648;
		public static final int view_state=0x1649;
		public static final int x_view_footer_load_more_simple=0x164a;
		public static final int x_view_recycler_content_layout=0x164b;
	}
	/**
	 * Integer holds 22 entries, 0x1400 through 0x1415, one apart in name order like the other
	 * classes. The order is by character code, so abc_config_activityDefaultDur (0x1400) precedes
	 * abc_config_activityShortDur (0x1401) because 'D' sorts before 'S'.
	 */
	public static final class integer {
		/**
		 * The numbers here follow position in the sorted list, not any quantity the name mentions.
		 * Two neighbouring names always differ by one whatever they describe.
		 */
		public static final int abc_config_activityDefaultDur=0x1400;
		public static final int abc_config_activityShortDur=0x1401;
		public static final int app_bar_elevation_anim_duration=0x1402;
		public static final int bottom_sheet_slide_duration=0x1403;
		public static final int cancel_button_image_alpha=0x1404;
		public static final int config_tooltipAnimTime=0x1405;
		public static final int design_snackbar_text_max_lines=0x1406;
		public static final int design_tab_indicator_anim_duration_ms=0x1407;
		public static final int google_play_services_version=0x1408;
		public static final int hide_password_duration=0x1409;
		public static final int mtrl_badge_max_character_count=0x140a;
		public static final int mtrl_btn_anim_delay_ms=0x140b;
		public static final int mtrl_btn_anim_duration_ms=0x140c;
		public static final int mtrl_calendar_header_orientation=0x140d;
		public static final int mtrl_calendar_selection_text_lines=0x140e;
		public static final int mtrl_calendar_year_selector_span=0x140f;
		public static final int mtrl_card_anim_delay_ms=0x1410;
		public static final int mtrl_card_anim_duration_ms=0x1411;
		public static final int mtrl_chip_anim_duration=0x1412;
		public static final int mtrl_tab_indicator_anim_duration_ms=0x1413;
		public static final int show_password_duration=0x1414;
		public static final int status_bar_notification_info_maxnum=0x1415;
	}
	/**
	 * Id holds 383 entries, from 0x0d60 to 0x0ede, since 0x0ede - 0x0d60 + 1 = 383. Sorting is by
	 * character code, not by dictionary order. All upper-case-initial names therefore come first,
	 * and Scale sits between SHOW_PROGRESS and TOP because 'H' < 'c' and 'S' < 'T'.
	 */
	public static final class id {
		/**
		 * Every value in this class is distinct. Two names sharing a value would still compile as
		 * fields, but a switch using both as case labels would not compile because Java rejects
		 * duplicate case constants.
		 */
		public static final int BLOCK=0x0d60;
		public static final int BOTTOM=0x0d61;
		public static final int BOTTOM_END=0x0d62;
		public static final int BOTTOM_START=0x0d63;
		public static final int BaseQuickAdapter_databinding_support=0x0d64;
		public static final int BaseQuickAdapter_dragging_support=0x0d65;
		public static final int BaseQuickAdapter_swiping_support=0x0d66;
		public static final int BaseQuickAdapter_viewholder_support=0x0d67;
		public static final int FixedBehind=0x0d68;
		public static final int FixedFront=0x0d69;
		public static final int LEFT=0x0d6a;
		public static final int MatchLayout=0x0d6b;
		public static final int NORMAL=0x0d6c;
		public static final int NO_DEBUG=0x0d6d;
		public static final int RIGHT=0x0d6e;
		public static final int SHOW_ALL=0x0d6f;
		public static final int SHOW_PATH=0x0d70;
		public static final int SHOW_PROGRESS=0x0d71;
		public static final int Scale=0x0d72;
		public static final int TOP=0x0d73;
		public static final int TOP_END=0x0d74;
		public static final int TOP_START=0x0d75;
		public static final int TRIANGLE=0x0d76;
		public static final int Translate=0x0d77;
		public static final int about=0x0d78;
		public static final int accelerate=0x0d79;
		public static final int accessibility_action_clickable_span=0x0d7a;
		/**
		 * Numbered names sort as text, not as numbers. So _1 (0x0d7c) is followed by _10 (0x0d7d)
		 * through _19, then _2 at 0x0d87. A name inserted by numeric position would land out of
		 * order and break the one-apart sequence.
		 */
		public static final int accessibility_custom_action_0=0x0d7b;
		public static final int accessibility_custom_action_1=0x0d7c;
		public static final int accessibility_custom_action_10=0x0d7d;
		public static final int accessibility_custom_action_11=0x0d7e;
		public static final int accessibility_custom_action_12=0x0d7f;
		public static final int accessibility_custom_action_13=0x0d80;
		public static final int accessibility_custom_action_14=0x0d81;
		public static final int accessibility_custom_action_15=0x0d82;
		public static final int accessibility_custom_action_16=0x0d83;
		public static final int accessibility_custom_action_17=0x0d84;
		public static final int accessibility_custom_action_18=0x0d85;
		public static final int accessibility_custom_action_19=0x0d86;
		public static final int accessibility_custom_action_2=0x0d87;
		public static final int accessibility_custom_action_20=0x0d88;
		public static final int accessibility_custom_action_21=0x0d89;
		public static final int accessibility_custom_action_22=0x0d8a;
		public static final int accessibility_custom_action_23=0x0d8b;
		public static final int accessibility_custom_action_24=0x0d8c;
		public static final int accessibility_custom_action_25=0x0d8d;
		public static final int accessibility_custom_action_26=0x0d8e;
		public static final int accessibility_custom_action_27=0x0d8f;
		public static final int accessibility_custom_action_28=0x0d90;
		public static final int accessibility_custom_action_29=0x0d91;
		public static final int accessibility_custom_action_3=0x0d92;
		public static final int accessibility_custom_action_30=0x0d93;
		public static final int accessibility_custom_action_31=0x0d94;
		public static final int accessibility_custom_action_4=0x0d95;
		public static final int accessibility_custom_action_5=0x0d96;
		public static final int accessibility_custom_action_6=0x0d97;
		public static final int accessibility_custom_action_7=0x0d98;
		public static final int accessibility_custom_action_8=0x0d99;
		public static final int accessibility_custom_action_9=0x0d9a;
		public static final int account=0x0d9b;
		public static final int ack_msg_edit_text=0x0d9c;
		public static final int action0=0x0d9d;
		public static final int actionDown=0x0d9e;
		public static final int actionDownUp=0x0d9f;
		public static final int actionUp=0x0da0;
		public static final int action_bar=0x0da1;
		public static final int action_bar_activity_content=0x0da2;
		public static final int action_bar_container=0x0da3;
		public static final int action_bar_right_clickable_textview=0x0da4;
		public static final int action_bar_root=0x0da5;
		public static final int action_bar_spinner=0x0da6;
		public static final int action_bar_subtitle=0x0da7;
		public static final int action_bar_title=0x0da8;
		public static final int action_container=0x0da9;
		public static final int action_context_bar=0x0daa;
		public static final int action_divider=0x0dab;
		public static final int action_image=0x0dac;
		public static final int action_menu_divider=0x0dad;
		public static final int action_menu_presenter=0x0dae;
		public static final int action_mode_bar=0x0daf;
		public static final int action_mode_bar_stub=0x0db0;
		public static final int action_mode_close_button=0x0db1;
		public static final int action_search=0x0db2;
		public static final int action_text=0x0db3;
		public static final int actionbar_menu=0x0db4;
		public static final int actions=0x0db5;
		public static final int actionsLayout=0x0db6;
		public static final int actions_page_indicator=0x0db7;
		public static final int activity_chooser_view_content=0x0db8;
		public static final int add=0x0db9;
		public static final int add_buddy=0x0dba;
		public static final int add_friend=0x0dbb;
		public static final int addriend_container=0x0dbc;
		public static final int adjust_height=0x0dbd;
		public static final int adjust_width=0x0dbe;
		public static final int agree=0x0dbf;
		public static final int album_cover=0x0dc0;
		public static final int album_media_count=0x0dc1;
		public static final int album_name=0x0dc2;
		public static final int alertTitle=0x0dc3;
		public static final int alias=0x0dc4;
		public static final int aligned=0x0dc5;
		public static final int allStates=0x0dc6;
		public static final int always=0x0dc7;
		public static final int amount=0x0dc8;
		public static final int animateToEnd=0x0dc9;
		public static final int animateToStart=0x0dca;
		public static final int announce_content=0x0dcb;
		public static final int announce_create_time=0x0dcc;
		public static final int announce_layout=0x0dcd;
		public static final int announce_title=0x0dce;
		public static final int antiClockwise=0x0dcf;
		public static final int anticipate=0x0dd0;
		public static final int app_bar_layout=0x0dd1;
		public static final int applyLiveImg=0x0dd2;
		public static final int apply_assent=0x0dd3;
		public static final int apply_join=0x0dd4;
		public static final int area_name=0x0dd5;
		public static final int arrow_right=0x0dd6;
		public static final int asConfigured=0x0dd7;
		public static final int assist_my_location=0x0dd8;
		public static final int async=0x0dd9;
		public static final int attachPopupContainer=0x0dda;
		public static final int attribute=0x0ddb;
		public static final int audioRecord=0x0ddc;
		public static final int audioTextSwitchLayout=0x0ddd;
		public static final int auth_status=0x0dde;
		public static final int auto=0x0ddf;
		public static final int autoComplete=0x0de0;
		public static final int autoCompleteToEnd=0x0de1;
		public static final int autoCompleteToStart=0x0de2;
		public static final int autoFocus=0x0de3;
		/**
		 * Java names are case- and underscore-sensitive, so auto_focus (0x0de4) and autoFocus
		 * (0x0de3) are separate constants with separate values. Swapping one for the other still
		 * compiles but refers to a different entry.
		 */
		public static final int auto_focus=0x0de4;
		public static final int autonavi_mapView=0x0de5;
		public static final int avatar_image=0x0de6;
		public static final int avchat_enable_audio=0x0de7;
		public static final int avchat_enable_video=0x0de8;
		public static final int avchat_setting_layout=0x0de9;
		public static final int avchat_shield_user=0x0dea;
		public static final int avchat_state_text=0x0deb;
		public static final int avchat_switch_camera=0x0dec;
		public static final int avchat_volume=0x0ded;
		public static final int back=0x0dee;
		public static final int back_arrow=0x0def;
		public static final int back_tiny=0x0df0;
		public static final int background=0x0df1;
		public static final int balance=0x0df2;
		public static final int banner=0x0df3;
		public static final int barrage_view=0x0df4;
		public static final int barrage_view_after_inflate=0x0df5;
		public static final int barrage_view_stub=0x0df6;
		public static final int base_recycler_view=0x0df7;
		public static final int baseline=0x0df8;
		public static final int battery_level=0x0df9;
		public static final int battery_time_layout=0x0dfa;
		public static final int begin_chat=0x0dfb;
		public static final int beginning=0x0dfc;
		public static final int bestChoice=0x0dfd;
		public static final int birth_layout=0x0dfe;
		public static final int birth_picker_layout=0x0dff;
		public static final int birth_value=0x0e00;
		public static final int birthday=0x0e01;
		public static final int black_list_view=0x0e02;
		public static final int blocking=0x0e03;
		/**
		 * bottom (0x0e04) and BOTTOM (0x0d61) are likewise distinct fields, far apart because
		 * upper-case names sort ahead of every lower-case one. The same holds for TOP, TOP_START
		 * and TOP_END against any lower-case look-alikes.
		 */
		public static final int bottom=0x0e04;
		public static final int bottomPopupContainer=0x0e05;
		public static final int bottom_bar=0x0e06;
		public static final int bottom_line=0x0e07;
		public static final int bottom_nar_bar=0x0e08;
		public static final int bottom_progress=0x0e09;
		public static final int bottom_seek_progress=0x0e0a;
		public static final int bottom_toolbar=0x0e0b;
		public static final int bounce=0x0e0c;
		public static final int brightness_progressbar=0x0e0d;
		public static final int bt_chat=0x0e0e;
		public static final int btnAlSelected=0x0e0f;
		public static final int btnCheck=0x0e10;
		public static final int btnOk=0x0e11;
		public static final int btnSelect=0x0e12;
		public static final int btn_back=0x0e13;
		public static final int btn_back_to_list=0x0e14;
		public static final int btn_cancel=0x0e15;
		public static final int btn_commit=0x0e16;
		public static final int btn_confirm=0x0e17;
		public static final int btn_confirm_left=0x0e18;
		public static final int btn_confirm_right=0x0e19;
		public static final int btn_group_out=0x0e1a;
		public static final int btn_ok=0x0e1b;
		public static final int btn_out=0x0e1c;
		public static final int btn_read_config=0x0e1d;
		public static final int btn_submit=0x0e1e;
		public static final int buttonAudioMessage=0x0e1f;
		public static final int buttonMoreFuntionInText=0x0e20;
		public static final int buttonPanel=0x0e21;
		public static final int buttonSend=0x0e22;
		public static final int buttonSendMessage=0x0e23;
		public static final int buttonTextMessage=0x0e24;
		public static final int button_apply=0x0e25;
		public static final int button_back=0x0e26;
		public static final int button_capture=0x0e27;
		public static final int button_capture_bg=0x0e28;
		public static final int button_preview=0x0e29;
		public static final int callMeasure=0x0e2a;
		public static final int camera1=0x0e2b;
		public static final int camera2=0x0e2c;
		public static final int camera_preview=0x0e2d;
		public static final int camera_tip=0x0e2e;
		public static final int cancel_action=0x0e2f;
		public static final int cancel_btn=0x0e30;
		public static final int cancel_button=0x0e31;
		public static final int capture_layout=0x0e32;
		public static final int carryVelocity=0x0e33;
		public static final int cb_check=0x0e34;
		public static final int cb_female=0x0e35;
		public static final int cb_male=0x0e36;
		public static final int cb_mine_check_need=0x0e37;
		public static final int cb_mine_check_noneed=0x0e38;
		public static final int cb_origin=0x0e39;
		public static final int cb_original=0x0e3a;
		public static final int center=0x0e3b;
		public static final int centerCrop=0x0e3c;
		public static final int centerInside=0x0e3d;
		public static final int centerPopupContainer=0x0e3e;
		public static final int cet_pwd=0x0e3f;
		public static final int chain=0x0e40;
		public static final int chain2=0x0e41;
		public static final int chat_room_message_fragment=0x0e42;
		public static final int chat_room_tabs=0x0e43;
		public static final int chat_room_view=0x0e44;
		public static final int chat_room_viewpager=0x0e45;
		public static final int chat_rooms_fragment=0x0e46;
		public static final int check=0x0e47;
		public static final int check_pwd=0x0e48;
		public static final int check_view=0x0e49;
		public static final int checkbox=0x0e4a;
		public static final int checked=0x0e4b;
		public static final int chip=0x0e4c;
		public static final int chip_group=0x0e4d;
		public static final int choose_all=0x0e4e;
		public static final int choose_item=0x0e4f;
		public static final int choose_list=0x0e50;
		public static final int chronometer=0x0e51;
		public static final int circle=0x0e52;
		public static final int circle_percent_progress=0x0e53;
		public static final int cl_bottom_layout=0x0e54;
		public static final int clarity=0x0e55;
		public static final int clear_text=0x0e56;
		public static final int clearmsg=0x0e57;
		public static final int client_logout=0x0e58;
		public static final int client_name=0x0e59;
		public static final int clockwise=0x0e5a;
		public static final int closest=0x0e5b;
		public static final int cloudy=0x0e5c;
		public static final int collapseActionView=0x0e5d;
		public static final int complaintContent=0x0e5e;
		public static final int complaintTitle=0x0e5f;
		public static final int confirm=0x0e60;
		public static final int confirm_button=0x0e61;
		public static final int constraint=0x0e62;
		public static final int contactCountText=0x0e63;
		public static final int contact_fragment=0x0e64;
		public static final int contact_list_view=0x0e65;
		public static final int contact_loading_frame=0x0e66;
		public static final int contact_select_area=0x0e67;
		public static final int contact_select_area_grid=0x0e68;
		public static final int contact_select_area_image=0x0e69;
		public static final int contact_select_back=0x0e6a;
		public static final int contacts_item_desc=0x0e6b;
		public static final int contacts_item_head=0x0e6c;
		public static final int contacts_item_name=0x0e6d;
		public static final int contacts_item_name_layout=0x0e6e;
		public static final int contacts_item_time=0x0e6f;
		public static final int container=0x0e70;
		public static final int content=0x0e71;
		public static final int contentPanel=0x0e72;
		public static final int content_layout=0x0e73;
		public static final int content_text=0x0e74;
		public static final int content_tv=0x0e75;
		public static final int continuousVelocity=0x0e76;
		public static final int control_download_btn=0x0e77;
		public static final int controller=0x0e78;
		public static final int coordinator=0x0e79;
		public static final int cos=0x0e7a;
		public static final int cover_image=0x0e7b;
		public static final int create_normal_team=0x0e7c;
		public static final int create_regular_team=0x0e7d;
		public static final int create_team_layout=0x0e7e;
		public static final int cropable_image_view=0x0e7f;
		public static final int current=0x0e80;
		public static final int currentState=0x0e81;
		public static final int custom=0x0e82;
		public static final int customCamera=0x0e83;
		public static final int customPanel=0x0e84;
		public static final int custom_dialog_text_view=0x0e85;
		public static final int custom_loading=0x0e86;
		public static final int cut=0x0e87;
		public static final int cv_crop_image=0x0e88;
		public static final int dark=0x0e89;
		public static final int dataBinding=0x0e8a;
		public static final int data_list=0x0e8b;
		public static final int date_picker_actions=0x0e8c;
		public static final int date_tip=0x0e8d;
		public static final int daylight=0x0e8e;
		public static final int decelerate=0x0e8f;
		public static final int decelerateAndComplete=0x0e90;
		public static final int decode=0x0e91;
		public static final int decode_failed=0x0e92;
		public static final int decode_succeeded=0x0e93;
		public static final int decor_content_parent=0x0e94;
		public static final int default_activity_button=0x0e95;
		public static final int deletefriend_container=0x0e96;
		public static final int deltaRelative=0x0e97;
		public static final int design_bottom_sheet=0x0e98;
		public static final int design_menu_item_action_area=0x0e99;
		public static final int design_menu_item_action_area_stub=0x0e9a;
		public static final int design_menu_item_text=0x0e9b;
		public static final int design_navigation_view=0x0e9c;
		public static final int detail_label=0x0e9d;
		public static final int deviceDefault=0x0e9e;
		public static final int dialog_button=0x0e9f;
		public static final int dialog_content=0x0ea0;
		public static final int dialog_letter_hint_textview=0x0ea1;
		public static final int dialog_title=0x0ea2;
		public static final int disableHome=0x0ea3;
		public static final int discussion_name=0x0ea4;
		public static final int divider=0x0ea5;
		public static final int divider_line=0x0ea6;
		public static final int dng=0x0ea7;
		public static final int downloadProgressBackground=0x0ea8;
		public static final int downloadProgressForeground=0x0ea9;
		public static final int downloadProgressText=0x0eaa;
		public static final int download_btn=0x0eab;
		public static final int dragAnticlockwise=0x0eac;
		public static final int dragClockwise=0x0ead;
		public static final int dragDown=0x0eae;
		public static final int dragEnd=0x0eaf;
		public static final int dragLeft=0x0eb0;
		public static final int dragRight=0x0eb1;
		public static final int dragStart=0x0eb2;
		public static final int dragUp=0x0eb3;
		public static final int draw3x3=0x0eb4;
		public static final int draw4x4=0x0eb5;
		public static final int drawPhi=0x0eb6;
		public static final int drawerContentContainer=0x0eb7;
		public static final int drawerLayout=0x0eb8;
		public static final int dropdown_menu=0x0eb9;
		public static final int duration_image_tip=0x0eba;
		public static final int duration_progressbar=0x0ebb;
		public static final int easeIn=0x0ebc;
		public static final int easeInOut=0x0ebd;
		public static final int easeOut=0x0ebe;
		public static final int east=0x0ebf;
		public static final int easy_alert_dialog_edit_text=0x0ec0;
		public static final int easy_alert_dialog_layout=0x0ec1;
		public static final int easy_dialog_btn_divide_view=0x0ec2;
		public static final int easy_dialog_list_view=0x0ec3;
		public static final int easy_dialog_message_2=0x0ec4;
		public static final int easy_dialog_message_text_view=0x0ec5;
		public static final int easy_dialog_negative_btn=0x0ec6;
		public static final int easy_dialog_positive_btn=0x0ec7;
		public static final int easy_dialog_title_button=0x0ec8;
		public static final int easy_dialog_title_text_view=0x0ec9;
		public static final int easy_dialog_title_view=0x0eca;
		public static final int easy_edit_dialog_root=0x0ecb;
		public static final int easy_progress_bar=0x0ecc;
		public static final int easy_progress_dialog_message=0x0ecd;
		public static final int editTextMessage=0x0ece;
		public static final int edit_login_account=0x0ecf;
		public static final int edit_login_password=0x0ed0;
		public static final int edit_query=0x0ed1;
		public static final int edit_register_account=0x0ed2;
		public static final int edit_register_nickname=0x0ed3;
		public static final int edit_register_password=0x0ed4;
		public static final int edit_text_length=0x0ed5;
		public static final int edittext=0x0ed6;
		public static final int edt_config_url=0x0ed7;
		public static final int email=0x0ed8;
		public static final int email_layout=0x0ed9;
		public static final int emoj_tab_view=0x0eda;
		public static final int emoj_tab_view_container=0x0edb;
		public static final int emojiLayout=0x0edc;
		public static final int emoji_button=0x0edd;
		/**
		 * This is the last id value, 0x0ede. The integer class begins at 0x1400, so the values in
		 * between are unused by any class in this file.
		 */
		public static final int emoticon_picker_view=0x0ede;
	}
}
