package resultapi;

/**
 * The last request code handed to a result fragment.
 */
public final class RequestCodeGenerator {
    public static int requestCode;

    private RequestCodeGenerator() {
    }
}
