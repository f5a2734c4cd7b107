package com.sellevo.signedblock;

/**
 * Holds no state of its own; every value lives as a constant in the nested class below. Each field
 * is public static final with a literal initializer, so javac copies the number into every class
 * that reads it. A changed value here reaches a caller only after that caller is recompiled too; a
 * caller built against the old number keeps using the old number.
 */
public final class R2 {
    /**
     * Static nested class, so members are read as R2.styleable.NAME with no R2 instance. Fields
     * are listed by name, not by value. Within one prefix group the values are not always in name
     * order, so never derive a new value by adding one to the line above. No two fields in the
     * class share a value. Two equal values used as case labels in one switch would stop that
     * switch from compiling.
     */
    public static final class styleable {
        /**
         * This group and every group after it use the unbroken run 18063 to 18289, with no gaps
         * and no repeats. ConstraintSet ends at 18119 and CoordinatorLayout starts at 18120. Any
         * new value placed inside that run would collide with an existing field.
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
        public static final int ConstraintSet_motionProgress = 18112;
        public static final int ConstraintSet_motionStagger = 18113;
        public static final int ConstraintSet_pathMotionArc = 18114;
        public static final int ConstraintSet_pivotAnchor = 18115;
        public static final int ConstraintSet_polarRelativeTo = 18116;
        public static final int ConstraintSet_quantizeMotionSteps = 18117;
        public static final int ConstraintSet_transitionEasing = 18118;
        public static final int ConstraintSet_transitionPathRotate = 18119;

        /**
         * The Constraint group sits after ConstraintSet in the text but holds the lower run 17645
         * to 17768: 124 fields for 124 numbers. Inside it the android-prefixed names break name
         * order. Constraint_android_alpha is listed first at 17658, while the lowest value, 17645,
         * belongs to Constraint_android_orientation further down.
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
         * From here the unprefixed names follow name order again, one step each, from 17672 up to
         * Constraint_visibilityMode at 17768. The android-prefixed block above stops at 17671, so
         * the two parts meet without overlap.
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
         * The nested CoordinatorLayout_Layout names are listed first yet take 18122 to 18128. The
         * two plain CoordinatorLayout names below hold 18120 and 18121. Sorting these lines by
         * name does not sort them by value.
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

        public static final int CustomCameraView_duration_max = 18146;
        public static final int CustomCameraView_iconLeft = 18147;
        public static final int CustomCameraView_iconMargin = 18148;
        public static final int CustomCameraView_iconRight = 18149;
        public static final int CustomCameraView_iconSize = 18150;
        public static final int CustomCameraView_iconSrc = 18151;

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
         * Same pattern as CoordinatorLayout. The Behavior_Layout pair comes first by name but
         * takes the top of the group, 18190 and 18191, after the five plain fields at 18185 to
         * 18189.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 18190;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 18191;
        /**
         * Shares the suffix elevation with FloatingActionButton_elevation, but the two values
         * differ: 18185 here against 18199 there. Fields with the same suffix in different groups
         * are not interchangeable.
         */
        public static final int ExtendedFloatingActionButton_elevation = 18185;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 18186;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 18187;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 18188;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 18189;

        public static final int FitHeightListView_footer_dividers_enabled = 18192;
        public static final int FitHeightListView_list_divider = 18193;
        public static final int FitHeightListView_list_divider_height = 18194;
        public static final int FitHeightListView_list_selector = 18195;

        /**
         * Listed first but valued 18212, one above FloatingActionButton_useCompatPadding at 18211.
         * It closes the group's run, which starts at 18196.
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

        /**
         * Same six suffixes as the CustomCameraView group, but at 18213 to 18218 instead of 18146
         * to 18151. For example, FlowCameraView_duration_max is 18213 and
         * CustomCameraView_duration_max is 18146. Code written against one group's constants
         * cannot be pointed at the other by swapping the prefix in a single place.
         */
        public static final int FlowCameraView_duration_max = 18213;
        public static final int FlowCameraView_iconLeft = 18214;
        public static final int FlowCameraView_iconMargin = 18215;
        public static final int FlowCameraView_iconRight = 18216;
        public static final int FlowCameraView_iconSize = 18217;
        public static final int FlowCameraView_iconSrc = 18218;

        public static final int FlowLayout_itemSpacing = 18219;
        public static final int FlowLayout_lineSpacing = 18220;

        /**
         * FontFamily takes 18221 to 18227, and FontFamilyFont continues straight on from 18228.
         * The two groups share a name prefix, but each field belongs only to the group its full
         * name spells.
         */
        public static final int FontFamily_fontProviderAuthority = 18221;
        public static final int FontFamily_fontProviderCerts = 18222;
        public static final int FontFamily_fontProviderFetchStrategy = 18223;
        public static final int FontFamily_fontProviderFetchTimeout = 18224;
        public static final int FontFamily_fontProviderPackage = 18225;
        public static final int FontFamily_fontProviderQuery = 18226;
        public static final int FontFamily_fontProviderSystemFontFamily = 18227;
        /**
         * The android-prefixed fields here are out of name order: font 18228, fontWeight 18229,
         * fontStyle 18230, ttcIndex 18231, fontVariationSettings 18232. Their unprefixed twins
         * below run in name order from 18233 to 18237. So there is no fixed gap between a field
         * and its twin: fontStyle is four above its twin, fontWeight seven.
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

        public static final int ForegroundLinearLayout_android_foreground = 18238;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 18239;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 18240;

        /**
         * Fragment_android_id is 18242, unrelated to Constraint_android_id at 17646 despite the
         * shared suffix. FragmentContainerView below has its own name and tag fields at 18244 and
         * 18245, not the Fragment ones.
         */
        public static final int Fragment_android_name = 18241;
        public static final int Fragment_android_id = 18242;
        public static final int Fragment_android_tag = 18243;
        public static final int FragmentContainerView_android_name = 18244;
        public static final int FragmentContainerView_android_tag = 18245;

        /**
         * The two FunGameHitBlockHeader fields take 18246 and 18247, and FunGameView follows at
         * 18248 to 18261. Both groups use fgh in their field names, but a value from one group
         * never stands in for the other.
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
         * Listed by name, but the values follow another order. startColor is lowest at 18262 and
         * endY highest at 18273, while centerColor, listed first, is 18269. GradientColorItem
         * continues the run at 18274 and 18275.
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
        public static final int GradientColorItem_android_color = 18274;
        public static final int GradientColorItem_android_offset = 18275;

        /**
         * The four HVScrollView fields take 18276 to 18279, in name order here, so the next group
         * begins at 18280.
         */
        public static final int HVScrollView_childLayoutCenter = 18276;
        public static final int HVScrollView_fillViewportH = 18277;
        public static final int HVScrollView_fillViewportV = 18278;
        public static final int HVScrollView_scrollOrientation = 18279;

        public static final int ImageFilterView_altSrc = 18280;
        public static final int ImageFilterView_blendSrc = 18281;
        public static final int ImageFilterView_brightness = 18282;
        public static final int ImageFilterView_contrast = 18283;
        public static final int ImageFilterView_crossfade = 18284;
        public static final int ImageFilterView_imagePanX = 18285;
        public static final int ImageFilterView_imagePanY = 18286;
        public static final int ImageFilterView_imageRotate = 18287;
        public static final int ImageFilterView_imageZoom = 18288;
        /**
         * At 18289 this is the highest value in the class. The run starting at 18063 ends here.
         */
        public static final int ImageFilterView_overlay = 18289;

    }
}
