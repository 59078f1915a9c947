package cc.carm.lib.configuration.function;

import cc.carm.lib.configuration.source.ConfigurationHolder;

/**
 * Turns data of type T into R, with the configuration holder at hand.
 */
@FunctionalInterface
public interface ValueHandler<T, R> {

    R handle(ConfigurationHolder holder, T data);

}
