package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003", d2 = {"toDomain",
        "Lcom/elrefen/chat/metadata/domain/AuthorMetadata;",
        "Lcom/elrefen/chat/metadata/data/repository/AuthorMetadataData;", "chat_movistarARRelease"})
public final class AuthorMetadataMappingKt {
    public static final AuthorMetadata toDomain(AuthorMetadataData authorMetadataData) {
        Intrinsics.checkParameterIsNotNull(authorMetadataData, "receiver$0");
        return new AuthorMetadata(authorMetadataData.name, authorMetadataData.avatarKey);
    }
}
