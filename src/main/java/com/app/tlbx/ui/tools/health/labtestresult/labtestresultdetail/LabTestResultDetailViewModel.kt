package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.labtests.TestGroupModel
import app.provider.LabTestItemsProvider as GetAllTestItemsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestItem

class LabTestResultDetailViewModel(
    private val getAllTestItemsUseCase: GetAllTestItemsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LabTestResultDetailFragment>() {

    /**
     * Read once at construction. The !! throws if nothing was stored under TEST_GROUP_MODEL_KEY,
     * so navigation must always supply this argument.
     */
    private val testGroupModel: TestGroupModel =
        with(savedStateHandle) {
            get<TestGroupModel>(TEST_GROUP_MODEL_KEY)!!
        }

    fun testItemsList(
        groupTestItemTitle: String,
        detailTestItemTitle: String
    ): LiveData<List<LabTestItem>> {
        return MutableLiveData<List<LabTestItem>>().also {

            viewModelScope.launch {
                getAllTestItemsUseCase.invoke(
                    testGroupModel.id
                ).collect { values ->
                    // Two header rows come before the group's test items
                    it.value = buildList {
                        add(detailItemOf(groupTestItemTitle))
                        add(groupItemOf(detailTestItemTitle))
                        addAll(values.map { LabTestItem(type = 0, id = it.id, name = it.title, latinName = it.detail, value = it.normalValue) })
                    }
                }

            }

        }

    }

    /**
     * Type -2 marks a header row whose value is the group's detail text (TestGroupModel has no number).
     */
    private fun groupItemOf(title: String): LabTestItem {
        return LabTestItem(
            type = -2,
            id = testGroupModel.id,
            name = title,
            latinName = null,
            value = testGroupModel.detail.toString()
        )
    }

    /**
     * Type -1 header. Its value reads "CBC(Blood)" for the Persian title "CBC" and the English title
     * "Blood"; a null English title shows as "(null)".
     */
    private fun detailItemOf(title: String): LabTestItem {
        return LabTestItem(
            type = -1,
            id = testGroupModel.id,
            name = title,
            latinName = null,
            value = with(testGroupModel) {
                "${persianTitle}($englishTitle)"
            }
        )
    }

    companion object {
        /**
         * Must match the navigation argument name, because the SavedStateHandle lookup uses this
         * key.
         */
        const val TEST_GROUP_MODEL_KEY = "testGroupModel"
    }

}
