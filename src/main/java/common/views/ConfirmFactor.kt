/*
 * Holds one key and value pair as a data class extending Model.
 */
package common.views

import model.Model

data class ConfirmFactor(val key: String, val value: String) : Model()
