/*
 * Holds fixed integer resource identifiers, grouped into nested classes by kind: attributes,
 * dimensions, view ids, and styleable arrays with their index constants. Each Styleable int[]
 * lists attribute identifiers in a fixed order, and the plain int constants beside it are
 * positions into that array. Several Styleable entries repeat values declared in Attr, which ties
 * the two groups together. Changing a value in one group without the other, or reordering an array
 * without its indices, breaks that link.
 */
package unnamed;

public final class AndroidxCoreResourceIds {
   /**
    * Every value here also appears inside one of the Styleable arrays, either FontFamily,
    * FontFamilyFont or ColorStateListItem, so the two must change together.
    */
   public static final class Attr {
      public static final int alpha = 2130968623;
      public static final int font = 2130968876;
      public static final int fontProviderAuthority = 2130968878;
      public static final int fontProviderCerts = 2130968879;
      public static final int fontProviderFetchStrategy = 2130968880;
      public static final int fontProviderFetchTimeout = 2130968881;
      public static final int fontProviderPackage = 2130968882;
      public static final int fontProviderQuery = 2130968883;
      public static final int fontStyle = 2130968884;
      public static final int fontVariationSettings = 2130968885;
      public static final int fontWeight = 2130968886;
      public static final int ttcIndex = 2130969367;
   }

   /**
    * Dimension identifiers; none of these values occur in the Styleable arrays below.
    */
   public static final class Dimen {
      public static final int compat_button_inset_horizontal_material = 2131165387;
      public static final int compat_button_inset_vertical_material = 2131165388;
      public static final int compat_button_padding_horizontal_material = 2131165389;
      public static final int compat_button_padding_vertical_material = 2131165390;
      public static final int compat_control_corner_material = 2131165391;
      public static final int compat_notification_large_icon_max_height = 2131165392;
      public static final int compat_notification_large_icon_max_width = 2131165393;
      public static final int notification_action_icon_size = 2131165670;
      public static final int notification_action_text_size = 2131165671;
      public static final int notification_big_circle_margin = 2131165673;
      public static final int notification_content_margin_start = 2131165674;
      public static final int notification_large_icon_height = 2131165675;
      public static final int notification_large_icon_width = 2131165676;
      public static final int notification_main_column_padding_top = 2131165677;
      public static final int notification_media_narrow_margin = 2131165678;
      public static final int notification_right_icon_size = 2131165679;
      public static final int notification_right_side_padding_top = 2131165680;
      public static final int notification_small_icon_background_padding = 2131165681;
      public static final int notification_small_icon_size_as_large = 2131165682;
      public static final int notification_subtext_size = 2131165683;
      public static final int notification_top_pad = 2131165684;
      public static final int notification_top_pad_large_text = 2131165685;
   }

   /**
    * Static final ints with literal initializers are compile-time constants, so these view and tag
    * identifiers can serve as switch case labels.
    */
   public static final class Id {
      public static final int action_container = 2131296280;
      public static final int action_divider = 2131296284;
      public static final int action_image = 2131296288;
      public static final int action_text = 2131296308;
      public static final int actions = 2131296310;
      public static final int async = 2131296337;
      public static final int blocking = 2131296358;
      public static final int chronometer = 2131296478;
      public static final int forever = 2131296765;
      public static final int icon = 2131296819;
      public static final int icon_group = 2131296823;
      public static final int info = 2131296843;
      public static final int italic = 2131296858;
      public static final int line1 = 2131296902;
      public static final int line3 = 2131296903;
      public static final int normal = 2131297022;
      public static final int notification_background = 2131297029;
      public static final int notification_main_column = 2131297030;
      public static final int notification_main_column_container = 2131297031;
      public static final int right_icon = 2131297149;
      public static final int right_side = 2131297150;
      public static final int tag_transition_group = 2131297315;
      public static final int tag_unhandled_key_event_manager = 2131297316;
      public static final int tag_unhandled_key_listeners = 2131297317;
      public static final int text = 2131297320;
      public static final int text2 = 2131297321;
      public static final int time = 2131297349;
      public static final int title = 2131297351;
   }

   /**
    * The constants named Array_attr hold an index into the int[] named Array, and each index must
    * keep pointing at the matching attribute identifier.
    */
   public static final class Styleable {
      /**
       * Index 2 selects 2130968623 from ColorStateListItem, the same value as Attr.alpha; the
       * android_ variants take indices 0 and 1.
       */
      public static final int ColorStateListItem_alpha = 2;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      /**
       * Three entries, so the valid indices are 0 to 2, matching the three constants above.
       */
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968623};
      /**
       * The android_ indices are not in declaration order: font 0, fontWeight 1, fontStyle 2,
       * ttcIndex 3, fontVariationSettings 4.
       */
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      /**
       * The unprefixed attributes take indices 5 to 9. For example, FontFamilyFont_font = 5
       * selects 2130968876, which equals Attr.font, and index 9 selects Attr.ttcIndex.
       */
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      /**
       * Ten entries: the five android_ values come first, then the five Attr font values, so the
       * valid indices run from 0 to 9.
       */
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968876, 2130968884, 2130968885, 2130968886, 2130969367};
      /**
       * Indices 0 to 5 follow the array order directly, and each selects the matching
       * Attr.fontProvider value.
       */
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] FontFamily = new int[]{2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883};
      /**
       * Two entries: color at index 0 and offset at index 1.
       */
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      /**
       * Its first entry equals the first entry of ColorStateListItem, and both android_color
       * constants are 0.
       */
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};
      /**
       * Indices span 0 to 11 and are not declared in order. For example, endX at 10 selects
       * 16844050 from the array below.
       */
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
      /**
       * Twelve entries, one for each GradientColor index constant above.
       */
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   }
}
