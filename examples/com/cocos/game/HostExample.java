package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import com.cocos.lib.JsbBridgeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the host: launches the app from its manifest's launch intent, then reads the file named by
 * the system property example.script a line at a time. "EVENT ARGUMENT" fires that script event,
 * "click TEXT" presses that button on the dialog that is showing. The engine stand-in prints what
 * the script gets; this prints each dialog's title.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private AlertDialog lastDialog;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A real device always has an Android ID; Robolectric's has none until the host gives one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launch " + activity.getName());
        Robolectric.buildActivity(activity, launch).setup();
        printNewDialog();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.script")), StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split(" ", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            if (parts[0].equals("click")) {
                click(arg);
            } else {
                JsbBridgeWrapper.getInstance().dispatchEventToNative(parts[0], arg);
            }
            shadowOf(Looper.getMainLooper()).idle();
            printNewDialog();
        }
    }

    private void click(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog == null || !dialog.isShowing() ? null : dialog.getButton(which);
            if (button != null && text.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        System.out.println("no button " + text + " is showing");
    }

    private void printNewDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("dialog: " + shadowOf(dialog).getTitle());
        }
    }
}
