package br.com.quameza.quameza;

import br.com.quameza.quameza.injections.InjectionApiDataSourceMain;
import br.com.quameza.server.QuamezaServer;

/**
 * Starts the server stand-in once for the test run on a free port of 127.0.0.1, and points the
 * app's base URL setting at it (the app's Retrofit client keeps the first URL it is given).
 */
public final class TestServer {

    private static String baseUrl;

    private TestServer() {
    }

    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            QuamezaServer.start(0);
            baseUrl = QuamezaServer.baseUrl();
        }
        InjectionApiDataSourceMain.setBaseUrlOverride(baseUrl);
        return baseUrl;
    }
}
