// Stand-in for MMKV (com.tencent:mmkv). The served AAR needs its native library, which does not
// load on the JVM. This keeps each store (one per id) in memory and writes it to a properties file
// under <files dir>/mmkv after every change, so values outlive the app process.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static String rootDir;
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static synchronized String initialize(String dir) {
        if (!dir.equals(rootDir)) STORES.clear();
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID + ".properties"));
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    private synchronized boolean store(String key, String typed) {
        if (typed == null) values.remove(key); else values.setProperty(key, typed);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Values are kept with a one-letter type prefix: s string, l long, i int, b boolean, f float, d double.
    private synchronized String raw(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, String value) { return store(key, value == null ? null : "s" + value); }
    public boolean encode(String key, long value) { return store(key, "l" + value); }
    public boolean encode(String key, int value) { return store(key, "i" + value); }
    public boolean encode(String key, boolean value) { return store(key, "b" + value); }
    public boolean encode(String key, float value) { return store(key, "f" + value); }
    public boolean encode(String key, double value) { return store(key, "d" + value); }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        String v = raw(key);
        return v != null && v.startsWith("s") ? v.substring(1) : defaultValue;
    }

    private Double number(String key) {
        String v = raw(key);
        if (v == null || v.isEmpty() || "sb".indexOf(v.charAt(0)) >= 0) return null;
        try {
            return Double.valueOf(v.substring(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        String v = raw(key);
        if (v != null && (v.startsWith("l") || v.startsWith("i"))) return Long.parseLong(v.substring(1));
        return defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        String v = raw(key);
        if (v != null && (v.startsWith("i") || v.startsWith("l"))) return (int) Long.parseLong(v.substring(1));
        return defaultValue;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        String v = raw(key);
        return v != null && v.startsWith("b") ? Boolean.parseBoolean(v.substring(1)) : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Double d = number(key);
        return d == null ? defaultValue : d.floatValue();
    }

    public double decodeDouble(String key, double defaultValue) {
        Double d = number(key);
        return d == null ? defaultValue : d;
    }

    public boolean containsKey(String key) { return raw(key) != null; }

    public void removeValueForKey(String key) { store(key, null); }

    public synchronized void clearAll() {
        values.clear();
        store("", null);
    }

    public synchronized String[] allKeys() {
        return values.stringPropertyNames().toArray(new String[0]);
    }

    // SharedPreferences / Editor, which MMKV also implements

    @Override public synchronized Map<String, ?> getAll() {
        // Every value comes back as a string with its type letter cut off, so an int 5 stored as
        // "i5" reads as "5". The MMKV library instead throws UnsupportedOperationException from
        // getAll.
        Map<String, Object> all = new HashMap<>();
        for (String k : values.stringPropertyNames()) all.put(k, raw(k).substring(1));
        return all;
    }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    /**
     * Always returns defValues, since putStringSet stores nothing here. The library's getStringSet
     * returns the set saved under the key.
     */
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return defValues; }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are dropped silently here and never called. The library throws
     * UnsupportedOperationException on both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }

    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    /**
     * The set is thrown away and no key is written, whereas the library saves it.
     */
    @Override public Editor putStringSet(String key, Set<String> values) { return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
