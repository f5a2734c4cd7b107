package com.sellevo.signedblock;

/**
 * Holds resource identifiers as compile-time int constants so that they can appear where Java
 * demands a constant expression, such as annotation arguments and switch case labels. The class is
 * final and has no methods; every entry is a fixed value.
 */
public final class R2 {
    /** Size and spacing resources. */
    public static final class dimen {
        /**
         * Each field is a static final int with a literal initializer, so javac copies the number
         * into every class that reads it. If a value here changes, callers compiled earlier keep
         * the old number until they are rebuilt, and they will then point at a different entry
         * without any error.
         */
        public static final int activity_horizontal_margin = 4299;
        public static final int activity_vertical_margin = 4300;
        /**
         * The three entries at the top of this class are listed out of step with their values. By
         * value they belong among the rest: the two activity margins are 4299 and 4300, between
         * action_bar_size and album_item_height, and def_height is 4357, between dark_line_size
         * and default_background_stroke_width. Anything that relies on value order must not assume
         * that declaration order matches it.
         */
        public static final int def_height = 4357;
        /**
         * Across the whole class the values run without gaps or repeats from 4252 here to 4770 at
         * dp_241. Once the three entries above are put back in place, that run follows the sorted
         * order of the names. If a name is added in the middle, it needs a number that no other
         * entry uses. Reusing a neighbour's value would make two names resolve to the same
         * resource, and no compiler check here would catch it.
         */
        public static final int abc_dialog_padding_material = 4252;
        public static final int abc_dialog_padding_top_material = 4253;
        public static final int abc_dialog_title_divider_material = 4254;
        public static final int abc_disabled_alpha_material_dark = 4255;
        public static final int abc_disabled_alpha_material_light = 4256;
        public static final int abc_dropdownitem_icon_width = 4257;
        public static final int abc_dropdownitem_text_padding_left = 4258;
        public static final int abc_dropdownitem_text_padding_right = 4259;
        public static final int abc_edit_text_inset_bottom_material = 4260;
        public static final int abc_edit_text_inset_horizontal_material = 4261;
        public static final int abc_edit_text_inset_top_material = 4262;
        public static final int abc_floating_window_z = 4263;
        public static final int abc_list_item_height_large_material = 4264;
        public static final int abc_list_item_height_material = 4265;
        public static final int abc_list_item_height_small_material = 4266;
        public static final int abc_list_item_padding_horizontal_material = 4267;
        public static final int abc_panel_menu_list_width = 4268;
        public static final int abc_progress_bar_height_material = 4269;
        public static final int abc_search_view_preferred_height = 4270;
        public static final int abc_search_view_preferred_width = 4271;
        public static final int abc_seekbar_track_background_height_material = 4272;
        public static final int abc_seekbar_track_progress_height_material = 4273;
        public static final int abc_select_dialog_padding_start_material = 4274;
        public static final int abc_star_big = 4275;
        public static final int abc_star_medium = 4276;
        public static final int abc_star_small = 4277;
        public static final int abc_switch_padding = 4278;
        public static final int abc_text_size_body_1_material = 4279;
        public static final int abc_text_size_body_2_material = 4280;
        public static final int abc_text_size_button_material = 4281;
        public static final int abc_text_size_caption_material = 4282;
        public static final int abc_text_size_display_1_material = 4283;
        public static final int abc_text_size_display_2_material = 4284;
        public static final int abc_text_size_display_3_material = 4285;
        public static final int abc_text_size_display_4_material = 4286;
        public static final int abc_text_size_headline_material = 4287;
        public static final int abc_text_size_large_material = 4288;
        public static final int abc_text_size_medium_material = 4289;
        public static final int abc_text_size_menu_header_material = 4290;
        public static final int abc_text_size_menu_material = 4291;
        public static final int abc_text_size_small_material = 4292;
        public static final int abc_text_size_subhead_material = 4293;
        public static final int abc_text_size_subtitle_material_toolbar = 4294;
        public static final int abc_text_size_title_material = 4295;
        public static final int abc_text_size_title_material_toolbar = 4296;
        /**
         * The action_bar entries come after every abc_ entry because 'c' sorts before 't'. Their
         * values, 4297 and 4298, continue directly from abc_text_size_title_material_toolbar.
         */
        public static final int action_bar_height = 4297;
        public static final int action_bar_size = 4298;
        public static final int album_item_height = 4301;
        public static final int appcompat_dialog_background_inset = 4302;
        public static final int avatar_max_size = 4303;
        public static final int avatar_notification_size = 4304;
        public static final int avatar_size_default = 4305;
        public static final int avatar_size_in_contact = 4306;
        public static final int avatar_size_in_profile = 4307;
        public static final int avatar_size_in_session = 4308;
        public static final int avatar_size_robot = 4309;
        public static final int bga_adapter_divider_size = 4310;
        public static final int bga_adapter_empty_view_icon_size = 4311;
        public static final int bga_adapter_empty_view_msg_textSize = 4312;
        public static final int bga_adapter_empty_view_space = 4313;
        public static final int bga_adapter_horizontal_margin = 4314;
        public static final int bga_adapter_line_size = 4315;
        public static final int bga_adapter_vertical_margin = 4316;
        public static final int bga_pp_size_delete_padding = 4317;
        public static final int bga_pp_size_level1 = 4318;
        public static final int bga_pp_size_level2 = 4319;
        public static final int bga_pp_size_level3 = 4320;
        public static final int bga_pp_size_level4 = 4321;
        public static final int bga_pp_size_photo_divider = 4322;
        public static final int bga_pp_textSize_level1 = 4323;
        public static final int bga_pp_textSize_level2 = 4324;
        public static final int big_text_size = 4325;
        public static final int bottom_component_margin_horizontal = 4326;
        public static final int bottom_component_margin_vertical = 4327;
        public static final int bottom_padding_40 = 4328;
        public static final int btn_text_size = 4329;
        public static final int bubble_head_margin_horizontal = 4330;
        public static final int bubble_layout_margin_side = 4331;
        public static final int bubble_margin_top = 4332;
        public static final int bubble_name_layout_margin_bottom = 4333;
        public static final int bubble_time_layout_margin_bottom = 4334;
        public static final int bubble_time_layout_margin_top = 4335;
        public static final int cardview_compat_inset_shadow = 4336;
        public static final int cardview_default_elevation = 4337;
        public static final int cardview_default_radius = 4338;
        /**
         * The channel entries use mixed case and still sit in sorted position between cardview_
         * and circular_, since only the characters after "ch" decide their place.
         */
        public static final int channelHeight = 4339;
        public static final int channelHorizontalSpacing = 4340;
        public static final int channelPadding = 4341;
        public static final int channelTextSize = 4342;
        public static final int channelVerticalSpacing = 4343;
        public static final int circular_progress_border = 4344;
        public static final int common_interaction_margin_screen_edge = 4345;
        public static final int common_interaction_text_size_large = 4346;
        public static final int common_text_size_normal = 4347;
        public static final int compat_button_inset_horizontal_material = 4348;
        public static final int compat_button_inset_vertical_material = 4349;
        public static final int compat_button_padding_horizontal_material = 4350;
        public static final int compat_button_padding_vertical_material = 4351;
        public static final int compat_control_corner_material = 4352;
        public static final int compat_notification_large_icon_max_height = 4353;
        public static final int compat_notification_large_icon_max_width = 4354;
        public static final int custom_dialog_padding_vertical = 4355;
        public static final int dark_line_size = 4356;
        public static final int default_background_stroke_width = 4358;
        public static final int default_dimension = 4359;
        public static final int default_stroke_width = 4360;
        public static final int design_appbar_elevation = 4361;
        public static final int design_bottom_navigation_active_item_max_width = 4362;
        public static final int design_bottom_navigation_active_item_min_width = 4363;
        public static final int design_bottom_navigation_active_text_size = 4364;
        public static final int design_bottom_navigation_elevation = 4365;
        public static final int design_bottom_navigation_height = 4366;
        public static final int design_bottom_navigation_icon_size = 4367;
        public static final int design_bottom_navigation_item_max_width = 4368;
        public static final int design_bottom_navigation_item_min_width = 4369;
        public static final int design_bottom_navigation_margin = 4370;
        public static final int design_bottom_navigation_shadow_height = 4371;
        public static final int design_bottom_navigation_text_size = 4372;
        public static final int design_bottom_sheet_elevation = 4373;
        public static final int design_bottom_sheet_modal_elevation = 4374;
        public static final int design_bottom_sheet_peek_height_min = 4375;
        public static final int design_fab_border_width = 4376;
        public static final int design_fab_elevation = 4377;
        public static final int design_fab_image_size = 4378;
        public static final int design_fab_size_mini = 4379;
        public static final int design_fab_size_normal = 4380;
        public static final int design_fab_translation_z_hovered_focused = 4381;
        public static final int design_fab_translation_z_pressed = 4382;
        public static final int design_navigation_elevation = 4383;
        public static final int design_navigation_icon_padding = 4384;
        public static final int design_navigation_icon_size = 4385;
        public static final int design_navigation_item_horizontal_padding = 4386;
        public static final int design_navigation_item_icon_padding = 4387;
        public static final int design_navigation_max_width = 4388;
        public static final int design_navigation_padding_bottom = 4389;
        public static final int design_navigation_separator_vertical_padding = 4390;
        public static final int design_snackbar_action_inline_max_width = 4391;
        public static final int design_snackbar_action_text_color_alpha = 4392;
        public static final int design_snackbar_background_corner_radius = 4393;
        public static final int design_snackbar_elevation = 4394;
        public static final int design_snackbar_extra_spacing_horizontal = 4395;
        public static final int design_snackbar_max_width = 4396;
        public static final int design_snackbar_min_width = 4397;
        public static final int design_snackbar_padding_horizontal = 4398;
        public static final int design_snackbar_padding_vertical = 4399;
        public static final int design_snackbar_padding_vertical_2lines = 4400;
        public static final int design_snackbar_text_size = 4401;
        public static final int design_tab_max_width = 4402;
        public static final int design_tab_scrollable_min_width = 4403;
        public static final int design_tab_text_size = 4404;
        public static final int design_tab_text_size_2line = 4405;
        public static final int design_textinput_caption_translate_y = 4406;
        public static final int dialog_padding_vertical = 4407;
        public static final int dialog_text_margin_horizontal = 4408;
        public static final int disabled_alpha_material_dark = 4409;
        public static final int disabled_alpha_material_light = 4410;
        /**
         * In the distance_ names the suffix is only part of the name. The constant holds an
         * identifier, not a size: distance_100 is 4414, and distance_0_5 is 4411. Code that needs
         * the actual measurement has to resolve the identifier through the platform resources. It
         * cannot use this int as a pixel count.
         */
        public static final int distance_0_5 = 4411;
        public static final int distance_1 = 4412;
        public static final int distance_10 = 4413;
        public static final int distance_100 = 4414;
        public static final int distance_102 = 4415;
        public static final int distance_103 = 4416;
        public static final int distance_104 = 4417;
        public static final int distance_105 = 4418;
        public static final int distance_106 = 4419;
        public static final int distance_107 = 4420;
        public static final int distance_108 = 4421;
        /**
         * Names that end in "sp" sort by character and not by number. distance_10sp (4422)
         * therefore comes after distance_108 (4421) and before distance_11 (4423). The same holds
         * for every *sp entry below, so finding an entry by its numeric suffix means searching,
         * not counting positions.
         */
        public static final int distance_10sp = 4422;
        public static final int distance_11 = 4423;
        public static final int distance_110 = 4424;
        public static final int distance_112 = 4425;
        public static final int distance_114 = 4426;
        public static final int distance_115 = 4427;
        public static final int distance_117 = 4428;
        public static final int distance_118 = 4429;
        public static final int distance_11sp = 4430;
        public static final int distance_12 = 4431;
        public static final int distance_120 = 4432;
        public static final int distance_121 = 4433;
        public static final int distance_122 = 4434;
        public static final int distance_124 = 4435;
        public static final int distance_125 = 4436;
        public static final int distance_127 = 4437;
        public static final int distance_128 = 4438;
        /**
         * distance_12_5 sorts after distance_128 and before distance_12sp because '_' falls
         * between the digits and the letters. The pattern repeats for distance_22_5, distance_2_5
         * and distance_7_5.
         */
        public static final int distance_12_5 = 4439;
        public static final int distance_12sp = 4440;
        public static final int distance_13 = 4441;
        public static final int distance_130 = 4442;
        public static final int distance_131 = 4443;
        public static final int distance_132 = 4444;
        public static final int distance_134 = 4445;
        public static final int distance_13sp = 4446;
        public static final int distance_14 = 4447;
        public static final int distance_140 = 4448;
        public static final int distance_145 = 4449;
        public static final int distance_146 = 4450;
        public static final int distance_14sp = 4451;
        public static final int distance_15 = 4452;
        public static final int distance_150 = 4453;
        public static final int distance_153 = 4454;
        public static final int distance_155 = 4455;
        public static final int distance_15sp = 4456;
        public static final int distance_16 = 4457;
        public static final int distance_160 = 4458;
        public static final int distance_165 = 4459;
        public static final int distance_167 = 4460;
        public static final int distance_16sp = 4461;
        public static final int distance_17 = 4462;
        public static final int distance_170 = 4463;
        public static final int distance_175 = 4464;
        public static final int distance_17sp = 4465;
        public static final int distance_18 = 4466;
        public static final int distance_180 = 4467;
        public static final int distance_183 = 4468;
        public static final int distance_185 = 4469;
        public static final int distance_18sp = 4470;
        public static final int distance_19 = 4471;
        public static final int distance_190 = 4472;
        public static final int distance_195 = 4473;
        public static final int distance_19sp = 4474;
        public static final int distance_2 = 4475;
        public static final int distance_20 = 4476;
        public static final int distance_200 = 4477;
        public static final int distance_204 = 4478;
        public static final int distance_206 = 4479;
        public static final int distance_20sp = 4480;
        public static final int distance_21 = 4481;
        public static final int distance_210 = 4482;
        public static final int distance_21sp = 4483;
        public static final int distance_22 = 4484;
        public static final int distance_220 = 4485;
        public static final int distance_22_5 = 4486;
        public static final int distance_22sp = 4487;
        public static final int distance_23 = 4488;
        public static final int distance_236 = 4489;
        public static final int distance_23sp = 4490;
        public static final int distance_24 = 4491;
        public static final int distance_240 = 4492;
        public static final int distance_24sp = 4493;
        public static final int distance_25 = 4494;
        public static final int distance_250 = 4495;
        public static final int distance_257 = 4496;
        public static final int distance_25sp = 4497;
        public static final int distance_26 = 4498;
        public static final int distance_26sp = 4499;
        public static final int distance_27 = 4500;
        public static final int distance_270 = 4501;
        public static final int distance_27sp = 4502;
        public static final int distance_28 = 4503;
        public static final int distance_280 = 4504;
        public static final int distance_29 = 4505;
        /**
         * distance_2_5 (4506) comes after distance_29 (4505) and before distance_3 (4507). Its
         * position and value follow the character order of the name, not the fractional size the
         * name hints at.
         */
        public static final int distance_2_5 = 4506;
        public static final int distance_3 = 4507;
        public static final int distance_30 = 4508;
        public static final int distance_300 = 4509;
        public static final int distance_306 = 4510;
        public static final int distance_30sp = 4511;
        public static final int distance_31 = 4512;
        public static final int distance_315 = 4513;
        public static final int distance_31sp = 4514;
        public static final int distance_32 = 4515;
        public static final int distance_321 = 4516;
        public static final int distance_325 = 4517;
        public static final int distance_328 = 4518;
        public static final int distance_32sp = 4519;
        public static final int distance_33 = 4520;
        public static final int distance_335 = 4521;
        public static final int distance_34 = 4522;
        public static final int distance_345 = 4523;
        public static final int distance_34sp = 4524;
        public static final int distance_35 = 4525;
        public static final int distance_35sp = 4526;
        public static final int distance_36 = 4527;
        public static final int distance_36sp = 4528;
        public static final int distance_37 = 4529;
        public static final int distance_375 = 4530;
        public static final int distance_38 = 4531;
        public static final int distance_380 = 4532;
        public static final int distance_39 = 4533;
        public static final int distance_4 = 4534;
        public static final int distance_40 = 4535;
        public static final int distance_400 = 4536;
        public static final int distance_40sp = 4537;
        public static final int distance_41 = 4538;
        public static final int distance_42 = 4539;
        public static final int distance_43 = 4540;
        public static final int distance_43sp = 4541;
        public static final int distance_44 = 4542;
        public static final int distance_45 = 4543;
        public static final int distance_46 = 4544;
        public static final int distance_460 = 4545;
        public static final int distance_47 = 4546;
        public static final int distance_47sp = 4547;
        public static final int distance_48 = 4548;
        public static final int distance_48sp = 4549;
        public static final int distance_49 = 4550;
        public static final int distance_5 = 4551;
        public static final int distance_50 = 4552;
        public static final int distance_51 = 4553;
        public static final int distance_52 = 4554;
        public static final int distance_53 = 4555;
        public static final int distance_54 = 4556;
        public static final int distance_55 = 4557;
        public static final int distance_56 = 4558;
        public static final int distance_57 = 4559;
        public static final int distance_58 = 4560;
        public static final int distance_59 = 4561;
        public static final int distance_5sp = 4562;
        public static final int distance_6 = 4563;
        public static final int distance_60 = 4564;
        public static final int distance_61 = 4565;
        public static final int distance_62 = 4566;
        public static final int distance_63 = 4567;
        public static final int distance_64 = 4568;
        public static final int distance_64sp = 4569;
        public static final int distance_65 = 4570;
        public static final int distance_66 = 4571;
        public static final int distance_67 = 4572;
        public static final int distance_68 = 4573;
        public static final int distance_6sp = 4574;
        public static final int distance_7 = 4575;
        public static final int distance_70 = 4576;
        public static final int distance_72 = 4577;
        public static final int distance_74 = 4578;
        public static final int distance_75 = 4579;
        public static final int distance_76 = 4580;
        public static final int distance_77 = 4581;
        public static final int distance_78 = 4582;
        public static final int distance_7_5 = 4583;
        public static final int distance_7sp = 4584;
        public static final int distance_8 = 4585;
        public static final int distance_80 = 4586;
        public static final int distance_82 = 4587;
        public static final int distance_83 = 4588;
        public static final int distance_84 = 4589;
        public static final int distance_85 = 4590;
        public static final int distance_87 = 4591;
        public static final int distance_88 = 4592;
        public static final int distance_8sp = 4593;
        public static final int distance_9 = 4594;
        public static final int distance_90 = 4595;
        public static final int distance_91 = 4596;
        public static final int distance_92 = 4597;
        public static final int distance_93 = 4598;
        public static final int distance_94 = 4599;
        public static final int distance_95 = 4600;
        public static final int distance_97 = 4601;
        public static final int distance_98 = 4602;
        public static final int distance_9sp = 4603;
        public static final int divider_line_thickness = 4604;
        /**
         * dp17, dp20 and dp7_5 are separate entries from dp_17, dp_20 and similar names, and each
         * has its own value: dp17 is 4605, while dp_17 is 4689. They sort ahead of every dp_ name
         * because a digit comes before '_'. Code that switches from one spelling to the other is
         * pointing at a different resource.
         */
        public static final int dp17 = 4605;
        public static final int dp20 = 4606;
        public static final int dp7_5 = 4607;
        /**
         * The dp_ run goes from dp_0 (4608) to dp_241 (4770), and every integer name from dp_100
         * onward is present. A given dp_N for N of 100 or more is still not found by arithmetic on
         * its value, because shorter names such as dp_11 and dp_12 fall in between.
         */
        public static final int dp_0 = 4608;
        public static final int dp_0_1 = 4609;
        public static final int dp_0_5 = 4610;
        public static final int dp_1 = 4611;
        public static final int dp_10 = 4612;
        public static final int dp_100 = 4613;
        public static final int dp_101 = 4614;
        public static final int dp_102 = 4615;
        public static final int dp_103 = 4616;
        public static final int dp_104 = 4617;
        public static final int dp_105 = 4618;
        public static final int dp_106 = 4619;
        public static final int dp_107 = 4620;
        public static final int dp_108 = 4621;
        public static final int dp_109 = 4622;
        public static final int dp_11 = 4623;
        public static final int dp_110 = 4624;
        public static final int dp_111 = 4625;
        public static final int dp_112 = 4626;
        public static final int dp_113 = 4627;
        public static final int dp_114 = 4628;
        public static final int dp_115 = 4629;
        public static final int dp_116 = 4630;
        public static final int dp_117 = 4631;
        public static final int dp_118 = 4632;
        public static final int dp_119 = 4633;
        public static final int dp_12 = 4634;
        public static final int dp_120 = 4635;
        public static final int dp_121 = 4636;
        public static final int dp_122 = 4637;
        public static final int dp_123 = 4638;
        public static final int dp_124 = 4639;
        public static final int dp_125 = 4640;
        public static final int dp_126 = 4641;
        public static final int dp_127 = 4642;
        public static final int dp_128 = 4643;
        public static final int dp_129 = 4644;
        public static final int dp_13 = 4645;
        public static final int dp_130 = 4646;
        public static final int dp_131 = 4647;
        public static final int dp_132 = 4648;
        public static final int dp_133 = 4649;
        public static final int dp_134 = 4650;
        public static final int dp_135 = 4651;
        public static final int dp_136 = 4652;
        public static final int dp_137 = 4653;
        public static final int dp_138 = 4654;
        public static final int dp_139 = 4655;
        public static final int dp_14 = 4656;
        public static final int dp_140 = 4657;
        public static final int dp_141 = 4658;
        public static final int dp_142 = 4659;
        public static final int dp_143 = 4660;
        public static final int dp_144 = 4661;
        public static final int dp_145 = 4662;
        public static final int dp_146 = 4663;
        public static final int dp_147 = 4664;
        public static final int dp_148 = 4665;
        public static final int dp_149 = 4666;
        public static final int dp_15 = 4667;
        public static final int dp_150 = 4668;
        public static final int dp_151 = 4669;
        public static final int dp_152 = 4670;
        public static final int dp_153 = 4671;
        public static final int dp_154 = 4672;
        public static final int dp_155 = 4673;
        public static final int dp_156 = 4674;
        public static final int dp_157 = 4675;
        public static final int dp_158 = 4676;
        public static final int dp_159 = 4677;
        public static final int dp_16 = 4678;
        public static final int dp_160 = 4679;
        public static final int dp_161 = 4680;
        public static final int dp_162 = 4681;
        public static final int dp_163 = 4682;
        public static final int dp_164 = 4683;
        public static final int dp_165 = 4684;
        public static final int dp_166 = 4685;
        public static final int dp_167 = 4686;
        public static final int dp_168 = 4687;
        public static final int dp_169 = 4688;
        public static final int dp_17 = 4689;
        public static final int dp_170 = 4690;
        public static final int dp_171 = 4691;
        public static final int dp_172 = 4692;
        public static final int dp_173 = 4693;
        public static final int dp_174 = 4694;
        public static final int dp_175 = 4695;
        public static final int dp_176 = 4696;
        public static final int dp_177 = 4697;
        public static final int dp_178 = 4698;
        public static final int dp_179 = 4699;
        public static final int dp_18 = 4700;
        public static final int dp_180 = 4701;
        public static final int dp_181 = 4702;
        public static final int dp_182 = 4703;
        public static final int dp_183 = 4704;
        public static final int dp_184 = 4705;
        public static final int dp_185 = 4706;
        public static final int dp_186 = 4707;
        public static final int dp_187 = 4708;
        public static final int dp_188 = 4709;
        public static final int dp_189 = 4710;
        public static final int dp_19 = 4711;
        public static final int dp_190 = 4712;
        public static final int dp_191 = 4713;
        public static final int dp_192 = 4714;
        public static final int dp_193 = 4715;
        public static final int dp_194 = 4716;
        public static final int dp_195 = 4717;
        public static final int dp_196 = 4718;
        public static final int dp_197 = 4719;
        public static final int dp_198 = 4720;
        public static final int dp_199 = 4721;
        /**
         * dp_1_5 (4722) sits after dp_199 and before dp_2, in line with the character ordering
         * described at distance_12_5.
         */
        public static final int dp_1_5 = 4722;
        public static final int dp_2 = 4723;
        public static final int dp_20 = 4724;
        public static final int dp_200 = 4725;
        public static final int dp_201 = 4726;
        public static final int dp_202 = 4727;
        public static final int dp_203 = 4728;
        public static final int dp_204 = 4729;
        public static final int dp_205 = 4730;
        public static final int dp_206 = 4731;
        public static final int dp_207 = 4732;
        public static final int dp_208 = 4733;
        public static final int dp_209 = 4734;
        public static final int dp_21 = 4735;
        public static final int dp_210 = 4736;
        public static final int dp_211 = 4737;
        public static final int dp_212 = 4738;
        public static final int dp_213 = 4739;
        public static final int dp_214 = 4740;
        public static final int dp_215 = 4741;
        public static final int dp_216 = 4742;
        public static final int dp_217 = 4743;
        public static final int dp_218 = 4744;
        public static final int dp_219 = 4745;
        public static final int dp_22 = 4746;
        public static final int dp_220 = 4747;
        public static final int dp_221 = 4748;
        public static final int dp_222 = 4749;
        public static final int dp_223 = 4750;
        public static final int dp_224 = 4751;
        public static final int dp_225 = 4752;
        public static final int dp_226 = 4753;
        public static final int dp_227 = 4754;
        public static final int dp_228 = 4755;
        public static final int dp_229 = 4756;
        public static final int dp_23 = 4757;
        public static final int dp_230 = 4758;
        public static final int dp_231 = 4759;
        public static final int dp_232 = 4760;
        public static final int dp_233 = 4761;
        public static final int dp_234 = 4762;
        public static final int dp_235 = 4763;
        public static final int dp_236 = 4764;
        public static final int dp_237 = 4765;
        public static final int dp_238 = 4766;
        public static final int dp_239 = 4767;
        public static final int dp_24 = 4768;
        public static final int dp_240 = 4769;
        /**
         * dp_241 is the highest value in this class. Code that checks whether an id falls inside
         * this class's range would need 4252 to 4770 as its bounds, and would have to be updated
         * whenever entries are added.
         */
        public static final int dp_241 = 4770;
    }
}
