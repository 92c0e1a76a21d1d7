package wrappers;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Later writes to the array show in the list; every read boxes.
 */
public final class ShortArrayWrapper {
    /**
     * A list view of the array: it reads the array itself, no copy is made.
     */
    public static List<Short> wrap(short[] array) {
        return ArraysKt.asList(array);
    }
}
