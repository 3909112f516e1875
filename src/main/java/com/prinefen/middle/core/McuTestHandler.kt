/*
 * Holds a single TCP client connection to port 8902 at NetworkSettings.deviceIp for exchanging raw
 * bytes. start launches a coroutine that builds a Netty bootstrap with byte-array codecs and this
 * same object as handler; channelActive and channelInactive keep the shared context and the
 * connecting and connected flags in step with the channel. Received bytes are posted as hex text
 * in event 700, and send writes only while a context is held.
 */
package com.prinefen.middle.core

import android.os.Bundle

import com.prinefen.middle.NetworkSettings
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.utils.MessageUtils

import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

import java.net.InetSocketAddress

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sharable is required because this one object is added to the pipeline of each new channel, and
 * Netty rejects reusing an unsharable handler instance.
 */
@ChannelHandler.Sharable
object McuTestHandler: SimpleChannelInboundHandler<ByteArray>() {
    private val IP_ADDRESS get() = NetworkSettings.deviceIp
    private const val _PORT = 8902
    private const val TAG = "McuTestHandler"

    internal val inetAddress get() = InetSocketAddress(IP_ADDRESS, _PORT)
    @Volatile
    internal var connecting = false
    @Volatile
    internal var connected = false
    private var context: ChannelHandlerContext? = null

    override fun channelActive(ctx: ChannelHandlerContext?) {
        context = ctx
        connected = true
        connecting = false
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        super.channelInactive(ctx)
        context = null
        connected = false
        ctx.close()
    }

    fun close() {
        // Closing the channel triggers channelInactive, and its close future shuts down the event
        // loop group created in start.
        context?.close()
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        ctx.fireExceptionCaught(cause)
        cause.printStackTrace()
    }

    override fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
        val data = MessageUtils.toHex(msg)
        val msg = Bundle()
        msg.putString("Developer_Key_McuDebugData", data)
        val event = DeviceMessageEvent("", 700, msg)
        EventServer.postEvent(event)
    }

    fun isConnected(): Boolean {
        return connected
    }

    fun send(msg: ByteArray) {
        context?.writeAndFlush(msg)
    }

    @Synchronized
    fun start() {
        // connecting is set true inside the coroutine and cleared by channelActive or the catch
        // block.
        if (connecting) {
            return
        }

        GlobalScope.launch {
            val group = NioEventLoopGroup()
            try {
                connecting = true
                val handler = McuTestHandler

                //创建出io.netty.bootstrap引导类
                val bootstrap = Bootstrap()
            bootstrap.group(group)
            //创建通道
            bootstrap.channel(NioSocketChannel::class.java)
            bootstrap.handler(
                object : ChannelInitializer<SocketChannel>() {
                    override fun initChannel(ch: SocketChannel) {
                        ch.pipeline().addLast(ByteArrayEncoder())
                        ch.pipeline().addLast(ByteArrayDecoder())
                        ch.pipeline().addLast(handler)
                    }
                }
            )

            (bootstrap.connect(inetAddress).sync().channel().closeFuture()).addListener(
                GenericFutureListener<Future<Void?>> {
                    // sync() above blocks the coroutine until the connection succeeds or throws;
                    // once the channel later closes, this listener releases the group's threads.
                    group.shutdownGracefully()
                }
            )
            } catch (e: Throwable) {
                // A failed connect lands here, so the flags are reset to let a later start retry.
                group.shutdownGracefully()
                connecting = false
                connected = false
                e.printStackTrace()
            }
        }
    }
}
