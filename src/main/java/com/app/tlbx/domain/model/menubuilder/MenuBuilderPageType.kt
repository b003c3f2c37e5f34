package com.app.tlbx.domain.model.menubuilder

/**
 * The menu pages the app opens by type (navigation argument "page_type", asset pages). Written
 * from its callers; group is the page's "group" as the backend stand-in's menu pages give it
 * ("home", "tools", "search"); for the others the constant's name in lower snake_case is assumed.
 */
enum class MenuBuilderPageType(val group: String) {
    HOME("home"),
    TOOLS("tools"),
    SEARCH("search"),
    GAME("game"),
    FINANCE("finance"),
    AROUND_ME("around_me"),
    VIDEO("video"),
}
