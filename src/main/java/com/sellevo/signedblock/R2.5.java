package com.sellevo.signedblock;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * The Java compiler copies such values into each class that reads them. If a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number. These constants are
 * also legal as case labels and annotation arguments for the same reason.
 */
public final class R2 {
    /**
     * The 295 constants in this class fill the range 16479 to 16773 with no gaps and no repeats
     * (16773 - 16479 + 1 = 295). Any lookup or switch keyed on these numbers can rely on each
     * value naming exactly one field. Adding a field means choosing a value outside this range or
     * renumbering others. A value already used here would make two names share one number.
     */
    public static final class style {
        /**
         * The TextAppearance_ fields run from 16479 here to 16543. Each is one more than the field
         * written before it, so a reorder or insertion inside this block shifts no other block.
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
         * The ThemeOverlay_ fields span 16625 to 16669. That is 45 values: 9 up to the blank line,
         * 35 after it, and the single Toolbar_Surface entry. Each step in this block is exactly
         * one.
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

        /**
         * This entry belongs to the ThemeOverlay_ run and holds its last value, 16669. The Theme_
         * entries that follow drop back to 16544.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 16669;
        /**
         * The Theme_ block is written after the ThemeOverlay_ block, but its numbers are lower. It
         * runs from 16544 to 16624 and ends just below ThemeOverlay_AppCompat at 16625. Source
         * order is therefore not numeric order, so code must not assume that a field written later
         * has a larger value.
         */
        public static final int Theme_AppCompat = 16544;
        public static final int Theme_AppCompat_CompactMenu = 16545;
        public static final int Theme_AppCompat_DayNight = 16546;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 16547;
        public static final int Theme_AppCompat_DayNight_Dialog = 16548;
        /**
         * This field is listed before Dialog_Alert and Dialog_MinWidth, yet its value comes after
         * both: 16549, 16550, then 16551. The same pattern recurs for every DialogWhenLarge entry
         * below. Names that continue with an underscore are numbered ahead of names that continue
         * with a letter.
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

        /**
         * Theme_MaterialComponents starts at 16573, one past Theme_ImagePreview at 16572. The
         * blank line above marks no gap in values.
         */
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
         * DialogWhenLarge takes 16590, after the Dialog_MinWidth_Bridge field at 16589, even
         * though it is listed ahead of all the Dialog_ variants from 16583 onward.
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
        /**
         * Value 16601 follows Dialog_MinWidth_Bridge at 16600. The Dialog_ fields listed below it
         * therefore hold 16594 to 16600.
         */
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
        /**
         * Value 16616 follows Light_Dialog_MinWidth_Bridge at 16615. Light_LargeTouch then
         * continues at 16617.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 16616;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 16609;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 16610;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 16611;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 16612;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 16613;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 16614;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 16615;

        /**
         * Value 16617 follows Light_DialogWhenLarge at 16616. The remaining Theme_ entries run
         * consecutively up to Theme_UMDefault at 16624.
         */
        public static final int Theme_MaterialComponents_Light_LargeTouch = 16617;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 16618;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 16619;
        public static final int Theme_MaterialComponents_NoActionBar = 16620;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 16621;
        public static final int Theme_SplashTheme = 16622;
        public static final int Theme_SplashTheme2 = 16623;
        public static final int Theme_UMDefault = 16624;

        /**
         * These fields continue upward from 16670, right after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 16669. The names no longer share one
         * prefix, but the numbering stays contiguous.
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
         * ButtonBar (16699) and ButtonBar_AlertDialog (16700) come after every Button_ field,
         * which ends at Button_Small with 16698. So the five Button_ entries listed below these
         * two still hold the lower numbers.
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

        /**
         * The numbering picks up at 16751, directly after Widget_AppCompat_Spinner_Underlined at
         * 16750 above the blank line. The blank line marks no gap in values.
         */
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
         * This is the largest value in the class, 16773. A new field given the next number, 16774,
         * would extend the contiguous range without colliding with any existing entry.
         */
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 16773;

    }
}
