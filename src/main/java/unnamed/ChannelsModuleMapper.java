package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/** CommsModuleMappersKt.toChannelsModuleContent as a Kotlin function, as PinnedModulesMapper is for the pinned module. */
public final class ChannelsModuleMapper extends FunctionReference implements Function1 {
   public static final ChannelsModuleMapper INSTANCE = new ChannelsModuleMapper();

   ChannelsModuleMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object channels) {
      return CommsModuleMappersKt.toChannelsModuleContent((FeaturedChannelsDTO) channels);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(CommsModuleMappersKt.class, "app");
   }

   @Override
   public final String getSignature() {
      return "toChannelsModuleContent(Lunnamed/FeaturedChannelsDTO;)Lunnamed/ChannelsModuleContent;";
   }

   @Override
   public final String getName() {
      return "toChannelsModuleContent";
   }
}
