/*
 * Empty Serializable base class; Property extends it to become serializable.
 */
package com.app.tlbx.legacy_features.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Model implements Serializable {
    public Model() {
    }

}
