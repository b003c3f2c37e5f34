package com.app.tlbx.ui.tools.multimedia.video.serial

import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import l0.Q_2
import l0.x0_2

private class LoadFirstSeason(
    private val seriesState: x0_2<RalnonorSeriesModel>,
    private val mediaState: Q_2<RalnonorModel>,
    private val seasonState: Q_2<RalnonorSeasonModel>

) {
    /**
     * Media is always overwritten, even with null. A season is picked only if none is selected
     * yet.
     */
    operator fun invoke() {
        val series = getSeries(seriesState)
        setMedia(mediaState, series?.series)
        if (getSeason(seasonState) == null && getSeries(seriesState)?.series != null) {
            getSeries(seriesState)?.let { series ->
                series.seasons?.get(0)?.let {
                    setSeason(
                        seasonState,
                        it
                    )
                }
            }
        }
    }
}
