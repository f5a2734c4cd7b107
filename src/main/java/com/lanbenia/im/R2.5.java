package com.lanbenia.im;

// This file is an excerpt of the R2 class. It holds the nested resource-ID classes
// for colors, booleans and attributes, with their fixed integer IDs.
public final class R2 {
  /**
   * Attribute IDs. Each value is one more than the previous one, in case-sensitive character order
   * of the names: uppercase letters sort before underscore, and underscore sorts before lowercase.
   * The first value is 69 and the last is 516, so there are 516 - 69 + 1 = 448 entries. Inserting
   * or removing a name in the middle shifts every later value by one.
   */
  public static final class attr {
    /**
     * Names starting with an uppercase letter come first because uppercase sorts below lowercase,
     * so this entry opens the range at 69.
     */
    public static final int NavigationPaddingBottom = 69;

    public static final int NavigationPaddingTop = 70;

    /**
     * A name that is a prefix of another sorts first, so SharedValue (71) comes directly before
     * SharedValueId (72).
     */
    public static final int SharedValue = 71;

    public static final int SharedValueId = 72;

    /**
     * This is the first lowercase name. It follows the uppercase names directly, with 73 right
     * after 72.
     */
    public static final int actionBarDivider = 73;

    public static final int actionBarItemBackground = 74;

    public static final int actionBarPopupTheme = 75;

    public static final int actionBarSize = 76;

    public static final int actionBarSplitStyle = 77;

    public static final int actionBarStyle = 78;

    public static final int actionBarTabBarStyle = 79;

    public static final int actionBarTabStyle = 80;

    public static final int actionBarTabTextStyle = 81;

    public static final int actionBarTheme = 82;

    public static final int actionBarWidgetTheme = 83;

    public static final int actionButtonStyle = 84;

    public static final int actionDropDownStyle = 85;

    public static final int actionLayout = 86;

    public static final int actionMenuTextAppearance = 87;

    public static final int actionMenuTextColor = 88;

    public static final int actionModeBackground = 89;

    public static final int actionModeCloseButtonStyle = 90;

    public static final int actionModeCloseContentDescription = 91;

    public static final int actionModeCloseDrawable = 92;

    public static final int actionModeCopyDrawable = 93;

    public static final int actionModeCutDrawable = 94;

    public static final int actionModeFindDrawable = 95;

    public static final int actionModePasteDrawable = 96;

    public static final int actionModePopupWindowStyle = 97;

    public static final int actionModeSelectAllDrawable = 98;

    public static final int actionModeShareDrawable = 99;

    public static final int actionModeSplitBackground = 100;

    public static final int actionModeStyle = 101;

    public static final int actionModeTheme = 102;

    public static final int actionModeWebSearchDrawable = 103;

    public static final int actionOverflowButtonStyle = 104;

    public static final int actionOverflowMenuStyle = 105;

    public static final int actionProviderClass = 106;

    public static final int actionSheetBackground = 107;

    public static final int actionSheetPadding = 108;

    public static final int actionSheetStyle = 109;

    public static final int actionSheetTextSize = 110;

    public static final int actionTextColorAlpha = 111;

    public static final int actionViewClass = 112;

    public static final int activityChooserViewStyle = 113;

    public static final int aiv_anim_circle_src = 114;

    public static final int aiv_circle_src = 115;

    public static final int aiv_image_src = 116;

    public static final int aiv_scale_offset = 117;

    public static final int album_dropdown_count_color = 118;

    public static final int album_dropdown_title_color = 119;

    public static final int album_element_color = 120;

    public static final int album_emptyView = 121;

    public static final int album_emptyView_textColor = 122;

    public static final int album_thumbnail_placeholder = 123;

    public static final int alertDialogButtonGroupStyle = 124;

    public static final int alertDialogCenterButtons = 125;

    public static final int alertDialogStyle = 126;

    public static final int alertDialogTheme = 127;

    public static final int allowStacking = 128;

    /**
     * "alpha" is a prefix of "alphabeticModifiers", so it takes the lower ID (129 before 130).
     */
    public static final int alpha = 129;

    public static final int alphabeticModifiers = 130;

    public static final int altSrc = 131;

    public static final int animateCircleAngleTo = 132;

    public static final int animateRelativeTo = 133;

    public static final int animationMode = 134;

    /**
     * The underscore sorts after uppercase 'M', so animation_speed (135) comes after animationMode
     * (134) and not before it.
     */
    public static final int animation_speed = 135;

    public static final int appBarLayoutStyle = 136;

    public static final int applyMotionScene = 137;

    public static final int arcMode = 138;

    public static final int arrowHeadLength = 139;

    public static final int arrowShaftLength = 140;

    public static final int assetName = 141;

    public static final int attributeName = 142;

    public static final int autoCompleteMode = 143;

    public static final int autoCompleteTextViewStyle = 144;

    public static final int autoSizeMaxTextSize = 145;

    public static final int autoSizeMinTextSize = 146;

    public static final int autoSizePresetSizes = 147;

    public static final int autoSizeStepGranularity = 148;

    public static final int autoSizeTextType = 149;

    public static final int autoTransition = 150;

    public static final int background = 151;

    public static final int backgroundColor = 152;

    public static final int backgroundInsetBottom = 153;

    public static final int backgroundInsetEnd = 154;

    public static final int backgroundInsetStart = 155;

    public static final int backgroundInsetTop = 156;

    public static final int backgroundOverlayColorAlpha = 157;

    public static final int backgroundSplit = 158;

    public static final int backgroundStacked = 159;

    public static final int backgroundTint = 160;

    public static final int backgroundTintMode = 161;

    public static final int badgeGravity = 162;

    public static final int badgeStyle = 163;

    public static final int badgeTextColor = 164;

    public static final int banner_orientation = 165;

    public static final int barLength = 166;

    public static final int barrierAllowsGoneWidgets = 167;

    public static final int barrierDirection = 168;

    public static final int barrierMargin = 169;

    public static final int behavior_autoHide = 170;

    public static final int behavior_autoShrink = 171;

    public static final int behavior_expandedOffset = 172;

    public static final int behavior_fitToContents = 173;

    public static final int behavior_halfExpandedRatio = 174;

    public static final int behavior_hideable = 175;

    public static final int behavior_overlapTop = 176;

    public static final int behavior_peekHeight = 177;

    public static final int behavior_saveFlags = 178;

    public static final int behavior_skipCollapsed = 179;

    public static final int bga_iv_borderColor = 180;

    public static final int bga_iv_borderWidth = 181;

    public static final int bga_iv_circle = 182;

    public static final int bga_iv_cornerRadius = 183;

    public static final int bga_iv_square = 184;

    public static final int bga_npl_itemCornerRadius = 185;

    public static final int bga_npl_itemSpanCount = 186;

    public static final int bga_npl_itemWhiteSpacing = 187;

    public static final int bga_npl_itemWidth = 188;

    public static final int bga_npl_otherWhiteSpacing = 189;

    public static final int bga_npl_placeholderDrawable = 190;

    public static final int bga_npl_showAsLargeWhenOnlyOne = 191;

    public static final int bga_snpl_deleteDrawable = 192;

    public static final int bga_snpl_deleteDrawableOverlapQuarter = 193;

    public static final int bga_snpl_editable = 194;

    public static final int bga_snpl_itemCornerRadius = 195;

    public static final int bga_snpl_itemSpanCount = 196;

    public static final int bga_snpl_itemWhiteSpacing = 197;

    public static final int bga_snpl_itemWidth = 198;

    public static final int bga_snpl_maxItemCount = 199;

    public static final int bga_snpl_otherWhiteSpacing = 200;

    public static final int bga_snpl_placeholderDrawable = 201;

    public static final int bga_snpl_plusDrawable = 202;

    public static final int bga_snpl_plusEnable = 203;

    public static final int bga_snpl_sortable = 204;

    public static final int blendSrc = 205;

    public static final int borderRound = 206;

    public static final int borderRoundPercent = 207;

    public static final int borderWidth = 208;

    /**
     * The underscore sorts after 'W' and before lowercase 'l', so border_color and border_width
     * (209, 210) fall between borderWidth (208) and borderlessButtonStyle (211).
     */
    public static final int border_color = 209;

    public static final int border_width = 210;

    public static final int borderlessButtonStyle = 211;

    public static final int bottomAppBarStyle = 212;

    public static final int bottomEdgeSwipeOffset = 213;

    public static final int bottomNavigationStyle = 214;

    public static final int bottomSheetDialogTheme = 215;

    public static final int bottomSheetStyle = 216;

    public static final int bottomToolbar_apply_textColor = 217;

    public static final int bottomToolbar_bg = 218;

    public static final int bottomToolbar_preview_textColor = 219;

    public static final int boxBackgroundColor = 220;

    public static final int boxBackgroundMode = 221;

    public static final int boxCollapsedPaddingTop = 222;

    public static final int boxCornerRadiusBottomEnd = 223;

    public static final int boxCornerRadiusBottomStart = 224;

    public static final int boxCornerRadiusTopEnd = 225;

    public static final int boxCornerRadiusTopStart = 226;

    public static final int boxStrokeColor = 227;

    public static final int boxStrokeWidth = 228;

    public static final int boxStrokeWidthFocused = 229;

    public static final int brightness = 230;

    public static final int buttonBarButtonStyle = 231;

    public static final int buttonBarNegativeButtonStyle = 232;

    public static final int buttonBarNeutralButtonStyle = 233;

    public static final int buttonBarPositiveButtonStyle = 234;

    public static final int buttonBarStyle = 235;

    public static final int buttonCompat = 236;

    public static final int buttonGravity = 237;

    public static final int buttonIconDimen = 238;

    public static final int buttonPanelSideLayout = 239;

    public static final int buttonSize = 240;

    public static final int buttonStyle = 241;

    public static final int buttonStyleSmall = 242;

    public static final int buttonTint = 243;

    public static final int buttonTintMode = 244;

    public static final int cameraAudio = 245;

    public static final int cameraAudioBitRate = 246;

    public static final int cameraAutoFocusMarker = 247;

    public static final int cameraAutoFocusResetDelay = 248;

    public static final int cameraEngine = 249;

    public static final int cameraExperimental = 250;

    public static final int cameraFacing = 251;

    public static final int cameraFilter = 252;

    public static final int cameraFlash = 253;

    public static final int cameraFrameProcessingExecutors = 254;

    public static final int cameraFrameProcessingFormat = 255;

    public static final int cameraFrameProcessingMaxHeight = 256;

    public static final int cameraFrameProcessingMaxWidth = 257;

    public static final int cameraFrameProcessingPoolSize = 258;

    public static final int cameraGestureLongTap = 259;

    public static final int cameraGesturePinch = 260;

    public static final int cameraGestureScrollHorizontal = 261;

    public static final int cameraGestureScrollVertical = 262;

    public static final int cameraGestureTap = 263;

    public static final int cameraGrid = 264;

    public static final int cameraGridColor = 265;

    public static final int cameraHdr = 266;

    public static final int cameraMode = 267;

    public static final int cameraPictureFormat = 268;

    public static final int cameraPictureMetering = 269;

    public static final int cameraPictureSizeAspectRatio = 270;

    public static final int cameraPictureSizeBiggest = 271;

    public static final int cameraPictureSizeMaxArea = 272;

    public static final int cameraPictureSizeMaxHeight = 273;

    public static final int cameraPictureSizeMaxWidth = 274;

    public static final int cameraPictureSizeMinArea = 275;

    public static final int cameraPictureSizeMinHeight = 276;

    public static final int cameraPictureSizeMinWidth = 277;

    public static final int cameraPictureSizeSmallest = 278;

    public static final int cameraPictureSnapshotMetering = 279;

    public static final int cameraPlaySounds = 280;

    public static final int cameraPreview = 281;

    public static final int cameraPreviewFrameRate = 282;

    public static final int cameraPreviewFrameRateExact = 283;

    public static final int cameraRequestPermissions = 284;

    public static final int cameraSnapshotMaxHeight = 285;

    public static final int cameraSnapshotMaxWidth = 286;

    public static final int cameraUseDeviceOrientation = 287;

    public static final int cameraVideoBitRate = 288;

    public static final int cameraVideoCodec = 289;

    public static final int cameraVideoMaxDuration = 290;

    public static final int cameraVideoMaxSize = 291;

    public static final int cameraVideoSizeAspectRatio = 292;

    public static final int cameraVideoSizeBiggest = 293;

    public static final int cameraVideoSizeMaxArea = 294;

    public static final int cameraVideoSizeMaxHeight = 295;

    public static final int cameraVideoSizeMaxWidth = 296;

    public static final int cameraVideoSizeMinArea = 297;

    public static final int cameraVideoSizeMinHeight = 298;

    public static final int cameraVideoSizeMinWidth = 299;

    public static final int cameraVideoSizeSmallest = 300;

    public static final int cameraWhiteBalance = 301;

    public static final int cancelButtonBackground = 302;

    public static final int cancelButtonMarginTop = 303;

    public static final int cancelButtonTextColor = 304;

    public static final int captureMode = 305;

    public static final int capture_textColor = 306;

    public static final int cardBackgroundColor = 307;

    public static final int cardCornerRadius = 308;

    public static final int cardElevation = 309;

    public static final int cardForegroundColor = 310;

    public static final int cardMaxElevation = 311;

    public static final int cardPreventCornerOverlap = 312;

    public static final int cardUseCompatPadding = 313;

    public static final int cardViewStyle = 314;

    public static final int carousel_backwardTransition = 315;

    public static final int carousel_emptyViewsBehavior = 316;

    public static final int carousel_firstView = 317;

    public static final int carousel_forwardTransition = 318;

    public static final int carousel_infinite = 319;

    public static final int carousel_nextState = 320;

    public static final int carousel_previousState = 321;

    public static final int carousel_touchUpMode = 322;

    /**
     * With the same rule, carousel_touchUpMode (322) sorts before carousel_touchUp_dampeningFactor
     * (323).
     */
    public static final int carousel_touchUp_dampeningFactor = 323;

    public static final int carousel_touchUp_velocityThreshold = 324;

    public static final int chainUseRtl = 325;

    public static final int checkboxStyle = 326;

    public static final int checkedButton = 327;

    public static final int checkedChip = 328;

    public static final int checkedIcon = 329;

    public static final int checkedIconEnabled = 330;

    public static final int checkedIconTint = 331;

    public static final int checkedIconVisible = 332;

    public static final int checkedTextViewStyle = 333;

    public static final int chipBackgroundColor = 334;

    public static final int chipCornerRadius = 335;

    public static final int chipEndPadding = 336;

    public static final int chipGroupStyle = 337;

    public static final int chipIcon = 338;

    public static final int chipIconEnabled = 339;

    public static final int chipIconSize = 340;

    public static final int chipIconTint = 341;

    public static final int chipIconVisible = 342;

    public static final int chipMinHeight = 343;

    public static final int chipMinTouchTargetSize = 344;

    public static final int chipSpacing = 345;

    public static final int chipSpacingHorizontal = 346;

    public static final int chipSpacingVertical = 347;

    public static final int chipStandaloneStyle = 348;

    public static final int chipStartPadding = 349;

    public static final int chipStrokeColor = 350;

    public static final int chipStrokeWidth = 351;

    public static final int chipStyle = 352;

    public static final int chipSurfaceColor = 353;

    public static final int circleBgColor = 354;

    public static final int circleCrop = 355;

    public static final int circleEndColor = 356;

    public static final int circleIsGradient = 357;

    public static final int circleProgressColor = 358;

    public static final int circleRadius = 359;

    public static final int circleRadiusWidth = 360;

    public static final int circleStartColor = 361;

    public static final int circularflow_angles = 362;

    public static final int circularflow_defaultAngle = 363;

    public static final int circularflow_defaultRadius = 364;

    public static final int circularflow_radiusInDP = 365;

    public static final int circularflow_viewCenter = 366;

    public static final int civ_border_color = 367;

    public static final int civ_border_overlay = 368;

    public static final int civ_border_width = 369;

    public static final int civ_fill_color = 370;

    public static final int clearOnDoubleClick = 371;

    public static final int clearsTag = 372;

    public static final int clickAction = 373;

    public static final int clickToClose = 374;

    public static final int closeIcon = 375;

    public static final int closeIconEnabled = 376;

    public static final int closeIconEndPadding = 377;

    public static final int closeIconSize = 378;

    public static final int closeIconStartPadding = 379;

    public static final int closeIconTint = 380;

    public static final int closeIconVisible = 381;

    public static final int closeItemLayout = 382;

    public static final int collapseContentDescription = 383;

    public static final int collapseIcon = 384;

    public static final int collapsedTitleGravity = 385;

    public static final int collapsedTitleTextAppearance = 386;

    /**
     * This is an int field inside attr. It has no link to the nested class R2.color further down,
     * which only shares the name. attr.color is 387, and nothing in R2.color uses that number.
     */
    public static final int color = 387;

    public static final int colorAccent = 388;

    public static final int colorBackgroundFloating = 389;

    public static final int colorButtonNormal = 390;

    public static final int colorControlActivated = 391;

    public static final int colorControlHighlight = 392;

    public static final int colorControlNormal = 393;

    public static final int colorError = 394;

    public static final int colorOnBackground = 395;

    public static final int colorOnError = 396;

    public static final int colorOnPrimary = 397;

    public static final int colorOnPrimarySurface = 398;

    public static final int colorOnSecondary = 399;

    public static final int colorOnSurface = 400;

    public static final int colorPrimary = 401;

    public static final int colorPrimaryDark = 402;

    public static final int colorPrimarySurface = 403;

    public static final int colorPrimaryVariant = 404;

    public static final int colorScheme = 405;

    public static final int colorSecondary = 406;

    public static final int colorSecondaryVariant = 407;

    public static final int colorSurface = 408;

    public static final int colorSwitchThumbNormal = 409;

    public static final int commitIcon = 410;

    public static final int constraintRotate = 411;

    public static final int constraintSet = 412;

    public static final int constraintSetEnd = 413;

    public static final int constraintSetStart = 414;

    public static final int constraint_referenced_ids = 415;

    public static final int constraint_referenced_tags = 416;

    public static final int constraints = 417;

    public static final int content = 418;

    public static final int contentDescription = 419;

    public static final int contentInsetEnd = 420;

    public static final int contentInsetEndWithActions = 421;

    public static final int contentInsetLeft = 422;

    public static final int contentInsetRight = 423;

    public static final int contentInsetStart = 424;

    public static final int contentInsetStartWithNavigation = 425;

    public static final int contentPadding = 426;

    public static final int contentPaddingBottom = 427;

    public static final int contentPaddingLeft = 428;

    public static final int contentPaddingRight = 429;

    public static final int contentPaddingTop = 430;

    public static final int contentScrim = 431;

    public static final int contrast = 432;

    public static final int controlBackground = 433;

    public static final int coordinatorLayoutStyle = 434;

    public static final int cornerFamily = 435;

    public static final int cornerFamilyBottomLeft = 436;

    public static final int cornerFamilyBottomRight = 437;

    public static final int cornerFamilyTopLeft = 438;

    public static final int cornerFamilyTopRight = 439;

    public static final int cornerRadius = 440;

    public static final int cornerSize = 441;

    public static final int cornerSizeBottomLeft = 442;

    public static final int cornerSizeBottomRight = 443;

    public static final int cornerSizeTopLeft = 444;

    public static final int cornerSizeTopRight = 445;

    public static final int count = 446;

    public static final int counterEnabled = 447;

    public static final int counterMaxLength = 448;

    public static final int counterOverflowTextAppearance = 449;

    public static final int counterOverflowTextColor = 450;

    public static final int counterTextAppearance = 451;

    public static final int counterTextColor = 452;

    public static final int cpIndexBarNormalTextColor = 453;

    public static final int cpIndexBarSelectedTextColor = 454;

    public static final int cpIndexBarTextSize = 455;

    /**
     * The underscore sorts after uppercase 'I', so cp_radius (456) follows the cpIndexBar entries
     * (453 to 455).
     */
    public static final int cp_radius = 456;

    public static final int cropBorderColor = 457;

    public static final int cropBorderWidth = 458;

    public static final int cropFocusHeight = 459;

    public static final int cropFocusWidth = 460;

    public static final int cropMaskColor = 461;

    public static final int cropStyle = 462;

    public static final int crossfade = 463;

    public static final int currentState = 464;

    public static final int curveFit = 465;

    public static final int customBoolean = 466;

    public static final int customColorDrawableValue = 467;

    public static final int customColorValue = 468;

    public static final int customDimension = 469;

    public static final int customFloatValue = 470;

    public static final int customIntegerValue = 471;

    public static final int customNavigationLayout = 472;

    public static final int customPixelDimension = 473;

    public static final int customReference = 474;

    public static final int customStringValue = 475;

    public static final int dayInvalidStyle = 476;

    public static final int daySelectedStyle = 477;

    public static final int dayStyle = 478;

    public static final int dayTodayStyle = 479;

    public static final int defaultDuration = 480;

    public static final int defaultQueryHint = 481;

    public static final int defaultState = 482;

    public static final int delay_time = 483;

    public static final int deltaPolarAngle = 484;

    public static final int deltaPolarRadius = 485;

    public static final int deriveConstraintsFrom = 486;

    public static final int dhDrawable1 = 487;

    public static final int dhDrawable2 = 488;

    public static final int dhDrawable3 = 489;

    public static final int dialogCornerRadius = 490;

    public static final int dialogPreferredPadding = 491;

    public static final int dialogTheme = 492;

    public static final int displayOptions = 493;

    public static final int divider = 494;

    public static final int dividerHorizontal = 495;

    public static final int dividerPadding = 496;

    public static final int dividerVertical = 497;

    public static final int dragDirection = 498;

    public static final int dragScale = 499;

    public static final int dragThreshold = 500;

    /**
     * The underscore sorts after uppercase 'T', so drag_edge (501) follows dragThreshold (500).
     * drawPath (502) comes next because 'w' sorts after 'g'.
     */
    public static final int drag_edge = 501;

    public static final int drawPath = 502;

    public static final int drawableBottomCompat = 503;

    public static final int drawableEndCompat = 504;

    public static final int drawableLeftCompat = 505;

    public static final int drawableRightCompat = 506;

    public static final int drawableSize = 507;

    public static final int drawableStartCompat = 508;

    public static final int drawableTint = 509;

    public static final int drawableTintMode = 510;

    public static final int drawableTopCompat = 511;

    public static final int drawerArrowStyle = 512;

    public static final int dropDownListViewStyle = 513;

    /**
     * The comparison is case-sensitive. 'D' sorts before 'd', so dropDownListViewStyle (513)
     * precedes dropdownListPreferredItemHeight (514) even though both names read the same apart
     * from case.
     */
    public static final int dropdownListPreferredItemHeight = 514;

    public static final int duration = 515;

    /**
     * This is the last attribute ID, at 516. No value in bool or color is at or below it, so the
     * three ranges shown here stay disjoint.
     */
    public static final int duration_max = 516;

  }

  /**
   * Boolean resource IDs. They run consecutively from 1412 to 1417, so there are 6 entries, in the
   * same case-sensitive name order as attr. Like every other field in R2, these are compile-time
   * constants. Their values are copied into each class that uses them when that class is compiled,
   * so changing a number here has no effect on already compiled users until those are rebuilt.
   */
  public static final class bool {
    /**
     * This opens the bool range at 1412. The value alone does not show which nested class it
     * belongs to. Only the non-overlapping ranges keep a bool ID from equalling an attr or color
     * ID.
     */
    public static final int abc_action_bar_embed_tabs = 1412;

    public static final int abc_allow_stacked_button_bar = 1413;

    public static final int abc_config_actionMenuItemAllCaps = 1414;

    public static final int abc_config_closeDialogWhenTouchOutside = 1415;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1416;

    /**
     * This entry sorts last because "m" follows "a". It closes the range at 1417.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1417;

  }

  /**
   * Color resource IDs, running consecutively from 1905 to 1932 (1932 - 1905 + 1 = 28 entries) in
   * case-sensitive name order. As constant expressions they can appear as annotation values and as
   * switch case labels. Two equal values in one switch would fail to compile, so keeping the IDs
   * distinct matters wherever they are used that way.
   */
  public static final class color {
    /**
     * This opens the color range at 1905, above the highest bool ID (1417). The single-letter
     * prefix names sort before the longer prefix that follows.
     */
    public static final int x_blue = 1905;

    public static final int x_green = 1906;

    public static final int x_red = 1907;

    public static final int x_yellow = 1908;

    public static final int zhihu_album_dropdown_count_text = 1909;

    public static final int zhihu_album_dropdown_thumbnail_placeholder = 1910;

    public static final int zhihu_album_dropdown_title_text = 1911;

    public static final int zhihu_album_empty_view = 1912;

    public static final int zhihu_album_popup_bg = 1913;

    public static final int zhihu_bottom_toolbar_apply = 1914;

    /**
     * A name that is a prefix of another sorts first. This gives apply (1914), apply_text (1915)
     * and apply_text_disable (1916) in that order, and the same holds for the preview and the
     * preview_bottom_toolbar groups.
     */
    public static final int zhihu_bottom_toolbar_apply_text = 1915;

    public static final int zhihu_bottom_toolbar_apply_text_disable = 1916;

    public static final int zhihu_bottom_toolbar_bg = 1917;

    public static final int zhihu_bottom_toolbar_preview = 1918;

    public static final int zhihu_bottom_toolbar_preview_text = 1919;

    public static final int zhihu_bottom_toolbar_preview_text_disable = 1920;

    public static final int zhihu_capture = 1921;

    public static final int zhihu_check_original_radio_disable = 1922;

    /**
     * The comparison stops at the first differing character. "item_c" sorts before "item_p", so
     * both checkCircle entries (1923, 1924) come before item_placeholder (1925).
     */
    public static final int zhihu_item_checkCircle_backgroundColor = 1923;

    public static final int zhihu_item_checkCircle_borderColor = 1924;

    public static final int zhihu_item_placeholder = 1925;

    public static final int zhihu_page_bg = 1926;

    public static final int zhihu_preview_bottom_toolbar_apply = 1927;

    public static final int zhihu_preview_bottom_toolbar_apply_text = 1928;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1929;

    public static final int zhihu_preview_bottom_toolbar_back_text = 1930;

    public static final int zhihu_primary = 1931;

    /**
     * This is the last color ID, at 1932. "primary_dark" follows "primary" because the shorter
     * name is a prefix of the longer one.
     */
    public static final int zhihu_primary_dark = 1932;

  }
}
