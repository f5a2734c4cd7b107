/*
 * Declares only int constants, grouped into eight public static nested classes of the final class
 * R2; nothing runs and no state changes. Each field is a public static final int with a literal
 * initializer, so it is a compile-time constant. Java copies it into every class that reads it and
 * allows it in switch labels and annotations, so a changed value reaches a caller only once that
 * caller is recompiled. The classes take disjoint ranges (attr 69–516, bool 1412–1417, color
 * 1905–1932, id 0x0d60–0x0ede and 0x254e–0x2567, integer 0x1400–0x1415, layout 0x141b–0x164b,
 * style 0x195f–0x19d0, styleable 8996–0x254d), so no value repeats. Within a class, values mostly
 * rise with the character-code order of the names.
 */
package com.lanbenia.im;

/**
 * R2 adds no members beyond its nested classes. Being final, it cannot be subclassed. Since it
 * declares no constructor, Java supplies a public no-argument one whose instances carry nothing,
 * so all access is static, as in R2.layout.splash.
 */
public final class R2 {

    /**
     * styleable holds 554 constants that fill every int from 8996 (0x2324) to 9549 (0x254d)
     * exactly once, since 9549 − 8996 + 1 = 554. Each name is a group, an underscore, then an
     * attribute. Values follow the character-code order of the group name first and the attribute
     * second. A new attribute for a group therefore has no free number inside that group's run,
     * and every later value would have to move up.
     */
    public static final class styleable {
        /**
         * 8996 is the lowest styleable value. The class just below it in range, style, ends at
         * 0x19d0 (6608), so no constant here uses 6609 through 8995. Entries start in decimal and
         * switch to hex partway through the class; Java reads both forms as the same int.
         */
        public static final int OnClick_clickAction = 8996;

        /**
         * OnClick has two entries, 8996 and 8997; clickAction comes first because 'c' (99) is
         * below 't' (116).
         */
        public static final int OnClick_targetId = 8997;

        /**
         * OnSwipe occupies 8998 through 9016, nineteen entries, as 9016 − 8998 + 1 = 19, ordered
         * by the attribute after the underscore.
         */
        public static final int OnSwipe_autoCompleteMode = 8998;

        /**
         * OnSwipe_dragDirection is 8999 while attr.dragDirection is 498. A styleable entry and the
         * attr with the same trailing name are separate numbers here, and because the two ranges
         * do not overlap, a value from one can never equal a value from the other.
         */
        public static final int OnSwipe_dragDirection = 8999;

        /**
         * dragScale (9000) sorts before dragThreshold (9001) because, after the shared 'drag', the
         * next characters compare as 'S' (83) against 'T' (84).
         */
        public static final int OnSwipe_dragScale = 9000;

        public static final int OnSwipe_dragThreshold = 9001;

        public static final int OnSwipe_limitBoundsTo = 9002;

        /**
         * maxAcceleration (9003) precedes maxVelocity (9004) since 'A' (65) is below 'V' (86).
         * Case matters: every upper-case letter sorts below every lower-case one.
         */
        public static final int OnSwipe_maxAcceleration = 9003;

        public static final int OnSwipe_maxVelocity = 9004;

        public static final int OnSwipe_moveWhenScrollAtTop = 9005;

        public static final int OnSwipe_nestedScrollFlags = 9006;

        /**
         * onTouchUp (9007) follows nestedScrollFlags (9006) because 'n' (110) is below 'o' (111).
         */
        public static final int OnSwipe_onTouchUp = 9007;

        public static final int OnSwipe_rotationCenterId = 9008;

        /**
         * The five spring entries take 9009 through 9013. springStiffness (9012) precedes
         * springStopThreshold (9013) because, after 'springSt', 'i' (105) is below 'o' (111).
         */
        public static final int OnSwipe_springBoundary = 9009;

        public static final int OnSwipe_springDamping = 9010;

        public static final int OnSwipe_springMass = 9011;

        public static final int OnSwipe_springStiffness = 9012;

        public static final int OnSwipe_springStopThreshold = 9013;

        /**
         * touchAnchorId (9014), touchAnchorSide (9015) and touchRegionId (9016) close OnSwipe. 'A'
         * beats 'R' after 'touch', and 'I' (73) beats 'S' (83) between the two anchor names.
         */
        public static final int OnSwipe_touchAnchorId = 9014;

        public static final int OnSwipe_touchAnchorSide = 9015;

        public static final int OnSwipe_touchRegionId = 9016;

        /**
         * PageNavigationView has two entries, 9017 and 9018, and sorts before PagerSlidingTabStrip
         * because after 'Page' the letter 'N' (78) is below 'r' (114). Its trailing names match
         * attr.NavigationPaddingBottom (69) and attr.NavigationPaddingTop (70), again under
         * different numbers.
         */
        public static final int PageNavigationView_NavigationPaddingBottom = 9017;

        public static final int PageNavigationView_NavigationPaddingTop = 9018;

        /**
         * PagerSlidingTabStrip spans 9019 through 9033, fifteen entries. All its attribute names
         * begin with psts, so their order is set by what follows that prefix.
         */
        public static final int PagerSlidingTabStrip_pstsCheckedTextColor = 9019;

        public static final int PagerSlidingTabStrip_pstsDividerColor = 9020;

        public static final int PagerSlidingTabStrip_pstsDividerPadding = 9021;

        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 9022;

        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 9023;

        /**
         * pstsScrollOffset (9024) sits before pstsSelectedTabTextColor (9025) because, at the
         * character after 'S', 'c' (99) is below 'e' (101).
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 9024;

        public static final int PagerSlidingTabStrip_pstsSelectedTabTextColor = 9025;

        /**
         * pstsSelectedTabTextColor and pstsSelectedTabTextSize first differ at 'C' versus 'S',
         * giving 9025 then 9026. pstsShouldExpand (9027) follows because 'e' (101) is below 'h'
         * (104).
         */
        public static final int PagerSlidingTabStrip_pstsSelectedTabTextSize = 9026;

        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9027;

        public static final int PagerSlidingTabStrip_pstsTabBackground = 9028;

        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9029;

        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 9030;

        /**
         * pstsUncheckedTextColor (9031) comes before pstsUnderlineColor (9032) since 'c' (99) is
         * below 'd' (100). Both follow pstsTextAllCaps (9030), as 'T' (84) is below 'U' (85).
         */
        public static final int PagerSlidingTabStrip_pstsUncheckedTextColor = 9031;

        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9032;

        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 9033;

        /**
         * PhoenixHeader takes 9034 and 9035 and sorts after PagerSlidingTabStrip because the
         * second characters compare as 'a' (97) against 'h' (104).
         */
        public static final int PhoenixHeader_phAccentColor = 9034;

        public static final int PhoenixHeader_phPrimaryColor = 9035;

        /**
         * PictureLongScaleImageView runs 9036 through 9041, six entries. Its first attribute name
         * also appears in attr as assetName (141).
         */
        public static final int PictureLongScaleImageView_assetName = 9036;

        public static final int PictureLongScaleImageView_panEnabled = 9037;

        public static final int PictureLongScaleImageView_quickScaleEnabled = 9038;

        /**
         * src (9039) follows quickScaleEnabled (9038) and precedes tileBackgroundColor (9040), the
         * order of 'q', 's' and 't'.
         */
        public static final int PictureLongScaleImageView_src = 9039;

        public static final int PictureLongScaleImageView_tileBackgroundColor = 9040;

        public static final int PictureLongScaleImageView_zoomEnabled = 9041;

        /**
         * PictureMediumBoldTextView has the single entry 9042; its attribute name stroke_Width is
         * used exactly as written.
         */
        public static final int PictureMediumBoldTextView_stroke_Width = 9042;

        /**
         * PictureRoundCornerRelativeLayout fills 9043 through 9045 with psBottomNormal, psCorners
         * and psTopNormal, ordered by 'B', 'C' and 'T'.
         */
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 9043;

        public static final int PictureRoundCornerRelativeLayout_psCorners = 9044;

        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 9045;

        /**
         * PopupWindow holds 9046 through 9048. The two android_ names come first because 'a' (97)
         * is below the 'o' (111) of overlapAnchor.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 9046;

        public static final int PopupWindow_android_popupBackground = 9047;

        public static final int PopupWindow_overlapAnchor = 9048;

        /**
         * PopupWindowBackgroundState gets 9049, after every PopupWindow entry. Comparing whole
         * names would put it first, since 'B' (66) is below '_' (95). The value order compares
         * group names on their own first, and PopupWindow, as a prefix of the longer group name,
         * wins.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 9049;


        /**
         * PropertySet fills 9050 through 9054. android_alpha and android_visibility lead because
         * 'a' sorts below 'l', 'm' and 'v'.
         */
        public static final int PropertySet_android_alpha = 9050;
        public static final int PropertySet_android_visibility = 9051;
        public static final int PropertySet_layout_constraintTag = 9052;
        public static final int PropertySet_motionProgress = 9053;
        public static final int PropertySet_visibilityMode = 9054;


        /**
         * RatioImage takes 9055 through 9057 and RatioImageView takes 9058. A whole-name
         * comparison would put RatioImageView first ('V' 86 is below '_' 95), so this pair again
         * follows group-name order.
         */
        public static final int RatioImage_ri_ratio_height = 9055;

        public static final int RatioImage_ri_ratio_width = 9056;

        public static final int RatioImage_ri_standard = 9057;

        public static final int RatioImageView_ratio = 9058;

        /**
         * RecycleListView (9059, 9060) precedes RecyclerView because after 'Recycle' the letter
         * 'L' (76) is below 'r' (114).
         */
        public static final int RecycleListView_paddingBottomNoButtons = 9059;

        public static final int RecycleListView_paddingTopNoTitle = 9060;

        /**
         * RecyclerView spans 9061 through 9072, twelve entries: three android_ names, five
         * fastScroll names, then layoutManager, reverseLayout, spanCount and stackFromEnd in
         * letter order.
         */
        public static final int RecyclerView_android_clipToPadding = 9061;

        public static final int RecyclerView_android_descendantFocusability = 9062;

        public static final int RecyclerView_android_orientation = 9063;

        public static final int RecyclerView_fastScrollEnabled = 9064;

        /**
         * Within fastScroll, Horizontal (9065, 9066) sorts before Vertical (9067, 9068). In each
         * pair Thumb comes before Track because 'h' (104) is below 'r' (114).
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9065;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9066;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9067;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9068;

        public static final int RecyclerView_layoutManager = 9069;

        public static final int RecyclerView_reverseLayout = 9070;

        public static final int RecyclerView_spanCount = 9071;

        public static final int RecyclerView_stackFromEnd = 9072;

        /**
         * RedPacketStyle has four entries, 9073 through 9076: rp_count, rp_max_size, rp_min_size
         * and rp_speed. max precedes min because 'a' (97) is below 'i' (105).
         */
        public static final int RedPacketStyle_rp_count = 9073;

        public static final int RedPacketStyle_rp_max_size = 9074;

        public static final int RedPacketStyle_rp_min_size = 9075;

        public static final int RedPacketStyle_rp_speed = 9076;

        /**
         * RoundFrameLayout spans 9077 through 9089, thirteen entries. RoundLinearLayout,
         * RoundRelativeLayout and RoundTextView repeat the same thirteen rv_ names, so each starts
         * 13 higher: 9077, 9090, 9103, 9116. Matching offsets, such as rv_strokeWidth at start +
         * 12 in all four (9089, 9102, 9115, 9128), hold only while the four lists stay identical.
         */
        public static final int RoundFrameLayout_rv_backgroundColor = 9077;

        public static final int RoundFrameLayout_rv_backgroundPressColor = 9078;

        public static final int RoundFrameLayout_rv_cornerRadius = 9079;

        /**
         * rv_cornerRadius (9079) precedes its four variants because a name that is a prefix of
         * another sorts first. The variants then run BL, BR, TL, TR (9080–9083), with 'B' before
         * 'T' and 'L' before 'R'.
         */
        public static final int RoundFrameLayout_rv_cornerRadius_BL = 9080;

        public static final int RoundFrameLayout_rv_cornerRadius_BR = 9081;

        public static final int RoundFrameLayout_rv_cornerRadius_TL = 9082;

        public static final int RoundFrameLayout_rv_cornerRadius_TR = 9083;

        /**
         * The three rv_is names take 9084 through 9086 in the order RadiusHalfHeight,
         * RippleEnable, WidthHeightEqual; 'a' (97) below 'i' (105) separates the first two.
         */
        public static final int RoundFrameLayout_rv_isRadiusHalfHeight = 9084;

        public static final int RoundFrameLayout_rv_isRippleEnable = 9085;

        public static final int RoundFrameLayout_rv_isWidthHeightEqual = 9086;

        public static final int RoundFrameLayout_rv_strokeColor = 9087;

        public static final int RoundFrameLayout_rv_strokePressColor = 9088;

        public static final int RoundFrameLayout_rv_strokeWidth = 9089;

        /**
         * RoundLinearLayout occupies 9090 through 9102: exactly the RoundFrameLayout list, shifted
         * by 13.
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

        /**
         * RoundRelativeLayout occupies 9103 through 9115. Linear sorts before Relative because 'L'
         * (76) is below 'R' (82), and Frame comes before both.
         */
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
         * RoundTextView spans 9116 through 9129, fourteen entries: the shared thirteen plus
         * rv_textPressColor. That name lands last, at 9129, because 't' (116) follows the 's'
         * (115) of the stroke names.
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

        /**
         * ScrimInsetsFrameLayout (9130) and ScrollingViewBehavior_Layout (9131) each have one
         * entry; after 'Scr', 'i' (105) is below 'o' (111).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 9130;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9131;

        /**
         * SearchView spans 9132 through 9148, seventeen entries, with the four android_ names
         * first.
         */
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

        /**
         * searchHintIcon (9144) precedes searchIcon (9145) because after 'search' the letter 'H'
         * (72) is below 'I' (73).
         */
        public static final int SearchView_searchHintIcon = 9144;

        public static final int SearchView_searchIcon = 9145;

        public static final int SearchView_submitBackground = 9146;

        public static final int SearchView_suggestionRowLayout = 9147;

        public static final int SearchView_voiceIcon = 9148;

        /**
         * SegmentTabLayout spans 9149 through 9172, twenty-four tl_ entries. SlidingTabLayout
         * later reuses many of the same tl_ names but not all of them, so its run is not this one
         * shifted by a constant.
         */
        public static final int SegmentTabLayout_tl_bar_color = 9149;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 9150;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 9151;

        public static final int SegmentTabLayout_tl_divider_color = 9152;

        public static final int SegmentTabLayout_tl_divider_padding = 9153;

        public static final int SegmentTabLayout_tl_divider_width = 9154;

        public static final int SegmentTabLayout_tl_indicator_anim_duration = 9155;

        /**
         * tl_indicator_anim_enable (9156) follows tl_indicator_anim_duration (9155) because 'd'
         * (100) is below 'e' (101). tl_indicator_bounce_enable (9157) follows both because 'a' is
         * below 'b'.
         */
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 9156;

        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9157;

        public static final int SegmentTabLayout_tl_indicator_color = 9158;

        public static final int SegmentTabLayout_tl_indicator_corner_radius = 9159;

        public static final int SegmentTabLayout_tl_indicator_height = 9160;

        /**
         * The four margin names take 9161 through 9164 in the order bottom, left, right, top, by
         * their first letters.
         */
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9161;

        public static final int SegmentTabLayout_tl_indicator_margin_left = 9162;

        public static final int SegmentTabLayout_tl_indicator_margin_right = 9163;

        public static final int SegmentTabLayout_tl_indicator_margin_top = 9164;

        public static final int SegmentTabLayout_tl_tab_padding = 9165;

        public static final int SegmentTabLayout_tl_tab_space_equal = 9166;

        public static final int SegmentTabLayout_tl_tab_width = 9167;

        /**
         * tl_textAllCaps (9168), tl_textBold, tl_textSelectColor and tl_textUnselectColor come
         * before tl_textsize (9172) because upper-case 'A', 'B', 'S' and 'U' all sort below
         * lower-case 's' (115).
         */
        public static final int SegmentTabLayout_tl_textAllCaps = 9168;

        public static final int SegmentTabLayout_tl_textBold = 9169;

        public static final int SegmentTabLayout_tl_textSelectColor = 9170;

        public static final int SegmentTabLayout_tl_textUnselectColor = 9171;

        public static final int SegmentTabLayout_tl_textsize = 9172;

        /**
         * ShapeAppearance fills 9173 through 9182: five cornerFamily names, then five cornerSize
         * names. In attr the same ten names span 435 through 445, eleven values, because
         * attr.cornerRadius (440) falls between them. An index in this group therefore cannot be
         * turned into an attr value by adding a fixed number.
         */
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

        /**
         * SideIndexBar takes 9183 through 9185, ordered NormalTextColor, SelectedTextColor,
         * TextSize by 'N', 'S' and 'T'.
         */
        public static final int SideIndexBar_cpIndexBarNormalTextColor = 9183;

        public static final int SideIndexBar_cpIndexBarSelectedTextColor = 9184;

        public static final int SideIndexBar_cpIndexBarTextSize = 9185;

        /**
         * SignInButton (9186–9188) sorts before SignaturePad (9189–9193) because after 'Sign' the
         * letter 'I' (73) is below 'a' (97).
         */
        public static final int SignInButton_buttonSize = 9186;

        public static final int SignInButton_colorScheme = 9187;

        public static final int SignInButton_scopeUris = 9188;

        /**
         * SignaturePad's penColor, penMaxWidth and penMinWidth (9190–9192) follow
         * clearOnDoubleClick (9189). penMaxWidth precedes penMinWidth because 'a' is below 'i'.
         */
        public static final int SignaturePad_clearOnDoubleClick = 9189;

        public static final int SignaturePad_penColor = 9190;

        public static final int SignaturePad_penMaxWidth = 9191;

        public static final int SignaturePad_penMinWidth = 9192;

        public static final int SignaturePad_velocityFilterWeight = 9193;

        /**
         * SlidingTabLayout spans 9194 through 9218, twenty-five entries. It lacks
         * SegmentTabLayout's bar and anim names and adds gravity, style, width and underline
         * names.
         */
        public static final int SlidingTabLayout_tl_divider_color = 9194;

        public static final int SlidingTabLayout_tl_divider_padding = 9195;

        public static final int SlidingTabLayout_tl_divider_width = 9196;

        public static final int SlidingTabLayout_tl_indicator_color = 9197;

        public static final int SlidingTabLayout_tl_indicator_corner_radius = 9198;

        /**
         * SegmentTabLayout has no gravity name. So tl_indicator_color differs by 39 between the
         * groups (9158, 9197), while tl_indicator_height, which comes after gravity, differs by 40
         * (9160, 9200).
         */
        public static final int SlidingTabLayout_tl_indicator_gravity = 9199;

        public static final int SlidingTabLayout_tl_indicator_height = 9200;

        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9201;

        public static final int SlidingTabLayout_tl_indicator_margin_left = 9202;

        public static final int SlidingTabLayout_tl_indicator_margin_right = 9203;

        public static final int SlidingTabLayout_tl_indicator_margin_top = 9204;

        public static final int SlidingTabLayout_tl_indicator_style = 9205;

        /**
         * tl_indicator_width (9206) precedes tl_indicator_width_equal_title (9207) because the
         * shorter name is a prefix of the longer one.
         */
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

        /**
         * The three underline names close the group at 9216 through 9218, since 'u' (117) follows
         * the 't' of the tab and text names.
         */
        public static final int SlidingTabLayout_tl_underline_color = 9216;

        public static final int SlidingTabLayout_tl_underline_gravity = 9217;

        public static final int SlidingTabLayout_tl_underline_height = 9218;

        /**
         * SmartRefreshLayout spans 9219 through 9253, thirty-five srl entries, more than any other
         * group beginning with S.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 9219;

        /**
         * srlDisableContentWhenLoading (9220) precedes srlDisableContentWhenRefresh (9221) because
         * 'L' (76) is below 'R' (82).
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9220;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9221;

        public static final int SmartRefreshLayout_srlDragRate = 9222;

        /**
         * The seventeen srlEnable names take 9223 through 9239. srlEnableAutoLoadMore leads with
         * 'A', and srlEnableLoadMore (9230) precedes srlEnableLoadMoreWhenContentNotFull (9231)
         * because it is a prefix.
         */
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

        /**
         * srlFixedFooterViewId (9240) and srlFixedHeaderViewId (9241) precede the srlFooter names
         * because after 'srlF' the letter 'i' (105) is below 'o' (111).
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9240;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9241;

        public static final int SmartRefreshLayout_srlFooterHeight = 9242;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 9243;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9244;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9245;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9246;

        /**
         * The srlHeader names (9247–9251) mirror the srlFooter names (9242–9246) one for one, so
         * each header value is its footer counterpart plus 5; for example, srlFooterHeight is 9242
         * and srlHeaderHeight is 9247.
         */
        public static final int SmartRefreshLayout_srlHeaderHeight = 9247;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9248;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9249;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9250;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9251;

        public static final int SmartRefreshLayout_srlPrimaryColor = 9252;

        public static final int SmartRefreshLayout_srlReboundDuration = 9253;

        /**
         * SmartRefreshLayout_Layout gets 9254 and 9255, after every SmartRefreshLayout entry, even
         * though 'L' (76) would beat the 's' of srl in a whole-name comparison. The group name
         * SmartRefreshLayout is a prefix of SmartRefreshLayout_Layout and so comes first.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9254;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9255;

        /**
         * Snackbar (9256, 9257) precedes SnackbarLayout (9258–9263) by the same group-name rule,
         * even though 'L' is below '_'.
         */
        public static final int Snackbar_snackbarButtonStyle = 9256;

        public static final int Snackbar_snackbarStyle = 9257;

        public static final int SnackbarLayout_actionTextColorAlpha = 9258;

        public static final int SnackbarLayout_android_maxWidth = 9259;

        /**
         * animationMode (9260) follows android_maxWidth (9259) because after 'an' the letters 'd'
         * (100) and 'i' (105) decide.
         */
        public static final int SnackbarLayout_animationMode = 9260;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9261;

        public static final int SnackbarLayout_elevation = 9262;

        public static final int SnackbarLayout_maxActionInlineWidth = 9263;

        /**
         * Spinner fills 9264 through 9268. android_popupBackground (9266) precedes android_prompt
         * (9267) because 'o' (111) is below 'r' (114).
         */
        public static final int Spinner_android_dropDownWidth = 9264;

        public static final int Spinner_android_entries = 9265;

        public static final int Spinner_android_popupBackground = 9266;

        public static final int Spinner_android_prompt = 9267;

        public static final int Spinner_popupTheme = 9268;

        /**
         * State (9269, 9270), StateListDrawable (9271–9276), StateListDrawableItem (9277) and
         * StateSet (9278) follow group-name order. A shorter group name that prefixes a longer one
         * comes first, and 'L' (76) precedes 'S' (83).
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

        /**
         * StoreHouseHeader takes 9279 through 9282 and follows the State groups because 'a' (97)
         * is below 'o' (111).
         */
        public static final int StoreHouseHeader_shhDropHeight = 9279;

        public static final int StoreHouseHeader_shhEnableFadeAnimation = 9280;

        public static final int StoreHouseHeader_shhLineWidth = 9281;

        public static final int StoreHouseHeader_shhText = 9282;

        /**
         * SwipeLayout spans 9283 through 9289, seven entries. The four EdgeSwipeOffset names are
         * not adjacent because their first letters (bottom, left, right, top) interleave with
         * clickToClose, drag_edge and show_mode.
         */
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 9283;

        public static final int SwipeLayout_clickToClose = 9284;

        public static final int SwipeLayout_drag_edge = 9285;

        public static final int SwipeLayout_leftEdgeSwipeOffset = 9286;

        public static final int SwipeLayout_rightEdgeSwipeOffset = 9287;

        public static final int SwipeLayout_show_mode = 9288;

        public static final int SwipeLayout_topEdgeSwipeOffset = 9289;

        /**
         * SwitchCompat spans 9290 through 9303, fourteen entries. android_textOff precedes
         * android_textOn because 'f' (102) is below 'n' (110).
         */
        public static final int SwitchCompat_android_textOff = 9290;

        public static final int SwitchCompat_android_textOn = 9291;

        public static final int SwitchCompat_android_thumb = 9292;

        public static final int SwitchCompat_showText = 9293;

        public static final int SwitchCompat_splitTrack = 9294;

        public static final int SwitchCompat_switchMinWidth = 9295;

        public static final int SwitchCompat_switchPadding = 9296;

        public static final int SwitchCompat_switchTextAppearance = 9297;

        /**
         * thumbTextPadding (9298) precedes thumbTint (9299) because 'e' (101) is below 'i' (105),
         * and thumbTint precedes thumbTintMode as a prefix. The track names repeat that prefix
         * pattern at 9301 through 9303.
         */
        public static final int SwitchCompat_thumbTextPadding = 9298;

        public static final int SwitchCompat_thumbTint = 9299;

        public static final int SwitchCompat_thumbTintMode = 9300;

        public static final int SwitchCompat_track = 9301;

        public static final int SwitchCompat_trackTint = 9302;

        public static final int SwitchCompat_trackTintMode = 9303;

        /**
         * SwitchMaterial has one entry, 9304, after SwitchCompat because 'C' (67) is below 'M'
         * (77).
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 9304;

        /**
         * TabItem fills 9305 through 9310 with two parallel triples, so each troll_ entry is its
         * android_ counterpart plus 3; for example, android_icon is 9305 and troll_icon is 9308.
         */
        public static final int TabItem_android_icon = 9305;

        public static final int TabItem_android_layout = 9306;

        public static final int TabItem_android_text = 9307;

        public static final int TabItem_troll_icon = 9308;

        public static final int TabItem_troll_layout = 9309;

        public static final int TabItem_troll_text = 9310;

        /**
         * TabLayout spans 9311 through 0x2477 (9335), twenty-five entries: ten in decimal, then
         * fifteen in hex.
         */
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
         * tabIndicatorGravity is 9320, the last decimal literal. The next value, 0x2469, is 9216 +
         * 105 = 9321, so the run continues without a gap despite the change of notation.
         */
        public static final int TabLayout_tabIndicatorGravity = 9320;
        /**
         * From here to the end of styleable every value is hex. Each line rises by one over the
         * last, except where the five View_ entries, placed further down out of value order, break
         * the step.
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
        /**
         * TagFlowLayout (0x2478, 0x2479) and TaurusHeader (0x247a) follow TabLayout, decided by
         * 'b' (98), 'g' (103) and 'u' (117) in third position.
         */
        public static final int TagFlowLayout_max_select = 0x2478;
        public static final int TagFlowLayout_tag_gravity = 0x2479;
        public static final int TaurusHeader_thPrimaryColor = 0x247a;
        /**
         * TextAppearance spans 0x247b through 0x248a, sixteen entries. The twelve android_ names
         * lead, followed by fontFamily, fontVariationSettings, textAllCaps and textLocale.
         */
        public static final int TextAppearance_android_fontFamily = 0x247b;
        public static final int TextAppearance_android_shadowColor = 0x247c;
        public static final int TextAppearance_android_shadowDx = 0x247d;
        public static final int TextAppearance_android_shadowDy = 0x247e;
        public static final int TextAppearance_android_shadowRadius = 0x247f;
        /**
         * android_textColor, android_textColorHint and android_textColorLink take 0x2480 through
         * 0x2482 by the prefix rule and 'H' (72) below 'L' (76). android_textSize (0x2484)
         * precedes android_textStyle (0x2485) because 'i' (105) is below 't' (116).
         */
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
        /**
         * TextEffects spans 0x248b through 0x2498, fourteen entries, and sorts after
         * TextAppearance because 'A' (65) is below 'E' (69).
         */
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
        /**
         * TextInputLayout spans 0x2499 through 0x24ca, fifty entries, since 0x24ca − 0x2499 = 0x31
         * = 49.
         */
        public static final int TextInputLayout_android_hint = 0x2499;
        public static final int TextInputLayout_android_textColorHint = 0x249a;
        public static final int TextInputLayout_boxBackgroundColor = 0x249b;
        public static final int TextInputLayout_boxBackgroundMode = 0x249c;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x249d;
        /**
         * The four boxCornerRadius names run BottomEnd, BottomStart, TopEnd, TopStart
         * (0x249e–0x24a1): Bottom before Top, then End before Start.
         */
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
        /**
         * The six endIcon names take 0x24ab through 0x24b0 and the five startIcon names take
         * 0x24c6 through 0x24ca; endIconMode has no start counterpart. So startIconCheckable is
         * endIconCheckable + 27 (0x24c6 − 0x24ab), but startIconTint is endIconTint + 26.
         */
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
        /**
         * The five passwordToggle names (0x24bf–0x24c3) sort after hintTextColor because 'p' (112)
         * follows 'h' (104), and before shapeAppearance.
         */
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
        /**
         * ThemeEnforcement holds 0x24cb through 0x24cd and sorts before Toolbar because 'h' (104)
         * is below 'o' (111).
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x24cb;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x24cc;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x24cd;
        /**
         * Toolbar spans 0x24ce through 0x24eb, thirty entries, as 0x24eb − 0x24ce + 1 = 0x1e.
         */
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
        /**
         * titleMargin (0x24e4) comes first in its family as a prefix, followed by Bottom, End,
         * Start and Top. titleMargins (0x24e9) lands after titleMarginTop because lower-case 's'
         * (115) is above upper-case 'T' (84).
         */
        public static final int Toolbar_titleMargin = 0x24e4;
        public static final int Toolbar_titleMarginBottom = 0x24e5;
        public static final int Toolbar_titleMarginEnd = 0x24e6;
        public static final int Toolbar_titleMarginStart = 0x24e7;
        public static final int Toolbar_titleMarginTop = 0x24e8;
        public static final int Toolbar_titleMargins = 0x24e9;
        public static final int Toolbar_titleTextAppearance = 0x24ea;
        public static final int Toolbar_titleTextColor = 0x24eb;
        /**
         * Transform spans 0x24ec through 0x24f7, twelve entries, ending with transformPivotTarget,
         * the one name without the android_ prefix.
         */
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
        /**
         * Transition spans 0x24f8 through 0x2502, eleven entries. Transform precedes it because
         * after 'Trans' the letter 'f' (102) is below 'i' (105).
         */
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
        /**
         * TwoLevelHeader holds 0x2503 through 0x2508. Its names share the srl start with
         * SmartRefreshLayout's, yet each entry has a distinct number because the group differs.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x2503;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x2504;
        public static final int TwoLevelHeader_srlFloorDuration = 0x2505;
        public static final int TwoLevelHeader_srlFloorRage = 0x2506;
        public static final int TwoLevelHeader_srlMaxRage = 0x2507;
        public static final int TwoLevelHeader_srlRefreshRage = 0x2508;
        /**
         * TwoTextView fills 0x2509 through 0x250e with two parallel triples, so each ttRight entry
         * is its ttLeft counterpart plus 3.
         */
        public static final int TwoTextView_ttLeftText = 0x2509;
        public static final int TwoTextView_ttLeftTextColor = 0x250a;
        public static final int TwoTextView_ttLeftTextSize = 0x250b;
        public static final int TwoTextView_ttRightText = 0x250c;
        public static final int TwoTextView_ttRightTextColor = 0x250d;
        public static final int TwoTextView_ttRightTextSize = 0x250e;
        /**
         * Variant holds 0x250f through 0x2513. The four region names run heightLessThan,
         * heightMoreThan, widthLessThan, widthMoreThan, with 'h' before 'w' and 'L' before 'M'.
         */
        public static final int Variant_constraints = 0x250f;
        public static final int Variant_region_heightLessThan = 0x2510;
        public static final int Variant_region_heightMoreThan = 0x2511;
        public static final int Variant_region_widthLessThan = 0x2512;
        public static final int Variant_region_widthMoreThan = 0x2513;
        /**
         * VideoPlaceholder ends at 0x2517, and the next line jumps to 0x251d. The five values
         * 0x2518 through 0x251c belong to the View_ entries written below ViewTransition.
         */
        public static final int VideoPlaceholder_vp_layout = 0x2514;
        public static final int VideoPlaceholder_vp_ratio_height = 0x2515;
        public static final int VideoPlaceholder_vp_ratio_width = 0x2516;
        public static final int VideoPlaceholder_vp_standard = 0x2517;
        /**
         * ViewBackgroundHelper takes 0x251d through 0x251f. By group name, View is a prefix of
         * ViewBackgroundHelper, so View holds the lower values. The lines here, however, follow
         * whole-name order, in which 'B' (66) sorts below '_' (95).
         */
        public static final int ViewBackgroundHelper_android_background = 0x251d;
        public static final int ViewBackgroundHelper_backgroundTint = 0x251e;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x251f;
        /**
         * ViewPager2 has one entry, 0x2520. ViewStubCompat follows at 0x2521 through 0x2523
         * because 'P' (80) is below 'S' (83).
         */
        public static final int ViewPager2_android_orientation = 0x2520;
        public static final int ViewStubCompat_android_id = 0x2521;
        public static final int ViewStubCompat_android_inflatedId = 0x2522;
        public static final int ViewStubCompat_android_layout = 0x2523;
        /**
         * ViewTransition spans 0x2524 through 0x2532, fifteen entries. SharedValue and
         * SharedValueId lead because upper-case 'S' sorts below every lower-case name.
         */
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
         * The View_ entries hold 0x2518 through 0x251c, below every other View group, even though
         * their lines come after ViewTransition. Values fall here from 0x2532 to 0x2518, the only
         * place in styleable where a line is lower than the line before it.
         */
        public static final int View_android_focusable = 0x2518;
        public static final int View_android_theme = 0x2519;
        public static final int View_paddingEnd = 0x251a;
        public static final int View_paddingStart = 0x251b;
        public static final int View_theme = 0x251c;
        /**
         * ViewfinderView resumes the sequence at 0x2533, one past ViewTransition's last value, and
         * runs nine entries to 0x253b.
         */
        public static final int ViewfinderView_inner_corner_color = 0x2533;
        public static final int ViewfinderView_inner_corner_length = 0x2534;
        public static final int ViewfinderView_inner_corner_width = 0x2535;
        public static final int ViewfinderView_inner_height = 0x2536;
        /**
         * inner_margintop (0x2537) sits between inner_height and inner_scan_bitmap by 'h', 'm',
         * 's'. inner_width (0x253b) ends the group because 'w' comes last.
         */
        public static final int ViewfinderView_inner_margintop = 0x2537;
        public static final int ViewfinderView_inner_scan_bitmap = 0x2538;
        public static final int ViewfinderView_inner_scan_iscircle = 0x2539;
        public static final int ViewfinderView_inner_scan_speed = 0x253a;
        public static final int ViewfinderView_inner_width = 0x253b;
        /**
         * WaveSwipeHeader holds 0x253c through 0x253f and XRecyclerContentLayout holds 0x2540
         * through 0x2548, in 'W' then 'X' order.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 0x253c;
        public static final int WaveSwipeHeader_wshPrimaryColor = 0x253d;
        public static final int WaveSwipeHeader_wshShadowColor = 0x253e;
        public static final int WaveSwipeHeader_wshShadowRadius = 0x253f;
        public static final int XRecyclerContentLayout_recyclerBackgroundColor = 0x2540;
        public static final int XRecyclerContentLayout_recyclerClipToPadding = 0x2541;
        /**
         * recyclerPadding (0x2542) precedes its Bottom, Left, Right and Top variants as a prefix.
         * recyclerScrollbarNone and recyclerScrollbarStyle (0x2547, 0x2548) follow because 'S'
         * comes after 'P'.
         */
        public static final int XRecyclerContentLayout_recyclerPadding = 0x2542;
        public static final int XRecyclerContentLayout_recyclerPaddingBottom = 0x2543;
        public static final int XRecyclerContentLayout_recyclerPaddingLeft = 0x2544;
        public static final int XRecyclerContentLayout_recyclerPaddingRight = 0x2545;
        public static final int XRecyclerContentLayout_recyclerPaddingTop = 0x2546;
        public static final int XRecyclerContentLayout_recyclerScrollbarNone = 0x2547;
        public static final int XRecyclerContentLayout_recyclerScrollbarStyle = 0x2548;
        /**
         * XStateController holds 0x2549 through 0x254c. x_contentLayoutId, x_emptyLayoutId,
         * x_errorLayoutId and x_loadingLayoutId order by 'c', 'e', 'l', with 'm' (109) below 'r'
         * (114) separating empty from error.
         */
        public static final int XStateController_x_contentLayoutId = 0x2549;
        public static final int XStateController_x_emptyLayoutId = 0x254a;
        public static final int XStateController_x_errorLayoutId = 0x254b;
        public static final int XStateController_x_loadingLayoutId = 0x254c;
        /**
         * include_constraintSet is 0x254d, the highest styleable value. It comes last because its
         * lower-case 'i' (105) follows every upper-case group initial; id's second run continues
         * at 0x254e.
         */
        public static final int include_constraintSet = 0x254d;
    
}

    /**
     * style holds 114 constants, 0x195f through 0x19d0, as 0x19d0 − 0x195f + 1 = 0x72. It starts
     * 0x195f − 0x164b − 1 = 787 values above layout's last entry, and no constant in this file
     * uses that gap.
     */
    public static final class style {
        /**
         * AVLoadingIndicatorView (0x195f) and its _Large and _Small variants come first: 'V' (86)
         * is below the 'c' of ActionBarTheme, and the base name precedes its longer variants.
         */
        public static final int AVLoadingIndicatorView = 0x195f;
        public static final int AVLoadingIndicatorView_Large = 0x1960;
        public static final int AVLoadingIndicatorView_Small = 0x1961;
        /**
         * ActionBarTheme (0x1962) precedes ActionMenuTheme (0x1963) because 'B' (66) is below 'M'
         * (77); ActionSheetStyleIOS7 (0x1964) follows with 'S'.
         */
        public static final int ActionBarTheme = 0x1962;
        public static final int ActionMenuTheme = 0x1963;
        public static final int ActionSheetStyleIOS7 = 0x1964;
        /**
         * ActivityTranslucent is 0x1965, after the Action names, because after 'Acti' the letter
         * 'o' (111) is below 'v' (118).
         */
        public static final int ActivityTranslucent = 0x1965;
        /**
         * AlertDialog_AppCompat and its _Light variant take 0x1966 and 0x1967. The five Animation
         * names follow at 0x1968 through 0x196c because 'l' (108) is below 'n' (110).
         */
        public static final int AlertDialog_AppCompat = 0x1966;
        public static final int AlertDialog_AppCompat_Light = 0x1967;
        public static final int Animation_AppCompat_Dialog = 0x1968;
        public static final int Animation_AppCompat_DropDownUp = 0x1969;
        public static final int Animation_AppCompat_Tooltip = 0x196a;
        public static final int Animation_Design_BottomSheetDialog = 0x196b;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x196c;
        /**
         * AppBaseTheme (0x196d) precedes AppTheme because 'B' (66) is below 'T' (84). AppTheme
         * (0x196e) and AppTheme2 (0x196f) then precede AppTheme_AppBarOverlay (0x1970), since the
         * digit '2' (50) is below '_' (95).
         */
        public static final int AppBaseTheme = 0x196d;
        public static final int AppTheme = 0x196e;
        public static final int AppTheme2 = 0x196f;
        public static final int AppTheme_AppBarOverlay = 0x1970;
        public static final int AppTheme_Base = 0x1971;
        public static final int AppTheme_NoActionBar = 0x1972;
        public static final int AppTheme_PopupOverlay = 0x1973;
        /**
         * AutoMatch and AutoWrap each hold a base name and two variants, 0x1974 through 0x1979.
         * The base name leads each triple, then Horizontal comes before Vertical.
         */
        public static final int AutoMatch = 0x1974;
        public static final int AutoMatch_Horizontal = 0x1975;
        public static final int AutoMatch_Vertical = 0x1976;
        public static final int AutoWrap = 0x1977;
        public static final int AutoWrap_Horizontal = 0x1978;
        public static final int AutoWrap_Vertical = 0x1979;
        /**
         * BGADialog (0x197a) and BGAPPTheme (0x197b) come before every Base_ name because
         * upper-case 'G' (71) is below lower-case 'a' (97).
         */
        public static final int BGADialog = 0x197a;
        public static final int BGAPPTheme = 0x197b;
        /**
         * The Base_ names fill 0x197c through 0x19d0, the rest of the class, 85 values with no
         * free number between them.
         */
        public static final int Base_AlertDialog_AppCompat = 0x197c;
        public static final int Base_AlertDialog_AppCompat_Light = 0x197d;
        public static final int Base_Animation_AppCompat_Dialog = 0x197e;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x197f;
        public static final int Base_Animation_AppCompat_Tooltip = 0x1980;
        public static final int Base_CardView = 0x1981;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x1982) precedes
         * Base_DialogWindowTitle_AppCompat (0x1983) because after 'Title' the letter 'B' (66) is
         * below '_' (95), so whole-name order applies here.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1982;
        public static final int Base_DialogWindowTitle_AppCompat = 0x1983;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1984;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1985;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1986;
        /**
         * The Base_TextAppearance_AppCompat names run from 0x1987 to 0x19b3, forty-five entries,
         * with the plain Base_TextAppearance_AppCompat first as a prefix of the rest.
         */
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
        /**
         * Large_Inverse (0x1993) follows Large (0x1992) by the prefix rule. Both sit before the
         * Light_Widget names because after 'L' the letter 'a' (97) is below 'i' (105).
         */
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
        /**
         * The MaterialComponents text appearances take 0x19b4 through 0x19b7: Badge, Button,
         * Headline6, Subtitle2. Badge precedes Button because 'a' (97) is below 'u' (117).
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x19b4;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x19b5;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x19b6;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x19b7;
        /**
         * The Base_TextAppearance_Widget names (0x19b8–0x19ba) follow every AppCompat and
         * MaterialComponents name because 'W' (87) is above 'A' and 'M'.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x19b8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x19b9;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x19ba;
        /**
         * The Base_ThemeOverlay_ names (0x19bb–0x19c4) precede the Base_Theme_ names (0x19c5
         * onward) because after 'Theme' the letter 'O' (79) is below '_' (95).
         */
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
        /**
         * Base_Theme_AppCompat is 0x19c5, and its Dialog variants show two more rules. Dialog
         * (0x19c7) precedes DialogWhenLarge (0x19c8) as a prefix, and DialogWhenLarge precedes
         * Dialog_Alert (0x19c9) because 'W' (87) is below '_' (95).
         */
        public static final int Base_Theme_AppCompat = 0x19c5;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x19c6;
        public static final int Base_Theme_AppCompat_Dialog = 0x19c7;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x19c8;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x19c9;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x19ca;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x19cb;
        /**
         * Base_Theme_AppCompat_Light starts at 0x19cc and repeats the Dialog pattern: Light_Dialog
         * is 0x19ce, Light_DialogWhenLarge is 0x19cf and Light_Dialog_Alert is 0x19d0.
         */
        public static final int Base_Theme_AppCompat_Light = 0x19cc;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x19cd;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x19ce;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x19cf;
        /**
         * 0x19d0 is the last style value; the next class up in range, styleable, starts at 8996
         * (0x2324).
         */
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x19d0;
    }

/**
 * layout holds 561 constants, 0x141b through 0x164b, since 0x164b − 0x141b + 1 = 0x231. It starts
 * six above integer's last value, 0x1415, so 0x1416 through 0x141a belong to no constant in this
 * file.
 */
public static final class layout {

	/**
	 * The _xpopup names come first because '_' (95) is below every lower-case letter, so they
	 * precede the abc_ names that start at 0x1426.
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
	 * _xpopup_part_shadow_popup_view (0x1424) precedes _xpopup_partshadow_popup_view (0x1425)
	 * because after 'part' the '_' (95) is below 's' (115); the two names differ only by that
	 * underscore.
	 */
	public static final int _xpopup_part_shadow_popup_view=0x1424;
	public static final int _xpopup_partshadow_popup_view=0x1425;
	/**
	 * The abc_ names run 0x1426 through 0x1442, twenty-nine entries, ending with abc_tooltip.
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
	 * about_layout (0x1443) follows abc_tooltip because after 'ab' the letter 'c' (99) is below
	 * 'o' (111).
	 */
	public static final int about_layout=0x1443;
	/**
	 * The four ack_msg names take 0x1444 through 0x1447; detail_item, info_layout, readed_layout
	 * and unread_layout sort by 'd', 'i', 'r' and 'u'.
	 */
	public static final int ack_msg_detail_item=0x1444;
	public static final int ack_msg_info_layout=0x1445;
	public static final int ack_msg_readed_layout=0x1446;
	public static final int ack_msg_unread_layout=0x1447;
	/**
	 * act_header1 (0x1448) and act_rank (0x1449) precede every activity_ name because after 'act'
	 * the '_' (95) is below 'i' (105).
	 */
	public static final int act_header1=0x1448;
	public static final int act_rank=0x1449;
	/**
	 * The activity_ names run 0x144a through 0x145c, nineteen entries. activity_user_info (0x1458)
	 * precedes activity_user_info_new (0x1459) as a prefix.
	 */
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
	public static final int activity_user_info=0x1458;
	public static final int activity_user_info_new=0x1459;
	public static final int activity_video=0x145a;
	public static final int activity_watch_multi_retweet_picture=0x145b;
	public static final int activity_welcome=0x145c;
	public static final int add_friend_activity=0x145d;
	public static final int album_list_item=0x145e;
	public static final int amap_marker_window_info=0x145f;
	/**
	 * banner_image is 0x1460. The bga_ names that follow span 0x1461 through 0x146f, fifteen
	 * entries, with bga_baseadapter before bga_pp because 'b' (98) is below 'p' (112).
	 */
	public static final int banner_image=0x1460;
	public static final int bga_baseadapter_empty_view=0x1461;
	public static final int bga_baseadapter_item_databinding_dummy=0x1462;
	public static final int bga_pp_activity_photo_picker=0x1463;
	public static final int bga_pp_activity_photo_picker_preview=0x1464;
	public static final int bga_pp_activity_photo_preview=0x1465;
	/**
	 * The bga_pp_al_ names (0x1466–0x1468) sort after the bga_pp_activity_ names (0x1463–0x1465)
	 * because after 'bga_pp_a' the letter 'c' (99) is below 'l' (108).
	 */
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
	 * camera (0x1473) precedes camera_view (0x1474) as a prefix. camera_view precedes
	 * cameraview_gl_view (0x1475) because '_' (95) is below 'v' (118).
	 */
	public static final int camera=0x1473;
	public static final int camera_view=0x1474;
	public static final int cameraview_gl_view=0x1475;
	public static final int cameraview_layout_focus_marker=0x1476;
	public static final int cameraview_surface_view=0x1477;
	public static final int cameraview_texture_view=0x1478;
	/**
	 * chat_main opens the chat names at 0x1479, and the chat_room_ entries run to 0x1482.
	 * chat_rooms (0x1483) follows them because '_' is below 's', and chatroom_rock_paper_scissors
	 * (0x1484) comes last since after 'chat' the '_' (95) is below 'r' (114).
	 */
	public static final int chat_main=0x1479;
	public static final int chat_room_activity=0x147a;
	public static final int chat_room_barrage=0x147b;
	public static final int chat_room_fragment=0x147c;
	public static final int chat_room_item=0x147d;
	public static final int chat_room_master_tab=0x147e;
	public static final int chat_room_message_tab=0x147f;
	public static final int chat_room_people_tab=0x1480;
	public static final int chat_room_tab=0x1481;
	public static final int chat_room_tab_layout=0x1482;
	public static final int chat_rooms=0x1483;
	public static final int chatroom_rock_paper_scissors=0x1484;
	public static final int contacts_list=0x1485;
	public static final int custom_camera_view=0x1486;
	public static final int custom_dialog=0x1487;
	/**
	 * The design_ names take 0x1488 through 0x1497, sixteen entries. The three design_text_input
	 * names end the run, ordered by 'e', 'p' and 's'.
	 */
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
	/**
	 * The dialog_ names fill 0x1498 through 0x14a3, twelve consecutive entries.
	 */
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
	/**
	 * file_browser_activity and file_browser_list_item take 0x14a4 and 0x14a5.
	 * file_download_activity (0x14a6) follows because 'b' (98) is below 'd' (100).
	 */
	public static final int file_browser_activity=0x14a4;
	public static final int file_browser_list_item=0x14a5;
	public static final int file_download_activity=0x14a6;
	public static final int flow_camera_view=0x14a7;
	/**
	 * fra_mine_team (0x14a8) precedes the fragment_ names (0x14a9–0x14ae) because after 'fra' the
	 * '_' (95) is below 'g' (103).
	 */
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
	/**
	 * guide_loading3 (0x14b3) follows group_list_activity (0x14b2) because at the second character
	 * 'r' (114) is below 'u' (117).
	 */
	public static final int guide_loading3=0x14b3;
	/**
	 * h_line (0x14b4) leads the h names because '_' (95) is below the 'e' of header_ and the 'o'
	 * of home_.
	 */
	public static final int h_line=0x14b4;
	public static final int header_administrator_add=0x14b5;
	public static final int header_administrator_manage=0x14b6;
	public static final int header_friend=0x14b7;
	public static final int home_group_header=0x14b8;
	/**
	 * hwpush_trans_activity (0x14b9) follows home_group_header because 'o' (111) is below 'w'
	 * (119), and it precedes icon_list_item at 0x14ba.
	 */
	public static final int hwpush_trans_activity=0x14b9;
	public static final int icon_list_item=0x14ba;
	public static final int im_friend=0x14bb;
	public static final int im_main_fragment_footer=0x14bc;
	public static final int include_mine_head=0x14bd;
	public static final int include_search_bar=0x14be;
	/**
	 * The item_ names run 0x14bf through 0x14f1, fifty-one entries, since 0x14f1 − 0x14bf = 0x32 =
	 * 50.
	 */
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
	/**
	 * item_dynamic_flag (0x14ca) precedes item_dynamic_flag1 and item_dynamic_flag2 (0x14cb,
	 * 0x14cc) as a prefix, and the digits then order '1' before '2'.
	 */
	public static final int item_dynamic_flag=0x14ca;
	public static final int item_dynamic_flag1=0x14cb;
	public static final int item_dynamic_flag2=0x14cc;
	public static final int item_dynamic_img=0x14cd;
	public static final int item_dynamic_previewimg=0x14ce;
	public static final int item_dynamic_top=0x14cf;
	public static final int item_emoji_manage=0x14d0;
	public static final int item_friends=0x14d1;
	/**
	 * item_frient_layout, item_frient_layout2 and item_frient_layout3 take 0x14d2 through 0x14d4
	 * by the same prefix-then-digit rule. item_near, item_near2 and item_near3 do likewise at
	 * 0x14e1 through 0x14e3.
	 */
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
	/**
	 * item_prize_record (0x14eb) follows item_person_head because 'e' (101) is below 'r' (114).
	 * item_rank and item_rank2 follow at 0x14ec and 0x14ed.
	 */
	public static final int item_prize_record=0x14eb;
	public static final int item_rank=0x14ec;
	public static final int item_rank2=0x14ed;
	public static final int item_search_friend=0x14ee;
	public static final int item_spreadcredit_goods=0x14ef;
	public static final int item_system_msg=0x14f0;
	public static final int item_tag=0x14f1;
	/**
	 * js_bridge_activity (0x14f2) precedes the jz_ names (0x14f3–0x14f8) because 's' (115) is
	 * below 'z' (122).
	 */
	public static final int js_bridge_activity=0x14f2;
	public static final int jz_dialog_brightness=0x14f3;
	public static final int jz_dialog_progress=0x14f4;
	public static final int jz_dialog_volume=0x14f5;
	public static final int jz_layout_clarity=0x14f6;
	public static final int jz_layout_clarity_item=0x14f7;
	public static final int jz_layout_std=0x14f8;
	/**
	 * The layout_ names run 0x14f9 through 0x1532, fifty-eight entries, since 0x1532 − 0x14f9 =
	 * 0x39 = 57.
	 */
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
	/**
	 * layout_group_chat (0x150e) precedes layout_group_chat2 (0x150f) as a prefix.
	 * layout_group_classify_leveli (0x1510) follows because after 'layout_group_c' the letter 'h'
	 * (104) is below 'l' (108).
	 */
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
	/**
	 * layout_tab (0x152c) precedes its five variants as a prefix, and the variants run bottom,
	 * left, right, segment, top (0x152d–0x1531).
	 */
	public static final int layout_tab=0x152c;
	public static final int layout_tab_bottom=0x152d;
	public static final int layout_tab_left=0x152e;
	public static final int layout_tab_right=0x152f;
	public static final int layout_tab_segment=0x1530;
	public static final int layout_tab_top=0x1531;
	public static final int layout_webview=0x1532;
	/**
	 * login_activity (0x1533) follows layout_webview because 'a' (97) is below 'o' (111) in second
	 * position. main (0x1534) then precedes main_tab_fragment_container as a prefix.
	 */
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
	/**
	 * The mtrl_ names span 0x1543 through 0x155e, twenty-eight entries, grouped as alert,
	 * calendar, layout_snackbar and picker in 'a', 'c', 'l', 'p' order.
	 */
	public static final int mtrl_alert_dialog=0x1543;
	public static final int mtrl_alert_dialog_actions=0x1544;
	public static final int mtrl_alert_dialog_title=0x1545;
	public static final int mtrl_alert_select_dialog_item=0x1546;
	public static final int mtrl_alert_select_dialog_multichoice=0x1547;
	public static final int mtrl_alert_select_dialog_singlechoice=0x1548;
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
	/**
	 * multiport_activity, multiport_item and multiport_status_bar take 0x155f through 0x1561,
	 * after mtrl_ because 't' (116) is below 'u' (117).
	 */
	public static final int multiport_activity=0x155f;
	public static final int multiport_item=0x1560;
	public static final int multiport_status_bar=0x1561;
	public static final int network_status_bar=0x1562;
	/**
	 * The nim_ names run 0x1563 through 0x15e0, 126 entries, as 0x15e0 − 0x1563 = 0x7d = 125. No
	 * other prefix in layout covers as many values.
	 */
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
	/**
	 * nim_message_activity (0x159e) precedes its _actions_layout, _bottom_layout, _reply_layout
	 * and _text_layout variants (0x159f–0x15a2) as a prefix. nim_message_fragment (0x15a3) comes
	 * after them because 'a' (97) is below 'f' (102).
	 */
	public static final int nim_message_activity=0x159e;
	public static final int nim_message_activity_actions_layout=0x159f;
	public static final int nim_message_activity_bottom_layout=0x15a0;
	public static final int nim_message_activity_reply_layout=0x15a1;
	public static final int nim_message_activity_text_layout=0x15a2;
	public static final int nim_message_fragment=0x15a3;
	/**
	 * nim_message_item is 0x15a4, and its fifteen suffixed forms follow through 0x15b3, from
	 * _audio to _video in letter order.
	 */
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
	public static final int nim_watch_snapchat_activity=0x15e0;
		/**
		 * nim_watch_video_activity (0x15e1) follows nim_watch_snapchat_activity because 'v' (118)
		 * follows 's' (115). nim_widget_video_view_default (0x15e2) comes next because after
		 * 'nim_w' the letter 'a' (97) is below 'i' (105).
		 */
		public static final int nim_watch_video_activity=0x15e1;
		public static final int nim_widget_video_view_default=0x15e2;
		/**
		 * nin_group_msgtip (0x15e3) and nin_group_verfiy (0x15e4) come after every nim_ name
		 * because 'm' (109) is below 'n' (110).
		 */
		public static final int nin_group_msgtip=0x15e3;
		public static final int nin_group_verfiy=0x15e4;
		public static final int no_disturb_activity=0x15e5;
		public static final int no_disturb_footer=0x15e6;
		/**
		 * The notification_ names span 0x15e7 through 0x15f5, fifteen entries. notification_action
		 * (0x15e7) precedes notification_action_tombstone (0x15e8) as a prefix.
		 */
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
		/**
		 * The ps_ names span 0x15fa through 0x160f, twenty-two entries, and come after pop_folder
		 * because 'o' (111) is below 's' (115).
		 */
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
		/**
		 * pull_to_refresh_header (0x1610) precedes the push_ names because 'l' (108) is below 's'
		 * (115).
		 */
		public static final int pull_to_refresh_header=0x1610;
		public static final int push_expandable_big_image_notification=0x1611;
		public static final int push_expandable_big_text_notification=0x1612;
		/**
		 * push_pure_pic_notification_f6 through _f9 take 0x1613 through 0x1616 by digit, and
		 * _f9_275 (0x1617) follows _f9 as a prefix.
		 */
		public static final int push_pure_pic_notification_f6=0x1613;
		public static final int push_pure_pic_notification_f7=0x1614;
		public static final int push_pure_pic_notification_f8=0x1615;
		public static final int push_pure_pic_notification_f9=0x1616;
		public static final int push_pure_pic_notification_f9_275=0x1617;
		/**
		 * quick_view_load_more (0x1618), refresh_footer (0x1619) and refresh_header (0x161a)
		 * continue in letter order; footer precedes header because 'f' (102) is below 'h' (104).
		 */
		public static final int quick_view_load_more=0x1618;
		public static final int refresh_footer=0x1619;
		public static final int refresh_header=0x161a;
		public static final int rock_paper_scissors=0x161b;
		public static final int round_message_view=0x161c;
		/**
		 * The three select_dialog_ names take 0x161d through 0x161f; item, multichoice and
		 * singlechoice order by 'i', 'm' and 's'.
		 */
		public static final int select_dialog_item_material=0x161d;
		public static final int select_dialog_multichoice_material=0x161e;
		public static final int select_dialog_singlechoice_material=0x161f;
		public static final int send_ack_msg_layout=0x1620;
		public static final int session_list=0x1621;
		public static final int setting_item_base=0x1622;
		public static final int settings_activity=0x1623;
		public static final int settings_logout_footer=0x1624;
		/**
		 * splash (0x1625) precedes srl_classics_footer and srl_classics_header (0x1626, 0x1627)
		 * because 'p' (112) is below 'r' (114).
		 */
		public static final int splash=0x1625;
		public static final int srl_classics_footer=0x1626;
		public static final int srl_classics_header=0x1627;
		public static final int support_simple_spinner_dropdown_item=0x1628;
		public static final int system_notification_message_activity=0x1629;
		public static final int tab_layout_main=0x162a;
		/**
		 * team_avchat_activity through team_avchat_surface_layout take 0x162b through 0x162e.
		 * team_g2_item (0x162f) follows because 'a' (97) is below 'g' (103).
		 */
		public static final int team_avchat_activity=0x162b;
		public static final int team_avchat_call_layout=0x162c;
		public static final int team_avchat_holder=0x162d;
		public static final int team_avchat_surface_layout=0x162e;
		public static final int team_g2_item=0x162f;
		/**
		 * The seven test_ names span 0x1630 through 0x1636. test_toolbar (0x1633) precedes its
		 * _custom_background, _elevation and _surface variants as a prefix.
		 */
		public static final int test_action_chip=0x1630;
		public static final int test_design_checkbox=0x1631;
		public static final int test_reflow_chipgroup=0x1632;
		public static final int test_toolbar=0x1633;
		public static final int test_toolbar_custom_background=0x1634;
		public static final int test_toolbar_elevation=0x1635;
		public static final int test_toolbar_surface=0x1636;
		/**
		 * text_view_with_line_height_from_appearance, _layout and _style take 0x1637 through
		 * 0x1639. text_view_with_theme_line_height (0x163a) follows because 'l' (108) is below 't'
		 * (116). text_view_without_line_height (0x163b) is last because '_' (95) is below 'o'
		 * (111).
		 */
		public static final int text_view_with_line_height_from_appearance=0x1637;
		public static final int text_view_with_line_height_from_layout=0x1638;
		public static final int text_view_with_line_height_from_style=0x1639;
		public static final int text_view_with_theme_line_height=0x163a;
		public static final int text_view_without_line_height=0x163b;
		/**
		 * tool_bar (0x163c) precedes tooltip (0x163d) because after 'tool' the '_' (95) is below
		 * 't' (116). top_dialog (0x163e) follows because 'o' (111) is below 'p' (112).
		 */
		public static final int tool_bar=0x163c;
		public static final int tooltip=0x163d;
		public static final int top_dialog=0x163e;
		public static final int unread_ack_msg_fragment=0x163f;
		/**
		 * user_profile_activity (0x1640) through user_profile_set_activity (0x1646) take seven
		 * consecutive values. user_profile_edit_item precedes user_profile_edittext_layout because
		 * '_' (95) is below 't' (116).
		 */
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
		/**
		 * x_view_footer_load_more_simple (0x164a) and x_view_recycler_content_layout (0x164b) end
		 * layout; 0x164b is its highest value.
		 */
		public static final int x_view_footer_load_more_simple=0x164a;
		public static final int x_view_recycler_content_layout=0x164b;
	
}
	/**
	 * integer holds twenty-two constants, 0x1400 through 0x1415, since 0x1415 − 0x1400 + 1 = 0x16.
	 * It lies just below layout, which starts at 0x141b.
	 */
	public static final class integer {
		/**
		 * abc_config_activityDefaultDur (0x1400) precedes abc_config_activityShortDur (0x1401)
		 * because 'D' (68) is below 'S' (83).
		 */
		public static final int abc_config_activityDefaultDur=0x1400;
		public static final int abc_config_activityShortDur=0x1401;
		/**
		 * app_bar_elevation_anim_duration (0x1402) follows the abc_ names because 'b' (98) is
		 * below 'p' (112). bottom_sheet_slide_duration and cancel_button_image_alpha then take the
		 * next values in letter order.
		 */
		public static final int app_bar_elevation_anim_duration=0x1402;
		public static final int bottom_sheet_slide_duration=0x1403;
		public static final int cancel_button_image_alpha=0x1404;
		/**
		 * config_tooltipAnimTime (0x1405) comes before the design_ names at 0x1406 and 0x1407
		 * because 'c' (99) is below 'd' (100).
		 */
		public static final int config_tooltipAnimTime=0x1405;
		public static final int design_snackbar_text_max_lines=0x1406;
		public static final int design_tab_indicator_anim_duration_ms=0x1407;
		/**
		 * google_play_services_version (0x1408) and hide_password_duration (0x1409) fall between
		 * design_ and mtrl_ in letter order. show_password_duration (0x1414) sits far from
		 * hide_password_duration because every mtrl_ name sorts between 'h' and 's'.
		 */
		public static final int google_play_services_version=0x1408;
		public static final int hide_password_duration=0x1409;
		/**
		 * The mtrl_ names span 0x140a through 0x1413, ten entries. mtrl_btn_anim_delay_ms precedes
		 * mtrl_btn_anim_duration_ms because 'e' (101) is below 'u' (117).
		 */
		public static final int mtrl_badge_max_character_count=0x140a;
		public static final int mtrl_btn_anim_delay_ms=0x140b;
		public static final int mtrl_btn_anim_duration_ms=0x140c;
		/**
		 * The three mtrl_calendar_ names (0x140d–0x140f) run header, selection, year. The two
		 * mtrl_card_ names follow because after 'mtrl_ca' the letter 'l' (108) is below 'r' (114).
		 */
		public static final int mtrl_calendar_header_orientation=0x140d;
		public static final int mtrl_calendar_selection_text_lines=0x140e;
		public static final int mtrl_calendar_year_selector_span=0x140f;
		public static final int mtrl_card_anim_delay_ms=0x1410;
		public static final int mtrl_card_anim_duration_ms=0x1411;
		public static final int mtrl_chip_anim_duration=0x1412;
		public static final int mtrl_tab_indicator_anim_duration_ms=0x1413;
		public static final int show_password_duration=0x1414;
		/**
		 * status_bar_notification_info_maxnum ends integer at 0x1415, six below layout's first
		 * value, 0x141b.
		 */
		public static final int status_bar_notification_info_maxnum=0x1415;
	}
	/**
	 * Id holds 383 sorted entries, from 0x0d60 to 0x0ede, since 0x0ede - 0x0d60 + 1 = 383. Sorting
	 * is by character code, not by dictionary order. All upper-case-initial names therefore come
	 * first, and Scale sits between SHOW_PROGRESS and TOP because 'H' < 'c' and 'S' < 'T'. The 26
	 * names bound by the chat screens follow them, from 0x254e to 0x2567, after the largest value
	 * in this file.
	 */
	public static final class id {
		/**
		 * BLOCK (0x0d60) precedes BOTTOM because 'L' (76) is below 'O' (79). BOTTOM (0x0d61) then
		 * precedes BOTTOM_END and BOTTOM_START (0x0d62, 0x0d63) as a prefix, with 'E' before 'S'.
		 */
		public static final int BLOCK=0x0d60;
		public static final int BOTTOM=0x0d61;
		public static final int BOTTOM_END=0x0d62;
		public static final int BOTTOM_START=0x0d63;
		/**
		 * The four BaseQuickAdapter_ names (0x0d64–0x0d67) follow BOTTOM_START because 'O' (79) is
		 * below 'a' (97) in second position. Within them, databinding, dragging, swiping and
		 * viewholder order by 'da', 'dr', 's' and 'v'.
		 */
		public static final int BaseQuickAdapter_databinding_support=0x0d64;
		public static final int BaseQuickAdapter_dragging_support=0x0d65;
		public static final int BaseQuickAdapter_swiping_support=0x0d66;
		public static final int BaseQuickAdapter_viewholder_support=0x0d67;
		/**
		 * FixedBehind (0x0d68) precedes FixedFront (0x0d69) because 'B' (66) is below 'F' (70).
		 * LEFT, MatchLayout, NORMAL and NO_DEBUG follow, with NORMAL before NO_DEBUG because 'R'
		 * (82) is below '_' (95).
		 */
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
		 * This is the last id value of the sorted run, 0x0ede. The integer class begins at 0x1400, so
		 * the values in between are unused by any class in this file.
		 */
		public static final int emoticon_picker_view=0x0ede;
		public static final int et_search=0x254e;
		public static final int iv_back=0x254f;
		public static final int iv_search=0x2550;
		public static final int ll_friends=0x2551;
		public static final int ll_group=0x2552;
		public static final int ll_progress=0x2553;
		public static final int refreshLayout=0x2554;
		public static final int right_btn=0x2555;
		public static final int rl_search=0x2556;
		public static final int rl_title=0x2557;
		public static final int rv_content=0x2558;
		public static final int rv_dynamic=0x2559;
		public static final int rv_friends=0x255a;
		public static final int rv_group=0x255b;
		public static final int search_view=0x255c;
		public static final int setup_nick_name=0x255d;
		public static final int setup_signature=0x255e;
		public static final int submit=0x255f;
		public static final int title=0x2560;
		public static final int toolbar=0x2561;
		public static final int tv_percent_progress=0x2562;
		public static final int tv_search=0x2563;
		public static final int tv_show_num=0x2564;
		public static final int tv_signature_num=0x2565;
		public static final int v_status_bar=0x2566;
		public static final int viewPager=0x2567;
	}

  public static final class attr {
    public static final int NavigationPaddingBottom = 69;

    public static final int NavigationPaddingTop = 70;

    public static final int SharedValue = 71;

    public static final int SharedValueId = 72;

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

    public static final int alpha = 129;

    public static final int alphabeticModifiers = 130;

    public static final int altSrc = 131;

    public static final int animateCircleAngleTo = 132;

    public static final int animateRelativeTo = 133;

    public static final int animationMode = 134;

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

    public static final int dropdownListPreferredItemHeight = 514;

    public static final int duration = 515;

    public static final int duration_max = 516;

  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1412;

    public static final int abc_allow_stacked_button_bar = 1413;

    public static final int abc_config_actionMenuItemAllCaps = 1414;

    public static final int abc_config_closeDialogWhenTouchOutside = 1415;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1416;

    public static final int mtrl_btn_textappearance_all_caps = 1417;

  }

  public static final class color {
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

    public static final int zhihu_bottom_toolbar_apply_text = 1915;

    public static final int zhihu_bottom_toolbar_apply_text_disable = 1916;

    public static final int zhihu_bottom_toolbar_bg = 1917;

    public static final int zhihu_bottom_toolbar_preview = 1918;

    public static final int zhihu_bottom_toolbar_preview_text = 1919;

    public static final int zhihu_bottom_toolbar_preview_text_disable = 1920;

    public static final int zhihu_capture = 1921;

    public static final int zhihu_check_original_radio_disable = 1922;

    public static final int zhihu_item_checkCircle_backgroundColor = 1923;

    public static final int zhihu_item_checkCircle_borderColor = 1924;

    public static final int zhihu_item_placeholder = 1925;

    public static final int zhihu_page_bg = 1926;

    public static final int zhihu_preview_bottom_toolbar_apply = 1927;

    public static final int zhihu_preview_bottom_toolbar_apply_text = 1928;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1929;

    public static final int zhihu_preview_bottom_toolbar_back_text = 1930;

    public static final int zhihu_primary = 1931;

    public static final int zhihu_primary_dark = 1932;

  }
}
