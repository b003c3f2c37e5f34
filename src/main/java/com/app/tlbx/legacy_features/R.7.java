package com.app.tlbx.legacy_features;

public final class R {

    public static final class string {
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

    }

}
