// The runnable example: reads a value and a list from a holder, then writes new ones.
package cc.carm.lib.configuration.kotlin.value

import cc.carm.lib.configuration.source.ConfigurationHolder

fun main() {
    val holder = ConfigurationHolder(mutableMapOf("port" to "8080", "ids" to listOf("1", "2")))
    val port = valueFrom<String, Int>(String::class) { path = "port" }
    val ids = listFrom<String, Int>(String::class) { path = "ids" }
    println("read: port=${port.get(holder)} ids=${ids.get(holder)}")
    port.set(holder, 9090)
    ids.set(holder, listOf(3, 4))
    println("holder: ${holder.data}")
}
