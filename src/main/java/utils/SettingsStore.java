package utils;

import android.content.Context;

import com.google.gson.Gson;

import settingService.SettingType;

/** Keeps the last settings the server gave, as JSON by their type. */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static void save(Context context, Object setting, SettingType type) {
        context.getSharedPreferences("tool_settings", Context.MODE_PRIVATE).edit()
                .putString(type.name(), new Gson().toJson(setting)).apply();
    }
}
