/*
 * Checks Closeables.closeQuietly in three cases. A successful close raises nothing, a close
 * failure is attached as suppressed to a given cause, and with a null cause the failure itself is
 * thrown.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;
import org.junit.Test;

public class CloseablesTest {
    /**
     * One shared instance lets the tests check the very same exception by identity.
     */
    private final IOException failure = new IOException("close");
    private final Closeable failing = () -> {
        throw failure;
    };

    @Test
    public void closes() {
        // A one-slot array lets the lambda count closes.
        int[] closed = {0};
        Closeables.closeQuietly(() -> closed[0]++, null);
        assertEquals(1, closed[0]);
    }

    @Test
    public void closeFailureIsSuppressedIntoTheCause() {
        RuntimeException cause = new RuntimeException("cause");
        Closeables.closeQuietly(failing, cause);
        assertArrayEquals(new Throwable[] {failure}, cause.getSuppressed());
    }

    @Test
    public void closeFailureWithoutCausePropagates() {
        try {
            Closeables.closeQuietly(failing, null);
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
    }
}
