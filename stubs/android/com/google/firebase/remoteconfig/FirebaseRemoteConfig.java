// Stand-in for Firebase Remote Config (not served here). The remote values come from a JSON file
// whose path is given by the system property or environment variable REMOTE_CONFIG_FILE, an
// object of string values ({"apis": "...", "help_url": "...", "update": "..."}).
// fetchAndActivate() reads that file; getString() answers from the last activated values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SETTING = "REMOTE_CONFIG_FILE";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never applied, so each fetchAndActivate rereads the file.
        this.settings = settings;
        return Task.forResult(null);
    }

    public Task<Void> ensureInitialized() {
        return Task.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(SETTING, System.getenv(SETTING));
        if (path == null) return Task.forException(new IllegalStateException(SETTING + " is not set"));
        try (Reader reader = new FileReader(path)) {
            JsonObject values = JsonParser.parseReader(reader).getAsJsonObject();
            activated.clear();
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                JsonElement v = e.getValue();
                activated.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            // This always answers true, whereas Firebase answers false when the fetched values
            // were already active.
            return Task.forResult(true);
        } catch (Exception e) {
            return Task.forException(e);
        }
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
