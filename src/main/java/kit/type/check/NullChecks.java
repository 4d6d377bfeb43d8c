/*
 * Static guards that throw NullPointerException when the value is null, naming the parameter or
 * expression in the message. A non-null value passes with no effect.
 */
package kit.type.check;

/**
 * Null checks of parameters and expression values.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
