/*
 * Drives the app's screens under Robolectric without a device. The tests check that the launcher
 * intent opens the splash screen and that its buttons start the configuration and about screens.
 * They also check that the configuration screen picks, stores and applies a language. The helpers
 * read a view's text, report the class of the next started activity, and open the configuration
 * screen after seeding the stored "language" preference.
 */
package com.elridor.videoloading.UI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.widget.*;
import com.elridor.videoloading.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call returns the
     * following launch; with none queued it returns null and this throws.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static ConfigrationActivity config(String stored) {
        // commit writes synchronously, so the value is stored before the activity is created;
        // putting null removes the key, which openToastAndClose relies on for the "en" default.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language", stored).commit();
        return Robolectric.setupActivity(ConfigrationActivity.class);
    }

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elridor.videoloading");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        splash.findViewById(R.id.configration_btn).performClick();
        assertEquals(ConfigrationActivity.class.getName(), started(splash));
        splash.findViewById(R.id.about_btn).performClick();
        assertEquals(AboutActivity.class.getName(), started(splash));
    }

    @Test
    public void about() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(about.getString(R.string.about_text), text(about, R.id.about_txt));
        assertTrue(about.aboutTxt.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void chooseLanguage() {
        ActivityController<ConfigrationActivity> controller = Robolectric.buildActivity(ConfigrationActivity.class).setup();
        ConfigrationActivity config = controller.get();
        config.findViewById(R.id.language_btn).performClick();
        // Clicks the second item of the language dialog, which the assertions show maps to the
        // name Arabic and the code ar.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("Arabic", config.editText.getText().toString());
        assertEquals("ar", config.getLanguage());
        // Running queued main-thread work lets the language change take effect, after which the
        // controller's current activity shows the button text in Arabic.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("اللغة", text(controller.get(), R.id.language_btn));
    }

    @Test
    public void save() {
        ConfigrationActivity config = config("fr");
        // A null View is passed because the handler is called directly, not from a click.
        config.save(null);
        assertTrue(config.isFinishing());
        assertEquals(SplashActivity.class.getName(), started(config));
        // A newly created splash screen shows the French label, so the saved language reaches
        // activities created afterwards.
        assertEquals("À propos", text(Robolectric.setupActivity(SplashActivity.class), R.id.about_btn));
    }

    @Test
    public void openToastAndClose() {
        ConfigrationActivity config = config(null);
        assertEquals("en", config.getLanguage());
        config.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        config.configSave(null);
        assertTrue(config.isFinishing());
    }
}
