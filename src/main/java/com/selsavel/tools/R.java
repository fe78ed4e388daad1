package com.selsavel.tools;

/**
 * 资源 ID 常量类
 */
public final class R {
    private R() {
    }

    //动画
    public static final class anim {
        public static final int ps_anim_down_out = 2130772068;
        public static final int ps_anim_up_in = 2130772078;

        private anim() {
        }
    }

    //属性
    public static final class attr {
        public static final int bannerHeight = 2130968673;
        public static final int bannerIcon = 2130968674;
        public static final int bannerIconPadding = 2130968675;
        public static final int bannerImageHeight = 2130968676;
        public static final int bannerText = 2130968677;
        public static final int bannerTextColor = 2130968678;
        public static final int bannerTextSize = 2130968679;
        public static final int bannerTextStyle = 2130968680;
        public static final int bigValue = 2130968700;
        public static final int equal = 2130969096;
        public static final int hasRule = 2130969208;
        public static final int imageBig = 2130969248;
        public static final int imageLow = 2130969250;
        public static final int imageheight = 2130969256;
        public static final int imagewidth = 2130969257;
        public static final int inColor = 2130969259;
        public static final int isShowBackContent = 2130969277;
        public static final int isShowBackIcon = 2130969278;
        public static final int isShowLine = 2130969279;
        public static final int isShowStatusBar = 2130969280;
        public static final int itemLayout_backgroundColor = 2130969291;
        public static final int itemLayout_container_height = 2130969292;
        public static final int itemLayout_isShowLineBottom = 2130969293;
        public static final int itemLayout_isShowLineTop = 2130969294;
        public static final int itemLayout_isShowRightIcon = 2130969295;
        public static final int itemLayout_isShowSwitch = 2130969296;
        public static final int itemLayout_itemText = 2130969297;
        public static final int itemLayout_itemText_isBold = 2130969298;
        public static final int itemLayout_itemText_textColor = 2130969299;
        public static final int itemLayout_itemText_textSize = 2130969300;
        public static final int itemLayout_leftIcon = 2130969301;
        public static final int itemLayout_leftIcon_alpha = 2130969302;
        public static final int itemLayout_lineBottom_color = 2130969303;
        public static final int itemLayout_lineBottom_marginLeft = 2130969304;
        public static final int itemLayout_lineBottom_marginRight = 2130969305;
        public static final int itemLayout_lineTop_color = 2130969306;
        public static final int itemLayout_lineTop_marginLeft = 2130969307;
        public static final int itemLayout_lineTop_marginRight = 2130969308;
        public static final int itemLayout_rightHintText = 2130969309;
        public static final int itemLayout_rightIcon = 2130969310;
        public static final int itemLayout_rightIcon_alpha = 2130969311;
        public static final int itemLayout_rightIcon_width = 2130969312;
        public static final int itemLayout_rightText = 2130969313;
        public static final int itemLayout_rightText_hintTextColor = 2130969314;
        public static final int itemLayout_rightText_textColor = 2130969315;
        public static final int itemLayout_rightText_textSize = 2130969316;
        public static final int itemLayout_switchIsSelect = 2130969317;
        public static final int lineHeight = 2130969446;
        public static final int outColor = 2130969698;
        public static final int ratio_height = 2130969774;
        public static final int ratio_width = 2130969775;
        public static final int riv_height = 2130969796;
        public static final int riv_height_to_width_ratio = 2130969797;
        public static final int riv_is_height_fix_drawable_size_ratio = 2130969798;
        public static final int riv_is_width_fix_drawable_size_ratio = 2130969799;
        public static final int riv_max_height_when_height_fix_drawable = 2130969800;
        public static final int riv_max_width_when_width_fix_drawable = 2130969801;
        public static final int riv_width = 2130969802;
        public static final int riv_width_to_height_ratio = 2130969803;
        public static final int ruleColor = 2130969809;
        public static final int ruleLineHeight = 2130969810;
        public static final int ruleTextColor = 2130969811;
        public static final int ruleTextSize = 2130969812;
        public static final int ruleUnit = 2130969813;
        public static final int sBtnCorners = 2130969814;
        public static final int sBtnShapeColor = 2130969815;
        public static final int sBtnStrokeColor = 2130969816;
        public static final int sBtnStrokeWidth = 2130969817;
        public static final int sLinearCorners = 2130969818;
        public static final int sLinearShapeColor = 2130969819;
        public static final int sLinearShapeColors = 2130969820;
        public static final int sLinearStrokeColor = 2130969821;
        public static final int sLinearStrokeWidth = 2130969822;
        public static final int sRelativeCorners = 2130969823;
        public static final int sRelativeShapeColor = 2130969824;
        public static final int sRelativeStrokeColor = 2130969825;
        public static final int sRelativeStrokeWidth = 2130969826;
        public static final int smallValue = 2130969915;
        public static final int stvCorners = 2130970018;
        public static final int stvShapeColor = 2130970019;
        public static final int stvShapeEndColor = 2130970020;
        public static final int stvShapeStartColor = 2130970021;
        public static final int stvStrokeColor = 2130970022;
        public static final int stvStrokeWidth = 2130970023;
        public static final int textColor = 2130970127;
        public static final int textSize = 2130970146;
        public static final int titleBackContent = 2130970178;
        public static final int titleBackContentColor = 2130970179;
        public static final int titleBackContentSize = 2130970180;
        public static final int titleBackIcon = 2130970181;
        public static final int titleBackgroundColor = 2130970182;
        public static final int titleBackgroundImage = 2130970183;
        public static final int titleContent = 2130970186;
        public static final int titleContentColor = 2130970187;
        public static final int titleContentSize = 2130970188;
        public static final int titleLineColor = 2130970190;
        public static final int titleMenuContent = 2130970197;
        public static final int titleMenuContentColor = 2130970198;
        public static final int titleMenuContentSize = 2130970199;
        public static final int titleMenuIcon = 2130970200;
        public static final int unit = 2130970368;

        private attr() {
        }
    }

    //颜色
    public static final class color {
        public static final int titleView_white = 2131100642;
        public static final int toastDefaultColor = 2131100644;
        public static final int toastDefaultTextColor = 2131100645;
        public static final int toastErrorColor = 2131100646;
        public static final int toastInfoColor = 2131100647;
        public static final int toastSuccessColor = 2131100648;
        public static final int toastWarningColor = 2131100649;

        private color() {
        }
    }

    //图片资源
    public static final class drawable {
        public static final int ps_album_bg = 2131231393;
        public static final int ps_anim_progress = 2131231394;
        public static final int ps_audio_placeholder = 2131231395;
        public static final int ps_btn_left_bottom_selector = 2131231396;
        public static final int ps_btn_left_normal = 2131231397;
        public static final int ps_btn_left_select = 2131231398;
        public static final int ps_btn_right_bottom_selector = 2131231399;
        public static final int ps_btn_right_normal = 2131231400;
        public static final int ps_btn_right_select = 2131231401;
        public static final int ps_btn_selector = 2131231402;
        public static final int ps_cancel_default_bg = 2131231403;
        public static final int ps_checkbox_selector = 2131231404;
        public static final int ps_default_num_oval_normal = 2131231405;
        public static final int ps_default_num_oval_selected = 2131231406;
        public static final int ps_default_num_selector = 2131231407;
        public static final int ps_demo_permission_desc_bg = 2131231408;
        public static final int ps_dialog_loading_bg = 2131231409;
        public static final int ps_dialog_shadow = 2131231410;
        public static final int ps_gif_tag = 2131231411;
        public static final int ps_image_placeholder = 2131231438;
        public static final int ps_item_select_bg = 2131231439;
        public static final int ps_layer_progress = 2131231440;
        public static final int ps_num_oval = 2131231441;
        public static final int ps_orange_oval = 2131231442;
        public static final int ps_original_checkbox = 2131231443;
        public static final int ps_original_wechat_normal = 2131231444;
        public static final int ps_original_wechat_selected = 2131231445;
        public static final int ps_preview_checkbox_selector = 2131231446;
        public static final int ps_preview_gallery_bg = 2131231447;
        public static final int ps_preview_gallery_frame = 2131231448;
        public static final int ps_seek_bar_thumb_normal = 2131231449;
        public static final int ps_seek_bar_thumb_pressed = 2131231450;
        public static final int ps_select_complete_bg = 2131231451;
        public static final int ps_select_complete_normal_bg = 2131231452;
        public static final int ps_transparent_space = 2131231453;
        public static final int ps_view_normal = 2131231454;
        public static final int ps_view_press = 2131231455;
        public static final int toast_default_shape = 2131231532;
        public static final int toast_error_shape = 2131231533;
        public static final int toast_info_shape = 2131231534;
        public static final int toast_success_shape = 2131231535;
        public static final int toast_warn_shape = 2131231536;

        private drawable() {
        }
    }

    //id
    public static final class id {
        public static final int bannerViewGroup = 2131361947;
        public static final int bannerViewIcon = 2131361948;
        public static final int bannerViewText = 2131361949;
        public static final int bold = 2131361963;
        public static final int dialog_loading_text = 2131362262;
        public static final int italic = 2131362674;
        public static final int itemLayout_container = 2131362704;
        public static final int itemLayout_group = 2131362708;
        public static final int itemLayout_leftIcon = 2131362709;
        public static final int itemLayout_lineBottom = 2131362710;
        public static final int itemLayout_lineTop = 2131362711;
        public static final int itemLayout_right = 2131362714;
        public static final int itemLayout_rightIcon = 2131362715;
        public static final int itemLayout_rightText = 2131362716;
        public static final int itemLayout_switch = 2131362719;
        public static final int itemLayout_text = 2131362720;
        public static final int itemTabTextView = 2131362738;
        public static final int loading_progress = 2131363045;
        public static final int loading_result = 2131363047;
        public static final int normal = 2131363272;
        public static final int titleViewBackgroundView = 2131363810;
        public static final int titleView_backGroup = 2131363816;
        public static final int titleView_backIcon = 2131363817;
        public static final int titleView_backText = 2131363818;
        public static final int titleView_contentView = 2131363819;
        public static final int titleView_line = 2131363820;
        public static final int titleView_menuGroup = 2131363821;
        public static final int titleView_menuIcon = 2131363822;
        public static final int titleView_menuText = 2131363823;
        public static final int titleView_statusBarView = 2131363824;
        public static final int toast_container = 2131363832;
        public static final int toast_icon = 2131363833;
        public static final int toast_message = 2131363834;

        private id() {
        }
    }

    //布局文件
    public static final class layout {
        public static final int banner_view = 2131558452;
        public static final int dialog_loading = 2131558539;
        public static final int item_layout = 2131558841;
        public static final int tab_textview = 2131559075;
        public static final int titleview = 2131559079;
        public static final int toast_layout = 2131559080;

        private layout() {
        }
    }

    //图标文件
    public static final class mipmap {
        public static final int icon_back_circle_black = 2131755022;
        public static final int icon_back_circle_white = 2131755023;
        public static final int icon_chat_background = 2131755054;
        public static final int icon_chat_boy_avatar = 2131755055;
        public static final int icon_chat_girl_avatar = 2131755059;
        public static final int icon_chat_head_video = 2131755060;
        public static final int icon_close = 2131755066;
        public static final int icon_loading_success = 2131755138;
        public static final int icon_next = 2131755185;
        public static final int icon_placeholder = 2131755209;
        public static final int icon_setting = 2131755260;
        public static final int icon_weight_back_black = 2131755316;
        public static final int icon_weight_back_white = 2131755317;
        public static final int icon_weight_menu = 2131755318;
        public static final int toast_default = 2131755321;
        public static final int toast_error = 2131755322;
        public static final int toast_info = 2131755323;
        public static final int toast_success = 2131755324;
        public static final int toast_warn = 2131755325;

        private mipmap() {
        }
    }

    //文字
    public static final class string {
        public static final int ps_all_audio = 2132018241;
        public static final int ps_audio = 2132018242;
        public static final int ps_audio_empty = 2132018243;
        public static final int ps_audio_error = 2132018244;
        public static final int ps_camera = 2132018245;
        public static final int ps_camera_roll = 2132018246;
        public static final int ps_camera_roll_num = 2132018247;
        public static final int ps_cancel = 2132018248;
        public static final int ps_choose_limit_seconds = 2132018249;
        public static final int ps_choose_max_seconds = 2132018250;
        public static final int ps_choose_min_seconds = 2132018251;
        public static final int ps_completed = 2132018252;
        public static final int ps_confirm = 2132018253;
        public static final int ps_current_month = 2132018254;
        public static final int ps_current_week = 2132018255;
        public static final int ps_data_exception = 2132018256;
        public static final int ps_data_null = 2132018257;
        public static final int ps_default_original_image = 2132018258;
        public static final int ps_done = 2132018259;
        public static final int ps_done_front_num = 2132018260;
        public static final int ps_editor = 2132018261;
        public static final int ps_empty = 2132018262;
        public static final int ps_empty_audio_title = 2132018263;
        public static final int ps_empty_title = 2132018264;
        public static final int ps_error = 2132018265;
        public static final int ps_gif_tag = 2132018266;
        public static final int ps_go_setting = 2132018267;
        public static final int ps_jurisdiction = 2132018268;
        public static final int ps_know = 2132018269;
        public static final int ps_long_chart = 2132018270;
        public static final int ps_message_audio_max_num = 2132018271;
        public static final int ps_message_max_num = 2132018272;
        public static final int ps_message_video_max_num = 2132018273;
        public static final int ps_min_audio_num = 2132018274;
        public static final int ps_min_img_num = 2132018275;
        public static final int ps_min_video_num = 2132018276;
        public static final int ps_not_crop_data = 2132018277;
        public static final int ps_original_image = 2132018278;
        public static final int ps_pause_audio = 2132018279;
        public static final int ps_photograph = 2132018280;
        public static final int ps_play_audio = 2132018281;
        public static final int ps_please = 2132018282;
        public static final int ps_please_select = 2132018283;
        public static final int ps_preview = 2132018284;
        public static final int ps_preview_image_num = 2132018285;
        public static final int ps_preview_num = 2132018286;
        public static final int ps_prompt = 2132018287;
        public static final int ps_prompt_audio_content = 2132018288;
        public static final int ps_prompt_image_content = 2132018289;
        public static final int ps_prompt_video_content = 2132018290;
        public static final int ps_quit_audio = 2132018291;
        public static final int ps_record_video = 2132018292;
        public static final int ps_rule = 2132018293;
        public static final int ps_save_audio_error = 2132018294;
        public static final int ps_save_image_error = 2132018295;
        public static final int ps_save_success = 2132018296;
        public static final int ps_save_video_error = 2132018297;
        public static final int ps_select = 2132018298;
        public static final int ps_select_audio_max_second = 2132018299;
        public static final int ps_select_audio_min_second = 2132018300;
        public static final int ps_select_max_size = 2132018301;
        public static final int ps_select_min_size = 2132018302;
        public static final int ps_select_no_support = 2132018303;
        public static final int ps_select_video_max_second = 2132018304;
        public static final int ps_select_video_min_second = 2132018305;
        public static final int ps_send = 2132018306;
        public static final int ps_send_nums = 2132018308;
        public static final int ps_stop_audio = 2132018309;
        public static final int ps_take_picture = 2132018310;
        public static final int ps_tape = 2132018311;
        public static final int ps_use_camera = 2132018312;
        public static final int ps_use_sound = 2132018313;
        public static final int ps_video_error = 2132018314;
        public static final int ps_video_toast = 2132018315;
        public static final int ps_warning = 2132018316;
        public static final int ps_webp_tag = 2132018317;

        private string() {
        }
    }

    //样式文件
    public static final class style {
        public static final int MySwitch = 2132083052;
        public static final int dialogStyle = 2132083881;

        private style() {
        }
    }

    //属性数组
    public static final class styleable {
        public static final int[] BannerView;
        public static final int BannerView_bannerHeight = 0;
        public static final int BannerView_bannerIcon = 1;
        public static final int BannerView_bannerIconPadding = 2;
        public static final int BannerView_bannerImageHeight = 3;
        public static final int BannerView_bannerText = 4;
        public static final int BannerView_bannerTextColor = 5;
        public static final int BannerView_bannerTextSize = 6;
        public static final int BannerView_bannerTextStyle = 7;
        public static final int[] ItemLayout;
        public static final int ItemLayout_itemLayout_backgroundColor = 0;
        public static final int ItemLayout_itemLayout_container_height = 1;
        public static final int ItemLayout_itemLayout_isShowLineBottom = 2;
        public static final int ItemLayout_itemLayout_isShowLineTop = 3;
        public static final int ItemLayout_itemLayout_isShowRightIcon = 4;
        public static final int ItemLayout_itemLayout_isShowSwitch = 5;
        public static final int ItemLayout_itemLayout_itemText = 6;
        public static final int ItemLayout_itemLayout_itemText_isBold = 7;
        public static final int ItemLayout_itemLayout_itemText_textColor = 8;
        public static final int ItemLayout_itemLayout_itemText_textSize = 9;
        public static final int ItemLayout_itemLayout_leftIcon = 10;
        public static final int ItemLayout_itemLayout_leftIcon_alpha = 11;
        public static final int ItemLayout_itemLayout_lineBottom_color = 12;
        public static final int ItemLayout_itemLayout_lineBottom_marginLeft = 13;
        public static final int ItemLayout_itemLayout_lineBottom_marginRight = 14;
        public static final int ItemLayout_itemLayout_lineTop_color = 15;
        public static final int ItemLayout_itemLayout_lineTop_marginLeft = 16;
        public static final int ItemLayout_itemLayout_lineTop_marginRight = 17;
        public static final int ItemLayout_itemLayout_rightHintText = 18;
        public static final int ItemLayout_itemLayout_rightIcon = 19;
        public static final int ItemLayout_itemLayout_rightIcon_alpha = 20;
        public static final int ItemLayout_itemLayout_rightIcon_width = 21;
        public static final int ItemLayout_itemLayout_rightText = 22;
        public static final int ItemLayout_itemLayout_rightText_hintTextColor = 23;
        public static final int ItemLayout_itemLayout_rightText_textColor = 24;
        public static final int ItemLayout_itemLayout_rightText_textSize = 25;
        public static final int ItemLayout_itemLayout_switchIsSelect = 26;
        public static final int[] RatioImageView;
        public static final int RatioImageView_ratio_height = 0;
        public static final int RatioImageView_ratio_width = 1;
        public static final int RatioImageView_riv_height = 2;
        public static final int RatioImageView_riv_height_to_width_ratio = 3;
        public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio = 4;
        public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio = 5;
        public static final int RatioImageView_riv_max_height_when_height_fix_drawable = 6;
        public static final int RatioImageView_riv_max_width_when_width_fix_drawable = 7;
        public static final int RatioImageView_riv_width = 8;
        public static final int RatioImageView_riv_width_to_height_ratio = 9;
        public static final int[] SectionSeekBar;
        public static final int SectionSeekBar_bigValue = 0;
        public static final int SectionSeekBar_equal = 1;
        public static final int SectionSeekBar_hasRule = 2;
        public static final int SectionSeekBar_imageBig = 3;
        public static final int SectionSeekBar_imageLow = 4;
        public static final int SectionSeekBar_imageheight = 5;
        public static final int SectionSeekBar_imagewidth = 6;
        public static final int SectionSeekBar_inColor = 7;
        public static final int SectionSeekBar_lineHeight = 8;
        public static final int SectionSeekBar_outColor = 9;
        public static final int SectionSeekBar_ruleColor = 10;
        public static final int SectionSeekBar_ruleLineHeight = 11;
        public static final int SectionSeekBar_ruleTextColor = 12;
        public static final int SectionSeekBar_ruleTextSize = 13;
        public static final int SectionSeekBar_ruleUnit = 14;
        public static final int SectionSeekBar_smallValue = 15;
        public static final int SectionSeekBar_textColor = 16;
        public static final int SectionSeekBar_textSize = 17;
        public static final int SectionSeekBar_unit = 18;
        public static final int[] ShapeButton;
        public static final int ShapeButton_sBtnCorners = 0;
        public static final int ShapeButton_sBtnShapeColor = 1;
        public static final int ShapeButton_sBtnStrokeColor = 2;
        public static final int ShapeButton_sBtnStrokeWidth = 3;
        public static final int[] ShapeLinearLayout;
        public static final int ShapeLinearLayout_sLinearCorners = 0;
        public static final int ShapeLinearLayout_sLinearShapeColor = 1;
        public static final int ShapeLinearLayout_sLinearShapeColors = 2;
        public static final int ShapeLinearLayout_sLinearStrokeColor = 3;
        public static final int ShapeLinearLayout_sLinearStrokeWidth = 4;
        public static final int[] ShapeRelativeLayout;
        public static final int ShapeRelativeLayout_sRelativeCorners = 0;
        public static final int ShapeRelativeLayout_sRelativeShapeColor = 1;
        public static final int ShapeRelativeLayout_sRelativeStrokeColor = 2;
        public static final int ShapeRelativeLayout_sRelativeStrokeWidth = 3;
        public static final int[] ShapeTextView;
        public static final int ShapeTextView_stvCorners = 0;
        public static final int ShapeTextView_stvShapeColor = 1;
        public static final int ShapeTextView_stvShapeEndColor = 2;
        public static final int ShapeTextView_stvShapeStartColor = 3;
        public static final int ShapeTextView_stvStrokeColor = 4;
        public static final int ShapeTextView_stvStrokeWidth = 5;
        public static final int[] TitleView;
        public static final int TitleView_isShowBackContent = 0;
        public static final int TitleView_isShowBackIcon = 1;
        public static final int TitleView_isShowLine = 2;
        public static final int TitleView_isShowStatusBar = 3;
        public static final int TitleView_titleBackContent = 4;
        public static final int TitleView_titleBackContentColor = 5;
        public static final int TitleView_titleBackContentSize = 6;
        public static final int TitleView_titleBackIcon = 7;
        public static final int TitleView_titleBackgroundColor = 8;
        public static final int TitleView_titleBackgroundImage = 9;
        public static final int TitleView_titleContent = 10;
        public static final int TitleView_titleContentColor = 11;
        public static final int TitleView_titleContentSize = 12;
        public static final int TitleView_titleLineColor = 13;
        public static final int TitleView_titleMenuContent = 14;
        public static final int TitleView_titleMenuContentColor = 15;
        public static final int TitleView_titleMenuContentSize = 16;
        public static final int TitleView_titleMenuIcon = 17;

        static {
            BannerView = new int[]{
                    2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680
            };
            ItemLayout = new int[]{
                    2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
                    2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
                    2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
                    2130969315, 2130969316, 2130969317
            };
            RatioImageView = new int[]{
                    2130969774, 2130969775, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801,
                    2130969802, 2130969803
            };
            SectionSeekBar = new int[]{
                    2130968700, 2130969096, 2130969208, 2130969248, 2130969250, 2130969256, 2130969257, 2130969259,
                    2130969446, 2130969698, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969915,
                    2130970127, 2130970146, 2130970368
            };
            ShapeButton = new int[]{
                    2130969814, 2130969815, 2130969816, 2130969817
            };
            ShapeLinearLayout = new int[]{
                    2130969818, 2130969819, 2130969820, 2130969821, 2130969822
            };
            ShapeRelativeLayout = new int[]{
                    2130969823, 2130969824, 2130969825, 2130969826
            };
            ShapeTextView = new int[]{
                    2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023
            };
            TitleView = new int[]{
                    2130969277, 2130969278, 2130969279, 2130969280, 2130970178, 2130970179, 2130970180, 2130970181,
                    2130970182, 2130970183, 2130970186, 2130970187, 2130970188, 2130970190, 2130970197, 2130970198,
                    2130970199, 2130970200
            };
        }

        private styleable() {
        }
    }
}
