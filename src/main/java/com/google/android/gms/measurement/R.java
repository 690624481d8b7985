package com.google.android.gms.measurement;

public final class R {
  public static final class attr {
    public static final int ambientEnabled = 0x7f0100f5;
    public static final int buttonSize = 0x7f010120;
    public static final int cameraBearing = 0x7f0100e6;
    public static final int cameraTargetLat = 0x7f0100e7;
    public static final int cameraTargetLng = 0x7f0100e8;
    public static final int cameraTilt = 0x7f0100e9;
    public static final int cameraZoom = 0x7f0100ea;
    public static final int circleCrop = 0x7f0100e4;
    public static final int colorScheme = 0x7f010121;
    public static final int imageAspectRatio = 0x7f0100e3;
    public static final int imageAspectRatioAdjust = 0x7f0100e2;
    public static final int liteMode = 0x7f0100eb;
    public static final int mapType = 0x7f0100e5;
    public static final int scopeUris = 0x7f010122;
    public static final int uiCompass = 0x7f0100ec;
    public static final int uiMapToolbar = 0x7f0100f4;
    public static final int uiRotateGestures = 0x7f0100ed;
    public static final int uiScrollGestures = 0x7f0100ee;
    public static final int uiTiltGestures = 0x7f0100ef;
    public static final int uiZoomControls = 0x7f0100f0;
    public static final int uiZoomGestures = 0x7f0100f1;
    public static final int useViewLifecycle = 0x7f0100f2;
    public static final int zOrderOnTop = 0x7f0100f3;
  }
  public static final class color {
    public static final int common_action_bar_splitter = 0x7f0e002f;
    public static final int common_google_signin_btn_text_dark = 0x7f0e009a;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0e0030;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0e0031;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0e0032;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0e0033;
    public static final int common_google_signin_btn_text_light = 0x7f0e009b;
    public static final int common_google_signin_btn_text_light_default = 0x7f0e0034;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0e0035;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0e0036;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0e0037;
    public static final int common_plus_signin_btn_text_dark = 0x7f0e009c;
    public static final int common_plus_signin_btn_text_dark_default = 0x7f0e0038;
    public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0e0039;
    public static final int common_plus_signin_btn_text_dark_focused = 0x7f0e003a;
    public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0e003b;
    public static final int common_plus_signin_btn_text_light = 0x7f0e009d;
    public static final int common_plus_signin_btn_text_light_default = 0x7f0e003c;
    public static final int common_plus_signin_btn_text_light_disabled = 0x7f0e003d;
    public static final int common_plus_signin_btn_text_light_focused = 0x7f0e003e;
    public static final int common_plus_signin_btn_text_light_pressed = 0x7f0e003f;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f020068;
    public static final int common_google_signin_btn_icon_dark = 0x7f020069;
    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02006a;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f02006b;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f02006c;
    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02006d;
    public static final int common_google_signin_btn_icon_light = 0x7f02006e;
    public static final int common_google_signin_btn_icon_light_disabled = 0x7f02006f;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f020070;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f020071;
    public static final int common_google_signin_btn_icon_light_pressed = 0x7f020072;
    public static final int common_google_signin_btn_text_dark = 0x7f020073;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f020074;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f020075;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f020076;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f020077;
    public static final int common_google_signin_btn_text_light = 0x7f020078;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f020079;
    public static final int common_google_signin_btn_text_light_focused = 0x7f02007a;
    public static final int common_google_signin_btn_text_light_normal = 0x7f02007b;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f02007c;
    public static final int common_ic_googleplayservices = 0x7f02007d;
    public static final int common_plus_signin_btn_icon_dark = 0x7f02007e;
    public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f02007f;
    public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020080;
    public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020081;
    public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020082;
    public static final int common_plus_signin_btn_icon_light = 0x7f020083;
    public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020084;
    public static final int common_plus_signin_btn_icon_light_focused = 0x7f020085;
    public static final int common_plus_signin_btn_icon_light_normal = 0x7f020086;
    public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020087;
    public static final int common_plus_signin_btn_text_dark = 0x7f020088;
    public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020089;
    public static final int common_plus_signin_btn_text_dark_focused = 0x7f02008a;
    public static final int common_plus_signin_btn_text_dark_normal = 0x7f02008b;
    public static final int common_plus_signin_btn_text_dark_pressed = 0x7f02008c;
    public static final int common_plus_signin_btn_text_light = 0x7f02008d;
    public static final int common_plus_signin_btn_text_light_disabled = 0x7f02008e;
    public static final int common_plus_signin_btn_text_light_focused = 0x7f02008f;
    public static final int common_plus_signin_btn_text_light_normal = 0x7f020090;
    public static final int common_plus_signin_btn_text_light_pressed = 0x7f020091;
    public static final int powered_by_google_dark = 0x7f0200d1;
    public static final int powered_by_google_light = 0x7f0200d2;
  }
  public static final class id {
    public static final int adjust_height = 0x7f0f003b;
    public static final int adjust_width = 0x7f0f003c;
    public static final int auto = 0x7f0f0026;
    public static final int dark = 0x7f0f0048;
    public static final int hybrid = 0x7f0f003d;
    public static final int icon_only = 0x7f0f0045;
    public static final int light = 0x7f0f0049;
    public static final int none = 0x7f0f0015;
    public static final int normal = 0x7f0f0011;
    public static final int satellite = 0x7f0f003e;
    public static final int standard = 0x7f0f0046;
    public static final int terrain = 0x7f0f003f;
    public static final int wide = 0x7f0f0047;
    public static final int wrap_content = 0x7f0f0025;
  }
  public static final class integer {
    public static final int google_play_services_version = 0x7f0d0006;
  }
  public static final class raw {
    public static final int gtm_analytics = 0x7f080000;
  }
  public static final class string {
    public static final int auth_google_play_services_client_facebook_display_name = 0x7f090058;
    public static final int auth_google_play_services_client_google_display_name = 0x7f090059;
    public static final int common_android_wear_notification_needs_update_text = 0x7f090023;
    public static final int common_android_wear_update_text = 0x7f090024;
    public static final int common_android_wear_update_title = 0x7f090025;
    public static final int common_google_play_services_api_unavailable_text = 0x7f090026;
    public static final int common_google_play_services_enable_button = 0x7f090027;
    public static final int common_google_play_services_enable_text = 0x7f090028;
    public static final int common_google_play_services_enable_title = 0x7f090029;
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f09002a;
    public static final int common_google_play_services_install_button = 0x7f09002b;
    public static final int common_google_play_services_install_text_phone = 0x7f09002c;
    public static final int common_google_play_services_install_text_tablet = 0x7f09002d;
    public static final int common_google_play_services_install_title = 0x7f09002e;
    public static final int common_google_play_services_invalid_account_text = 0x7f09002f;
    public static final int common_google_play_services_invalid_account_title = 0x7f090030;
    public static final int common_google_play_services_needs_enabling_title = 0x7f090031;
    public static final int common_google_play_services_network_error_text = 0x7f090032;
    public static final int common_google_play_services_network_error_title = 0x7f090033;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f090034;
    public static final int common_google_play_services_notification_ticker = 0x7f090035;
    public static final int common_google_play_services_sign_in_failed_text = 0x7f090036;
    public static final int common_google_play_services_sign_in_failed_title = 0x7f090037;
    public static final int common_google_play_services_unknown_issue = 0x7f090038;
    public static final int common_google_play_services_unsupported_text = 0x7f090039;
    public static final int common_google_play_services_unsupported_title = 0x7f09003a;
    public static final int common_google_play_services_update_button = 0x7f09003b;
    public static final int common_google_play_services_update_text = 0x7f09003c;
    public static final int common_google_play_services_update_title = 0x7f09003d;
    public static final int common_google_play_services_updating_text = 0x7f09003e;
    public static final int common_google_play_services_updating_title = 0x7f09003f;
    public static final int common_open_on_phone = 0x7f090040;
    public static final int common_signin_button_text = 0x7f090041;
    public static final int common_signin_button_text_long = 0x7f090042;
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] LoadingImageView={0x7f0100e2,0x7f0100e3,0x7f0100e4};
    public static final int LoadingImageView_circleCrop=2;
    public static final int LoadingImageView_imageAspectRatio=1;
    public static final int LoadingImageView_imageAspectRatioAdjust=0;
    public static final int[] MapAttrs={0x7f0100e5,0x7f0100e6,0x7f0100e7,0x7f0100e8,0x7f0100e9,0x7f0100ea,0x7f0100eb,0x7f0100ec,0x7f0100ed,0x7f0100ee,0x7f0100ef,0x7f0100f0,0x7f0100f1,0x7f0100f2,0x7f0100f3,0x7f0100f4,0x7f0100f5};
    public static final int MapAttrs_ambientEnabled=16;
    public static final int MapAttrs_cameraBearing=1;
    public static final int MapAttrs_cameraTargetLat=2;
    public static final int MapAttrs_cameraTargetLng=3;
    public static final int MapAttrs_cameraTilt=4;
    public static final int MapAttrs_cameraZoom=5;
    public static final int MapAttrs_liteMode=6;
    public static final int MapAttrs_mapType=0;
    public static final int MapAttrs_uiCompass=7;
    public static final int MapAttrs_uiMapToolbar=15;
    public static final int MapAttrs_uiRotateGestures=8;
    public static final int MapAttrs_uiScrollGestures=9;
    public static final int MapAttrs_uiTiltGestures=10;
    public static final int MapAttrs_uiZoomControls=11;
    public static final int MapAttrs_uiZoomGestures=12;
    public static final int MapAttrs_useViewLifecycle=13;
    public static final int MapAttrs_zOrderOnTop=14;
    public static final int[] SignInButton={0x7f010120,0x7f010121,0x7f010122};
    public static final int SignInButton_buttonSize=0;
    public static final int SignInButton_colorScheme=1;
    public static final int SignInButton_scopeUris=2;
  }
}
