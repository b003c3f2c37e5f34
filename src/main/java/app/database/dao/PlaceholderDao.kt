/*
 * Declares a Room DAO with no queries or writes.
 */
package app.database.dao

import androidx.room.Dao

@Dao
interface PlaceholderDao {

}
