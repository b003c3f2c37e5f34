/*
 * Room type converters that store health profile values as strings and read them back.
 * BloodPressure, HeartBeat, Height and Weight are written as JSON through Moshi, and gender is
 * written as its enum constant name. Each writer has a reader for the reverse direction. The blood
 * pressure and heart beat pairs accept null and return null.
 */
package app.converter

import androidx.room.TypeConverter
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.Height
import com.app.tlbx.domain.model.healthprofile.Weight
import com.squareup.moshi.Moshi

class HealthProfileConverters {

    @TypeConverter
    fun bloodPressureToJson(value: BloodPressure?): String? {
        return value?.let {
            // A new Moshi instance and adapter are built on every call, so no adapter is cached
            // between conversions.
            Moshi.Builder().build().adapter(BloodPressure::class.java).toJson(it)
        }
    }

    @TypeConverter
    fun genderToString(value: HealthProfileGender): String {
        // The stored text is the constant name, such as "FEMALE", which toHealthProfileGender
        // matches when reading back.
        return value.name
    }

    @TypeConverter
    fun heartBeatToJson(value: HeartBeat?): String? {
        return value?.let {
            Moshi.Builder().build().adapter(HeartBeat::class.java).toJson(it)
        }
    }

    @TypeConverter
    fun heightToJson(value: Height): String {
        // Height and Weight are non-null, so their columns always receive a JSON string.
        return Moshi.Builder().build().adapter(Height::class.java).toJson(value)
    }

    @TypeConverter
    fun weightToJson(value: Weight): String {
        return Moshi.Builder().build().adapter(Weight::class.java).toJson(value)
    }

    @TypeConverter
    fun toBloodPressure(value: String?): BloodPressure? {
        return value?.let {
            // Moshi's fromJson returns null for the JSON literal null, and the !! then throws
            // instead of yielding null. Only a null column value maps to null.
            Moshi.Builder().build().adapter(BloodPressure::class.java).fromJson(it)!!
        }
    }

    @TypeConverter
    fun toHealthProfileGender(value: String): HealthProfileGender {
        // Only the exact text "FEMALE" gives FEMALE. Anything else, for example "female" or an
        // empty string, reads back as MALE.
        return when (value) {
            "FEMALE" -> HealthProfileGender.FEMALE
            else -> HealthProfileGender.MALE
        }
    }

    @TypeConverter
    fun toHeartBeat(value: String?): HeartBeat? {
        return value?.let {
            Moshi.Builder().build().adapter(HeartBeat::class.java).fromJson(it)!!
        }
    }

    @TypeConverter
    fun toHeight(value: String): Height {
        // Malformed JSON makes fromJson throw, and a JSON null makes the !! throw, so a Height is
        // always returned or an exception raised.
        return Moshi.Builder().build().adapter(Height::class.java).fromJson(value)!!
    }

    @TypeConverter
    fun toWeight(value: String): Weight {
        return Moshi.Builder().build().adapter(Weight::class.java).fromJson(value)!!
    }
}
