/*
 * Wraps a RetrofitProfileInterface as a MarkerInterface, declaring no members of its own.
 */
package app.data.remote

import app.api2.RetrofitProfileInterface
import app.data.source.MarkerInterface

class ProfileApiImpl(
    private val retrofitProfileInterface: RetrofitProfileInterface
) : MarkerInterface
