/*
 * Dismisses Home_Button_Activity's static progress dialog three seconds after onCreate.
 */
package atif.amir.pakistanidramaringtone;

public final class HomeDelayDismisser implements Runnable {
    @Override
    public final void run() {
        Home_Button_Activity.progressDialog.dismiss();
    }
}
