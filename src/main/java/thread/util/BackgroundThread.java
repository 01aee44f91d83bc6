package thread.util;

/**
 * Thread that hands its payload to a {@link PayloadSender}.
 */
final class BackgroundThread extends Thread {
    final ClientContext context;
    final String payload;

    BackgroundThread(ClientContext context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    /**
     * A new PayloadSender is made for each run, and its launch result is discarded.
     */
    @Override
    public final void run() {
        final PayloadSender sender = new PayloadSender(context);
        sender.launch(payload);
    }
}
