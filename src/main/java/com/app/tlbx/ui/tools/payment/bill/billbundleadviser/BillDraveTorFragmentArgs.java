/*
 * Carries two screen arguments in one private map: a MainActivityScreenType under the key
 * "@string/main_activity_screen_type" and a BillType under "billType". The fromBundle and
 * fromSavedStateHandle factories fill that map, putting TOOL or ELECTRICITY in when a key is
 * absent and throwing when a key is present with a null value. The getters read the map back, and
 * toBundle and toSavedStateHandle write it out again under the same keys. Both constructors are
 * private, and in this class only the two factories create instances, so a built object holds both
 * keys.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.billvalidation.BillType;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BillDraveTorFragmentArgs implements NavArgs {
	/**
	 * A raw map keyed by argument name, read back with unchecked casts, so each key must hold the
	 * type its getter casts to or a ClassCastException follows.
	 */
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private BillDraveTorFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private BillDraveTorFragmentArgs(@NonNull HashMap argumentsMap) {
		// putAll copies the entries instead of keeping the caller's map, so later changes to
		// argumentsMap do not reach this object.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static BillDraveTorFragmentArgs fromBundle(@NonNull Bundle bundle) {
		BillDraveTorFragmentArgs result = new BillDraveTorFragmentArgs();
		// The class loader is set before any get so that Parcelable or Serializable values of app
		// classes can be rebuilt from the bundle.
		bundle.setClassLoader(BillDraveTorFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("@string/main_activity_screen_type")) {
			// A type that is neither Parcelable nor Serializable cannot be stored in a Bundle, so
			// reading fails fast with UnsupportedOperationException; any Java enum passes, being
			// Serializable.
			if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
				throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
			// A key present with a null value is an error, while a missing key falls back to the
			// default in the else branch.
			if (mainActivityScreenType == null) {
				throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
			}
			result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
		} else {
			// Default used when the bundle has no entry for this key.
			result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
		}
		if (bundle.containsKey("billType")) {
			if (!Parcelable.class.isAssignableFrom(BillType.class) && !Serializable.class.isAssignableFrom(BillType.class)) {
				throw new UnsupportedOperationException(BillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			BillType billType = (BillType) bundle.get("billType");
			if (billType == null) {
				throw new IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value.");
			}
			result.arguments.put("billType", billType);
		} else {
			// Default used when the bundle has no entry for billType.
			result.arguments.put("billType", BillType.ELECTRICITY);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static BillDraveTorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		BillDraveTorFragmentArgs result = new BillDraveTorFragmentArgs();
		// Same rules as fromBundle, with the same defaults and null checks, but with no class
		// loader or Parcelable/Serializable type check.
		if (savedStateHandle.contains("@string/main_activity_screen_type")) {
			MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
			if (mainActivityScreenType == null) {
				throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
			}
			result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
		} else {
			result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
		}
		if (savedStateHandle.contains("billType")) {
			BillType billType = (BillType) savedStateHandle.get("billType");
			if (billType == null) {
				throw new IllegalArgumentException("Argument \"billType\" is marked as non-null but was passed a null value.");
			}
			result.arguments.put("billType", billType);
		} else {
			result.arguments.put("billType", BillType.ELECTRICITY);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public MainActivityScreenType getStringMainActivityScreenType() {
		// Not null for an instance built by either factory, since each one stores either a checked
		// non-null value or the default for this key.
		return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public BillType getBillType() {
		return (BillType) arguments.get("billType");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle result = new Bundle();
		if (arguments.containsKey("@string/main_activity_screen_type")) {
			MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
			// Parcelable types go through putParcelable, and so does a null value, because casting
			// null always succeeds and the entry is then written as null; other values are stored
			// through putSerializable if their type allows it.
			if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
				result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
			} else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
				result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
			} else {
				throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// Reached only when the map lacks the key; it writes the same default the factories
			// use, so the bundle carries both keys.
			result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
		}
		if (arguments.containsKey("billType")) {
			BillType billType = (BillType) arguments.get("billType");
			if (Parcelable.class.isAssignableFrom(BillType.class) || billType == null) {
				result.putParcelable("billType", Parcelable.class.cast(billType));
			} else if (Serializable.class.isAssignableFrom(BillType.class)) {
				result.putSerializable("billType", Serializable.class.cast(billType));
			} else {
				throw new UnsupportedOperationException(BillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// Same fallback as above, for billType.
			result.putSerializable("billType", BillType.ELECTRICITY);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle result = new SavedStateHandle();
		if (arguments.containsKey("@string/main_activity_screen_type")) {
			MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
			if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
				// Same branching as toBundle; set accepts either kind, so the cast only decides
				// which interface the value is passed as.
				result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
			} else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
				result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
			} else {
				throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
		}
		if (arguments.containsKey("billType")) {
			BillType billType = (BillType) arguments.get("billType");
			if (Parcelable.class.isAssignableFrom(BillType.class) || billType == null) {
				result.set("billType", Parcelable.class.cast(billType));
			} else if (Serializable.class.isAssignableFrom(BillType.class)) {
				result.set("billType", Serializable.class.cast(billType));
			} else {
				throw new UnsupportedOperationException(BillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			result.set("billType", BillType.ELECTRICITY);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		BillDraveTorFragmentArgs that = (BillDraveTorFragmentArgs) object;
		// Key presence is compared before the values, so an object missing a key differs from one
		// whose key maps to null, even though both getters return null.
		if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
			return false;
		}
		if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
			return false;
		}
		if (arguments.containsKey("billType") != that.arguments.containsKey("billType")) {
			return false;
		}
		if (getBillType() != null ? !getBillType().equals(that.getBillType()) : that.getBillType() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds the two values in order with multiplier 31: with hashes a and b the result is
		// 31*(31*1+a)+b = 961+31a+b, and a null value counts as 0, matching the null handling in
		// equals.
		result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
		result = 31 * result + (getBillType() != null ? getBillType().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// The first value is labelled with the getter's name, not with its map key.
		return "BillDraveTorFragmentArgs{" +
			"StringMainActivityScreenType=" + getStringMainActivityScreenType() +
			", billType=" + getBillType() +
		"}";
	}
}
