/*
 * Wraps a server payload of any type under the "data" JSON key.
 */
package com.renviria.toolbox.dataaccess.remote

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class ServerResponse< out T>(@SerializedName("data") val data: T):Model()
