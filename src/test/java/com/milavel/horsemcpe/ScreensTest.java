/*
 * Exercises each screen under Robolectric through its views and shadows: clicks buttons and reads
 * the next started intent, advances the main looper for the splash, feeds permission results to
 * the download screen, and checks logs and toasts. The stubs fix the outcomes: ads always fail and
 * metrics only log.
 */
package com.milavel.horsemcpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.ui.common.SplashInterstitialListener;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Order matters, since the save test compares this array element by element with the one the
     * screen requests.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * ShadowLog keeps every log call made during the test, and the match is on a substring.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(message));
    }

    /** Clicks the button on a fresh screen and checks which screen it opens and whether it finishes. */
    private static void assertOpens(Class<? extends Activity> screen, int button, Class<?> next, boolean finishes) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes and returns the first intent started, or null when the
        // click started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // isFinishing becomes true once the screen calls finish(), which separates a screen that
        // replaces itself from one that stacks the next.
        assertEquals(finishes, activity.isFinishing());
    }

    @Test
    public void appActivatesMetricsAndTracksScreens() {
        // Robolectric creates the manifest's application class, so this checks which one the
        // manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppMetrica);
        Robolectric.buildActivity(RateApp.class).setup();
        // The metrics stub logs the key when activated and each tracked screen's class name on
        // resume, so these show that activation and auto-tracking both ran.
        assertTrue(logged("AppMetrica", "YOUR_APPMETRICA_API_KEY"));
        assertTrue(logged("AppMetrica", "RateApp"));
    }

    @Test
    public void splashAnimatesThenOpensMainWhenNoAdOrAdClosed() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(20f, splash.cp.getProgressBarWidth(), 0f);
        assertEquals(10f, splash.cp.getBackgroundProgressBarWidth(), 0f);
        // Runs every main-looper task due within 13.5 seconds of virtual time, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13500));
        assertEquals(100f, splash.cp.getProgress(), 0f);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Only create() runs, and the close callback is then called by hand, so this path is
        // checked apart from any timing.
        SplashScreenActivity closed = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        new SplashInterstitialListener(closed).onAdClosed();
        assertEquals(MainActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreensAndFinish() {
        assertOpens(MainActivity.class, R.id.buttonToInstr, HowToInstall.class, true);
        assertOpens(MainActivity.class, R.id.buttonToDownload, DownloadActivity.class, true);
        // Checked after both clicks, since the log keeps all messages of the test; the
        // interstitial stub's a() always answers false.
        assertTrue(logged("TAG", "wasn't loaded yet"));
    }

    @Test
    public void installStepsButtonsOpenTheirScreensAndFinish() {
        assertOpens(HowToInstall.class, R.id.buttonHome, MainActivity.class, true);
        assertOpens(HowToInstall.class, R.id.buttonToDownload, DownloadActivity.class, true);
    }

    @Test
    public void downloadScreenNavigates() {
        assertOpens(DownloadActivity.class, R.id.buttonHome, MainActivity.class, true);
        assertOpens(DownloadActivity.class, R.id.buttonToInstr, HowToInstall.class, true);
        assertOpens(DownloadActivity.class, R.id.buttonRate, RateApp.class, false);
    }

    @Test
    public void saveAsksForStorageThenCopiesTheFileOrSaysItFailed() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The expected target: the public Downloads folder, under the name held in the fileName
        // string.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.fileName));
        activity.findViewById(R.id.buttonSave).performClick();
        // Without storage permission the click only requests it, with code 123; Robolectric shows
        // no dialog, so the results are fed in by hand.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(123, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(file.exists());

        // Granted in the shadow as well, so later checks of the permission, such as the second
        // click below, pass.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(123, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(activity.getResources().openRawResource(R.raw.horse).readAllBytes(),
                Files.readAllBytes(file.toPath()));
        // A successful save is also reported to the media scanner and recorded as one completed
        // download.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.toString()));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getCompletedDownloadsCount());
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());

        // A folder now stands at the file's path, so the next save fails; delete and mkdir each
        // return true only on success.
        assertTrue(file.delete() && file.mkdir());
        activity.findViewById(R.id.buttonSave).performClick();
        assertEquals(activity.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        String page = "details?id=com.milavel.horsemcpe";
        RateApp rate = Robolectric.buildActivity(RateApp.class).setup().get();
        rate.findViewById(R.id.buttonRateApp).performClick();
        // Robolectric by default starts any intent, so the market address is taken first.
        Intent market = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://" + page), market.getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Makes the web address resolvable, then turns on checkActivities, after which an intent
        // that no activity matches throws ActivityNotFoundException; the market one now has none,
        // so the screen falls back to the web page.
        shadowOf(rate.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(rate.getApplication()).checkActivities(true);
        rate.findViewById(R.id.buttonRateApp).performClick();
        assertEquals(web.getData(), shadowOf(rate).getNextStartedActivity().getData());
    }
}
