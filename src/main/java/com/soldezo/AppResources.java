/*
 * Holds integer resource ids, one nested class per resource kind: arrays, colors, drawables,
 * fonts, view ids, layouts, mipmaps, strings, a style and xml files. Each field names one entry by
 * its resource name. Nothing here runs: other code reads a field such as
 * AppResources.string.app_name and hands the int to a resource lookup. The fields are public
 * static but not final, so any code can reassign one, and a reassigned id points every later
 * lookup at a different entry. Within one nested class the ids share their leading bytes and rise
 * in the alphabetical order of the names. They are not contiguous, so no id can be derived from a
 * neighbour's.
 */
package com.soldezo;

/**
 * Resource ids of the app and its libraries.
 */
public final class AppResources {
  /**
   * Three separate array entries with consecutive ids; nothing here ties their contents together,
   * so any pairing of items across them by position rests on the resource files alone.
   */
  public static final class array {
    public static int languages = 0x7f030000;

    public static int languages_key = 0x7f030001;

    public static int languages_subtitle = 0x7f030002;
  }

  /**
   * The name ic_launcher_background appears both here (0x7f06009e) and under drawable (0x7f0800d1)
   * as two different entries, so a reference picks its resource by the nested class it is
   * qualified with.
   */
  public static final class color {
    public static int colorAccent = 0x7f060033;

    public static int colorPrimary = 0x7f060034;

    public static int colorPrimaryDark = 0x7f060035;

    public static int darkGreen = 0x7f060041;

    public static int gradient1 = 0x7f060098;

    public static int gradient2 = 0x7f060099;

    public static int gradient3 = 0x7f06009a;

    public static int grey = 0x7f06009b;

    public static int ic_launcher_background = 0x7f06009e;

    public static int selectTextColor = 0x7f06033e;

    public static int splash_screen_color = 0x7f06033f;

    public static int textColor = 0x7f060346;

    public static int textHeadingFont = 0x7f060347;

    public static int white = 0x7f06034c;
  }

  /**
   * ic_launcher_foreground is also listed under mipmap with a different value (0x7f0800d2 here,
   * 0x7f0f0001 there); changing only the qualifier in a reference switches to the other entry.
   */
  public static final class drawable {
    public static int bookmark = 0x7f08007f;

    public static int bookmark_filled = 0x7f080080;

    public static int coatofarm = 0x7f08008a;

    public static int home = 0x7f0800c3;

    public static int ic_book = 0x7f0800c5;

    public static int ic_court = 0x7f0800ce;

    public static int ic_crown = 0x7f0800cf;

    public static int ic_launcher_background = 0x7f0800d1;

    public static int ic_launcher_foreground = 0x7f0800d2;

    public static int ic_law = 0x7f0800d3;

    public static int ic_notes = 0x7f0800db;

    public static int ic_notification = 0x7f0800dc;

    public static int ic_reload = 0x7f0800dd;

    public static int ic_search = 0x7f0800de;

    public static int imam_icon = 0x7f0800e1;

    public static int notes_filled = 0x7f08011e;
  }

  /**
   * The weights of each family form a consecutive run, e.g. manrope_* from 0x7f09000c to
   * 0x7f090012 and outfit_* from 0x7f090014 to 0x7f09001c, but each weight is its own entry,
   * chosen by name rather than by offset.
   */
  public static final class font {
    public static int aaargh = 0x7f090000;

    public static int abeakrg = 0x7f090001;

    public static int advent_lt = 0x7f090002;

    public static int aliquam = 0x7f090003;

    public static int all_caps = 0x7f090004;

    public static int alpha_thin = 0x7f090005;

    public static int amiri_quran_regular = 0x7f090006;

    public static int blacksword = 0x7f090007;

    public static int charbb_reg = 0x7f090008;

    public static int comic_sans = 0x7f090009;

    public static int dist_tth = 0x7f09000a;

    public static int later_on = 0x7f09000b;

    public static int manrope_bold = 0x7f09000c;

    public static int manrope_extrabold = 0x7f09000d;

    public static int manrope_extralight = 0x7f09000e;

    public static int manrope_light = 0x7f09000f;

    public static int manrope_medium = 0x7f090010;

    public static int manrope_regular = 0x7f090011;

    public static int manrope_semibold = 0x7f090012;

    public static int notosanswancho_regular = 0x7f090013;

    public static int outfit_black = 0x7f090014;

    public static int outfit_bold = 0x7f090015;

    public static int outfit_extrabold = 0x7f090016;

    public static int outfit_extralight = 0x7f090017;

    public static int outfit_light = 0x7f090018;

    public static int outfit_medium = 0x7f090019;

    public static int outfit_regular = 0x7f09001a;

    public static int outfit_semibold = 0x7f09001b;

    public static int outfit_thin = 0x7f09001c;

    public static int poppins_regular = 0x7f09001d;

    public static int roboto_regular = 0x7f09001e;

    public static int times_new_roman = 0x7f09001f;
  }

  /**
   * Ids of individual views, separate from the layout ids below: a view id names one widget inside
   * an inflated layout, while a layout id names the whole layout.
   */
  public static final class id {
    public static int adSource = 0x7f0a0044;

    public static int adText = 0x7f0a0045;

    public static int callToActionButton = 0x7f0a006b;

    public static int headline = 0x7f0a0135;

    public static int imageView = 0x7f0a0144;

    public static int view2 = 0x7f0a0258;
  }

  public static final class layout {
    public static int ad_unified = 0x7f0d001c;

    public static int ad_unified_home = 0x7f0d001d;
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  /**
   * Mostly text entries. Several names here (google_app_id, gcm_defaultSenderId,
   * firebase_database_url, project_id, google_storage_bucket) match the names Firebase reads its
   * setup from, so their values configure that library rather than being shown to users.
   */
  public static final class string {
    public static int ad = 0x7f12001b;

    public static int ad_app_open = 0x7f12001c;

    public static int ad_content_banner_1 = 0x7f12001d;

    public static int ad_content_native_1 = 0x7f12001e;

    public static int ad_home_native_1 = 0x7f12001f;

    public static int ad_home_native_2 = 0x7f120020;

    public static int ad_mob_app_id = 0x7f120021;

    public static int ad_section_banner_1 = 0x7f120022;

    public static int ad_section_native_1 = 0x7f120023;

    public static int app_name = 0x7f120025;

    public static int back = 0x7f120027;

    public static int chapter_subtitle = 0x7f120036;

    public static int chapter_title = 0x7f120037;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12003e;

    public static int default_web_client_id = 0x7f120054;

    public static int download = 0x7f120055;

    public static int firebase_database_url = 0x7f120060;

    public static int gcm_defaultSenderId = 0x7f120061;

    public static int google_api_key = 0x7f120065;

    public static int google_app_id = 0x7f120066;

    public static int google_crash_reporting_api_key = 0x7f120067;

    public static int google_storage_bucket = 0x7f120068;

    /**
     * Each collection has a count entry and a title entry with consecutive ids, count first, e.g.
     * 0x7f12006d and 0x7f12006e for bukhari.
     */
    public static int imam_abudaud_hadith_count = 0x7f12006b;

    public static int imam_abudaud_title = 0x7f12006c;

    public static int imam_bukhari_hadith_count = 0x7f12006d;

    public static int imam_bukhari_title = 0x7f12006e;

    public static int imam_ibnmaja_hadith_count = 0x7f12006f;

    public static int imam_ibnmaja_title = 0x7f120070;

    public static int imam_muslim_hadith_count = 0x7f120071;

    public static int imam_muslim_title = 0x7f120072;

    public static int imam_nesai_hadith_count = 0x7f120073;

    public static int imam_nesai_title = 0x7f120074;

    public static int imam_tirmizi_hadith_count = 0x7f120075;

    public static int imam_tirmizi_title = 0x7f120076;

    public static int preamble_subtitle = 0x7f12012e;

    public static int preamble_text = 0x7f12012f;

    public static int preamble_title = 0x7f120130;

    public static int premium_button_cta = 0x7f120131;

    public static int project_id = 0x7f120132;

    public static int purchase_failed = 0x7f120133;

    public static int purchase_success = 0x7f120134;

    public static int purchase_user_already_have = 0x7f120135;

    public static int purchase_user_cancel = 0x7f120136;

    public static int restart = 0x7f120139;

    public static int schedule_subtitle = 0x7f120141;

    public static int schedule_title = 0x7f120142;

    public static int search_subtitle = 0x7f120144;

    public static int search_title = 0x7f120145;

    public static int sub_body_four = 0x7f120150;

    public static int sub_body_one = 0x7f120151;

    public static int sub_body_popular = 0x7f120152;

    public static int sub_body_three = 0x7f120153;

    public static int sub_body_two = 0x7f120154;

    public static int sub_screen_title = 0x7f120155;

    public static int subscribe_billing_notice = 0x7f120156;

    public static int update_available = 0x7f12015c;

    public static int update_downloaded = 0x7f12015d;
  }

  /**
   * The only member of this class.
   */
  public static final class style {
    public static int Theme_Constitution = 0x7f13025a;
  }

  /**
   * The values skip 0x7f150001, 0x7f150004 and 0x7f150005, so these ids cannot serve as indexes
   * into this list.
   */
  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150002;

    public static int file_paths = 0x7f150003;

    public static int my_app_widget_info = 0x7f150006;
  }
}
