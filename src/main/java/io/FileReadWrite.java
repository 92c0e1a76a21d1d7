package io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * readText and writeText take Kotlin's default-argument pair after the charset: bit 1 of mask
 * leaves the charset at its default, UTF-8; marker is unused.
 */
final class FileReadWrite {
    static String readText(File file, Charset charset, int mask, Object marker) throws IOException {
        // E.g. mask 1 reads as UTF-8 whatever charset is given; mask 0 uses charset.
        return FilesKt.readText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    static void writeText(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        FilesKt.writeText(file, text, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    /**
     * Replaces the file's contents; there is no mask, as this takes no defaults.
     */
    static void writeBytes(File file, byte[] bytes) throws IOException {
        FilesKt.writeBytes(file, bytes);
    }
}
