/*
 * Base for commands that keep their config and its request factory, and pass the config's session
 * up to BaseCommand.
 */
package com.fensatia.sdk.internal;

abstract class ConfiguredCommand extends BaseCommand {
    protected final CommandConfig listener;
    protected final RequestFactory outlineColor;

    public ConfiguredCommand(CommandConfig config) {
        super(config.getSession());
        this.listener = config;
        this.outlineColor = config.getRequestFactory();
    }
}
