/*
 * Hosts the contacts screen: it sets a container layout and toolbar, then asks for contacts
 * permission with an explanation string. Only once permission is granted does a ContactsFragment
 * replace the container content. onSaveInstanceState just delegates to the base class.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.os.Bundle;
import android.os.PersistableBundle;

import ir.lansatia.SHZToolBox_demo.R;

import permissions.PermissionCallback;

import settingService.ToolInfo;

public class ContactActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setupToolbar();
        permissions.PermissionHelper.requestContactsPermission(this, R.string.allow_contact, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Skipped if the activity is already finishing when the grant arrives, so no
                // fragment transaction runs on a closing screen.
                if (!isFinishing())
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new ContactsFragment()).commit();

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 49, "ContactTools");
    }

}
