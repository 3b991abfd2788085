package com.wx.yijiandenglu;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int layout_tongdun_dialog_privacy = 2131361822;

        public static final int layout_tongdun_dialog_privacy_land = 2131361823;

        public static final int layout_tongdun_loading_item = 2131361824;

        public static final int layout_tongdun_login = 2131361825;

        public static final int layout_tongdun_privacy = 2131361826;

        public static final int layout_tongdun_privacy_item = 2131361827;

        public static final int layout_tongdunnavigationbar_item = 2131361828;

        public static final int p_onekey_login_demo_dialog_layout = 2131361858;

        public static final int p_onekey_other_binding = 2131361859;

        public static final int p_onekey_other_login = 2131361860;

        private layout() {
        }
    }

    public static final class id {
        public static final int login_dmeo_relative = 2131230807;

        public static final int login_dmeo_title = 2131230808;

        public static final int login_dmeo_view = 2131230809;

        public static final int login_dmeo_view1 = 2131230810;

        public static final int p_onekey_bt_other_phone_login = 2131230887;

        public static final int p_onekey_iv_account = 2131230888;

        public static final int p_onekey_iv_help = 2131230889;

        public static final int p_onekey_iv_kefu = 2131230890;

        public static final int p_onekey_iv_youke = 2131230891;

        public static final int p_onekey_ll_account = 2131230892;

        public static final int p_onekey_ll_kefu = 2131230893;

        public static final int p_onekey_ll_youke = 2131230894;

        public static final int tongdun_view_authority_finish = 2131231035;

        public static final int tongdun_view_baseweb_webview = 2131231036;

        public static final int tongdun_view_bt_one_key_login = 2131231037;

        public static final int tongdun_view_identify_tv = 2131231038;

        public static final int tongdun_view_loading = 2131231039;

        public static final int tongdun_view_loading_parent = 2131231040;

        public static final int tongdun_view_log_image = 2131231041;

        public static final int tongdun_view_login_boby = 2131231042;

        public static final int tongdun_view_login_layout = 2131231043;

        public static final int tongdun_view_navigationbar_back = 2131231044;

        public static final int tongdun_view_navigationbar_back_root = 2131231045;

        public static final int tongdun_view_navigationbar_include = 2131231046;

        public static final int tongdun_view_navigationbar_root = 2131231047;

        public static final int tongdun_view_navigationbar_title = 2131231048;

        public static final int tongdun_view_onkeylogin_loading = 2131231049;

        public static final int tongdun_view_privace_cancel = 2131231050;

        public static final int tongdun_view_privacy_checkbox = 2131231051;

        public static final int tongdun_view_privacy_checkbox_rootlayout = 2131231052;

        public static final int tongdun_view_privacy_ensure = 2131231053;

        public static final int tongdun_view_privacy_include = 2131231054;

        public static final int tongdun_view_privacy_layout = 2131231055;

        public static final int tongdun_view_privacy_rootlayout = 2131231056;

        public static final int tongdun_view_privacy_text = 2131231057;

        public static final int tongdun_view_slogan = 2131231058;

        public static final int tongdun_view_tv_per_code = 2131231059;

        private id() {
        }
    }

    public static final class drawable {
        public static final int p_onekey_account = 2131165319;

        public static final int p_onekey_checkbox_checked = 2131165320;

        public static final int p_onekey_checkbox_unchecked = 2131165321;

        public static final int p_onekey_close = 2131165322;

        public static final int p_onekey_help = 2131165323;

        public static final int p_onekey_kefu = 2131165324;

        public static final int p_onekey_loading = 2131165325;

        public static final int p_onekey_login_demo_loading = 2131165326;

        public static final int p_onekey_login_demo_loading_bg1 = 2131165327;

        public static final int p_onekey_private = 2131165328;

        public static final int p_onekey_selector_text = 2131165329;

        public static final int p_onekey_shape_bg_white = 2131165330;

        public static final int p_onekey_shape_graint_btn = 2131165331;

        public static final int p_onekey_shape_loading_bg = 2131165332;

        public static final int p_onekey_user = 2131165333;

        public static final int p_onekey_youke = 2131165334;

        public static final int umcsdk_check_image = 2131165383;

        public static final int umcsdk_load_dot_white = 2131165384;

        public static final int umcsdk_login_btn_bg = 2131165385;

        public static final int umcsdk_mobile_logo = 2131165386;

        public static final int umcsdk_return_bg = 2131165387;

        public static final int umcsdk_tongdun_authbackground = 2131165388;

        public static final int umcsdk_tongdun_btn_normal = 2131165389;

        public static final int umcsdk_tongdun_btn_press = 2131165390;

        public static final int umcsdk_tongdun_loading_bg = 2131165391;

        public static final int umcsdk_tongdun_progress_anim = 2131165392;

        public static final int umcsdk_tongdun_progress_bar_states = 2131165393;

        public static final int umcsdk_uncheck_image = 2131165394;

        private drawable() {
        }
    }

    public static final class style {
        public static final int OneKeyActivityDialogStyle = 2131493026;

        private style() {
        }
    }

    public static final class color {
        public static final int p_onekey_bg = 2131034194;

        public static final int p_onekey_btn_text = 2131034195;

        public static final int p_onekey_main_color = 2131034196;

        public static final int p_onekey_main_color_light = 2131034197;

        public static final int p_onekey_text_press = 2131034198;

        private color() {
        }
    }

    public static final class anim {
        public static final int p_onekey_fade_in = 2130771984;

        public static final int p_onekey_fade_out = 2130771985;

        public static final int umcsdk_anim_loading = 2130771986;

        private anim() {
        }
    }
}
