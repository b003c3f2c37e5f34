/*
 * Builds sign-up data for a phone number. The one-argument constructor sets only PhoneNumber,
 * while the three-argument one also stores the activation code and FCM token, then calls Init for
 * device and app details.
 */
package fendaVex.model;

import android.os.Build;

import com.renviria.toolbox.a;

import com.app.tlbx.legacy_features.model.Model;

public class SignupInfo extends Model{
    public String PhoneNumber;
    public String ActivationCode;
    public String FCMToken;
    public String ApplicationId;
    public String OsVersion;
    public int Market;
    public int AppVersionCode;
    public String AppVersionName;

    public boolean CodeVisible;

    public SignupInfo(String phoneNumber)
    {
        this.PhoneNumber=phoneNumber;
    }

    /**
     * Exceptions are swallowed, so any field not yet assigned keeps its default of null or zero.
     */
    private void Init()
    {
        try
        {
            OsVersion= Build.VERSION.RELEASE;
            Market = a.a.flag;
            AppVersionCode =142;
            AppVersionName = "5.5.31";
            ApplicationId = "ir.lansatia.SHZToolBox_demo";
        }
        catch (Exception e)
        {

        }
    }

    public SignupInfo(String phoneNumber,String activationCode,String fcmToken)
    {
        this.PhoneNumber=phoneNumber;
        this.ActivationCode=activationCode;
        this.FCMToken=fcmToken;

        Init();

    }
}
