package api;

/**
 * The server answered, but without the data asked for (an empty body or an empty list). Kept apart
 * from network and HTTP errors so ErrorMessages can tell them apart.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
