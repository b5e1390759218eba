package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\tH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/core/adapter/web/GetWebConfigurationAdapter;", "Lcom/elrefen/web/adapter/GetWebConfiguration;", "getMVNOSessionConfig", "Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;", "(Lcom/elrefen/messenger/config/usecase/GetMVNOSessionConfig;)V", "execute", "Lcom/elrefen/web/domain/WebConfiguration;", "map", "config", "Lcom/elrefen/messenger/config/domain/MVNOSessionConfig;", "app_movistarARAllsdkRelease"})
public final class GetWebConfigurationAdapter implements GetWebConfiguration {
    private final GetMVNOSessionConfig getMvnoSessionConfig;

    public GetWebConfigurationAdapter(GetMVNOSessionConfig getMVNOSessionConfig) {
        Intrinsics.checkParameterIsNotNull(getMVNOSessionConfig, "getMVNOSessionConfig");
        this.getMvnoSessionConfig = getMVNOSessionConfig;
    }

    @Override
    public final WebConfiguration execute() {
        ChatSettings chatSettings = this.getMvnoSessionConfig.getConfig();
        long timeoutMillis = chatSettings.getTimeoutMillis();
        boolean enabled = chatSettings.isEnabled();
        List<DashboardSection> entries = chatSettings.getEntries();
        Intrinsics.checkExpressionValueIsNotNull(entries, "config.dashboardSections");
        Iterable<DashboardSection> iterable = (Iterable) entries;
        Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DashboardSection section : iterable) {
            collection.add(section.getUrl());
        }
        List urls = (List) collection;
        List<DashboardSection> sections = chatSettings.getEntries();
        Intrinsics.checkExpressionValueIsNotNull(sections, "config.dashboardSections");
        Iterable<DashboardSection> sectionIterable = (Iterable) sections;
        Collection iconCollection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionIterable, 10));
        for (DashboardSection section : sectionIterable) {
            iconCollection.add(OptionalKt.toOptional(section.statLabel));
        }
        Iterable optionals = (Iterable) (List) iconCollection;
        // Keeps only the icons that are present
        Collection optionalValues = (Collection) new ArrayList();
        for (Optional optional : (Iterable<Optional>) optionals) {
            CollectionsKt.addAll(optionalValues, (Iterable) optional.stream().toList());
        }
        List icons = (List) optionalValues;
        WebNavigationModes navigationModes = chatSettings.getKind();
        Intrinsics.checkExpressionValueIsNotNull(navigationModes, "config.webNavigationModes");
        Set<String> allowedDomains = chatSettings.getExcludes();
        Intrinsics.checkExpressionValueIsNotNull(allowedDomains, "config.allowedDomains");
        String imageUrl = (String) chatSettings.getImageUrl().orElse(null);
        String caption = (String) chatSettings.getCaption().orElse(null);
        WebConfiguration build = new WebConfiguration(timeoutMillis, enabled, urls, icons, navigationModes, allowedDomains, imageUrl, caption, chatSettings.isFlagged());
        return build;
    }
}
