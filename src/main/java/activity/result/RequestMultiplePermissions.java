package activity.result;

import X5.n_2;
import X5.s_2;

import Y5.C_2;
import Y5.g_2;
import Y5.m_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import k6.d_2;

/** An {@link ActivityResultContract} to request permissions. */
public final class RequestMultiplePermissions extends ActivityResultContract<String[],
        Map<String, Boolean>> {

    public static final Companion companion = new Companion();

    @Override
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull String[] input) {
        return companion.createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> createSynchronousResult(
            @NonNull Context context,
            @NonNull String[] input) {
        // Empty input needs no launch and gets the same C_2.d() value that parseResult uses for a
        // cancelled request.
        if (input.length == 0) {
            return new SynchronousResult<Map<String, Boolean>>(C_2.d());
        }
        // A single permission not yet granted returns null, so the request is launched for all of
        // them. Only when every one is granted is a map built with each set to TRUE.
        for (String s : input) {
            if (z.b_2.a(context, s)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        int size = C_2.a(input.length);
        int capacity = d_2.a(size,
                16);
        // LinkedHashMap keeps the permissions in input order.
        LinkedHashMap<String, Boolean> output = new LinkedHashMap<>(capacity);

        for (String element : input) {
            n_2 pair = s_2.a(element, Boolean.TRUE);
            String key = (String) pair.c();
            Boolean value = (Boolean) pair.d();
            output.put(key, value);
        }

        return new SynchronousResult<>(output);
    }

    @Override
    @NonNull
    public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
        // A non-OK result code or missing data yields C_2.d(), not a map of denials.
        if (resultCode != Activity.RESULT_OK) {
            return C_2.d();
        }
        if (intent == null) {
            return C_2.d();
        }
        String[] permissions =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return C_2.d();
        }

        // Each grant code becomes a Boolean at the same index as its permission. For example [0,
        // -1] gives [true, false], since PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1.
        int permissionsSize = grantResults.length;
        Collection result = new ArrayList(permissionsSize);
        for (int grantResult : grantResults) {
            result.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }

        return C_2.j(m_2.L(g_2.p(permissions), result));
    }

    public static final class Companion {
        private Companion() {
        }

        /** Builds the Intent that requests the given permissions. */
        @NonNull
        public final Intent createIntent(@NonNull String[] input) {
            // The action and extra key must match the strings that parseResult reads back.
            Intent intent = new Intent(
                    "androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);

            return intent;
        }
    }
}
