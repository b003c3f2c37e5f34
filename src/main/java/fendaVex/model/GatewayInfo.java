/*
 * Holds gateway settings as public fields on a Model subclass; by default InApp is true and Action
 * is the view intent action, and the permission message falls back to a resource string when
 * unset.
 */
package fendaVex.model;

import android.content.Intent;

import ir.lansatia.SHZToolBox_demo.R;

import com.app.tlbx.legacy_features.model.Model;

import n.s_2;

public class GatewayInfo extends Model{
    public String PermissionName;
    public String Permission;
    private String PermissionMessage;
    private static final int permissionMsgRes = R.string.charge_error_offline_permission;
    public String Message;
    public int Type;
    public String Url;

    public boolean InApp=true;
    public String Action= Intent.ACTION_VIEW;
    public boolean Status;

    /**
     * Returns PermissionMessage when set; only when it is null is the fixed resource id passed to
     * s_2.l instead.
     */
    public String getPermissionMessage()
    {
        return PermissionMessage==null? s_2.l(permissionMsgRes):PermissionMessage;
    }


}
