/*
 * Empty final class with only a public no-argument constructor.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

public final class RalnoNorFeatureConfig {
    public RalnoNorFeatureConfig() {
    }
}
