/*
 * Checks that RewardedAdLoadJob hands its ad unit, request data and callback to the ma0 loader. It
 * also checks that an IllegalStateException raised by loading off the main thread is reported to
 * the r70 reporter, tagged per entry point, while other failures are thrown on unreported.
 */
package rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import admanager.ManagerLoadRequest;
import android.content.Context;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import ads.LoadRequest;
import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.r70;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoadJobTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {};

    @Test
    public void jobLoadsTheUnitWithTheRequestDataAndCallback() {
        Bundle data = new Bundle();
        // Runs on the test thread, which Robolectric makes the main looper thread, so ma0's thread
        // check passes and the load is recorded in ma0.last.
        new RewardedAdLoadJob(context, "unit-1", new LoadRequest(data), callback).run();
        assertEquals("unit-1", ma0.last.adUnitId);
        assertSame(data, ma0.last.requestData);
        assertSame(callback, ma0.last.callback);
    }

    @Test
    public void illegalStateIsReportedUnderEachTag() throws InterruptedException {
        // The reporter is one shared instance, so this list stays live and shows reports added
        // later.
        List<String> reports = r70.c(context).reports;
        // A plain thread has no looper, so ma0's main-thread check throws; join makes the report
        // visible before it is read.
        Thread job = new Thread(new RewardedAdLoadJob(context, "u", new LoadRequest(null), callback));
        job.start();
        job.join();
        assertEquals("RewardedAd.load: java.lang.IllegalStateException: Must be called on the main UI thread.",
                reports.get(reports.size() - 1));
        Thread task = new Thread(new RewardedAdLoadTask(context, "u", new ManagerLoadRequest(null), callback));
        task.start();
        task.join();
        assertEquals("RewardedAd.loadAdManager: java.lang.IllegalStateException: Must be called on the main UI thread.",
                reports.get(reports.size() - 1));
    }

    @Test
    public void otherFailuresEscapeUnreported() {
        // Counting first lets the check ignore reports left by other tests on the shared reporter.
        int before = r70.c(context).reports.size();
        LoadRequest request = new LoadRequest(new Bundle());
        assertThrows(NullPointerException.class, () -> new RewardedAdLoadJob(context, null, request, callback).run());
        assertThrows(NullPointerException.class,
                () -> new RewardedAdLoadTask(null, "u", new ManagerLoadRequest(null), callback).run());
        assertEquals(before, r70.c(context).reports.size());
    }
}
