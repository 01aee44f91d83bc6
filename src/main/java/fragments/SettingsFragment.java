package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.model.Linea;

import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import java.util.List;

/**
 * The settings screen. Its preferences live in the default SharedPreferences, where SharedPrefs
 * reads them.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * The default-line list offers "none" (an empty value) and then the lines SharedPrefs holds,
     * showing each name and storing its id.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);

        List<Linea> lineas = SharedPrefs.getLines();
        CharSequence[] entries = new CharSequence[lineas.size() + 1];
        CharSequence[] values = new CharSequence[lineas.size() + 1];
        entries[0] = getString(R.string.linea_none);
        values[0] = "";
        for (int i = 0; i < lineas.size(); i++) {
            entries[i + 1] = lineas.get(i).getNombre();
            values[i + 1] = lineas.get(i).getId();
        }

        ListPreference defaultLinea = findPreference("auto_default_linea");
        defaultLinea.setEntries(entries);
        defaultLinea.setEntryValues(values);
    }
}
