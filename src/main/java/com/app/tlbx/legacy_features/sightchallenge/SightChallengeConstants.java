/*
 * Shared, mutable static defaults for the sight challenge: the grid size and the time limit.
 */
package com.app.tlbx.legacy_features.sightchallenge;

public class SightChallengeConstants {
    // Constants
    public static int gridSize = 10;
    public static int timeLimit = 60;
}
