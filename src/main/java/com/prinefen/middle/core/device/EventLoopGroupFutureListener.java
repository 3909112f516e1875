/*
 * Netty future listener that, once the watched future completes, passes its NioEventLoopGroup and
 * the future, cast to AbstractFuture, to a device-specific static handler: 0 for CsDevice, 1 for
 * MiniDevice, and anything else for P11Device.
 */
package com.prinefen.middle.core.device;

import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.AbstractFuture;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public final class EventLoopGroupFutureListener implements GenericFutureListener {
    public final int caseIndex;
    public final NioEventLoopGroup group;

    public EventLoopGroupFutureListener(NioEventLoopGroup nioEventLoopGroup, int i) {
        this.caseIndex = i;
        this.group = nioEventLoopGroup;
    }

    @Override // io.netty.util.concurrent.GenericFutureListener
    public final void operationComplete(Future future) {
        switch (this.caseIndex) {
            case 0:
                CsDevice.shutdownGroupOnComplete(this.group, (AbstractFuture) future);
                return;
            case 1:
                MiniDevice.shutdownGroup(this.group, (AbstractFuture) future);
                return;
            default:
                P11Device.shutdownEventLoopGroup(this.group, (AbstractFuture) future);
                return;
        }
    }
}
