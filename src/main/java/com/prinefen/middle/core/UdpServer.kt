/*
 * Runs a UDP server on port 7788 that sends discovery broadcasts, receives device announcements,
 * and creates or restarts device objects kept in DefaultDevicePool by device number. startAsync
 * binds a broadcast-enabled Netty datagram channel on a pool thread, and every packet flows
 * through the handler into channelRead0, handleMsg and buildDeviceAndPut. scanDevice writes
 * through that same channel, so it only sends once startAsync has bound it. addSingleDevice and
 * addT11Device choose a device class from the number's prefix instead of from a packet. Both lock
 * the object's own monitor, which is also the lock of the @Synchronized handleMsg, so device
 * creation from packets and from these calls never overlaps.
 */
package com.prinefen.middle.core

import com.prinefen.middle.NetworkSettings
import com.prinefen.middle.core.device.C11CDDevice
import com.prinefen.middle.core.device.CsDevice
import com.prinefen.middle.core.device.MiniDevice
import com.prinefen.middle.core.device.P11Device
import com.prinefen.middle.core.device.P20Device
import com.prinefen.middle.core.device.T11SocketDevice
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.getMiniDeviceList
import com.prinefen.middle.threadpool.ThreadPool
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelOption
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.DatagramPacket
import io.netty.channel.socket.nio.NioDatagramChannel
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

object UdpServer {
    private const val TAG = "UdpServer"
    /**
     * A getter rather than a stored value, so each read picks up the current
     * NetworkSettings.deviceIp.
     */
    private val _deviceIP get() = NetworkSettings.deviceIp
    /**
     * Used both as the local bind port and as the destination port for discovery broadcasts.
     */
    private const val port = 7788

    @Volatile
    private var start = false
    /**
     * Computed once when the object is first used; addSingleDevice compares a number's second
     * underscore field against it.
     */
    val miniDeviceList: List<String> = getMiniDeviceList()

    @Volatile
    private var starting = false
    private val startLock = Any()

    /**
     * Null until the first successful bind; written on the pool thread that binds, and read by
     * close and scanDevice.
     */
    private var channel: Channel? = null
    /**
     * Binds the channel, then blocks its pool thread until the channel closes. Whether binding
     * fails or the channel later closes, the finally block starts another attempt, so the server
     * keeps rebinding every 500 ms.
     */
    fun startAsync() {
        ThreadPool.getInstance().execute {
            // Each attempt gets its own event loop group, which the finally block shuts down
            // before the next attempt.
            val group = NioEventLoopGroup()
            try {
                val bootstrap = Bootstrap()
                bootstrap.group(group)
                bootstrap.channel(NioDatagramChannel::class.java)
                bootstrap.option(ChannelOption.SO_BROADCAST, true)
                // Lets a device on this machine share the port on its own address.
                bootstrap.option(ChannelOption.SO_REUSEADDR, true)
                bootstrap.handler(createHandlerClone())
                // sync() throws if the port cannot be bound, which sends control through catch and
                // then into the retry in finally.
                channel = bootstrap.bind(port).sync().channel()
                start = true
                starting = false
                // Blocks here for as long as the server is up.
                channel!!.closeFuture().sync()
            } catch (e: Exception) {
                e.printStackTrace()
                CrashHandler.writeLog(e)
            } finally {
                // The channel closed or could not be bound: restart the server.
                start = false
                starting = false
                group.shutdownGracefully()
                Thread.sleep(500L)
                // Submits a fresh task to the pool, so the current task ends rather than nesting
                // inside the new one.
                startAsync()
            }
        }
    }

    /**
     * SimpleChannelInboundHandler releases each packet once channelRead0 returns, so handleMsg
     * must copy the bytes out before returning, and it does.
     */
    private fun createHandlerClone(): SimpleChannelInboundHandler<DatagramPacket> {
        return object : SimpleChannelInboundHandler<DatagramPacket>() {
            @Suppress("OVERRIDE_DEPRECATION")
            @Throws(Exception::class)
            override fun channelRead0(ctx: ChannelHandlerContext, msg: DatagramPacket) {
                this@UdpServer.channelRead0(ctx, msg)
            }

            override fun channelActive(ctx: ChannelHandlerContext) {
                this@UdpServer.channelActive(ctx)
            }

            @Suppress("OVERRIDE_DEPRECATION")
            @Throws(Exception::class)
            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                this@UdpServer.exceptionCaught(ctx, cause)
            }

            override fun channelInactive(ctx: ChannelHandlerContext) {
                this@UdpServer.channelInactive(ctx)
            }
        }
    }

    /**
     * Closing the channel ends the closeFuture wait in startAsync, whose finally block then binds
     * again.
     */
    fun close() {
        if (channel != null) {
            channel!!.close()
        }
    }


    fun scanDevice() {
        ThreadPool.getInstance().execute {
            val gatewayBroadCastIpAddress = NetworkSettings.scanAddress?.split(",") ?: getGatewayBroadCastIpAddress()
            val bytes = "0001".toByteArray(Charsets.UTF_8)
            // Broadcast the discovery request five times, half a second apart.
            for (i in 0 until 5) {
                for (address in gatewayBroadCastIpAddress) {
                    val byName = InetAddress.getByName(address)
                    // If startAsync has not bound yet, channel is null and nothing is sent.
                    channel?.writeAndFlush(
                        DatagramPacket(Unpooled.copiedBuffer(bytes), InetSocketAddress(byName, port))
                    )
                }
                Thread.sleep(500L)
            }
        }
    }

    /**
     * The prefix checks run before the miniDeviceList lookup, so "CS_P11_…" always becomes a P11
     * device. For "AB_X1_01" the model is "X1". The configured device IP is always used, never an
     * announced one.
     */
    fun addSingleDevice(devNo: String) {
        ThreadPool.getInstance().execute {
            synchronized(this) {
                try {
                    // A number without an underscore throws IndexOutOfBoundsException here, which
                    // the catch below logs.
                    val model = devNo.split("_")[1]
                    if (devNo.startsWith("C11-CD_")) {
                        buildC11CDDevice(devNo, _deviceIP)
                    } else if (devNo.startsWith("CS_P11_")) {
                        buildP11Device(devNo, _deviceIP)
                    } else if (devNo.startsWith("CS_T11_")) {
                        buildT11Device(devNo, _deviceIP)
                    } else if (devNo.startsWith("CS_P20_")) {
                        buildP20Device(devNo, _deviceIP)
                    } else if (miniDeviceList.contains(model)) {
                        buildMiniDevice(devNo, _deviceIP)
                    } else {
                        buildBigDevice(devNo, _deviceIP)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashHandler.writeLog(e)
                }
            }
        }
    }

    /**
     * Ignores any number without the "CS_T11_" prefix. An online device gets event code 101, an
     * offline one is restarted with t11Start, and an unknown one is created, pooled and started.
     */
    fun addT11Device(devNo: String) {
        ThreadPool.getInstance().execute {
            synchronized(this) {
                try {
                    if (devNo.startsWith("CS_T11_")) {
                        val pool = DefaultDevicePool
                        val device = pool.get(devNo)
                        if (device != null) {
                            if (device.isOnline()) {
                                EventServer.postEvent(T11DeviceEvent(devNo, 101))
                            } else {
                                device.t11Start()
                            }
                        } else {
                            val t11Device = T11SocketDevice(devNo, _deviceIP)
                            pool.put(t11Device)
                            t11Device.t11Start()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashHandler.writeLog(e)
                }
            }
        }
    }

    @Throws(Exception::class)
    private fun channelRead0(ctx: ChannelHandlerContext, msg: DatagramPacket?) {
        // A null packet makes handleMsg return at once.
        handleMsg(msg?.content())
    }

    @Throws(Exception::class)
    private fun channelActive(ctx: ChannelHandlerContext) {
    }

    @Throws(Exception::class)
    private fun channelInactive(ctx: ChannelHandlerContext) {
        ctx.close()
    }

    @Throws(Exception::class)
    private fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable?) {
        if (cause != null) {
            cause.printStackTrace()
        }
        // Closing the context closes the channel, which leads startAsync to rebind.
        ctx.close()
    }

    // Parses a device announcement of the form {deviceNo,ip[,values...]}.
    @Synchronized
    private fun handleMsg(byteBuf: ByteBuf?) {
        // The bytes are copied here because Netty releases the buffer after this call.
        if (byteBuf == null) return
        val strBytes = ByteArray(byteBuf.readableBytes())
        byteBuf.readBytes(strBytes)
        val receiverString = String(strBytes, StandardCharsets.UTF_8)
        val split =
            receiverString.replace("{", "").replace("}", "").split(',')
        if (split.size < 2) {
            return
        }
        var device = ""
        var ip = ""
        // -1 marks a value the announcement did not carry. Two-field packets leave every one of
        // them at -1.
        var direction = -1
        var third = -1
        var depth = -1
        var secondDepth = -1
        var standardWeek = -1
        var nonStandardWeek = -1
        var standardHolidayWeek = -1
        var blankHolidayWeek = -1
        var mergeHolidayWeek = -1
        var defaultIng = false
        // Only packets with 2, 4 or 11 fields are used. Any other count leaves device empty, and
        // the check below drops the packet.
        when (split.size) {
            2 -> {
                device = split[0]
                ip = split[1]
                val regEx =
                    "^(?:\\d{1,3}\\.){3}\\d{1,3}$"
                val p: Pattern = Pattern.compile(regEx)
                val m: Matcher = p.matcher(ip)
                if (!m.matches()) {
                    ip = _deviceIP
                    defaultIng = true
                }
            }

            4 -> {
                device = split[0]
                ip = split[1]
                // In 4- and 11-field packets, a bad address or any non-numeric value drops the
                // whole packet.
                if (!isIpAddress(ip)) return
                direction = split[2].toIntOrNull() ?: return
                third = split[3].toIntOrNull() ?: return
            }

            11 -> {
                device = split[0]
                ip = split[1]
                if (!isIpAddress(ip)) return
                direction = split[2].toIntOrNull() ?: return
                third = split[3].toIntOrNull() ?: return
                depth = split[4].toIntOrNull() ?: return
                secondDepth = split[5].toIntOrNull() ?: return
                standardWeek = split[6].toIntOrNull() ?: return
                nonStandardWeek = split[7].toIntOrNull() ?: return
                standardHolidayWeek = split[8].toIntOrNull() ?: return
                blankHolidayWeek = split[9].toIntOrNull() ?: return
                mergeHolidayWeek = split[10].toIntOrNull() ?: return
            }
        }
        // T11 announcements never create devices here; those go through addT11Device or
        // addSingleDevice.
        if (device == "" || device.startsWith("CS_T11_")) {
            return
        }
        buildDeviceAndPut(
            device,
            ip,
            direction,
            third,
            depth,
            secondDepth,
            standardWeek,
            nonStandardWeek,
            standardHolidayWeek,
            blankHolidayWeek,
            mergeHolidayWeek,
            defaultIng
        )
    }

    private fun isIpAddress(ip: String): Boolean {
        // The pattern ensures four groups of 1 to 3 digits, so toInt below cannot throw.
        if (!Pattern.compile("^(?:\\d{1,3}\\.){3}\\d{1,3}$").matcher(ip).matches()) {
            return false
        }
        return ip.split('.').all { it.toInt() in 0..255 }
    }

    private fun buildDeviceAndPut(
        device: String,
        ip: String, direction: Int, third: Int, depth: Int, secondDepth: Int,
        standardWeek: Int, nonStandardWeek: Int, standardHolidayWeek: Int,
        blankHolidayWeek: Int, mergeHolidayWeek: Int, defaultIng: Boolean
    ) {
        val pool = DefaultDevicePool
        val deviceObj = pool.get(device)
        // Only create a new device when none is online or connecting.
        if (deviceObj == null || !deviceObj.isOnline() && !deviceObj.isConnecting()) {
            try {
                val csDevice =
                    CsDevice(
                        device,
                        ip,
                        direction,
                        third,
                        depth,
                        secondDepth,
                        standardWeek,
                        nonStandardWeek,
                        standardHolidayWeek,
                        blankHolidayWeek,
                        mergeHolidayWeek,
                        defaultIng
                    )
                pool.put(csDevice)
                csDevice.start()

            } catch (e: Throwable) {
                e.printStackTrace()
                CrashHandler.writeLog(e)
            }
        }
    }

    private fun buildBigDevice(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        // An existing device gets the new IP even when it is already online, and then posts event
        // 300 instead of restarting. An offline one is restarted as the same object.
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                EventServer.postEvent(DeviceMessageEvent(deviceNo, 300))
                return
            }
            device.start()
            return
        }
        // -1 for every value and true for the default flag, matching what handleMsg passes for a
        // two-field announcement with a malformed address.
        val csDevice = CsDevice(deviceNo, ip, -1, -1, -1, -1, -1, -1, -1, -1, -1, true)
        pool.put(csDevice)
        csDevice.start()
    }

    private fun buildC11CDDevice(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                EventServer.postEvent(DeviceMessageEvent(deviceNo, 300))
                return
            }
            device.start()
            return
        }
        // Wraps a P11Device built with "C11-CD" as both of its type strings.
        val c11Device = C11CDDevice(P11Device(deviceNo, "C11-CD", "C11-CD", ip, true))
        pool.put(c11Device)
        c11Device.start()
    }

    private fun buildMiniDevice(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                EventServer.postEvent(DeviceMessageEvent(deviceNo, 300))
                return
            }
            device.start()
            return
        }
        val miniDevice = MiniDevice(deviceNo, ip, true)
        pool.put(miniDevice)
        miniDevice.start()
    }

    private fun buildP11Device(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                EventServer.postEvent(DeviceMessageEvent(deviceNo, 300))
                return
            }
            device.start()
            return
        }
        val p11Device = P11Device(deviceNo, "P11", "CS_P11_", ip, true)
        pool.put(p11Device)
        p11Device.start()
    }

    private fun buildP20Device(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                EventServer.postEvent(DeviceMessageEvent(deviceNo, 300))
                return
            }
            device.start()
            return
        }
        // Wraps a P11Device configured with the ".mp4" extension.
        val p20Device = P20Device(P11Device(deviceNo, "P20", "CS_P20_", ip, true, extension = ".mp4"))
        pool.put(p20Device)
        p20Device.start()
    }

    private fun buildT11Device(deviceNo: String, ip: String) {
        val pool = DefaultDevicePool
        val device = pool.get(deviceNo)
        if (device != null) {
            device.setIP(ip)
            if (device.isOnline()) {
                // Posts T11DeviceEvent code 100 here, whereas addT11Device posts 101. This path
                // restarts with start(), not t11Start().
                EventServer.postEvent(T11DeviceEvent(deviceNo, 100))
                return
            }
            device.start()
            return
        }
        val t11Device = T11SocketDevice(deviceNo, ip)
        pool.put(t11Device)
        t11Device.start()
    }

    // Collects the broadcast addresses of all network interfaces that are up.
    fun getGatewayBroadCastIpAddress(): List<String> {
        val list = ArrayList<String>()
        try {
            // IPv6 and loopback addresses usually report no broadcast address and are skipped, so
            // the list usually holds IPv4 broadcasts only.
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val ni = networkInterfaces.nextElement()
                if (ni.isUp) {
                    for (address in ni.interfaceAddresses) {
                        val broadcast = address.broadcast
                        if (broadcast != null) {
                            val hostAddress = broadcast.hostAddress
                            if (hostAddress != null) {
                                list.add(hostAddress)
                            }
                        }
                    }
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the addresses gathered so far are returned. An empty list means
            // scanDevice sends nothing.
            return list
        }
    }
}
