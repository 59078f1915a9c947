/*
 * Reads and writes one value at the builder's path through the builder's parser and serializer.
 */
package cc.carm.lib.configuration.value.standard

import cc.carm.lib.configuration.builder.SourceBuilder
import cc.carm.lib.configuration.source.ConfigurationHolder

class ConfiguredValue<V>(private val builder: SourceBuilder<*, V, *>) {
    fun get(holder: ConfigurationHolder): V? = builder.read(holder, holder[builder.path])

    /**
     * A null value stores null at the path instead of removing the key.
     */
    fun set(holder: ConfigurationHolder, value: V?) = holder.set(builder.path, value?.let { builder.write(holder, it) })

    companion object {
        fun <V> builderOf(valueType: Class<V>) = SourceBuilder.Of(valueType) { ConfiguredValue(it) }
    }
}
