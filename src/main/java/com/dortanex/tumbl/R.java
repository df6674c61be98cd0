package com.dortanex.tumbl;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int aqua=0x7f040009;
        public static final int black=0x7f04000f;
        public static final int blue=0x7f04000d;
        public static final int btn_armory_red=0x7f040020;
        public static final int btn_help_yellow=0x7f04001f;
        public static final int btn_play_green=0x7f04001d;
        public static final int btn_scores_blue=0x7f04001e;
        public static final int fuchsia=0x7f040002;
        public static final int gray=0x7f040005;
        public static final int green=0x7f04000c;
        public static final int green_bottombar=0x7f040011;
        public static final int lightblue=0x7f040010;
        public static final int lime=0x7f04000a;
        public static final int maroon=0x7f040008;
        public static final int navy=0x7f04000e;
        public static final int olive=0x7f040006;
        public static final int purple=0x7f040007;
        public static final int red=0x7f040003;
        public static final int silver=0x7f040004;
        public static final int teal=0x7f04000b;
        public static final int transparent=0x7f04001c;
        public static final int white=0x7f040000;
        public static final int yellow=0x7f040001;
        public static final int android_blue=0x7f040012;
        public static final int android_blueDark=0x7f040013;
        public static final int android_purp=0x7f040014;
        public static final int android_purpDark=0x7f040015;
        public static final int android_green=0x7f040016;
        public static final int android_greenDark=0x7f040017;
        public static final int android_orange=0x7f040018;
        public static final int android_orangeDark=0x7f040019;
        public static final int android_red=0x7f04001a;
        public static final int android_redDark=0x7f04001b;
    }
    public static final class dimen {
        public static final int logo_size=0x7f050000;
        public static final int version_size=0x7f050001;
        public static final int version_spacing=0x7f050002;
        public static final int screen_title_size=0x7f050003;
        public static final int menu_item_size=0x7f050004;
        public static final int help_text_size=0x7f050005;
        public static final int help_text_padding=0x7f050006;
        public static final int scores_text_size=0x7f050007;
        public static final int scores_tabtext_size=0x7f050008;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int splash=0x7f060001;
        public static final int settings=0x7f060002;
        public static final int game=0x7f060003;
        public static final int scores=0x7f060004;
        public static final int help=0x7f060005;
        public static final int app_logo_top=0x7f060006;
        public static final int app_logo_bottom=0x7f060007;
        public static final int app_version_info=0x7f060008;
        public static final int menu=0x7f060009;
        public static final int menu_item_settings=0x7f06000a;
        public static final int menu_item_play=0x7f06000b;
        public static final int menu_item_scores=0x7f06000c;
        public static final int menu_item_help=0x7f06000d;
        public static final int all_scores=0x7f06000e;
        public static final int friends_scores=0x7f06000f;
        public static final int no_scores=0x7f060010;
        public static final int username=0x7f060011;
        public static final int rank=0x7f060012;
        public static final int score=0x7f060013;
        public static final int wait_msg=0x7f060014;
        public static final int wait_title=0x7f060015;
        public static final int returned=0x7f060016;
        public static final int to_be_removed=0x7f060017;
        public static final int store=0x7f060018;
        public static final int share=0x7f060019;
        public static final int start=0x7f06001a;
        public static final int info=0x7f06001b;
        public static final int coin_exchange=0x7f06001d;
        public static final int achievements=0x7f06001c;
    }
    public static final class style {
        public static final int LargeTitleTheme=0x7f070000;
    }
    public static final class xml {
        public static final int preferences=0x7f030003;
        public static final int allscores=0x7f030001;
        public static final int friendscores=0x7f030002;
        public static final int achievementslist=0x7f030000;
    }
}
