package com.app.tlbx.domain.model.menubuilder

/**
 * How a widget's side image reacts to scrolling (side_image_behavior). Written from its callers
 * (app/menubuilder/scroll/ScrollBehavior.kt); the server's text is not in the tree.
 */
enum class SideImageBehavior { SCROLLING, FADING }
