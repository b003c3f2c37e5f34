package com.app.tlbx.network.datasourceimpl

import app.api2.SeldaNexApi
import app.data.source.SeldaNexLocal
import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType

/**
 * The metro and BRT cities and their data version from the backend (SeldaNexApi).
 * SeldaNexRepositoryImpl downloads through it when the
 * backend's version is newer than the cached one.
 */
class RemoteSeldaNexDataSourceImpl(private val seldaNexApi: SeldaNexApi) : SeldaNexLocal {
    override suspend fun getCities(type: SeldaNexType): Set<SeldaNexCityModel> = when (type) {
        SeldaNexType.METRO -> seldaNexApi.getMetroData()
        SeldaNexType.BRT -> seldaNexApi.getBRTData()
    }.data!!.results.toSet()

    override suspend fun getCityCount(type: SeldaNexType): Long = when (type) {
        SeldaNexType.METRO -> seldaNexApi.getMetroDataVersion().data!!.versionModel.version
        SeldaNexType.BRT -> seldaNexApi.getBRTDataVersion().data!!.versionModel.version
    }
}
