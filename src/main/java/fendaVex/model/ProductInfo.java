/*
 * Carries one product purchase for a mobile number; the constructor sets operator, product type,
 * id and amount, while ExtraInfo stays null and AccountType stays 0 unless assigned later.
 */
package fendaVex.model;

import com.app.tlbx.legacy_features.model.Model;

public class ProductInfo extends Model{
    public String MobileNumber;
    public int OperatorType;
    public int ProductType;
    public Object ExtraInfo;
    public String ProductId;
    public int AccountType;
    public int Amount;

    public ProductInfo(String MobileNumber, int OperatorType, int ProductType, String productId, int amount) {
        this.MobileNumber = MobileNumber;
        this.OperatorType = OperatorType;
        this.ProductType = ProductType;
        this.ProductId = productId;
        this.Amount = amount;
    }
}
