// Stand-in for Google Mobile Ads' LoadAdError (minified R1.l_2): why an ad did not load.
package R1;

public final class l_2 {

    private final int code;
    private final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
