/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Base of routers: sends commands to the buffer of its Cicerone. */
public abstract class BaseRouter {
    final CommandBuffer commandBuffer = new CommandBuffer();

    protected final void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
