package mapper

import app.tmk.entity.TmkMedia
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel

class TmkMediaPlayedMapper {

    fun toDomain(type: TmkMedia): TmkMediaPlayedModel{
        return TmkMediaPlayedModel(
            id = type.id,
            title = type.title,
            url = type.url,
            image = type.image,
            position = type.position,
            duration = type.duration,
            type = type.type,
            syncDate = type.syncDate,
            sb = type.sb,
            sbe = type.sbe,
            needSb = type.needSb,
            baseUrl = type.baseUrl,
            interval = type.interval
        )
    }

    /**
     * A null image, position, duration and type become an empty string, 0L, 0L and "movies". For
     * example, a model with a null position and type is stored with position 0L and type "movies".
     * The sb, sbe, needSb, baseUrl, interval and syncDate values are copied unchanged.
     */
    fun toEntity(model: TmkMediaPlayedModel): TmkMedia {
        return TmkMedia(
            id = model.id,
            image = model.image ?: "",
            title = model.title.toString(),
            url = model.url.toString(),
            position = model.position ?: 0L,
            duration = model.duration ?: 0L,
            type = model.type ?: "movies",
            syncDate = model.syncDate,
            sb = model.sb,
            sbe = model.sbe,
            needSb = model.needSb,
            baseUrl = model.baseUrl,
            interval = model.interval
        )
    }

}
