// Stand-in for the Google Mobile Ads LoadAdError / AdError.
package error;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;

    public ErrorInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The SDK's answer when it has no ad to give (ERROR_CODE_NO_FILL). */
    public static ErrorInfo noFill() {
        return new ErrorInfo(3, "No fill.", "com.google.android.gms.ads");
    }
}
