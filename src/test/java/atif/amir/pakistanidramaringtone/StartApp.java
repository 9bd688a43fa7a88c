/*
 * Walks the launch path instead of asserting: each screen is built from the intent the previous
 * one started, and its visible view tree is printed after setup. The test fails only when a step
 * throws, so the printed output is the result to read.
 */
package atif.amir.pakistanidramaringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start: the manifest's launcher activity with its application, the splash's 5 seconds,
 * each activity it opens, and one tap on goto_home; it prints every screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        // The launch intent names the manifest's launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        // Five seconds of idling lets the splash start its next screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        System.out.println("Splash finished: " + activity.isFinishing());
        activity = open(shadowOf(activity).getNextStartedActivity());
        System.out.println("Tap goto_home");
        activity.findViewById(R.id.goto_home).performClick();
        // Runs the tasks posted by the click before the started intent is read.
        ShadowLooper.idleMainLooper();
        open(shadowOf(activity).getNextStartedActivity());
    }

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the activity read its extras and data, and setup takes it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        // Only the latest dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView());
        }
        return activity;
    }

    static void print(View view) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so they print as text.
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // Images print the resource entry name their drawable was created from.
            int resId = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println("  image: " + view.getResources().getResourceEntryName(resId));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
