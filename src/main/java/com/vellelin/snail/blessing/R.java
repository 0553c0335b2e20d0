package com.vellelin.snail.blessing;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int activity_anim_in = 2130771980;
        public static int activity_anim_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int background_color = 2131034148;
        public static int bg_title_bar = 2131034153;
        public static int black = 2131034154;
        public static int colorAccent = 2131034167;
        public static int colorPrimary = 2131034168;
        public static int colorPrimaryDark = 2131034169;
        public static int mine_item_text = 2131034825;
        public static int tab_bar = 2131034904;
        public static int tab_bar_divider = 2131034905;
        public static int tab_bar_text_selected = 2131034906;
        public static int tab_bar_text_unselected = 2131034907;
        public static int title_bar_text = 2131034908;
        public static int title_divider_line = 2131034909;
        public static int white = 2131034920;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_buy_round = 2131165306;
        public static int bg_cashout_round = 2131165307;
        public static int bg_mine_item_round = 2131165308;
        public static int bg_prod_detail_item = 2131165309;
        public static int ic_launcher_background = 2131165329;
        public static int ic_launcher_foreground = 2131165330;
        public static int privacy_pop_bg = 2131165618;
        public static int product_list_divider = 2131165619;
        public static int progress_bar_states = 2131165621;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131230840;
        public static int blessing_home_list = 2131230848;
        public static int cash_out_back = 2131230874;
        public static int cash_out_list = 2131230875;
        public static int contact_us_back = 2131230897;
        public static int contact_us_dy = 2131230898;
        public static int contact_us_wx = 2131230899;
        public static int current_version_label = 2131230908;
        public static int current_version_value = 2131230909;
        public static int ec_dy_live_list = 2131230946;
        public static int ec_dy_product_list = 2131230947;
        public static int ec_top_tab = 2131230948;
        public static int ec_view_pager = 2131230949;
        public static int empty_placeholder = 2131230955;
        public static int icon = 2131230996;
        public static int income_record_back = 2131231005;
        public static int income_record_list = 2131231006;
        public static int item_account_balance = 2131231013;
        public static int item_activity_desc = 2131231014;
        public static int item_activity_img = 2131231015;
        public static int item_activity_title = 2131231016;
        public static int item_cash_out = 2131231017;
        public static int item_cash_out_label = 2131231018;
        public static int item_cash_out_logo = 2131231019;
        public static int item_cash_out_time = 2131231020;
        public static int item_cash_out_value = 2131231021;
        public static int item_coin_value = 2131231022;
        public static int item_default_portrait = 2131231023;
        public static int item_detail_img = 2131231024;
        public static int item_dy_live_action_layout = 2131231025;
        public static int item_dy_live_portrait = 2131231026;
        public static int item_dy_live_portrait_layout = 2131231027;
        public static int item_feed_container = 2131231028;
        public static int item_home_msg_content = 2131231029;
        public static int item_home_msg_nick = 2131231030;
        public static int item_home_msg_portrait = 2131231031;
        public static int item_home_msg_time = 2131231032;
        public static int item_income_record_detail = 2131231033;
        public static int item_income_record_label = 2131231034;
        public static int item_income_record_name = 2131231035;
        public static int item_income_record_time = 2131231036;
        public static int item_income_record_value = 2131231037;
        public static int item_live_author = 2131231038;
        public static int item_live_category = 2131231039;
        public static int item_live_enter = 2131231040;
        public static int item_live_fans = 2131231041;
        public static int item_live_share = 2131231042;
        public static int item_local_life_content = 2131231043;
        public static int item_local_life_img = 2131231044;
        public static int item_local_life_portrait = 2131231045;
        public static int item_local_life_title = 2131231046;
        public static int item_order_commission = 2131231047;
        public static int item_order_pay_time = 2131231048;
        public static int item_order_price = 2131231049;
        public static int item_order_product = 2131231050;
        public static int item_order_status = 2131231051;
        public static int item_order_type = 2131231052;
        public static int item_order_type_name = 2131231053;
        public static int item_prod_fee = 2131231054;
        public static int item_prod_img = 2131231055;
        public static int item_prod_img_layout = 2131231056;
        public static int item_prod_price = 2131231057;
        public static int item_prod_sales = 2131231058;
        public static int item_prod_shop = 2131231059;
        public static int item_prod_title = 2131231060;
        public static int label = 2131231671;
        public static int local_life_top_tab = 2131231696;
        public static int local_life_view_pager = 2131231697;
        public static int main_tab_container = 2131231699;
        public static int main_tab_layout = 2131231700;
        public static int main_view_pager = 2131231701;
        public static int meituan_activity_list = 2131231727;
        public static int mine_cash_out_label = 2131231731;
        public static int mine_cash_out_layout = 2131231732;
        public static int mine_item_list = 2131231733;
        public static int mine_item_setting_logoff = 2131231734;
        public static int mine_item_setting_privacy = 2131231735;
        public static int mine_item_setting_update = 2131231736;
        public static int mine_item_setting_userdeal = 2131231737;
        public static int mine_profile_avatar = 2131231738;
        public static int mine_profile_login = 2131231739;
        public static int mine_profile_nick = 2131231740;
        public static int mine_profile_uid = 2131231741;
        public static int mine_today_balance_label = 2131231742;
        public static int mine_today_balance_value = 2131231743;
        public static int mine_today_income_label = 2131231744;
        public static int mine_today_income_value = 2131231745;
        public static int msg_reward_nick = 2131231755;
        public static int msg_reward_portrait = 2131231756;
        public static int msg_reward_red_pkg = 2131231757;
        public static int msg_reward_time = 2131231758;
        public static int order_list_back = 2131231799;
        public static int order_rv_list = 2131231800;
        public static int privacy_back = 2131231830;
        public static int privacy_progress = 2131231831;
        public static int privacy_webview = 2131231832;
        public static int prod_buy_now = 2131231833;
        public static int prod_detail_back = 2131231834;
        public static int prod_detail_buy_layout = 2131231835;
        public static int prod_detail_fee = 2131231836;
        public static int prod_detail_intro_label = 2131231837;
        public static int prod_detail_list = 2131231838;
        public static int prod_detail_price = 2131231839;
        public static int prod_detail_sales = 2131231840;
        public static int prod_detail_shop = 2131231841;
        public static int prod_detail_shop_icon = 2131231842;
        public static int prod_detail_tips = 2131231843;
        public static int prod_detail_title = 2131231844;
        public static int prod_share_now = 2131231845;
        public static int setting_back = 2131231914;
        public static int setting_exit_login = 2131231915;
        public static int setting_logoff_back = 2131231916;
        public static int setting_logoff_cancel = 2131231917;
        public static int setting_logoff_confirm = 2131231918;
        public static int smart_refresh_layout = 2131231926;
        public static int spin_kit = 2131231933;
        public static int splash_app_name = 2131231934;
        public static int store_version_label = 2131231962;
        public static int store_version_update = 2131231963;
        public static int store_version_value = 2131231964;
        public static int top_title_center_text = 2131232010;
        public static int top_title_layout = 2131232011;
        public static int tv_privacy_aggregate = 2131232050;
        public static int tv_privacy_center = 2131232051;
        public static int tv_privacy_close = 2131232052;
        public static int tv_privacy_content = 2131232053;
        public static int user_deal_back = 2131232063;
        public static int user_deal_progress = 2131232064;
        public static int user_deal_webview = 2131232065;
        public static int version_goto_update = 2131232066;
        public static int version_info_back = 2131232067;
        public static int version_new = 2131232068;
        public static int version_skip_this = 2131232069;
        public static int version_update_content = 2131232070;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_version = 2131427373;
        public static int activity_cashout_money = 2131427374;
        public static int activity_cashout_record = 2131427375;
        public static int activity_contact_us = 2131427376;
        public static int activity_income_record = 2131427377;
        public static int activity_logoff = 2131427378;
        public static int activity_main = 2131427379;
        public static int activity_order_list = 2131427380;
        public static int activity_privacy = 2131427381;
        public static int activity_product_detail = 2131427382;
        public static int activity_setting = 2131427383;
        public static int activity_user_deal = 2131427384;
        public static int activity_welcome = 2131427385;
        public static int fragment_e_commerce = 2131427404;
        public static int fragment_ec_dy_live = 2131427405;
        public static int fragment_ec_dy_product = 2131427406;
        public static int fragment_home = 2131427407;
        public static int fragment_local_life = 2131427408;
        public static int fragment_local_life_meituan = 2131427409;
        public static int fragment_mine = 2131427410;
        public static int item_cash_out = 2131427411;
        public static int item_default_view_type = 2131427412;
        public static int item_dy_live = 2131427413;
        public static int item_dy_product = 2131427414;
        public static int item_home_dy_live = 2131427415;
        public static int item_home_dy_product = 2131427416;
        public static int item_home_feed_ad = 2131427417;
        public static int item_home_local_life = 2131427418;
        public static int item_home_mock_msg = 2131427419;
        public static int item_home_reward_video_ad = 2131427420;
        public static int item_income_record = 2131427421;
        public static int item_local_life = 2131427422;
        public static int item_mine_label = 2131427423;
        public static int item_order_list = 2131427424;
        public static int item_prod_detail = 2131427425;
        public static int layout_privacy_policy = 2131427581;
        public static int layout_version_popup = 2131427588;
        public static int view_common_empty = 2131427668;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_common_empty = 2131558400;
        public static int bg_splash = 2131558401;
        public static int bg_update_top = 2131558402;
        public static int blessings_logo = 2131558403;
        public static int contact_us_dy = 2131558404;
        public static int contact_us_wx = 2131558405;
        public static int ec_selected = 2131558406;
        public static int ec_unselected = 2131558407;
        public static int home_selected = 2131558408;
        public static int home_unselected = 2131558409;
        public static int ic_app_share = 2131558410;
        public static int ic_back = 2131558411;
        public static int ic_bg_msg_text = 2131558412;
        public static int ic_cash_out = 2131558413;
        public static int ic_cash_out_record = 2131558414;
        public static int ic_contact_me = 2131558415;
        public static int ic_dy_logo = 2131558416;
        public static int ic_income_record = 2131558417;
        public static int ic_live_on = 2131558418;
        public static int ic_meituan_logo = 2131558419;
        public static int ic_msg_red_pkg = 2131558420;
        public static int ic_my_order = 2131558421;
        public static int ic_setting = 2131558422;
        public static int icon_arrow_right = 2131558423;
        public static int local_life_selected = 2131558426;
        public static int local_life_unselected = 2131558427;
        public static int mine_selected = 2131558428;
        public static int mine_unselected = 2131558429;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820554;
        public static int MyDatePickerDialogTheme = 2131820864;

        private style() {
        }
    }

    public static final class xml {
        public static int gdt_file_path = 2131951616;
        public static int pangle_file_paths = 2131951618;

        private xml() {
        }
    }
}
