package com.lanbenia.im;

/**
 * Holds only compile-time int constants and has no methods, so it is never instantiated. Because
 * each field is a static final int set from a literal, Java copies the value into every class that
 * reads it when that class is compiled. Changing a value here leaves already-compiled readers
 * holding the old number until they are recompiled too.
 */
public final class R2 {

    /**
     * Each name joins a group name and an attribute name with an underscore. Groups are in
     * alphabetical order, and attributes are alphabetical within each group. Values rise by
     * exactly one from each field to the next, from 8996 to 9320, which is 9320 - 8996 + 1 = 325
     * distinct constants. Every value is unique, so any two of these can appear as case labels in
     * the same switch. Adding a field in the middle and keeping the sequence unbroken means
     * renumbering every field after it.
     */
    public static final class styleable {
        /**
         * First value of the run. Code that tests a range of these constants should use 8996 as
         * the lower bound and 9320 as the upper bound.
         */
        public static final int OnClick_clickAction = 8996;

        public static final int OnClick_targetId = 8997;

        public static final int OnSwipe_autoCompleteMode = 8998;

        public static final int OnSwipe_dragDirection = 8999;

        public static final int OnSwipe_dragScale = 9000;

        public static final int OnSwipe_dragThreshold = 9001;

        public static final int OnSwipe_limitBoundsTo = 9002;

        public static final int OnSwipe_maxAcceleration = 9003;

        public static final int OnSwipe_maxVelocity = 9004;

        public static final int OnSwipe_moveWhenScrollAtTop = 9005;

        public static final int OnSwipe_nestedScrollFlags = 9006;

        public static final int OnSwipe_onTouchUp = 9007;

        public static final int OnSwipe_rotationCenterId = 9008;

        public static final int OnSwipe_springBoundary = 9009;

        public static final int OnSwipe_springDamping = 9010;

        public static final int OnSwipe_springMass = 9011;

        public static final int OnSwipe_springStiffness = 9012;

        public static final int OnSwipe_springStopThreshold = 9013;

        public static final int OnSwipe_touchAnchorId = 9014;

        public static final int OnSwipe_touchAnchorSide = 9015;

        public static final int OnSwipe_touchRegionId = 9016;

        public static final int PageNavigationView_NavigationPaddingBottom = 9017;

        public static final int PageNavigationView_NavigationPaddingTop = 9018;

        public static final int PagerSlidingTabStrip_pstsCheckedTextColor = 9019;

        public static final int PagerSlidingTabStrip_pstsDividerColor = 9020;

        public static final int PagerSlidingTabStrip_pstsDividerPadding = 9021;

        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 9022;

        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 9023;

        public static final int PagerSlidingTabStrip_pstsScrollOffset = 9024;

        public static final int PagerSlidingTabStrip_pstsSelectedTabTextColor = 9025;

        public static final int PagerSlidingTabStrip_pstsSelectedTabTextSize = 9026;

        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9027;

        public static final int PagerSlidingTabStrip_pstsTabBackground = 9028;

        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9029;

        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 9030;

        public static final int PagerSlidingTabStrip_pstsUncheckedTextColor = 9031;

        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9032;

        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 9033;

        public static final int PhoenixHeader_phAccentColor = 9034;

        public static final int PhoenixHeader_phPrimaryColor = 9035;

        public static final int PictureLongScaleImageView_assetName = 9036;

        public static final int PictureLongScaleImageView_panEnabled = 9037;

        public static final int PictureLongScaleImageView_quickScaleEnabled = 9038;

        public static final int PictureLongScaleImageView_src = 9039;

        public static final int PictureLongScaleImageView_tileBackgroundColor = 9040;

        public static final int PictureLongScaleImageView_zoomEnabled = 9041;

        public static final int PictureMediumBoldTextView_stroke_Width = 9042;

        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 9043;

        public static final int PictureRoundCornerRelativeLayout_psCorners = 9044;

        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 9045;

        public static final int PopupWindow_android_popupAnimationStyle = 9046;

        public static final int PopupWindow_android_popupBackground = 9047;

        public static final int PopupWindow_overlapAnchor = 9048;

        public static final int PopupWindowBackgroundState_state_above_anchor = 9049;


        /**
         * These five fields have no blank lines between them, but they follow the same pattern as
         * the rest: the same alphabetical order and the same step of one, from 9050 to 9054.
         */
        public static final int PropertySet_android_alpha = 9050;
        public static final int PropertySet_android_visibility = 9051;
        public static final int PropertySet_layout_constraintTag = 9052;
        public static final int PropertySet_motionProgress = 9053;
        public static final int PropertySet_visibilityMode = 9054;


        public static final int RatioImage_ri_ratio_height = 9055;

        public static final int RatioImage_ri_ratio_width = 9056;

        public static final int RatioImage_ri_standard = 9057;

        public static final int RatioImageView_ratio = 9058;

        public static final int RecycleListView_paddingBottomNoButtons = 9059;

        public static final int RecycleListView_paddingTopNoTitle = 9060;

        public static final int RecyclerView_android_clipToPadding = 9061;

        public static final int RecyclerView_android_descendantFocusability = 9062;

        public static final int RecyclerView_android_orientation = 9063;

        public static final int RecyclerView_fastScrollEnabled = 9064;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9065;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9066;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9067;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9068;

        public static final int RecyclerView_layoutManager = 9069;

        public static final int RecyclerView_reverseLayout = 9070;

        public static final int RecyclerView_spanCount = 9071;

        public static final int RecyclerView_stackFromEnd = 9072;

        public static final int RedPacketStyle_rp_count = 9073;

        public static final int RedPacketStyle_rp_max_size = 9074;

        public static final int RedPacketStyle_rp_min_size = 9075;

        public static final int RedPacketStyle_rp_speed = 9076;

        public static final int RoundFrameLayout_rv_backgroundColor = 9077;

        public static final int RoundFrameLayout_rv_backgroundPressColor = 9078;

        public static final int RoundFrameLayout_rv_cornerRadius = 9079;

        public static final int RoundFrameLayout_rv_cornerRadius_BL = 9080;

        public static final int RoundFrameLayout_rv_cornerRadius_BR = 9081;

        public static final int RoundFrameLayout_rv_cornerRadius_TL = 9082;

        public static final int RoundFrameLayout_rv_cornerRadius_TR = 9083;

        public static final int RoundFrameLayout_rv_isRadiusHalfHeight = 9084;

        public static final int RoundFrameLayout_rv_isRippleEnable = 9085;

        public static final int RoundFrameLayout_rv_isWidthHeightEqual = 9086;

        public static final int RoundFrameLayout_rv_strokeColor = 9087;

        public static final int RoundFrameLayout_rv_strokePressColor = 9088;

        public static final int RoundFrameLayout_rv_strokeWidth = 9089;

        /**
         * Shares every attribute suffix with RoundFrameLayout, but each group has its own values.
         * A lookup that uses RoundFrameLayout_rv_cornerRadius (9079) where
         * RoundLinearLayout_rv_cornerRadius (9092) is meant reads a different slot; the two differ
         * by the group size of 13.
         */
        public static final int RoundLinearLayout_rv_backgroundColor = 9090;

        public static final int RoundLinearLayout_rv_backgroundPressColor = 9091;

        public static final int RoundLinearLayout_rv_cornerRadius = 9092;

        public static final int RoundLinearLayout_rv_cornerRadius_BL = 9093;

        public static final int RoundLinearLayout_rv_cornerRadius_BR = 9094;

        public static final int RoundLinearLayout_rv_cornerRadius_TL = 9095;

        public static final int RoundLinearLayout_rv_cornerRadius_TR = 9096;

        public static final int RoundLinearLayout_rv_isRadiusHalfHeight = 9097;

        public static final int RoundLinearLayout_rv_isRippleEnable = 9098;

        public static final int RoundLinearLayout_rv_isWidthHeightEqual = 9099;

        public static final int RoundLinearLayout_rv_strokeColor = 9100;

        public static final int RoundLinearLayout_rv_strokePressColor = 9101;

        public static final int RoundLinearLayout_rv_strokeWidth = 9102;

        public static final int RoundRelativeLayout_rv_backgroundColor = 9103;

        public static final int RoundRelativeLayout_rv_backgroundPressColor = 9104;

        public static final int RoundRelativeLayout_rv_cornerRadius = 9105;

        public static final int RoundRelativeLayout_rv_cornerRadius_BL = 9106;

        public static final int RoundRelativeLayout_rv_cornerRadius_BR = 9107;

        public static final int RoundRelativeLayout_rv_cornerRadius_TL = 9108;

        public static final int RoundRelativeLayout_rv_cornerRadius_TR = 9109;

        public static final int RoundRelativeLayout_rv_isRadiusHalfHeight = 9110;

        public static final int RoundRelativeLayout_rv_isRippleEnable = 9111;

        public static final int RoundRelativeLayout_rv_isWidthHeightEqual = 9112;

        public static final int RoundRelativeLayout_rv_strokeColor = 9113;

        public static final int RoundRelativeLayout_rv_strokePressColor = 9114;

        public static final int RoundRelativeLayout_rv_strokeWidth = 9115;

        /**
         * Has one more attribute than the other Round groups, rv_textPressColor, so it spans 14
         * values (9116 to 9129) instead of 13.
         */
        public static final int RoundTextView_rv_backgroundColor = 9116;

        public static final int RoundTextView_rv_backgroundPressColor = 9117;

        public static final int RoundTextView_rv_cornerRadius = 9118;

        public static final int RoundTextView_rv_cornerRadius_BL = 9119;

        public static final int RoundTextView_rv_cornerRadius_BR = 9120;

        public static final int RoundTextView_rv_cornerRadius_TL = 9121;

        public static final int RoundTextView_rv_cornerRadius_TR = 9122;

        public static final int RoundTextView_rv_isRadiusHalfHeight = 9123;

        public static final int RoundTextView_rv_isRippleEnable = 9124;

        public static final int RoundTextView_rv_isWidthHeightEqual = 9125;

        public static final int RoundTextView_rv_strokeColor = 9126;

        public static final int RoundTextView_rv_strokePressColor = 9127;

        public static final int RoundTextView_rv_strokeWidth = 9128;

        public static final int RoundTextView_rv_textPressColor = 9129;

        public static final int ScrimInsetsFrameLayout_insetForeground = 9130;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9131;

        public static final int SearchView_android_focusable = 9132;

        public static final int SearchView_android_imeOptions = 9133;

        public static final int SearchView_android_inputType = 9134;

        public static final int SearchView_android_maxWidth = 9135;

        public static final int SearchView_closeIcon = 9136;

        public static final int SearchView_commitIcon = 9137;

        public static final int SearchView_defaultQueryHint = 9138;

        public static final int SearchView_goIcon = 9139;

        public static final int SearchView_iconifiedByDefault = 9140;

        public static final int SearchView_layout = 9141;

        public static final int SearchView_queryBackground = 9142;

        public static final int SearchView_queryHint = 9143;

        public static final int SearchView_searchHintIcon = 9144;

        public static final int SearchView_searchIcon = 9145;

        public static final int SearchView_submitBackground = 9146;

        public static final int SearchView_suggestionRowLayout = 9147;

        public static final int SearchView_voiceIcon = 9148;

        public static final int SegmentTabLayout_tl_bar_color = 9149;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 9150;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 9151;

        public static final int SegmentTabLayout_tl_divider_color = 9152;

        public static final int SegmentTabLayout_tl_divider_padding = 9153;

        public static final int SegmentTabLayout_tl_divider_width = 9154;

        public static final int SegmentTabLayout_tl_indicator_anim_duration = 9155;

        public static final int SegmentTabLayout_tl_indicator_anim_enable = 9156;

        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9157;

        public static final int SegmentTabLayout_tl_indicator_color = 9158;

        public static final int SegmentTabLayout_tl_indicator_corner_radius = 9159;

        public static final int SegmentTabLayout_tl_indicator_height = 9160;

        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9161;

        public static final int SegmentTabLayout_tl_indicator_margin_left = 9162;

        public static final int SegmentTabLayout_tl_indicator_margin_right = 9163;

        public static final int SegmentTabLayout_tl_indicator_margin_top = 9164;

        public static final int SegmentTabLayout_tl_tab_padding = 9165;

        public static final int SegmentTabLayout_tl_tab_space_equal = 9166;

        public static final int SegmentTabLayout_tl_tab_width = 9167;

        public static final int SegmentTabLayout_tl_textAllCaps = 9168;

        public static final int SegmentTabLayout_tl_textBold = 9169;

        public static final int SegmentTabLayout_tl_textSelectColor = 9170;

        public static final int SegmentTabLayout_tl_textUnselectColor = 9171;

        public static final int SegmentTabLayout_tl_textsize = 9172;

        public static final int ShapeAppearance_cornerFamily = 9173;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9174;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 9175;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 9176;

        public static final int ShapeAppearance_cornerFamilyTopRight = 9177;

        public static final int ShapeAppearance_cornerSize = 9178;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 9179;

        public static final int ShapeAppearance_cornerSizeBottomRight = 9180;

        public static final int ShapeAppearance_cornerSizeTopLeft = 9181;

        public static final int ShapeAppearance_cornerSizeTopRight = 9182;

        public static final int SideIndexBar_cpIndexBarNormalTextColor = 9183;

        public static final int SideIndexBar_cpIndexBarSelectedTextColor = 9184;

        public static final int SideIndexBar_cpIndexBarTextSize = 9185;

        public static final int SignInButton_buttonSize = 9186;

        public static final int SignInButton_colorScheme = 9187;

        public static final int SignInButton_scopeUris = 9188;

        public static final int SignaturePad_clearOnDoubleClick = 9189;

        public static final int SignaturePad_penColor = 9190;

        public static final int SignaturePad_penMaxWidth = 9191;

        public static final int SignaturePad_penMinWidth = 9192;

        public static final int SignaturePad_velocityFilterWeight = 9193;

        /**
         * Uses the same tl_ attribute suffixes as SegmentTabLayout, but the two sets do not share
         * values. SlidingTabLayout also has attributes SegmentTabLayout lacks, such as
         * tl_indicator_gravity, tl_indicator_style and the underline fields. Code serving both
         * layouts needs to use the constants of the matching group.
         */
        public static final int SlidingTabLayout_tl_divider_color = 9194;

        public static final int SlidingTabLayout_tl_divider_padding = 9195;

        public static final int SlidingTabLayout_tl_divider_width = 9196;

        public static final int SlidingTabLayout_tl_indicator_color = 9197;

        public static final int SlidingTabLayout_tl_indicator_corner_radius = 9198;

        public static final int SlidingTabLayout_tl_indicator_gravity = 9199;

        public static final int SlidingTabLayout_tl_indicator_height = 9200;

        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9201;

        public static final int SlidingTabLayout_tl_indicator_margin_left = 9202;

        public static final int SlidingTabLayout_tl_indicator_margin_right = 9203;

        public static final int SlidingTabLayout_tl_indicator_margin_top = 9204;

        public static final int SlidingTabLayout_tl_indicator_style = 9205;

        public static final int SlidingTabLayout_tl_indicator_width = 9206;

        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 9207;

        public static final int SlidingTabLayout_tl_tab_padding = 9208;

        public static final int SlidingTabLayout_tl_tab_space_equal = 9209;

        public static final int SlidingTabLayout_tl_tab_width = 9210;

        public static final int SlidingTabLayout_tl_textAllCaps = 9211;

        public static final int SlidingTabLayout_tl_textBold = 9212;

        public static final int SlidingTabLayout_tl_textSelectColor = 9213;

        public static final int SlidingTabLayout_tl_textUnselectColor = 9214;

        public static final int SlidingTabLayout_tl_textsize = 9215;

        public static final int SlidingTabLayout_tl_underline_color = 9216;

        public static final int SlidingTabLayout_tl_underline_gravity = 9217;

        public static final int SlidingTabLayout_tl_underline_height = 9218;

        /**
         * Largest group in this class, spanning 9219 to 9253. Its sorted order runs
         * srlAccentColor, then the srlDisable and srlEnable flags, then the fixed, footer and
         * header fields, and ends with srlPrimaryColor and srlReboundDuration.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 9219;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9220;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9221;

        public static final int SmartRefreshLayout_srlDragRate = 9222;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9223;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9224;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9225;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9226;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 9227;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9228;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9229;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 9230;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9231;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9232;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9233;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9234;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9235;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9236;

        public static final int SmartRefreshLayout_srlEnableRefresh = 9237;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9238;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9239;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9240;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9241;

        public static final int SmartRefreshLayout_srlFooterHeight = 9242;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 9243;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9244;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9245;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9246;

        public static final int SmartRefreshLayout_srlHeaderHeight = 9247;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9248;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9249;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9250;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9251;

        public static final int SmartRefreshLayout_srlPrimaryColor = 9252;

        public static final int SmartRefreshLayout_srlReboundDuration = 9253;

        /**
         * SmartRefreshLayout_Layout is its own group name, with its own underscore, and sorts
         * after every SmartRefreshLayout_srl field. Its two fields continue the sequence at 9254
         * and 9255 rather than sitting among the srl attributes.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9254;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9255;

        public static final int Snackbar_snackbarButtonStyle = 9256;

        public static final int Snackbar_snackbarStyle = 9257;

        public static final int SnackbarLayout_actionTextColorAlpha = 9258;

        public static final int SnackbarLayout_android_maxWidth = 9259;

        public static final int SnackbarLayout_animationMode = 9260;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9261;

        public static final int SnackbarLayout_elevation = 9262;

        public static final int SnackbarLayout_maxActionInlineWidth = 9263;

        public static final int Spinner_android_dropDownWidth = 9264;

        public static final int Spinner_android_entries = 9265;

        public static final int Spinner_android_popupBackground = 9266;

        public static final int Spinner_android_prompt = 9267;

        public static final int Spinner_popupTheme = 9268;

        /**
         * State_android_id and State_constraints (9269, 9270) form a group separate from
         * StateListDrawable, StateListDrawableItem and StateSet, which follow in alphabetical
         * order of group name.
         */
        public static final int State_android_id = 9269;

        public static final int State_constraints = 9270;

        public static final int StateListDrawable_android_constantSize = 9271;

        public static final int StateListDrawable_android_dither = 9272;

        public static final int StateListDrawable_android_enterFadeDuration = 9273;

        public static final int StateListDrawable_android_exitFadeDuration = 9274;

        public static final int StateListDrawable_android_variablePadding = 9275;

        public static final int StateListDrawable_android_visible = 9276;

        public static final int StateListDrawableItem_android_drawable = 9277;

        public static final int StateSet_defaultState = 9278;

        public static final int StoreHouseHeader_shhDropHeight = 9279;

        public static final int StoreHouseHeader_shhEnableFadeAnimation = 9280;

        public static final int StoreHouseHeader_shhLineWidth = 9281;

        public static final int StoreHouseHeader_shhText = 9282;

        public static final int SwipeLayout_bottomEdgeSwipeOffset = 9283;

        public static final int SwipeLayout_clickToClose = 9284;

        public static final int SwipeLayout_drag_edge = 9285;

        public static final int SwipeLayout_leftEdgeSwipeOffset = 9286;

        public static final int SwipeLayout_rightEdgeSwipeOffset = 9287;

        public static final int SwipeLayout_show_mode = 9288;

        public static final int SwipeLayout_topEdgeSwipeOffset = 9289;

        public static final int SwitchCompat_android_textOff = 9290;

        public static final int SwitchCompat_android_textOn = 9291;

        public static final int SwitchCompat_android_thumb = 9292;

        public static final int SwitchCompat_showText = 9293;

        public static final int SwitchCompat_splitTrack = 9294;

        public static final int SwitchCompat_switchMinWidth = 9295;

        public static final int SwitchCompat_switchPadding = 9296;

        public static final int SwitchCompat_switchTextAppearance = 9297;

        public static final int SwitchCompat_thumbTextPadding = 9298;

        public static final int SwitchCompat_thumbTint = 9299;

        public static final int SwitchCompat_thumbTintMode = 9300;

        public static final int SwitchCompat_track = 9301;

        public static final int SwitchCompat_trackTint = 9302;

        public static final int SwitchCompat_trackTintMode = 9303;

        public static final int SwitchMaterial_useMaterialThemeColors = 9304;

        public static final int TabItem_android_icon = 9305;

        public static final int TabItem_android_layout = 9306;

        public static final int TabItem_android_text = 9307;

        /**
         * The troll_ fields are separate constants from the android_ fields with the same suffix.
         * TabItem_android_icon is 9305 and TabItem_troll_icon is 9308, so the two prefixes are not
         * interchangeable.
         */
        public static final int TabItem_troll_icon = 9308;

        public static final int TabItem_troll_layout = 9309;

        public static final int TabItem_troll_text = 9310;

        public static final int TabLayout_tabBackground = 9311;

        public static final int TabLayout_tabContentStart = 9312;

        public static final int TabLayout_tabGravity = 9313;

        public static final int TabLayout_tabIconTint = 9314;

        public static final int TabLayout_tabIconTintMode = 9315;

        public static final int TabLayout_tabIndicator = 9316;

        public static final int TabLayout_tabIndicatorAnimationDuration = 9317;

        public static final int TabLayout_tabIndicatorColor = 9318;

        public static final int TabLayout_tabIndicatorFullWidth = 9319;

        /**
         * Last and highest value of the run. A constant added after this one and kept in sequence
         * would take 9321.
         */
        public static final int TabLayout_tabIndicatorGravity = 9320;

    }
}
