package activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ActivityResultContract} whose input is the {@link Intent} to launch and
 * whose output is an {@link ActivityResult} holding the result code and data.
 */
public final class StartActivityForResult
        extends ActivityResultContract<Intent, ActivityResult> {

    public static final Companion companion = new Companion();

    @Override
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull Intent input) {
        // The given Intent is launched unchanged, and context is not used.
        return input;
    }

    @NonNull
    @Override
    public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // The result code and data pass through unparsed. intent may be null, for example when the
        // activity set no data.
        return new ActivityResult(resultCode, intent);
    }


    /**
     * Has no members. The private constructor leaves companion as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
