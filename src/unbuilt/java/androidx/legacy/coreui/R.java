package androidx.legacy.coreui;

public final class R {
   public static final class attr {
      public static int alpha = 0x7f040030;
      public static int coordinatorLayoutStyle = 0x7f040139;
      public static int font = 0x7f0401ee;
      public static int fontProviderAuthority = 0x7f0401f0;
      public static int fontProviderCerts = 0x7f0401f1;
      public static int fontProviderFetchStrategy = 0x7f0401f3;
      public static int fontProviderFetchTimeout = 0x7f0401f4;
      public static int fontProviderPackage = 0x7f0401f5;
      public static int fontProviderQuery = 0x7f0401f6;
      public static int fontStyle = 0x7f0401f8;
      public static int fontVariationSettings = 0x7f0401f9;
      public static int fontWeight = 0x7f0401fa;
      public static int keylines = 0x7f040254;
      public static int layout_anchor = 0x7f040261;
      public static int layout_anchorGravity = 0x7f040262;
      public static int layout_behavior = 0x7f040263;
      public static int layout_dodgeInsetEdges = 0x7f040290;
      public static int layout_insetEdge = 0x7f040299;
      public static int layout_keyline = 0x7f04029a;
      public static int statusBarBackground = 0x7f0403d2;
      public static int ttcIndex = 0x7f04048e;
   }

   public static final class color {
      public static int notification_action_color_filter = 0x7f06032d;
      public static int notification_icon_bg_color = 0x7f06032e;
      public static int ripple_material_light = 0x7f060339;
      public static int secondary_text_default_material_light = 0x7f06033b;
   }

   public static final class dimen {
      public static int compat_button_inset_horizontal_material = 0x7f07005a;
      public static int compat_button_inset_vertical_material = 0x7f07005b;
      public static int compat_button_padding_horizontal_material = 0x7f07005c;
      public static int compat_button_padding_vertical_material = 0x7f07005d;
      public static int compat_control_corner_material = 0x7f07005e;
      public static int compat_notification_large_icon_max_height = 0x7f07005f;
      public static int compat_notification_large_icon_max_width = 0x7f070060;
      public static int notification_action_icon_size = 0x7f070317;
      public static int notification_action_text_size = 0x7f070318;
      public static int notification_big_circle_margin = 0x7f070319;
      public static int notification_content_margin_start = 0x7f07031a;
      public static int notification_large_icon_height = 0x7f07031b;
      public static int notification_large_icon_width = 0x7f07031c;
      public static int notification_main_column_padding_top = 0x7f07031d;
      public static int notification_media_narrow_margin = 0x7f07031e;
      public static int notification_right_icon_size = 0x7f07031f;
      public static int notification_right_side_padding_top = 0x7f070320;
      public static int notification_small_icon_background_padding = 0x7f070321;
      public static int notification_small_icon_size_as_large = 0x7f070322;
      public static int notification_subtext_size = 0x7f070323;
      public static int notification_top_pad = 0x7f070324;
      public static int notification_top_pad_large_text = 0x7f070325;
   }

   public static final class drawable {
      public static int notification_action_background = 0x7f08011f;
      public static int notification_bg = 0x7f080120;
      public static int notification_bg_low = 0x7f080121;
      public static int notification_bg_low_normal = 0x7f080122;
      public static int notification_bg_low_pressed = 0x7f080123;
      public static int notification_bg_normal = 0x7f080124;
      public static int notification_bg_normal_pressed = 0x7f080125;
      public static int notification_icon_background = 0x7f080126;
      public static int notification_template_icon_bg = 0x7f080128;
      public static int notification_template_icon_low_bg = 0x7f080129;
      public static int notification_tile_bg = 0x7f08012a;
      public static int notify_panel_notification_icon_bg = 0x7f08012b;
   }

   public static final class id {
      public static int action_container = 0x7f0a0038;
      public static int action_divider = 0x7f0a003a;
      public static int action_image = 0x7f0a003b;
      public static int action_text = 0x7f0a0041;
      public static int actions = 0x7f0a0042;
      public static int async = 0x7f0a0052;
      public static int blocking = 0x7f0a0060;
      public static int bottom = 0x7f0a0062;
      public static int chronometer = 0x7f0a00d6;
      public static int end = 0x7f0a0110;
      public static int forever = 0x7f0a0127;
      public static int icon = 0x7f0a013d;
      public static int icon_group = 0x7f0a013e;
      public static int info = 0x7f0a0149;
      public static int italic = 0x7f0a014e;
      public static int left = 0x7f0a0154;
      public static int line1 = 0x7f0a0158;
      public static int line3 = 0x7f0a0159;
      public static int none = 0x7f0a01a7;
      public static int normal = 0x7f0a01a8;
      public static int notification_background = 0x7f0a01a9;
      public static int notification_main_column = 0x7f0a01aa;
      public static int notification_main_column_container = 0x7f0a01ab;
      public static int right = 0x7f0a01dc;
      public static int right_icon = 0x7f0a01de;
      public static int right_side = 0x7f0a01df;
      public static int start = 0x7f0a0214;
      public static int tag_transition_group = 0x7f0a022c;
      public static int tag_unhandled_key_event_manager = 0x7f0a022d;
      public static int tag_unhandled_key_listeners = 0x7f0a022e;
      public static int text = 0x7f0a0230;
      public static int text2 = 0x7f0a0231;
      public static int time = 0x7f0a0240;
      public static int title = 0x7f0a0241;
      public static int top = 0x7f0a0245;
   }

   public static final class integer {
      public static int status_bar_notification_info_maxnum = 0x7f0b0045;
   }

   public static final class layout {
      public static int notification_action = 0x7f0d02bc;
      public static int notification_action_tombstone = 0x7f0d02bd;
      public static int notification_template_custom_big = 0x7f0d02c4;
      public static int notification_template_icon_group = 0x7f0d02c5;
      public static int notification_template_part_chronometer = 0x7f0d02c9;
      public static int notification_template_part_time = 0x7f0d02ca;
   }

   public static final class string {
      public static int status_bar_notification_info_overflow = 0x7f12014f;
   }

   public static final class style {
      public static int TextAppearance_Compat_Notification = 0x7f1301f7;
      public static int TextAppearance_Compat_Notification_Info = 0x7f1301f8;
      public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301fa;
      public static int TextAppearance_Compat_Notification_Time = 0x7f1301fd;
      public static int TextAppearance_Compat_Notification_Title = 0x7f1301ff;
      public static int Widget_Compat_NotificationActionContainer = 0x7f13036b;
      public static int Widget_Compat_NotificationActionText = 0x7f13036c;
      public static int Widget_Support_CoordinatorLayout = 0x7f1304a2;
   }

   public static final class styleable {
      public static int ColorStateListItem_alpha = 0x00000003;
      public static int ColorStateListItem_android_alpha = 0x00000001;
      public static int ColorStateListItem_android_color = 0x00000000;
      public static int ColorStateListItem_android_lStar = 0x00000002;
      public static int ColorStateListItem_lStar = 0x00000004;
      public static int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
      public static int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
      public static int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
      public static int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
      public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
      public static int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
      public static int CoordinatorLayout_Layout_layout_keyline = 0x00000006;
      public static int CoordinatorLayout_keylines = 0x00000000;
      public static int CoordinatorLayout_statusBarBackground = 0x00000001;
      public static int FontFamilyFont_android_font = 0x00000000;
      public static int FontFamilyFont_android_fontStyle = 0x00000002;
      public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
      public static int FontFamilyFont_android_fontWeight = 0x00000001;
      public static int FontFamilyFont_android_ttcIndex = 0x00000003;
      public static int FontFamilyFont_font = 0x00000005;
      public static int FontFamilyFont_fontStyle = 0x00000006;
      public static int FontFamilyFont_fontVariationSettings = 0x00000007;
      public static int FontFamilyFont_fontWeight = 0x00000008;
      public static int FontFamilyFont_ttcIndex = 0x00000009;
      public static int FontFamily_fontProviderAuthority = 0x00000000;
      public static int FontFamily_fontProviderCerts = 0x00000001;
      public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
      public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
      public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
      public static int FontFamily_fontProviderPackage = 0x00000005;
      public static int FontFamily_fontProviderQuery = 0x00000006;
      public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
      public static int GradientColorItem_android_color = 0x00000000;
      public static int GradientColorItem_android_offset = 0x00000001;
      public static int GradientColor_android_centerColor = 0x00000007;
      public static int GradientColor_android_centerX = 0x00000003;
      public static int GradientColor_android_centerY = 0x00000004;
      public static int GradientColor_android_endColor = 0x00000001;
      public static int GradientColor_android_endX = 0x0000000a;
      public static int GradientColor_android_endY = 0x0000000b;
      public static int GradientColor_android_gradientRadius = 0x00000005;
      public static int GradientColor_android_startColor = 0x00000000;
      public static int GradientColor_android_startX = 0x00000008;
      public static int GradientColor_android_startY = 0x00000009;
      public static int GradientColor_android_tileMode = 0x00000006;
      public static int GradientColor_android_type = 0x00000002;
      public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968624, 2130969173 };
      public static int[] CoordinatorLayout = { 2130969172, 2130969554 };
      public static int[] CoordinatorLayout_Layout = { 16842931, 2130969185, 2130969186, 2130969187, 2130969232, 2130969241, 2130969242 };
      public static int[] FontFamily = { 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079 };
      public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969070, 2130969080, 2130969081, 2130969082, 2130969742 };
      public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
      public static int[] GradientColorItem = { 16843173, 16844052 };
   }
}
