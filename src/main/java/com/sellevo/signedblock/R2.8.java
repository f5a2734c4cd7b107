package com.sellevo.signedblock;

/**
 * Resource identifiers for colors, booleans and attributes.
 */
public final class R2 {

  /**
   * The attr values run without gaps from 135 to 581, and each number is used exactly once. The
   * bool group starts at 1896 and the color group at 2678, so the three ranges never overlap. A
   * value therefore identifies both its group and its entry. An added or renamed entry must keep
   * numbers unique across all three groups, or two names will resolve to the same int.
   */
  public static final class attr {

    /**
     * The names that begin with a capital letter hold the lowest values, 135 to 141, ahead of
     * every name that begins with a lowercase letter. Names here are case-sensitive, so a
     * lowercase variant of one of these would be a separate field, not the same one.
     */
    public static final int NavigationPaddingBottom = 135;

    public static final int NavigationPaddingTop = 136;

    public static final int SharedValue = 137;

    public static final int SharedValueId = 138;

    public static final int SpinKitViewStyle = 139;

    public static final int SpinKit_Color = 140;

    public static final int SpinKit_Style = 141;

    public static final int actionBarDivider = 142;

    public static final int actionBarItemBackground = 143;

    public static final int actionBarPopupTheme = 144;

    public static final int actionBarSize = 145;

    public static final int actionBarSplitStyle = 146;

    public static final int actionBarStyle = 147;

    public static final int actionBarTabBarStyle = 148;

    public static final int actionBarTabStyle = 149;

    public static final int actionBarTabTextStyle = 150;

    public static final int actionBarTheme = 151;

    public static final int actionBarWidgetTheme = 152;

    public static final int actionButtonStyle = 153;

    public static final int actionDropDownStyle = 154;

    public static final int actionLayout = 155;

    public static final int actionMenuTextAppearance = 156;

    public static final int actionMenuTextColor = 157;

    public static final int actionModeBackground = 158;

    public static final int actionModeCloseButtonStyle = 159;

    public static final int actionModeCloseContentDescription = 160;

    public static final int actionModeCloseDrawable = 161;

    public static final int actionModeCopyDrawable = 162;

    public static final int actionModeCutDrawable = 163;

    public static final int actionModeFindDrawable = 164;

    public static final int actionModePasteDrawable = 165;

    public static final int actionModePopupWindowStyle = 166;

    public static final int actionModeSelectAllDrawable = 167;

    public static final int actionModeShareDrawable = 168;

    public static final int actionModeSplitBackground = 169;

    public static final int actionModeStyle = 170;

    public static final int actionModeTheme = 171;

    public static final int actionModeWebSearchDrawable = 172;

    public static final int actionOverflowButtonStyle = 173;

    public static final int actionOverflowMenuStyle = 174;

    public static final int actionProviderClass = 175;

    public static final int actionSheetBackground = 176;

    public static final int actionSheetPadding = 177;

    public static final int actionSheetStyle = 178;

    public static final int actionSheetTextSize = 179;

    public static final int actionTextColorAlpha = 180;

    public static final int actionViewClass = 181;

    public static final int activityChooserViewStyle = 182;

    public static final int aiv_anim_circle_src = 183;

    public static final int aiv_circle_src = 184;

    public static final int aiv_image_src = 185;

    public static final int aiv_scale_offset = 186;

    public static final int album_dropdown_count_color = 187;

    public static final int album_dropdown_title_color = 188;

    public static final int album_element_color = 189;

    public static final int album_emptyView = 190;

    public static final int album_emptyView_textColor = 191;

    public static final int album_thumbnail_placeholder = 192;

    public static final int alertDialogButtonGroupStyle = 193;

    public static final int alertDialogCenterButtons = 194;

    public static final int alertDialogStyle = 195;

    public static final int alertDialogTheme = 196;

    public static final int allowStacking = 197;

    public static final int alpha = 198;

    public static final int alphabeticModifiers = 199;

    public static final int altSrc = 200;

    public static final int animAlphaStart = 201;

    public static final int animDuration = 202;

    public static final int animateCircleAngleTo = 203;

    public static final int animateRelativeTo = 204;

    public static final int animationDuration = 205;

    public static final int animationMode = 206;

    public static final int animation_speed = 207;

    public static final int appBarLayoutStyle = 208;

    public static final int applyMotionScene = 209;

    public static final int arcMode = 210;

    public static final int arrowHeadLength = 211;

    public static final int arrowShaftLength = 212;

    public static final int assetName = 213;

    public static final int attributeName = 214;

    public static final int autoCompleteMode = 215;

    public static final int autoCompleteTextViewStyle = 216;

    public static final int autoSizeMaxTextSize = 217;

    public static final int autoSizeMinTextSize = 218;

    public static final int autoSizePresetSizes = 219;

    public static final int autoSizeStepGranularity = 220;

    public static final int autoSizeTextType = 221;

    public static final int autoTransition = 222;

    public static final int background = 223;

    public static final int backgroundColor = 224;

    public static final int backgroundInsetBottom = 225;

    public static final int backgroundInsetEnd = 226;

    public static final int backgroundInsetStart = 227;

    public static final int backgroundInsetTop = 228;

    public static final int backgroundOverlayColorAlpha = 229;

    public static final int backgroundSplit = 230;

    public static final int backgroundStacked = 231;

    public static final int backgroundTint = 232;

    public static final int backgroundTintMode = 233;

    public static final int badgeGravity = 234;

    public static final int badgeStyle = 235;

    public static final int badgeTextColor = 236;

    public static final int banner_auto_loop = 237;

    public static final int banner_indicator_gravity = 238;

    public static final int banner_indicator_height = 239;

    public static final int banner_indicator_margin = 240;

    public static final int banner_indicator_marginBottom = 241;

    public static final int banner_indicator_marginLeft = 242;

    public static final int banner_indicator_marginRight = 243;

    public static final int banner_indicator_marginTop = 244;

    public static final int banner_indicator_normal_color = 245;

    public static final int banner_indicator_normal_width = 246;

    public static final int banner_indicator_radius = 247;

    public static final int banner_indicator_selected_color = 248;

    public static final int banner_indicator_selected_width = 249;

    public static final int banner_indicator_space = 250;

    public static final int banner_infinite_loop = 251;

    public static final int banner_loop_time = 252;

    public static final int banner_orientation = 253;

    public static final int banner_radius = 254;

    public static final int banner_round_bottom_left = 255;

    public static final int banner_round_bottom_right = 256;

    public static final int banner_round_top_left = 257;

    public static final int banner_round_top_right = 258;

    public static final int barLength = 259;

    public static final int barrierAllowsGoneWidgets = 260;

    public static final int barrierDirection = 261;

    public static final int barrierMargin = 262;

    public static final int behavior_autoHide = 263;

    public static final int behavior_autoShrink = 264;

    public static final int behavior_expandedOffset = 265;

    public static final int behavior_fitToContents = 266;

    public static final int behavior_halfExpandedRatio = 267;

    public static final int behavior_hideable = 268;

    public static final int behavior_overlapTop = 269;

    public static final int behavior_peekHeight = 270;

    public static final int behavior_saveFlags = 271;

    public static final int behavior_skipCollapsed = 272;

    public static final int bga_iv_borderColor = 273;

    public static final int bga_iv_borderWidth = 274;

    public static final int bga_iv_circle = 275;

    public static final int bga_iv_cornerRadius = 276;

    public static final int bga_iv_square = 277;

    public static final int bga_npl_itemCornerRadius = 278;

    public static final int bga_npl_itemSpanCount = 279;

    public static final int bga_npl_itemWhiteSpacing = 280;

    public static final int bga_npl_itemWidth = 281;

    public static final int bga_npl_otherWhiteSpacing = 282;

    public static final int bga_npl_placeholderDrawable = 283;

    public static final int bga_npl_showAsLargeWhenOnlyOne = 284;

    public static final int bga_snpl_deleteDrawable = 285;

    public static final int bga_snpl_deleteDrawableOverlapQuarter = 286;

    public static final int bga_snpl_editable = 287;

    public static final int bga_snpl_itemCornerRadius = 288;

    public static final int bga_snpl_itemSpanCount = 289;

    public static final int bga_snpl_itemWhiteSpacing = 290;

    public static final int bga_snpl_itemWidth = 291;

    public static final int bga_snpl_maxItemCount = 292;

    public static final int bga_snpl_otherWhiteSpacing = 293;

    public static final int bga_snpl_placeholderDrawable = 294;

    public static final int bga_snpl_plusDrawable = 295;

    public static final int bga_snpl_plusEnable = 296;

    public static final int bga_snpl_sortable = 297;

    public static final int blendSrc = 298;

    public static final int borderRound = 299;

    public static final int borderRoundPercent = 300;

    public static final int borderWidth = 301;

    public static final int border_color = 302;

    public static final int border_inside_color = 303;

    public static final int border_outside_color = 304;

    public static final int border_thickness = 305;

    public static final int border_width = 306;

    public static final int borderlessButtonStyle = 307;

    public static final int bottomAppBarStyle = 308;

    public static final int bottomEdgeSwipeOffset = 309;

    public static final int bottomNavigationStyle = 310;

    public static final int bottomSheetDialogTheme = 311;

    public static final int bottomSheetStyle = 312;

    public static final int bottomToolbar_apply_textColor = 313;

    public static final int bottomToolbar_bg = 314;

    public static final int bottomToolbar_preview_textColor = 315;

    public static final int boxBackgroundColor = 316;

    public static final int boxBackgroundMode = 317;

    public static final int boxCollapsedPaddingTop = 318;

    public static final int boxCornerRadiusBottomEnd = 319;

    public static final int boxCornerRadiusBottomStart = 320;

    public static final int boxCornerRadiusTopEnd = 321;

    public static final int boxCornerRadiusTopStart = 322;

    public static final int boxStrokeColor = 323;

    public static final int boxStrokeWidth = 324;

    public static final int boxStrokeWidthFocused = 325;

    public static final int brightness = 326;

    public static final int buttonBarButtonStyle = 327;

    public static final int buttonBarNegativeButtonStyle = 328;

    public static final int buttonBarNeutralButtonStyle = 329;

    public static final int buttonBarPositiveButtonStyle = 330;

    public static final int buttonBarStyle = 331;

    public static final int buttonCompat = 332;

    public static final int buttonGravity = 333;

    public static final int buttonIconDimen = 334;

    public static final int buttonPanelSideLayout = 335;

    public static final int buttonStyle = 336;

    public static final int buttonStyleSmall = 337;

    public static final int buttonTint = 338;

    public static final int buttonTintMode = 339;

    public static final int bvExistsNewVersion = 340;

    public static final int bvSrc = 341;

    public static final int bvText = 342;

    public static final int cameraAudio = 343;

    public static final int cameraAudioBitRate = 344;

    public static final int cameraAudioCodec = 345;

    public static final int cameraAutoFocusMarker = 346;

    public static final int cameraAutoFocusResetDelay = 347;

    public static final int cameraDrawHardwareOverlays = 348;

    public static final int cameraEngine = 349;

    public static final int cameraExperimental = 350;

    public static final int cameraFacing = 351;

    public static final int cameraFilter = 352;

    public static final int cameraFlash = 353;

    public static final int cameraFrameProcessingExecutors = 354;

    public static final int cameraFrameProcessingFormat = 355;

    public static final int cameraFrameProcessingMaxHeight = 356;

    public static final int cameraFrameProcessingMaxWidth = 357;

    public static final int cameraFrameProcessingPoolSize = 358;

    public static final int cameraGestureLongTap = 359;

    public static final int cameraGesturePinch = 360;

    public static final int cameraGestureScrollHorizontal = 361;

    public static final int cameraGestureScrollVertical = 362;

    public static final int cameraGestureTap = 363;

    public static final int cameraGrid = 364;

    public static final int cameraGridColor = 365;

    public static final int cameraHdr = 366;

    public static final int cameraMode = 367;

    public static final int cameraPictureFormat = 368;

    public static final int cameraPictureMetering = 369;

    public static final int cameraPictureSizeAspectRatio = 370;

    public static final int cameraPictureSizeBiggest = 371;

    public static final int cameraPictureSizeMaxArea = 372;

    public static final int cameraPictureSizeMaxHeight = 373;

    public static final int cameraPictureSizeMaxWidth = 374;

    public static final int cameraPictureSizeMinArea = 375;

    public static final int cameraPictureSizeMinHeight = 376;

    public static final int cameraPictureSizeMinWidth = 377;

    public static final int cameraPictureSizeSmallest = 378;

    public static final int cameraPictureSnapshotMetering = 379;

    public static final int cameraPlaySounds = 380;

    public static final int cameraPreview = 381;

    public static final int cameraPreviewFrameRate = 382;

    public static final int cameraPreviewFrameRateExact = 383;

    public static final int cameraRequestPermissions = 384;

    public static final int cameraSnapshotMaxHeight = 385;

    public static final int cameraSnapshotMaxWidth = 386;

    public static final int cameraUseDeviceOrientation = 387;

    public static final int cameraVideoBitRate = 388;

    public static final int cameraVideoCodec = 389;

    public static final int cameraVideoMaxDuration = 390;

    public static final int cameraVideoMaxSize = 391;

    public static final int cameraVideoSizeAspectRatio = 392;

    public static final int cameraVideoSizeBiggest = 393;

    public static final int cameraVideoSizeMaxArea = 394;

    public static final int cameraVideoSizeMaxHeight = 395;

    public static final int cameraVideoSizeMaxWidth = 396;

    public static final int cameraVideoSizeMinArea = 397;

    public static final int cameraVideoSizeMinHeight = 398;

    public static final int cameraVideoSizeMinWidth = 399;

    public static final int cameraVideoSizeSmallest = 400;

    public static final int cameraWhiteBalance = 401;

    public static final int canLoop = 402;

    public static final int cancelButtonBackground = 403;

    public static final int cancelButtonMarginTop = 404;

    public static final int cancelButtonTextColor = 405;

    /**
     * captureMode is declared before capture_textColor but holds the larger value (407 against
     * 406). Elsewhere in attr, declaration order and numeric order agree (borderWidth 301 comes
     * before border_color 302), so this pair is the one exception. Code that needs these entries
     * in numeric order must sort by value, not by position in this class.
     */
    public static final int captureMode = 407;

    public static final int capture_textColor = 406;

    public static final int cardBackgroundColor = 408;

    public static final int cardCornerRadius = 409;

    public static final int cardElevation = 410;

    public static final int cardForegroundColor = 411;

    public static final int cardMaxElevation = 412;

    public static final int cardPreventCornerOverlap = 413;

    public static final int cardUseCompatPadding = 414;

    public static final int cardViewStyle = 415;

    public static final int carousel_backwardTransition = 416;

    public static final int carousel_emptyViewsBehavior = 417;

    public static final int carousel_firstView = 418;

    public static final int carousel_forwardTransition = 419;

    public static final int carousel_infinite = 420;

    public static final int carousel_nextState = 421;

    public static final int carousel_previousState = 422;

    public static final int carousel_touchUpMode = 423;

    public static final int carousel_touchUp_dampeningFactor = 424;

    public static final int carousel_touchUp_velocityThreshold = 425;

    public static final int centerTextColor = 426;

    public static final int chainUseRtl = 427;

    public static final int channelColumn = 428;

    public static final int channelEditBackground = 429;

    public static final int channelFixedBackground = 430;

    public static final int channelFixedCount = 431;

    public static final int channelFixedTextColor = 432;

    public static final int channelFocusedBackground = 433;

    public static final int channelFocusedTextColor = 434;

    public static final int channelHeight = 435;

    public static final int channelHorizontalSpacing = 436;

    public static final int channelNormalBackground = 437;

    public static final int channelNormalTextColor = 438;

    public static final int channelPadding = 439;

    public static final int channelTextSize = 440;

    public static final int channelVerticalSpacing = 441;

    public static final int chat_radius = 442;

    public static final int chat_round = 443;

    public static final int check_id = 444;

    public static final int checkboxStyle = 445;

    public static final int checkedButton = 446;

    public static final int checkedChip = 447;

    public static final int checkedIcon = 448;

    public static final int checkedIconEnabled = 449;

    public static final int checkedIconTint = 450;

    public static final int checkedIconVisible = 451;

    public static final int checkedTextViewStyle = 452;

    public static final int childLayoutCenter = 453;

    public static final int chipBackgroundColor = 454;

    public static final int chipCornerRadius = 455;

    public static final int chipEndPadding = 456;

    public static final int chipGroupStyle = 457;

    public static final int chipIcon = 458;

    public static final int chipIconEnabled = 459;

    public static final int chipIconSize = 460;

    public static final int chipIconTint = 461;

    public static final int chipIconVisible = 462;

    public static final int chipMinHeight = 463;

    public static final int chipMinTouchTargetSize = 464;

    public static final int chipSpacing = 465;

    public static final int chipSpacingHorizontal = 466;

    public static final int chipSpacingVertical = 467;

    public static final int chipStandaloneStyle = 468;

    public static final int chipStartPadding = 469;

    public static final int chipStrokeColor = 470;

    public static final int chipStrokeWidth = 471;

    public static final int chipStyle = 472;

    public static final int chipSurfaceColor = 473;

    public static final int circleBgColor = 474;

    public static final int circleEndColor = 475;

    public static final int circleIsGradient = 476;

    public static final int circleProgressColor = 477;

    public static final int circleRadius = 478;

    public static final int circleRadiusWidth = 479;

    public static final int circleStartColor = 480;

    public static final int circle_color = 481;

    public static final int circle_width = 482;

    public static final int circularflow_angles = 483;

    public static final int circularflow_defaultAngle = 484;

    public static final int circularflow_defaultRadius = 485;

    public static final int circularflow_radiusInDP = 486;

    public static final int circularflow_viewCenter = 487;

    public static final int circulationCount = 488;

    public static final int circulatory = 489;

    public static final int citypicker_text_cancel_color = 490;

    public static final int citypicker_text_confirm_color = 491;

    public static final int citypicker_title_action_size = 492;

    public static final int citypicker_title_background = 493;

    public static final int citypicker_title_text_size = 494;

    public static final int citypicker_wheel_color = 495;

    public static final int citypicker_wheel_text_color = 496;

    public static final int citypicker_wheel_text_size = 497;

    public static final int civ_border_color = 498;

    public static final int civ_border_overlay = 499;

    public static final int civ_border_width = 500;

    public static final int civ_circle_background_color = 501;

    public static final int civ_fill_color = 502;

    public static final int clearOnDoubleClick = 503;

    public static final int clearsTag = 504;

    public static final int clickAction = 505;

    public static final int clickToClose = 506;

    public static final int clickable = 507;

    public static final int closeIcon = 508;

    public static final int closeIconEnabled = 509;

    public static final int closeIconEndPadding = 510;

    public static final int closeIconSize = 511;

    public static final int closeIconStartPadding = 512;

    public static final int closeIconTint = 513;

    public static final int closeIconVisible = 514;

    public static final int closeItemLayout = 515;

    public static final int collapseContentDescription = 516;

    public static final int collapseIcon = 517;

    public static final int collapseIndicator = 518;

    public static final int collapsedTitleGravity = 519;

    public static final int collapsedTitleTextAppearance = 520;

    /**
     * This field is named color and belongs to attr; it is a separate thing from the nested class
     * R2.color further down. Write it in full as R2.attr.color. The value 521 lies in the attr
     * range, not in the 2678 to 2709 range used by the members of R2.color.
     */
    public static final int color = 521;

    public static final int colorAccent = 522;

    public static final int colorBackgroundFloating = 523;

    public static final int colorButtonNormal = 524;

    public static final int colorControlActivated = 525;

    public static final int colorControlHighlight = 526;

    public static final int colorControlNormal = 527;

    public static final int colorError = 528;

    public static final int colorOnBackground = 529;

    public static final int colorOnError = 530;

    public static final int colorOnPrimary = 531;

    public static final int colorOnPrimarySurface = 532;

    public static final int colorOnSecondary = 533;

    public static final int colorOnSurface = 534;

    public static final int colorPrimary = 535;

    public static final int colorPrimaryDark = 536;

    public static final int colorPrimarySurface = 537;

    public static final int colorPrimaryVariant = 538;

    public static final int colorSecondary = 539;

    public static final int colorSecondaryVariant = 540;

    public static final int colorSurface = 541;

    public static final int colorSwitchThumbNormal = 542;

    public static final int commitIcon = 543;

    public static final int constraintRotate = 544;

    public static final int constraintSet = 545;

    public static final int constraintSetEnd = 546;

    public static final int constraintSetStart = 547;

    public static final int constraint_referenced_ids = 548;

    public static final int constraint_referenced_tags = 549;

    public static final int constraints = 550;

    public static final int content = 551;

    public static final int contentDescription = 552;

    public static final int contentInsetEnd = 553;

    public static final int contentInsetEndWithActions = 554;

    public static final int contentInsetLeft = 555;

    public static final int contentInsetRight = 556;

    public static final int contentInsetStart = 557;

    public static final int contentInsetStartWithNavigation = 558;

    public static final int contentPadding = 559;

    public static final int contentPaddingBottom = 560;

    public static final int contentPaddingLeft = 561;

    public static final int contentPaddingRight = 562;

    public static final int contentPaddingTop = 563;

    public static final int contentScrim = 564;

    public static final int contrast = 565;

    public static final int controlBackground = 566;

    public static final int coordinatorLayoutStyle = 567;

    public static final int cornerFamily = 568;

    public static final int cornerFamilyBottomLeft = 569;

    public static final int cornerFamilyBottomRight = 570;

    public static final int cornerFamilyTopLeft = 571;

    public static final int cornerFamilyTopRight = 572;

    public static final int cornerRadius = 573;

    public static final int cornerSize = 574;

    public static final int cornerSizeBottomLeft = 575;

    public static final int cornerSizeBottomRight = 576;

    public static final int cornerSizeTopLeft = 577;

    public static final int cornerSizeTopRight = 578;

    public static final int corner_bottom_left_radius = 579;

    public static final int corner_bottom_right_radius = 580;

    /**
     * corner_radius closes the attr group at 581. The next new attr entry needs a number that is
     * not already used by the attr range or by the bool and color ranges.
     */
    public static final int corner_radius = 581;
  }

  /**
   * The bool values run from 1896 to 1900 in declaration order, one per entry. None of them falls
   * in the attr or color ranges.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 1896;

    public static final int abc_config_actionMenuItemAllCaps = 1897;

    public static final int isTablet = 1898;

    public static final int md_is_tablet = 1899;

    public static final int mtrl_btn_textappearance_all_caps = 1900;
  }

  /**
   * The color values run from 2678 to 2709 in declaration order: 2709 - 2678 + 1 = 32 entries,
   * with no gaps and no repeats.
   */
  public static final class color {

    /**
     * This is the first entry of the color group, at 2678. The name describes the value's role
     * only to code that reads this group; the int itself is just an identifier and carries no
     * alpha or channel data.
     */
    public static final int white_alpha_50 = 2678;

    public static final int white_alpha_60 = 2679;

    public static final int white_half_translate = 2680;

    public static final int white_opacity_80 = 2681;

    /**
     * x_blue, x_green, x_red and x_yellow take 2682 to 2685 in the order they are declared.
     * Reordering these lines without renumbering would leave each name on its old value, because
     * the value comes from the literal and not from the position.
     */
    public static final int x_blue = 2682;

    public static final int x_green = 2683;

    public static final int x_red = 2684;

    public static final int x_yellow = 2685;

    public static final int zhihu_album_dropdown_count_text = 2686;

    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2687;

    public static final int zhihu_album_dropdown_title_text = 2688;

    public static final int zhihu_album_empty_view = 2689;

    public static final int zhihu_album_popup_bg = 2690;

    public static final int zhihu_bottom_toolbar_apply = 2691;

    public static final int zhihu_bottom_toolbar_apply_text = 2692;

    public static final int zhihu_bottom_toolbar_apply_text_disable = 2693;

    public static final int zhihu_bottom_toolbar_bg = 2694;

    public static final int zhihu_bottom_toolbar_preview = 2695;

    public static final int zhihu_bottom_toolbar_preview_text = 2696;

    public static final int zhihu_bottom_toolbar_preview_text_disable = 2697;

    public static final int zhihu_capture = 2698;

    public static final int zhihu_check_original_radio_disable = 2699;

    public static final int zhihu_item_checkCircle_backgroundColor = 2700;

    public static final int zhihu_item_checkCircle_borderColor = 2701;

    public static final int zhihu_item_placeholder = 2702;

    public static final int zhihu_page_bg = 2703;

    public static final int zhihu_preview_bottom_toolbar_apply = 2704;

    public static final int zhihu_preview_bottom_toolbar_apply_text = 2705;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2706;

    public static final int zhihu_preview_bottom_toolbar_back_text = 2707;

    public static final int zhihu_primary = 2708;

    public static final int zhihu_primary_dark = 2709;
  }
}
