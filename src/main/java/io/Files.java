/*
 * Static facade over FileReadWrite and FileUtils. Each method passes its arguments unchanged to
 * exactly one call and returns that call's result. The charset, buffer size and params object are
 * interpreted only by those classes.
 */
package io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class Files extends FileUtils {
    public static String readText(File file, Charset charset, int bufferSize, Object params) throws IOException {
        return FileReadWrite.readText(file, charset, bufferSize, params);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FileReadWrite.writeBytes(file, bytes);
    }

    public static void writeText(File file, String content, Charset charset, int bufferSize, Object params) throws IOException {
        FileReadWrite.writeText(file, content, charset, bufferSize, params);
    }

    public static File copyTo(File src, File dest, boolean overwrite, int bufferSize) throws IOException {
        return FileUtils.copyTo(src, dest, overwrite, bufferSize);
    }
}
