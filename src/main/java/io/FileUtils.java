package io;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

class FileUtils {
    /**
     * Copies src to dest and returns dest. An existing dest is replaced only with overwrite;
     * otherwise the copy is refused with kotlin.io.FileAlreadyExistsException.
     */
    public static File copyTo(File src, File dest, boolean overwrite, int bufferSize) throws IOException {
        // bufferSize sets the copy chunk in bytes; a directory source only creates dest.
        return FilesKt.copyTo(src, dest, overwrite, bufferSize);
    }
}
