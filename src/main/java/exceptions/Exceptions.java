package exceptions;

import kotlin.ExceptionsKt;

public final class Exceptions {
    /**
     * Adds exception to th's suppressed exceptions (not when both are the same one).
     */
    public static void addSuppressed(Throwable th, Throwable exception) {
        // A null for either argument throws a NullPointerException.
        ExceptionsKt.addSuppressed(th, exception);
    }
}
