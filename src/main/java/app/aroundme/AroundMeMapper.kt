/*
 * Maps an Android Location with a caller-given title and region, or an AroundMeLocationModel whose
 * text is wrapped as raw values, into AroundMeLocationDomainModel.
 */
package app.aroundme

import android.location.Location
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.resource.ResourceModel

fun Location.fromLocation(
    title: ResourceModel,
    region: ResourceModel
) = AroundMeLocationDomainModel(
    title = title,
    region = region,
    latitude = latitude,
    longitude = longitude
)

/**
 * Arguments are passed by position, so they rely on the constructor's parameter order.
 */
fun AroundMeLocationModel.toDomainModel() = AroundMeLocationDomainModel(
    ResourceModel.RawValue(title),
    ResourceModel.RawValue(region),
    latitude,
    longitude
)
