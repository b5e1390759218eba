package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\b\u0005"},
   d2 = {"<anonymous>", "Lcom/elrefen/commsmodules/RecentConversationsModuleContent;", "p1", "", "Lcom/elrefen/chat/data/domain/ConversationPreview;", "invoke"}
)
public final class RecentModulesMapper extends FunctionReference implements Function1 {
   public static final RecentModulesMapper INSTANCE = new RecentModulesMapper();

   @Override
   public final Object invoke(Object o) {
      List p1 = (List) o;
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return CommsModuleMappersKt.toRecentConversationsModuleContent(p1);
   }

   RecentModulesMapper() {
      super(1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(CommsModuleMappersKt.class, "chat_movistarARRelease");
   }

   @Override
   public final String getSignature() {
      return "toRecentConversationsModuleContent(Ljava/util/List;)Lcom/elrefen/commsmodules/RecentConversationsModuleContent;";
   }

   @Override
   public final String getName() {
      return "toRecentConversationsModuleContent";
   }
}
