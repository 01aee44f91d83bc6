package thread.util;

/**
 * What a Launcher reports: SUCCESS, or FAILURE for a payload that could not be sent.
 */
public enum LaunchResult {
    SUCCESS,
    FAILURE
}
