package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.config.PubConfig;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.loader.PubLoader;
import com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.utils.LaunchCounter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * One server serves the whole class; binding port 0 lets the system pick a free port, which
     * setUp reads back.
     */
    private static HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it.
     */
    private static volatile String pubJson;
    private Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        // The path is resolved against the working directory, so the tests must run from the
        // module root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-nodpi/start.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? png : pubJson.getBytes("UTF-8");
            // The length is sent up front because the whole body is already in memory.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // PubConfig.pubJsonUrl is a mutable static field, so each test rewrites it with the
        // current port.
        PubConfig.pubJsonUrl = base + "/pub.json";
        // a new thumbnail URL each test, so that Glide's cache never answers
        pubJson = "[{\"title\":\"One\",\"image\":\"" + base + "/" + System.nanoTime() + ".png\",\"url\":\"http://v/1\"},"
                + "{\"title\":\"Two\",\"image\":\"\",\"url\":\"http://v/2\"}]";
        // Background work runs at once on the calling thread, so a launch returns only after the
        // splash's preload has finished.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Resolves the launcher activity from the manifest instead of naming a class; setup() takes it
     * through create, start and resume.
     */
    private ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup();
    }

    /**
     * Passes only if load throws IOException and the shared list ends up unloaded; fail() throws
     * an AssertionError, which this catch does not take.
     */
    private void assertLoadFails() {
        try {
            new PubLoader(app).load();
            fail();
        } catch (IOException expected) {
            assertFalse(new PubLoader(app).isLoaded());
        }
    }

    /**
     * Empties the static list by forcing a failed load, then restores the feed so later loads in
     * the same test can succeed.
     */
    private void unload() {
        String served = pubJson;
        pubJson = "not json";
        assertLoadFails();
        pubJson = served;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from.
     */
    private int drawableRes(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsFullScreenSplash() throws Exception {
        unload();
        // With the list empty and tasks discarded the preload never runs, so the start button
        // should stay inactive and have no listener.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        // Checks that the FLAG_FULLSCREEN bit is set in the window flags.
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(R.drawable.start_inactif, drawableRes(splash.findViewById(R.id.ibStart)));
        assertFalse(splash.findViewById(R.id.ibStart).hasOnClickListeners());
        assertNotNull(splash.findViewById(R.id.tvCopyright));
        assertNotNull(splash.findViewById(R.id.containerAds));
    }

    @Test
    public void eachLaunchCountsOnce() throws Exception {
        launch();
        // The count is expected to rise by exactly one per launch, starting from 1 in this test.
        assertEquals(1, new LaunchCounter(app).getCount());
        launch();
        assertEquals(2, new LaunchCounter(app).getCount());
    }

    @Test
    public void bannerAlternatesAndShowsWhenLoaded() throws Exception {
        // The first launch is expected to show a g banner and the second an e_2 banner.
        for (Class<?> banner : new Class<?>[]{com.facebook.ads.g.class, com.google.android.gms.ads.e_2.class}) {
            ActivityController<? extends Activity> controller = launch();
            ViewGroup ads = controller.get().findViewById(R.id.containerAds);
            assertEquals(banner, ads.getChildAt(0).getClass());
            // The banner reports its load through a posted main-thread message; idling runs that
            // message, after which the container must be visible.
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, ads.getVisibility());
            // Runs the remaining lifecycle before the next launch.
            controller.pause().resume().destroy();
        }
    }

    @Test
    public void copyrightLineLabelsThisCopyFake() throws Exception {
        TextView copyright = launch().get().findViewById(R.id.tvCopyright);
        assertEquals(String.format(app.getString(R.string.copyright), app.getString(R.string.app_name) + " "
                + app.getString(R.string.version)) + app.getString(R.string.fake_version), copyright.getText().toString());
    }

    @Test
    public void preloadEnablesStartButton() throws Exception {
        // Preloading runs inline because of setUp's executor, so the launch itself loads the
        // two-item feed and enables start.
        unload();
        View start = launch().get().findViewById(R.id.ibStart);
        assertEquals(2, new PubLoader(app).getItems().size());
        assertEquals(R.drawable.start, drawableRes(start));
        assertTrue(start.hasOnClickListeners());
    }

    @Test
    public void startTapOnThisCopyShowsFakeVersionToast() throws Exception {
        Activity splash = launch().get();
        splash.findViewById(R.id.ibStart).performClick();
        assertEquals(app.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * MainActivity is built directly, and an explicit measure and layout at 1000 by 2000 makes the
     * RecyclerView create its child views without a real window.
     */
    private RecyclerView showGrid() {
        RecyclerView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rvApps);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }

    @Test
    public void mainGridShowsLoadedItems() throws Exception {
        // Loaded beforehand because MainActivity only reads the list.
        new PubLoader(app).load();
        RecyclerView grid = showGrid();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());
        View first = grid.getChildAt(0);
        assertEquals("One", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        ImageView thumb = first.findViewById(R.id.ivApp);
        // Glide fetches the thumbnail off the main thread, so this polls up to 300 times at 10 ms
        // (about 3 s), idling the main looper each time, until the crossfade drawable appears.
        for (int i = 0; i < 300 && !(thumb.getDrawable() instanceof TransitionDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        TransitionDrawable placeholderToImage = (TransitionDrawable) thumb.getDrawable();
        // Layer 0 of the crossfade must be the no_image_thumbnail placeholder.
        assertEquals(R.drawable.no_image_thumbnail, shadowOf(placeholderToImage.getDrawable(0)).getCreatedFromResId());
        // The second item's image URL is empty, so its ImageView should be left without any
        // drawable.
        assertNull(((ImageView) grid.getChildAt(1).findViewById(R.id.ivApp)).getDrawable());
    }

    @Test
    public void tapOnCardOpensItsVideoLink() throws Exception {
        new PubLoader(app).load();
        RecyclerView grid = showGrid();
        grid.getChildAt(1).performClick();
        Intent open = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("http://v/2"), open.getData());
    }

    @Test
    public void unreachableOrInvalidPubJsonLoadsNothing() throws Exception {
        pubJson = "not json";
        assertLoadFails();
        // The splash's inline preload also fails here, yet the start button still gets a listener.
        View start = launch().get().findViewById(R.id.ibStart);
        assertFalse(new PubLoader(app).isLoaded());
        assertTrue(start.hasOnClickListeners());
        assertEquals(0, showGrid().getChildCount());

        // A loopback port the test expects to refuse the connection, so load fails with
        // IOException before any parsing.
        PubConfig.pubJsonUrl = "http://127.0.0.1:1/pub.json";
        assertLoadFails();
    }
}
