/*
 * Writes a default JSON config under config/ on first start, then reads it into the shared config
 * field during mod initialization. One Gson instance with pretty printing both writes and reads
 * SpawnRateConfig. config is lateinit, so reading it before onInitialize finishes throws.
 */
package dev.taltano.configurablespawnrates

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dev.taltano.configurablespawnrates.config.SpawnRateConfig
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Random
import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ConfigurableSpawnRates : ModInitializer {
    override fun onInitialize() {
        // An existing file is never overwritten, so hand edits survive restarts.
        if (!configFile.exists()) {
            saveConfig(SpawnRateConfig())
        }

        config = loadConfig()
    }

    private fun saveConfig(config: SpawnRateConfig) {
        // Creates the config directory on first run, because FileWriter cannot open a file whose
        // parent directory is missing.
        configFile.parentFile.mkdirs()
        FileWriter(configFile).use {
            GSON.toJson(config, it)
        }
    }

    /**
     * Gson reads an empty file as null, which loads as the default config.
     */
    private fun loadConfig(): SpawnRateConfig {
        return FileReader(configFile).use {
            GSON.fromJson(it, SpawnRateConfig::class.java) ?: SpawnRateConfig()
        }
    }

    companion object {
        private const val MODID = "configurablespawnrates"
        val LOGGER: Logger = LoggerFactory.getLogger(MODID)
        private val GSON: Gson = GsonBuilder().setPrettyPrinting().create()
        val RANDOM = Random()
        private val configFile = File("config", "$MODID.json")
        lateinit var config: SpawnRateConfig
    }
}
