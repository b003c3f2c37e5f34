/*
 * Enumerates three sound states: unmuted, muted and vibration.
 */
package com.app.tlbx.mvvm.fragmentvolumesetting

enum class SoundType
{
    UN_MUTE,

    MUTE,

    VIBRATION
}
