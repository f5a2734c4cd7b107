package com.sellevo.signedblock;

/**
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it. A changed value only reaches a reader once that reader is recompiled.
 */
public final class R2 {

    /**
     * This class holds 341 fields whose values run from 0x4a34 through 0x4b88. That range also
     * holds 341 values, and the run has no gaps, so each value appears exactly once.
     */
    public static final class styleable {

        /**
         * The ShadowLayout group takes 25 consecutive values, 0x4a34 through 0x4a4c (0x4c - 0x34 =
         * 24, plus 1). Name order matches value order here, so the last entry, hl_text_true, holds
         * the highest value.
         */
        public static final int ShadowLayout_hl_endColor = 0x4a34;
        public static final int ShadowLayout_hl_layoutBackground = 0x4a35;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 0x4a36;
        public static final int ShadowLayout_hl_layoutBackground_true = 0x4a37;
        public static final int ShadowLayout_hl_shadowColor = 0x4a38;
        public static final int ShadowLayout_hl_shadowHidden = 0x4a39;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 0x4a3a;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 0x4a3b;
        public static final int ShadowLayout_hl_shadowHiddenRight = 0x4a3c;
        public static final int ShadowLayout_hl_shadowHiddenTop = 0x4a3d;
        public static final int ShadowLayout_hl_shadowLimit = 0x4a3e;
        public static final int ShadowLayout_hl_shadowOffsetX = 0x4a3f;
        public static final int ShadowLayout_hl_shadowOffsetY = 0x4a40;
        public static final int ShadowLayout_hl_shadowSymmetry = 0x4a41;
        public static final int ShadowLayout_hl_shapeMode = 0x4a42;
        public static final int ShadowLayout_hl_startColor = 0x4a43;
        public static final int ShadowLayout_hl_strokeColor = 0x4a44;
        public static final int ShadowLayout_hl_strokeColor_true = 0x4a45;
        public static final int ShadowLayout_hl_strokeWith = 0x4a46;
        public static final int ShadowLayout_hl_stroke_dashGap = 0x4a47;
        public static final int ShadowLayout_hl_stroke_dashWidth = 0x4a48;
        public static final int ShadowLayout_hl_text = 0x4a49;
        public static final int ShadowLayout_hl_textColor = 0x4a4a;
        public static final int ShadowLayout_hl_textColor_true = 0x4a4b;
        public static final int ShadowLayout_hl_text_true = 0x4a4c;
        /**
         * The ShapeAppearance group continues directly from 0x4a4d to 0x4a56, which is ten values
         * for ten fields.
         */
        public static final int ShapeAppearance_cornerFamily = 0x4a4d;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x4a4e;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x4a4f;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x4a50;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x4a51;
        public static final int ShapeAppearance_cornerSize = 0x4a52;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x4a53;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x4a54;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x4a55;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x4a56;
        public static final int SideIndexBar_cpIndexBarNormalTextColor = 0x4a57;
        public static final int SideIndexBar_cpIndexBarSelectedTextColor = 0x4a58;
        public static final int SideIndexBar_cpIndexBarTextSize = 0x4a59;
        public static final int SignaturePad_clearOnDoubleClick = 0x4a5a;
        public static final int SignaturePad_penColor = 0x4a5b;
        public static final int SignaturePad_penMaxWidth = 0x4a5c;
        public static final int SignaturePad_penMinWidth = 0x4a5d;
        public static final int SignaturePad_velocityFilterWeight = 0x4a5e;
        public static final int SimpleRatingBar_srb_backgroundColor = 0x4a5f;
        public static final int SimpleRatingBar_srb_borderColor = 0x4a60;
        public static final int SimpleRatingBar_srb_drawBorderEnabled = 0x4a61;
        public static final int SimpleRatingBar_srb_fillColor = 0x4a62;
        public static final int SimpleRatingBar_srb_gravity = 0x4a63;
        public static final int SimpleRatingBar_srb_isIndicator = 0x4a64;
        public static final int SimpleRatingBar_srb_maxStarSize = 0x4a65;
        public static final int SimpleRatingBar_srb_numberOfStars = 0x4a66;
        public static final int SimpleRatingBar_srb_pressedBackgroundColor = 0x4a67;
        public static final int SimpleRatingBar_srb_pressedBorderColor = 0x4a68;
        public static final int SimpleRatingBar_srb_pressedFillColor = 0x4a69;
        public static final int SimpleRatingBar_srb_pressedStarBackgroundColor = 0x4a6a;
        public static final int SimpleRatingBar_srb_rating = 0x4a6b;
        public static final int SimpleRatingBar_srb_starBackgroundColor = 0x4a6c;
        public static final int SimpleRatingBar_srb_starBorderWidth = 0x4a6d;
        public static final int SimpleRatingBar_srb_starCornerRadius = 0x4a6e;
        public static final int SimpleRatingBar_srb_starSize = 0x4a6f;
        public static final int SimpleRatingBar_srb_starsSeparation = 0x4a70;
        public static final int SimpleRatingBar_srb_stepSize = 0x4a71;
        public static final int SlidingTabLayout_tl_divider_color = 0x4a72;
        public static final int SlidingTabLayout_tl_divider_padding = 0x4a73;
        public static final int SlidingTabLayout_tl_divider_width = 0x4a74;
        public static final int SlidingTabLayout_tl_indicator_color = 0x4a75;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 0x4a76;
        public static final int SlidingTabLayout_tl_indicator_gravity = 0x4a77;
        public static final int SlidingTabLayout_tl_indicator_height = 0x4a78;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 0x4a79;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 0x4a7a;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 0x4a7b;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 0x4a7c;
        public static final int SlidingTabLayout_tl_indicator_style = 0x4a7d;
        public static final int SlidingTabLayout_tl_indicator_width = 0x4a7e;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 0x4a7f;
        public static final int SlidingTabLayout_tl_tab_padding = 0x4a80;
        public static final int SlidingTabLayout_tl_tab_space_equal = 0x4a81;
        public static final int SlidingTabLayout_tl_tab_width = 0x4a82;
        public static final int SlidingTabLayout_tl_textAllCaps = 0x4a83;
        public static final int SlidingTabLayout_tl_textBold = 0x4a84;
        public static final int SlidingTabLayout_tl_textSelectColor = 0x4a85;
        public static final int SlidingTabLayout_tl_textUnselectColor = 0x4a86;
        public static final int SlidingTabLayout_tl_textsize = 0x4a87;
        public static final int SlidingTabLayout_tl_underline_color = 0x4a88;
        public static final int SlidingTabLayout_tl_underline_gravity = 0x4a89;
        public static final int SlidingTabLayout_tl_underline_height = 0x4a8a;
        /**
         * These two Layout_ entries sort before the srl entries by name, but they hold 0x4aae and
         * 0x4aaf. That is above every srl value below, so the group's lowest value is on the third
         * line, not the first.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x4aae;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x4aaf;
        /**
         * The srl entries fill 0x4a8b through 0x4aad, which is 35 values (0xad - 0x8b = 34, plus
         * 1) for the 35 fields from here to srlReboundDuration.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 0x4a8b;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x4a8c;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x4a8d;
        public static final int SmartRefreshLayout_srlDragRate = 0x4a8e;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x4a8f;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x4a90;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x4a91;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x4a92;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x4a93;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x4a94;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x4a95;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x4a96;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x4a97;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x4a98;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x4a99;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x4a9a;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x4a9b;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x4a9c;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x4a9d;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x4a9e;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x4a9f;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x4aa0;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x4aa1;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x4aa2;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x4aa3;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x4aa4;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x4aa5;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x4aa6;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x4aa7;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x4aa8;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x4aa9;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x4aaa;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x4aab;
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x4aac;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x4aad;
        public static final int Snackbar_snackbarButtonStyle = 0x4ab0;
        public static final int Snackbar_snackbarStyle = 0x4ab1;
        /**
         * In this group, android_maxWidth is listed second but holds the lowest value, 0x4ab2.
         * actionTextColorAlpha follows it at 0x4ab3.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x4ab3;
        public static final int SnackbarLayout_android_maxWidth = 0x4ab2;
        public static final int SnackbarLayout_animationMode = 0x4ab4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x4ab5;
        public static final int SnackbarLayout_elevation = 0x4ab6;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x4ab7;
        public static final int SpinKitView_SpinKit_Color = 0x4ab8;
        public static final int SpinKitView_SpinKit_Style = 0x4ab9;
        /**
         * dropDownWidth is listed first but holds 0x4abd, the highest of the four android_ values,
         * 0x4aba through 0x4abd. popupTheme follows all of them at 0x4abe.
         */
        public static final int Spinner_android_dropDownWidth = 0x4abd;
        public static final int Spinner_android_entries = 0x4aba;
        public static final int Spinner_android_popupBackground = 0x4abb;
        public static final int Spinner_android_prompt = 0x4abc;
        public static final int Spinner_popupTheme = 0x4abe;
        public static final int State_android_id = 0x4abf;
        public static final int State_constraints = 0x4ac0;
        public static final int StateButton_animationDuration = 0x4ac1;
        public static final int StateButton_chat_radius = 0x4ac2;
        public static final int StateButton_chat_round = 0x4ac3;
        public static final int StateButton_normalBackgroundColor = 0x4ac4;
        public static final int StateButton_normalStrokeColor = 0x4ac5;
        public static final int StateButton_normalStrokeWidth = 0x4ac6;
        public static final int StateButton_normalTextColor = 0x4ac7;
        public static final int StateButton_pressedBackgroundColor = 0x4ac8;
        public static final int StateButton_pressedStrokeColor = 0x4ac9;
        public static final int StateButton_pressedStrokeWidth = 0x4aca;
        public static final int StateButton_pressedTextColor = 0x4acb;
        public static final int StateButton_strokeDashGap = 0x4acc;
        public static final int StateButton_strokeDashWidth = 0x4acd;
        public static final int StateButton_unableBackgroundColor = 0x4ace;
        public static final int StateButton_unableStrokeColor = 0x4acf;
        public static final int StateButton_unableStrokeWidth = 0x4ad0;
        public static final int StateButton_unableTextColor = 0x4ad1;
        /**
         * The six android_ values here are 0x4ad2 through 0x4ad7, and their name order differs
         * from their value order. dither holds the lowest, and exitFadeDuration holds the highest.
         */
        public static final int StateListDrawable_android_constantSize = 0x4ad5;
        public static final int StateListDrawable_android_dither = 0x4ad2;
        public static final int StateListDrawable_android_enterFadeDuration = 0x4ad6;
        public static final int StateListDrawable_android_exitFadeDuration = 0x4ad7;
        public static final int StateListDrawable_android_variablePadding = 0x4ad4;
        public static final int StateListDrawable_android_visible = 0x4ad3;
        public static final int StateListDrawableItem_android_drawable = 0x4ad8;
        public static final int StateSet_defaultState = 0x4ad9;
        public static final int StoreHouseHeader_shhDropHeight = 0x4ada;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 0x4adb;
        public static final int StoreHouseHeader_shhLineWidth = 0x4adc;
        public static final int StoreHouseHeader_shhText = 0x4add;
        public static final int SubsamplingScaleImageView_assetName = 0x4ade;
        public static final int SubsamplingScaleImageView_panEnabled = 0x4adf;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x4ae0;
        public static final int SubsamplingScaleImageView_src = 0x4ae1;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x4ae2;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x4ae3;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 0x4ae4;
        public static final int SwipeLayout_clickToClose = 0x4ae5;
        public static final int SwipeLayout_drag_edge = 0x4ae6;
        public static final int SwipeLayout_horizontalSwipeOffset = 0x4ae7;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 0x4ae8;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 0x4ae9;
        public static final int SwipeLayout_show_mode = 0x4aea;
        public static final int SwipeLayout_topEdgeSwipeOffset = 0x4aeb;
        public static final int SwipeLayout_verticalSwipeOffset = 0x4aec;
        public static final int SwipeMenuLayout_ios = 0x4aed;
        public static final int SwipeMenuLayout_leftSwipe = 0x4aee;
        public static final int SwipeMenuLayout_swipeEnable = 0x4aef;
        /**
         * Two differently prefixed sets share the SwitchButton group: the ksw entries and the sb_
         * entries. Together they fill 0x4af0 through 0x4b19, which is 42 values (0x119 - 0xf0 =
         * 41, plus 1) with no value shared.
         */
        public static final int SwitchButton_kswAnimationDuration = 0x4af0;
        public static final int SwitchButton_kswBackColor = 0x4af1;
        public static final int SwitchButton_kswBackDrawable = 0x4af2;
        public static final int SwitchButton_kswBackRadius = 0x4af3;
        public static final int SwitchButton_kswFadeBack = 0x4af4;
        public static final int SwitchButton_kswTextAdjust = 0x4af5;
        public static final int SwitchButton_kswTextExtra = 0x4af6;
        public static final int SwitchButton_kswTextOff = 0x4af7;
        public static final int SwitchButton_kswTextOn = 0x4af8;
        public static final int SwitchButton_kswTextThumbInset = 0x4af9;
        public static final int SwitchButton_kswThumbColor = 0x4afa;
        public static final int SwitchButton_kswThumbDrawable = 0x4afb;
        public static final int SwitchButton_kswThumbHeight = 0x4afc;
        public static final int SwitchButton_kswThumbMargin = 0x4afd;
        public static final int SwitchButton_kswThumbMarginBottom = 0x4afe;
        public static final int SwitchButton_kswThumbMarginLeft = 0x4aff;
        /**
         * The value here crosses from 0x4aff to 0x4b00, and the run stays consecutive across that
         * boundary.
         */
        public static final int SwitchButton_kswThumbMarginRight = 0x4b00;
        public static final int SwitchButton_kswThumbMarginTop = 0x4b01;
        public static final int SwitchButton_kswThumbRadius = 0x4b02;
        public static final int SwitchButton_kswThumbRangeRatio = 0x4b03;
        public static final int SwitchButton_kswThumbWidth = 0x4b04;
        public static final int SwitchButton_kswTintColor = 0x4b05;
        /**
         * The sb_ set starts right after the last ksw value, 0x4b05, and runs to 0x4b19. That is
         * 20 fields.
         */
        public static final int SwitchButton_sb_background = 0x4b06;
        public static final int SwitchButton_sb_border_width = 0x4b07;
        public static final int SwitchButton_sb_button_color = 0x4b08;
        public static final int SwitchButton_sb_checked = 0x4b09;
        public static final int SwitchButton_sb_checked_color = 0x4b0a;
        public static final int SwitchButton_sb_checkedbutton_color = 0x4b0b;
        public static final int SwitchButton_sb_checkline_color = 0x4b0c;
        public static final int SwitchButton_sb_checkline_width = 0x4b0d;
        public static final int SwitchButton_sb_effect_duration = 0x4b0e;
        public static final int SwitchButton_sb_enable_effect = 0x4b0f;
        public static final int SwitchButton_sb_shadow_color = 0x4b10;
        public static final int SwitchButton_sb_shadow_effect = 0x4b11;
        public static final int SwitchButton_sb_shadow_offset = 0x4b12;
        public static final int SwitchButton_sb_shadow_radius = 0x4b13;
        public static final int SwitchButton_sb_show_indicator = 0x4b14;
        public static final int SwitchButton_sb_uncheck_color = 0x4b15;
        public static final int SwitchButton_sb_uncheckbutton_color = 0x4b16;
        public static final int SwitchButton_sb_uncheckcircle_color = 0x4b17;
        public static final int SwitchButton_sb_uncheckcircle_radius = 0x4b18;
        public static final int SwitchButton_sb_uncheckcircle_width = 0x4b19;
        /**
         * textOff sorts before textOn by name but holds the higher value. textOn has 0x4b1a, and
         * textOff has 0x4b1b.
         */
        public static final int SwitchCompat_android_textOff = 0x4b1b;
        public static final int SwitchCompat_android_textOn = 0x4b1a;
        public static final int SwitchCompat_android_thumb = 0x4b1c;
        public static final int SwitchCompat_showText = 0x4b1d;
        public static final int SwitchCompat_splitTrack = 0x4b1e;
        public static final int SwitchCompat_switchMinWidth = 0x4b1f;
        public static final int SwitchCompat_switchPadding = 0x4b20;
        public static final int SwitchCompat_switchTextAppearance = 0x4b21;
        public static final int SwitchCompat_thumbTextPadding = 0x4b22;
        public static final int SwitchCompat_thumbTint = 0x4b23;
        public static final int SwitchCompat_thumbTintMode = 0x4b24;
        public static final int SwitchCompat_track = 0x4b25;
        public static final int SwitchCompat_trackTint = 0x4b26;
        public static final int SwitchCompat_trackTintMode = 0x4b27;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x4b28;
        /**
         * TabItem has an android_ set and a troll_ set with matching suffixes. The three android_
         * values, 0x4b29 through 0x4b2b, come before the three troll_ values, 0x4b2c through
         * 0x4b2e.
         */
        public static final int TabItem_android_icon = 0x4b29;
        public static final int TabItem_android_layout = 0x4b2a;
        public static final int TabItem_android_text = 0x4b2b;
        public static final int TabItem_troll_icon = 0x4b2c;
        public static final int TabItem_troll_layout = 0x4b2d;
        public static final int TabItem_troll_text = 0x4b2e;
        public static final int TabLayout_tabBackground = 0x4b2f;
        public static final int TabLayout_tabContentStart = 0x4b30;
        public static final int TabLayout_tabGravity = 0x4b31;
        public static final int TabLayout_tabIconTint = 0x4b32;
        public static final int TabLayout_tabIconTintMode = 0x4b33;
        public static final int TabLayout_tabIndicator = 0x4b34;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x4b35;
        public static final int TabLayout_tabIndicatorColor = 0x4b36;
        public static final int TabLayout_tabIndicatorFullWidth = 0x4b37;
        public static final int TabLayout_tabIndicatorGravity = 0x4b38;
        public static final int TabLayout_tabIndicatorHeight = 0x4b39;
        public static final int TabLayout_tabInlineLabel = 0x4b3a;
        public static final int TabLayout_tabMaxWidth = 0x4b3b;
        public static final int TabLayout_tabMinWidth = 0x4b3c;
        public static final int TabLayout_tabMode = 0x4b3d;
        public static final int TabLayout_tabPadding = 0x4b3e;
        public static final int TabLayout_tabPaddingBottom = 0x4b3f;
        public static final int TabLayout_tabPaddingEnd = 0x4b40;
        public static final int TabLayout_tabPaddingStart = 0x4b41;
        public static final int TabLayout_tabPaddingTop = 0x4b42;
        public static final int TabLayout_tabRippleColor = 0x4b43;
        public static final int TabLayout_tabSelectedTextColor = 0x4b44;
        public static final int TabLayout_tabTextAppearance = 0x4b45;
        public static final int TabLayout_tabTextColor = 0x4b46;
        public static final int TabLayout_tabUnboundedRipple = 0x4b47;
        public static final int TagFlowLayout_max_select = 0x4b48;
        public static final int TagFlowLayout_tag_gravity = 0x4b49;
        public static final int TaurusHeader_thPrimaryColor = 0x4b4a;
        /**
         * The android_ entries of TextAppearance are listed alphabetically, but their values run
         * from textSize at 0x4b4b up to textFontWeight at 0x4b56. The entries without the android_
         * prefix then follow at 0x4b57 through 0x4b5a.
         */
        public static final int TextAppearance_android_fontFamily = 0x4b55;
        public static final int TextAppearance_android_shadowColor = 0x4b51;
        public static final int TextAppearance_android_shadowDx = 0x4b52;
        public static final int TextAppearance_android_shadowDy = 0x4b53;
        public static final int TextAppearance_android_shadowRadius = 0x4b54;
        public static final int TextAppearance_android_textColor = 0x4b4e;
        public static final int TextAppearance_android_textColorHint = 0x4b4f;
        public static final int TextAppearance_android_textColorLink = 0x4b50;
        public static final int TextAppearance_android_textFontWeight = 0x4b56;
        public static final int TextAppearance_android_textSize = 0x4b4b;
        public static final int TextAppearance_android_textStyle = 0x4b4d;
        public static final int TextAppearance_android_typeface = 0x4b4c;
        public static final int TextAppearance_fontFamily = 0x4b57;
        public static final int TextAppearance_fontVariationSettings = 0x4b58;
        public static final int TextAppearance_textAllCaps = 0x4b59;
        public static final int TextAppearance_textLocale = 0x4b5a;
        /**
         * TextEffects uses the same layout as TextAppearance. Its android_ values start at
         * textSize, 0x4b5b, and end at fontFamily, 0x4b63. borderRound through
         * textOutlineThickness continue from 0x4b64 to 0x4b68.
         */
        public static final int TextEffects_android_fontFamily = 0x4b63;
        public static final int TextEffects_android_shadowColor = 0x4b5f;
        public static final int TextEffects_android_shadowDx = 0x4b60;
        public static final int TextEffects_android_shadowDy = 0x4b61;
        public static final int TextEffects_android_shadowRadius = 0x4b62;
        public static final int TextEffects_android_text = 0x4b5e;
        public static final int TextEffects_android_textSize = 0x4b5b;
        public static final int TextEffects_android_textStyle = 0x4b5d;
        public static final int TextEffects_android_typeface = 0x4b5c;
        public static final int TextEffects_borderRound = 0x4b64;
        public static final int TextEffects_borderRoundPercent = 0x4b65;
        public static final int TextEffects_textFillColor = 0x4b66;
        public static final int TextEffects_textOutlineColor = 0x4b67;
        public static final int TextEffects_textOutlineThickness = 0x4b68;
        /**
         * android_textColorHint is listed second but holds the group's lowest value, 0x4b69, just
         * below android_hint at 0x4b6a.
         */
        public static final int TextInputLayout_android_hint = 0x4b6a;
        public static final int TextInputLayout_android_textColorHint = 0x4b69;
        /**
         * The remaining TextInputLayout entries run in name order from 0x4b6b up to 0x4b88. Name
         * order and value order agree for the rest of the file.
         */
        public static final int TextInputLayout_boxBackgroundColor = 0x4b6b;
        public static final int TextInputLayout_boxBackgroundMode = 0x4b6c;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x4b6d;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x4b6e;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x4b6f;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x4b70;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x4b71;
        public static final int TextInputLayout_boxStrokeColor = 0x4b72;
        public static final int TextInputLayout_boxStrokeWidth = 0x4b73;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x4b74;
        public static final int TextInputLayout_counterEnabled = 0x4b75;
        public static final int TextInputLayout_counterMaxLength = 0x4b76;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x4b77;
        public static final int TextInputLayout_counterOverflowTextColor = 0x4b78;
        public static final int TextInputLayout_counterTextAppearance = 0x4b79;
        public static final int TextInputLayout_counterTextColor = 0x4b7a;
        public static final int TextInputLayout_endIconCheckable = 0x4b7b;
        public static final int TextInputLayout_endIconContentDescription = 0x4b7c;
        public static final int TextInputLayout_endIconDrawable = 0x4b7d;
        public static final int TextInputLayout_endIconMode = 0x4b7e;
        public static final int TextInputLayout_endIconTint = 0x4b7f;
        public static final int TextInputLayout_endIconTintMode = 0x4b80;
        public static final int TextInputLayout_errorEnabled = 0x4b81;
        public static final int TextInputLayout_errorIconDrawable = 0x4b82;
        public static final int TextInputLayout_errorIconTint = 0x4b83;
        public static final int TextInputLayout_errorIconTintMode = 0x4b84;
        public static final int TextInputLayout_errorTextAppearance = 0x4b85;
        public static final int TextInputLayout_errorTextColor = 0x4b86;
        public static final int TextInputLayout_helperText = 0x4b87;
        /**
         * 0x4b88 is the highest value in the class. A field with a lower value placed after it by
         * name would break the pattern that the list above follows.
         */
        public static final int TextInputLayout_helperTextEnabled = 0x4b88;
    }
}
