/*
 * Declares the Room database over eight entity tables and exposes one DAO accessor through which
 * every query on them runs.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.DrugInfoDao
import app.drug.entity.DrugChemicalInfoEntity
import app.drug.entity.DrugCompany
import app.drug.entity.DrugForm
import app.drug.entity.DrugGroupEntity
import app.drug.entity.DrugInfoEntity
import app.drug.entity.DrugMedicalGroupEntity
import app.drug.entity.ImportingCompany
import app.drug.entity.MedicalGroupDetail

/**
 * The drug store, opened from the shipped asset DrugStore.db; DrugStoreRoomHelper_Impl is the given
 * concrete database (schema version 1).
 */
@Database(
    entities = [DrugMedicalGroupEntity::class, DrugGroupEntity::class, DrugInfoEntity::class,
        DrugChemicalInfoEntity::class, MedicalGroupDetail::class, ImportingCompany::class,
        DrugCompany::class, DrugForm::class],
    version = 1, exportSchema = false
)
/**
 * Being abstract, it is created only through Room's builder, which locates the concrete subclass
 * by name.
 */
abstract class DrugStoreRoomHelper : RoomDatabase() {
    /**
     * Returns the single DAO type used for every table listed in the annotation.
     */
    abstract fun getDrugStoreDao(): DrugInfoDao
}
