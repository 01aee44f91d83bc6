package thread.util;

/**
 * Thread that hands its payload to a {@link PayloadSender}.
 */
final class BackgroundThread extends Thread {
    final String payload;

    BackgroundThread(ClientContext context, String payload) {
        this.payload = payload;
    }

    /**
     * A new PayloadSender is made for each run, and its launch result is discarded.
     */
    @Override
    public final void run() {
        final PayloadSender sender = new PayloadSender(null);
        sender.launch(payload);
    }
}
