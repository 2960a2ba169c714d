package v4;

public final class RequestCodes {
    // The row whose sound waits to be set as a ringtone.
    public static int current;
}
