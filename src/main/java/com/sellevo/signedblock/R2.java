package com.sellevo.signedblock;

/**
 * Holds int constants only, grouped in nested classes. Every field is a compile-time constant, so
 * Java copies its value into each class that reads it. Editing a number here changes nothing in
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {


    /**
     * Names follow Group_attribute. Values run without gaps from 16958 to 17288, and no two
     * constants in this class share a value. That makes them valid switch case labels and
     * annotation arguments. Keep a new or changed value distinct, or two case labels in one switch
     * will collide and stop compiling.
     */
    public static final class styleable {

        /**
         * This is the lowest value in the class. The AVLoadingIndicatorView group takes 16958 to
         * 16963 in the same order as its names.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 16958;


        public static final int AVLoadingIndicatorView_indicatorName = 16959;


        public static final int AVLoadingIndicatorView_maxHeight = 16960;


        public static final int AVLoadingIndicatorView_maxWidth = 16961;


        public static final int AVLoadingIndicatorView_minHeight = 16962;


        public static final int AVLoadingIndicatorView_minWidth = 16963;


        /**
         * The group order does not match the number order here. ActionBarLayout sorts before
         * ActionBar by name, but its value 16993 comes right after the last ActionBar value
         * (16992). Do not assume that a field's neighbour in the source holds the next number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 16993;


        public static final int ActionBar_background = 16964;


        public static final int ActionBar_backgroundSplit = 16965;


        public static final int ActionBar_backgroundStacked = 16966;


        public static final int ActionBar_contentInsetEnd = 16967;


        public static final int ActionBar_contentInsetEndWithActions = 16968;


        public static final int ActionBar_contentInsetLeft = 16969;


        public static final int ActionBar_contentInsetRight = 16970;


        public static final int ActionBar_contentInsetStart = 16971;


        public static final int ActionBar_contentInsetStartWithNavigation = 16972;


        public static final int ActionBar_customNavigationLayout = 16973;


        public static final int ActionBar_displayOptions = 16974;


        public static final int ActionBar_divider = 16975;


        public static final int ActionBar_elevation = 16976;


        public static final int ActionBar_height = 16977;


        public static final int ActionBar_hideOnContentScroll = 16978;


        public static final int ActionBar_homeAsUpIndicator = 16979;


        public static final int ActionBar_homeLayout = 16980;


        public static final int ActionBar_icon = 16981;


        public static final int ActionBar_indeterminateProgressStyle = 16982;


        public static final int ActionBar_itemPadding = 16983;


        public static final int ActionBar_logo = 16984;


        public static final int ActionBar_navigationMode = 16985;


        public static final int ActionBar_popupTheme = 16986;


        public static final int ActionBar_progressBarPadding = 16987;


        public static final int ActionBar_progressBarStyle = 16988;


        public static final int ActionBar_subtitle = 16989;


        public static final int ActionBar_subtitleTextStyle = 16990;


        public static final int ActionBar_title = 16991;


        public static final int ActionBar_titleTextStyle = 16992;


        public static final int ActionMenuItemView_android_minWidth = 16994;


        public static final int ActionMode_background = 16995;


        public static final int ActionMode_backgroundSplit = 16996;


        public static final int ActionMode_closeItemLayout = 16997;


        public static final int ActionMode_height = 16998;


        public static final int ActionMode_subtitleTextStyle = 16999;


        public static final int ActionMode_titleTextStyle = 17000;


        public static final int ActionSheet_actionSheetBackground = 17001;


        public static final int ActionSheet_actionSheetPadding = 17002;


        public static final int ActionSheet_actionSheetTextSize = 17003;


        public static final int ActionSheet_cancelButtonBackground = 17004;


        public static final int ActionSheet_cancelButtonMarginTop = 17005;


        public static final int ActionSheet_cancelButtonTextColor = 17006;


        public static final int ActionSheet_otherButtonBottomBackground = 17007;


        public static final int ActionSheet_otherButtonMiddleBackground = 17008;


        public static final int ActionSheet_otherButtonSingleBackground = 17009;


        public static final int ActionSheet_otherButtonSpacing = 17010;


        public static final int ActionSheet_otherButtonTextColor = 17011;


        public static final int ActionSheet_otherButtonTopBackground = 17012;


        public static final int ActionSheets_actionSheetStyle = 17013;


        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 17014;


        public static final int ActivityChooserView_initialActivityCount = 17015;


        public static final int AlertDialog_android_layout = 17016;


        public static final int AlertDialog_buttonIconDimen = 17017;


        public static final int AlertDialog_buttonPanelSideLayout = 17018;


        public static final int AlertDialog_listItemLayout = 17019;


        public static final int AlertDialog_listLayout = 17020;


        public static final int AlertDialog_multiChoiceItemLayout = 17021;


        public static final int AlertDialog_showTitle = 17022;


        public static final int AlertDialog_singleChoiceItemLayout = 17023;


        /**
         * Within this group the values do not follow name order. dither is 17024, visible 17025,
         * variablePadding 17026, constantSize 17027, then the two fade durations. Look up each
         * constant by name rather than adding an offset to the first one.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 17027;


        public static final int AnimatedStateListDrawableCompat_android_dither = 17024;


        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 17028;


        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 17029;


        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 17026;


        public static final int AnimatedStateListDrawableCompat_android_visible = 17025;


        /**
         * id (17030) has the lower value even though drawable is declared first.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 17031;


        public static final int AnimatedStateListDrawableItem_android_id = 17030;


        public static final int AnimatedStateListDrawableTransition_android_drawable = 17032;


        /**
         * fromId is 17034 and toId is 17033, so the declared order and the value order differ here
         * too.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 17034;


        public static final int AnimatedStateListDrawableTransition_android_reversible = 17035;


        public static final int AnimatedStateListDrawableTransition_android_toId = 17033;


        public static final int AnimationImageView_aiv_anim_circle_src = 17036;


        public static final int AnimationImageView_aiv_circle_src = 17037;


        public static final int AnimationImageView_aiv_image_src = 17038;


        public static final int AnimationImageView_aiv_scale_offset = 17039;


        public static final int AppBarLayout_android_background = 17040;


        /**
         * keyboardNavigationCluster is 17042 while touchscreenBlocksFocus, declared after it, is
         * 17041.
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 17042;


        public static final int AppBarLayout_android_touchscreenBlocksFocus = 17041;


        public static final int AppBarLayout_elevation = 17043;


        public static final int AppBarLayout_expanded = 17044;


        public static final int AppBarLayout_liftOnScroll = 17045;


        public static final int AppBarLayout_liftOnScrollTargetViewId = 17046;


        public static final int AppBarLayout_statusBarForeground = 17047;


        /**
         * AppBarLayoutStates is a separate group, not part of AppBarLayout. Its four values (17048
         * to 17051) sit between the AppBarLayout and AppBarLayout_Layout ranges.
         */
        public static final int AppBarLayoutStates_state_collapsed = 17048;


        public static final int AppBarLayoutStates_state_collapsible = 17049;


        public static final int AppBarLayoutStates_state_liftable = 17050;


        public static final int AppBarLayoutStates_state_lifted = 17051;


        /**
         * The group name here is AppBarLayout_Layout, which itself contains an underscore.
         * Splitting a name at its first underscore gives the wrong group and attribute for these
         * two constants.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 17052;


        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 17053;


        public static final int AppCompatImageView_android_src = 17054;


        public static final int AppCompatImageView_srcCompat = 17055;


        public static final int AppCompatImageView_tint = 17056;


        public static final int AppCompatImageView_tintMode = 17057;


        public static final int AppCompatSeekBar_android_thumb = 17058;


        public static final int AppCompatSeekBar_tickMark = 17059;


        public static final int AppCompatSeekBar_tickMarkTint = 17060;


        public static final int AppCompatSeekBar_tickMarkTintMode = 17061;


        /**
         * android_textAppearance has the lowest value in this group (17062), and drawableTop comes
         * next (17063). Name order and value order differ throughout this block.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 17064;


        public static final int AppCompatTextHelper_android_drawableEnd = 17068;


        public static final int AppCompatTextHelper_android_drawableLeft = 17065;


        public static final int AppCompatTextHelper_android_drawableRight = 17066;


        public static final int AppCompatTextHelper_android_drawableStart = 17067;


        public static final int AppCompatTextHelper_android_drawableTop = 17063;


        public static final int AppCompatTextHelper_android_textAppearance = 17062;


        /**
         * This group has its own android_textAppearance (17069), which is separate from the
         * AppCompatTextHelper one (17062). The same attribute name under two groups gives two
         * different numbers.
         */
        public static final int AppCompatTextView_android_textAppearance = 17069;


        public static final int AppCompatTextView_autoSizeMaxTextSize = 17070;


        public static final int AppCompatTextView_autoSizeMinTextSize = 17071;


        public static final int AppCompatTextView_autoSizePresetSizes = 17072;


        public static final int AppCompatTextView_autoSizeStepGranularity = 17073;


        public static final int AppCompatTextView_autoSizeTextType = 17074;


        public static final int AppCompatTextView_drawableBottomCompat = 17075;


        public static final int AppCompatTextView_drawableEndCompat = 17076;


        public static final int AppCompatTextView_drawableLeftCompat = 17077;


        public static final int AppCompatTextView_drawableRightCompat = 17078;


        public static final int AppCompatTextView_drawableStartCompat = 17079;


        public static final int AppCompatTextView_drawableTint = 17080;


        public static final int AppCompatTextView_drawableTintMode = 17081;


        public static final int AppCompatTextView_drawableTopCompat = 17082;


        public static final int AppCompatTextView_firstBaselineToTopHeight = 17083;


        public static final int AppCompatTextView_fontFamily = 17084;


        public static final int AppCompatTextView_fontVariationSettings = 17085;


        public static final int AppCompatTextView_lastBaselineToBottomHeight = 17086;


        public static final int AppCompatTextView_lineHeight = 17087;


        public static final int AppCompatTextView_textAllCaps = 17088;


        public static final int AppCompatTextView_textLocale = 17089;


        /**
         * The AppCompatTheme group spans 17090 to 17216. Its first two values go to the android_
         * entries declared further down, so actionBarDivider starts at 17092.
         */
        public static final int AppCompatTheme_actionBarDivider = 17092;


        public static final int AppCompatTheme_actionBarItemBackground = 17093;


        public static final int AppCompatTheme_actionBarPopupTheme = 17094;


        public static final int AppCompatTheme_actionBarSize = 17095;


        public static final int AppCompatTheme_actionBarSplitStyle = 17096;


        public static final int AppCompatTheme_actionBarStyle = 17097;


        public static final int AppCompatTheme_actionBarTabBarStyle = 17098;


        public static final int AppCompatTheme_actionBarTabStyle = 17099;


        public static final int AppCompatTheme_actionBarTabTextStyle = 17100;


        public static final int AppCompatTheme_actionBarTheme = 17101;


        public static final int AppCompatTheme_actionBarWidgetTheme = 17102;


        public static final int AppCompatTheme_actionButtonStyle = 17103;


        public static final int AppCompatTheme_actionDropDownStyle = 17104;


        public static final int AppCompatTheme_actionMenuTextAppearance = 17105;


        public static final int AppCompatTheme_actionMenuTextColor = 17106;


        public static final int AppCompatTheme_actionModeBackground = 17107;


        public static final int AppCompatTheme_actionModeCloseButtonStyle = 17108;


        public static final int AppCompatTheme_actionModeCloseContentDescription = 17109;


        public static final int AppCompatTheme_actionModeCloseDrawable = 17110;


        public static final int AppCompatTheme_actionModeCopyDrawable = 17111;


        public static final int AppCompatTheme_actionModeCutDrawable = 17112;


        public static final int AppCompatTheme_actionModeFindDrawable = 17113;


        public static final int AppCompatTheme_actionModePasteDrawable = 17114;


        public static final int AppCompatTheme_actionModePopupWindowStyle = 17115;


        public static final int AppCompatTheme_actionModeSelectAllDrawable = 17116;


        public static final int AppCompatTheme_actionModeShareDrawable = 17117;


        public static final int AppCompatTheme_actionModeSplitBackground = 17118;


        public static final int AppCompatTheme_actionModeStyle = 17119;


        public static final int AppCompatTheme_actionModeTheme = 17120;


        public static final int AppCompatTheme_actionModeWebSearchDrawable = 17121;


        public static final int AppCompatTheme_actionOverflowButtonStyle = 17122;


        public static final int AppCompatTheme_actionOverflowMenuStyle = 17123;


        public static final int AppCompatTheme_activityChooserViewStyle = 17124;


        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 17125;


        public static final int AppCompatTheme_alertDialogCenterButtons = 17126;


        public static final int AppCompatTheme_alertDialogStyle = 17127;


        public static final int AppCompatTheme_alertDialogTheme = 17128;


        /**
         * 17091 is one of the two lowest values in AppCompatTheme, even though it is declared
         * mid-group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 17091;


        /**
         * 17090 is the lowest value in AppCompatTheme.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 17090;


        public static final int AppCompatTheme_autoCompleteTextViewStyle = 17129;


        public static final int AppCompatTheme_borderlessButtonStyle = 17130;


        public static final int AppCompatTheme_buttonBarButtonStyle = 17131;


        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 17132;


        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 17133;


        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 17134;


        public static final int AppCompatTheme_buttonBarStyle = 17135;


        public static final int AppCompatTheme_buttonStyle = 17136;


        public static final int AppCompatTheme_buttonStyleSmall = 17137;


        public static final int AppCompatTheme_checkboxStyle = 17138;


        public static final int AppCompatTheme_checkedTextViewStyle = 17139;


        public static final int AppCompatTheme_colorAccent = 17140;


        public static final int AppCompatTheme_colorBackgroundFloating = 17141;


        public static final int AppCompatTheme_colorButtonNormal = 17142;


        public static final int AppCompatTheme_colorControlActivated = 17143;


        public static final int AppCompatTheme_colorControlHighlight = 17144;


        public static final int AppCompatTheme_colorControlNormal = 17145;


        public static final int AppCompatTheme_colorError = 17146;


        public static final int AppCompatTheme_colorPrimary = 17147;


        public static final int AppCompatTheme_colorPrimaryDark = 17148;


        public static final int AppCompatTheme_colorSwitchThumbNormal = 17149;


        public static final int AppCompatTheme_controlBackground = 17150;


        public static final int AppCompatTheme_dialogCornerRadius = 17151;


        public static final int AppCompatTheme_dialogPreferredPadding = 17152;


        public static final int AppCompatTheme_dialogTheme = 17153;


        public static final int AppCompatTheme_dividerHorizontal = 17154;


        public static final int AppCompatTheme_dividerVertical = 17155;


        public static final int AppCompatTheme_dropDownListViewStyle = 17156;


        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 17157;


        public static final int AppCompatTheme_editTextBackground = 17158;


        public static final int AppCompatTheme_editTextColor = 17159;


        public static final int AppCompatTheme_editTextStyle = 17160;


        public static final int AppCompatTheme_homeAsUpIndicator = 17161;


        public static final int AppCompatTheme_imageButtonStyle = 17162;


        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 17163;


        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 17164;


        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 17165;


        public static final int AppCompatTheme_listDividerAlertDialog = 17166;


        public static final int AppCompatTheme_listMenuViewStyle = 17167;


        public static final int AppCompatTheme_listPopupWindowStyle = 17168;


        public static final int AppCompatTheme_listPreferredItemHeight = 17169;


        public static final int AppCompatTheme_listPreferredItemHeightLarge = 17170;


        public static final int AppCompatTheme_listPreferredItemHeightSmall = 17171;


        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 17172;


        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 17173;


        public static final int AppCompatTheme_listPreferredItemPaddingRight = 17174;


        public static final int AppCompatTheme_listPreferredItemPaddingStart = 17175;


        public static final int AppCompatTheme_panelBackground = 17176;


        public static final int AppCompatTheme_panelMenuListTheme = 17177;


        public static final int AppCompatTheme_panelMenuListWidth = 17178;


        public static final int AppCompatTheme_popupMenuStyle = 17179;


        public static final int AppCompatTheme_popupWindowStyle = 17180;


        public static final int AppCompatTheme_radioButtonStyle = 17181;


        public static final int AppCompatTheme_ratingBarStyle = 17182;


        public static final int AppCompatTheme_ratingBarStyleIndicator = 17183;


        public static final int AppCompatTheme_ratingBarStyleSmall = 17184;


        public static final int AppCompatTheme_searchViewStyle = 17185;


        public static final int AppCompatTheme_seekBarStyle = 17186;


        public static final int AppCompatTheme_selectableItemBackground = 17187;


        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 17188;


        public static final int AppCompatTheme_spinnerDropDownItemStyle = 17189;


        public static final int AppCompatTheme_spinnerStyle = 17190;


        public static final int AppCompatTheme_switchStyle = 17191;


        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 17192;


        public static final int AppCompatTheme_textAppearanceListItem = 17193;


        public static final int AppCompatTheme_textAppearanceListItemSecondary = 17194;


        public static final int AppCompatTheme_textAppearanceListItemSmall = 17195;


        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 17196;


        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 17197;


        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 17198;


        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 17199;


        public static final int AppCompatTheme_textColorAlertDialogListItem = 17200;


        public static final int AppCompatTheme_textColorSearchUrl = 17201;


        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 17202;


        public static final int AppCompatTheme_toolbarStyle = 17203;


        public static final int AppCompatTheme_tooltipForegroundColor = 17204;


        public static final int AppCompatTheme_tooltipFrameBackground = 17205;


        public static final int AppCompatTheme_viewInflaterClass = 17206;


        public static final int AppCompatTheme_windowActionBar = 17207;


        public static final int AppCompatTheme_windowActionBarOverlay = 17208;


        public static final int AppCompatTheme_windowActionModeOverlay = 17209;


        public static final int AppCompatTheme_windowFixedHeightMajor = 17210;


        public static final int AppCompatTheme_windowFixedHeightMinor = 17211;


        public static final int AppCompatTheme_windowFixedWidthMajor = 17212;


        public static final int AppCompatTheme_windowFixedWidthMinor = 17213;


        public static final int AppCompatTheme_windowMinWidthMajor = 17214;


        public static final int AppCompatTheme_windowMinWidthMinor = 17215;


        public static final int AppCompatTheme_windowNoTitle = 17216;


        /**
         * This starts a run of small groups, each with consecutive values in declared order:
         * BGAImageView 17217 to 17222, BGANinePhotoLayout 17223 to 17229,
         * BGASortableNinePhotoLayout 17230 to 17242.
         */
        public static final int BGAImageView_android_src = 17217;


        public static final int BGAImageView_bga_iv_borderColor = 17218;


        public static final int BGAImageView_bga_iv_borderWidth = 17219;


        public static final int BGAImageView_bga_iv_circle = 17220;


        public static final int BGAImageView_bga_iv_cornerRadius = 17221;


        public static final int BGAImageView_bga_iv_square = 17222;


        public static final int BGANinePhotoLayout_bga_npl_itemCornerRadius = 17223;


        public static final int BGANinePhotoLayout_bga_npl_itemSpanCount = 17224;


        public static final int BGANinePhotoLayout_bga_npl_itemWhiteSpacing = 17225;


        public static final int BGANinePhotoLayout_bga_npl_itemWidth = 17226;


        public static final int BGANinePhotoLayout_bga_npl_otherWhiteSpacing = 17227;


        public static final int BGANinePhotoLayout_bga_npl_placeholderDrawable = 17228;


        public static final int BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne = 17229;


        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 17230;


        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 17231;


        public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 17232;


        public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 17233;


        public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 17234;


        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 17235;


        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 17236;


        public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 17237;


        public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 17238;


        public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 17239;


        public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 17240;


        public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 17241;


        public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 17242;


        /**
         * Badge takes 17243 to 17247, and BallPulseFooter follows with 17248 to 17250.
         */
        public static final int Badge_backgroundColor = 17243;


        public static final int Badge_badgeGravity = 17244;


        public static final int Badge_badgeTextColor = 17245;


        public static final int Badge_maxCharacterCount = 17246;


        public static final int Badge_number = 17247;


        public static final int BallPulseFooter_srlAnimatingColor = 17248;


        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 17249;


        public static final int BallPulseFooter_srlNormalColor = 17250;


        /**
         * Banner carries two parallel sets of indicator names: one prefixed banner_ (17251 to
         * 17272) and one without it (17274 to 17286). Each name has its own value, so swapping a
         * name for its twin changes the number a caller gets.
         */
        public static final int Banner_banner_auto_loop = 17251;


        public static final int Banner_banner_indicator_gravity = 17252;


        public static final int Banner_banner_indicator_height = 17253;


        public static final int Banner_banner_indicator_margin = 17254;


        public static final int Banner_banner_indicator_marginBottom = 17255;


        public static final int Banner_banner_indicator_marginLeft = 17256;


        public static final int Banner_banner_indicator_marginRight = 17257;


        public static final int Banner_banner_indicator_marginTop = 17258;


        public static final int Banner_banner_indicator_normal_color = 17259;


        public static final int Banner_banner_indicator_normal_width = 17260;


        public static final int Banner_banner_indicator_radius = 17261;


        public static final int Banner_banner_indicator_selected_color = 17262;


        public static final int Banner_banner_indicator_selected_width = 17263;


        public static final int Banner_banner_indicator_space = 17264;


        public static final int Banner_banner_infinite_loop = 17265;


        public static final int Banner_banner_loop_time = 17266;


        public static final int Banner_banner_orientation = 17267;


        public static final int Banner_banner_radius = 17268;


        public static final int Banner_banner_round_bottom_left = 17269;


        public static final int Banner_banner_round_bottom_right = 17270;


        public static final int Banner_banner_round_top_left = 17271;


        public static final int Banner_banner_round_top_right = 17272;


        /**
         * delay_time (17273) sits between the two indicator sets.
         */
        public static final int Banner_delay_time = 17273;


        /**
         * Compare with banner_indicator_gravity at 17252. The names read alike, but the constants
         * are different.
         */
        public static final int Banner_indicator_gravity = 17274;


        public static final int Banner_indicator_height = 17275;


        public static final int Banner_indicator_margin = 17276;


        public static final int Banner_indicator_marginBottom = 17277;


        public static final int Banner_indicator_marginLeft = 17278;


        public static final int Banner_indicator_marginRight = 17279;


        public static final int Banner_indicator_marginTop = 17280;


        public static final int Banner_indicator_normal_color = 17281;


        public static final int Banner_indicator_normal_width = 17282;


        public static final int Banner_indicator_radius = 17283;


        public static final int Banner_indicator_selected_color = 17284;


        public static final int Banner_indicator_selected_width = 17285;


        public static final int Banner_indicator_space = 17286;


        /**
         * is_auto_loop (17287) and banner_auto_loop (17251) are separate constants with different
         * values, as are is_infinite_loop and banner_infinite_loop.
         */
        public static final int Banner_is_auto_loop = 17287;


        /**
         * This is the highest value in the class. A constant added to this group without reusing a
         * number has to go above 17288 to keep every value distinct.
         */
        public static final int Banner_is_infinite_loop = 17288;
    }
}
