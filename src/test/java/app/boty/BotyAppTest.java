/*
 * Checks under Robolectric that the app's onCreate installs a crash handler. That handler writes
 * the uncaught exception's trace to last-crash.txt in the files directory. It then passes the same
 * throwable on to the handler that was installed before it.
 */
package app.boty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BotyAppTest {

    @Test
    public void uncaughtExceptionLeavesItsTraceAndReachesThePreviousHandler() throws Exception {
        BotyApp app = ApplicationProvider.getApplicationContext();
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The recording lambda is installed before onCreate so that it becomes the previous
            // handler the app's handler must chain to. The finally block puts back the real
            // default handler for later tests.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
            app.onCreate();
            IllegalStateException crash = new IllegalStateException("boom at start");

            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "last-crash.txt").toPath()),
                    StandardCharsets.UTF_8);
            assertTrue(log.contains("IllegalStateException: boom at start"));
            assertTrue(log.contains("BotyAppTest"));
            assertEquals(1, seen.size());
            assertSame(crash, seen.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
