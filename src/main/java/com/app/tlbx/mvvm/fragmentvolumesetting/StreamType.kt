/*
 * Declares six stream constants, ZERO through FIVE, with ordinals 0 to 5.
 */
package com.app.tlbx.mvvm.fragmentvolumesetting

enum class StreamType
{
    ZERO,

    ONE,

    TWO,

    THREE,

    FOUR,

    FIVE
}
