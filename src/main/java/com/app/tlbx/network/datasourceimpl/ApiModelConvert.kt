package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The remote data sources here hand on a helper's ApiModel<T?> as the ApiModel<T> their interface
 * returns (data stays nullable in ApiModel either way). Its callers are
 * RemoteMissionsDataSourceImpl and RemoteMobileValidationDataSourceImpl.
 */
internal fun <T> ApiModel<T?>.convert(): ApiModel<T> = ApiModel(data, error)
