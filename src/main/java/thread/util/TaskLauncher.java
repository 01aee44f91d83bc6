package thread.util;

/**
 * Launches each payload on a new background thread.
 */
public final class TaskLauncher implements Launcher {
    public final ClientContext context;

    public TaskLauncher(ClientContext context) {
        this.context = context;
    }

    /**
     * Always returns SUCCESS as soon as the thread starts. Whatever happens to the payload
     * afterwards never reaches the caller.
     */
    @Override
    public final LaunchResult launch(String payload) {
        new BackgroundThread(this.context, payload).start();
        return LaunchResult.SUCCESS;
    }
}
