/*
 * An empty final class that declares no fields or methods.
 */
package com.app.tlbx.legacy_features.interest;

public final class InterestPlaceholder {
}
