// Stand-in for Kotpref's gson support module (a nullable Gson pref): only the members this app calls.
package com.chibatching.kotpref.gsonpref;

import android.content.SharedPreferences;

import com.chibatching.kotpref.pref.AbstractPref;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;

/**
 * Keeps an object of targetType as JSON under the key (or the property's name) in the model's
 * preferences. An absent entry reads as null; stored JSON that gives no object reads as the default.
 */
public class GsonNullablePref<T> extends AbstractPref<T> {

    private final Type targetType;
    private final T defaultValue;
    private final String key;
    private final boolean commitByDefault;

    public GsonNullablePref(Type targetType, T defaultValue, String key, boolean commitByDefault) {
        this.targetType = targetType;
        this.defaultValue = defaultValue;
        this.key = key;
        this.commitByDefault = commitByDefault;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T getFromPreference(KProperty<?> property, SharedPreferences preference) {
        String json = preference.getString(preferenceKey(property), null);
        if (json == null) {
            return null;
        }
        T value = gson().fromJson(json, targetType);
        return value != null ? value : defaultValue;
    }

    @Override
    public void setToPreference(KProperty<?> property, T value, SharedPreferences preference) {
        SharedPreferences.Editor editor = preference.edit();
        setToEditor(property, value, editor);
        if (commitByDefault) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public void setToEditor(KProperty<?> property, T value, SharedPreferences.Editor editor) {
        editor.putString(preferenceKey(property), gson().toJson(value, targetType));
    }

    private String preferenceKey(KProperty<?> property) {
        return key != null ? key : property.getName();
    }

    private static Gson gson() {
        Gson gson = GsonSupport.gson;
        if (gson == null) {
            throw new IllegalStateException("GsonSupport.gson is not set");
        }
        return gson;
    }
}
