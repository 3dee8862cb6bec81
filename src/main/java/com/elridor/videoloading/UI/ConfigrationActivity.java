/*
 * Lets the user choose the app language, applies it as the locale and keeps it in default shared
 * preferences under the key "language". On create, the stored code (or "en" when none is stored)
 * is applied again, so the choice survives restarts. Picking a language sets the locale, saves it,
 * then recreates the activity. save() restarts the app from SplashActivity and closes the task's
 * earlier screens, while configSave() only closes this screen.
 */
package com.elridor.videoloading.UI;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elridor.videoloading.R;

import java.util.Locale;

public class ConfigrationActivity extends AppCompatActivity {
    EditText editText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configration);
        editText = findViewById(R.id.config_et);
        // Goes through setLocale, so it also writes the same stored value back to preferences.
        loadLanguage();
    }

    public void configSave(View view) {
        finish();
    }


    public void showDialogue(View view) {
        final CharSequence[] items= {"English", "Arabic", "French"};
            AlertDialog.Builder builder = new AlertDialog.Builder(ConfigrationActivity.this);
            builder.setTitle(getResources().getString(R.string.select_language));
            // The index of the clicked item follows the order of items: 0 gives "en", 1 gives "ar"
            // and 2 gives "fr".
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            editText.setText(items[0]);
                            setLocale("en");
                            // Rebuilding the activity makes its layout reload strings under the
                            // new locale, and onCreate then applies the saved language again.
                            recreate();
                            break;
                        case 1:
                            editText.setText(items[1]);
                            setLocale("ar");
                            recreate();
                            break;
                        case 2:
                            editText.setText(items[2]);
                            setLocale("fr");
                            recreate();
                    }
                }
            });
            builder.show();
    }

    public void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    //         change language  function
    public void setLocale(String language) {
        Resources resources = getResources();
        Locale locale = new Locale(language);
        // Changes the process-wide default Locale, so default-locale formatting elsewhere follows
        // the choice as well.
        Locale.setDefault(locale);

        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // The configuration is read from this activity's resources but written to the base
        // context's resources.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Each locale change is persisted, including the one made on load.
        saveLanguage(language);
    }

    //       save language in configration file
    public void saveLanguage(String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", value);
        // apply() writes to disk in the background, but the new value can be read back at once.
        editor.apply();
    }

    //      load language from configration file
    public void loadLanguage() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = sharedPreferences.getString("language", "en");
        setLocale(language);
    }
    //           get language from configration file
    public String getLanguage() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getString("language", "en");
    }

    public void save(View view) {
        startActivity(new Intent(ConfigrationActivity.this,SplashActivity.class));
        // Finishing the affine activities under this one leaves the splash screen as the only
        // screen, so no earlier screen stays in the back stack.
        finishAffinity();
    }
}
