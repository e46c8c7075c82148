/*
 * Intercepts addEntity on class_5579 before it runs and randomly refuses entities whose type id
 * has a configured rate, returning false instead of adding them; other entities proceed unchanged.
 */
package dev.taltano.configurablespawnrates.mixin;

import dev.taltano.configurablespawnrates.ConfigurableSpawnRates;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5568;
import net.minecraft.class_5579;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_5579.class)
public class ServerEntityManagerMixin<T extends class_5568> {
    /**
     * Because this injection is cancellable at HEAD, setting a return value skips the original
     * method.
     */
    @Inject(method = "addEntity(Lnet/minecraft/world/entity/EntityLike;)Z", at = @At("HEAD"), cancellable = true)
    public void addEntity(T entity, CallbackInfoReturnable<Boolean> cir) {
        if (!(entity instanceof class_1297))
            return;

        String id = class_1299.method_5890(((class_1297) entity).method_5864()).toString();
        if (!ConfigurableSpawnRates.config.getSpawnRates().containsKey(id))
            return;

        // The rate is compared directly with the drawn float; with rate 0.25, a draw of 0.1 spawns
        // and a draw of 0.6 returns false.
        Float spawnRate = ConfigurableSpawnRates.config.getSpawnRates().get(id);
        // The entity spawns with the configured probability
        boolean shouldSpawn = ConfigurableSpawnRates.Companion.getRANDOM().nextFloat() < spawnRate;
        // The int cast truncates, so a rate of 0.999 logs as 99%.
        ConfigurableSpawnRates.Companion.getLOGGER().info("Entity '{}' {} the {}% spawn check", id, shouldSpawn ? "passed" : "failed", (int)(spawnRate * 100));

        if (!shouldSpawn)
            cir.setReturnValue(false);
    }
}
