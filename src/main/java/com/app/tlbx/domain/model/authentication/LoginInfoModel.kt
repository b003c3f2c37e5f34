/*
 * Holds a mobile number together with its CountryModel, derives a dialable form of the number, and
 * can travel through an Android Parcel. Equality, hashing and parceling use exactly these two
 * fields, while formattedMobile is recomputed on each read.
 */
package com.app.tlbx.domain.model.authentication

import android.os.Parcel
import android.os.Parcelable
import com.app.tlbx.domain.model.country.CountryModel

class LoginInfoModel(
  private val mobile: String,
  val countryModel: CountryModel
): Parcelable {

  // Domestic numbers get a leading "0", others "00" plus the dial code without "+".
  val formattedMobile: String
    get() = if (countryModel.isDomestic) "0$mobile"
    else "00${countryModel.dialCode.removePrefix("+")}$mobile"

  /**
   * Compares only mobile and countryModel, the same fields that hashCode mixes, so equal objects
   * always hash equally.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginInfoModel) return false

    if (mobile != other.mobile) return false
    if (countryModel != other.countryModel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mobile.hashCode()
    result = 31 * result + countryModel.hashCode()
    return result
  }

  override fun toString(): String {
    return "LoginInfoModel(mobile=$mobile, countryModel=$countryModel)"
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order is the mobile string first, then the country fields. createFromParcel reads in
   * that same order, so changing one side alone makes reads misalign.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(mobile)

    countryModel.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LoginInfoModel> = LoginInfoCreator()
  }

  class LoginInfoCreator: Parcelable.Creator<LoginInfoModel> {
    override fun createFromParcel(parcel: Parcel): LoginInfoModel {
      return LoginInfoModel(
        mobile = parcel.readString()!!,
        countryModel = CountryModel.CREATOR.createFromParcel(parcel),
      )
    }

    /**
     * Returns an array of the requested size with every slot null, as the Parcelable.Creator
     * contract expects.
     */
    override fun newArray(size: Int): Array<LoginInfoModel?> {
      return arrayOfNulls(size)
    }
  }
}
