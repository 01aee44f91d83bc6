package thread.util;

/**
 * Context handed to TaskLauncher and its threads. Nothing reads from it.
 */
public final class ClientContext {
}
