package com.app.tlbx.domain.model.menubuilder

/**
 * How a widget's side image reacts to scrolling (side_image_behavior), as
 * app/menubuilder/scroll/ScrollBehavior.kt reads it; the server's text is not in the tree.
 */
enum class SideImageBehavior { SCROLLING, FADING }
