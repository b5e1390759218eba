package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u00020\u0001*\u00060\u0002j\u0002`\u0003\u00a8\u0006\u0004", d2 = {"toDataModel",
        "Lcom/elrefen/chat/metadata/data/repository/AuthorMetadataData;",
        "Lcom/elrefen/chat/metadata/data/network/AuthorMetadataDTO;",
        "Lcom/elrefen/chat/metadata/data/storage/AuthorMetadataDO;", "chat_movistarARRelease"})
public final class AuthorMetadataDataMappingKt {
    public static final AuthorMetadataData toDataModel(AuthorMetadataDTO dto) {
        String key;
        Intrinsics.checkParameterIsNotNull(dto, "receiver$0");
        String name = dto.name;
        AvatarDTO avatarDTO = dto.avatar;
        AvatarViewDTO key2 = avatarDTO != null ? avatarDTO.avatarView : null;
        AvatarViewDTO avatarViewDTO = key2;
        if (avatarViewDTO != null) {
            String key3 = avatarViewDTO.key;
            key = key3;
        } else {
            key = null;
        }
        return new AuthorMetadataData(name, key);
    }
}
