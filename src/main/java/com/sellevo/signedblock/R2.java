/*
 * Holds named integer constants in nested static classes, one class per kind: styleable, style,
 * layout, menu, plurals, string, dimen, attr, bool and color. There are no methods and no state.
 * Callers read a field such as R2.layout.activity_main and get a plain number, here 0x2e8f, which
 * is 11919. Every field is a static final int with a constant initializer, so javac copies the
 * number into each class that uses it. A changed value therefore reaches those users only after
 * they are recompiled. Each kind has its own numeric band, from attr at 135–1077 up to styleable
 * at 16958–19336.
 */
package com.sellevo.signedblock;

/**
 * The class is final and holds only static members, so nothing can extend it. No constructor is
 * written, so the default one exists, but an instance would carry nothing, because every member is
 * static.
 */
public final class R2 {


    /**
     * Values here run from 16958 to 0x4b88 (19336), above every other nested class. Each name is a
     * group prefix, an underscore, then an item name. Within a group the numbers are mostly
     * consecutive, but they need not follow the order of the lines. Always read the literal on the
     * line, not its position. These ints share no values with the attr class, so an attr number
     * such as 183 can never be used in place of a styleable one such as 17036.
     */
    public static final class styleable {

        /**
         * The six AVLoadingIndicatorView entries take 16958 to 16963, one apart and in line order.
         * ActionBar_background already holds 16964, so a seventh value here would collide with it
         * unless every later number moved up too.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 16958;


        public static final int AVLoadingIndicatorView_indicatorName = 16959;


        public static final int AVLoadingIndicatorView_maxHeight = 16960;


        public static final int AVLoadingIndicatorView_maxWidth = 16961;


        public static final int AVLoadingIndicatorView_minHeight = 16962;


        public static final int AVLoadingIndicatorView_minWidth = 16963;


        /**
         * This line comes before every ActionBar_ line, yet its value 16993 is one past
         * ActionBar_titleTextStyle at 16992. It sits in numeric order after the whole ActionBar_
         * run and just before ActionMenuItemView_android_minWidth at 16994.
         */
        public static final int ActionBarLayout_android_layout_gravity = 16993;


        /**
         * The ActionBar_ entries fill 16964 to 16992, 29 values, one per line in the order
         * written. For example, background is 16964 and titleTextStyle, the 29th line, is 16964 +
         * 28 = 16992.
         */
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


        /**
         * The six ActionMode entries take 17000 − 16995 + 1 = 6 consecutive values, 16995 to
         * 17000. ActionSheet then continues at 17001 with no gap.
         */
        public static final int ActionMode_background = 16995;


        public static final int ActionMode_backgroundSplit = 16996;


        public static final int ActionMode_closeItemLayout = 16997;


        public static final int ActionMode_height = 16998;


        public static final int ActionMode_subtitleTextStyle = 16999;


        public static final int ActionMode_titleTextStyle = 17000;


        /**
         * The twelve ActionSheet_ entries hold 17001 to 17012 in line order, from
         * actionSheetBackground at 17001 to otherButtonTopBackground at 17012.
         */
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


        /**
         * The prefix has an extra s, so ActionSheets_actionSheetStyle at 17013 is a separate group
         * from the ActionSheet_ lines above. Its number still follows straight on from 17012.
         */
        public static final int ActionSheets_actionSheetStyle = 17013;


        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 17014;


        public static final int ActivityChooserView_initialActivityCount = 17015;


        /**
         * The eight AlertDialog entries take 17016 to 17023. android_layout comes first at 17016,
         * and singleChoiceItemLayout is last at 17023.
         */
        public static final int AlertDialog_android_layout = 17016;


        public static final int AlertDialog_buttonIconDimen = 17017;


        public static final int AlertDialog_buttonPanelSideLayout = 17018;


        public static final int AlertDialog_listItemLayout = 17019;


        public static final int AlertDialog_listLayout = 17020;


        public static final int AlertDialog_multiChoiceItemLayout = 17021;


        public static final int AlertDialog_showTitle = 17022;


        public static final int AlertDialog_singleChoiceItemLayout = 17023;


        /**
         * The lines are in name order, but the numbers follow a different order. dither is 17024,
         * visible 17025, variablePadding 17026, constantSize 17027, enterFadeDuration 17028 and
         * exitFadeDuration 17029. So the first line (constantSize) holds the fourth value of the
         * group.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 17027;


        public static final int AnimatedStateListDrawableCompat_android_dither = 17024;


        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 17028;


        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 17029;


        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 17026;


        public static final int AnimatedStateListDrawableCompat_android_visible = 17025;


        /**
         * id is written second but holds the lower number, 17030. drawable, written first, holds
         * 17031.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 17031;


        public static final int AnimatedStateListDrawableItem_android_id = 17030;


        /**
         * In value order the four Transition entries are drawable 17032, toId 17033, fromId 17034
         * and reversible 17035. That is not the order of the lines, where fromId comes before
         * toId.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 17032;


        public static final int AnimatedStateListDrawableTransition_android_fromId = 17034;


        public static final int AnimatedStateListDrawableTransition_android_reversible = 17035;


        public static final int AnimatedStateListDrawableTransition_android_toId = 17033;


        /**
         * These four aiv_ entries hold 17036 to 17039. The attr class has entries with the same
         * item names at 183 to 186. The two sets are different numbers and cannot be swapped.
         */
        public static final int AnimationImageView_aiv_anim_circle_src = 17036;


        public static final int AnimationImageView_aiv_circle_src = 17037;


        public static final int AnimationImageView_aiv_image_src = 17038;


        public static final int AnimationImageView_aiv_scale_offset = 17039;


        /**
         * The android_ items come first in value: background is 17040, touchscreenBlocksFocus
         * 17041 and keyboardNavigationCluster 17042. The rest follow in line order, from elevation
         * at 17043 to statusBarForeground at 17047.
         */
        public static final int AppBarLayout_android_background = 17040;


        public static final int AppBarLayout_android_keyboardNavigationCluster = 17042;


        public static final int AppBarLayout_android_touchscreenBlocksFocus = 17041;


        public static final int AppBarLayout_elevation = 17043;


        public static final int AppBarLayout_expanded = 17044;


        public static final int AppBarLayout_liftOnScroll = 17045;


        public static final int AppBarLayout_liftOnScrollTargetViewId = 17046;


        public static final int AppBarLayout_statusBarForeground = 17047;


        /**
         * The four AppBarLayoutStates entries hold 17048 to 17051. They are numbered after every
         * AppBarLayout_ item above and before the two AppBarLayout_Layout_ lines below.
         */
        public static final int AppBarLayoutStates_state_collapsed = 17048;


        public static final int AppBarLayoutStates_state_collapsible = 17049;


        public static final int AppBarLayoutStates_state_liftable = 17050;


        public static final int AppBarLayoutStates_state_lifted = 17051;


        /**
         * AppBarLayout_Layout_ takes 17052 and 17053, right after AppBarLayoutStates ends at
         * 17051. A shared leading word in the names does not keep groups numerically together.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 17052;


        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 17053;


        /**
         * AppCompatImageView holds 17054 to 17057, and AppCompatSeekBar continues with 17058 to
         * 17061. Both follow line order.
         */
        public static final int AppCompatImageView_android_src = 17054;


        public static final int AppCompatImageView_srcCompat = 17055;


        public static final int AppCompatImageView_tint = 17056;


        public static final int AppCompatImageView_tintMode = 17057;


        public static final int AppCompatSeekBar_android_thumb = 17058;


        public static final int AppCompatSeekBar_tickMark = 17059;


        public static final int AppCompatSeekBar_tickMarkTint = 17060;


        public static final int AppCompatSeekBar_tickMarkTintMode = 17061;


        /**
         * textAppearance is the lowest here at 17062, although it is written last. Then come
         * drawableTop 17063, drawableBottom 17064, drawableLeft 17065, drawableRight 17066,
         * drawableStart 17067 and drawableEnd 17068.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 17064;


        public static final int AppCompatTextHelper_android_drawableEnd = 17068;


        public static final int AppCompatTextHelper_android_drawableLeft = 17065;


        public static final int AppCompatTextHelper_android_drawableRight = 17066;


        public static final int AppCompatTextHelper_android_drawableStart = 17067;


        public static final int AppCompatTextHelper_android_drawableTop = 17063;


        public static final int AppCompatTextHelper_android_textAppearance = 17062;


        /**
         * AppCompatTextView runs 17069 to 17089 in line order, 21 entries, so
         * lastBaselineToBottomHeight at 17086 is 17069 + 17.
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
         * AppCompatTheme spans 17090 to 17216. The first line, actionBarDivider, holds 17092,
         * because the two android_ items further down take 17090 and 17091.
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
         * These two android_ lines hold the lowest AppCompatTheme values. windowIsFloating is
         * 17090 and windowAnimationStyle is 17091, even though they appear in the middle of the
         * alphabetic run.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 17091;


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


        /**
         * windowNoTitle at 17216 closes AppCompatTheme. BGAImageView_android_src starts the next
         * group at 17217.
         */
        public static final int AppCompatTheme_windowNoTitle = 17216;


        /**
         * BGAImageView holds 17217 to 17222. The android_src item comes first in both line and
         * value order.
         */
        public static final int BGAImageView_android_src = 17217;


        public static final int BGAImageView_bga_iv_borderColor = 17218;


        public static final int BGAImageView_bga_iv_borderWidth = 17219;


        public static final int BGAImageView_bga_iv_circle = 17220;


        public static final int BGAImageView_bga_iv_cornerRadius = 17221;


        public static final int BGAImageView_bga_iv_square = 17222;


        /**
         * BGANinePhotoLayout takes 17223 to 17229 and BGASortableNinePhotoLayout takes 17230 to
         * 17242. Items with matching names get different numbers in the two groups, for example
         * itemCornerRadius is 17223 in one and 17233 in the other.
         */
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
         * Badge holds 17243 to 17247, and BallPulseFooter continues with 17248 to 17250.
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
         * Banner spans 17251 to 17288, 38 values. The 22 banner_ items come first (17251–17272),
         * then delay_time at 17273, 13 indicator_ items (17274–17286), and the two is_ items. So
         * Banner_banner_indicator_gravity at 17252 and Banner_indicator_gravity at 17274 are
         * separate fields.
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


        public static final int Banner_delay_time = 17273;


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


        public static final int Banner_is_auto_loop = 17287;


        /**
         * At 17288 this is the last value before the next line, which holds 18063. The numbers are
         * not continuous across this boundary, so no value can be worked out from its neighbours
         * here.
         */
        public static final int Banner_is_infinite_loop = 17288;
        /**
         * ConstraintSet holds 57 values, 18063 to 18119, one per line in order. It is written
         * before the Constraint_ lines but numbered above them, since Constraint_ starts at 17645.
         */
        public static final int ConstraintSet_layout_constraintBottom_creator = 18063;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 18064;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 18065;
        public static final int ConstraintSet_layout_constraintCircle = 18066;
        public static final int ConstraintSet_layout_constraintCircleAngle = 18067;
        public static final int ConstraintSet_layout_constraintCircleRadius = 18068;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 18069;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 18070;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 18071;
        public static final int ConstraintSet_layout_constraintGuide_begin = 18072;
        public static final int ConstraintSet_layout_constraintGuide_end = 18073;
        public static final int ConstraintSet_layout_constraintGuide_percent = 18074;
        public static final int ConstraintSet_layout_constraintHeight_default = 18075;
        public static final int ConstraintSet_layout_constraintHeight_max = 18076;
        public static final int ConstraintSet_layout_constraintHeight_min = 18077;
        public static final int ConstraintSet_layout_constraintHeight_percent = 18078;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 18079;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 18080;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 18081;
        public static final int ConstraintSet_layout_constraintLeft_creator = 18082;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 18083;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 18084;
        public static final int ConstraintSet_layout_constraintRight_creator = 18085;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 18086;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 18087;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 18088;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 18089;
        public static final int ConstraintSet_layout_constraintTag = 18090;
        public static final int ConstraintSet_layout_constraintTop_creator = 18091;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 18092;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 18093;
        public static final int ConstraintSet_layout_constraintVertical_bias = 18094;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 18095;
        public static final int ConstraintSet_layout_constraintVertical_weight = 18096;
        public static final int ConstraintSet_layout_constraintWidth_default = 18097;
        public static final int ConstraintSet_layout_constraintWidth_max = 18098;
        public static final int ConstraintSet_layout_constraintWidth_min = 18099;
        public static final int ConstraintSet_layout_constraintWidth_percent = 18100;
        public static final int ConstraintSet_layout_editor_absoluteX = 18101;
        public static final int ConstraintSet_layout_editor_absoluteY = 18102;
        public static final int ConstraintSet_layout_goneMarginBaseline = 18103;
        public static final int ConstraintSet_layout_goneMarginBottom = 18104;
        public static final int ConstraintSet_layout_goneMarginEnd = 18105;
        public static final int ConstraintSet_layout_goneMarginLeft = 18106;
        public static final int ConstraintSet_layout_goneMarginRight = 18107;
        public static final int ConstraintSet_layout_goneMarginStart = 18108;
        public static final int ConstraintSet_layout_goneMarginTop = 18109;
        public static final int ConstraintSet_layout_marginBaseline = 18110;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 18111;
        /**
         * ConstraintSet_motionProgress is 18112, while Constraint_motionProgress is 17757. Same
         * item name, different group, different number.
         */
        public static final int ConstraintSet_motionProgress = 18112;
        public static final int ConstraintSet_motionStagger = 18113;
        public static final int ConstraintSet_pathMotionArc = 18114;
        public static final int ConstraintSet_pivotAnchor = 18115;
        public static final int ConstraintSet_polarRelativeTo = 18116;
        public static final int ConstraintSet_quantizeMotionSteps = 18117;
        public static final int ConstraintSet_transitionEasing = 18118;
        public static final int ConstraintSet_transitionPathRotate = 18119;

        /**
         * The 27 android_ items of Constraint take 17645 to 17671 in their own order. orientation
         * is 17645, id 17646, visibility 17647, layout_width 17648 and layout_height 17649, and
         * elevation is last at 17671. So alpha, written first, holds 17658.
         */
        public static final int Constraint_android_alpha = 17658;
        public static final int Constraint_android_elevation = 17671;
        public static final int Constraint_android_id = 17646;
        public static final int Constraint_android_layout_height = 17649;
        public static final int Constraint_android_layout_marginBottom = 17653;
        public static final int Constraint_android_layout_marginEnd = 17669;
        public static final int Constraint_android_layout_marginLeft = 17650;
        public static final int Constraint_android_layout_marginRight = 17652;
        public static final int Constraint_android_layout_marginStart = 17668;
        public static final int Constraint_android_layout_marginTop = 17651;
        public static final int Constraint_android_layout_width = 17648;
        public static final int Constraint_android_maxHeight = 17655;
        public static final int Constraint_android_maxWidth = 17654;
        public static final int Constraint_android_minHeight = 17657;
        public static final int Constraint_android_minWidth = 17656;
        public static final int Constraint_android_orientation = 17645;
        public static final int Constraint_android_rotation = 17665;
        public static final int Constraint_android_rotationX = 17666;
        public static final int Constraint_android_rotationY = 17667;
        public static final int Constraint_android_scaleX = 17663;
        public static final int Constraint_android_scaleY = 17664;
        public static final int Constraint_android_transformPivotX = 17659;
        public static final int Constraint_android_transformPivotY = 17660;
        public static final int Constraint_android_translationX = 17661;
        public static final int Constraint_android_translationY = 17662;
        public static final int Constraint_android_translationZ = 17670;
        public static final int Constraint_android_visibility = 17647;
        /**
         * After the android_ items, the other Constraint_ entries follow line order from 17672
         * here to visibilityMode at 17768. That makes 124 Constraint_ values in total.
         */
        public static final int Constraint_animateCircleAngleTo = 17672;
        public static final int Constraint_animateRelativeTo = 17673;
        public static final int Constraint_barrierAllowsGoneWidgets = 17674;
        public static final int Constraint_barrierDirection = 17675;
        public static final int Constraint_barrierMargin = 17676;
        public static final int Constraint_chainUseRtl = 17677;
        public static final int Constraint_constraint_referenced_ids = 17678;
        public static final int Constraint_constraint_referenced_tags = 17679;
        public static final int Constraint_drawPath = 17680;
        public static final int Constraint_flow_firstHorizontalBias = 17681;
        public static final int Constraint_flow_firstHorizontalStyle = 17682;
        public static final int Constraint_flow_firstVerticalBias = 17683;
        public static final int Constraint_flow_firstVerticalStyle = 17684;
        public static final int Constraint_flow_horizontalAlign = 17685;
        public static final int Constraint_flow_horizontalBias = 17686;
        public static final int Constraint_flow_horizontalGap = 17687;
        public static final int Constraint_flow_horizontalStyle = 17688;
        public static final int Constraint_flow_lastHorizontalBias = 17689;
        public static final int Constraint_flow_lastHorizontalStyle = 17690;
        public static final int Constraint_flow_lastVerticalBias = 17691;
        public static final int Constraint_flow_lastVerticalStyle = 17692;
        public static final int Constraint_flow_maxElementsWrap = 17693;
        public static final int Constraint_flow_verticalAlign = 17694;
        public static final int Constraint_flow_verticalBias = 17695;
        public static final int Constraint_flow_verticalGap = 17696;
        public static final int Constraint_flow_verticalStyle = 17697;
        public static final int Constraint_flow_wrapMode = 17698;
        public static final int Constraint_guidelineUseRtl = 17699;
        public static final int Constraint_layout_constrainedHeight = 17700;
        public static final int Constraint_layout_constrainedWidth = 17701;
        public static final int Constraint_layout_constraintBaseline_creator = 17702;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 17703;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 17704;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 17705;
        public static final int Constraint_layout_constraintBottom_creator = 17706;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 17707;
        public static final int Constraint_layout_constraintBottom_toTopOf = 17708;
        public static final int Constraint_layout_constraintCircle = 17709;
        public static final int Constraint_layout_constraintCircleAngle = 17710;
        public static final int Constraint_layout_constraintCircleRadius = 17711;
        public static final int Constraint_layout_constraintDimensionRatio = 17712;
        public static final int Constraint_layout_constraintEnd_toEndOf = 17713;
        public static final int Constraint_layout_constraintEnd_toStartOf = 17714;
        public static final int Constraint_layout_constraintGuide_begin = 17715;
        public static final int Constraint_layout_constraintGuide_end = 17716;
        public static final int Constraint_layout_constraintGuide_percent = 17717;
        public static final int Constraint_layout_constraintHeight = 17718;
        public static final int Constraint_layout_constraintHeight_default = 17719;
        public static final int Constraint_layout_constraintHeight_max = 17720;
        public static final int Constraint_layout_constraintHeight_min = 17721;
        public static final int Constraint_layout_constraintHeight_percent = 17722;
        public static final int Constraint_layout_constraintHorizontal_bias = 17723;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 17724;
        public static final int Constraint_layout_constraintHorizontal_weight = 17725;
        public static final int Constraint_layout_constraintLeft_creator = 17726;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 17727;
        public static final int Constraint_layout_constraintLeft_toRightOf = 17728;
        public static final int Constraint_layout_constraintRight_creator = 17729;
        public static final int Constraint_layout_constraintRight_toLeftOf = 17730;
        public static final int Constraint_layout_constraintRight_toRightOf = 17731;
        public static final int Constraint_layout_constraintStart_toEndOf = 17732;
        public static final int Constraint_layout_constraintStart_toStartOf = 17733;
        public static final int Constraint_layout_constraintTag = 17734;
        public static final int Constraint_layout_constraintTop_creator = 17735;
        public static final int Constraint_layout_constraintTop_toBottomOf = 17736;
        public static final int Constraint_layout_constraintTop_toTopOf = 17737;
        public static final int Constraint_layout_constraintVertical_bias = 17738;
        public static final int Constraint_layout_constraintVertical_chainStyle = 17739;
        public static final int Constraint_layout_constraintVertical_weight = 17740;
        public static final int Constraint_layout_constraintWidth = 17741;
        public static final int Constraint_layout_constraintWidth_default = 17742;
        public static final int Constraint_layout_constraintWidth_max = 17743;
        public static final int Constraint_layout_constraintWidth_min = 17744;
        public static final int Constraint_layout_constraintWidth_percent = 17745;
        public static final int Constraint_layout_editor_absoluteX = 17746;
        public static final int Constraint_layout_editor_absoluteY = 17747;
        public static final int Constraint_layout_goneMarginBaseline = 17748;
        public static final int Constraint_layout_goneMarginBottom = 17749;
        public static final int Constraint_layout_goneMarginEnd = 17750;
        public static final int Constraint_layout_goneMarginLeft = 17751;
        public static final int Constraint_layout_goneMarginRight = 17752;
        public static final int Constraint_layout_goneMarginStart = 17753;
        public static final int Constraint_layout_goneMarginTop = 17754;
        public static final int Constraint_layout_marginBaseline = 17755;
        public static final int Constraint_layout_wrapBehaviorInParent = 17756;
        public static final int Constraint_motionProgress = 17757;
        public static final int Constraint_motionStagger = 17758;
        public static final int Constraint_pathMotionArc = 17759;
        public static final int Constraint_pivotAnchor = 17760;
        public static final int Constraint_polarRelativeTo = 17761;
        public static final int Constraint_quantizeMotionInterpolator = 17762;
        public static final int Constraint_quantizeMotionPhase = 17763;
        public static final int Constraint_quantizeMotionSteps = 17764;
        public static final int Constraint_transformPivotTarget = 17765;
        public static final int Constraint_transitionEasing = 17766;
        public static final int Constraint_transitionPathRotate = 17767;
        public static final int Constraint_visibilityMode = 17768;

        /**
         * The two plain items hold the lowest values, keylines at 18120 and statusBarBackground at
         * 18121, although they are written last. The seven Layout_ items written above them take
         * 18122 to 18128.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 18122;
        public static final int CoordinatorLayout_Layout_layout_anchor = 18123;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 18124;
        public static final int CoordinatorLayout_Layout_layout_behavior = 18125;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 18126;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 18127;
        public static final int CoordinatorLayout_Layout_layout_keyline = 18128;
        public static final int CoordinatorLayout_keylines = 18120;
        public static final int CoordinatorLayout_statusBarBackground = 18121;

        /**
         * CropImageView holds 18129 to 18134 and CustomAttribute holds 18135 to 18145, both in
         * line order.
         */
        public static final int CropImageView_cropBorderColor = 18129;
        public static final int CropImageView_cropBorderWidth = 18130;
        public static final int CropImageView_cropFocusHeight = 18131;
        public static final int CropImageView_cropFocusWidth = 18132;
        public static final int CropImageView_cropMaskColor = 18133;
        public static final int CropImageView_cropStyle = 18134;

        public static final int CustomAttribute_attributeName = 18135;
        public static final int CustomAttribute_customBoolean = 18136;
        public static final int CustomAttribute_customColorDrawableValue = 18137;
        public static final int CustomAttribute_customColorValue = 18138;
        public static final int CustomAttribute_customDimension = 18139;
        public static final int CustomAttribute_customFloatValue = 18140;
        public static final int CustomAttribute_customIntegerValue = 18141;
        public static final int CustomAttribute_customPixelDimension = 18142;
        public static final int CustomAttribute_customReference = 18143;
        public static final int CustomAttribute_customStringValue = 18144;
        public static final int CustomAttribute_methodName = 18145;

        /**
         * CustomCameraView uses 18146 to 18151. FlowCameraView further down has the same six item
         * names at 18213 to 18218, so the groups cannot share numbers.
         */
        public static final int CustomCameraView_duration_max = 18146;
        public static final int CustomCameraView_iconLeft = 18147;
        public static final int CustomCameraView_iconMargin = 18148;
        public static final int CustomCameraView_iconRight = 18149;
        public static final int CustomCameraView_iconSize = 18150;
        public static final int CustomCameraView_iconSrc = 18151;

        /**
         * CustomIndicator takes 18152 to 18157. It is followed by the two-entry groups
         * CustomRoundView (18158–18159), CustomTextView (18160–18161) and DataView (18162–18163).
         */
        public static final int CustomIndicator_count = 18152;
        public static final int CustomIndicator_height1 = 18153;
        public static final int CustomIndicator_margin = 18154;
        public static final int CustomIndicator_normal_icon = 18155;
        public static final int CustomIndicator_selected_icon = 18156;
        public static final int CustomIndicator_width = 18157;

        public static final int CustomRoundView_lp_border_color = 18158;
        public static final int CustomRoundView_lp_border_width = 18159;

        public static final int CustomTextView_ctvMultiLineGravity = 18160;
        public static final int CustomTextView_ctvSingLineGravity = 18161;

        public static final int DataView_state_first = 18162;
        public static final int DataView_state_last = 18163;

        /**
         * DrawerArrowToggle holds eight values, 18164 to 18171. DropBoxHeader continues at 18172
         * to 18174, and ExpandTextView has the single 18175.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 18164;
        public static final int DrawerArrowToggle_arrowShaftLength = 18165;
        public static final int DrawerArrowToggle_barLength = 18166;
        public static final int DrawerArrowToggle_color = 18167;
        public static final int DrawerArrowToggle_drawableSize = 18168;
        public static final int DrawerArrowToggle_gapBetweenBars = 18169;
        public static final int DrawerArrowToggle_spinBars = 18170;
        public static final int DrawerArrowToggle_thickness = 18171;

        public static final int DropBoxHeader_dhDrawable1 = 18172;
        public static final int DropBoxHeader_dhDrawable2 = 18173;
        public static final int DropBoxHeader_dhDrawable3 = 18174;

        public static final int ExpandTextView_showLines = 18175;

        /**
         * ExpandableTextView takes nine values, 18176 to 18184, in line order.
         */
        public static final int ExpandableTextView_animAlphaStart = 18176;
        public static final int ExpandableTextView_animDuration = 18177;
        public static final int ExpandableTextView_collapseIndicator = 18178;
        public static final int ExpandableTextView_expandCollapseToggleId = 18179;
        public static final int ExpandableTextView_expandIndicator = 18180;
        public static final int ExpandableTextView_expandToggleOnTextClick = 18181;
        public static final int ExpandableTextView_expandToggleType = 18182;
        public static final int ExpandableTextView_expandableTextId = 18183;
        public static final int ExpandableTextView_maxCollapsedLines = 18184;

        /**
         * The two Behavior_Layout_ items are written first but numbered last: autoHide is 18190
         * and autoShrink is 18191. The plain items hold 18185 to 18189.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 18190;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 18191;
        public static final int ExtendedFloatingActionButton_elevation = 18185;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 18186;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 18187;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 18188;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 18189;

        /**
         * FitHeightListView holds 18192 to 18195, and FloatingActionButton starts at 18196 on the
         * next group's second line.
         */
        public static final int FitHeightListView_footer_dividers_enabled = 18192;
        public static final int FitHeightListView_list_divider = 18193;
        public static final int FitHeightListView_list_divider_height = 18194;
        public static final int FitHeightListView_list_selector = 18195;

        /**
         * FloatingActionButton's Behavior_Layout_behavior_autoHide is written first but holds
         * 18212, after useCompatPadding at 18211. The plain items run from backgroundTint at
         * 18196.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 18212;
        public static final int FloatingActionButton_backgroundTint = 18196;
        public static final int FloatingActionButton_backgroundTintMode = 18197;
        public static final int FloatingActionButton_borderWidth = 18198;
        public static final int FloatingActionButton_elevation = 18199;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 18200;
        public static final int FloatingActionButton_fabCustomSize = 18201;
        public static final int FloatingActionButton_fabSize = 18202;
        public static final int FloatingActionButton_hideMotionSpec = 18203;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 18204;
        public static final int FloatingActionButton_maxImageSize = 18205;
        public static final int FloatingActionButton_pressedTranslationZ = 18206;
        public static final int FloatingActionButton_rippleColor = 18207;
        public static final int FloatingActionButton_shapeAppearance = 18208;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 18209;
        public static final int FloatingActionButton_showMotionSpec = 18210;
        public static final int FloatingActionButton_useCompatPadding = 18211;

        public static final int FlowCameraView_duration_max = 18213;
        public static final int FlowCameraView_iconLeft = 18214;
        public static final int FlowCameraView_iconMargin = 18215;
        public static final int FlowCameraView_iconRight = 18216;
        public static final int FlowCameraView_iconSize = 18217;
        public static final int FlowCameraView_iconSrc = 18218;

        /**
         * FlowLayout takes 18219 and 18220. FontFamily follows with seven values, 18221 to 18227.
         */
        public static final int FlowLayout_itemSpacing = 18219;
        public static final int FlowLayout_lineSpacing = 18220;

        public static final int FontFamily_fontProviderAuthority = 18221;
        public static final int FontFamily_fontProviderCerts = 18222;
        public static final int FontFamily_fontProviderFetchStrategy = 18223;
        public static final int FontFamily_fontProviderFetchTimeout = 18224;
        public static final int FontFamily_fontProviderPackage = 18225;
        public static final int FontFamily_fontProviderQuery = 18226;
        public static final int FontFamily_fontProviderSystemFontFamily = 18227;
        /**
         * The android_ items of FontFamilyFont are numbered font 18228, fontWeight 18229,
         * fontStyle 18230, ttcIndex 18231 and fontVariationSettings 18232. The unprefixed items
         * then take 18233 to 18237 in line order.
         */
        public static final int FontFamilyFont_android_font = 18228;
        public static final int FontFamilyFont_android_fontStyle = 18230;
        public static final int FontFamilyFont_android_fontVariationSettings = 18232;
        public static final int FontFamilyFont_android_fontWeight = 18229;
        public static final int FontFamilyFont_android_ttcIndex = 18231;
        public static final int FontFamilyFont_font = 18233;
        public static final int FontFamilyFont_fontStyle = 18234;
        public static final int FontFamilyFont_fontVariationSettings = 18235;
        public static final int FontFamilyFont_fontWeight = 18236;
        public static final int FontFamilyFont_ttcIndex = 18237;

        /**
         * ForegroundLinearLayout holds 18238 to 18240 in line order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 18238;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 18239;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 18240;

        /**
         * Here line order and value order agree even though the names are not alphabetic: name is
         * 18241, id 18242 and tag 18243. FragmentContainerView then takes 18244 and 18245.
         */
        public static final int Fragment_android_name = 18241;
        public static final int Fragment_android_id = 18242;
        public static final int Fragment_android_tag = 18243;
        public static final int FragmentContainerView_android_name = 18244;
        public static final int FragmentContainerView_android_tag = 18245;

        /**
         * FunGameHitBlockHeader holds 18246 and 18247. FunGameView follows with 14 values, 18248
         * to 18261.
         */
        public static final int FunGameHitBlockHeader_fghBallSpeed = 18246;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 18247;
        public static final int FunGameView_fghBackColor = 18248;
        public static final int FunGameView_fghLeftColor = 18249;
        public static final int FunGameView_fghMaskTextBottom = 18250;
        public static final int FunGameView_fghMaskTextSizeBottom = 18251;
        public static final int FunGameView_fghMaskTextSizeTop = 18252;
        public static final int FunGameView_fghMaskTextTop = 18253;
        public static final int FunGameView_fghMaskTextTopPull = 18254;
        public static final int FunGameView_fghMaskTextTopRelease = 18255;
        public static final int FunGameView_fghMiddleColor = 18256;
        public static final int FunGameView_fghRightColor = 18257;
        public static final int FunGameView_fghTextGameOver = 18258;
        public static final int FunGameView_fghTextLoading = 18259;
        public static final int FunGameView_fghTextLoadingFailed = 18260;
        public static final int FunGameView_fghTextLoadingFinished = 18261;

        /**
         * GradientColor's value order is startColor 18262, endColor 18263, type 18264, centerX
         * 18265, centerY 18266, gradientRadius 18267, tileMode 18268, centerColor 18269, startX
         * 18270, startY 18271, endX 18272 and endY 18273. So centerColor, written first, is the
         * eighth value.
         */
        public static final int GradientColor_android_centerColor = 18269;
        public static final int GradientColor_android_centerX = 18265;
        public static final int GradientColor_android_centerY = 18266;
        public static final int GradientColor_android_endColor = 18263;
        public static final int GradientColor_android_endX = 18272;
        public static final int GradientColor_android_endY = 18273;
        public static final int GradientColor_android_gradientRadius = 18267;
        public static final int GradientColor_android_startColor = 18262;
        public static final int GradientColor_android_startX = 18270;
        public static final int GradientColor_android_startY = 18271;
        public static final int GradientColor_android_tileMode = 18268;
        public static final int GradientColor_android_type = 18264;
        /**
         * GradientColorItem holds 18274 and 18275. HVScrollView continues at 18276 to 18279.
         */
        public static final int GradientColorItem_android_color = 18274;
        public static final int GradientColorItem_android_offset = 18275;

        public static final int HVScrollView_childLayoutCenter = 18276;
        public static final int HVScrollView_fillViewportH = 18277;
        public static final int HVScrollView_fillViewportV = 18278;
        public static final int HVScrollView_scrollOrientation = 18279;

        /**
         * ImageFilterView takes 18280 to 18289 in line order. overlay at 18289 is the last decimal
         * value in this class.
         */
        public static final int ImageFilterView_altSrc = 18280;
        public static final int ImageFilterView_blendSrc = 18281;
        public static final int ImageFilterView_brightness = 18282;
        public static final int ImageFilterView_contrast = 18283;
        public static final int ImageFilterView_crossfade = 18284;
        public static final int ImageFilterView_imagePanX = 18285;
        public static final int ImageFilterView_imagePanY = 18286;
        public static final int ImageFilterView_imageRotate = 18287;
        public static final int ImageFilterView_imageZoom = 18288;
        public static final int ImageFilterView_overlay = 18289;
        /**
         * Literals switch to hex from here on. 0x4a34 is 18944 + 52 = 18996, a jump of 707 from
         * ImageFilterView_overlay at 18289. Compare hex values with each other, or convert them,
         * before checking order against the decimal ones above.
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
        /**
         * hl_text_true at 0x4a4c = 19020 closes ShadowLayout, which has 25 entries (19020 − 18996
         * + 1). The attr class has matching hl_ names at 810 to 842, which are different numbers.
         */
        public static final int ShadowLayout_hl_text_true = 0x4a4c;
        /**
         * ShapeAppearance holds 0x4a4d to 0x4a56, which is 19021 to 19030.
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
        /**
         * SideIndexBar takes 0x4a57 to 0x4a59 (19031–19033), and SignaturePad takes 0x4a5a to
         * 0x4a5e (19034–19038).
         */
        public static final int SideIndexBar_cpIndexBarNormalTextColor = 0x4a57;
        public static final int SideIndexBar_cpIndexBarSelectedTextColor = 0x4a58;
        public static final int SideIndexBar_cpIndexBarTextSize = 0x4a59;
        public static final int SignaturePad_clearOnDoubleClick = 0x4a5a;
        public static final int SignaturePad_penColor = 0x4a5b;
        public static final int SignaturePad_penMaxWidth = 0x4a5c;
        public static final int SignaturePad_penMinWidth = 0x4a5d;
        public static final int SignaturePad_velocityFilterWeight = 0x4a5e;
        /**
         * SimpleRatingBar holds 19 values, 0x4a5f to 0x4a71, which is 19039 to 19057, in line
         * order.
         */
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
        /**
         * SlidingTabLayout holds 25 values, 0x4a72 (19058) to 0x4a8a (19082), from
         * tl_divider_color to tl_underline_height.
         */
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
         * These two Layout_ items are written first but numbered after every srl item: 0x4aae is
         * 19118 and 0x4aaf is 19119.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x4aae;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x4aaf;
        /**
         * The 35 srl items take 0x4a8b (19083) to 0x4aad (19117) in line order, starting here with
         * srlAccentColor.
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
        /**
         * Snackbar holds 0x4ab0 and 0x4ab1. In SnackbarLayout, android_maxWidth is the lowest at
         * 0x4ab2 (19122) even though it is written second.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x4ab0;
        public static final int Snackbar_snackbarStyle = 0x4ab1;
        public static final int SnackbarLayout_actionTextColorAlpha = 0x4ab3;
        public static final int SnackbarLayout_android_maxWidth = 0x4ab2;
        public static final int SnackbarLayout_animationMode = 0x4ab4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x4ab5;
        public static final int SnackbarLayout_elevation = 0x4ab6;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x4ab7;
        /**
         * SpinKitView takes 0x4ab8 and 0x4ab9. The style class has a field named plain SpinKitView
         * at 0x400D, which is a different number.
         */
        public static final int SpinKitView_SpinKit_Color = 0x4ab8;
        public static final int SpinKitView_SpinKit_Style = 0x4ab9;
        /**
         * Spinner's value order is entries 0x4aba, popupBackground 0x4abb, prompt 0x4abc,
         * dropDownWidth 0x4abd and popupTheme 0x4abe. So dropDownWidth, written first, is the
         * fourth.
         */
        public static final int Spinner_android_dropDownWidth = 0x4abd;
        public static final int Spinner_android_entries = 0x4aba;
        public static final int Spinner_android_popupBackground = 0x4abb;
        public static final int Spinner_android_prompt = 0x4abc;
        public static final int Spinner_popupTheme = 0x4abe;
        /**
         * State holds 0x4abf and 0x4ac0. StateButton follows at 0x4ac1.
         */
        public static final int State_android_id = 0x4abf;
        public static final int State_constraints = 0x4ac0;
        /**
         * StateButton holds 17 values, 0x4ac1 (19137) to 0x4ad1 (19153), in line order.
         */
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
         * StateListDrawable repeats the pattern of AnimatedStateListDrawableCompat. dither is
         * 0x4ad2, visible 0x4ad3, variablePadding 0x4ad4, constantSize 0x4ad5, enterFadeDuration
         * 0x4ad6 and exitFadeDuration 0x4ad7. The offsets from the group start match, but the
         * numbers are unrelated.
         */
        public static final int StateListDrawable_android_constantSize = 0x4ad5;
        public static final int StateListDrawable_android_dither = 0x4ad2;
        public static final int StateListDrawable_android_enterFadeDuration = 0x4ad6;
        public static final int StateListDrawable_android_exitFadeDuration = 0x4ad7;
        public static final int StateListDrawable_android_variablePadding = 0x4ad4;
        public static final int StateListDrawable_android_visible = 0x4ad3;
        /**
         * StateListDrawableItem has the single value 0x4ad8, and StateSet has 0x4ad9.
         */
        public static final int StateListDrawableItem_android_drawable = 0x4ad8;
        public static final int StateSet_defaultState = 0x4ad9;
        /**
         * StoreHouseHeader takes 0x4ada to 0x4add, and SubsamplingScaleImageView takes 0x4ade to
         * 0x4ae3.
         */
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
        /**
         * SwipeLayout holds nine values, 0x4ae4 to 0x4aec. SwipeMenuLayout follows with 0x4aed to
         * 0x4aef.
         */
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
         * SwitchButton has two runs. The 22 ksw items take 0x4af0 to 0x4b05 (19184–19205), and the
         * 20 sb_ items take 0x4b06 to 0x4b19 (19206–19225).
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
         * The hex literal rolls from 0x4aff on the line above to 0x4b00 here, which is 19199 then
         * 19200. It is still a step of one.
         */
        public static final int SwitchButton_kswThumbMarginRight = 0x4b00;
        public static final int SwitchButton_kswThumbMarginTop = 0x4b01;
        public static final int SwitchButton_kswThumbRadius = 0x4b02;
        public static final int SwitchButton_kswThumbRangeRatio = 0x4b03;
        public static final int SwitchButton_kswThumbWidth = 0x4b04;
        public static final int SwitchButton_kswTintColor = 0x4b05;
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
         * textOff is written first but holds 0x4b1b. textOn holds the lower 0x4b1a, and thumb
         * follows at 0x4b1c.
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
        /**
         * SwitchMaterial has the single value 0x4b28 (19240), between SwitchCompat's last value
         * 0x4b27 and TabItem's first value 0x4b29.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x4b28;
        /**
         * TabItem holds 0x4b29 to 0x4b2e. The three android_ items come first and the three troll_
         * items follow.
         */
        public static final int TabItem_android_icon = 0x4b29;
        public static final int TabItem_android_layout = 0x4b2a;
        public static final int TabItem_android_text = 0x4b2b;
        public static final int TabItem_troll_icon = 0x4b2c;
        public static final int TabItem_troll_layout = 0x4b2d;
        public static final int TabItem_troll_text = 0x4b2e;
        /**
         * TabLayout takes 25 values, 0x4b2f (19247) to 0x4b47 (19271), in line order.
         */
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
        /**
         * TagFlowLayout holds 0x4b48 and 0x4b49, and TaurusHeader holds the single 0x4b4a.
         */
        public static final int TagFlowLayout_max_select = 0x4b48;
        public static final int TagFlowLayout_tag_gravity = 0x4b49;
        public static final int TaurusHeader_thPrimaryColor = 0x4b4a;
        /**
         * TextAppearance's android_ items are numbered textSize 0x4b4b, typeface 0x4b4c, textStyle
         * 0x4b4d, textColor 0x4b4e, textColorHint 0x4b4f, textColorLink 0x4b50, shadowColor to
         * shadowRadius 0x4b51–0x4b54, fontFamily 0x4b55 and textFontWeight 0x4b56. The unprefixed
         * items follow at 0x4b57 to 0x4b5a.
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
         * TextEffects follows the same opening order as TextAppearance. textSize is 0x4b5b,
         * typeface 0x4b5c, textStyle 0x4b5d, text 0x4b5e, the shadow items 0x4b5f–0x4b62 and
         * fontFamily 0x4b63. Then come borderRound to textOutlineThickness at 0x4b64–0x4b68.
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
         * hint is written first but holds 0x4b6a. textColorHint holds 0x4b69, the lowest in
         * TextInputLayout.
         */
        public static final int TextInputLayout_android_hint = 0x4b6a;
        public static final int TextInputLayout_android_textColorHint = 0x4b69;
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
         * helperTextEnabled at 0x4b88 = 19200 + 136 = 19336 is the highest value in the file.
         */
        public static final int TextInputLayout_helperTextEnabled = 0x4b88;
    
}


    /**
     * Style values run from 0x3F10 (16144) to 16773. The notation switches from hex to decimal
     * partway through without breaking the count. As in styleable, line order and value order
     * often differ, so read each literal.
     */
    public static final class style {

        /**
         * FixedSize is 0x3F10 and MinWidth is 0x3F11. The next line jumps to 0x3F13, so no value
         * here is one past the previous line by rule.
         */
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x3F10;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x3F11;
        public static final int Base_Theme_NoActionBar = 0x3F13;
        /**
         * Base_Translucent is written among the Base_Theme lines, but 0x3F85 = 16261 places it
         * between Base_Widget_MaterialComponents_TextView at 0x3F84 and BottomAnimation at 0x3F86.
         */
        public static final int Base_Translucent = 0x3F85;
        /**
         * These three ThemeOverlay items hold 0x3F27 to 0x3F29 (16167–16169). They come after the
         * Base_V14_Theme items written below, which hold 0x3F1E to 0x3F26.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x3F27;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x3F28;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x3F29;
        public static final int Base_V14_Theme_MaterialComponents = 0x3F1E;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x3F1F;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x3F20;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x3F21;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x3F22;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x3F23;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x3F24;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x3F25;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x3F26;
        /**
         * The same split appears here. Base_V21_ThemeOverlay_AppCompat_Dialog is 0x3F2E, above the
         * four Base_V21_Theme items at 0x3F2A to 0x3F2D.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x3F2E;
        public static final int Base_V21_Theme_AppCompat = 0x3F2A;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x3F2B;
        public static final int Base_V21_Theme_AppCompat_Light = 0x3F2C;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x3F2D;
        public static final int Base_V22_Theme_AppCompat = 0x3F2F;
        public static final int Base_V22_Theme_AppCompat_Light = 0x3F30;
        public static final int Base_V23_Theme_AppCompat = 0x3F31;
        public static final int Base_V23_Theme_AppCompat_Light = 0x3F32;
        public static final int Base_V26_Theme_AppCompat = 0x3F33;
        public static final int Base_V26_Theme_AppCompat_Light = 0x3F34;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x3F35;
        public static final int Base_V28_Theme_AppCompat = 0x3F36;
        public static final int Base_V28_Theme_AppCompat_Light = 0x3F37;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 0x3F3C (16188), after the four Base_V7_Theme
         * items at 0x3F38 to 0x3F3B.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x3F3C;
        public static final int Base_V7_Theme_AppCompat = 0x3F38;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x3F39;
        public static final int Base_V7_Theme_AppCompat_Light = 0x3F3A;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x3F3B;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x3F3D;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x3F3E;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x3F3F;
        public static final int Base_Widget_AppCompat_ActionBar = 0x3F40;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x3F41;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x3F42;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x3F43;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x3F44;
        public static final int Base_Widget_AppCompat_ActionButton = 0x3F45;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x3F46;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x3F47;
        public static final int Base_Widget_AppCompat_ActionMode = 0x3F48;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x3F49;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x3F4A;
        public static final int Base_Widget_AppCompat_Button = 0x3F4B;
        /**
         * ButtonBar is 0x3F51 and ButtonBar_AlertDialog is 0x3F52. The Button_ variants below hold
         * the lower values 0x3F4C to 0x3F50.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x3F51;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x3F52;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x3F4C;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x3F4D;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x3F4E;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x3F4F;
        public static final int Base_Widget_AppCompat_Button_Small = 0x3F50;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x3F53;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x3F54;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x3F55;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x3F56;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x3F57;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x3F58;
        public static final int Base_Widget_AppCompat_EditText = 0x3F59;
        public static final int Base_Widget_AppCompat_ImageButton = 0x3F5A;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x3F5B;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x3F5C;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x3F5D;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x3F5E;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x3F5F;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x3F60;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x3F61;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x3F62;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x3F63;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x3F64;
        public static final int Base_Widget_AppCompat_ListView = 0x3F65;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x3F66;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x3F67;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x3F68;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x3F69;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x3F6A;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x3F6B;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x3F6C;
        public static final int Base_Widget_AppCompat_RatingBar = 0x3F6D;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x3F6E;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x3F6F;
        public static final int Base_Widget_AppCompat_SearchView = 0x3F70;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x3F71;
        public static final int Base_Widget_AppCompat_SeekBar = 0x3F72;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x3F73;
        public static final int Base_Widget_AppCompat_Spinner = 0x3F74;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x3F75;
        public static final int Base_Widget_AppCompat_TextView = 0x3F76;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x3F77;
        public static final int Base_Widget_AppCompat_Toolbar = 0x3F78;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x3F79;
        public static final int Base_Widget_Design_TabLayout = 0x3F7A;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x3F7B;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x3F7C;
        public static final int Base_Widget_MaterialComponents_Chip = 0x3F7D;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x3F7E;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x3F7F;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x3F80;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x3F81;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x3F82;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x3F83;
        public static final int Base_Widget_MaterialComponents_TextView = 0x3F84;
        public static final int BottomAnimation = 0x3F86;
        public static final int BottomDialog = 0x3F87;
        public static final int BottomDialog_AnimationStyle = 0x3F88;
        public static final int BottomSheetDialog = 0x3F89;
        /**
         * COMMON_BUTTON_BY_TEXT is 0x3F8A = 16128 + 138 = 16266. It sits between BottomSheetDialog
         * at 0x3F89 and CardView at 0x3F8B.
         */
        public static final int COMMON_BUTTON_BY_TEXT = 0x3F8A;
        public static final int CardView = 0x3F8B;
        public static final int CardView_Dark = 0x3F8C;
        public static final int CardView_Light = 0x3F8D;
        public static final int CenterDialog = 0x3F8E;
        public static final int CenterDialogIsTranslucentFalse = 0x3F8F;
        public static final int CheckboxWeek = 0x3F90;
        public static final int CheckboxWeekDivider = 0x3F91;
        public static final int CustomCheckboxTheme = 0x3F92;
        public static final int CustomDialog = 0x3F93;
        public static final int DarkTheme = 0x3F94;
        public static final int DialogButton = 0x3F95;
        public static final int DialogFullScreen = 0x3F96;
        public static final int DialogStyle = 0x3F97;
        public static final int DialogStyle_Parent = 0x3F98;
        public static final int DialogTheme_Default = 0x3F99;
        public static final int EasyPermissions = 0x3F9A;
        public static final int EasyPermissions_Transparent = 0x3F9B;
        public static final int EditTextTheme = 0x3F9C;
        public static final int EmptyTheme = 0x3F9D;
        public static final int FileSearcherActivityTheme = 0x3F9E;
        public static final int FileSearcherItemTextViewAppearance = 0x3F9F;
        public static final int FileSearcherToolbarSubtitleAppearance = 0x3FA0;
        public static final int FileSearcherToolbarTitleAppearance = 0x3FA1;
        public static final int FileSearcherTransParentTheme = 0x3FA2;
        public static final int FullScreenDialog = 0x3FA3;
        public static final int FullScreenTheme = 0x3FA4;
        public static final int HLine = 0x3FA5;
        public static final int HLine_BothMargin = 0x3FA6;
        public static final int HLine_LeftMargin = 0x3FA7;
        public static final int HLine_RightMargin = 0x3FA8;
        public static final int HandWriteTheme = 0x3FA9;
        public static final int ImagePickerTheme = 0x3FAA;
        public static final int ImagePickerTheme_BlackStatusBar = 0x3FAB;
        public static final int JPushTheme = 0x3FAC;
        public static final int LightBaseTheme = 0x3FAD;
        public static final int LoginTheme = 0x3FAE;
        public static final int MD_ActionButton = 0x3FAF;
        /**
         * MD_ActionButtonStacked holds 0x3FB1 while MD_ActionButton_Text below holds 0x3FB0. In
         * value terms the two lines are swapped.
         */
        public static final int MD_ActionButtonStacked = 0x3FB1;
        public static final int MD_ActionButton_Text = 0x3FB0;
        public static final int MD_Dark = 0x3FB2;
        public static final int MD_Light = 0x3FB3;
        public static final int MD_WindowAnimation = 0x3FB4;
        public static final int MatchAuto = 0x3FB5;
        public static final int MatchAuto_Horizontal = 0x3FB6;
        public static final int MatchAuto_Vertical = 0x3FB7;
        public static final int MatchMatch = 0x3FB8;
        public static final int MatchMatch_Horizontal = 0x3FB9;
        public static final int MatchMatch_Vertical = 0x3FBA;
        public static final int MatchOne = 0x3FBB;
        public static final int MatchWrap = 0x3FBC;
        public static final int MatchWrap_Horizontal = 0x3FBD;
        public static final int MatchWrap_Vertical = 0x3FBE;
        public static final int MaterialAlertDialog_MaterialComponents = 0x3FBF;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x3FC0;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x3FC1;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x3FC2;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x3FC3;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x3FC4;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x3FC5;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x3FC6;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x3FC7;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x3FC8;
        public static final int Matisse_Dracula = 0x3FC9;
        public static final int Matisse_Zhihu = 0x3FCA;
        public static final int MyCheck_Box = 0x3FCB;
        public static final int MyDialogStyle = 0x3FCC;
        public static final int NoAnimationDialog = 0x3FCD;
        public static final int OneMatch = 0x3FCE;
        public static final int OverflowMenuStyle = 0x3FCF;
        /**
         * The three PictureTheme entries take 0x3FD4 to 0x3FD6. They are written before the four
         * Picture_Theme_ entries, which hold 0x3FD0 to 0x3FD3.
         */
        public static final int PictureThemeDialogFragmentAnim = 0x3FD4;
        public static final int PictureThemeDialogWindowStyle = 0x3FD5;
        public static final int PictureThemeWindowStyle = 0x3FD6;
        public static final int Picture_Theme_AlertDialog = 0x3FD0;
        public static final int Picture_Theme_Dialog = 0x3FD1;
        public static final int Picture_Theme_Dialog_AudioStyle = 0x3FD2;
        public static final int Picture_Theme_Translucent = 0x3FD3;
        public static final int Platform_AppCompat = 0x3FD7;
        public static final int Platform_AppCompat_Light = 0x3FD8;
        public static final int Platform_MaterialComponents = 0x3FD9;
        public static final int Platform_MaterialComponents_Dialog = 0x3FDA;
        public static final int Platform_MaterialComponents_Light = 0x3FDB;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x3FDC;
        public static final int Platform_ThemeOverlay_AppCompat = 0x3FDD;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x3FDE;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x3FDF;
        public static final int Platform_V21_AppCompat = 0x3FE0;
        public static final int Platform_V21_AppCompat_Light = 0x3FE1;
        public static final int Platform_V25_AppCompat = 0x3FE2;
        public static final int Platform_V25_AppCompat_Light = 0x3FE3;
        public static final int Platform_Widget_AppCompat_Spinner = 0x3FE4;
        /**
         * PopupMenuListView is 0x3FE7, after Popup_Dracula at 0x3FE5 and the line that follows it
         * at 0x3FE6.
         */
        public static final int PopupMenuListView = 0x3FE7;
        public static final int Popup_Dracula = 0x3FE5;
        public static final int Popup_Zhihu = 0x3FE6;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x3FE8;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x3FE9;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x3FEA;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x3FEB;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x3FEC;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x3FED;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x3FEE;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x3FEF;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x3FF0;
        /**
         * SearchView_MagIcon is 0x3FF6, above the five Search_DropDown entries at 0x3FF1 to 0x3FF5
         * written after it.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x3FF6;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x3FF1;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x3FF2;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x3FF3;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x3FF4;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x3FF5;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x3FF7;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x3FF8;
        public static final int ShapeAppearance_MaterialComponents = 0x3FF9;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x3FFA;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x3FFB;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x3FFC;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x3FFD;
        public static final int ShapeAppearanceOverlay = 0x3FFE;
        /**
         * This line holds 0x3FFF = 16383, and the next holds 0x4000 = 16384. The hex rollover is
         * still a step of one.
         */
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x3FFF;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x4000;
        public static final int ShapeAppearanceOverlay_Cut = 0x4001;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x4002;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x4003;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x4004;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x4005;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x4006;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x4007;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x4008;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x4009;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x400A;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x400B;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x400C;
        /**
         * The SpinKitView style entries run 0x400D (16397) to 0x403C (16444). They are in line
         * order, including the _Large and _Small variants.
         */
        public static final int SpinKitView = 0x400D;
        public static final int SpinKitView_ChasingDots = 0x400E;
        public static final int SpinKitView_Circle = 0x400F;
        public static final int SpinKitView_CubeGrid = 0x4010;
        public static final int SpinKitView_DoubleBounce = 0x4011;
        public static final int SpinKitView_FadingCircle = 0x4012;
        public static final int SpinKitView_FoldingCube = 0x4013;
        public static final int SpinKitView_Large = 0x4014;
        public static final int SpinKitView_Large_ChasingDots = 0x4015;
        public static final int SpinKitView_Large_Circle = 0x4016;
        public static final int SpinKitView_Large_CubeGrid = 0x4017;
        public static final int SpinKitView_Large_DoubleBounce = 0x4018;
        public static final int SpinKitView_Large_FadingCircle = 0x4019;
        public static final int SpinKitView_Large_FoldingCube = 0x401A;
        public static final int SpinKitView_Large_MultiplePulse = 0x401B;
        public static final int SpinKitView_Large_MultiplePulseRing = 0x401C;
        public static final int SpinKitView_Large_Pulse = 0x401D;
        public static final int SpinKitView_Large_PulseRing = 0x401E;
        public static final int SpinKitView_Large_RotatingCircle = 0x401F;
        public static final int SpinKitView_Large_RotatingPlane = 0x4020;
        public static final int SpinKitView_Large_ThreeBounce = 0x4021;
        public static final int SpinKitView_Large_WanderingCubes = 0x4022;
        public static final int SpinKitView_Large_Wave = 0x4023;
        public static final int SpinKitView_MultiplePulse = 0x4024;
        public static final int SpinKitView_MultiplePulseRing = 0x4025;
        public static final int SpinKitView_Pulse = 0x4026;
        public static final int SpinKitView_PulseRing = 0x4027;
        public static final int SpinKitView_RotatingCircle = 0x4028;
        public static final int SpinKitView_RotatingPlane = 0x4029;
        public static final int SpinKitView_Small = 0x402A;
        public static final int SpinKitView_Small_ChasingDots = 0x402B;
        public static final int SpinKitView_Small_Circle = 0x402C;
        public static final int SpinKitView_Small_CubeGrid = 0x402D;
        public static final int SpinKitView_Small_DoubleBounce = 0x402E;
        public static final int SpinKitView_Small_FadingCircle = 0x402F;
        public static final int SpinKitView_Small_FoldingCube = 0x4030;
        public static final int SpinKitView_Small_MultiplePulse = 0x4031;
        public static final int SpinKitView_Small_MultiplePulseRing = 0x4032;
        public static final int SpinKitView_Small_Pulse = 0x4033;
        public static final int SpinKitView_Small_PulseRing = 0x4034;
        public static final int SpinKitView_Small_RotatingCircle = 0x4035;
        public static final int SpinKitView_Small_RotatingPlane = 0x4036;
        public static final int SpinKitView_Small_ThreeBounce = 0x4037;
        public static final int SpinKitView_Small_WanderingCubes = 0x4038;
        public static final int SpinKitView_Small_Wave = 0x4039;
        public static final int SpinKitView_ThreeBounce = 0x403A;
        public static final int SpinKitView_WanderingCubes = 0x403B;
        public static final int SpinKitView_Wave = 0x403C;
        public static final int SplashTheme = 0x403D;
        public static final int SuperCheckboxTheme = 0x403E;
        public static final int SwitchButtonMD = 0x403F;
        public static final int TabLayoutTextSize_two = 0x4040;
        /**
         * The six TestStyle and TestTheme entries hold 0x4046 to 0x404B. The five Test_ entries
         * written below them hold 0x4041 to 0x4045.
         */
        public static final int TestStyleWithLineHeight = 0x4046;
        public static final int TestStyleWithLineHeightAppearance = 0x4047;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x4048;
        public static final int TestStyleWithoutLineHeight = 0x4049;
        public static final int TestThemeWithLineHeight = 0x404A;
        public static final int TestThemeWithLineHeightDisabled = 0x404B;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x4041;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x4042;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x4043;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x4044;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x4045;
        /**
         * TextAppearance_AppCompat is 0x404C = 16460, and its variants rise by one through the hex
         * lines.
         */
        public static final int TextAppearance_AppCompat = 0x404C;
        public static final int TextAppearance_AppCompat_Body1 = 0x404D;
        public static final int TextAppearance_AppCompat_Body2 = 0x404E;
        public static final int TextAppearance_AppCompat_Button = 0x404F;
        public static final int TextAppearance_AppCompat_Caption = 0x4050;
        public static final int TextAppearance_AppCompat_Display1 = 0x4051;
        public static final int TextAppearance_AppCompat_Display2 = 0x4052;
        public static final int TextAppearance_AppCompat_Display3 = 0x4053;
        public static final int TextAppearance_AppCompat_Display4 = 0x4054;
        public static final int TextAppearance_AppCompat_Headline = 0x4055;
        public static final int TextAppearance_AppCompat_Inverse = 0x4056;
        public static final int TextAppearance_AppCompat_Large = 0x4057;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x4058;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x4059;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x405A;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x405B;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x405C;
        public static final int TextAppearance_AppCompat_Medium = 0x405D;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x405E;
        /**
         * Literals switch to decimal here. Medium_Inverse on the line above is 0x405E = 16478, and
         * this line is 16479, so the sequence continues unbroken.
         */
        public static final int TextAppearance_AppCompat_Menu = 16479;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 16480;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 16481;
        public static final int TextAppearance_AppCompat_Small = 16482;
        public static final int TextAppearance_AppCompat_Small_Inverse = 16483;
        public static final int TextAppearance_AppCompat_Subhead = 16484;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 16485;
        public static final int TextAppearance_AppCompat_Title = 16486;
        public static final int TextAppearance_AppCompat_Title_Inverse = 16487;
        public static final int TextAppearance_AppCompat_Tooltip = 16488;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 16489;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 16490;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 16491;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 16492;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 16493;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 16494;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 16495;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 16496;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 16497;
        public static final int TextAppearance_AppCompat_Widget_Button = 16498;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 16499;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 16500;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 16501;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 16502;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 16503;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 16504;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 16505;
        public static final int TextAppearance_AppCompat_Widget_Switch = 16506;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 16507;
        public static final int TextAppearance_Compat_Notification = 16508;
        public static final int TextAppearance_Compat_Notification_Info = 16509;
        public static final int TextAppearance_Compat_Notification_Info_Media = 16510;
        public static final int TextAppearance_Compat_Notification_Line2 = 16511;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 16512;
        public static final int TextAppearance_Compat_Notification_Media = 16513;
        public static final int TextAppearance_Compat_Notification_Time = 16514;
        public static final int TextAppearance_Compat_Notification_Time_Media = 16515;
        public static final int TextAppearance_Compat_Notification_Title = 16516;
        public static final int TextAppearance_Compat_Notification_Title_Media = 16517;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 16518;
        public static final int TextAppearance_Design_Counter = 16519;
        public static final int TextAppearance_Design_Counter_Overflow = 16520;
        public static final int TextAppearance_Design_Error = 16521;
        public static final int TextAppearance_Design_HelperText = 16522;
        public static final int TextAppearance_Design_Hint = 16523;
        public static final int TextAppearance_Design_Snackbar_Message = 16524;

        /**
         * The blank line above does not mark a break. Design_Snackbar_Message is 16524 and
         * Design_Tab is 16525.
         */
        public static final int TextAppearance_Design_Tab = 16525;
        public static final int TextAppearance_MaterialComponents_Badge = 16526;
        public static final int TextAppearance_MaterialComponents_Body1 = 16527;
        public static final int TextAppearance_MaterialComponents_Body2 = 16528;
        public static final int TextAppearance_MaterialComponents_Button = 16529;
        public static final int TextAppearance_MaterialComponents_Caption = 16530;
        public static final int TextAppearance_MaterialComponents_Chip = 16531;
        public static final int TextAppearance_MaterialComponents_Headline1 = 16532;
        public static final int TextAppearance_MaterialComponents_Headline2 = 16533;
        public static final int TextAppearance_MaterialComponents_Headline3 = 16534;
        public static final int TextAppearance_MaterialComponents_Headline4 = 16535;
        public static final int TextAppearance_MaterialComponents_Headline5 = 16536;
        public static final int TextAppearance_MaterialComponents_Headline6 = 16537;
        public static final int TextAppearance_MaterialComponents_Overline = 16538;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 16539;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 16540;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 16541;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 16542;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 16543;

        /**
         * ThemeOverlay starts at 16625, not 16544. The values 16544 to 16624 belong to the Theme_
         * entries written later, from Theme_AppCompat at 16544.
         */
        public static final int ThemeOverlay_AppCompat = 16625;
        public static final int ThemeOverlay_AppCompat_ActionBar = 16626;
        public static final int ThemeOverlay_AppCompat_Dark = 16627;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 16628;
        public static final int ThemeOverlay_AppCompat_DayNight = 16629;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 16630;
        public static final int ThemeOverlay_AppCompat_Dialog = 16631;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 16632;
        public static final int ThemeOverlay_AppCompat_Light = 16633;

        public static final int ThemeOverlay_Design_TextInputEditText = 16634;
        public static final int ThemeOverlay_MaterialComponents = 16635;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 16636;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 16637;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 16638;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 16639;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 16640;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 16641;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 16642;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 16643;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 16644;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 16645;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 16646;
        public static final int ThemeOverlay_MaterialComponents_Dark = 16647;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 16648;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 16649;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 16650;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 16651;
        public static final int ThemeOverlay_MaterialComponents_Light = 16652;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 16653;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 16654;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 16655;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 16656;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 16657;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 16658;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 16659;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 16660;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 16661;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 16662;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 16663;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 16664;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 16665;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 16666;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 16667;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 16668;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 16669;
        /**
         * Theme_AppCompat at 16544 follows directly on
         * TextAppearance_Widget_AppCompat_Toolbar_Title at 16543, even though the ThemeOverlay
         * lines sit between them.
         */
        public static final int Theme_AppCompat = 16544;
        public static final int Theme_AppCompat_CompactMenu = 16545;
        public static final int Theme_AppCompat_DayNight = 16546;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 16547;
        public static final int Theme_AppCompat_DayNight_Dialog = 16548;
        /**
         * DialogWhenLarge is 16551, but the Dialog_Alert and Dialog_MinWidth lines below it hold
         * 16549 and 16550.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 16551;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 16549;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 16550;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 16552;

        public static final int Theme_AppCompat_Dialog = 16553;
        public static final int Theme_AppCompat_DialogWhenLarge = 16556;
        public static final int Theme_AppCompat_Dialog_Alert = 16554;
        public static final int Theme_AppCompat_Dialog_MinWidth = 16555;
        public static final int Theme_AppCompat_Empty = 16557;
        public static final int Theme_AppCompat_Light = 16558;
        public static final int Theme_AppCompat_Light_DarkActionBar = 16559;
        public static final int Theme_AppCompat_Light_Dialog = 16560;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 16563;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 16561;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 16562;
        public static final int Theme_AppCompat_Light_NoActionBar = 16564;
        public static final int Theme_AppCompat_NoActionBar = 16565;
        public static final int Theme_Design = 16566;
        public static final int Theme_Design_BottomSheetDialog = 16567;
        public static final int Theme_Design_Light = 16568;
        public static final int Theme_Design_Light_BottomSheetDialog = 16569;
        public static final int Theme_Design_Light_NoActionBar = 16570;
        public static final int Theme_Design_NoActionBar = 16571;
        public static final int Theme_ImagePreview = 16572;

        public static final int Theme_MaterialComponents = 16573;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 16574;
        public static final int Theme_MaterialComponents_Bridge = 16575;
        public static final int Theme_MaterialComponents_CompactMenu = 16576;
        public static final int Theme_MaterialComponents_DayNight = 16577;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 16578;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 16579;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 16580;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 16581;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 16582;
        /**
         * DayNight_DialogWhenLarge holds 16590, after the eight Dialog_ lines at 16582 to 16589.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 16590;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 16583;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 16584;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 16585;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 16586;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 16587;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 16588;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 16589;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 16591;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 16592;
        public static final int Theme_MaterialComponents_Dialog = 16593;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 16601;
        public static final int Theme_MaterialComponents_Dialog_Alert = 16594;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 16595;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 16596;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 16597;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 16598;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 16599;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 16600;
        public static final int Theme_MaterialComponents_Light = 16602;
        public static final int Theme_MaterialComponents_Light_BarSize = 16603;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 16604;
        public static final int Theme_MaterialComponents_Light_Bridge = 16605;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 16606;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 16607;
        public static final int Theme_MaterialComponents_Light_Dialog = 16608;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 16616;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 16609;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 16610;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 16611;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 16612;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 16613;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 16614;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 16615;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 16617;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 16618;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 16619;
        public static final int Theme_MaterialComponents_NoActionBar = 16620;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 16621;
        /**
         * Theme_SplashTheme is 16622, a different field and number from the plain SplashTheme
         * above at 0x403D (16445).
         */
        public static final int Theme_SplashTheme = 16622;
        public static final int Theme_SplashTheme2 = 16623;
        public static final int Theme_UMDefault = 16624;

        /**
         * Toolbar_Dracula at 16670 continues from ThemeOverlay_MaterialComponents_Toolbar_Surface
         * at 16669.
         */
        public static final int Toolbar_Dracula = 16670;
        public static final int Toolbar_SubTitleText = 16671;
        public static final int Toolbar_TitleText = 16672;
        public static final int Toolbar_Zhihu = 16673;
        public static final int ToolbarNavigationButtonStyle = 16674;
        public static final int TopDialogAnimation = 16675;
        public static final int VLine = 16676;
        public static final int VLine_BothMargin = 16677;
        public static final int VLine_BottomMargin = 16678;
        public static final int VLine_TopMargin = 16679;
        public static final int VideoTheme = 16680;
        public static final int WelcomeEntranceActionBarTheme = 16681;
        public static final int Widget_AppCompat_ActionBar = 16682;
        public static final int Widget_AppCompat_ActionBar_Solid = 16683;
        public static final int Widget_AppCompat_ActionBar_TabBar = 16684;
        public static final int Widget_AppCompat_ActionBar_TabText = 16685;
        public static final int Widget_AppCompat_ActionBar_TabView = 16686;
        public static final int Widget_AppCompat_ActionButton = 16687;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 16688;
        public static final int Widget_AppCompat_ActionButton_Overflow = 16689;
        public static final int Widget_AppCompat_ActionMode = 16690;
        public static final int Widget_AppCompat_ActivityChooserView = 16691;
        public static final int Widget_AppCompat_AutoCompleteTextView = 16692;
        public static final int Widget_AppCompat_Button = 16693;
        /**
         * Widget_AppCompat_ButtonBar holds 16699 and its AlertDialog variant 16700. The Button_
         * variants below hold 16694 to 16698.
         */
        public static final int Widget_AppCompat_ButtonBar = 16699;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 16700;
        public static final int Widget_AppCompat_Button_Borderless = 16694;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 16695;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 16696;
        public static final int Widget_AppCompat_Button_Colored = 16697;
        public static final int Widget_AppCompat_Button_Small = 16698;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 16701;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 16702;
        public static final int Widget_AppCompat_CompoundButton_Switch = 16703;
        public static final int Widget_AppCompat_DrawerArrowToggle = 16704;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 16705;
        public static final int Widget_AppCompat_EditText = 16706;
        public static final int Widget_AppCompat_ImageButton = 16707;
        public static final int Widget_AppCompat_Light_ActionBar = 16708;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 16709;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 16710;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 16711;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 16712;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 16713;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 16714;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 16715;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 16716;
        public static final int Widget_AppCompat_Light_ActionButton = 16717;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 16718;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 16719;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 16720;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 16721;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 16722;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 16723;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 16724;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 16725;
        public static final int Widget_AppCompat_Light_PopupMenu = 16726;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 16727;
        public static final int Widget_AppCompat_Light_SearchView = 16728;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 16729;
        public static final int Widget_AppCompat_ListMenuView = 16730;
        public static final int Widget_AppCompat_ListPopupWindow = 16731;
        public static final int Widget_AppCompat_ListView = 16732;
        public static final int Widget_AppCompat_ListView_DropDown = 16733;
        public static final int Widget_AppCompat_ListView_Menu = 16734;
        public static final int Widget_AppCompat_PopupMenu = 16735;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 16736;
        public static final int Widget_AppCompat_PopupWindow = 16737;
        public static final int Widget_AppCompat_ProgressBar = 16738;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 16739;
        public static final int Widget_AppCompat_RatingBar = 16740;
        public static final int Widget_AppCompat_RatingBar_Indicator = 16741;
        public static final int Widget_AppCompat_RatingBar_Small = 16742;
        public static final int Widget_AppCompat_SearchView = 16743;
        public static final int Widget_AppCompat_SearchView_ActionBar = 16744;
        public static final int Widget_AppCompat_SeekBar = 16745;
        public static final int Widget_AppCompat_SeekBar_Discrete = 16746;
        public static final int Widget_AppCompat_Spinner = 16747;
        public static final int Widget_AppCompat_Spinner_DropDown = 16748;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 16749;
        public static final int Widget_AppCompat_Spinner_Underlined = 16750;

        public static final int Widget_AppCompat_TextView = 16751;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 16752;
        public static final int Widget_AppCompat_Toolbar = 16753;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 16754;
        public static final int Widget_Compat_NotificationActionContainer = 16755;
        public static final int Widget_Compat_NotificationActionText = 16756;
        public static final int Widget_Design_AppBarLayout = 16757;
        public static final int Widget_Design_BottomNavigationView = 16758;
        public static final int Widget_Design_BottomSheet_Modal = 16759;
        public static final int Widget_Design_CollapsingToolbar = 16760;
        public static final int Widget_Design_FloatingActionButton = 16761;
        public static final int Widget_Design_NavigationView = 16762;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 16763;
        public static final int Widget_Design_Snackbar = 16764;
        public static final int Widget_Design_TabLayout = 16765;
        public static final int Widget_Design_TextInputLayout = 16766;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 16767;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 16768;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 16769;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 16770;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 16771;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 16772;
        /**
         * At 16773 this is the highest style value. The lowest styleable value is 16958, so the
         * two classes do not overlap.
         */
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 16773;

    
}

  /**
   * Layout values run from 0x2dbf (11711) to 0x2ef0 (12016), all in hex and rising line by line.
   */
  public static final class layout {
    /**
     * _xpopup_adapter_text is 0x2d00 + 0xbf = 11520 + 191 = 11711, the lowest layout value. The
     * names that start with an underscore are written first and carry the lowest numbers.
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

    public static final int _xpopup_partshadow_popup_view = 0x2dce;

    /**
     * abc_action_bar_title_item is 0x2dcf = 11727, directly after the last underscore entry at
     * 0x2dce.
     */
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

    /**
     * activity_about_us is 0x2df2 = 11762. The activity_ entries continue from here, one apart.
     */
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

    /**
     * activity_ble, activity_ble2 and activity_ble3 take 0x2e18 to 0x2e1a (11800–11802). They
     * follow each other because of their shared leading text.
     */
    public static final int activity_ble = 0x2e18;

    public static final int activity_ble2 = 0x2e19;

    public static final int activity_ble3 = 0x2e1a;

    public static final int activity_blockchain_conference_details = 0x2e1b;

    public static final int activity_blockchain_paperless_sel = 0x2e1c;

    public static final int activity_browse_pdf = 0x2e1d;

    /**
     * browse_pdf_new is 0x2e1e and browse_pdf_old is 0x2e1f. They follow activity_browse_pdf at
     * 0x2e1d in name order.
     */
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

    /**
     * activity_main is 0x2e8f = 11776 + 143 = 11919, two above activity_login at 0x2e8d.
     */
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
     * At 0x2ef0 = 12016 this is the highest layout value. The next class starts at 13208.
     */
    public static final int activity_select_file_approval_process = 0x2ef0;
  }

  /**
   * The ten menu values run from 0x3398 (13208) to 0x33a1 (13217) in line order.
   */
  public static final class menu {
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
   * mtrl_badge_content_description is 0x33a2 = 13218, one past the last menu value. The two
   * classes are numbered back to back.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 0x33a2;
  }

  /**
   * String values run from 0x3e00 (15872) to 0x3e90 (16016). Each field holds only that number,
   * and no text appears here.
   */
  public static final class string {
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
     * use_manual_audit_channel is 0x3e26 = 15910, continuing the count after the line above at
     * 0x3e25.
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
     * At 0x3e90 = 15872 + 144 = 16016 this is the highest string value, below the style band that
     * starts at 16144.
     */
    public static final int you_will_unbind_the_following_seals = 0x3e90;
  }

    /** Size and spacing resources. */
    public static final class dimen {
        /**
         * activity_horizontal_margin is 4299 and activity_vertical_margin is 4300, although they
         * are written first. They fall between action_bar_size at 4298 and album_item_height at
         * 4301.
         */
        public static final int activity_horizontal_margin = 4299;
        public static final int activity_vertical_margin = 4300;
        /**
         * def_height is 4357, between dark_line_size at 4356 and default_background_stroke_width
         * at 4358, far from where it is written.
         */
        public static final int def_height = 4357;
        /**
         * abc_dialog_padding_material is 4252, the lowest dimen value. The abc_ entries count up
         * from here in line order.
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
         * The distance_ entries are numbered in text order of their names, not by the numbers in
         * the names. distance_10 is 4413, distance_100 is 4414, distance_10sp is 4422 and
         * distance_11 is 4423.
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
         * dp17 (4605), dp20 (4606) and dp7_5 (4607) come before dp_0 at 4608. A digit sorts before
         * an underscore in their names.
         */
        public static final int dp17 = 4605;
        public static final int dp20 = 4606;
        public static final int dp7_5 = 4607;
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
         * dp_1_5 is 4722, between dp_199 at 4721 and dp_2 at 4723. The underscore after dp_1 sorts
         * after every digit.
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
         * dp_241 at 4770 is the highest dimen value.
         */
        public static final int dp_241 = 4770;
    }


  /**
   * Attr values run from 135 to 1077, the lowest band in the file. Many names here also appear as
   * suffixes in styleable, but those are different numbers, for example colorPrimary.
   */
  public static final class attr {

    /**
     * NavigationPaddingBottom is 135, the lowest attr value. The names starting with a capital
     * letter are written and numbered first.
     */
    public static final int NavigationPaddingBottom = 135;

    public static final int NavigationPaddingTop = 136;

    public static final int SharedValue = 137;

    public static final int SharedValueId = 138;

    public static final int SpinKitViewStyle = 139;

    /**
     * SpinKit_Color is 140, after SpinKitViewStyle at 139, so here the underscore sorts after the
     * capital V.
     */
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

    /**
     * aiv_anim_circle_src to aiv_scale_offset take 183 to 186. The styleable AnimationImageView_
     * fields with the same item names hold 17036 to 17039.
     */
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
     * captureMode is written first but holds 407. capture_textColor, written next, holds 406, so
     * the numbering here puts the underscore form first.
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

    /**
     * attr.channelHeight is 435 and dimen.channelHeight is 4339. The simple names are equal, so
     * references must name the nested class to get the intended number.
     */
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

    /**
     * attr.colorPrimary is 535, while styleable.AppCompatTheme_colorPrimary is 17147. Passing one
     * where the other is expected gives an unrelated number.
     */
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

    public static final int corner_radius = 581;
        /**
         * The indentation changes here, but the values do not. corner_top_left_radius is 582, one
         * past corner_radius at 581.
         */
        public static final int corner_top_left_radius = 582;
        public static final int corner_top_right_radius = 583;
        public static final int count = 584;
        public static final int counterEnabled = 585;
        public static final int counterMaxLength = 586;
        public static final int counterOverflowTextAppearance = 587;
        public static final int counterOverflowTextColor = 588;
        public static final int counterTextAppearance = 589;
        public static final int counterTextColor = 590;
        public static final int cpIndexBarNormalTextColor = 591;
        public static final int cpIndexBarSelectedTextColor = 592;
        public static final int cpIndexBarTextSize = 593;
        public static final int cp_radius = 594;
        public static final int cpb_background_progressbar_color = 595;
        public static final int cpb_background_progressbar_width = 596;
        public static final int cpb_progress = 597;
        public static final int cpb_progressbar_color = 598;
        public static final int cpb_progressbar_width = 599;
        public static final int cropBorderColor = 600;
        public static final int cropBorderWidth = 601;
        public static final int cropFocusHeight = 602;
        public static final int cropFocusWidth = 603;
        public static final int cropMaskColor = 604;
        public static final int cropStyle = 605;
        public static final int crossfade = 606;
        public static final int ctvMultiLineGravity = 607;
        public static final int ctvSingLineGravity = 608;
        public static final int currentState = 609;
        public static final int curveFit = 610;
        public static final int customBoolean = 611;
        public static final int customColorDrawableValue = 612;
        public static final int customColorValue = 613;
        public static final int customDimension = 614;
        public static final int customFloatValue = 615;
        public static final int customIntegerValue = 616;
        public static final int customNavigationLayout = 617;
        public static final int customPixelDimension = 618;
        public static final int customReference = 619;
        public static final int customStringValue = 620;
        public static final int dayInvalidStyle = 621;
        public static final int daySelectedStyle = 622;
        public static final int dayStyle = 623;
        public static final int dayTodayStyle = 624;
        public static final int defaultDuration = 625;
        public static final int defaultQueryHint = 626;
        public static final int defaultState = 627;
        public static final int delay_time = 628;
        public static final int deltaPolarAngle = 629;
        public static final int deltaPolarRadius = 630;
        public static final int deriveConstraintsFrom = 631;
        public static final int dhDrawable1 = 632;
        public static final int dhDrawable2 = 633;
        public static final int dhDrawable3 = 634;
        public static final int dialogButtonMinHeight = 635;
        public static final int dialogCenterButtonStyle = 636;
        public static final int dialogCornerRadius = 637;
        public static final int dialogIconPaddingBottom = 638;
        public static final int dialogIconPaddingLeft = 639;
        public static final int dialogIconPaddingRight = 640;
        public static final int dialogIconPaddingTop = 641;
        public static final int dialogLeftButtonStyle = 642;
        public static final int dialogMessageAppearance = 643;
        public static final int dialogMessagePadding = 644;
        public static final int dialogParent = 645;
        public static final int dialogPreferredPadding = 646;
        public static final int dialogRightButtonStyle = 647;
        public static final int dialogScrollPaddingBottom = 648;
        public static final int dialogScrollPaddingLeft = 649;
        public static final int dialogScrollPaddingRight = 650;
        public static final int dialogScrollPaddingTop = 651;
        public static final int dialogTheme = 652;
        public static final int dialogTitleAppearance = 653;
        public static final int dialogTitleDividerHeight = 654;
        public static final int dialogTopMarginBottom = 655;
        public static final int dialogTopMarginLeft = 656;
        public static final int dialogTopMarginRight = 657;
        public static final int dialogTopMarginTop = 658;
        public static final int dialogTopMinHeight = 659;
        public static final int dialogUpdateAppearance = 660;
        public static final int dialogUpdateProgressBar = 661;
        public static final int displayOptions = 662;
        public static final int divider = 663;
        public static final int dividerHorizontal = 664;
        public static final int dividerPadding = 665;
        public static final int dividerVertical = 666;
        public static final int dragDirection = 667;
        public static final int dragScale = 668;
        public static final int dragThreshold = 669;
        public static final int drag_edge = 670;
        public static final int drawItemCount = 671;
        public static final int drawPath = 672;
        public static final int drawableBottomCompat = 673;
        public static final int drawableEndCompat = 674;
        public static final int drawableLeftCompat = 675;
        public static final int drawableRightCompat = 676;
        public static final int drawableSize = 677;
        public static final int drawableStartCompat = 678;
        public static final int drawableTint = 679;
        public static final int drawableTintMode = 680;
        public static final int drawableTopCompat = 681;
        public static final int drawerArrowStyle = 682;
        public static final int dropDownListViewStyle = 683;
        public static final int dropdownListPreferredItemHeight = 684;
        public static final int duration = 685;
        public static final int duration_max = 686;
        public static final int editTextBackground = 687;
        public static final int editTextColor = 688;
        public static final int editTextStyle = 689;
        public static final int elevation = 690;
        public static final int elevationOverlayColor = 691;
        public static final int elevationOverlayEnabled = 692;
        public static final int endIconCheckable = 693;
        public static final int endIconContentDescription = 694;
        public static final int endIconDrawable = 695;
        public static final int endIconMode = 696;
        public static final int endIconTint = 697;
        public static final int endIconTintMode = 698;
        public static final int enforceMaterialTheme = 699;
        public static final int enforceTextAppearance = 700;
        public static final int ensureMinTouchTargetSize = 701;
        public static final int errorEnabled = 702;
        public static final int errorIconDrawable = 703;
        public static final int errorIconTint = 704;
        public static final int errorIconTintMode = 705;
        public static final int errorTextAppearance = 706;
        public static final int errorTextColor = 707;
        public static final int expandActivityOverflowButtonDrawable = 708;
        public static final int expandCollapseToggleId = 709;
        public static final int expandIndicator = 710;
        public static final int expandToggleOnTextClick = 711;
        public static final int expandToggleType = 712;
        public static final int expandableTextId = 713;
        public static final int expanded = 714;
        public static final int expandedTitleGravity = 715;
        public static final int expandedTitleMargin = 716;
        public static final int expandedTitleMarginBottom = 717;
        public static final int expandedTitleMarginEnd = 718;
        public static final int expandedTitleMarginStart = 719;
        public static final int expandedTitleMarginTop = 720;
        public static final int expandedTitleTextAppearance = 721;
        public static final int extendMotionSpec = 722;
        public static final int extendedFloatingActionButtonStyle = 723;
        public static final int fabAlignmentMode = 724;
        public static final int fabAnimationMode = 725;
        public static final int fabCradleMargin = 726;
        public static final int fabCradleRoundedCornerRadius = 727;
        public static final int fabCradleVerticalOffset = 728;
        public static final int fabCustomSize = 729;
        public static final int fabSize = 730;
        public static final int fastScrollEnabled = 731;
        public static final int fastScrollHorizontalThumbDrawable = 732;
        public static final int fastScrollHorizontalTrackDrawable = 733;
        public static final int fastScrollVerticalThumbDrawable = 734;
        public static final int fastScrollVerticalTrackDrawable = 735;
        public static final int fghBackColor = 736;
        public static final int fghBallSpeed = 737;
        public static final int fghBlockHorizontalNum = 738;
        public static final int fghLeftColor = 739;
        public static final int fghMaskTextBottom = 740;
        public static final int fghMaskTextSizeBottom = 741;
        public static final int fghMaskTextSizeTop = 742;
        public static final int fghMaskTextTop = 743;
        public static final int fghMaskTextTopPull = 744;
        public static final int fghMaskTextTopRelease = 745;
        public static final int fghMiddleColor = 746;
        public static final int fghRightColor = 747;
        public static final int fghTextGameOver = 748;
        public static final int fghTextLoading = 749;
        public static final int fghTextLoadingFailed = 750;
        public static final int fghTextLoadingFinished = 751;
        public static final int fillViewportH = 752;
        public static final int fillViewportV = 753;
        public static final int firstBaselineToTopHeight = 754;
        public static final int flash = 755;
        public static final int floatingActionButtonStyle = 756;
        public static final int flow_firstHorizontalBias = 757;
        public static final int flow_firstHorizontalStyle = 758;
        public static final int flow_firstVerticalBias = 759;
        public static final int flow_firstVerticalStyle = 760;
        public static final int flow_horizontalAlign = 761;
        public static final int flow_horizontalBias = 762;
        public static final int flow_horizontalGap = 763;
        public static final int flow_horizontalStyle = 764;
        public static final int flow_lastHorizontalBias = 765;
        public static final int flow_lastHorizontalStyle = 766;
        public static final int flow_lastVerticalBias = 767;
        public static final int flow_lastVerticalStyle = 768;
        public static final int flow_maxElementsWrap = 769;
        public static final int flow_padding = 770;
        public static final int flow_verticalAlign = 771;
        public static final int flow_verticalBias = 772;
        public static final int flow_verticalGap = 773;
        public static final int flow_verticalStyle = 774;
        public static final int flow_wrapMode = 775;
        public static final int focusLetterColor = 776;
        public static final int font = 777;
        public static final int fontFamily = 778;
        public static final int fontProviderAuthority = 779;
        public static final int fontProviderCerts = 780;
        public static final int fontProviderFetchStrategy = 781;
        public static final int fontProviderFetchTimeout = 782;
        public static final int fontProviderPackage = 783;
        public static final int fontProviderQuery = 784;
        public static final int fontProviderSystemFontFamily = 785;
        public static final int fontStyle = 786;
        public static final int fontVariationSettings = 787;
        public static final int fontWeight = 788;
        public static final int footer_dividers_enabled = 789;
        public static final int foreground = 790;
        public static final int foregroundInsidePadding = 791;
        public static final int framePosition = 792;
        public static final int gapBetweenBars = 793;
        public static final int goIcon = 794;
        public static final int guidelineUseRtl = 795;
        public static final int headerLayout = 796;
        public static final int height = 797;
        public static final int height1 = 798;
        public static final int helperText = 799;
        public static final int helperTextEnabled = 800;
        public static final int helperTextTextAppearance = 801;
        public static final int helperTextTextColor = 802;
        public static final int hideMotionSpec = 803;
        public static final int hideOnContentScroll = 804;
        public static final int hideOnScroll = 805;
        public static final int hintAnimationEnabled = 806;
        public static final int hintEnabled = 807;
        public static final int hintTextAppearance = 808;
        public static final int hintTextColor = 809;
        public static final int hl_angle = 810;
        public static final int hl_bindTextView = 811;
        public static final int hl_centerColor = 812;
        public static final int hl_cornerRadius = 813;
        public static final int hl_cornerRadius_leftBottom = 814;
        public static final int hl_cornerRadius_leftTop = 815;
        public static final int hl_cornerRadius_rightBottom = 816;
        public static final int hl_cornerRadius_rightTop = 817;
        /**
         * hl_endColor is 818, and the hl_ run spans 810 to 842. The matching styleable
         * ShadowLayout_hl_ fields use 18996 to 19020.
         */
        public static final int hl_endColor = 818;
        public static final int hl_layoutBackground = 819;
        public static final int hl_layoutBackground_clickFalse = 820;
        public static final int hl_layoutBackground_true = 821;
        public static final int hl_shadowColor = 822;
        public static final int hl_shadowHidden = 823;
        public static final int hl_shadowHiddenBottom = 824;
        public static final int hl_shadowHiddenLeft = 825;
        public static final int hl_shadowHiddenRight = 826;
        public static final int hl_shadowHiddenTop = 827;
        public static final int hl_shadowLimit = 828;
        public static final int hl_shadowOffsetX = 829;
        public static final int hl_shadowOffsetY = 830;
        public static final int hl_shadowSymmetry = 831;
        public static final int hl_shapeMode = 832;
        public static final int hl_startColor = 833;
        public static final int hl_strokeColor = 834;
        public static final int hl_strokeColor_true = 835;
        public static final int hl_strokeWith = 836;
        public static final int hl_stroke_dashGap = 837;
        public static final int hl_stroke_dashWidth = 838;
        public static final int hl_text = 839;
        public static final int hl_textColor = 840;
        public static final int hl_textColor_true = 841;
        public static final int hl_text_true = 842;
        public static final int homeAsUpIndicator = 843;
        public static final int homeLayout = 844;
        public static final int horizontalSwipeOffset = 845;
        public static final int hoveredFocusedTranslationZ = 846;
        public static final int icon = 847;
        public static final int iconEndPadding = 848;
        public static final int iconGravity = 849;
        public static final int iconLeft = 850;
        public static final int iconMargin = 851;
        public static final int iconPadding = 852;
        public static final int iconRight = 853;
        public static final int iconSize = 854;
        public static final int iconSrc = 855;
        public static final int iconStartPadding = 856;
        public static final int iconTint = 857;
        public static final int iconTintMode = 858;
        public static final int iconifiedByDefault = 859;
        public static final int ifTagNotSet = 860;
        public static final int ifTagSet = 861;
        public static final int imageButtonStyle = 862;
        public static final int imagePanX = 863;
        public static final int imagePanY = 864;
        public static final int imageRotate = 865;
        public static final int imageZoom = 866;
        public static final int indeterminateProgressStyle = 867;
        public static final int indicatorColor = 868;
        public static final int indicatorName = 869;
        public static final int indicator_gravity = 870;
        public static final int indicator_height = 871;
        public static final int indicator_margin = 872;
        public static final int indicator_marginBottom = 873;
        public static final int indicator_marginLeft = 874;
        public static final int indicator_marginRight = 875;
        public static final int indicator_marginTop = 876;
        public static final int indicator_normal_color = 877;
        public static final int indicator_normal_width = 878;
        public static final int indicator_radius = 879;
        public static final int indicator_selected_color = 880;
        public static final int indicator_selected_width = 881;
        public static final int indicator_space = 882;
        public static final int initPosition = 883;
        public static final int initialActivityCount = 884;
        public static final int innerShadowColor = 885;
        public static final int innerShadowDx = 886;
        public static final int innerShadowDy = 887;
        public static final int innerShadowRadius = 888;
        public static final int inner_border_color = 889;
        public static final int inner_border_width = 890;
        public static final int inner_corner_color = 891;
        public static final int inner_corner_length = 892;
        public static final int inner_corner_width = 893;
        public static final int inner_height = 894;
        public static final int inner_margintop = 895;
        public static final int inner_scan_bitmap = 896;
        public static final int inner_scan_iscircle = 897;
        public static final int inner_scan_speed = 898;
        public static final int inner_width = 899;
        public static final int insetForeground = 900;
        public static final int ios = 901;
        public static final int isLightTheme = 902;
        public static final int isMaterialTheme = 903;
        public static final int is_auto_loop = 904;
        public static final int is_circle = 905;
        public static final int is_cover_src = 906;
        public static final int is_infinite_loop = 907;
        public static final int is_round_corners = 908;
        /**
         * item_checkCircle_backgroundColor is 909, and the three item_ lines up to
         * item_placeholder at 911 come before itemBackground at 912. item_color at 936 comes after
         * itemTextColor at 935, so the item_ names are not numbered as one block.
         */
        public static final int item_checkCircle_backgroundColor = 909;
        public static final int item_checkCircle_borderColor = 910;
        public static final int item_placeholder = 911;
        public static final int itemBackground = 912;
        public static final int itemFillColor = 913;
        public static final int itemHorizontalPadding = 914;
        public static final int itemHorizontalTranslationEnabled = 915;
        public static final int itemIconPadding = 916;
        public static final int itemIconSize = 917;
        public static final int itemIconTint = 918;
        public static final int itemMaxLines = 919;
        public static final int itemPadding = 920;
        public static final int itemRippleColor = 921;
        public static final int itemShapeAppearance = 922;
        public static final int itemShapeAppearanceOverlay = 923;
        public static final int itemShapeFillColor = 924;
        public static final int itemShapeInsetBottom = 925;
        public static final int itemShapeInsetEnd = 926;
        public static final int itemShapeInsetStart = 927;
        public static final int itemShapeInsetTop = 928;
        public static final int itemSpacing = 929;
        public static final int itemStrokeColor = 930;
        public static final int itemStrokeWidth = 931;
        public static final int itemTextAppearance = 932;
        public static final int itemTextAppearanceActive = 933;
        public static final int itemTextAppearanceInactive = 934;
        public static final int itemTextColor = 935;
        public static final int item_color = 936;
        public static final int item_selector_color = 937;
        public static final int keyPositionType = 938;
        public static final int keylines = 939;
        public static final int kswAnimationDuration = 940;
        public static final int kswBackColor = 941;
        public static final int kswBackDrawable = 942;
        public static final int kswBackRadius = 943;
        public static final int kswFadeBack = 944;
        public static final int kswTextAdjust = 945;
        public static final int kswTextExtra = 946;
        public static final int kswTextOff = 947;
        public static final int kswTextOn = 948;
        public static final int kswTextThumbInset = 949;
        public static final int kswThumbColor = 950;
        public static final int kswThumbDrawable = 951;
        public static final int kswThumbHeight = 952;
        public static final int kswThumbMargin = 953;
        public static final int kswThumbMarginBottom = 954;
        public static final int kswThumbMarginLeft = 955;
        public static final int kswThumbMarginRight = 956;
        public static final int kswThumbMarginTop = 957;
        public static final int kswThumbRadius = 958;
        public static final int kswThumbRangeRatio = 959;
        public static final int kswThumbWidth = 960;
        public static final int kswTintColor = 961;
        public static final int labelVisibilityMode = 962;
        public static final int lastBaselineToBottomHeight = 963;
        public static final int layout = 964;
        public static final int layoutDescription = 965;
        public static final int layoutDuringTransition = 966;
        public static final int layoutManager = 967;
        public static final int layout_anchor = 968;
        public static final int layout_anchorGravity = 969;
        public static final int layout_behavior = 970;
        public static final int layout_collapseMode = 971;
        public static final int layout_collapseParallaxMultiplier = 972;
        public static final int layout_constrainedHeight = 973;
        public static final int layout_constrainedWidth = 974;
        public static final int layout_constraintBaseline_creator = 975;
        public static final int layout_constraintBaseline_toBaselineOf = 976;
        public static final int layout_constraintBaseline_toBottomOf = 977;
        public static final int layout_constraintBaseline_toTopOf = 978;
        public static final int layout_constraintBottom_creator = 979;
        public static final int layout_constraintBottom_toBottomOf = 980;
        public static final int layout_constraintBottom_toTopOf = 981;
        public static final int layout_constraintCircle = 982;
        public static final int layout_constraintCircleAngle = 983;
        public static final int layout_constraintCircleRadius = 984;
        public static final int layout_constraintDimensionRatio = 985;
        public static final int layout_constraintEnd_toEndOf = 986;
        public static final int layout_constraintEnd_toStartOf = 987;
        public static final int layout_constraintGuide_begin = 988;
        public static final int layout_constraintGuide_end = 989;
        public static final int layout_constraintGuide_percent = 990;
        public static final int layout_constraintHeight = 991;
        public static final int layout_constraintHeight_default = 992;
        public static final int layout_constraintHeight_max = 993;
        public static final int layout_constraintHeight_min = 994;
        public static final int layout_constraintHeight_percent = 995;
        public static final int layout_constraintHorizontal_bias = 996;
        public static final int layout_constraintHorizontal_chainStyle = 997;
        public static final int layout_constraintHorizontal_weight = 998;
        public static final int layout_constraintLeft_creator = 999;
        public static final int layout_constraintLeft_toLeftOf = 1000;
        public static final int layout_constraintLeft_toRightOf = 1001;
        public static final int layout_constraintRight_creator = 1002;
        public static final int layout_constraintRight_toLeftOf = 1003;
        public static final int layout_constraintRight_toRightOf = 1004;
        public static final int layout_constraintStart_toEndOf = 1005;
        public static final int layout_constraintStart_toStartOf = 1006;
        public static final int layout_constraintTag = 1007;
        public static final int layout_constraintTop_creator = 1008;
        public static final int layout_constraintTop_toBottomOf = 1009;
        public static final int layout_constraintTop_toTopOf = 1010;
        public static final int layout_constraintVertical_bias = 1011;
        public static final int layout_constraintVertical_chainStyle = 1012;
        public static final int layout_constraintVertical_weight = 1013;
        public static final int layout_constraintWidth = 1014;
        public static final int layout_constraintWidth_default = 1015;
        public static final int layout_constraintWidth_max = 1016;
        public static final int layout_constraintWidth_min = 1017;
        public static final int layout_constraintWidth_percent = 1018;
        public static final int layout_dodgeInsetEdges = 1019;
        public static final int layout_drawOnPictureSnapshot = 1020;
        public static final int layout_drawOnPreview = 1021;
        public static final int layout_drawOnVideoSnapshot = 1022;
        public static final int layout_editor_absoluteX = 1023;
        public static final int layout_editor_absoluteY = 1024;
        public static final int layout_empty = 1025;
        public static final int layout_goneMarginBaseline = 1026;
        public static final int layout_goneMarginBottom = 1027;
        public static final int layout_goneMarginEnd = 1028;
        public static final int layout_goneMarginLeft = 1029;
        public static final int layout_goneMarginRight = 1030;
        public static final int layout_goneMarginStart = 1031;
        public static final int layout_goneMarginTop = 1032;
        public static final int layout_insetEdge = 1033;
        public static final int layout_keyline = 1034;
        public static final int layout_marginBaseline = 1035;
        public static final int layout_moreProgress = 1036;
        public static final int layout_optimizationLevel = 1037;
        public static final int layout_progress = 1038;
        public static final int layout_scrollFlags = 1039;
        public static final int layout_scrollInterpolator = 1040;
        public static final int layout_srlBackgroundColor = 1041;
        public static final int layout_srlSpinnerStyle = 1042;
        public static final int layout_wrapBehaviorInParent = 1043;
        public static final int leftEdgeSwipeOffset = 1044;
        public static final int leftSwipe = 1045;
        public static final int left_ball_color = 1046;
        public static final int lensFacing = 1047;
        public static final int letterColor = 1048;
        public static final int letterSize = 1049;
        public static final int letterSpacingExtra = 1050;
        public static final int liftOnScroll = 1051;
        public static final int liftOnScrollTargetViewId = 1052;
        public static final int limitBoundsTo = 1053;
        public static final int lineColor = 1054;
        public static final int lineHeight = 1055;
        public static final int lineSpacing = 1056;
        public static final int lineSpacingMultiplier = 1057;
        public static final int listChoiceBackgroundIndicator = 1058;
        public static final int listChoiceIndicatorMultipleAnimated = 1059;
        public static final int listChoiceIndicatorSingleAnimated = 1060;
        public static final int listDividerAlertDialog = 1061;
        public static final int listItemLayout = 1062;
        public static final int listLayout = 1063;
        public static final int listMenuViewStyle = 1064;
        public static final int listPopupWindowStyle = 1065;
        public static final int listPreferredItemHeight = 1066;
        public static final int listPreferredItemHeightLarge = 1067;
        public static final int listPreferredItemHeightSmall = 1068;
        public static final int listPreferredItemPaddingEnd = 1069;
        public static final int listPreferredItemPaddingLeft = 1070;
        public static final int listPreferredItemPaddingRight = 1071;
        public static final int listPreferredItemPaddingStart = 1072;
        public static final int list_divider = 1073;
        public static final int list_divider_height = 1074;
        public static final int list_selector = 1075;
        public static final int logo = 1076;
        /**
         * logoDescription at 1077 is the highest attr value. The bool class starts at 1896.
         */
        public static final int logoDescription = 1077;
    
}

  /**
   * The five bool values run 1896 to 1900 in line order.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 1896;

    public static final int abc_config_actionMenuItemAllCaps = 1897;

    public static final int isTablet = 1898;

    public static final int md_is_tablet = 1899;

    public static final int mtrl_btn_textappearance_all_caps = 1900;
  }

  /**
   * The 32 color values run 2678 to 2709 in line order. Each is a bare number, and nothing here
   * turns it into a color.
   */
  public static final class color {

    /**
     * white_alpha_50 is 2678, the lowest color value. The white_ entries take 2678 to 2681 and the
     * x_ entries take 2682 to 2685.
     */
    public static final int white_alpha_50 = 2678;

    public static final int white_alpha_60 = 2679;

    public static final int white_half_translate = 2680;

    public static final int white_opacity_80 = 2681;

    public static final int x_blue = 2682;

    public static final int x_green = 2683;

    public static final int x_red = 2684;

    public static final int x_yellow = 2685;

    /**
     * The entries from here share one prefix and hold 2686 to 2709, 24 values in line order.
     */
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

    /**
     * At 2709 this is the highest color value. The file's next band up is dimen, starting at 4252.
     */
    public static final int zhihu_primary_dark = 2709;
  }
}
