/*
 * Checks that onInitialize writes a missing config file and loads its rates, and that addEntity
 * refuses only the rate-0 type among those tried. Both tests share the file on disk and the loaded
 * config, so each one prepares the file before calling onInitialize.
 */
package dev.taltano.configurablespawnrates

import java.io.File
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_5568
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConfigurableSpawnRatesTest {
    /**
     * Resolved against the tests' working directory.
     */
    private val configFile = File("config/configurablespawnrates.json")

    @Test
    fun firstLaunchWritesAndLoadsDefaultConfig() {
        configFile.parentFile.deleteRecursively()
        ConfigurableSpawnRates().onInitialize()
        assertTrue(configFile.exists())
        assertEquals(emptyMap<String, Float>(), ConfigurableSpawnRates.config.spawnRates)
        // A blank file must still load as an empty map.
        configFile.writeText(" ")
        ConfigurableSpawnRates().onInitialize()
        assertEquals(emptyMap<String, Float>(), ConfigurableSpawnRates.config.spawnRates)
    }

    @Test
    fun spawnCheckCancelsAddByLoadedRate() {
        // The other test may run first and delete this directory.
        configFile.parentFile.mkdirs()
        configFile.writeText("""{"spawnRates": {"minecraft:zombie": 0, "minecraft:pig": 1}}""")
        ConfigurableSpawnRates().onInitialize()
        assertEquals(mapOf("minecraft:zombie" to 0f, "minecraft:pig" to 1f), ConfigurableSpawnRates.config.spawnRates)
        assertFalse(addEntity(class_1297(class_1299("minecraft:zombie"))))
        assertTrue(addEntity(class_1297(class_1299("minecraft:pig"))))
        assertTrue(addEntity(class_1297(class_1299("minecraft:cow"))))
        // An object that isn't a class_1297 is still added.
        assertTrue(addEntity(object : class_5568 {}))
    }
}
