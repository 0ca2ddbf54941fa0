/*
 * Lazily created singleton wrapping the private "privacy_sp" SharedPreferences. It holds one
 * persisted flag recording that the service terms changed. TermsManager sets the flag when a sync
 * detects new terms and clears it through resetChangedFlag.
 */
package com.dorratec.terms;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContextHolder;

/**
 * 协议相关的tip
 *
 */
public class PrivacyPreferences {
    public static final String PREFS_NAME = "privacy_sp";
    public static final String KEY_TERMS_CHANGED = "service_terms_changed";

    /**
     * The holder's field is initialised when the holder class is first loaded, which happens on
     * the first getInstance call.
     */
    public static class PrivacyPreferencesHolder {
        public static final PrivacyPreferences instance = new PrivacyPreferences();

        public static PrivacyPreferences getInstance() {
            return instance;
        }
    }

    public static PrivacyPreferences getInstance() {
        return PrivacyPreferencesHolder.getInstance();
    }

    public final SharedPreferences prefs;

    public PrivacyPreferences() {
        // Needs AppContextHolder to already have a context when the singleton is first created.
        prefs = AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isTermsChanged() {
        return prefs.getBoolean(KEY_TERMS_CHANGED, false);
    }

    public void setTermsChanged(boolean termsChanged) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean(KEY_TERMS_CHANGED, termsChanged).apply();
    }
}
