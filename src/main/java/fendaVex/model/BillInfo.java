/*
 * Carries one bill's identifiers, title, type, price in long units and a validity flag, and lets
 * Android pass it between components as a Parcelable. The Parcel constructor and writeToParcel
 * must keep the same field order, which differs from the declaration order.
 */
package fendaVex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.tlbx.legacy_features.model.Model;

public class BillInfo extends Model implements Parcelable {

    private String billId;
    private String payId;
    private long price;
    private String title;
    private String type;
    private boolean valid;

    /**
     * Reads in the order writeToParcel writes: billId, payId, title, type, price, then the flag;
     * swapping any two would shift every later value.
     */
    protected BillInfo(Parcel in) {
        billId = in.readString();
        payId = in.readString();
        title = in.readString();
        type = in.readString();
        price = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        valid=in.readByte()!=0;
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<BillInfo> CREATOR = new Creator<BillInfo>() {
        @Override
        public BillInfo createFromParcel(Parcel in) {
            return new BillInfo(in);
        }

        @Override
        public BillInfo[] newArray(int size) {
            return new BillInfo[size];
        }
    };

    public String getBillId() {
        return billId;
    }

    public String getPayId() {
        return payId;
    }

    public long getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(billId);
        dest.writeString(payId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeLong(price);
        // A Parcel has no boolean write here, so the flag is stored as one byte.
        dest.writeByte((byte) (valid ? 1 : 0));
    }
}
