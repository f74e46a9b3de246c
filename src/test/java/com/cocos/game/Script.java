package com.cocos.game;

import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

import static org.robolectric.Shadows.shadowOf;

/** Plays the script side and the host process for the tests. */
final class Script {
    private static final String TO_SCRIPT = "to script: ";

    private Script() {
    }

    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** What the script gets while the action runs, as the engine stand-in prints it. */
    static String during(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    /** Fires a script event to the bridge; returns what the script gets back. */
    static String fire(String event, String arg) {
        return during(() -> JsbBridgeWrapper.getInstance().dispatchEventToNative(event, arg));
    }

    /** The last message sent to the script under this event, or null when none was. */
    static JSONObject sent(String output, String event) throws JSONException {
        JSONObject last = null;
        for (String line : output.split("\n")) {
            if (line.startsWith(TO_SCRIPT + event + " ")) {
                last = new JSONObject(line.substring(TO_SCRIPT.length() + event.length() + 1));
            }
        }
        return last;
    }

    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** The status that the action ends the process with, or null when it does not end it. */
    @SuppressWarnings("removal")
    static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException e) {
            // the process ended
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
