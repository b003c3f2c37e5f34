/*
 * Creates each of three greenDAO schemas in its own test database file, inserts rows through its
 * DAOs, then clears the session and loads them back. Clearing means values come from the database
 * rather than from objects the session still holds. The Drug and Lab tables are made with
 * createAllTables, and AppData gets its session from newDevSession.
 */
package modelDB

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Writes and reads each greenDAO schema (Drug, Lab, AppData) through its given DAO code. */
@RunWith(RobolectricTestRunner::class)
class GreenDaoDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun drugSchemaStoresAndLoadsDrugsAndGroups() {
        // Two DAOs read one table (etelaat_daro_shimiyaei) of the shipped file, so tables are made
        // with ifNotExists; Integer keys need a session without identity scope (greenDAO's is Long).
        val db = StandardDatabase(context.openOrCreateDatabase("drug-test.db", 0, null))
        modelDB.Drug.DaoMaster.createAllTables(db, true)
        val session = modelDB.Drug.DaoMaster(db).newSession(IdentityScopeType.None)
        // The drug row carries a Persian and an English name; after the reload, only the English
        // name and the last column, the form, are checked.
        session.drugDao.insert(modelDB.Drug.Drug(7, 1, 2, 3, 4, "استامینوفن", "Acetaminophen",
            "pain", "500 mg", null, null, null, null, null, null, null, null, null, "tablet"))
        session.drugTherapyDao.insert(modelDB.Drug.DrugTherapy(1, "analgesic"))
        session.clear()
        val drug = session.drugDao.load(7)
        assertEquals("Acetaminophen", drug.nam_en)
        assertEquals("tablet", drug.ashkal_daroei)
        assertEquals("analgesic", session.drugTherapyDao.load(1).nam)
    }

    @Test
    fun labSchemaResolvesItemsOfAGroup() {
        val db = StandardDatabase(context.openOrCreateDatabase("lab-test.db", 0, null))
        modelDB.Lab.DaoMaster.createAllTables(db, true)
        val session = modelDB.Lab.DaoMaster(db).newSession(IdentityScopeType.None)
        session.testGroupDao.insert(modelDB.Lab.TestGroup(5, "CBC", "شمارش خون", "blood count", true))
        session.testItemDao.insert(modelDB.Lab.TestItem(50, 5, "WBC", "4-11", "white cells"))
        // Item 51 belongs to group 6, so the to-many lookup for group 5 must leave it out.
        session.testItemDao.insert(modelDB.Lab.TestItem(51, 6, "Other", "", ""))
        session.clear()
        // items is filled from the TestItem rows whose group key is 5, giving only WBC.
        val items = session.testGroupDao.load(5).items
        assertEquals(listOf("WBC"), items.map { it.title })
    }

    @Test
    fun appDataSchemaStoresZekrAndPosts() {
        val session = modelDB.AppData.DaoMaster.newDevSession(context, "appdata-test.db")
        // A null id lets the database assign it; insert returns that row id, which the load below
        // uses.
        val id = session.zekrDao.insert(modelDB.AppData.Zekr(null, "caption", "arabic", 33, 0))
        session.postInfoDao.insert(modelDB.AppData.PostInfo(null, "u", "t", null, null, null, "#h", true, 9L, 1, 50))
        session.clear()
        // After clear() the session holds no cached Zekr, so the count of 33 is read back from the
        // table.
        assertEquals(33, session.zekrDao.load(id).count)
        assertEquals(true, session.postInfoDao.loadAll().single().hasVideo)
    }
}
