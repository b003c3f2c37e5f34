/*
 * Copies a stored lab test group's id, titles, detail and isParent into its domain model.
 */
package mapper

import app.test.db.TestGroupEntity
import com.app.tlbx.domain.model.labtests.TestGroupModel

fun TestGroupEntity.toTestGroupModel() = TestGroupModel(
    id = id,
    englishTitle = englishTitle,
    persianTitle = persianTitle,
    detail = detail,
    isParent = isParent
)
