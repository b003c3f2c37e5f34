package com.app.tlbx.domain.model

import app.map.MapPoint

/**
 * The roads traffic map in one language: its size in map units and its areas.
 * RoadsTrafficAssetSource makes it, RoadsTrafficRepositoryImpl reads width, height, areas.
 */
data class LocalizedResource(
    val width: Int,
    val height: Int,
    val areas: List<MapPoint>,
)
