/*
 * Builds a plain AlertDialog on the given activity from the server's ContactInfo, with a fixed
 * title and a single OK button.
 */
package ir.lansatia.SHZToolBox;

import android.app.Activity;
import android.app.AlertDialog;

import ApiService.retrofit_interfaces.ContactInfo;
import ApiService.retrofit_interfaces.ContactInfoDetail;
import ir.lansatia.SHZToolBox_demo.R;

/** The launcher's About: the app's support e-mail and phone, as the server gives them. */
public class AboutDialog {
    private final Activity activity;

    public AboutDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ContactInfo contactInfo) {
        ContactInfoDetail detail = contactInfo.getContactInfo();
        // A missing detail leaves the message empty, while the title and button still show.
        String message = detail == null ? "" : detail.getEmail() + "\n" + detail.getPhone();
        // A null listener lets OK simply close the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.about_title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
