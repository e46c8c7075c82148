/*
 * Holds spawn rates as a map from string keys to floats, empty by default.
 */
package dev.taltano.configurablespawnrates.config

data class SpawnRateConfig(
    val spawnRates: Map<String, Float> = hashMapOf()
)
