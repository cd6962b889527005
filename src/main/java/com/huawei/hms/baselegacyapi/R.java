package com.huawei.hms.baselegacyapi;

public final class R {

    public final static class color {
        public static int emui_color_gray_1 = 0x7f060063;
        public static int emui_color_gray_10 = 0x7f060064;
        public static int emui_color_gray_7 = 0x7f060065;
        private color() {
        }
    }

    public final static class id {
        public static int enable_service_text = 0x7f0a033b;
        private id() {
        }
    }

    public final static class layout {
        public static int activity_endisable_service = 0x7f0d0059;
        private layout() {
        }
    }

    public final static class string {
        public static int hms_apk_not_installed_hints = 0x7f130a2f;
        public static int hms_bindfaildlg_message = 0x7f130a30;
        public static int hms_bindfaildlg_title = 0x7f130a31;
        public static int hms_confirm = 0x7f130a32;
        public static int hms_is_spoof = 0x7f130a33;
        public static int hms_spoof_hints = 0x7f130a35;
        private string() {
        }
    }

    public final static class style {
        public static int Base_Translucent = 0x7f140122;
        private style() {
        }
    }

    private R() {
    }
}
