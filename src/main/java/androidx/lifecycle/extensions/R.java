package androidx.lifecycle.extensions;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fragment_close_enter = 2130771968;
        public static int fragment_close_exit = 2130771969;
        public static int fragment_fade_enter = 2130771970;
        public static int fragment_fade_exit = 2130771971;
        public static int fragment_fast_out_extra_slow_in = 2130771972;
        public static int fragment_open_enter = 2130771973;
        public static int fragment_open_exit = 2130771974;
    }

    public static final class attr {
        private attr() {}

        public static int alpha = 2130903044;
        public static int font = 2130903054;
        public static int fontProviderAuthority = 2130903055;
        public static int fontProviderCerts = 2130903056;
        public static int fontProviderFetchStrategy = 2130903057;
        public static int fontProviderFetchTimeout = 2130903058;
        public static int fontProviderPackage = 2130903059;
        public static int fontProviderQuery = 2130903060;
        public static int fontStyle = 2130903062;
        public static int fontVariationSettings = 2130903063;
        public static int fontWeight = 2130903064;
        public static int ttcIndex = 2130903086;
    }

    public static final class color {
        private color() {}

        public static int notification_action_color_filter = 2131034132;
        public static int notification_icon_bg_color = 2131034133;
    }

    public static final class dimen {
        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131099650;
        public static int compat_button_inset_vertical_material = 2131099651;
        public static int compat_button_padding_horizontal_material = 2131099652;
        public static int compat_button_padding_vertical_material = 2131099653;
        public static int compat_control_corner_material = 2131099654;
        public static int compat_notification_large_icon_max_height = 2131099655;
        public static int compat_notification_large_icon_max_width = 2131099656;
        public static int notification_action_icon_size = 2131099657;
        public static int notification_action_text_size = 2131099658;
        public static int notification_big_circle_margin = 2131099659;
        public static int notification_content_margin_start = 2131099660;
        public static int notification_large_icon_height = 2131099661;
        public static int notification_large_icon_width = 2131099662;
        public static int notification_main_column_padding_top = 2131099663;
        public static int notification_media_narrow_margin = 2131099664;
        public static int notification_right_icon_size = 2131099665;
        public static int notification_right_side_padding_top = 2131099666;
        public static int notification_small_icon_background_padding = 2131099667;
        public static int notification_small_icon_size_as_large = 2131099668;
        public static int notification_subtext_size = 2131099669;
        public static int notification_top_pad = 2131099670;
        public static int notification_top_pad_large_text = 2131099671;
    }

    public static final class drawable {
        private drawable() {}

        public static int notification_action_background = 2131165224;
        public static int notification_bg = 2131165225;
        public static int notification_bg_low = 2131165226;
        public static int notification_bg_low_normal = 2131165227;
        public static int notification_bg_low_pressed = 2131165228;
        public static int notification_bg_normal = 2131165229;
        public static int notification_bg_normal_pressed = 2131165230;
        public static int notification_icon_background = 2131165231;
        public static int notification_template_icon_bg = 2131165233;
        public static int notification_template_icon_low_bg = 2131165234;
        public static int notification_tile_bg = 2131165235;
        public static int notify_panel_notification_icon_bg = 2131165236;
    }

    public static final class id {
        private id() {}

        public static int accessibility_action_clickable_span = 2131230720;
        public static int accessibility_custom_action_0 = 2131230721;
        public static int accessibility_custom_action_1 = 2131230722;
        public static int accessibility_custom_action_10 = 2131230723;
        public static int accessibility_custom_action_11 = 2131230724;
        public static int accessibility_custom_action_12 = 2131230725;
        public static int accessibility_custom_action_13 = 2131230726;
        public static int accessibility_custom_action_14 = 2131230727;
        public static int accessibility_custom_action_15 = 2131230728;
        public static int accessibility_custom_action_16 = 2131230729;
        public static int accessibility_custom_action_17 = 2131230730;
        public static int accessibility_custom_action_18 = 2131230731;
        public static int accessibility_custom_action_19 = 2131230732;
        public static int accessibility_custom_action_2 = 2131230733;
        public static int accessibility_custom_action_20 = 2131230734;
        public static int accessibility_custom_action_21 = 2131230735;
        public static int accessibility_custom_action_22 = 2131230736;
        public static int accessibility_custom_action_23 = 2131230737;
        public static int accessibility_custom_action_24 = 2131230738;
        public static int accessibility_custom_action_25 = 2131230739;
        public static int accessibility_custom_action_26 = 2131230740;
        public static int accessibility_custom_action_27 = 2131230741;
        public static int accessibility_custom_action_28 = 2131230742;
        public static int accessibility_custom_action_29 = 2131230743;
        public static int accessibility_custom_action_3 = 2131230744;
        public static int accessibility_custom_action_30 = 2131230745;
        public static int accessibility_custom_action_31 = 2131230746;
        public static int accessibility_custom_action_4 = 2131230747;
        public static int accessibility_custom_action_5 = 2131230748;
        public static int accessibility_custom_action_6 = 2131230749;
        public static int accessibility_custom_action_7 = 2131230750;
        public static int accessibility_custom_action_8 = 2131230751;
        public static int accessibility_custom_action_9 = 2131230752;
        public static int action_container = 2131230753;
        public static int action_divider = 2131230754;
        public static int action_image = 2131230755;
        public static int action_text = 2131230756;
        public static int actions = 2131230757;
        public static int async = 2131230761;
        public static int blocking = 2131230763;
        public static int chronometer = 2131230769;
        public static int dialog_button = 2131230774;
        public static int forever = 2131230776;
        public static int fragment_container_view_tag = 2131230777;
        public static int icon = 2131230780;
        public static int icon_group = 2131230781;
        public static int info = 2131230783;
        public static int italic = 2131230786;
        public static int line1 = 2131230789;
        public static int line3 = 2131230790;
        public static int normal = 2131230793;
        public static int notification_background = 2131230794;
        public static int notification_main_column = 2131230795;
        public static int notification_main_column_container = 2131230796;
        public static int right_icon = 2131230799;
        public static int right_side = 2131230800;
        public static int tag_accessibility_actions = 2131230802;
        public static int tag_accessibility_clickable_spans = 2131230803;
        public static int tag_accessibility_heading = 2131230804;
        public static int tag_accessibility_pane_title = 2131230805;
        public static int tag_screen_reader_focusable = 2131230809;
        public static int tag_transition_group = 2131230811;
        public static int tag_unhandled_key_event_manager = 2131230812;
        public static int tag_unhandled_key_listeners = 2131230813;
        public static int text = 2131230815;
        public static int text2 = 2131230816;
        public static int time = 2131230817;
        public static int title = 2131230818;
        public static int visible_removing_fragment_view_tag = 2131230823;
    }

    public static final class integer {
        private integer() {}

        public static int status_bar_notification_info_maxnum = 2131296257;
    }

    public static final class layout {
        private layout() {}

        public static int custom_dialog = 2131361795;
        public static int notification_action = 2131361798;
        public static int notification_action_tombstone = 2131361799;
        public static int notification_template_custom_big = 2131361800;
        public static int notification_template_icon_group = 2131361801;
        public static int notification_template_part_chronometer = 2131361802;
        public static int notification_template_part_time = 2131361803;
    }

    public static final class string {
        private string() {}

        public static int status_bar_notification_info_overflow = 2131492945;
    }

    public static final class style {
        private style() {}

        public static int TextAppearance_Compat_Notification = 2131558403;
        public static int TextAppearance_Compat_Notification_Info = 2131558404;
        public static int TextAppearance_Compat_Notification_Line2 = 2131558405;
        public static int TextAppearance_Compat_Notification_Time = 2131558406;
        public static int TextAppearance_Compat_Notification_Title = 2131558407;
        public static int Widget_Compat_NotificationActionContainer = 2131558410;
        public static int Widget_Compat_NotificationActionText = 2131558411;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903044, 2130903068};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903054, 2130903062, 2130903063, 2130903064, 2130903086};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
    }
}
