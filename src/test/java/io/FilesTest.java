/*
 * Checks the Files helpers against raw java.nio reads. Text written with no charset comes out as
 * UTF-8, a given charset is honoured in both directions, and copyTo refuses an existing target
 * unless overwrite is set.
 */
package io;

import static java.nio.charset.StandardCharsets.UTF_16;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import kotlin.io.FileAlreadyExistsException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] bytes(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    @Test
    public void textInTheDefaultAndAGivenCharset() throws IOException {
        File file = folder.newFile();
        Files.writeText(file, "héllo", null, 1, null);
        // With a null charset the bytes equal UTF-8, where é takes two bytes, six in all.
        assertArrayEquals("héllo".getBytes(UTF_8), bytes(file));
        assertEquals("héllo", Files.readText(file, null, 1, null));
        Files.writeText(file, "héllo", UTF_16, 0, null);
        // Both sides carry the byte-order mark that Java's UTF-16 encoder writes: 2 bytes plus 2
        // per char, 12 for "héllo".
        assertArrayEquals("héllo".getBytes(UTF_16), bytes(file));
        assertEquals("héllo", Files.readText(file, UTF_16, 0, null));
    }

    @Test
    public void copyOntoAnExistingFileNeedsOverwrite() throws IOException {
        File src = folder.newFile();
        File dest = folder.newFile();
        Files.writeBytes(src, new byte[] {1, 2, 3});
        Files.writeBytes(dest, new byte[] {9});
        try {
            Files.copyTo(src, dest, false, 8192);
            fail();
        } catch (FileAlreadyExistsException e) {
            // The refused copy leaves the target's old single byte in place.
            assertArrayEquals(new byte[] {9}, bytes(dest));
        }
        // With overwrite set, the call returns the target file itself, which now holds the three
        // source bytes.
        assertSame(dest, Files.copyTo(src, dest, true, 8192));
        assertArrayEquals(new byte[] {1, 2, 3}, bytes(dest));
    }
}
