/*
 * Actions whose ordinal the campaign view model records before it asks the user to sign in.
 */
package com.app.tlbx.ui.main.club.activecampaign

enum class LoginType {
    /**
     * These are stored by ordinal, so reordering the entries changes the stored numbers.
     */
    INCREASE_CHANCE, POINT
}
