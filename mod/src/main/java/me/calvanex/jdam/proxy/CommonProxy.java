/*
 * Supplies the client set-up hooks as empty methods, so common start-up code can call them on any
 * side.
 */
package me.calvanex.jdam.proxy;

/**
 * Server-side proxy. The client binds renderers, keys, client handlers and the window title in
 * ClientProxy; a dedicated server has none of these, so each step does nothing here.
 */
public class CommonProxy {

    public void registerRenderThings() {
    }

    public void registerKeyBindings() {
    }

    public void registerRenderInformation() {
    }

    public void addInfo() {
    }
}
