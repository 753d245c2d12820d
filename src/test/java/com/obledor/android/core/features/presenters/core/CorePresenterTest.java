package com.obledor.android.core.features.presenters.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.features.views.core.CoreView;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import bankserver.BankServer;
import bankserver.BankState;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start's first step through CorePresenter with a view attached: it loads the culture and
 * currency settings from the bank's stand-in server on 127.0.0.1, runs the device checks that the
 * session turns on and only those, and then tells the view the core is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class, instrumentedPackages = "com.obledor.android.core.CoreApplicationClass")
public class CorePresenterTest {

    private BankServer server;
    private final List<String> told = Collections.synchronizedList(new ArrayList<>());
    /** Held here: Moxy keeps attached views only weakly. */
    private CoreView view;
    private CorePresenter<CoreView> presenter;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and server.port() reads it back for the
        // endpoint below.
        server = new BankServer(new BankState()).start(0);
        SessionInformation session = SessionInformation.getSingleton();
        session.setProjectEndpoint("http://127.0.0.1:" + server.port());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));

        // Object's equals and hashCode are answered by identity, so the presenter can hold and
        // compare this view. Every other call is recorded as its name, or as name=first argument
        // when it has arguments.
        view = (CoreView) Proxy.newProxyInstance(CoreView.class.getClassLoader(), new Class<?>[]{CoreView.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
                    }
                    told.add(method.getName() + (args == null ? "" : "=" + args[0]));
                    return null;
                });
        presenter = new CorePresenter<>();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSettingsLoadThenOnlyTheEnabledChecksRunBeforeTheCoreIsReady() throws InterruptedException {
        SessionInformation session = SessionInformation.getSingleton();
        // Only emulator detection is switched on, so only its state call may reach the view before
        // initCoreSuccess.
        session.setShouldCheckEmulatorDetection(true);
        session.setShouldCheckDebuggable(false);
        session.setShouldCheckPackageInstaller(false);
        session.setShouldCheckAppSignature(false);

        presenter.initCore(3, null);

        // Polls at most 200 times, 50 ms apart (about 10 s). Idling the main looper runs the
        // callbacks posted from the network thread.
        for (int i = 0; i < 200 && !told.contains("initCoreSuccess"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The list is copied because other threads may still add to it. remove takes away only the
        // first occurrence, so a second showLoading or hideLoading would make the assertion fail.
        List<String> calls = new ArrayList<>(told);
        calls.remove("showLoading");
        calls.remove("hideLoading");
        // Robolectric's device is no emulator by the checks' own rules.
        assertEquals(List.of("emulatorDetectionState=false", "initCoreSuccess"), calls);
        // The culture the server sent is now the app's cached culture.
        assertEquals("en-ZA", DataCacheData.getCultureSettings().get(0).getiSOCode());
    }
}
