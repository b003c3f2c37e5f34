/*
 * Declares the Room table of analytics events, one row per event, keyed by an event id that the
 * caller supplies. Every column holds text, so amounts, durations, watch and pause times, success
 * flags and action times are stored and read back as strings, and readers must parse them. The
 * event id, the device, OS, screen, session and action-time columns, and the three app columns are
 * required, while the other fields may be null.
 */
package app.analytics.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room builds the table schema from the constructor: non-null String properties become NOT NULL
 * TEXT columns, and nullable ones allow NULL. The primary key makes eventId unique across the
 * table. The defaultValue on appVersion, appLanguage and market goes into the schema as a SQL
 * DEFAULT, so rows that get no value for those columns hold "NotSet"; the Kotlin constructor still
 * needs a value for each. Renaming or retyping any column changes the schema and needs a matching
 * database migration.
 */
@Entity(tableName = "user_activity")
data class UserActivityEntity(
    @PrimaryKey
    @ColumnInfo(name = "eventId")
    val eventId: String,

    @ColumnInfo(name = "object")
    val `object`: String?,

    @ColumnInfo(name = "objectType")
    val objectType: String?,

    @ColumnInfo(name = "action")
    val action: String?,

    @ColumnInfo(name = "device")
    val device: String,

    @ColumnInfo(name = "deviceBrand")
    val deviceBrand: String,

    @ColumnInfo(name = "osName")
    val osName: String,

    @ColumnInfo(name = "osVersion")
    val osVersion: String,

    @ColumnInfo(name = "userId")
    val userId: String?,

    @ColumnInfo(name = "region")
    val region: String?,

    @ColumnInfo(name = "isp")
    val isp: String?,

    @ColumnInfo(name = "fcm")
    val fcm: String?,

    @ColumnInfo(name = "androidId")
    val androidId: String?,

    @ColumnInfo(name = "uniqueInstallationId")
    val uniqueInstallationId: String?,

    @ColumnInfo(name = "mobile")
    val mobile: String?,

    @ColumnInfo(name = "screenSize")
    val screenSize: String,

    @ColumnInfo(name = "appVersion", defaultValue = "NotSet")
    val appVersion: String,

    @ColumnInfo(name = "appLanguage", defaultValue = "NotSet")
    val appLanguage: String,

    @ColumnInfo(name = "market", defaultValue = "NotSet")
    val market: String,

    @ColumnInfo(name = "adIsSuccess")
    val adIsSuccess: String?,

    @ColumnInfo(name = "adId")
    val adId: String?,

    @ColumnInfo(name = "videoDuration")
    val videoDuration: String?,

    @ColumnInfo(name = "videoWatchTime")
    val videoWatchTime: String?,

    @ColumnInfo(name = "videoPauseTime")
    val videoPauseTime: String?,

    @ColumnInfo(name = "videoId")
    val videoId: String?,

    @ColumnInfo(name = "paymentIsInvoice")
    val paymentIsInvoice: String?,

    @ColumnInfo(name = "paymentAmount")
    val paymentAmount: String?,

    @ColumnInfo(name = "paymentTransactionId")
    val paymentTransactionId: String?,

    @ColumnInfo(name = "paymentDone")
    val paymentDone: String?,

    @ColumnInfo(name = "paymentMessage")
    val paymentMessage: String?,

    @ColumnInfo(name = "paymentType")
    val paymentType: String?,

    @ColumnInfo(name = "session")
    val session: String,

    @ColumnInfo(name = "actionTime")
    val actionTime: String
) {
}
