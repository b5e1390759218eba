package unnamed;

import kotlin.collections.EmptyList;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "Lcom/elrefen/commshub/domain/Shortcut;", "isNotUnknownMultiplanState", "", "invoke"})
public final class ShortcutsForMultiplanState extends Lambda<List<? extends Shortcut>> implements Function1<Boolean, List<? extends Shortcut>> {
    final ShortcutsUseCase shortcutsUseCase;

    public ShortcutsForMultiplanState(ShortcutsUseCase shortcutsUseCase) {
        super(1);
        this.shortcutsUseCase = shortcutsUseCase;
    }

    @Override
    public final List<Shortcut> invoke(Boolean isNotUnknownMultiplanState) {
        return isNotUnknownMultiplanState ? CollectionsKt.toList(CommsHubMappingsKt.toDomain(this.shortcutsUseCase.commsHubConfig.repository.getConfig()).shortcuts) : (List) EmptyList.INSTANCE;
    }
}
