package thread.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a payload, which is a URL, with an HTTP GET on the calling thread.
 */
public final class PayloadSender implements Launcher {
    private final ClientContext context;

    public PayloadSender(ClientContext context) {
        this.context = context;
    }

    /**
     * SUCCESS only for a 2xx answer. Any other answer, a URL that cannot be opened over HTTP, or a
     * network error gives FAILURE.
     */
    @Override
    public final LaunchResult launch(String payload) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(payload).openConnection();
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            return code >= 200 && code < 300 ? LaunchResult.SUCCESS : LaunchResult.FAILURE;
        } catch (IOException | ClassCastException e) {
            return LaunchResult.FAILURE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
