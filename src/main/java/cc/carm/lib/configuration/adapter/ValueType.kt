/*
 * Wraps a Class so SourceBuilder.Of.from can take its rawType.
 */
package cc.carm.lib.configuration.adapter

class ValueType<T> private constructor(val rawType: Class<T>) {
    companion object {
        fun <T> of(clazz: Class<T>) = ValueType(clazz)
    }
}
