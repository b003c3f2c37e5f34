package com.app.tlbx.legacy_features;

// Generated resource-constants class holding the animation, array and attribute resource IDs.
// Generated resource-ID class R; its nested string class holds the integer string-resource constants.
// String resource identifiers of the generated resource-constant class R.
/** Excerpt: string and style resource identifier constants. */
// Generated resource constants: styleable attribute indexes, their grouped index arrays, and xml resource identifiers.
public final class R {

    private R() {
    }

    public static final class anim {
        public static final int animated_activity_slide_bottom_in = 2130771980;
        public static final int animated_activity_slide_bottom_out = 2130771981;
        public static final int animation_slide_in_left = 2130771982;
        public static final int animation_slide_in_right = 2130771983;
        public static final int animation_slide_out_left = 2130771984;
        public static final int animation_slide_out_right = 2130771985;
        public static final int dialog_bottom_sheet_enter = 2130772004;
        public static final int dialog_bottom_sheet_exit = 2130772005;
        public static final int disappear = 2130772006;
        public static final int grow_from_bottom = 2130772016;
        public static final int grow_from_bottomleft_to_topright = 2130772017;
        public static final int grow_from_bottomright_to_topleft = 2130772018;
        public static final int grow_from_top = 2130772019;
        public static final int grow_from_topleft_to_bottomright = 2130772020;
        public static final int grow_from_topright_to_bottomleft = 2130772021;
        public static final int material_bounce_anim = 2130772034;
        public static final int pump_bottom = 2130772044;
        public static final int pump_top = 2130772045;
        public static final int shrink_from_bottom = 2130772047;
        public static final int shrink_from_bottomleft_to_topright = 2130772048;
        public static final int shrink_from_bottomright_to_topleft = 2130772049;
        public static final int shrink_from_top = 2130772050;
        public static final int shrink_from_topleft_to_bottomright = 2130772051;
        public static final int shrink_from_topright_to_bottomleft = 2130772052;

        private anim() {
        }
    }

    public static final class array {
        public static final int ChargePrice = 2130903040;
        public static final int Language = 2130903041;
        public static final int LuxValueList = 2130903042;
        public static final int ReadingSpeed = 2130903043;
        public static final int SaleType = 2130903044;
        public static final int activity_type = 2130903045;
        public static final int alarmDuration = 2130903046;
        public static final int alarmDurationValues = 2130903047;
        public static final int alarmVolume = 2130903048;
        public static final int alarmVolumeValues = 2130903049;
        public static final int backup_restore = 2130903050;
        public static final int content_types = 2130903051;
        public static final int doctype = 2130903053;
        public static final int documenttype = 2130903054;
        public static final int gps_rangeColors = 2130903056;
        public static final int gps_ranges = 2130903057;
        public static final int immovable = 2130903060;
        public static final int language_array = 2130903061;
        public static final int language_values_array = 2130903062;
        public static final int lawSalary = 2130903063;
        public static final int length_unit = 2130903064;
        public static final int length_unit_name = 2130903065;
        public static final int marital_status = 2130903066;
        public static final int mortgage = 2130903069;
        public static final int movable = 2130903070;
        public static final int number_months = 2130903071;
        public static final int number_people = 2130903072;
        public static final int nutrient_content_foods_array = 2130903073;
        public static final int oil_content_Array = 2130903074;
        public static final int operator = 2130903075;
        public static final int payment_period = 2130903076;
        public static final int payment_time = 2130903077;
        public static final int rangeColors2 = 2130903078;
        public static final int ranges2 = 2130903079;
        public static final int roulette_act_input_mode_list = 2130903080;
        public static final int settings_fontsizes = 2130903081;
        public static final int settings_fontsizevalues = 2130903082;
        public static final int settings_intervals = 2130903083;
        public static final int settings_intervalvalues = 2130903084;
        public static final int settings_keeptimes = 2130903085;
        public static final int settings_keeptimevalues = 2130903086;
        public static final int sex = 2130903087;
        public static final int shapeName = 2130903088;
        public static final int str_eye_table = 2130903089;
        public static final int str_eye_table2 = 2130903090;
        public static final int sys_info_tab_title = 2130903091;
        public static final int voice_rangeColors = 2130903092;
        public static final int voice_ranges = 2130903093;
        public static final int wifi_types = 2130903094;

        private array() {
        }
    }

    public static final class attr {
        public static final int ItemAnimation = 2130968576;
        public static final int ItemArrowMinWidth = 2130968577;
        public static final int ItemBackground = 2130968578;
        public static final int ItemBackgroundColor = 2130968579;
        public static final int ItemLabelBackgroundColor = 2130968580;
        public static final int ItemLabelMinWidth = 2130968581;
        public static final int ItemLabelText = 2130968582;
        public static final int ItemSpinnerBackground = 2130968583;
        public static final int ItemSpinnerToolTip = 2130968584;
        public static final int ItemSuffixLabelText = 2130968585;
        public static final int ItemSuffixMinWidth = 2130968586;
        public static final int ItemText = 2130968587;
        public static final int ItemTextSize = 2130968588;
        public static final int ItemToolTip = 2130968589;
        public static final int ShowCaption = 2130968593;
        public static final int ShowHorizentalLine = 2130968594;
        public static final int ShowVerticalLine = 2130968595;
        public static final int ValueWeight = 2130968599;
        public static final int arcColor = 2130968672;
        public static final int arcDashGapWidth = 2130968673;
        public static final int arcDashHeight = 2130968674;
        public static final int arcDashWidth = 2130968675;
        public static final int arcOffsetAngle = 2130968677;
        public static final int arcRadius = 2130968678;
        public static final int arcSolidColor = 2130968679;
        public static final int backgroundColor = 2130968698;
        public static final int border = 2130968735;
        public static final int bottomLineColor = 2130968746;
        public static final int bottomLineHeight = 2130968747;
        public static final int btnVisible = 2130968764;
        public static final int caption = 2130968842;
        public static final int captionBackground = 2130968843;
        public static final int captionWeight = 2130968844;
        public static final int char_representation = 2130968865;
        public static final int circularImageViewStyle = 2130968904;
        public static final int circular_border_color = 2130968906;
        public static final int circular_border_width = 2130968907;
        public static final int colorAccentHalf = 2130968941;
        public static final int colorPrimaryHalf = 2130968970;
        public static final int colorPrimaryLight = 2130968972;
        public static final int colorWidgetPrimary = 2130968985;
        public static final int currentTime = 2130969077;
        public static final int divisions = 2130969138;
        public static final int endTime = 2130969189;
        public static final int fitImageToScreen = 2130969249;
        public static final int fromDegree = 2130969305;
        public static final int incrementPerLargeNotch = 2130969367;
        public static final int incrementPerSmallNotch = 2130969368;
        public static final int innerRimBorderWidth = 2130969379;
        public static final int innerRimWidth = 2130969380;
        public static final int limitThumbRange = 2130969523;
        public static final int lineColor = 2130969524;
        public static final int lowerTitle = 2130969570;
        public static final int map = 2130969571;
        public static final int mask = 2130969576;
        public static final int mask_fill = 2130969577;
        public static final int maxSizeFactor = 2130969633;
        public static final int moonColor = 2130969663;
        public static final int needleHeight = 2130969746;
        public static final int needleWidth = 2130969747;
        public static final int orientation = 2130969768;
        public static final int outerBorderWidth = 2130969769;
        public static final int outerRimWidth = 2130969770;
        public static final int outerShadowWidth = 2130969771;
        public static final int padding_bottom = 2130969783;
        public static final int padding_left = 2130969784;
        public static final int padding_right = 2130969785;
        public static final int padding_top = 2130969786;
        public static final int primaryCapSize = 2130969847;
        public static final int primaryCapVisibility = 2130969848;
        public static final int progress = 2130969849;
        public static final int progressColor = 2130969852;
        public static final int progress_width = 2130969854;
        public static final int progressbar_mode = 2130969855;
        public static final int progressbarstrokeWidth = 2130969856;
        public static final int range = 2130969864;
        public static final int rangeColors = 2130969865;
        public static final int rangeErrorColor = 2130969866;
        public static final int rangeErrorMaxValue = 2130969867;
        public static final int rangeErrorMinValue = 2130969868;
        public static final int rangeOkColor = 2130969870;
        public static final int rangeOkMaxValue = 2130969871;
        public static final int rangeOkMinValue = 2130969872;
        public static final int rangeValues = 2130969873;
        public static final int rangeWarningColor = 2130969874;
        public static final int rangeWarningMaxValue = 2130969875;
        public static final int rangeWarningMinValue = 2130969876;
        public static final int rateX = 2130969877;
        public static final int rateY = 2130969878;
        public static final int scaleCenterValue = 2130969909;
        public static final int scaleColor = 2130969910;
        public static final int scaleEndAngle = 2130969911;
        public static final int scaleEndValue = 2130969912;
        public static final int scaleFromOriginal = 2130969914;
        public static final int scaleMax = 2130969916;
        public static final int scaleMaxValue = 2130969917;
        public static final int scaleMin = 2130969918;
        public static final int scaleMinValue = 2130969919;
        public static final int scalePosition = 2130969920;
        public static final int scaleStartAngle = 2130969921;
        public static final int scaleStartValue = 2130969922;
        public static final int scaleStep = 2130969923;
        public static final int secondaryCapSize = 2130969941;
        public static final int secondaryCapVisibility = 2130969942;
        public static final int secondaryProgress = 2130969943;
        public static final int secondaryProgressColor = 2130969944;
        public static final int selected_color = 2130969953;
        public static final int selected_drawable = 2130969954;
        public static final int selected_height = 2130969955;
        public static final int selected_padding_bottom = 2130969956;
        public static final int selected_padding_left = 2130969957;
        public static final int selected_padding_right = 2130969958;
        public static final int selected_padding_top = 2130969959;
        public static final int selected_width = 2130969960;
        public static final int shadow = 2130969969;
        public static final int shadow_color = 2130969970;
        public static final int shadow_radius = 2130969971;
        public static final int shape = 2130969972;
        public static final int showGauge = 2130969997;
        public static final int showHand = 2130969998;
        public static final int showInnerRim = 2130969999;
        public static final int showNeedle = 2130970001;
        public static final int showOuterBorder = 2130970003;
        public static final int showOuterRim = 2130970004;
        public static final int showOuterShadow = 2130970005;
        public static final int showProgressText = 2130970007;
        public static final int showRange = 2130970008;
        public static final int showRanges = 2130970009;
        public static final int showScale = 2130970010;
        public static final int showValueText = 2130970014;
        public static final int single_mode_color = 2130970036;
        public static final int single_mode_with_tv = 2130970037;
        public static final int startTime = 2130970069;
        public static final int strokeColor = 2130970083;
        public static final int strokeWidth = 2130970084;
        public static final int subdivisions = 2130970086;
        public static final int sunColor = 2130970104;
        public static final int textColor = 2130970251;
        public static final int textPadding = 2130970267;
        public static final int textShadowColor = 2130970270;
        public static final int textUnit = 2130970273;
        public static final int textUnitColor = 2130970274;
        public static final int textUnitSize = 2130970275;
        public static final int textValue = 2130970276;
        public static final int textValueColor = 2130970277;
        public static final int textValueSize = 2130970278;
        public static final int thumb = 2130970285;
        public static final int thumbHeight = 2130970288;
        public static final int thumbWidth = 2130970298;
        public static final int thumbs = 2130970299;
        public static final int timeTextColor = 2130970310;
        public static final int timeTextSize = 2130970311;
        public static final int toDegree = 2130970335;
        public static final int totalNotches = 2130970348;
        public static final int track1 = 2130970354;
        public static final int trlvBgColor = 2130970375;
        public static final int trlvCircleColor = 2130970376;
        public static final int trlvCircleRadius = 2130970377;
        public static final int trlvCircleSpaceRectangle = 2130970378;
        public static final int trlvIsDrawRoundRect = 2130970379;
        public static final int trlvIsLeft = 2130970380;
        public static final int trlvIsShowCircle = 2130970381;
        public static final int trlvIsShowLine = 2130970382;
        public static final int trlvLineColor = 2130970383;
        public static final int trlvLineWidth = 2130970384;
        public static final int trlvRoundRectRadius = 2130970385;
        public static final int trlvRoundRectWidth = 2130970386;
        public static final int unitTitle = 2130970388;
        public static final int unselected_color = 2130970390;
        public static final int unselected_drawable = 2130970391;
        public static final int unselected_height = 2130970392;
        public static final int unselected_padding_bottom = 2130970393;
        public static final int unselected_padding_left = 2130970394;
        public static final int unselected_padding_right = 2130970395;
        public static final int unselected_padding_top = 2130970396;
        public static final int unselected_width = 2130970397;
        public static final int upperTitle = 2130970400;
        public static final int value = 2130970408;
        public static final int visibility = 2130970419;
        public static final int weatherDrawable = 2130970429;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int action_calibrate_icon = 2131230874;
        public static final int bottom_button = 2131230951;
        public static final int btn_black = 2131230955;
        public static final int btn_green = 2131230962;
        public static final int btn_orange = 2131230969;
        public static final int btn_yellow = 2131230975;
        public static final int bulle_air_0 = 2131230976;
        public static final int bulle_air_h = 2131230977;
        public static final int bulle_air_v = 2131230978;
        public static final int button_bottom_11 = 2131230980;
        public static final int button_bottom_12 = 2131230981;
        public static final int button_bottom_13 = 2131230982;
        public static final int button_bottom_14 = 2131230983;
        public static final int button_bottom_15 = 2131230984;
        public static final int button_bottom_21 = 2131230985;
        public static final int button_bottom_22 = 2131230986;
        public static final int button_bottom_23 = 2131230987;
        public static final int button_bottom_24 = 2131230988;
        public static final int button_bottom_25 = 2131230989;
        public static final int button_bottom_31 = 2131230990;
        public static final int button_bottom_32 = 2131230991;
        public static final int button_bottom_33 = 2131230992;
        public static final int button_bottom_34 = 2131230993;
        public static final int button_bottom_35 = 2131230994;
        public static final int button_bottom_41 = 2131230995;
        public static final int button_bottom_42 = 2131230996;
        public static final int button_bottom_43 = 2131230997;
        public static final int button_bottom_44 = 2131230998;
        public static final int button_bottom_45 = 2131230999;
        public static final int button_top_11 = 2131231012;
        public static final int button_top_12 = 2131231013;
        public static final int button_top_13 = 2131231014;
        public static final int button_top_14 = 2131231015;
        public static final int button_top_15 = 2131231016;
        public static final int button_top_16 = 2131231017;
        public static final int button_top_21 = 2131231018;
        public static final int button_top_22 = 2131231019;
        public static final int button_top_23 = 2131231020;
        public static final int button_top_24 = 2131231021;
        public static final int button_top_25 = 2131231022;
        public static final int button_top_26 = 2131231023;
        public static final int button_top_31 = 2131231024;
        public static final int button_top_32 = 2131231025;
        public static final int button_top_33 = 2131231026;
        public static final int button_top_34 = 2131231027;
        public static final int button_top_35 = 2131231028;
        public static final int button_top_36 = 2131231029;
        public static final int button_top_41 = 2131231030;
        public static final int button_top_42 = 2131231031;
        public static final int button_top_43 = 2131231032;
        public static final int button_top_44 = 2131231033;
        public static final int button_top_45 = 2131231034;
        public static final int button_top_46 = 2131231035;
        public static final int charge_arrow = 2131231046;
        public static final int circle = 2131231047;
        public static final int circle_icon = 2131231048;
        public static final int color_blue = 2131231052;
        public static final int compass_disk_black = 2131231072;
        public static final int cone = 2131231075;
        public static final int cone2_icon = 2131231076;
        public static final int cube = 2131231077;
        public static final int cube2_icon = 2131231078;
        public static final int cylinder_icon = 2131231081;
        public static final int cylnder = 2131231082;
        public static final int display = 2131231090;
        public static final int dodecahedron = 2131231092;
        public static final int dodecahedron_icon = 2131231093;
        public static final int dot_steps_current = 2131231094;
        public static final int dot_steps_finished = 2131231095;
        public static final int eightgonal_icon = 2131231100;
        public static final int ellipsoid = 2131231101;
        public static final int ellipsoid_icon = 2131231102;
        public static final int grille_h = 2131231213;
        public static final int grille_s = 2131231214;
        public static final int hexagon = 2131231215;
        public static final int hexagonal_icon = 2131231216;
        public static final int hexagonal_prism = 2131231217;
        public static final int ic_action_av_volume_off = 2131231222;
        public static final int ic_action_av_volume_up = 2131231223;
        public static final int ic_action_bit_mode = 2131231224;
        public static final int ic_action_calibrate_large = 2131231225;
        public static final int ic_action_lock = 2131231229;
        public static final int ic_action_lock_large = 2131231230;
        public static final int ic_action_ruler_inch_large = 2131231235;
        public static final int ic_action_ruler_large = 2131231236;
        public static final int ic_action_unlock = 2131231238;
        public static final int ic_action_unlock_large = 2131231239;
        public static final int ic_contact_type_phone_small = 2131231262;
        public static final int kabaa_handle_blue = 2131231342;
        public static final int kite = 2131231343;
        public static final int kite_icon = 2131231344;
        public static final int line_divider = 2131231345;
        public static final int line_divider_gray = 2131231346;
        public static final int magn_bar_100 = 2131231360;
        public static final int magn_bar_150 = 2131231361;
        public static final int magn_bar_200 = 2131231362;
        public static final int magn_bar_50 = 2131231363;
        public static final int magn_bar_background = 2131231364;
        public static final int material_bg_control_boarder = 2131231371;
        public static final int material_bg_control_boarder_grey = 2131231372;
        public static final int material_bg_listview_row = 2131231373;
        public static final int material_circular_progress_bar = 2131231374;
        public static final int material_event_selected_item = 2131231376;
        public static final int material_horizantal_divider = 2131231377;
        public static final int material_shape_hexagon = 2131231387;
        public static final int material_shape_oval = 2131231388;
        public static final int material_shape_parallelogram = 2131231389;
        public static final int material_shape_pentagon = 2131231390;
        public static final int material_shape_rectangle = 2131231391;
        public static final int material_shape_teardrop = 2131231392;
        public static final int material_shape_triangle = 2131231393;
        public static final int material_shape_triangle_flip = 2131231394;
        public static final int material_shape_triangle_left_side = 2131231395;
        public static final int material_vertical_divider = 2131231396;
        public static final int measure_listening_back = 2131231503;
        public static final int measure_listening_fback = 2131231504;
        public static final int measure_listening_fnext = 2131231505;
        public static final int measure_listening_next = 2131231506;
        public static final int mir1_4 = 2131231507;
        public static final int mir1_5 = 2131231508;
        public static final int mir1_6 = 2131231509;
        public static final int mir1_7 = 2131231510;
        public static final int mir1_8 = 2131231511;
        public static final int mir1_9 = 2131231512;
        public static final int mirr_0 = 2131231513;
        public static final int mode_1 = 2131231514;
        public static final int mode_2 = 2131231515;
        public static final int monthpic_dog_zodiac = 2131231516;
        public static final int monthpic_dragon_zodiac = 2131231517;
        public static final int monthpic_horse_zodiac = 2131231518;
        public static final int monthpic_monkey_zodiac = 2131231519;
        public static final int monthpic_ox_zodiac = 2131231520;
        public static final int monthpic_pig_zodiac = 2131231521;
        public static final int monthpic_rabbit_zodiac = 2131231522;
        public static final int monthpic_rat_zodiac = 2131231523;
        public static final int monthpic_rooster_zodiac = 2131231524;
        public static final int monthpic_sheep_zodiac = 2131231525;
        public static final int monthpic_snake_zodiac = 2131231526;
        public static final int monthpic_tiger_zodiac = 2131231527;
        public static final int monthpic_zodiac_aquarius = 2131231528;
        public static final int monthpic_zodiac_aries = 2131231529;
        public static final int monthpic_zodiac_cancer = 2131231530;
        public static final int monthpic_zodiac_capricorn = 2131231531;
        public static final int monthpic_zodiac_gemini = 2131231532;
        public static final int monthpic_zodiac_leo = 2131231533;
        public static final int monthpic_zodiac_libra = 2131231534;
        public static final int monthpic_zodiac_pisces = 2131231535;
        public static final int monthpic_zodiac_sagitarius = 2131231536;
        public static final int monthpic_zodiac_scorpio = 2131231537;
        public static final int monthpic_zodiac_taurus = 2131231538;
        public static final int monthpic_zodiac_virgo = 2131231539;
        public static final int my_discount = 2131231578;
        public static final int new_connection_lost = 2131231580;
        public static final int niveau_h = 2131231581;
        public static final int niveau_s = 2131231582;
        public static final int octagon = 2131231598;
        public static final int oval = 2131231603;
        public static final int oval_icon = 2131231604;
        public static final int parallelepiped = 2131231605;
        public static final int parallelepiped_icon = 2131231606;
        public static final int parallelogram = 2131231607;
        public static final int parallelogram_icon = 2131231608;
        public static final int pen = 2131231609;
        public static final int pentagon = 2131231610;
        public static final int pentagon_icon = 2131231611;
        public static final int pmode1 = 2131231614;
        public static final int pmode2 = 2131231615;
        public static final int pmode3 = 2131231616;
        public static final int pmode4 = 2131231617;
        public static final int popup = 2131231638;
        public static final int progress_horizontal_mission_stages = 2131231647;
        public static final int progress_horizontal_style = 2131231648;
        public static final int pyramid = 2131231650;
        public static final int pyramid_icon = 2131231651;
        public static final int r_button_bottom_42 = 2131231652;
        public static final int r_button_bottom_44 = 2131231653;
        public static final int r_button_top_21 = 2131231654;
        public static final int r_button_top_22 = 2131231655;
        public static final int r_button_top_23 = 2131231656;
        public static final int r_button_top_24 = 2131231657;
        public static final int r_button_top_25 = 2131231658;
        public static final int r_button_top_26 = 2131231659;
        public static final int r_button_top_31 = 2131231660;
        public static final int r_button_top_32 = 2131231661;
        public static final int r_button_top_33 = 2131231662;
        public static final int r_button_top_34 = 2131231663;
        public static final int r_button_top_35 = 2131231664;
        public static final int r_button_top_36 = 2131231665;
        public static final int r_button_top_41 = 2131231666;
        public static final int r_button_top_42 = 2131231667;
        public static final int r_shift_bottom_44 = 2131231668;
        public static final int r_shift_top_12 = 2131231669;
        public static final int r_shift_top_13 = 2131231670;
        public static final int r_shift_top_14 = 2131231671;
        public static final int r_shift_top_15 = 2131231672;
        public static final int r_shift_top_21 = 2131231673;
        public static final int r_shift_top_22 = 2131231674;
        public static final int r_shift_top_23 = 2131231675;
        public static final int r_shift_top_24 = 2131231676;
        public static final int r_shift_top_25 = 2131231677;
        public static final int r_shift_top_26 = 2131231678;
        public static final int r_shift_top_31 = 2131231679;
        public static final int r_shift_top_32 = 2131231680;
        public static final int r_shift_top_33 = 2131231681;
        public static final int r_shift_top_34 = 2131231682;
        public static final int r_shift_top_35 = 2131231683;
        public static final int r_shift_top_36 = 2131231684;
        public static final int r_shift_top_41 = 2131231685;
        public static final int r_shift_top_42 = 2131231686;
        public static final int r_shift_top_43 = 2131231687;
        public static final int record_volum_1 = 2131231692;
        public static final int rectangle = 2131231693;
        public static final int rectangle_icon = 2131231694;
        public static final int rectangular = 2131231695;
        public static final int red = 2131231696;
        public static final int red_needle_classic = 2131231697;
        public static final int reflection = 2131231698;
        public static final int roulette_arrow = 2131231700;
        public static final int round_bound = 2131231701;
        public static final int round_bound_inner = 2131231702;
        public static final int round_bound_outer = 2131231703;
        public static final int round_corner_bg = 2131231704;
        public static final int save = 2131231713;
        public static final int screen_size_white3 = 2131231717;
        public static final int seek_thumb_style = 2131231719;
        public static final int seek_thumb_style_normal = 2131231720;
        public static final int seek_thumb_style_pressed = 2131231721;
        public static final int seekbar_bar_dn = 2131231722;
        public static final int seekbar_bar_up = 2131231723;
        public static final int seekbar_bg_bar = 2131231724;
        public static final int seekbar_thumb_bar = 2131231725;
        public static final int seekbar_thumb_dn = 2131231726;
        public static final int seekbar_thumb_up = 2131231727;
        public static final int sensor_arrow = 2131231745;
        public static final int settings_general = 2131231746;
        public static final int settings_viewfinder = 2131231747;
        public static final int shape_mode = 2131231752;
        public static final int share_this = 2131231761;
        public static final int shift_bottom_12 = 2131231762;
        public static final int shift_bottom_13 = 2131231763;
        public static final int shift_bottom_21 = 2131231764;
        public static final int shift_bottom_22 = 2131231765;
        public static final int shift_bottom_23 = 2131231766;
        public static final int shift_bottom_24 = 2131231767;
        public static final int shift_bottom_25 = 2131231768;
        public static final int shift_bottom_34 = 2131231769;
        public static final int shift_bottom_35 = 2131231770;
        public static final int shift_bottom_41 = 2131231771;
        public static final int shift_bottom_42 = 2131231772;
        public static final int shift_bottom_43 = 2131231773;
        public static final int shift_bottom_44 = 2131231774;
        public static final int shift_bottom_45 = 2131231775;
        public static final int shift_bottom_blank = 2131231776;
        public static final int shift_top_11 = 2131231777;
        public static final int shift_top_12 = 2131231778;
        public static final int shift_top_13 = 2131231779;
        public static final int shift_top_14 = 2131231780;
        public static final int shift_top_15 = 2131231781;
        public static final int shift_top_16 = 2131231782;
        public static final int shift_top_21 = 2131231783;
        public static final int shift_top_22 = 2131231784;
        public static final int shift_top_23 = 2131231785;
        public static final int shift_top_24 = 2131231786;
        public static final int shift_top_25 = 2131231787;
        public static final int shift_top_26 = 2131231788;
        public static final int shift_top_31 = 2131231789;
        public static final int shift_top_32 = 2131231790;
        public static final int shift_top_33 = 2131231791;
        public static final int shift_top_34 = 2131231792;
        public static final int shift_top_35 = 2131231793;
        public static final int shift_top_36 = 2131231794;
        public static final int shift_top_41 = 2131231795;
        public static final int shift_top_42 = 2131231796;
        public static final int shift_top_43 = 2131231797;
        public static final int shift_top_44 = 2131231798;
        public static final int shift_top_45 = 2131231799;
        public static final int small_button = 2131231800;
        public static final int small_button_normal = 2131231801;
        public static final int small_button_pressed = 2131231802;
        public static final int small_red_button = 2131231803;
        public static final int small_red_button_normal = 2131231804;
        public static final int small_red_button_pressed = 2131231805;
        public static final int small_yellow_button = 2131231806;
        public static final int small_yellow_button_normal = 2131231807;
        public static final int small_yellow_button_pressed = 2131231808;
        public static final int sphere = 2131231809;
        public static final int sphere_icon = 2131231810;
        public static final int square = 2131231811;
        public static final int square_icon = 2131231812;
        public static final int svg_ic_arrow_down = 2131231829;
        public static final int svg_ic_corona_stats = 2131231924;
        public static final int svg_ic_location = 2131232048;
        public static final int svg_ic_renew = 2131232146;
        public static final int svg_ic_setting = 2131232165;
        public static final int sym1 = 2131232289;
        public static final int sym12 = 2131232290;
        public static final int sym2 = 2131232291;
        public static final int sym3 = 2131232292;
        public static final int sym4 = 2131232293;
        public static final int sym5 = 2131232294;
        public static final int sym6 = 2131232295;
        public static final int sym8 = 2131232296;
        public static final int sym9 = 2131232297;
        public static final int teardrop = 2131232300;
        public static final int teardrop_icon = 2131232301;
        public static final int trapeze = 2131232306;
        public static final int trapeze_icon = 2131232307;
        public static final int triangle = 2131232308;
        public static final int triangle_bottom = 2131232309;
        public static final int triangle_icon = 2131232310;
        public static final int triangle_left = 2131232311;
        public static final int triangle_right = 2131232312;
        public static final int triangle_top = 2131232313;
        public static final int triangular_icon = 2131232314;
        public static final int triangularprism = 2131232315;
        public static final int truncated_icon = 2131232316;
        public static final int truncatedcone = 2131232317;
        public static final int undo = 2131232318;
        public static final int uptime = 2131232319;
        public static final int vhexagonal_icon = 2131232322;
        public static final int vrectanguler_icon = 2131232323;
        public static final int wheel_bg = 2131232327;
        public static final int wheel_val = 2131232328;
        public static final int yellow_general_background = 2131232332;
        private drawable() {
        }
    }

    public static final class font {
        public static final int sans = 2131296266;

        private font() {
        }
    }

    public static final class id {
        public static final int EventDateEditText = 2131361811;
        public static final int EventNameEditText = 2131361812;
        public static final int Event_Ringtone = 2131361813;
        public static final int Event_cancel = 2131361814;
        public static final int Event_ok = 2131361815;
        public static final int ItemBtn = 2131361824;
        public static final int ItemDetaillayout = 2131361825;
        public static final int ItemEditText = 2131361826;
        public static final int ItemLabel = 2131361827;
        public static final int ItemSpn = 2131361828;
        public static final int ItemSuffixLable = 2131361829;
        public static final int LAP = 2131361831;
        public static final int LinearLayout = 2131361834;
        public static final int PayItemLabel = 2131361846;
        public static final int PaymentType = 2131361847;
        public static final int ScrollView = 2131361864;
        public static final int TIME = 2131361866;
        public static final int TIMEL = 2131361867;
        public static final int WheellistView = 2131361879;
        public static final int activity_expandablelistitem_card_content = 2131362111;
        public static final int activity_expandablelistitem_card_title = 2131362112;
        public static final int activity_mylist_listview = 2131362113;
        public static final int ad = 2131362114;
        public static final int alarm_textview = 2131362169;
        public static final int angleModeView = 2131362193;
        public static final int app_list = 2131362204;
        public static final int arrow_down = 2131362224;
        public static final int arrow_up = 2131362227;
        public static final int balance = 2131362275;
        public static final int both_step_img = 2131362334;
        public static final int both_step_img_ly = 2131362335;
        public static final int both_step_txt = 2131362336;
        public static final int bottom = 2131362337;
        public static final int btnTryAgain = 2131362355;
        public static final int btn_Snooze = 2131362356;
        public static final int btn_dismiss = 2131362357;
        public static final int buttonAnswer2 = 2131362369;
        public static final int buttonBack = 2131362370;
        public static final int buttonFback = 2131362371;
        public static final int buttonFforward = 2131362372;
        public static final int buttonForward = 2131362373;
        public static final int buttonNext = 2131362374;
        public static final int buttonPlay = 2131362376;
        public static final int calc = 2131362395;
        public static final int calc_schedule = 2131362396;
        public static final int calculate = 2131362397;
        public static final int calibrate = 2131362418;
        public static final int cancel = 2131362438;
        public static final int cancelButton = 2131362439;
        public static final int canvasDrawView = 2131362442;
        public static final int caption = 2131362443;
        public static final int captiondivider = 2131362444;
        public static final int cell_galleray_vision_value = 2131362462;
        public static final int cell_gallery_vision_value_selected = 2131362463;
        public static final int chaleng = 2131362473;
        public static final int chooseBgButton = 2131362510;
        public static final int chooseEventDateButton = 2131362511;
        public static final int choosePenButton = 2131362514;
        public static final int clear = 2131362536;
        public static final int clearButton = 2131362537;
        public static final int combin = 2131362566;
        public static final int commit = 2131362567;
        public static final int complexModeView = 2131362576;
        public static final int const_list = 2131362583;
        public static final int const_symbol = 2131362584;
        public static final int const_title = 2131362585;
        public static final int const_value = 2131362586;
        public static final int container = 2131362607;
        public static final int datepicker_p_choose_bttn = 2131362669;
        public static final int datepicker_p_cncl_bttn = 2131362670;
        public static final int datepicker_p_selected_date = 2131362671;
        public static final int day = 2131362672;
        public static final int deleteBtn = 2131362695;
        public static final int deposit = 2131362703;
        public static final int details_linear = 2131362730;
        public static final int display = 2131362761;
        public static final int displayLayout = 2131362762;
        public static final int drawlayout = 2131362800;
        public static final int editBtn = 2131362824;
        public static final int escalera = 2131362877;
        public static final int escaleralayout = 2131362878;
        public static final int fab = 2131362958;
        public static final int flipper = 2131363028;
        public static final int footer = 2131363040;
        public static final int formulaTextTrapeze = 2131363044;
        public static final int freq = 2131363061;
        public static final int grid_view = 2131363100;
        public static final int growthrate = 2131363106;
        public static final int guide_info = 2131363107;
        public static final int header = 2131363119;
        public static final int headerTitleLayout = 2131363120;
        public static final int help = 2131363139;
        public static final int help_web_view = 2131363141;
        public static final int helpwebView = 2131363142;
        public static final int hypView = 2131363179;
        public static final int ibtSearch = 2131363180;
        public static final int icon = 2131363186;
        public static final int iconChoieser = 2131363187;
        public static final int image = 2131363197;
        public static final int imageViewArrow = 2131363204;
        public static final int image_name = 2131363209;
        public static final int imgBeep = 2131363214;
        public static final int imgLock = 2131363215;
        public static final int imgcali = 2131363237;
        public static final int inch = 2131363248;
        public static final int incstep = 2131363257;
        public static final int index = 2131363259;
        public static final int interestAmount = 2131363275;
        public static final int interestType = 2131363277;
        public static final int interest_rate = 2131363278;
        public static final int interest_rate_deposit = 2131363279;
        public static final int invisible = 2131363296;
        public static final int item_checked = 2131363318;
        public static final int item_menu_fav = 2131363320;
        public static final int item_menu_new = 2131363321;
        public static final int item_menu_otheroption = 2131363322;
        public static final int item_menu_rating = 2131363323;
        public static final int item_menu_search = 2131363324;
        public static final int item_menu_shortcut = 2131363325;
        public static final int ivItemFlag = 2131363328;
        public static final int ivTriangle = 2131363329;
        public static final int iv_calibration_ok_btn = 2131363330;
        public static final int iv_color_icon = 2131363331;
        public static final int iv_delete = 2131363332;
        public static final int iv_icon = 2131363333;
        public static final int iv_picture = 2131363334;
        public static final int key = 2131363339;
        public static final int kukugridView = 2131363340;
        public static final int lShowDate = 2131363341;
        public static final int label_alert = 2131363342;
        public static final int layout_symbol = 2131363371;
        public static final int ld = 2131363375;
        public static final int left_step_img = 2131363381;
        public static final int left_step_img_ly = 2131363382;
        public static final int left_step_txt = 2131363383;
        public static final int linearLayout2 = 2131363393;
        public static final int linl = 2131363394;
        public static final int llContent = 2131363398;
        public static final int ll_calibration_bottom_bar = 2131363399;
        public static final int ll_magn_text = 2131363400;
        public static final int ll_main = 2131363401;
        public static final int loanType = 2131363408;
        public static final int loan_amount = 2131363409;
        public static final int loan_payment = 2131363410;
        public static final int loan_rate = 2131363411;
        public static final int loan_return = 2131363412;
        public static final int magn_barview = 2131363446;
        public static final int magn_waveview = 2131363447;
        public static final int magn_waveview_layout = 2131363448;
        public static final int mainLayout = 2131363451;
        public static final int main_frame_layout = 2131363458;
        public static final int message = 2131363653;
        public static final int mirror1 = 2131363684;
        public static final int mirror14 = 2131363685;
        public static final int mirror15 = 2131363686;
        public static final int mirror16 = 2131363687;
        public static final int mirror17 = 2131363688;
        public static final int mirror18 = 2131363689;
        public static final int mirror19 = 2131363690;
        public static final int mirror2 = 2131363691;
        public static final int mirror23 = 2131363692;
        public static final int mirror24 = 2131363693;
        public static final int mirror25 = 2131363694;
        public static final int mirror26 = 2131363695;
        public static final int mirror27 = 2131363696;
        public static final int mirror28 = 2131363697;
        public static final int mirror29 = 2131363698;
        public static final int mirror3 = 2131363699;
        public static final int modeButton = 2131363710;
        public static final int modeFour = 2131363711;
        public static final int modeOne = 2131363712;
        public static final int modeThree = 2131363713;
        public static final int modeTwo = 2131363714;
        public static final int month = 2131363719;
        public static final int monthlyPayment = 2131363731;
        public static final int multi = 2131363766;
        public static final int multiple = 2131363767;
        public static final int niveauview = 2131363819;
        public static final int ok = 2131363916;
        public static final int okButton = 2131363917;
        public static final int oval = 2131363946;
        public static final int padding = 2131363998;
        public static final int pass = 2131364005;
        public static final int payment = 2131364017;
        public static final int payment_count = 2131364018;
        public static final int payment_refund = 2131364019;
        public static final int payment_time = 2131364023;
        public static final int penColorPreviewView = 2131364025;
        public static final int penRandomColorCheckBox = 2131364026;
        public static final int penSizeSeekBar = 2131364027;
        public static final int period = 2131364034;
        public static final int period_type = 2131364035;
        public static final int picAreaTrapeze = 2131364051;
        public static final int play = 2131364061;
        public static final int play_mod = 2131364062;
        public static final int principal = 2131364113;
        public static final int progresMmessage = 2131364124;
        public static final int progress = 2131364125;
        public static final int progressBar = 2131364126;
        public static final int radioButton1 = 2131364137;
        public static final int radioButton2 = 2131364138;
        public static final int radio_area = 2131364139;
        public static final int radio_centimeter = 2131364140;
        public static final int radio_foot = 2131364143;
        public static final int radio_inch = 2131364147;
        public static final int radio_meter = 2131364148;
        public static final int radio_perimeter = 2131364149;
        public static final int random = 2131364157;
        public static final int rect = 2131364166;
        public static final int relativeLayout2 = 2131364182;
        public static final int reset = 2131364203;
        public static final int result = 2131364207;
        public static final int resultCentimeters = 2131364209;
        public static final int resultFoot = 2131364210;
        public static final int resultInch = 2131364211;
        public static final int resultMeters = 2131364212;
        public static final int resultView = 2131364213;
        public static final int result_bar = 2131364214;
        public static final int result_bkg_red = 2131364215;
        public static final int result_end_img = 2131364218;
        public static final int result_end_txt = 2131364219;
        public static final int result_start_img = 2131364222;
        public static final int result_start_txt = 2131364223;
        public static final int result_text = 2131364224;
        public static final int resultlayout = 2131364227;
        public static final int right_step_img = 2131364247;
        public static final int right_step_img_ly = 2131364248;
        public static final int right_step_txt = 2131364249;
        public static final int rlOutsideBackground = 2131364254;
        public static final int rlParentForAnimate = 2131364255;
        public static final int root = 2131364257;
        public static final int roulette_act_btn_ac = 2131364259;
        public static final int roulette_act_btn_add = 2131364260;
        public static final int roulette_act_btn_del = 2131364261;
        public static final int roulette_act_btn_sound = 2131364262;
        public static final int roulette_act_btn_start = 2131364263;
        public static final int roulette_act_roulette = 2131364264;
        public static final int row = 2131364269;
        public static final int rowdivider = 2131364272;
        public static final int saveButton = 2131364283;
        public static final int schedule_grid_view = 2131364295;
        public static final int scorebar = 2131364300;
        public static final int scroller = 2131364312;
        public static final int searchlayout = 2131364347;
        public static final int searchtext = 2131364348;
        public static final int seekBarFrequency = 2131364360;
        public static final int seekBarVolume = 2131364361;
        public static final int seekbar_reverse = 2131364363;
        public static final int setting_arrow = 2131364383;
        public static final int setting_frame = 2131364384;
        public static final int setting_text_view = 2131364385;
        public static final int shape_gridView = 2131364400;
        public static final int shape_icon = 2131364401;
        public static final int shape_id = 2131364402;
        public static final int shareButton = 2131364404;
        public static final int shiftView = 2131364413;
        public static final int sideA = 2131364427;
        public static final int sideB = 2131364428;
        public static final int sideC = 2131364429;
        public static final int sideD = 2131364430;
        public static final int simple = 2131364434;
        public static final int sin_wave = 2131364437;
        public static final int single = 2131364438;
        public static final int small_inch = 2131364450;
        public static final int sound_alarm_switch = 2131364457;
        public static final int stripTitle = 2131364518;
        public static final int sub_bottom_layout = 2131364523;
        public static final int sv = 2131364550;
        public static final int sym10Button = 2131364554;
        public static final int sym12Button = 2131364555;
        public static final int sym2Button = 2131364556;
        public static final int sym4Button = 2131364557;
        public static final int sym5Button = 2131364558;
        public static final int sym6Button = 2131364559;
        public static final int sym8Button = 2131364560;
        public static final int sym9Button = 2131364561;
        public static final int text = 2131364618;
        public static final int textFrequency = 2131364621;
        public static final int textView1 = 2131364626;
        public static final int textView2 = 2131364631;
        public static final int textVolume = 2131364639;
        public static final int text_screen_size = 2131364647;
        public static final int toolbar = 2131364703;
        public static final int tools = 2131364709;
        public static final int tootiptext = 2131364713;
        public static final int top = 2131364714;
        public static final int tracks = 2131364728;
        public static final int tvAge = 2131364747;
        public static final int tvAgeDeatils = 2131364748;
        public static final int tvAgeDetail = 2131364749;
        public static final int tvCurrentBrithDay = 2131364750;
        public static final int tvDayBrithday = 2131364751;
        public static final int tvIslamicDate = 2131364753;
        public static final int tvItemDetail = 2131364754;
        public static final int tvItemIcon = 2131364755;
        public static final int tvItemTitle = 2131364756;
        public static final int tvLatinDate = 2131364757;
        public static final int tvNextBrithDay = 2131364759;
        public static final int tvPersianDate = 2131364761;
        public static final int tvRemainDay = 2131364762;
        public static final int tvTodayDate = 2131364764;
        public static final int tv_calibration = 2131364766;
        public static final int tv_color_name = 2131364767;
        public static final int tv_hsv = 2131364768;
        public static final int tv_key_in_instruction = 2131364769;
        public static final int tv_magn_number = 2131364770;
        public static final int tv_rgb = 2131364771;
        public static final int tv_title = 2131364772;
        public static final int txG = 2131364775;
        public static final int txGm = 2131364776;
        public static final int txGp = 2131364777;
        public static final int txL = 2131364778;
        public static final int txtHighscore = 2131364779;
        public static final int txtScore = 2131364780;
        public static final int txtTime = 2131364781;
        public static final int txtTryAgain = 2131364782;
        public static final int undoButton = 2131364819;
        public static final int value = 2131364862;
        public static final int verify_view = 2131364868;
        public static final int vibrate_alarm_switch = 2131364872;
        public static final int viewModeView = 2131364880;
        public static final int visible = 2131364898;
        public static final int xx_LinearLayout = 2131364961;
        public static final int xx_ScrollView = 2131364962;
        public static final int year = 2131364965;
        public static final int year_sign_button = 2131364969;
        public static final int zodiac_sign_button = 2131364974;

        private id() {
        }
    }

    public static final class layout {
        private layout() {}

        public static final int action_item_horizontal;
        public static final int action_item_vertical;
        public static final int activity_event_list;
        public static final int activity_expandablelistitem_card;
        public static final int activity_help;
        public static final int activity_preference_settings;
        public static final int calc_activity_const;
        public static final int calc_activity_main;
        public static final int cell_galleray_sight_test_selected = 2131558467;
        public static final int const_list_row;
        public static final int const_list_row_brief;
        public static final int dialog_message_view;
        public static final int dialog_mirror_list;
        public static final int dialog_pdate_pick;
        public static final int dialog_penpicker;
        public static final int event_alarm_layout;
        public static final int event_editdialog;
        public static final int fragment_calibration;
        public static final int fragment_hearing_test;
        public static final int fragment_interest_combined;
        public static final int fragment_keyvalue_layout = 2131558639;
        public static final int fragment_load_payment_from_rate;
        public static final int fragment_metal_detector;
        public static final int fragment_painting_canvas;
        public static final int fragment_ruler;
        public static final int fragment_ruler_mode;
        public static final int fragment_seismograph;
        public static final int help;
        public static final int horiz_separator;
        public static final int include_progressbar = 2131558709;
        public static final int include_try_again = 2131558710;
        public static final int item_color_detector = 2131558729;
        public static final int item_grid_area_and_volume = 2131558748;
        public static final int item_grid_sight_challenge;
        public static final int item_shape;
        public static final int item_sight_challenge;
        public static final int item_sight_test = 2131558791;
        public static final int item_wheel_text;
        public static final int layout_area_and_volume_calculation;
        public static final int layout_balance_meter;
        public static final int layout_choice_unit = 2131558821;
        public static final int layout_color_detector = 2131558822;
        public static final int layout_color_measure = 2131558823;
        public static final int layout_dialog;
        public static final int layout_exit_dialog = 2131558825;
        public static final int layout_fortune_wheel;
        public static final int layout_keyvalue = 2131558830;
        public static final int layout_material_edittext_caption;
        public static final int layout_material_edittext_caption_top;
        public static final int layout_material_progress_bar = 2131558836;
        public static final int layout_shape_list;
        public static final int layout_sight_challenge;
        public static final int layout_tip_text;
        public static final int list_item_loan_schedule;
        public static final int list_item_property_forms_edit;
        public static final int listen_measure_result;
        public static final int listview_row_age;
        public static final int listview_row_age_details;
        public static final int material_edittext_caption_layout;
        public static final int material_edittext_caption_top_layout;
        public static final int material_edittext_layout;
        public static final int material_progress_bar_layout;
        public static final int material_spinner_dropdown_item;
        public static final int material_spinner_item;
        public static final int material_spinner_layout;
        public static final int material_spinner_top_layout;
        public static final int onprotractor_layout;
        public static final int popup_horizontal;
        public static final int popup_vertical;
        public static final int protector_mode_layout;
        public static final int sis_row1;
        public static final int toolbar = 2131559006;

        static {
            action_item_horizontal = 2131558429;
            action_item_vertical = 2131558430;
            activity_event_list = 2131558432;
            activity_expandablelistitem_card = 2131558433;
            activity_help = 2131558436;
            activity_preference_settings = 2131558440;
            calc_activity_const = 2131558454;
            calc_activity_main = 2131558455;
            const_list_row = 2131558468;
            const_list_row_brief = 2131558469;
            dialog_message_view = 2131558546;
            dialog_mirror_list = 2131558547;
            dialog_pdate_pick = 2131558548;
            dialog_penpicker = 2131558549;
            event_alarm_layout = 2131558551;
            event_editdialog = 2131558552;
            fragment_calibration = 2131558595;
            fragment_hearing_test = 2131558629;
            fragment_interest_combined = 2131558634;
            fragment_load_payment_from_rate = 2131558643;
            fragment_metal_detector = 2131558653;
            fragment_painting_canvas = 2131558664;
            fragment_ruler = 2131558673;
            fragment_ruler_mode = 2131558674;
            fragment_seismograph = 2131558675;
            help = 2131558703;
            horiz_separator = 2131558704;
            item_grid_sight_challenge = 2131558749;
            item_shape = 2131558785;
            item_sight_challenge = 2131558790;
            item_wheel_text = 2131558812;
            layout_area_and_volume_calculation = 2131558813;
            layout_balance_meter = 2131558814;
            layout_dialog = 2131558824;
            layout_fortune_wheel = 2131558826;
            layout_material_edittext_caption = 2131558834;
            layout_material_edittext_caption_top = 2131558835;
            layout_shape_list = 2131558839;
            layout_sight_challenge = 2131558840;
            layout_tip_text = 2131558841;
            list_item_loan_schedule = 2131558844;
            list_item_property_forms_edit = 2131558845;
            listen_measure_result = 2131558846;
            listview_row_age = 2131558847;
            listview_row_age_details = 2131558848;
            material_edittext_caption_layout = 2131558866;
            material_edittext_caption_top_layout = 2131558867;
            material_edittext_layout = 2131558868;
            material_progress_bar_layout = 2131558869;
            material_spinner_dropdown_item = 2131558871;
            material_spinner_item = 2131558872;
            material_spinner_layout = 2131558873;
            material_spinner_top_layout = 2131558874;
            onprotractor_layout = 2131558966;
            popup_horizontal = 2131558968;
            popup_vertical = 2131558969;
            protector_mode_layout = 2131558986;
            sis_row1 = 2131558994;
        }
    }

    public static final class menu {
        private menu() {}

        public static final int tools_action_menu;

        static {
            tools_action_menu = 2131689475;
        }
    }

    public static final class raw {
        private raw() {}

        public static final int special;
        public static final int touch;
        public static final int wheelchangeselection;
        public static final int wrongbuzzer;
        public static final int wrongclick;

        static {
            special = 2131951634;
            touch = 2131951636;
            wheelchangeselection = 2131951637;
            wrongbuzzer = 2131951638;
            wrongclick = 2131951639;
        }
    }

    public static final class string {
        public static final int ACCEPT = 2132017152;
        public static final int AN_ERROR_HAS_OCCURRED = 2132017153;
        public static final int APercentB = 2132017154;
        public static final int APercentOfB = 2132017155;
        public static final int AgeDeatils = 2132017156;
        public static final int AllDrugList = 2132017157;
        public static final int AmountWithTax = 2132017159;
        public static final int AppCrashMessage = 2132017160;
        public static final int Average = 2132017162;
        public static final int BILLS_MANAGEMENT = 2132017163;
        public static final int BOTH_EARS = 2132017164;
        public static final int BaseCalc = 2132017165;
        public static final int BaseRent = 2132017166;
        public static final int Bill_NAME = 2132017167;
        public static final int BloodVolume = 2132017169;
        public static final int BodyWater = 2132017170;
        public static final int BuildWage = 2132017171;
        public static final int CalcDetails = 2132017173;
        public static final int Calcium = 2132017174;
        public static final int Calories = 2132017175;
        public static final int CaloriesBurned = 2132017176;
        public static final int CaloriesKg = 2132017177;
        public static final int ChangeFrom = 2132017179;
        public static final int ChangeRentValue = 2132017180;
        public static final int ChargeTitle = 2132017181;
        public static final int ChargeType = 2132017182;
        public static final int CheckInternetConnection = 2132017183;
        public static final int ComeBack = 2132017191;
        public static final int Commission = 2132017192;
        public static final int ConfirmationOfAmount = 2132017193;
        public static final int ContinuePurchase = 2132017194;
        public static final int CreateEvent = 2132017195;
        public static final int Cup = 2132017196;
        public static final int CurrentBrithDay = 2132017197;
        public static final int CurrentBrithDay2 = 2132017198;
        public static final int CurrentCapital = 2132017199;
        public static final int DELETE_BILL = 2132017200;
        public static final int DailyWaterNeed = 2132017201;
        public static final int Day = 2132017203;
        public static final int DayBrithday = 2132017204;
        public static final int Dependants = 2132017205;
        public static final int DepositTime = 2132017206;
        public static final int DepositsAmount = 2132017207;
        public static final int Deposits_Rentals = 2132017208;
        public static final int DidNotGetTheCode = 2132017209;
        public static final int Discount = 2132017210;
        public static final int DoSearch = 2132017211;
        public static final int DocType = 2132017212;
        public static final int DocumentTransferCost = 2132017213;
        public static final int DocumentValue = 2132017214;
        public static final int Document_transfer_price = 2132017215;
        public static final int DrugGroup = 2132017216;
        public static final int DrugName = 2132017217;
        public static final int DurationInvestment = 2132017218;
        public static final int EMAIL = 2132017219;
        public static final int EffectiveValue = 2132017220;
        public static final int Energy = 2132017222;
        public static final int EnglishBrands = 2132017223;
        public static final int EnterMobileNumber = 2132017224;
        public static final int EnterPrice = 2132017225;
        public static final int EnterVerificationCode = 2132017226;
        public static final int EqualTo = 2132017227;
        public static final int EventStartDate = 2132017229;
        public static final int Eventname = 2132017230;
        public static final int FILE_DIRECTORY = 2132017231;
        public static final int FailPayment = 2132017232;
        public static final int FailToGetData = 2132017233;
        public static final int Fairly = 2132017234;
        public static final int Fat = 2132017235;
        public static final int FinishGetPrice = 2132017236;
        public static final int FinishTest = 2132017237;
        public static final int FocusCamera = 2132017239;
        public static final int Foodstuffs = 2132017240;
        public static final int FullMortgage = 2132017241;
        public static final int FullRent = 2132017242;
        public static final int GAS_SUBSCRIPTION_NUMBER = 2132017243;
        public static final int GAS_SUBSCRIPTION_NUMBER_HINT = 2132017244;
        public static final int GetLastPrice = 2132017245;
        public static final int GetVerificationCode = 2132017246;
        public static final int GoldWeight = 2132017247;
        public static final int GrowthStep = 2132017248;
        public static final int HEIGHT = 2132017249;
        public static final int HOME = 2132017250;
        public static final int HeartBeat = 2132017251;
        public static final int HighActive = 2132017252;
        public static final int INSERT_NEW_BILL = 2132017253;
        public static final int INSERT_NEW_ELECTRIC_BILL = 2132017254;
        public static final int INSERT_NEW_GAZ_BILL = 2132017255;
        public static final int INSERT_NEW_MOBILE_BILL = 2132017256;
        public static final int INSERT_NEW_PHONE_BILL = 2132017257;
        public static final int INSERT_NEW_TRAFFIC_BILL = 2132017258;
        public static final int INSERT_NEW_WATER_BILL = 2132017259;
        public static final int INTERNET_PACKAGE = 2132017260;
        public static final int INTERNET_PACKAGE_CONSUME_TIME = 2132017261;
        public static final int INTERNET_PACKAGE_PACKAGE_LABEL = 2132017262;
        public static final int INTERNET_PACKAGE_TYPE = 2132017263;
        public static final int IS_EMPTY = 2132017264;
        public static final int Image = 2132017265;
        public static final int IncorrectInputs = 2132017266;
        public static final int IncorrectPhoneNumber = 2132017267;
        public static final int InitialCapital = 2132017268;
        public static final int InstallmentDist = 2132017269;
        public static final int InstallmentOrginal = 2132017270;
        public static final int InstallmentProfit = 2132017271;
        public static final int InstallmentValue = 2132017272;
        public static final int InsuranceHistory = 2132017274;
        public static final int InsuranceSalary = 2132017275;
        public static final int Interest = 2132017276;
        public static final int Interest_deposit_tootip = 2132017277;
        public static final int Interest_interest_rate_tootip = 2132017278;
        public static final int Interest_payment_time_tootip = 2132017279;
        public static final int Interest_period_tootip = 2132017280;
        public static final int Interest_rate_deposit_tootip = 2132017281;
        public static final int Interest_rate_on_profit = 2132017282;
        public static final int InternetConnectionFail = 2132017283;
        public static final int IranCell = 2132017284;
        public static final int Iron = 2132017285;
        public static final int IslamicDate = 2132017286;
        public static final int Kickback = 2132017287;
        public static final int KickbackType = 2132017289;
        public static final int KickbackValue = 2132017290;
        public static final int Last3MonthAverageSalary = 2132017291;
        public static final int LatinDate = 2132017293;
        public static final int LeftEar = 2132017294;
        public static final int Lensheight = 2132017296;
        public static final int LoanAmount = 2132017297;
        public static final int LoginToAccount = 2132017300;
        public static final int MCI = 2132017301;
        public static final int MTN = 2132017302;
        public static final int MY_ELECTRIC_BILL = 2132017303;
        public static final int MY_GAS_BILL = 2132017304;
        public static final int MY_MOBILE_BILL = 2132017305;
        public static final int MY_Phone_BILL = 2132017306;
        public static final int MY_TRAFFIC_BILL = 2132017307;
        public static final int MY_WATER_BILL = 2132017308;
        public static final int Maintenance = 2132017309;
        public static final int MaxHeartRate = 2132017310;
        public static final int MaxValue = 2132017311;
        public static final int MechanismEffect = 2132017312;
        public static final int MedicalTips = 2132017313;
        public static final int Minimum = 2132017314;
        public static final int Minute = 2132017315;
        public static final int MobilePhone = 2132017316;
        public static final int Month = 2132017317;
        public static final int MonthDaryName = 2132017318;
        public static final int MonthDaryNameDesc = 2132017319;
        public static final int MortgageAmount = 2132017320;
        public static final int MortgagesMillion = 2132017321;
        public static final int MyNote = 2132017322;
        public static final int NOT_FOUND_ITEMS = 2132017323;
        public static final int NeedEnergy = 2132017324;
        public static final int NextBrithDay = 2132017325;
        public static final int NormalValue = 2132017326;
        public static final int Number = 2132017327;
        public static final int OPERATOR_SELECT = 2132017328;
        public static final int Operator = 2132017329;
        public static final int OriginalBalance = 2132017330;
        public static final int Ounce = 2132017331;
        public static final int PHONE_NUMBER = 2132017332;
        public static final int PLEASE_AUTHENTICATE_AGAIN = 2132017333;
        public static final int PaymentDue = 2132017334;
        public static final int PersianBrands = 2132017337;
        public static final int PersianDate = 2132017338;
        public static final int Price = 2132017344;
        public static final int PriceOf1GrGold = 2132017345;
        public static final int Profit = 2132017349;
        public static final int ProfitRate = 2132017350;
        public static final int Protein = 2132017351;
        public static final int REFERENCE_NUMBER = 2132017352;
        public static final int RTL = 2132017353;
        public static final int RatesToRent = 2132017354;
        public static final int RemainDay = 2132017355;
        public static final int RemainDay2 = 2132017356;
        public static final int RentDesc = 2132017357;
        public static final int RentMillion = 2132017358;
        public static final int RentTable = 2132017359;
        public static final int RentValue = 2132017360;
        public static final int RequestForInquiry = 2132017361;
        public static final int ResendCode = 2132017362;
        public static final int RightEar = 2132017363;
        public static final int SELECT = 2132017366;
        public static final int SELECT_SIM_CARD_TYPE = 2132017367;
        public static final int SIM_CARD_TYPE = 2132017368;
        public static final int SUPPORT_PHONE_NUMBER = 2132017369;
        public static final int SURE_DELETE = 2132017370;
        public static final int SaturatedFat = 2132017371;
        public static final int SaveNewEvent = 2132017372;
        public static final int SearchInAllDrug = 2132017373;
        public static final int SelectOperator = 2132017374;
        public static final int SelectTypeOfSharing = 2132017375;
        public static final int SendErrorMessage = 2132017376;
        public static final int SetpByStep = 2132017379;
        public static final int Sharing = 2132017380;
        public static final int Sitting = 2132017381;
        public static final int Slow = 2132017382;
        public static final int Snooze_string = 2132017389;
        public static final int SportTime = 2132017390;
        public static final int StepDist = 2132017391;
        public static final int THIS_OPERATOR_NOT_SUPPORTED = 2132017392;
        public static final int TIME = 2132017393;
        public static final int TRANSACTION_HISTORY_CHARGE_BUY = 2132017394;
        public static final int TRANSACTION_HISTORY_EMPTY_LIST = 2132017395;
        public static final int TRANSACTION_HISTORY_INTERNET_PACKAGE_BUY = 2132017396;
        public static final int TRANSACTION_HISTORY_INTERNET_PACKAGE_DETAIL = 2132017397;
        public static final int TRANSACTION_RESULT_DETAIL_LABEL = 2132017398;
        public static final int TRANSACTION_TYPE = 2132017399;
        public static final int TYPE_CHARGE_PHONE = 2132017400;
        public static final int Taliya = 2132017401;
        public static final int Tax = 2132017402;
        public static final int TestDescription = 2132017403;
        public static final int TestGroup = 2132017404;
        public static final int Text = 2132017406;
        public static final int TheAmountPayable = 2132017407;
        public static final int TherapyGroup = 2132017408;
        public static final int TodayDate = 2132017409;
        public static final int TotalAmount = 2132017410;
        public static final int TotalFat = 2132017411;
        public static final int TransactionAmount = 2132017412;
        public static final int TypeTransaction = 2132017413;
        public static final int Type_of_deposit = 2132017414;
        public static final int UNKNOWN_ERROR_CODE = 2132017415;
        public static final int UPDATE_ELECTRIC_BILL = 2132017416;
        public static final int UPDATE_GAZ_BILL = 2132017417;
        public static final int UPDATE_MOBILE_BILL = 2132017418;
        public static final int UPDATE_PHONE_BILL = 2132017419;
        public static final int UPDATE_TRAFFIC_BILL = 2132017420;
        public static final int UPDATE_WATER_BILL = 2132017421;
        public static final int ValueAdded = 2132017422;
        public static final int VerificationGuide = 2132017423;
        public static final int VeryActive = 2132017424;
        public static final int YearName = 2132017425;
        public static final int about_App = 2132017465;
        public static final int about_website_url = 2132017466;
        public static final int accelerometer = 2132017467;
        public static final int accuracy = 2132017470;
        public static final int action_updateApp = 2132017471;
        public static final int active_campaigns = 2132017472;
        public static final int activity_amount = 2132017474;
        public static final int activity_tooltip2 = 2132017477;
        public static final int ads_label = 2132017489;
        public static final int adultAgelabel = 2132017491;
        public static final int aera = 2132017492;
        public static final int age_above_12 = 2132017494;
        public static final int age_baby_3_12 = 2132017495;
        public static final int age_child_1_12 = 2132017496;
        public static final int age_year = 2132017499;
        public static final int alertAfterDays = 2132017501;
        public static final int alertAfterHours = 2132017502;
        public static final int alertAfterMinutes = 2132017503;
        public static final int alert_ok_button = 2132017504;
        public static final int alert_title = 2132017505;
        public static final int all = 2132017508;
        public static final int all_action_calculate = 2132017509;
        public static final int all_action_close = 2132017510;
        public static final int all_action_download = 2132017511;
        public static final int all_action_pay = 2132017512;
        public static final int all_action_send = 2132017513;
        public static final int all_action_view = 2132017514;
        public static final int all_action_viewInWikipedia = 2132017515;
        public static final int all_barcode = 2132017516;
        public static final int all_categorizing = 2132017517;
        public static final int all_convert = 2132017519;
        public static final int all_day = 2132017520;
        public static final int all_driving_licence = 2132017521;
        public static final int all_drivinglicenenumber = 2132017522;
        public static final int all_familyName = 2132017524;
        public static final int all_hour = 2132017525;
        public static final int all_minute = 2132017526;
        public static final int all_mobileNO = 2132017527;
        public static final int all_percent = 2132017528;
        public static final int all_second = 2132017529;
        public static final int all_title = 2132017530;
        public static final int all_undefined = 2132017531;
        public static final int all_week = 2132017532;
        public static final int allow_contact = 2132017533;
        public static final int allow_location = 2132017534;
        public static final int allow_microphone = 2132017535;
        public static final int allow_phone_ussd = 2132017537;
        public static final int alterOver = 2132017540;
        public static final int android_version = 2132017544;
        public static final int api_level = 2132017557;
        public static final int app_generator = 2132017558;
        public static final int app_name = 2132017559;
        public static final int app_name_fa = 2132017560;
        public static final int app_reader = 2132017561;
        public static final int area = 2132017572;
        public static final int array_activityType_active = 2132017579;
        public static final int array_activityType_inactive = 2132017580;
        public static final int array_activityType_sedentary = 2132017581;
        public static final int array_activityType_unspecified = 2132017582;
        public static final int array_alarmDuration_10min = 0x7f1401af;
        public static final int array_alarmDuration_10secs = 0x7f1401b0;
        public static final int array_alarmDuration_1hour = 0x7f1401b1;
        public static final int array_alarmDuration_1min = 0x7f1401b2;
        public static final int array_alarmDuration_2hours = 0x7f1401b3;
        public static final int array_alarmDuration_2min = 0x7f1401b4;
        public static final int array_alarmDuration_30min = 0x7f1401b5;
        public static final int array_alarmDuration_30secs = 0x7f1401b6;
        public static final int array_alarmDuration_5min = 0x7f1401b7;
        public static final int array_alarmDuration_5secs = 0x7f1401b8;
        public static final int array_barcodeType_call = 0x7f1401b9;
        public static final int array_barcodeType_contact = 0x7f1401ba;
        public static final int array_barcodeType_coordination = 0x7f1401bb;
        public static final int array_barcodeType_email = 0x7f1401bc;
        public static final int array_barcodeType_sms = 0x7f1401bd;
        public static final int array_barcodeType_text = 0x7f1401be;
        public static final int array_barcodeType_url = 0x7f1401bf;
        public static final int array_barcodeType_wifi = 0x7f1401c0;
        public static final int array_dependents_count_1 = 0x7f1401c1;
        public static final int array_dependents_count_2 = 0x7f1401c2;
        public static final int array_dependents_count_3 = 0x7f1401c3;
        public static final int array_dependents_count_MoreThan3 = 0x7f1401c4;
        public static final int array_documentType_financial = 0x7f1401c5;
        public static final int array_documentType_nonFinancial = 0x7f1401c6;
        public static final int array_documentType_other = 0x7f1401c7;
        public static final int array_immovable_1 = 0x7f1401c8;
        public static final int array_immovable_10 = 0x7f1401c9;
        public static final int array_immovable_2 = 0x7f1401ca;
        public static final int array_immovable_3 = 0x7f1401cb;
        public static final int array_immovable_4 = 0x7f1401cc;
        public static final int array_immovable_5 = 0x7f1401cd;
        public static final int array_immovable_6 = 0x7f1401ce;
        public static final int array_immovable_7 = 0x7f1401cf;
        public static final int array_immovable_8 = 0x7f1401d0;
        public static final int array_immovable_9 = 0x7f1401d1;
        public static final int array_lengthUnit_centimeter = 0x7f1401d2;
        public static final int array_lengthUnit_foot = 0x7f1401d3;
        public static final int array_lengthUnit_inch = 0x7f1401d4;
        public static final int array_lengthUnit_kilometer = 0x7f1401d5;
        public static final int array_lengthUnit_meter = 0x7f1401d6;
        public static final int array_lengthUnit_millimeter = 0x7f1401d7;
        public static final int array_lengthUnit_yard = 0x7f1401d8;
        public static final int array_lux_amphitheater = 0x7f1401d9;
        public static final int array_lux_artistic_room = 0x7f1401da;
        public static final int array_lux_barber = 0x7f1401db;
        public static final int array_lux_cafe = 0x7f1401dc;
        public static final int array_lux_cargo = 0x7f1401dd;
        public static final int array_lux_colorDetection_hall = 0x7f1401de;
        public static final int array_lux_conference_hall = 0x7f1401df;
        public static final int array_lux_container = 0x7f1401e0;
        public static final int array_lux_controlAndMonitoring = 0x7f1401e1;
        public static final int array_lux_copy_room = 0x7f1401e2;
        public static final int array_lux_corridor = 0x7f1401e3;
        public static final int array_lux_eating_hall = 0x7f1401e4;
        public static final int array_lux_exhibition = 0x7f1401e5;
        public static final int array_lux_experiment_room = 0x7f1401e6;
        public static final int array_lux_group_office = 0x7f1401e7;
        public static final int array_lux_highSchool_class = 0x7f1401e8;
        public static final int array_lux_hospital = 0x7f1401e9;
        public static final int array_lux_industerialDrawing_office = 0x7f1401ea;
        public static final int array_lux_jewelMaking_hall = 0x7f1401eb;
        public static final int array_lux_kindergarten = 0x7f1401ec;
        public static final int array_lux_laboratory = 0x7f1401ed;
        public static final int array_lux_large_class = 0x7f1401ee;
        public static final int array_lux_large_kitchen = 0x7f1401ef;
        public static final int array_lux_large_office = 0x7f1401f0;
        public static final int array_lux_laundry = 0x7f1401f1;
        public static final int array_lux_library = 0x7f1401f2;
        public static final int array_lux_multifunctional_room = 0x7f1401f3;
        public static final int array_lux_museum = 0x7f1401f4;
        public static final int array_lux_office = 0x7f1401f5;
        public static final int array_lux_pets_room = 0x7f1401f6;
        public static final int array_lux_professional_class = 0x7f1401f7;
        public static final int array_lux_religiousPlaces = 0x7f1401f8;
        public static final int array_lux_restaurant = 0x7f1401f9;
        public static final int array_lux_school_class = 0x7f1401fa;
        public static final int array_lux_selfService = 0x7f1401fb;
        public static final int array_lux_session_room = 0x7f1401fc;
        public static final int array_lux_shoeMaking_hall = 0x7f1401fd;
        public static final int array_lux_sleeping_room = 0x7f1401fe;
        public static final int array_lux_sports_hall = 0x7f1401ff;
        public static final int array_lux_stairs = 0x7f140200;
        public static final int array_lux_store = 0x7f140201;
        public static final int array_lux_study_room = 0x7f140202;
        public static final int array_lux_superMarket = 0x7f140203;
        public static final int array_lux_telephoneHouse = 0x7f140204;
        public static final int array_lux_toilet = 0x7f140205;
        public static final int array_lux_waiting_room = 0x7f140206;
        public static final int array_lux_watchMaking_hall = 0x7f140207;
        public static final int array_lux_work_room = 0x7f140208;
        public static final int array_lux_workers_room = 0x7f140209;
        public static final int array_lux_workout_hall = 0x7f14020a;
        public static final int array_maritalStatus_married = 0x7f14020b;
        public static final int array_maritalStatus_single = 0x7f14020c;
        public static final int array_mortgage_1 = 0x7f14020d;
        public static final int array_mortgage_2 = 0x7f14020e;
        public static final int array_mortgage_3 = 0x7f14020f;
        public static final int array_movable_1 = 0x7f140210;
        public static final int array_movable_10 = 0x7f140211;
        public static final int array_movable_11 = 0x7f140212;
        public static final int array_movable_12 = 0x7f140213;
        public static final int array_movable_2 = 0x7f140214;
        public static final int array_movable_3 = 0x7f140215;
        public static final int array_movable_4 = 0x7f140216;
        public static final int array_movable_5 = 0x7f140217;
        public static final int array_movable_6 = 0x7f140218;
        public static final int array_movable_7 = 0x7f140219;
        public static final int array_movable_8 = 0x7f14021a;
        public static final int array_movable_9 = 0x7f14021b;
        public static final int array_note_management_backup = 0x7f14021c;
        public static final int array_note_management_restore = 0x7f14021d;
        public static final int array_nutrient_food_banana = 0x7f14021e;
        public static final int array_nutrient_food_bean = 0x7f14021f;
        public static final int array_nutrient_food_beef = 0x7f140220;
        public static final int array_nutrient_food_boiled = 0x7f140221;
        public static final int array_nutrient_food_boiledPotato = 0x7f140222;
        public static final int array_nutrient_food_bran = 0x7f140223;
        public static final int array_nutrient_food_bread = 0x7f140224;
        public static final int array_nutrient_food_broccoli = 0x7f140225;
        public static final int array_nutrient_food_butter = 0x7f140226;
        public static final int array_nutrient_food_cheddar = 0x7f140227;
        public static final int array_nutrient_food_cheese = 0x7f140228;
        public static final int array_nutrient_food_chickenBreast = 0x7f140229;
        public static final int array_nutrient_food_cookedSalmon = 0x7f14022a;
        public static final int array_nutrient_food_cookie = 0x7f14022b;
        public static final int array_nutrient_food_greenPea = 0x7f14022c;
        public static final int array_nutrient_food_hamburger = 0x7f14022d;
        public static final int array_nutrient_food_iceCream = 0x7f14022e;
        public static final int array_nutrient_food_jelly = 0x7f14022f;
        public static final int array_nutrient_food_margarine = 0x7f140230;
        public static final int array_nutrient_food_milk = 0x7f140231;
        public static final int array_nutrient_food_muffin = 0x7f140232;
        public static final int array_nutrient_food_orange = 0x7f140233;
        public static final int array_nutrient_food_pasta = 0x7f140234;
        public static final int array_nutrient_food_peanutButter = 0x7f140235;
        public static final int array_nutrient_food_salmonConserve = 0x7f140236;
        public static final int array_nutrient_food_sedentary = 0x7f140237;
        public static final int array_nutrient_food_sugar = 0x7f140238;
        public static final int array_nutrient_food_yogurt = 0x7f140239;
        public static final int array_oil_almond = 0x7f14023a;
        public static final int array_oil_avocado = 0x7f14023b;
        public static final int array_oil_canola = 0x7f14023c;
        public static final int array_oil_coconut = 0x7f14023d;
        public static final int array_oil_corn = 0x7f14023e;
        public static final int array_oil_cottonseed = 0x7f14023f;
        public static final int array_oil_date_palm = 0x7f140240;
        public static final int array_oil_flax_seed = 0x7f140241;
        public static final int array_oil_grape_seed = 0x7f140242;
        public static final int array_oil_hazelnut = 0x7f140243;
        public static final int array_oil_hemp_seed = 0x7f140244;
        public static final int array_oil_olive = 0x7f140245;
        public static final int array_oil_palm = 0x7f140246;
        public static final int array_oil_peanut = 0x7f140247;
        public static final int array_oil_safflower = 0x7f140248;
        public static final int array_oil_sesame = 0x7f140249;
        public static final int array_oil_soy = 0x7f14024a;
        public static final int array_oil_sunflower = 0x7f14024b;
        public static final int array_oil_vegetable = 0x7f14024c;
        public static final int array_oil_walnut = 0x7f14024d;
        public static final int array_oil_wheat_germ = 0x7f14024e;
        public static final int array_paymentPeriod_day = 0x7f14024f;
        public static final int array_paymentPeriod_month = 0x7f140250;
        public static final int array_paymentPeriod_year = 0x7f140251;
        public static final int array_paymentTime_6month = 0x7f140252;
        public static final int array_paymentTime_annually = 0x7f140253;
        public static final int array_paymentTime_atMaturity = 0x7f140254;
        public static final int array_paymentTime_monthly = 0x7f140255;
        public static final int array_paymentTime_quarterly = 0x7f140256;
        public static final int array_readingSpeed_normal = 0x7f140257;
        public static final int array_readingSpeed_quick = 0x7f140258;
        public static final int array_readingSpeed_slow = 0x7f140259;
        public static final int array_readingSpeed_veryQuick = 0x7f14025a;
        public static final int array_readingSpeed_verySlow = 0x7f14025b;
        public static final int array_roulette_bgOption_capture = 0x7f14025c;
        public static final int array_roulette_bgOption_draw = 0x7f14025d;
        public static final int array_roulette_bgOption_remove = 0x7f14025e;
        public static final int array_roulette_bgOption_select = 0x7f14025f;
        public static final int array_sex_child = 0x7f140260;
        public static final int array_sex_infant = 0x7f140261;
        public static final int array_sex_man = 0x7f140262;
        public static final int array_sex_woman = 0x7f140263;
        public static final int array_shapeName_circle = 0x7f140264;
        public static final int array_shapeName_circleSector = 0x7f140265;
        public static final int array_shapeName_cone = 0x7f140266;
        public static final int array_shapeName_coneFrustum = 0x7f140267;
        public static final int array_shapeName_cube = 0x7f140268;
        public static final int array_shapeName_cuboid = 0x7f140269;
        public static final int array_shapeName_cylinder = 0x7f14026a;
        public static final int array_shapeName_dodecahedron = 0x7f14026b;
        public static final int array_shapeName_ellipsoid = 0x7f14026c;
        public static final int array_shapeName_hexagon = 0x7f14026d;
        public static final int array_shapeName_hexagonalPrism = 0x7f14026e;
        public static final int array_shapeName_octagon = 0x7f14026f;
        public static final int array_shapeName_oval = 0x7f140270;
        public static final int array_shapeName_parallelogram = 0x7f140271;
        public static final int array_shapeName_parallelogramPrism = 0x7f140272;
        public static final int array_shapeName_pentagon = 0x7f140273;
        public static final int array_shapeName_pyramid = 0x7f140274;
        public static final int array_shapeName_rectangle = 0x7f140275;
        public static final int array_shapeName_rhombus = 0x7f140276;
        public static final int array_shapeName_sphere = 0x7f140277;
        public static final int array_shapeName_square = 0x7f140278;
        public static final int array_shapeName_trapezium = 0x7f140279;
        public static final int array_shapeName_triangle = 0x7f14027a;
        public static final int array_shapeName_triangularPrism = 0x7f14027b;
        public static final int array_sysInfo_tab_battery = 0x7f14027c;
        public static final int array_sysInfo_tab_cpu = 0x7f14027d;
        public static final int array_sysInfo_tab_device = 0x7f14027e;
        public static final int array_sysInfo_tab_equipments = 0x7f14027f;
        public static final int array_sysInfo_tab_memory = 0x7f140280;
        public static final int array_sysInfo_tab_network = 0x7f140281;
        public static final int array_sysInfo_tab_os = 0x7f140282;
        public static final int array_transferDocType_1 = 0x7f140283;
        public static final int array_transferDocType_2 = 0x7f140284;
        public static final int array_unemploymentInsurance_period_1 = 0x7f140285;
        public static final int array_unemploymentInsurance_period_2 = 0x7f140286;
        public static final int array_unemploymentInsurance_period_3 = 0x7f140287;
        public static final int array_unemploymentInsurance_period_4 = 0x7f140288;
        public static final int array_unemploymentInsurance_period_5 = 0x7f140289;
        public static final int array_unemploymentInsurance_reference_1 = 0x7f14028a;
        public static final int array_unemploymentInsurance_reference_2 = 0x7f14028b;
        public static final int array_unemploymentInsurance_reference_3 = 0x7f14028c;
        public static final int asr = 0x7f14028e;
        public static final int asr_isha_show_text = 0x7f14028f;
        public static final int auto_instruction_1 = 0x7f140297;
        public static final int auto_instruction_2 = 0x7f140298;
        public static final int auto_instruction_3 = 0x7f140299;
        public static final int avg_speed = 0x7f14029b;
        public static final int azan_shie_text = 0x7f14029c;
        public static final int azan_soni_text = 0x7f14029d;
        public static final int azan_sound_setting_text = 0x7f14029e;
        public static final int backup = 0x7f1402a1;
        public static final int bad_extension_error = 0x7f1402a2;
        public static final int balad_openUrl_error = 0x7f1402a3;
        public static final int barcode = 0x7f1402a4;
        public static final int barcode_inputfile = 0x7f1402b5;
        public static final int barcode_msg_default_status = 0x7f1402b6;
        public static final int barcode_number = 0x7f1402b7;
        public static final int barcode_save = 0x7f1402b8;
        public static final int barcode_scanner_addressbook = 0x7f1402bb;
        public static final int barcode_scanner_calendar = 0x7f1402bc;
        public static final int barcode_scanner_email = 0x7f1402bd;
        public static final int barcode_scanner_format = 0x7f1402be;
        public static final int barcode_scanner_geo = 0x7f1402bf;
        public static final int barcode_scanner_product = 0x7f1402c1;
        public static final int barcode_scanner_sms = 0x7f1402c3;
        public static final int barcode_scanner_tel = 0x7f1402c4;
        public static final int barcode_scanner_text = 0x7f1402c5;
        public static final int barcode_scanner_type = 0x7f1402c6;
        public static final int barcode_scanner_wifi = 0x7f1402c7;
        public static final int barometer = 0x7f1402c8;
        public static final int base_ejareh_tooltip = 0x7f1402c9;
        public static final int base_rahn_tooltip = 0x7f1402ca;
        public static final int battery_title = 0x7f1402dc;
        public static final int be = 0x7f1402e0;
        public static final int bills_payment_id = 0x7f1402fa;
        public static final int bluetooth = 0x7f140306;
        public static final int bmi = 0x7f140307;
        public static final int bmistatus = 0x7f140309;
        public static final int bmr = 0x7f14030a;
        public static final int board = 0x7f14030b;
        public static final int bodyfat = 0x7f140312;
        public static final int bodyneedfat = 0x7f140313;
        public static final int bootloader = 0x7f140314;
        public static final int brand = 0x7f14031d;
        public static final int brt = 0x7f14031e;
        public static final int brt_of = 0x7f14031f;
        public static final int build_id = 0x7f140320;
        public static final int button_edit = 0x7f140322;
        public static final int button_generate = 0x7f140323;
        public static final int button_getloc = 0x7f140324;
        public static final int button_ok = 0x7f140325;
        public static final int button_save = 0x7f140326;
        public static final int button_share = 0x7f140327;
        public static final int buy_sale = 0x7f14032d;
        public static final int calcButton = 0x7f140330;
        public static final int calendar_gregorian = 0x7f140341;
        public static final int calendar_hijri = 0x7f140342;
        public static final int calendar_islamic = 0x7f140343;
        public static final int calendar_today = 0x7f140349;
        public static final int calendar_tomorrow = 0x7f14034a;
        public static final int calendar_type = 0x7f14034b;
        public static final int calendar_yesterday = 0x7f14034e;
        public static final int calibration_title_string = 0x7f14034f;
        public static final int campaign = 0x7f140369;
        public static final int campaigns = 0x7f14036e;
        public static final int canNotSetTheCurrectTime = 0x7f14036f;
        public static final int cant_get_url = 0x7f140371;
        public static final int capital = 0x7f140372;
        public static final int car_fine_info = 0x7f140375;
        public static final int car_fine_list = 0x7f140376;
        public static final int car_license_id = 0x7f140377;
        public static final int car_plate = 0x7f140378;
        public static final int carbohydrate = 0x7f140379;
        public static final int category_all = 0x7f14037c;
        public static final int category_converters = 0x7f14037d;
        public static final int category_engineering = 0x7f14037e;
        public static final int category_favorites = 0x7f14037f;
        public static final int category_financial_assistant = 0x7f140380;
        public static final int category_financial_car_document_transfer_fee = 0x7f140381;
        public static final int category_financial_gold_price = 0x7f140382;
        public static final int category_financial_interest = 0x7f140383;
        public static final int category_financial_loan_calc = 0x7f140384;
        public static final int category_financial_notary_fee = 0x7f140385;
        public static final int category_financial_percentage = 0x7f140386;
        public static final int category_financial_property_commission = 0x7f140387;
        public static final int category_financial_property_document_transfer_fee = 0x7f140388;
        public static final int category_financial_rent_mortgage_conversion = 0x7f140389;
        public static final int category_financial_roi = 0x7f14038a;
        public static final int category_financial_tax_discount = 0x7f14038b;
        public static final int category_financial_unemployment_insurance = 0x7f14038c;
        public static final int category_health_assistant = 0x7f14038d;
        public static final int category_health_blood_pressure = 0x7f14038e;
        public static final int category_health_blood_volume = 0x7f14038f;
        public static final int category_health_body_fat = 0x7f140390;
        public static final int category_health_body_water = 0x7f140391;
        public static final int category_health_calorie_burn = 0x7f140392;
        public static final int category_health_drugstore = 0x7f140393;
        public static final int category_health_energy_consumption = 0x7f140394;
        public static final int category_health_fat_consumption = 0x7f140395;
        public static final int category_health_hearing_test = 0x7f140396;
        public static final int category_health_heart_rate = 0x7f140397;
        public static final int category_health_max_heart_rate = 0x7f140398;
        public static final int category_health_nutrient = 0x7f140399;
        public static final int category_health_oil_fat = 0x7f14039a;
        public static final int category_health_sight_test = 0x7f14039b;
        public static final int category_health_test_result = 0x7f14039c;
        public static final int category_health_weight_control = 0x7f14039d;
        public static final int category_measuring = 0x7f14039e;
        public static final int category_multimedia = 0x7f14039f;
        public static final int category_others = 0x7f1403a0;
        public static final int category_payment = 0x7f1403a1;
        public static final int category_pishkhan = 0x7f1403a2;
        public static final int category_pishkhan_city_codes = 0x7f1403a3;
        public static final int category_pishkhan_driving_fines_rate = 0x7f1403a4;
        public static final int category_pishkhan_emergency_numbers = 0x7f1403a5;
        public static final int category_pishkhan_negative_points_inquiry = 0x7f1403a6;
        public static final int category_pishkhan_negative_points_reference = 0x7f1403a7;
        public static final int category_pishkhan_operator_services = 0x7f1403a8;
        public static final int cc_data_normal = 0x7f1403a9;
        public static final int cc_measure_check_vision_guide = 0x7f1403aa;
        public static final int cc_measure_listen_could_listen = 0x7f1403ad;
        public static final int cc_measure_listen_frency = 0x7f1403ae;
        public static final int cc_measure_listen_frency_setting = 0x7f1403af;
        public static final int cc_measure_listen_next_step = 0x7f1403b2;
        public static final int cc_measure_listen_play = 0x7f1403b4;
        public static final int cc_measure_listen_volume_setting = 0x7f1403bc;
        public static final int cc_measure_listen_your_range = 0x7f1403be;
        public static final int cc_measure_vision_result_100 = 0x7f1403bf;
        public static final int cc_measure_vision_result_1000 = 0x7f1403c0;
        public static final int cc_measure_vision_result_150 = 0x7f1403c1;
        public static final int cc_measure_vision_result_200 = 0x7f1403c2;
        public static final int cc_measure_vision_result_250 = 0x7f1403c3;
        public static final int cc_measure_vision_result_350 = 0x7f1403c4;
        public static final int cc_measure_vision_result_400 = 0x7f1403c5;
        public static final int cc_measure_vision_result_450 = 0x7f1403c6;
        public static final int cc_measure_vision_result_500 = 0x7f1403c7;
        public static final int cc_measure_vision_result_600 = 0x7f1403c8;
        public static final int cc_measure_vision_result_650 = 0x7f1403c9;
        public static final int cc_measure_vision_result_degree_is = 0x7f1403ca;
        public static final int cc_measure_vision_result_need_no_ware = 0x7f1403cb;
        public static final int cc_measure_vision_result_your_vision = 0x7f1403cc;
        public static final int cc_measure_vision_value_myopia = 0x7f1403cd;
        public static final int cc_measure_vision_value_result_0 = 0x7f1403ce;
        public static final int cc_measure_vision_value_result_10 = 0x7f1403cf;
        public static final int cc_measure_vision_value_result_2 = 0x7f1403d0;
        public static final int cc_measure_vision_value_result_6 = 0x7f1403d1;
        public static final int centimeter = 0x7f1403d2;
        public static final int change_language = 0x7f1403d9;
        public static final int charge_error_offline_permission = 0x7f1403e4;
        public static final int check_discount = 0x7f1403eb;
        public static final int childAgeLabel = 0x7f1403ec;
        public static final int choose_city_from_gps_text = 0x7f1403ee;
        public static final int choose_city_text = 0x7f1403ef;
        public static final int chrno_reset = 0x7f1403f3;
        public static final int chrno_round = 0x7f1403f4;
        public static final int chrno_shake = 0x7f1403f5;
        public static final int chrno_start = 0x7f1403f6;
        public static final int chrno_stop = 0x7f1403f7;
        public static final int city_selection = 0x7f1403fd;
        public static final int citytool_destinationcity = 0x7f1403fe;
        public static final int citytool_sourcecity = 0x7f1403ff;
        public static final int clearButton = 0x7f140401;
        public static final int click_to_dismiss_string = 0x7f140404;
        public static final int code_not_valid = 0x7f14040a;
        public static final int color_detector = 0x7f14040d;
        public static final int color_saved = 0x7f14040f;
        public static final int colorlistEmpty = 0x7f140410;
        public static final int commision_ratio_tooltip = 0x7f140412;
        public static final int compass = 0x7f140426;
        public static final int compass_device_no_sensor = 0x7f140427;
        
        
        public static final int compass_direction_east = 2132018216;
        public static final int compass_direction_empty = 2132018217;
        public static final int compass_direction_formatted = 2132018218;
        public static final int compass_direction_north = 2132018219;
        public static final int compass_direction_northeast = 2132018220;
        public static final int compass_direction_northwest = 2132018221;
        public static final int compass_direction_south = 2132018222;
        public static final int compass_direction_southeast = 2132018223;
        public static final int compass_direction_southwest = 2132018224;
        public static final int compass_direction_west = 2132018225;
        public static final int compass_error_coordination = 2132018226;
        public static final int compass_state = 2132018227;
        public static final int config_password = 2132018234;
        public static final int config_portnum = 2132018235;
        public static final int config_username = 2132018236;
        public static final int connect = 2132018239;
        public static final int connection_error = 2132018241;
        public static final int contact = 2132018247;
        public static final int contact_list_number = 2132018248;
        public static final int contact_list_shortcut = 2132018249;
        public static final int contactus_bugreport = 2132018260;
        public static final int contactus_feedback = 2132018261;
        public static final int contactus_send = 2132018262;
        public static final int contactus_willingtohelp = 2132018263;
        public static final int context_menu_add_fave = 2132018264;
        public static final int context_menu_shortcut = 2132018265;
        public static final int contextmenu_delete = 2132018266;
        public static final int contextmenu_refresh = 2132018267;
        public static final int convert_input_incomplete = 2132018271;
        public static final int convert_input_invalid = 2132018272;
        public static final int coordinate_text = 2132018274;
        public static final int could_not_detect_sensor = 2132018282;
        public static final int countries_contentDescription_flag = 2132018283;
        public static final int cpu_title = 2132018288;
        public static final int create_shortcut_not_support = 2132018290;
        public static final int create_shortcut_success = 2132018291;
        public static final int currencies = 2132018297;
        public static final int currency_rial = 2132018299;
        public static final int currency_toman = 2132018300;
        public static final int data_not_valid = 2132018305;
        public static final int date = 2132018306;
        public static final int date_invalid_range = 2132018316;
        public static final int day2 = 2132018319;
        public static final int day_time_unit = 2132018320;
        public static final int default_notification_text = 2132018325;
        public static final int delete = 2132018333;
        public static final int delete_discount = 2132018334;
        public static final int delete_event = 2132018335;
        public static final int delete_record_confirmation = 2132018337;
        public static final int delete_warn = 2132018338;
        public static final int description = 2132018344;
        public static final int device_no_camera = 2132018349;
        public static final int dhuhr = 2132018351;
        public static final int direction = 2132018358;
        public static final int direction_sensor = 2132018359;
        public static final int direction_text = 2132018360;
        public static final int disabled = 2132018361;
        public static final int dismiss_string = 2132018366;
        public static final int display_direction = 2132018367;
        public static final int display_position = 2132018369;
        public static final int distance = 2132018370;
        public static final int distanceLock = 2132018371;
        public static final int distancehieghtLock = 2132018375;
        public static final int distanceunLock = 2132018376;
        public static final int dna = 2132018379;
        public static final int donate = 2132018385;
        public static final int east = 2132018417;
        public static final int edit_intent = 2132018418;
        public static final int editor_menu_delete = 2132018421;
        public static final int editor_menu_more_share = 2132018422;
        public static final int editor_menu_newNote = 2132018423;
        public static final int editor_menu_remind = 2132018424;
        public static final int editor_menu_size = 2132018425;
        public static final int ejareh_tooltip = 2132018428;
        public static final int electricity = 2132018429;
        public static final int enabled = 2132018433;
        public static final int encryption_type = 2132018434;
        public static final int end_label = 2132018439;
        public static final int end_marker = 2132018442;
        public static final int enter_discount_code = 2132018450;
        public static final int error = 2132018479;
        public static final int error_dialog_label = 2132018481;
        public static final int error_gps = 2132018482;
        public static final int error_message_no_cam = 2132018485;
        public static final int error_message_no_front = 2132018486;
        public static final int error_speech = 2132018488;
        public static final int est_distance_string = 2132018490;
        public static final int est_height_string = 2132018491;
        public static final int estelam_txt = 2132018493;
        public static final int event_notif_setting = 2132018501;
        public static final int external_storage = 2132018564;
        public static final int fail_to_delete_file = 2132018572;
        public static final int fail_to_do_action = 2132018573;
        public static final int fail_to_switch_on_flash_light = 2132018574;
        public static final int failure_network_connection_needed = 2132018576;
        public static final int fajr = 2132018577;
        public static final int fattyWeight = 2132018585;
        public static final int favetools_shortcutadded = 2132018586;
        public static final int favetools_shortcutremoved = 2132018587;
        public static final int feature_deviceInfo = 2132018594;
        public static final int ffwd = 2132018596;
        public static final int file_copy_action_view = 2132018597;
        public static final int file_copy_toast_copied = 2132018598;
        public static final int file_save_title = 2132018601;
        public static final int files_pick_error = 2132018603;
        public static final int finalTerm = 2132018607;
        public static final int financialassist_depositevalue = 2132018609;
        public static final int fine_count = 2132018612;
        public static final int fine_description = 2132018614;
        public static final int flash_off = 2132018626;
        public static final int flash_on = 2132018627;
        public static final int folder_menu_delete = 2132018640;
        public static final int folder_menu_modify = 2132018641;
        public static final int folder_menu_moveOut = 2132018642;
        public static final int folder_menu_newNote = 2132018643;
        public static final int foot = 2132018644;
        public static final int format_summary = 2132018646;
        public static final int formulasVolumeCube;
        public static final int formulasVolumeCylinder;
        public static final int formulasVolumeDodecahedron;
        public static final int formulasVolumeEllipsoid;
        public static final int formulasVolumeHexagonalPrism;
        public static final int formulasVolumeParallelepiped;
        public static final int formulasVolumePyramid;
        public static final int formulasVolumeRectangular;
        public static final int formulasVolumeSphere;
        public static final int formulasVolumeTriangularPrism;
        public static final int formulasVolumeTruncatedCone;
        public static final int free = 2132018685;
        public static final int from = 2132018688;
        public static final int g_unit_earthquake = 2132018696;
        public static final int gas = 2132018704;
        public static final int gateway = 2132018705;
        public static final int gender = 2132018707;
        public static final int gender_female = 2132018708;
        public static final int gender_male = 2132018709;
        public static final int general_destination = 2132018753;
        public static final int general_error_on_reading_data = 2132018767;
        public static final int general_language = 2132018781;
        public static final int general_location_oghat_item_message = 2132018789;
        public static final int general_open = 2132018820;
        public static final int general_origin = 2132018821;
        public static final int general_payable = 2132018826;
        public static final int general_phone_number = 2132018836;
        public static final int general_place = 2132018838;
        public static final int general_save;
        public static final int general_time_date = 2132018888;
        public static final int general_towards = 2132018893;
        public static final int general_type = 2132018895;
        public static final int getPassword = 2132018910;
        public static final int getting_contact_info_error = 2132018913;
        public static final int global_cancel;
        public static final int gmInDay = 2132018923;
        public static final int government = 2132018933;
        public static final int gps = 2132018934;
        public static final int gps_degree = 2132018935;
        public static final int gps_speed_reset_all = 2132018937;
        public static final int gps_speed_reset_avg = 2132018938;
        public static final int gps_speed_reset_distance = 2132018939;
        public static final int gps_speed_reset_max = 2132018940;
        public static final int grade;
        public static final int gravity = 2132018944;
        public static final int growthrate_tooltip = 2132018945;
        public static final int gyroscope = 2132018947;
        public static final int has_no_common_station_with_other_lines = 2132018948;
        public static final int health_oil_type = 2132018953;
        public static final int height;
        public static final int height_human = 2132018993;
        public static final int help_BloodMeasureDesc_body = 2132018996;
        public static final int help_LabTestAndDrugGroupDesc_body = 2132018997;
        public static final int help_ListenMeasureDesc_body = 2132018998;
        public static final int help_Lux_body = 2132018999;
        public static final int help_VisionValueDesc_body = 2132019000;
        public static final int help_ads_body = 2132019001;
        public static final int help_color_body = 2132019002;
        public static final int help_compass_body = 2132019003;
        public static final int help_contry_body = 2132019004;
        public static final int help_distance_body = 2132019005;
        public static final int help_distance_image = 2132019006;
        public static final int help_event_body;
        public static final int help_gpssat_body = 2132019008;
        public static final int help_magn_body = 2132019009;
        public static final int help_magnifire_body = 2132019010;
        public static final int help_month10_body;
        public static final int help_month11_body;
        public static final int help_month12_body;
        public static final int help_month1_body;
        public static final int help_month2_body;
        public static final int help_month3_body;
        public static final int help_month4_body;
        public static final int help_month5_body;
        public static final int help_month6_body;
        public static final int help_month7_body;
        public static final int help_month8_body;
        public static final int help_month9_body;
        public static final int help_photo_effect_body = 2132019023;
        public static final int help_qrgen_body = 2132019024;
        public static final int help_roadmap_body = 2132019025;
        public static final int help_roulette_body;
        public static final int help_share_app_body = 2132019027;
        public static final int help_string;
        public static final int help_wifi_body = 2132019029;
        public static final int hide_direction = 2132019032;
        public static final int hide_position = 2132019033;
        public static final int hint_contact_address = 2132019035;
        public static final int hint_contact_company = 2132019036;
        public static final int hint_contact_email = 2132019037;
        public static final int hint_contact_memo = 2132019038;
        public static final int hint_contact_name = 2132019039;
        public static final int hint_contact_phone = 2132019040;
        public static final int hint_contact_website = 2132019041;
        public static final int hint_email_email = 2132019042;
        public static final int hint_entry_nc = 2132019043;
        public static final int hint_event_description = 2132019044;
        public static final int hint_event_edate = 2132019045;
        public static final int hint_event_etime = 2132019046;
        public static final int hint_event_location = 2132019047;
        public static final int hint_event_sdate = 2132019048;
        public static final int hint_event_stime = 2132019049;
        public static final int hint_event_title = 2132019050;
        public static final int hint_geo_latitude = 2132019051;
        public static final int hint_geo_longitude = 2132019052;
        public static final int hint_geo_query = 2132019053;
        public static final int hint_phone_phone = 2132019054;
        public static final int hint_sms_message = 2132019055;
        public static final int hint_sms_phone = 2132019056;
        public static final int hint_text_text = 2132019057;
        public static final int hint_url_url = 2132019058;
        public static final int hint_wifi_password = 2132019059;
        public static final int hint_wifi_ssid = 2132019060;
        public static final int hour;
        public static final int hour_time_unit = 2132019065;
        public static final int houseBillId = 2132019066;
        public static final int houseBillType = 2132019067;
        public static final int houseNumber = 2132019068;
        public static final int housePhoneNumberHint = 2132019069;
        public static final int hypState_on;
        public static final int id_must_bigger_than_six = 2132019080;
        public static final int ideal_weight = 2132019081;
        public static final int imsak = 2132019085;
        public static final int inactive_campaigns = 2132019092;
        public static final int inch = 2132019094;
        public static final int increase_volume_text = 2132019096;
        public static final int increase_your_chance_by_spending = 2132019097;
        public static final int incstep_tooltip = 2132019098;
        public static final int input_display_size_request = 2132019102;
        public static final int insert_data = 2132019105;
        public static final int installment_number;
        public static final int instructions_label = 2132019110;
        public static final int intent_choose;
        public static final int interest_rate_per_installment;
        public static final int interest_rate_tootip = 2132019120;
        public static final int internal_storage = 2132019121;
        public static final int internetPackageSize = 2132019122;
        public static final int internetPackageUsageTime = 2132019123;
        public static final int internetPackageValidity = 2132019124;
        public static final int internetPackage_limitedTo = 2132019125;
        public static final int internet_fail_msg = 2132019127;
        public static final int inuse = 2132019152;
        public static final int inview = 2132019155;
        public static final int ip_address = 2132019157;
        public static final int ip_address_desc = 2132019158;
        public static final int iran = 2132019159;
        public static final int iran_area_code = 2132019160;
        public static final int isha = 2132019161;
        public static final int isp = 2132019162;
        public static final int keep_screen_on = 2132019169;
        public static final int kernel_architectute = 2132019170;
        public static final int known = 2132019173;
        public static final int kuku_action_compounView = 2132019174;
        public static final int kuku_action_homogenAndCompoundView = 2132019175;
        public static final int kuku_action_homogenView = 2132019176;
        public static final int kuku_maxScore = 2132019177;
        public static final int kuku_score = 2132019178;
        public static final int label_event_end = 2132019184;
        public static final int label_event_start = 2132019185;
        public static final int label_refresh = 2132019186;
        public static final int language = 2132019188;
        public static final int latinname = 2132019192;
        public static final int latitude = 2132019193;
        public static final int length_of_day = 2132019201;
        public static final int lens_height_string = 2132019202;
        public static final int lessThanOneMinute = 2132019203;
        public static final int lessWeight = 2132019204;
        public static final int light = 2132019220;
        public static final int linear_accel = 2132019221;
        public static final int litr = 2132019222;
        public static final int live_view_on_camera = 2132019223;
        public static final int live_wallpapers = 2132019224;
        public static final int loading;
        public static final int loading_msg;
        public static final int loan_amount_tootip = 2132019228;
        public static final int locked_string;
        public static final int login_and_increase_your_chance_by_spending = 2132019240;
        public static final int login_to_view_your_chance = 2132019251;
        public static final int longitude = 2132019254;
        public static final int loudness_of_voice_text = 2132019256;
        public static final int mac_address = 2132019277;
        public static final int maghrib = 2132019278;
        public static final int magn_no_sensor;
        public static final int magnetic_field = 2132019280;
        public static final int magnetic_fields = 2132019281;
        public static final int magnetic_north = 2132019282;
        public static final int map = 2132019289;
        public static final int marked = 2132019291;
        public static final int meaning = 2132019344;
        public static final int menu_settings = 2132019350;
        public static final int menu_update_app = 2132019351;
        public static final int message_already_saved = 2132019352;
        public static final int message_barcode_not_found = 2132019353;
        public static final int message_complete_action_with = 2132019354;
        public static final int message_encode_failed = 2132019355;
        public static final int message_finger = 2132019356;
        public static final int message_load_failed = 2132019357;
        public static final int message_save_failed = 2132019358;
        public static final int message_save_succeeded;
        public static final int metal_detect_setting_alarm_label = 2132019361;
        public static final int metal_detect_setting_alarm_value = 2132019362;
        public static final int metal_detect_setting_vibrator_label = 2132019363;
        public static final int metal_detect_setting_vibrator_value = 2132019364;
        public static final int metal_detector_sound_alarm = 2132019365;
        public static final int metal_detector_vibration_alarm = 2132019366;
        public static final int meter = 2132019367;
        public static final int metro = 2132019368;
        public static final int metro_of = 2132019369;
        public static final int mgr = 2132019370;
        public static final int microphone = 2132019371;
        public static final int midTerm = 2132019372;
        public static final int middaySunView = 2132019373;
        public static final int midnight = 2132019374;
        public static final int minus = 2132019376;
        public static final int minute_time_unit = 2132019377;
        public static final int mobileNumbers = 2132019393;
        public static final int model = 2132019396;
        public static final int modifyTheFolder = 2132019398;
        public static final int moveIn = 2132019416;
        public static final int moveOut = 2132019417;
        public static final int move_from_SD = 2132019420;
        public static final int move_from_data = 2132019421;
        public static final int msg_entry_valid_nc = 2132019422;
        public static final int msg_nc_not_valid = 2132019423;
        public static final int my_url_is = 2132019501;
        public static final int n_hours = 2132019503;
        public static final int n_minutes = 2132019504;
        public static final int n_minutes_and_hours = 2132019505;
        public static final int nagativepoint_number = 2132019506;
        public static final int name = 2132019507;
        public static final int negativepoint_clickifnotseecode = 2132019517;
        public static final int negativepoint_entercode = 2132019518;
        public static final int negativepoint_fines_number = 2132019519;
        public static final int networkOperator_MCI = 2132019521;
        public static final int networkOperator_MTN = 2132019522;
        public static final int networkOperator_RighTel = 2132019523;
        public static final int network_signalaverage = 2132019531;
        public static final int network_signalgood = 2132019532;
        public static final int network_signalweak = 2132019533;
        public static final int networks_type = 2132019535;
        public static final int newFolder = 2132019536;
        public static final int news = 2132019542;
        public static final int no;
        public static final int no_extension_error = 2132019553;
        public static final int no_path_found = 2132019556;
        public static final int no_string = 2132019563;
        public static final int no_url_yet = 2132019566;
        public static final int nochangedet = 2132019569;
        public static final int north = 2132019571;
        public static final int north_east = 2132019572;
        public static final int north_geographical_compass = 2132019573;
        public static final int north_magnetic_compass = 2132019574;
        public static final int north_west = 2132019575;
        public static final int not_show_coordinate = 2132019579;
        public static final int not_show_direction = 2132019580;
        public static final int note_editor = 2132019599;
        public static final int note_reminder = 2132019619;
        public static final int notesList_menu_delete = 2132019627;
        public static final int notesList_menu_more_backup = 2132019628;
        public static final int notesList_menu_more_restore;
        public static final int notesList_menu_more_setpassword = 2132019630;
        public static final int notesList_menu_moveIn = 2132019631;
        public static final int notesList_menu_newFolder = 2132019632;
        public static final int notesList_menu_newNote = 2132019633;
        public static final int notif_server_starting = 2132019634;
        public static final int notif_text = 2132019635;
        public static final int notif_title = 2132019636;
        public static final int numberconvert_input = 2132019640;
        public static final int obesityWeight = 2132019642;
        public static final int oghat_sharee = 2132019653;
        public static final int ok;
        public static final int ok_createshortcut = 2132019658;
        public static final int opda_global_ok = 2132019664;
        public static final int open_image_from_gallery = 2132019666;
        public static final int orientation = 2132019668;
        public static final int origin = 2132019669;
        public static final int otheroption = 2132019674;
        public static final int otorhinolaryngology = 2132019675;
        public static final int overWeight = 2132019676;
        public static final int packagename = 2132019677;
        public static final int paint_dialog_msg_save;
        public static final int paint_dialog_msg_save_before_exit = 2132019680;
        public static final int participating_in_campaign = 2132019682;
        public static final int password_validation_error = 2132019684;
        public static final int pay_with_toolbox = 2132019694;
        public static final int paydesc = 2132019696;
        public static final int payment_bill_car_fine = 2132019699;
        public static final int payment_count_tootip = 2132019702;
        public static final int payment_history = 2132019704;
        public static final int payment_items = 2132019706;
        public static final int payment_purchase = 2132019708;
        public static final int payment_register_enterPhoneNO = 2132019709;
        public static final int payment_register_verificationCode = 2132019710;
        public static final int payment_was_sucessfull = 2132019716;
        public static final int perimeter = 2132019724;
        public static final int period_tootip = 2132019727;
        public static final int permission_explain = 2132019728;
        public static final int permission_giveAccess = 2132019729;
        public static final int permissions_access;
        public static final int permissions_camera;
        public static final int permissions_contact = 2132019732;
        public static final int permissions_external_storage;
        public static final int permissions_finelocation = 2132019734;
        public static final int permissions_manual_access_formatted;
        public static final int permissions_notification;
        public static final int permissions_phone = 2132019737;
        public static final int permissions_record_audio = 2132019738;
        public static final int permissions_setting;
        public static final int phoneNumberTitle = 2132019742;
        public static final int pills_type = 2132019751;
        public static final int pishkhan_bigCities = 2132019753;
        public static final int pishkhan_negpoint_inquiry_enterNO = 2132019754;
        public static final int pishkhan_negpoint_licenceInquiry = 2132019755;
        public static final int pishkhan_onlineInquiry = 2132019756;
        public static final int pishkhan_otherCities = 2132019757;
        public static final int pishkhan_phoneNO_hint = 2132019758;
        public static final int pishkhan_smsInquiry = 2132019759;
        public static final int pishkhan_villages = 2132019760;
        public static final int play = 2132019761;
        public static final int play_error = 2132019763;
        public static final int please_insert_phone_number = 2132019782;
        public static final int please_key_in_lens_value = 2132019783;
        public static final int plus = 2132019785;
        public static final int point = 2132019788;
        public static final int point_history = 2132019789;
        public static final int population = 2132019792;
        public static final int port_validation_error = 2132019793;
        public static final int position = 2132019794;
        public static final int prayerTime = 2132019797;
        public static final int prcies = 2132019798;
        public static final int pressure = 2132019811;
        public static final int profile = 2132019832;
        public static final int profit_on_profit = 2132019835;
        public static final int progress_dialog_loading;
        public static final int proximity = 2132019844;
        public static final int pst_connected = 2132019845;
        public static final int pst_connecting = 2132019846;

        public static final int pst_disconnected = 2132019847;

        public static final int pst_failed = 2132019848;

        public static final int pst_unreachable = 2132019849;

        public static final int qible = 2132019853;

        public static final int quit_application_confirmation = 2132019854;

        public static final int rahn_tooltip = 2132019863;

        public static final int ram = 2132019864;

        public static final int rate = 2132019867;

        public static final int radius;

        public static final int radius1;

        public static final int radius2;

        public static final int radiusR;

        public static final int radiusr1;

        public static final int radiusr2;

        public static final int radiusr3;

        public static final int read_error = 2132019871;

        public static final int registeration_verificationCode = 2132019874;

        public static final int registration_verify = 2132019877;

        public static final int related_media = 2132019880;

        public static final int religon = 2132019881;

        public static final int remain_oghat_text = 2132019882;

        public static final int remained_time_for = 2132019883;

        public static final int remaining_daylight = 2132019886;

        public static final int remind = 2132019891;

        public static final int remind_return_default_sound_text = 2132019892;

        public static final int remind_sound_setting_text = 2132019893;

        public static final int remind_sound_text = 2132019894;

        public static final int replace = 2132019903;

        public static final int reset = 2132019908;

        public static final int restore_warn;

        public static final int returnBack = 2132019913;

        public static final int rewind = 2132019916;

        public static final int ring1 = 2132019919;

        public static final int ring2 = 2132019920;

        public static final int ring3 = 2132019921;

        public static final int ring4 = 2132019922;

        public static final int ring5 = 2132019923;

        public static final int ring6 = 2132019924;

        public static final int ringtone_name_label = 2132019927;

        public static final int ringtone_type_label = 2132019928;

        public static final int roi_compound_annual = 2132019929;

        public static final int roi_profit_loss = 2132019930;

        public static final int roi_rate = 2132019931;

        public static final int roi_simple_annual = 2132019932;

        public static final int root_access = 2132019933;

        public static final int rotation_matrix = 2132019934;

        public static final int rotation_vector = 2132019935;

        public static final int rotational_matrix_sensor = 2132019936;

        public static final int roulette_dlg_title_finger_draw;

        public static final int roulette_dlg_title_input_mode;

        public static final int roulette_dlg_wait_loading = 2132019939;

        public static final int routing = 2132019940;

        public static final int rpm = 2132019941;

        public static final int ruler_error_calibre;

        public static final int running = 2132019944;

        public static final int running_string = 2132019945;

        public static final int save = 2132019955;

        public static final int save_befor_share = 2132019957;

        public static final int save_button = 2132019958;

        public static final int save_settings = 2132019962;

        public static final int savedialog;

        public static final int saving_error = 2132019967;

        public static final int scan_bill_barcode = 2132019968;

        public static final int scan_car_card_barcode = 2132019969;

        public static final int scores = 2132019971;

        public static final int screen_resolution = 2132019972;

        public static final int search = 2132019973;

        public static final int search_tools = 2132019979;

        public static final int second;

        public static final int selectValueCalc = 2132019988;

        public static final int send = 2132019994;

        public static final int send_phone = 2132019997;

        public static final int sensor = 2132019999;

        public static final int sensor_orientation = 2132020000;

        public static final int sensor_sort = 2132020001;

        public static final int server_status = 2132020002;

        public static final int setPassword = 2132020004;

        public static final int set_the_height_from_lens_to_ground = 2132020005;

        public static final int settings_barcode_edit = 2132020016;

        public static final int settings_barcode_title = 2132020017;

        public static final int settings_fontsize_formatted;

        public static final int settings_msg_default_exit = 2132020019;

        public static final int share = 2132020021;

        public static final int shareDesc = 2132020022;

        public static final int shareIt = 2132020023;

        public static final int shiftState_alpha;

        public static final int shiftState_off;

        public static final int shiftState_on;

        public static final int shortcut_custom_icon = 2132020031;

        public static final int shortcut_modify_name = 2132020032;

        public static final int shortcut_modify_number = 2132020033;

        public static final int show_coordinate = 2132020034;

        public static final int show_direction = 2132020035;

        public static final int sideA;

        public static final int sideB;

        public static final int sideC;

        public static final int sideD;

        public static final int sight_challenge = 2132020044;

        public static final int simple = 2132020052;

        public static final int size = 2132020059;

        public static final int slant1;

        public static final int slant2;

        public static final int slice = 2132020064;

        public static final int slope = 2132020065;

        public static final int snackbar_backup_save = 2132020066;

        public static final int snackbar_file_save_formatted = 2132020067;

        public static final int south = 2132020070;

        public static final int south_east = 2132020071;

        public static final int south_west = 2132020072;

        public static final int special = 2132020073;

        public static final int speech_to_text_enter_file = 2132020074;

        public static final int speech_to_text_error_load = 2132020075;

        public static final int speech_to_text_error_prepare = 2132020076;

        public static final int speech_to_text_save = 2132020077;

        public static final int speed = 2132020078;

        public static final int start = 2132020080;

        public static final int start_label = 2132020083;

        public static final int start_marker = 2132020085;

        public static final int start_server = 2132020088;

        public static final int start_verification_hint = 2132020091;

        public static final int stop = 2132020097;

        public static final int stop_server = 2132020099;

        public static final int stopped = 2132020100;

        public static final int stopwatch_timediff = 2132020101;

        public static final int stopwatch_totaltime = 2132020102;

        public static final int storage_warning = 2132020108;

        public static final int strClose = 2132020110;

        public static final int strDelete = 2132020111;

        public static final int strDeleteImage = 2132020112;

        public static final int strEffect = 2132020113;

        public static final int strErrOpenCamera = 2132020114;

        public static final int strErrSave = 2132020115;

        public static final int strErrTitle = 2132020116;

        public static final int strFreeze = 2132020117;

        public static final int strGoMicroscope = 2132020118;

        public static final int strHint1 = 2132020119;

        public static final int strHint2 = 2132020120;

        public static final int strHint3 = 2132020121;

        public static final int strHint4 = 2132020122;

        public static final int strHint6 = 2132020123;

        public static final int strLight = 2132020124;

        public static final int strNO = 2132020125;

        public static final int strNoGallery = 2132020126;

        public static final int strPinchToZoom = 2132020127;

        public static final int strSave = 2132020128;

        public static final int strSuccessSave = 2132020129;

        public static final int strYES = 2132020130;

        public static final int sum;

        public static final int sunrise = 2132020143;

        public static final int sunriseSunView = 2132020144;

        public static final int sunset = 2132020145;

        public static final int sunsetSunView = 2132020146;

        public static final int sysmographo_magnitude_formatted;

        public static final int system = 2132020153;

        public static final int system_architecture = 2132020154;

        public static final int system_cpucoresNO = 2132020155;

        public static final int system_maxfreq = 2132020156;

        public static final int system_minfreq = 2132020157;

        public static final int system_unknow = 2132020159;

        public static final int tap_here_to_start = 2132020165;

        public static final int teaspoon = 2132020182;

        public static final int tehran = 2132020183;

        public static final int tehranCity = 2132020184;

        public static final int tel = 2132020185;

        public static final int temparature = 2132020186;

        public static final int time = 2132020201;

        public static final int time_is_over_string = 2132020214;

        public static final int time_seconds = 2132020215;

        public static final int timer_alarm_string = 2132020217;

        public static final int timer_notification_string = 2132020218;

        public static final int timer_start = 2132020221;

        public static final int timer_timer = 2132020223;

        public static final int timezone_select = 2132020224;

        public static final int to;

        public static final int to_participate_in_campaign = 2132020251;

        public static final int tool_barcode_type = 2132020254;

        public static final int toolbox_url_address = 2132020365;

        public static final int tools_BRT = 2132020367;

        public static final int tools_apkshare = 2132020368;

        public static final int tools_apkshare_error_noapp = 2132020369;

        public static final int tools_areavolume = 2132020370;

        public static final int tools_aroundme = 2132020371;

        public static final int tools_barcode_generator = 2132020372;

        public static final int tools_barcode_scanner = 2132020373;

        public static final int tools_bill_electricity = 2132020374;

        public static final int tools_bill_fine = 2132020375;

        public static final int tools_bill_gas = 2132020376;

        public static final int tools_bill_homephone = 2132020377;

        public static final int tools_bill_mobilephone = 2132020378;

        public static final int tools_bill_municipolity_new = 2132020379;

        public static final int tools_bill_water = 2132020380;

        public static final int tools_buy_internet_packages = 2132020381;

        public static final int tools_calc = 2132020382;

        public static final int tools_call_shortcut = 2132020383;

        public static final int tools_canvas = 2132020384;

        public static final int tools_canvas_paint_color;

        public static final int tools_canvas_randomcolor = 2132020386;

        public static final int tools_car_plate = 2132020387;

        public static final int tools_chance = 2132020388;

        public static final int tools_cinema_movie = 2132020389;

        public static final int tools_colordetect = 2132020390;

        public static final int tools_compass = 2132020391;

        public static final int tools_countries = 2132020392;

        public static final int tools_dateconvert_converttocalendar = 2132020393;

        public static final int tools_dateconvert_hint = 2132020394;

        public static final int tools_dateconvert_input = 2132020395;

        public static final int tools_dateconverter = 2132020396;

        public static final int tools_diary = 2132020398;

        public static final int tools_distance = 2132020399;

        public static final int tools_eyesight_challenge = 2132020400;

        public static final int tools_financial_assistant = 2132020401;

        public static final int tools_financial_finanDocType = 2132020402;

        public static final int tools_financial_marritalStatus = 2132020403;

        public static final int tools_flashlight = 2132020404;

        public static final int tools_gps = 2132020405;

        public static final int tools_health_assistant = 2132020406;

        public static final int tools_help = 2132020407;

        public static final int tools_illuminance = 2132020408;

        public static final int tools_illuminance_necessary = 2132020409;

        public static final int tools_level = 2132020410;

        public static final int tools_magnifier = 2132020411;

        public static final int tools_metaldetector = 2132020412;

        public static final int tools_metro = 2132020413;

        public static final int tools_mirror = 2132020414;

        public static final int tools_musiccut = 2132020415;

        public static final int tools_national_id_number = 2132020417;

        public static final int tools_notebook = 2132020418;

        public static final int tools_page_color;

        public static final int tools_payment = 2132020420;

        public static final int tools_payment_buy_simcharge = 2132020421;

        public static final int tools_payment_error_charge_minimum = 2132020422;

        public static final int tools_payment_history = 2132020423;

        public static final int tools_payment_invalidmobilenumber = 2132020424;

        public static final int tools_payment_paybills = 2132020425;

        public static final int tools_payment_register_success = 2132020426;

        public static final int tools_percent_A = 2132020427;

        public static final int tools_percent_B = 2132020428;

        public static final int tools_percent_change = 2132020429;

        public static final int tools_photoefect = 2132020430;

        public static final int tools_picassa_toast_save_formatted = 2132020431;

        public static final int tools_pishkhan = 2132020432;

        public static final int tools_pishkhan_nagativepoints_licence_save = 2132020433;

        public static final int tools_pishkhan_nagativepoints_licenceowner = 2132020434;

        public static final int tools_pishkhan_negpoints_captcha_wrong = 2132020435;

        public static final int tools_pishkhan_negpoints_loading = 2132020436;

        public static final int tools_pishkhan_negpoints_outofservice = 2132020437;

        public static final int tools_pishkhan_negpoints_upload = 2132020438;

        public static final int tools_pishkhan_ussd_saved = 2132020439;

        public static final int tools_protractor = 2132020440;

        public static final int tools_religous = 2132020441;

        public static final int tools_roadtraffic = 2132020442;

        public static final int tools_ruler = 2132020443;

        public static final int tools_scheduling = 2132020444;

        public static final int tools_seismograph = 2132020445;

        public static final int tools_seismograph_measureUnit = 2132020446;

        public static final int tools_seismograph_unit_mercalli = 2132020447;

        public static final int tools_seismograph_unit_richter = 2132020448;

        public static final int tools_sound_level = 2132020449;

        public static final int tools_soundsetting = 2132020450;

        public static final int tools_speech_enterText = 2132020451;

        public static final int tools_speech_saveFile = 2132020452;

        public static final int tools_speedometer = 2132020453;

        public static final int tools_stopwatch = 2132020454;

        public static final int tools_system_batter_voltage = 2132020455;

        public static final int tools_system_battery_charging = 2132020456;

        public static final int tools_system_battery_cold = 2132020457;

        public static final int tools_system_battery_dead = 2132020458;

        public static final int tools_system_battery_discharing = 2132020459;

        public static final int tools_system_battery_fullycharged = 2132020460;

        public static final int tools_system_battery_good = 2132020461;

        public static final int tools_system_battery_high_voltage = 2132020462;

        public static final int tools_system_battery_hightemp = 2132020463;

        public static final int tools_system_battery_level = 2132020464;

        public static final int tools_system_battery_notcharging = 2132020465;

        public static final int tools_system_battery_temperature = 2132020466;

        public static final int tools_system_battery_type = 2132020467;

        public static final int tools_system_battery_unknown = 2132020468;

        public static final int tools_system_health = 2132020469;

        public static final int tools_system_monitor = 2132020470;

        public static final int tools_system_power_supply = 2132020471;

        public static final int tools_system_status = 2132020472;

        public static final int tools_tapemeter = 2132020473;

        public static final int tools_texttospeech = 2132020474;

        public static final int tools_timer = 2132020475;

        public static final int tools_timezone = 2132020476;

        public static final int tools_timezone_diff = 2132020477;

        public static final int tools_timezone_excludinglastdayofmonth = 2132020478;

        public static final int tools_timezone_includinglastdayofmonth = 2132020479;

        public static final int tools_timezone_source = 2132020480;

        public static final int tools_timezone_time = 2132020481;

        public static final int tools_timezone_total = 2132020482;

        public static final int tools_timezone_update = 2132020483;

        public static final int tools_unitconverter = 2132020484;

        public static final int tools_video_browsing = 2132020485;

        public static final int tools_video_category = 2132020486;

        public static final int tools_wifi_fileshare = 2132020487;

        public static final int tools_worldclock = 2132020488;

        public static final int top_speed = 2132020491;

        public static final int total = 2132020492;

        public static final int total_car_fine = 2132020493;

        public static final int total_interest_rate_on_the_loan;

        public static final int total_profit_paid;

        public static final int total_salary_tooltip = 2132020497;

        public static final int transfer_doc_tooltip = 2132020509;

        public static final int transfer_doc_type_tooltip = 2132020510;

        public static final int true_north = 2132020512;

        public static final int try_again = 2132020513;

        public static final int tv_max_lux = 2132020516;

        public static final int tv_min_lux = 2132020517;

        public static final int type_alarm = 2132020521;

        public static final int type_music = 2132020522;

        public static final int type_notification = 2132020523;

        public static final int type_ringtone = 2132020528;

        public static final int unemployment_monthly_salary = 2132020532;

        public static final int unemployment_pension_duration = 2132020533;

        public static final int unit_cm = 2132020534;

        public static final int unit_gr = 2132020537;

        public static final int unit_kg = 2132020538;

        public static final int unit_million = 2132020539;

        public static final int unit_minute;

        public static final int unitconvert_from = 2132020541;

        public static final int unitconvert_sourceamount = 2132020542;

        public static final int unitconvert_targetamount = 2132020543;

        public static final int unitconvert_to = 2132020544;

        public static final int unknown = 2132020546;

        public static final int usage = 2132020560;

        public static final int usagenewborn = 2132020561;

        public static final int usagepoison = 2132020562;

        public static final int usagepregnancy = 2132020563;

        public static final int usagevalue = 2132020564;

        public static final int used = 2132020565;

        public static final int username_validation_error = 2132020568;

        public static final int usual = 2132020569;

        public static final int version = 2132020575;

        public static final int verticality_string;

        public static final int view = 2132020583;

        public static final int viewDecimalsDialog_cancel;

        public static final int viewDecimalsDialog_ok;

        public static final int viewDecimalsDialog_title;

        public static final int viewModeDialog_cancel;

        public static final int viewModeDialog_engineering;

        public static final int viewModeDialog_engineeringSI;

        public static final int viewModeDialog_fixed;

        public static final int viewModeDialog_normal;

        public static final int viewModeDialog_ok;

        public static final int viewModeDialog_scientific;

        public static final int viewModeDialog_title;

        public static final int viewMode_engineering;

        public static final int viewMode_engineeringSI;

        public static final int viewMode_fixed;

        public static final int viewMode_normal;

        public static final int viewMode_scientific;

        public static final int voice_recorder_error = 2132020602;

        public static final int volume;

        public static final int waist = 2132020605;

        public static final int waiting = 2132020606;

        public static final int water = 2132020631;

        public static final int week;

        public static final int week_event_end = 2132020634;

        public static final int week_event_start = 2132020635;

        public static final int week_view__day = 2132020636;

        public static final int week_view__three_day = 2132020637;

        public static final int week_view__week = 2132020638;

        public static final int week_view_today = 2132020639;

        public static final int weight = 2132020640;

        public static final int weight_fat = 2132020643;

        public static final int weight_less = 2132020644;

        public static final int weight_normal = 2132020645;

        public static final int weight_overweight = 2132020646;

        public static final int weight_unspecified = 2132020647;

        public static final int welcome = 2132020651;

        public static final int welcome_message = 2132020652;

        public static final int west = 2132020655;

        public static final int widget_contentHasBeenDeleted = 2132020661;

        public static final int wifi = 2132020662;

        public static final int wifi_ip_address = 2132020663;

        public static final int wifi_status = 2132020664;

        public static final int wifi_title = 2132020665;

        public static final int wifimodemspeed = 2132020666;

        public static final int winners_list = 2132020668;

        public static final int write_error = 2132020670;

        public static final int year = 2132020675;

        public static final int yes;

        public static final int yes_string = 2132020680;

        public static final int you_have = 2132020681;

        public static final int you_have_not_participated_in_this_campaign_yet = 2132020682;

        public static final int your_location_text = 2132020688;

        public static final int your_score = 2132020694;

        public static final int zekerCounter = 2132020695;

        public static final int zoom_in = 2132020698;

        public static final int zoom_out = 2132020699;

        public static final int Amount = 2132017158;
        public static final int Attention = 2132017161;
        public static final int Binaural_earphone_test = 2132017168;
        public static final int CALIBRATION = 2132017172;
        public static final int Cancel = 2132017178;
        public static final int CheckKickbackValue = 2132017184;
        public static final int CheckLoanCount = 2132017185;
        public static final int CheckLoanDist = 2132017186;
        public static final int CheckLoanProfit = 2132017187;
        public static final int CheckLoanValue = 2132017188;
        public static final int CheckLoansValue = 2132017189;
        public static final int CheckStepDist = 2132017190;
        public static final int Daily_Profit_Deposits_Principle = 2132017202;
        public static final int EndCapital = 2132017221;
        public static final int EventOverTime = 2132017228;
        public static final int FinishTime = 2132017238;
        public static final int Installment_list = 2132017273;
        public static final int KickbackSum = 2132017288;
        public static final int LastInstallment = 2132017292;
        public static final int Left_ear_with_headset_test = 2132017295;
        public static final int LoansPriceValidate = 2132017298;
        public static final int LoansValidate = 2132017299;
        public static final int Period = 2132017335;
        public static final int PeriodProfits = 2132017336;
        public static final int PlayAgain = 2132017339;
        public static final int PlayChaleng = 2132017340;
        public static final int PlayPass = 2132017341;
        public static final int PlayReset = 2132017342;
        public static final int PlayStart = 2132017343;
        public static final int Principal_annual_interest_on_deposits = 2132017346;
        public static final int Principal_monthly30_interest_on_deposits = 2132017347;
        public static final int Principal_monthly31_interest_on_deposits = 2132017348;
        public static final int Right_ear_with_headset_test = 2132017364;
        public static final int Row = 2132017365;
        public static final int SendPlayChaleng = 2132017377;
        public static final int SendPlayChalengDesc = 2132017378;
        public static final int Snooze10_string = 2132017383;
        public static final int Snooze120_string = 2132017384;
        public static final int Snooze24H_string = 2132017385;
        public static final int Snooze30_string = 2132017386;
        public static final int Snooze5_string = 2132017387;
        public static final int Snooze60_string = 2132017388;
        public static final int TestResult = 2132017405;
        public static final int age = 2132017493;
        public static final int alert_title_failure = 2132017506;
        public static final int alert_title_success = 2132017507;
        public static final int allow_notification = 2132017536;
        public static final int allow_storage = 2132017538;
        public static final int alow_open_camera = 2132017539;
        public static final int angleModeDialog_degrees = 2132017546;
        public static final int angleModeDialog_grads = 2132017547;
        public static final int angleModeDialog_radians = 2132017548;
        public static final int angleModeDialog_title = 2132017549;
        public static final int angleMode_deg = 2132017550;
        public static final int angleMode_grad = 2132017551;
        public static final int angleMode_rad = 2132017552;
        public static final int annual_interest_rate = 2132017554;
        public static final int area_string = 2132017574;
        public static final int bitModeDialog_16 = 2132017908;
        public static final int bitModeDialog_32 = 2132017909;
        public static final int bitModeDialog_64 = 2132017910;
        public static final int bitModeDialog_8 = 2132017911;
        public static final int bitModeDialog_title = 2132017912;
        public static final int bouton_raz = 2132017939;
        public static final int bouton_tare = 2132017940;
        public static final int calcMode_bin = 2132017961;
        public static final int calcMode_dec = 2132017962;
        public static final int calcMode_hex = 2132017963;
        public static final int calcMode_oct = 2132017964;
        public static final int cc_measure_listen_click_next_and_play = 2132018091;
        public static final int cc_measure_listen_click_play = 2132018092;
        public static final int cc_measure_listen_headphones = 2132018096;
        public static final int cc_measure_listen_if_listen_click_could = 2132018097;
        public static final int cc_measure_listen_no_select = 2132018099;
        public static final int cc_measure_listen_result_0000 = 2132018101;
        public static final int cc_measure_listen_result_12000 = 2132018102;
        public static final int cc_measure_listen_result_15000 = 2132018103;
        public static final int cc_measure_listen_result_16000 = 2132018104;
        public static final int cc_measure_listen_result_17000 = 2132018105;
        public static final int cc_measure_listen_result_19000 = 2132018106;
        public static final int cc_measure_listen_result_8000 = 2132018107;
        public static final int cc_measure_listen_volume_too_low = 2132018109;
        public static final int challenge_highscore_formatted = 2132018133;
        public static final int close = 2132018181;
        public static final int complexModeDialog_component = 2132018228;
        public static final int complexModeDialog_polar = 2132018229;
        public static final int complexMode_component = 2132018230;
        public static final int complexMode_polar = 2132018231;
        public static final int confirm = 2132018237;
        public static final int date_picker_pick_time = 2132018317;
        public static final int day = 2132018318;
        public static final int dialog_button_cancel = 2132018352;
        public static final int event_backup_warning = 2132018494;
        public static final int event_delete_question = 2132018495;
        public static final int event_delete_warning = 2132018496;
        public static final int exit = 2132018508;
        public static final int eye_challenge_game_score_formatted = 2132018565;
        public static final int eye_challenge_invite_formatted = 2132018566;
        public static final int eye_challenge_score_formatted = 2132018567;
        public static final int fail_to_connect_to_camera = 2132018571;
        public static final int for_verification_string = 2132018645;
        public static final int formulasAreasHexagonal = 2132018648;
        public static final int formulasAreasKite = 2132018649;
        public static final int formulasAreasOctagon = 2132018650;
        public static final int formulasAreasOval = 2132018651;
        public static final int formulasAreasParallelogram = 2132018652;
        public static final int formulasAreasPentagon = 2132018653;
        public static final int formulasAreasRectangle = 2132018654;
        public static final int formulasAreasRounds = 2132018655;
        public static final int formulasAreasSquare = 2132018656;
        public static final int formulasAreasTeardrop = 2132018657;
        public static final int formulasAreasTrapeze = 2132018658;
        public static final int formulasAreasTriangle = 2132018659;
        public static final int formulasPerimeterHexagonal = 2132018660;
        public static final int formulasPerimeterKite = 2132018661;
        public static final int formulasPerimeterOctagon = 2132018662;
        public static final int formulasPerimeterOval = 2132018663;
        public static final int formulasPerimeterParallelogram = 2132018664;
        public static final int formulasPerimeterPentagon = 2132018665;
        public static final int formulasPerimeterRectangle = 2132018666;
        public static final int formulasPerimeterRounds = 2132018667;
        public static final int formulasPerimeterSquare = 2132018668;
        public static final int formulasPerimeterTeardrop = 2132018669;
        public static final int formulasPerimeterTrapeze = 2132018670;
        public static final int formulasPerimeterTriangle = 2132018671;
        public static final int formulasVolumeCone = 2132018672;

        static {
            formulasVolumeCube = 2132018673;
            formulasVolumeCylinder = 2132018674;
            formulasVolumeDodecahedron = 2132018675;
            formulasVolumeEllipsoid = 2132018676;
            formulasVolumeHexagonalPrism = 2132018677;
            formulasVolumeParallelepiped = 2132018678;
            formulasVolumePyramid = 2132018679;
            formulasVolumeRectangular = 2132018680;
            formulasVolumeSphere = 2132018681;
            formulasVolumeTriangularPrism = 2132018682;
            formulasVolumeTruncatedCone = 2132018683;
            general_save = 2132018866;
            global_cancel = 2132018915;
            grade = 2132018941;
            height = 2132018992;
            help_event_body = 2132019007;
            help_month10_body = 2132019011;
            help_month11_body = 2132019012;
            help_month12_body = 2132019013;
            help_month1_body = 2132019014;
            help_month2_body = 2132019015;
            help_month3_body = 2132019016;
            help_month4_body = 2132019017;
            help_month5_body = 2132019018;
            help_month6_body = 2132019019;
            help_month7_body = 2132019020;
            help_month8_body = 2132019021;
            help_month9_body = 2132019022;
            help_roulette_body = 2132019026;
            help_string = 2132019028;
            hour = 2132019064;
            hypState_on = 2132019071;
            installment_number = 2132019106;
            intent_choose = 2132019115;
            interest_rate_per_installment = 2132019119;
            loading = 2132019226;
            loading_msg = 2132019227;
            locked_string = 2132019238;
            magn_no_sensor = 2132019279;
            message_save_succeeded = 2132019359;
            no = 2132019546;
            notesList_menu_more_restore = 2132019629;
            ok = 2132019657;
            paint_dialog_msg_save = 2132019679;
            permissions_access = 2132019730;
            permissions_camera = 2132019731;
            permissions_external_storage = 2132019733;
            permissions_manual_access_formatted = 2132019735;
            permissions_notification = 2132019736;
            permissions_setting = 2132019739;
            progress_dialog_loading = 2132019839;
            radius = 2132019856;
            radius1 = 2132019857;
            radius2 = 2132019858;
            radiusR = 2132019859;
            radiusr1 = 2132019860;
            radiusr2 = 2132019861;
            radiusr3 = 2132019862;
            restore_warn = 2132019909;
            roulette_dlg_title_finger_draw = 2132019937;
            roulette_dlg_title_input_mode = 2132019938;
            ruler_error_calibre = 2132019943;
            savedialog = 2132019966;
            second = 2132019983;
            settings_fontsize_formatted = 2132020018;
            shiftState_alpha = 2132020025;
            shiftState_off = 2132020026;
            shiftState_on = 2132020027;
            sideA = 2132020037;
            sideB = 2132020038;
            sideC = 2132020039;
            sideD = 2132020040;
            slant1 = 2132020062;
            slant2 = 2132020063;
            sum = 2132020140;
            sysmographo_magnitude_formatted = 2132020152;
            to = 2132020250;
            tools_canvas_paint_color = 2132020385;
            tools_page_color = 2132020419;
            total_interest_rate_on_the_loan = 2132020494;
            total_profit_paid = 2132020496;
            unit_minute = 2132020540;
            verticality_string = 2132020576;
            viewDecimalsDialog_cancel = 2132020584;
            viewDecimalsDialog_ok = 2132020585;
            viewDecimalsDialog_title = 2132020586;
            viewModeDialog_cancel = 2132020587;
            viewModeDialog_engineering = 2132020588;
            viewModeDialog_engineeringSI = 2132020589;
            viewModeDialog_fixed = 2132020590;
            viewModeDialog_normal = 2132020591;
            viewModeDialog_ok = 2132020592;
            viewModeDialog_scientific = 2132020593;
            viewModeDialog_title = 2132020594;
            viewMode_engineering = 2132020595;
            viewMode_engineeringSI = 2132020596;
            viewMode_fixed = 2132020597;
            viewMode_normal = 2132020598;
            viewMode_scientific = 2132020599;
            volume = 2132020603;
            week = 2132020633;
            yes = 2132020678;
        }

        private string() {}
    }

    public static final class style {
        public static final int ActivityStyle = 2132082689;
        public static final int AlertDialogCustom = 2132082692;
        public static final int Animations = 2132082700;
        public static final int Animations_PopDownMenu = 2132082701;
        public static final int Animations_PopDownMenu_Center = 2132082702;
        public static final int Animations_PopDownMenu_Left = 2132082703;
        public static final int Animations_PopDownMenu_Reflect = 2132082704;
        public static final int Animations_PopDownMenu_Right = 2132082705;
        public static final int Animations_PopUpMenu = 2132082706;
        public static final int Animations_PopUpMenu_Center = 2132082707;
        public static final int Animations_PopUpMenu_Left = 2132082708;
        public static final int Animations_PopUpMenu_Reflect = 2132082709;
        public static final int Animations_PopUpMenu_Right = 2132082710;
        public static final int AppDialogTitle = 2132082712;
        public static final int AppSeverityBlock = 2132082713;
        public static final int AppTheme = 2132082714;
        public static final int AppTheme_Starting = 2132082715;
        public static final int CustomTabLayout = 2132083010;
        public static final int CustomeAppDialog = 2132083011;
        public static final int FontMedium = 2132083065;
        public static final int NewDialog = 2132083098;
        public static final int NoTitleDialog = 2132083099;
        public static final int ProgressDialog = 2132083147;
        public static final int SeekBar_style = 2132083169;
        public static final int TabLayoutStyle = 2132083277;
        public static final int TextInputEditText = 2132083407;
        public static final int TextLarge_BlackWhite = 2132083410;
        public static final int TextLarge_Blue = 2132083411;
        public static final int TextLarge_Grey = 2132083412;
        public static final int TextNormal_BlackWhite = 2132083415;
        public static final int TextNormal_Blue = 2132083416;
        public static final int TextNormal_GeryWhite = 2132083417;
        public static final int TextNormal_LightGrey = 2132083418;
        public static final int TextSmall_BlackWhite = 2132083420;
        public static final int TextSmall_GreyWhite = 2132083421;
        public static final int TextVeryLarge_BlackWhite = 2132083422;
        public static final int TextVeryLarge_Blue = 2132083423;
        public static final int TextVeryLarge_Grey = 2132083424;
        public static final int ToolbarTheme = 2132083646;
        public static final int ToolbarThemeOverlay = 2132083647;
        public static final int defaultDialogStyle = 2132084020;
        public static final int detector_style = 2132084021;
        public static final int dialog_button_negative = 2132084022;
        public static final int editTextViewOnlyVolume = 2132084023;
        public static final int radioButtonGroupVolume = 2132084029;
        public static final int stripTextView = 2132084030;
        public static final int upTextView = 2132084031;
        private style() {}
    }

    public final static class xml {
        public static final int constants = 0x7f170004;
        public static final int reminder_preference_layout = 0x7f17000f;

        private xml() {

        }
    }

public final static class styleable {
        public static final int[] ArcView = {
            0x7f0402d9, 0x7f0405e3, 0x7f0405e4, 0x7f0406df
        };
        public static final int ArcView_fromDegree = 0;
        public static final int ArcView_strokeColor = 1;
        public static final int ArcView_strokeWidth = 2;
        public static final int ArcView_toDegree = 3;
        public static final int[] CaptionTextView = {
            0x7f040017, 0x7f0400bc, 0x7f04010a, 0x7f04010b,
            0x7f04010c, 0x7f040728
        };
        public static final int CaptionTextView_ValueWeight = 0;
        public static final int CaptionTextView_btnVisible = 1;
        public static final int CaptionTextView_caption = 2;
        public static final int CaptionTextView_captionBackground = 3;
        public static final int CaptionTextView_captionWeight = 4;
        public static final int CaptionTextView_value = 5;
        public static final int[] CircularImageView = {
            0x7f04009f, 0x7f04014a, 0x7f04014b, 0x7f040571,
            0x7f040572, 0x7f040573
        };
        public static final int CircularImageView_border = 0;
        public static final int CircularImageView_circular_border_color = 1;
        public static final int CircularImageView_circular_border_width = 2;
        public static final int CircularImageView_shadow = 3;
        public static final int CircularImageView_shadow_color = 4;
        public static final int CircularImageView_shadow_radius = 5;
        public static final int[] CustomProgressBar = {
            0x7f04007a, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9,
            0x7f0404fc, 0x7f040500, 0x7f040555, 0x7f040556,
            0x7f040557, 0x7f040558, 0x7f040597, 0x7f04068b
        };
        public static final int CustomProgressBar_backgroundColor = 0;
        public static final int CustomProgressBar_primaryCapSize = 1;
        public static final int CustomProgressBar_primaryCapVisibility = 2;
        public static final int CustomProgressBar_progress = 3;
        public static final int CustomProgressBar_progressColor = 4;
        public static final int CustomProgressBar_progressbarstrokeWidth = 5;
        public static final int CustomProgressBar_secondaryCapSize = 6;
        public static final int CustomProgressBar_secondaryCapVisibility = 7;
        public static final int CustomProgressBar_secondaryProgress = 8;
        public static final int CustomProgressBar_secondaryProgressColor = 9;
        public static final int CustomProgressBar_showProgressText = 10;
        public static final int CustomProgressBar_textColor = 11;
        public static final int[] CustomeEditTextItem = {
            0x01010098, 0x0101013f, 0x0101014f, 0x01010150,
            0x0101016f, 0x01010220, 0x7f040000, 0x7f040002,
            0x7f040004, 0x7f040006, 0x7f040009, 0x7f04000a,
            0x7f04000c, 0x7f04000d
        };
        public static final int CustomeEditTextItem_ItemAnimation = 6;
        public static final int CustomeEditTextItem_ItemBackground = 7;
        public static final int CustomeEditTextItem_ItemLabelBackgroundColor = 8;
        public static final int CustomeEditTextItem_ItemLabelText = 9;
        public static final int CustomeEditTextItem_ItemSuffixLabelText = 10;
        public static final int CustomeEditTextItem_ItemSuffixMinWidth = 11;
        public static final int CustomeEditTextItem_ItemTextSize = 12;
        public static final int CustomeEditTextItem_ItemToolTip = 13;
        public static final int CustomeEditTextItem_android_drawableLeft = 4;
        public static final int CustomeEditTextItem_android_hint = 3;
        public static final int CustomeEditTextItem_android_inputType = 5;
        public static final int CustomeEditTextItem_android_minWidth = 1;
        public static final int CustomeEditTextItem_android_text = 2;
        public static final int CustomeEditTextItem_android_textColor = 0;
        public static final int[] CustomeSpinnerItem = {
            0x010100b2, 0x010100f6, 0x7f040001, 0x7f040003,
            0x7f040005, 0x7f040007, 0x7f040008, 0x7f04000b
        };
        public static final int CustomeSpinnerItem_ItemArrowMinWidth = 2;
        public static final int CustomeSpinnerItem_ItemBackgroundColor = 3;
        public static final int CustomeSpinnerItem_ItemLabelMinWidth = 4;
        public static final int CustomeSpinnerItem_ItemSpinnerBackground = 5;
        public static final int CustomeSpinnerItem_ItemSpinnerToolTip = 6;
        public static final int CustomeSpinnerItem_ItemText = 7;
        public static final int CustomeSpinnerItem_android_entries = 0;
        public static final int CustomeSpinnerItem_android_layout_margin = 1;
        public static final int[] Dial = {
            0x7f040317, 0x7f040318, 0x7f0403e2, 0x7f04050a,
            0x7f04050b, 0x7f04050c, 0x7f04050e, 0x7f04050f,
            0x7f040510, 0x7f040512, 0x7f040513, 0x7f040514,
            0x7f040535, 0x7f040536, 0x7f04053d, 0x7f04053f,
            0x7f04058d, 0x7f04058e, 0x7f040598, 0x7f0406ec,
            0x7f040714, 0x7f040720
        };
        public static final int Dial_incrementPerLargeNotch = 0;
        public static final int Dial_incrementPerSmallNotch = 1;
        public static final int Dial_lowerTitle = 2;
        public static final int Dial_rangeErrorColor = 3;
        public static final int Dial_rangeErrorMaxValue = 4;
        public static final int Dial_rangeErrorMinValue = 5;
        public static final int Dial_rangeOkColor = 6;
        public static final int Dial_rangeOkMaxValue = 7;
        public static final int Dial_rangeOkMinValue = 8;
        public static final int Dial_rangeWarningColor = 9;
        public static final int Dial_rangeWarningMaxValue = 10;
        public static final int Dial_rangeWarningMinValue = 11;
        public static final int Dial_scaleCenterValue = 12;
        public static final int Dial_scaleColor = 13;
        public static final int Dial_scaleMaxValue = 14;
        public static final int Dial_scaleMinValue = 15;
        public static final int Dial_showGauge = 16;
        public static final int Dial_showHand = 17;
        public static final int Dial_showRange = 18;
        public static final int Dial_totalNotches = 19;
        public static final int Dial_unitTitle = 20;
        public static final int Dial_upperTitle = 21;
        public static final int[] GaugeView = {
            0x7f040232, 0x7f040323, 0x7f040324, 0x7f040492,
            0x7f040493, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab,
            0x7f040509, 0x7f040511, 0x7f040537, 0x7f040538,
            0x7f040540, 0x7f040541, 0x7f040542, 0x7f04058f,
            0x7f040591, 0x7f040593, 0x7f040594, 0x7f040595,
            0x7f040599, 0x7f04059a, 0x7f04059e, 0x7f0405e6,
            0x7f04069e, 0x7f0406a1, 0x7f0406a2, 0x7f0406a3,
            0x7f0406a4, 0x7f0406a5, 0x7f0406a6
        };
        public static final int GaugeView_divisions = 0;
        public static final int GaugeView_innerRimBorderWidth = 1;
        public static final int GaugeView_innerRimWidth = 2;
        public static final int GaugeView_needleHeight = 3;
        public static final int GaugeView_needleWidth = 4;
        public static final int GaugeView_outerBorderWidth = 5;
        public static final int GaugeView_outerRimWidth = 6;
        public static final int GaugeView_outerShadowWidth = 7;
        public static final int GaugeView_rangeColors = 8;
        public static final int GaugeView_rangeValues = 9;
        public static final int GaugeView_scaleEndAngle = 10;
        public static final int GaugeView_scaleEndValue = 11;
        public static final int GaugeView_scalePosition = 12;
        public static final int GaugeView_scaleStartAngle = 13;
        public static final int GaugeView_scaleStartValue = 14;
        public static final int GaugeView_showInnerRim = 15;
        public static final int GaugeView_showNeedle = 16;
        public static final int GaugeView_showOuterBorder = 17;
        public static final int GaugeView_showOuterRim = 18;
        public static final int GaugeView_showOuterShadow = 19;
        public static final int GaugeView_showRanges = 20;
        public static final int GaugeView_showScale = 21;
        public static final int GaugeView_showValueText = 22;
        public static final int GaugeView_subdivisions = 23;
        public static final int GaugeView_textShadowColor = 24;
        public static final int GaugeView_textUnit = 25;
        public static final int GaugeView_textUnitColor = 26;
        public static final int GaugeView_textUnitSize = 27;
        public static final int GaugeView_textValue = 28;
        public static final int GaugeView_textValueColor = 29;
        public static final int GaugeView_textValueSize = 30;
        public static final int[] ImageMap = {
            0x7f0402a1, 0x7f0403e3, 0x7f040421, 0x7f04053a
        };
        public static final int ImageMap_fitImageToScreen = 0;
        public static final int ImageMap_map = 1;
        public static final int ImageMap_maxSizeFactor = 2;
        public static final int ImageMap_scaleFromOriginal = 3;
        public static final int[] MaskedEditText = {
            0x7f040121, 0x7f0403e8, 0x7f0403e9
        };
        public static final int MaskedEditText_char_representation = 0;
        public static final int MaskedEditText_mask = 1;
        public static final int MaskedEditText_mask_fill = 2;
        public static final int[] MaterialProgressBar = {
            0x7f0404fe
        };
        public static final int MaterialProgressBar_progress_width = 0;
        public static final int[] PagerIndicator = {
            0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba,
            0x7f040561, 0x7f040562, 0x7f040563, 0x7f040564,
            0x7f040565, 0x7f040566, 0x7f040567, 0x7f040568,
            0x7f040574, 0x7f040716, 0x7f040717, 0x7f040718,
            0x7f040719, 0x7f04071a, 0x7f04071b, 0x7f04071c,
            0x7f04071d, 0x7f040733
        };
        public static final int PagerIndicator_padding_bottom = 0;
        public static final int PagerIndicator_padding_left = 1;
        public static final int PagerIndicator_padding_right = 2;
        public static final int PagerIndicator_padding_top = 3;
        public static final int PagerIndicator_selected_color = 4;
        public static final int PagerIndicator_selected_drawable = 5;
        public static final int PagerIndicator_selected_height = 6;
        public static final int PagerIndicator_selected_padding_bottom = 7;
        public static final int PagerIndicator_selected_padding_left = 8;
        public static final int PagerIndicator_selected_padding_right = 9;
        public static final int PagerIndicator_selected_padding_top = 10;
        public static final int PagerIndicator_selected_width = 11;
        public static final int PagerIndicator_shape = 12;
        public static final int PagerIndicator_unselected_color = 13;
        public static final int PagerIndicator_unselected_drawable = 14;
        public static final int PagerIndicator_unselected_height = 15;
        public static final int PagerIndicator_unselected_padding_bottom = 16;
        public static final int PagerIndicator_unselected_padding_left = 17;
        public static final int PagerIndicator_unselected_padding_right = 18;
        public static final int PagerIndicator_unselected_padding_top = 19;
        public static final int PagerIndicator_unselected_width = 20;
        public static final int PagerIndicator_visibility = 21;
        public static final int[] RangeSeekBar = {
            0x7f0403b3, 0x7f0404a8, 0x7f040508, 0x7f04053c,
            0x7f04053e, 0x7f040543, 0x7f0406ad, 0x7f0406b0,
            0x7f0406ba, 0x7f0406bb, 0x7f0406f2
        };
        public static final int RangeSeekBar_limitThumbRange = 0;
        public static final int RangeSeekBar_orientation = 1;
        public static final int RangeSeekBar_range = 2;
        public static final int RangeSeekBar_scaleMax = 3;
        public static final int RangeSeekBar_scaleMin = 4;
        public static final int RangeSeekBar_scaleStep = 5;
        public static final int RangeSeekBar_thumb = 6;
        public static final int RangeSeekBar_thumbHeight = 7;
        public static final int RangeSeekBar_thumbWidth = 8;
        public static final int RangeSeekBar_thumbs = 9;
        public static final int RangeSeekBar_track1 = 10;
        public static final int[] Theme = {
            0x7f040148
        };
        public static final int Theme_circularImageViewStyle = 0;
        public static final int[] TriangleRectangleLabelView = {
            0x7f040707, 0x7f040708, 0x7f040709, 0x7f04070a,
            0x7f04070b, 0x7f04070c, 0x7f04070d, 0x7f04070e,
            0x7f04070f, 0x7f040710, 0x7f040711, 0x7f040712
        };
        public static final int TriangleRectangleLabelView_trlvBgColor = 0;
        public static final int TriangleRectangleLabelView_trlvCircleColor = 1;
        public static final int TriangleRectangleLabelView_trlvCircleRadius = 2;
        public static final int TriangleRectangleLabelView_trlvCircleSpaceRectangle = 3;
        public static final int TriangleRectangleLabelView_trlvIsDrawRoundRect = 4;
        public static final int TriangleRectangleLabelView_trlvIsLeft = 5;
        public static final int TriangleRectangleLabelView_trlvIsShowCircle = 6;
        public static final int TriangleRectangleLabelView_trlvIsShowLine = 7;
        public static final int TriangleRectangleLabelView_trlvLineColor = 8;
        public static final int TriangleRectangleLabelView_trlvLineWidth = 9;
        public static final int TriangleRectangleLabelView_trlvRoundRectRadius = 10;
        public static final int TriangleRectangleLabelView_trlvRoundRectWidth = 11;
        public static final int[] WaveView = {
            0x7f040011, 0x7f040012, 0x7f040013, 0x7f0403b4,
            0x7f040515, 0x7f040516
        };
        public static final int WaveView_ShowCaption = 0;
        public static final int WaveView_ShowHorizentalLine = 1;
        public static final int WaveView_ShowVerticalLine = 2;
        public static final int WaveView_lineColor = 3;
        public static final int WaveView_rateX = 4;
        public static final int WaveView_rateY = 5;
        public static final int[] WeatherViewStyle = {
            0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063,
            0x7f040065, 0x7f040066, 0x7f040067, 0x7f0400aa,
            0x7f0400ab, 0x7f0401f5, 0x7f040265, 0x7f04043f,
            0x7f0405d5, 0x7f0405f8, 0x7f04069b, 0x7f0406c6,
            0x7f0406c7, 0x7f04073d
        };
        public static final int WeatherViewStyle_arcColor = 0;
        public static final int WeatherViewStyle_arcDashGapWidth = 1;
        public static final int WeatherViewStyle_arcDashHeight = 2;
        public static final int WeatherViewStyle_arcDashWidth = 3;
        public static final int WeatherViewStyle_arcOffsetAngle = 4;
        public static final int WeatherViewStyle_arcRadius = 5;
        public static final int WeatherViewStyle_arcSolidColor = 6;
        public static final int WeatherViewStyle_bottomLineColor = 7;
        public static final int WeatherViewStyle_bottomLineHeight = 8;
        public static final int WeatherViewStyle_currentTime = 9;
        public static final int WeatherViewStyle_endTime = 10;
        public static final int WeatherViewStyle_moonColor = 11;
        public static final int WeatherViewStyle_startTime = 12;
        public static final int WeatherViewStyle_sunColor = 13;
        public static final int WeatherViewStyle_textPadding = 14;
        public static final int WeatherViewStyle_timeTextColor = 15;
        public static final int WeatherViewStyle_timeTextSize = 16;
        public static final int WeatherViewStyle_weatherDrawable = 17;
        public static final int[] customProgressBarMode = {
            0x7f0404ff, 0x7f0405b4, 0x7f0405b5
        };
        public static final int customProgressBarMode_progressbar_mode = 0;
        public static final int customProgressBarMode_single_mode_color = 1;
        public static final int customProgressBarMode_single_mode_with_tv = 2;

        private styleable() {}
    }
}
