/*
 * Describes a user account whose fields are filled from a stored copy read back through
 * GetInstanse.
 */
package fendaVex.model;

import android.content.Context;

import com.app.tlbx.legacy_features.model.Model;

import n.z_2;

import settingService.r_2;

public class UserInfo extends Model{

    public int Id;
    public String PhoneNumber;
    public int status;
    public int Verified;
    public String AppToken;
    public String GBZToken;
    public String FCMToken;
    public String ActivationCode;
    public String RegisterDateTime;
    public String UpdateDateTime;

    /**
     * Reads the stored object through z_2.b using the UserInfo class and r_2.b; a null result
     * passes through, while another type throws ClassCastException at the cast.
     */
    public static UserInfo GetInstanse(Context context){
        UserInfo user = (UserInfo) z_2.b(context,UserInfo.class,r_2.b);
        return user;
    }
}
