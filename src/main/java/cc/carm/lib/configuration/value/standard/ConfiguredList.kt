/*
 * Reads and writes a list at the builder's path, passing each item through the builder's read and
 * write.
 */
package cc.carm.lib.configuration.value.standard

import cc.carm.lib.configuration.builder.SourceBuilder
import cc.carm.lib.configuration.source.ConfigurationHolder

class ConfiguredList<V>(private val builder: SourceBuilder<*, V, *>) {
    /**
     * A missing path gives an empty list, and items that read as null are dropped, so ["1", null]
     * gives [1].
     */
    fun get(holder: ConfigurationHolder) = (holder[builder.path] as List<*>? ?: listOf<Any>()).mapNotNull { builder.read(holder, it) }

    fun set(holder: ConfigurationHolder, values: List<V>) = holder.set(builder.path, values.map { builder.write(holder, it) })

    companion object {
        fun <V> builderOf(valueType: Class<V>) = SourceBuilder.Of(valueType) { ConfiguredList(it) }
    }
}
