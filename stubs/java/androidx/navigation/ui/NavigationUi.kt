// Stand-in for androidx.navigation:navigation-ui (not served by the registry): AppBarConfiguration, NavigationUI
// and the Kotlin helpers the app calls (setupWithNavController for bottom and drawer navigation views,
// setupActionBarWithNavController, NavController.navigateUp(AppBarConfiguration)).
package androidx.navigation.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView

/** Which destinations are top level (no Up arrow) and the drawer Up opens on them. */
class AppBarConfiguration(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable? = null,
    val fallbackOnNavigateUpListener: () -> Boolean = { false },
) {
    fun isTopLevelDestination(destination: NavDestination): Boolean = destination.id in topLevelDestinations
}

object NavigationUI {

    /** Navigates to the destination with the item's id; false when the graph has no such destination. */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and android.view.Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val current = navController.currentDestination
        val openable = configuration.openableLayout
        return if (openable != null && current != null && configuration.isTopLevelDestination(current)) {
            openable.open()
            true
        } else {
            navController.navigateUp() || configuration.fallbackOnNavigateUpListener()
        }
    }

    internal fun matchesDestination(destination: NavDestination, id: Int): Boolean =
        destination.hierarchy.any { it.id == id }
}

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, appBarConfiguration)

/** Keeps the action bar title on the destination's label and shows Up below the top-level destinations. */
fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(setOf(navController.graph.findStartDestination().id)),
) {
    navController.addOnDestinationChangedListener { _, destination, arguments ->
        val actionBar = supportActionBar ?: return@addOnDestinationChangedListener
        destination.label?.let { label ->
            // {argName} in a label is filled from the destination's arguments.
            actionBar.title = Regex("\\{(.+?)\\}").replace(label) { m -> arguments?.get(m.groupValues[1])?.toString() ?: "" }
        }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
    }
}

fun NavigationBarView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item -> NavigationUI.onNavDestinationSelected(item, navController) }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (NavigationUI.matchesDestination(destination, item.itemId)) item.isChecked = true
        }
    }
}

fun NavigationView.setupWithNavController(navController: NavController) {
    setNavigationItemSelectedListener { item ->
        val handled = NavigationUI.onNavDestinationSelected(item, navController)
        if (handled) (parent as? Openable)?.close()
        handled
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isChecked = NavigationUI.matchesDestination(destination, item.itemId)
        }
    }
}
