package standin.backend;

/**
 * Stand-in for the backend's business failure: becomes a Result with success=false, the code and the message.
 */
public class Fail extends Exception {
    /** Business failure (wrong input, state does not allow it). */
    public static final int BAD_REQUEST = 400;
    /** Token missing, unknown or expired. */
    public static final int NO_AUTH = 401;
    /** Unknown service or method. */
    public static final int NOT_FOUND = 404;

    public final int code;

    public Fail(String message) {
        this(BAD_REQUEST, message);
    }

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
