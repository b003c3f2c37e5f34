/*
 * Rebuilds the lab test group sheet's arguments from a navigation Bundle. fromBundle sets the
 * class loader so the parcelable can be read, then insists on the testGroupModel key. It copies
 * both values into a holder whose getters just return them.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.labtests.TestGroupModel;

/**
 * A lab test group sheet's arguments (the Directions fill them): the group's title and model (the view model reads
 * the model from its SavedStateHandle).
 */
public class LabTestResultDetailFragmentArgs implements NavArgs {
  private final String title;

  private final TestGroupModel testGroupModel;

  private LabTestResultDetailFragmentArgs(String title, TestGroupModel testGroupModel) {
    this.title = title;
    this.testGroupModel = testGroupModel;
  }

  @NonNull
  public static LabTestResultDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set before getParcelable so the TestGroupModel parcel is unmarshalled
    // with this app's classes.
    bundle.setClassLoader(LabTestResultDetailFragmentArgs.class.getClassLoader());
    // Only testGroupModel is checked. A missing title key is not rejected, and getString then
    // yields null for it.
    if (!bundle.containsKey("testGroupModel")) {
      throw new IllegalArgumentException("Required argument \"testGroupModel\" is missing and does not have an android:defaultValue");
    }
    return new LabTestResultDetailFragmentArgs(bundle.getString("title"), bundle.getParcelable("testGroupModel"));
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public TestGroupModel getTestGroupModel() {
    return testGroupModel;
  }
}
