package com.briretix.SS_OFFICE;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorAccent = 2131034157;

    public static int colorBlack = 2131034158;

    public static int colorPrimary = 2131034159;

    public static int colorPrimaryDark = 2131034160;

    public static int colorWhite = 2131034161;

    public static int ic_launcher_background = 2131034221;

    public static int white = 2131034766;

    public static int white_trans = 2131034767;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131099792;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_spinner = 2131165306;

    public static int ch_logo = 2131165315;

    public static int ic_down = 2131165345;

    public static int ic_launcher_background = 2131165347;

    public static int ic_launcher_foreground = 2131165348;

    public static int mapicon = 2131165368;

    public static int nanded = 2131165416;

    public static int print = 2131165430;

    public static int raj = 2131165431;

    public static int sspl = 2131165432;

    public static int sujangadh_logo = 2131165433;

    public static int sujangadh_logo3 = 2131165434;
  }

  public static final class id {
    private id() {}

    public static int Pwebview = 2131230727;

    public static int fab = 2131230904;

    public static int maprefresh = 2131230966;

    public static int progressBar1 = 2131231065;

    public static int swipe = 2131231154;

    public static int webview = 2131231216;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131427356;

    public static int activity_main_bkp = 2131427357;

    public static int content_main = 2131427358;

    public static int content_main_bkp = 2131427359;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689500;

    public static int base_url = 2131689502;

    public static int enter_your_mobile_number = 2131689531;

    public static int entercode = 2131689532;

    public static int enterphonenumber = 2131689533;

    public static int failed = 2131689539;

    public static int hi = 2131689540;

    public static int image_chooser = 2131689543;

    public static int inprogress = 2131689544;

    public static int proceed = 2131689646;

    public static int selectcountry = 2131689651;

    public static int sending_sms = 2131689652;

    public static int sendotp_key = 2131689653;

    public static int successful = 2131689657;

    public static int verified = 2131689658;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131755017;

    public static int AppTheme_AppBarOverlay = 2131755018;

    public static int AppTheme_NoActionBar = 2131755019;

    public static int Base_Theme_MyApplication = 2131755125;

    public static int MyMaterialTheme = 2131755316;

    public static int MyMaterialTheme_Base = 2131755317;

    public static int SpinnerTheme = 2131755402;

    public static int Theme_MyApplication = 2131755625;

    public static int Widget_MyApplication_FloatingActionButton = 2131756109;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int network_security_config = 2131886082;
  }
}
