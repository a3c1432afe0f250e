/*
 * Each test starts from fresh AdsEventRecord and MetaAdApi singletons, then launches MainActivity,
 * which creates the Application and the ad module. Helpers switch connectivity, advance the paused
 * main looper, and read log lines by tag.
 */
package com.fenvabex.x233ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.fenvabex.game.MainActivity;
import com.fenvabex.utils.AdsEventRecord;
import com.meta.android.mpg.cm.MetaAdApi;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import wj.utils.WJUtils;

/** Starts the game as the app does, with the SDK and the exposure record of a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected Activity activity;
    private ConnectivityManager connectivityManager;
    private NetworkInfo network;

    @Before
    public void startGame() throws Exception {
        // Cleared before launch so the module's start creates and initialises them anew. Tests
        // that clear MetaAdApi again later get an uninitialised SDK.
        clearInstance(AdsEventRecord.class);
        clearInstance(MetaAdApi.class);
        connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved while online so that setOnline(true) can restore the same NetworkInfo.
        network = connectivityManager.getActiveNetworkInfo();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Drops a singleton, as a new process would start without it. */
    protected static void clearInstance(Class<?> type) throws Exception {
        // Relies on a static field named instance, otherwise this throws NoSuchFieldException.
        Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected void setOnline(boolean online) {
        // Offline is modelled as no active network, which NetworkUtils and MetaAdApi both read as
        // disconnected.
        shadowOf(connectivityManager).setActiveNetworkInfo(online ? network : null);
    }

    protected static void idleFor(int seconds) {
        // Runs main-looper tasks due within the given time and advances SystemClock with them, so
        // posted retries and cooldowns move together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What the game has been told, in order. */
    protected static List<String> gameMessages() {
        // WJUtils.TAG is the tag under which the game's messages are logged.
        return logMessages(WJUtils.TAG);
    }

    protected static List<String> logMessages(String tag) {
        // Messages accumulate over the whole test, so assertions compare the full list so far.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
