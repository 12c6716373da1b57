package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the README (not part of the test run): with the backend stand-in running,
 * launches the app from the manifest's MAIN/LAUNCHER intent under Robolectric, follows the screens
 * the app opens by itself and prints what each screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            for (int waited = 0; waited < 10000 && intent == null; waited += 500) {
                advance(500);
                intent = nextStarted(screen);
            }
            StringBuilder shown = new StringBuilder();
            collect(screen.getWindow().getDecorView(), shown);
            System.out.println("== " + screen.getClass().getSimpleName() + " ==" + shown);
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            out.append("\n  [").append(((EditText) view).getHint()).append("] ").append(((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
