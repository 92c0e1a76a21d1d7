package exchange;

/**
 * Only a holder for Token; it has no members of its own.
 */
public final class Exchange {

    /** Identifies one request; ResultListener gets it back with the request's items. */
    public static final class Token {
    }
}
