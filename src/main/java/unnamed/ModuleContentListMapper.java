package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u0018\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0010\0\n\u0002\b\u0003\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012*\u0010\u0003\u001a&\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u0005 \u0006*\u0012\u0012\u000e\b\u0001\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u00040\u0004H\n\u00a2\u0006\u0004\b\u0007\u0010\b"},
   d2 = {"<anonymous>", "", "Lcom/elrefen/commsmodules/CommsModuleContent;", "modulesContentArray", "", "", "kotlin.jvm.PlatformType", "apply", "([Ljava/lang/Object;)Ljava/util/List;"}
)
final class ModuleContentListMapper<T, R> implements Function<Object[], R> {
   public static final ModuleContentListMapper INSTANCE = new ModuleContentListMapper<>();

   @Override
   public final R apply(Object[] modulesContentArray) throws Exception {
      Intrinsics.checkParameterIsNotNull(modulesContentArray, "modulesContentArray");
      Collection modulesContent = (Collection) new ArrayList<>(modulesContentArray.length);

      for (Object moduleContent : modulesContentArray) {
         Intrinsics.checkParameterIsNotNull(moduleContent, "receiver$0");
         if (!(moduleContent instanceof CommsModuleContent)) {
            throw new IllegalArgumentException("Unknown comms module content ".concat(String.valueOf(moduleContent)));
         }
         modulesContent.add((CommsModuleContent) moduleContent);
      }

      return (R) (List) modulesContent;
   }
}
