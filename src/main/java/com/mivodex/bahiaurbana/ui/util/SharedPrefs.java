/*
 * Wraps the default SharedPreferences in static helpers for strings, booleans, ints, doubles,
 * filter ids and Jackson-serialized Linea lists. init must run before any get or put, because
 * prefs and editor start as null and every accessor uses them. All writes go through one shared
 * editor and call commit(), so each put is written synchronously before it returns. Object values
 * are stored as JSON strings made by the mapper shared from UiHelper.
 */
package com.mivodex.bahiaurbana.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.fasterxml.jackson.core.type.TypeReference;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.Linea;

public class SharedPrefs {

    private static String tag = "SharedPrefs";
    private static ObjectMapper mapper = UiHelper.getMapper();
    private static SharedPreferences prefs = null;
    private static SharedPreferences.Editor editor = null;

    public static class Keys {
        public static String HASH_KEY = "HASH";
        public static String UNIDADES_URL_KEY = "UNIDADES_URL";
        public static String TOKEN_PARAM_KEY = "TOKEN_PARAM";
        public static String LINES_KEY = "LINEAS";
        public static String APP_USE_COUNTER_KEY = "APP_USE_COUNTER";
        public static String SHOW_TUTORIAL_KEY = "SHOW_TUTORIAL";
        public static String SHOW_FRECUENCIA_TUTORIAL_KEY = "SHOW_FRECUENCIA_TUTORIAL";
        public static String SHOW_RATE_DIALOG_KEY = "SHOW_RATE_DIALOG";
        public static String USE_USER_LOCATION_KEY = "USE_USER_LOCATION";
        public static String LAST_USER_LOCATION_LAT_KEY = "LAST_USER_LOCATION_LAT";
        public static String LAST_USER_LOCATION_LONG_KEY = "LAST_USER_LOCATION_LONG";
        public static String FILTER_PUESTOS_KEY = "FILTER_PUESTOS";
    }

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A single editor is kept and reused for every put instead of calling edit() each time.
        editor = prefs.edit();
    }

    public static String getStringOrEmpty(String key) {
        if (hasKey(key)){
            return getString(key, "");
        }

        return "";
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        if (hasKey(key)){
            return getBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public static void putBoolean(String key, boolean value){
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putDouble(String key, double value) {
        // The double is stored as its raw 64-bit pattern in a long, so reading it back needs the
        // long value converted with Double.longBitsToDouble.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.commit();
    }

    public static void putInt(String key, int value){
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putFilterIds(ArrayList<Integer> ids) {
        // Ids are stored comma-joined, so [3, 7] becomes "3,7"; an empty list stores "", which
        // getFilterIds treats as missing.
        String idsString = TextUtils.join(",", ids);
        putString(Keys.FILTER_PUESTOS_KEY, idsString);
    }

    public static ArrayList<Integer> getFilterIds(String defaultValue){
        ArrayList<Integer> result = new ArrayList<>();
        String idsString = getStringOrEmpty(Keys.FILTER_PUESTOS_KEY);

        // A missing or blank stored value falls back to defaultValue, which is then split and
        // parsed the same way.
        if (idsString.trim().isEmpty()){
            idsString = defaultValue;
        }

        String[] splitIds = idsString.split(",");

        for (String id : splitIds){
            // Each piece must be a decimal integer: "3,7" gives [3, 7], while an empty piece, as
            // in "3,,7", makes Integer.valueOf throw NumberFormatException.
            result.add(Integer.valueOf(id));
        }

        return result;
    }

    /**
     * If mapper.writeValueAsString throws, "" is stored under the key, and getObjectList reads that back as
     * an empty list.
     */
    public static void putObject(String key, Object model) {
        String stringValue = "";
        try {
            stringValue = mapper.writeValueAsString(model);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            e.printStackTrace();
        }

        putString(key, stringValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue){
        return prefs.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue){
        return prefs.getString(key, defaultValue);
    }

    public static void resetHash(){
        // Overwrites HASH_KEY with a fixed literal through putHash.
        putHash("lta");
    }

    public static void putString(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Never returns null. A missing or empty value, or an IOException while reading, gives an
     * empty list. The stored value is always read as a list of Linea, whatever the key.
     */
    public static List<Linea> getObjectList(String key) {
        List<Linea> result = new ArrayList<>();

        String stringValue = getString(key, "");

        if (!stringValue.isEmpty()) {
            try {
                result = mapper.readValue(stringValue, new TypeReference<List<Linea>>() {});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Decodes the whole stored list on each call and returns the first Linea whose getNombre()
     * equals title exactly, or null when none matches.
     */
    public static Linea findLine(String title) {
        List<Linea> linesList = getLines();
        for (Linea bLine : linesList) {
            if (bLine.getNombre().equals(title)) {
                return bLine;
            }
        }

        return null;
    }


    public static List<Linea> getLines() {
        return getObjectList(Keys.LINES_KEY);
    }

    public static boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public static void putHash(String hash){
        putString(Keys.HASH_KEY, hash);
    }

    public static void putLines(List<Linea> lines){
        // The list is stored as JSON under LINES_KEY, which getLines reads back through
        // getObjectList.
        putObject(Keys.LINES_KEY, lines);
    }

    public static void putTokenParam(String tokenParam){
        putString(Keys.TOKEN_PARAM_KEY, tokenParam);
    }

    public static void putUnidadesUrl(String stringLineasUrl){
        putString(Keys.UNIDADES_URL_KEY, stringLineasUrl);
    }
}
