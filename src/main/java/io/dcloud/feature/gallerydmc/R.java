package io.dcloud.feature.gallerydmc;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int default_text_color = 2131034157;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dcloud_gallery_action_btn = 2131165292;
        public static final int dcloud_gallery_btn_selected;
        public static final int dcloud_gallery_btn_unselected;
        public static final int dcloud_gallery_default_check = 2131165295;
        public static final int dcloud_gallery_default_image;
        public static final int dcloud_gallery_ic_back = 2131165297;
        public static final int dcloud_gallery_text_indicator = 2131165298;
        public static final int dcloud_gallery_video = 2131165299;

        static {
            
            dcloud_gallery_btn_selected = 2131165293;
            
            dcloud_gallery_btn_unselected = 2131165294;
            
            dcloud_gallery_default_image = 2131165296;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int bar_title;
        public static final int bottom;
        public static final int btn_back;
        public static final int category_btn;
        public static final int check_image;
        public static final int check_layout;
        public static final int cover;
        public static final int done;
        public static final int footer;
        public static final int gif_info;
        public static final int indicator;
        public static final int mask_view;
        public static final int media_image;
        public static final int name;
        public static final int page = 2131230913;
        public static final int path;
        public static final int photoview;
        public static final int play_view;
        public static final int preview;
        public static final int recycler_view;
        public static final int select_text = 2131230955;
        public static final int size;
        public static final int textView_gif = 2131230997;
        public static final int textView_size;
        public static final int top;
        public static final int video_info;
        public static final int viewpager;

        static {
            
            bar_title = 2131230763;
            
            bottom = 2131230768;
            
            btn_back = 2131230770;
            
            category_btn = 2131230778;
            
            check_image = 2131230783;
            
            check_layout = 2131230784;
            
            cover = 2131230792;
            
            done = 2131230835;
            
            footer = 2131230848;
            
            gif_info = 2131230851;
            
            indicator = 2131230868;
            
            mask_view = 2131230894;
            
            media_image = 2131230896;
            
            name = 2131230902;
            
            path = 2131230917;
            
            photoview = 2131230919;
            
            play_view = 2131230920;
            
            preview = 2131230921;
            
            recycler_view = 2131230929;
            
            size = 2131230970;
            
            textView_size = 2131230998;
            
            top = 2131231005;
            
            video_info = 2131231016;
            
            viewpager = 2131231018;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int dcloud_gallery_folders_view_item;
        public static final int dcloud_gallery_media_view_item;
        public static final int dcloud_gallery_picker_actionbar = 2131361848;
        public static final int dcloud_gallery_picker_main;
        public static final int dcloud_gallery_preview_actionbar = 2131361850;
        public static final int dcloud_gallery_preview_bottombar = 2131361851;
        public static final int dcloud_gallery_preview_fragment_item;
        public static final int dcloud_gallery_preview_main;

        static {
            
            dcloud_gallery_folders_view_item = 2131361846;
            
            dcloud_gallery_media_view_item = 2131361847;
            
            dcloud_gallery_picker_main = 2131361849;
            
            dcloud_gallery_preview_fragment_item = 2131361852;
            
            dcloud_gallery_preview_main = 2131361853;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int dcloud_gallery_all_dir_name;
        public static final int dcloud_gallery_all_image;
        public static final int dcloud_gallery_all_video;
        public static final int dcloud_gallery_cant_play_video;
        public static final int dcloud_gallery_count_string;
        public static final int dcloud_gallery_done;
        public static final int dcloud_gallery_library_name = 2131558472;
        public static final int dcloud_gallery_msg_amount_limit;
        public static final int dcloud_gallery_msg_size_limit;
        public static final int dcloud_gallery_preview;
        public static final int dcloud_gallery_read_external_storage = 2131558476;
        public static final int dcloud_gallery_select = 2131558477;
        public static final int dcloud_gallery_select_image_title;
        public static final int dcloud_gallery_select_null;
        public static final int dcloud_gallery_select_title;
        public static final int dcloud_gallery_select_video_title;
        public static final int dcloud_gallery_video = 2131558482;
        public static final int dcloud_gallery_video_dir_name;

        static {
            
            dcloud_gallery_all_dir_name = 2131558465;
            
            dcloud_gallery_all_image = 2131558466;
            
            dcloud_gallery_all_video = 2131558467;
            
            dcloud_gallery_cant_play_video = 2131558469;
            
            dcloud_gallery_count_string = 2131558470;
            
            dcloud_gallery_done = 2131558471;
            
            dcloud_gallery_msg_amount_limit = 2131558473;
            
            dcloud_gallery_msg_size_limit = 2131558474;
            
            dcloud_gallery_preview = 2131558475;
            
            dcloud_gallery_select_image_title = 2131558478;
            
            dcloud_gallery_select_null = 2131558479;
            
            dcloud_gallery_select_title = 2131558480;
            
            dcloud_gallery_select_video_title = 2131558481;
            
            dcloud_gallery_video_dir_name = 2131558483;
        }

        private string() {
        }
    }

    public static final class xml {
        public static final int dcloud_gallery_file_dmc_paths = 2131755009;

        private xml() {
        }
    }
}
