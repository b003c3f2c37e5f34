/*
 * Copies a stored lab test item's fields, groupId included, into its domain model.
 */
package mapper

import app.test.db.TestItemEntity
import com.app.tlbx.domain.model.labtests.TestItemModel

fun TestItemEntity.toTestItemModel() = TestItemModel(
    id = id,
    normalValue = normalValue,
    title = title,
    detail = detail,
    groupId = groupId
)
