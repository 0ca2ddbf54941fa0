/*
 * Walks from the settings' language row to SetLanguageActivity and taps the German row. The choice
 * must reach LocaleUtils, the system LocaleManager and Language.current. A configuration change
 * must then switch LocalizedStrings and rebuild the list with that row selected. The After hook
 * puts English back in LocaleUtils and LocalizedStrings, because both hold the language beyond a
 * single test.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.set.language.Language;
import com.dorratec.cama.set.language.SetLanguageActivity;
import com.dorratec.common.util.LocaleUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.text.LocalizedStrings;

import setlanguage.CameraModeUtils;

/** The language screen, opened from the settings' language row, switches the app's language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {

    /** The app reads where its servers are once, at its first request; they are this machine's. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    @After
    public void restore() {
        LocaleUtils.setCurrentLocale("en_US");
        LocalizedStrings.currentLanguages = new String[]{"en"};
    }

    @Test
    public void tappedLanguageBecomesTheAppsLanguage() throws Exception {
        Activity activity = AppStartTest.launch();
        SharedDialogTest.openSettings(activity).binding.tvLanguage.performClick();
        // Robolectric records the started activity instead of running it, so the test builds
        // SetLanguageActivity from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetLanguageActivity.class.getName(), intent.getComponent().getClassName());
        SetLanguageActivity screen = Robolectric.buildActivity(SetLanguageActivity.class, intent).setup().get();
        RecyclerView list = screen.binding.rvList;
        // RecyclerView binds rows only after measure and layout; exact specs of 1000 by 4000
        // pixels give it a fixed area, so findViewHolderForAdapterPosition can find the row
        // instead of returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // The row is located by DE's index in getAllLanguages, so the adapter must list languages
        // in that array's order.
        int row = Arrays.asList(Language.getAllLanguages()).indexOf(Language.DE);

        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the work posted by the tap before the locale is checked in three places.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", LocaleUtils.getLanguage());
        assertEquals("de", screen.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        assertEquals(Language.DE, Language.current(screen));

        // The system hands the screen the new configuration; the list and title are rebuilt in it.
        screen.onConfigurationChanged(screen.getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", LocalizedStrings.getCurrentLanguages()[0]);
        // Lays the list out again so the rebuilt adapter's holders exist before the row's selected
        // state is read.
        list.layout(0, 0, 1000, 4000);
        assertTrue(((CameraModeUtils.LanguageViewHolder) list.findViewHolderForAdapterPosition(row))
                .binding.languageName.isSelected());
    }
}
