package app.ads;

/**
 * Told the outcome of AdLoader.load: a loader over the generated query, or why none was made.
 */
public abstract class AdLoadCallback {

    public abstract void onSuccess(AdLoader adLoader);

    public abstract void onFailure(String errorMessage);
}
