package iterables;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Iterables {
    /**
     * Kotlin's joinToString with default arguments: each bit of mask marks a parameter left at its
     * default (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform); marker is
     * unused.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        // E.g. mask 9 keeps ", " and no limit; limit -1 means all; a null transform falls back to
        // each element's string.
        return CollectionsKt.joinToString(iterable,
            (mask & 1) != 0 ? ", " : separator,
            (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix,
            (mask & 8) != 0 ? -1 : limit,
            (mask & 16) != 0 ? "..." : truncated,
            (mask & 32) != 0 ? null : transform);
    }
}
