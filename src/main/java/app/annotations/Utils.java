/*
 * Empty final class whose private constructor blocks any instantiation.
 */
package app.annotations;

public final class Utils {

    private Utils() {

    }
}
