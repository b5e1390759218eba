/*
 * Binds the specific migrator as the general CredentialsMigrator by returning the same object
 * under the interface type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationModule {
    public static CredentialsMigrator providesCredentialsMigrator(ObSpecificCredentialsMigrator obSpecificCredentialsMigrator) {
        // A null argument fails here, before the cast.
        Intrinsics.checkParameterIsNotNull(obSpecificCredentialsMigrator, "obCredentialsMigrator");
        return (CredentialsMigrator)obSpecificCredentialsMigrator;
    }
}
