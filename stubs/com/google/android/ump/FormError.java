// Stand-in for Google's FormError.
package com.google.android.ump;

/**
 * Has no error code, unlike UMP's FormError.
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + message + ")";
    }
}
