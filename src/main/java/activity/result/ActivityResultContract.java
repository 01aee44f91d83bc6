package activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * @param <I>  the type of the input required to invoke this contract
 * @param <O>  the type of the parsed output, the result of this contract
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Builds the Intent that is launched for the given input.
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Parses the result returned by the launched activity.
     *
     * @param resultCode the result code passed when the underlying activity is finished
     * @param intent     the result data, may be null
     * @return the parsed result
     */
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * Holds a result that is available without launching an activity.
     */
    public static final class SynchronousResult<T> {
        /**
         * May be null. Holding it in this wrapper tells "result ready, value null" apart from
         * createSynchronousResult returning null.
         */
        private final T value;
        public SynchronousResult(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }

    /**
     * Returns a result that is available without launching an activity, or null.
     * By default, this method returns null.
     *
     * @param context The {@link Context} of the caller
     * @param input The input of the contract
     * @return a {@link SynchronousResult} or null
     */
    @Nullable
    public SynchronousResult<O> createSynchronousResult(Context context, I input) {
        // Subclasses return a non-null SynchronousResult to skip launching an activity.
        return null;
    }
}
