/*
 * Turns stored favorite ids into localized shortcut models taken from the menu pages. The combine
 * step re-runs whenever either source emits, once both have emitted at least once. A list comes
 * out only when both are Success. Otherwise a menu Error wins over a favorites Error, and any
 * other mix reads as Loading.
 */
package com.app.tlbx.domain.usecase

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.repository.FavoriteToolsRepository
import app.repository.MenuBuilderRepository2

class GetFavoriteToolsUseCase(
    private val favoriteToolsRepository: FavoriteToolsRepository,
    private val menuBuilderRepository: MenuBuilderRepository2,
) : Function0<Flow<Resource<List<MenuBuilderShortcutLocalizedModel>>>> {

    override fun invoke(): Flow<Resource<List<MenuBuilderShortcutLocalizedModel>>> {
        return combine(
            menuBuilderRepository.getMenuPages(),
            favoriteToolsRepository.getFavoriteTools()
        ) { menuResponse, favoriteToolsResponse ->
            when {
                menuResponse is Resource.Success &&
                        favoriteToolsResponse is Resource.Success -> {

                    // On Success, data is assumed non-null. Example: favorites with ids 3 and 9,
                    // where the menu shortcuts include 9 but not 3, gives a list holding only the
                    // shortcut with id 9.
                    val allShortcuts = menuResponse.data!!
                        .flatMap { it.widgets }
                        .flatMap { it.shortcuts }

                    // Keeps the order of the favorites list, skipping ids without a matching shortcut
                    val favoriteTools = favoriteToolsResponse.data!!.mapNotNull { favorite ->
                        allShortcuts.firstOrNull { it.id == favorite.id }
                    }

                    // The cast widens Success to Resource so every branch of the when has the same
                    // type. distinctUntilChanged then drops a result equal to the one emitted just
                    // before it.
                    Resource.Success(favoriteTools) as Resource<List<MenuBuilderShortcutLocalizedModel>>
                }

                menuResponse is Resource.Error -> menuResponse
                favoriteToolsResponse is Resource.Error -> favoriteToolsResponse
                else -> Resource.Loading
            }
        }.distinctUntilChanged()
    }
}
