/*
 * Builds the five sections of the system monitor list, in the order memory, processor, battery,
 * equipment and network, and publishes them as one LiveData list. The list is built once at
 * construction and rebuilt in full on every battery broadcast, so each rebuild also re-reads the
 * memory, processor, equipment and network details. Battery data is kept in a field between
 * rebuilds. The network section carries a flow that measures traffic speed while it is collected.
 */
package com.app.tlbx.ui.tools.general.systemmonitor

import android.content.Intent
import android.net.TrafficStats
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.systemmonitor.SystemMonitorBatterySectionModel
import app.systemmonitor.SystemMonitorDetailModel
import app.systemmonitor.SystemMonitorEquipmentModel
import app.systemmonitor.SystemMonitorEquipmentSectionModel
import app.systemmonitor.SystemMonitorItem
import app.systemmonitor.SystemMonitorNetworkSectionModel
import app.systemmonitor.SystemMonitorNetworkSpeedModel
import app.systemmonitor.SystemMonitorProcessorSectionModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import device.info.BatteryIntentReader
import device.info.CpuInfoReader
import device.info.MemoryInfoReader
import device.info.NetworkInfoReader
import device.info.SystemFeatureChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The system monitor's sections: memory,
 * processor, battery, equipment and network, read from Android's managers through the device readers. The battery
 * section follows the battery broadcasts the screen hands in; before the first one it is empty.
 */
class SystemMonitorViewModel(
    private val systemFeatureChecker: SystemFeatureChecker,
    private val cpuInfoReader: CpuInfoReader,
    private val batteryIntentReader: BatteryIntentReader,
    private val memoryInfoReader: MemoryInfoReader,
    private val networkInfoReader: NetworkInfoReader,
) : BaseViewModel2() {

    /**
     * This must stay declared before sections: Kotlin runs property initializers in order, and the
     * sections initializer reads this field through buildSections.
     */
    private var battery = SystemMonitorBatterySectionModel()
    private val sections = MutableLiveData<List<SystemMonitorItem>>(buildSections())

    fun getSystemMonitorList(): LiveData<List<SystemMonitorItem>> = sections

    /** A battery broadcast (ACTION_BATTERY_CHANGED) replaces the battery section. */
    fun onBatteryChanged(intent: Intent) {
        // Example: level 45 with scale 0 gives a charge of 45 out of 100; with scale 200, it gives
        // 45 out of 200.
        val scale = batteryIntentReader.getScale(intent)
        battery = SystemMonitorBatterySectionModel(
            batteryCharge = batteryIntentReader.getLevel(intent),
            // a broadcast without a scale keeps the percent scale, so the share stays computable
            batteryChargeMax = if (scale > 0) scale else 100,
            batteryTemperature = batteryIntentReader.getTemperature(intent),
            batteryDetailList = mutableListOf(
                SystemMonitorDetailModel("Health", health(batteryIntentReader.getHealth(intent))),
                SystemMonitorDetailModel("Power source", plugged(batteryIntentReader.getPlugged(intent))),
                SystemMonitorDetailModel("Technology", batteryIntentReader.getTechnology(intent)),
                SystemMonitorDetailModel("Voltage", "${batteryIntentReader.getVoltage(intent)} mV"),
                SystemMonitorDetailModel("Temperature", "${batteryIntentReader.getTemperature(intent)} °C"),
            )
        )
        // Setting value needs the main thread; a receiver registered without a handler gets
        // onReceive there.
        sections.value = buildSections()
    }

    /**
     * Each rebuild creates a new list and new section objects, including a fresh network speed
     * flow. A missing maximum or minimum frequency shows as "-".
     */
    private fun buildSections(): List<SystemMonitorItem> = listOf(
        memoryInfoReader.getMemoryStats(),
        SystemMonitorProcessorSectionModel(
            mutableListOf(
                SystemMonitorDetailModel("Instruction set", cpuInfoReader.getCpuAbi()),
                SystemMonitorDetailModel("Cores", cpuInfoReader.getCpuCoreCount().toString()),
                SystemMonitorDetailModel("Maximum frequency", cpuInfoReader.getMaxCpuFreq()?.let { "$it MHz" } ?: "-"),
                SystemMonitorDetailModel("Minimum frequency", cpuInfoReader.getMinCpuFreq()?.let { "$it MHz" } ?: "-"),
            )
        ),
        battery,
        SystemMonitorEquipmentSectionModel(
            with(systemFeatureChecker) {
                // Each flag is read from the checker when the list is built, so every rebuild
                // reads them again.
                mutableListOf(
                    SystemMonitorEquipmentModel("Wi-Fi", hasWifi),
                    SystemMonitorEquipmentModel("Bluetooth", hasBluetooth),
                    SystemMonitorEquipmentModel("GPS", hasGps),
                    SystemMonitorEquipmentModel("NFC", hasNfc),
                    SystemMonitorEquipmentModel("Microphone", hasMicrophone),
                    SystemMonitorEquipmentModel("Accelerometer", hasAccelerometer),
                    SystemMonitorEquipmentModel("Gyroscope", hasGyroscope),
                    SystemMonitorEquipmentModel("Compass", hasCompass),
                    SystemMonitorEquipmentModel("Magnetometer", hasMagnetometer),
                    SystemMonitorEquipmentModel("Barometer", hasBarometer),
                    SystemMonitorEquipmentModel("Light sensor", hasLightSensor),
                    SystemMonitorEquipmentModel("Proximity sensor", hasProximitySensor),
                    SystemMonitorEquipmentModel("Gravity sensor", hasGravitySensor),
                    SystemMonitorEquipmentModel("Rotation vector", hasRotationVectorSensor),
                    SystemMonitorEquipmentModel("Temperature sensor", hasTemperatureSensor),
                    SystemMonitorEquipmentModel("Live wallpaper", hasLiveWallpaper),
                    SystemMonitorEquipmentModel("Root access", isRooted()),
                )
            }
        ),
        SystemMonitorNetworkSectionModel(
            networkSpeedModel = networkSpeed(),
            networkDetailList = mutableListOf(
                SystemMonitorDetailModel("IP address", networkInfoReader.getIpAddress()),
                SystemMonitorDetailModel("Wi-Fi IP address", networkInfoReader.getWifiIpAddress()),
                SystemMonitorDetailModel("MAC address", networkInfoReader.getMacAddress().orEmpty()),
                SystemMonitorDetailModel("Link speed", "${networkInfoReader.getLinkSpeed()} Mbps"),
                SystemMonitorDetailModel("Carrier", networkInfoReader.carrierName),
            )
        ),
    )

    /** Download and upload speed, from the device's byte counters once a second (0 where they are unsupported). */
    private fun networkSpeed(): Flow<SystemMonitorNetworkSpeedModel> = flow {
        // The baseline is taken when collection starts, so the first value arrives after one
        // second and covers only that second.
        var received = TrafficStats.getTotalRxBytes()
        var sent = TrafficStats.getTotalTxBytes()
        while (true) {
            // delay suspends, so cancelling the collector ends this loop; the flow is cold, and
            // each collector runs its own loop.
            delay(1000)
            val nowReceived = TrafficStats.getTotalRxBytes()
            val nowSent = TrafficStats.getTotalTxBytes()
            // Example: received bytes growing from 10,000,000 to 10,204,800 in one second give
            // 204,800 / 1024 = "200 KB/s".
            emit(SystemMonitorNetworkSpeedModel(speed(nowReceived - received), speed(nowSent - sent)))
            // Moving the baseline makes each value cover only the last second rather than the
            // total since start.
            received = nowReceived
            sent = nowSent
        }
    }

    /**
     * Integer division rounds down, so fewer than 1024 bytes shows "0 KB/s"; a negative
     * difference, such as after a counter reset, is clamped to 0.
     */
    private fun speed(bytes: Long) = "${(bytes.coerceAtLeast(0L)) / 1024} KB/s"

    /**
     * Any health code not listed here reads as Unknown.
     */
    private fun health(health: Int) = when (health) {
        BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
        BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over voltage"
        BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
        else -> "Unknown"
    }

    /**
     * Any other value, 0 among them, reads as Battery.
     */
    private fun plugged(plugged: Int) = when (plugged) {
        BatteryManager.BATTERY_PLUGGED_AC -> "AC charger"
        BatteryManager.BATTERY_PLUGGED_USB -> "USB"
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless charger"
        else -> "Battery"
    }
}
