/*
 * Maps a set of Android permission names to whether each one was granted. createSynchronousResult
 * answers without a launch when the input is empty or every permission is already held. Otherwise
 * it returns null, and the caller launches the Intent from createIntent, whose PERMISSIONS extra
 * names the request. parseResult then rebuilds the map from the PERMISSIONS and
 * PERMISSION_GRANT_RESULTS extras of the returned Intent.
 */
package activity.result;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

/** An {@link ActivityResultContract} to request permissions. */
public final class RequestMultiplePermissions extends ActivityResultContract<String[],
        Map<String, Boolean>> {

    public static final Companion companion = new Companion();

    @Override
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull String[] input) {
        // The Context is not used; the Intent depends only on the requested names.
        return companion.createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> createSynchronousResult(
            @NonNull Context context,
            @NonNull String[] input) {
        // Empty input needs no launch and gets the same MapsKt.emptyMap() value that parseResult uses for a
        // cancelled request.
        if (input.length == 0) {
            return new SynchronousResult<Map<String, Boolean>>(MapsKt.emptyMap());
        }
        for (String s : input) {
            if (ContextCompat.checkSelfPermission(context, s)
                    != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to return null, so the whole array is
                // requested, including permissions already granted.
                return null;
            }
        }
        int size = MapsKt.mapCapacity(input.length);
        // For 3 permissions mapCapacity gives a value below 16, so coerceAtLeast raises the
        // starting capacity to 16.
        int capacity = RangesKt.coerceAtLeast(size,
                16);
        // LinkedHashMap keeps the input order, and a name repeated in the input ends up as a
        // single key.
        LinkedHashMap<String, Boolean> output = new LinkedHashMap<>(capacity);

        for (String element : input) {
            Pair<String, Boolean> pair = TuplesKt.to(element, Boolean.TRUE);
            String key = pair.getFirst();
            Boolean value = pair.getSecond();
            output.put(key, value);
        }

        return new SynchronousResult<>(output);
    }

    @Override
    @NonNull
    public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
        // A non-OK result code or missing data yields MapsKt.emptyMap(), not a map of denials.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] permissions =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return MapsKt.emptyMap();
        }

        int permissionsSize = grantResults.length;
        Collection result = new ArrayList(permissionsSize);
        // PERMISSION_GRANTED is 0, so any other code, such as PERMISSION_DENIED (-1), becomes
        // false.
        for (int grantResult : grantResults) {
            result.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }

        // Null names are removed first. zip then pairs names and booleans by position and stops at
        // the shorter list. For names [A, B] and results [0, -1] the map is {A=true, B=false}.
        // toMap keeps the last value for a repeated name.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), result));
    }

    public static final class Companion {
        private Companion() {
        }

        /** Builds the Intent that requests the given permissions. */
        @NonNull
        public final Intent createIntent(@NonNull String[] input) {
            // The extra key used here is the same one parseResult reads back.
            Intent intent = new Intent(
                    "androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);

            return intent;
        }
    }
}
