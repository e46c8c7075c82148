// Does the server's part, which Minecraft and Fabric can't do here: starts the mod as Fabric does, then adds
// an entity of each type id given, as the mixin's injection at the head of the server's addEntity would.
package dev.taltano.configurablespawnrates

import dev.taltano.configurablespawnrates.mixin.ServerEntityManagerMixin
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_5568
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

fun addEntity(entity: class_5568): Boolean {
    // True makes it cancellable; Mixin throws when an info that is not cancellable is cancelled.
    val cir = CallbackInfoReturnable<Boolean>("addEntity", true)
    ServerEntityManagerMixin<class_5568>().addEntity(entity, cir)
    // Not cancelled means the injection lets the server go on and add it.
    return if (cir.isCancelled) cir.returnValue else true
}

fun main(args: Array<String>) {
    ConfigurableSpawnRates().onInitialize()
    for (id in args) {
        println("$id: ${if (addEntity(class_1297(class_1299(id)))) "added" else "not added"}")
    }
}
