package com.sellevo.signedblock;

/**
 * Holder of int constants, grouped by nested class. Every field is static final with a literal
 * value, so each is a compile-time constant. The compiler copies the number into every class that
 * reads it. If you edit a value here, classes that were already compiled keep the old number until
 * they are compiled again.
 */
public final class R2 {

    /**
     * Style constants. Because they are constant expressions, they can be used as switch case
     * labels and as annotation arguments. Two fields with the same value would clash if both were
     * used as case labels in one switch, so keep each number distinct.
     */
    public static final class style {

        /**
         * Values here run from 0x3F10 (16144) to 0x405E (16478), a span of 335 numbers. There are
         * fewer fields than that, so some numbers in the span are not used in this class. Don't
         * assume a value is free, or taken, from the field count alone.
         */
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x3F10;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x3F11;
        /**
         * There is a gap: 0x3F12 is not used between the two entries above and this one. The next
         * value after this one is 0x3F1E, further down. Adjacent lines therefore don't always
         * differ by one.
         */
        public static final int Base_Theme_NoActionBar = 0x3F13;
        /**
         * Declaration order is by name, not by number. This entry's 0x3F85 sits between 0x3F13 and
         * 0x3F1E, and the values near it continue from 0x3F1E. Read the literal on each line
         * rather than working it out from its neighbours.
         */
        public static final int Base_Translucent = 0x3F85;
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
         * Inside this group the name order and the number order differ.
         * ThemeOverlay_AppCompat_Dialog is listed first here but has 0x3F2E. The four Theme
         * entries that follow hold 0x3F2A to 0x3F2D.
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
         * Same pattern as the V21 group. The ThemeOverlay entry (0x3F3C) comes before the Theme
         * entries (0x3F38 to 0x3F3B), and numbering then resumes at 0x3F3D.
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
         * ButtonBar (0x3F51) and ButtonBar_AlertDialog (0x3F52) are listed before the Button_
         * variants, which hold the lower values 0x3F4C to 0x3F50.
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
         * Another place where the two orders diverge. MD_ActionButton is 0x3FAF, this entry is
         * 0x3FB1, and MD_ActionButton_Text on the next line is 0x3FB0.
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
         * The three PictureTheme entries (0x3FD4 to 0x3FD6) come before the four Picture_Theme
         * entries. Those four hold the lower values 0x3FD0 to 0x3FD3.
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
         * PopupMenuListView holds 0x3FE7 but is listed above Popup_Dracula (0x3FE5) and
         * Popup_Zhihu (0x3FE6).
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
         * SearchView_MagIcon is 0x3FF6, the highest in this RtlOverlay block. It is listed before
         * the Search_DropDown entries, which hold 0x3FF1 to 0x3FF5.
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
        /**
         * This constant holds 0x3FFE, and the overlay entries that follow keep counting up. The
         * next value is 0x3FFF, and numbering carries on past 0x4000 with no break.
         */
        public static final int ShapeAppearanceOverlay = 0x3FFE;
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
         * Each SpinKitView size family (plain, Large, Small) has its own run of values. For
         * example, Large spans 0x4014 to 0x4023 and Small spans 0x402A to 0x4039. The plain
         * variants are split into two parts around those runs: 0x400D to 0x4013, then 0x4024 to
         * 0x4029, then 0x403A to 0x403C.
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
         * The TestStyle and TestTheme entries (0x4046 to 0x404B) are listed before the Test_
         * entries, which hold the lower values 0x4041 to 0x4045. TextAppearance_AppCompat then
         * continues from 0x404C.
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
         * From here to the end of the class the values rise by one per line, from 0x404C to
         * 0x405E. This run of TextAppearance entries is in name order and number order at the same
         * time.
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
    }
}
