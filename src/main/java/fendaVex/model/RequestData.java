/*
 * Groups operator type, mobile number and account type into one Model object, all set by the
 * constructor.
 */
package fendaVex.model;

import com.app.tlbx.legacy_features.model.Model;

public class RequestData extends Model {
    public int OperatorType;
    public String MobileNumber;
    public int AccountType;

    public RequestData(int OperatorType,String MobileNumber,int AccountType)
    {
        this.OperatorType=OperatorType;
        this.MobileNumber=MobileNumber;
        this.AccountType=AccountType;
    }

}
