package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f040111;

    public static final int cardCornerRadius = 0x7f040112;

    public static final int cardElevation = 0x7f040113;

    public static final int cardMaxElevation = 0x7f040115;

    public static final int cardPreventCornerOverlap = 0x7f040116;

    public static final int cardUseCompatPadding = 0x7f040117;

    public static final int cardViewStyle = 0x7f040118;

    public static final int contentPadding = 0x7f0401a8;

    public static final int contentPaddingBottom = 0x7f0401a9;

    public static final int contentPaddingLeft = 0x7f0401aa;

    public static final int contentPaddingRight = 0x7f0401ab;

    public static final int contentPaddingTop = 0x7f0401ac;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f0600f6;

    public static final int cardview_light_background = 0x7f0600f7;

    public static final int cardview_shadow_end_color = 0x7f0600f8;

    public static final int cardview_shadow_start_color = 0x7f0600f9;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f07065a;

    public static final int cardview_default_elevation = 0x7f07065b;

    public static final int cardview_default_radius = 0x7f07065c;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f130027;

    public static final int CardView = 0x7f1300fa;

    public static final int CardView_Dark = 0x7f1300fb;

    public static final int CardView_Light = 0x7f1300fc;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f040111, 0x7f040112, 0x7f040113, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;
    private styleable() {}
  }
}
