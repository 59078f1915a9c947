/*
 * Checks that values and lists made with valueFrom and listFrom read text from a shared holder,
 * convert it and write it back.
 */
package cc.carm.lib.configuration.kotlin.value

import cc.carm.lib.configuration.source.ConfigurationHolder
import kotlin.test.Test
import kotlin.test.assertEquals

class JobsTest {
    private val holder = ConfigurationHolder(mutableMapOf("port" to "80", "n" to "21", "ids" to listOf("1", "2")))

    @Test
    fun value() {
        val port = valueFrom<String, Int>(String::class) { path = "port" }
        assertEquals(80, port.get(holder))
        port.set(holder, 90)
        assertEquals("90", holder["port"])
        assertEquals(null, valueFrom<String, Int>(String::class) { path = "unset" }.get(holder))
        // The stored "21" is read as the source Int 21, and the custom parser doubles it to 42.
        assertEquals(42, valueFrom<Int, Int>(Int::class) { path = "n"; parse { _, data -> data * 2 } }.get(holder))
    }

    @Test
    fun list() {
        // The custom serializer changes only writes, so reads still parse "1" and "2" as Int.
        val ids = listFrom<String, Int>(String::class) { path = "ids"; serialize { _, v -> "#$v" } }
        assertEquals(listOf(1, 2), ids.get(holder))
        ids.set(holder, listOf(3))
        assertEquals(listOf("#3"), holder["ids"])
        assertEquals(emptyList(), listFrom<String, Int>(String::class) { path = "unset" }.get(holder))
    }

    @Test
    fun deserialize() {
        assertEquals(true, holder.deserialize(Boolean::class.java, "true"))
        // A non-String value becomes its toString() text when String is asked for.
        assertEquals("1.5", holder.deserialize(String::class.java, 1.5))
    }
}
