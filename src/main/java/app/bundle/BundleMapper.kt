package app.bundle

import android.os.Bundle

/** Mapper utility class to convert `Bundle` objects to `Map<String, ByteArray>` and vice versa. */
object BundleMapper {

    /**
     * Converts a `Bundle` object to a `Map<String, ByteArray>` object.
     *
     * @param bundle The `Bundle` object to be converted.
     * @return A `Map<String, ByteArray>` representation of the provided `Bundle`.
     */
    @JvmStatic
    fun toByteArrayMap(bundle: Bundle?): Map<String, ByteArray> {
        // Only byte-array values are copied; keys whose value is missing or of another type are
        // dropped, so the map may hold fewer entries than the bundle.
        val mapping: MutableMap<String, ByteArray> = HashMap()
        // A null bundle yields an empty map rather than an error.
        bundle?.apply {
            keySet().forEach { key ->
                getByteArray(key)?.let { value -> mapping[key] = value }
            }
        }
        return mapping
    }

    /**
     * Converts a `Map<String, ByteArray>` to a `Bundle`.
     *
     * @param input The mapping to convert into a `Bundle`.
     * @return A `Bundle` representation of the provided `Map<String, ByteArray>`.
     */
    @JvmStatic
    fun toBundle(input: Map<String, ByteArray>): Bundle {
        // Sizing to the entry count avoids rehashing while every entry is added.
        val bundle = Bundle(input.size)
        input.entries.forEach { entry -> bundle.putByteArray(entry.key, entry.value) }
        return bundle
    }
}
