package com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature

import app.seldanex.SeldaNexFeatureModel

/** One feature row of the urban transport screen (item_urban_transport_feature binds its title). */
class UrbanTransportFeatureItemViewModel(feature: SeldaNexFeatureModel) {
    val titleResourceId: Int = feature.titleResourceId
}
