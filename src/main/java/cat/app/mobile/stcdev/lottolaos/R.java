package cat.app.mobile.stcdev.lottolaos;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int lotto_all_menu_items = 2130837504;
        public static int lotto_all_menu_items_nav = 2130837505;
        public static int nav_nawtang_all = 2130837506;
        public static int title_nawtang_all = 2130837507;
        public static int top_bar_menu_items = 2130837508;
        public static int top_bar_menu_items_nav = 2130837509;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034114;
        public static int purple_200 = 2131034134;
        public static int purple_500 = 2131034135;
        public static int purple_700 = 2131034136;
        public static int teal_200 = 2131034137;
        public static int teal_700 = 2131034138;
        public static int white = 2131034141;
    }

    public static final class drawable {
        private drawable() {}

        public static int a_512x512_altdevximg_lotto_laos = 2131165185;
        public static int baseline_arrow_back = 2131165189;
        public static int baseline_broken_image = 2131165190;
        public static int baseline_circle = 2131165191;
        public static int baseline_close = 2131165192;
        public static int baseline_refresh = 2131165193;
        public static int baseline_star = 2131165194;
        public static int ic_launcher_background = 2131165222;
        public static int ic_launcher_foreground = 2131165223;
        public static int ic_menu_pic = 2131165198;
        public static int nawtang_no_pic = 2131165199;
    }

    public static final class font {
        private font() {}

        public static int sukhumvit = 2130903040;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131427328;
        public static int ic_launcher_foreground = 2131427329;
        public static int ic_launcher_round = 2131427330;
    }

    public static final class string {
        private string() {}

        public static int admob_adaptive_banner_test = 2131492864;
        public static int app_name = 2131492866;
        public static int error_network = 2131492900;
        public static int horoscope_title_finance = 2131492905;
        public static int horoscope_title_love = 2131492906;
        public static int horoscope_title_work = 2131492907;
        public static int hot_msg = 2131492908;
        public static int loading = 2131492911;
        public static int mgs_desc = 2131492912;
        public static int msg_announce = 2131492913;
        public static int msg_stat_10 = 2131492914;
        public static int msg_stat_5 = 2131492915;
        public static int msg_update = 2131492916;
        public static int random_msg = 2131492934;
        public static int title_1 = 2131492949;
        public static int title_hanoy = 2131492950;
        public static int title_hanoy_adhoc = 2131492951;
        public static int title_hanoy_sp = 2131492952;
        public static int title_hanoy_vip = 2131492953;
        public static int title_laos = 2131492954;
        public static int title_lotto_all_menu = 2131492955;
        public static int title_malay = 2131492956;
        public static int title_set_inter = 2131492957;
        public static int title_set_th = 2131492958;
        public static int title_set_th_10 = 2131492959;
        public static int title_th_gov = 2131492960;
        public static int v_banner_1 = 2131492963;
        public static int v_banner_10ku = 2131492964;
        public static int v_banner_hanoy = 2131492965;
        public static int v_banner_hanoy_adhoc = 2131492966;
        public static int v_banner_hanoy_sp = 2131492967;
        public static int v_banner_hanoy_vip = 2131492968;
        public static int v_banner_horo_1 = 2131492969;
        public static int v_banner_horo_2 = 2131492970;
        public static int v_banner_inter = 2131492971;
        public static int v_banner_laos = 2131492972;
        public static int v_banner_lotto_all_day = 2131492973;
        public static int v_banner_lotto_all_day_old = 2131492974;
        public static int v_banner_malay = 2131492975;
        public static int v_banner_nawtang_menu = 2131492976;
        public static int v_banner_nawtang_rank_1 = 2131492977;
        public static int v_banner_nawtang_rank_2 = 2131492978;
        public static int v_banner_nawtang_today = 2131492979;
        public static int v_banner_other_menu = 2131492980;
        public static int v_banner_random = 2131492981;
        public static int v_banner_statistic = 2131492982;
        public static int v_banner_statistic_detail = 2131492983;
        public static int v_banner_statistic_update = 2131492984;
        public static int v_banner_th_set = 2131492985;
        public static int v_banner_thaigov = 2131492986;
    }

    public static final class style {
        private style() {}

        public static int Theme_LottoLaos2023v2 = 2131558409;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131689472;
        public static int data_extraction_rules = 2131689473;
        public static int network_security_config = 2131689476;
    }
}
