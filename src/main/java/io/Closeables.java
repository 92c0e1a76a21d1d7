/*
 * Closes a resource after a try block and folds any close failure into an already pending
 * throwable, so the original error stays the one that propagates.
 */
package io;

import java.io.Closeable;

import exceptions.Exceptions;

public final class Closeables {
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeableThrow) {
                        Exceptions.addSuppressed(th, closeableThrow);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Because of the generic rethrow, checked exceptions such as IOException leave this
            // method without a throws clause.
            throw rethrow(throwable);
        }
    }

    private static final <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
