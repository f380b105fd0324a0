/*
 * Stores integer identifiers for user-facing text as public constants, with no methods, no mutable
 * state and no call order to respect. The class only holds the numbers; nothing here turns an
 * identifier into text. Values climb down the list in the order the names sort by character code.
 * Uppercase letters come before the underscore, and the underscore comes before lowercase, which
 * is why keyChainAccessError sits just above keychain_access. The numbers are not dense: 351
 * constants spread over the span from 2131886080 to 2131886613, which holds 534 values, so 183
 * numbers in that range have no name here.
 */
package app.resources;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * Java compiler copies the number into every class that reads it, so a changed value only reaches
 * callers once they are recompiled too. It also means each name can serve as a switch case label.
 */
public final class StringIds
{
    /**
     * Names that start with an underscore sort ahead of every lowercase name, so this group takes
     * the lowest values, beginning at 2131886080 and running without a gap to 2131886092.
     */
    public static final int _vpn_api_config_certificate_url = 2131886080;
    public static final int _vpn_api_config_configuration_url = 2131886081;
    /**
     * Differs from vpn_api_internal_error only by the leading underscore, yet the two numbers are
     * 507 apart (2131886082 against 2131886589). Using the wrong one still compiles and silently
     * yields the other identifier.
     */
    public static final int _vpn_api_internal_error = 2131886082;
    /**
     * The _vpn_api_state_, vpn_api_state_ and state_ names form three separate sets, and no fixed
     * offset links them. _vpn_api_state_auth is 2131886084 and state_auth is 2131886519, a step of
     * 435. _vpn_api_state_get_config is 2131886087 and state_get_config is 2131886525, a step of
     * 438. Code mapping one set onto another has to name each pair explicitly.
     */
    public static final int _vpn_api_state_assign_ip = 2131886083;
    public static final int _vpn_api_state_auth = 2131886084;
    public static final int _vpn_api_state_awaiting_network = 2131886085;
    public static final int _vpn_api_state_get_cert = 2131886086;
    public static final int _vpn_api_state_get_config = 2131886087;
    public static final int _vpn_api_state_no_process = 2131886088;
    public static final int _vpn_api_state_resolve = 2131886089;
    public static final int _vpn_api_state_screen_off = 2131886090;
    public static final int _vpn_api_state_tcp_connect = 2131886091;
    public static final int _vpn_api_state_user_pause = 2131886092;
    /**
     * Most ab_ entries pair with a _title sibling whose value is exactly one higher, for example
     * ab_proxy at 2131886105 and ab_proxy_title at 2131886106.
     */
    public static final int ab_kitkat_mss = 2131886093;
    public static final int ab_kitkat_mss_title = 2131886094;
    public static final int ab_kitkat_reconnect = 2131886095;
    public static final int ab_kitkat_reconnect_title = 2131886096;
    public static final int ab_lollipop_reinstall = 2131886097;
    public static final int ab_lollipop_reinstall_title = 2131886098;
    public static final int ab_not_route_to_vpn = 2131886099;
    public static final int ab_not_route_to_vpn_title = 2131886100;
    public static final int ab_only_cidr = 2131886101;
    public static final int ab_only_cidr_title = 2131886102;
    public static final int ab_persist_tun = 2131886103;
    public static final int ab_persist_tun_title = 2131886104;
    public static final int ab_proxy = 2131886105;
    public static final int ab_proxy_title = 2131886106;
    public static final int ab_secondary_users = 2131886107;
    public static final int ab_secondary_users_title = 2131886108;
    /**
     * ab_tethering_44 has no _title partner. As a result, ab_vpn_reachability_44 starts its pair
     * at 2131886110, which breaks the even-numbered pattern the earlier pairs follow.
     */
    public static final int ab_tethering_44 = 2131886109;
    public static final int ab_vpn_reachability_44 = 2131886110;
    public static final int ab_vpn_reachability_44_title = 2131886111;
    /**
     * Between abc_capital_on (2131886119) and abc_search_hint (2131886130), the ten values
     * 2131886120 to 2131886129 have no constant. An identifier can therefore not be turned into a
     * list position by subtracting the first value.
     */
    public static final int abc_action_bar_home_description = 2131886112;
    public static final int abc_action_bar_up_description = 2131886113;
    public static final int abc_action_menu_overflow_description = 2131886114;
    public static final int abc_action_mode_done = 2131886115;
    public static final int abc_activity_chooser_view_see_all = 2131886116;
    public static final int abc_activitychooserview_choose_application = 2131886117;
    public static final int abc_capital_off = 2131886118;
    public static final int abc_capital_on = 2131886119;
    public static final int abc_search_hint = 2131886130;
    public static final int abc_searchview_description_clear = 2131886131;
    public static final int abc_searchview_description_query = 2131886132;
    public static final int abc_searchview_description_search = 2131886133;
    public static final int abc_searchview_description_submit = 2131886134;
    public static final int abc_searchview_description_voice = 2131886135;
    public static final int abc_shareactionprovider_share_with = 2131886136;
    public static final int abc_shareactionprovider_share_with_application = 2131886137;
    public static final int abc_toolbar_collapse_description = 2131886138;
    public static final int abi_mismatch = 2131886139;
    /**
     * add at 2131886144 follows abi_mismatch at 2131886139, so the four values from 2131886140 to
     * 2131886143 are unnamed in this list.
     */
    public static final int add = 2131886144;
    public static final int add_new_vpn_hint = 2131886145;
    public static final int add_remote = 2131886146;
    public static final int advanced = 2131886147;
    public static final int advanced_settings = 2131886148;
    public static final int allow_vpn_changes = 2131886149;
    public static final int allowed_apps = 2131886150;
    public static final int allowed_vpn_apps_info = 2131886151;
    /**
     * app_no_longer_exists (2131886155) and appbehaviour (2131886157) are not neighbours in value,
     * so even names that sort next to each other can skip numbers.
     */
    public static final int app_no_longer_exists = 2131886155;
    public static final int appbehaviour = 2131886157;
    public static final int auth_dialog_title = 2131886158;
    public static final int basic = 2131886160;
    public static final int baterry_consumption = 2131886161;
    public static final int battery_consumption_title = 2131886162;
    public static final int blocklocal_summary = 2131886163;
    public static final int blocklocal_title = 2131886164;
    public static final int broken_image_cert = 2131886166;
    public static final int broken_image_cert_title = 2131886167;
    public static final int broken_images = 2131886168;
    public static final int broken_images_faq = 2131886169;
    public static final int building_configration = 2131886173;
    public static final int built_by = 2131886174;
    public static final int cancel_connection = 2131886175;
    public static final int cancel_connection_long = 2131886176;
    public static final int cancel_connection_query = 2131886177;
    public static final int cannotparsecert = 2131886178;
    public static final int check_remote_tlscert = 2131886182;
    public static final int check_remote_tlscert_title = 2131886183;
    public static final int clear = 2131886185;
    public static final int clear_external_apps = 2131886186;
    public static final int clear_log = 2131886187;
    public static final int clear_log_on_connect = 2131886188;
    public static final int clearappsdialog = 2131886190;
    public static final int client_behaviour = 2131886191;
    public static final int complete_dn = 2131886194;
    public static final int configuration_changed = 2131886195;
    public static final int connect_timeout = 2131886196;
    public static final int connection_retries = 2131886197;
    public static final int connectretrymessage = 2131886198;
    public static final int connectretrywait = 2131886199;
    public static final int copy_of_profile = 2131886201;
    public static final int crashdump = 2131886202;
    public static final int crl_file = 2131886203;
    public static final int custom_config_summary = 2131886204;
    public static final int custom_config_title = 2131886205;
    public static final int custom_connection_options = 2131886206;
    public static final int custom_connection_options_warng = 2131886207;
    public static final int custom_options_title = 2131886208;
    public static final int custom_route_message = 2131886209;
    public static final int custom_route_message_excluded = 2131886210;
    public static final int custom_routes_title = 2131886211;
    public static final int custom_routes_title_excluded = 2131886212;
    /**
     * days_left, hours_left and months_left are far apart in value (2131886213, 2131886300,
     * 2131886374). Code that picks one by time unit must name each constant rather than step from
     * one to another.
     */
    public static final int days_left = 2131886213;
    public static final int debug_build = 2131886214;
    public static final int delete = 2131886215;
    public static final int device_specific = 2131886216;
    public static final int disallowed_vpn_apps_info = 2131886217;
    public static final int dns = 2131886218;
    public static final int dns1_summary = 2131886219;
    public static final int dns_add_error = 2131886220;
    public static final int dns_server = 2131886221;
    public static final int dns_server_info = 2131886222;
    /**
     * donatePlayStore sorts before donatewithpaypal because the uppercase P has a lower character
     * code than the lowercase w, and its value is accordingly one lower.
     */
    public static final int donatePlayStore = 2131886223;
    public static final int donatewithpaypal = 2131886224;
    public static final int downloaded_data = 2131886225;
    public static final int duplicate_profile_title = 2131886226;
    public static final int duplicate_vpn = 2131886227;
    public static final int edit_profile_title = 2131886228;
    public static final int enabled_connection_entry = 2131886229;
    public static final int encryption_cipher = 2131886230;
    public static final int enter_tlscn_dialog = 2131886232;
    public static final int enter_tlscn_title = 2131886233;
    public static final int error = 2131886234;
    public static final int error_rsa_sign = 2131886239;
    public static final int export_config_title = 2131886242;
    public static final int extracahint = 2131886243;
    public static final int faq_duplicate_notification = 2131886246;
    public static final int faq_duplicate_notification_title = 2131886247;
    public static final int faq_hint = 2131886248;
    public static final int faq_routing = 2131886249;
    public static final int faq_routing_title = 2131886250;
    public static final int faq_system_dialog_xposed = 2131886251;
    public static final int faq_system_dialogs = 2131886252;
    public static final int faq_system_dialogs_title = 2131886253;
    public static final int faq_tethering = 2131886254;
    public static final int faq_vpndialog43 = 2131886255;
    public static final int faq_vpndialog43_title = 2131886256;
    public static final int files_missing_hint = 2131886257;
    public static final int float_summary = 2131886258;
    public static final int float_title = 2131886259;
    public static final int full_licenses = 2131886261;
    public static final int generalsettings = 2131886262;
    public static final int generated_config = 2131886263;
    public static final int generated_config_summary = 2131886264;
    public static final int getproxy_error = 2131886265;
    public static final int help_translate = 2131886266;
    /**
     * hours_left jumps to 2131886300 from help_translate at 2131886266, leaving 33 unnamed values,
     * the largest gap in the list.
     */
    public static final int hours_left = 2131886300;
    public static final int hwkeychain = 2131886301;
    public static final int ignore = 2131886303;
    public static final int ignore_multicast_route = 2131886304;
    public static final int import_config = 2131886305;
    public static final int import_config_error = 2131886306;
    public static final int import_log = 2131886307;
    public static final int imported_from_file = 2131886308;
    public static final int importpkcs12fromconfig = 2131886309;
    public static final int ip_add_error = 2131886310;
    public static final int ip_looks_like_subnet = 2131886312;
    public static final int ip_not_cidr = 2131886313;
    public static final int ipdns = 2131886314;
    public static final int ipv4 = 2131886315;
    public static final int ipv6 = 2131886316;
    public static final int jelly_keystore_alphanumeric_bug = 2131886317;
    public static final int keep = 2131886318;
    /**
     * keyChainAccessError (2131886319) precedes keychain_access (2131886320) because uppercase C
     * is compared before lowercase c. The two are distinct constants despite reading alike.
     */
    public static final int keyChainAccessError = 2131886319;
    public static final int keychain_access = 2131886320;
    public static final int keychain_nocacert = 2131886321;
    public static final int last_openvpn_tun_config = 2131886322;
    public static final int lastdumpdate = 2131886323;
    /**
     * loading at 2131886362 follows lastdumpdate at 2131886323, so the 38 values from 2131886324
     * to 2131886361 carry no name here.
     */
    public static final int loading = 2131886362;
    public static final int local_ip_info = 2131886363;
    /**
     * logCleared comes before log_no_last_vpn because uppercase C has a lower character code than
     * the underscore, giving values 2131886364 and 2131886365.
     */
    public static final int logCleared = 2131886364;
    public static final int log_no_last_vpn = 2131886365;
    public static final int log_verbosity_level = 2131886366;
    public static final int logview_options = 2131886368;
    public static final int make_selection_inline = 2131886369;
    public static final int message_no_user_edit = 2131886370;
    public static final int minidump_generated = 2131886371;
    public static final int mobile_info = 2131886372;
    public static final int mobile_info_extended = 2131886373;
    public static final int months_left = 2131886374;
    public static final int mssfix_checkbox = 2131886375;
    public static final int mssfix_dialogtitle = 2131886376;
    public static final int mssfix_invalid_value = 2131886377;
    public static final int mssfix_value_dialog = 2131886378;
    public static final int netchange = 2131886386;
    public static final int netchange_summary = 2131886387;
    public static final int netstatus = 2131886388;
    public static final int no_allowed_app = 2131886389;
    public static final int no_external_app_allowed = 2131886390;
    public static final int no_remote_defined = 2131886391;
    public static final int no_vpn_profiles_defined = 2131886392;
    public static final int notifcation_title = 2131886393;
    public static final int notifcation_title_notconnect = 2131886394;
    public static final int obscure = 2131886401;
    public static final int official_build = 2131886402;
    public static final int onbootrestart = 2131886403;
    public static final int onbootrestartsummary = 2131886404;
    public static final int opentun_no_ipaddr = 2131886405;
    public static final int openvpn_is_no_free_vpn = 2131886406;
    public static final int openvpn_log = 2131886407;
    public static final int owner_fix = 2131886409;
    public static final int owner_fix_summary = 2131886410;
    public static final int packet_auth = 2131886411;
    public static final int password = 2131886412;
    /**
     * pauseVPN at 2131886418 follows password at 2131886412, leaving 2131886413 to 2131886417
     * unnamed. resumevpn, its opposite action, is far away at 2131886460.
     */
    public static final int pauseVPN = 2131886418;
    public static final int payload_options = 2131886419;
    public static final int permission_icon_app = 2131886420;
    public static final int permission_revoked = 2131886421;
    public static final int persistent_tun_title = 2131886422;
    public static final int persisttun_summary = 2131886423;
    public static final int pkcs12_file_encryption_key = 2131886424;
    public static final int private_key_password = 2131886435;
    public static final int prompt = 2131886436;
    public static final int protocol = 2131886437;
    public static final int pull_off_summary = 2131886439;
    public static final int pull_on_summary = 2131886440;
    public static final int pw_query_hint = 2131886441;
    public static final int query_delete_remote = 2131886442;
    public static final int query_permissions_sdcard = 2131886443;
    public static final int random_host_prefix = 2131886444;
    public static final int random_host_summary = 2131886445;
    public static final int rdn = 2131886446;
    public static final int rdn_prefix = 2131886447;
    public static final int reconnection_settings = 2131886448;
    public static final int remote_no_server_selected = 2131886449;
    public static final int remote_random = 2131886450;
    public static final int remote_tlscn_check_summary = 2131886451;
    public static final int remote_tlscn_check_title = 2131886452;
    public static final int remote_trust = 2131886453;
    public static final int remote_warning = 2131886454;
    public static final int remotetlsnote = 2131886455;
    public static final int remove_connection_entry = 2131886456;
    public static final int remove_vpn = 2131886457;
    public static final int restart = 2131886458;
    public static final int restart_vpn_after_change = 2131886459;
    public static final int resumevpn = 2131886460;
    public static final int route_not_cidr = 2131886461;
    public static final int route_not_netip = 2131886462;
    public static final int route_rejected = 2131886463;
    public static final int routes_debug = 2131886464;
    public static final int routes_info_excl = 2131886465;
    public static final int routes_info_incl = 2131886466;
    public static final int routing = 2131886467;
    public static final int save_password = 2131886473;
    public static final int screen_nopersistenttun = 2131886474;
    public static final int screenoff_pause = 2131886475;
    public static final int screenoff_summary = 2131886476;
    public static final int screenoff_title = 2131886477;
    public static final int search_menu_title = 2131886478;
    public static final int searchdomain = 2131886479;
    public static final int select_file = 2131886480;
    public static final int send_config = 2131886481;
    public static final int send_minidump = 2131886482;
    public static final int send_minidump_summary = 2131886483;
    public static final int server_list = 2131886484;
    public static final int service_restarted = 2131886486;
    /**
     * The IPv4 and IPv6 session entries are adjacent, 2131886487 and 2131886488, so they differ by
     * one.
     */
    public static final int session_ipv4string = 2131886487;
    public static final int session_ipv6string = 2131886488;
    public static final int setting_loadtun = 2131886489;
    public static final int setting_loadtun_summary = 2131886490;
    public static final int shortcut_profile_notfound = 2131886506;
    public static final int show_log = 2131886507;
    public static final int show_log_summary = 2131886508;
    public static final int show_log_window = 2131886509;
    public static final int show_password = 2131886510;
    public static final int speed_waiting = 2131886514;
    public static final int start_vpn_ticker = 2131886515;
    public static final int start_vpn_title = 2131886516;
    /**
     * The state_ block runs from 2131886517 to 2131886533 with no gap: seventeen constants on
     * seventeen consecutive values, alphabetical from add_routes to wait.
     */
    public static final int state_add_routes = 2131886517;
    public static final int state_assign_ip = 2131886518;
    public static final int state_auth = 2131886519;
    public static final int state_auth_failed = 2131886520;
    public static final int state_connected = 2131886521;
    public static final int state_connecting = 2131886522;
    public static final int state_disconnected = 2131886523;
    public static final int state_exiting = 2131886524;
    public static final int state_get_config = 2131886525;
    public static final int state_nonetwork = 2131886526;
    public static final int state_noprocess = 2131886527;
    public static final int state_reconnecting = 2131886528;
    public static final int state_resolve = 2131886529;
    public static final int state_screenoff = 2131886530;
    public static final int state_tcp_connect = 2131886531;
    public static final int state_userpause = 2131886532;
    public static final int state_wait = 2131886533;
    public static final int status_bar_notification_info_overflow = 2131886534;
    public static final int statusline_bytecount = 2131886535;
    public static final int thanks_for_donation = 2131886539;
    /**
     * timestamp_iso and timestamp_short sort ahead of timestamps because the underscore has a
     * lower character code than the letter s, giving the run 2131886540 to 2131886543.
     */
    public static final int timestamp_iso = 2131886540;
    public static final int timestamp_short = 2131886541;
    public static final int timestamps = 2131886542;
    public static final int timestamps_none = 2131886543;
    public static final int title_cancel = 2131886545;
    public static final int tls_auth_file = 2131886547;
    public static final int tls_authentication = 2131886548;
    public static final int tls_cipher_alert = 2131886549;
    public static final int tls_cipher_alert_title = 2131886550;
    public static final int tls_key_auth = 2131886551;
    public static final int tls_remote_deprecated = 2131886552;
    public static final int tls_settings = 2131886553;
    public static final int translationby = 2131886555;
    public static final int tun_error_helpful = 2131886556;
    public static final int tun_open_error = 2131886557;
    public static final int unhandled_exception = 2131886558;
    public static final int unhandled_exception_context = 2131886559;
    public static final int unknown_state = 2131886560;
    public static final int uploaded_data = 2131886561;
    /**
     * use_pull at 2131886568 follows uploaded_data at 2131886561, leaving six values from
     * 2131886562 to 2131886567 unnamed.
     */
    public static final int use_pull = 2131886568;
    public static final int use_system_proxy = 2131886569;
    public static final int use_system_proxy_summary = 2131886570;
    public static final int userpw_file = 2131886571;
    public static final int using_proxy = 2131886572;
    public static final int version_and_later = 2131886575;
    public static final int version_info = 2131886576;
    public static final int version_upto = 2131886577;
    public static final int vpn_allow_radio = 2131886578;
    public static final int vpn_allowed_apps = 2131886579;
    public static final int vpn_api_app = 2131886580;
    public static final int vpn_api_ca_title = 2131886581;
    public static final int vpn_api_client_certificate_title = 2131886582;
    public static final int vpn_api_client_key_title = 2131886583;
    public static final int vpn_api_client_no_certificate = 2131886584;
    public static final int vpn_api_client_pkcs12_title = 2131886585;
    public static final int vpn_api_config_error_found = 2131886586;
    public static final int vpn_api_custom_route_format_error = 2131886587;
    public static final int vpn_api_dns_failed = 2131886588;
    public static final int vpn_api_internal_error = 2131886589;
    public static final int vpn_api_ipv4_format_error = 2131886590;
    public static final int vpn_api_no_certificate = 2131886591;
    public static final int vpn_api_no_data = 2131886592;
    public static final int vpn_api_no_error_found = 2131886593;
    public static final int vpn_api_server_unreachable = 2131886594;
    public static final int vpn_api_state_auth_failed = 2131886595;
    /**
     * The vpn_api_state_ entries fill 2131886595 to 2131886603 consecutively: nine states from
     * auth_failed to unknown. None of them shares a number with the underscore-prefixed or state_
     * sets.
     */
    public static final int vpn_api_state_connected = 2131886596;
    public static final int vpn_api_state_connecting = 2131886597;
    public static final int vpn_api_state_disconnected = 2131886598;
    public static final int vpn_api_state_disconnecting = 2131886599;
    public static final int vpn_api_state_no_network = 2131886600;
    public static final int vpn_api_state_peer_auth_failed = 2131886601;
    public static final int vpn_api_state_reconnecting = 2131886602;
    public static final int vpn_api_state_unknown = 2131886603;
    /**
     * vpn_api_useLZO sorts after vpn_api_state_unknown because s comes before u, and within the
     * name the uppercase LZO does not affect its place.
     */
    public static final int vpn_api_useLZO = 2131886604;
    public static final int vpn_disallow_radio = 2131886605;
    public static final int vpn_import_hint = 2131886606;
    public static final int vpn_launch_title = 2131886607;
    public static final int vpn_shortcut = 2131886608;
    public static final int vpn_status = 2131886609;
    public static final int vpn_tethering_title = 2131886610;
    public static final int vpnbehaviour = 2131886611;
    public static final int vpnservice_is_not_supported_on_this_firmware = 2131886612;
    /**
     * warn_no_dns holds the highest value, 2131886613. A new constant that sorts after it by name
     * would be expected to take a larger number to keep the ascending order intact.
     */
    public static final int warn_no_dns = 2131886613;

}
