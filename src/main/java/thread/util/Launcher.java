package thread.util;

/**
 * Takes a payload and reports the outcome.
 */
public interface Launcher {
    /**
     * A returned result may come before the payload is handled, as in TaskLauncher.
     */
    LaunchResult launch(String payload);
}
