/*
 * Checks two activity-result contracts under Robolectric. For the multiple-permissions contract it
 * follows one request from start to finish: the permission array carried by the launch intent, the
 * synchronous shortcut that answers only once every permission is already granted, and parsing of
 * the grant codes returned with that intent. For the plain start-activity contract it checks that
 * the input intent and the returned data both pass through by identity.
 */
package activity.result;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void requestMultiplePermissions() {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        String[] both = {FINE, COARSE};
        Intent intent = contract.createIntent(app, both);
        assertArrayEquals(both, intent.getStringArrayExtra(
                "androidx.activity.result.contract.extra.PERMISSIONS"));

        shadowOf(app).grantPermissions(FINE);
        // With only FINE granted the shortcut returns null, so a real launch would still be
        // needed.
        assertNull(contract.createSynchronousResult(app, both));
        shadowOf(app).grantPermissions(COARSE);
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put(FINE, true);
        expected.put(COARSE, true);
        assertEquals(expected, contract.createSynchronousResult(app, both).getValue());

        // Copying the launch intent carries its permission array into the result data, and
        // parseResult pairs those names with the grant codes by index.
        Intent data = new Intent(intent);
        // Data with no grant codes parses to an empty map, not an exception.
        assertTrue(contract.parseResult(Activity.RESULT_OK, data).isEmpty());
        data.putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        // Codes pair with names by position, so GRANTED and DENIED map FINE to true and COARSE to
        // false; put replaces COARSE's earlier true.
        expected.put(COARSE, false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, data));
        // A cancelled result gives an empty map even when grant codes are present, and so does
        // missing data.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, data).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
    }

    @Test
    public void startActivityForResultPassesThrough() {
        StartActivityForResult contract = new StartActivityForResult();
        Intent input = new Intent(Intent.ACTION_VIEW);
        Intent data = new Intent();
        assertSame(input, contract.createIntent(app, input));
        ActivityResult result = contract.parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());
    }
}
