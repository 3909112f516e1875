/*
 * Keeps a process-wide registry of devices keyed by device number, guarded by the object's monitor
 * so every synchronized accessor sees a consistent map. Callers add or replace devices with put,
 * look them up by number or by matrix position, and getDefaultMatrix turns the matrix-capable
 * entries into one MatrixModel. Connecting T11 devices is handed off to UdpServer rather than done
 * here.
 */
package com.prinefen.middle.core

import com.prinefen.middle.core.device.CsDevice
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel

object DefaultDevicePool {
    /**
     * A HashMap, so iteration order in getFirstOrDefault, getByPosition and getDefaultMatrix is
     * not defined; each device number maps to at most one device.
     */
    private val pool = hashMapOf<String, IDevice>()

    private fun debugData() {
        put(CsDevice("CS_X56_000001", "", 0, 0, 0, 1, 0, 1, 1, 2, 2, false))
        put(CsDevice("CS_X56_000002", "", 1, 1, 0, 1, 0, 2, 1, 2, 2, false))
        put(CsDevice("CS_X56_000003", "", 2, 2, 0, 1, 0, 1, 2, 2, 2, false))
        put(CsDevice("CS_X65_000004", "", 3, 3, 0, 1, 0, 2, 2, 2, 2, false))
        put(CsDevice("CS_P65_000004", "", 0, 0, 0, 1, 0, 1, 1, 1, 3, false))
        put(CsDevice("CS_P65_000005", "", 1, 1, 0, 1, 0, 1, 2, 1, 3, false))
        put(CsDevice("CS_P65_000006", "", 2, 0, 0, 1, 0, 1, 3, 1, 3, false))
        put(CsDevice("CS_P65_000007", "", 2, 0, 0, 1, 0, 1, 3, 1, 3, false))
        put(CsDevice("CS_X50_000004", "", 3, 3, 0, 1, 0, 2, 2, 2, 2, false))
        put(CsDevice("CS_A80_000004", "", 0, 0, -1, -1, -1, -1, -1, -1, -1, false))
        put(CsDevice("CS_A80_000005", "", 1, -1, -1, -1, -1, -1, -1, -1, -1, false))
    }

    @Synchronized
    fun get(deviceNo: String): IDevice? {
        return pool[deviceNo]
    }

    @Synchronized
    fun getAll(): List<IDevice> {
        return pool.values.toList()
    }

    @Synchronized
    fun getFirstOrDefault(): IDevice? {
        if (pool.values.isEmpty()) {
            return null
        }
        // Returns whichever value the hash map yields first, not the earliest added.
        return pool.values.first()
    }

    @Synchronized
    fun isExist(deviceNo: String): Boolean {
        return pool[deviceNo] != null
    }

    @Synchronized
    fun put(device: IDevice) {
        // A second device with the same number replaces the earlier one.
        pool[device.getDeviceNo()] = device
    }

    /**
     * Connects the T11 device of this number at the access point the phone has joined, adding it
     * when the pool lacks it; T11DeviceEvent 101 tells that it is connected (T11UploadFragment).
     */
    fun connect(deviceNo: String) {
        UdpServer.addT11Device(deviceNo)
    }

    @Synchronized
    fun remove(deviceNo: String) {
        pool.remove(deviceNo)
    }

    @Synchronized
    fun getByPosition(w: Int, posY: Int): IDevice? {
        pool.values.forEach {
            // The second argument is matched against the matrix height field h; the first device
            // found in map order wins even if several share the position.
            if (it.getMatrixInfo().w == w && it.getMatrixInfo().h == posY) {
                return it
            }
        }

        return null
    }

    @Synchronized
    fun get(w: Int, posY: Int, deviceType: String, syncGroup: Int): IDevice? {
        pool.values.forEach {
            if (it.getMatrixInfo().w == w && it.getMatrixInfo().h == posY && it.getDeviceType() == deviceType && it.getMatrixInfo().syncId == syncGroup) {
                return it
            }
        }

        return null
    }

    @Synchronized
    fun getDefaultMatrix(matrixName: String): MatrixModel? {
        // Calling the synchronized getAll here works because the object's monitor is reentrant for
        // the same thread.
        val allDevices = DefaultDevicePool.getAll()
        val supportMatrixDevices = allDevices
            .map {
                val device = it
                val matrixInfo = device.getMatrixInfo()

                // Drops devices whose config lacks matrix or position support, or whose gw or gh
                // is at or below zero, such as the -1 defaults; a device with gw 2 and gh 2 is
                // kept.
                if (!device.getDeviceConfig()
                        .supportMatrix || !device.getDeviceConfig()
                        .supportMatrixPosition || matrixInfo.gw <= 0 || matrixInfo.gh <= 0
                ) {
                    return@map null
                }

                device
            }.filterNotNull()
        // The first kept device supplies type, gw, gh, syncId, wired and mode for the whole
        // matrix; with no kept device the result is null.
        val matrixDevice = supportMatrixDevices.firstOrNull() ?: return null
        val matrixInfo = matrixDevice.getMatrixInfo()
        val devices = supportMatrixDevices.map {
            val deviceMatrixInfo = it.getMatrixInfo()

            return@map MatrixDeviceModel(
                deviceMatrixInfo.id,
                it.getDeviceNo(),
                w = deviceMatrixInfo.w,
                h = deviceMatrixInfo.h,
                type = it.getDeviceType(),
                wired = deviceMatrixInfo.wired,
                syncId = deviceMatrixInfo.syncId,
                master = deviceMatrixInfo.master,
                mode = deviceMatrixInfo.mode,
                gw = deviceMatrixInfo.gw,
                gh = deviceMatrixInfo.gh,
            )
        }
        return MatrixModel(
            matrixName,
            matrixDevice.getDeviceType(),
            matrixInfo.gw,
            matrixInfo.gh,
            deviceList = devices.toMutableList(),
            syncId = matrixInfo.syncId,
            wireless = matrixInfo.wired,
            reverseMode = matrixInfo.mode
        )
    }
}
