package com.lanbenia.im;

/**
 * Holds nothing but compile-time int constants, sorted into nested groups, with no methods or
 * state. Each field is static final with a constant initializer, so javac copies the number into
 * every class that reads it. A changed value therefore reaches no caller that is already compiled
 * until that caller is rebuilt. The same rule lets these fields appear in switch case labels and
 * annotation arguments, where a non-constant field is rejected.
 */
public final class R2 {
    /**
     * The lowercase group name is part of every qualified reference, as in R2.style.AppTheme, so
     * renaming the group breaks every caller. Values here run from 0x195f to 0x19d0 with no gaps,
     * one per field in listing order, so no two fields in this group share a value. For example,
     * AVLoadingIndicatorView is 0x195f, the next field is 0x1960, and the 114th field reaches
     * 0x19d0.
     */
    public static final class style {
        /**
         * This is the first value of the style run. Every later field in the group is this number
         * plus its position, counting from zero.
         */
        public static final int AVLoadingIndicatorView = 0x195f;
        public static final int AVLoadingIndicatorView_Large = 0x1960;
        public static final int AVLoadingIndicatorView_Small = 0x1961;
        public static final int ActionBarTheme = 0x1962;
        public static final int ActionMenuTheme = 0x1963;
        public static final int ActionSheetStyleIOS7 = 0x1964;
        public static final int ActivityTranslucent = 0x1965;
        public static final int AlertDialog_AppCompat = 0x1966;
        public static final int AlertDialog_AppCompat_Light = 0x1967;
        public static final int Animation_AppCompat_Dialog = 0x1968;
        public static final int Animation_AppCompat_DropDownUp = 0x1969;
        public static final int Animation_AppCompat_Tooltip = 0x196a;
        public static final int Animation_Design_BottomSheetDialog = 0x196b;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x196c;
        public static final int AppBaseTheme = 0x196d;
        public static final int AppTheme = 0x196e;
        public static final int AppTheme2 = 0x196f;
        public static final int AppTheme_AppBarOverlay = 0x1970;
        public static final int AppTheme_Base = 0x1971;
        public static final int AppTheme_NoActionBar = 0x1972;
        public static final int AppTheme_PopupOverlay = 0x1973;
        public static final int AutoMatch = 0x1974;
        public static final int AutoMatch_Horizontal = 0x1975;
        public static final int AutoMatch_Vertical = 0x1976;
        public static final int AutoWrap = 0x1977;
        public static final int AutoWrap_Horizontal = 0x1978;
        public static final int AutoWrap_Vertical = 0x1979;
        public static final int BGADialog = 0x197a;
        public static final int BGAPPTheme = 0x197b;
        public static final int Base_AlertDialog_AppCompat = 0x197c;
        public static final int Base_AlertDialog_AppCompat_Light = 0x197d;
        public static final int Base_Animation_AppCompat_Dialog = 0x197e;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x197f;
        public static final int Base_Animation_AppCompat_Tooltip = 0x1980;
        public static final int Base_CardView = 0x1981;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1982;
        public static final int Base_DialogWindowTitle_AppCompat = 0x1983;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1984;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1985;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1986;
        public static final int Base_TextAppearance_AppCompat = 0x1987;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x1988;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x1989;
        public static final int Base_TextAppearance_AppCompat_Button = 0x198a;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x198b;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x198c;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x198d;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x198e;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x198f;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x1990;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x1991;
        public static final int Base_TextAppearance_AppCompat_Large = 0x1992;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x1993;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1994;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1995;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x1996;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x1997;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x1998;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x1999;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x199a;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x199b;
        public static final int Base_TextAppearance_AppCompat_Small = 0x199c;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x199d;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x199e;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x199f;
        public static final int Base_TextAppearance_AppCompat_Title = 0x19a0;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x19a1;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x19a2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x19a3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x19a4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x19a5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x19a6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x19a7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x19a8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x19a9;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x19aa;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x19ab;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x19ac;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x19ad;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x19ae;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x19af;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x19b0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x19b1;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x19b2;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x19b3;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x19b4;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x19b5;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x19b6;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x19b7;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x19b8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x19b9;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x19ba;
        public static final int Base_ThemeOverlay_AppCompat = 0x19bb;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x19bc;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x19bd;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x19be;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x19bf;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x19c0;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x19c1;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x19c2;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x19c3;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x19c4;
        public static final int Base_Theme_AppCompat = 0x19c5;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x19c6;
        public static final int Base_Theme_AppCompat_Dialog = 0x19c7;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x19c8;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x19c9;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x19ca;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x19cb;
        public static final int Base_Theme_AppCompat_Light = 0x19cc;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x19cd;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x19ce;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x19cf;
        /**
         * This is the last and highest value in the style run. A field added in sequence after it
         * would take 0x19d1, which is still below the styleable range that starts at 0x2469.
         */
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x19d0;
    }
    /**
     * Values here run from 0x2469 to 0x254d. That range does not overlap the style range, so an
     * int from one group never equals an int from the other. Within the group the numbers are
     * contiguous and unique, but the listing order is not the value order. Check the numbers
     * themselves, not the neighbouring lines, before adding or moving a field.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the styleable group. Consecutive lines differ by one until
         * ViewBackgroundHelper_android_background, where the listing jumps from 0x2517 to 0x251d.
         */
        public static final int TabLayout_tabIndicatorHeight = 0x2469;
        public static final int TabLayout_tabInlineLabel = 0x246a;
        public static final int TabLayout_tabMaxWidth = 0x246b;
        public static final int TabLayout_tabMinWidth = 0x246c;
        public static final int TabLayout_tabMode = 0x246d;
        public static final int TabLayout_tabPadding = 0x246e;
        public static final int TabLayout_tabPaddingBottom = 0x246f;
        public static final int TabLayout_tabPaddingEnd = 0x2470;
        public static final int TabLayout_tabPaddingStart = 0x2471;
        public static final int TabLayout_tabPaddingTop = 0x2472;
        public static final int TabLayout_tabRippleColor = 0x2473;
        public static final int TabLayout_tabSelectedTextColor = 0x2474;
        public static final int TabLayout_tabTextAppearance = 0x2475;
        public static final int TabLayout_tabTextColor = 0x2476;
        public static final int TabLayout_tabUnboundedRipple = 0x2477;
        public static final int TagFlowLayout_max_select = 0x2478;
        public static final int TagFlowLayout_tag_gravity = 0x2479;
        public static final int TaurusHeader_thPrimaryColor = 0x247a;
        public static final int TextAppearance_android_fontFamily = 0x247b;
        public static final int TextAppearance_android_shadowColor = 0x247c;
        public static final int TextAppearance_android_shadowDx = 0x247d;
        public static final int TextAppearance_android_shadowDy = 0x247e;
        public static final int TextAppearance_android_shadowRadius = 0x247f;
        public static final int TextAppearance_android_textColor = 0x2480;
        public static final int TextAppearance_android_textColorHint = 0x2481;
        public static final int TextAppearance_android_textColorLink = 0x2482;
        public static final int TextAppearance_android_textFontWeight = 0x2483;
        public static final int TextAppearance_android_textSize = 0x2484;
        public static final int TextAppearance_android_textStyle = 0x2485;
        public static final int TextAppearance_android_typeface = 0x2486;
        public static final int TextAppearance_fontFamily = 0x2487;
        public static final int TextAppearance_fontVariationSettings = 0x2488;
        public static final int TextAppearance_textAllCaps = 0x2489;
        public static final int TextAppearance_textLocale = 0x248a;
        public static final int TextEffects_android_fontFamily = 0x248b;
        public static final int TextEffects_android_shadowColor = 0x248c;
        public static final int TextEffects_android_shadowDx = 0x248d;
        public static final int TextEffects_android_shadowDy = 0x248e;
        public static final int TextEffects_android_shadowRadius = 0x248f;
        public static final int TextEffects_android_text = 0x2490;
        public static final int TextEffects_android_textSize = 0x2491;
        public static final int TextEffects_android_textStyle = 0x2492;
        public static final int TextEffects_android_typeface = 0x2493;
        public static final int TextEffects_borderRound = 0x2494;
        public static final int TextEffects_borderRoundPercent = 0x2495;
        public static final int TextEffects_textFillColor = 0x2496;
        public static final int TextEffects_textOutlineColor = 0x2497;
        public static final int TextEffects_textOutlineThickness = 0x2498;
        public static final int TextInputLayout_android_hint = 0x2499;
        public static final int TextInputLayout_android_textColorHint = 0x249a;
        public static final int TextInputLayout_boxBackgroundColor = 0x249b;
        public static final int TextInputLayout_boxBackgroundMode = 0x249c;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x249d;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x249e;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x249f;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x24a0;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x24a1;
        public static final int TextInputLayout_boxStrokeColor = 0x24a2;
        public static final int TextInputLayout_boxStrokeWidth = 0x24a3;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x24a4;
        public static final int TextInputLayout_counterEnabled = 0x24a5;
        public static final int TextInputLayout_counterMaxLength = 0x24a6;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x24a7;
        public static final int TextInputLayout_counterOverflowTextColor = 0x24a8;
        public static final int TextInputLayout_counterTextAppearance = 0x24a9;
        public static final int TextInputLayout_counterTextColor = 0x24aa;
        public static final int TextInputLayout_endIconCheckable = 0x24ab;
        public static final int TextInputLayout_endIconContentDescription = 0x24ac;
        public static final int TextInputLayout_endIconDrawable = 0x24ad;
        public static final int TextInputLayout_endIconMode = 0x24ae;
        public static final int TextInputLayout_endIconTint = 0x24af;
        public static final int TextInputLayout_endIconTintMode = 0x24b0;
        public static final int TextInputLayout_errorEnabled = 0x24b1;
        public static final int TextInputLayout_errorIconDrawable = 0x24b2;
        public static final int TextInputLayout_errorIconTint = 0x24b3;
        public static final int TextInputLayout_errorIconTintMode = 0x24b4;
        public static final int TextInputLayout_errorTextAppearance = 0x24b5;
        public static final int TextInputLayout_errorTextColor = 0x24b6;
        public static final int TextInputLayout_helperText = 0x24b7;
        public static final int TextInputLayout_helperTextEnabled = 0x24b8;
        public static final int TextInputLayout_helperTextTextAppearance = 0x24b9;
        public static final int TextInputLayout_helperTextTextColor = 0x24ba;
        public static final int TextInputLayout_hintAnimationEnabled = 0x24bb;
        public static final int TextInputLayout_hintEnabled = 0x24bc;
        public static final int TextInputLayout_hintTextAppearance = 0x24bd;
        public static final int TextInputLayout_hintTextColor = 0x24be;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x24bf;
        public static final int TextInputLayout_passwordToggleDrawable = 0x24c0;
        public static final int TextInputLayout_passwordToggleEnabled = 0x24c1;
        public static final int TextInputLayout_passwordToggleTint = 0x24c2;
        public static final int TextInputLayout_passwordToggleTintMode = 0x24c3;
        public static final int TextInputLayout_shapeAppearance = 0x24c4;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x24c5;
        public static final int TextInputLayout_startIconCheckable = 0x24c6;
        public static final int TextInputLayout_startIconContentDescription = 0x24c7;
        public static final int TextInputLayout_startIconDrawable = 0x24c8;
        public static final int TextInputLayout_startIconTint = 0x24c9;
        public static final int TextInputLayout_startIconTintMode = 0x24ca;
        public static final int ThemeEnforcement_android_textAppearance = 0x24cb;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x24cc;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x24cd;
        public static final int Toolbar_android_gravity = 0x24ce;
        public static final int Toolbar_android_minHeight = 0x24cf;
        public static final int Toolbar_buttonGravity = 0x24d0;
        public static final int Toolbar_collapseContentDescription = 0x24d1;
        public static final int Toolbar_collapseIcon = 0x24d2;
        public static final int Toolbar_contentInsetEnd = 0x24d3;
        public static final int Toolbar_contentInsetEndWithActions = 0x24d4;
        public static final int Toolbar_contentInsetLeft = 0x24d5;
        public static final int Toolbar_contentInsetRight = 0x24d6;
        public static final int Toolbar_contentInsetStart = 0x24d7;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x24d8;
        public static final int Toolbar_logo = 0x24d9;
        public static final int Toolbar_logoDescription = 0x24da;
        public static final int Toolbar_maxButtonHeight = 0x24db;
        public static final int Toolbar_menu = 0x24dc;
        public static final int Toolbar_navigationContentDescription = 0x24dd;
        public static final int Toolbar_navigationIcon = 0x24de;
        public static final int Toolbar_popupTheme = 0x24df;
        public static final int Toolbar_subtitle = 0x24e0;
        public static final int Toolbar_subtitleTextAppearance = 0x24e1;
        public static final int Toolbar_subtitleTextColor = 0x24e2;
        public static final int Toolbar_title = 0x24e3;
        public static final int Toolbar_titleMargin = 0x24e4;
        public static final int Toolbar_titleMarginBottom = 0x24e5;
        public static final int Toolbar_titleMarginEnd = 0x24e6;
        public static final int Toolbar_titleMarginStart = 0x24e7;
        public static final int Toolbar_titleMarginTop = 0x24e8;
        public static final int Toolbar_titleMargins = 0x24e9;
        public static final int Toolbar_titleTextAppearance = 0x24ea;
        public static final int Toolbar_titleTextColor = 0x24eb;
        public static final int Transform_android_elevation = 0x24ec;
        public static final int Transform_android_rotation = 0x24ed;
        public static final int Transform_android_rotationX = 0x24ee;
        public static final int Transform_android_rotationY = 0x24ef;
        public static final int Transform_android_scaleX = 0x24f0;
        public static final int Transform_android_scaleY = 0x24f1;
        public static final int Transform_android_transformPivotX = 0x24f2;
        public static final int Transform_android_transformPivotY = 0x24f3;
        public static final int Transform_android_translationX = 0x24f4;
        public static final int Transform_android_translationY = 0x24f5;
        public static final int Transform_android_translationZ = 0x24f6;
        public static final int Transform_transformPivotTarget = 0x24f7;
        public static final int Transition_android_id = 0x24f8;
        public static final int Transition_autoTransition = 0x24f9;
        public static final int Transition_constraintSetEnd = 0x24fa;
        public static final int Transition_constraintSetStart = 0x24fb;
        public static final int Transition_duration = 0x24fc;
        public static final int Transition_layoutDuringTransition = 0x24fd;
        public static final int Transition_motionInterpolator = 0x24fe;
        public static final int Transition_pathMotionArc = 0x24ff;
        public static final int Transition_staggered = 0x2500;
        public static final int Transition_transitionDisable = 0x2501;
        public static final int Transition_transitionFlags = 0x2502;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x2503;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x2504;
        public static final int TwoLevelHeader_srlFloorDuration = 0x2505;
        public static final int TwoLevelHeader_srlFloorRage = 0x2506;
        public static final int TwoLevelHeader_srlMaxRage = 0x2507;
        public static final int TwoLevelHeader_srlRefreshRage = 0x2508;
        public static final int TwoTextView_ttLeftText = 0x2509;
        public static final int TwoTextView_ttLeftTextColor = 0x250a;
        public static final int TwoTextView_ttLeftTextSize = 0x250b;
        public static final int TwoTextView_ttRightText = 0x250c;
        public static final int TwoTextView_ttRightTextColor = 0x250d;
        public static final int TwoTextView_ttRightTextSize = 0x250e;
        public static final int Variant_constraints = 0x250f;
        public static final int Variant_region_heightLessThan = 0x2510;
        public static final int Variant_region_heightMoreThan = 0x2511;
        public static final int Variant_region_widthLessThan = 0x2512;
        public static final int Variant_region_widthMoreThan = 0x2513;
        public static final int VideoPlaceholder_vp_layout = 0x2514;
        public static final int VideoPlaceholder_vp_ratio_height = 0x2515;
        public static final int VideoPlaceholder_vp_ratio_width = 0x2516;
        public static final int VideoPlaceholder_vp_standard = 0x2517;
        /**
         * The jump from 0x2517 to 0x251d is not a hole in the numbering. The five values 0x2518 to
         * 0x251c belong to the View_ fields listed further down, so the group as a whole stays
         * contiguous.
         */
        public static final int ViewBackgroundHelper_android_background = 0x251d;
        public static final int ViewBackgroundHelper_backgroundTint = 0x251e;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x251f;
        public static final int ViewPager2_android_orientation = 0x2520;
        public static final int ViewStubCompat_android_id = 0x2521;
        public static final int ViewStubCompat_android_inflatedId = 0x2522;
        public static final int ViewStubCompat_android_layout = 0x2523;
        public static final int ViewTransition_SharedValue = 0x2524;
        public static final int ViewTransition_SharedValueId = 0x2525;
        public static final int ViewTransition_android_id = 0x2526;
        public static final int ViewTransition_clearsTag = 0x2527;
        public static final int ViewTransition_duration = 0x2528;
        public static final int ViewTransition_ifTagNotSet = 0x2529;
        public static final int ViewTransition_ifTagSet = 0x252a;
        public static final int ViewTransition_motionInterpolator = 0x252b;
        public static final int ViewTransition_motionTarget = 0x252c;
        public static final int ViewTransition_onStateTransition = 0x252d;
        public static final int ViewTransition_pathMotionArc = 0x252e;
        public static final int ViewTransition_setsTag = 0x252f;
        public static final int ViewTransition_transitionDisable = 0x2530;
        public static final int ViewTransition_upDuration = 0x2531;
        public static final int ViewTransition_viewTransitionMode = 0x2532;
        /**
         * By character code, uppercase letters come before '_' and '_' comes before lowercase
         * letters. So ViewBackgroundHelper, ViewPager2, ViewStubCompat and ViewTransition are
         * listed before View_, and ViewfinderView after it. In value order, the View_ fields come
         * first with 0x2518 to 0x251c. Sorting this file by name leaves the values intact, but it
         * does not reveal their order.
         */
        public static final int View_android_focusable = 0x2518;
        public static final int View_android_theme = 0x2519;
        public static final int View_paddingEnd = 0x251a;
        public static final int View_paddingStart = 0x251b;
        public static final int View_theme = 0x251c;
        /**
         * After the View_ block, values resume from 0x2533, one past
         * ViewTransition_viewTransitionMode at 0x2532.
         */
        public static final int ViewfinderView_inner_corner_color = 0x2533;
        public static final int ViewfinderView_inner_corner_length = 0x2534;
        public static final int ViewfinderView_inner_corner_width = 0x2535;
        public static final int ViewfinderView_inner_height = 0x2536;
        public static final int ViewfinderView_inner_margintop = 0x2537;
        public static final int ViewfinderView_inner_scan_bitmap = 0x2538;
        public static final int ViewfinderView_inner_scan_iscircle = 0x2539;
        public static final int ViewfinderView_inner_scan_speed = 0x253a;
        public static final int ViewfinderView_inner_width = 0x253b;
        public static final int WaveSwipeHeader_wshAccentColor = 0x253c;
        public static final int WaveSwipeHeader_wshPrimaryColor = 0x253d;
        public static final int WaveSwipeHeader_wshShadowColor = 0x253e;
        public static final int WaveSwipeHeader_wshShadowRadius = 0x253f;
        public static final int XRecyclerContentLayout_recyclerBackgroundColor = 0x2540;
        public static final int XRecyclerContentLayout_recyclerClipToPadding = 0x2541;
        public static final int XRecyclerContentLayout_recyclerPadding = 0x2542;
        public static final int XRecyclerContentLayout_recyclerPaddingBottom = 0x2543;
        public static final int XRecyclerContentLayout_recyclerPaddingLeft = 0x2544;
        public static final int XRecyclerContentLayout_recyclerPaddingRight = 0x2545;
        public static final int XRecyclerContentLayout_recyclerPaddingTop = 0x2546;
        public static final int XRecyclerContentLayout_recyclerScrollbarNone = 0x2547;
        public static final int XRecyclerContentLayout_recyclerScrollbarStyle = 0x2548;
        public static final int XStateController_x_contentLayoutId = 0x2549;
        public static final int XStateController_x_emptyLayoutId = 0x254a;
        public static final int XStateController_x_errorLayoutId = 0x254b;
        public static final int XStateController_x_loadingLayoutId = 0x254c;
        /**
         * This name starts with a lowercase letter, so it lists after every uppercase-initial
         * name, and it holds the top value of the group, 0x254d. Insert new fields by value, not
         * by their position in the listing, or two names can end up sharing one number.
         */
        public static final int include_constraintSet = 0x254d;
    }
}
