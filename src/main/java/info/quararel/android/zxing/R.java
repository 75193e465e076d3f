package info.quararel.android.zxing;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int possible_result_points = 2131099792;

    public static final int result_points = 2131099803;

    public static final int result_view = 2131099804;

    public static final int status_text = 2131099811;

    public static final int transparent = 2131099828;

    public static final int viewfinder_laser = 2131099829;

    public static final int viewfinder_mask = 2131099830;

    private color() {
    }
  }

  public static final class id {
    public static final int decode = 2131361886;

    public static final int decode_failed = 2131361887;

    public static final int decode_succeeded = 2131361888;

    public static final int preview_view = 2131362011;

    public static final int quit = 2131362017;

    public static final int return_scan_result = 2131362021;

    public static final int status_view = 2131362067;

    public static final int viewfinder_view = 2131362136;

    private id() {
    }
  }

  public static final class layout {
    public static final int capture = 2131558459;

    private layout() {
    }
  }

  public static final class string {
    public static final int button_ok = 2131886123;

    public static final int msg_camera_framework_bug = 2131886134;

    public static final int msg_default_status = 2131886135;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_ZXingCaptureActivity = 2131951980;

    private style() {
    }
  }
}
