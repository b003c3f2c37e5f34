/*
 * Invoking this object with an episode passes that episode, together with the held episodeState,
 * to setEpisode.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import l0.Q_2

internal class EpisodeSelector(private val episodeState: Q_2<RalnonorEpisodeModel>)  {
    operator fun invoke(episode: RalnonorEpisodeModel){
        setEpisode(episodeState, episode)
    }
}
