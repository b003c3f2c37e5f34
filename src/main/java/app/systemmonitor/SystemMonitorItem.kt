package app.systemmonitor

/**
 * A section of the system monitor list; viewType picks its row layout (0 memory, 1 processor,
 * 2 battery, 3 equipment, 4 network).
 */
abstract class SystemMonitorItem(val viewType: Int)
