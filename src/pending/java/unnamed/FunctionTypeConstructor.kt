/*
 * Computes the supertypes of a function class type from its kind, which is read from the
 * declaration descriptor cast to FunctionClassDescriptor; kinds other than plain and suspend
 * functions get an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor

class FunctionTypeConstructor(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : AbstractClassTypeConstructor(storageManager, containingClass) {
    override fun computeSupertypes(): List<KotlinType> {
        return when ((this.declarationDescriptor as FunctionClassDescriptor).functionKind) {
            FunctionClassDescriptor.Kind.Function -> {
                listOf(FunctionSupertypes.createSupertype(this.declarationDescriptor as FunctionClassDescriptor, false))
            }
            FunctionClassDescriptor.Kind.SuspendFunction -> {
                // Suspend functions take the same path as plain ones, differing only in the flag,
                // which is true here.
                listOf(FunctionSupertypes.createSupertype(this.declarationDescriptor as FunctionClassDescriptor, true))
            }
            else -> emptyList()
        }
    }

}
