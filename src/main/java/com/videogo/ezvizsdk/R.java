package com.videogo.ezvizsdk;

public final class R {

    private R() {
    }

    // ------------------------------------------------------------------ drawable

    public static final class drawable {

        public static int ez_ai_cloud_page_bg = 2131231393;
        public static int ez_ai_cloud_welcome_bg = 2131231403;
        public static int ez_ai_cloud_welcome_logo = 2131231404;
        public static int ez_ai_cloud_user_bubble_bg = 2131231401;
        public static int ez_ai_cloud_suggest_star = 2131231396;
        public static int ez_ai_cloud_assistant_bubble_bg = 2131231384;
        public static int ez_ai_cloud_check_blue = 2131231386;
        public static int ez_ai_cloud_check_green = 2131231387;
        public static int ez_ai_cloud_cross_gray = 2131231389;
        public static int ez_ai_cloud_keyword_bg = 2131231391;
        public static int ez_ai_cloud_video_card_bg = 2131231402;
        public static int ez_ai_cloud_cover_placeholder = 2131231388;
        public static int ez_ai_cloud_play_icon = 2131231394;
        public static int ez_ai_cloud_lock_icon = 2131231392;
        public static int ez_ai_cloud_subtitle_bg = 2131231395;
        public static int ez_ai_cloud_action_tag_bg = 2131231380;
        public static int ez_ai_cloud_arrow_down = 2131231382;
        public static int ez_ai_cloud_arrow_right = 2131231383;
        public static int ez_ai_cloud_arrow_back = 2131231381;
        public static int ez_ai_cloud_input_bg = 2131231390;
        public static int ez_ai_cloud_btn_send = 2131231385;
        public static int ez_ai_cloud_upgrade_bg = 2131231398;
        public static int ez_ai_cloud_upgrade_icon = 2131231400;
        public static int ez_ai_cloud_upgrade_card_bg = 2131231399;
        public static int ez_ai_cloud_upgrade_ai_column_bg = 2131231397;

        private drawable() {
        }
    }

    // ------------------------------------------------------------------ id

    public static final class id {

        public static int ez_ai_cloud_chat_list = 2131362728;
        public static int ez_ai_cloud_input = 2131362730;
        public static int ez_ai_cloud_send_btn = 2131362731;
        public static int ez_ai_cloud_title = 2131362733;
        public static int ez_ai_cloud_subtitle = 2131362732;
        public static int ez_ai_cloud_icon = 2131362729;
        public static int ez_ai_cloud_action_scroll = 2131362726;
        public static int ez_ai_cloud_action_container = 2131362725;
        public static int ez_ai_cloud_bottom_area = 2131362727;
        public static int ez_ai_video_list_back = 2131362736;
        public static int ez_ai_video_list_title = 2131362738;
        public static int ez_ai_video_list_container = 2131362737;
        public static int tv_upgrade_action = 2131364557;
        public static int ez_ai_action_tag_text = 2131362713;
        public static int ez_ai_action_tag_arrow = 2131362712;
        public static int ez_ai_dropdown_text = 2131362734;
        public static int ez_ai_suggest_keyword_text = 2131362735;
        public static int ez_ai_chat_user_text = 2131362722;
        public static int ez_ai_chat_assistant_text = 2131362715;
        public static int ez_ai_chat_assistant_star = 2131362714;
        public static int ez_ai_chat_result_title = 2131362719;
        public static int ez_ai_chat_video_container = 2131362723;
        public static int ez_ai_chat_view_more = 2131362724;
        public static int ez_ai_chat_suggested_text = 2131362721;
        public static int ez_ai_chat_suggested_container = 2131362720;
        public static int ez_ai_chat_result_container = 2131362718;
        public static int ez_ai_chat_event_title = 2131362717;
        public static int ez_ai_chat_divider = 2131362716;

        private id() {
        }
    }

    // ------------------------------------------------------------------ layout

    public static final class layout {

        public static int ez_fragment_ai_cloud_storage = 2131558850;
        public static int ez_item_ai_cloud_welcome_card = 2131558855;
        public static int ez_item_ai_chat_user_message = 2131558854;
        public static int ez_item_ai_chat_assistant_message = 2131558853;
        public static int ez_item_ai_action_tag = 2131558852;
        public static int ez_item_ai_action_dropdown = 2131558851;
        public static int ez_item_ai_suggest_keyword = 2131558856;
        public static int ez_view_ai_cloud_video_list = 2131558857;
        public static int ez_ai_cloud_upgrade_view = 2131558849;

        private layout() {
        }
    }

    // ------------------------------------------------------------------ string

    public static final class string {

        public static int ez_ai_cloud_default_title = 2131954031;
        public static int ez_ai_cloud_default_subtitle = 2131954030;
        public static int ez_ai_cloud_disclaimer = 2131954032;
        public static int ez_ai_cloud_input_hint = 2131954034;
        public static int ez_ai_cloud_empty_input = 2131954033;
        public static int ez_ai_cloud_send_failed = 2131954045;
        public static int ez_ai_cloud_loading = 2131954036;
        public static int ez_ai_cloud_view_all = 2131954061;
        public static int ez_ai_cloud_key_events = 2131954035;
        public static int ez_ai_cloud_relevance = 2131954041;
        public static int ez_ai_cloud_query_result = 2131954040;
        public static int ez_ai_cloud_total_count = 2131954046;
        public static int ez_ai_cloud_view_more_count = 2131954062;
        public static int ez_ai_cloud_relevance_high = 2131954042;
        public static int ez_ai_cloud_relevance_medium = 2131954044;
        public static int ez_ai_cloud_relevance_low = 2131954043;
        public static int ez_ai_cloud_no_network = 2131954038;
        public static int ez_ai_cloud_network_error = 2131954037;
        public static int ez_ai_cloud_query_failed = 2131954039;
        public static int ez_ai_cloud_upgrade_title = 2131954060;
        public static int ez_ai_cloud_upgrade_desc = 2131954048;
        public static int ez_ai_cloud_upgrade_action = 2131954047;
        public static int ez_ai_cloud_upgrade_header_normal = 2131954050;
        public static int ez_ai_cloud_upgrade_header_rights = 2131954051;
        public static int ez_ai_cloud_upgrade_header_ai = 2131954049;
        public static int ez_ai_cloud_upgrade_row_normal_rights = 2131954059;
        public static int ez_ai_cloud_upgrade_row_ai_search = 2131954055;
        public static int ez_ai_cloud_upgrade_row_ai_search_subtitle = 2131954056;
        public static int ez_ai_cloud_upgrade_row_content_digest = 2131954058;
        public static int ez_ai_cloud_upgrade_row_ai_summary = 2131954057;
        public static int ez_ai_cloud_upgrade_row_ai_clip = 2131954052;
        public static int ez_ai_cloud_upgrade_row_ai_clip_subtitle = 2131954053;
        public static int ez_ai_cloud_upgrade_row_ai_recognition = 2131954054;

        private string() {
        }
    }
}
