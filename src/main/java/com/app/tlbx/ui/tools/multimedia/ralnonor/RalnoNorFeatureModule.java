/*
 * Empty final class declaring no fields, constructors or methods.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

public final class RalnoNorFeatureModule {
}
