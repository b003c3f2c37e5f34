/*
 * Builds a short name for a navigation destination from the part of its class name after the last
 * dot. When a fragment destination is MenuBuilderFragment and arguments exist, the menu group is
 * appended after a double underscore, so each menu page gets its own name.
 */
package com.app.tlbx.core.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFragment
import timber.log.Timber

fun NavDestination.destinationName(arguments: Bundle?): String {
  val destinationClassName: String? = when (this) {
    is FragmentNavigator.Destination -> {
      // Class.forName loads the destination class by name and throws if it cannot be found.
      if (Class.forName(className) == MenuBuilderFragment::class.java) {
        if (arguments == null) {
          className
        } else {
          // The group comes from the first present of parcelable "page", serializable "page_type"
          // or string "page_group"; if none is present, Timber warns and the suffix becomes the
          // text null.
          val pageLocalized = arguments.getParcelable<Parcelable>("page") as? MenuBuilderPageLocalizedModel
          val pageType = arguments.getSerializable("page_type") as? MenuBuilderPageType
          val pageGroup = arguments.getString("page_group")
          "${className}__${when {
            pageLocalized != null -> pageLocalized.group
            pageType != null -> pageType.group
            pageGroup == null -> {
              Timber.w("no valid menu argument")
              null
            }
            else -> pageGroup
          }}"
        }
      } else {
        className
      }
    }
    
    is DialogFragmentNavigator.Destination -> className
    
    is ActivityNavigator.Destination -> component?.className
    
    else -> null
  }
  
  // For example, a group "tools" turns the MenuBuilderFragment class name into
  // MenuBuilderFragment__tools; a null class name yields "Unknown Destination".
  return destinationClassName?.split(".")?.last() ?: "Unknown Destination"
}
