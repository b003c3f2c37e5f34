package com.app.tlbx.local;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int material_color_array = 2130903067;
        public static final int material_color_trans_array = 2130903068;
    }

    public static final class color {
        public static final int SunViewHorizonColor = 2131099651;
        public static final int SunViewMiddayTextColor = 2131099652;
        public static final int SunViewSunriseTextColor = 2131099653;
        public static final int SunViewSunsetTextColor = 2131099654;
        public static final int SunViewTaglineColor = 2131099655;
        public static final int SunViewTimelineColor = 2131099656;
        public static final int back_yellow_dark = 2131099694;
        public static final int back_yellow_light = 2131099695;
        public static final int background_black_white = 2131099697;
        public static final int background_light = 2131099701;
        public static final int background_light_blue = 2131099702;
        public static final int background_light_grey_blue_grey = 2131099703;
        public static final int background_light_yellow = 2131099704;
        public static final int background_very_light_yellow = 2131099707;
        public static final int background_white_dark_blue = 2131099708;
        public static final int black = 2131099711;
        public static final int black_lighter = 2131099714;
        public static final int black_transparent_10 = 2131099715;
        public static final int black_transparent_15 = 2131099716;
        public static final int black_transparent_20 = 2131099717;
        public static final int black_transparent_30 = 2131099718;
        public static final int black_transparent_40 = 2131099719;
        public static final int black_transparent_5 = 2131099720;
        public static final int black_transparent_50 = 2131099721;
        public static final int black_transparent_60 = 2131099722;
        public static final int black_transparent_70 = 2131099723;
        public static final int black_transparent_80 = 2131099724;
        public static final int black_transparent_90 = 2131099725;
        public static final int blue_gray_main = 2131099728;
        public static final int blue_gray_main_dark = 2131099729;
        public static final int blue_gray_main_light = 2131099730;
        public static final int blue_gray_main_light_trans = 2131099731;
        public static final int blue_gray_main_trans = 2131099732;
        public static final int blue_gray_secondary = 2131099733;
        public static final int blue_gray_secondary_dark = 2131099734;
        public static final int blue_gray_secondary_light = 2131099735;
        public static final int blue_grey_100 = 2131099736;
        public static final int blue_grey_200 = 2131099737;
        public static final int blue_grey_300 = 2131099738;
        public static final int blue_grey_400 = 2131099739;
        public static final int blue_grey_500 = 2131099740;
        public static final int blue_grey_700 = 2131099741;
        public static final int blue_grey_800 = 2131099742;
        public static final int blue_grey_900 = 2131099743;
        public static final int blue_grey_dark = 2131099744;
        public static final int blue_grey_dark_line = 2131099745;
        public static final int blue_grey_darker = 2131099746;
        public static final int blue_grey_light = 2131099747;
        public static final int blue_grey_light_line = 2131099748;
        public static final int blue_grey_lighter = 2131099749;
        public static final int blue_grey_shimmer = 2131099750;
        public static final int box_stroke_color_disable = 2131099756;
        public static final int box_stroke_color_enable = 2131099757;
        public static final int button_blue_disabled = 2131099770;
        public static final int button_blue_enabled = 2131099771;
        public static final int button_green = 2131099772;
        public static final int button_grey_disabled = 2131099773;
        public static final int button_red_enabled = 2131099776;
        public static final int button_white = 2131099779;
        public static final int button_white_dark_blue = 2131099780;
        public static final int card_shadow = 2131099784;
        public static final int card_view_light_grey_dark_grey = 2131099785;
        public static final int card_view_white_dark_blue = 2131099786;
        public static final int colorAccent = 2131099791;
        public static final int colorAccentRipple = 2131099793;
        public static final int colorPrimary = 2131099797;
        public static final int colorPrimaryDark = 2131099798;
        public static final int dark_blue_800 = 2131099818;
        public static final int default_arc_color = 2131099819;
        public static final int default_arc_solid_color = 2131099820;
        public static final int default_bottom_line_color = 2131099821;
        public static final int default_sun_color = 2131099823;
        public static final int default_text_color = 2131099824;
        public static final int dialog_error = 2131099863;
        public static final int dialog_info = 2131099864;
        public static final int dialog_success = 2131099865;
        public static final int divider_color = 2131099870;
        public static final int event_blue = 2131099874;
        public static final int event_green = 2131099875;
        public static final int event_grey = 2131099876;
        public static final int event_pink = 2131099877;
        public static final int event_yellow = 2131099878;
        public static final int full_transparent = 2131099895;
        public static final int full_transparent_white = 2131099896;
        public static final int general_error = 2131099897;
        public static final int general_success = 2131099898;
        public static final int green_A700 = 2131099900;
        public static final int green_A700_trans = 2131099901;
        public static final int green_A700_trans_dark = 2131099902;
        public static final int green_dark = 2131099904;
        public static final int green_light = 2131099905;
        public static final int grey_100 = 2131099907;
        public static final int grey_200 = 2131099908;
        public static final int grey_300 = 2131099909;
        public static final int grey_400 = 2131099910;
        public static final int grey_500 = 2131099911;
        public static final int grey_600 = 2131099912;
        public static final int grey_700 = 2131099913;
        public static final int grey_800 = 2131099914;
        public static final int grey_900 = 2131099915;
        public static final int grid_line = 2131099927;
        public static final int icon_arrow_color = 2131099933;
        public static final int icon_black_white = 2131099934;
        public static final int icon_blue_color = 2131099935;
        public static final int icon_delete_color = 2131099937;
        public static final int icon_grey = 2131099938;
        public static final int icon_grey_color = 2131099939;
        public static final int icon_light_grey_color = 2131099940;
        public static final int input_hint_dark_grey_color = 2131099941;
        public static final int input_hint_light_grey_color = 2131099942;
        public static final int input_text_black_white_color = 2131099943;
        public static final int light_blue_400 = 2131099945;
        public static final int light_blue_500 = 2131099946;
        public static final int light_blue_800 = 2131099947;
        public static final int light_blue_900 = 2131099948;
        public static final int line_color = 2131099961;
        public static final int main_blue_dark = 2131100307;
        public static final int main_blue_light = 2131100308;
        public static final int main_orange_dark = 2131100309;
        public static final int main_orange_light = 2131100310;
        public static final int main_red_dark = 2131100311;
        public static final int main_red_light = 2131100312;
        public static final int main_yellow_dark = 2131100313;
        public static final int main_yellow_light = 2131100314;
        public static final int material_blue_200 = 2131100315;
        public static final int material_blue_grey_200 = 2131100316;
        public static final int material_brown_200 = 2131100320;
        public static final int material_cyan_200 = 2131100338;
        public static final int material_green_200 = 2131100407;
        public static final int material_grey_200 = 2131100409;
        public static final int material_lime_200 = 2131100421;
        public static final int material_orange_200 = 2131100432;
        public static final int material_pink_200 = 2131100459;
        public static final int material_purple_200 = 2131100460;
        public static final int material_red_200 = 2131100461;
        public static final int material_yellow_200 = 2131100474;
        public static final int opacity = 2131100586;
        public static final int playback_indicator = 2131100597;
        public static final int progress_background = 2131100607;
        public static final int progress_color = 2131100608;
        public static final int red_A200 = 2131100615;
        public static final int red_A200_trans = 2131100616;
        public static final int red_A200_transparent = 2131100617;
        public static final int sViewDayColor = 2131100624;
        public static final int sViewDaySecondColor = 2131100625;
        public static final int sViewHorizonColorDark = 2131100626;
        public static final int sViewHorizonColorLight = 2131100627;
        public static final int sViewMiddayTextColorDark = 2131100628;
        public static final int sViewMiddayTextColorLight = 2131100629;
        public static final int sViewNightColor = 2131100630;
        public static final int sViewSunAfterMiddayColor = 2131100631;
        public static final int sViewSunBeforeMiddayColor = 2131100632;
        public static final int sViewSunColor = 2131100633;
        public static final int sViewSunEveningColor = 2131100634;
        public static final int sViewSunriseTextColorDark = 2131100635;
        public static final int sViewSunriseTextColorLight = 2131100636;
        public static final int sViewSunsetTextColorDark = 2131100637;
        public static final int sViewSunsetTextColorLight = 2131100638;
        public static final int sViewTaglineColorDark = 2131100639;
        public static final int sViewTaglineColorLight = 2131100640;
        public static final int sViewTimelineColorDark = 2131100641;
        public static final int sViewTimelineColorLight = 2131100642;
        public static final int seek_bar_back = 2131100648;
        public static final int seek_bar_back_medium = 2131100649;
        public static final int seek_bar_progress = 2131100650;
        public static final int selection_border = 2131100655;
        public static final int text_color_black_white = 2131100686;
        public static final int text_color_blue = 2131100687;
        public static final int text_color_green = 2131100689;
        public static final int text_color_grey = 2131100690;
        public static final int text_color_grey_white = 2131100691;
        public static final int text_color_light_grey = 2131100692;
        public static final int text_color_orange = 2131100693;
        public static final int text_color_red = 2131100694;
        public static final int text_color_white_blue = 2131100695;
        public static final int text_color_yellow = 2131100696;
        public static final int time_code = 2131100698;
        public static final int time_code_shadow = 2131100699;
        public static final int transparent = 2131100705;
        public static final int waveform_selected = 2131100709;
        public static final int waveform_unselected = 2131100710;
        public static final int waveform_unselected_bkgnd_overlay = 2131100711;
        public static final int white = 2131100712;
        public static final int white_transparent_10 = 2131100713;
        public static final int white_transparent_20 = 2131100714;
        public static final int white_transparent_30 = 2131100715;
        public static final int white_transparent_40 = 2131100716;
        public static final int white_transparent_50 = 2131100717;
        public static final int white_transparent_60 = 2131100718;
        public static final int white_transparent_70 = 2131100719;
        public static final int white_transparent_80 = 2131100720;
        public static final int white_transparent_90 = 2131100721;
        public static final int yellow_400 = 2131100725;
        public static final int yellow_50 = 2131100726;
        public static final int yellow_500 = 2131100727;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_height_normal = 2131165273;
        public static final int button_height_small = 2131165274;
        public static final int card_elevation = 2131165280;
        public static final int card_elevation_large = 2131165281;
        public static final int card_view_radius_normal = 2131165283;
        public static final int card_view_radius_small = 2131165284;
        public static final int circle_image_large = 2131165288;
        public static final int circle_image_normal = 2131165289;
        public static final int circle_image_small = 2131165290;
        public static final int day_item_appointment_y_offset = 2131165299;
        public static final int day_item_arabic_digits_text_size = 2131165300;
        public static final int day_item_event_bar_thickness = 2131165301;
        public static final int day_item_event_bar_width = 2131165302;
        public static final int day_item_event_y_offset = 2131165303;
        public static final int day_item_persian_digits_text_size = 2131165304;
        public static final int day_item_size = 2131165305;
        public static final int day_item_today_indicator_thickness = 2131165306;
        public static final int day_item_week_days_initial_text_size = 2131165307;
        public static final int day_item_week_number_text_size = 2131165308;
        public static final int default_arc_dash_gap_width = 2131165310;
        public static final int default_arc_dash_height = 2131165311;
        public static final int default_arc_dash_width = 2131165312;
        public static final int default_bottom_line_height = 2131165313;
        public static final int default_text_size = 2131165314;
        public static final int default_weather_icon_size = 2131165315;
        public static final int filter_view = 2131165433;
        public static final int grid_calendar_height = 2131165444;
        public static final int icon_huge = 2131165452;
        public static final int icon_large = 2131165453;
        public static final int icon_normal = 2131165454;
        public static final int icon_small = 2131165455;
        public static final int icon_tiny = 2131165456;
        public static final int icon_very_large = 2131165458;
        public static final int icon_very_small = 2131165459;
        public static final int margin_huge = 2131165763;
        public static final int margin_large = 2131165764;
        public static final int margin_normal = 2131165765;
        public static final int margin_small = 2131165766;
        public static final int margin_small_plus = 2131165767;
        public static final int margin_tiny = 2131165768;
        public static final int margin_very_huge = 2131165770;
        public static final int margin_very_large = 2131165771;
        public static final int margin_very_large_minus = 2131165772;
        public static final int margin_very_small = 2131165773;
        public static final int otp_items_size = 2131166038;
        public static final int radius_large = 2131166053;
        public static final int radius_normal = 2131166054;
        public static final int radius_small = 2131166055;
        public static final int recycle_view_card_elevation = 2131166056;
        public static final int seek_bar_max_height = 2131166057;
        public static final int seek_bar_thumb_size = 2131166058;
        public static final int side_padding_large = 2131166070;
        public static final int side_padding_normal = 2131166071;
        public static final int text_size_huge = 2131166081;
        public static final int text_size_large = 2131166082;
        public static final int text_size_normal = 2131166083;
        public static final int text_size_small = 2131166084;
        public static final int text_size_very_huge = 2131166085;
        public static final int text_size_very_large = 2131166086;

        public static final int tool_box_logo = 2131166088;

        private dimen() {
        }
    }

    public static final class font {
        public static final int font_bold;
        public static final int font_bold_en = 2131296257;
        public static final int font_bold_fa = 2131296258;
        public static final int font_medium;
        public static final int font_medium_en = 2131296260;
        public static final int font_medium_fa = 2131296261;
        public static final int font_regular = 2131296262;
        public static final int font_regular_en = 2131296263;
        public static final int font_regular_fa = 2131296264;

        static {
            font_bold = 2131296256;
            font_medium = 2131296259;
        }

        private font() {
        }
    }

    public static final class id {
        public static final int ad_badge = 2131362115;
        public static final int adivery_call_to_action = 2131362138;
        public static final int adivery_headline = 2131362143;
        public static final int adivery_image = 2131362145;
        public static final int content = 2131362609;
        public static final int cta;
        public static final int icon;
        public static final int icon_card_view = 2131363188;
        public static final int media_view;
        public static final int native_ad_view;
        public static final int primary;
        public static final int secondary;
        public static final int shadow = 2131364397;
        public static final int tapsell_nativead_banner = 2131364589;
        public static final int tapsell_nativead_banner_admob = 2131364590;
        public static final int tapsell_nativead_cta = 2131364591;
        public static final int tapsell_nativead_description = 2131364593;
        public static final int tapsell_nativead_logo = 2131364594;
        public static final int tapsell_nativead_sponsored = 2131364596;
        public static final int tapsell_nativead_title = 2131364597;

        static {
            cta = 2131362647;
            icon = 2131363186;
            media_view = 2131363641;
            native_ad_view = 2131363785;
            primary = 2131364111;
            secondary = 2131364358;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int adivery_native_ad_medium_layout;
        public static final int adivery_native_ad_small_layout;
        public static final int admob_native_ad_large_layout;
        public static final int admob_native_ad_medium_layout;
        public static final int tapsell_native_ad_medium_layout;
        public static final int tapsell_native_ad_small_layout;

        static {
            adivery_native_ad_medium_layout = 2131558444;
            adivery_native_ad_small_layout = 2131558445;
            admob_native_ad_large_layout = 2131558449;
            admob_native_ad_medium_layout = 2131558450;
            tapsell_native_ad_medium_layout = 2131559002;
            tapsell_native_ad_small_layout = 2131559003;
        }

        private layout() {
        }
    }

    public static final class style {
        public static final int ButtonPrimary_Blue = 2132082998;
        public static final int FontBold = 2132083063;
        public static final int FontMedium = 2132083065;
        public static final int TextLargeBold_BlackWhite = 2132083413;
        public static final int TextNormal_BlackWhite = 2132083415;

        private style() {
        }
    }
}
